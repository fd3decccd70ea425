package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.DecyzjaDps;

/**
 * Data access for care-home (DPS) decisions.
 */
public interface DecyzjaDpsDAO extends AbstractSpringDAO<DecyzjaDps, Integer> {

    /**
     * Gives the care-home decisions of the client with this id.
     */
    List<DecyzjaDps> znajdzDecyzjeByKlientId(Integer id);
}
