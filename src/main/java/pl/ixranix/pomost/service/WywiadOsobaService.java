package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Service for the persons taking part in an interview.
 */
public interface WywiadOsobaService extends AbstractSpringDAOSupportService<WywiadOsoba, Integer> {

    /**
     * Gives the person's entry in this interview, for one pair of interview and person.
     */
    WywiadOsoba znajdzDla(Wywiad wywiad, Osoba osoba);

    /**
     * Gives the entries of all persons taking part in the interview.
     */
    List<WywiadOsoba> znajdzDla(Wywiad wywiad);
}
