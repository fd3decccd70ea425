package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pismo;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.service.PismoService;

/**
 * Data access for Pismo, scoped by both family and person.
 */
public interface PismoDAO {
    
    public void save(Pismo pismo);
    
    public void remove(Integer id_pisma);
    
    public Pismo findById(Integer id);
    
    /**
     * All four finders take the same (Rodzina, Osoba) pair and differ only in the subset they
     * return.
     */
    public List findAll(Rodzina rodzina, Osoba osoba);
    
    public List findTylkoZwykle(Rodzina rodzina, Osoba osoba);
    
    public List findTylkoOpinie(Rodzina rodzina, Osoba osoba);
    
    public List findTylkoAnalizy(Rodzina rodzina, Osoba osoba);

    /**
     * Deletes the pismo.
     */
    void usun(Pismo pismo);

    /**
     * Deletes the pismo with this id.
     */
    void usunPoId(Integer id);

    /**
     * Saves a new pismo or updates an existing one.
     */
    void zapiszLubUaktualnij(Pismo pismo);

    /**
     * The pismo with this id, or null.
     */
    Pismo znajdzPoId(Integer id);

    /** The reminders (type UPOMNIENIE) sent to the person, oldest first. */
    List<Pismo> znajdzUpomnieniaByOsoba(Osoba osoba);

    Strona<Pismo> wyszukaj(PismoService.PismoWyszukiwanie wyszukiwanie);
}
