package pl.ixranix.pomost.empatia.otm.wspolne;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class KodyPocztoweTest {

    @Test
    public void piecCyfrDostajeMyslnik() {
        // Surrounding spaces are trimmed first. Five digits then get a hyphen after the second:
        // "00950" gives "00-950".
        assertEquals("00-950", KodyPocztowe.formatuj(" 00950 "));
    }

    @Test
    public void kodZMyslnikiemIInnyTekstBezZmian() {
        assertEquals("00-950", KodyPocztowe.formatuj("00-950"));
        // Anything else, even four digits, is returned as given.
        assertEquals("0095", KodyPocztowe.formatuj("0095"));
    }

    @Test
    public void pustyToNull() {
        // Blank input counts as missing, the same as null.
        assertNull(KodyPocztowe.formatuj("  "));
        assertNull(KodyPocztowe.formatuj(null));
    }
}
