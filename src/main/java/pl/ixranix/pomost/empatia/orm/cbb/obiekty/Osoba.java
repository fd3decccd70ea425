package pl.ixranix.pomost.empatia.orm.cbb.obiekty;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

/**
 * A person of the domain system as reported to the register.
 */
@Entity(name = "cbbOsoba")
@Table(name = "CSIZS_CBB_OSOBA")
@PrimaryKeyJoinColumn(name = "ID_OBIEKTU")
public class Osoba extends Obiekt implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Fully qualified because this class is itself named Osoba. The required link ties each
     * register person to one domain person by ID_OSOBY.
     */
    @ManyToOne(optional = false)
    @JoinColumn(name = "ID_OSOBY")
    private pl.ixranix.pomost.orm.Osoba osoba;

    public pl.ixranix.pomost.orm.Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(pl.ixranix.pomost.orm.Osoba osoba) {
        this.osoba = osoba;
    }

    public Osoba withOsoba(pl.ixranix.pomost.orm.Osoba osoba) {
        setOsoba(osoba);
        return this;
    }
}
