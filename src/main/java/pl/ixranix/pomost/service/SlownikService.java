package pl.ixranix.pomost.service;

import pl.ixranix.pomost.orm.Slowo;
import java.util.Map;
import java.util.List;

import pl.ixranix.pomost.orm.Slownik;

/**
 * Dictionaries are keyed by a String id.
 */
public interface SlownikService {

	public Slownik findByNazwaSlownika (String naz);

	/**
	 * Clears a dictionary's contents, as distinct from deleting the dictionary.
	 */
	public void clearSlownik (Slownik s);

	public List listaSlownikow();

	public List findSlownikiByTyp(String typ);

	public Slownik findById (String id);

	public void save (Slownik s);

	/**
	 * Texts of all words of the dictionary by their codes, in the words' set order.
	 */
	public Map<String, String> mapaSlow(Slownik s);

	/**
	 * All words of the dictionary with this name by their codes, in the words' set order; empty
	 * when there is no such dictionary.
	 */
	public Map<String, Slowo> findMapaSlowPoNazwieSlownika(String nazwa);
}
