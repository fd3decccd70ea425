package pl.ixranix.piecza.action.porozumienia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;

import net.sourceforge.stripes.mock.MockRoundtrip;

import org.junit.Before;
import org.junit.Test;

import pl.ixranix.piecza.orm.PorozumieniePowiat;
import pl.ixranix.pomost.action.StripesWiring;
import pl.ixranix.pomost.orm.PodmiotGosp;

public class PorozumieniePowiatActionBeanTest {

    private StripesWiring wiring;
    /**
     * JUnit builds a new test instance per test method, so each test starts from a fresh agreement
     * object with number P/1/2024.
     */
    private final PorozumieniePowiat porozumienie = new PorozumieniePowiat();

    @Before
    public void setUp() throws Exception {
        wiring = StripesWiring.nowyTest();
        porozumienie.setId(11L);
        porozumienie.setNumer("P/1/2024");
        porozumienie.setDataPorozumienia(LocalDate.of(2024, 1, 15));
        PodmiotGosp powiat = new PodmiotGosp();
        powiat.setIdPodmiotu(4);
        porozumienie.setPowiat(powiat);
        // The ids registered here (11 and 4) must match the parameter values zapisz sends, or
        // binding will not find these objects.
        wiring.encja(porozumienie, 11L).encja(powiat, 4);
    }

    private MockRoundtrip zapisz(String numer) throws Exception {
        MockRoundtrip trip = wiring.roundtrip(PorozumieniePowiatActionBean.class);
        trip.setParameter("porozumieniePowiat", "11");
        trip.setParameter("porozumieniePowiat.powiat", "4");
        trip.setParameter("porozumieniePowiat.dataPorozumienia", "2024-01-15");
        // Only the number varies between tests; an empty string must still be sent so that
        // validation sees the field.
        trip.setParameter("porozumieniePowiat.numer", numer);
        trip.execute("zapisz");
        return trip;
    }

    @Test
    public void zapiszUaktualniaPorozumienieIPokazujeJe() throws Exception {
        MockRoundtrip trip = zapisz("P/2/2024");

        assertTrue(trip.getValidationErrors().toString(), trip.getValidationErrors().isEmpty());
        // Reads the registered object directly, so the test relies on binding by id 11 updating
        // this same instance.
        assertEquals("P/2/2024", porozumienie.getNumer());
        assertTrue(wiring.wywolania.contains("PorozumieniaZPowiatamiService.uaktualnij"));
        assertTrue(trip.getRedirectUrl(), trip.getRedirectUrl().contains("PorozumieniePowiat.action?pokaz=&porozumieniePowiat=11"));
    }

    @Test
    public void pustyNumerZatrzymujeZapis() throws Exception {
        MockRoundtrip trip = zapisz("");

        assertTrue(trip.getValidationErrors().containsKey("porozumieniePowiat.numer"));
        // A validation error must stop the event before the service is called.
        assertFalse(wiring.wywolania.contains("PorozumieniaZPowiatamiService.uaktualnij"));
    }
}
