package pl.ixranix.pomost.util;

import java.util.HashMap;

import javax.servlet.http.HttpSession;

import pl.ixranix.pomost.orm.Pracownik;

/**
 * Klasa zawierajaca metody do obslugi listy zalogowanych uzytkownikow
 *
 */
public class UzytkownicyUtils {

	/**
	 * A user logging in again with the same login replaces the earlier entry without invalidating
	 * its session. The map is a plain HashMap, so callers must handle concurrent access
	 * themselves.
	 */
	public static void dodaj(Pracownik pracownik, String ip,
			HttpSession sesja , HashMap<String,Uzytkownik> zalogowaniUzytkownicy) {
		Uzytkownik uzytkownik = new Uzytkownik();
		uzytkownik.pracownik = pracownik;
		uzytkownik.session = sesja;
		try {
			uzytkownik.idSesji = sesja.getId();
		} catch (Exception e) {
			e.printStackTrace();
		}
		uzytkownik.ip = ip;
		zalogowaniUzytkownicy.put(pracownik.getLogin(), uzytkownik);
	}

	public static void usun(Pracownik pracownik , HashMap<String,Uzytkownik> zalogowaniUzytkownicy) {
		try {
			if (zalogowaniUzytkownicy != null && pracownik != null && zalogowaniUzytkownicy.get(pracownik.getLogin()) != null) {
				System.out.println("usuwam pracownika z sesji:" + pracownik.getLogin());
				// The session is invalidated before the entry is removed. If invalidation throws,
				// for example because the session is already invalid, the catch still removes the
				// entry.
				zalogowaniUzytkownicy.get(pracownik.getLogin()).getSession().invalidate();
				zalogowaniUzytkownicy.remove(pracownik.getLogin());
			}
		} catch (Exception e) {
			// Tu probuje usunac w awaryjny sposob uzytkownika
			System.out.println("EXCEPTION. usuwam prawocownika z listy na sile");
			zalogowaniUzytkownicy.remove(pracownik.getLogin());
			e.printStackTrace();
		}
	}

	public static boolean czyPracownikZalogowany(Pracownik pracownik , HashMap<String,Uzytkownik> zalogowaniUzytkownicy) {
		if (zalogowaniUzytkownicy.get(pracownik.getLogin()) != null) {
			return true;
		} else {
			return false;
		}
	}
	
	
	public static void usun(String userStr , HashMap<String,Uzytkownik> zalogowaniUzytkownicy) {
		try {
			if (userStr != null) {
				// If userStr is not in the map, user is null, and the resulting exception leads to
				// the remove in the catch.
				Uzytkownik user = zalogowaniUzytkownicy.get(userStr);
				System.out.println("usuwam pracownika z sesji:" + userStr);
				user.session.invalidate();
				zalogowaniUzytkownicy.remove(userStr);
			}
		} catch (Exception e) {
			zalogowaniUzytkownicy.remove(userStr);
		}
	}

	/**
	 * Metoda usuwajaca wszystkich uzytkownikow z listy. 
	 * 
	 * @param zalogowaniUzytkownicy
	 */
	public static void usunWszystkich(HashMap<String,Uzytkownik> zalogowaniUzytkownicy) {
		if (zalogowaniUzytkownicy != null) {
			// Invalidating inside the loop does not change the map. Entries are removed only by
			// clear() after the loop.
			for (String username: zalogowaniUzytkownicy.keySet()) {
				System.out.println("usuwam pracownika z sesji:" + username);
				try {
					zalogowaniUzytkownicy.get(username).session.invalidate();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}
			}
			zalogowaniUzytkownicy.clear();
		}
	}
	
	public static Uzytkownik getUzytkownik(String login , HashMap<String,Uzytkownik> zalogowaniUzytkownicy) {
		if (zalogowaniUzytkownicy.get(login) != null) {
			return zalogowaniUzytkownicy.get(login);
		}
		return null;
	}

	/**
	 * Metoda wysyla prywatna wiadomosc do uzytkownika.
	 * Do komunikatu dopisywana jest na poczatku informacja kto jest nadawca.
	 * 
	 * @param odbiorca
	 * @param nadawca
	 * @param message
	 * @param zalogowaniUzytkownicy
	 */
	public static void sendMessage(String odbiorca, String nadawca, String message, HashMap<String,Uzytkownik> zalogowaniUzytkownicy) {		
		// A message for a user who is not logged in is silently dropped.
		if (zalogowaniUzytkownicy.get(odbiorca) != null) {
				Uzytkownik user = zalogowaniUzytkownicy.get(odbiorca);
				if (user != null) {
					user.sendMessage(nadawca + ": " + message);
			}
		}
	}
	
}
