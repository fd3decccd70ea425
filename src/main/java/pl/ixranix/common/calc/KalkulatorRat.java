package pl.ixranix.common.calc;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import com.google.common.collect.ImmutableList;

/**
 * Splits an amount into equal instalments at a fixed scale. Each instalment is the amount divided
 * by their number, rounded with the given mode; the last instalment takes the rounding
 * difference, so the instalments always add up to the amount. For example 10.00 in 3 instalments
 * at scale 2, HALF_UP gives 3.33, 3.33, 3.34.
 */
public final class KalkulatorRat {

    private final int skala;

    private final RoundingMode zaokraglenie;

    public KalkulatorRat(int skala, RoundingMode zaokraglenie) {
        this.skala = skala;
        this.zaokraglenie = checkNotNull(zaokraglenie);
    }

    /**
     * @throws IllegalArgumentException when liczbaRat is not positive
     */
    public List<BigDecimal> raty(BigDecimal kwota, int liczbaRat) {
        checkNotNull(kwota);
        checkArgument(liczbaRat > 0, "Liczba rat musi być dodatnia: %s", liczbaRat);
        // The amount is rounded to the scale first, so the instalments add up to the rounded
        // amount, not the original.
        BigDecimal calosc = kwota.setScale(skala, zaokraglenie);
        BigDecimal rata = calosc.divide(BigDecimal.valueOf(liczbaRat), skala, zaokraglenie);
        ImmutableList.Builder<BigDecimal> raty = ImmutableList.builder();
        for (int i = 0; i < liczbaRat - 1; i++) {
            raty.add(rata);
        }
        // The last instalment is the difference: 10.00 - 3.33 x 2 = 3.34. It can also be the
        // smallest, e.g. 10.00 in 3 with UP gives 3.34, 3.34, 3.32. With one instalment it is the
        // whole amount.
        raty.add(calosc.subtract(rata.multiply(BigDecimal.valueOf(liczbaRat - 1))));
        return raty.build();
    }
}
