package pl.ixranix.pomost.orm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import pl.ixranix.pomost.util.Archiwum;

public class KodyEncjiTest {

    @Test
    public void rodzajWywiaduWgKoduAktualizacji() {
        Wywiad w = new Wywiad();
        // A new interview with no update code reads as DUZY_WYWIAD.
        assertSame(Wywiad.Aktualizacja.DUZY_WYWIAD, w.getAktualizacja());
        w.setCzyAktualizacja("A");
        assertSame(Wywiad.Aktualizacja.MALY_WYWIAD, w.getAktualizacja());
        w.setCzyAktualizacja("P");
        // An unrecognised code such as "P" reads as null rather than throwing.
        assertNull(w.getAktualizacja());
    }

    @Test
    public void poziomGrupyIArchiwumDecyzji() {
        Grupa g = new Grupa();
        // The substitute-care code 4 maps to PIECZA_POW.
        g.setZastepcza((short) 4);
        assertSame(Grupa.Poziom.PIECZA_POW, g.getPoziom());
        Decyzja d = new Decyzja();
        assertSame(Archiwum.AKTUALNE, d.getArchiwum());
        d.setArchiwum(Archiwum.ARCHIWALNE);
        // The decision starts as AKTUALNE; setting the enum stores the short 1 in czyArchiwum.
        assertEquals(Short.valueOf((short) 1), d.getCzyArchiwum());
    }

    @Test
    public void formalnoscWnioskuWgCzyFormalny() {
        Wniosek w = new Wniosek();
        // With czyFormalny unset, the formality is null.
        assertNull(w.getFormalnosc());
        // The codes are lower-case "n" and "t".
        w.setCzyFormalny("n");
        assertSame(Wniosek.Formalnosc.FIKCYJNY, w.getFormalnosc());
        w.setFormalnosc(Wniosek.Formalnosc.FORMALNY);
        assertEquals("t", w.getCzyFormalny());
    }
}
