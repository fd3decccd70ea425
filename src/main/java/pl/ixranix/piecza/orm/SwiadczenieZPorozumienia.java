package pl.ixranix.piecza.orm;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import javax.persistence.CascadeType;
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
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import net.sourceforge.stripes.EntityTypeConverterID;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;

/**
 * Świadczenie ustalone porozumieniem z powiatem dla beneficjenta; kwoty i odbiorców niosą jego
 * okresy (OkresSwiadczenia).
 */
@Entity
@Table(name = "PZ_SWIADCZENIE_Z_POROZUMIENIA")
@EntityTypeFormatterEntityAnnotation
public class SwiadczenieZPorozumienia implements Serializable {
    private static final long serialVersionUID = 1L;

    @EntityTypeConverterID
    @Id
    @Column(name = "ID")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PZ_POROZ_SWIAD_ID")
    @SequenceGenerator(name = "GEN_PZ_POROZ_SWIAD_ID", sequenceName = "GEN_PZ_POROZ_SWIAD_ID", allocationSize = 1)
    private Long id;

    /**
     * REFRESH is the only cascade: saving this row never saves the agreement or the beneficiary,
     * which must already be persisted.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_POROZUMIENIA")
    private PorozumieniePowiat porozumienie;

    @ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_BENEFICJENTA")
    private Osoba beneficjent;

    /**
     * Stored by constant name in at most 50 characters; renaming a Kod constant leaves existing
     * rows unreadable.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "KOD_SWIADCZENIA", length = 50)
    private Swiadczenie.Kod kod;

    @OneToMany(mappedBy = "swiadczenie")
    @OrderBy("dataOd")
    private List<OkresSwiadczenia> okresy;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public PorozumieniePowiat getPorozumienie() {
        return porozumienie;
    }

    public void setPorozumienie(PorozumieniePowiat porozumienie) {
        this.porozumienie = porozumienie;
    }

    public Osoba getBeneficjent() {
        return beneficjent;
    }

    public void setBeneficjent(Osoba beneficjent) {
        this.beneficjent = beneficjent;
    }

    public Swiadczenie.Kod getKod() {
        return kod;
    }

    public void setKod(Swiadczenie.Kod kod) {
        this.kod = kod;
    }

    public List<OkresSwiadczenia> getOkresy() {
        return okresy;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SwiadczenieZPorozumienia && Objects.equals(id, ((SwiadczenieZPorozumienia) obj).id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
