/*
 * Mapped as a joined subclass of Obiekt: the CSIZS_CBB_SWIADCZENIE row reuses the Obiekt primary
 * key as ID_OBIEKTU, so the two rows are written and read together. Each with* method calls its
 * setter and returns this, so setup can be chained before saving.
 */
package pl.ixranix.pomost.empatia.orm.cbb.obiekty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

/**
 * A benefit of the domain system as reported to the register, under its official number.
 */
@Entity(name = "cbbSwiadczenie")
@Table(name = "CSIZS_CBB_SWIADCZENIE")
@PrimaryKeyJoinColumn(name = "ID_OBIEKTU")
public class Swiadczenie extends Obiekt implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Must be set before saving. Many-to-one allows several register objects for one benefit, and
     * SwiadczenieDAOHibernate then returns the one with the lowest idObiektu in the area.
     */
    @ManyToOne(optional = false)
    @JoinColumn(name = "ID_SWIADCZENIA")
    private pl.ixranix.pomost.orm.Swiadczenie swiadczenie;

    /**
     * The number lookup in SwiadczenieDAOHibernate matches this by exact equality. The mapping
     * limits it to 100 characters.
     */
    @Column(name = "NR_URZEDOWY", length = 100)
    private String nrUrzedowy;

    public pl.ixranix.pomost.orm.Swiadczenie getSwiadczenie() {
        return swiadczenie;
    }

    public void setSwiadczenie(pl.ixranix.pomost.orm.Swiadczenie swiadczenie) {
        this.swiadczenie = swiadczenie;
    }

    public Swiadczenie withSwiadczenie(pl.ixranix.pomost.orm.Swiadczenie swiadczenie) {
        setSwiadczenie(swiadczenie);
        return this;
    }

    public String getNrUrzedowy() {
        return nrUrzedowy;
    }

    public void setNrUrzedowy(String nrUrzedowy) {
        this.nrUrzedowy = nrUrzedowy;
    }

    public Swiadczenie withNrUrzedowy(String nrUrzedowy) {
        setNrUrzedowy(nrUrzedowy);
        return this;
    }
}
