package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.WniosekInnaOsoba;

/**
 * Data access for the other people tied to applications.
 */
public interface WniosekInnaOsobaDAO extends AbstractSpringDAO<WniosekInnaOsoba, WniosekInnaOsoba.Id> {

    /** The entries of the application, in id order. */
    List<WniosekInnaOsoba> znajdzDla(Wniosek wniosek);
}
