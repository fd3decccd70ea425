/*
 * Integration tests that drive the running web program over HTTP and check the pages of the
 * system, XML, worker, mail, entity and query screens against what reaches the database. Before
 * any test runs, the class starts the application once and sets its licence. Each test then logs
 * in through the Aplikacja helpers and reads or posts forms, with field lists taken from the
 * served HTML by pola and changed by zmienione. It checks results both in the page text and
 * through direct JDBC queries. Most tests make their own data under a System.nanoTime marker, so
 * repeated runs against the same database do not collide.
 */
package pl.ixranix.pomost.module.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.tt_application.Aplikacja.blad;
import static pl.ixranix.tt_application.Aplikacja.bledyDefinicji;
import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.jdbc;
import static pl.ixranix.tt_application.Aplikacja.pola;
import static pl.ixranix.tt_application.Aplikacja.post;
import static pl.ixranix.tt_application.Aplikacja.tekst;
import static pl.ixranix.tt_application.Aplikacja.zalogowany;
import static pl.ixranix.tt_application.Aplikacja.zaloguj;
import static pl.ixranix.tt_application.Aplikacja.zmienione;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import pl.ixranix.pomost.util.settings.PomostPaths;
import pl.ixranix.tt_application.Aplikacja;
import pl.ixranix.tt_application.Ekrany;

/**
 * The pages of the system, xml, pracownik and poczta screens through the running program: every Tiles definition of
 * these areas and every entry screen of their menu opens, and the lists, saves and the forms' own checks work with
 * data the test makes.
 */
public class StronySystemuIT {

	/**
	 * Tiles definition names handed to bledyDefinicji in one batch; each one that fails to render
	 * becomes one entry in the test's error list.
	 */
	private static final String[] DEFINICJE = {
			".aktywnosc", ".chooseXml", ".countsFilia", ".daneUzytkownikaVm", ".dodawanieEdycja",
			".dodawaniePracownika", ".edycja", ".edycjaGrupy", ".edycjaParametrow", ".edycjaPocztaOgolne",
			".edycjaPracownika", ".edycjaSlow", ".edycjaSlowCentral", ".edycjaSlowSwiatRuchomych",
			".edycjaSlowSwiatStalych", ".edycjaWiadomosci", ".edycjaZS6", ".edycjaZalacznika", ".errorsMain",
			".exceptionPage", ".filieKreator", ".formularzLicencjiZPliku", ".forwardEditOWH",
			".forwardListaWiadomosci", ".getSlownik", ".importNumerowKont", ".index", ".kesoOk", ".kesoOk2",
			".kodLokalizacjiPZ", ".konwersja", ".kopiaBazy", ".kryptografPodpisanie", ".licencja",
			".listaDecyzjiDoPrzedluzenia", ".listaDecyzjiDoZmianyKryterium", ".listaFilii", ".listaGrup",
			".listaKodow", ".listaParametrowStrona", ".listaPracownikow", ".listaPracownikowAkcja",
			".listaPrzekazowAkcja", ".listaPrzelewowAkcja", ".listaSlCentrStrona", ".listaSlow",
			".listaSlownikowStrona", ".listaSprawozdanAkcja", ".listaStrona", ".listaWiadomosci",
			".listaZestawowAutonum", ".nazwyMiesiecy", ".nts", ".otmHistoriaSzablonow", ".otmObslugaWywiadu",
			".parametryPracownikaVm", ".pkonwersja", ".podgladWywiadOtm", ".podmiotyWybor",
			".podmiotyWynikNaprawiania", ".prepareDane", ".prepareEdycjaParametrow", ".prepareMigracjaDanych",
			".preparePrzedluzHarmonogramy", ".prepareZmianaKryterium", ".przedluzenieOk",
			".przeniesStaleWlasnaCentralnaFormatka", ".przywrocMiesiace", ".resultMigracjaDanych",
			".slownikNieWczytano", ".slownikWczytano", ".slowo.blad", ".sparsowanaWiadomosc", ".stepOne",
			".stepOneBadConfigurationMessage", ".stepOneMailExceptionMessage", ".stepOneUserNotFoundMessage",
			".stepTwo", ".stepTwoInvalidTokenMessage", ".stepTwoUserNotFoundMessage", ".stopkaListy",
			".stronaDrzewko", ".successMessage", ".szukanieAdresataWiadomosci", ".takieSame",
			".wyborAdresataWiadomosci", ".wywiadOtm", ".xmlVm", ".zmianaHaslaVm", ".zmianaKryteriumPodsumowanie",
			".listaPodmiotow", ".podmiot", ".podmiotUmowa", ".listaZapytan", ".wynikiZapytania", ".showZapytanieError"
	};

	/** The entry screens of the areas (the menu's links). */
	private static final String[] EKRANY_WEJSCIOWE = {
			"/prepareAddEditPracownik.do?reqCode=listaPracownikow", "/listaGrup.do?reqCode=listaGrup",
			"/aktywnosc.do?reqCode=prepareAktywnosc", "/zmianaHasla.do?reqCode=prepareZmianaHasla",
			"/prepareParametryPracownika.do?reqCode=prepareParametryPracownika",
			"/prepareEditDaneUzytkownika.do?reqCode=prepareEdit", "/listaFilii.do?reqCode=pokazListeFilii",
			"/stopkaListy.do?reqCode=prepareEditStopkaListy", "/kontekstPracyPracownika.do?reqCode=pokaz",
			"/licencja.do?reqCode=pokaz", "/listaSlownikow.do?reqCode=listaSlownikow", "/listaSlownikow.do?reqCode=listaParametrow",
			"/slownikiCentralne.do?reqCode=listaSlCentralnych", "/listaWzorcowDecyzji.do?reqCode=lista",
			"/szablonPolWyplaty.do?reqCode=prepareAdd", "/autonumerowanie.do?reqCode=listaZestawow",
			"/nazwyMiesiecy.do?reqCode=edit", "/nts.do?reqCode=prepare", "/kodLokalizacjiPZ.do?reqCode=prepare",
			"/terytgus.do?reqCode=lista", "/konwersja.do?reqCode=prepareKonwersja", "/kopiaBazy.do?reqCode=prepareKopiaBazy",
			"/importNumerowKont.do?reqCode=prepare", "/przeniesStaleWlasnaCentralna.do?reqCode=preparePrzenies",
			"/migracjaDanych.do?reqCode=prepareMigracja", "/naprawPodmioty.do?reqCode=prepareNaprawPodmioty",
			"/przedluzanieHarmonogramow.do?reqCode=preparePrzedluzanie", "/zmianaKryterium.do?reqCode=prepareZmianaKryterium",
			"/listaWywiadowOtm.do?reqCode=lista", "/xml.do?reqCode=chooseXml", "/poczta.do?reqCode=listaWiadomosci",
			"/poczta.do?reqCode=prepareNowaWiadomosc", "/podmiot.do?reqCode=listaPodmiotow", "/buildForm.do?reqCode=showQueryList"};

	/**
	 * Runs once before all tests, so every test shares one started application and its database.
	 */
	@BeforeClass
	public static void start() throws Exception {
		// Must come before any request, since every helper below sends to the address of the
		// started program.
		Aplikacja.start();
		Aplikacja.licencja(true);
	}

	/**
	 * Records an error for the page instead of failing at once, so one run reports every broken
	 * page together; returns tekst of the response, not the raw body, which is why callers needing
	 * HTML fetch the page again.
	 */
	private static String sprawdz(HttpClient klient, String sciezka, List<String> bledy) throws Exception {
		HttpResponse<String> odpowiedz = get(klient, sciezka);
		String blad = blad(odpowiedz);
		// A non-null result from blad is taken as the page having failed; null means it opened
		// normally.
		if (blad != null) {
			bledy.add(sciezka + ": " + blad);
		}
		return tekst(odpowiedz);
	}

	@Test
	public void kazdaStronaObszaruIEkranWejsciowySieOtwieraja() throws Exception {
		// All pages are read through one logged-in client, so they share one session.
		HttpClient klient = zalogowany();
		List<String> bledy = new ArrayList<>();
		// Definition errors and entry-screen errors land in one list, checked by a single
		// assertion.
		bledy.addAll(bledyDefinicji(klient, DEFINICJE));
		for (String ekran : EKRANY_WEJSCIOWE) {
			sprawdz(klient, ekran, bledy);
		}
		// The joined list is the failure message, naming every failing path with its error, one
		// per line.
		assertTrue(String.join("\n", bledy), bledy.isEmpty());
		// The branch-context page must offer a branch selector whose options include value 1, not
		// merely open without error.
		String kontekst = get(klient, "/kontekstPracyPracownika.do?reqCode=pokaz").body();
		assertTrue(kontekst, kontekst.contains("name=\"idFilii\"") && kontekst.contains("<option value=\"1\""));
	}

	@Test
	public void grupyIPracownicyZapisujaSieIPokazujaNaListach() throws Exception {
		// Groups and a worker are created through the screens, then checked in the lists and in
		// the tables.
		HttpClient klient = zalogowany();
		// Unique per run, so group names and the login do not meet rows left by earlier runs; the
		// login is the lowercase form of the same marker.
		String znak = "IT" + System.nanoTime();
		String login = znak.toLowerCase();
		List<String> bledy = new ArrayList<>();
		get(klient, "/prepareAddEditGrupa.do?reqCode=prepareAddGrupa");
		post(klient, "/saveGrupa.do", "reqCode", "saveGrupa", "grupa.nazwa", znak + "A", "grupa.zastepcza", "0", "prawat[101]", "T");
		get(klient, "/prepareAddEditGrupa.do?reqCode=prepareAddGrupa");
		// A second group with no rights ticked, so the list must show both names.
		post(klient, "/saveGrupa.do", "reqCode", "saveGrupa", "grupa.nazwa", znak + "B", "grupa.zastepcza", "1");
		String lista = sprawdz(klient, "/listaGrup.do?reqCode=listaGrup", bledy);
		assertTrue(lista, lista.contains(znak + "A") && lista.contains(znak + "B"));
		// The id is found by name because the save response is not read for it.
		Integer idGrupy = jdbc().queryForObject("select id_grupy from grupa where nazwa = ?", Integer.class, znak + "A");
		// The rights are one string with a character per right, so position 101 of the stored
		// string must be 'T' for the box posted at index 101.
		assertEquals('T', jdbc().queryForObject("select prawa from grupa where id_grupy = ?", String.class, idGrupy).charAt(101));
		String edycja = get(klient, "/prepareAddEditGrupa.do?reqCode=prepareEditGrupa&idgrupy=" + idGrupy).body();
		// The edit page must render that right's checkbox as checked, proving the stored string is
		// read back.
		assertTrue(edycja.contains("name=\"prawat[101]\" value=\"T\" checked"));

		// A two-letter login with a one-letter password must be refused with the length message
		// and not saved.
		String zaKrotki = tekst(post(klient, "/prepareAddEditPracownik.do", "reqCode", "save", "stareHaslo", "",
				"pracownik.login", "ab", "pracownik.haslo", "x", "pracownik.nazwisko", znak));
		assertTrue(zaKrotki, zaKrotki.contains("Hasło lub login jest za krótki."));
		// A full save with the group just made; the hire date and a login limit of 3 are checked
		// after this save and again after the worker changes his own parameters.
		post(klient, "/prepareAddEditPracownik.do", "reqCode", "save", "stareHaslo", "", "pracownik.login", login,
				"pracownik.haslo", "tajne123", "pracownik.imie", "Anna", "pracownik.nazwisko", znak, "pracownik.idGrupy", String.valueOf(idGrupy),
				"pracownik.filia", "1", "czyZablokowany", "0", "iloscDopNieprLog", "3", "dataZatrudnienia", "2024-02-01");
		// The worker list must show the new login; sprawdz also records a failure of the list
		// page.
		String pracownicy = sprawdz(klient, "/prepareAddEditPracownik.do?reqCode=listaPracownikow", bledy);
		assertTrue(pracownicy, pracownicy.contains(login));
		// Joins the hire date and the password date with a space, so one string holds both and
		// later changes to either can be caught by one comparison.
		String daty = "select data_zatrudnienia || ' ' || haslo_data from pracownik where login = ?";
		String datyPoZapisie = jdbc().queryForObject(daty, String.class, login);
		// Only the hire-date part is fixed; the part after the space is whatever was stored on
		// save and is kept as the baseline.
		assertTrue(datyPoZapisie, datyPoZapisie.startsWith("2024-02-01 "));
		Integer idPracownika = jdbc().queryForObject("select id_pracownika from pracownik where login = ?", Integer.class, login);
		String edycjaPracownika = "/prepareAddEditPracownik.do?reqCode=prepareEdit&idPracownika=" + idPracownika;
		// pola yields the form's names and values in one flat list; both the field name and the
		// value 3 must be among them.
		assertTrue(pola(get(klient, edycjaPracownika).body(), "prepareAddEditPracownik").containsAll(List.of("iloscDopNieprLog", "3")));

		// the worker's own parameters: the sort order is kept, and so are his dates and his login limit
		HttpClient pracownik = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
		// A separate client with its own CookieManager holds the new worker's session apart from
		// the administrator's; the login is expected to answer with a 302 redirect.
		assertEquals(302, zaloguj(pracownik, login, "tajne123").statusCode());
		HttpResponse<String> parametry = get(pracownik, "/prepareParametryPracownika.do?reqCode=prepareParametryPracownika");
		assertEquals(null, blad(parametry));
		// Posts the form's own fields with only the sort-order parameter changed to 1, so
		// everything else is sent back as the page served it.
		post(pracownik, "/saveParametryPracownika.do", zmienione(pola(parametry.body(), "saveParametryPracownika"),
				"pracownik.parametryString(sortEditLista)", "1"));
		String ponownie = get(pracownik, "/prepareParametryPracownika.do?reqCode=prepareParametryPracownika").body();
		// Reloading must show option 1 selected, so the choice was stored, not only echoed.
		assertTrue(ponownie, ponownie.contains("<option value=\"1\" selected>"));
		// The worker's own save must leave both the hire date and the password date exactly as
		// they were after the administrator's save.
		assertEquals(datyPoZapisie, jdbc().queryForObject(daty, String.class, login));
		// The login limit set by the administrator must survive the worker's save as well.
		assertTrue(pola(get(klient, edycjaPracownika).body(), "prepareAddEditPracownik").containsAll(List.of("iloscDopNieprLog", "3")));
		assertTrue(String.join("\n", bledy), bledy.isEmpty());
	}

	@Test
	public void slownikPustyIZDwomaSlowami() throws Exception {
		// Adds two words to an existing dictionary and checks both are shown as editable values.
		HttpClient klient = zalogowany();
		String znak = "IT" + System.nanoTime();
		List<String> bledy = new ArrayList<>();
		// The dictionary is looked up by its fixed name; the query expects exactly one row with
		// that name.
		Integer idSlownika = jdbc().queryForObject("select id_slownika from slownik where nazwa = 'Osiedle mieszkaniowe'", Integer.class);
		String slownik = "/prepareEditSlowo.do?reqCode=prepareSlowa&idSlownika=" + idSlownika;
		String pusty = get(klient, slownik).body();
		// Accepts either the empty message or existing word fields, so the test passes whether or
		// not earlier runs left words in this dictionary.
		assertTrue(pusty, pusty.contains("Słownik jest pusty.") || pusty.contains("name=\"slowo("));
		for (String slowo : new String[] {"pierwsze " + znak, "drugie " + znak}) {
			// The form is fetched again on each pass, so each save posts the fields of the page as
			// it stands after the previous save.
			post(klient, "/saveSlowo.do", zmienione(pola(get(klient, slownik).body(), "saveSlowo"), "text", slowo));
		}
		// Only records an error of the page; the HTML is fetched again below because sprawdz
		// returns text, not the raw body.
		sprawdz(klient, slownik, bledy);
		String slowa = get(klient, slownik).body();
		assertTrue(slowa, slowa.contains("value=\"pierwsze " + znak + "\"") && slowa.contains("value=\"drugie " + znak + "\""));
		assertTrue(String.join("\n", bledy), bledy.isEmpty());
	}

	@Test
	public void pocztaPokazujeZapisaneWiadomosciIPustaListe() throws Exception {
		// Saves two messages under one marker used as their local status, then filters the list by
		// that status.
		HttpClient klient = zalogowany();
		String znak = "IT" + System.nanoTime();
		List<String> bledy = new ArrayList<>();
		for (String nadawca : new String[] {"N1" + znak, "N2" + znak}) {
			// Both messages share the marker as local status and differ only in sender, N1 or N2
			// plus the marker.
			post(klient, "/poczta.do", "reqCode", "zapiszWiadomosc", "wiadomosc.nadawca", nadawca, "wiadomosc.odbiorca", "PIU",
					"wiadomosc.rodzajDok", "35", "wiadomosc.lokalnyStatus", znak, "wiadomosc.wiadomoscTrescStr", "<a/>", "poZapisie", "");
		}
		// Filtering by the marker must list exactly these runs' senders; both must appear.
		String lista = sprawdz(klient, "/poczta.do?reqCode=listaWiadomosci&szukanieWiadomosciStatusLokalny=" + znak, bledy);
		assertTrue(lista, lista.contains("N1" + znak) && lista.contains("N2" + znak));
		// A status prefixed with X matches none of the saved messages, so the list must show its
		// empty-list text.
		assertTrue(sprawdz(klient, "/poczta.do?reqCode=listaWiadomosci&szukanieWiadomosciStatusLokalny=X" + znak, bledy)
				.contains("Brak wiadomości."));
		// The highest id among the marked messages; with ids rising on each insert this is the
		// second save, so the edit page must show N2.
		Integer id = jdbc().queryForObject("select max(id_wiadomosci) from wiadomosc where lokalny_status = ?", Integer.class, znak);
		HttpResponse<String> edycja = get(klient, "/poczta.do?reqCode=edytujWiadomosc&idWiadomosci=" + id);
		assertTrue(edycja.body(), blad(edycja) == null && edycja.body().contains("value=\"N2" + znak + "\""));
		assertTrue(String.join("\n", bledy), bledy.isEmpty());
	}

	/**
	 * A court and a nursing home added on the entity screen, listed by type, with a contract, offered by the printouts
	 * and the facility-stay screen; the home with its contract is not deleted.
	 */
	@Test
	public void podmiotyDodaneNaEkranieSaNaListachKtoreJeWybieraja() throws Exception {
		// Adds a court (type 31) and a nursing home (type 02) and follows them into lists, a
		// contract, printouts, a stay screen, the API and deletion.
		HttpClient klient = zalogowany();
		String znak = "IT" + System.nanoTime();
		List<String> bledy = new ArrayList<>();
		// Opened once through sprawdz only to record a page error; the HTML form is fetched again
		// on the next line.
		String formularz = sprawdz(klient, "/podmiot.do?reqCode=prepareAdd", bledy);
		formularz = get(klient, "/podmiot.do?reqCode=prepareAdd").body();
		// The form's own fields with type, name and town changed, and reqCode=save appended after
		// them.
		post(klient, "/podmiot.do", dodaj(zmienione(pola(formularz, "podmiot.do"), "podmiotGosp.typ", "31", "podmiotGosp.nazwa", "Sąd " + znak,
				"podmiotGosp.miejscowosc", "Katowice"), "reqCode", "save"));
		formularz = get(klient, "/podmiot.do?reqCode=prepareAdd").body();
		// The home also gets its place count and stay cost; the save's response text is expected
		// to list both new entities.
		String dps = tekst(post(klient, "/podmiot.do", dodaj(zmienione(pola(formularz, "podmiot.do"), "podmiotGosp.typ", "02",
				"podmiotGosp.nazwa", "DPS " + znak, "liczbaMiejsc", "40", "kosztPobytuDps", "4500.50"), "reqCode", "save")));
		assertTrue(dps, dps.contains("Sąd " + znak) && dps.contains("DPS " + znak));
		// The list for type 31 must hold the court and not the home, so it filters by type.
		String sady = sprawdz(klient, "/podmiot.do?reqCode=listaPodmiotowByTyp&typPodmiotu=31", bledy);
		assertTrue(sady, sady.contains("Sąd " + znak) && !sady.contains("DPS " + znak));
		Integer idDps = jdbc().queryForObject("select id_podmiotu from podmiot_gosp where nazwa = ?", Integer.class, "DPS " + znak);
		// Type, places and cost joined into one string; the cost comes back as 4500.50, as typed
		// with a decimal point.
		assertEquals("02 40 4500.50", jdbc().queryForObject("select typ || ' ' || ogolna_liczba_miejsc || ' ' || koszt_pobytu_dps from podmiot_gosp"
				+ " where id_podmiotu = ?", String.class, idDps));

		// the contract's scope of services, chosen from the dictionary's words, is saved with it
		String zakres = Ekrany.slowo(klient, jdbc().queryForObject("select ID_SLOWNIKA from SLOWNIK where NAZWA = 'ZAKRES USLUG'",
				Integer.class), "Usługa " + znak);
		// zakres is the value Ekrany.slowo returned after adding a word to the dictionary named
		// ZAKRES USLUG; the contract form must offer a field built from it.
		String umowa = get(klient, "/podmiotUmowa.do?reqCode=prepareAddPodmiotUmowa&idPodmiotu=" + idDps).body();
		// Captures the whole field name: zakresUslug, one non-word character, the value, and an
		// optional closing one, e.g. zakresUslug(7) for a value 7.
		Matcher usluga = Pattern.compile("name=\"(zakresUslug\\W" + zakres + "\\W?)\"").matcher(umowa);
		assertTrue(umowa, usluga.find());
		HttpResponse<String> edycja = post(klient, "/podmiotUmowa.do", zmienione(pola(umowa, "podmiotUmowa.do"), "podmiotUmowa.urzedNr", "U/" + znak,
				"dataUmowy", "2024-03-01", "kwotaPobyt", "3000", usluga.group(1), "1"));
		// The reply must show the home's name as a field value, and its text must hold the
		// contract date followed by the amount.
		assertTrue(edycja.body(), edycja.body().contains("value=\"DPS " + znak + "\"") && tekst(edycja).contains("2024-03-01 3000"));
		// The stored scope of services must equal the value taken from the dictionary step.
		assertEquals(zakres, jdbc().queryForObject("select ZAKRES_USLUG from PODMIOT_UMOWA where URZED_NR = ?", String.class, "U/" + znak));

		String wydruki = get(klient, "/wydrukiZbiorcze.do?reqCode=listaWydrukow").body();
		// The collective printouts offer the home as an option whose value is its id.
		assertTrue(wydruki, wydruki.contains("<option value=\"" + idDps + "\">DPS " + znak + "</option>"));
		// the facility-stay screen, which lists by kind, offers it, and the API names the kinds in use
		String pobyt = get(klient, "/pobytPOW.do?reqCode=prepareAddPobyt&idKlienta=" + Ekrany.nowyKlient(klient, "Pobyt" + znak, "Jan")).body();
		// The stay screen, opened for a client made just for it, must offer the home under the
		// same option value.
		assertTrue(pobyt, pobyt.contains("<option value=\"" + idDps + "\">DPS " + znak + "</option>"));
		HttpResponse<String> typy = get(klient, "/api/podmioty-gospodarcze/typy-instytucji");
		// The API must answer 200 and name both institution kinds used here.
		assertTrue(typy.body(), typy.statusCode() == 200 && typy.body().contains("\"DOM_POMOCY_SPOLECZNEJ\"") && typy.body().contains("\"SAD_OPIEKUNCZY\""));
		// with its contract it is not deleted
		String usuniety = sprawdz(klient, "/podmiot.do?reqCode=delete&idPodmiotu=" + idDps, bledy);
		assertTrue(usuniety, usuniety.contains("Nie można usunąć podmiotu") && usuniety.contains("DPS " + znak));

		Integer idSadu = jdbc().queryForObject("select id_podmiotu from podmiot_gosp where nazwa = ?", Integer.class, "Sąd " + znak);
		// The court has no contract, so its delete goes through and the page shown afterwards no
		// longer names it.
		assertTrue(!sprawdz(klient, "/podmiot.do?reqCode=delete&idPodmiotu=" + idSadu, bledy).contains("Sąd " + znak));
		// Every page opened through sprawdz in this test must have opened without error.
		assertTrue(String.join("\n", bledy), bledy.isEmpty());
	}

	/**
	 * Grupy uprawnień, Dodaj grupę: a second group of an existing group's name is refused with its message and not saved;
	 * the refused page keeps the right ticked, and with the name corrected saves the group with it.
	 */
	@Test
	public void grupaOIstniejacejNazwieOdrzucona() throws Exception {
		// The marker makes the name unique, so the only existing group of this name is the one
		// made on the next line.
		HttpClient klient = zalogowany();
		String nazwa = "Grupa IT" + System.nanoTime();
		Ekrany.grupa(klient, nazwa, List.of());
		String nowa = get(klient, "/prepareAddEditGrupa.do?reqCode=prepareAddGrupa").body();
		// The add form's own fields with the same name, plus the right at index 101 ticked.
		HttpResponse<String> druga = post(klient, "/saveGrupa.do", dodaj(zmienione(pola(nowa, "saveGrupa"), "grupa.nazwa", nazwa), "prawat[101]", "T"));
		// The save is refused with the duplicate-name message.
		assertTrue(tekst(druga), tekst(druga).contains("Grupa o tej nazwie już istnieje."));
		// The refused page must keep the ticked box, because its fields are reused for the second
		// save.
		assertTrue(druga.body(), druga.body().contains("name=\"prawat[101]\" value=\"T\" checked"));
		// Exactly one group of this name, so the refused save wrote nothing.
		assertEquals(1, (int) jdbc().queryForObject("select count(*) from GRUPA where NAZWA = ?", Integer.class, nazwa));
		// Reposting the refused page's own fields with only the name changed must save the right
		// carried on that page.
		post(klient, "/saveGrupa.do", zmienione(pola(druga.body(), "saveGrupa"), "grupa.nazwa", nazwa + " 2"));
		assertEquals('T', jdbc().queryForObject("select PRAWA from GRUPA where NAZWA = ?", String.class, nazwa + " 2")
				.charAt(101));
	}

	/**
	 * Grupy uprawnień: Dodaj grupę opened, then Edytuj of another group; the add page saved with a new name makes a new
	 * group with the right it ticked, and the edited group keeps its name and rights.
	 */
	@Test
	public void dodanieGrupyPoEdycjiInnejNieZmieniaEdytowanej() throws Exception {
		// The edit page of another group is opened between fetching the add form and posting it;
		// the add must not write into the edited group.
		HttpClient klient = zalogowany();
		String nazwa = "Grupa IT" + System.nanoTime();
		Ekrany.grupa(klient, nazwa, List.of());
		Integer idGrupy = jdbc().queryForObject("select ID_GRUPY from GRUPA where NAZWA = ?", Integer.class, nazwa);
		// Name and rights joined in one string, so a change to either shows in one comparison.
		String zapisana = "select NAZWA || ' ' || PRAWA from GRUPA where ID_GRUPY = ?";
		String przed = jdbc().queryForObject(zapisana, String.class, idGrupy);
		String nowa = get(klient, "/prepareAddEditGrupa.do?reqCode=prepareAddGrupa").body();
		// The edit page must open without error so that it has really been shown in this session
		// before the add is posted.
		assertEquals(null, blad(get(klient, "/prepareAddEditGrupa.do?reqCode=prepareEditGrupa&idgrupy=" + idGrupy)));
		post(klient, "/saveGrupa.do", dodaj(zmienione(pola(nowa, "saveGrupa"), "grupa.nazwa", nazwa + " 2"), "prawat[101]", "T"));
		// The edited group's name and rights must be unchanged after the add.
		assertEquals(przed, jdbc().queryForObject(zapisana, String.class, idGrupy));
		// The new group must hold the right ticked on the add page.
		assertEquals('T', jdbc().queryForObject("select PRAWA from GRUPA where NAZWA = ?", String.class, nazwa + " 2")
				.charAt(101));
	}

	/** Grupy słów, "Usuń" of one of two groups: the list shown after it still lists the other. */
	@Test
	public void poUsunieciuGrupySlowListaPokazujePozostala() throws Exception {
		// Two word groups are made, then one is deleted through its own link in the list.
		HttpClient klient = zalogowany();
		String znak = "IT" + System.nanoTime();
		for (String nazwa : new String[] {"A" + znak, "B" + znak}) {
			// Each group is saved from a freshly fetched add form with only the name changed.
			post(klient, "/grupaSlow.do", zmienione(pola(get(klient, "/grupaSlow.do?reqCode=prepareAdd").body(), "grupaSlow.do"), "grupa.nazwa", nazwa));
		}
		String lista = get(klient, "/grupaSlow.do?reqCode=lista").body();
		// (?s) lets .*? cross line breaks; it lazily takes the first href after group A's cell
		// whose path is a deleteGrupa request, capturing the path from /grupaSlow.do on.
		Matcher usun = Pattern.compile("(?s)<td>A" + znak + "</td>.*?href=\"[^\"]*?(/grupaSlow\\.do\\?reqCode=deleteGrupa[^\"]*)\"").matcher(lista);
		assertTrue(lista, usun.find());
		// The captured link goes through Aplikacja.odkoduj before being requested.
		HttpResponse<String> poUsunieciu = get(klient, Aplikacja.odkoduj(usun.group(1)));
		assertEquals(null, blad(poUsunieciu));
		// The page shown after deleting must still list B and must no longer list A.
		assertTrue(tekst(poUsunieciu), tekst(poUsunieciu).contains("B" + znak) && !tekst(poUsunieciu).contains("A" + znak));
	}

	/** Podmioty, Edytuj of a nursing home: the stay cost typed with a decimal comma is saved as that amount. */
	@Test
	public void kosztPobytuDpsZPrzecinkiemDziesietnymPoEdycji() throws Exception {
		// Ekrany.podmiot returns the new home's id, used for the edit page and the database check.
		HttpClient klient = zalogowany();
		int idDps = Ekrany.podmiot(klient, "02", "DPS IT" + System.nanoTime());
		String edycja = get(klient, "/podmiot.do?reqCode=prepareEdit&idPodmiotu=" + idDps).body();
		// The cost is typed as 4600,75 with a decimal comma, and the save must not report an
		// error.
		assertEquals(null, blad(post(klient, "/podmiot.do", dodaj(zmienione(pola(edycja, "podmiot.do"), "kosztPobytuDps", "4600,75"), "reqCode", "save"))));
		// The stored value reads back as 4600.75, so the comma was taken as the decimal separator.
		assertEquals("4600.75", jdbc().queryForObject("select KOSZT_POBYTU_DPS from PODMIOT_GOSP where ID_PODMIOTU = ?", String.class, idDps));
	}

	/**
	 * Naprawa podmiotów, "Podmioty o takich samych nazwach", then "Połącz": two entities of one name, each with a contract,
	 * become one, which holds both contracts.
	 */
	@Test
	public void podmiotyOTakiejSamejNazwiePolaczone() throws Exception {
		// Two homes get one name; each gets a contract numbered U/ followed by its own id, so they
		// can be told apart.
		HttpClient klient = zalogowany();
		String nazwa = "Dom IT" + System.nanoTime();
		for (int idPodmiotu : new int[] {Ekrany.podmiot(klient, "02", nazwa), Ekrany.podmiot(klient, "02", nazwa)}) {
			String umowa = get(klient, "/podmiotUmowa.do?reqCode=prepareAddPodmiotUmowa&idPodmiotu=" + idPodmiotu).body();
			// The contract form is posted with its own fields and only the office number changed;
			// no error may come back.
			assertEquals(null, blad(post(klient, "/podmiotUmowa.do", zmienione(pola(umowa, "podmiotUmowa.do"), "podmiotUmowa.urzedNr", "U/" + idPodmiotu))));
		}
		String wybor = get(klient, "/naprawPodmioty.do?reqCode=prepareNaprawPodmioty").body();
		// The repair page's fields are posted with reqCode=zastapPodmiotyNazwy appended, which
		// leads to the same-name list.
		HttpResponse<String> takieSame = post(klient, "/naprawPodmioty.do", dodaj(pola(wybor, "naprawPodmioty.do").toArray(new String[0]),
				"reqCode", "zastapPodmiotyNazwy"));
		// The text must show the shared name followed by 2.
		assertTrue(tekst(takieSame), tekst(takieSame).contains(nazwa + " 2"));
		// That page's own fields are posted unchanged, which performs the merge.
		post(klient, "/naprawPodmioty.do", pola(takieSame.body(), "naprawPodmioty.do").toArray(new String[0]));
		// One entity of the name remains after the merge.
		assertEquals(1, (int) jdbc().queryForObject("select count(*) from PODMIOT_GOSP where NAZWA = ?", Integer.class, nazwa));
		// Both contracts are now joined to entities of that name, so no contract was lost.
		assertEquals(2, (int) jdbc().queryForObject("select count(*) from PODMIOT_UMOWA u join PODMIOT_GOSP p on p.ID_PODMIOTU = u.ID_PODMIOTU"
				+ " where p.NAZWA = ?", Integer.class, nazwa));
	}

	/** A query read from its file on the query list, run with the values typed on its form, and its result downloaded. */
	@Test
	public void zapytanieWczytaneWykonaneIPobrane() throws Exception {
		// Uploads a query definition, runs it with form values, downloads the result, and checks
		// two refusals.
		HttpClient klient = zalogowany();
		String znak = "IT" + System.nanoTime();
		// Made so the query has a row to find: type 31 and a name starting with Q.
		Ekrany.podmiot(klient, "31", "Q" + znak);
		// Two parameters, positions 1 and 2, fill the two placeholders in order; Nazwa defaults to
		// Q, which matches the entity's name through starting with.
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><queries><query>"
				+ "<content>select nazwa, typ from podmiot_gosp where typ = ? and nazwa starting with ?</content>"
				+ "<description>Podmioty " + znak + "</description><parameters>"
				+ "<parameter name=\"Typ\" type=\"string\" html=\"select\" position=\"1\" defaultValue=\"\"><option value=\"31\">sąd</option>"
				+ "<option value=\"02\">DPS</option></parameter>"
				+ "<parameter name=\"Nazwa\" type=\"string\" html=\"text\" position=\"2\" defaultValue=\"Q\"/></parameters></query></queries>";
		// The uploaded query must then appear on the list under its description.
		String lista = tekst(wyslijPlik(klient, "/buildForm.do", "getFile", xml));
		assertTrue(lista, lista.contains("Podmioty " + znak));
		// A definition with content only is refused with the schema message.
		assertTrue(tekst(wyslijPlik(klient, "/buildForm.do", "getFile", "<queries><query><content>x</content></query></queries>"))
				.contains("nie jest zgodny ze schematem zapytań"));

		// The highest id of the given description, which is this run's upload since the
		// description holds the marker.
		Integer id = jdbc().queryForObject("select max(id) from zapytanie where opis = ?", Integer.class, "Podmioty " + znak);
		String forma = get(klient, "/buildForm.do?reqCode=buildForm&queryIndex=" + id).body();
		// The built form must post to the query-building action.
		assertTrue(forma, forma.contains("action='/pomost/buildQuery.do?reqCode=buildQuery'"));
		// the type chosen: the form lists the options in no fixed order
		HttpResponse<String> wynik = post(klient, "/buildQuery.do?reqCode=buildQuery", zmienione(pola(forma, "QueryForm"), "parameter(1)", "31"));
		assertEquals(null, blad(wynik));
		// Column headers then the row, so the query ran with type 31 and the default Q prefix.
		assertTrue(wynik.body(), tekst(wynik).contains("NAZWA TYP Q" + znak + " 31"));
		// This download sends no parameters, so the sheet it returns must come from state kept for
		// this client after the query above.
		HttpResponse<byte[]> xls = klient.send(HttpRequest.newBuilder(URI.create(Aplikacja.adres() + "/buildForm.do?reqCode=downloadXls")).build(),
				HttpResponse.BodyHandlers.ofByteArray());
		// The download is sent as an Excel sheet.
		assertEquals("application/vnd.ms-excel", xls.headers().firstValue("Content-Type").get());
		// The first four bytes of the body must equal the expected ones.
		assertTrue(Arrays.equals(new byte[] {(byte) 0xD0, (byte) 0xCF, 0x11, (byte) 0xE0}, Arrays.copyOf(xls.body(), 4)));

		// Query text and parameter types are posted directly; x for a parameter typed integer must
		// be refused.
		String zly = tekst(post(klient, "/buildQuery.do?reqCode=buildQuery", "parameter(0)", "select 1 from rdb$database where 1 = ?",
				"parameter(1)", "x", "type(1)", "integer"));
		// The refusal names field 1, the position of the bad value.
		assertTrue(zly, zly.contains("Niepoprawna wartość w polu 1."));
	}

	/** Two users building the forms of two different queries at the same time: each is shown the form of its own query. */
	@Test
	public void formularzeZapytanBudowaneRownoczesnieKazdemuJegoWlasny() throws Exception {
		// Two logged-in users, each with its own query, build their forms at the same time; each
		// must always see its own description.
		String znak = "IT" + System.nanoTime();
		List<Callable<String>> budowy = new ArrayList<>();
		// A client, query and task per name A and B, so two independent sessions are made.
		for (String nazwa : new String[] {"A", "B"}) {
			HttpClient klient = zalogowany();
			String opis = "Zapytanie " + znak + nazwa;
			wyslijPlik(klient, "/buildForm.do", "getFile", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><queries><query>"
					+ "<content>select nazwa from podmiot_gosp</content><description>" + opis + "</description></query></queries>");
			// The uploaded query's id, read per user; the task uses it through a captured
			// effectively final variable.
			Integer id = jdbc().queryForObject("select max(id) from zapytanie where opis = ?", Integer.class, opis);
			budowy.add(() -> {
				// Thirty builds per task raise the chance that the two users' builds overlap.
				for (int i = 0; i < 30; i++) {
					String forma = get(klient, "/buildForm.do?reqCode=buildForm&queryIndex=" + id).body();
					// Any form missing this user's caption ends the task with the description and
					// that form as the failure text.
					if (!forma.contains(opis + "</caption>")) {
						return opis + ": " + forma;
					}
				}
				// null means all thirty forms were this user's own.
				return null;
			});
		}
		// One thread per task, so both run at the same time.
		ExecutorService watki = Executors.newFixedThreadPool(budowy.size());
		try {
			// invokeAll waits for both tasks; get rethrows any exception a task threw.
			for (Future<String> budowa : watki.invokeAll(budowy)) {
				assertEquals(null, budowa.get());
			}
		} finally {
			// In finally, so the pool's threads are released even when an assertion fails.
			watki.shutdown();
		}
	}

	/**
	 * The central register XML: refused while Dane użytkownika names no recipient, produced once the recipient is filled
	 * and the voivodeships come from the dictionary update's default address (the stand-ins' file).
	 */
	@Test
	public void zbiorCentralnyPoUzupelnieniuOdbiorcyISlownikowZAdresuDomyslnego() throws Exception {
		// Clears the recipient's name and street and keeps the previous values for restoring in
		// finally.
		HttpClient klient = zalogowany();
		List<String> przedTestem = Ekrany.daneUzytkownika(klient, "daneUzytkownika.sprOdbiorcaNazwa", "", "daneUzytkownika.sprOdbiorcaUlica", "");
		try {
			// Without a recipient the generation is refused with its message.
			assertTrue(tekst(generujZbior(klient)).contains("Uzupełnij dane odbiorcy sprawozdania w danych użytkownika."));

			// Fills in the recipient and loads the dictionaries; the return value is not needed
			// here because finally restores from the earlier list.
			odbiorcaZbioru(klient);
			HttpResponse<String> zbior = generujZbior(klient);
			assertEquals(null, blad(zbior));
			// The file is produced, and its text names the voivodeship loaded from the
			// dictionaries.
			assertTrue(zbior.body(), tekst(zbior).contains("Zbiór centralny wygenerowany") && tekst(zbior).contains("WOJ. ŚLĄSKIE"));
		} finally {
			Ekrany.przywrocDaneUzytkownika(klient, przedTestem);
		}
	}

	/**
	 * The central register XML of this quarter: a client's purpose benefit paid on a list and the client's social-work
	 * entry, both of today and made through the screens, are each a Świadczenie of the client in the file.
	 */
	@Test
	public void zbiorCentralnyKwartaluZawieraSwiadczenieIPraceSocjalna() throws Exception {
		// Makes a client with a purpose benefit paid on a list and a social-work entry, then
		// checks both in this quarter's file.
		HttpClient klient = zalogowany();
		String znak = "IT" + System.nanoTime();
		LocalDate dzis = LocalDate.now();
		int osoba = Ekrany.nowyKlient(klient, znak, "Cezary");
		// An application dated today, so its benefit falls in today's quarter.
		int wniosek = Ekrany.wniosek(klient, osoba, znak + "/W", "08", dzis, "zasilekCelowyValue(CELOWY_09)");
		Ekrany.zasilekCelowyGotowka(klient, osoba, wniosek, znak + "/C", null);
		// Puts the benefit on a payment list, making it a paid benefit.
		Ekrany.listaWyplat(klient, znak, Ekrany.KASA, "CELOWY_09", znak + "/C", "lista.filia", "0");
		String praca = "/pracaSocjalna/NowaPracaSocjalna.action";
		// Social work is saved as a multipart post of the form's own fields with the kind set to
		// 01 and the zapisz button added.
		HttpResponse<String> zapis = Aplikacja.wieloczesciowo(klient, praca, dodaj(zmienione(pola(get(klient, praca + "?nowa=&osoba=" + osoba).body(),
				praca), "pracaSocjalna.kodRodzajuPs", "01"), "zapisz", ""), null, null, null);
		// A 302 redirect is the expected answer to a successful save; otherwise the page text is
		// the message.
		assertEquals(tekst(zapis), 302, zapis.statusCode());
		List<String> przedTestem = odbiorcaZbioru(klient);
		try {
			// zmiany are applied after generujZbior's own changes, so rok 2024 is replaced by this
			// year; the quarter is (month + 2) / 3, e.g. May gives (5 + 2) / 3 = 2.
			HttpResponse<String> zbior = generujZbior(klient, "rok", "" + dzis.getYear(), "kwartal", "" + ((dzis.getMonthValue() + 2) / 3),
					"wartoscSwiKw2", "100", "wartoscSwiKw3", "100", "wartoscSwiKw4", "100");
			// The file name is read from the page text after "Plik: ".
			Matcher plik = Pattern.compile("Plik: (\\S+)").matcher(tekst(zbior));
			assertTrue(tekst(zbior), blad(zbior) == null && plik.find());
			// The file lies in a folder named by today's date in ISO form, under the reports path.
			String xml = Files.readString(Paths.get(PomostPaths.getInstance().getSprawozdaniaPath(), dzis.toString(), plik.group(1)));
			// Splitting with limit -1 keeps trailing empty parts, so pieces minus one counts
			// occurrences even at the end; e.g. "xAyA" split at A gives 3 parts, 2 matches.
			// Exactly two are required.
			assertEquals(xml, 2, xml.split("<Id_Świad>" + osoba + "</Id_Świad>", -1).length - 1);
		} finally {
			Ekrany.przywrocDaneUzytkownika(klient, przedTestem);
		}
	}

	/** Dane użytkownika saved on their form after the CSiZS switch-on keep the certificate the form does not show. */
	@Test
	public void zapisDanychUzytkownikaZachowujeCertyfikatCSiZS() throws Exception {
		// Ekrany.wlaczCSiZS returns the previous user data, restored in finally.
		HttpClient klient = zalogowany();
		List<String> przedTestem = Ekrany.wlaczCSiZS(klient);
		try {
			// Counts rows with a return certificate stored and the switch set to T; exactly one is
			// expected.
			String certyfikat = "select count(*) from DANE_UZYTKOWNIKA where CERTYFIKAT_EMPATIA_ZWROTNY is not null and AKTYWNA_EMPATIA = 'T'";
			assertEquals(1, (int) jdbc().queryForObject(certyfikat, Integer.class));
			// A plain save of the user-data form, which does not show the certificate.
			Ekrany.daneUzytkownika(klient);
			// The certificate must still be there after that save.
			assertEquals(1, (int) jdbc().queryForObject(certyfikat, Integer.class));
		} finally {
			Ekrany.przywrocDaneUzytkownika(klient, przedTestem);
		}
	}

	/** A price typed with a decimal comma on its Stripes screen (Ceny jednostkowe usług) is read as such. */
	@Test
	public void cenaJednostkowaZPrzecinkiemDziesietnym() throws Exception {
		// The Stripes form's fields with name and price changed; the price is typed with a decimal
		// comma.
		HttpClient klient = zalogowany();
		String nazwa = "IT" + System.nanoTime();
		// A mutable list is made so the button parameter can be appended.
		List<String> pola = new ArrayList<>(Arrays.asList(zmienione(pola(get(klient, "/swiadczenia/cennik/CenaJednostkowa.action?pobierzCene=").body(),
				"CenaJednostkowa"), "cena.nazwa", nazwa, "cena.wartosc", "31,20")));
		// The zapisz parameter names the event, since Stripes chooses the handler by the submitted
		// button's name.
		pola.addAll(List.of("zapisz", "Zapisz"));
		HttpResponse<String> zapis = post(klient, "/swiadczenia/cennik/CenaJednostkowa.action", pola.toArray(new String[0]));
		// A 302 means the save went through; otherwise the page text is the failure message.
		assertEquals(tekst(zapis), 302, zapis.statusCode());
		// The stored price reads 31.20, so the comma was read as the decimal separator.
		assertEquals("31.20", jdbc().queryForObject("select WARTOSC from SWIADCZENIE_CENA_JEDNOSTKOWA where NAZWA = ?", String.class, nazwa));
	}

	/** The long-term-help searches with the defaults of their forms, and the family characteristics' PDF. */
	@Test
	public void wyszukiwaniaDlugotrwalejPomocyZDomyslnymiICharakterystykaRodzin() throws Exception {
		HttpClient klient = zalogowany();
		// Both searches are run with the defaults their forms serve and the wynik button added;
		// neither may report an error.
		for (String wyszukiwanie : new String[] {"DlugotrwaleKorzystajacy", "OsobyDlugotrwaleKorzystajace"}) {
			String formularz = get(klient, "/wyszukiwanie/ozps/" + wyszukiwanie + ".action?formularz=").body();
			List<String> pola = new ArrayList<>(pola(formularz, wyszukiwanie));
			pola.addAll(List.of("wynik", "Szukaj"));
			HttpResponse<String> wynik = post(klient, "/wyszukiwanie/ozps/" + wyszukiwanie + ".action", pola.toArray(new String[0]));
			assertEquals(wyszukiwanie, null, blad(wynik));
		}
		// The PDF is read as bytes, since a string body would alter binary content.
		HttpResponse<byte[]> pdf = klient.send(HttpRequest.newBuilder(URI.create(Aplikacja.adres() + "/bilansCharakRodzin.do?reqCode=charakRodziny"))
				.build(), HttpResponse.BodyHandlers.ofByteArray());
		// ISO_8859_1 maps each byte to one character, so the first four bytes compare directly
		// with "%PDF".
		assertEquals("%PDF", new String(Arrays.copyOf(pdf.body(), 4), StandardCharsets.ISO_8859_1));
	}

	/** The central register's form posted for 2024 with the first quarter's amount typed, then the other fields given changed. */
	private static HttpResponse<String> generujZbior(HttpClient klient, String... zmiany) throws Exception {
		// Takes the served form, sets the year to 2024 and the first quarter's amount to 100, then
		// applies zmiany, which can override both.
		String formularz = get(klient, "/PrepareZbCentrXmlAction.do?reqCode=prepare").body();
		// The inner result is wrapped in List.of to feed the outer zmienione, so caller changes
		// are applied last.
		return post(klient, "/ZbCentrXmlAction.do", zmienione(List.of(zmienione(pola(formularz, "sprawozdanieForm"), "rok", "2024",
				"wartoscSwiKw1", "100")), zmiany));
	}

	/**
	 * The central register's recipient and the sender's KESO, REGON and phone typed in Dane użytkownika, and the
	 * voivodeships loaded by the dictionary update from its default address (the stand-ins' file); the office's data as
	 * they were.
	 */
	private static List<String> odbiorcaZbioru(HttpClient klient) throws Exception {
		// Returns the user data as they were before these changes, for the caller to restore.
		List<String> przed = Ekrany.daneUzytkownika(klient, "daneUzytkownika.sprOdbiorcaNazwa", "Urząd Wojewódzki", "daneUzytkownika.sprOdbiorcaUlica",
				"Jagiellońska 25", "daneUzytkownika.sprOdbiorcaKod", "40-032 Katowice", "daneUzytkownika.keso", "022400000000",
				"daneUzytkownika.regon", "123456785", "daneUzytkownika.telefon", "32 100 00 00", "daneUzytkownika.wojewodztwo", "24");
		// The dictionary-load form is posted with its message field emptied.
		HttpResponse<String> slowniki = post(klient, "/pobierzSlownik.do", zmienione(pola(get(klient, "/listaSlownikow.do?reqCode=reirectToGetSlownik").body(),
				"pobierzSlownik"), "message", ""));
		// The load must report success; the voivodeship names checked later come from it.
		assertTrue(slowniki.body(), tekst(slowniki).contains("Słowniki wczytano"));
		return przed;
	}

	/**
	 * Appends name and value pairs after the form's fields in order, e.g. ["a", "1"] with
	 * ("reqCode", "save") gives ["a", "1", "reqCode", "save"]; a name already present is sent
	 * twice.
	 */
	private static String[] dodaj(String[] pola, String... nazwyIWartosci) {
		List<String> wynik = new ArrayList<>(Arrays.asList(pola));
		wynik.addAll(Arrays.asList(nazwyIWartosci));
		return wynik.toArray(new String[0]);
	}

	/** Sends a file as the query list's upload form does (multipart, the file in uploadFile). */
	private static HttpResponse<String> wyslijPlik(HttpClient klient, String sciezka, String reqCode, String plik) throws Exception {
		// The boundary is made unique per call so that it does not appear inside the sent file.
		String granica = "----granica" + System.nanoTime();
		// Each part opens with -- and the boundary, lines end in CRLF, and the body closes with
		// the boundary followed by --.
		String tresc = "--" + granica + "\r\nContent-Disposition: form-data; name=\"reqCode\"\r\n\r\n" + reqCode + "\r\n--" + granica
				+ "\r\nContent-Disposition: form-data; name=\"uploadFile\"; filename=\"zapytanie.xml\"\r\nContent-Type: text/xml\r\n\r\n"
				+ plik + "\r\n--" + granica + "--\r\n";
		// The Content-Type header must carry the same boundary, or the server cannot split the
		// parts.
		return klient.send(HttpRequest.newBuilder(URI.create(Aplikacja.adres() + sciezka))
				.header("Content-Type", "multipart/form-data; boundary=" + granica)
				.POST(HttpRequest.BodyPublishers.ofString(tresc, StandardCharsets.UTF_8)).build(), HttpResponse.BodyHandlers.ofString());
	}

	/** A file that is not a spreadsheet, sent on the account numbers' import screen, gets its message. */
	@Test
	public void importNumerowKontZPlikuNieArkuszaPodajePowod() throws Exception {
		// Builds the multipart body inline, with the file in the file part and reqCode wczytaj.
		String granica = "----granica" + System.nanoTime();
		String tresc = "--" + granica + "\r\nContent-Disposition: form-data; name=\"reqCode\"\r\n\r\nwczytaj\r\n--" + granica
				+ "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"konta.txt\"\r\nContent-Type: text/plain\r\n\r\n"
				+ "80010112340;12345678901234567890123456\r\n--" + granica + "--\r\n";
		// Sent with a fresh logged-in client; the plain-text file is not a spreadsheet.
		HttpResponse<String> odpowiedz = zalogowany().send(HttpRequest.newBuilder(URI.create(Aplikacja.adres() + "/importNumerowKont.do"))
				.header("Content-Type", "multipart/form-data; boundary=" + granica)
				.POST(HttpRequest.BodyPublishers.ofString(tresc, StandardCharsets.UTF_8)).build(), HttpResponse.BodyHandlers.ofString());
		// The page must open without error and show the message asking for an .xls sheet.
		assertEquals(null, blad(odpowiedz));
		assertTrue(tekst(odpowiedz), tekst(odpowiedz).contains("Wybierz plik arkusza .xls"));
	}

	/** Import danych (Migracja danych) reads the migration file put in the program's folder, ZetoOpieka_20100623.xml. */
	@Test
	public void importMigracjiCzytaPlikZKataloguProgramu() throws Exception {
		// start also returns the started server, whose servlet context gives the real folder of
		// the web root where the file is put.
		Path plik = Paths.get(Aplikacja.start().getServletContext().getRealPath("/"), "ZetoOpieka_20100623.xml");
		// A minimal root element, enough for the import to read the file.
		Files.writeString(plik, "<ZB_MIGRACJA/>");
		try {
			// The import is started with reqCode alone; the file is found by its fixed name.
			HttpResponse<String> wynik = post(zalogowany(), "/migracjaDanych.do", "reqCode", "wczytajXML");
			assertEquals(null, blad(wynik));
			// matches needs the whole text to match, so the leading and trailing .* admit text
			// around; /n is the two characters slash and n.
			assertTrue(tekst(wynik), tekst(wynik).matches(".*wynik \\d+ /n .*"));
		} finally {
			// In finally, so the file is removed even when an assertion fails.
			Files.delete(plik);
		}
	}

	/**
	 * Kreator filii: a client made on the new client's form with no branch chosen ("--") is assigned, with the clients'
	 * step of his street ticked and Wykonaj zaznaczone pressed, to the branch the step's list chooses.
	 */
	@Test
	public void kreatorFiliiPrzypisujeKlientowUlicy() throws Exception {
		// The marker is the street name, so only this client is on the street.
		HttpClient klient = zalogowany();
		String ulica = "IT" + System.nanoTime();
		// An empty branch is posted, so the client is saved with no branch.
		int osoba = Ekrany.nowyKlient(klient, ulica, "Jan", null, "klient.ulica", ulica, "klient.filia", "");
		String sql = "select filia from osoba where id_osoby = ?";
		// null confirms the client starts with no branch.
		assertEquals(null, jdbc().queryForObject(sql, String.class, osoba));
		HttpResponse<String> kreator = get(klient, "/filie.do?reqCode=prepareFiliaKreator");
		// The wizard must open without error before its fields are read.
		assertEquals(null, blad(kreator));
		List<String> pola = new ArrayList<>(pola(kreator.body(), "/filie.do"));
		// pola gives names and values in turn, so the value follows its name; this is the branch
		// the step's list chooses.
		String filia = pola.get(pola.indexOf("klientfilia") + 1);
		// the button pressed comes before the form's hidden reqCode, as the browser sends them
		List<String> wyslane = new ArrayList<>(List.of("reqCode", "tworzFilie", "zapis[1]", "T"));
		// The wizard's own fields follow, with the clients' street set to the marker.
		wyslane.addAll(List.of(zmienione(pola, "klientulica", ulica)));
		assertEquals(null, blad(post(klient, "/filie.do", wyslane.toArray(new String[0]))));
		// The client now holds the branch the step offered.
		assertEquals(filia, jdbc().queryForObject(sql, String.class, osoba));
	}
}
