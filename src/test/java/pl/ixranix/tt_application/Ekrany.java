package pl.ixranix.tt_application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.tt_application.Aplikacja.blad;
import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.pola;
import static pl.ixranix.tt_application.Aplikacja.post;
import static pl.ixranix.tt_application.Aplikacja.tekst;
import static pl.ixranix.tt_application.Aplikacja.zmienione;

import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.util.List;

/**
 * The records the screen tests need, made through the screens as a browser posts them: each form is opened, what
 * it sends is read from the rendered page (its defaults included), what a user types is changed, and it is posted.
 * SQL only reads back what was made.
 */
public final class Ekrany {

	private Ekrany() {
	}

	/** A new client and the client's new family (the client alone); the client's id. */
	public static int nowyKlient(HttpClient klient, String nazwisko, String imie) throws Exception {
		return nowyKlient(klient, nazwisko, imie, null);
	}

	/**
	 * A new client (Nowy klient: a man born 1980-05-05 in Kraków, Długa 7, a town), then the new family's step with
	 * the client as its head and, when the second member's first name is given, that member (a wife of the same
	 * surname, born 1982-03-04); the client's other data typed on the form given as names and values (the PESEL, ...);
	 * the client's id.
	 */
	public static int nowyKlient(HttpClient klient, String nazwisko, String imie, String drugi, String... dane) throws Exception {
		HttpResponse<String> formularz = get(klient, "/prepareAddEditKlient.do?reqCode=prepareAddKlient&typ=klient");
		assertEquals(null, blad("nowy klient", formularz));
		HttpResponse<String> rodzina = post(klient, "/addKlient.do", zmienione(List.of(zmienione(pola(formularz.body(), "klientForm"),
				"klient.nazwisko", nazwisko, "klient.imie", imie, "dataUro", "1980-05-05", "klient.plec", "1",
				"klient.miejscowosc", "Kraków", "klient.ulica", "Długa", "klient.nrDomu", "7", "typMiejscowosci", "1")), dane));
		assertEquals(null, blad("dane nowego klienta", rodzina));
		assertTrue(tekst(rodzina), tekst(rodzina).contains("Rodzina nowego klienta"));
		String[] czlonkowie = drugi == null
				? zmienione(pola(rodzina.body(), "rodzinaForm"), "kodPokrewienstwa[0]", "98", "rolaRodzinie[0]", "1")
				: zmienione(pola(rodzina.body(), "rodzinaForm"), "kodPokrewienstwa[0]", "98", "rolaRodzinie[0]", "1",
						"imie[1]", drugi, "nazwisko[1]", nazwisko, "dataUr[1]", "1982-03-04", "plec[1]", "2",
						"kodPokrewienstwa[1]", "2", "rolaRodzinie[1]", "2");
		HttpResponse<String> panel = post(klient, "/prepareAddEditRodzina.do", czlonkowie);
		assertEquals(null, blad("rodzina nowego klienta", panel));
		assertTrue(tekst(panel), tekst(panel).contains("Panel klienta") && tekst(panel).contains(nazwisko));
		return Aplikacja.jdbc().queryForObject("select max(ID_OSOBY) from OSOBA where NAZWISKO = ? and IMIE = ?", Integer.class,
				nazwisko, imie);
	}
}
