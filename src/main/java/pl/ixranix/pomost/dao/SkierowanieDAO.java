package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.Skierowanie;

/**
 * Data access for Skierowanie, with a typed per-family finder keyed by id.
 */
public interface SkierowanieDAO {
    
    public List findAll();
    
    public Skierowanie findById(Integer id);
    
    public void remove(Skierowanie skierowanie);
    
    public void save(Skierowanie skierowanie);
    
    public List<Skierowanie> findSkierowaniaByRodzina(Integer idRodziny);

    public void refresh(Skierowanie skierowanie);
    
}
