package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.PzDecyzjaObciazenie;

/**
 * Data access for charge decisions.
 */
public interface DecyzjaObciazenieDAO extends AbstractSpringDAO<PzDecyzjaObciazenie, Integer> {
}
