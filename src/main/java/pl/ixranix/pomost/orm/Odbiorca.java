/*
 * Links one Osoba to one Decyzja, set either through setters after the empty constructor or both
 * at once through the two-argument constructor; identity rests on the id alone.
 */
package pl.ixranix.pomost.orm;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A person to whom a decision is addressed (one decision can have several).
 */
public class Odbiorca implements Serializable {

    private Integer id;
    private Osoba osoba;
    private Decyzja decyzja;

    public Odbiorca() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public Decyzja getDecyzja() {
        return decyzja;
    }

    public void setDecyzja(Decyzja decyzja) {
        this.decyzja = decyzja;
    }

    public Odbiorca(Osoba osoba, Decyzja decyzja) {
        this.osoba = osoba;
        this.decyzja = decyzja;
    }

    /** Two records are equal when their ids are equal. */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Odbiorca))
            return false;
        Odbiorca castOther = (Odbiorca) other;
        // Two records whose ids are both null, as in unsaved ones, still compare equal, whatever
        // person or decision they hold.
        return new EqualsBuilder().append(this.getId(), castOther.getId()).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes only the id to match equals; the hash changes once the id is set, so a record
        // added to a HashSet before then may not be found.
        return new HashCodeBuilder().append(getId()).toHashCode();
    }

}
