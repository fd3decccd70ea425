package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WywiadWydatki implements Serializable {

    private Integer idWydatku;
    private String kodRodzajuWydatku;
    private String opisInnego;
    private BigDecimal kwotaWydatku;
    private Wywiad wywiad;

    /**
     * idWydatku is not taken here and stays null.
     */
    public WywiadWydatki(String kodRodzajuWydatku, String opisInnego, BigDecimal kwotaWydatku, Wywiad wywiad) {
        this.kodRodzajuWydatku = kodRodzajuWydatku;
        this.opisInnego = opisInnego;
        this.kwotaWydatku = kwotaWydatku;
        this.wywiad = wywiad;
    }

    public WywiadWydatki() {
    }

    /**
     * Sets only wywiad. kwotaWydatku and the other fields stay null.
     */
    public WywiadWydatki(Wywiad wywiad) {
        this.wywiad = wywiad;
    }

    public Integer getIdWydatku() {
        return this.idWydatku;
    }

    public void setIdWydatku(Integer idWydatku) {
        this.idWydatku = idWydatku;
    }

    public String getKodRodzajuWydatku() {
        return this.kodRodzajuWydatku;
    }

    public void setKodRodzajuWydatku(String kodRodzajuWydatku) {
        this.kodRodzajuWydatku = kodRodzajuWydatku;
    }

    public String getOpisInnego() {
        return this.opisInnego;
    }

    public void setOpisInnego(String opisInnego) {
        this.opisInnego = opisInnego;
    }

    public BigDecimal getKwotaWydatku() {
        return this.kwotaWydatku;
    }

    public void setKwotaWydatku(BigDecimal kwotaWydatku) {
        this.kwotaWydatku = kwotaWydatku;
    }

    public Wywiad getWywiad() {
        return this.wywiad;
    }

    public void setWywiad(Wywiad wywiad) {
        this.wywiad = wywiad;
    }

    public String toString() {
        return new ToStringBuilder(this)
                .append("idWydatku", getIdWydatku())
                .toString();
    }

    /**
     * Identity is idWydatku alone. kodRodzajuWydatku, opisInnego and kwotaWydatku are ignored, so
     * two entries with different amounts but the same id are equal. Instances with a null id all
     * compare equal to one another.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if ( !(other instanceof WywiadWydatki) ) return false;
        WywiadWydatki castOther = (WywiadWydatki) other;
        return new EqualsBuilder()
                .append(getIdWydatku(), castOther.getIdWydatku())
                .isEquals();
    }

    /**
     * Hashes only idWydatku, keeping it consistent with equals. A later change to idWydatku
     * changes the hash of an object already stored in a hash-based collection.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getIdWydatku())
                .toHashCode();
    }

}
