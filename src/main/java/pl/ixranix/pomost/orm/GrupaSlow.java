package pl.ixranix.pomost.orm;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A named, coloured group of dictionary words (used e.g. to group service ranges).
 */
public class GrupaSlow implements Serializable {

    private Integer idGrupy;
    private String nazwa;
    private String kolor;

    public GrupaSlow() {
    }

    public Integer getIdGrupy() {
        return idGrupy;
    }

    public void setIdGrupy(Integer idGrupy) {
        this.idGrupy = idGrupy;
    }

    public String getNazwa() {
        return nazwa;
    }

    public void setNazwa(String nazwa) {
        this.nazwa = nazwa;
    }

    public String getKolor() {
        return kolor;
    }

    public void setKolor(String kolor) {
        this.kolor = kolor;
    }

    /** Two records are equal when their ids are equal. */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof GrupaSlow))
            return false;
        GrupaSlow castOther = (GrupaSlow) other;
        // Two groups that both have a null id compare equal, because EqualsBuilder treats a pair
        // of nulls as equal.
        return new EqualsBuilder().append(this.getIdGrupy(), castOther.getIdGrupy()).isEquals();
    }

    @Override
    public int hashCode() {
        // The hash is built from the id alone, so it agrees with equals.
        return new HashCodeBuilder().append(getIdGrupy()).toHashCode();
    }

}
