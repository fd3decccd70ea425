package pl.ixranix.common.calc;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Range;

public class KalkulatoryTest {

    private static List<BigDecimal> kwoty(String... k) {
        return Arrays.stream(k).map(BigDecimal::new).collect(ImmutableList.toImmutableList());
    }

    @Test
    public void ostatniaRataBierzeResztaZaokraglenia() {
        // 10 / 3 gives 3.33 twice, and the last instalment takes 10 − 6.66 = 3.34.
        assertEquals(kwoty("3.33", "3.33", "3.34"), new KalkulatorRat(2, RoundingMode.HALF_UP).raty(new BigDecimal("10"), 3));
        // An even split keeps the scale: 5.00, not 5.
        assertEquals(kwoty("5.00", "5.00"), new KalkulatorRat(2, RoundingMode.HALF_UP).raty(new BigDecimal("10"), 2));
    }

    @Test(expected = IllegalArgumentException.class)
    public void zeroRat() {
        // Zero instalments throw.
        new KalkulatorRat(2, RoundingMode.HALF_UP).raty(BigDecimal.TEN, 0);
    }

    @Test
    public void odsetkiZaDni() {
        // 1000 x 7% x 73/365 = 14.00
        assertEquals(new BigDecimal("14.00"), new KalkulatorOdsetek(2, RoundingMode.HALF_UP).odsetki(new BigDecimal("1000.00"), new BigDecimal("7"), 73));
        // 100 x 10% x 1/365 = 0.0273... -> 0.03
        assertEquals(new BigDecimal("0.03"), new KalkulatorOdsetek().odsetki(new BigDecimal("100"), BigDecimal.TEN, 1));
    }

    @Test
    public void odsetkiWgStawekZmiennychWOkresie() {
        // Each rate holds for its own range of days, and the second range has no end.
        ImmutableRangeMap<LocalDate, BigDecimal> stawki = ImmutableRangeMap.<LocalDate, BigDecimal>builder()
                .put(Range.closedOpen(LocalDate.of(2021, 1, 1), LocalDate.of(2021, 2, 1)), new BigDecimal("3.65"))
                .put(Range.atLeast(LocalDate.of(2021, 2, 1)), new BigDecimal("7.30"))
                .build();
        // 10 January days at 3.65% (0.10 each) and 5 February days at 7.30% (0.20 each), both ends counted
        BigDecimal odsetki = new KalkulatorOdsetek().odsetki(new BigDecimal("1000"), stawki,
                Range.closed(LocalDate.of(2021, 1, 22), LocalDate.of(2021, 2, 5)));
        assertEquals(new BigDecimal("2.00"), odsetki);
    }

    @Test
    public void podzialSumujeSieDoKwoty() {
        // Shares round to the amount's scale yet still add up to it. 3 × 33.33 = 99.99, so the
        // first share takes the extra 0.01. 1.01 split 75/25 gives 0.7575 → 0.76 and 0.2525 →
        // 0.25.
        assertEquals(kwoty("33.34", "33.33", "33.33"), new KalkulatorPodzialuLiczbDziesietnych(kwoty("1", "1", "1")).podzial(new BigDecimal("100.00")));
        // 75% own, 25% central
        assertEquals(kwoty("0.76", "0.25"), new KalkulatorPodzialuLiczbDziesietnych(kwoty("75", "25")).podzial(new BigDecimal("1.01")));
        // A zero weight gets 0.00, and the whole amount goes to the other share.
        assertEquals(kwoty("0.00", "12.50"), new KalkulatorPodzialuLiczbDziesietnych(kwoty("0", "100")).podzial(new BigDecimal("12.50")));
    }

    @Test
    public void nominalyOdNajwiekszego() {
        ImmutableSortedSet<BigDecimal> nominaly = ImmutableSortedSet.copyOf(kwoty("0.10", "0.20", "1.00", "2.00", "5.00"));
        // Taken largest first: 7.30 = 5.00 + 2.00 + 0.20 + 0.10, and 1.00 is skipped.
        assertEquals(kwoty("5.00", "2.00", "0.20", "0.10"), KalkulatorNominalow.nominaly(new BigDecimal("7.30"), nominaly));
    }
}
