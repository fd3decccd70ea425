package pl.ixranix.pomost.orm;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Composite identifier of a person–family link. Both ids take part in equals and hashCode, so they
 * should not change while the key is used in a hash-based collection.
 */
public class OsobaRodzinaPK implements Serializable {

    /** identifier field */
    private Integer idOsoby;

    /** identifier field */
    private Integer idRodziny;

    /** full constructor */
    public OsobaRodzinaPK(Integer idOsoby, Integer idRodziny) {
        this.idOsoby = idOsoby;
        this.idRodziny = idRodziny;
    }

    /** default constructor */
    public OsobaRodzinaPK() {
    }

    public Integer getIdOsoby() {
        return this.idOsoby;
    }

    public void setIdOsoby(Integer idOsoby) {
        this.idOsoby = idOsoby;
    }

    public Integer getIdRodziny() {
        return this.idRodziny;
    }

    public void setIdRodziny(Integer idRodziny) {
        this.idRodziny = idRodziny;
    }

    /**
     * Equal only when both idOsoby and idRodziny match. Two nulls count as a match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof OsobaRodzinaPK))
            return false;
        OsobaRodzinaPK castOther = (OsobaRodzinaPK) other;
        return new EqualsBuilder().append(this.getIdOsoby(),
                castOther.getIdOsoby()).append(this.getIdRodziny(),
                castOther.getIdRodziny()).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(getIdOsoby()).append(getIdRodziny())
                .toHashCode();
    }

}
