package pl.ixranix.pomost.empatia.service.cbb.zmiany.impl;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import pl.ixranix.pomost.empatia.dao.cbb.zmiany.ZmianaDanychDecyzjiDAO;
import pl.ixranix.pomost.empatia.dao.cbb.zmiany.ZmianaDanychOsobyDAO;
import pl.ixranix.pomost.empatia.orm.cbb.TypOperacji;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Osoba;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanych;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychObiektu;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychOsoby;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZnacznikOperacji;

/**
 * A change held only by its general type is saved by the store of its own kind; a kind without a
 * store is refused.
 */
public class ZmianaDanychServiceImplTest {

    private final List<Object> zapisaneOsoby = new ArrayList<>();
    private final List<Object> zapisaneDecyzje = new ArrayList<>();

    @Test
    public void zmianaOsobyTrafiaDoMagazynuZmianOsob() throws Exception {
        // Held by the wildcard type, so the call goes through the general zapisz, which must
        // choose the store from the runtime class.
        ZmianaDanych<?> zmiana = new ZmianaDanychOsoby()
                .withObiekt(new Osoba())
                .withZnacznik(new ZnacznikOperacji())
                .withOperacja(TypOperacji.UTWORZ)
                .withNazwisko("KOWALSKA");

        serwis().zapisz(zmiana);

        assertEquals(List.of(zmiana), zapisaneOsoby);
        // The decision store must not be touched for a person's change.
        assertEquals(List.of(), zapisaneDecyzje);
    }

    @Test(expected = IllegalArgumentException.class)
    public void zmianaNieznanegoRodzajuJestOdrzucana() throws Exception {
        // An anonymous subclass matches no known kind, so it must be refused before reaching
        // either store.
        serwis().zapisz(new ZmianaDanychObiektu<Osoba>() {
            private static final long serialVersionUID = 1L;
        });
    }

    private ZmianaDanychServiceImpl serwis() throws Exception {
        ZmianaDanychServiceImpl serwis = new ZmianaDanychServiceImpl();
        ustaw(serwis, "zmianaDanychOsobyDAO", ZmianaDanychOsobyDAO.class, zapisaneOsoby);
        ustaw(serwis, "zmianaDanychDecyzjiDAO", ZmianaDanychDecyzjiDAO.class, zapisaneDecyzje);
        return serwis;
    }

    private void ustaw(Object serwis, String nazwa, Class<?> typ, List<Object> zapisane) throws Exception {
        // getDeclaredField sees only fields declared on the concrete class itself, not inherited
        // ones.
        Field pole = serwis.getClass().getDeclaredField(nazwa);
        pole.setAccessible(true);
        // A store records only zapisz and throws on anything else.
        pole.set(serwis, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {typ}, (proxy, metoda, argumenty) -> {
            if (metoda.getName().equals("zapisz")) {
                zapisane.add(argumenty[0]);
                return null;
            }
            throw new UnsupportedOperationException(metoda.getName());
        }));
    }
}
