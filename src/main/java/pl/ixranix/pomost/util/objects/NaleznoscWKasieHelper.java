package pl.ixranix.pomost.util.objects;

/**
 * Amounts and dates are kept as text; every field but none starts as an empty string.
 */
public class NaleznoscWKasieHelper {
	private String id="";
	private String planowanaDataRealizacji="";
	private String faktycznaDataRealizacji="";
	
	private String kwotaSplaty="";
	
	private String kwotaSplatyWlasne;
	
	private String kwotaOdsetek="";
	/**
	 * Sets kwotaSplatyWlasne to empty, the same default the other fields get at declaration.
	 */
	public NaleznoscWKasieHelper(){
		this.kwotaSplatyWlasne="";
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	
	public String getFaktycznaDataRealizacji() {
		return faktycznaDataRealizacji;
	}
	public void setFaktycznaDataRealizacji(String faktycznaDataRealizacji) {
		this.faktycznaDataRealizacji = faktycznaDataRealizacji;
	}
	public String getKwotaOdsetek() {
		return kwotaOdsetek;
	}
	public void setKwotaOdsetek(String kwotaOdsetek) {
		this.kwotaOdsetek = kwotaOdsetek;
	}
	public String getKwotaSplaty() {
		return kwotaSplaty;
	}
	public void setKwotaSplaty(String kwotaSplaty) {
		this.kwotaSplaty = kwotaSplaty;
	}
	public String getPlanowanaDataRealizacji() {
		return planowanaDataRealizacji;
	}
	public void setPlanowanaDataRealizacji(String planowanaDataRealizacji) {
		this.planowanaDataRealizacji = planowanaDataRealizacji;
	}
	public String getKwotaSplatyWlasne() {
		return kwotaSplatyWlasne;
	}
	public void setKwotaSplatyWlasne(String kwotaSplatyWlasne) {
		this.kwotaSplatyWlasne = kwotaSplatyWlasne;
	}

}
