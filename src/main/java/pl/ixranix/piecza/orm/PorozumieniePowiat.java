package pl.ixranix.piecza.orm;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.List;
import java.util.Objects;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import net.sourceforge.stripes.EntityTypeConverterID;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.PodmiotGosp;

/**
 * Agreement with a county entity, identified by a required date and number.
 */
@Entity
@Table(name = "PZ_POROZUMIENIE_POWIAT")
@EntityTypeFormatterEntityAnnotation
public class PorozumieniePowiat implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * allocationSize 1 means each insert takes the next sequence value directly, with no block of
     * ids held in memory.
     */
    @EntityTypeConverterID
    @Id
    @Column(name = "ID")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PZ_POROZUMIENIE_POWIAT_ID")
    @SequenceGenerator(name = "GEN_PZ_POROZUMIENIE_POWIAT_ID", sequenceName = "GEN_PZ_POROZUMIENIE_POWIAT_ID", allocationSize = 1)
    private Long id;
    /**
     * Both the date and the number are NOT NULL columns, so a flush fails if either is left unset.
     */
    @Column(name = "DATA_POROZUMIENIA", nullable = false)
    private LocalDate dataPorozumienia;
    @Column(name = "NUMER", nullable = false)
    private String numer;
    /**
     * The county entity is loaded lazily, and only REFRESH cascades to it, so saving or deleting
     * the agreement never saves or deletes the county.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_PODMIOTU_POWIATU")
    private PodmiotGosp powiat;
    /**
     * The decision row owns the foreign key. Setting only this field does not link the two in the
     * database; the decision's own field must point back here.
     */
    @OneToOne(mappedBy = "powiazanePorozumienieZPowiatem", cascade = CascadeType.ALL)
    private Decyzja decyzja;
    /**
     * The owning side is each benefit's porozumienie field. Cascade ALL means removing the
     * agreement also removes its benefits. The list stays null until it is set or loaded.
     */
    @OneToMany(mappedBy = "porozumienie", cascade = CascadeType.ALL)
    private List<SwiadczenieZPorozumienia> swiadczenia;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public PodmiotGosp getPowiat() {
        return powiat;
    }

    public void setPowiat(PodmiotGosp powiat) {
        this.powiat = powiat;
    }

    public LocalDate getDataPorozumienia() {
        return dataPorozumienia;
    }

    public void setDataPorozumienia(LocalDate dataPorozumienia) {
        this.dataPorozumienia = dataPorozumienia;
    }

    public String getNumer() {
        return numer;
    }

    public void setNumer(String numer) {
        this.numer = numer;
    }

    public List<SwiadczenieZPorozumienia> getSwiadczenia() {
        return swiadczenia;
    }

    public void setSwiadczenia(List<SwiadczenieZPorozumienia> swiadczenia) {
        this.swiadczenia = swiadczenia;
    }

    public Decyzja getDecyzja() {
        return decyzja;
    }

    public void setDecyzja(Decyzja decyzja) {
        this.decyzja = decyzja;
    }

    /**
     * Equality rests on the id alone, so two instances that both have a null id compare equal, and
     * the hash of a new instance changes once the sequence assigns an id.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof PorozumieniePowiat
                && Objects.equals(getId(), ((PorozumieniePowiat) obj).getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    @Override
    public String toString() {
        // Only the id is printed, so no lazy association is touched.
        return MoreObjects.toStringHelper(getClass())
                .add("id", getId())
                .toString();
    }
}
