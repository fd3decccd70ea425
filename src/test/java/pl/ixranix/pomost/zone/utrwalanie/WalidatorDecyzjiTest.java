package pl.ixranix.pomost.zone.utrwalanie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Date;
import java.util.Set;

import org.junit.Test;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.zone.orm.Konfiguracja;

public class WalidatorDecyzjiTest {

    /**
     * Both tests share this switched-on configuration with its user and token, so their results
     * differ only by the decision given.
     */
    private static final Konfiguracja URUCHOMIONA = Konfiguracja.builder().uruchomiona(true).uzytkownik("u").token("t").build();

    private static Decyzja decyzja(String pesel, String teryt) {
        Osoba osoba = new Osoba();
        osoba.setPesel(pesel);
        osoba.setTeryt(teryt);
        Swiadczenie swiadczenie = new Swiadczenie();
        swiadczenie.setKod(Swiadczenie.Kod.CELOWY_03);
        Decyzja decyzja = new Decyzja();
        decyzja.setOsoba(osoba);
        decyzja.setDataPodjecia(new Date());
        decyzja.setSwiadczeniaByIdDecyzji(Collections.singleton(swiadczenie));
        return decyzja;
    }

    @Test
    public void kompletnaDecyzjaMoznaZarejestrowac() {
        assertTrue(new WalidatorDecyzji().waliduj(decyzja("44051401359", "14650110918123"), URUCHOMIONA).isEmpty());
    }

    @Test
    public void blednyPeselIZbytKrotkiTerytSaProblemami() {
        // The PESEL differs from the valid one only in its last digit, and the TERYT has 7
        // characters against the valid 14: two problems, one for each.
        Set<String> problemy = new WalidatorDecyzji().waliduj(decyzja("44051401358", "1465011"), URUCHOMIONA);
        assertEquals(2, problemy.size());
        // The PESEL problem must come first in the set's iteration order, so the set that waliduj
        // returns has to keep an order.
        assertTrue(problemy.iterator().next().contains("PESEL"));
    }
}
