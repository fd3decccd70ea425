package pl.ixranix.pomost.empatia.orm.zadania;

import com.google.common.collect.Iterables;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OrderColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A task carried out with a central system (CSIZS and the services behind it): in whose context,
 * with which service, its dispatches (the messages sent and received, in order) and the data of
 * the service the task concerns.
 */
@Entity
@Table(name = "CSIZS_ZADANIE")
public class Zadanie implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The service a task is carried out with; Inny while it is not known.
     */
    public enum Serwis {
        ACRynekPracy,
        CAS,
        CBB,
        CEIDG,
        CEPIK,
        EKSMOoN,
        Inny,
        KRS,
        MZT,
        PESEL,
        Poczta,
        SG,
        Slowniki,
        Waw,
        ZUS,
        ZUS_UG,
        Zgon
    }

    /**
     * What is still to be done with a stored task: a dispatch to repeat (PONAWIANIE), a result to
     * collect (ODBIOR) or one being collected (POBIERANIE).
     */
    public enum StatusWysylki {
        PONAWIANIE,
        ODBIOR,
        POBIERANIE
    }

    /**
     * With allocationSize 1 every new task takes the next value of GEN_CSIZS_ZADANIE_ID straight
     * from the database.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CSIZS_ZADANIE_ID")
    @SequenceGenerator(name = "GEN_CSIZS_ZADANIE_ID", sequenceName = "GEN_CSIZS_ZADANIE_ID", allocationSize = 1)
    @Column(name = "ID_ZADANIA")
    private Integer idZadania;

    /**
     * Set for a new task so callers can fill it at once. After loading it may be null, so read it
     * through getKontekst.
     */
    @Embedded
    private Kontekst kontekst = new Kontekst();

    /**
     * Service and status are stored by name in 20-character columns. A renamed constant leaves
     * stored rows unreadable, and a new name must fit in 20 characters.
     */
    @Column(name = "SERWIS", length = 20)
    @Enumerated(EnumType.STRING)
    private Serwis serwis;

    @Column(name = "STATUS_WYSYLKI", length = 20)
    @Enumerated(EnumType.STRING)
    private StatusWysylki statusWysylki;

    @Column(name = "DATA_OD")
    private LocalDateTime dataOd;

    /**
     * Dispatches in the order they were made.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_ZADANIA")
    @OrderColumn(name = "NR_WYSYLKI")
    private List<Wysylka> wysylka = new ArrayList<>();

    /**
     * Each service's data lives in the task's own row, under prefixed columns (CBB_, POCZTA_, SG_,
     * ZUS_). A part whose columns are all null is loaded back as null.
     */
    @Embedded
    private DaneCBB daneCBB;

    @Embedded
    private DanePoczty danePoczty;

    @Embedded
    private DaneSG daneSG;

    @Embedded
    private DaneWAW daneWAW;

    @Embedded
    private DaneZUS daneZUS;

    /**
     * The latest dispatch, or null when there is none yet.
     */
    public Wysylka ostatniaWysylka() {
        // getLast with a default never throws on an empty list. The last element is the newest
        // because the list keeps the NR_WYSYLKI order.
        return Iterables.getLast(wysylka, null);
    }

    public Integer getIdZadania() {
        return idZadania;
    }

    /**
     * Never null: a context stored with no part set is read back by Hibernate as null and is
     * replaced by an empty one.
     */
    public Kontekst getKontekst() {
        if (kontekst == null) {
            kontekst = new Kontekst();
        }
        return kontekst;
    }

    public void setKontekst(Kontekst kontekst) {
        this.kontekst = kontekst;
    }

    public Serwis getSerwis() {
        return serwis;
    }

    public void setSerwis(Serwis serwis) {
        this.serwis = serwis;
    }

    public StatusWysylki getStatusWysylki() {
        return statusWysylki;
    }

    public LocalDateTime getDataOd() {
        return dataOd;
    }

    public void setDataOd(LocalDateTime dataOd) {
        this.dataOd = dataOd;
    }

    /**
     * The live list. A dispatch added here is saved with the task and numbered by position. One
     * removed here is deleted, and the rest are renumbered.
     */
    public List<Wysylka> getWysylka() {
        return wysylka;
    }

    public void setDaneCBB(DaneCBB daneCBB) {
        this.daneCBB = daneCBB;
    }

    public Zadanie withDanePoczty(DanePoczty danePoczty) {
        this.danePoczty = danePoczty;
        return this;
    }

    public DaneSG getDaneSG() {
        return daneSG;
    }

    public Zadanie withDaneSG(DaneSG daneSG) {
        this.daneSG = daneSG;
        return this;
    }

    public void setDaneWAW(DaneWAW daneWAW) {
        this.daneWAW = daneWAW;
    }

    public DaneZUS getDaneZUS() {
        return daneZUS;
    }

    public Zadanie withDaneZUS(DaneZUS daneZUS) {
        this.daneZUS = daneZUS;
        return this;
    }
}
