package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.ImmutableSet;

import org.junit.Test;

import pl.ixranix.pomost.orm.Swiadczenie;

public class AdnotacjeTest {

    @Test
    public void zasilekZAdnotacjaWynagrodzenieBez() {
        // A single code: STALY_01 yields ADNOTACJA_KOMORNICZA, WYNAGR_OPIEKUN the empty string.
        assertEquals(Adnotacje.ADNOTACJA_KOMORNICZA, Adnotacje.komornicza(Swiadczenie.Kod.STALY_01));
        assertEquals("", Adnotacje.komornicza(Swiadczenie.Kod.WYNAGR_OPIEKUN));
    }

    @Test
    public void zlecenieLaczoneTylkoDlaOsobyGdyWszystkieKodyMajaAdnotacje() {
        // For OSOBA the annotation needs every code to have one, so adding SK_ZDR_01 gives "". For
        // PODMIOT even STALY_01 alone gives "".
        assertEquals(Adnotacje.ADNOTACJA_KOMORNICZA, Adnotacje.komornicza(ImmutableSet.of(Swiadczenie.Kod.STALY_01, Swiadczenie.Kod.CELOWY_01), Adnotacje.TypOdbiorcy.OSOBA));
        assertEquals("", Adnotacje.komornicza(ImmutableSet.of(Swiadczenie.Kod.STALY_01, Swiadczenie.Kod.SK_ZDR_01), Adnotacje.TypOdbiorcy.OSOBA));
        assertEquals("", Adnotacje.komornicza(ImmutableSet.of(Swiadczenie.Kod.STALY_01), Adnotacje.TypOdbiorcy.PODMIOT));
    }
}
