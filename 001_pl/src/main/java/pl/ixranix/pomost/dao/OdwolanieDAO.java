package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.Odwolanie;

/**
 * Data access for Odwolanie records. The finders return raw Lists.
 */
public interface OdwolanieDAO {
    
    public List findByKlientId(Integer id);
    
    public void save(Odwolanie odwolanie);
    
    public Odwolanie findById(Integer id);
    
    /**
     * Removes by id rather than by entity, unlike save, which takes the entity.
     */
    public void remove(Integer id);

    List findAll();

    void saveFromXML(Odwolanie odwolanie);
    
}
