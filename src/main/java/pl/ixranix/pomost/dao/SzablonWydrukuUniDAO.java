package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.SzablonWydrukuUniwersalny;

/**
 * Data access for SzablonWydrukuUniwersalny.
 */
public interface SzablonWydrukuUniDAO {
    
    public void remove(Integer id);
    
    public List findAll();
    
    public SzablonWydrukuUniwersalny findById(Integer id);
    
    public List findListByKategoria(String kategoria);
    
    /**
     * Returns the saved template, unlike the void saves elsewhere.
     */
    public SzablonWydrukuUniwersalny save(SzablonWydrukuUniwersalny szablon);
    
}
