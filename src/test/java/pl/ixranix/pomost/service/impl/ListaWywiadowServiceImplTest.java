package pl.ixranix.pomost.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.WywiadService;

public class ListaWywiadowServiceImplTest {

    /**
     * findByRodzinaId gives these newest first, so duzyStary is an older interview of the same
     * kind as duzyNowy.
     */
    private final Wywiad kwalifikacja = wywiad(Wywiad.Aktualizacja.KWALIFIKACJA_UKR202202);
    private final Wywiad duzyNowy = wywiad(Wywiad.Aktualizacja.DUZY_WYWIAD);
    private final Wywiad malyNowy = wywiad(Wywiad.Aktualizacja.MALY_WYWIAD);
    private final Wywiad duzyStary = wywiad(Wywiad.Aktualizacja.DUZY_WYWIAD);

    @Test
    public void tymczasoweToTeZTemporaryRownym1() throws Exception {
        Wywiad staly = new Wywiad();
        Wywiad tymczasowy = new Wywiad();
        // Only a temporary of exactly 1 counts; both an unset one and 0 are left out.
        tymczasowy.setTemporary(1);
        Wywiad zerowy = new Wywiad();
        zerowy.setTemporary(0);
        ListaWywiadowServiceImpl serwis = serwis(Arrays.asList(staly, tymczasowy, zerowy));

        // The proxy gives the same list whatever id is passed, so 5 only reaches the service.
        List<Wywiad> wynik = serwis.findTemp(5);
        assertEquals(1, wynik.size());
        assertSame(tymczasowy, wynik.get(0));
    }

    @Test
    public void inneToOswiadczeniaKwalifikacyjne() throws Exception {
        // Of the family's four interviews, only the qualification statement counts as another
        // kind.
        List<Wywiad> inne = serwisZWywiadamiRodziny().findInne(3);
        assertEquals(1, inne.size());
        assertSame(kwalifikacja, inne.get(0));
    }

    @Test
    public void ostatnieToNajnowszyWywiadKazdegoRodzaju() throws Exception {
        Rodzina rodzina = new Rodzina();
        rodzina.setIdRodziny(3);
        Map<Wywiad.Aktualizacja, Wywiad> ostatnie = serwisZWywiadamiRodziny().ostatnieWywiady(null, rodzina);
        // Three kinds: large, small and qualification. The first of each kind in the newest-first
        // list wins, so duzyStary is dropped.
        assertEquals(3, ostatnie.size());
        assertSame(duzyNowy, ostatnie.get(Wywiad.Aktualizacja.DUZY_WYWIAD));
        assertSame(malyNowy, ostatnie.get(Wywiad.Aktualizacja.MALY_WYWIAD));
    }

    private ListaWywiadowServiceImpl serwisZWywiadamiRodziny() throws Exception {
        // findByRodzinaId gives the family's current interviews, newest first
        return serwis(Arrays.asList(duzyNowy, kwalifikacja, malyNowy, duzyStary));
    }

    /** The service over a WywiadService whose findByRodzinaId gives the interviews (null for the rest). */
    private ListaWywiadowServiceImpl serwis(List<Wywiad> rodziny) throws Exception {
        WywiadService wywiadService = (WywiadService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WywiadService.class},
                (proxy, metoda, argumenty) -> "findByRodzinaId".equals(metoda.getName()) ? rodziny : null);
        ListaWywiadowServiceImpl serwis = new ListaWywiadowServiceImpl();
        // There is no setter in use here, so the private field is set by name; renaming it fails
        // with NoSuchFieldException.
        Field pole = ListaWywiadowServiceImpl.class.getDeclaredField("wywiadService");
        pole.setAccessible(true);
        pole.set(serwis, wywiadService);
        return serwis;
    }

    private static Wywiad wywiad(Wywiad.Aktualizacja rodzaj) {
        Wywiad wywiad = new Wywiad();
        wywiad.setCzyAktualizacja(rodzaj.getTyp());
        return wywiad;
    }
}
