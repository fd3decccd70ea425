package pl.ixranix.common.calc;

import static com.google.common.base.Preconditions.checkArgument;

import java.math.BigDecimal;
import java.util.List;
import java.util.NavigableSet;

import com.google.common.collect.ImmutableList;

/**
 * Breaks an amount into notes and coins, always taking the largest denomination that still fits,
 * e.g. 7.30 with Polish denominations gives 5.00, 2.00, 0.20, 0.10.
 */
public final class KalkulatorNominalow {

    private KalkulatorNominalow() {
    }

    /**
     * @return the denominations used, largest first, one element per piece
     * @throws IllegalArgumentException for a negative amount or one the denominations cannot make
     */
    public static List<BigDecimal> nominaly(BigDecimal kwota, NavigableSet<BigDecimal> nominaly) {
        // A zero amount passes and gives an empty list.
        checkArgument(kwota.signum() >= 0, "Ujemna kwota: %s", kwota);
        ImmutableList.Builder<BigDecimal> wynik = ImmutableList.builder();
        BigDecimal reszta = kwota;
        // Each denomination, largest first, is used as many times as it fits before the next
        // smaller one is tried. Denominations must be positive, since a zero one would keep the
        // inner loop from ending.
        for (BigDecimal nominal : nominaly.descendingSet()) {
            // compareTo ignores scale, so 5 and 5.00 count as equal here.
            while (reszta.compareTo(nominal) >= 0) {
                wynik.add(nominal);
                reszta = reszta.subtract(nominal);
            }
        }
        // Any remainder smaller than the smallest denomination means the amount cannot be made.
        checkArgument(reszta.signum() == 0, "Kwoty %s nie da się rozmienić, zostaje %s", kwota, reszta);
        return wynik.build();
    }
}
