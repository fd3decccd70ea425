package pl.ixranix.pomost.empatia.service.pi.zgon;

import java.util.List;

import pl.ixranix.pomost.empatia.orm.pi.zgon.Osoba;
import pl.ixranix.pomost.empatia.orm.pi.zgon.UdostepnienieZgon;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Service over the per-person entries of a death-record sharing, keyed by the composite Osoba.Id.
 */
public interface UdostepnienieZgonOsobaService extends AbstractSpringDAOSupportService<Osoba, Osoba.Id> {

    List<Osoba> znajdzDla(Lista lista);
    List<Osoba> znajdzDla(pl.ixranix.pomost.orm.Osoba osoba);
    List<Osoba> znajdzDla(UdostepnienieZgon udostepnienie);
    /**
     * Returns the core person records linked to the sharing, not the sharing's own entries.
     */
    List<pl.ixranix.pomost.orm.Osoba> znajdzPowiazaneDla(UdostepnienieZgon udostepnienie);
}
