package pl.ixranix.pomost.dao;

import java.util.Collection;
import java.util.List;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.RodzinaZastepcza;

/**
 * Data access for Rodzina, its OsobaRodzina links and RodzinaZastepcza.
 */
public interface RodzinaDAO {
    
    public List findAll();
    
    public Rodzina findById(Integer id);
    
    public void save(Rodzina rodzina);
    
    public void remove(Rodzina rodzina);
    
    public Rodzina findByKlient(Osoba klient);

    /**
     * Returns a Rodzina for the client. The name says it creates one when none exists.
     */
    public Rodzina dajLubZalozRodzineKlienta(Osoba klient);
    
    public List findByNazwisko(String nazwisko);
    
    public void refresh(Rodzina rodzina);
    
    void saveAllRodzina(List listaRodzin);
    
    void saveRodzina(Rodzina rodzina);
    
    /**
     * Overloaded on RodzinaZastepcza, so the static type of the argument picks the method.
     */
    void saveRodzina(RodzinaZastepcza rodzina);
    
    void save(OsobaRodzina osobaRodzina);
    
    /**
     * Zwraca rodziny w ktorych jest/byl członkiem
     */
    List<Rodzina> findDawneRodziny(Osoba osoba);

	void saveFromXML(Rodzina rodzina);
	
	/**
	 * Returns a read-only-typed Collection<? extends Rodzina>, so nothing can be added through it.
	 */
	public Collection<? extends Rodzina> findWspierajace();

    /**
     * The rodzina with this id, or null.
     */
    Rodzina znajdzPoId(Integer id);
}
