package pl.ixranix.common.calc;

import static com.google.common.base.Preconditions.checkNotNull;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Map;

import com.google.common.collect.Range;
import com.google.common.collect.RangeMap;

import pl.ixranix.common.collect.ExtraDiscreteDomains;

/**
 * Simple (non-compounded) interest: kwota x annual rate in percent / 100 x days / 365, rounded to
 * the scale with the given mode. By default the scale is 2 (grosze) and the mode HALF_UP.
 */
public final class KalkulatorOdsetek {

    /**
     * Always 365 days, also in leap years.
     */
    private static final BigDecimal DNI_W_ROKU = BigDecimal.valueOf(365);

    private static final BigDecimal STO = BigDecimal.valueOf(100);

    private final int skala;

    private final RoundingMode zaokraglenie;

    public KalkulatorOdsetek() {
        this(2, RoundingMode.HALF_UP);
    }

    public KalkulatorOdsetek(int skala, RoundingMode zaokraglenie) {
        this.skala = skala;
        this.zaokraglenie = checkNotNull(zaokraglenie);
    }

    /**
     * Interest on kwota for the given number of days at the annual rate stawka (percent), e.g.
     * 1000.00 at 7% for 73 days gives 14.00.
     */
    public BigDecimal odsetki(BigDecimal kwota, BigDecimal stawka, long dni) {
        return nierozliczone(kwota, stawka, dni).setScale(skala, zaokraglenie);
    }

    /**
     * Interest on kwota over the days of okres (both ends counted), each day at the annual rate
     * that stawki give for it; days without a rate bear no interest. Every day's share is summed
     * unrounded and only the total is rounded.
     */
    public BigDecimal odsetki(BigDecimal kwota, RangeMap<LocalDate, BigDecimal> stawki, Range<LocalDate> okres) {
        checkNotNull(kwota);
        // The canonical form is [first..last+1), so upper minus lower counts the days with both
        // ends included. For example closed 1..3 Mar becomes [1 Mar..4 Mar), which is 3 days.
        Range<LocalDate> dni = okres.canonical(ExtraDiscreteDomains.localDates());
        BigDecimal suma = BigDecimal.ZERO;
        // An empty period gives zero at the scale.
        if (!dni.isEmpty()) {
            // subRangeMap trims every rate's range to the period, so only days inside it are
            // counted.
            for (Map.Entry<Range<LocalDate>, BigDecimal> wpis : stawki.subRangeMap(dni).asMapOfRanges().entrySet()) {
                // Each piece is made canonical again so that open and closed ends count their days
                // the same way.
                Range<LocalDate> kawalek = wpis.getKey().canonical(ExtraDiscreteDomains.localDates());
                if (!kawalek.isEmpty()) {
                    long liczbaDni = ChronoUnit.DAYS.between(kawalek.lowerEndpoint(), kawalek.upperEndpoint());
                    suma = suma.add(nierozliczone(kwota, wpis.getValue(), liczbaDni));
                }
            }
        }
        // Rounding once at the end keeps per-piece rounding errors from adding up.
        return suma.setScale(skala, zaokraglenie);
    }

    private static BigDecimal nierozliczone(BigDecimal kwota, BigDecimal stawka, long dni) {
        // DECIMAL128 keeps 34 significant digits, so the unrounded share is carried precisely into
        // the final setScale.
        return kwota.multiply(stawka).multiply(BigDecimal.valueOf(dni))
                .divide(STO.multiply(DNI_W_ROKU), MathContext.DECIMAL128);
    }
}
