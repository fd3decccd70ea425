package pl.ixranix.pomost.service;

import java.util.List;

import lombok.Data;

import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pismo;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.rest.model.Stronicowanie;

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

    /**
     * One page of letters matching the criteria; a null person means letters of every person.
     */
    Strona<Pismo> wyszukaj(PismoWyszukiwanie wyszukiwanie);

    /**
     * Letter search criteria. Pismo keeps no organisational level of its own (no zastepcza
     * column), so poziom is carried for the caller but does not narrow the letters.
     */
    @Data
    class PismoWyszukiwanie {
        private Osoba osoba;
        private Grupa.Poziom poziom;
        private Stronicowanie stronicowanie;
    }
}
