package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaPraca;

/**
 * Data access for the work records of persons in interviews.
 */
public interface WywiadOsobaPracaDAO extends AbstractSpringDAO<WywiadOsobaPraca, Integer> {

    /** The entries of the person in the interview, in id order. */
    List<WywiadOsobaPraca> znajdzDla(WywiadOsoba wywiadOsoba);
}
