package pl.ixranix.pomost.empatia.dao.pi.zgon;

import java.util.List;

import pl.ixranix.pomost.empatia.orm.pi.zgon.Osoba;
import pl.ixranix.pomost.empatia.orm.pi.zgon.UdostepnienieZgon;
import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.Lista;

/**
 * Access to the deaths shared by the death register, each under the order that brought it.
 */
public interface UdostepnienieZgonOsobaDAO extends AbstractSpringDAO<Osoba, Osoba.Id> {

    /**
     * The deaths of the persons a payment list pays to or for (by their PESEL).
     */
    List<Osoba> znajdzDla(Lista lista);

    /**
     * The deaths shared for the person's PESEL.
     */
    List<Osoba> znajdzDla(pl.ixranix.pomost.orm.Osoba osoba);

    /**
     * The deaths shared by one order.
     */
    List<Osoba> znajdzDla(UdostepnienieZgon udostepnienie);

    /**
     * The persons of the domain system whose PESEL is among the deaths shared by one order.
     */
    List<pl.ixranix.pomost.orm.Osoba> znajdzPowiazaneDla(UdostepnienieZgon udostepnienie);
}
