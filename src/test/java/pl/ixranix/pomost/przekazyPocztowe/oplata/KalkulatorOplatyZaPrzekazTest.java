package pl.ixranix.pomost.przekazyPocztowe.oplata;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

import pl.ixranix.pomost.przekazyPocztowe.oplata.ParametryObliczen.Algorytm;

public class KalkulatorOplatyZaPrzekazTest {

    private static BigDecimal oplata(String kwota, Algorytm algorytm, String cena, String procent, String upust) {
        return KalkulatorOplatyZaPrzekaz.oblicz(new Przekaz().withKwota(new BigDecimal(kwota)),
                new ParametryObliczen().withAlgorytm(algorytm).withCena(new BigDecimal(cena))
                        .withProcentKwoty(new BigDecimal(procent)).withProcentUpust(new BigDecimal(upust)));
    }

    @Test
    public void stalaPlusProcentKwoty() {
        // 5.00 + 1% of 250.00
        assertEquals(new BigDecimal("7.50"), oplata("250.00", Algorytm.STALA_PLUS_PROCENT_KWOTY, "5.00", "1", "0"));
    }

    @Test
    public void procentKwotyNieMniejNizStala() {
        // 1% of 100.00 is 1.00, below the fixed 5.00, so 5.00 applies. 1% of 1000.00 is 10.00,
        // which is above it.
        assertEquals(new BigDecimal("5.00"), oplata("100.00", Algorytm.PROCENT_KWOTY_NIE_MNIEJ_NIZ_STALA, "5.00", "1", "0"));
        assertEquals(new BigDecimal("10.00"), oplata("1000.00", Algorytm.PROCENT_KWOTY_NIE_MNIEJ_NIZ_STALA, "5.00", "1", "0"));
    }

    @Test
    public void upustTylkoMiedzyZeroASto() {
        // (7.00 + 1.00) less 25% = 6.00. A discount of 100 is not applied, leaving 8.00 rather
        // than a free fee.
        assertEquals(new BigDecimal("6.00"), oplata("100.00", Algorytm.STALA_PLUS_PROCENT_KWOTY, "7.00", "1", "25"));
        assertEquals(new BigDecimal("8.00"), oplata("100.00", Algorytm.STALA_PLUS_PROCENT_KWOTY, "7.00", "1", "100"));
    }

    @Test
    public void zaokraglenieDoGroszyWGore() {
        // 0.5% of 101.00 = 0.505
        assertEquals(new BigDecimal("0.51"), oplata("101.00", Algorytm.STALA_PLUS_PROCENT_KWOTY, "0", "0.5", "0"));
    }

    @Test
    public void domyslnyAlgorytmZUstawienUzytkownika() {
        pl.ixranix.pomost.orm.DaneUzytkownika du = new pl.ixranix.pomost.orm.DaneUzytkownika();
        // The default algorithm is picked from the text "Algorytm 1" or "Algorytm 2" stored in the
        // user's data.
        du.setPrzekazTypAlg("Algorytm 2");
        assertEquals(Algorytm.PROCENT_KWOTY_NIE_MNIEJ_NIZ_STALA, du.getPrzekazAlgorytm());
        du.setPrzekazTypAlg("Algorytm 1");
        assertEquals(Algorytm.STALA_PLUS_PROCENT_KWOTY, du.getPrzekazAlgorytm());
    }
}
