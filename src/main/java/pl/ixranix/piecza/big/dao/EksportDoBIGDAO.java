package pl.ixranix.piecza.big.dao;

import pl.ixranix.piecza.big.orm.EksportDoBIG;
import pl.ixranix.pomost.generic.AbstractSpringDAO;

/**
 * DAO eksportów do biur informacji gospodarczej.
 */
public interface EksportDoBIGDAO extends AbstractSpringDAO<EksportDoBIG, Long> {
}
