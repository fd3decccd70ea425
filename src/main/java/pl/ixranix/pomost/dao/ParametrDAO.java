package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.Parametr;
import pl.ixranix.pomost.orm.Parametry;

/**
 * Data access for a single Parametr, grouped under a Parametry owner.
 */
public interface ParametrDAO {
    
    public List findParametryByParametry(Parametry parametry);
    
    public Parametr findById(Integer id);
    
    public void save(Parametr parametr);
    
    public void remove(Integer id);
    
    /**
     * A separate insert path next to save, and it takes the same Parametr type.
     */
    public void saveNowe(Parametr parametry);
    
}
