package pl.ixranix.pomost.empatia.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.post;
import static pl.ixranix.tt_application.Aplikacja.tekst;
import static pl.ixranix.tt_application.Aplikacja.ukryte;
import static pl.ixranix.tt_application.Aplikacja.zrodlo;

import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.io.FileUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.tt_application.Aplikacja;

/**
 * The pages of the CSiZS exchange (MZT update and its list, tasks, deaths register sharing, group
 * services reports, workers' rights, WAW sets), of the system (benefit kinds, PS dictionaries, regions,
 * CSiZS dispatch repository, fixed allowance update) and of ZONE (configuration, test calls, decisions
 * migration, lists) through the running application, the exchange off: each page on its entry event, a
 * dictionary with no position and two saved through the form, a WAW set saved and saved with a value left
 * empty, and forms saved with their required fields left empty. The pages of what only the exchange makes
 * (tasks, a deaths sharing, an MZT update, ZONE shipments) are opened with it in CSiZSIT and ZoneIT; no
 * screen makes a group services report (it comes from the ZUS service).
 */
public class StronyEmpatiiIT {

	/**
	 * A fresh marker per run: "T3b" and the first six hex digits of a random UUID, upper-cased. It
	 * is used as the dictionary suffix and the set's name, so reruns against the same database do
	 * not collide.
	 */
	private static final String ZNACZNIK = "T3b" + UUID.randomUUID().toString().substring(0, 6).toUpperCase();

	/** The test's WAW set (its folder is the code split after two characters). */
	private static final String ZESTAW = "T3" + (700000 + (int) (Math.random() * 99000));

	/**
	 * One logged-in client for all tests; its session carries the login made in start().
	 */
	private static HttpClient klient;

	@BeforeClass
	public static void start() throws Exception {
		Aplikacja.start();
		Aplikacja.licencja(true);
		klient = Aplikacja.zalogowany();
		// the set filled in, as the WAW download and its fill leave it in the repository (the exchange is off), then
		// recorded from the repository by the sets screen's synchronisation
		Path katalog = Files.createDirectories(zestaw());
		// Both value pairs go in so the form has a second value to leave empty. The pairs
		// alternate code and value: [0] K1, [1] 5, [2] K5, [3] 12.50.
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><zestawWAW xmlns=\"http://telbelia.gov.pl/xsd/waw\"><wAW><wartosci>"
				+ "<Kod_Wartosci>K1</Kod_Wartosci><Wartosc>5</Wartosc><Kod_Wartosci>K5</Kod_Wartosci><Wartosc>12.50</Wartosc></wartosci></wAW>"
				+ "<dataOd>2024-01-01</dataOd><dataDo>2024-01-31</dataDo><kod>" + ZESTAW + "</kod><nazwa>" + ZNACZNIK + "</nazwa>"
				+ "<wersjaFormularza>1.0</wersjaFormularza><wersjaWymagan>1.4</wersjaWymagan></zestawWAW>";
		// The saved values are checked in output.xml later; input.xml gets the same content.
		Files.write(katalog.resolve("output.xml"), xml.getBytes(StandardCharsets.UTF_8));
		Files.write(katalog.resolve("input.xml"), xml.getBytes(StandardCharsets.UTF_8));
		// The synchronisation answers with a redirect (302); only after it does the list know the
		// set.
		assertEquals(302, post(klient, "/waw/ListaZestawowWAW.action", "synchronizuj", "").statusCode());
	}

	@AfterClass
	public static void sprzatanie() throws Exception {
		// Removes only the set's own folder; the two-character parent ("T3") stays.
		FileUtils.deleteDirectory(zestaw().toFile());
	}

	/** The folder of the test's WAW set in the repository (the code split after two characters). */
	private static Path zestaw() {
		// ZESTAW is 700000 to 798999 after "T3", always eight characters: e.g. "T3712345" lies in
		// T3/712345.
		return Aplikacja.kontekst().getBean(Repozytorium.class).zestawyWawPath().resolve(ZESTAW.substring(0, 2)).resolve(ZESTAW.substring(2));
	}

	/** Aplikacja.bladStrony: every page here is one of the layout. */
	private static String blad(String adres, HttpResponse<String> odpowiedz) {
		// A page may show the error of an unreachable outside server (MZT) with its exception's name: that alone is
		// no failure of the page itself.
		return Aplikacja.bladStrony(adres, odpowiedz, Aplikacja.BLAD_USLUGI_ZEWNETRZNEJ);
	}

	/**
	 * Opens a page and fails at once if it shows an error of the layout.
	 */
	private static HttpResponse<String> otworz(String adres) throws Exception {
		HttpResponse<String> strona = get(klient, adres);
		assertEquals(null, blad(adres, strona));
		return strona;
	}

	/** The page the redirect of a saved form leads to. */
	private static HttpResponse<String> dalej(HttpResponse<String> odpowiedz) throws Exception {
		// A form that fails validation stays on its page with 200, so the page text goes into the
		// message.
		assertEquals(tekst(odpowiedz), 302, odpowiedz.statusCode());
		String dokad = odpowiedz.headers().firstValue("Location").get();
		return get(klient, dokad.substring(dokad.indexOf("/pomost") + "/pomost".length()));
	}

	/**
	 * Whether the Stripes screens bind dates and years (the deaths register dates, the migration year):
	 * the type converter of the value types binds them.
	 */
	private static boolean datyWiazane() {
		try {
			Class.forName("net.sourceforge.stripes.WartoscTypeConverter");
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	@Test
	public void kazdaStronaObszaruSieOtwiera() throws Exception {
		// An empty parameter names the Stripes event to run. "XX0" is a set code not in the
		// repository: its edit page must still open without error.
		String[] adresy = {
				// MZT update (the steps show the error of the unreachable MZT)
				"/mzt/AktualizacjaDanychUzytkownika.action", "/mzt/AktualizacjaDanychAdresowych.action",
				"/mzt/AktualizacjaKontBankowych.action", "/mzt/AktualizacjaInfo.action", "/mzt/ListaAktualizacji.action",
				// tasks and the deaths register
				"/zadania/ListaZadan.action", "/zgony/ListaUdostepnien.action", "/zgony/Wywolanie.action?formularz=",
				// group services
				"/ug/UslugiGrupowe.action", "/ug/raporty/ListaRaportow.action",
				"/ug/sprawozdania/ListaSprawozdan.action", "/ug/sprawozdania/Sprawozdanie.action?generowanie=",
				"/ug/ustawienia/Uprawnienia.action?formularz=",
				// WAW sets
				"/waw/ListaZestawowWAW.action?listaFiltr=", "/waw/OZestawachWAW.action",
				"/waw/ZestawWAW.action?edytuj=&zestawWaw=" + ZESTAW, "/waw/ZestawWAW.action?podglad=&zestawWaw=" + ZESTAW,
				"/waw/ZestawWAW.action?podgladXml=&zestawWaw=" + ZESTAW, "/waw/ZestawWAW.action?edytuj=&zestawWaw=XX0",
				// system
				"/system/ListaZasilkow.action", "/system/naprawy/AktualizacjaZasilkowStalych2024.action?krok1Kryteria=",
				"/system/repozytorium/RepozytoriumWysylekCSiZS.action", "/system/repozytorium/RepozytoriumWysylekCSiZS.action?wyswietlLog=",
				"/system/slowniki/ListaRejonow.action", "/system/slowniki/ListaPozycji.action?lista=&slownik=PSl-001",
				"/system/slowniki/Pozycja.action?dodaj=&slownik=PSl-001",
				// ZONE
				"/integracja/zone/Konfiguracja.action?formularz=", "/integracja/zone/WywolaniaTestowe.action",
				"/integracja/zone/migracja/Decyzja.action?formularz=",
				"/integracja/zone/obiekty/ListaSwiadczen.action", "/zone/obiekty/ListaSwiadczen.action", "/zone/wysylki/ListaWysylek.action"};
		// Errors are collected rather than asserted one by one, so a single run reports every
		// broken page.
		List<String> bledy = new ArrayList<>();
		for (String adres : adresy) {
			String blad = blad(adres, get(klient, adres));
			if (blad != null) {
				bledy.add(blad);
			}
		}
		// the wizard's second step, with the year of its first (a wizard's form names its fields in "__fp")
		HttpResponse<String> krok1 = get(klient, "/system/naprawy/AktualizacjaZasilkowStalych2024.action?krok1Kryteria=");
		// Step two needs the step one page's _sourcePage and __fp; without __fp the wizard does
		// not know which fields its form has.
		String krok2 = blad("krok2Swiadczenia", post(klient, "/system/naprawy/AktualizacjaZasilkowStalych2024.action",
				"_sourcePage", zrodlo(krok1), "__fp", ukryte(krok1.body(), "__fp"), "krok2Swiadczenia", "", "kryteria.rok", "2024"));
		if (krok2 != null) {
			bledy.add(krok2);
		}
		// Joined so the failure lists every address with its error.
		assertTrue(String.join("\n", bledy), bledy.isEmpty());

		String mzt = tekst(get(klient, "/mzt/AktualizacjaKontBankowych.action"));
		// The bank accounts step shows the unreachable MZT's error; blad() lets it pass, and this
		// checks that it is really shown.
		assertTrue(mzt, mzt.contains("Błąd MZT"));
		// no screen makes a group services report: they come from the ZUS service
		assertTrue(tekst(get(klient, "/ug/raporty/ListaRaportow.action")).contains("Brak raportów."));
	}

	@Test
	public void pozycjeSlownikaZadnaIDwieZapisane() throws Exception {
		String lista = "/system/slowniki/ListaPozycji.action?lista=&slownik=PSl-001";
		// "Brak pozycji." can only be expected when no PSl001 position exists; earlier runs may
		// have left some.
		if (Aplikacja.jdbc().queryForObject("select count(*) from SYS_SLOWNIK_POZYCJA where DTYPE = 'PSl001'", Integer.class) == 0) {
			String zadna = tekst(otworz(lista));
			assertTrue(zadna, zadna.contains("Brak pozycji."));
		}
		HttpResponse<String> nowa = otworz("/system/slowniki/Pozycja.action?dodaj=&slownik=PSl-001");
		// Saving with an empty suffix must stay on the form with its required-field message, not
		// redirect.
		HttpResponse<String> bezKodu = post(klient, "/system/slowniki/Pozycja.action", "_sourcePage", zrodlo(nowa), "zapisz", "",
				"slownik", "PSl-001", "suffiks", "");
		assertEquals(null, blad("zapisz", bezKodu));
		assertTrue(tekst(bezKodu), tekst(bezKodu).contains("Pole Suffiks jest wymagane."));

		// The suffix alone becomes the code of a position with no parent: the shown page reads
		// "Kod " and the marker.
		HttpResponse<String> zapisana = dalej(post(klient, "/system/slowniki/Pozycja.action", "_sourcePage", zrodlo(nowa), "zapisz", "",
				"slownik", "PSl-001", "suffiks", ZNACZNIK));
		assertEquals(null, blad("pokaz", zapisana));
		assertTrue(tekst(zapisana), tekst(zapisana).contains("Zapisano zmiany.") && tekst(zapisana).contains("Kod " + ZNACZNIK));
		// The saved position's ID, looked up by its code, is the parent of the next one.
		Long nad = Aplikacja.jdbc().queryForObject("select ID from SYS_SLOWNIK_POZYCJA where DTYPE = 'PSl001' and KOD = ?", Long.class, ZNACZNIK);
		HttpResponse<String> podpozycja = otworz("/system/slowniki/Pozycja.action?dodaj=&slownik=PSl-001&pozycja.nadpozycja=" + nad);
		// A child's code is its parent's code followed by its suffix: marker + "01".
		HttpResponse<String> druga = dalej(post(klient, "/system/slowniki/Pozycja.action", "_sourcePage", zrodlo(podpozycja), "zapisz", "",
				"slownik", "PSl-001", "pozycja.nadpozycja", nad.toString(), "suffiks", "01"));
		assertEquals(null, blad("pokaz", druga));

		String dwie = tekst(otworz(lista));
		assertTrue(dwie, dwie.contains(ZNACZNIK) && dwie.contains(ZNACZNIK + "01"));
	}

	@Test
	public void zestawWAWZapisanyIZWartosciaPusta() throws Exception {
		// Read before the saves: the set must already be listed from the synchronisation in
		// start().
		String lista = tekst(otworz("/waw/ListaZestawowWAW.action?listaFiltr="));
		HttpResponse<String> zestaw = otworz("/waw/ZestawWAW.action?edytuj=&zestawWaw=" + ZESTAW);
		assertTrue(tekst(zestaw), tekst(zestaw).contains(ZNACZNIK) && zestaw.body().contains("name=\"zestawXml.WAW[0].wartosci.kodWartosciAndWartosc[1].value\""));
		// Index 3 is the value of K5 (12.50 in the file written by start()).
		String pole = "zestawXml.WAW[0].wartosci.kodWartosciAndWartosc[3].value";
		// The K5 value left empty: the save must stay on the form with "Pole jest wymagane".
		HttpResponse<String> pusta = post(klient, "/waw/ZestawWAW.action", "_sourcePage", zrodlo(zestaw), "zapisz", "", "zestawWaw", ZESTAW,
				"zestawXml.WAW[0].wartosci.kodWartosciAndWartosc[1].value", "7", pole, "");
		assertEquals(null, blad("zapisz", pusta));
		assertTrue(tekst(pusta), tekst(pusta).contains("Pole jest wymagane"));

		// The same save with every value filled redirects to the list.
		HttpResponse<String> zapisany = post(klient, "/waw/ZestawWAW.action", "_sourcePage", zrodlo(zestaw), "zapisz", "", "zestawWaw", ZESTAW,
				"zestawXml.WAW[0].wartosci.kodWartosciAndWartosc[1].value", "7", pole, "13.25");
		assertEquals(tekst(zapisany), 302, zapisany.statusCode());
		assertTrue(zapisany.headers().firstValue("Location").get().contains("/waw/ListaZestawowWAW.action"));
		assertTrue(lista, lista.contains(ZESTAW));
		// The saved values land in output.xml: 7 for K1, 13.25 for K5.
		String plik = new String(Files.readAllBytes(zestaw().resolve("output.xml")), StandardCharsets.UTF_8);
		assertTrue(plik, plik.contains(">7<") && plik.contains(">13.25<"));
	}

	@Test
	public void formularzeBezWymaganychPol() throws Exception {
		HttpResponse<String> konfiguracja = otworz("/integracja/zone/Konfiguracja.action?formularz=");
		// Switched on, with user and token empty, both fields must be reported as required.
		HttpResponse<String> bezUzytkownika = post(klient, "/integracja/zone/Konfiguracja.action", "_sourcePage", zrodlo(konfiguracja),
				"zapisz", "", "konfiguracja", "1", "konfiguracja.uruchomiona", "true", "konfiguracja.uzytkownik", "", "konfiguracja.token", "");
		assertEquals(null, blad("zapisz", bezUzytkownika));
		assertTrue(tekst(bezUzytkownika), tekst(bezUzytkownika).contains("Pole Konfiguracja Uzytkownik jest wymagane.")
				&& tekst(bezUzytkownika).contains("Pole Konfiguracja Token jest wymagane."));

		HttpResponse<String> konta = otworz("/mzt/AktualizacjaKontBankowych.action");
		HttpResponse<String> bezKonta = post(klient, "/mzt/AktualizacjaKontBankowych.action", "_sourcePage", zrodlo(konta), "zapisz", "",
				"nrKonta", "");
		assertEquals(null, blad("zapisz", bezKonta));
		assertTrue(tekst(bezKonta), tekst(bezKonta).contains("Pole Nr Konta jest wymagane."));

		HttpResponse<String> generowanie = otworz("/ug/sprawozdania/Sprawozdanie.action?generowanie=");
		// Generating with no report id must stay on the form with its required message.
		HttpResponse<String> bezRaportu = post(klient, "/ug/sprawozdania/Sprawozdanie.action", "_sourcePage", zrodlo(generowanie),
				"generuj", "", "idRaportu", "", "parametry.obslugujacy", "1");
		assertEquals(null, blad("generuj", bezRaportu));
		assertTrue(tekst(bezRaportu), tekst(bezRaportu).contains("Pole Id Raportu jest wymagane."));

		// Without the value type converter the dates are not bound, so the missing-date message
		// could not show.
		if (datyWiazane()) {
			HttpResponse<String> wywolanie = otworz("/zgony/Wywolanie.action?formularz=");
			HttpResponse<String> bezDaty = post(klient, "/zgony/Wywolanie.action", "_sourcePage", zrodlo(wywolanie), "uruchom", "",
					"parametry.dataOd", "", "parametry.dataDo", "2024-01-31");
			assertEquals(null, blad("uruchom", bezDaty));
			assertTrue(tekst(bezDaty), tekst(bezDaty).contains("Data Od jest wymagane."));
		}
	}
}
