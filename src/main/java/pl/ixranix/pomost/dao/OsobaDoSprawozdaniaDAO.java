package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.wyszukiwanie.OsobaDoSprawozdania;

/**
 * Data access for the people of report data sets.
 */
public interface OsobaDoSprawozdaniaDAO extends AbstractSpringDAO<OsobaDoSprawozdania, Integer> {
}
