package pl.ixranix.pomost.action.wywiady;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;

import net.sourceforge.stripes.mock.MockRoundtrip;

import org.junit.Test;

import pl.ixranix.pomost.action.StripesWiring;
import pl.ixranix.pomost.orm.Osoba;

public class ListaWywiadowActionBeanTest {

    @Test
    public void listaPrzekazujeKlientaIRodzajDoListyWywiadowStruts() throws Exception {
        StripesWiring wiring = StripesWiring.nowyTest();
        Osoba osoba = new Osoba();
        osoba.setIdOsoby(7);
        wiring.encja(osoba, 7);
        MockRoundtrip trip = wiring.roundtrip(ListaWywiadowActionBean.class);
        trip.setParameter("osoba", "7");
        trip.setParameter("rodzajWywiadow", "W_NK");

        trip.execute("lista");

        // Split on the only "?"; the parameters are compared as a set, so their order is free.
        String[] adres = trip.getRedirectUrl().split("\\?");
        assertEquals("/pomost/listaWywiadow.do", adres[0]);
        // rodzajSzablonuWywiadow=WYWIAD is not posted; the bean adds it, and maps "osoba" to
        // "idKlienta".
        assertEquals(new HashSet<>(Arrays.asList("reqCode=lista", "idKlienta=7", "rodzajSzablonuWywiadow=WYWIAD", "rodzajWywiadow=W_NK")),
                new HashSet<>(Arrays.asList(adres[1].split("&"))));
    }
}
