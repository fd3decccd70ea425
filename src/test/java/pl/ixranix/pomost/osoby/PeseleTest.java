package pl.ixranix.pomost.osoby;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;

import org.junit.Test;

public class PeseleTest {

    @Test
    public void dataUrodzeniaZUwzglednieniemStulecia() {
        // The month field carries the century: 05 is the 1900s, 27 is July 2002, and 92 is
        // December 1899.
        assertEquals(LocalDate.of(1944, 5, 14), Pesele.urodziny("44051401359"));
        assertEquals(LocalDate.of(2002, 7, 9), Pesele.urodziny("02270912345"));
        assertEquals(LocalDate.of(1899, 12, 31), Pesele.urodziny("99923112345"));
    }

    @Test
    public void plecZDziesiatejCyfry() {
        // The tenth digit decides the sex: 5 is odd, so a man; 2 is even, so a woman.
        assertEquals(Plec.MEZCZYZNA, Pesele.plec("44051401359"));
        assertEquals(Plec.KOBIETA, Pesele.plec("44051401429"));
        assertEquals(Integer.valueOf(2), Plec.KOBIETA.getKod());
    }
}
