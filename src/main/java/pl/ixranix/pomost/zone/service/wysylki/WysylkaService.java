package pl.ixranix.pomost.zone.service.wysylki;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map.Entry;
import java.util.UUID;

import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;
import pl.ixranix.pomost.zone.action.zone.wysylki.FiltrListy;
import pl.ixranix.pomost.zone.orm.wysylki.Wysylka;
import pl.ixranix.pomost.zone.orm.wysylki.WysylkaDoRaportu;

/**
 * Shipments of benefit packages to ZONE.
 */
public interface WysylkaService extends AbstractSpringDAOSupportService<Wysylka, UUID> {

    /**
     * The shipment waiting longest for its report among those last checked before the given moment,
     * or null.
     */
    WysylkaDoRaportu pobierzDoRaportu(LocalDateTime chwilaOstatniegoSprawdzeniaNiemlodszaNiz);

    /**
     * Passed straight to the DAO. strona and ileNaStronie choose the page, and filtr narrows the
     * shipments listed.
     */
    Entry<Integer, List<Wysylka>> znajdzWszystkie(Integer strona, Integer ileNaStronie, FiltrListy filtr);
}
