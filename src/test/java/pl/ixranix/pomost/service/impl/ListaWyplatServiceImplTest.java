package pl.ixranix.pomost.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

import pl.ixranix.pomost.dao.ListaWyplatDAO;
import pl.ixranix.pomost.orm.Korekta;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.PozycjaListy;

public class ListaWyplatServiceImplTest {

    /**
     * Each position points back at its list, and both sets are mutable so the service can move
     * positions and add corrections.
     */
    private static Lista lista(String numer, long... idPozycji) {
        Lista lista = new Lista();
        lista.setNumer(numer);
        lista.setPozycjeListy(new HashSet<>());
        lista.setKorekty(new HashSet<>());
        for (long id : idPozycji) {
            PozycjaListy p = new PozycjaListy();
            p.setIdPozycji(id);
            p.setLista(lista);
            lista.getPozycjeListy().add(p);
        }
        return lista;
    }

    @Test
    public void scalPrzenosiPozycjeIUsuwaTylkoListyBezKorekt() {
        List<Object> usuniete = new ArrayList<>();
        ListaWyplatDAO dao = (ListaWyplatDAO) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ListaWyplatDAO.class },
                (proxy, metoda, argumenty) -> {
                    if (metoda.getName().equals("remove")) {
                        usuniete.add(argumenty[0]);
                    }
                    return null;
                });
        ListaWyplatServiceImpl serwis = new ListaWyplatServiceImpl();
        serwis.setListaWyplatDAO(dao);
        Lista glowna = lista("L1", 1L);
        Lista bezKorekt = lista("L2", 2L, 3L);
        Lista zKorekta = lista("L3", 4L);
        // One correction is enough to keep this list from being removed, though its position is
        // still moved.
        zKorekta.getKorekty().add(new Korekta());

        String log = serwis.scal(glowna, Arrays.asList(bezKorekt, zKorekta));

        // 1 own position plus 2 and 1 moved gives 4.
        assertEquals(4, glowna.getPozycjeListy().size());
        assertEquals(0, zKorekta.getPozycjeListy().size());
        for (PozycjaListy p : glowna.getPozycjeListy()) {
            assertSame(glowna, p.getLista());
        }
        // Only the list without corrections reaches the DAO's remove.
        assertEquals(Arrays.asList(bezKorekt), usuniete);
        // The merge of two lists gives a two-line log.
        assertEquals(2, log.split("\n").length);
    }
}
