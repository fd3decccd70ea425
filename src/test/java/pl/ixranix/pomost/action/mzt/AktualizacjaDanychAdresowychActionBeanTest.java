package pl.ixranix.pomost.action.mzt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.sourceforge.stripes.mock.MockRoundtrip;

import org.junit.Before;
import org.junit.Test;

import pl.ixranix.pomost.action.StripesWiring;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.service.DaneUzytkownikaService;

public class AktualizacjaDanychAdresowychActionBeanTest {

    private StripesWiring wiring;
    private final DaneUzytkownika dane = new DaneUzytkownika();

    @Before
    public void setUp() throws Exception {
        wiring = StripesWiring.nowyTest();
        // fillDaneUzytkownika answers with this one instance, so the test reads what the bean
        // wrote into it.
        wiring.odpowiedz(DaneUzytkownikaService.class, "fillDaneUzytkownika", a -> dane);
    }

    /**
     * Every field valid except perhaps the postal code, which each test passes in.
     */
    private MockRoundtrip formularz(String kodPocztowy) {
        MockRoundtrip trip = wiring.roundtrip(AktualizacjaDanychAdresowychActionBean.class);
        trip.setParameter("kodPocztowy", kodPocztowy);
        trip.setParameter("miejscowosc", "Radom");
        trip.setParameter("nrDomu", "12");
        trip.setParameter("email", "ops@radom.pl");
        trip.setParameter("telefon", "48 123 45 67");
        return trip;
    }

    @Test
    public void zapiszZachowujeDaneWysylaDoMztIPrzechodziDoKont() throws Exception {
        MockRoundtrip trip = formularz("26-600");

        trip.execute("zapisz");

        assertTrue(trip.getValidationErrors().isEmpty());
        assertEquals("26-600", dane.getKodPocztowy());
        assertEquals("ops@radom.pl", dane.getEmail());
        // wywolania records calls as "Interface.method".
        assertTrue(wiring.wywolania.contains("DaneUzytkownikaService.save"));
        assertTrue(wiring.wywolania.contains("UslugiMZT.wyslijDaneTeleAdrJednostki"));
        // The session flag is set only on a successful send; the empty-code case below must leave
        // it unset.
        assertEquals(Boolean.TRUE, wiring.sesja().getAttribute(AktualizacjaMztActionBean.WYSLANO_DANE_ADRESOWE));
        // After the addresses the flow goes on to the bank accounts screen.
        assertTrue(trip.getRedirectUrl(), trip.getRedirectUrl().contains("AktualizacjaKontBankowych.action"));
    }

    @Test
    public void pustyKodPocztowyZatrzymujeZapis() throws Exception {
        MockRoundtrip trip = formularz("");

        trip.execute("zapisz");

        // An empty postal code stops the save before the data is stored, sent or flagged.
        assertTrue(trip.getValidationErrors().containsKey("kodPocztowy"));
        assertFalse(wiring.wywolania.contains("DaneUzytkownikaService.save"));
        assertFalse(wiring.wywolania.contains("UslugiMZT.wyslijDaneTeleAdrJednostki"));
        assertNull(wiring.sesja().getAttribute(AktualizacjaMztActionBean.WYSLANO_DANE_ADRESOWE));
    }
}
