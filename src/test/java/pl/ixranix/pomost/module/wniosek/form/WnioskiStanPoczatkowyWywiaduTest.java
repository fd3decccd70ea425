package pl.ixranix.pomost.module.wniosek.form;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import pl.ixranix.pomost.orm.Wniosek;

public class WnioskiStanPoczatkowyWywiaduTest {

    private static Wniosek wniosek(String kodRodzaju) {
        Wniosek wniosek = new Wniosek();
        wniosek.setKodRodzajuWniosku(kodRodzaju);
        return wniosek;
    }

    @Test
    public void zmianaDecyzjiMaWywiadNiezatwierdzony() {
        Wniosek wniosek = wniosek("2");
        // A null second argument is accepted for this kind.
        WnioskiStanPoczatkowyWywiadu.ustal(wniosek, null);
        assertSame(Wniosek.StanWywiadu.NIEZATWIERDZONY, wniosek.getStanWywiadu());
    }

    @Test
    public void nieukonczonyNieDotyczyWywiadu() {
        Wniosek wniosek = new Wniosek();
        wniosek.setRodzajWniosku(Wniosek.RodzajWniosku.NIEUKONCZONY);
        WnioskiStanPoczatkowyWywiadu.ustal(wniosek, null);
        assertSame(Wniosek.StanWywiadu.NIE_DOTYCZY, wniosek.getStanWywiadu());
    }

    @Test
    public void rodzajWgKoduZeSpacjami() {
        // The kind code is trimmed before matching, so " 1 " gives UDZIELENIE_POMOCY. A code with
        // no match gives null rather than INNY.
        assertSame(Wniosek.RodzajWniosku.UDZIELENIE_POMOCY, wniosek(" 1 ").getRodzajWniosku());
        assertSame(Wniosek.RodzajWniosku.INNY, wniosek("9").getRodzajWniosku());
        assertNull(wniosek("Um_Zaw").getRodzajWniosku());
    }

    /**
     * Without a code, the kind stays null and ustal throws instead of choosing a state.
     */
    @Test(expected = NullPointerException.class)
    public void brakRodzajuToBlad() {
        WnioskiStanPoczatkowyWywiadu.ustal(wniosek(null), null);
    }
}
