package pl.ixranix.common.i18n;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.Month;

import org.junit.Test;

import pl.ixranix.common.grammar.Przypadek;

public class SlownieTest {

    @Test
    public void kwotaSlownieZOdmiana() {
        // The form of "złoty" and "grosz" follows the number: 1234 and 22 take "złote", 1 takes
        // "złoty", and 0 and 2 500 000 take "złotych". Zero grosze are still spelled out.
        assertEquals("jeden tysiąc dwieście trzydzieści cztery złote i pięć groszy", Kwota.slownie(new BigDecimal("1234.05")));
        assertEquals("jeden złoty i dwanaście groszy", Kwota.slownie(new BigDecimal("1.12")));
        assertEquals("dwadzieścia dwa złote i dwadzieścia dwa grosze", Kwota.slownie(new BigDecimal("22.22")));
        assertEquals("zero złotych i zero groszy", Kwota.slownie(BigDecimal.ZERO));
        assertEquals("dwa miliony pięćset tysięcy złotych i zero groszy", Kwota.slownie(new BigDecimal("2500000")));
    }

    @Test
    public void dataSlownie() {
        assertEquals("5 marca 2021", Data.slownie(LocalDate.of(2021, 3, 5)));
        // The case argument picks the month's inflected form: the locative of November here.
        assertEquals("listopadzie", Data.miesiac(Month.NOVEMBER, Przypadek.MIEJSCOWNIK));
    }
}
