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

    /**
     * Copies the state onto the persistent odwolanie and returns that one.
     */
    Odwolanie scal(Odwolanie odwolanie);

    /**
     * Deletes the odwolanie with this id.
     */
    void usunPoId(Integer id);

    /**
     * Saves a new odwolanie or updates an existing one.
     */
    void zapiszLubUaktualnij(Odwolanie odwolanie);

    /**
     * The odwolanie with this id, or null.
     */
    Odwolanie znajdzPoId(Integer id);

    /** The appeals against decisions about the person, newest first. */
    List<Odwolanie> znajdzDlaKlienta(Integer idOsoby);
}
