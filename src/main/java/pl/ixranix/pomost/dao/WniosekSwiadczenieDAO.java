package pl.ixranix.pomost.dao;

import java.util.List;
import java.util.UUID;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.WniosekSwiadczenie;

/**
 * Data access for the benefits asked for on applications.
 */
public interface WniosekSwiadczenieDAO extends AbstractSpringDAO<WniosekSwiadczenie, UUID> {

    /** The benefits asked for on the application, in the order of their ids. */
    List<WniosekSwiadczenie> znajdzDla(Wniosek wniosek);

    /** Re-reads the benefit from the database. */
    void odswiez(WniosekSwiadczenie wniosekSwiadczenie);
}
