package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Assignment of an accounting note item (pozycja) to a client (osoba) or to a person in foster
 * care (osobaZPieczy).
 */
@Entity
@Table(name = "OSOBA_POZYCJA_NOTY")
public class OsobaPozycjaNoty implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "ID")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OSOBA_POZYCJA_NOTY_ID")
    @SequenceGenerator(name = "GEN_OSOBA_POZYCJA_NOTY_ID", sequenceName = "GEN_OSOBA_POZYCJA_NOTY_ID", allocationSize = 1)
    private Integer id;

    /**
     * osoba and osobaZPieczy are separate columns. The class accepts either, both or neither.
     */
    @ManyToOne
    @JoinColumn(name = "ID_OSOBY")
    private Osoba osoba;

    /**
     * This side owns ID_OSOBY_PIECZA. Setting osobaZPieczy here is what links the row, not adding
     * it to OsobaPiecza.pozycjeNoty.
     */
    @ManyToOne
    @JoinColumn(name = "ID_OSOBY_PIECZA")
    private OsobaPiecza osobaZPieczy;

    @ManyToOne
    @JoinColumn(name = "ID_POZYCJI_NOTY")
    private PozycjaNotyKsiegowej pozycja;

    public OsobaPozycjaNoty() {
    }

    /**
     * Leaves osoba null and does not add itself to osobaZPieczy.getPozycjeNoty(), so a set that is
     * already loaded stays unchanged unless the caller adds it.
     */
    public OsobaPozycjaNoty(OsobaPiecza osobaZPieczy, PozycjaNotyKsiegowej pozycja) {
        this.osobaZPieczy = osobaZPieczy;
        this.pozycja = pozycja;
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

    public OsobaPiecza getOsobaZPieczy() {
        return osobaZPieczy;
    }

    public void setOsobaZPieczy(OsobaPiecza osobaZPieczy) {
        this.osobaZPieczy = osobaZPieczy;
    }

    public PozycjaNotyKsiegowej getPozycja() {
        return pozycja;
    }

    public void setPozycja(PozycjaNotyKsiegowej pozycja) {
        this.pozycja = pozycja;
    }

    /** Two records are equal when their ids are equal. */
    @Override
    public boolean equals(Object obj) {
        // Same rule as OsobaPiecza: a null id equals only itself, and the hash changes once the
        // sequence assigns the id.
        return this == obj || obj instanceof OsobaPozycjaNoty && id != null && id.equals(((OsobaPozycjaNoty) obj).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
