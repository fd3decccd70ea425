package pl.ixranix.tt_application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.tt_application.Aplikacja.blad;
import static pl.ixranix.tt_application.Aplikacja.bladStrony;
import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.pola;
import static pl.ixranix.tt_application.Aplikacja.post;
import static pl.ixranix.tt_application.Aplikacja.tekst;
import static pl.ixranix.tt_application.Aplikacja.zmienione;

import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.context.ConfigurableApplicationContext;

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
		// Without a second member's name, the family step posts only the client's own row.
		return nowyKlient(klient, nazwisko, imie, null);
	}

	/**
	 * A new client (Nowy klient: a man born 1980-05-05 in Kraków, Długa 7, a town), then the new family's step with
	 * the client as its head and, when the second member's first name is given, that member (a wife of the same
	 * surname, born 1982-03-04); the client's other data typed on the form given as names and values (the PESEL, ...);
	 * the client's id.
	 */
	public static int nowyKlient(HttpClient klient, String nazwisko, String imie, String drugi, String... dane) throws Exception {
		// The form is read first so the post carries every field the page sends, hidden defaults
		// included, and not only the typed ones.
		HttpResponse<String> formularz = get(klient, "/prepareAddEditKlient.do?reqCode=prepareAddKlient&typ=klient");
		assertEquals(null, blad("nowy klient", formularz));
		// The fixed answers go in first and dane after them, so the values a caller passes are the
		// ones posted.
		HttpResponse<String> rodzina = post(klient, "/addKlient.do", zmienione(List.of(zmienione(pola(formularz.body(), "klientForm"),
				"klient.nazwisko", nazwisko, "klient.imie", imie, "dataUro", "1980-05-05", "klient.plec", "1",
				"klient.miejscowosc", "Kraków", "klient.ulica", "Długa", "klient.nrDomu", "7", "typMiejscowosci", "1")), dane));
		assertEquals(null, blad("dane nowego klienta", rodzina));
		assertTrue(tekst(rodzina), tekst(rodzina).contains("Rodzina nowego klienta"));
		// Row 0 is always the client (kinship code 98, role 1); row 1 is filled only when drugi is
		// given.
		String[] czlonkowie = drugi == null
				? zmienione(pola(rodzina.body(), "rodzinaForm"), "kodPokrewienstwa[0]", "98", "rolaRodzinie[0]", "1")
				: zmienione(pola(rodzina.body(), "rodzinaForm"), "kodPokrewienstwa[0]", "98", "rolaRodzinie[0]", "1",
						"imie[1]", drugi, "nazwisko[1]", nazwisko, "dataUr[1]", "1982-03-04", "plec[1]", "2",
						"kodPokrewienstwa[1]", "2", "rolaRodzinie[1]", "2");
		HttpResponse<String> panel = post(klient, "/prepareAddEditRodzina.do", czlonkowie);
		assertEquals(null, blad("rodzina nowego klienta", panel));
		assertTrue(tekst(panel), tekst(panel).contains("Panel klienta") && tekst(panel).contains(nazwisko));
		// max picks the newest client of that name, since earlier runs may have left clients with
		// the same surname and first name.
		return Aplikacja.jdbc().queryForObject("select max(ID_OSOBY) from OSOBA where NAZWISKO = ? and IMIE = ?", Integer.class,
				nazwisko, imie);
	}

	/**
	 * The client's family edited on its screen (Edycja rodziny): the fields given as names and values changed, the boxes
	 * of zaznaczone (names and values) ticked; the family's id.
	 */
	public static int rodzina(HttpClient klient, int idKlienta, List<String> zaznaczone, String... zmiany) throws Exception {
		HttpResponse<String> edycja = get(klient, "/prepareAddEditRodzina.do?reqCode=prepareAddEdit&idKlienta=" + idKlienta);
		assertEquals(null, blad("edycja rodziny", edycja));
		// The ticked boxes are appended as extra name/value pairs, since a browser posts a box
		// only when it is ticked.
		List<String> pola = new ArrayList<>(List.of(zmienione(pola(edycja.body(), "rodzinaForm"), zmiany)));
		pola.addAll(zaznaczone);
		assertEquals(null, blad("zapis rodziny", post(klient, "/prepareAddEditRodzina.do", pola.toArray(new String[0]))));
		// queryForObject fails unless the client belongs to exactly one family.
		return Aplikacja.jdbc().queryForObject("select ID_RODZINY from OSOBA_RODZINA where ID_OSOBY = ?", Integer.class, idKlienta);
	}

	/**
	 * A foster family (kind 120): a new client's family, its other fields given as names and values, made a foster
	 * family on its screen; the family's id.
	 */
	public static int rodzinaZastepcza(HttpClient klient, String nazwisko, String imie, String... zmiany) throws Exception {
		// The foster kind goes first; the caller's changes are applied after it.
		List<String> pola = new ArrayList<>(List.of("kodRodzajuRodzinyZastepczej", "120"));
		pola.addAll(List.of(zmiany));
		return rodzina(klient, nowyKlient(klient, nazwisko, imie), List.of("zastepcza", "1"), pola.toArray(new String[0]));
	}

	/** An entity of that type code and name, added on the entity screen (Podmioty, Dodaj); its id. */
	public static int podmiot(HttpClient klient, String typ, String nazwa) throws Exception {
		HttpResponse<String> nowy = get(klient, "/podmiot.do?reqCode=prepareAdd");
		assertEquals(null, blad("nowy podmiot", nowy));
		List<String> pola = new ArrayList<>(List.of(zmienione(pola(nowy.body(), "podmiot.do"), "podmiotGosp.typ", typ,
				"podmiotGosp.nazwa", nazwa)));
		// The save is chosen by reqCode=save, added to what the form sends.
		pola.addAll(List.of("reqCode", "save"));
		assertEquals(null, blad("zapis podmiotu " + nazwa, post(klient, "/podmiot.do", pola.toArray(new String[0]))));
		// max picks the newest entity, since the name may repeat across runs.
		return Aplikacja.jdbc().queryForObject("select max(ID_PODMIOTU) from PODMIOT_GOSP where NAZWA = ?", Integer.class, nazwa);
	}

	/**
	 * A new application of the client (its panel, Nowy wniosek: of the kind "1", on the date given, filed by the client,
	 * applicant type "01") of the type given (e.g. "07" periodic benefit, "08" purpose benefit), with the boxes given
	 * ticked (e.g. a purpose of a purpose benefit, "zasilekCelowyValue(CELOWY_09)") or the fields given as name=value
	 * chosen; its id.
	 */
	public static int wniosek(HttpClient klient, int idKlienta, String numer, String typ, LocalDate data, String... zaznaczone)
			throws Exception {
		// The application is the chosen client's: the client's panel chooses the client.
		assertEquals(null, blad("panel klienta", get(klient, "/klient.do?reqCode=showKlient&idKlienta=" + idKlienta)));
		HttpResponse<String> formularz = get(klient, "/prepareAddEditWniosek.do?reqCode=prepareAddWniosek&idKlienta=" + idKlienta);
		assertEquals(null, blad("nowy wniosek", formularz));
		// The applicant is the client: idWnioskodawcy takes the client's own id. The filing date
		// and the registration date are both set to the given date.
		List<String> pola = new ArrayList<>(List.of(zmienione(pola(formularz.body(), "saveWniosek"), "wniosek.nrWniosku", numer,
				"data", data.toString(), "dataRejestracji", data.toString(), "wniosek.kodRodzajuWniosku", "1", "wniosek.typWniosku", typ,
				"wniosek.kodTypuWnioskodawcy", "01", "idWnioskodawcy", "" + idKlienta)));
		for (String pole : zaznaczone) {
			// The limit 2 keeps any further '=' in the value. A name with no '=' is a box, ticked
			// by posting it with 1.
			String[] nazwaIWartosc = pole.split("=", 2);
			// A name the form does not show fails here instead of being posted without effect.
			assertTrue(pole, formularz.body().contains("name=\"" + nazwaIWartosc[0] + "\""));
			if (nazwaIWartosc.length > 1) {
				pola = new ArrayList<>(List.of(zmienione(pola, nazwaIWartosc)));
			} else {
				pola.addAll(List.of(pole, "1"));
			}
		}
		HttpResponse<String> zapis = post(klient, "/saveWniosek.do", pola.toArray(new String[0]));
		// A saved application answers with a redirect (302). Any other status is the form shown
		// again, and its text becomes the failure message.
		assertEquals(tekst(zapis), 302, zapis.statusCode());
		assertEquals(null, blad("lista wniosków po zapisie", get(klient, zapis.headers().firstValue("Location").get()
				.replaceFirst("^.*?/pomost", ""))));
		// The application number must be unique, or queryForObject fails.
		return Aplikacja.jdbc().queryForObject("select ID_WNIOSKU from WNIOSEK where NR_WNIOSKU = ?", Integer.class, numer);
	}

	/**
	 * A group of workers added on its screen (System, Grupy uprawnień: Dodaj grupę) under that name, the other fields
	 * given changed, with every right the screen shows ticked but those of the numbers given (PrawaUtils.DOSTEP_*);
	 * what the form posted.
	 */
	public static List<String> grupa(HttpClient klient, String nazwa, List<Integer> bezPraw, String... zmiany) throws Exception {
		HttpResponse<String> nowa = get(klient, "/prepareAddEditGrupa.do?reqCode=prepareAddGrupa");
		assertEquals(null, bladStrony("nowa grupa", nowa));
		// The name is set first and the caller's changes after it, so zmiany can replace any
		// default, the name included.
		List<String> pola = new ArrayList<>(List.of(zmienione(List.of(zmienione(pola(nowa.body(), "saveGrupa"), "grupa.nazwa", nazwa)), zmiany)));
		// Only rights the page renders as boxes of value T are found. Group 2 is the right's
		// number, compared with bezPraw.
		Matcher prawo = Pattern.compile("name=\"(prawat\\[(\\d+)\\])\" value=\"T\"").matcher(nowa.body());
		while (prawo.find()) {
			if (!bezPraw.contains(Integer.parseInt(prawo.group(2)))) {
				pola.addAll(List.of(prawo.group(1), "T"));
			}
		}
		assertEquals(null, bladStrony("zapis grupy " + nazwa, post(klient, "/saveGrupa.do", pola.toArray(new String[0]))));
		// The fields as posted are returned, so tests can check which rights went with the form.
		return pola;
	}

	/** The password of the workers made by pracownik. */
	public static final String HASLO = "haslo123";

	/**
	 * A worker added on the workers' screen (System, Pracownicy: Dodaj pracownika) with that login and the password
	 * HASLO, of the group of that name, in branch 1, the other fields typed given (the e-mail and its server, ...); the
	 * worker's id.
	 */
	public static int pracownik(HttpClient klient, String login, String grupa, String... dane) throws Exception {
		HttpResponse<String> formularz = get(klient, "/prepareAddEditPracownik.do?reqCode=prepareAdd");
		assertEquals(null, bladStrony("nowy pracownik", formularz));
		// The group is chosen by its option text, not its id. The worker's surname is the login.
		List<String> pola = List.of(zmienione(pola(formularz.body(), "prepareAddEditPracownik"), "pracownik.login", login,
				"pracownik.haslo", HASLO, "pracownik.imie", "Anna", "pracownik.nazwisko", login,
				"pracownik.idGrupy", opcja(formularz.body(), grupa), "pracownik.filia", "1"));
		assertEquals(null, bladStrony("zapis pracownika", post(klient, "/prepareAddEditPracownik.do", zmienione(pola, dane))));
		return Aplikacja.jdbc().queryForObject("select ID_PRACOWNIKA from PRACOWNIK where LOGIN = ?", Integer.class, login);
	}

	/** A print template of decisions of that name and text, made on its screen (System, Szablony wydruków decyzji); its id. */
	public static int szablonWydruku(HttpClient klient, String nazwa, String tresc) throws Exception {
		HttpResponse<String> nowy = get(klient, "/szablonWydruku.do?reqCode=prepareAdd");
		assertEquals(null, blad("nowy szablon wydruku", nowy));
		HttpResponse<String> lista = post(klient, "/szablonWydruku.do", zmienione(pola(nowy.body(), "szablonWydruku"), "szablon.nazwa", nazwa,
				"szablon.tresc", tresc));
		assertEquals(null, blad("zapis szablonu wydruku", lista));
		assertTrue(tekst(lista), tekst(lista).contains("Szablony wydruków decyzji") && tekst(lista).contains(nazwa));
		return Aplikacja.jdbc().queryForObject("select ID from SZABLON_WYDRUKU where NAZWA = ?", Integer.class, nazwa);
	}

	/**
	 * The word of that text in the dictionary of that id, added on the dictionary's screen (Słowniki) when it is not
	 * there; its code.
	 */
	public static String slowo(HttpClient klient, int idSlownika, String tekst) throws Exception {
		String sql = "select KOD from SLOWO where ID_SLOWNIKA = ? and TEKST = ?";
		// queryForList tests whether the word exists, where queryForObject would throw on no rows.
		if (Aplikacja.jdbc().queryForList(sql, String.class, idSlownika, tekst).isEmpty()) {
			HttpResponse<String> slowa = get(klient, "/prepareEditSlowo.do?reqCode=prepareSlowa&idSlownika=" + idSlownika);
			assertEquals(null, blad("słownik " + idSlownika, slowa));
			assertEquals(null, blad("nowe słowo " + tekst, post(klient, "/saveSlowo.do", zmienione(pola(slowa.body(), "saveSlowo"), "text", tekst))));
		}
		// The code is trimmed, so trailing blanks of the stored KOD do not reach the option
		// lookups that use it.
		return Aplikacja.jdbc().queryForObject(sql, String.class, idSlownika, tekst).trim();
	}

	/**
	 * The payment ways that a schedule chooses from (the local dictionary SPOSOB_REALIZACJI, empty in a new
	 * database): "Kasa" (cash) and "Konto" (to an account).
	 */
	public static void sposobyRealizacji(HttpClient klient) throws Exception {
		// This fails unless exactly one dictionary has that name.
		int idSlownika = Aplikacja.jdbc().queryForObject("select ID_SLOWNIKA from SLOWNIK where NAZWA = 'SPOSOB_REALIZACJI'", Integer.class);
		slowo(klient, idSlownika, KASA);
		slowo(klient, idSlownika, KONTO);
	}

	/** The payment ways of sposobyRealizacji. */
	public static final String KASA = "Kasa";
	public static final String KONTO = "Konto";

	/**
	 * A periodic benefit (zasiłek okresowy for a long illness, OKRES_01) decided on the client's application of type
	 * "07" through the screens: its amount from the month of the application to the end of the next month (in December
	 * only that month: a schedule runs to the end of its benefit's first year), the print template of that name (none
	 * when null), the other fields of the decision form given, its schedule saved with the form's defaults but paid to
	 * an account (KONTO); the decision's id.
	 */
	public static int zasilekOkresowyNaKonto(HttpClient klient, int idKlienta, int idWniosku, String numer, String szablon,
			String... formularz) throws Exception {
		HttpResponse<String> formatka = formatkaDecyzji(klient, idKlienta, idWniosku, "Decyzja: zasiłek okresowy", "Zasiłek okresowy");
		// The cast gives "YYYY-MM-DD" for LocalDate.parse. The day is then set to 1.
		LocalDate od = LocalDate.parse(Aplikacja.jdbc().queryForObject("select cast(DATA as varchar(10)) from WNIOSEK where ID_WNIOSKU = ?",
				String.class, idWniosku)).withDayOfMonth(1);
		// The end is the last day of the next month: for an application of 15 March, od is 1 March
		// and the end is 30 April.
		List<String> zmiany = new ArrayList<>(List.of("kodZasilku", "OKRES_01", "kwotyMap.0", "300.00",
				"datyKoncaMap.0", od.plusMonths(2).minusDays(1).toString()));
		zmiany.addAll(List.of(formularz));
		return zapiszDecyzje(klient, formatka, numer, szablon, KONTO, zmiany.toArray(new String[0]));
	}

	/**
	 * A purpose benefit (zasiłek celowy) decided on the client's application of type "08" (a purpose ticked on it)
	 * through the screens: its amount, the print template of that name (none when null), the other fields of the
	 * decision form given, its schedule saved with the form's defaults but paid in cash (KASA); the decision's id.
	 */
	public static int zasilekCelowyGotowka(HttpClient klient, int idKlienta, int idWniosku, String numer, String szablon,
			String... formularz) throws Exception {
		return zasilekCelowy(klient, idKlienta, idWniosku, numer, szablon, KASA, formularz);
	}

	/** A purpose benefit as zasilekCelowyGotowka makes it, but paid in the payment way of that text. */
	public static int zasilekCelowy(HttpClient klient, int idKlienta, int idWniosku, String numer, String szablon, String sposob,
			String... formularz) throws Exception {
		// The heading checked and the form name passed on must match the texts those pages show.
		HttpResponse<String> formatka = formatkaDecyzji(klient, idKlienta, idWniosku, "Decyzja: zasiłek celowy", "Zasiłek celowy");
		List<String> zmiany = new ArrayList<>(List.of("kwotyMap.0", "200.00"));
		zmiany.addAll(List.of(formularz));
		return zapiszDecyzje(klient, formatka, numer, szablon, sposob, zmiany.toArray(new String[0]));
	}

	/**
	 * The decision form of the application, as the client's decision list leads to it: Dodaj decyzję na podstawie
	 * wniosku, the application chosen, Przygotuj decyzję (with the choices given as names and values), the step page
	 * (its heading checked) and Dalej; the form.
	 */
	public static HttpResponse<String> formatkaDecyzji(HttpClient klient, int idKlienta, int idWniosku, String krok, String forma,
			String... wybory) throws Exception {
		assertEquals(null, blad("lista decyzji", get(klient, "/decyzja.do?reqCode=listaDecyzji&idKlienta=" + idKlienta)));
		HttpResponse<String> wybor = get(klient, "/addDecyzja.do?reqCode=sugerujDecyzje&idKlienta=" + idKlienta);
		assertEquals(null, blad("dodaj decyzję", wybor));
		// On the add-decision page the application is chosen by its id.
		HttpResponse<String> sugestia = post(klient, "/addDecyzja.do", zmienione(pola(wybor.body(), "addDecyzja.do"), "idWniosku", "" + idWniosku));
		assertEquals(null, blad("analizuj wniosek", sugestia));
		HttpResponse<String> dalej = post(klient, "/AnalizujWniosek.do", zmienione(pola(sugestia.body(), "AnalizujWniosek.do"), wybory));
		assertEquals(null, blad("przygotuj decyzję", dalej));
		assertTrue(tekst(dalej), tekst(dalej).contains(krok));
		// Dalej posts to the step's own action (AnalizujWniosek, or preparePobyty for a stay, ...)
		Matcher krokDalej = Pattern.compile("<form action=\"[^\"]*?(/\\w+\\.do)\"[^>]*>\\s*<input type=\"hidden\" name=\"reqCode\"[^>]*>\\s*"
				+ "<input type=\"submit\" value=\"Dalej\"").matcher(dalej.body());
		// The fallback is used when the page shows no such Dalej form.
		String akcja = krokDalej.find() ? krokDalej.group(1) : "/AnalizujWniosek.do";
		// The form to post is picked by its action path, so the step's own fields go to its own
		// action.
		HttpResponse<String> formatka = post(klient, akcja, pola(dalej.body(), akcja).toArray(new String[0]));
		assertEquals(null, blad("formularz decyzji", formatka));
		assertTrue(tekst(formatka), tekst(formatka).contains(forma));
		return formatka;
	}

	/**
	 * The decision form saved with the number, today's date, the template and the benefit's fields given, then its
	 * schedule prepared and saved with the form's defaults, the payment way of each row the one of that text; the
	 * decision's id.
	 */
	public static int zapiszDecyzje(HttpClient klient, HttpResponse<String> formatka, String numer, String szablon, String sposob,
			String... swiadczenie) throws Exception {
		// The payment ways must exist before the schedule page offers them as options.
		sposobyRealizacji(klient);
		List<String> pola = List.of(zmienione(pola(formatka.body(), "AnalizujWniosekValidate.do"), "decyzja.urzNr", numer,
				"dataPodjeciaF", LocalDate.now().toString(), "szablonWydrukuF", szablon == null ? "0" : opcja(formatka.body(), szablon)));
		HttpResponse<String> zapis = post(klient, "/AnalizujWniosekValidate.do", zmienione(pola, swiadczenie));
		assertEquals(null, blad("zapis decyzji", zapis));
		// This first post only prepares the schedule from the saved decision's page. The post
		// further down saves it.
		HttpResponse<String> harmonogram = post(klient, "/saveHarmonogram.do", pola(zapis.body(), "saveHarmonogram.do").toArray(new String[0]));
		assertEquals(null, blad("harmonogram", harmonogram));
		assertTrue(tekst(harmonogram), tekst(harmonogram).contains("Decyzja nr " + numer));
		List<String> wiersze = pola(harmonogram.body(), "saveHarmonogram.do");
		String kod = opcja(harmonogram.body(), sposob);
		// wiersze alternates names and values, so i steps by 2 and i + 1 is the value of name i.
		for (int i = 0; i < wiersze.size(); i += 2) {
			if (wiersze.get(i).startsWith("pozycjeHarmonogramuSposobRealizacji.")) {
				wiersze.set(i + 1, kod);
			}
		}
		HttpResponse<String> zapisHarmonogramu = post(klient, "/saveHarmonogram.do", wiersze.toArray(new String[0]));
		// A saved schedule redirects (302); anything else is the page shown again with its errors.
		assertEquals(tekst(zapisHarmonogramu), 302, zapisHarmonogramu.statusCode());
		return Aplikacja.jdbc().queryForObject("select ID_DECYZJI from DECYZJA where URZ_NR = ?", Integer.class, numer);
	}

	/**
	 * The payment list generator (Listy wypłat, Generator list wypłat) run with its form's defaults, but with the list's
	 * name (also typed as its number, which the form asks for), the payment way of that text, the benefit of that code
	 * ticked, the decisions whose number contains the text given and the other fields of the form given; the page it
	 * answers.
	 */
	public static HttpResponse<String> generator(HttpClient klient, String nazwa, String sposob, String kodSwiadczenia,
			String numerDecyzji, String... formularz) throws Exception {
		HttpResponse<String> formatka = get(klient, "/generatorListyWyplat.do?reqCode=prepareTworzenie");
		assertEquals(null, blad("generator list", formatka));
		// The benefit's box is found by its value, since its index in zaznaczoneSwiad differs
		// between forms.
		Matcher pole = Pattern.compile("name=\"(zaznaczoneSwiad\\[\\d+\\])\"[^>]*value=\"" + kodSwiadczenia + "\"").matcher(formatka.body());
		assertTrue(kodSwiadczenia, pole.find());
		// The list's name is typed as its number too, because the form requires a number.
		List<String> pola = new ArrayList<>(List.of(zmienione(pola(formatka.body(), "ListaWyplatForm"), "lista.nazwa", nazwa,
				"lista.numer", nazwa, "lista.sposobRealizacji", opcja(formatka.body(), sposob), "decyzjaUrzNumer", numerDecyzji)));
		pola.addAll(List.of(pole.group(1), kodSwiadczenia));
		HttpResponse<String> wynik = post(klient, "/saveGeneratorListyWyplat.do", zmienione(pola, formularz));
		assertEquals(null, blad("generowanie listy " + nazwa, wynik));
		return wynik;
	}

	/** A payment list of that name made by the generator as generator runs it; its id. */
	public static int listaWyplat(HttpClient klient, String nazwa, String sposob, String kodSwiadczenia, String numerDecyzji,
			String... formularz) throws Exception {
		HttpResponse<String> wynik = generator(klient, nazwa, sposob, kodSwiadczenia, numerDecyzji, formularz);
		assertTrue(tekst(wynik), tekst(wynik).contains("Utworzono listę"));
		return Aplikacja.jdbc().queryForObject("select ID_LISTY from LISTA where NAZWA = ?", Integer.class, nazwa);
	}

	/**
	 * The office's data (System, Dane użytkownika) saved with the fields given changed, as its form posts them (what it
	 * does not show goes in hidden fields); the form as it was, for przywrocDaneUzytkownika.
	 */
	public static List<String> daneUzytkownika(HttpClient klient, String... zmiany) throws Exception {
		// The form is read before the change so its values can be restored afterwards.
		List<String> przed = formularzDanychUzytkownika(klient);
		zapiszDaneUzytkownika(klient, zmienione(przed, zmiany));
		return przed;
	}

	/** The office's data saved back on their form with the values of the form as it was before (daneUzytkownika). */
	public static void przywrocDaneUzytkownika(HttpClient klient, List<String> przed) throws Exception {
		List<String> pola = formularzDanychUzytkownika(klient);
		// Only the office's fields are restored. A field missing from przed is set empty. indexOf
		// finds a field's name in przed, and the value follows it.
		for (int i = 0; i < pola.size(); i += 2) {
			int j = przed.indexOf(pola.get(i));
			if (pola.get(i).startsWith("daneUzytkownika.")) {
				pola.set(i + 1, j < 0 ? "" : przed.get(j + 1));
			}
		}
		zapiszDaneUzytkownika(klient, pola.toArray(new String[0]));
	}

	private static List<String> formularzDanychUzytkownika(HttpClient klient) throws Exception {
		HttpResponse<String> formularz = get(klient, "/prepareEditDaneUzytkownika.do?reqCode=prepareEdit");
		assertEquals(null, blad("dane użytkownika", formularz));
		return pola(formularz.body(), "saveDaneUzytkownika");
	}

	/** The office's data form posted; saving checks the licence again, which the stand-in refuses: it is put in force again. */
	private static void zapiszDaneUzytkownika(HttpClient klient, String... pola) throws Exception {
		HttpResponse<String> zapis = post(klient, "/saveDaneUzytkownika.do", pola);
		// The licence is set again whatever the save answered, so later requests still run with
		// one.
		Aplikacja.licencja(true);
		// A non-302 answer is the form page itself and is checked as it is. A redirect is
		// followed, so any error shown on the target page is caught.
		assertEquals(null, blad("zapis danych użytkownika", zapis.statusCode() != 302 ? zapis
				: get(klient, zapis.headers().firstValue("Location").get().replaceFirst("^.*?/pomost", ""))));
	}

	/**
	 * The CSiZS exchange switched on against the server stand-in: the try office's KESO, domain-system id (and, when
	 * empty, unit code and names) typed on the office's data form, then the README's site step that no screen does (the
	 * try office's key copied into the files folder, its switch-on script run); the office's data form as it was.
	 */
	public static List<String> wlaczCSiZS(HttpClient klient) throws Exception {
		List<String> przed = formularzDanychUzytkownika(klient);
		List<String> zmiany = new ArrayList<>(List.of("daneUzytkownika.keso", "0000001", "daneUzytkownika.idEmpatia", "SD-OPS-PROBA"));
		for (String[] pole : new String[][] {{"kodJednostki", "JO-PROBA"}, {"nazwa", "Ośrodek Pomocy Społecznej (próba)"}, {"nazwaSkrocona", "OPS próba"}}) {
			// Only fields that are empty on the form are filled, so values already there are kept.
			if (przed.get(przed.indexOf("daneUzytkownika." + pole[0]) + 1).isEmpty()) {
				zmiany.addAll(List.of("daneUzytkownika." + pole[0], pole[1]));
			}
		}
		zapiszDaneUzytkownika(klient, zmienione(przed, zmiany.toArray(new String[0])));
		Path proba = Paths.get("stubs/src/serwery/webapp/WEB-INF/csizs/proba");
		// The files folder is the katalog.plikow property, resolved by the application's own
		// context, and is created when it is missing.
		Path pliki = Files.createDirectories(Paths.get(((ConfigurableApplicationContext) Aplikacja.kontekst()).getBeanFactory()
				.resolveEmbeddedValue("${katalog.plikow}")));
		Files.copy(proba.resolve("empatia.p12"), pliki.resolve("empatia.p12"), StandardCopyOption.REPLACE_EXISTING);
		// Line comments are stripped so a ';' inside them does not cut the statement. Only the
		// text before the first ';' runs; a script without a ';' makes substring throw.
		String skrypt = new String(Files.readAllBytes(proba.resolve("wlacz.sql")), StandardCharsets.UTF_8).replaceAll("(?m)--.*$", "");
		Aplikacja.wTransakcji(() -> Aplikacja.jdbc().execute(skrypt.substring(0, skrypt.indexOf(';'))));
		return przed;
	}

	/** The value of the page's first option of that text. */
	public static String opcja(String strona, String tekst) {
		// The text is quoted and may be padded by whitespace. The first matching option wins.
		Matcher m = Pattern.compile("<option value=\"([^\"]*)\"[^>]*>\\s*" + Pattern.quote(tekst) + "\\s*</option>").matcher(strona);
		assertTrue("brak opcji " + tekst, m.find());
		return m.group(1);
	}
}
