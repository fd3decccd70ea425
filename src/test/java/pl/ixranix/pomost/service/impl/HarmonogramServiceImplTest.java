package pl.ixranix.pomost.service.impl;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import pl.ixranix.pomost.dao.HarmonogramDAO;
import pl.ixranix.pomost.orm.Harmonogram;

public class HarmonogramServiceImplTest {

    private final List<Object> zapisane = new ArrayList<>();

    private HarmonogramServiceImpl serwis() {
        HarmonogramServiceImpl s = new HarmonogramServiceImpl();
        // The DAO proxy records only the argument of save and returns null from every call, so the
        // list shows which schedules were written.
        s.setHarmonogramDAO((HarmonogramDAO) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { HarmonogramDAO.class }, (p, m, a) -> {
                    if (m.getName().equals("save")) {
                        zapisane.add(a[0]);
                    }
                    return null;
                }));
        return s;
    }

    private static Harmonogram harmonogram(Harmonogram.Status status) {
        Harmonogram h = new Harmonogram();
        h.setStatusHarmonogramu(status);
        return h;
    }

    @Test
    public void anulujeTylkoZaplanowaneIWstrzymane() {
        HarmonogramServiceImpl s = serwis();
        Harmonogram wstrzymany = harmonogram(Harmonogram.Status.WSTRZYMANY);
        Harmonogram zrealizowany = harmonogram(Harmonogram.Status.ZREALIZOWANY);
        s.anulujHarmonogram(wstrzymany);
        s.anulujHarmonogram(zrealizowany);

        assertEquals(Harmonogram.Status.ANULOWANY, wstrzymany.getStatusHarmonogramu());
        assertEquals(Harmonogram.Status.ZREALIZOWANY, zrealizowany.getStatusHarmonogramu());
        // Only the suspended schedule is saved; the realized one keeps its status and is never
        // written.
        assertEquals(1, zapisane.size());
    }
}
