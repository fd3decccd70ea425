/*
 * Checks that the care section built from a Wywiad8 names its last placement after the record's
 * place name, with an address also set.
 */
package pl.ixranix.pomost.empatia.otm.help;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import pl.ixranix.pomost.orm.Wywiad8;

public class OtmHelpOpiekaTest {

    @Test
    public void ostatniaPlacowkaWSekcjiOpieki() {
        Wywiad8 w8 = new Wywiad8();
        w8.setW8nazwaMijesca("Dom Dziecka nr 1");
        w8.setW8adresMiejsca("ul. Polna 1, Radom");
        assertEquals("Dom Dziecka nr 1", OtmHelpOpieka.createCz5(w8).getOstatnaPlacowka().getNazwa());
    }
}
