package pl.ixranix.pomost.empatia.orm.waw;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The record of one WAW set received from CSiZS, under its code: where its files are kept and when
 * it was downloaded, completed with the local data and sent back.
 */
@Entity(name = "wawZestawWAW")
@Table(name = "CSIZS_WAW_ZESTAW")
public class ZestawWAW implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The code is the key and is never generated. It must be set before persisting, and a set
     * stored again under the same code refers to the same row.
     */
    @Id
    @Column(name = "KOD", length = 200)
    private String kod;

    @Column(name = "SCIEZKA", length = 500)
    private String sciezka;

    /**
     * The three dates are separate columns; nothing here keeps them in order.
     */
    @Column(name = "DATA_POBRANIA")
    private LocalDateTime dataPobrania;

    @Column(name = "DATA_UZUPELNIENIA")
    private LocalDateTime dataUzupelnienia;

    @Column(name = "DATA_WYSYLKI")
    private LocalDateTime dataWysylki;

    public String getKod() {
        return kod;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }

    public String getSciezka() {
        return sciezka;
    }

    public void setSciezka(String sciezka) {
        this.sciezka = sciezka;
    }

    public LocalDateTime getDataPobrania() {
        return dataPobrania;
    }

    public void setDataPobrania(LocalDateTime dataPobrania) {
        this.dataPobrania = dataPobrania;
    }

    public LocalDateTime getDataUzupelnienia() {
        return dataUzupelnienia;
    }

    public void setDataUzupelnienia(LocalDateTime dataUzupelnienia) {
        this.dataUzupelnienia = dataUzupelnienia;
    }

    public LocalDateTime getDataWysylki() {
        return dataWysylki;
    }

    public void setDataWysylki(LocalDateTime dataWysylki) {
        this.dataWysylki = dataWysylki;
    }

    /**
     * The set shows as its code alone, or as null before a code is set.
     */
    @Override
    public String toString() {
        return kod;
    }
}
