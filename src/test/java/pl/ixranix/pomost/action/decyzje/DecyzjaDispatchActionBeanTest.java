package pl.ixranix.pomost.action.decyzje;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import net.sourceforge.stripes.mock.MockRoundtrip;

import org.junit.Before;
import org.junit.Test;

import pl.ixranix.pomost.action.StripesWiring;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.service.KlientService;

public class DecyzjaDispatchActionBeanTest {

    private StripesWiring wiring;

    @Before
    public void setUp() throws Exception {
        wiring = StripesWiring.nowyTest();
    }

    @Test
    public void pokazOtwieraDecyzjePieczyWJejEkranieIUstawiaKlienta() throws Exception {
        Osoba osoba = new Osoba();
        osoba.setIdOsoby(7);
        Decyzja decyzja = new Decyzja();
        decyzja.setIdDecyzji(3);
        decyzja.setOsoba(osoba);
        decyzja.setTypDecyzji(Decyzja.TypDecyzji.PIECZA_RODZINA_500);
        // The decision is stored under 3 to match the "decyzja=3" parameter. findById returns the
        // person whatever id it is given.
        wiring.encja(decyzja, 3).odpowiedz(KlientService.class, "findById", a -> osoba);
        MockRoundtrip trip = wiring.roundtrip(DecyzjaDispatchActionBean.class);
        trip.setParameter("decyzja", "3");

        trip.execute("pokaz");

        // A decision of type PIECZA_RODZINA_500 is forwarded to the PZ screen with the event and
        // the same id.
        assertEquals("/decyzje/DecyzjaPZ.action?pokaz=&decyzja=3", trip.getForwardUrl());
        assertSame(osoba, wiring.sesja().getAttribute("klientPasek"));
        // The client id in the session is the person's id, stored as Integer 7.
        assertEquals(7, wiring.sesja().getAttribute("ID_KLIENTA_SESJA"));
    }
}
