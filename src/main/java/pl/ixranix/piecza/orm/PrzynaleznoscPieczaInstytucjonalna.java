package pl.ixranix.piecza.orm;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.Objects;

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

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;

/**
 * Pobyt osoby w placówce (piecza instytucjonalna) w okresie od-do; brak daty końca oznacza pobyt
 * trwający.
 */
@Entity
@Table(name = "PZ_PRZYNALEZNOSC_PLACOWKA")
public class PrzynaleznoscPieczaInstytucjonalna implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "ID")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PZ_PRZYNAL_PLACOWKA_ID")
    @SequenceGenerator(name = "GEN_PZ_PRZYNAL_PLACOWKA_ID", sequenceName = "GEN_PZ_PRZYNAL_PLACOWKA_ID", allocationSize = 1)
    private Long id;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_OSOBY")
    private Osoba osoba;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_PODMIOTU")
    private PodmiotGosp podmiot;

    @Column(name = "DATA_OD")
    private LocalDate dataOd;

    @Column(name = "DATA_DO")
    private LocalDate dataDo;

    public PodmiotGosp getPodmiot() {
        return podmiot;
    }

    /**
     * Obie granice włącznie; brak daty od lub do pozostawia tę stronę otwartą.
     */
    public boolean aktualne(LocalDate naDzien) {
        // A one-day stay (dataOd equal to dataDo) is current on that day only; with both dates
        // null every day counts. naDzien must not be null once either date is set, since LocalDate
        // comparison throws on null.
        return (dataOd == null || !dataOd.isAfter(naDzien)) && (dataDo == null || !dataDo.isBefore(naDzien));
    }

    /**
     * Equal by id only; unsaved instances with null ids are all equal.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof PrzynaleznoscPieczaInstytucjonalna && Objects.equals(id, ((PrzynaleznoscPieczaInstytucjonalna) obj).id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
