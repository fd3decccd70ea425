package pl.ixranix.piecza.orm;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import net.sourceforge.stripes.EntityTypeConverterID;

import pl.ixranix.piecza.big.orm.PozycjaEksportuDoBIG;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Pairs two persons who are jointly liable; decisions and export items refer to the pair through
 * their dluznik field.
 */
@Entity
@Table(name = "PZ_DLUZNIK_SOLIDARNY")
public class DluznikSolidarny implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @EntityTypeConverterID
    @Column(name = "ID")
    @SequenceGenerator(name = "GEN_ID_DLUZNIKA", sequenceName = "GEN_ID_DLUZNIKA", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ID_DLUZNIKA")
    private Long id;

    @ManyToOne
    @JoinColumn(name = "DLUZNIK_1")
    private Osoba pierwszyDluznik;

    @ManyToOne
    @JoinColumn(name = "DLUZNIK_2")
    private Osoba drugiDluznik;

    /**
     * The inverse side: Decyzja.dluznik owns the link, so changing this list alone is not
     * persisted.
     */
    @OneToMany(mappedBy = "dluznik")
    private List<Decyzja> decyzje;

    @OneToMany(mappedBy = "dluznik")
    private List<PozycjaEksportuDoBIG> pozycjeEksportu;

    public DluznikSolidarny() {
    }

    public DluznikSolidarny(Osoba osoba1, Osoba osoba2) {
        this.pierwszyDluznik = osoba1;
        this.drugiDluznik = osoba2;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Osoba getPierwszyDluznik() {
        return pierwszyDluznik;
    }

    public void setPierwszyDluznik(Osoba pierwszyDluznik) {
        this.pierwszyDluznik = pierwszyDluznik;
    }

    public Osoba getDrugiDluznik() {
        return drugiDluznik;
    }

    public void setDrugiDluznik(Osoba drugiDluznik) {
        this.drugiDluznik = drugiDluznik;
    }

    public List<Decyzja> getDecyzje() {
        return decyzje;
    }

    public void setDecyzje(List<Decyzja> decyzje) {
        this.decyzje = decyzje;
    }

    public List<PozycjaEksportuDoBIG> getPozycjeEksportu() {
        return pozycjeEksportu;
    }

    public void setPozycjeEksportu(List<PozycjaEksportuDoBIG> pozycjeEksportu) {
        this.pozycjeEksportu = pozycjeEksportu;
    }

    /**
     * Identity rests on the generated id only, so two unsaved instances both have a null id and
     * count as equal, and hashCode changes once an id is assigned.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof DluznikSolidarny
                && Objects.equals(getId(), ((DluznikSolidarny) obj).getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(getClass())
                .add("id", getId())
                .toString();
    }
}
