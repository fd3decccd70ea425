package pl.ixranix.pomost.orm;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WywiadProblemy implements Serializable {

    private Integer idProblemu;
    private String kodRodzajuProblemu;
    private Wywiad wywiad;

    /**
     * Leaves idProblemu null until setIdProblemu is called.
     */
    public WywiadProblemy(String kodRodzajuProblemu, Wywiad wywiad) {
        this.kodRodzajuProblemu = kodRodzajuProblemu;
        this.wywiad = wywiad;
    }

    public WywiadProblemy() {
    }

    public Integer getIdProblemu() {
        return this.idProblemu;
    }

    public void setIdProblemu(Integer idProblemu) {
        this.idProblemu = idProblemu;
    }

    public String getKodRodzajuProblemu() {
        return this.kodRodzajuProblemu;
    }

    public void setKodRodzajuProblemu(String kodRodzajuProblemu) {
        this.kodRodzajuProblemu = kodRodzajuProblemu;
    }

    public Wywiad getWywiad() {
        return this.wywiad;
    }

    public void setWywiad(Wywiad wywiad) {
        this.wywiad = wywiad;
    }

    public String toString() {
        return new ToStringBuilder(this)
                .append("idProblemu", getIdProblemu())
                .toString();
    }

    /**
     * Identity is idProblemu alone. Instances whose idProblemu is still null all compare equal,
     * even with different kodRodzajuProblemu or wywiad.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if ( !(other instanceof WywiadProblemy) ) return false;
        WywiadProblemy castOther = (WywiadProblemy) other;
        return new EqualsBuilder()
                .append(getIdProblemu(), castOther.getIdProblemu())
                .isEquals();
    }

    /**
     * Matches equals by hashing only idProblemu. Assigning the id after insertion into a
     * hash-based collection leaves the entry under the old hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getIdProblemu())
                .toHashCode();
    }

}
