package pl.ixranix.pomost.service.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.Range;
import com.google.common.collect.RangeMap;

import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.service.OdsetkiService.Zadluzenie;

public class OdsetkiServiceImplTest {

    private final OdsetkiServiceImpl odsetki = new OdsetkiServiceImpl();

    /**
     * One rate of 7 for every date, so only the day counts and the payments change the interest.
     */
    private static final RangeMap<LocalDate, BigDecimal> SIEDEM_PROCENT = ImmutableRangeMap.of(Range.<LocalDate>all(), new BigDecimal("7"));

    /** 1000.00 payable on 31.12.2022 bears interest from 1.1.2023: 73 days at 7% give 14.00. */
    @Test
    public void bezWplatOdsetkiOdDniaPoWymagalnosci() {
        Zadluzenie z = odsetki.zadluzenie(new BigDecimal("1000.00"), LocalDate.of(2022, 12, 31), Collections.emptyList(), LocalDate.of(2023, 3, 14), SIEDEM_PROCENT);
        assertEquals(new BigDecimal("14.00"), z.getKwotaOdsetek());
        assertEquals(new BigDecimal("1000.00"), z.getKwotaNaleznosciGlownej());
    }

    /** A payment lowers the debt from its own day: 31 days on 1000.00, then 42 on 500.00. */
    @Test
    public void wplataZdejmowanaWDniuWplaty() {
        Zadluzenie z = odsetki.zadluzenie(new BigDecimal("1000.00"), LocalDate.of(2022, 12, 31),
                Arrays.asList(new OdsetkiServiceImpl.Wplata(LocalDate.of(2023, 2, 1), new BigDecimal("500.00"), BigDecimal.ZERO)),
                LocalDate.of(2023, 3, 14), SIEDEM_PROCENT);
        // Each period is rounded to cents before adding: 1000.00 × 7% × 31/365 = 5.945 → 5.95 and
        // 500.00 × 7% × 42/365 = 4.027 → 4.03, giving 9.98. The unrounded sum 9.972 would give
        // 9.97.
        assertEquals(new BigDecimal("9.98"), z.getKwotaOdsetek());
        assertEquals(new BigDecimal("500.00"), z.getKwotaNaleznosciGlownej());
    }

    /** From the day after: 32 days on 1000.00 (6.14), then 41 on 500.00 (3.93). */
    @Test
    public void wplataZdejmowanaOdDniaNastepnego() throws Exception {
        // JUnit makes a new instance for every test, so this setting does not reach the others.
        // Left at its default, the same data gives 9.98, as in the test above.
        Field f = OdsetkiServiceImpl.class.getDeclaredField("kiedyZdejmowacWplate");
        f.setAccessible(true);
        f.set(odsetki, OdsetkiServiceImpl.KiedyZdejmowacWplate.DZIEN_PO_WPLACIE);
        Zadluzenie z = odsetki.zadluzenie(new BigDecimal("1000.00"), LocalDate.of(2022, 12, 31),
                Arrays.asList(new OdsetkiServiceImpl.Wplata(LocalDate.of(2023, 2, 1), new BigDecimal("500.00"), BigDecimal.ZERO)),
                LocalDate.of(2023, 3, 14), SIEDEM_PROCENT);
        assertEquals(new BigDecimal("10.07"), z.getKwotaOdsetek());
    }

    /** The interest part of a payment pays off the interest accrued so far; later payments are left out. */
    @Test
    public void wplataOdsetekSplacaNaliczoneAPozniejszaPomijana() {
        Zadluzenie z = odsetki.zadluzenie(new BigDecimal("1000.00"), LocalDate.of(2022, 12, 31),
                Arrays.asList(new OdsetkiServiceImpl.Wplata(LocalDate.of(2023, 2, 1), new BigDecimal("500.00"), new BigDecimal("5.95")),
                        new OdsetkiServiceImpl.Wplata(LocalDate.of(2023, 4, 1), new BigDecimal("500.00"), BigDecimal.ZERO)),
                LocalDate.of(2023, 3, 14), SIEDEM_PROCENT);
        // The 5.95 of interest paid equals the interest of the first 31 days, so only the 4.03 for
        // 42 days on 500.00 remains. The payment of 1.4.2023 falls after the end date of
        // 14.3.2023, so the principal stays 500.00.
        assertEquals(new BigDecimal("4.03"), z.getKwotaOdsetek());
        assertEquals(new BigDecimal("500.00"), z.getKwotaNaleznosciGlownej());
    }

    /** Rates of the dictionary hold from dataOd to dataDo, an empty dataDo leaves them open. */
    @Test
    public void stawkiZeSlownika() {
        // The rates are given out of order. A date before the earliest dataOd has no rate, so get
        // returns null.
        RangeMap<LocalDate, BigDecimal> stawki = OdsetkiServiceImpl.stawki(Arrays.asList(
                slowo(LocalDate.of(2023, 1, 1), null, "7"), slowo(LocalDate.of(2022, 1, 1), LocalDate.of(2022, 12, 31), "6")));
        assertEquals(new BigDecimal("6"), stawki.get(LocalDate.of(2022, 6, 1)));
        assertEquals(new BigDecimal("7"), stawki.get(LocalDate.of(2030, 1, 1)));
        assertEquals(null, stawki.get(LocalDate.of(2021, 12, 31)));
    }

    @Test
    public void podzialProporcjonalny() {
        // 10.00 split by weights 1:3:0 gives 2.50 and 7.50. A null weight counts as zero, and when
        // every weight is zero each part is 0.00 at the amount's scale.
        assertArrayEquals(new BigDecimal[] {new BigDecimal("2.50"), new BigDecimal("7.50"), new BigDecimal("0.00")},
                odsetki.splitProportionally(new BigDecimal("10.00"), BigDecimal.ONE, new BigDecimal("3"), BigDecimal.ZERO));
        assertArrayEquals(new BigDecimal[] {new BigDecimal("0.00"), new BigDecimal("0.00"), new BigDecimal("0.00")},
                odsetki.splitProportionally(new BigDecimal("10.00"), null, BigDecimal.ZERO, BigDecimal.ZERO));
    }

    /**
     * The dictionary holds java.util.Date values; a null _do stays null and leaves the range open.
     */
    private static Slowo slowo(LocalDate od, LocalDate _do, String stawka) {
        Slowo s = new Slowo();
        s.setDataOd(Dates.from(od));
        s.setDataDo(_do == null ? null : Dates.from(_do));
        s.setWartosc(new BigDecimal(stawka));
        return s;
    }
}
