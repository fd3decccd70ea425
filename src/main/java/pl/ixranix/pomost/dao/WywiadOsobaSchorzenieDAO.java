package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;

/**
 * Data access for the conditions (illness, disability) of persons in interviews.
 */
public interface WywiadOsobaSchorzenieDAO extends AbstractSpringDAO<WywiadOsobaSchorzenie, Integer> {

    /** The conditions recorded for the person in all its interviews. */
    List<WywiadOsobaSchorzenie> znajdzDla(Osoba osoba);

    /** The conditions recorded for the person in one interview. */
    List<WywiadOsobaSchorzenie> znajdzDla(WywiadOsoba wywiadOsoba);
}
