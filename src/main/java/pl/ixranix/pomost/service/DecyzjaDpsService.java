package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.DecyzjaDps;

/**
 * Service for care-home (DPS) decisions.
 */
public interface DecyzjaDpsService {

    /** The care-home decision with this id, or null. */
    DecyzjaDps findById(Integer id);

    /** The care-home decisions of the client. */
    List<DecyzjaDps> findDecyzjeByKlientId(Integer idKlienta);
}
