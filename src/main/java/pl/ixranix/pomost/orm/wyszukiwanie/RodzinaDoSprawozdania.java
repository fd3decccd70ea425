package pl.ixranix.pomost.orm.wyszukiwanie;

import com.google.common.base.MoreObjects;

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

import net.sourceforge.stripes.EntityTypeConverterID;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

import pl.ixranix.pomost.orm.Rodzina;

/**
 * Link row tying one Rodzina to one ZestawDanychSprawozdawczych, stored in
 * SPR_ZESTAW_DANYCH_RODZINA.
 */
@Entity
@EntityTypeFormatterEntityAnnotation
@Table(name = "SPR_ZESTAW_DANYCH_RODZINA")
public class RodzinaDoSprawozdania implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * With allocationSize 1 every insert fetches the next value of GEN_ID_RODZINA_ZESTAW and uses
     * it directly, with no block of ids cached in memory.
     */
    @Id
    @EntityTypeConverterID
    @Column(name = "ID")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ID_RODZINA_ZESTAW")
    @SequenceGenerator(name = "GEN_ID_RODZINA_ZESTAW", sequenceName = "GEN_ID_RODZINA_ZESTAW", allocationSize = 1)
    private Integer id;

    @ManyToOne
    @JoinColumn(name = "ID_RODZINY")
    private Rodzina rodzina;

    @ManyToOne
    @JoinColumn(name = "ID_ZESTAWU")
    private ZestawDanychSprawozdawczych zestaw;

    /**
     * Throws NullPointerException when rodzina is unset. rodzinySorted uses this as its sort key,
     * so every entry in a set needs a rodzina.
     */
    public String getNazwaRodziny() {
        return rodzina.getNazwaRodziny();
    }

    public RodzinaDoSprawozdania() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Rodzina getRodzina() {
        return rodzina;
    }

    public void setRodzina(Rodzina rodzina) {
        this.rodzina = rodzina;
    }

    public ZestawDanychSprawozdawczych getZestaw() {
        return zestaw;
    }

    public void setZestaw(ZestawDanychSprawozdawczych zestaw) {
        this.zestaw = zestaw;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares id, rodzina and zestaw together, so two unsaved entries with null ids are equal
        // when they point at the same rodzina and zestaw.
        return obj instanceof RodzinaDoSprawozdania
                && Objects.equals(getId(), ((RodzinaDoSprawozdania) obj).getId())
                && Objects.equals(getRodzina(), ((RodzinaDoSprawozdania) obj).getRodzina())
                && Objects.equals(getZestaw(), ((RodzinaDoSprawozdania) obj).getZestaw());
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0. Unlike OsobaDoSprawozdania, the whole Rodzina object is hashed
        // here rather than just its id. Only whether zestaw is set enters the hash, since the
        // zestaw's own hash covers its entries.
        return Objects.hash(
                getId() != null ? getId() : 0,
                getRodzina() != null ? getRodzina() : 0,
                getZestaw() != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(getClass())
                .add("id", getId())
                .add("rodzina", getRodzina())
                .add("zestaw", getZestaw())
                .toString();
    }

}
