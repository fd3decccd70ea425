package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.sql.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Uses java.sql.Date, not java.util.Date, for dataOd and dataDo. Values passed to the setters must
 * be of that type.
 */
public class SzablonUmowyRz implements Serializable {

	private Integer idSzablonu;
	private String nazwaUmowy;
	private String nazwaSzablonu;
	private Date dataOd;
	private Date dataDo;
	private String tresc;
	/** What the template is for; the kinds follow the documents that use these templates. */
	private RodzajSzablonuRz rodzaj;
	
	/**
	 * Full constructor, including the end date dataDo.
	 */
	public SzablonUmowyRz( Integer idSzablonu, String nazwaUmowy, String nazwaSzablonu, Date dataOd, Date dataDo, String tresc ) {
		this.idSzablonu = idSzablonu;
		this.nazwaUmowy = nazwaUmowy;
		this.nazwaSzablonu = nazwaSzablonu;
		this.dataOd = dataOd;
		this.dataDo = dataDo;
		this.tresc = tresc;
	}
	
	/**
	 * No-argument constructor. All fields stay null.
	 */
	public SzablonUmowyRz() {}
	
	/**
	 * Same as the full constructor but without the end date. dataDo stays null.
	 */
	public SzablonUmowyRz( Integer idSzablonu, String nazwaUmowy, String nazwaSzablonu, Date dataOd, String tresc ) {
		this.idSzablonu = idSzablonu;
		this.nazwaUmowy = nazwaUmowy;
		this.nazwaSzablonu = nazwaSzablonu;
		this.dataOd = dataOd;
		this.tresc = tresc;
	}

	public Integer getIdSzablonu() {
		return idSzablonu;
	}

	public void setIdSzablonu(Integer idSzablonu) {
		this.idSzablonu = idSzablonu;
	}

	public String getNazwaUmowy() {
		return nazwaUmowy;
	}

	public void setNazwaUmowy(String nazwaUmowy) {
		this.nazwaUmowy = nazwaUmowy;
	}

	public String getNazwaSzablonu() {
		return nazwaSzablonu;
	}

	public void setNazwaSzablonu(String nazwaSzablonu) {
		this.nazwaSzablonu = nazwaSzablonu;
	}

	public Date getDataOd() {
		return dataOd;
	}

	public void setDataOd(Date dataOd) {
		this.dataOd = dataOd;
	}

	public Date getDataDo() {
		return dataDo;
	}

	public void setDataDo(Date dataDo) {
		this.dataDo = dataDo;
	}

	/**
	 * Escapes each "&nbsp;" to "&amp;nbsp;" and overwrites the stored field. Later calls, and
	 * reads of the field itself, see the escaped text. A second call adds no further escaping.
	 */
	public String getTresc() {
		if ( tresc != null ) {
			tresc = tresc.replaceAll("&nbsp;", "&amp;nbsp;");
		}
		return tresc;
	}

	public void setTresc(String tresc) {
		this.tresc = tresc;
	}
	
	/**
	 * Shows only idSzablonu. The template body is left out of the output.
	 */
	@Override
	public String toString() {
		   
		return new ToStringBuilder(this)
			.append("idSzablonu", getIdSzablonu())
			.toString();
	}

	public RodzajSzablonuRz getRodzaj() {
		return rodzaj;
	}

	public void setRodzaj(RodzajSzablonuRz rodzaj) {
		this.rodzaj = rodzaj;
	}

	/** The documents printed from these templates (see the SzablonUmowyRz links of the foster care entities). */
	public enum RodzajSzablonuRz {
		UMOWA,
		ROZWIAZANIE_UMOWY,
		POWIADOMIENIE,
		POWIADOMIENIE_SADU,
		POROZUMIENIE,
		SKIEROWANIE,
		ZAWIADOMIENIE
	}
}
