package pl.ixranix.pomost.empatia.orm.cbb.obiekty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import pl.ixranix.pomost.empatia.orm.cbb.Obszar;

/**
 * An object the domain system reports to the central register (CBB) in one area: a person, an
 * address, a document, an application, a decision or a benefit. Each kind keeps its own data in
 * its own table, joined by ID_OBIEKTU.
 */
@Entity(name = "cbbObiekt")
@Table(name = "CSIZS_CBB_OBIEKT")
@Inheritance(strategy = InheritanceType.JOINED)
public abstract class Obiekt implements Serializable {

    private static final long serialVersionUID = 1L;

    /** How far the register knows the object. */
    public enum StanCBB {
        /**
         * The only state. The column is non-null and nothing here defaults it, so every new object
         * needs it set explicitly.
         */
        NOWY
    }

    /** How far the object's data is brought in line with the register. */
    public enum Synchronizacja {
        /**
         * The only value. It is also non-null and must be set by the caller.
         */
        BRAK
    }

    /**
     * allocationSize 1 fetches one sequence value per insert, so each new object costs one
     * sequence call and its id is the sequence's value as handed out.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CSIZS_CBB_OBIEKT_ID")
    @SequenceGenerator(name = "GEN_CSIZS_CBB_OBIEKT_ID", sequenceName = "GEN_CSIZS_CBB_OBIEKT_ID", allocationSize = 1)
    @Column(name = "ID_OBIEKTU")
    private Long idObiektu;

    /**
     * Stored by name in 10 characters. An Obszar constant longer than that, or a renamed one,
     * breaks writing or reading rows.
     */
    @Column(name = "OBSZAR_CBB", length = 10, nullable = false)
    @Enumerated(EnumType.STRING)
    private Obszar obszarCBB;

    @Column(name = "STAN_CBB", length = 20, nullable = false)
    @Enumerated(EnumType.STRING)
    private StanCBB stanCBB;

    @Column(name = "SYNCHRONIZACJA", length = 20, nullable = false)
    @Enumerated(EnumType.STRING)
    private Synchronizacja synchronizacja;

    public Long getIdObiektu() {
        return idObiektu;
    }

    public void setIdObiektu(Long idObiektu) {
        this.idObiektu = idObiektu;
    }

    public Obszar getObszarCBB() {
        return obszarCBB;
    }

    public void setObszarCBB(Obszar obszarCBB) {
        this.obszarCBB = obszarCBB;
    }

    public StanCBB getStanCBB() {
        return stanCBB;
    }

    public void setStanCBB(StanCBB stanCBB) {
        this.stanCBB = stanCBB;
    }

    public Synchronizacja getSynchronizacja() {
        return synchronizacja;
    }

    public void setSynchronizacja(Synchronizacja synchronizacja) {
        this.synchronizacja = synchronizacja;
    }
}
