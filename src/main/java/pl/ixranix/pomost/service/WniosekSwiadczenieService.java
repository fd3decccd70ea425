package pl.ixranix.pomost.service;

import java.util.List;
import java.util.UUID;

import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.WniosekSwiadczenie;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Service for the benefits asked for on applications.
 */
public interface WniosekSwiadczenieService extends AbstractSpringDAOSupportService<WniosekSwiadczenie, UUID> {

    /** The benefits asked for on the application. */
    List<WniosekSwiadczenie> znajdzDla(Wniosek wniosek);

    /** Re-reads the benefit from the database. */
    void odswiez(WniosekSwiadczenie wniosekSwiadczenie);
}
