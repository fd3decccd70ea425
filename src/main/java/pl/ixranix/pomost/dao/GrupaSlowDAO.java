package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.GrupaSlow;

/**
 * Data access for word groups.
 */
public interface GrupaSlowDAO {
    public void remove(GrupaSlow input);

    public void save(GrupaSlow input);

    /**
     * Searches word groups by the given name and description.
     */
    public List<GrupaSlow> find(String nazwa, String opis);

    public GrupaSlow getById(Integer id);

    public List<GrupaSlow> findAll();
}
