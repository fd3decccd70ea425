package pl.ixranix.pomost.dao;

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
    
}
