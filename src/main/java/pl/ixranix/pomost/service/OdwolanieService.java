package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.Odwolanie;

public interface OdwolanieService {
    List findByKlientId(Integer id);
    void save(Odwolanie dec);
    Odwolanie findById(Integer id);
    /**
     * remove takes the id here, not the entity.
     */
    void remove(Integer id);

     List findAll();

    void saveFromXML(Odwolanie o);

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
