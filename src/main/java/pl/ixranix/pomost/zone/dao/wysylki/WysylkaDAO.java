package pl.ixranix.pomost.zone.dao.wysylki;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map.Entry;
import java.util.UUID;

import pl.ixranix.pomost.zone.action.zone.wysylki.FiltrListy;
import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.zone.orm.wysylki.Wysylka;
import pl.ixranix.pomost.zone.orm.wysylki.WysylkaDoRaportu;

/**
 * Data access for sends, keyed by UUID.
 */
public interface WysylkaDAO extends AbstractSpringDAO<Wysylka, UUID> {
	/**
	 * Returns the send checked longest ago among those last checked before the given moment, or
	 * null if none.
	 */
	WysylkaDoRaportu pobierzDoRaportu(LocalDateTime chwilaOstatniegoSprawdzeniaNiemlodszaNiz);
	
	/**
	 * Returns the total count and one page of sends, optionally narrowed by a benefit.
	 */
	Entry<Integer, List<Wysylka>> znajdzWszystkie(Integer strona, Integer ileNaStronie, FiltrListy filtr);
}
