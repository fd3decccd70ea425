package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A disability certificate of a person: number, date, validity (dataOd - dataDo), the
 * certificate code (kod, e.g. "02x") and the degree, kept as its numeric code (stopien).
 */
@Entity
@Table(name = "ORZECZENIE_O_NIEPELNOSPRAWNOSCI")
public class OrzeczenieONiepelnosprawnosci implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Degree of disability with its code: 1 unspecified, 2 mild, 3 moderate, 4 severe. */
    public enum StopienNiepelnosprawnosci {
        NIEOKRESLONY(1),
        LEKKI(2),
        UMIARKOWANY(3),
        ZNACZNY(4);

        private final Integer kod;

        StopienNiepelnosprawnosci(Integer kod) {
            this.kod = kod;
        }

        public Integer getKod() {
            return kod;
        }

        /** The degree with the given code, or null for null or an unknown code. */
        public static StopienNiepelnosprawnosci getByKod(Integer kod) {
            for (StopienNiepelnosprawnosci stopien : values()) {
                // Written as stopien.kod.equals(kod) so that a null argument simply matches
                // nothing and gives null instead of throwing.
                if (stopien.kod.equals(kod)) {
                    return stopien;
                }
            }
            return null;
        }
    }

    /**
     * allocationSize 1 makes each insert take exactly one value from GEN_ORZECZENIE_O_NIEPELN_ID.
     */
    @Id
    @Column(name = "ID")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ORZECZENIE_O_NIEPELN_ID")
    @SequenceGenerator(name = "GEN_ORZECZENIE_O_NIEPELN_ID", sequenceName = "GEN_ORZECZENIE_O_NIEPELN_ID", allocationSize = 1)
    private Integer id;

    @Column(name = "NUMER")
    private String numer;

    @Column(name = "DATA")
    private LocalDate data;

    @Column(name = "DATA_OD")
    private LocalDate dataOd;

    @Column(name = "DATA_DO")
    private LocalDate dataDo;

    @Column(name = "KOD")
    private String kod;

    /**
     * May hold a code outside 1 to 4. getStopien returns it as stored, while
     * getStopienNiepelnosprawnosci then gives null.
     */
    @Column(name = "STOPIEN")
    private Integer stopien;

    @ManyToOne
    @JoinColumn(name = "ID_OSOBY")
    private Osoba osoba;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNumer() {
        return numer;
    }

    public void setNumer(String numer) {
        this.numer = numer;
    }

    public LocalDate getData() {
        return data;
    }

    public void setData(LocalDate data) {
        this.data = data;
    }

    public LocalDate getDataOd() {
        return dataOd;
    }

    public void setDataOd(LocalDate dataOd) {
        this.dataOd = dataOd;
    }

    public LocalDate getDataDo() {
        return dataDo;
    }

    public void setDataDo(LocalDate dataDo) {
        this.dataDo = dataDo;
    }

    public String getKod() {
        return kod;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }

    public Integer getStopien() {
        return stopien;
    }

    public void setStopien(Integer stopien) {
        this.stopien = stopien;
    }

    /** The degree as a value, from the stored code; null when the code is empty or unknown. */
    public StopienNiepelnosprawnosci getStopienNiepelnosprawnosci() {
        return StopienNiepelnosprawnosci.getByKod(stopien);
    }

    public void setStopienNiepelnosprawnosci(StopienNiepelnosprawnosci stopienNiepelnosprawnosci) {
        // Null stores no code at all, rather than the NIEOKRESLONY code 1.
        this.stopien = stopienNiepelnosprawnosci == null ? null : stopienNiepelnosprawnosci.getKod();
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    /** Two certificates are equal when their ids are equal. */
    @Override
    public boolean equals(Object obj) {
        // An unsaved certificate (null id) equals only itself. Its hash is 0 until the id is
        // assigned, so add certificates to hash-based sets only after saving.
        return this == obj || obj instanceof OrzeczenieONiepelnosprawnosci && id != null
                && id.equals(((OrzeczenieONiepelnosprawnosci) obj).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
