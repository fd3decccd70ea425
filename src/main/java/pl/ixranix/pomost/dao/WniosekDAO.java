package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.module.wniosek.form.ParametrySzukania;
import java.util.Map;
import java.util.Date;
import java.util.List;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wniosek;

/**
 * Applications. Most lookups narrow results by year through the Short rok argument.
 */
public interface WniosekDAO {
	public List findByKlientId(Integer id, Short rok);
	
	public List findByKlientIdAndTyp(Integer id, String typ, Short rok);
	
	public List findAll();
	
	public Wniosek findById(Integer id);
	
	public void save(Wniosek wniosek);
	
	/**
	 * Zapisuje wniosek pochodzący z formularza XML.
	 * 
	 * @param wniosek Wniosek z importowanego pliku XML
	 */
	public void saveFromXML(Wniosek wniosek);
	
	public void remove(Integer id);
	
	public Integer getMaxId();
	
	/**
	 * userKlientIds restricts results to the clients the given list of ids allows; month narrows
	 * within the year.
	 */
	public List findByKlientIdOrderDataWniosku(Integer klient_id, Short rok, Short miesiac, final List<Integer> userKlientIds);
	
	/**
	 * Checks by first name, surname and PESEL number; returns only a boolean, never the matching
	 * application.
	 */
	public boolean sprawdzWniosek(final String imie,final String nazwisko, final String pesel);
	
	/**
	 * Paged form of findByKlientIdOrderDataWniosku: start is the first row and limit the page
	 * size, so start 20 with limit 10 gives rows 21 to 30.
	 */
	public List findWnioskiFrom(int start, int limit, Integer klient_id, Short rok, Short miesiac, final List<Integer> userKlientIds);
	
	public int count(Integer klient_id, Short rok);
	
	public int countRodzinne(Integer klient_id);
	
	/**
	 * Zwraca liste wniosków wg określonych kryteriów.
	 * 
	 * @param imie klienta
	 * @param nazwisko klienta
	 */
	public List findWnioski(final String imie, final String nazwisko, final Date data_od, final Date data_do,
			final Osoba klientId, final Short miesiac, final Short rok, final String sort_prop, final String sort_dir);
	
	public void refresh(Wniosek wniosek);
	
	/**
	 * Wybiera grupę wniosków wg określonych kryteriów.
	 */
	public List findWnioski(final String imie, final String nazwisko, final Date data_od, final Date data_do,
			final Osoba klientId, final Short miesiac, final Short rok, final String sort_prop, final int limit, final String sort_dir);

    /**
     * Copies the state onto the persistent wniosek and returns that one.
     */
    Wniosek scal(Wniosek wniosek);

    /**
     * Deletes the wniosek.
     */
    void usun(Wniosek wniosek);

    /**
     * Saves a new wniosek.
     */
    void zapisz(Wniosek wniosek);

	/** Applications of the institution of the type; czyArchiwum 0 takes the current ones (also those with no flag). */
	public List findByPodmiotIdAndTyp(Integer id, String typ, Short czyArchiwum);

	/** The applications with this number whose interview is approved, in id order. */
	public List<Wniosek> findZatwierdzoneWgNumeru(String numer);

	/** The people put on the application (WniosekOsoba), in the order of their ids. */
	public List<Osoba> znajdzOsobyZWniosku(Wniosek wniosek);

	/**
	 * One page of the applications matching the parameters (dates of the application, person,
	 * institution, type, archive state), newest first, with the number of all matching. With 0
	 * rows a page only the number is read.
	 */
	public Map.Entry<Integer, List<Wniosek>> znajdzWnioskiPaging(ParametrySzukania parametry);

	/**
	 * Applications of the person (id_osoby) by archive state and organisational level (the OPS_GM
	 * level also takes applications with no level code) limited to the given types; a null
	 * archive or level, or an empty type list, does not narrow.
	 */
	public List<Wniosek> findByKryteria(pl.ixranix.pomost.orm.Osoba osoba, pl.ixranix.pomost.util.Archiwum archiwum, pl.ixranix.pomost.orm.Grupa.Poziom poziom, List<Wniosek.TypWniosku> typy);
}
