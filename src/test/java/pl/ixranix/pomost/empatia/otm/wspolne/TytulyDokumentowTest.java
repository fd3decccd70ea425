package pl.ixranix.pomost.empatia.otm.wspolne;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TytulyDokumentowTest {

    @Test
    public void czescWRzymskich() {
        // Part numbers are written as Roman numerals at the end of the title: 1 gives I, 9 gives
        // IX.
        assertTrue(TytulyDokumentow.tytul(1).endsWith("część I"));
        assertTrue(TytulyDokumentow.tytul(9).endsWith("część IX"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void spozaFormularza() {
        // 10 is past the last part and is refused.
        TytulyDokumentow.tytul(10);
    }
}
