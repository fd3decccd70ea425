package pl.ixranix.pomost.empatia.otm.szablony;

import pl.ixranix.pomost.orm.Wywiad;

/**
 * Klasa dla elementu Straty części 7 wywiadu.
 * @param aktSzWywiad - aktualnie szablonowany wywiad, obiekt typu Wywiad z bazy danych
 * @return Zwraca pusty tekst
 *
 */

public class OtmHelpStraty {

	/**
	 * Ignores its argument and always returns an empty string.
	 */
	public static String createCz7(Wywiad aktSzWywiad){
		
		String p = "";
		
		return p;
	}
}
