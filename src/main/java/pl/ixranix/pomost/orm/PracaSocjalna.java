package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Social work record for an Osoba, with its set of forms, an optional Pracownik and an optional
 * IPrUsamodzielniania. Identity is the idPracySocjalnej value.
 */
public class PracaSocjalna implements Serializable {

    /** identifier field */
    private Integer idPracySocjalnej;

    /** nullable persistent field */
    private String kodRodzajuPs;

    /** persistent field */
    private String kodFormyPs;

    /** persistent field */
    private java.util.Date dataPracySocjalnej;

    private String numerPracySocjalnej;

    /** Identyfikator pliku załącznika w repozytorium prac socjalnych; null - bez załącznika. */
    private java.util.UUID identyfikatorZalacznika;

    private String nazwaZalacznika;

    /** Zapisywane jako timestamp (dostęp do pola), udostępniane jako LocalDateTime. */
    private java.util.Date ostatniaAktualizacja;

    private Pracownik ostatnioAktualizowal;

    /** nullable persistent field */
    private String kodWynikuPs;

    /** nullable persistent field */
    private String kodPowoduPrzyznaniaPs;

    /** nullable persistent field */
    private String uwagi;

    private Pracownik pracownik;

    private String czyZakonczonaDecyzja;

    /** persistent field */
    private Osoba osoba;

    /**
     * Raw Set, so its element type is not checked at compile time. Casting the elements is up to
     * the reader.
     */
    private Set formyPracySocjalnej;
    
    private IPrUsamodzielniania programUsamodzielniania;

    // idPracownika is not used; pracownik stays as it was
    public PracaSocjalna(String kodRodzajuPs, String kodFormyPs, java.util.Date dataPracySocjalnej, String kodWynikuPs, String kodPowoduPrzyznaniaPs, String uwagi, Integer idPracownika, Osoba osoba, Set formyPracySocjalnej) {
        this.kodRodzajuPs = kodRodzajuPs;
        this.kodFormyPs = kodFormyPs;
        this.dataPracySocjalnej = dataPracySocjalnej;
        this.kodWynikuPs = kodWynikuPs;
        this.kodPowoduPrzyznaniaPs = kodPowoduPrzyznaniaPs;
        this.uwagi = uwagi;
        this.pracownik = pracownik;
        this.osoba = osoba;
        this.formyPracySocjalnej = formyPracySocjalnej;
    }

    /** default constructor */
    public PracaSocjalna() {
    }

    /** minimal constructor */
    public PracaSocjalna(Osoba osoba, Set formyPracySocjalnej) {
        this.osoba = osoba;
        this.formyPracySocjalnej = formyPracySocjalnej;
    }

    
	public Integer getIdPracySocjalnej() {
        return this.idPracySocjalnej;
    }

    public void setIdPracySocjalnej(Integer idPracySocjalnej) {
        this.idPracySocjalnej = idPracySocjalnej;
    }

    public String getKodRodzajuPs() {
        return this.kodRodzajuPs;
    }

    public void setKodRodzajuPs(String kodRodzajuPs) {
        this.kodRodzajuPs = kodRodzajuPs;
    }

    public String getKodFormyPs() {
        return this.kodFormyPs;
    }

    public void setKodFormyPs(String kodFormyPs) {
        this.kodFormyPs = kodFormyPs;
    }

    public java.util.Date getDataPracySocjalnej() {
        return this.dataPracySocjalnej;
    }

    public void setDataPracySocjalnej(java.util.Date dataPracySocjalnej) {
        this.dataPracySocjalnej = dataPracySocjalnej;
    }

    public String getNumerPracySocjalnej() {
        return numerPracySocjalnej;
    }

    public void setNumerPracySocjalnej(String numerPracySocjalnej) {
        this.numerPracySocjalnej = numerPracySocjalnej;
    }

    public java.util.UUID getIdentyfikatorZalacznika() {
        return identyfikatorZalacznika;
    }

    public void setIdentyfikatorZalacznika(java.util.UUID identyfikatorZalacznika) {
        this.identyfikatorZalacznika = identyfikatorZalacznika;
    }

    public String getNazwaZalacznika() {
        return nazwaZalacznika;
    }

    public void setNazwaZalacznika(String nazwaZalacznika) {
        this.nazwaZalacznika = nazwaZalacznika;
    }

    public java.time.LocalDateTime getOstatniaAktualizacja() {
        return ostatniaAktualizacja != null
                ? new java.sql.Timestamp(ostatniaAktualizacja.getTime()).toLocalDateTime() : null;
    }

    public void setOstatniaAktualizacja(java.time.LocalDateTime ostatniaAktualizacja) {
        this.ostatniaAktualizacja = ostatniaAktualizacja != null ? java.sql.Timestamp.valueOf(ostatniaAktualizacja) : null;
    }

    public Pracownik getOstatnioAktualizowal() {
        return ostatnioAktualizowal;
    }

    public void setOstatnioAktualizowal(Pracownik ostatnioAktualizowal) {
        this.ostatnioAktualizowal = ostatnioAktualizowal;
    }

    public String getKodWynikuPs() {
        return this.kodWynikuPs;
    }

    public void setKodWynikuPs(String kodWynikuPs) {
        this.kodWynikuPs = kodWynikuPs;
    }

    public String getKodPowoduPrzyznaniaPs() {
        return this.kodPowoduPrzyznaniaPs;
    }

    public void setKodPowoduPrzyznaniaPs(String kodPowoduPrzyznaniaPs) {
        this.kodPowoduPrzyznaniaPs = kodPowoduPrzyznaniaPs;
    }

    public String getUwagi() {
        return this.uwagi;
    }

    public void setUwagi(String uwagi) {
        this.uwagi = uwagi;
    }

    public Pracownik getPracownik() {
        return this.pracownik;
    }

    public void setPracownik(Pracownik pracownik) {
        this.pracownik = pracownik;
    }

    public Osoba getOsoba() {
        return this.osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public Set getFormyPracySocjalnej() {
        return this.formyPracySocjalnej;
    }

    public void setFormyPracySocjalnej(Set formyPracySocjalnej) {
        this.formyPracySocjalnej = formyPracySocjalnej;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("idPracySocjalnej", getIdPracySocjalnej())
            .toString();
    }

	public String getCzyZakonczonaDecyzja() {
		return czyZakonczonaDecyzja;
	}

	public void setCzyZakonczonaDecyzja(String czyZakonczonaDecyzja) {
		this.czyZakonczonaDecyzja = czyZakonczonaDecyzja;
	}

	public IPrUsamodzielniania getProgramUsamodzielniania() {
		return programUsamodzielniania;
	}

	public void setProgramUsamodzielniania(
			IPrUsamodzielniania programUsamodzielniania) {
		this.programUsamodzielniania = programUsamodzielniania;
	}

	/**
	 * Equality rests on idPracySocjalnej alone. Records not yet given an id, and so holding null,
	 * compare equal to each other.
	 */
	public boolean equals(Object other) {
        if (this == other) return true;
        if ( !(other instanceof PracaSocjalna) ) return false;
        PracaSocjalna castOther = (PracaSocjalna) other;
        return new EqualsBuilder()
            .append(this.getIdPracySocjalnej(), castOther.getIdPracySocjalnej())
            .isEquals();
    }

    /**
     * Uses the same single field as equals. Assigning the id after insertion into a hash-based
     * collection changes the hash, and the entry can then no longer be found.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getIdPracySocjalnej())
            .toHashCode();
    }

}
