package pl.ixranix.otm.sd;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WersjaFormularzyTest {

    @Test
    public void wartoscWracaPrzezValueOf() {
        for (WersjaFormularzy wersja : WersjaFormularzy.values()) {
            // Every constant must come back from valueOf of its own getWartosc.
            assertEquals(wersja, WersjaFormularzy.valueOf(wersja.getWartosc()));
        }
    }

    @Test
    public void pakietWyznaczaSciezkeAkcji() {
        // With dots as slashes, the package is the segment of the form's action paths, as in the
        // interview action "/wywiady/otm/pl/gov/du/r2021r3/poz893/...".
        assertEquals("pl/gov/du/r2021r3/poz893", WersjaFormularzy.WERSJA_2021_893_3.getPakiet().replace('.', '/'));
    }
}
