package pl.ixranix.piecza.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.tt_application.Aplikacja.bladStrony;
import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.jdbc;
import static pl.ixranix.tt_application.Aplikacja.pola;
import static pl.ixranix.tt_application.Aplikacja.post;
import static pl.ixranix.tt_application.Aplikacja.tekst;
import static pl.ixranix.tt_application.Aplikacja.zmienione;
import static pl.ixranix.tt_application.Aplikacja.zrodlo;
import static pl.ixranix.tt_application.Ekrany.nowyKlient;

import java.math.BigDecimal;
import java.net.CookieManager;
import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.Year;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.xml.bind.JAXB;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.CzęśćDział2;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.CzęśćDział2Wiersz;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.Dział1A;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.Dział2;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.GminaIInne;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.JOPSLokalne;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.JednostkiOrg;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.MRiPS06;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.Metryczka;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.ZaOkres;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.Zatrudnienie;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.pomost.util.PrawaUtils;
import pl.ixranix.tt_application.Aplikacja;
import pl.ixranix.tt_application.Ekrany;

/**
 * The foster care through the running application, with the families, children, courts and districts made through
 * the screens: foster families of two kinds whose phones are edited with their status and kinds kept; a child taken in with its date of birth
 * and parents, a contract made from the forward after the child's save with the text of a template made on the
 * template screen, printed with its court notice, the placement made from the contract and a judgment with a court, printed with
 * a template of the category Postanowienie made on Szablony wydruku; one such template edited and removed from the list of the foster care templates;
 * a new placement that starts empty; a supporting family chosen; the CRPZ form filled from the data, a feed
 * of a family without a head generated, shown, edited and saved, and one of a child placed with no family code; a decision on the foster family's application for
 * the upkeep of its child, opened from the decision search on the foster care decision's page and saved; an agreement
 * with a district, its benefit's period edited and its payment generated; a person charged through notes, the
 * obligations of a family, a DWiDZK report, and the pages of the area with the MRiPS-06 report and both central register set validations.
 */
public class StronyPieczyIT {

	private static final String ZNACZNIK = "T3IT" + UUID.randomUUID().toString().substring(0, 6);
	private static final LocalDate OD = LocalDate.now().minusDays(30);

	private static HttpClient klient;

	private static final List<Path> pliki = new ArrayList<>();

	private static final List<String> szablony = new ArrayList<>();

	@BeforeClass
	public static void start() throws Exception {
		Aplikacja.start();
		Aplikacja.licencja(true);
		klient = Aplikacja.zalogowany();
	}

	@AfterClass
	public static void sprzatanie() throws Exception {
		// The templates go through their screen's delete: a new contract starts with the text of the first one.
		for (String szablon : szablony) {
			strona("/szablonRz.do?reqCode=delete&IdSzablonu=" + szablon);
		}
		for (Path plik : pliki) {
			Files.deleteIfExists(plik);
		}
	}

	/** The page, which must render. */
	private static HttpResponse<String> strona(String adres) throws Exception {
		HttpResponse<String> strona = get(klient, adres);
		assertEquals(null, bladStrony(adres, strona));
		return strona;
	}

	/** A form posted, whose answer must render. */
	private static HttpResponse<String> wyslij(String adres, String... pola) throws Exception {
		HttpResponse<String> strona = post(klient, adres, pola);
		assertEquals(null, bladStrony(adres + " " + String.join(" ", pola), strona));
		return strona;
	}

	/** The page the redirect of a saved form leads to. */
	private static HttpResponse<String> dalej(HttpResponse<String> odpowiedz) throws Exception {
		assertEquals(tekst(odpowiedz), 302, odpowiedz.statusCode());
		String dokad = odpowiedz.headers().firstValue("Location").get();
		return strona(dokad.substring(dokad.indexOf("/pomost") + "/pomost".length()));
	}

	/** The names and values of the form with the user's additions (the boxes checked, the button pressed). */
	private static String[] z(String[] pola, String... dodane) {
		List<String> wynik = new ArrayList<>(List.of(pola));
		wynik.addAll(List.of(dodane));
		return wynik.toArray(new String[0]);
	}

	private static String[] z(List<String> pola, String... dodane) {
		return z(pola.toArray(new String[0]), dodane);
	}

	private static Integer liczba(String sql, Object... parametry) {
		return jdbc().queryForObject(sql, Integer.class, parametry);
	}

	/** The first link of the page whose address holds the parts. */
	private static String link(String strona, String... czesci) {
		Matcher m = Pattern.compile("href=\"/pomost([^\"]*)\"").matcher(strona);
		while (m.find()) {
			String adres = m.group(1).replace("&amp;", "&");
			if (java.util.Arrays.stream(czesci).allMatch(adres::contains)) {
				return adres;
			}
		}
		throw new AssertionError(String.join(", ", czesci) + " w " + strona);
	}

	private static Repozytorium repozytorium() {
		return Aplikacja.kontekst().getBean(Repozytorium.class);
	}

	/** The client's family edited on its screen; the family's id. */
	private static int rodzina(int idKlienta, String... zmiany) throws Exception {
		return Ekrany.rodzina(klient, idKlienta, List.of(), zmiany);
	}

	/** A foster family (kind 120) of a new client, made on the family's screen; the family's id. */
	private static int rodzinaZastepcza(String nazwisko) throws Exception {
		return Ekrany.rodzinaZastepcza(klient, nazwisko, "Jan");
	}

	/** The person's membership of its family given a role and relationship on the screen of its memberships. */
	private static void rola(int idOsoby, String rola, String pokrewienstwo) throws Exception {
		HttpResponse<String> formularz = strona("/rodzina/WszystkiePrzynaleznosciOsoby.action?formularz=&osoba=" + idOsoby);
		HttpResponse<String> zapisane = post(klient, "/rodzina/WszystkiePrzynaleznosciOsoby.action", z(zmienione(pola(formularz.body(),
				"WszystkiePrzynaleznosciOsoby"), "czlonkostwa[0].wpis.rolaWRodzinie", rola, "czlonkostwa[0].wpis.pokrewienstwo",
				pokrewienstwo, "czlonkostwa[0].wpis.przynaleznoscOd", OD.minusYears(1).toString()), "zapisz", ""));
		assertEquals(tekst(zapisane), 302, zapisane.statusCode());
	}

	/** A template of the kind made on the template screen; its id. */
	private static String szablon(String rodzaj, String tresc) throws Exception {
		HttpResponse<String> nowy = strona("/szablonRz.do?reqCode=prepareAdd&typ_szablonu=" + rodzaj);
		String[] pola = zmienione(pola(nowy.body(), "szablonRzForm"), "nazwaSzablonu", ZNACZNIK + " " + rodzaj, "dataOd", "2020-01-01");
		// Saved without its text, the form's check keeps it.
		assertTrue(tekst(wyslij("/saveSzablonRz.do", pola)).contains("Podaj treść szablonu."));
		HttpResponse<String> lista = wyslij("/saveSzablonRz.do", zmienione(List.of(pola), "tresc", tresc));
		Matcher m = Pattern.compile(ZNACZNIK + " " + rodzaj + "</td>.*?IdSzablonu=(\\d+)", Pattern.DOTALL).matcher(lista.body());
		assertTrue(lista.body(), m.find());
		szablony.add(m.group(1));
		return m.group(1);
	}

	/** A print template of the category Postanowienie made on Szablony wydruku; its id. */
	private static int szablonPostanowienia(String nazwa, String tresc) throws Exception {
		HttpResponse<String> nowy = strona("/szablonWydruku.do?reqCode=prepareAdd");
		wyslij("/szablonWydruku.do", zmienione(pola(nowy.body(), "szablonWydruku"), "szablon.nazwa", nazwa, "szablon.kategoria",
				Ekrany.opcja(nowy.body(), "Postanowienie"), "szablon.tresc", tresc));
		return liczba("select ID from SZABLON_WYDRUKU where NAZWA = ?", nazwa);
	}

	/** An entity made through the entities' API with its institution type; its id. */
	private static int podmiot(String nazwa, String typInstytucji) throws Exception {
		HttpResponse<String> zapisany = klient.send(java.net.http.HttpRequest.newBuilder(java.net.URI.create(Aplikacja.adres()
				+ "/api/podmioty-gospodarcze/0")).header("Content-Type", "application/json").PUT(java.net.http.HttpRequest.BodyPublishers
				.ofString("{\"id\":0,\"nazwa\":\"" + nazwa + "\"" + (typInstytucji == null ? "" : ",\"typInstytucji\":\"" + typInstytucji + "\"")
						+ "}")).build(), HttpResponse.BodyHandlers.ofString());
		assertEquals(zapisany.body(), 200, zapisany.statusCode());
		return liczba("select max(ID_PODMIOTU) from PODMIOT_GOSP where NAZWA = ?", nazwa);
	}

	@Test
	public void rodzinaZastepczaPoEdycjiTelefonuPozostajeZastepczaISzukaRodzinyWspierajacej() throws Exception {
		int idRodziny = rodzinaZastepcza(ZNACZNIK + "Telefon");
		int idKlienta = liczba("select ID_OSOBY from OSOBA where NAZWISKO = ?", ZNACZNIK + "Telefon");
		String zastepcza = "select ID_RZ from RODZINA where ID_RODZINY = ?";
		int idRz = liczba(zastepcza, idRodziny);
		// A family of another kind saved before the edit, and edited after it: each edit keeps its own family's kind.
		int idInnej = Ekrany.rodzinaZastepcza(klient, ZNACZNIK + "Zawodowy", "Jan", "kodRodzajuRodzinyZastepczej", "131");
		rodzina(idKlienta, "rodzina.telefon", "600100200");
		rodzina(liczba("select ID_OSOBY from OSOBA where NAZWISKO = ?", ZNACZNIK + "Zawodowy"), "rodzina.telefon", "600100201");
		String rodzaj = "select count(*) from RODZINA r join RODZINA_ZASTEPCZA z on z.ID_RZ = r.ID_RZ where r.ID_RODZINY = ? and r.TELEFON = ?"
				+ " and z.KOD_RODZ_RODZINY = ?";
		assertEquals(List.of(1, 1, idRz, 1), List.of(liczba("select CZY_RODZINA_ZAST from RODZINA where ID_RODZINY = ?", idRodziny),
				liczba(rodzaj, idRodziny, "600100200", "120"), liczba(zastepcza, idRodziny), liczba(rodzaj, idInnej, "600100201", "131")));

		// A family marked as supporting on its screen is offered to the foster family, which chooses it.
		int idWspierajacego = nowyKlient(klient, ZNACZNIK + "Wspierajacy", "Adam");
		int idWspierajacej = rodzina(idWspierajacego, "rodzina.czyWspierajaca", "1");
		String lista = strona("/prepareAddEditRodzina.do?reqCode=prepareAddEdit&idKlienta=" + idKlienta).body();
		HttpResponse<String> wspierajace = strona(link(lista, "/rodzinaWspieraj.do?reqCode=listaRodzinWspierajacych"));
		assertTrue(tekst(wspierajace), tekst(wspierajace).contains("Rodzina nie ma rodzin wspierających."));
		HttpResponse<String> wybor = strona(link(wspierajace.body(), "/rodzinaWspieraj.do", "reqCode=prepareAddToRodzina"));
		HttpResponse<String> wybrana = strona(link(wybor.body(), "reqCode=addWspierajaca", "idWspierajacej=" + idWspierajacej));
		assertTrue(tekst(wybrana), tekst(wybrana).contains(ZNACZNIK + "Wspierajacy"));
		assertEquals(Integer.valueOf(1), liczba("select count(*) from RODZINA_RODZINA_WSPIERAJACA where ID_RODZINY = ? and ID_RODZINA_WSPIERAJACA = ?",
				idRodziny, idWspierajacej));
	}

	@Test
	public void dzieckoPrzyjeteZUmowaZSzablonuUmieszczeniemIPostanowieniemSadu() throws Exception {
		szablon("umowa_rz", "Umowa " + ZNACZNIK + " z $imie $nazwisko o dziecko $op_imie $op_nazwisko w rodzinie $rodzina_zast od $data_umieszczenia");
		String powiadomienie = szablon("powiadomienie", "Sąd " + ZNACZNIK + ": dziecko $op_imie $op_nazwisko w rodzinie $rodzina_zast");
		int idRodziny = rodzinaZastepcza(ZNACZNIK + "Zastepczy");
		int idRodzica = liczba("select ID_OSOBY from OSOBA where NAZWISKO = ?", ZNACZNIK + "Zastepczy");

		// The child taken in from the family's page, its parents given, saved on to a new contract.
		String edycjaRodziny = strona("/prepareAddEditRodzina.do?reqCode=prepareAddEdit&idKlienta=" + idRodzica).body();
		HttpResponse<String> noweDziecko = strona(link(edycjaRodziny, "/dodajDzieckoRz.do?reqCode=prepareAddDzieckoRz"));
		HttpResponse<String> umowa = wyslij("/przyjetyRz.do", z(zmienione(pola(noweDziecko.body(), "przyjetyRzForm"), "nazwisko",
				ZNACZNIK + "Dziecko", "imie", "Ala", "dataUr", "2015-03-04", "plec", "2", "kodRoliWRodzine", "91", "nazwiskom", "Nowak",
				"imiem", "Anna", "dataUrM", "1990-01-02", "plecM", "2", "nazwiskoo", "Kowal", "imieo", "Piotr", "plecO", "1"),
				"matkaZyje", "true", "ojciecZnany", "true", "ojciecZyje", "true", "umowa", "Zapisz i dodaj umowę"));
		int idDziecka = liczba("select ID_OSOBY from OSOBA where NAZWISKO = ?", ZNACZNIK + "Dziecko");
		assertEquals("Nowak Anna Kowal Piotr", jdbc().queryForObject("select trim(NAZWISKOM) || ' ' || trim(IMIEM) || ' ' || trim(NAZWISKOO)"
				+ " || ' ' || trim(IMIEO) from OSOBA_DZIECKO_RZ where ID_DZIECKA = ?", String.class, idDziecka));
		// A member of the family (role 2), the child placed in it, as the CRPZ feed reads its members.
		assertEquals("2 UMIESZCZAK", jdbc().queryForObject("select trim(KOD_ROLI_W_RODZINIE) || ' ' || trim(POKREWIENSTWO) from OSOBA_RODZINA"
				+ " where ID_OSOBY = ? and ID_RODZINY = ?", String.class, idDziecka, idRodziny));
		List<String> edycjaDziecka = pola(strona("/przyjetyRz.do?reqCode=prepareEditPrzyjety&idOsoby=" + idDziecka).body(), "przyjetyRzForm");
		assertEquals(List.of("Nowak", "Piotr"), List.of(wartosc(edycjaDziecka, "nazwiskom"), wartosc(edycjaDziecka, "imieo")));

		// The contract's form holds the family, the child and the template's text; saved without a notice template, its check keeps it.
		List<String> umowaPola = pola(umowa.body(), "umowaRzForm");
		assertEquals(List.of("" + idRodziny, "" + idDziecka), List.of(wartosc(umowaPola, "idRz"), wartosc(umowaPola, "idPrzyjetegoRz")));
		assertTrue(umowaPola.toString(), wartosc(umowaPola, "tresc").startsWith("Umowa " + ZNACZNIK));
		String[] umowaZmiany = zmienione(umowaPola, "numer", ZNACZNIK + "/U", "dataOd", OD.toString(), "naKogo", "" + idRodzica);
		assertTrue(tekst(wyslij("/saveUmowaRz.do", umowaZmiany)).contains("Wybierz szablon powiadomienia."));
		HttpResponse<String> umieszczenie = wyslij("/saveUmowaRz.do", z(zmienione(List.of(umowaZmiany), "idSzablonuPowiadomienia", powiadomienie),
				"umieszczenie", "true"));
		Integer idUmowy = liczba("select ID_UMOWY from UMOWA_RZ where NR_UMOWY = ?", ZNACZNIK + "/U");

		// The placement made from the contract (the foster family's worker in the session, as from its panel).
		List<String> umieszczeniePola = pola(umieszczenie.body(), "umieszczenieRzForm");
		assertEquals(List.of("" + idDziecka, "3", "" + idUmowy, OD.toString(), "120"), List.of(wartosc(umieszczeniePola, "idPrzyjetegoRz"),
				wartosc(umieszczeniePola, "podstawaUmieszczenia"), wartosc(umieszczeniePola, "idUmowaRz"), wartosc(umieszczeniePola, "dataOd"),
				wartosc(umieszczeniePola, "kodRodzinyZas")));
		HttpResponse<String> umieszczenia = wyslij("/listaUmieszczenRz.do", z(zmienione(umieszczeniePola, "kodRodzajuPieczyZastepczej", "120",
				"nrUrzedowy", ZNACZNIK + "/UM"), "czyAktualne", "1"));
		assertTrue(tekst(umieszczenia), tekst(umieszczenia).contains(ZNACZNIK + "/UM") && tekst(umieszczenia).contains(ZNACZNIK + "/U "));
		assertEquals("POWIAT", jdbc().queryForObject("select POZIOM_UMIESZCZENIA from UMIESZCZENIE_RZ where NR_URZEDOWY = ?", String.class,
				ZNACZNIK + "/UM"));
		assertTrue(tekst(strona("/umieszczenia/ListaUmieszczen.action?listaDlaOsoby=&osoba=" + idDziecka)).contains(ZNACZNIK + "/UM"));
		// A new placement starts empty, not with the one just saved.
		List<String> nowe = pola(strona("/listaUmieszczenRz.do?reqCode=prepareAdd&idRodzinyZastepczej=" + idRodziny).body(), "umieszczenieRzForm");
		assertEquals(List.of("", "", "1", ""), List.of(wartosc(nowe, "nrUrzedowy"), wartosc(nowe, "kodRodzinyZas"),
				wartosc(nowe, "podstawaUmieszczenia"), wartosc(nowe, "idUmowaRz")));

		// The family's contracts from its panel, printed with their template and the court notice.
		strona("/klient.do?reqCode=showKlient&idKlienta=" + idRodzica);
		HttpResponse<String> umowy = strona(link(strona("/klient.do?reqCode=showPanelRz").body(), "/umowaRz.do?reqCode=listaUmow"));
		assertTrue(tekst(umowy), tekst(umowy).contains(ZNACZNIK + "/U ") && tekst(umowy).contains("Ala " + ZNACZNIK + "Dziecko " + OD));
		assertTrue(tekst(strona(link(umowy.body(), "/umowaRz.do", "reqCode=printUmowa"))).contains("Umowa " + ZNACZNIK + " z Jan " + ZNACZNIK
				+ "Zastepczy o dziecko Ala " + ZNACZNIK + "Dziecko w rodzinie " + ZNACZNIK + "Zastepczy od " + OD));
		assertTrue(tekst(strona(link(umowy.body(), "/umowaRz.do", "reqCode=printPowiadomienie"))).contains("Sąd " + ZNACZNIK
				+ ": dziecko Ala " + ZNACZNIK + "Dziecko"));

		// A judgment of a court made on the entity screen, with a print template of the category Postanowienie made on Szablony
		// wydruku; a court made through the entities' API is offered too.
		int szablonPostanowienia = szablonPostanowienia(ZNACZNIK + " postanowienie",
				"Postanowienie $orzWyrSadu_nrSygnatury: $osoba_imie $osoba_nazwisko w rodzinie $nazwa_rodziny");
		int sad = Ekrany.podmiot(klient, "31", ZNACZNIK + " Sąd Rejonowy");
		int sadZApi = podmiot(ZNACZNIK + " Sąd Okręgowy", "SAD_OPIEKUNCZY");
		HttpResponse<String> wyrok = strona("/listaWyrokiRz.do?reqCode=prepareAdd&idRodzinyZastepczej=" + idRodziny);
		assertEquals(ZNACZNIK + " Sąd Okręgowy", wartoscOpcji(wyrok.body(), "" + sadZApi));
		HttpResponse<String> wyroki = wyslij("/listaWyrokiRz.do", zmienione(pola(wyrok.body(), "orzeczenieWyrokForm"), "idPodmiotGosp", "" + sad,
				"nrSygnatury", ZNACZNIK + " Nsm", "idPrzyjetegoRz", "" + idDziecka, "dataPrzebywaniaOd", OD.toString(),
				"idSzablonuPostanowienia", "" + szablonPostanowienia));
		assertTrue(tekst(wyroki), tekst(wyroki).contains(ZNACZNIK + " Nsm") && tekst(wyroki).contains("Ala " + ZNACZNIK + "Dziecko Edytuj"));
		// Printed with the template chosen on it, filled with its child and family.
		assertTrue(tekst(strona(link(wyroki.body(), "reqCode=printOrzeczenie"))).contains("Postanowienie " + ZNACZNIK + " Nsm: Ala "
				+ ZNACZNIK + "Dziecko w rodzinie " + ZNACZNIK + "Zastepczy"));

		// The CRPZ form suggested from the data: the family with its head and the child placed (a member by its save).
		rola(idRodzica, "GLOWA_RODZINY", "GLOWA_RODZINY");
		HttpResponse<String> crpz = strona("/sprawozdania/crpz/ZasilenieCrpz.action?formularz=");
		String podpowiedz = tekst(wyslij("/sprawozdania/crpz/ZasilenieCrpz.action", z(pola(crpz.body(), "ZasilenieCrpz"), "preGenerator", "")));
		assertTrue(podpowiedz, podpowiedz.contains(idRodziny + " " + ZNACZNIK + "Zastepczy Jan") && podpowiedz.contains(ZNACZNIK + "Dziecko Ala"));
		// The child's date of birth as its form gave it.
		assertEquals("2015-03-04", jdbc().queryForObject("select cast(DATA_UR as varchar(10)) from OSOBA where ID_OSOBY = ?", String.class, idDziecka));
	}

	/** A Postanowienie template, listed on Szablony umów i powiadomień, opened there, edited as one and removed from there. */
	@Test
	public void szablonPostanowieniaEdytowanyIUsunietyZeSzablonowUmowIPowiadomien() throws Exception {
		int id = szablonPostanowienia(ZNACZNIK + " do edycji", "Postanowienie $orzWyrSadu_nrSygnatury");
		String edycja = strona(link(strona("/szablonRz.do?reqCode=lista").body(), "/szablonWydruku.do?id=" + id + "&reqCode=prepareEdit")).body();
		List<String> pola = pola(edycja, "szablonWydruku");
		assertEquals(ZNACZNIK + " do edycji", wartosc(pola, "szablon.nazwa"));
		wyslij("/szablonWydruku.do", zmienione(pola, "szablon.nazwa", ZNACZNIK + " edytowany"));
		assertEquals("Postanowienie", jdbc().queryForObject("select KATEGORIA from SZABLON_WYDRUKU where ID = ? and NAZWA = ?", String.class,
				id, ZNACZNIK + " edytowany"));
		String lista = strona("/szablonRz.do?reqCode=lista").body();
		assertTrue(lista, lista.contains(ZNACZNIK + " edytowany"));
		strona(link(lista, "/szablonWydruku.do?id=" + id + "&reqCode=delete"));
		assertEquals(Integer.valueOf(0), liczba("select count(*) from SZABLON_WYDRUKU where ID = ?", id));
	}

	/**
	 * A decision on a foster care application (p01, the upkeep of the child placed in the family) made on the decision
	 * screens of the client is of the foster care kind: the decision search opens it on the foster care decision's page,
	 * whose edit form saves it.
	 */
	@Test
	public void decyzjaPieczyZWnioskuOtwieraSieNaStronachDecyzjiPieczy() throws Exception {
		int idRodziny = rodzinaZastepcza(ZNACZNIK + "Utrzymanie");
		int idRodzica = liczba("select ID_OSOBY from OSOBA where NAZWISKO = ?", ZNACZNIK + "Utrzymanie");
		// The child taken in from the family's page, saved on to its placement.
		HttpResponse<String> noweDziecko = strona("/dodajDzieckoRz.do?reqCode=prepareAddDzieckoRz&idRodzinyZastepczej=" + idRodziny);
		HttpResponse<String> umieszczenie = wyslij("/przyjetyRz.do", z(zmienione(pola(noweDziecko.body(), "przyjetyRzForm"), "nazwisko",
				ZNACZNIK + "Wychowanek", "imie", "Ola", "dataUr", OD.minusYears(10).toString(), "plec", "2"), "umieszczenie", "Zapisz i dodaj umieszczenie"));
		wyslij("/listaUmieszczenRz.do", z(zmienione(pola(umieszczenie.body(), "umieszczenieRzForm"), "kodRodzajuPieczyZastepczej", "120",
				"nrUrzedowy", ZNACZNIK + "/UP", "dataOd", OD.toString()), "czyAktualne", "1"));
		int idDziecka = liczba("select ID_OSOBY from OSOBA where NAZWISKO = ?", ZNACZNIK + "Wychowanek");
		int wniosek = Ekrany.wniosek(klient, idRodzica, ZNACZNIK + "/WP", "p01", OD, "zaznaczonyOdbiorca5Value(" + idDziecka + ")");
		HttpResponse<String> formatka = Ekrany.formatkaDecyzji(klient, idRodzica, wniosek, "Decyzja: utrzymanie dziecka w rodzinie zastępczej",
				"piecza - utrzymanie dziecka");
		int decyzja = Ekrany.zapiszDecyzje(klient, formatka, ZNACZNIK + "/DP", null, Ekrany.KONTO);

		HttpResponse<String> szukaj = strona("/wyszukiwanie/SzukaczDecyzji.action?formularz=");
		HttpResponse<String> wynik = wyslij("/wyszukiwanie/SzukaczDecyzji.action", z(zmienione(pola(szukaj.body(), "SzukaczDecyzji"),
				"dataOd", LocalDate.now().toString(), "dataDo", LocalDate.now().toString()), "szukaj", "Szukaj"));
		HttpResponse<String> pokaz = strona(link(wynik.body(), "DecyzjaDispatch", "decyzja=" + decyzja));
		assertTrue(tekst(pokaz), tekst(pokaz).contains("Decyzja pieczy zastępczej") && tekst(pokaz).contains("Ola " + ZNACZNIK + "Wychowanek"));
		HttpResponse<String> edycja = strona(link(pokaz.body(), "/decyzje/DecyzjaPZ.action?edycja"));
		HttpResponse<String> zapisana = dalej(post(klient, "/decyzje/DecyzjaPZ.action", z(zmienione(pola(edycja.body(), "DecyzjaPZ"),
				"decyzja.uwagi", "Uwagi " + ZNACZNIK), "zapisz", "Zapisz")));
		assertTrue(tekst(zapisana), tekst(zapisana).contains("Decyzja pieczy zastępczej") && tekst(zapisana).contains("Uwagi " + ZNACZNIK));
	}

	/**
	 * The fee of a child's biological parent for the child's upkeep in a foster family (a foster family's application
	 * z01 for its child, decided from the parent's decisions by a worker of a district group, which lists the
	 * applications about the family's biological children): the fee typed on the decision form comes back on its
	 * schedule, which saves the decision with a position a month.
	 */
	@Test
	public void odplatnoscRodzicaZaDzieckoWRodzinieZastepczejZapisanaZHarmonogramem() throws Exception {
		// all rights but the office's settings, whose update the sign-in would ask for first
		Ekrany.grupa(klient, ZNACZNIK + "PCPR", List.of(PrawaUtils.DOSTEP_SYSTEM_DOPS), "grupa.zastepcza", "1");
		Ekrany.pracownik(klient, ZNACZNIK, ZNACZNIK + "PCPR");
		HttpClient powiat = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
		assertEquals(302, Aplikacja.zaloguj(powiat, ZNACZNIK, Ekrany.HASLO).statusCode());

		int idRodzica = nowyKlient(powiat, ZNACZNIK + "Biologiczny", "Adam");
		int idRodziny = Ekrany.rodzinaZastepcza(powiat, ZNACZNIK + "Opiekun", "Jan");
		HttpResponse<String> noweDziecko = get(powiat, "/dodajDzieckoRz.do?reqCode=prepareAddDzieckoRz&idRodzinyZastepczej=" + idRodziny);
		post(powiat, "/przyjetyRz.do", zmienione(pola(noweDziecko.body(), "przyjetyRzForm"), "nazwisko", ZNACZNIK + "Syn", "imie", "Olek",
				"dataUr", "2015-01-01", "plec", "1"));
		int idDziecka = liczba("select ID_OSOBY from OSOBA where NAZWISKO = ?", ZNACZNIK + "Syn");
		// the child added to the parent's family as its biological child
		get(powiat, "/klient.do?reqCode=showKlient&idKlienta=" + idRodzica);
		get(powiat, "/prepareAddEditRodzina.do?reqCode=prepareAddEdit&idKlienta=" + idRodzica);
		HttpResponse<String> osoba = post(powiat, "/czlonkowieRodziny.do", "reqCode", "checkDodawanieIstniejacejOsoby", "idPrzyjetego", "" + idDziecka);
		post(powiat, "/czlonkowieRodziny.do", zmienione(pola(osoba.body(), "czlonkowieRodziny.do"), "typPrzyjetego", "5"));

		int wniosek = Ekrany.wniosek(powiat, liczba("select ID_OSOBY from OSOBA where NAZWISKO = ?", ZNACZNIK + "Opiekun"), ZNACZNIK + "/WO", "z01",
				OD, "zaznaczonyOdbiorca5Value(" + idDziecka + ")");
		HttpResponse<String> formatka = Ekrany.formatkaDecyzji(powiat, idRodzica, wniosek, "odpłatność za utrzymanie dziecka", "odpłatność za pobyt dziecka");
		LocalDate od = LocalDate.now().withDayOfMonth(1);
		HttpResponse<String> harmonogram = post(powiat, "/saveOdplatnosc.do", zmienione(pola(formatka.body(), "saveOdplatnosc"), "numerDecyzji",
				ZNACZNIK + "/DO", "idOsobyOdpl", "" + idDziecka, "data2Od." + idDziecka, od.toString(), "data2Do." + idDziecka,
				od.plusMonths(2).toString(), "oplataGminy." + idDziecka, "150"));
		assertEquals(null, bladStrony("harmonogram odpłatności", harmonogram));
		HttpResponse<String> decyzje = post(powiat, "/AnalizujWniosek.do", pola(harmonogram.body(), "AnalizujWniosek.do").toArray(new String[0]));
		assertEquals(null, bladStrony("zapis decyzji o odpłatności", decyzje));
		assertEquals(List.of(od + " 150.00", od.plusMonths(1) + " 150.00", od.plusMonths(2) + " 150.00"), jdbc().queryForList(
				"select cast(h.DATA_ZA as varchar(10)) || ' ' || h.KWOTA from DECYZJA d join SWIADCZENIE s on s.ID_DECYZJI = d.ID_DECYZJI"
						+ " join HARMONOGRAM h on h.ID_SWIADCZENIA = s.ID_SWIADCZENIA where d.URZ_NR = ? order by h.DATA_ZA", String.class, ZNACZNIK + "/DO"));
	}

	@Test
	public void okresSwiadczeniaPorozumieniaZPowiatemEdytowanyIWyplataWygenerowana() throws Exception {
		int beneficjent = nowyKlient(klient, ZNACZNIK + "Beneficjent", "Ewa");
		int powiat = podmiot(ZNACZNIK + " powiat", null);
		// The ways and terms of payment are words of their dictionaries, given by the office (README).
		for (String slownik : new String[] {"SPOSOB_REALIZACJI", "TERMIN_REALIZACJI"}) {
			Ekrany.slowo(klient, liczba("select ID_SLOWNIKA from SLOWNIK where NAZWA = ?", slownik), ZNACZNIK + slownik);
		}
		HttpResponse<String> nowe = strona("/porozumienia/PorozumieniePowiat.action?edytuj=");
		HttpResponse<String> porozumienie = dalej(post(klient, "/porozumienia/PorozumieniePowiat.action", z(zmienione(pola(nowe.body(),
				"PorozumieniePowiat"), "porozumieniePowiat.numer", ZNACZNIK + "P", "porozumieniePowiat.dataPorozumienia", OD.toString(),
				"porozumieniePowiat.powiat", "" + powiat), "zapisz", "")));
		HttpResponse<String> swiadczenie = strona(link(porozumienie.body(), "/porozumienia/PorozumieniePowiat.action?dodajSwiadczenie"));
		HttpResponse<String> zSwiadczeniem = dalej(post(klient, "/porozumienia/PorozumieniePowiat.action", z(zmienione(pola(swiadczenie.body(),
				"PorozumieniePowiat"), "swiadczenie.beneficjent", "" + beneficjent, "swiadczenie.kod", "RZ_JEDN_PRZYJM"), "zapiszSwiadczenie", "")));
		HttpResponse<String> okres = strona(link(zSwiadczeniem.body(), "/porozumienia/PorozumieniePowiat.action?dodajOkresSwiadczenia"));
		String[] okresPola = zmienione(pola(okres.body(), "PorozumieniePowiat"), "okresSwiadczenia.kwotaWlasna", "100.50",
				"okresSwiadczenia.kodSposobuWyplaty", Ekrany.opcja(okres.body(), ZNACZNIK + "SPOSOB_REALIZACJI"),
				"okresSwiadczenia.kodTerminuRealizacji", Ekrany.opcja(okres.body(), ZNACZNIK + "TERMIN_REALIZACJI"));
		HttpResponse<String> zOkresem = dalej(post(klient, "/porozumienia/PorozumieniePowiat.action", z(okresPola, "zapiszOkresSwiadczenia", "")));
		assertTrue(tekst(zOkresem), tekst(zOkresem).contains("kwota własna 100.50") && tekst(zOkresem).contains("sposób " + ZNACZNIK));

		// The period edited from the agreement's page, then its payment generated there.
		HttpResponse<String> edycja = strona(link(zOkresem.body(), "/porozumienia/PorozumieniePowiat.action?edytujOkresSwiadczenia"));
		HttpResponse<String> poEdycji = dalej(post(klient, "/porozumienia/PorozumieniePowiat.action", z(zmienione(pola(edycja.body(),
				"PorozumieniePowiat"), "okresSwiadczenia.kwotaWlasna", "120"), "zapiszOkresSwiadczenia", "")));
		assertTrue(tekst(poEdycji), tekst(poEdycji).contains("kwota własna 120.00"));
		Matcher generuj = Pattern.compile("(?s)<form[^>]*>(?:(?!</form>).)*name=\"generujWyplaty\".*?</form>").matcher(poEdycji.body());
		assertTrue(poEdycji.body(), generuj.find());
		HttpResponse<String> wygenerowana = dalej(post(klient, "/porozumienia/PorozumieniePowiat.action", z(pola(generuj.group(),
				"PorozumieniePowiat"), "generujWyplaty", "")));
		assertEquals("120.00 RZ_JEDN_PRZYJM " + liczba("select ID from PZ_OKRES_SWIADCZENIA where KWOTA_WLASNA = 120 and ID_SWIADCZENIA in (select ID"
				+ " from PZ_SWIADCZENIE_Z_POROZUMIENIA where ID_BENEFICJENTA = ?)", beneficjent), jdbc().queryForObject("select cast(KWOTA as"
				+ " varchar(20)) || ' ' || KOD_SWIADCZENIA || ' ' || ID_OKRESU_SWIADCZENIA from SWIADCZENIE where ID_NA_KOGO = ?", String.class, beneficjent));
		// The period's payment is shown, no more generated.
		assertTrue(tekst(wygenerowana), tekst(wygenerowana).contains("Wypłata wygenerowana (120.00)")
				&& !wygenerowana.body().contains("name=\"generujWyplaty\""));
	}

	/** The value that the form (see Aplikacja.pola) posts under the name. */
	private static String wartosc(List<String> pola, String nazwa) {
		assertTrue(nazwa + " w " + pola, pola.contains(nazwa));
		return pola.get(pola.indexOf(nazwa) + 1);
	}

	/** The text of the option of the value. */
	private static String wartoscOpcji(String strona, String wartosc) {
		Matcher m = Pattern.compile("<option value=\"" + wartosc + "\">([^<]*)<").matcher(strona);
		assertTrue(wartosc + " w " + strona, m.find());
		return m.group(1);
	}

	@Test
	public void kazdaStronaObszaruSieOtwiera() throws Exception {
		// A CRPZ feed file generated on its screen, for the pages that open one.
		Path crpz = zasilenieCrpz(null).getFileName();
		Path mrips = mrips06();
		Path zbc = zbiorCentralny("ZBC.xml", true);
		Path zbcBezMetryczki = zbiorCentralny("ZBC-bez-metryczki.xml", false);

		List<String> bledy = new ArrayList<>();
		String[] adresy = {"/OsobaPiecza.action", "/OsobaPiecza.action?addOsobaPiecza=", "/OsobaPiecza.action?showOsobaPiecza=",
				"/OsobaPiecza.action?editOsobaPiecza=", "/OsobaPiecza.action?addPozycjaNoty=",
				"/porozumienia/ListaPorozumien.action", "/porozumienia/PorozumieniePowiat.action?edytuj=",
				"/porozumienia/PorozumieniePowiat.action?pokaz=", "/porozumienia/PorozumieniePowiat.action?dodajSwiadczenie=",
				"/porozumienia/PorozumieniePowiat.action?edytujOkresSwiadczenia=",
				"/decyzje/powiadomienie/InformacjaOPowiadomieniu.action?lista=",
				"/decyzje/powiadomienie/InformacjaOPowiadomieniu.action?pokaz=",
				"/sprawozdania/ListaSprawodan.action?lista=", "/sprawozdania/ListaSprawodan.action?lista=&rodzaj=CRPZ",
				"/sprawozdania/ministerialne/ListaSprawozdanPiecza.action?lista=", "/sprawozdania/ministerialne/DWiDZK.action?formularz=",
				"/sprawozdania/ministerialne/DWiDZK.action?niezgodnosciTabelaA=&rok=2024&kwartal=1",
				"/sprawozdania/ministerialne/sdsp/SDSP.action?formularz=", "/wrispz/ListaSprawozdan.action?lista=",
				"/wrispz/WRiSPZG.action?formularz=",
				"/sprawozdania/crpz/ZasilenieCrpz.action?pustyForm=", "/sprawozdania/crpz/ZasilenieCrpz.action?formularz=",
				"/sprawozdania/crpz/ZasilenieCrpz.action?deleteForm=", "/sprawozdania/crpz/ZasilenieCrpz.action?formularz=",
				"/sprawozdania/crpz/ZasilenieCrpz.action?waliduj=&sprawozdanie=" + crpz,
				"/sprawozdania/crpz/ZasilenieCrpz.action?prepareWyslij=&sprawozdanie=" + crpz,
				"/sprawozdania/crpz/ZasilenieCrpz.action?wyslij=&formularzWysylki.sprawozdanie=" + crpz
						+ "&formularzWysylki.identyfikator=a&formularzWysylki.haslo=b",
				"/asystentura/postanowienia/ListaZobowiazanDoPracyZAsystentem.action?lista=",
				"/asystentura/postanowienia/NoweZobowiazanieDoPracyZAsystentem.action?nowe=",
				"/asystentura/postanowienia/ZobowiazanieDoPracyZAsystentem.action?pokaz=",
				"/asystentura/postanowienia/ZobowiazanieDoPracyZAsystentem.action?edycja=",
				"/sprawozdania/PorownanieSprawozdania.action?katalog=" + ZNACZNIK + "&nazwa=" + ZNACZNIK,
				"/sprawozdania/SzybkieSprawozdanie.action?generuj=", "/sprawozdania/DozywianieWalidacja.action?listaNiezgodnosci=",
				"/zbiorycentralne/v20090722/LaczenieZbiorow.action", "/szablonRz.do?reqCode=lista",
				"/sprawozdania/crpz/ZasilenieCrpz.action?pokaz=&sprawozdanie=" + crpz,
				"/sprawozdania/crpz/ZasilenieCrpz.action?edytuj=&sprawozdanie=" + crpz,
				"/sprawozdania/mrips_06/v20231108/Sprawozdanie.action?edytuj=&sciezka=" + mrips,
				"/sprawozdania/mrips_06/v20241008/Sprawozdanie.action?edytuj=&sciezka=" + mrips,
				"/zbiorycentralne/v20200306/WalidacjaZbioru.action?sciezka=" + zbc, "/jsp/zbioryCentralne/v20090722/walidacja.jsp"};
		for (String adres : adresy) {
			String blad = bladStrony(adres, get(klient, adres));
			if (blad != null) {
				bledy.add(blad);
			}
		}
		assertTrue(String.join("\n", bledy), bledy.isEmpty());

		HttpResponse<String> edycja = get(klient, "/sprawozdania/mrips_06/v20241008/Sprawozdanie.action?edytuj=&sciezka=" + mrips);
		assertTrue(edycja.body(), edycja.body().contains("name=\"tresc.dzial1A.JOPSLokalne[0].ZTego.JOPSLokalne[0].podmiotProwadzacy.gmina.liczbaJednostek\""));
		assertTrue(edycja.body(), edycja.body().contains("name=\"tresc.dzial2.czesc1.dyrektor.zatrudnienie[0].ogolem\""));
		assertTrue(tekst(get(klient, "/sprawozdania/ListaSprawodan.action?lista=&rodzaj=CRPZ")).contains(crpz.toString()));
		assertTrue(tekst(get(klient, "/sprawozdania/crpz/ZasilenieCrpz.action?pokaz=&sprawozdanie=" + crpz)).contains("imie Jan"));

		// Both set validations check the set against the 2020 schema: a set of the schema passes it and
		// its rules are run, a set without its header is refused with the schema's errors.
		HttpResponse<String> zbior = get(klient, "/zbiorycentralne/v20200306/WalidacjaZbioru.action?sciezka=" + zbc);
		assertTrue(tekst(zbior), tekst(zbior).contains("Nie znaleziono błędów walidacji.") && !tekst(zbior).contains("Metryczka"));
		HttpResponse<String> bezMetryczki = get(klient, "/zbiorycentralne/v20200306/WalidacjaZbioru.action?sciezka=" + zbcBezMetryczki);
		assertEquals(null, bladStrony("bez metryczki", bezMetryczki));
		assertTrue(tekst(bezMetryczki), tekst(bezMetryczki).contains("Metryczka"));
		String zrodlo2009 = zrodlo(get(klient, "/jsp/zbioryCentralne/v20090722/walidacja.jsp"));
		for (Path plik : new Path[] {zbc, zbcBezMetryczki}) {
			HttpResponse<String> walidacja = post(klient, "/zbiorycentralne/v20090722/WalidacjaZbioru.action", "_sourcePage", zrodlo2009,
					"waliduj", "", "sciezka", plik.toString());
			assertEquals(null, bladStrony("waliduj " + plik, walidacja));
			assertEquals(tekst(walidacja), plik == zbcBezMetryczki, tekst(walidacja).contains("Metryczka"));
		}
	}

	/**
	 * A CRPZ feed generated on its screen from a new form, with the family (when given) whose head's field is sent
	 * as the form sends it, and the children given; the file, in the list the redirect shows.
	 */
	private static Path zasilenieCrpz(Integer rodzina, int... dzieci) throws Exception {
		String crpz = "/sprawozdania/crpz/ZasilenieCrpz.action";
		HttpResponse<String> formularz = strona(crpz + "?pustyForm=");
		if (rodzina != null) {
			formularz = strona(crpz + "?dodajRodzine=&r=" + rodzina);
			assertTrue(tekst(formularz), tekst(formularz).contains("Nie dodano głowy rodziny"));
		}
		for (int dziecko : dzieci) {
			formularz = strona(crpz + "?dodajOsobe=&o=" + dziecko);
		}
		Path katalog = repozytorium().zasilenieCrpzPath();
		long przed = System.currentTimeMillis() - 1000;
		List<String> pola = new ArrayList<>(List.of(zmienione(pola(formularz.body(), "ZasilenieCrpz"), "formularz.dataWygenerowania",
				LocalDate.now().toString(), "formularz.osobaWysylajaca.imie", "Jan", "formularz.osobaWysylajaca.nazwisko", ZNACZNIK)));
		pola.addAll(List.of("generuj", ""));
		HttpResponse<String> wygenerowane = dalej(post(klient, crpz, pola.toArray(new String[0])));
		Path plik;
		try (Stream<Path> w = Files.list(katalog)) {
			plik = w.filter(p -> p.toFile().lastModified() >= przed).max(Comparator.comparing(p -> p.toFile().lastModified())).get();
		}
		pliki.add(0, plik);
		assertTrue(tekst(wygenerowane), tekst(wygenerowane).contains(plik.getFileName().toString()));
		return plik;
	}

	/** A central register set of the 2020 schema, or, without its header, one that breaks it, in the reports folder. */
	private static Path zbiorCentralny(String nazwa, boolean zMetryczka) throws Exception {
		String metryczka = "<Metryczka><Data_Wyslania>2024-04-01</Data_Wyslania><Nadawca Kod_KESO=\"0212\" Kod_REGON=\"000000000\">"
				+ "<Pelna_Nazwa>" + ZNACZNIK + "</Pelna_Nazwa></Nadawca></Metryczka>";
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<P_ZBRCEN Wersja_Aplikacji=\"1\" Kod_Aplikacji=\"1\">"
				+ (zMetryczka ? metryczka : "") + "<Zbiory_Centralne><Zbior_Centralny><Kod_KESO>0212</Kod_KESO>"
				+ "<Za_Okres><Rok>2024</Rok><Kwartal>1</Kwartal></Za_Okres><Nr_Wykonania_Zbc>1</Nr_Wykonania_Zbc>"
				+ "<Kod_Aplikacji>1</Kod_Aplikacji><Wersja_Aplikacji>1</Wersja_Aplikacji><Nr_Zestawu_Slownikow>1</Nr_Zestawu_Slownikow>"
				+ "<Liczba_Rodzin_W_Systemie>0</Liczba_Rodzin_W_Systemie><Liczba_Utworzonych_Wywiadow>0</Liczba_Utworzonych_Wywiadow>"
				+ "<Wartosc_Swiadczen><POMOST><Kw1>0</Kw1><Kw2>0</Kw2><Kw3>0</Kw3><Kw4>0</Kw4></POMOST>"
				+ "<RB28-S><Kw1>0</Kw1><Kw2>0</Kw2><Kw3>0</Kw3><Kw4>0</Kw4></RB28-S></Wartosc_Swiadczen>"
				+ "<Procent_Zgodnosci><Kw1>0</Kw1><Kw2>0</Kw2><Kw3>0</Kw3><Kw4>0</Kw4></Procent_Zgodnosci>"
				+ "<Data_Utworzenia>2024-04-01</Data_Utworzenia></Zbior_Centralny></Zbiory_Centralne></P_ZBRCEN>\n";
		Path plik = Files.createDirectories(repozytorium().sprawozdaniaPath().resolve(ZNACZNIK)).resolve(nazwa);
		Files.writeString(plik, xml);
		pliki.add(0, plik);
		return plik;
	}

	/** An MRiPS-06 report of two levels in section 1A and a row of section 2, in the reports folder. */
	private static Path mrips06() throws Exception {
		MRiPS06 m = new MRiPS06();
		Metryczka metryczka = new Metryczka();
		ZaOkres okres = new ZaOkres();
		okres.setRok(Year.of(2024));
		metryczka.setZaOkres(okres);
		m.setMetryczka(metryczka);
		JOPSLokalne ops = jednostka("1");
		JOPSLokalne.ZTego zTego = new JOPSLokalne.ZTego();
		zTego.getJOPSLokalne().add(jednostka("1.1"));
		ops.setZTego(zTego);
		Dział1A dzial1A = new Dział1A();
		dzial1A.getJOPSLokalne().add(ops);
		m.setDzial1A(dzial1A);
		CzęśćDział2Wiersz dyrektor = new CzęśćDział2Wiersz();
		Zatrudnienie zatrudnienie = new Zatrudnienie();
		zatrudnienie.setPozycja("1");
		zatrudnienie.setOgolem(1);
		zatrudnienie.setPelneEtaty(BigDecimal.ONE);
		dyrektor.getZatrudnienie().add(zatrudnienie);
		CzęśćDział2 czesc = new CzęśćDział2();
		czesc.setOpis(ZNACZNIK);
		czesc.setDyrektor(dyrektor);
		Dział2 dzial2 = new Dział2();
		dzial2.setCzesc1(czesc);
		m.setDzial2(dzial2);
		Path plik = Files.createDirectories(repozytorium().sprawozdaniaPath().resolve(ZNACZNIK)).resolve("MRiPS-06.xml");
		JAXB.marshal(m, plik.toFile());
		pliki.add(plik);
		pliki.add(plik.getParent());
		return plik;
	}

	private static JOPSLokalne jednostka(String pozycja) {
		JednostkiOrg gmina = new JednostkiOrg();
		gmina.setLiczbaJednostek(1);
		GminaIInne podmiot = new GminaIInne();
		podmiot.setGmina(gmina);
		podmiot.setInne(new JednostkiOrg());
		JOPSLokalne jednostka = new JOPSLokalne();
		jednostka.setPozycja(pozycja);
		jednostka.setOpis("Jednostki " + pozycja);
		jednostka.setPodmiotProwadzacy(podmiot);
		return jednostka;
	}

	/** The text and hidden fields of a page made by a stylesheet, with their values. */
	private static List<String> polaArkusza(String strona) {
		List<String> pola = new ArrayList<>();
		Matcher m = Pattern.compile("<input type=\"(?:text|hidden)\" name=\"([^\"]*)\" value=\"([^\"]*)\">").matcher(strona);
		while (m.find()) {
			pola.add(m.group(1));
			pola.add(m.group(2).replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&"));
		}
		return pola;
	}

	@Test
	public void zasilenieCrpzRodzinyBezGlowyWygenerowanePokazaneIZapisane() throws Exception {
		// A family whose only member has no role in it, as the new client's family step leaves it.
		int idKlienta = nowyKlient(klient, ZNACZNIK + "BezGlowy", "Jan");
		int rodzina = liczba("select ID_RODZINY from OSOBA_RODZINA where ID_OSOBY = ?", idKlienta);
		String crpz = "/sprawozdania/crpz/ZasilenieCrpz.action";
		Path plik = zasilenieCrpz(rodzina);

		String pokaz = tekst(get(klient, crpz + "?pokaz=&sprawozdanie=" + plik.getFileName()));
		assertTrue(pokaz, pokaz.contains("idRodzinyZastepczej IDRZ" + rodzina) && pokaz.contains("nazwisko " + ZNACZNIK));
		HttpResponse<String> edycja = get(klient, crpz + "?edytuj=&sprawozdanie=" + plik.getFileName());
		List<String> pola = polaArkusza(edycja.body());
		assertTrue(edycja.body(), pola.contains("zasilenie.rodzinyZastepcze[0].idRodzinyZastepczej") && pola.contains(ZNACZNIK));
		pola.set(pola.indexOf(ZNACZNIK), ZNACZNIK + "Z");
		pola.add("zapisz");
		pola.add("");
		HttpResponse<String> zapisane = dalej(post(klient, crpz, pola.toArray(new String[0])));
		assertTrue(tekst(zapisane), tekst(zapisane).contains("nazwisko " + ZNACZNIK + "Z")
				&& tekst(zapisane).contains("idRodzinyZastepczej IDRZ" + rodzina));
	}

	/**
	 * A placement saved with the family code left empty takes the code of its kind of care (a related family, 110), by
	 * which the CRPZ feed of the family and the child gives the family's relation to the child.
	 */
	@Test
	public void umieszczenieBezKoduRodzinyWZasileniuCrpz() throws Exception {
		int idRodziny = rodzinaZastepcza(ZNACZNIK + "Krewni");
		HttpResponse<String> noweDziecko = strona("/dodajDzieckoRz.do?reqCode=prepareAddDzieckoRz&idRodzinyZastepczej=" + idRodziny);
		HttpResponse<String> umieszczenie = wyslij("/przyjetyRz.do", z(zmienione(pola(noweDziecko.body(), "przyjetyRzForm"), "nazwisko",
				ZNACZNIK + "Wnuk", "imie", "Igor", "dataUr", OD.minusYears(6).toString(), "plec", "1"), "umieszczenie", "Zapisz i dodaj umieszczenie"));
		wyslij("/listaUmieszczenRz.do", z(zmienione(pola(umieszczenie.body(), "umieszczenieRzForm"), "kodRodzajuPieczyZastepczej", "110",
				"kodRodzinyZas", "", "nrUrzedowy", ZNACZNIK + "/UK", "dataOd", OD.toString()), "czyAktualne", "1"));
		int idDziecka = liczba("select ID_OSOBY from OSOBA where NAZWISKO = ?", ZNACZNIK + "Wnuk");
		String zasilenie = Files.readString(zasilenieCrpz(idRodziny, idDziecka));
		assertTrue(zasilenie, zasilenie.contains("IDDZ" + idDziecka) && zasilenie.contains("<rzSpokrewniona>TAK</rzSpokrewniona>"));
	}

	/**
	 * A child taken into one foster family, added to another as a person already saved, its first membership ended on
	 * the screen of its memberships, placed in the second family and the placement ended: the membership in the family
	 * it was placed in ends on the day the placement ends, the earlier one keeps its end.
	 */
	@Test
	public void rozwiazanieUmieszczeniaKonczyPrzynaleznoscDoRodzinyZastepczej() throws Exception {
		int idPierwszej = rodzinaZastepcza(ZNACZNIK + "Pierwsza");
		HttpResponse<String> noweDziecko = strona("/dodajDzieckoRz.do?reqCode=prepareAddDzieckoRz&idRodzinyZastepczej=" + idPierwszej);
		wyslij("/przyjetyRz.do", zmienione(pola(noweDziecko.body(), "przyjetyRzForm"), "nazwisko", ZNACZNIK + "Przeniesiona", "imie", "Ewa",
				"dataUr", OD.minusYears(8).toString(), "plec", "2"));
		int idDziecka = liczba("select ID_OSOBY from OSOBA where NAZWISKO = ?", ZNACZNIK + "Przeniesiona");
		int idRodziny = rodzinaZastepcza(ZNACZNIK + "Druga");
		strona("/klient.do?reqCode=showKlient&idKlienta=" + liczba("select ID_OSOBY from OSOBA where NAZWISKO = ?", ZNACZNIK + "Druga"));
		HttpResponse<String> sprawdzona = wyslij("/czlonkowieRodziny.do", zmienione(pola(strona("/czlonkowieRodziny.do?reqCode="
				+ "prepareDodawanieIstniejacejOsoby").body(), "dodawanieIstniejacejForm"), "idPrzyjetego", "" + idDziecka));
		wyslij("/czlonkowieRodziny.do", pola(sprawdzona.body(), "dodawanieIstniejacejForm").toArray(new String[0]));
		HttpResponse<String> historia = strona("/rodzina/WszystkiePrzynaleznosciOsoby.action?formularz=&osoba=" + idDziecka);
		assertEquals(302, post(klient, "/rodzina/WszystkiePrzynaleznosciOsoby.action", z(zmienione(pola(historia.body(),
				"WszystkiePrzynaleznosciOsoby"), "czlonkostwa[0].wpis.przynaleznoscOd", OD.minusYears(1).toString(),
				"czlonkostwa[0].wpis.przynaleznoscDo", OD.minusDays(10).toString(), "czlonkostwa[1].wpis.rolaWRodzinie", "INNY_CZLONEK",
				"czlonkostwa[1].wpis.pokrewienstwo", "UMIESZCZAK"), "zapisz", "")).statusCode());

		HttpResponse<String> umieszczenie = strona("/listaUmieszczenRz.do?reqCode=prepareAdd&idRodzinyZastepczej=" + idRodziny);
		wyslij("/listaUmieszczenRz.do", z(zmienione(pola(umieszczenie.body(), "umieszczenieRzForm"), "idPrzyjetegoRz", "" + idDziecka,
				"kodRodzajuPieczyZastepczej", "120", "nrUrzedowy", ZNACZNIK + "/UR", "dataOd", OD.toString()), "czyAktualne", "1"));
		int idUmieszczenia = liczba("select ID_UMIESZCZENIA from UMIESZCZENIE_RZ where NR_URZEDOWY = ?", ZNACZNIK + "/UR");
		HttpResponse<String> rozwiazanie = strona("/listaUmieszczenRz.do?reqCode=prepareRozwiaz&idUmieszczenia=" + idUmieszczenia);
		wyslij("/listaUmieszczenRz.do", pola(rozwiazanie.body(), "umieszczenieRzForm").toArray(new String[0]));
		String koniec = "select cast(PRZYNALEZNOSC_DO as varchar(10)) from OSOBA_RODZINA where ID_OSOBY = ? and ID_RODZINY = ?";
		assertEquals(LocalDate.now() + " " + OD.minusDays(10), jdbc().queryForObject(koniec, String.class, idDziecka, idRodziny) + " "
				+ jdbc().queryForObject(koniec, String.class, idDziecka, idPierwszej));
	}

	@Test
	public void sprawozdanieDWiDZKWygenerowaneIPokazane() throws Exception {
		String dwidzk = "/sprawozdania/ministerialne/DWiDZK.action";
		HttpResponse<String> formularz = get(klient, dwidzk + "?formularz=");
		HttpResponse<String> lista = dalej(post(klient, dwidzk, "_sourcePage", zrodlo(formularz), "generuj", "", "rok", "2001",
				"kwartal", "1", "f.c1.pierwszyMiesiąc", "7"));
		Path plik = repozytorium().sprawozdanieDWiDZKPath().resolve("DWiDZK-2001-1.xml");
		pliki.add(0, plik);
		assertTrue(tekst(lista), tekst(lista).contains(plik.getFileName().toString()));
		for (String zdarzenie : new String[] {"pokaz", "edytuj"}) {
			HttpResponse<String> strona = get(klient, dwidzk + "?" + zdarzenie + "=&sprawozdanie=" + plik.toAbsolutePath());
			assertEquals(null, bladStrony(zdarzenie, strona));
			assertTrue(tekst(strona), tekst(strona).contains("2001, kwartał 1") && tekst(strona).contains("C.1 7"));
		}
	}

	@Test
	public void porozumieniaPowiatuZadneIDwaIZapisBezWymaganych() throws Exception {
		int powiat = podmiot(ZNACZNIK + " powiat zadne", null);
		String lista = "/porozumienia/ListaPorozumien.action?parametry.powiat=" + powiat;
		String brak = tekst(strona(lista));
		assertTrue(brak, brak.contains("Brak porozumień."));

		HttpResponse<String> formularz = strona("/porozumienia/PorozumieniePowiat.action?edytuj=");
		for (String numer : new String[] {"A", "B"}) {
			HttpResponse<String> zapisane = dalej(post(klient, "/porozumienia/PorozumieniePowiat.action", z(zmienione(pola(formularz.body(),
					"PorozumieniePowiat"), "porozumieniePowiat.numer", ZNACZNIK + numer, "porozumieniePowiat.dataPorozumienia", "2024-05-06",
					"porozumieniePowiat.powiat", "" + powiat), "zapisz", "")));
			assertTrue(tekst(zapisane), tekst(zapisane).contains("Numer " + ZNACZNIK + numer) && tekst(zapisane).contains("2024-05-06")
					&& tekst(zapisane).contains(ZNACZNIK + " powiat zadne") && tekst(zapisane).contains("Brak świadczeń."));
		}
		HttpResponse<String> dwa = strona(lista);
		assertTrue(tekst(dwa), tekst(dwa).contains(ZNACZNIK + "A") && tekst(dwa).contains(ZNACZNIK + "B"));
		HttpResponse<String> bezNumeru = wyslij("/porozumienia/PorozumieniePowiat.action", z(zmienione(pola(formularz.body(), "PorozumieniePowiat"),
				"porozumieniePowiat.powiat", "" + powiat), "zapisz", ""));
		assertTrue(tekst(bezNumeru), tekst(bezNumeru).contains("Numer jest wymagane")
				&& tekst(bezNumeru).contains("Data Porozumienia jest wymagane"));
	}

	@Test
	public void osobaWPieczyZapisana() throws Exception {
		HttpResponse<String> nowa = strona("/OsobaPiecza.action?addOsobaPiecza=");
		// The save redirects to the person's page, so a refresh does not save the person again.
		HttpResponse<String> zapisana = dalej(post(klient, "/OsobaPiecza.action", "_sourcePage", zrodlo(nowa), "saveOsobaPiecza", "",
				"osobaPiecza.nazwisko", ZNACZNIK + " Kowalska"));
		assertTrue(tekst(zapisana), tekst(zapisana).contains("Nazwisko: " + ZNACZNIK + " Kowalska")
				&& tekst(zapisana).contains("Brak pozycji not księgowych."));
		HttpResponse<String> lista = get(klient, "/OsobaPiecza.action");
		assertTrue(tekst(lista), tekst(lista).contains(ZNACZNIK + " Kowalska"));
	}

	/** A 500+ application of a foster family's head saved on its form, its account number checked: a mistyped one is refused. */
	@Test
	public void wniosek500ZapisanyZRachunkiemSprawdzonym() throws Exception {
		rodzinaZastepcza(ZNACZNIK + "Piecset");
		int idRodzica = liczba("select ID_OSOBY from OSOBA where NAZWISKO = ?", ZNACZNIK + "Piecset");
		HttpResponse<String> nowy = strona("/wnioski/dw/NowyWniosekRodz500.action?nowy=&osoba=" + idRodzica);
		List<String> wniosekPola = List.of(zmienione(pola(nowy.body(), "NowyWniosekRodz500"), "wniosek.nrWniosku", ZNACZNIK + "/W500"));
		// A mistyped account number (its check digits) is refused; the one typed right is saved.
		HttpResponse<String> zlyRachunek = wyslij("/wnioski/dw/NowyWniosekRodz500.action", z(zmienione(wniosekPola, "wniosek.nrb",
				"62109010140000071219812874"), "zapisz", ""));
		assertTrue(tekst(zlyRachunek), tekst(zlyRachunek).contains("Numer rachunku bankowego nie jest prawidłowy."));
		HttpResponse<String> osoby = dalej(post(klient, "/wnioski/dw/NowyWniosekRodz500.action", z(zmienione(wniosekPola, "wniosek.nrb",
				"61109010140000071219812874"), "zapisz", "")));
		assertTrue(tekst(osoby), tekst(osoby).contains("Wniosek nr " + ZNACZNIK + "/W500, wnioskodawca " + ZNACZNIK + "Piecset Jan"));
		assertEquals(Integer.valueOf(1), liczba("select count(*) from WNIOSEK where NR_WNIOSKU = ? and NRB = ?", ZNACZNIK + "/W500",
				"61109010140000071219812874"));
	}

	/** A person whose only membership is removed on the screen of its memberships adds a new entry there, dated tomorrow. */
	@Test
	public void przynaleznoscOsobyBezWpisowDodana() throws Exception {
		int idOsoby = nowyKlient(klient, ZNACZNIK + "Bezdomny", "Jan");
		String adres = "/rodzina/WszystkiePrzynaleznosciOsoby.action";
		HttpResponse<String> formularz = strona(adres + "?formularz=&osoba=" + idOsoby);
		HttpResponse<String> bezWpisow = wyslij(adres, z(pola(formularz.body(), "WszystkiePrzynaleznosciOsoby"), "idToRemove", "1", "usun", ""));
		assertEquals(Integer.valueOf(0), liczba("select count(*) from OSOBA_RODZINA where ID_OSOBY = ?", idOsoby));
		List<String> puste = pola(bezWpisow.body(), "WszystkiePrzynaleznosciOsoby");
		assertTrue(puste.toString(), puste.stream().noneMatch(p -> p.startsWith("czlonkostwa")));
		HttpResponse<String> dodany = wyslij(adres, z(puste, "dodaj", ""));
		assertEquals(LocalDate.now().plusDays(1).toString(), wartosc(pola(dodany.body(), "WszystkiePrzynaleznosciOsoby"),
				"czlonkostwa[0].wpis.przynaleznoscOd"));
	}

	@Test
	public void zobowiazaniaRodzinyZadneIDwaZapisane() throws Exception {
		int rodzina = liczba("select ID_RODZINY from OSOBA_RODZINA where ID_OSOBY = ?", nowyKlient(klient, ZNACZNIK + "Asystent", "Jan"));
		String lista = "/asystentura/postanowienia/ListaZobowiazanDoPracyZAsystentem.action?lista=&rodzina=" + rodzina;
		String brak = tekst(strona(lista));
		assertTrue(brak, brak.contains("Brak zobowiązań."));

		for (String sygnatura : new String[] {"/1", "/2"}) {
			HttpResponse<String> nowe = strona("/asystentura/postanowienia/NoweZobowiazanieDoPracyZAsystentem.action?nowe=&rodzina=" + rodzina);
			HttpResponse<String> zapisane = dalej(post(klient, "/asystentura/postanowienia/NoweZobowiazanieDoPracyZAsystentem.action",
					"_sourcePage", zrodlo(nowe), "zapisz", "", "zobowiazanie.rodzinaZobowiazana", "" + rodzina,
					"zobowiazanie.sygnatura", ZNACZNIK + sygnatura));
			assertTrue(tekst(zapisane), tekst(zapisane).contains(ZNACZNIK + sygnatura));
		}
		HttpResponse<String> dwa = strona(lista);
		assertTrue(tekst(dwa), tekst(dwa).contains(ZNACZNIK + "/1") && tekst(dwa).contains(ZNACZNIK + "/2"));
	}
}
