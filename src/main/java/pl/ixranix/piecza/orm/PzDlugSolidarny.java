package pl.ixranix.piecza.orm;

import java.io.Serializable;
import java.math.BigDecimal;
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

import pl.ixranix.pomost.orm.Decyzja;

/**
 * Pozycja długu z decyzji o odpłatności solidarnej: kwota należności powstałej danego dnia i jej
 * spłata.
 */
@Entity
@Table(name = "PZ_DLUG_SOLIDARNY")
public class PzDlugSolidarny implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "ID")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PZ_DLUG_SOLIDARNY_ID")
    @SequenceGenerator(name = "GEN_PZ_DLUG_SOLIDARNY_ID", sequenceName = "GEN_PZ_DLUG_SOLIDARNY_ID", allocationSize = 1)
    private Long id;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_DECYZJI")
    private Decyzja decyzja;

    @Column(name = "DATA_POWSTANIA_NALEZNOSCI")
    private LocalDate dataPowstaniaNaleznosci;

    @Column(name = "KWOTA")
    private BigDecimal kwota;

    @Column(name = "KWOTA_SPLACONA")
    private BigDecimal kwotaSplacona;

    @Column(name = "DATA_SPLATY")
    private LocalDate dataSplaty;

    public LocalDate getDataPowstaniaNaleznosci() {
        return dataPowstaniaNaleznosci;
    }

    public BigDecimal getKwota() {
        return kwota;
    }

    public BigDecimal getKwotaSplacona() {
        return kwotaSplacona;
    }

    public LocalDate getDataSplaty() {
        return dataSplaty;
    }

    /**
     * Kwota niespłacona na dany dzień: spłata liczy się od dnia jej wpłaty włącznie; nadpłata nie
     * daje wyniku ujemnego.
     */
    public BigDecimal pozostalo(LocalDate naDzien) {
        // A missing amount counts as zero owed.
        BigDecimal naleznosc = kwota == null ? BigDecimal.ZERO : kwota;
        // The payment is ignored until dataSplaty; without both amount and date it does not count
        // at all. naDzien must not be null once a payment date is recorded.
        if (kwotaSplacona == null || dataSplaty == null || dataSplaty.isAfter(naDzien)) {
            return naleznosc;
        }
        // Example: kwota 100 and kwotaSplacona 30 give 70; kwotaSplacona 120 gives 0, not -20. A
        // row holds a single payment.
        return naleznosc.subtract(kwotaSplacona).max(BigDecimal.ZERO);
    }

    /**
     * Equal by id only, as in the other piecza entities.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof PzDlugSolidarny && Objects.equals(id, ((PzDlugSolidarny) obj).id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
