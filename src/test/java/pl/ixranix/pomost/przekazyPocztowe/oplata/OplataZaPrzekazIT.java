package pl.ixranix.pomost.przekazyPocztowe.oplata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.tt_application.Aplikacja.blad;
import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.jdbc;
import static pl.ixranix.tt_application.Aplikacja.pola;
import static pl.ixranix.tt_application.Aplikacja.post;
import static pl.ixranix.tt_application.Aplikacja.tekst;
import static pl.ixranix.tt_application.Aplikacja.zmienione;

import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pl.ixranix.pomost.system.repozytorium.RepozytoriumCennikowPP;
import pl.ixranix.tt_application.Aplikacja;
import pl.ixranix.tt_application.Ekrany;

/**
 * The money-order fee of a postal payment list as its money-order print shows it
 * (przekazyGraficznie.do, drukujPrzekazy): from the fee table saved on the tariff screen
 * (integracja/pp/Cennik.action) in force on the list's day, for the amount's band at a post office,
 * less the discount; a changed table gives the new fee; a list dated before any table gets the
 * institution's rates. The list is made through the screens: a client's purpose benefit of 250 zł
 * paid by money order (a payment way whose report code is 03), put by the generator on a list of a
 * day after the table takes effect, with the institution's rates (4.00 zł, a discount of 10 per
 * cent) set on its data screen. The institution's sending method (online or at a post office) is
 * set by no screen: the test checks its default, at a post office.
 */
public class OplataZaPrzekazIT {

	/**
	 * A random mark for each run keeps the client and the list unique, so the print-row pattern
	 * matches only this list.
	 */
	private static final String ZNACZNIK = "C4PP" + UUID.randomUUID().toString().substring(0, 6);
	/** Far from the days other tests save tables under. */
	private static final LocalDate OBOWIAZUJE_OD = LocalDate.of(2033, 5, 1);
	private static final String PRZEKAZ = "Przekaz pocztowy";
	private static final String[] STAWKI = {"przekazKwota", "przekazProcent", "przekazUpust"};

	private static HttpClient klient;
	private static Integer idListy;
	/** The institution's rates as its data screen showed them before the test, by the names of STAWKI. */
	private static String[] stawkiPrzed;

	@BeforeClass
	public static void start() throws Exception {
		Aplikacja.start();
		Aplikacja.licencja(true);
		// tables another test removed from the folder itself may still be held by the calculator
		Aplikacja.kontekst().getBean(KalkulatorOplatyZaPrzekaz.class).uniewaznijCenniki();
		klient = Aplikacja.zalogowany();
		// Sets the rates 4.00, 0 and 10, and keeps the earlier ones so sprzatanie can put them
		// back.
		stawkiPrzed = stawki("4.00", "0", "10");

		Ekrany.sposobyRealizacji(klient);
		Ekrany.slowo(klient, 197, PRZEKAZ);
		HttpResponse<String> slownik = get(klient, "/prepareEditSlowo.do?reqCode=prepareSlowa&idSlownika=197");
		assertEquals(null, blad("sposoby realizacji", slownik));
		int idSlowa = jdbc().queryForObject("select ID_SLOWA from SLOWO where ID_SLOWNIKA = 197 and TEKST = ?", Integer.class, PRZEKAZ);
		// The report code 03 on the payment way's word is what makes it a money order.
		assertEquals(null, blad("kod sprawozdawczy przekazu", post(klient, "/saveSlowo.do", zmienione(pola(slownik.body(), "saveSlowo"),
				"kodySprValue(" + idSlowa + ")", "03"))));

		int idKlienta = Ekrany.nowyKlient(klient, ZNACZNIK, "Adam");
		Ekrany.zasilekCelowy(klient, idKlienta, Ekrany.wniosek(klient, idKlienta, ZNACZNIK + "/W", "08", LocalDate.now(),
				"zasilekCelowyValue(CELOWY_09)"), ZNACZNIK + "/C", null, PRZEKAZ, "kwotyMap.0", "250.00");
		// The list's day is nine days after the table's start, so a saved table is in force on
		// that day.
		idListy = Ekrany.listaWyplat(klient, ZNACZNIK + " przekazy", PRZEKAZ, "CELOWY_09", ZNACZNIK + "/C", "lista.filia", "0",
				"dataRealizacji", OBOWIAZUJE_OD.plusDays(9).toString());
	}

	/**
	 * The institution's rates typed on its data screen (Dane użytkownika), by the names of STAWKI; the rates it showed
	 * before. Saving the institution's data checks its licence again, which the licence server's stand-in refuses: the
	 * licence is put in force again and the worker signs in anew, which reads the institution's data into the session.
	 */
	private static String[] stawki(String... wartosci) throws Exception {
		// Alternate field names and values, in the order of STAWKI.
		String[] zmiany = new String[2 * STAWKI.length];
		for (int i = 0; i < STAWKI.length; i++) {
			zmiany[2 * i] = STAWKI[i];
			zmiany[2 * i + 1] = wartosci[i];
		}
		List<String> pola = Ekrany.daneUzytkownika(klient, zmiany);
		klient = Aplikacja.zalogowany();
		String[] przed = new String[STAWKI.length];
		for (int i = 0; i < STAWKI.length; i++) {
			// The returned fields are a flat name-then-value list, so each value follows its name.
			przed[i] = pola.get(pola.indexOf(STAWKI[i]) + 1);
		}
		return przed;
	}

	@AfterClass
	public static void sprzatanie() throws Exception {
		// the tariff screen removes no table: the table file the test saved is removed from the generated-files folder
		Aplikacja.kontekst().getBean(RepozytoriumCennikowPP.class).usun(OBOWIAZUJE_OD);
		Aplikacja.kontekst().getBean(KalkulatorOplatyZaPrzekaz.class).uniewaznijCenniki();
		// This is null if start failed before reading the rates; then there is nothing to restore.
		if (stawkiPrzed != null) {
			stawki(stawkiPrzed);
		}
	}

	/**
	 * The table saved through the tariff screen as a user fills it in: the band from 0.01 zł saved on the new table's
	 * form (7.20 zł at a post office, 3.10 online), then the band from 200.01 zł in the empty row the saved table shows.
	 */
	private static void zapiszCennik(String ponadDwiescieWPlacowce, String ponadDwiesciePrzezInternet) throws Exception {
		HttpResponse<String> nowy = get(klient, "/integracja/pp/Cennik.action?dodaj=");
		assertEquals(null, blad("nowy cennik", nowy));
		zapisz(nowy, "obowiazujeOd", OBOWIAZUJE_OD.toString(), "oplatyPodstawowe[0].kwotaPrzekazu", "0.01",
				"oplatyPodstawowe[0].wPlacowce", "7.20", "oplatyPodstawowe[0].przezInternet", "3.10");
		// The second band is typed into the empty row that the saved table shows, so the table
		// must be saved first.
		zmienCennik("oplatyPodstawowe[1].kwotaPrzekazu", "200.01", "oplatyPodstawowe[1].wPlacowce", ponadDwiescieWPlacowce,
				"oplatyPodstawowe[1].przezInternet", ponadDwiesciePrzezInternet);
	}

	/** The saved table opened on the tariff screen, the fields given changed, and saved. */
	private static void zmienCennik(String... zmiany) throws Exception {
		HttpResponse<String> zapisany = get(klient, "/integracja/pp/Cennik.action?edytuj=&obowiazujeOd=" + OBOWIAZUJE_OD);
		assertEquals(null, blad("zapisany cennik", zapisany));
		zapisz(zapisany, zmiany);
	}

	private static void zapisz(HttpResponse<String> formularz, String... zmiany) throws Exception {
		// The form's own fields with the changes applied, plus the zapisz button that selects the
		// save event.
		List<String> pola = new ArrayList<>(List.of(zmienione(pola(formularz.body(), "Cennik.action"), zmiany)));
		pola.addAll(List.of("zapisz", "Zapisz"));
		HttpResponse<String> zapis = post(klient, "/integracja/pp/Cennik.action", pola.toArray(new String[0]));
		assertEquals(tekst(zapis), 302, zapis.statusCode());
	}

	/** The fee the money-order print of the list shows for its one money order. */
	private static String oplata() throws Exception {
		HttpResponse<String> wydruk = get(klient, "/przekazyGraficznie.do?reqCode=drukujPrzekazy&wersja=1&idListy=" + idListy);
		assertEquals(null, blad("przekazy listy", wydruk));
		String tekst = tekst(wydruk);
		// The row reads: number 1, the mark, the first name, the amount, and then the fee, which
		// may be empty (\S*), before "Przekaz".
		Matcher wiersz = Pattern.compile("1 " + ZNACZNIK + " Adam (\\S+) (\\S*) Przekaz").matcher(tekst);
		assertTrue(tekst, wiersz.find());
		// The amount prints with a comma, while the fee is returned as printed, for example "3.6"
		// with no trailing zero.
		assertEquals(tekst, "250,00", wiersz.group(1));
		return wiersz.group(2);
	}

	@Test
	public void oplataZZapisanegoCennikaWgDniaListy() throws Exception {
		// no table in force on the list's day: the institution's rates (4.00 zł), less 10 per cent
		assertEquals("3.6", oplata());

		// the table saved: the band from 200.01 zł at a post office, less 10 per cent
		zapiszCennik("11.40", "6.30");
		// 250.00 falls in the band from 200.01: 11.40 × 0.9 = 10.26.
		assertEquals("10.26", oplata());

		// the table changed: the new fee
		zmienCennik("oplatyPodstawowe[1].wPlacowce", "12.60");
		// 12.60 × 0.9 = 11.34.
		assertEquals("11.34", oplata());

		// the list's day set on its edit screen to a day before the table: the institution's rates again
		HttpResponse<String> edycja = get(klient, "/ListaWyplat.do?reqCode=prepareEdit&idListy=" + idListy);
		assertEquals(null, blad("edycja listy", edycja));
		HttpResponse<String> zapis = post(klient, "/listaWyplatDanePodstawowe.do", zmienione(pola(edycja.body(), "listaWyplatDanePodstawowe"),
				"data", OBOWIAZUJE_OD.minusDays(1).toString()));
		// The save either redirects or shows the screen again without an error; both mean it was
		// saved.
		assertTrue(tekst(zapis), zapis.statusCode() == 302 || blad(zapis) == null);
		// The day before OBOWIAZUJE_OD has no table in force, so the result is again 4.00 × 0.9.
		assertEquals("3.6", oplata());
	}
}
