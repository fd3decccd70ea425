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

import pl.ixranix.pomost.orm.Osoba;

/**
 * Link row tying one Osoba to one ZestawDanychSprawozdawczych, stored in SPR_ZESTAW_DANYCH_OSOBA.
 */
@Entity
@EntityTypeFormatterEntityAnnotation
@Table(name = "SPR_ZESTAW_DANYCH_OSOBA")
public class OsobaDoSprawozdania implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * With allocationSize 1 every insert fetches the next value of GEN_ID_OSOBA_ZESTAW and uses it
     * directly, with no block of ids cached in memory.
     */
    @Id
    @EntityTypeConverterID
    @Column(name = "ID")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ID_OSOBA_ZESTAW")
    @SequenceGenerator(name = "GEN_ID_OSOBA_ZESTAW", sequenceName = "GEN_ID_OSOBA_ZESTAW", allocationSize = 1)
    private Integer id;

    @ManyToOne
    @JoinColumn(name = "ID_OSOBY")
    private Osoba osoba;

    @ManyToOne
    @JoinColumn(name = "ID_ZESTAWU")
    private ZestawDanychSprawozdawczych zestaw;

    /**
     * Throws NullPointerException when osoba is unset. osobySorted uses this as its sort key, so
     * every entry in a set needs an osoba.
     */
    public String nazwiskoImie(){
        return osoba.getNazwiskoImie();
    }

    public OsobaDoSprawozdania() {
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

    public ZestawDanychSprawozdawczych getZestaw() {
        return zestaw;
    }

    public void setZestaw(ZestawDanychSprawozdawczych zestaw) {
        this.zestaw = zestaw;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares id, osoba and zestaw together, so two unsaved entries with null ids are equal
        // when they point at the same osoba and zestaw.
        return obj instanceof OsobaDoSprawozdania
                && Objects.equals(getId(), ((OsobaDoSprawozdania) obj).getId())
                && Objects.equals(getOsoba(), ((OsobaDoSprawozdania) obj).getOsoba())
                && Objects.equals(getZestaw(), ((OsobaDoSprawozdania) obj).getZestaw());
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0. Osoba contributes only its getIdOsoby, not the whole object.
        return Objects.hash(
                getId() != null ? getId() : 0,
                getOsoba() != null ? getOsoba().getIdOsoby() : 0,
                getZestaw() != null ? getZestaw() : 0);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(getClass())
                .add("id", getId())
                .add("osoba", getOsoba())
                .add("zestaw", getZestaw())
                .toString();
    }

}
