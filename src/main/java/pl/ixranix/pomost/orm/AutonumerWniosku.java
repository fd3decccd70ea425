package pl.ixranix.pomost.orm;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import net.sourceforge.stripes.EntityTypeConverterID;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

/**
 * Per-type numbering setting for applications, stored in SYS_AUTONR_WN. Each row holds a pattern,
 * a current number, a branch and a running status.
 */
@Entity
@Table(name = "SYS_AUTONR_WN")
@EntityTypeFormatterEntityAnnotation
public class AutonumerWniosku implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Whether automatic numbering is switched on. The opis text is the human-readable label for
     * display.
     */
    public enum Status {
        URUCHOMIONY("uruchomiony"),
        NIE_URUCHOMIONY("nie uruchomiony");

        private String opis;

        Status(String opis) {
            this.opis = opis;
        }

        public String getOpis() {
            return opis;
        }
    }

    /**
     * With allocationSize 1 every insert fetches the next sequence value, so ids follow the
     * database sequence without gaps from preallocated blocks.
     */
    @Id
    @Column(name = "ID")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SYS_AUTONR_WN")
    @SequenceGenerator(name = "GEN_SYS_AUTONR_WN", sequenceName = "GEN_SYS_AUTONR_WN", allocationSize = 1)
    @EntityTypeConverterID
    private Integer id;
    
    /**
     * Stored by enum name, so renaming a TypWniosku constant breaks rows that are already saved.
     */
    @Column(name = "TYP")
    @Enumerated(EnumType.STRING)
    private Wniosek.TypWniosku typ;
    
    @Column(name = "WZOR")
    private String wzor;
    
    @Column(name = "NUMER")
    private Integer numer;
    
    /**
     * Stored by constant name (URUCHOMIONY / NIE_URUCHOMIONY), not by opis, so changing the labels
     * does not affect saved rows.
     */
    @Column(name = "STATUS")
    @Enumerated(EnumType.STRING)
    private Status status;
    
    @Column(name = "FILIA")
    private Integer filia;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Wniosek.TypWniosku getTyp() {
        return typ;
    }

    public void setTyp(Wniosek.TypWniosku typ) {
        this.typ = typ;
    }

    public String getWzor() {
        return wzor;
    }

    public void setWzor(String wzor) {
        this.wzor = wzor;
    }

    public Integer getNumer() {
        return numer;
    }

    public void setNumer(Integer numer) {
        this.numer = numer;
    }    

    public Integer getFilia() {
        return filia;
    }

    public void setFilia(Integer filia) {
        this.filia = filia;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }    

    /**
     * Compares id, filia, numer, typ and wzor, but not status. Two rows that differ only in status
     * are equal.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof AutonumerWniosku
                && Objects.equals(getId(), ((AutonumerWniosku) obj).getId())
                && Objects.equals(getFilia(), ((AutonumerWniosku) obj).getFilia())
                && Objects.equals(getNumer(), ((AutonumerWniosku) obj).getNumer())
                && Objects.equals(getTyp(), ((AutonumerWniosku) obj).getTyp())
                && Objects.equals(getWzor(), ((AutonumerWniosku) obj).getWzor())
                ;
    }

    /**
     * Uses the same fields as equals. A null field hashes as the Integer 0, so null and 0 give the
     * same hash, which is allowed because only equals has to tell them apart.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                getId(),
                getFilia() != null ? getFilia() : 0,
                getNumer() != null ? getNumer() : 0,
                getTyp() != null ? getTyp() : 0,
                getWzor() != null ? getWzor() : 0
                );
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(getClass())
                .add("id", getId())
                .add("filia", getFilia())
                .add("numer", getNumer())
                .add("typ", getTyp())
                .add("wzor", getWzor())
                .toString();
    }    
}
