package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaZakladk;

/**
 * Data access for the prison stays of persons in interviews.
 */
public interface WywiadOsobaZakladkDAO extends AbstractSpringDAO<WywiadOsobaZakladk, Integer> {

    /** The entries of the person in the interview, in id order. */
    List<WywiadOsobaZakladk> znajdzDla(WywiadOsoba wywiadOsoba);
}
