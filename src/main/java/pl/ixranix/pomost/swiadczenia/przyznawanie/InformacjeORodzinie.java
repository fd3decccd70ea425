package pl.ixranix.pomost.swiadczenia.przyznawanie;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rodzina wg wywiadu: liczba członków, łączny dochód i procent kryterium dochodowego, jaki
 * stanowi dochód na osobę.
 */
public class InformacjeORodzinie {

    private final int liczbaCzlonkow;
    private final BigDecimal dochodRodziny;
    private final BigDecimal procentKryterium;

    /**
     * procentKryterium is stored as given. It is not derived from dochodNaOsobeWRodzinie() and is
     * not recomputed when inputs change.
     */
    InformacjeORodzinie(int liczbaCzlonkow, BigDecimal dochodRodziny, BigDecimal procentKryterium) {
        this.liczbaCzlonkow = liczbaCzlonkow;
        this.dochodRodziny = dochodRodziny;
        this.procentKryterium = procentKryterium;
    }

    public int getLiczbaCzlonkow() {
        return liczbaCzlonkow;
    }

    public BigDecimal getDochodRodziny() {
        return dochodRodziny;
    }

    public BigDecimal getProcentKryterium() {
        return procentKryterium;
    }

    /**
     * Dochód rodziny podzielony przez liczbę członków, w groszach (HALF_UP); rodzina bez członków
     * liczy się jak jednoosobowa.
     */
    public BigDecimal dochodNaOsobeWRodzinie() {
        // For example, 1000 for 3 members gives 333.33. A zero or negative count is treated as 1,
        // so there is never a division by zero.
        return dochodRodziny.divide(BigDecimal.valueOf(Math.max(liczbaCzlonkow, 1)), 2, RoundingMode.HALF_UP);
    }
}
