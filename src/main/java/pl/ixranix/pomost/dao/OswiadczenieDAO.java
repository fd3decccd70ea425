package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.Oswiadczenie;

/**
 * Data access for Oswiadczenie. Remove works by id.
 */
public interface OswiadczenieDAO {
    
    public List findByKlientId(Integer id);
    
    public List findAll();
    
    public void save(Oswiadczenie oswiadczenie);
    
    public Oswiadczenie findById(Integer id);
    
    public void remove(Integer id_oswiadczenia);
    
}
