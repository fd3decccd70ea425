package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.Naleznosc;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Data access for Naleznosc records. Every list here is a raw List, so callers cast the elements
 * themselves.
 */
public interface NaleznoscDAO {
	
    public void save(Naleznosc naleznosc);
        
    public void delete(Naleznosc naleznosc);
        
    public Naleznosc findById(Integer id);
    
    public List findNaleznosciByOsoba(Osoba osoba);
        
    /**
     * Looks a record up by a PESEL string, not by an entity, and returns a primitive boolean, so
     * there is no null result.
     */
    public boolean isNaleznoscNaLiscieWyplat(String pesel);
        
    public List findAll();
    
    public void saveFromXML(Naleznosc naleznosc);

    /**
     * Saves a new naleznosc.
     */
    void zapisz(Naleznosc naleznosc);
}
