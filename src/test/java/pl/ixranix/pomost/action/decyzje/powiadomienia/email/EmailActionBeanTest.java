package pl.ixranix.pomost.action.decyzje.powiadomienia.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Locale;

import net.sourceforge.stripes.action.Message;
import net.sourceforge.stripes.controller.StripesConstants;
import net.sourceforge.stripes.mock.MockRoundtrip;

import org.junit.Test;

import pl.ixranix.pomost.action.StripesWiring;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.WydrukDecyzjiService;

/**
 * Runs the action through a mock Stripes round trip, with the decision and the services stubbed,
 * so no server or database is needed.
 */
public class EmailActionBeanTest {

    @Test
    public void blednyPeselHaslaZalacznikaJestZglaszanyNaFormularzuWysylki() throws Exception {
        StripesWiring wiring = StripesWiring.nowyTest();
        Osoba osoba = new Osoba();
        // The test expects this PESEL to be rejected as the attachment password.
        osoba.setPesel("12345678901");
        Decyzja decyzja = new Decyzja();
        decyzja.setIdDecyzji(3);
        decyzja.setOsoba(osoba);
        Wniosek wniosek = new Wniosek();
        wniosek.setEmail("klient@radom.pl");
        decyzja.setWniosek(wniosek);
        // Decision 3 is served for the "decyzja" parameter, and the two services are stubbed so
        // that przygotuj reaches the password check. An empty printout is enough for that.
        wiring.encja(decyzja, 3)
                .odpowiedz(DaneUzytkownikaService.class, "fillDaneUzytkownika", a -> new DaneUzytkownika())
                .odpowiedz(WydrukDecyzjiService.class, "generujWydruk", a -> "");
        MockRoundtrip trip = wiring.roundtrip(EmailActionBean.class);
        trip.setParameter("decyzja", "3");
        // In this mode the client's PESEL becomes the attachment password, which is what triggers
        // the check.
        trip.setParameter("trybWysylki", "HTML_Z_HASLEM");

        trip.execute("przygotuj");

        assertEquals("/jsp/powiadomienia/email/formularz.jsp", trip.getForwardUrl());
        boolean zgloszono = false;
        @SuppressWarnings("unchecked")
        List<Message> komunikaty = (List<Message>) trip.getRequest().getAttribute(StripesConstants.REQ_ATTR_MESSAGES);
        // Any one message starting with that text passes; text after the prefix is not checked.
        for (Message m : komunikaty) {
            zgloszono |= m.getMessage(Locale.getDefault()).startsWith("Niepoprawny numer pesel.");
        }
        assertTrue(zgloszono);
    }
}
