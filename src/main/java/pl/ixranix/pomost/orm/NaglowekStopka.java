package pl.ixranix.pomost.orm;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A header (typ "n") or footer (typ "s") text printed on payment lists.
 */
public class NaglowekStopka implements Serializable {

    private Integer id;
    private String typ;
    private String nazwa;
    private String tresc;

    public NaglowekStopka() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTyp() {
        return typ;
    }

    public void setTyp(String typ) {
        this.typ = typ;
    }

    public String getNazwa() {
        return nazwa;
    }

    public void setNazwa(String nazwa) {
        this.nazwa = nazwa;
    }

    public String getTresc() {
        return tresc;
    }

    public void setTresc(String tresc) {
        this.tresc = tresc;
    }

    /** Two records are equal when their ids are equal. */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof NaglowekStopka))
            return false;
        NaglowekStopka castOther = (NaglowekStopka) other;
        // EqualsBuilder treats two null ids as equal, so any two unsaved records compare equal. A
        // subclass instance can equal a base instance.
        return new EqualsBuilder().append(this.getId(), castOther.getId()).isEquals();
    }

    @Override
    public int hashCode() {
        // The hash follows the id. Give a record its id before it goes into a hash-based set, or
        // it will not be found there afterwards.
        return new HashCodeBuilder().append(getId()).toHashCode();
    }

}
