package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.Sws;

/**
 * Data access for Sws, keyed by a String id.
 */
public interface SrodkiDAO {
    
    public Sws findById(String id);
    
    public void save(Sws sws);
    
    public void delete(Sws sws);
    
    public List findAll();
    
}
