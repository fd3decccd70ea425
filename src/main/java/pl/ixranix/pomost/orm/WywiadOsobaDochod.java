package pl.ixranix.pomost.orm;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Entity whose identity is idDochodu alone; the income code, amount and owning WywiadOsoba play no
 * part in equals or hashCode.
 */
public class WywiadOsobaDochod implements Serializable {

    /** identifier field */
    private java.lang.Integer idDochodu;

    private java.lang.String kodRodzajuDochodu;

    private java.math.BigDecimal kwotaDochodu;

    private WywiadOsoba wywiadOsoba;

    /** full constructor */
    public WywiadOsobaDochod(String kodRodzajuDochodu, java.math.BigDecimal kwotaDochodu, WywiadOsoba wywiadOsoba) {
        this.kodRodzajuDochodu = kodRodzajuDochodu;
        this.kwotaDochodu = kwotaDochodu;
        this.wywiadOsoba = wywiadOsoba;
    }

    /** default constructor */
    public WywiadOsobaDochod() {
    }

    /**
     * Leaves kwotaDochodu and idDochodu null, so the amount must be set before it is read as a
     * number.
     */
    public WywiadOsobaDochod(String kodRodzajuDochodu, WywiadOsoba wywiadOsoba) {
        this.kodRodzajuDochodu = kodRodzajuDochodu;
        this.wywiadOsoba = wywiadOsoba;
    }

    public java.lang.Integer getIdDochodu() {
        return this.idDochodu;
    }

    public void setIdDochodu(java.lang.Integer idDochodu) {
        this.idDochodu = idDochodu;
    }

    public java.lang.String getKodRodzajuDochodu() {
        return this.kodRodzajuDochodu;
    }

    public void setKodRodzajuDochodu(java.lang.String kodRodzajuDochodu) {
        this.kodRodzajuDochodu = kodRodzajuDochodu;
    }

    public java.math.BigDecimal getKwotaDochodu() {
        return this.kwotaDochodu;
    }

    public void setKwotaDochodu(java.math.BigDecimal kwotaDochodu) {
        this.kwotaDochodu = kwotaDochodu;
    }

    public WywiadOsoba getWywiadOsoba() {
        return this.wywiadOsoba;
    }

    public void setWywiadOsoba(WywiadOsoba wywiadOsoba) {
        this.wywiadOsoba = wywiadOsoba;
    }

    public String toString() {
        return new ToStringBuilder(this).append("idDochodu", getIdDochodu()).toString();
    }

    /**
     * Two new objects with null idDochodu compare equal, since EqualsBuilder treats two nulls as
     * equal; keep unsaved instances out of a shared Set or Map.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WywiadOsobaDochod)) {
            return false;
        }
        WywiadOsobaDochod castOther = (WywiadOsobaDochod) other;
        return new EqualsBuilder().append(this.getIdDochodu(), castOther.getIdDochodu()).isEquals();
    }

    /**
     * Hash changes once idDochodu is assigned, so an instance put into a hashed collection before
     * it gets an id cannot be found there afterwards.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getIdDochodu()).toHashCode();
    }

    private Short nieBrac;

    public Short getNieBrac() {
        return nieBrac;
    }

    public void setNieBrac(Short nieBrac) {
        this.nieBrac = nieBrac;
    }

    
}
