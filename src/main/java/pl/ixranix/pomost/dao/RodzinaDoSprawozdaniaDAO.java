package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.wyszukiwanie.RodzinaDoSprawozdania;

/**
 * Data access for the families of report data sets.
 */
public interface RodzinaDoSprawozdaniaDAO extends AbstractSpringDAO<RodzinaDoSprawozdania, Integer> {
}
