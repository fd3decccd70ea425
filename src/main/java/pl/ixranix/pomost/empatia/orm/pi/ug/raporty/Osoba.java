package pl.ixranix.pomost.empatia.orm.pi.ug.raporty;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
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

/**
 * A person named in a ZUS group-services report, as the report gives them (names, PESEL,
 * identity document), with the decisions the report lists for them; linked to the person of the
 * domain system once found there.
 */
@Entity(name = "ugROsoba")
@Table(name = "CSIZS_UG_RAPORT_OSOBA")
public class Osoba implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Each insert takes the next value of GEN_CSIZS_UG_OSOBA_ID. With allocationSize 1 no block of
     * ids is held in memory, so the database sequence must step by 1.
     */
    @Id
    @Column(name = "ID_OSOBY_RAPORTU", nullable = false)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CSIZS_UG_OSOBA_ID")
    @SequenceGenerator(name = "GEN_CSIZS_UG_OSOBA_ID", sequenceName = "GEN_CSIZS_UG_OSOBA_ID", allocationSize = 1)
    private Integer id;

    /**
     * Every person belongs to a report; persisting one without a report fails.
     */
    @ManyToOne(optional = false)
    @JoinColumn(name = "ID_RAPORTU")
    private Raport raport;

    /** The person of the domain system; null until found by PESEL or by document. */
    @ManyToOne
    @JoinColumn(name = "ID_OSOBY_SD")
    private pl.ixranix.pomost.orm.Osoba osoba;

    @Column(name = "IMIE", length = 100)
    private String imie;

    @Column(name = "NAZWISKO", length = 100)
    private String nazwisko;

    /**
     * PESEL is kept as text of at most 11 characters, as the report gives it.
     */
    @Column(name = "PESEL", length = 11)
    private String pesel;

    @Column(name = "SERIA_NUMER_DOKUMENTU", length = 50)
    private String seriaNumerDokumentu;

    /**
     * Decyzja owns the link through its osoba field. A decision added to this list but without its
     * osoba set is not linked in the database. CascadeType.ALL saves and removes the decisions
     * with the person.
     */
    @OneToMany(mappedBy = "osoba", cascade = CascadeType.ALL)
    private List<Decyzja> decyzje;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Raport getRaport() {
        return raport;
    }

    public void setRaport(Raport raport) {
        this.raport = raport;
    }

    public pl.ixranix.pomost.orm.Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(pl.ixranix.pomost.orm.Osoba osoba) {
        this.osoba = osoba;
    }

    public String getImie() {
        return imie;
    }

    public void setImie(String imie) {
        this.imie = imie;
    }

    public String getNazwisko() {
        return nazwisko;
    }

    public void setNazwisko(String nazwisko) {
        this.nazwisko = nazwisko;
    }

    public String getPesel() {
        return pesel;
    }

    public void setPesel(String pesel) {
        this.pesel = pesel;
    }

    public String getSeriaNumerDokumentu() {
        return seriaNumerDokumentu;
    }

    public void setSeriaNumerDokumentu(String seriaNumerDokumentu) {
        this.seriaNumerDokumentu = seriaNumerDokumentu;
    }

    public List<Decyzja> getDecyzje() {
        return decyzje;
    }

    public void setDecyzje(List<Decyzja> decyzje) {
        this.decyzje = decyzje;
    }
}
