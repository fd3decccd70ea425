package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Rodzina;

/**
 * Data access for the OsobaRodzina links between a person and a family.
 */
public interface OsobaRodzinaDAO {
	
    public void update(OsobaRodzina osobaRodzina);
    
    public void save(OsobaRodzina osobaRodzina);
    
    public List findCzlonkowie(Rodzina rodzina);
    
    public void remove(OsobaRodzina osobaRodzina);
    
    public OsobaRodzina findOsobaRodzina(Osoba osoba, Rodzina rodzina);

    List findTylkoCzlonkowie(Rodzina rodzina);

    /**
     * The type filter is varargs. Passing no values gives an empty array, not null, and the
     * implementation decides what that means.
     */
    List findTylkoCzlonkowieBezArchiwum(Rodzina rodzina, Integer... typOsoby);
    
    List findByliCzlonkowie(Rodzina rodzina);
	
    List findAktualniIByliCzlonkowie(Rodzina rodzina);

    List findTylkoWnioskodawcyOdbiorcyBezArchiwum(Rodzina rodzina);

    List findTylkoOdbiorcyBezArchiwum(Rodzina rodzina);

    List findTylkoWnioskodawcyBezArchiwum(Rodzina rodzina);

    /**
     * The only typed List here, returning Osoba rather than link records. It takes the same
     * varargs type filter.
     */
    List<Osoba> findOsobyByTyp(Rodzina rodzina, Integer... typ);
    
    List findTylkoOpiekunowieBezArchiwum(Rodzina rodzina);

    List findTylkoWspolnieGospodarujacy(Rodzina rodzina);
    
}
