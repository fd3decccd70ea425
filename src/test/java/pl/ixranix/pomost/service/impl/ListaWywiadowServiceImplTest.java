package pl.ixranix.pomost.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.WywiadService;

public class ListaWywiadowServiceImplTest {

    @Test
    public void tymczasoweToTeZTemporaryRownym1() throws Exception {
        Wywiad staly = new Wywiad();
        Wywiad tymczasowy = new Wywiad();
        tymczasowy.setTemporary(1);
        Wywiad zerowy = new Wywiad();
        zerowy.setTemporary(0);
        List<Wywiad> rodziny = Arrays.asList(staly, tymczasowy, zerowy);
        WywiadService wywiadService = (WywiadService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WywiadService.class},
                (proxy, metoda, argumenty) -> "findByRodzinaId".equals(metoda.getName()) ? rodziny : null);
        ListaWywiadowServiceImpl serwis = new ListaWywiadowServiceImpl();
        Field pole = ListaWywiadowServiceImpl.class.getDeclaredField("wywiadService");
        pole.setAccessible(true);
        pole.set(serwis, wywiadService);

        List<Wywiad> wynik = serwis.findTemp(5);
        assertEquals(1, wynik.size());
        assertSame(tymczasowy, wynik.get(0));
    }
}
