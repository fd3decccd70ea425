package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Zwrot;

public interface ZwrotService {
    
    public abstract void save(Zwrot zwrot);
    
    public abstract void remove(Zwrot zwrot);
    
    /**
     * Typed List, unlike most finders in these services.
     */
    public abstract List<Zwrot> findByKlient (Osoba osoba); 
    
    public abstract Zwrot findById (String id);

    /**
     * Deletes the zwrot.
     */
    void usun(Zwrot zwrot);

    /**
     * Saves a new zwrot or updates an existing one.
     */
    void zapiszLubUaktualnij(Zwrot zwrot);

    /**
     * The zwrot with this id, or null.
     */
    Zwrot znajdzPoId(Integer id);
}
