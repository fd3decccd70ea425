package pl.ixranix.pomost.service.impl;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import pl.ixranix.pomost.dao.PracownikDAO;
import pl.ixranix.pomost.orm.Pracownik;

public class PracownikServiceImplTest {

    private static Pracownik pracownik(int id, int filia) {
        Pracownik p = new Pracownik();
        p.setIdPracownika(id);
        p.setFilia(filia);
        return p;
    }

    @Test
    public void findAktualneFiltrujeFilieIDodajeWybranego() {
        final List<Pracownik> aktualni = Arrays.asList(pracownik(1, 1), pracownik(2, 2));
        final Pracownik zablokowany = pracownik(3, 2);
        // findById answers only an Integer 3, because equals with a boxed int never matches a
        // Long. Every other call gets null.
        PracownikDAO dao = (PracownikDAO) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {PracownikDAO.class},
                (proxy, metoda, argumenty) -> metoda.getName().equals("findAll") ? aktualni
                        : metoda.getName().equals("findById") && argumenty[0].equals(3) ? zablokowany : null);
        PracownikServiceImpl service = new PracownikServiceImpl();
        service.setPracownikDAO(dao);

        // With branch 1 only employee 1 remains. The chosen employee 3 is appended at the end even
        // though it belongs to branch 2 and is missing from findAll.
        assertEquals(Arrays.asList(aktualni.get(0), zablokowany), service.findAktualne(3, 1));
        // A null branch keeps everyone, and the chosen id 1 is already present, so it is not added
        // twice.
        assertEquals(aktualni, service.findAktualne(1, null));
    }
}
