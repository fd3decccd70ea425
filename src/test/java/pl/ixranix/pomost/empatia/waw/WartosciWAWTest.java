package pl.ixranix.pomost.empatia.waw;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.Test;

public class WartosciWAWTest {

    @Test
    public void kwotaMaDwaMiejscaPoPrzecinku() {
        Class<?> klasa = WartosciWAW.klasaWartosci("K5");
        // "12.5" converted to the class of code K5 and formatted back has two decimal places.
        assertEquals("12.50", WartosciWAW.formatuj(WartosciWAW.konwertuj("12.5", klasa), klasa));
    }

    @Test
    public void pominietaWartoscToZeroJejTypu() {
        // The zero of K3's class is a Long, so it must equal 0L, not the int 0.
        assertEquals(0L, WartosciWAW.zero(WartosciWAW.klasaWartosci("K3")));
    }

    @Test
    public void logiczneTylkoTakLubTrue() {
        // Only "TAK" or "true" give true.
        assertEquals(true, WartosciWAW.konwertuj("TAK", OgraniczeniaWAW.klasaOgraniczenia("P6")));
        // "1" is not a true value.
        assertEquals(false, WartosciWAW.konwertuj("1", Boolean.class));
    }

    @Test
    public void ograniczenieDatyToData() {
        // A date limit maps to java.util.Date, not java.sql.Date or LocalDate.
        assertEquals(Date.class, OgraniczeniaWAW.klasaOgraniczenia("P37"));
        assertEquals(BigDecimal.class, OgraniczeniaWAW.klasaOgraniczenia("P15"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void nieznanyKodWartosci() {
        // Codes outside the known set throw instead of falling back to a default.
        WartosciWAW.klasaWartosci("K19");
    }

    @Test(expected = IllegalArgumentException.class)
    public void nieznanyKodOgraniczenia() {
        OgraniczeniaWAW.klasaOgraniczenia("P42");
    }
}
