package pl.ixranix.pomost.module.decyzja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.post;
import static pl.ixranix.tt_application.Aplikacja.tekst;

import java.io.File;
import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import pl.ixranix.tt_application.Aplikacja;

/**
 * The pages of the decisions, refund decisions and the decision process through the running application: every
 * Tiles definition that the actions of these areas forward to, the Velocity pages, the decision list of a client
 * with no decision and with two, the search, the serial print plan and a template saved, the decision process,
 * the refund decisions and the decision form's own check.
 * The client's list is checked empty first, so the tests run in the order of their names.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StronyDecyzjiIT {

	private static final String ZNACZNIK = "S4IT" + UUID.randomUUID().toString().substring(0, 6);
	private static final Pattern OBSZAR = Pattern.compile("pl\\.ixranix\\.pomost\\.module\\.(decyzja|decyzjaozwrocie|procesdecyzyjny)\\..*");

	private static HttpClient klient;
	private static int idOsoby;
	private static int idRodziny;
	private static int idWniosku;

	@BeforeClass
	public static void start() throws Exception {
		Aplikacja.start();
		Aplikacja.licencja(true);
		klient = Aplikacja.zalogowany();
		idOsoby = nowyId("GEN_OSOBA_ID");
		idRodziny = nowyId("GEN_RODZINA_ID");
		idWniosku = nowyId("GEN_WNIOSEK_ID");
		zapisz("insert into OSOBA (ID_OSOBY, IMIE, NAZWISKO, PESEL, MIEJSCOWOSC, TYP, KOD_ROLI_W_RODZINE_OK) values (?, ?, ?, ?, ?, 1, '1')",
				idOsoby, "Jan", ZNACZNIK, "80010112345", "Lublin");
		zapisz("insert into RODZINA (ID_RODZINY, MIEJSCOWOSC) values (?, ?)", idRodziny, "Lublin");
		zapisz("insert into OSOBA_RODZINA (ID_OSOBY, ID_RODZINY, TYP, AKTUALNE) values (?, ?, 1, 1)", idOsoby, idRodziny);
		zapisz("insert into WNIOSEK (ID_WNIOSKU, DATA, KOD_RODZAJU_WNIOSKU, KOD_STATUSU, TYP_WNIOSKU, ID_OSOBY, NR_WNIOSKU, CZY_ARCHIWUM, ZASTEPCZA)"
				+ " values (?, current_date, '1', '1', '07', ?, ?, 0, 0)", idWniosku, idOsoby, ZNACZNIK + "/W");
	}

	@AfterClass
	public static void sprzatanie() {
		zapisz("delete from PLAN_WYDRUKOW where ID_DECYZJI in (select ID_DECYZJI from DECYZJA where ID_OSOBY = ?)", idOsoby);
		zapisz("delete from HARMONOGRAM where ID_SWIADCZENIA in (select s.ID_SWIADCZENIA from SWIADCZENIE s join DECYZJA d"
				+ " on d.ID_DECYZJI = s.ID_DECYZJI where d.ID_OSOBY = ?)", idOsoby);
		zapisz("delete from SWIADCZENIE where ID_DECYZJI in (select ID_DECYZJI from DECYZJA where ID_OSOBY = ?)", idOsoby);
		zapisz("delete from DECYZJA where ID_OSOBY = ?", idOsoby);
		zapisz("delete from ZALACZNIK_DO_WNIOSKU where ID_WNIOSKU in (select ID_WNIOSKU from WNIOSEK where ID_OSOBY = ?)", idOsoby);
		zapisz("delete from WNIOSEK where ID_OSOBY = ?", idOsoby);
		zapisz("delete from SZABLON_WYDRUKU where NAZWA = ?", ZNACZNIK);
		zapisz("delete from OSOBA_RODZINA where ID_OSOBY = ?", idOsoby);
		zapisz("delete from RODZINA where ID_RODZINY = ?", idRodziny);
		zapisz("delete from OSOBA where ID_OSOBY = ?", idOsoby);
		zapisz("delete from SZABLON_WYDRUKU_UNI where RODZAJ like ?", ZNACZNIK + "%");
	}

	/** The program's connections do not commit by themselves: each write runs in a transaction, as the services' do. */
	private static void zapisz(String sql, Object... wartosci) {
		Aplikacja.wTransakcji(() -> Aplikacja.jdbc().update(sql, wartosci));
	}

	private static int liczba(String sql, Object... wartosci) {
		int[] wynik = new int[1];
		Aplikacja.wTransakcji(() -> wynik[0] = Aplikacja.jdbc().queryForObject(sql, Integer.class, wartosci));
		return wynik[0];
	}

	private static int nowyId(String generator) {
		return liczba("select gen_id(" + generator + ", 1) from RDB$DATABASE");
	}

	private static void decyzja(String numer, String rodzaj) {
		int id = nowyId("GEN_DECYZJA_ID");
		zapisz("insert into DECYZJA (ID_DECYZJI, URZ_NR, DATA_PODJECIA, KOD_RODZAJU, W_SPRAWIE, ID_OSOBY, ID_WNIOSKU, ID_PRACOWNIKA, CZY_ARCHIWUM, ZASTEPCZA)"
				+ " values (?, ?, current_date, ?, '08', ?, ?, 1, 0, 0)", id, numer, rodzaj, idOsoby, idWniosku);
		zapisz("insert into SWIADCZENIE (ID_SWIADCZENIA, KOD_SWIADCZENIA, DATA_OD, DATA_DO, KWOTA, ID_NA_KOGO, ID_DECYZJI)"
				+ " values (?, 'OKRES_01', current_date, current_date + 90, 300, ?, ?)", nowyId("GEN_SWIADCZENIE_ID"), idOsoby, id);
	}

	/** A failed page: an error status, the error page, a stack trace or a missing JSP. */
	private static String blad(String adres, HttpResponse<String> odpowiedz) {
		String tresc = odpowiedz.body();
		if (odpowiedz.statusCode() >= 400 || tresc.contains("Exception") || tresc.contains("Wystąpił błąd")
				|| tresc.contains("not found")) {
			String t = tekst(odpowiedz);
			return adres + ": " + odpowiedz.statusCode() + " " + t.substring(0, Math.min(300, t.length()));
		}
		return null;
	}

	/** The Tiles definitions that the actions of these areas forward to (struts-config.xml of the running application). */
	private static TreeSet<String> definicjeObszaru() throws Exception {
		File konfiguracja = new File(Aplikacja.start().getServletContext().getRealPath("/WEB-INF/struts-config.xml"));
		DocumentBuilderFactory fabryka = DocumentBuilderFactory.newInstance();
		fabryka.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		Document dokument = fabryka.newDocumentBuilder().parse(konfiguracja);
		TreeSet<String> definicje = new TreeSet<>();
		NodeList akcje = dokument.getElementsByTagName("action");
		for (int i = 0; i < akcje.getLength(); i++) {
			Element akcja = (Element) akcje.item(i);
			if (!OBSZAR.matcher(akcja.getAttribute("type")).matches()) {
				continue;
			}
			NodeList przejscia = akcja.getElementsByTagName("forward");
			for (int j = 0; j < przejscia.getLength(); j++) {
				String sciezka = ((Element) przejscia.item(j)).getAttribute("path");
				if (sciezka.startsWith(".")) {
					definicje.add(sciezka);
				}
			}
		}
		return definicje;
	}

	@Test
	public void kazdaStronaObszaruSieOtwiera() throws Exception {
		List<String> bledy = new ArrayList<>();
		TreeSet<String> definicje = definicjeObszaru();
		assertTrue("definicje obszaru: " + definicje.size(), definicje.size() > 80);
		for (String definicja : definicje) {
			String adres = "/tilesForwarder.do?tileName=" + definicja;
			HttpResponse<String> odpowiedz = get(klient, adres);
			String blad = blad(adres, odpowiedz);
			// A page that fails inside the layout leaves the layout's head alone: the page's own text is missing.
			String strona = odpowiedz.body().substring(odpowiedz.body().indexOf("<hr>") + 4).replaceAll("(?s)<[^>]*>", " ").trim();
			if (blad == null && strona.length() < 15) {
				blad = adres + ": strona bez treści";
			}
			if (blad != null) {
				bledy.add(blad);
			}
		}
		for (String adres : new String[] {"/velocity/decyzja/wydrukDecyzji.vm",
				"/prepareProcesDecyzyjny.do?reqCode=prepareProcesDecyzyjnyLoading&idKlienta=" + idOsoby,
				"/prepareProcesDecyzyjny.do?reqCode=scaleProcesDecyzyjnyTree&scale=-1"}) {
			HttpResponse<String> odpowiedz = get(klient, adres);
			String blad = blad(adres, odpowiedz);
			if (blad == null && !odpowiedz.body().contains("<body>")) {
				blad = adres + ": strona bez treści";
			}
			if (blad != null) {
				bledy.add(blad);
			}
		}
		assertTrue(String.join("\n", bledy), bledy.isEmpty());
	}

	@Test
	public void decyzjeKlientaWyszukiwanieIProcesDecyzyjny() throws Exception {
		String lista = "/decyzja.do?reqCode=listaDecyzji&idKlienta=" + idOsoby;
		HttpResponse<String> pusta = get(klient, lista);
		assertEquals(null, blad(lista, pusta));
		assertTrue(tekst(pusta), tekst(pusta).contains("Brak decyzji."));

		decyzja(ZNACZNIK + "/1", "01");
		decyzja(ZNACZNIK + "/2", "02");
		HttpResponse<String> dwie = get(klient, lista);
		assertEquals(null, blad(lista, dwie));
		assertTrue(tekst(dwie), tekst(dwie).contains(ZNACZNIK + "/1") && tekst(dwie).contains(ZNACZNIK + "/2"));
		assertTrue(tekst(dwie), tekst(dwie).contains("przyznająca") && tekst(dwie).contains("odmowna"));

		HttpResponse<String> szukanie = post(klient, "/findDecyzje.do", "reqCode", "findDecyzje", "idKlienta", "" + idOsoby,
				"numerDecyzji", ZNACZNIK + "/2", "wSprawie", "", "rodzaj", "", "status", "", "dataOd", "", "dataDo", "");
		assertEquals(null, blad("findDecyzje", szukanie));
		assertTrue(tekst(szukanie), tekst(szukanie).contains(ZNACZNIK + "/2"));
		assertFalse(tekst(szukanie), tekst(szukanie).contains(ZNACZNIK + "/1"));

		String zmiana = "/changeDecyzjaAction.do?reqCode=prepareChangeDecyzja";
		HttpResponse<String> doZmiany = get(klient, zmiana);
		assertEquals(null, blad(zmiana, doZmiany));
		assertTrue(tekst(doZmiany), tekst(doZmiany).contains(ZNACZNIK + "/1"));

		String proces = "/prepareProcesDecyzyjny.do?reqCode=prepareProcesDecyzyjny&idKlienta=" + idOsoby;
		HttpResponse<String> drzewo = get(klient, proces);
		assertEquals(null, blad(proces, drzewo));
		assertTrue(tekst(drzewo), tekst(drzewo).contains(ZNACZNIK + "/W") && tekst(drzewo).contains(ZNACZNIK + "/1")
				&& tekst(drzewo).contains("OKRES_01"));

		String zwroty = "/ListaDecyzjiOZwrocie.do?reqCode=lista";
		HttpResponse<String> listaZwrotow = get(klient, zwroty);
		assertEquals(null, blad(zwroty, listaZwrotow));
		assertTrue(tekst(listaZwrotow), tekst(listaZwrotow).contains("Brak decyzji o zwrocie."));
	}

	/** The value of a named input of a page. */
	private static String wartosc(HttpResponse<String> odpowiedz, String nazwa) {
		Matcher m = Pattern.compile("name=\"" + Pattern.quote(nazwa) + "\" value=\"([^\"]*)\"").matcher(odpowiedz.body());
		assertTrue("brak pola " + nazwa + ": " + tekst(odpowiedz), m.find());
		return m.group(1);
	}

	/**
	 * A decision made from an application, as a worker makes it: the application of a periodic benefit saved through its
	 * screen, the suggestion, the benefit's form and its save, the payment schedule and its save; then the decision is on
	 * the client's list and prints through its template (templates have no screen: one is inserted).
	 */
	@Test
	public void zWnioskuDecyzjaZapisanaIWydrukowana() throws Exception {
		zapisz("insert into SZABLON_WYDRUKU (ID, NAZWA, KATEGORIA, TRESC, WIDOCZNOSC) values (gen_id(GEN_SZABLON_WYDRUKU_ID, 1), ?, '1', ?, 1)",
				ZNACZNIK, "<p>Decyzja nr $decyzja.nrDecyzji dla $klient.imie $klient.nazwisko: $decyzja.zasilkiPrzyznane</p>");
		int idSzablonu = liczba("select ID from SZABLON_WYDRUKU where NAZWA = ?", ZNACZNIK);
		String numer = ZNACZNIK + "/Z";

		assertEquals(null, blad("nowy wniosek", get(klient, "/prepareAddEditWniosek.do?reqCode=prepareAddWniosek&idKlienta=" + idOsoby)));
		HttpResponse<String> wniosek = post(klient, "/saveWniosek.do", "reqCode", "addWniosek", "wniosek.nrWniosku", ZNACZNIK + "/WZ",
				"data", "2026-03-02", "dataRejestracji", "2026-03-02", "wniosek.kodRodzajuWniosku", "1", "wniosek.typWniosku", "07",
				"idWnioskodawcy", "" + idOsoby, "idPracownika", "1");
		assertEquals(null, blad("zapis wniosku", wniosek));
		int idNowegoWniosku = liczba("select ID_WNIOSKU from WNIOSEK where NR_WNIOSKU = ?", ZNACZNIK + "/WZ");

		assertEquals(null, blad("lista decyzji", get(klient, "/decyzja.do?reqCode=listaDecyzji&idKlienta=" + idOsoby)));
		HttpResponse<String> sugestia = post(klient, "/addDecyzja.do", "reqCode", "sugerujDecyzje", "idKlienta", "" + idOsoby,
				"idWniosku", "" + idNowegoWniosku, "idWywiadu", "");
		assertEquals(null, blad("sugerujDecyzje", sugestia));
		assertTrue(tekst(sugestia), tekst(sugestia).contains("Wniosek nr " + ZNACZNIK + "/WZ"));
		HttpResponse<String> krok = post(klient, "/AnalizujWniosek.do", "reqCode", "analizujTypWniosku");
		assertEquals(null, blad("analizujTypWniosku", krok));
		assertTrue(tekst(krok), tekst(krok).contains("Decyzja: zasiłek okresowy"));
		HttpResponse<String> formatka = post(klient, "/AnalizujWniosek.do", "reqCode", "prepareZasilekOkresowy");
		assertEquals(null, blad("prepareZasilekOkresowy", formatka));
		assertTrue(tekst(formatka), tekst(formatka).contains("Kryterium dla tej rodziny") && tekst(formatka).contains("Zasiłek okresowy"));
		assertEquals("2026-03-01", wartosc(formatka, "datyPoczatkuMap.0"));

		HttpResponse<String> zapis = post(klient, "/AnalizujWniosek.do", "reqCode", "saveDecSwiOrPrepareHarm", "decyzja.urzNr", numer,
				"dataPodjeciaF", "2026-03-05", "dataWydrukuDecyzji", "", "decyzja.kodRodzaju", "01", "kodPowoduOdmowy", "",
				"szablonWydrukuF", "" + idSzablonu, "wzorzecDecyzjiF", "0", "decyzja.podstawaPrawna", "art. 38",
				"decyzja.uzasadnienie", "", "decyzja.uwagi", "", "kodZasilku", "OKRES_01", "datyPoczatkuMap.0", "2026-03-01",
				"datyKoncaMap.0", "2026-04-30", "kwotyMap.0", "120.00", "kwotyMap2.0", "300.00");
		assertEquals(null, blad("saveDecSwiOrPrepareHarm", zapis));
		HttpResponse<String> harmonogram = post(klient, "/saveHarmonogram.do", "reqCode", "prepareHarmonogram");
		assertEquals(null, blad("prepareHarmonogram", harmonogram));
		assertTrue(tekst(harmonogram), tekst(harmonogram).contains("Decyzja nr " + numer) && tekst(harmonogram).contains("Marzec 2026")
				&& tekst(harmonogram).contains("Kwiecień 2026"));
		List<String> pola = new ArrayList<>(List.of("reqCode", "saveHarmonogramOkresowy"));
		for (String k : new String[] {"0-0", "0-1"}) {
			for (String pole : new String[] {"pozycjeHarmonogramuData", "pozycjeHarmonogramuDataSw", "pozycjeHarmonogramuKwota",
					"pozycjeHarmonogramuKwotaCentralna"}) {
				pola.add(pole + "." + k);
				pola.add(wartosc(harmonogram, pole + "." + k));
			}
			pola.addAll(List.of("pozycjeHarmonogramuOdbiorcaOsoba." + k, "" + idOsoby, "pozycjeHarmonogramuOdbiorcaInstytucja." + k, ""));
		}
		HttpResponse<String> zapisHarmonogramu = post(klient, "/saveHarmonogram.do", pola.toArray(new String[0]));
		assertEquals(tekst(zapisHarmonogramu), 302, zapisHarmonogramu.statusCode());
		int idDecyzji = liczba("select ID_DECYZJI from DECYZJA where URZ_NR = ?", numer);
		assertEquals(1, liczba("select count(*) from SWIADCZENIE where ID_DECYZJI = ? and KOD_SWIADCZENIA = 'OKRES_01' and KWOTA = 120", idDecyzji));
		assertEquals(2, liczba("select count(*) from HARMONOGRAM h join SWIADCZENIE s on s.ID_SWIADCZENIA = h.ID_SWIADCZENIA"
				+ " where s.ID_DECYZJI = ?", idDecyzji));
		HttpResponse<String> lista = get(klient, "/decyzja.do?reqCode=listaDecyzji&idKlienta=" + idOsoby);
		assertTrue(tekst(lista), tekst(lista).contains(numer + " 2026-03-05"));

		String druk = "/wydrukDecyzji.do?reqCode=drukujDecyzje&idDecyzji=" + idDecyzji;
		HttpResponse<String> wydruk = get(klient, druk);
		assertEquals(null, blad(druk, wydruk));
		assertTrue(tekst(wydruk), tekst(wydruk).contains("Decyzja nr " + numer + " dla Jan " + ZNACZNIK + ": Zasiłek okresowy"));
	}

	@Test
	public void planWydrukowSzablonIKontrolaFormularza() throws Exception {
		decyzja(ZNACZNIK + "/3", "01");
		int idDecyzji = liczba("select ID_DECYZJI from DECYZJA where URZ_NR = ?", ZNACZNIK + "/3");
		get(klient, "/decyzja.do?reqCode=listaDecyzji&idKlienta=" + idOsoby);

		// A template saved, then the decision added to the serial print plan.
		HttpResponse<String> zapis = post(klient, "/szablonUni.do", "reqCode", "save", "szablon.rodzaj", ZNACZNIK + " zwrotka",
				"szablon.tresc", "Pan(i) $imie $nazwisko, decyzja $decyzja.numer");
		assertEquals(null, blad("szablonUni save", zapis));
		HttpResponse<String> szablony = get(klient, "/listaSzablonowUni.do?reqCode=lista");
		assertTrue(tekst(szablony), tekst(szablony).contains(ZNACZNIK + " zwrotka"));

		HttpResponse<String> zwrotka = post(klient, "/zwrotki.do", "reqCode", "dodajZwrotki", "drukujZwrotke." + idDecyzji, "1");
		assertEquals(null, blad("dodajZwrotki", zwrotka));
		HttpResponse<String> plan = get(klient, "/wydrukiSeryjneLista.do?reqCode=lista");
		assertEquals(null, blad("wydrukiSeryjneLista", plan));
		assertTrue(tekst(plan), tekst(plan).contains(ZNACZNIK + "/3"));
		int idPlanu = liczba("select ID from PLAN_WYDRUKOW where ID_DECYZJI = ?", idDecyzji);
		int idSzablonu = liczba("select ID from SZABLON_WYDRUKU_UNI where RODZAJ = ?", ZNACZNIK + " zwrotka");

		HttpResponse<String> wydruk = post(klient, "/wydrukSeryjny.do", "reqCode", "drukuj", "zaznacz." + idPlanu, "1",
				"szablonWybor2", "" + idSzablonu);
		assertEquals(null, blad("drukuj", wydruk));
		assertTrue(tekst(wydruk), tekst(wydruk).contains("Pan(i) Jan " + ZNACZNIK + ", decyzja " + ZNACZNIK + "/3"));

		// The decision form checks its print date itself and goes back to its page with the message.
		HttpResponse<String> kontrola = post(klient, "/changeDecyzjaActionValidate.do", "reqCode", "zmienWstrzymaj",
				"dataWydrukuDecyzji", "abc");
		assertEquals(null, blad("changeDecyzjaActionValidate", kontrola));
		assertTrue(tekst(kontrola), tekst(kontrola).contains("Niepoprawna data.") && tekst(kontrola).contains("Zmiana decyzji"));
	}
}
