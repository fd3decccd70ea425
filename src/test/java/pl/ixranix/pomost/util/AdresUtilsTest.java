package pl.ixranix.pomost.util;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import pl.ixranix.pomost.orm.Adres;

public class AdresUtilsTest {

    @Test
    public void miejscowoscPrzedUlicaGdyPocztaInna() {
        Adres adres = new Adres();
        adres.setMiejscowosc("Wola");
        adres.setUlica("Polna ");
        adres.setNrDomu("5");
        adres.setNrLokalu("2");
        adres.setKodPocztowy("05-800");
        adres.setPoczta("Pruszków");
        // The town comes before the street when the post office differs from it; the street's
        // trailing space is trimmed, and the flat number follows "m.".
        assertArrayEquals(new String[] { "Wola, Polna 5 m. 2", "05-800 Pruszków" }, AdresUtils.adres(adres));
    }

    @Test
    public void bezUlicyMiejscowoscZNumerem() {
        assertArrayEquals(new String[] { "Wola 12", "Wola" }, AdresUtils.adres(null, "12", null, null, "Wola"));
    }
}
