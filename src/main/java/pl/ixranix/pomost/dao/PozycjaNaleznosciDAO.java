/*
 * Declares persistence for PozycjaNaleznosci records: saving through save or zapisz, removal,
 * lookup by Integer id and an unfiltered listing.
 */
package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.PozycjaNaleznosci;

/**
 * Data access for PozycjaNaleznosci.
 */
public interface PozycjaNaleznosciDAO {
    
    public void save(PozycjaNaleznosci pozycjaNaleznosci);
    
    public void remove(PozycjaNaleznosci pozycjaNaleznosci);
    
    public PozycjaNaleznosci findById(Integer id);
    
    /**
     * Returns a raw List, so callers cast each element to PozycjaNaleznosci themselves.
     */
    public List findAll();

    /**
     * Saves a new pozycja naleznosci.
     */
    void zapisz(PozycjaNaleznosci pozycjaNaleznosci);
}
