package pl.ixranix.common.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import pl.ixranix.common.model.dokumenty.DowodOsobisty;

public class PESELTest {

    @Test
    public void przyjmujePoprawnyNumer() {
        assertEquals("44051401359", PESEL.valueOf("44051401359").value());
    }

    @Test(expected = IllegalArgumentException.class)
    public void odrzucaZlaCyfreKontrolna() {
        // This differs from the valid number only in its last, check digit.
        PESEL.valueOf("44051401358");
    }

    @Test(expected = IllegalArgumentException.class)
    public void odrzucaZlyNumerDowodu() {
        // A document number that fails its check is refused the same way, with
        // IllegalArgumentException.
        DowodOsobisty.valueOf("ABA300001");
    }
}
