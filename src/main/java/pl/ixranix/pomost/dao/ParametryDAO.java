package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.Parametry;

/**
 * Lookup of Parametry by name, code or id, plus bulk clearing.
 */
public interface ParametryDAO {
    
    public Parametry findByNazwa(String nazwa);
    
    /**
     * Takes the owner object, not an id.
     */
    public void clearParametry(Parametry objekt);
    
    public List listaParametrow();
    
    public Parametry findById(Integer id);
    
    public Parametry findByKod(String parametry);
    
}
