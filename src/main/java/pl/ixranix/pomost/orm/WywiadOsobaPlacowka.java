package pl.ixranix.pomost.orm;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Entity whose identity is idPobytu alone; it holds references to both a Wywiad and a WywiadOsoba,
 * and nothing here ensures they belong together.
 */
public class WywiadOsobaPlacowka implements Serializable {

    /** identifier field */
    private java.lang.Integer idPobytu;

    private java.lang.String kodRodzajuPlacowki;

    /**
     * Free text, not a date range; only dataZakonczenia is a real date.
     */
    private java.lang.String okresPobytu;

    private java.util.Date dataZakonczenia;

    private java.lang.Short czyZarobkiRodzina;

    private java.lang.String jakCzestoPrzekazywane;

    private java.lang.String uwagi;

    private java.lang.String adres;

    private Wywiad wywiad;

    private WywiadOsoba wywiadOsoba;

    /** full constructor */
    public WywiadOsobaPlacowka(String kodRodzajuPlacowki, String okresPobytu, java.util.Date dataZakonczenia, java.lang.Short czyZarobkiRodzina, String jakCzestoPrzekazywane, java.lang.String uwagi, java.lang.String adres, Wywiad wywiad, WywiadOsoba wywiadOsoba) {
        this.kodRodzajuPlacowki = kodRodzajuPlacowki;
        this.okresPobytu = okresPobytu;
        this.dataZakonczenia = dataZakonczenia;
        this.czyZarobkiRodzina = czyZarobkiRodzina;
        this.jakCzestoPrzekazywane = jakCzestoPrzekazywane;
        this.uwagi = uwagi;
        this.adres = adres;
        this.wywiad = wywiad;
        this.wywiadOsoba = wywiadOsoba;
    }

    /** default constructor */
    public WywiadOsobaPlacowka() {
    }

    /**
     * Sets only the two references; all other fields and the id stay null.
     */
    public WywiadOsobaPlacowka(Wywiad wywiad, WywiadOsoba wywiadOsoba) {
        this.wywiad = wywiad;
        this.wywiadOsoba = wywiadOsoba;
    }

    public java.lang.Integer getIdPobytu() {
        return this.idPobytu;
    }

    public void setIdPobytu(java.lang.Integer idPobytu) {
        this.idPobytu = idPobytu;
    }

    public java.lang.String getKodRodzajuPlacowki() {
        return this.kodRodzajuPlacowki;
    }

    public void setKodRodzajuPlacowki(java.lang.String kodRodzajuPlacowki) {
        this.kodRodzajuPlacowki = kodRodzajuPlacowki;
    }

    public java.lang.String getOkresPobytu() {
        return this.okresPobytu;
    }

    public void setOkresPobytu(java.lang.String okresPobytu) {
        this.okresPobytu = okresPobytu;
    }

    public java.util.Date getDataZakonczenia() {
        return this.dataZakonczenia;
    }

    public void setDataZakonczenia(java.util.Date dataZakonczenia) {
        this.dataZakonczenia = dataZakonczenia;
    }

    public java.lang.Short getCzyZarobkiRodzina() {
        return this.czyZarobkiRodzina;
    }

    public void setCzyZarobkiRodzina(java.lang.Short czyZarobkiRodzina) {
        this.czyZarobkiRodzina = czyZarobkiRodzina;
    }

    public java.lang.String getJakCzestoPrzekazywane() {
        return this.jakCzestoPrzekazywane;
    }

    public void setJakCzestoPrzekazywane(java.lang.String jakCzestoPrzekazywane) {
        this.jakCzestoPrzekazywane = jakCzestoPrzekazywane;
    }

    public java.lang.String getUwagi() {
        return this.uwagi;
    }

    public void setUwagi(java.lang.String uwagi) {
        this.uwagi = uwagi;
    }

    public java.lang.String getAdres() {
        return this.adres;
    }

    public void setAdres(java.lang.String adres) {
        this.adres = adres;
    }

    public Wywiad getWywiad() {
        return this.wywiad;
    }

    public void setWywiad(Wywiad wywiad) {
        this.wywiad = wywiad;
    }

    public WywiadOsoba getWywiadOsoba() {
        return this.wywiadOsoba;
    }

    public void setWywiadOsoba(WywiadOsoba wywiadOsoba) {
        this.wywiadOsoba = wywiadOsoba;
    }

    public String toString() {
        return new ToStringBuilder(this).append("idPobytu", getIdPobytu()).toString();
    }

    /**
     * Compares by idPobytu only; two unsaved records with null ids are equal even if every other
     * field differs.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WywiadOsobaPlacowka)) {
            return false;
        }
        WywiadOsobaPlacowka castOther = (WywiadOsobaPlacowka) other;
        return new EqualsBuilder().append(this.getIdPobytu(), castOther.getIdPobytu()).isEquals();
    }

    /**
     * Hash depends only on idPobytu, so a record added to a hashed collection before persisting
     * becomes unreachable by lookup once its id is set.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getIdPobytu()).toHashCode();
    }

}
