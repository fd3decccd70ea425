package pl.ixranix.pomost.empatia.dao.mzt;

import pl.ixranix.pomost.empatia.orm.pi.mzt.Aktualizacja;
import pl.ixranix.pomost.generic.AbstractSpringDAO;

/**
 * DAO for Aktualizacja records, keyed by a String id.
 */
public interface AktualizacjaDAO extends AbstractSpringDAO<Aktualizacja, String> {
}
