package pl.ixranix.piecza.big.orm;

import java.io.Serializable;
import java.math.BigDecimal;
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
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import pl.ixranix.piecza.orm.DluznikSolidarny;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Dług jednej osoby z jednej decyzji w eksporcie, z operacjami dla poszczególnych biur.
 */
@Entity
@Table(name = "PZ_POZYCJA_EKSPORTU_DO_BIG")
public class PozycjaEksportuDoBIG implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Generated from the sequence one value at a time (allocationSize = 1). equals and hashCode
     * depend on this id, so an unsaved position has a null id.
     */
    @Id
    @Column(name = "ID")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PZ_POZ_EKSPORTU_BIG_ID")
    @SequenceGenerator(name = "GEN_PZ_POZ_EKSPORTU_BIG_ID", sequenceName = "GEN_PZ_POZ_EKSPORTU_BIG_ID", allocationSize = 1)
    private Long id;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_EKSPORTU")
    private EksportDoBIG eksportDoBIG;

    @Column(name = "DATA_POWSTANIA_ZADLUZENIA")
    private LocalDate dataPowstaniaZadluzenia;

    @Column(name = "KWOTA_NALEZNOSCI")
    private BigDecimal kwotaNaleznosci;

    /**
     * The column holds at most 200 characters, and the setter does not shorten longer titles.
     */
    @Column(name = "TYTUL_ZOBOWIAZANIA", length = 200)
    private String tytulZobowiazania;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_OSOBY_DLUZNIKA")
    private Osoba osobaDluznik;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_DLUZNIKA")
    private DluznikSolidarny dluznik;

    @Column(name = "IDENTYFIKATOR_SPRAWY", length = 100)
    private String identyfikatorSprawy;

    /**
     * The foreign key lives on OperacjaEksportuDoBIG.pozycja, so setOperacje alone does not link
     * an operation to this position. Saving or deleting the position cascades to the listed
     * operations.
     */
    @OneToMany(mappedBy = "pozycja", cascade = CascadeType.ALL)
    private List<OperacjaEksportuDoBIG> operacje;

    public void setEksportDoBIG(EksportDoBIG eksportDoBIG) {
        this.eksportDoBIG = eksportDoBIG;
    }

    public void setDataPowstaniaZadluzenia(LocalDate dataPowstaniaZadluzenia) {
        this.dataPowstaniaZadluzenia = dataPowstaniaZadluzenia;
    }

    public BigDecimal getKwotaNaleznosci() {
        return kwotaNaleznosci;
    }

    public void setKwotaNaleznosci(BigDecimal kwotaNaleznosci) {
        this.kwotaNaleznosci = kwotaNaleznosci;
    }

    public void setTytulZobowiazania(String tytulZobowiazania) {
        this.tytulZobowiazania = tytulZobowiazania;
    }

    public Osoba getOsobaDluznik() {
        return osobaDluznik;
    }

    public void setOsobaDluznik(Osoba osobaDluznik) {
        this.osobaDluznik = osobaDluznik;
    }

    public DluznikSolidarny getDluznik() {
        return dluznik;
    }

    public void setDluznik(DluznikSolidarny dluznik) {
        this.dluznik = dluznik;
    }

    public String getIdentyfikatorSprawy() {
        return identyfikatorSprawy;
    }

    public void setIdentyfikatorSprawy(String identyfikatorSprawy) {
        this.identyfikatorSprawy = identyfikatorSprawy;
    }

    public void setOperacje(List<OperacjaEksportuDoBIG> operacje) {
        this.operacje = operacje;
    }

    /**
     * Two unsaved positions, both with a null id, compare equal. The hash changes once the id is
     * assigned.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof PozycjaEksportuDoBIG && Objects.equals(id, ((PozycjaEksportuDoBIG) obj).id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
