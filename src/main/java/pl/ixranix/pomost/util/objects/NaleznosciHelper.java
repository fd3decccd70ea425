package pl.ixranix.pomost.util.objects;

/**
 * All fields are strings defaulting to empty, so an unset row renders blank instead of null.
 */
public class NaleznosciHelper {
	private String idHarmonogramu=""; //id
	private String kwotaObciazenia="";
	private String kwotaObciazeniaWlasne="";
	private String kwotaOdsetek="";
	private String rok =""; //year
	private String miesiac=""; //month
	
	public String getIdHarmonogramu() {
		return idHarmonogramu;
	}
	public void setIdHarmonogramu(String idHarmonogramu) {
		this.idHarmonogramu = idHarmonogramu;
	}
	public String getKwotaObciazenia() {
		return kwotaObciazenia;
	}
	public void setKwotaObciazenia(String kwotaObciazenia) {
		this.kwotaObciazenia = kwotaObciazenia;
	}
	public String getKwotaOdsetek() {
		return kwotaOdsetek;
	}
	public void setKwotaOdsetek(String kwotaOdsetek) {
		this.kwotaOdsetek = kwotaOdsetek;
	}
	public String getMiesiac() {
		return miesiac;
	}
	public void setMiesiac(String miesiac) {
		this.miesiac = miesiac;
	}
	public String getRok() {
		return rok;
	}
	public void setRok(String rok) {
		this.rok = rok;
	}
	public String getKwotaObciazeniaWlasne() {
		return kwotaObciazeniaWlasne;
	}
	public void setKwotaObciazeniaWlasne(String kwotaObciazeniaWlasne) {
		this.kwotaObciazeniaWlasne = kwotaObciazeniaWlasne;
	};
}
