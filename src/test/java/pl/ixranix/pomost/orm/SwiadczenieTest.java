/*
 * Checks how Swiadczenie reads its stored codes back as enums and how it sums its amounts. Each
 * test uses a fresh instance, so the tests share no state.
 */
package pl.ixranix.pomost.orm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class SwiadczenieTest {

    @Test
    public void statusWgKoduKolumny() {
        Swiadczenie s = new Swiadczenie();
        assertSame(Swiadczenie.Status.REALIZOWANE, s.getStatusSwiadczenia());
        s.setStatus("2");
        assertSame(Swiadczenie.Status.REALIZOWANE, s.getStatusSwiadczenia());
        s.setStatus("3");
        assertSame(Swiadczenie.Status.WSTRZYMANE, s.getStatusSwiadczenia());
        // Writing REALIZOWANE stores null rather than "2". An unset code also reads back as
        // REALIZOWANE, so null and "2" both mean that status.
        s.setStatusSwiadczenia(Swiadczenie.Status.REALIZOWANE);
        assertNull(s.getStatus());
    }

    /**
     * The test passes if either setting the unknown code or reading it back throws.
     */
    @Test(expected = IllegalArgumentException.class)
    public void nieznanyStatusToBlad() {
        Swiadczenie s = new Swiadczenie();
        s.setStatus("X");
        s.getStatusSwiadczenia();
    }

    @Test
    public void kwotaSwiadczeniaToSumaKwotBezBrakow() {
        Swiadczenie s = new Swiadczenie();
        s.setKwota(new BigDecimal("10.50"));
        assertEquals(new BigDecimal("10.50"), s.getKwotaSwiadczenia());
        s.setKwota2(new BigDecimal("4.50"));
        // With only kwota set, the result is kwota itself. Adding kwota2 gives 10.50 + 4.50 =
        // 15.00, and equals also checks that the scale stays at two places.
        assertEquals(new BigDecimal("15.00"), s.getKwotaSwiadczenia());
    }

    @Test
    public void rodzajCelowkiWgKodu() {
        Swiadczenie s = new Swiadczenie();
        assertNull(s.getRodzajCelowkiEnum());
        s.setRodzajCelowki("SPECJALNY");
        assertSame(Swiadczenie.RodzajCelowki.SPECJALNY, s.getRodzajCelowkiEnum());
    }

    @Test
    public void dwaNoweSwiadczeniaWZbiorzeObaZostaja() {
        Set<Swiadczenie> swiadczenia = new HashSet<>();
        swiadczenia.add(new Swiadczenie());
        swiadczenia.add(new Swiadczenie());
        // Two unsaved instances must not count as equal, or the set would keep only one of them.
        assertEquals(2, swiadczenia.size());
    }
}
