package pl.ixranix.pomost.swiadczenia.listyWyplat.wydruki;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import lombok.Getter;

import pl.ixranix.pomost.orm.PozycjaListy;

/**
 * Sums of the own and central amounts of the schedules behind the given positions of a list; a
 * missing amount counts as nothing.
 */
public class KwotaPodsumowania {

    @Getter(onMethod_ = @ZmiennaWydruku(opis = "Suma kwot własnych."))
    private final BigDecimal kwotaWlasna;

    @Getter(onMethod_ = @ZmiennaWydruku(opis = "Suma kwot centralnych."))
    private final BigDecimal kwotaCentralna;

    /**
     * Both sums are fixed at construction. An empty list gives zero. A position without a schedule
     * throws NullPointerException; only null amounts are skipped. For example, 10.00, null and
     * 5.50 give 15.50.
     */
    public KwotaPodsumowania(List<PozycjaListy> pozycje) {
        this.kwotaWlasna = pozycje.stream().map(p -> p.getHarmonogram().getKwota()).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
        this.kwotaCentralna = pozycje.stream().map(p -> p.getHarmonogram().getKwotaCentralna()).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    @ZmiennaWydruku(opis = "Suma kwot, własnej i centralnej.")
    public BigDecimal getKwota() {
        // This is never null, because both sums start from ZERO.
        return kwotaWlasna.add(kwotaCentralna);
    }
}
