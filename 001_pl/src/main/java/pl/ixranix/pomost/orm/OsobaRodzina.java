package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Link between an Osoba and a Rodzina, identified by the composite key comp_id. Equality and hash
 * code depend only on that key.
 */
public class OsobaRodzina implements Serializable {

    /**
     * Composite key holding the person id and the family id. It must be set before the object is
     * put in a hash-based collection. Changing it afterwards changes hashCode and loses the entry.
     */
    private OsobaRodzinaPK comp_id;

    /** nullable persistent field */
    private Date przynaleznoscOd;

    /** nullable persistent field */
    private Date przynaleznoscDo;

    /** persistent field */
    private int typ;

    /** persistent field */
    private int aktualne;

    private Osoba osoba;
    
    private Rodzina rodzina;

    /** full constructor */
    public OsobaRodzina(OsobaRodzinaPK comp_id, Date przynaleznoscOd,
            Date przynaleznoscDo, int typ, int aktualne, Osoba osoba, Rodzina rodzina) {
        this.comp_id = comp_id;
        this.przynaleznoscOd = przynaleznoscOd;
        this.przynaleznoscDo = przynaleznoscDo;
        this.typ = typ;
        this.aktualne = aktualne;
        this.osoba = osoba;
        this.rodzina = rodzina;
    }

    /** default constructor */
    public OsobaRodzina() {
    }

    /** minimal constructor */
    public OsobaRodzina(OsobaRodzinaPK comp_id, int aktualne) {
        this.comp_id = comp_id;
        this.aktualne = aktualne;
    }

    public OsobaRodzinaPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(OsobaRodzinaPK comp_id) {
        this.comp_id = comp_id;
    }

    public Date getPrzynaleznoscOd() {
        return this.przynaleznoscOd;
    }

    public void setPrzynaleznoscOd(Date przynaleznoscOd) {
        this.przynaleznoscOd = przynaleznoscOd;
    }

    public Date getPrzynaleznoscDo() {
        return this.przynaleznoscDo;
    }

    public void setPrzynaleznoscDo(Date przynaleznoscDo) {
        this.przynaleznoscDo = przynaleznoscDo;
    }

    public int getTyp() {
        return this.typ;
    }

    public void setTyp(int typ) {
        this.typ = typ;
    }

    public int getAktualne() {
        return this.aktualne;
    }

    public void setAktualne(int aktualne) {
        this.aktualne = aktualne;
    }

    public Osoba getOsoba() {
        return this.osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public Rodzina getRodzina() {
        return this.rodzina;
    }

    public void setRodzina(Rodzina rodzina) {
        this.rodzina = rodzina;
    }

    /**
     * Two links are equal when their keys are equal. Two instances with null keys also compare
     * equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof OsobaRodzina))
            return false;
        OsobaRodzina castOther = (OsobaRodzina) other;
        return new EqualsBuilder()
                .append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }

    /**
     * Kept consistent with equals by hashing only comp_id.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

}
