package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.SzablonWydruku;

/**
 * Data access for SzablonWydruku, with archival filtering.
 */
public interface SzablonWydrukuDAO {
    
    public SzablonWydruku findById(Integer id);
    
    public List findAll();
    
    public List findAllNotArchival();
    
    public void remove(Integer id);
    
    public void save(SzablonWydruku szablon);
    
    public List findListByKategoria(String kategoria);
    
    /**
     * The person id is a primitive int, so it cannot be null.
     */
    public List findAllNotArchivalOPSczyPCPR(int idOSoby);
    
    public List findAllOPSczyPCPR(int idOsoby);
    
}
