package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.rest.pracasocjalna.dto.PracaSocjalnaWyszukiwanie;
import java.util.List;

import pl.ixranix.pomost.orm.FormaPracySocjalnej;
import pl.ixranix.pomost.orm.PracaSocjalna;

/**
 * Data access for PracaSocjalna and its FormaPracySocjalnej child records.
 */
public interface PracaSocjalnaDAO {
    
    public List findByKlientId(Integer klientId);
    
    public void save(PracaSocjalna praca);
    
    public PracaSocjalna findById(Integer id);
    
    public void remove(PracaSocjalna praca);
    
    /**
     * Child forms are found by the parent's id, not by the entity.
     */
    public List findFormyPracyByIdPracy(Integer id);
    
    void saveFormaPracy(FormaPracySocjalnej formaPracySocjalnej);
    
    void removeFormaPracy(FormaPracySocjalnej formaPracySocjalnej);

    /**
     * Deletes the praca socjalna.
     */
    void usun(PracaSocjalna pracaSocjalna);

    /**
     * Saves a new praca socjalna or updates an existing one.
     */
    void zapiszLubUaktualnij(PracaSocjalna pracaSocjalna);

    /**
     * The praca socjalna with this id, or null.
     */
    PracaSocjalna znajdzPoId(Integer id);

    /** One page of the social work entries of the person (all when none given), newest first unless sorted otherwise. */
    Strona<PracaSocjalna> wyszukaj(PracaSocjalnaWyszukiwanie wyszukiwanie);
}
