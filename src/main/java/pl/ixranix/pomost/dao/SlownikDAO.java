package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.Slownik;

/**
 * Lookup of Slownik by name, type or String id.
 */
public interface SlownikDAO {
    
    public Slownik findByNazwaSlownika(String nazwaSlownika);
    
    /**
     * Takes the dictionary object itself, not its id.
     */
    public void clearSlownik(Slownik objekt);
    
    public List listaSlownikow();
    
    public List findSlownikiByTyp(String typ);
    
    public Slownik findById(String id_slownika);
    
    public void save(Slownik slownik);
    
}
