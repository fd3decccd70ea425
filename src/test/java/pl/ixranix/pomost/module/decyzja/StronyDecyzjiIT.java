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
		zapisz("insert into OSOBA (ID_OSOBY, IMIE, NAZWISKO, PESEL, MIEJSCOWOSC, TYP) values (?, ?, ?, ?, ?, 1)",
				idOsoby, "Jan", ZNACZNIK, "80010112345", "Lublin");
		zapisz("insert into RODZINA (ID_RODZINY, MIEJSCOWOSC) values (?, ?)", idRodziny, "Lublin");
		zapisz("insert into OSOBA_RODZINA (ID_OSOBY, ID_RODZINY, TYP, AKTUALNE) values (?, ?, 1, 1)", idOsoby, idRodziny);
		zapisz("insert into WNIOSEK (ID_WNIOSKU, DATA, KOD_RODZAJU_WNIOSKU, KOD_STATUSU, TYP_WNIOSKU, ID_OSOBY, NR_WNIOSKU, CZY_ARCHIWUM, ZASTEPCZA)"
				+ " values (?, current_date, '1', '1', '07', ?, ?, 0, 0)", idWniosku, idOsoby, ZNACZNIK + "/W");
	}

	@AfterClass
	public static void sprzatanie() {
		zapisz("delete from PLAN_WYDRUKOW where ID_DECYZJI in (select ID_DECYZJI from DECYZJA where ID_OSOBY = ?)", idOsoby);
		zapisz("delete from SWIADCZENIE where ID_DECYZJI in (select ID_DECYZJI from DECYZJA where ID_OSOBY = ?)", idOsoby);
		zapisz("delete from DECYZJA where ID_OSOBY = ?", idOsoby);
		zapisz("delete from WNIOSEK where ID_WNIOSKU = ?", idWniosku);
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
