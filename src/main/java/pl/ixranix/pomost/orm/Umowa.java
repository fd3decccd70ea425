package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Persistent entity whose identity is idUmowy alone: equals, hashCode and toString use no other
 * field.
 */
public class Umowa implements Serializable {

	// Fields

	private Integer idUmowy;
	/**
	 * java.util.Date here, unlike the java.sql.Date fields of UmieszczenieRz, so a time of day can
	 * be carried as well as the date.
	 */
	private Date dataUmowy;
	private String urzedNrUmowy;
	private String uwagi;
	private String uwagi2;
	private String rodzajUmowy;
	private String trescUmowy;
	private String kontraktPrzyczyny;
	private String kontraktMozliwosci;
	private String kontraktOgraniczenia;
	private String kontraktCeleGlowne;
	private String kontraktCeleSzczegol;
	private String kontraktDzialania;
	private Date kontraktOcenaData;
	private Date kontraktOcenaData2;
	private Date kontraktDataRealizacji;
	private Date kontraktDataRealizacji2;
	private String kontraktUstalenia;
	private String bezrobotnyPrzyczny;
	private String bezrobotnyMozliwosci;
	private String bezrobotnyOgraniczenia;
	private String bezrobotnyDzialania;
	private String bezrobotnyNiepowodzenia;
	private String bezrobotnyEfekty;
	private String bezrobotnyCeleGlowne;
	private String bezrobotnyCeleSzczegolowe;
	private String bezrobotnyUstalenia;
	private String kontraktOcena;
	private String kontraktOcena2;
	/**
	 * Stored as a plain Integer key, unlike the object references osoba and szablonPisma below.
	 */
	private Integer idPracownika;
	/**
	 * Boxed Short, so null is possible and distinct from 0; unboxing a null value into a short
	 * throws NullPointerException.
	 */
	private Short czyRealizowany;
	private Short czyRealizowany2;
	private String kontraktDzialaniaZmiany;
	private String typUmowy;
	/**
	 * BigDecimal keeps the amount exact; no scale or rounding is applied here.
	 */
	private BigDecimal kwotaPozyczki;
	private String przedmiotUmowy;

	private Osoba osoba;
	private SzablonPisma szablonPisma;
	/**
	 * Raw Set with no element type; callers must cast what they read from it. The getter returns
	 * the stored reference itself, so changes through it reach this object.
	 */
	private Set kontraktDzialaniaStron;
	/** The worker who made the contract (the same column as idPracownika, read only). */
	private Pracownik pracownik;
	/** The ids of the persons the contract names (UMOWA_OSOBA); empty for a contract with the whole family. */
	private Set umowyOsoby;
	private String czesciKontraktu;

	// Constructors

	public Umowa(Date dataUmowy, String urzedNrUmowy,
			String uwagi, String rodzajUmowy, String trescUmowy,
			String kontraktPrzyczyny,  String kontraktDzialania,
			String kontraktOcena, Integer idPracownika, Osoba osoba,
			SzablonPisma szablonPisma) {
		// idUmowy is not set here and stays null until setIdUmowy is called.
		this.dataUmowy = dataUmowy;
		this.urzedNrUmowy = urzedNrUmowy;
		this.uwagi = uwagi;
		this.rodzajUmowy = rodzajUmowy;
		this.trescUmowy = trescUmowy;
		this.kontraktPrzyczyny = kontraktPrzyczyny;
		this.kontraktDzialania = kontraktDzialania;
		this.kontraktOcena = kontraktOcena;
		this.idPracownika = idPracownika;
		this.osoba = osoba;
		this.szablonPisma = szablonPisma;
	}

	/** default constructor */
	public Umowa() {
	}
	
	/**
	 * Only osoba is set; every other field stays null.
	 */
	public Umowa(Osoba osoba) {
		this.osoba = osoba;
	}


	public Integer getIdUmowy() {
		return this.idUmowy;
	}

	public void setIdUmowy(Integer idUmowy) {
		this.idUmowy = idUmowy;
	}

	public Date getDataUmowy() {
		return dataUmowy;
	}

	public void setDataUmowy(Date dataUmowy) {
		this.dataUmowy = dataUmowy;
	}

	public String getUrzedNrUmowy() {
		return this.urzedNrUmowy;
	}

	public void setUrzedNrUmowy(String urzedNrUmowy) {
		this.urzedNrUmowy = urzedNrUmowy;
	}

	public String getCzesciKontraktu() {
		return this.czesciKontraktu;
	}

	public void setCzesciKontraktu(String czesciKontraktu) {
		this.czesciKontraktu = czesciKontraktu;
	}

	public String getUwagi() {
		return this.uwagi;
	}

	public void setUwagi(String uwagi) {
		this.uwagi = uwagi;
	}

	public String getRodzajUmowy() {
		return this.rodzajUmowy;
	}

	public void setRodzajUmowy(String rodzajUmowy) {
		this.rodzajUmowy = rodzajUmowy;
	}

	public String getTrescUmowy() {
		return this.trescUmowy;
	}

	public void setTrescUmowy(String trescUmowy) {
		this.trescUmowy = trescUmowy;
	}

	public String getKontraktPrzyczyny() {
		return this.kontraktPrzyczyny;
	}

	public void setKontraktPrzyczyny(String kontraktPrzyczyny) {
		this.kontraktPrzyczyny = kontraktPrzyczyny;
	}

	public String getKontraktDzialania() {
		return this.kontraktDzialania;
	}

	public void setKontraktDzialania(String kontraktDzialania) {
		this.kontraktDzialania = kontraktDzialania;
	}

	public String getKontraktOcena() {
		return this.kontraktOcena;
	}

	public void setKontraktOcena(String kontraktOcena) {
		this.kontraktOcena = kontraktOcena;
	}

	public Date getKontraktOcenaData() {
		return this.kontraktOcenaData;
	}

	public void setKontraktOcenaData(Date kontraktOcenaData) {
		this.kontraktOcenaData = kontraktOcenaData;
	}

	public Date getKontraktDataRealizacji() {
		return this.kontraktDataRealizacji;
	}

	public void setKontraktDataRealizacji(Date kontraktDataRealizacji) {
		this.kontraktDataRealizacji = kontraktDataRealizacji;
	}

	public Date getKontraktOcenaData2() {
		return this.kontraktOcenaData2;
	}

	public void setKontraktOcenaData2(Date kontraktOcenaData2) {
		this.kontraktOcenaData2 = kontraktOcenaData2;
	}

	public Date getKontraktDataRealizacji2() {
		return this.kontraktDataRealizacji2;
	}

	public void setKontraktDataRealizacji2(Date kontraktDataRealizacji2) {
		this.kontraktDataRealizacji2 = kontraktDataRealizacji2;
	}

	public String getKontraktMozliwosci() {
		return this.kontraktMozliwosci;
	}

	public void setKontraktMozliwosci(String kontraktMozliwosci) {
		this.kontraktMozliwosci = kontraktMozliwosci;
	}

	public String getKontraktOgraniczenia() {
		return this.kontraktOgraniczenia;
	}

	public void setKontraktOgraniczenia(String kontraktOgraniczenia) {
		this.kontraktOgraniczenia = kontraktOgraniczenia;
	}

	public String getKontraktCeleGlowne() {
		return this.kontraktCeleGlowne;
	}

	public void setKontraktCeleGlowne(String kontraktCeleGlowne) {
		this.kontraktCeleGlowne = kontraktCeleGlowne;
	}

	public String getKontraktCeleSzczegol() {
		return this.kontraktCeleSzczegol;
	}

	public void setKontraktCeleSzczegol(String kontraktCeleSzczegol) {
		this.kontraktCeleSzczegol = kontraktCeleSzczegol;
	}

	public String getKontraktUstalenia() {
		return this.kontraktUstalenia;
	}

	public void setKontraktUstalenia(String kontraktUstalenia) {
		this.kontraktUstalenia = kontraktUstalenia;
	}

	public String getBezrobotnyPrzyczny() {
		return this.bezrobotnyPrzyczny;
	}

	public void setBezrobotnyPrzyczny(String bezrobotnyPrzyczny) {
		this.bezrobotnyPrzyczny = bezrobotnyPrzyczny;
	}

	public String getBezrobotnyMozliwosci() {
		return this.bezrobotnyMozliwosci;
	}

	public void setBezrobotnyMozliwosci(String bezrobotnyMozliwosci) {
		this.bezrobotnyMozliwosci = bezrobotnyMozliwosci;
	}

	public String getBezrobotnyOgraniczenia() {
		return this.bezrobotnyOgraniczenia;
	}

	public void setBezrobotnyOgraniczenia(String bezrobotnyOgraniczenia) {
		this.bezrobotnyOgraniczenia = bezrobotnyOgraniczenia;
	}

	public String getBezrobotnyDzialania() {
		return this.bezrobotnyDzialania;
	}

	public void setBezrobotnyDzialania(String bezrobotnyDzialania) {
		this.bezrobotnyDzialania = bezrobotnyDzialania;
	}

	public String getBezrobotnyNiepowodzenia() {
		return this.bezrobotnyNiepowodzenia;
	}

	public void setBezrobotnyNiepowodzenia(String bezrobotnyNiepowodzenia) {
		this.bezrobotnyNiepowodzenia = bezrobotnyNiepowodzenia;
	}

	public String getBezrobotnyEfekty() {
		return this.bezrobotnyEfekty;
	}

	public void setBezrobotnyEfekty(String bezrobotnyEfekty) {
		this.bezrobotnyEfekty = bezrobotnyEfekty;
	}

	public String getBezrobotnyCeleGlowne() {
		return this.bezrobotnyCeleGlowne;
	}

	public void setBezrobotnyCeleGlowne(String bezrobotnyCeleGlowne) {
		this.bezrobotnyCeleGlowne = bezrobotnyCeleGlowne;
	}

	public String getBezrobotnyCeleSzczegolowe() {
		return this.bezrobotnyCeleSzczegolowe;
	}

	public void setBezrobotnyCeleSzczegolowe(
			String bezrobotnyCeleSzczegolowe) {
		this.bezrobotnyCeleSzczegolowe = bezrobotnyCeleSzczegolowe;
	}

	public String getBezrobotnyUstalenia() {
		return this.bezrobotnyUstalenia;
	}

	public void setBezrobotnyUstalenia(String bezrobotnyUstalenia) {
		this.bezrobotnyUstalenia = bezrobotnyUstalenia;
	}

	public Short getCzyRealizowany() {
		return this.czyRealizowany;
	}

	public void setCzyRealizowany(Short czyRealizowany) {
		this.czyRealizowany = czyRealizowany;
	}

	public String getKontraktDzialaniaZmiany() {
		return this.kontraktDzialaniaZmiany;
	}

	public void setKontraktDzialaniaZmiany(String kontraktDzialaniaZmiany) {
		this.kontraktDzialaniaZmiany = kontraktDzialaniaZmiany;
	}

	public String getTypUmowy() {
		return this.typUmowy;
	}

	public void setTypUmowy(String typUmowy) {
		this.typUmowy = typUmowy;
	}

	public BigDecimal getKwotaPozyczki() {
		return this.kwotaPozyczki;
	}

	public void setKwotaPozyczki(BigDecimal kwotaPozyczki) {
		this.kwotaPozyczki = kwotaPozyczki;
	}

	public String getPrzedmiotUmowy() {
		return this.przedmiotUmowy;
	}

	public void setPrzedmiotUmowy(String przedmiotUmowy) {
		this.przedmiotUmowy = przedmiotUmowy;
	}

	public Integer getIdPracownika() {
		return idPracownika;
	}

	public void setIdPracownika(Integer idPracownika) {
		this.idPracownika = idPracownika;
	}

	/**
	 * Returns the stored set, not a copy; null until setKontraktDzialaniaStron is called.
	 */
	public Set getKontraktDzialaniaStron() {
		return kontraktDzialaniaStron;
	}

	/**
	 * Stores the caller's set as given; later changes by the caller show through this object.
	 */
	public void setKontraktDzialaniaStron(Set kontraktDzialaniaStron) {
		this.kontraktDzialaniaStron = kontraktDzialaniaStron;
	}

	public SzablonPisma getSzablonPisma() {
		return szablonPisma;
	}

	public void setSzablonPisma(SzablonPisma szablonPisma) {
		this.szablonPisma = szablonPisma;
	}

	public Osoba getOsoba() {
		return osoba;
	}

	public void setOsoba(Osoba osoba) {
		this.osoba = osoba;
	}

	public String getUwagi2() {
		return uwagi2;
	}

	public void setUwagi2(String uwagi2) {
		this.uwagi2 = uwagi2;
	}

	public String getKontraktOcena2() {
		return kontraktOcena2;
	}

	public void setKontraktOcena2(String kontraktOcena2) {
		this.kontraktOcena2 = kontraktOcena2;
	}

	public Short getCzyRealizowany2() {
		return czyRealizowany2;
	}

	public void setCzyRealizowany2(Short czyRealizowany2) {
		this.czyRealizowany2 = czyRealizowany2;
	}

	public String toString() {
		return new ToStringBuilder(this).append("idUmowy", getIdUmowy())
				.toString();
	}

	/**
	 * Two instances whose ids are both null count as equal, since EqualsBuilder treats two null
	 * values as equal.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof Umowa))
			return false;
		Umowa castOther = (Umowa) other;
		return new EqualsBuilder().append(this.getIdUmowy(),
				castOther.getIdUmowy()).isEquals();
	}

	/**
	 * Hash depends only on the id, matching equals; assigning an id after the object is put in a
	 * hash set or map strands it under its old hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getIdUmowy()).toHashCode();
	}

	public Pracownik getPracownik() {
		return pracownik;
	}

	public void setPracownik(Pracownik pracownik) {
		this.pracownik = pracownik;
	}

	public Set getUmowyOsoby() {
		return umowyOsoby;
	}

	public void setUmowyOsoby(Set umowyOsoby) {
		this.umowyOsoby = umowyOsoby;
	}
}
