package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.AsystentRodzina;

/**
 * Data access for family assistants.
 */
public interface AsystentRodzinaDAO extends AbstractSpringDAO<AsystentRodzina, Integer> {
}
