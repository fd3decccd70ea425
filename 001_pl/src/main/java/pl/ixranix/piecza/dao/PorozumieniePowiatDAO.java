package pl.ixranix.piecza.dao;

import pl.ixranix.piecza.orm.PorozumieniePowiat;
import pl.ixranix.pomost.generic.AbstractSpringDAO;

/**
 * DAO porozumień z powiatami.
 */
public interface PorozumieniePowiatDAO extends AbstractSpringDAO<PorozumieniePowiat, Long> {
}
