package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.DecyzjaDps;

/**
 * Data access for DPS decisions.
 */
public interface DpsDAO {
    public List findDecyzjeByKlientId(Integer klientId);

    /**
     * Saves a DecyzjaDps entity passed in by the caller.
     */
    public void saveDecyzja(DecyzjaDps decyzjaDps);

    public DecyzjaDps findById(Integer id);

    public void removeDecyzja(DecyzjaDps decyzja);
}
