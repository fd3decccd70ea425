package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.sql.Date;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Contract between a foster family and the organisation, with its pay terms, dates and annex
 * links. It is Serializable, so its fields travel with any serialized form.
 */
public class UmowaRodzinaZawodowa implements Serializable {

	/** identifier field */
	private java.lang.Integer idUmowy;

	/** nullable persistent field */
	private java.lang.String nrUmowy;

	private java.lang.String uwagi;

	/**
	 * The person the contract is with. Only the reference is held, and it is set or read as is.
	 */
	private Osoba osobaUmowa;

	private java.lang.String imieNazwisko;

	/** nullable persistent field */
	private java.lang.String kodRodzinyZastepczej;
	
	/**
	 * Kind of contract as a nullable Integer. No codes are defined in this class.
	 */
	private Integer rodzajUmowy;

	private Pracownik pracownik;

	private Rodzina rodzinaZastepcza;

	/**
	 * Link to another contract of the same type, so contracts can form a chain. Code walking the
	 * chain must stop on null.
	 */
	private UmowaRodzinaZawodowa aneksDoUmowy;

	/** nullable persistent field */
	private java.sql.Date dataOd;

	private java.sql.Date dataDo;

	private java.sql.Date dataUmowy;

	/**
	 * Primitive flag, so it is never null and a default-constructed instance reads it as false.
	 */
	private boolean czyJestAneksem;

	/**
	 * Primitive like czyJestAneksem, and also false by default. Neither setter checks it against
	 * aneksDoUmowy.
	 */
	private boolean czyAneksowana;

	/** nullable persistent field */
	private java.lang.Double kwotaWynagrodzenia;

	/** nullable persistent field */
	private java.lang.Double procentWynagrodzenia;

	/** nullable persistent field */
	private java.lang.Double kwotaPr;

	/** nullable persistent field */
	private java.lang.Double procentZaPr;

	/** nullable persistent field */
	private java.lang.String sposobRealizacji;

	/** nullable persistent field */
	private java.lang.String tresc;

	/** nullable persistent field */
	private java.util.Set swiadczenia;

	/**
	 * Status and powod are nullable Short wrappers. Unboxing them without a null check throws when
	 * unset.
	 */
	private Short status;

	private Short powod;
	
	private SzablonUmowyRz powiadomienie;

	private java.lang.String powodOpis;
	
	private Date rozwiazaniaData;
	
	private Date wypowiedzeniaData;
	
	/**
	 * Despite the name, this holds the template object itself, not a numeric id.
	 */
	private SzablonUmowyRz idSzablonuRozwiazania;
	
	/**
	 * Kept as a String rather than a boolean. Callers must compare text values.
	 */
	private String czyPiecza;

	/** copy constructor */
	public UmowaRodzinaZawodowa(
			UmowaRodzinaZawodowa umowaRodzinaZawodowa) {
		// Shallow copy: Osoba, Pracownik, Rodzina and the annex contract are shared with the
		// source, not cloned. The id is copied too, so the copy has the same identity.
		this.idUmowy = umowaRodzinaZawodowa.idUmowy;
		this.nrUmowy = umowaRodzinaZawodowa.nrUmowy;
		this.uwagi = umowaRodzinaZawodowa.uwagi;
		this.osobaUmowa = umowaRodzinaZawodowa.osobaUmowa;
		this.imieNazwisko = umowaRodzinaZawodowa.imieNazwisko;
		this.kodRodzinyZastepczej = umowaRodzinaZawodowa.kodRodzinyZastepczej;
		this.pracownik = umowaRodzinaZawodowa.pracownik;
		this.rodzinaZastepcza = umowaRodzinaZawodowa.rodzinaZastepcza;
		this.aneksDoUmowy = umowaRodzinaZawodowa.aneksDoUmowy;
		this.dataOd = umowaRodzinaZawodowa.dataOd;
		this.dataDo = umowaRodzinaZawodowa.dataDo;
		this.dataUmowy = umowaRodzinaZawodowa.dataUmowy;
		this.czyJestAneksem = umowaRodzinaZawodowa.czyJestAneksem;
		this.czyAneksowana = umowaRodzinaZawodowa.czyAneksowana;
		this.kwotaWynagrodzenia = umowaRodzinaZawodowa.kwotaWynagrodzenia;
		this.procentWynagrodzenia = umowaRodzinaZawodowa.procentWynagrodzenia;
		this.kwotaPr = umowaRodzinaZawodowa.kwotaPr;
		this.procentZaPr = umowaRodzinaZawodowa.procentZaPr;
		this.sposobRealizacji = umowaRodzinaZawodowa.sposobRealizacji;
		// The copy stops after tresc. swiadczenia, status, powod, powodOpis, both termination
		// templates, both termination dates, rodzajUmowy and czyPiecza keep their defaults (null)
		// in the new object.
		this.tresc = umowaRodzinaZawodowa.tresc;

	}

	/** full constructor */
	public UmowaRodzinaZawodowa(java.lang.Integer idUmowy,
			java.lang.String nrUmowy, java.lang.String uwagi,
			Osoba osobaUmowa, java.lang.String imieNazwisko,
			java.lang.String kodRodzinyZastepczej, Pracownik pracownik,
			Rodzina rodzinaZastepcza, UmowaRodzinaZawodowa aneksDoUmowy, java.sql.Date dataOd,
			java.sql.Date dataDo, java.sql.Date dataUmowy,
			boolean czyJestAneksem, boolean czyAneksowana,
			java.lang.Double kwotaWynagrodzenia,
			java.lang.Double procentWynagrodzenia, java.lang.Double kwotaPr,
			java.lang.Double procentZaPr, java.lang.String sposobRealizacji) {
		// Assigns each argument as given, with no null or range checks. Any values can be set
		// together, for example a czyJestAneksem of true alongside a null aneksDoUmowy.
		this.idUmowy = idUmowy;
		this.nrUmowy = nrUmowy;
		this.uwagi = uwagi;
		this.osobaUmowa = osobaUmowa;
		this.imieNazwisko = imieNazwisko;
		this.kodRodzinyZastepczej = kodRodzinyZastepczej;
		this.pracownik = pracownik;
		this.rodzinaZastepcza = rodzinaZastepcza;
		this.aneksDoUmowy = aneksDoUmowy;
		this.dataOd = dataOd;
		this.dataDo = dataDo;
		this.dataUmowy = dataUmowy;
		this.czyJestAneksem = czyJestAneksem;
		this.czyAneksowana = czyAneksowana;
		this.kwotaWynagrodzenia = kwotaWynagrodzenia;
		this.procentWynagrodzenia = procentWynagrodzenia;
		this.kwotaPr = kwotaPr;
		this.procentZaPr = procentZaPr;
		// The full constructor leaves tresc, swiadczenia and all status and termination fields
		// null.
		this.sposobRealizacji = sposobRealizacji;
	}

	/** default constructor */
	public UmowaRodzinaZawodowa() {
	}

	public UmowaRodzinaZawodowa(Integer idUmowy, int idUmowyrz,Rodzina rodzina) {
		this.idUmowy = idUmowy;
		this.rodzinaZastepcza = rodzina;
	}

	public java.lang.Integer getIdUmowy() {
		return this.idUmowy;
	}

	public void setIdUmowy(java.lang.Integer idUmowy) {
		this.idUmowy = idUmowy;
	}

	/**
	 * @return the procentZaPr
	 */
	public java.lang.Double getProcentZaPr() {
		return procentZaPr;
	}

	/**
	 * @param procentZaPr
	 *            the procentZaPr to set
	 */
	public void setProcentZaPr(java.lang.Double procentZaPr) {
		this.procentZaPr = procentZaPr;
	}

	/**
	 * @return the kwotaPr
	 */
	public java.lang.Double getKwotaPr() {
		return kwotaPr;
	}

	/**
	 * @param kwotaPr
	 *            the kwotaPr to set
	 */
	public void setKwotaPr(java.lang.Double kwotaPr) {
		this.kwotaPr = kwotaPr;
	}

	/**
	 * Only the id appears in the text, so two unsaved contracts both print as null ids.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("idUmowy", getIdUmowy())
				.toString();
	}

	/**
	 * @return the aneksDoUmowy
	 */
	public UmowaRodzinaZawodowa getAneksDoUmowy() {
		return aneksDoUmowy;
	}

	/**
	 * @param aneksDoUmowy
	 *            the aneksDoUmowy to set
	 */
	public void setAneksDoUmowy(UmowaRodzinaZawodowa aneksDoUmowy) {
		this.aneksDoUmowy = aneksDoUmowy;
	}

	/**
	 * @return the czyAneksowana
	 */
	public boolean isCzyAneksowana() {
		return czyAneksowana;
	}

	/**
	 * @param czyAneksowana
	 *            the czyAneksowana to set
	 */
	public void setCzyAneksowana(boolean czyAneksowana) {
		this.czyAneksowana = czyAneksowana;
	}

	/**
	 * @return the czyJestAneksem
	 */
	public boolean isCzyJestAneksem() {
		return czyJestAneksem;
	}

	/**
	 * @param czyJestAneksem
	 *            the czyJestAneksem to set
	 */
	public void setCzyJestAneksem(boolean czyJestAneksem) {
		this.czyJestAneksem = czyJestAneksem;
	}

	/**
	 * @return the dataDo
	 */
	public java.sql.Date getDataDo() {
		return dataDo;
	}

	/**
	 * @param dataDo
	 *            the dataDo to set
	 */
	public void setDataDo(java.sql.Date dataDo) {
		this.dataDo = dataDo;
	}

	/**
	 * @return the dataOd
	 */
	public java.sql.Date getDataOd() {
		return dataOd;
	}

	/**
	 * @param dataOd
	 *            the dataOd to set
	 */
	public void setDataOd(java.sql.Date dataOd) {
		this.dataOd = dataOd;
	}

	/**
	 * @return the dataUmowy
	 */
	public Date getDataUmowy() {
		return dataUmowy;
	}

	/**
	 * @param dataUmowy
	 *            the dataUmowy to set
	 */
	public void setDataUmowy(Date dataUmowy) {
		this.dataUmowy = dataUmowy;
	}

	/**
	 * @return the imieNazwisko
	 */
	public java.lang.String getImieNazwisko() {
		return imieNazwisko;
	}

	/**
	 * @param imieNazwisko
	 *            the imieNazwisko to set
	 */
	public void setImieNazwisko(java.lang.String imieNazwisko) {
		this.imieNazwisko = imieNazwisko;
	}

	/**
	 * @return the kodRodzinyZastepczej
	 */
	public java.lang.String getKodRodzinyZastepczej() {
		return kodRodzinyZastepczej;
	}

	/**
	 * @param kodRodzinyZastepczej
	 *            the kodRodzinyZastepczej to set
	 */
	public void setKodRodzinyZastepczej(java.lang.String kodRodzinyZastepczej) {
		this.kodRodzinyZastepczej = kodRodzinyZastepczej;
	}

	/**
	 * @return the kwotaWynagrodzenia
	 */
	public java.lang.Double getKwotaWynagrodzenia() {
		return kwotaWynagrodzenia;
	}

	/**
	 * @param kwotaWynagrodzenia
	 *            the kwotaWynagrodzenia to set
	 */
	public void setKwotaWynagrodzenia(java.lang.Double kwotaWynagrodzenia) {
		this.kwotaWynagrodzenia = kwotaWynagrodzenia;
	}

	/**
	 * @return the nrUmowy
	 */
	public java.lang.String getNrUmowy() {
		return nrUmowy;
	}

	/**
	 * @param nrUmowy
	 *            the nrUmowy to set
	 */
	public void setNrUmowy(java.lang.String nrUmowy) {
		this.nrUmowy = nrUmowy;
	}

	/**
	 * @return the osobaUmowa
	 */
	public Osoba getOsobaUmowa() {
		return osobaUmowa;
	}

	/**
	 * @param osobaUmowa
	 *            the osobaUmowa to set
	 */
	public void setOsobaUmowa(Osoba osobaUmowa) {
		this.osobaUmowa = osobaUmowa;
	}

	/**
	 * @return the pracownik
	 */
	public Pracownik getPracownik() {
		return pracownik;
	}

	/**
	 * @param pracownik
	 *            the pracownik to set
	 */
	public void setPracownik(Pracownik pracownik) {
		this.pracownik = pracownik;
	}

	/**
	 * @return the procentWynagrodzenia
	 */
	public java.lang.Double getProcentWynagrodzenia() {
		return procentWynagrodzenia;
	}

	/**
	 * @param procentWynagrodzenia
	 *            the procentWynagrodzenia to set
	 */
	public void setProcentWynagrodzenia(java.lang.Double procentWynagrodzenia) {
		this.procentWynagrodzenia = procentWynagrodzenia;
	}

	/**
	 * @return the rodzinaZastepcza
	 */
	public Rodzina getRodzinaZastepcza() {
		return rodzinaZastepcza;
	}

	/**
	 * @param rodzinaZastepcza
	 *            the rodzinaZastepcza to set
	 */
	public void setRodzinaZastepcza(Rodzina rodzinaZastepcza) {
		this.rodzinaZastepcza = rodzinaZastepcza;
	}

	/**
	 * @return the sposobRealizacji
	 */
	public java.lang.String getSposobRealizacji() {
		return sposobRealizacji;
	}

	/**
	 * @param sposobRealizacji
	 *            the sposobRealizacji to set
	 */
	public void setSposobRealizacji(java.lang.String sposobRealizacji) {
		this.sposobRealizacji = sposobRealizacji;
	}

	/**
	 * @return the uwagi
	 */
	public java.lang.String getUwagi() {
		return uwagi;
	}

	/**
	 * @param uwagi
	 *            the uwagi to set
	 */
	public void setUwagi(java.lang.String uwagi) {
		this.uwagi = uwagi;
	}

	/**
	 * @return the tresc
	 */
	public java.lang.String getTresc() {
		return tresc;
	}

	/**
	 * @param tresc
	 *            the tresc to set
	 */
	public void setTresc(java.lang.String tresc) {
		this.tresc = tresc;
	}

	/**
	 * @return the swiadczenia
	 */
	public java.util.Set getSwiadczenia() {
		return swiadczenia;
	}

	/**
	 * @param swiadczenia
	 *            the swiadczenia to set
	 */
	public void setSwiadczenia(java.util.Set swiadczenia) {
		this.swiadczenia = swiadczenia;
	}

	public Short getPowod() {
		return powod;
	}

	public void setPowod(Short powod) {
		this.powod = powod;
	}

	public String getPowodOpis() {
		return powodOpis;
	}

	public void setPowodOpis(String powodOpis) {
		this.powodOpis = powodOpis;
	}

	public Short getStatus() {
		return status;
	}

	public void setStatus(Short status) {
		this.status = status;
	}

	public SzablonUmowyRz getPowiadomienie() {
		return powiadomienie;
	}

	public void setPowiadomienie(SzablonUmowyRz powiadomienie) {
		this.powiadomienie = powiadomienie;
	}

	public Date getRozwiazaniaData() {
		return rozwiazaniaData;
	}

	public void setRozwiazaniaData(Date dataDo) {
		this.rozwiazaniaData = dataDo;
	}

	public Date getWypowiedzeniaData() {
		return wypowiedzeniaData;
	}

	public void setWypowiedzeniaData(Date dataDo) {
		this.wypowiedzeniaData = dataDo;
	}

	public String getCzyPiecza() {
		return czyPiecza;
	}

	public void setCzyPiecza(String czyPiecza) {
		this.czyPiecza = czyPiecza;
	}

	public SzablonUmowyRz getIdSzablonuRozwiazania() {
		return idSzablonuRozwiazania;
	}

	public void setIdSzablonuRozwiazania(SzablonUmowyRz idSzablonuRozwiazania) {
		this.idSzablonuRozwiazania = idSzablonuRozwiazania;
	}
	public Integer getRodzajUmowy() {
		return rodzajUmowy;
	}

	public void setRodzajUmowy(Integer rodzajUmowy) {
		this.rodzajUmowy = rodzajUmowy;
	}
}
