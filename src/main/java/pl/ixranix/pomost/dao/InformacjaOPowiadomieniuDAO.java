package pl.ixranix.pomost.dao;

import pl.ixranix.piecza.orm.InformacjaOPowiadomieniu;
import pl.ixranix.pomost.generic.AbstractSpringDAO;

/**
 * Data access for the information about notifications.
 */
public interface InformacjaOPowiadomieniuDAO extends AbstractSpringDAO<InformacjaOPowiadomieniu, Long> {
}
