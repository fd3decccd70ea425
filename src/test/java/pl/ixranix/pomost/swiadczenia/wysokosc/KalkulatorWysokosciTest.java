package pl.ixranix.pomost.swiadczenia.wysokosc;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;

import org.junit.Test;

import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.service.DaneUzytkownikaService;

public class KalkulatorWysokosciTest {

    @Test
    public void stawkaZTabeliCentralnaWDolWlasnaBierzeResztke() {
        Swiadczenie.Wysokosc wysokosc = new Swiadczenie.Wysokosc();
        wysokosc.setStawkaWartosc(new BigDecimal("50"));
        Swiadczenie s = new Swiadczenie();
        s.setWysokosc(wysokosc);
        Harmonogram h = new Harmonogram();
        h.setSwiadczenie(s);
        h.setKwota(new BigDecimal("10.00"));
        h.setKwotaCentralna(new BigDecimal("5.55"));
        // 15.55 at 50% = 7.78 in total; central 2.775 rounds down to 2.77, own takes 5.01
        new KalkulatorWysokosciWgTabeli().przelicz(h);
        assertEquals(new BigDecimal("2.77"), h.getKwotaCentralna());
        // The own share is the rounded total minus the central share: 7.78 − 2.77 = 5.01.
        assertEquals(new BigDecimal("5.01"), h.getKwota());
    }

    @Test
    public void zasilekDzielonyProporcjonalnyDoDniWMiesiacu() throws Exception {
        // 1000.00 for 6 of 31 January days: rounded once 193.55, rounded per day (as Płatnik) 32.26 x 6
        assertEquals(new BigDecimal("193.55"), kwotaZaStyczen(""));
        // The two calls differ only in parametry, whose 31st character switches on per-day
        // rounding. Per day: 1000.00 / 31 = 32.258 → 32.26, × 6 = 193.56. Once: 1000.00 × 6 / 31 =
        // 193.548 → 193.55.
        assertEquals(new BigDecimal("193.56"), kwotaZaStyczen("0000000000000000000000000000001"));
    }

    private BigDecimal kwotaZaStyczen(String parametry) throws Exception {
        DaneUzytkownika du = new DaneUzytkownika();
        du.setParametry(parametry);
        KalkulatorWysokosciLiczbaIKwotaCoMiesiac k = new KalkulatorWysokosciLiczbaIKwotaCoMiesiac();
        Field f = KalkulatorWysokosciLiczbaIKwotaCoMiesiac.class.getDeclaredField("daneUzytkownikaService");
        f.setAccessible(true);
        // Every service call returns du.
        f.set(k, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {DaneUzytkownikaService.class}, (p, m, a) -> du));
        Swiadczenie s = new Swiadczenie();
        s.setKod(Swiadczenie.Kod.STALY_01);
        s.setKwota(new BigDecimal("1000.00"));
        // An open-ended period from 26 January: 26 to 31 gives the 6 days.
        s.setOkres(Swiadczenie.Okres.builder().dataOd(LocalDate.of(2024, 1, 26)).build());
        s.setDecyzjaByIdDecyzji(new Decyzja());
        return k.oblicz(s, YearMonth.of(2024, 1)).getKwota();
    }
}
