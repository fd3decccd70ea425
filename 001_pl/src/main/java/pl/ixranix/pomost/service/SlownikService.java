package pl.ixranix.pomost.service;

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
}
