package pl.ixranix.pomost.service.impl;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

import pl.ixranix.pomost.dao.HarmonogramDAO;
import pl.ixranix.pomost.dao.SwiadczenieDAO;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.util.constants.HarmonogramConstant;
import pl.ixranix.pomost.util.constants.SwiadczenieConstant;

public class SwiadczenieServiceImplTest {

    private static int id;

    /**
     * This Harmonogram carries string status keys and java.sql.Date values.
     */
    private static Harmonogram harmonogram(String status, LocalDate dataZa) {
        Harmonogram h = new Harmonogram();
        h.setIdHarmonogramu(++id);
        h.setStatus(status);
        h.setDataZa(java.sql.Date.valueOf(dataZa));
        return h;
    }

    /**
     * Every method returns null. That suits void DAO calls, but a method with a primitive return
     * type would throw NullPointerException.
     */
    private static <T> T nicNieRobi(Class<T> typ) {
        return typ.cast(Proxy.newProxyInstance(SwiadczenieServiceImplTest.class.getClassLoader(), new Class<?>[] {typ}, (p, m, a) -> null));
    }

    @Test
    public void wstrzymanieObejmujeTylkoZaplanowanePozycjeZOkresuWstrzymania() {
        Harmonogram przed = harmonogram(HarmonogramConstant.ZAPLANOWANY_KEY, LocalDate.of(2024, 2, 1));
        Harmonogram wOkresie = harmonogram(HarmonogramConstant.ZAPLANOWANY_KEY, LocalDate.of(2024, 4, 1));
        Harmonogram zrealizowana = harmonogram(HarmonogramConstant.ZREALIZOWANE_KEY, LocalDate.of(2024, 4, 1));
        Swiadczenie swiadczenie = new Swiadczenie();
        swiadczenie.setHarmonogramy(new HashSet<>(Arrays.asList(przed, wOkresie, zrealizowana)));
        Decyzja decyzja = new Decyzja();
        // Only planned items dated on or after 1.3.2024 are suspended; February stays planned and
        // the realized April item is untouched.
        decyzja.setDataWstrzymania(java.sql.Date.valueOf(LocalDate.of(2024, 3, 1)));
        SwiadczenieServiceImpl service = new SwiadczenieServiceImpl();
        service.setSwiadczenieDAO(nicNieRobi(SwiadczenieDAO.class));
        service.setHarmonogramDAO(nicNieRobi(HarmonogramDAO.class));

        service.wstrzymajSwiadczenie(swiadczenie, decyzja);

        assertEquals(SwiadczenieConstant.STATUS_WSTRZYMANE, swiadczenie.getStatus());
        assertEquals(HarmonogramConstant.ZAPLANOWANY_KEY, przed.getStatus());
        assertEquals(HarmonogramConstant.WSTRZYMANE_KEY, wOkresie.getStatus());
        assertEquals(HarmonogramConstant.ZREALIZOWANE_KEY, zrealizowana.getStatus());
    }
}
