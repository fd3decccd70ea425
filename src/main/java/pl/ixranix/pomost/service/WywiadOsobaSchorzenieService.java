package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Service for the conditions of persons in interviews.
 */
public interface WywiadOsobaSchorzenieService extends AbstractSpringDAOSupportService<WywiadOsobaSchorzenie, Integer> {

    /**
     * Gives the conditions recorded for the person in interviews.
     */
    List<WywiadOsobaSchorzenie> znajdzDla(Osoba osoba);
}
