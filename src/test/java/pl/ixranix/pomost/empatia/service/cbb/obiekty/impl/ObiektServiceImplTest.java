package pl.ixranix.pomost.empatia.service.cbb.obiekty.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import pl.ixranix.pomost.empatia.dao.cbb.obiekty.DecyzjaDAO;
import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Decyzja;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Obiekt;

/**
 * The official number of a decision belongs to one object of an area: a decision gets its object
 * with the number in the form sent to the register, unless another decision's object holds it.
 */
public class ObiektServiceImplTest {

    /** Objects of the area by the official number they hold, and by their source decision. */
    private final Map<String, Decyzja> poNumerze = new HashMap<>();
    /**
     * Keyed by the source decision's idDecyzji, the key the proxy's "decyzja" uses.
     */
    private final Map<Integer, Decyzja> poDecyzji = new HashMap<>();
    /**
     * Objects passed to zapisz (new ones); uaktualnione collects those passed to uaktualnij
     * (existing ones).
     */
    private final List<Decyzja> zapisane = new ArrayList<>();
    private final List<Decyzja> uaktualnione = new ArrayList<>();

    @Test
    public void nowaDecyzjaDostajeObiektZNumeremUrzedowym() throws Exception {
        // The official number is trimmed and upper-cased before it is stored: " mops/123/2024 "
        // becomes "MOPS/123/2024".
        Decyzja obiekt = serwis().znajdzAlboUtworzDecyzje(decyzja(1, " mops/123/2024 "), Obszar.PS);

        assertEquals("MOPS/123/2024", obiekt.getNrUrzedowy());
        assertEquals(Obszar.PS, obiekt.getObszarCBB());
        assertEquals(Obiekt.StanCBB.NOWY, obiekt.getStanCBB());
        assertEquals(Obiekt.Synchronizacja.BRAK, obiekt.getSynchronizacja());
        assertEquals(List.of(obiekt), zapisane);
    }

    @Test
    public void numerZajetyPrzezInnaDecyzjeNieJestPrzejmowany() throws Exception {
        Decyzja cudzy = new Decyzja().withDecyzja(decyzja(2, "MOPS/1")).withNrUrzedowy("MOPS/1");
        // The lookup uses the normalised number, so decision 1's "mops/1" finds this object of
        // decision 2.
        poNumerze.put("MOPS/1", cudzy);

        Decyzja obiekt = serwis().znajdzAlboUtworzDecyzje(decyzja(1, "mops/1"), Obszar.PS);

        assertNotSame(cudzy, obiekt);
        // The object is still created and saved, only without the number another decision's object
        // holds.
        assertNull(obiekt.getNrUrzedowy());
        assertEquals(List.of(obiekt), zapisane);
    }

    @Test
    public void obiektBezNumeruDostajeGoGdyNumerJestWolny() throws Exception {
        pl.ixranix.pomost.orm.Decyzja decyzja = decyzja(1, "MOPS/7");
        Decyzja istniejacy = new Decyzja().withDecyzja(decyzja);
        // This object has no number yet. It must get the free number and be updated, not saved as
        // a new one.
        poDecyzji.put(1, istniejacy);

        Decyzja obiekt = serwis().znajdzAlboUtworzDecyzje(decyzja, Obszar.PS);

        assertSame(istniejacy, obiekt);
        assertEquals("MOPS/7", obiekt.getNrUrzedowy());
        assertEquals(List.of(istniejacy), uaktualnione);
        assertEquals(List.of(), zapisane);
    }

    private ObiektServiceImpl serwis() throws Exception {
        ObiektServiceImpl serwis = new ObiektServiceImpl();
        Field pole = ObiektServiceImpl.class.getDeclaredField("decyzjaDAO");
        pole.setAccessible(true);
        // Any DAO method not listed throws, so a call the service is not expected to make fails
        // the test.
        pole.set(serwis, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {DecyzjaDAO.class}, (proxy, metoda, argumenty) -> {
            switch (metoda.getName()) {
                case "decyzja":
                    return poDecyzji.get(((pl.ixranix.pomost.orm.Decyzja) argumenty[0]).getIdDecyzji());
                case "znajdzPoNrUrzedowym":
                    return poNumerze.get(argumenty[0]);
                case "zapisz":
                    // The add is done for its effect; the conditional gives null either way, as
                    // the DAO's void methods need.
                    return zapisane.add((Decyzja) argumenty[0]) ? null : null;
                case "uaktualnij":
                    return uaktualnione.add((Decyzja) argumenty[0]) ? null : null;
                default:
                    throw new UnsupportedOperationException(metoda.getName());
            }
        }));
        return serwis;
    }

    private static pl.ixranix.pomost.orm.Decyzja decyzja(int id, String urzNr) {
        pl.ixranix.pomost.orm.Decyzja decyzja = new pl.ixranix.pomost.orm.Decyzja();
        decyzja.setIdDecyzji(id);
        decyzja.setUrzNr(urzNr);
        return decyzja;
    }
}
