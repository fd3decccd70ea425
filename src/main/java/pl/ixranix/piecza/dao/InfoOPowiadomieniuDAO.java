package pl.ixranix.piecza.dao;

import pl.ixranix.piecza.orm.InformacjaOPowiadomieniu;
import pl.ixranix.pomost.generic.AbstractSpringDAO;

/**
 * DAO for notification records, keyed by Long id.
 */
public interface InfoOPowiadomieniuDAO extends AbstractSpringDAO<InformacjaOPowiadomieniu, Long> {
}
