package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WywiadOsobaZakladk implements Serializable {

    private Integer idPobytu;
    private String okresPobytu;
    private Date dataZakonczenia;
    private Short czyZarobkiRodzina;
    private String jakCzestoPrzekazywane;
    private String uwagi;
    private String adres;
    private BigDecimal wysokoscPrzekazywanych;
    private Wywiad wywiad;
    private WywiadOsoba wywiadOsoba;

    /**
     * idPobytu is left null by every constructor. It is only set through setIdPobytu.
     */
    public WywiadOsobaZakladk(String okresPobytu, Date dataZakonczenia, Short czyZarobkiRodzina, String jakCzestoPrzekazywane, String uwagi, String adres, BigDecimal wysokoscPrzekazywanych, Wywiad wywiad, WywiadOsoba wywiadOsoba) {
        this.okresPobytu = okresPobytu;
        this.dataZakonczenia = dataZakonczenia;
        this.czyZarobkiRodzina = czyZarobkiRodzina;
        this.jakCzestoPrzekazywane = jakCzestoPrzekazywane;
        this.uwagi = uwagi;
        this.adres = adres;
        this.wysokoscPrzekazywanych = wysokoscPrzekazywanych;
        this.wywiad = wywiad;
        this.wywiadOsoba = wywiadOsoba;
    }

    public WywiadOsobaZakladk() {
    }

    /**
     * Sets only the two references. Every other field stays null, including dataZakonczenia, which
     * takes part in equals and hashCode.
     */
    public WywiadOsobaZakladk(Wywiad wywiad, WywiadOsoba wywiadOsoba) {
        this.wywiad = wywiad;
        this.wywiadOsoba = wywiadOsoba;
    }

    public Integer getIdPobytu() {
        return this.idPobytu;
    }

    public void setIdPobytu(Integer idPobytu) {
        this.idPobytu = idPobytu;
    }

    public String getOkresPobytu() {
        return this.okresPobytu;
    }

    public void setOkresPobytu(String okresPobytu) {
        this.okresPobytu = okresPobytu;
    }

    /**
     * Returns the stored Date itself. Changing it through this reference alters equals and
     * hashCode without any setter being called.
     */
    public Date getDataZakonczenia() {
        return this.dataZakonczenia;
    }

    public void setDataZakonczenia(Date dataZakonczenia) {
        this.dataZakonczenia = dataZakonczenia;
    }

    public Short getCzyZarobkiRodzina() {
        return this.czyZarobkiRodzina;
    }

    public void setCzyZarobkiRodzina(Short czyZarobkiRodzina) {
        this.czyZarobkiRodzina = czyZarobkiRodzina;
    }

    public String getJakCzestoPrzekazywane() {
        return this.jakCzestoPrzekazywane;
    }

    public void setJakCzestoPrzekazywane(String jakCzestoPrzekazywane) {
        this.jakCzestoPrzekazywane = jakCzestoPrzekazywane;
    }

    public String getUwagi() {
        return this.uwagi;
    }

    public void setUwagi(String uwagi) {
        this.uwagi = uwagi;
    }

    public String getAdres() {
        return this.adres;
    }

    public void setAdres(String adres) {
        this.adres = adres;
    }

    public BigDecimal getWysokoscPrzekazywanych() {
        return this.wysokoscPrzekazywanych;
    }

    public void setWysokoscPrzekazywanych(BigDecimal wysokoscPrzekazywanych) {
        this.wysokoscPrzekazywanych = wysokoscPrzekazywanych;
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

    /**
     * Prints only idPobytu, so the wywiad and wywiadOsoba references are never read here.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("idPobytu", getIdPobytu())
                .toString();
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if ( !(other instanceof WywiadOsobaZakladk) ) return false;
        WywiadOsobaZakladk castOther = (WywiadOsobaZakladk) other;
        // Identity is idPobytu plus dataZakonczenia only. Two instances with null idPobytu and
        // equal or null dataZakonczenia compare equal, whatever their other fields hold.
        return new EqualsBuilder()
                .append(getIdPobytu(), castOther.getIdPobytu())
                .append(getDataZakonczenia(), castOther.getDataZakonczenia())
                .isEquals();
    }

    /**
     * Built from the same two fields as equals, so equal objects share a hash. Setting idPobytu or
     * dataZakonczenia after the object is in a hash-based collection changes its hash, and the
     * collection may no longer find it.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getIdPobytu())
                .append(getDataZakonczenia())
                .toHashCode();
    }

}
