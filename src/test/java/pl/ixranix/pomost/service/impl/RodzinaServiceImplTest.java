package pl.ixranix.pomost.service.impl;

import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.util.Arrays;

import org.junit.Test;

import pl.ixranix.pomost.dao.OsobaRodzinaDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Rodzina;

public class RodzinaServiceImplTest {

    private static OsobaRodzina wpis(Rodzina rodzina, OsobaRodzina.Typ typ, int aktualne) {
        OsobaRodzina osr = new OsobaRodzina();
        osr.setRodzina(rodzina);
        osr.setTyp(typ.getWartosc());
        osr.setAktualne(aktualne);
        return osr;
    }

    @Test
    public void rodzinaNaDzienWolaKlientaLubCzlonkaPrzedInnymTypem() {
        Rodzina jakoOpiekun = new Rodzina(), jakoCzlonek = new Rodzina();
        // Both entries are current and the guardian's comes first, so the result shows that type
        // wins over order. The DAO ignores the date and the person.
        OsobaRodzinaDAO dao = (OsobaRodzinaDAO) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {OsobaRodzinaDAO.class},
                (proxy, metoda, argumenty) -> Arrays.asList(wpis(jakoOpiekun, OsobaRodzina.Typ.OPIEKUN, 1), wpis(jakoCzlonek, OsobaRodzina.Typ.CZLONEK, 1)));
        RodzinaServiceImpl service = new RodzinaServiceImpl();
        service.setOsobaRodzinaDAO(dao);

        assertSame(jakoCzlonek, service.findByKlient(new Osoba(), LocalDate.of(2024, 5, 1)));
    }
}
