package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;

/**
 * Data access for the persons taking part in interviews.
 */
public interface WywiadOsobaDAO extends AbstractSpringDAO<WywiadOsoba, Integer> {

    /** The entry of the person in the interview, or null. */
    WywiadOsoba znajdzDla(Wywiad wywiad, Osoba osoba);

    /** The persons of the interview. */
    List<WywiadOsoba> znajdzDla(Wywiad wywiad);

    /**
     * The persons of the interviews matching the search form; criteria left empty are not applied.
     * Ordered by person (surname, first name) and then by interview date.
     */
    List<WywiadOsoba> znajdz(pl.ixranix.pomost.action.wyszukiwanie.ozps.WyszukiwanieWywiadowForm parametry);
}
