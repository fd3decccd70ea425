package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.sql.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Persistent entity whose identity is idUmieszczenia alone: equals, hashCode and toString read no
 * other field, so two instances with the same id are equal whatever their other state.
 */
public class UmieszczenieRz implements Serializable {

	// Fields

	private Integer idUmieszczenia;
	private String kodRodzinyZas;
	private String nazwaRodzinyBiologicznej;
	private String nrUrzedowy;
	private String nrInterwencjiPolicji;
	private Date dataOd;
	private Date dataDo;
	private Date dataUmieszczenia;
	private Date dataZawarcia;
	private Date dataRejestracjiPolicja;

	/**
	 * Primitive short, so an unset status reads as 0 rather than null; a database null cannot be
	 * told apart from 0 once loaded here.
	 */
	private short statusUmieszczenia;

	/**
	 * Set by no constructor, so it stays 0 until setCzyZastapionaWyrokiem is called.
	 */
	private short czyZastapionaWyrokiem;

	/**
	 * Primitive short like the other czy fields; a new object built with the default constructor
	 * starts with 0 here.
	 */
	private short czyAktualne;

	private short czyPolicja;
	private String podstawaUmieszczenia;

	private String podstawaUmowy;

	/**
	 * This and the entity fields below hold referenced objects, not their keys; the constructors
	 * store whatever reference is passed, including null.
	 */
	private Pracownik pracownik;

	private UmowaRz umowaZRz;
	/**
	 * Filled only through its setter; neither constructor sets it, so it stays null on fresh
	 * objects.
	 */
	private UmowaRz umowaZRzPoWyroku;

	private Rodzina biolRodzina;
	private Rodzina zastRodzina;

	private Osoba osobaPrzyjeta;

	private OrzeczenieWyrokSadu orzeczenieWyrokSadu;
	/**
	 * Set by no constructor; stays null until setRozwiazaniaData is called.
	 */
	private Date rozwiazaniaData;
	private OrzeczenieWyrokSadu orzeczenieRozwiazanie;
	private String powodOpis;
	private SzablonUmowyRz szablonRozwiazania;
	/**
	 * Set only through setKodRodzajuPieczyZastepczej; no constructor touches it.
	 */
	private String kodRodzajuPieczyZastepczej;

	// Constructors

	/** constructor z parametrami */
	public UmieszczenieRz(Integer idUmieszczenia, String kodRodzinyZas,
			String nrUrzedowy, String nrInterwencjiPolicji, Date dataOd,
			Date dataDo, Date dataUmieszczenia, Date dataZawarcia,
			short statusUmieszczenia, short czyAktualne, short czyPolicja,
			String podstawaUmieszczenia, String podstawaUmowy,
			Pracownik pracownik, UmowaRz umowaZRz, Rodzina rodzinaByIdRodzBiol,
			Rodzina rodzinaByIdRz, OrzeczenieWyrokSadu orzeczenieWyrokSadu) {
		// Leaves nazwaRodzinyBiologicznej, dataRejestracjiPolicja, czyZastapionaWyrokiem and the
		// rozwiazanie fields at their defaults: null, or 0 for the short.
		this.idUmieszczenia = idUmieszczenia;
		this.kodRodzinyZas = kodRodzinyZas;
		this.nrUrzedowy = nrUrzedowy;
		this.nrInterwencjiPolicji = nrInterwencjiPolicji;
		this.dataOd = dataOd;
		this.dataDo = dataDo;
		this.dataUmieszczenia = dataUmieszczenia;
		this.dataZawarcia = dataZawarcia;
		this.statusUmieszczenia = statusUmieszczenia;

		this.czyAktualne = czyAktualne;

		this.czyPolicja = czyPolicja;
		this.podstawaUmieszczenia = podstawaUmieszczenia;
		this.podstawaUmowy = podstawaUmowy;
		this.pracownik = pracownik;
		this.umowaZRz = umowaZRz;
		this.biolRodzina = rodzinaByIdRodzBiol;
		this.zastRodzina = rodzinaByIdRz;
		this.orzeczenieWyrokSadu = orzeczenieWyrokSadu;
	}

	/** default constructor */
	public UmieszczenieRz() {
	}

	/** constructor z czesciowymi parametrami */
	public UmieszczenieRz(Integer idUmieszczenia, Pracownik pracownik,
			UmowaRz umowaZRz, Rodzina rodzinaByIdRodzBiol,
			Rodzina rodzinaByIdRz, OrzeczenieWyrokSadu orzeczenieWyrokSadu) {
		// All short fields keep 0 and all other fields keep null after this constructor.
		this.idUmieszczenia = idUmieszczenia;
		this.pracownik = pracownik;
		this.umowaZRz = umowaZRz;
		this.biolRodzina = rodzinaByIdRodzBiol;
		this.zastRodzina = rodzinaByIdRz;
		this.orzeczenieWyrokSadu = orzeczenieWyrokSadu;
	}

	// Property accessors

	public Integer getIdUmieszczenia() {
		return this.idUmieszczenia;
	}

	public void setIdUmieszczenia(Integer idUmieszczenia) {
		this.idUmieszczenia = idUmieszczenia;
	}

	public String getKodRodzinyZas() {
		return this.kodRodzinyZas;
	}

	public void setKodRodzinyZas(String kodRodzinyZas) {
		this.kodRodzinyZas = kodRodzinyZas;
	}

	public String getNrUrzedowy() {
		return this.nrUrzedowy;
	}

	public void setNrUrzedowy(String nrUrzedowy) {
		this.nrUrzedowy = nrUrzedowy;
	}

	public String getNrInterwencjiPolicji() {
		return this.nrInterwencjiPolicji;
	}

	public void setNrInterwencjiPolicji(String nrInterwencjiPolicji) {
		this.nrInterwencjiPolicji = nrInterwencjiPolicji;
	}

	public Date getDataOd() {
		return this.dataOd;
	}

	public void setDataOd(Date dataOd) {
		this.dataOd = dataOd;
	}

	public Date getDataDo() {
		return this.dataDo;
	}

	public void setDataDo(Date dataDo) {
		this.dataDo = dataDo;
	}

	public Date getDataUmieszczenia() {
		return this.dataUmieszczenia;
	}

	public void setDataUmieszczenia(Date dataUmieszczenia) {
		this.dataUmieszczenia = dataUmieszczenia;
	}

	public Date getDataRejestracjiPolicja() {
		return this.dataRejestracjiPolicja;
	}

	public void setDataRejestracjiPolicja(Date dataRejestracjiPolicja) {
		this.dataRejestracjiPolicja = dataRejestracjiPolicja;
	}

	public Date getDataZawarcia() {
		return this.dataZawarcia;
	}

	public void setDataZawarcia(Date dataZawarcia) {
		this.dataZawarcia = dataZawarcia;
	}

	public short getStatusUmieszczenia() {
		return this.statusUmieszczenia;
	}

	public void setStatusUmieszczenia(short statusUmieszczenia) {
		this.statusUmieszczenia = statusUmieszczenia;
	}

	public short getCzyZastapionaWyrokiem() {
		return this.czyZastapionaWyrokiem;
	}

	public void setCzyZastapionaWyrokiem(short czyZastapionaWyrokiem) {
		this.czyZastapionaWyrokiem = czyZastapionaWyrokiem;
	}

	public short getCzyAktualne() {
		return this.czyAktualne;
	}

	public void setCzyAktualne(short czyAktualne) {
		this.czyAktualne = czyAktualne;
	}

	public short getCzyPolicja() {
		return this.czyPolicja;
	}

	public void setCzyPolicja(short czyPolicja) {
		this.czyPolicja = czyPolicja;
	}

	public String getPodstawaUmieszczenia() {
		return this.podstawaUmieszczenia;
	}

	public void setPodstawaUmieszczenia(String podstawaUmieszczenia) {
		this.podstawaUmieszczenia = podstawaUmieszczenia;
	}

	public String getPodstawaUmowy() {
		return this.podstawaUmowy;
	}

	public void setPodstawaUmowy(String podstawaUmowy) {
		this.podstawaUmowy = podstawaUmowy;
	}

	public Pracownik getPracownik() {
		return this.pracownik;
	}

	public void setPracownik(Pracownik pracownik) {
		this.pracownik = pracownik;
	}

	public UmowaRz getUmowaZRz() {
		return this.umowaZRz;
	}

	public void setUmowaZRz(UmowaRz umowaZRz) {
		this.umowaZRz = umowaZRz;
	}

	public Rodzina getBiolRodzina() {
		return this.biolRodzina;
	}

	/**
	 * Parameter name differs from the field; the value lands in biolRodzina, which getBiolRodzina
	 * returns.
	 */
	public void setBiolRodzina(Rodzina rodzinaByIdRodzBiol) {
		this.biolRodzina = rodzinaByIdRodzBiol;
	}

	public Rodzina getZastRodzina() {
		return this.zastRodzina;
	}

	/**
	 * Value lands in zastRodzina, the same field the full constructor fills from rodzinaByIdRz.
	 */
	public void setZastRodzina(Rodzina rodzinaByIdRz) {
		this.zastRodzina = rodzinaByIdRz;
	}

	public OrzeczenieWyrokSadu getOrzeczenieWyrokSadu() {
		return this.orzeczenieWyrokSadu;
	}

	public void setOrzeczenieWyrokSadu(
			OrzeczenieWyrokSadu orzeczenieWyrokSadu) {
		this.orzeczenieWyrokSadu = orzeczenieWyrokSadu;
	}

	public String toString() {
		return new ToStringBuilder(this).append("idUmieszczenia",
				getIdUmieszczenia()).toString();
	}

	/**
	 * Two unsaved instances with null ids compare equal, since EqualsBuilder treats two null
	 * values as equal.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof UmieszczenieRz)) {
			return false;
		}
		UmieszczenieRz castOther = (UmieszczenieRz) other;
		return new EqualsBuilder().append(getIdUmieszczenia(),
				castOther.getIdUmieszczenia()).isEquals();
	}

	/**
	 * Hashes only the id, matching equals; changing the id while the object sits in a hash set or
	 * map leaves it filed under the old hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getIdUmieszczenia()).toHashCode();
	}

	public Osoba getOsobaPrzyjeta() {
		return osobaPrzyjeta;
	}

	public void setOsobaPrzyjeta(Osoba osobaPrzyjeta) {
		this.osobaPrzyjeta = osobaPrzyjeta;
	}

	public UmowaRz getUmowaZRzPoWyroku() {
		return umowaZRzPoWyroku;
	}

	public void setUmowaZRzPoWyroku(UmowaRz umowaZRzPoWyroku) {
		this.umowaZRzPoWyroku = umowaZRzPoWyroku;
	}

	public OrzeczenieWyrokSadu getOrzeczenieRozwiazanie() {
		return orzeczenieRozwiazanie;
	}

	public void setOrzeczenieRozwiazanie(
			OrzeczenieWyrokSadu orzeczenieRozwiazanie) {
		this.orzeczenieRozwiazanie = orzeczenieRozwiazanie;
	}

	public String getPowodOpis() {
		return powodOpis;
	}

	public void setPowodOpis(String powodOpis) {
		this.powodOpis = powodOpis;
	}

	public Date getRozwiazaniaData() {
		return rozwiazaniaData;
	}

	public void setRozwiazaniaData(Date rozwiazaniaData) {
		this.rozwiazaniaData = rozwiazaniaData;
	}

	public SzablonUmowyRz getSzablonRozwiazania() {
		return szablonRozwiazania;
	}

	/**
	 * The argument is a SzablonUmowyRz object, not an id, despite the parameter name.
	 */
	public void setSzablonRozwiazania(SzablonUmowyRz idSzablonuRozwiazania) {
		this.szablonRozwiazania = idSzablonuRozwiazania;
	}

	public String getNazwaRodzinyBiologicznej() {
		return nazwaRodzinyBiologicznej;
	}

	public void setNazwaRodzinyBiologicznej(String nazwaRodzinyBiologicznej) {
		this.nazwaRodzinyBiologicznej = nazwaRodzinyBiologicznej;
	}

	public String getKodRodzajuPieczyZastepczej() {
		return kodRodzajuPieczyZastepczej;
	}

	public void setKodRodzajuPieczyZastepczej(
			String kodRodzajuPieczyZastepczej) {
		this.kodRodzajuPieczyZastepczej = kodRodzajuPieczyZastepczej;
	}


}
