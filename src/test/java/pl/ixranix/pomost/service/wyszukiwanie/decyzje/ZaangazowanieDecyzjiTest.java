package pl.ixranix.pomost.service.wyszukiwanie.decyzje;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Swiadczenie;

public class ZaangazowanieDecyzjiTest {

    /**
     * Static and never reset, so every schedule gets a new id, across tests too.
     */
    private static int id;

    private static Harmonogram harmonogram(String kwota, String kwotaCentralna, Harmonogram.Status status) {
        Harmonogram h = new Harmonogram();
        h.setIdHarmonogramu(++id);
        h.setKwota(kwota == null ? null : new BigDecimal(kwota));
        h.setKwotaCentralna(kwotaCentralna == null ? null : new BigDecimal(kwotaCentralna));
        h.setStatusHarmonogramu(status);
        return h;
    }

    private static Swiadczenie swiadczenie(int id, String kod, Harmonogram... harmonogramy) {
        Swiadczenie s = new Swiadczenie();
        s.setIdSwiadczenia(id);
        s.setKodSwiadczenia(kod);
        s.setHarmonogramy(new HashSet<>(Arrays.asList(harmonogramy)));
        return s;
    }

    private static Decyzja decyzja(Swiadczenie... swiadczenia) {
        Decyzja d = new Decyzja();
        d.setSwiadczeniaByIdDecyzji(new HashSet<>(Arrays.asList(swiadczenia)));
        return d;
    }

    @Test
    public void sumujePoKodachBezAnulowanychHarmonogramow() {
        List<Object[]> wiersze = new ZaangazowanieDecyzji().sumuj(Arrays.asList(
                decyzja(swiadczenie(1, "ZAS_OKR", harmonogram("100.00", "50.00", Harmonogram.Status.ZAPLANOWANY),
                        harmonogram("999.00", null, Harmonogram.Status.ANULOWANY))),
                decyzja(swiadczenie(2, "ZAS_OKR", harmonogram(null, "30.00", Harmonogram.Status.ZREALIZOWANY)),
                        swiadczenie(3, "POSILEK", harmonogram("12.50", null, Harmonogram.Status.ZAPLANOWANY)))));

        // Cancelled schedules drop out, so the 999.00 is not counted. ZAS_OKR: own 100.00 (the
        // null adds nothing), central 50.00 + 30.00 = 80.00, total 180.00. POSILEK: 12.50 and no
        // central. Rows come ordered by code.
        assertEquals(2, wiersze.size());
        // assertArrayEquals uses equals, so BigDecimal scale counts: the empty central sum must be
        // BigDecimal.ZERO, not 0.00.
        assertArrayEquals(new Object[] { "POSILEK", 1, new BigDecimal("12.50"), BigDecimal.ZERO, new BigDecimal("12.50") }, wiersze.get(0));
        assertArrayEquals(new Object[] { "ZAS_OKR", 2, new BigDecimal("100.00"), new BigDecimal("80.00"), new BigDecimal("180.00") }, wiersze.get(1));
    }
}
