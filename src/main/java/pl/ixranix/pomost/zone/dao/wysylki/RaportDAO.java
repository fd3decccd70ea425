package pl.ixranix.pomost.zone.dao.wysylki;

import java.util.List;
import java.util.Map.Entry;
import java.util.UUID;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.zone.orm.wysylki.Raport;
import pl.ixranix.pomost.zone.orm.wysylki.Wysylka;

/**
 * Data access for reports, keyed by UUID.
 */
public interface RaportDAO extends AbstractSpringDAO<Raport, UUID> {
	/**
	 * Returns the total count and one page of reports for a single send.
	 */
	Entry<Integer, List<Raport>> znajdzWszystkie(Integer strona, Integer ileNaStronie, Wysylka wysylka);
}
