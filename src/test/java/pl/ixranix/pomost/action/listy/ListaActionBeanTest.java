package pl.ixranix.pomost.action.listy;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import net.sourceforge.stripes.action.ForwardResolution;

import org.junit.Test;

import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.service.PozycjaListyService;

public class ListaActionBeanTest {

    /**
     * Builds a list item with only an id, a recipient surname and, through its schedule, a benefit
     * id.
     */
    private static PozycjaListy pozycja(long id, String nazwisko, int idSwiadczenia) {
        Swiadczenie swiadczenie = new Swiadczenie();
        swiadczenie.setIdSwiadczenia(idSwiadczenia);
        Harmonogram harmonogram = new Harmonogram();
        harmonogram.setSwiadczenie(swiadczenie);
        PozycjaListy p = new PozycjaListy();
        p.setIdPozycji(id);
        p.setDnazwisko(nazwisko);
        p.setHarmonogram(harmonogram);
        return p;
    }

    @Test
    public void pokazPodajePozycjeListyWgOdbiorcy() throws Exception {
        // The proxy answers every service method with the same three items, out of the order
        // expected below.
        PozycjaListyService serwis = (PozycjaListyService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { PozycjaListyService.class },
                (proxy, metoda, argumenty) -> Arrays.asList(pozycja(1L, "Nowak", 5), pozycja(2L, "Adamczyk", 7), pozycja(3L, "Nowak", 4)));
        ListaActionBean bean = new ListaActionBean();
        // The service goes into the private field by reflection, so renaming the field fails the
        // test with NoSuchFieldException.
        Field pole = ListaActionBean.class.getDeclaredField("pozycjaListyService");
        pole.setAccessible(true);
        pole.set(bean, serwis);
        Lista lista = new Lista();
        lista.setIdListy(9);
        bean.setLista(lista);

        ForwardResolution wynik = (ForwardResolution) bean.pokaz();

        assertEquals("/jsp/listy/lista.jsp", wynik.getPath());
        // Expected order: Adamczyk (2) first, then the two Nowak items by benefit id 4 before 5,
        // so 3 before 1.
        assertEquals(Long.valueOf(2), bean.getPozycje().get(0).getIdPozycji());
        assertEquals(Long.valueOf(3), bean.getPozycje().get(1).getIdPozycji());
        assertEquals(Long.valueOf(1), bean.getPozycje().get(2).getIdPozycji());
    }
}
