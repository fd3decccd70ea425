package pl.ixranix.pomost.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.WywiadService;

public class ListaWywiadowServiceImplInneTest {

    private final Wywiad kwalifikacja = wywiad(Wywiad.Aktualizacja.KWALIFIKACJA_UKR202202);
    private final Wywiad duzyNowy = wywiad(Wywiad.Aktualizacja.DUZY_WYWIAD);
    private final Wywiad malyNowy = wywiad(Wywiad.Aktualizacja.MALY_WYWIAD);
    private final Wywiad duzyStary = wywiad(Wywiad.Aktualizacja.DUZY_WYWIAD);
    private ListaWywiadowServiceImpl serwis;

    @Before
    public void przygotuj() throws Exception {
        // findByRodzinaId gives the family's current interviews, newest first
        List<Wywiad> rodziny = Arrays.asList(duzyNowy, kwalifikacja, malyNowy, duzyStary);
        WywiadService wywiadService = (WywiadService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WywiadService.class},
                (proxy, metoda, argumenty) -> "findByRodzinaId".equals(metoda.getName()) ? rodziny : null);
        serwis = new ListaWywiadowServiceImpl();
        Field pole = ListaWywiadowServiceImpl.class.getDeclaredField("wywiadService");
        pole.setAccessible(true);
        pole.set(serwis, wywiadService);
    }

    @Test
    public void inneToOswiadczeniaKwalifikacyjne() {
        List<Wywiad> inne = serwis.findInne(3);
        assertEquals(1, inne.size());
        assertSame(kwalifikacja, inne.get(0));
    }

    @Test
    public void ostatnieToNajnowszyWywiadKazdegoRodzaju() {
        Rodzina rodzina = new Rodzina();
        rodzina.setIdRodziny(3);
        Map<Wywiad.Aktualizacja, Wywiad> ostatnie = serwis.ostatnieWywiady(null, rodzina);
        assertEquals(3, ostatnie.size());
        assertSame(duzyNowy, ostatnie.get(Wywiad.Aktualizacja.DUZY_WYWIAD));
        assertSame(malyNowy, ostatnie.get(Wywiad.Aktualizacja.MALY_WYWIAD));
    }

    private static Wywiad wywiad(Wywiad.Aktualizacja rodzaj) {
        Wywiad wywiad = new Wywiad();
        wywiad.setCzyAktualizacja(rodzaj.getTyp());
        return wywiad;
    }
}
