package pl.ixranix.pomost.service;

import pl.ixranix.pomost.orm.Adres;
import pl.ixranix.pomost.orm.AdresOsoba;

public interface AdresService {

	/**
	 * Zapisywanie kojarzenia adresow i kojarzenia osob
	 *
	 * @param ao
	 */
	void save(AdresOsoba ao);

	/**
	 * Zapisywanie kojarzenia adresow i kojarzenia osob
	 *
	 * @param ao
	 */
	void update(AdresOsoba ao);

	/**
	 * Usuwanie kojarzenia adresow i kojarzenia osob
	 *
	 * @param ao
	 */
	void remove(AdresOsoba ao);
	/**
	 * Saves the address itself, as opposed to the save overload above, which saves the
	 * address-person link.
	 */
	void save(Adres adres);

	/**
	 * Odswiezanie obiektu adresu
	 *
	 * @param adres
	 */
	void refresh(Adres adres);

}
