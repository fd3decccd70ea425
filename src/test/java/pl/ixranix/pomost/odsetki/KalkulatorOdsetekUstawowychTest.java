package pl.ixranix.pomost.odsetki;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.Range;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;

import pl.ixranix.pomost.service.OdsetkiService;

public class KalkulatorOdsetekUstawowychTest {

    private final KalkulatorOdsetekUstawowych kalkulator = new KalkulatorOdsetekUstawowych();

    /** 1000.00 at a flat 7% for 73 days (both ends counted) bears 14.00 interest. */
    private final KalkulatorOdsetekUstawowych.Parametry.ParametryBuilder dlug = KalkulatorOdsetekUstawowych.Parametry.builder()
            .okresy(ImmutableList.of(new KalkulatorOdsetekUstawowych.Transakcja(LocalDate.of(2023, 1, 1), LocalDate.of(2023, 3, 14), new BigDecimal("1000.00"))));

    @Before
    public void stawka7Procent() throws Exception {
        OdsetkiService odsetki = (OdsetkiService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {OdsetkiService.class},
                (proxy, method, args) -> ImmutableRangeMap.of(Range.<LocalDate>all(), new BigDecimal("7")));
        // The calculator is built with new, so nothing injects its service. The private field is
        // set by its name, and renaming the field makes setup fail with NoSuchFieldException.
        Field f = KalkulatorOdsetekUstawowych.class.getDeclaredField("odsetkiService");
        f.setAccessible(true);
        f.set(kalkulator, odsetki);
    }

    @Test
    public void wplataPonadDlugPokrywaKapitalIOdsetkiIZostawiaReszte() {
        // JUnit 4 makes a new instance for each test, so each test gets a fresh builder and the
        // payment set here does not carry into the other test.
        KalkulatorOdsetekUstawowych.Wynik w = kalkulator.oblicz(dlug.kwotaWplaty(new BigDecimal("1100.00")).build());
        // 1000.00 × 7% × 73/365 = 14.00; the 73 days count both ends, from 1 January to 14 March.
        assertEquals(ImmutableList.of(new BigDecimal("14.00")), w.getOdsetkiTransakcji());
        assertEquals(new BigDecimal("1000.00"), w.getKapitalWplaty());
        assertEquals(new BigDecimal("14.00"), w.getOdsetkiWplaty());
        // 1100.00 − 1000.00 − 14.00 = 86.00, returned as a remainder rather than absorbed.
        assertEquals(new BigDecimal("86.00"), w.getResztaWplaty());
    }

    @Test
    public void wplataCzesciowaDzielonaProporcjonalnieMiedzyOdsetkiIKapital() {
        // 507.00 = half of 1014.00: 7.00 of the interest and 500.00 of the principal
        KalkulatorOdsetekUstawowych.Wynik w = kalkulator.oblicz(dlug.kwotaWplaty(new BigDecimal("507.00")).build());
        assertEquals(new BigDecimal("7.00"), w.getOdsetkiWplaty());
        assertEquals(new BigDecimal("500.00"), w.getKapitalWplaty());
        // BigDecimal.equals compares scale as well, so the remainder must come back as ZERO with
        // scale 0, not 0.00.
        assertEquals(BigDecimal.ZERO, w.getResztaWplaty());
    }
}
