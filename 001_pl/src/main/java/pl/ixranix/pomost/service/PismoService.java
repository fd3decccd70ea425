package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pismo;
import pl.ixranix.pomost.orm.Rodzina;

public interface PismoService {

    /**
     * save returns an Integer, yet the other Pismo methods take the id as a String.
     */
    Integer save(Pismo pismo);
    void remove(String pismoId);
    Pismo findById(String pismoId);
    /**
     * Searches take both a family and a client.
     */
    List findAll(Rodzina rodzina, Osoba klient);
    List findTylkoAnalizy(Rodzina rodzina, Osoba klient);
    List findTylkoOpinie(Rodzina rodzina, Osoba klient);
    List findTylkoZwykle(Rodzina rodzina, Osoba klient);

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
}
