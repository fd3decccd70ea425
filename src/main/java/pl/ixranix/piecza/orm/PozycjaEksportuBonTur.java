package pl.ixranix.piecza.orm;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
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
import pl.ixranix.pomost.orm.Wniosek;

/**
 * One row of a tourist-voucher export, linking the export to a child, a guardian and an
 * application. It defines no equals or hashCode, so instances compare by identity.
 */
@Entity
@EntityTypeFormatterEntityAnnotation
@Table(name = "PZ_POZYCJA_EKS_BON_TUR")
public class PozycjaEksportuBonTur {

    @EntityTypeConverterID
    @Id
    @Column(name = "ID")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_POZYCJA_EKS_BON_TUR")
    @SequenceGenerator(name = "GEN_POZYCJA_EKS_BON_TUR", sequenceName = "GEN_POZYCJA_EKS_BON_TUR", allocationSize = 1)
    private Integer id;

    /**
     * All four associations are lazy and none of them cascades. Referenced rows must already be
     * persisted before this row is saved.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_EKSPORTU")
    private EksportBonTur eksport;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_DZIECKA")
    private Osoba dziecko;

    /**
     * The child and the guardian are both Osoba but map to separate join columns.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_OPIEKUNA")
    private Osoba opiekun;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_WNIOSKU")
    private Wniosek wniosek;

    public EksportBonTur getEksport() {
        return eksport;
    }

    public void setEksport(EksportBonTur eksport) {
        this.eksport = eksport;
    }

    public Osoba getDziecko() {
        return dziecko;
    }

    public void setDziecko(Osoba dziecko) {
        this.dziecko = dziecko;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Osoba getOpiekun() {
        return opiekun;
    }

    public void setOpiekun(Osoba opiekun) {
        this.opiekun = opiekun;
    }

    public Wniosek getWniosek() {
        return wniosek;
    }

    public void setWniosek(Wniosek wniosek) {
        this.wniosek = wniosek;
    }

}
