package pl.ixranix.pomost.service.impl;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.EnumSet;

import org.junit.Test;

import pl.ixranix.pomost.dao.OsobaRodzinaDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Rodzina;

public class KlientRodzinaServiceImplTest {

    private static OsobaRodzina wpis(Osoba osoba, OsobaRodzina.Typ typ) {
        OsobaRodzina osr = new OsobaRodzina();
        osr.setOsoba(osoba);
        osr.setTyp(typ.getWartosc());
        return osr;
    }

    @Test
    public void listaOsobWRodzinieBierzeTylkoPodaneTypy() {
        Osoba klient = new Osoba(), czlonek = new Osoba(), opiekun = new Osoba();
        // The DAO gives the same three entries for any call, so the result depends only on the set
        // of types passed to the service.
        OsobaRodzinaDAO dao = (OsobaRodzinaDAO) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {OsobaRodzinaDAO.class},
                (proxy, metoda, argumenty) -> Arrays.asList(wpis(klient, OsobaRodzina.Typ.KLIENT), wpis(opiekun, OsobaRodzina.Typ.OPIEKUN),
                        wpis(czlonek, OsobaRodzina.Typ.CZLONEK)));
        KlientRodzinaServiceImpl service = new KlientRodzinaServiceImpl();
        service.setOsobaRodzinaDAO(dao);

        // The guardian is dropped, and the list keeps the DAO's order: client before member.
        assertEquals(Arrays.asList(klient, czlonek), service.listaOsobWRodzinie(new Rodzina(), LocalDate.of(2024, 1, 1),
                EnumSet.of(OsobaRodzina.Typ.KLIENT, OsobaRodzina.Typ.CZLONEK)));
    }
}
