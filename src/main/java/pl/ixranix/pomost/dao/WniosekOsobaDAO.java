package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.WniosekOsoba;

/**
 * Data access for the people put on applications.
 */
public interface WniosekOsobaDAO extends AbstractSpringDAO<WniosekOsoba, WniosekOsoba.Id> {

    /** The entry of the person on the application, or null. */
    WniosekOsoba znajdzDlaWnioskuIOsoby(Wniosek wniosek, Osoba osoba);

    /** The applications the person is on, oldest application first. */
    List<WniosekOsoba> znajdzDlaOsoby(Osoba osoba);

    /** The people on the application, in the order of their ids. */
    List<WniosekOsoba> znajdzDlaWniosku(Wniosek wniosek);
}
