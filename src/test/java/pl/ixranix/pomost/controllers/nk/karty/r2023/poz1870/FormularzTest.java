package pl.ixranix.pomost.controllers.nk.karty.r2023.poz1870;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import pl.ixranix.common.collect.Forest;
import pl.ixranix.niebieska_karta.v20230906.slowniki.FormaPrzemocyKartaA;

public class FormularzTest {

    @Test
    public void formyPrzemocyUkladajaSieWKategorieWgPierwszegoZnakuKodu() {
        // Categories are the roots and the forms hang below them; one child lookup and one parent
        // lookup are checked.
        Forest<FormaPrzemocyKartaA> formy = Formularz.formyPrzemocy();

        assertTrue(formy.roots().contains(FormaPrzemocyKartaA.PRZEMOC_FIZYCZNA));
        assertTrue(formy.children(FormaPrzemocyKartaA.PRZEMOC_FIZYCZNA).contains(FormaPrzemocyKartaA.DUSZENIE));
        assertEquals(FormaPrzemocyKartaA.PRZEMOC_PSYCHICZNA, formy.parent(FormaPrzemocyKartaA.GROZBY).get());
    }
}
