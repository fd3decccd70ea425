package pl.ixranix.pomost.orm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.time.LocalDate;

import org.junit.Test;

import com.google.common.collect.Range;

import pl.ixranix.common.time.Dates;

public class OsobaRodzinaTest {

    @Test
    public void wniosekOsobaPrzejmujeRoleIPokrewienstwoZCzlonkostwa() {
        Osoba osoba = new Osoba();
        osoba.setIdOsoby(7);
        Wniosek wniosek = new Wniosek();
        wniosek.setIdWniosku(3);
        OsobaRodzina osr = new OsobaRodzina();
        osr.setOsoba(osoba);
        osr.setRolaWRodzinie(OsobaRodzina.RolaWRodzinie.GLOWA_RODZINY);
        osr.setPokrewienstwo(OsobaRodzina.Pokrewienstwo.GLOWA_RODZINY);
        // The application person takes its role and kinship from the family membership when it is
        // constructed.
        WniosekOsoba wo = new WniosekOsoba(osr, wniosek);
        assertSame(OsobaRodzina.RolaWRodzinie.GLOWA_RODZINY, wo.getRolaWRodzinie());
        assertSame(OsobaRodzina.Pokrewienstwo.GLOWA_RODZINY, wo.getStopienPokrewienstwa());
    }

    @Test
    public void przynaleznoscBezDatJestOtwartaZObuStron() {
        OsobaRodzina osr = new OsobaRodzina();
        // With no dates, the membership is closed over LocalDate.MIN to MAX. Range.contains then
        // works for any day without null checks.
        assertEquals(Range.closed(LocalDate.MIN, LocalDate.MAX), osr.getPrzynaleznosc());
        osr.setPrzynaleznoscOd(Dates.from(LocalDate.of(2020, 1, 10)));
        // Setting only the start leaves the end at LocalDate.MAX.
        assertEquals(Range.closed(LocalDate.of(2020, 1, 10), LocalDate.MAX), osr.getPrzynaleznosc());
    }

    @Test
    public void typOsobyWgKodu() {
        OsobaRodzina osr = new OsobaRodzina();
        // Type code 1 is KLIENT.
        osr.setTyp(1);
        assertSame(OsobaRodzina.Typ.KLIENT, osr.getTypOsoby());
    }
}
