package pl.ixranix.pzgm.action.asystentura.postanowienia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.sourceforge.stripes.mock.MockRoundtrip;

import org.junit.Test;

import pl.ixranix.pomost.action.StripesWiring;
import pl.ixranix.pzgm.orm.ZoobowiazanieOAsystenturze;

public class ZobowiazanieDoPracyZAsystentemActionBeanTest {

    @Test
    public void zapiszUaktualniaZobowiazanieIPokazujeJe() throws Exception {
        StripesWiring wiring = StripesWiring.nowyTest();
        ZoobowiazanieOAsystenturze zobowiazanie = new ZoobowiazanieOAsystenturze();
        zobowiazanie.setId(21L);
        // This registers the entity under id 21, so the "zobowiazanie" parameter "21" binds to it.
        wiring.encja(zobowiazanie, 21L);
        MockRoundtrip trip = wiring.roundtrip(ZobowiazanieDoPracyZAsystentemActionBean.class);
        trip.setParameter("zobowiazanie", "21");

        trip.execute("zapisz");

        assertTrue(trip.getValidationErrors().toString(), trip.getValidationErrors().isEmpty());
        // wiring records each service call by name. Exactly one update is expected, and nothing
        // else.
        assertEquals("[ZobowiazanieDoPracyZAsystentemService.uaktualnij]", wiring.wywolania.toString());
        // After the save, the bean redirects to the pokaz event for the same id.
        assertTrue(trip.getRedirectUrl(), trip.getRedirectUrl().contains("pokaz=&zobowiazanie=21"));
    }
}
