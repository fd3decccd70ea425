package pl.ixranix.pomost.action.swiadczenia.inne;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import net.sourceforge.stripes.mock.MockRoundtrip;

import org.junit.Before;
import org.junit.Test;

import pl.ixranix.pomost.action.StripesWiring;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;

public class SwiadczenieActionBeanTest {

    private StripesWiring wiring;
    private final Swiadczenie swiadczenie = new Swiadczenie();

    @Before
    public void setUp() throws Exception {
        wiring = StripesWiring.nowyTest();
        swiadczenie.setIdSwiadczenia(5);
        Decyzja decyzja = new Decyzja();
        decyzja.setIdDecyzji(3);
        Osoba osoba = new Osoba();
        osoba.setIdOsoby(7);
        // Registered by id, so the request's "5", "3" and "7" bind to these objects.
        wiring.encja(swiadczenie, 5).encja(decyzja, 3).encja(osoba, 7);
    }

    private MockRoundtrip zapisz(String dataOd, String dataDo) throws Exception {
        MockRoundtrip trip = wiring.roundtrip(SwiadczenieActionBean.class);
        trip.setParameter("swiadczenie", "5");
        trip.setParameter("swiadczenie.decyzjaByIdDecyzji", "3");
        trip.setParameter("swiadczenie.osoba", "7");
        trip.setParameter("swiadczenie.kwota", "250.50");
        trip.setParameter("swiadczenie.kwota2", "0");
        trip.setParameter("swiadczenie.dataOd", dataOd);
        trip.setParameter("swiadczenie.dataDo", dataDo);
        trip.execute("zapisz");
        return trip;
    }

    @Test
    public void zapiszZachowujeRejestrujeWCbbIPokazujeSwiadczenie() throws Exception {
        MockRoundtrip trip = zapisz("2024-05-01", "2024-05-31");

        // The errors are the failure message, so a failed validation shows what was refused.
        assertTrue(trip.getValidationErrors().toString(), trip.getValidationErrors().isEmpty());
        assertEquals(new BigDecimal("250.50"), swiadczenie.getKwota());
        // The last updater is the worker stored under "logged" in the session.
        assertSame(wiring.sesja().getAttribute("logged"), swiadczenie.getOstatnioAktualizowal());
        // Exactly these two calls in this order: saved first, then registered in CBB.
        assertEquals("[SwiadczenieService.save, SwiadczeniaWCBB.rejestruj]", wiring.wywolania.toString());
        // After the save the bean redirects to showing the same benefit.
        assertTrue(trip.getRedirectUrl(), trip.getRedirectUrl().contains("pokaz=&swiadczenie=5"));
    }

    @Test
    public void okresKonczacySiePrzedPoczatkiemJestOdrzucany() throws Exception {
        MockRoundtrip trip = zapisz("2024-05-01", "2024-04-30");

        // An end date one day before the start gives exactly one error, on the end date, and
        // nothing is saved.
        assertEquals(1, trip.getValidationErrors().size());
        assertTrue(trip.getValidationErrors().containsKey("swiadczenie.dataDo"));
        assertFalse(wiring.wywolania.contains("SwiadczenieService.save"));
    }
}
