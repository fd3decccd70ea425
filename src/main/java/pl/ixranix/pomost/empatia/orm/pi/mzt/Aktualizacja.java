package pl.ixranix.pomost.empatia.orm.pi.mzt;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The update of the unit's data in MZT made for one version of the application, and when its
 * data were last sent.
 */
@Entity(name = "mztAktualizacja")
@Table(name = "CSIZS_MZT_AKTUALIZACJA")
public class Aktualizacja implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The version text is the key and is assigned by the caller, so there is at most one row per
     * version, of up to 50 characters.
     */
    @Id
    @Column(name = "WERSJA", length = 50)
    private String wersja;

    /**
     * Nullable, so a row may exist before any sending.
     */
    @Column(name = "OSTATNIA_WYSYLKA")
    private LocalDateTime ostatniaWysylka;

    public String getWersja() {
        return wersja;
    }

    public void setWersja(String wersja) {
        this.wersja = wersja;
    }

    public LocalDateTime getOstatniaWysylka() {
        return ostatniaWysylka;
    }

    public void setOstatniaWysylka(LocalDateTime ostatniaWysylka) {
        this.ostatniaWysylka = ostatniaWysylka;
    }
}
