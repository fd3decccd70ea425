package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.Grupa;

/**
 * Data access for user groups.
 */
public interface GrupaDAO extends AbstractSpringDAO<Grupa, Integer> {

    /**
     * Finds the group with this name.
     */
    Grupa znajdzPoNazwie(String nazwa);
}
