/*
 * Mapped as a joined subclass of Obiekt: the CSIZS_CBB_WNIOSEK row reuses the Obiekt primary key
 * as ID_OBIEKTU, so the two rows are written and read together. Each with* method calls its setter
 * and returns this, so setup can be chained before saving.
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
 * An application of the domain system as reported to the register, under its official number.
 */
@Entity(name = "cbbWniosek")
@Table(name = "CSIZS_CBB_WNIOSEK")
@PrimaryKeyJoinColumn(name = "ID_OBIEKTU")
public class Wniosek extends Obiekt implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Must be set before saving because of optional = false. As a many-to-one link, it lets
     * several register objects point to the same domain application.
     */
    @ManyToOne(optional = false)
    @JoinColumn(name = "ID_WNIOSKU")
    private pl.ixranix.pomost.orm.Wniosek wniosek;

    /**
     * The mapping limits this to 100 characters.
     */
    @Column(name = "NR_URZEDOWY", length = 100)
    private String nrUrzedowy;

    public pl.ixranix.pomost.orm.Wniosek getWniosek() {
        return wniosek;
    }

    public void setWniosek(pl.ixranix.pomost.orm.Wniosek wniosek) {
        this.wniosek = wniosek;
    }

    public Wniosek withWniosek(pl.ixranix.pomost.orm.Wniosek wniosek) {
        setWniosek(wniosek);
        return this;
    }

    public String getNrUrzedowy() {
        return nrUrzedowy;
    }

    public void setNrUrzedowy(String nrUrzedowy) {
        this.nrUrzedowy = nrUrzedowy;
    }

    public Wniosek withNrUrzedowy(String nrUrzedowy) {
        setNrUrzedowy(nrUrzedowy);
        return this;
    }
}
