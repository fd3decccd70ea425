package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.wspolne;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import pl.gov.du.r2021.poz893.wywiad.wspolne.TakNie;

public class LogikaTakNieTest {

    @Test
    public void tylkoJedynkaToTak() {
        // Only 1 maps to T; 0 and null both map to N.
        assertEquals(TakNie.T, LogikaTakNie._2TakNie((short) 1));
        assertEquals(TakNie.N, LogikaTakNie._2TakNie((short) 0));
        assertEquals(TakNie.N, LogikaTakNie._2TakNie((Short) null));
    }

    @Test
    public void tylkoLiteraTToTak() {
        // Only "T" maps to T; "N" and null map to N.
        assertEquals(TakNie.T, LogikaTakNie._2TakNieTN("T"));
        assertEquals(TakNie.N, LogikaTakNie._2TakNieTN("N"));
        assertEquals(TakNie.N, LogikaTakNie._2TakNieTN(null));
    }

    @Test
    public void zaprzeczenieBrakuToTak() {
        // null counts as N, so its negation is T.
        assertEquals(TakNie.T, LogikaTakNie.not(null));
        assertEquals(TakNie.N, LogikaTakNie.not(TakNie.T));
        assertEquals(TakNie.T, LogikaTakNie.not(TakNie.N));
    }
}
