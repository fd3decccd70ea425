package pl.ixranix.piecza.big.orm;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import pl.ixranix.piecza.big.BIG;

/**
 * Co zrobić z pozycją eksportu w jednym biurze (wstawić, zaktualizować, usunąć lub nic) i czy to
 * już wysłano.
 */
@Entity
@Table(name = "PZ_OPERACJA_EKSPORTU_DO_BIG")
public class OperacjaEksportuDoBIG implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Stored by name in TYP, which holds at most 20 characters. Renaming a constant orphans
     * existing rows, but reordering the constants does not.
     */
    public enum TypOperacji {
        NIC,
        WSTAWIENIE,
        AKTUALIZACJA,
        USUNIECIE
    }

    /**
     * Stored by name in STATUS. PRZED_WYSLANIEM is the only status there is.
     */
    public enum StatusOperacji {
        PRZED_WYSLANIEM
    }

    @Id
    @Column(name = "ID")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PZ_OPER_EKSPORTU_BIG_ID")
    @SequenceGenerator(name = "GEN_PZ_OPER_EKSPORTU_BIG_ID", sequenceName = "GEN_PZ_OPER_EKSPORTU_BIG_ID", allocationSize = 1)
    private Long id;

    @Enumerated(EnumType.STRING)
    @Column(name = "BIG", length = 20)
    private BIG big;

    @Enumerated(EnumType.STRING)
    @Column(name = "STATUS", length = 20)
    private StatusOperacji status;

    @Enumerated(EnumType.STRING)
    @Column(name = "TYP", length = 20)
    private TypOperacji typ;

    /**
     * The position loads only when first read. Reading it after the session has closed fails in
     * Hibernate.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_POZYCJI")
    private PozycjaEksportuDoBIG pozycja;

    public void setBig(BIG big) {
        this.big = big;
    }

    public void setStatus(StatusOperacji status) {
        this.status = status;
    }

    public TypOperacji getTyp() {
        return typ;
    }

    public void setTyp(TypOperacji typ) {
        this.typ = typ;
    }

    public void setPozycja(PozycjaEksportuDoBIG pozycja) {
        this.pozycja = pozycja;
    }

    /**
     * Equality is by id only, as in EksportDoBIG. All unsaved operations are equal, and the hash
     * changes once the operation is saved.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof OperacjaEksportuDoBIG && Objects.equals(id, ((OperacjaEksportuDoBIG) obj).id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
