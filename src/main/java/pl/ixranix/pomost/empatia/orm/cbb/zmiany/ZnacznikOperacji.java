package pl.ixranix.pomost.empatia.orm.cbb.zmiany;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import pl.ixranix.pomost.orm.Pracownik;

/**
 * One operation on the data sent to the central register (CBB): when and by whom it was made, and
 * how far its sending has got. The changes of the objects (ZmianaDanych*) point to it by
 * ID_ZNACZNIKA.
 */
@Entity
@Table(name = "CSIZS_CBB_ZNACZNIK")
public class ZnacznikOperacji implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * State of sending; NOWY, DO_WYSLANIA, W_TRAKCIE_WYSYLKI and DO_PONOWIENIA are not finished
     * yet and may still be cancelled (ANULOWANY).
     */
    public enum Stan {
        NOWY,
        DO_WYSLANIA,
        W_TRAKCIE_WYSYLKI,
        DO_PONOWIENIA,
        ANULOWANY
    }

    /**
     * One sequence value per insert. Changes, errors and queue entries refer to this id.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CSIZS_CBB_ZNACZNIK_ID")
    @SequenceGenerator(name = "GEN_CSIZS_CBB_ZNACZNIK_ID", sequenceName = "GEN_CSIZS_CBB_ZNACZNIK_ID", allocationSize = 1)
    @Column(name = "ID_ZNACZNIKA")
    private Integer idZnacznika;

    /**
     * Required. A LocalDateTime holds no zone, so this is the moment in whatever local time the
     * caller used.
     */
    @Column(name = "CHWILA_OPERACJI", nullable = false)
    private LocalDateTime chwilaOperacji;

    /**
     * An optional link, so a marker may have no worker.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PRACOWNIKA")
    private Pracownik pracownik;

    /**
     * Stored by the constant's name, so reordering Stan is harmless, but renaming a constant
     * strands existing rows.
     */
    @Column(name = "STAN", length = 20, nullable = false)
    @Enumerated(EnumType.STRING)
    private Stan stan;

    public Integer getIdZnacznika() {
        return idZnacznika;
    }

    public void setIdZnacznika(Integer idZnacznika) {
        this.idZnacznika = idZnacznika;
    }

    public LocalDateTime getChwilaOperacji() {
        return chwilaOperacji;
    }

    public void setChwilaOperacji(LocalDateTime chwilaOperacji) {
        this.chwilaOperacji = chwilaOperacji;
    }

    public Pracownik getPracownik() {
        return pracownik;
    }

    public void setPracownik(Pracownik pracownik) {
        this.pracownik = pracownik;
    }

    public Stan getStan() {
        return stan;
    }

    public void setStan(Stan stan) {
        this.stan = stan;
    }
}
