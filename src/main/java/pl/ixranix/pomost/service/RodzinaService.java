package pl.ixranix.pomost.service;

import java.time.LocalDate;
import java.util.Collection;
import java.util.List;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.RodzinaZastepcza;

/**
 * Family records and their members.
 */
public interface RodzinaService {

	public List findAll();
	
	public Rodzina findById(Integer id);
	
	public void save(Rodzina rodzina);

	public void remove (Rodzina rodzina);

	public Rodzina findByKlient(Osoba klient);

	/**
	 * Returns an existing family for the client, or creates one.
	 */
	public Rodzina dajLubZalozRodzineKlienta(Osoba klient);

	public void zapiszCzlonka(OsobaRodzina czlonek);

	public List findByNazwisko(String nazwisko);

	public void refresh(Rodzina rodzina);

	/**
	 * Raw List, so its element type is unchecked.
	 */
	public void saveListRodzin(List l);

	public void saveRodzina(Rodzina rodzina);

	public List<Rodzina> findDawneRodziny (Osoba osoba);

	/**
	 * save is overloaded for Rodzina, RodzinaZastepcza and OsobaRodzina; the overload is chosen by
	 * the static type of the argument.
	 */
	public void save(RodzinaZastepcza rodzinaZastepcza);

	public void save(OsobaRodzina osobaRodzina);
	
	public void saveFromXML(Rodzina rodzina);
	
	/**
	 * Returns a wildcard collection, so callers can read elements as Rodzina but cannot add to it.
	 */
	public Collection<? extends Rodzina> findWspierajace();

    /**
     * The rodzina with this id, or null.
     */
    Rodzina znajdzPoId(Integer id);

	/**
	 * The family of the person on the day: among the person's memberships valid that day, first
	 * one as client or member, else any current one, else any. Null when none is valid that day.
	 * With a null day the same as findByKlient(klient).
	 */
	public Rodzina findByKlient(Osoba klient, LocalDate naDzien);
}
