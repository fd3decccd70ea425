/*
 * Exercises the client area of the running web application over HTTP as integration tests. start
 * launches the application once and logs in one shared client, while most tests open their own
 * session with Aplikacja.zalogowany() and create fresh clients through Ekrany. Forms are filled by
 * reading a page's fields with pola, replacing some with zmienione and posting the result. Answers
 * are checked by their text, and lasting effects by rows read through Aplikacja.jdbc(). Several
 * pages carry no idKlienta and work on the client an earlier request in the same session opened,
 * so the order of requests within a test matters.
 */
package pl.ixranix.pomost.module.klient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.tt_application.Aplikacja.blad;
import static pl.ixranix.tt_application.Aplikacja.bladStrony;
import static pl.ixranix.tt_application.Aplikacja.bledyDefinicji;
import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.post;
import static pl.ixranix.tt_application.Aplikacja.pola;
import static pl.ixranix.tt_application.Aplikacja.tekst;
import static pl.ixranix.tt_application.Aplikacja.zmienione;
import static pl.ixranix.tt_application.Ekrany.nowyKlient;

import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import pl.ixranix.tt_application.Aplikacja;
import pl.ixranix.tt_application.Ekrany;

/**
 * The pages of the client, interview, search, application, benefit, certificate and letter areas through the
 * running application: every Tiles definition of these areas and their Velocity pages; clients made through the
 * new-client screens (Ekrany) and found by the list from the menu, its filter and the person search with their
 * forms' defaults; a new client after adding a family member; a change of a client's phone and of the family's
 * that changes nothing else; a client moved to the archive and back from the panel; a certificate template saved; the
 * client panel walked with a family of two, an interview and an application whose forms come back after their
 * validation errors with their lists; an application edited after its decision.
 */
public class StronyKlientowIT {

	/**
	 * Every surname and number the tests create starts with this prefix, so rows left in the
	 * database by earlier runs never match a run's filters. Its random part is the first eight hex
	 * characters of a UUID with its hyphens removed: for 123e4567-e89b-… the prefix is
	 * Itkl123e4567, and a client made with suffix "la" has the surname Itkl123e4567la.
	 */
	private static final String ZNACZNIK = "Itkl" + UUID.randomUUID().toString().replace("-", "").substring(0, 8);

	/**
	 * This session is logged in once in start and is used only by the test of definitions and
	 * pages. Tests that need their own session state open a new session.
	 */
	private static HttpClient klient;

	/**
	 * Runs once before any test of the class, so every test finds the application running and the
	 * licence already set.
	 */
	@BeforeClass
	public static void start() throws Exception {
		// The application must be started before the licence is set and the worker logs in,
		// because both of those steps need it running.
		Aplikacja.start();
		Aplikacja.licencja(true);
		klient = Aplikacja.zalogowany();
	}

	@Test
	public void kazdaDefinicjaIStronaVelocityObszaruPokazujeSwojaStrone() throws Exception {
		// Failures are collected instead of asserted one at a time, so one run reports every
		// broken page at once.
		List<String> bledy = new ArrayList<>();
		String[] definicje = {
				".aListaOsobBezWywiadow", ".aListaWywiadowDAKT", ".actionEdycja", ".adres", ".asystenciVm", ".binaryServlet",
				".dodajDzieckoRz", ".dodawanieEdycjaPrzyjetyRz", ".dodawanieIstniejacejOsoby", ".dokumenty", ".dokumentyOk",
				".editAlimentacyjnyVm", ".editNiebieskaVm", ".editWydrukZaswiadczenia", ".editWywiad9Akcja",
				".editWywiadAkcja", ".editWywiadAktualizacja", ".editWywiadPowodzVm", ".editWywiadVm", ".edycjaKlienta",
				".edycjaRodziny", ".error", ".formatkaEdycja", ".formatkaEdycjaZHarmonogramem", ".historiaEdycji", ".klient",
				".klientHistoryVm", ".klientZgon", ".kontaKlienta", ".kontaKlientaAction", ".listaAdresow",
				".listaAdresowAkcja", ".listaDecyzjiBezWyp2", ".listaDecyzjiBezWyplat", ".listaKlientow",
				".listaKlientowAkcja", ".listaPism", ".listaPismAkcja", ".listaPlanowAkcja", ".listaSzablonowPism",
				".listaSzablonowPismFormatka", ".listaSzablonowZaswiadczeniaWyplatKlienta", ".listaWnioskow",
				".listaWnioskowGo", ".listaWywiadow", ".naprawWywiad", ".oswiadczeniePiecza", ".panelRz", ".pismoStrona",
				".planPracyVm", ".planyPracyVm", ".pokazPanel", ".printPismo", ".programIntegracjiVm",
				".przeliczDochodyWywiad", ".qListaWywiadowAktualizacja", ".rodzinaCzlonkowie", ".showKlient",
				".staraNiebieskaVm", ".szablonPisma", ".szablonZaswiadczeniaStrona", ".szablonZaswiadczeniaWyplatyKlienta",
				".updateAlimentacyjnyVm", ".updateWywiadVm", ".vm",
				".wniosekStrona", ".wniosekZastepczaStrona", ".wydrukKopert", ".wyplatyKlient", ".wyszukiwanieListaOsob",
				".wyszukiwanieOsobWydruk", ".wyszukiwanieStrona", ".wywiad7vm", ".wywiad8vm", ".wywiad9vm", ".wywiadCz5",
				".zastepczaVm", ".zastepczaVm2", ".zastepczaVm2Aktu"};
		// bledyDefinicji checks the whole array with the shared session and returns its messages,
		// which join the pages' own messages below.
		bledy.addAll(bledyDefinicji(klient, definicje));
		// These four Velocity pages are fetched directly by address, in addition to the
		// definitions above.
		String[] velocity = {"/velocity/wniosek/dokumentyOk.vm", "/velocity/wyszukiwanie/susza.vm",
				"/velocity/wywiad/wywiadyDoAktualizacjiWydruk.vm", "/velocity/zaswiadczenia/wydrukZaswiadczeniaZListy.vm"};
		for (String adres : velocity) {
			HttpResponse<String> odpowiedz = get(klient, adres);
			String blad = blad(adres, odpowiedz);
			// A page is checked for its content only when blad found no fault. An answer without
			// "<body>" is still recorded, as a page with no content.
			if (blad == null && !odpowiedz.body().contains("<body>")) {
				blad = adres + ": strona bez treści";
			}
			if (blad != null) {
				bledy.add(blad);
			}
		}
		// The message lists all collected failures, one per line. The test passes only when the
		// list is empty.
		assertTrue(String.join("\n", bledy), bledy.isEmpty());
	}

	@Test
	public void ekranyWejscioweObszaruOtwierajaSieBezWybranegoKlienta() throws Exception {
		// A new session has no client chosen yet, which is the case this test needs. The shared
		// session may already hold a client from another test.
		HttpClient nowy = Aplikacja.zalogowany();
		List<String> bledy = new ArrayList<>();
		// Each row holds an entry address and the start of the heading its page must show.
		String[][] ekrany = {
				{"/listaKlientow.do?reqCode=listaKlientow", "Lista klientów"},
				{"/prepareAddEditKlient.do?reqCode=prepareAddKlient&typ=klient", "Nowy klient"},
				{"/prepareSearch.do?reqCode=prepareSearch", "Wyszukiwanie osób"},
				{"/wywiad.do?reqCode=selectWywiadyAktualizacja", "Wywiady do aktualizacji"},
				{"/naprawaWywiadow.do?reqCode=preparePrzeliczDochodyWywiady", "Przeliczenie dochodów w wywiadach"},
				{"/naprawaWywiadow.do?reqCode=selectNaprawWywiad", "Naprawa wywiadu"},
				{"/ZaswiadczenieAction.do?reqCode=listaSzablonowWydrukuWyplatKlienta", "Szablony zaświadczeń o wypłatach klienta"},
				{"/printPismo.do?reqCode=listaSzablonowPism", "Szablony pism"}};
		for (String[] ekran : ekrany) {
			HttpResponse<String> odpowiedz = get(nowy, ekran[0]);
			String blad = blad(ekran[0], odpowiedz);
			// The check compares the heading by its start, so "<h2>Lista klientów" also accepts a
			// heading that continues after that text.
			if (blad == null && !odpowiedz.body().contains("<h2>" + ekran[1])) {
				blad = ekran[0] + ": nie ma strony " + ekran[1];
			}
			if (blad != null) {
				bledy.add(blad);
			}
		}
		assertTrue(String.join("\n", bledy), bledy.isEmpty());
	}

	@Test
	public void dwajNowiKlienciSaNaLiscieIWWyszukiwaniu() throws Exception {
		// A separate session is used because every list choice opened below becomes this worker's
		// choice for the menu list.
		HttpClient pracownik = Aplikacja.zalogowany();
		// The two surnames differ only after ZNACZNIK + "l", and the filters and searches below
		// use that shared start.
		nowyKlient(pracownik, ZNACZNIK + "la", "Adam");
		nowyKlient(pracownik, ZNACZNIK + "lb", "Beata");

		// the list from the menu (the worker's branch and the group's level) and its Wszyscy, Archiwum, Bez rodziny and Aktualni
		String menu = "/listaKlientow.do?reqCode=listaKlientow";
		// Links in the page are HTML-escaped. Turning &amp; back into & lets them be compared with
		// the plain addresses built below.
		String strona = get(pracownik, menu).body().replace("&amp;", "&");
		// Each pair is a suffix for the list address and whether both new clients are expected on
		// it. The new clients are not archived, so the archive-only list is expected to miss them.
		// The list without families is also expected to miss them.
		for (String[] lista : new String[][] {{"", "tak"}, {"&archiwum=Z", "tak"}, {"&archiwum=TYLKO_Z", "nie"},
				{"&archiwum=BEZ&bezRodzin=1", "nie"}, {"&archiwum=BEZ", "tak"}}) {
			// each one becomes the worker's choice for the list from the menu; Aktualni, the first choice, comes last
			assertTrue(lista[0], lista[0].isEmpty() || strona.contains("href=\"/pomost" + menu + lista[0] + "\""));
			// The list may span several pages, so the text of all its pages is joined. This way a
			// client on a later page still counts.
			String tekst = stronyListy(pracownik, menu + lista[0]);
			// Expected and actual values are booleans. For a "nie" row the assertion passes as
			// long as at least one of the two clients is missing.
			assertEquals(lista[0] + ": " + tekst, lista[1].equals("tak"), tekst.contains(ZNACZNIK + "la Adam") && tekst.contains(ZNACZNIK + "lb Beata"));
		}

		// Starts from the defaults of the list's own filter form, so only the surname differs from
		// what a worker would send. The assertion below expects both "…la" and "…lb" surnames to
		// match the shorter ZNACZNIK + "l".
		String[] filtr = zmienione(pola(get(pracownik, "/listaKlientow.do?reqCode=listaKlientow").body(), "osobaForm"),
				"klient.nazwisko", ZNACZNIK + "l");
		// The result is posted to the filter action, not to the menu address, so the form's other
		// fields take part in it.
		HttpResponse<String> lista = post(pracownik, "/listaKlientowFiltr.do", filtr);
		assertEquals(null, blad("lista klientów", lista));
		assertTrue(tekst(lista), tekst(lista).contains(ZNACZNIK + "la Adam") && tekst(lista).contains(ZNACZNIK + "lb Beata"));
		// No created surname starts with ZNACZNIK + "zzz", so the same filter with this surname
		// must show the empty-list message.
		HttpResponse<String> pusta = post(pracownik, "/listaKlientowFiltr.do", zmienione(List.of(filtr), "klient.nazwisko", ZNACZNIK + "zzz"));
		assertTrue(tekst(pusta), tekst(pusta).contains("Brak klientów."));
		// the archive named as the interview person's search names it
		List<String> wArchiwum = new ArrayList<>(List.of(filtr));
		// Adds the archive-only choice as one more name and value pair after the filter's fields.
		// The new clients are not archived, so this result must be empty.
		wArchiwum.addAll(List.of("archiwum", "TYLKO_Z"));
		HttpResponse<String> archiwum = post(pracownik, "/listaKlientowFiltr.do", wArchiwum.toArray(new String[0]));
		assertEquals(null, blad("archiwum", archiwum));
		assertTrue(tekst(archiwum), tekst(archiwum).contains("Brak klientów."));

		// The person search has its own form, searchForm, whose surname field is named nazwisko
		// rather than klient.nazwisko.
		String[] szukaj = zmienione(pola(get(pracownik, "/prepareSearch.do?reqCode=prepareSearch").body(), "searchForm"), "nazwisko", ZNACZNIK + "l");
		HttpResponse<String> wyszukane = post(pracownik, "/searchAction.do", szukaj);
		assertEquals(null, blad("wyszukane osoby", wyszukane));
		// Both clients, and no one else, carry the prefix, so the search must report exactly two.
		assertTrue(tekst(wyszukane), tekst(wyszukane).contains("Znaleziono: 2"));
		HttpResponse<String> nikt = post(pracownik, "/searchAction.do", zmienione(List.of(szukaj), "nazwisko", ZNACZNIK + "zzz"));
		assertTrue(tekst(nikt), tekst(nikt).contains("Nie znaleziono osób."));
	}

	/** The client list from the menu ticks "klientów", as its action sets it: a first search by surname lists the client, not his wife. */
	@Test
	public void listaKlientowZMenuPokazujeKlientowBezCzlonkowRodzin() throws Exception {
		// A fresh session makes sure the list form holds the defaults set from the menu, not a
		// choice left by another test.
		HttpClient pracownik = Aplikacja.zalogowany();
		nowyKlient(pracownik, ZNACZNIK + "k", "Karol", "Kinga");
		List<String> filtr = pola(get(pracownik, "/listaKlientow.do?reqCode=listaKlientow").body(), "osobaForm");
		// pola returns field names and values in turn, so finding "pokazK" among them shows that
		// the list form sends the box ticked.
		assertTrue(filtr.toString(), filtr.contains("pokazK"));
		// Only the surname is changed, so pokazK keeps the value the menu set.
		String lista = tekst(post(pracownik, "/listaKlientowFiltr.do", zmienione(filtr, "klient.nazwisko", ZNACZNIK + "k")));
		assertTrue(lista, lista.contains(ZNACZNIK + "k Karol") && !lista.contains("Kinga"));
	}

	/**
	 * On the client list's filter (any branch: the wife of the new family's step has none) klientów, ticked from the
	 * menu, lists the client without his wife; unticked, Szukaj again lists the wife too.
	 */
	@Test
	public void odznaczoneKlientowNaLiscieKlientowPokazujeTezCzlonkow() throws Exception {
		HttpClient pracownik = Aplikacja.zalogowany();
		nowyKlient(pracownik, ZNACZNIK + "o", "Olaf", "Olga");
		// filia is sent empty so that the branch does not hide the wife. The posted filter shows
		// the wife is missing only because klientów is ticked.
		HttpResponse<String> klienci = post(pracownik, "/listaKlientowFiltr.do", zmienione(pola(get(pracownik,
				"/listaKlientow.do?reqCode=listaKlientow").body(), "osobaForm"), "klient.nazwisko", ZNACZNIK + "o", "filia", ""));
		assertTrue(tekst(klienci), tekst(klienci).contains(ZNACZNIK + "o Olaf") && !tekst(klienci).contains("Olga"));
		// The fields are read again from the answer, so the next request repeats the surname just
		// sent instead of the menu defaults.
		List<String> filtr = new ArrayList<>(pola(klienci.body(), "osobaForm"));
		// pokazK is a name, and its value follows it in the list.
		int klientow = filtr.indexOf("pokazK");
		assertTrue(filtr.toString(), klientow >= 0);
		// Clearing the two entries removes both the name and its value, which is how a browser
		// sends an unticked box. For example, in [.., "pokazK", "1", ..] both entries disappear.
		filtr.subList(klientow, klientow + 2).clear();
		String wszyscy = tekst(post(pracownik, "/listaKlientowFiltr.do", filtr.toArray(new String[0])));
		// With the box unticked, both persons of the family must be listed under the shared
		// surname.
		assertTrue(wszyscy, wszyscy.contains(ZNACZNIK + "o Olaf") && wszyscy.contains(ZNACZNIK + "o Olga"));
	}

	/**
	 * Przenieś do archiwum / z archiwum on the panel of a client found on the list from the menu in a new session: the
	 * client goes to the archive and back, and no person is added.
	 */
	@Test
	public void klientPrzeniesionyDoArchiwumIZPowrotem() throws Exception {
		// The client is created in one session and looked up in another, so the panel is reached
		// only through the menu list.
		int idKlienta = nowyKlient(Aplikacja.zalogowany(), ZNACZNIK + "r", "Roman");
		HttpClient pracownik = Aplikacja.zalogowany();
		// The answer's links are unescaped so they can be compared with the plain panel address.
		String lista = post(pracownik, "/listaKlientowFiltr.do", zmienione(pola(get(pracownik, "/listaKlientow.do?reqCode=listaKlientow").body(),
				"osobaForm"), "klient.nazwisko", ZNACZNIK + "r")).body().replace("&amp;", "&");
		String panel = "/klient.do?reqCode=showKlient&idKlienta=" + idKlienta;
		assertTrue(lista, lista.contains("href=\"/pomost" + panel + "\""));
		HttpResponse<String> strona = get(pracownik, panel);
		// The number of persons before the moves is kept so the test can show the moves add none.
		Integer osoby = Aplikacja.jdbc().queryForObject("select count(*) from OSOBA", Integer.class);
		// The two passes first move the client to the archive and then back. Each pass gives the
		// ZABLOKOWANY value expected afterwards and the word the panel must show.
		for (String[] wArchiwum : new String[][] {{"1", "tak"}, {"0", "nie"}}) {
			// The link is read from the page the previous move returned, so each pass follows the
			// link that page offers.
			Matcher archiwum = Pattern.compile("href=\"/pomost(/klient\\.do\\?reqCode=archiwum[^\"]*)\"").matcher(strona.body());
			assertTrue(tekst(strona), archiwum.find());
			// The link's query is HTML-escaped in the page, so it is unescaped before it is
			// requested.
			strona = get(pracownik, archiwum.group(1).replace("&amp;", "&"));
			// The stored flag is read right after each move, so a panel that only displays the
			// change without saving it would fail.
			assertEquals(wArchiwum[0], Aplikacja.jdbc().queryForObject("select ZABLOKOWANY from OSOBA where ID_OSOBY = ?", String.class, idKlienta));
			assertTrue(tekst(strona), tekst(strona).contains("W archiwum " + wArchiwum[1]));
		}
		// An equal count shows that moving to and from the archive created no person.
		assertEquals(osoby, Aplikacja.jdbc().queryForObject("select count(*) from OSOBA", Integer.class));
	}

	/** The text of the client list's pages at that address, one after another. */
	private static String stronyListy(HttpClient pracownik, String adres) throws Exception {
		// Pages are fetched in turn, and each must pass bladStrony before its text is added.
		StringBuilder tekst = new StringBuilder();
		HttpResponse<String> strona = get(pracownik, adres);
		// The loop ends when strona becomes null, that is, when the page just read has no link to
		// the next number. numer counts those next numbers from 1.
		for (int numer = 1; strona != null; numer++) {
			assertEquals(null, bladStrony(adres, strona));
			tekst.append(tekst(strona));
			// The closing quote in the searched text keeps "pageNumber=1" from matching a link to
			// "pageNumber=12". If page one links to pageNumber=1, that page is fetched, and the
			// loop then looks for pageNumber=2 in it.
			strona = strona.body().contains("pageNumber=" + numer + "\"") ? get(pracownik, adres + "&pageNumber=" + numer) : null;
		}
		return tekst.toString();
	}

	@Test
	public void nowyKlientPoDodaniuCzlonkaRodziny() throws Exception {
		HttpClient pracownik = Aplikacja.zalogowany();
		// The first client gets a family member below, and then a third person is created as a new
		// client.
		int idKlienta = nowyKlient(pracownik, ZNACZNIK + "c", "Cezary");
		HttpResponse<String> rodzina = get(pracownik, "/prepareAddEditRodzina.do?reqCode=prepareAddEdit&idKlienta=" + idKlienta);
		// Finds the add-member link on the family page. The "(?:amp;)?" group accepts the &
		// between parameters both escaped and plain.
		Matcher dodaj = Pattern.compile("href=\"/pomost(/prepareAddEditKlient\\.do\\?reqCode=prepareAddKlient&(?:amp;)?typ=czlonek[^\"]*)\"")
				.matcher(rodzina.body());
		assertTrue("brak dodania członka rodziny: " + tekst(rodzina), dodaj.find());
		HttpResponse<String> czlonek = get(pracownik, dodaj.group(1).replace("&amp;", "&"));
		assertTrue(tekst(czlonek), czlonek.body().contains("<h2>Nowy członek rodziny"));
		// The member form is sent with its own defaults, plus a surname, first name, birth date
		// and sex. The member must then appear on the family page returned.
		HttpResponse<String> zCzlonkiem = post(pracownik, "/addCzlonek.do", zmienione(pola(czlonek.body(), "klientForm"),
				"klient.nazwisko", ZNACZNIK + "c", "klient.imie", "Dorota", "dataUro", "2010-01-01", "klient.plec", "2"));
		assertEquals(null, blad("nowy członek rodziny", zCzlonkiem));
		assertTrue(tekst(zCzlonkiem), tekst(zCzlonkiem).contains(ZNACZNIK + "c Dorota"));

		// A new client created right after a family member was added must not inherit that family
		// context.
		int trzeci = nowyKlient(pracownik, ZNACZNIK + "d", "Damian");
		// The new person must be stored with TYP 1.
		assertEquals(Integer.valueOf(1), Aplikacja.jdbc().queryForObject("select TYP from OSOBA where ID_OSOBY = ?", Integer.class, trzeci));
		// The self-join counts families that hold both persons. A count of 0 shows the new client
		// was not put into the first client's family.
		assertEquals(Integer.valueOf(0), Aplikacja.jdbc().queryForObject("select count(*) from OSOBA_RODZINA a join OSOBA_RODZINA b"
				+ " on b.ID_RODZINY = a.ID_RODZINY where a.ID_OSOBY = ? and b.ID_OSOBY = ?", Integer.class, idKlienta, trzeci));
	}

	@Test
	public void zmianaTelefonuKlientaIRodzinyNieZmieniaNicInnego() throws Exception {
		HttpClient pracownik = Aplikacja.zalogowany();
		// queryForMap in Spring's JdbcTemplate fails unless exactly one row is found, so the
		// family query also requires the client to belong to exactly one family.
		int idKlienta = nowyKlient(pracownik, ZNACZNIK + "e", "Edward");
		String osoba = "select * from OSOBA where ID_OSOBY = ?";
		String rodzina = "select r.* from RODZINA r join OSOBA_RODZINA o on o.ID_RODZINY = r.ID_RODZINY where o.ID_OSOBY = ?";
		// Whole rows are kept before the edit so that any column the save changes by mistake shows
		// up in the comparison.
		Map<String, Object> osobaPrzed = Aplikacja.jdbc().queryForMap(osoba, idKlienta);
		Map<String, Object> rodzinaPrzed = Aplikacja.jdbc().queryForMap(rodzina, idKlienta);

		HttpResponse<String> edycja = get(pracownik, "/prepareAddEditKlient.do?reqCode=prepareEditKlient&idKlienta=" + idKlienta);
		assertTrue(tekst(edycja), edycja.body().contains("<h2>Edycja danych osoby"));
		// The edit form is posted with only the phone changed. The save answers with the client
		// panel.
		HttpResponse<String> panel = post(pracownik, "/klient.do", zmienione(pola(edycja.body(), "klientForm"), "klient.telefon", "600100200"));
		assertEquals(null, blad("zapis danych osoby", panel));
		assertTrue(tekst(panel), tekst(panel).contains("Panel klienta") && tekst(panel).contains("600100200"));
		// The expected row is the old row with only TELEFON replaced. Comparing the maps then
		// fails on any other changed column.
		osobaPrzed.put("TELEFON", "600100200");
		assertEquals(osobaPrzed, Aplikacja.jdbc().queryForMap(osoba, idKlienta));
		// Editing the person must leave the family row exactly as it was.
		assertEquals(rodzinaPrzed, Aplikacja.jdbc().queryForMap(rodzina, idKlienta));

		// The family is saved with no extra members and only its phone changed.
		Ekrany.rodzina(pracownik, idKlienta, List.of(), "rodzina.telefon", "126000000");
		Map<String, Object> rodzinaPo = Aplikacja.jdbc().queryForMap(rodzina, idKlienta);
		assertEquals("126000000", rodzinaPo.get("TELEFON"));
		// Only these two columns are compared, apart from the phone, after the family save.
		assertEquals(rodzinaPrzed.get("TYP_MIEJSCOWOSCI"), rodzinaPo.get("TYP_MIEJSCOWOSCI"));
		assertEquals(rodzinaPrzed.get("PCPR"), rodzinaPo.get("PCPR"));
	}

	@Test
	public void szablonZaswiadczeniaZapisujeSie() throws Exception {
		HttpClient pracownik = Aplikacja.zalogowany();
		// A template can be created without choosing a client first.
		HttpResponse<String> nowy = get(pracownik, "/ZaswiadczenieAction.do?reqCode=prepareAddSzablonWydrukuWyplatKlienta");
		assertEquals(null, blad("nowy szablon", nowy));
		// The template text includes $klient.imie, a Velocity reference, and it is stored as
		// entered. The list returned after saving must show the start of the text.
		HttpResponse<String> szablony = post(pracownik, "/ZaswiadczenieAction.do", zmienione(pola(nowy.body(), "zaswiadczenieForm"),
				"szablonZaswiadczenia.tresc", ZNACZNIK + " zaświadcza się, że $klient.imie otrzymał wypłaty"));
		assertEquals(null, blad("zapis szablonu", szablony));
		assertTrue(tekst(szablony), tekst(szablony).contains(ZNACZNIK + " zaświadcza się"));
	}

	@Test
	public void panelKlientaZRodzinaDwojgaIWywiademZapisanymIOtwartymPonownie() throws Exception {
		HttpClient pracownik = Aplikacja.zalogowany();
		// Both persons share this surname, so it also identifies the family on each tab.
		String nazwisko = ZNACZNIK + "p";
		int idKlienta = nowyKlient(pracownik, nazwisko, "Adam", "Beata");

		List<String> bledy = new ArrayList<>();
		// Each row holds a tab's address, the start of its heading and text its page must show.
		// Rows without idKlienta are still expected to show the client's surname, which relies on
		// the client the panel visit before the loop leaves in the session.
		String[][] ekrany = {
				{"/klient.do?reqCode=showKlient&idKlienta=" + idKlienta, "Panel klienta", nazwisko + " Adam"},
				{"/prepareAddEditRodzina.do?reqCode=prepareAddEdit&idKlienta=" + idKlienta, "Rodzina", nazwisko + " Beata"},
				{"/klientAdresy.do?reqCode=listaAdresow&idKlienta=" + idKlienta, "Adresy osoby", "Brak adresów."},
				{"/klientKonto.do?reqCode=showKontaPodmiotow&idKlienta=" + idKlienta, "Konta osoby w podmiotach", nazwisko},
				{"/listaWywiadow.do?reqCode=lista&idKlienta=" + idKlienta, "Wywiady", "Brak wywiadów."},
				{"/listaWnioskow.do?reqCode=listaWnioskow&idKlienta=" + idKlienta, "Wnioski", nazwisko},
				{"/decyzja.do?reqCode=listaDecyzji&idKlienta=" + idKlienta, "Decyzje klienta", "Brak decyzji."},
				{"/listaNaleznosci.do?reqCode=prepareListaNaleznosciOsoby", "Należności klienta", "Klient nie ma należności."},
				{"/wydrukiKlienta.do?reqCode=prepareListaWyplatKleinta", "Wypłaty klienta", nazwisko},
				{"/printPismo.do?reqCode=lista", "Pisma", "Brak pism."},
				{"/showAsystenci.do?reqCode=showAsystenci", "Asystenci rodziny", "Rodzina nie ma asystentów."},
				{"/planyPracy.do?reqCode=showPlanyPracy", "Plany pracy z rodziną", nazwisko},
				{"/showHistoriaEdycjiKlienta.do?reqCode=showKlientHistory", "Historia przynależności do rodzin", nazwisko},
				{"/showHistoriaEdycjiKlienta.do?reqCode=showHistoriaEdycjiKlienta", "Historia edycji danych osoby", nazwisko}};
		// each screen is a tab of the panel
		String zakladki = get(pracownik, "/klient.do?reqCode=showKlient&idKlienta=" + idKlienta).body().replace("&amp;", "&");
		// As in the first two tests, all failures are collected before the single assertion.
		for (String[] ekran : ekrany) {
			HttpResponse<String> odpowiedz = get(pracownik, ekran[0]);
			// A tab missing from the panel is recorded without checking its answer. The page is
			// still fetched either way.
			String blad = zakladki.contains("href=\"/pomost" + ekran[0] + "\"") ? blad(ekran[0], odpowiedz) : ekran[0] + ": nie ma go w panelu";
			// The heading and the expected text must both be present. The recorded message
			// includes the page's text to show what came instead.
			if (blad == null && !(odpowiedz.body().contains("<h2>" + ekran[1]) && tekst(odpowiedz).contains(ekran[2]))) {
				blad = ekran[0] + ": nie ma strony " + ekran[1] + " z " + ekran[2] + ": " + tekst(odpowiedz);
			}
			if (blad != null) {
				bledy.add(blad);
			}
		}
		assertTrue(String.join("\n", bledy), bledy.isEmpty());

		// A new interview for the client must already list the wife.
		HttpResponse<String> nowy = get(pracownik, "/wywiad.do?reqCode=prepareAddWywiad&idKlienta=" + idKlienta);
		assertEquals(null, blad("nowy wywiad", nowy));
		assertTrue(tekst(nowy), tekst(nowy).contains(nazwisko + " Beata"));
		// The number is built from the run's prefix, so the database query for it below finds only
		// this interview.
		String numer = ZNACZNIK + "/W/1";
		// without the family's make-up the form comes back with its message and its workers to choose from
		HttpResponse<String> bezSkladu = post(pracownik, "/saveWywiad.do", zmienione(pola(nowy.body(), "wywiadForm"), "wywiad.numer", numer));
		// The refused save must still answer without a fault, because it is expected to return the
		// form.
		assertEquals(null, blad("wywiad bez składu rodziny", bezSkladu));
		// The admin worker's id is read from the database so the worker list of the returned form
		// can be checked by its option value.
		Integer idAdmina = Aplikacja.jdbc().queryForObject("select ID_PRACOWNIKA from PRACOWNIK where LOGIN = ?", Integer.class, "admin");
		assertTrue(tekst(bezSkladu), bezSkladu.body().contains("<h2>Wywiad") && bezSkladu.body().contains("<option value=\"" + idAdmina + "\""));
		// The fields are read from the returned form, so the number already entered is sent again
		// along with the missing family make-up and the assessment.
		HttpResponse<String> lista = post(pracownik, "/saveWywiad.do", zmienione(pola(bezSkladu.body(), "wywiadForm"),
				"wywiad.kodSkladuRodziny", "2", "wywiad.ocenaSytuacji", "Rodzina w trudnej sytuacji"));
		assertEquals(null, blad("zapis wywiadu", lista));
		// A successful save answers with the interview list, and the list must show the new
		// number.
		assertTrue(tekst(lista), lista.body().contains("<h2>Wywiady") && tekst(lista).contains(numer));

		// Finds the edit link of the saved interview, whose id is not known in advance. The
		// (?:amp;)? group accepts both escapings of &.
		Matcher edycja = Pattern.compile("href=\"/pomost(/wywiad\\.do\\?reqCode=prepareEditWywiad&(?:amp;)?idWywiadu=\\d+[^\"]*)\"").matcher(lista.body());
		assertTrue("brak edycji wywiadu: " + tekst(lista), edycja.find());
		String adres = edycja.group(1).replace("&amp;", "&");
		HttpResponse<String> ponownie = get(pracownik, adres);
		assertEquals(null, blad("wywiad otwarty ponownie", ponownie));
		// Reopening the form must bring back the stored number in its input, the assessment and
		// the family member.
		assertTrue(tekst(ponownie), ponownie.body().contains("value=\"" + numer + "\"") && ponownie.body().contains("Rodzina w trudnej sytuacji")
				&& tekst(ponownie).contains(nazwisko + " Beata"));
		HttpResponse<String> panel = get(pracownik, "/klient.do?reqCode=showKlient&idKlienta=" + idKlienta);
		// After a saved interview, the panel must show its latest-interview section.
		assertTrue(tekst(panel), tekst(panel).contains("Ostatni wywiad"));

		// an application without its number comes back with its message and the family's interviews to choose from
		HttpResponse<String> wniosek = get(pracownik, "/prepareAddEditWniosek.do?reqCode=prepareAddWniosek");
		// The new application form takes its client from the session, which the reopened interview
		// page left there.
		assertEquals(null, blad("nowy wniosek", wniosek));
		// Only the application number is emptied, and everything else keeps the form's defaults.
		HttpResponse<String> bezNumeru = post(pracownik, "/saveWniosek.do", zmienione(pola(wniosek.body(), "wniosekForm"), "wniosek.nrWniosku", ""));
		assertEquals(null, blad("wniosek bez numeru", bezNumeru));
		// queryForObject needs exactly one interview with this number. The run's prefix makes it
		// unique.
		Integer idWywiadu = Aplikacja.jdbc().queryForObject("select ID_WYWIADU from WYWIAD where NUMER = ?", Integer.class, numer);
		// The returned form must show the message and the heading, and offer the saved interview
		// by its id.
		assertTrue(tekst(bezNumeru), tekst(bezNumeru).contains("Podaj numer wniosku.") && bezNumeru.body().contains("<h2>Wniosek")
				&& bezNumeru.body().contains("<option value=\"" + idWywiadu + "\""));
	}

	/**
	 * The payout card (Wypłaty on the panel, a payout of a purpose benefit and one of a periodic benefit ticked, Karta
	 * wypłat zaznaczonych): each benefit's Razem is the amount of its own payout.
	 */
	@Test
	public void kartaWyplatPokazujeRazemKazdegoSwiadczeniaOsobno() throws Exception {
		HttpClient pracownik = Aplikacja.zalogowany();
		// The two benefits below belong to this client only, so the payout page lists just their
		// payouts.
		int idKlienta = nowyKlient(pracownik, ZNACZNIK + "w", "Wiktor");
		// One application and its purpose benefit paid in cash. Its decision number ends in /WC,
		// which the row search uses below.
		Ekrany.zasilekCelowyGotowka(pracownik, idKlienta, Ekrany.wniosek(pracownik, idKlienta, ZNACZNIK + "/WWC", "08", LocalDate.now(),
				"zasilekCelowyValue(CELOWY_09)"), ZNACZNIK + "/WC", null);
		// A second application with a periodic benefit paid to an account, whose decision number
		// ends in /WO.
		Ekrany.zasilekOkresowyNaKonto(pracownik, idKlienta, Ekrany.wniosek(pracownik, idKlienta, ZNACZNIK + "/WWO", "07", LocalDate.now()),
				ZNACZNIK + "/WO", null);
		// The panel visit chooses the client in the session, because the payout page address below
		// has no idKlienta.
		assertEquals(null, blad("panel klienta", get(pracownik, "/klient.do?reqCode=showKlient&idKlienta=" + idKlienta)));
		String wyplaty = get(pracownik, "/wydrukiKlienta.do?reqCode=prepareListaWyplatKleinta").body();
		// the second form of the page, the payouts' one
		List<String> zaznaczone = new ArrayList<>(pola(wyplaty.substring(wyplaty.indexOf("</form>", wyplaty.indexOf("<h2>Wypłaty klienta"))),
				"wydrukiKlienta"));
		// Each expected "Razem" string is taken from its own payout's row, not computed by the
		// test.
		List<String> razem = new ArrayList<>();
		// The two decision numbers pick the two payout rows.
		for (String numer : new String[] {ZNACZNIK + "/WC", ZNACZNIK + "/WO"}) {
			// the payout's row: its box, the decision's number and, in the eighth cell after it, its amount
			Matcher wyplata = Pattern.compile("name=\"(listIndex\\(\\d+\\))\" value=\"1\"></td><td>" + Pattern.quote(numer)
					+ "</td>(?:\\s*<td>[^<]*</td>){7}\\s*<td>([^<]+)</td>").matcher(wyplaty);
			// For example, in a row starting name="listIndex(3)" value="1"></td><td>Itkl…/WC</td>,
			// the first group is listIndex(3). The second group is the text of the ninth cell
			// after the number cell.
			assertTrue(numer + ": " + wyplaty, wyplata.find());
			// Ticking is sent as the box's name with the value "1", the same value the row's box
			// holds.
			zaznaczone.addAll(List.of(wyplata.group(1), "1"));
			razem.add("Razem: " + wyplata.group(2));
		}
		// reqCode is added last and chooses the card printout rather than another action of the
		// form.
		zaznaczone.addAll(List.of("reqCode", "kartaWyplatyKlienta"));
		HttpResponse<String> karta = post(pracownik, "/wydrukiKlienta.do", zaznaczone.toArray(new String[0]));
		assertEquals(null, blad("karta wypłat", karta));
		// The card must show each benefit's own amount as its Razem, so a card that gave one total
		// for both would fail.
		assertTrue(razem + ": " + tekst(karta), tekst(karta).contains(razem.get(0)) && tekst(karta).contains(razem.get(1)));
	}

	/**
	 * A client's death (Zgon klienta on the panel): the planned schedule positions of the client's benefits are listed,
	 * and the one ticked is cancelled while the others stay planned.
	 */
	@Test
	public void zgonKlientaAnulujeZaznaczonyHarmonogram() throws Exception {
		HttpClient pracownik = Aplikacja.zalogowany();
		int idKlienta = nowyKlient(pracownik, ZNACZNIK + "z", "Zenon");
		// in March: the schedule runs over two months
		int wniosek = Ekrany.wniosek(pracownik, idKlienta, ZNACZNIK + "/WZ", "07", LocalDate.now().withMonth(3));
		// The decision id links the benefit's schedule rows in the query below.
		int decyzja = Ekrany.zasilekOkresowyNaKonto(pracownik, idKlienta, wniosek, ZNACZNIK + "/DZ", null);
		// The ids are sorted, so the first and the last are fixed. The two checks at the end need
		// at least two rows; with one row, first and last would be the same.
		List<Integer> harmonogramy = Aplikacja.jdbc().queryForList("select h.ID_HARMONOGRAMU from HARMONOGRAM h join SWIADCZENIE s"
				+ " on s.ID_SWIADCZENIA = h.ID_SWIADCZENIA where s.ID_DECYZJI = ? order by h.ID_HARMONOGRAMU", Integer.class, decyzja);
		// The death screen lists the planned schedule positions as boxes of its form.
		HttpResponse<String> zgon = get(pracownik, "/klient.do?reqCode=kill&idKlienta=" + idKlienta);
		assertEquals(null, blad("zgon klienta", zgon));
		// Finds the box of the first position. The pattern allows one non-word character around
		// the id, so with id 41 it matches harmonyDoAnulowania(41) or harmonyDoAnulowania[41].
		Matcher pole = Pattern.compile("name=\"(harmonyDoAnulowania\\W" + harmonogramy.get(0) + "\\W?)\"").matcher(zgon.body());
		assertTrue(zgon.body(), pole.find());
		// The form's own fields are sent, with only the first position ticked.
		List<String> pola = new ArrayList<>(pola(zgon.body(), "klient.do"));
		pola.addAll(List.of(pole.group(1), "1"));
		assertEquals(null, blad("anulowanie harmonogramów", post(pracownik, "/klient.do", pola.toArray(new String[0]))));
		String status = "select STATUS from HARMONOGRAM where ID_HARMONOGRAMU = ?";
		// The status is trimmed so that padding in the stored value does not affect the
		// comparison. The ticked position must change to "3", while the last one must stay "1".
		assertEquals("3", Aplikacja.jdbc().queryForObject(status, String.class, harmonogramy.get(0)).trim());
		assertEquals("1", Aplikacja.jdbc().queryForObject(status, String.class, harmonogramy.get(harmonogramy.size() - 1)).trim());
	}

	/**
	 * An application edited after its decision (Edytuj on the list of applications, Zapisz with the form's values):
	 * it keeps its one row of the family's size.
	 */
	@Test
	public void wniosekZDecyzjaPoEdycjiMaJednaLiczbeOsobRodziny() throws Exception {
		HttpClient pracownik = Aplikacja.zalogowany();
		// The family size row is written when the application is saved, which this test repeats
		// after the decision.
		int idKlienta = nowyKlient(pracownik, ZNACZNIK + "p", "Piotr");
		int wniosek = Ekrany.wniosek(pracownik, idKlienta, ZNACZNIK + "/WP", "07", LocalDate.now());
		Ekrany.zasilekOkresowyNaKonto(pracownik, idKlienta, wniosek, ZNACZNIK + "/DP", null);
		// The edit is opened only after the decision exists, which is the case under test.
		HttpResponse<String> edycja = get(pracownik, "/prepareAddEditWniosek.do?reqCode=prepareEditWniosek&idWniosku=" + wniosek);
		assertEquals(null, blad("edycja wniosku", edycja));
		// The edit form's own values are sent back unchanged, as pressing Zapisz without edits
		// would do.
		HttpResponse<String> zapis = post(pracownik, "/saveWniosek.do", pola(edycja.body(), "saveWniosek").toArray(new String[0]));
		// A successful save answers with a redirect (302), not a page. The body is shown only if
		// another status comes.
		assertEquals(tekst(zapis), 302, zapis.statusCode());
		// Exactly one IL_OS_RODZINA row must remain for the application. A save that added a row
		// instead of keeping the existing one would count 2.
		assertEquals(Integer.valueOf(1), Aplikacja.jdbc().queryForObject("select count(*) from ZALACZNIK_DO_WNIOSKU where ID_WNIOSKU = ?"
				+ " and KOD = 'IL_OS_RODZINA'", Integer.class, wniosek));
	}
}
