package pl.ixranix.pomost.module.bilans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.jdbc;
import static pl.ixranix.tt_application.Aplikacja.post;
import static pl.ixranix.tt_application.Aplikacja.tekst;

import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.servlet.ServletContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.tt_application.Aplikacja;

/**
 * The pages of the balances, social contracts, district agreements, foster placements and court
 * judgments, supporting families, facility stays and the exchange with the central system, through
 * the running application: every Tiles definition of these areas and the printout of a balance cell,
 * the balance screens and the family characteristics report (Jasper, PDF), two contracts of a client
 * and none, two judgments of a foster family, an order to the central system whose call fails (the
 * outside server is switched off) with its saved error, and an agreement saved without its facility.
 */
public class StronyBilansowIT {

	private static final String ZNACZNIK = "S6IT" + UUID.randomUUID().toString().substring(0, 6);

	private static HttpClient klient;
	private static int idDziecka;
	private static int idKlienta;
	private static int idRodziny;
	private static int idSadu;

	@BeforeClass
	public static void start() throws Exception {
		ServletContext kontekst = Aplikacja.start().getServletContext();
		Aplikacja.licencja(true);
		// The data are written in a transaction: the pool's connections do not commit by themselves.
		Aplikacja.wTransakcji(StronyBilansowIT::dane);
		if (kontekst.getAttribute("RODZAJUMOWY") == null) {
			// The context list of the kinds of contract, as the sign-in puts the global dictionaries there.
			List<Slowo> slowa = new ArrayList<>();
			jdbc().query("select KOD, TEKST from SLOWO where ID_SLOWNIKA = ?", wiersz -> {
				Slowo s = new Slowo();
				s.setKod(wiersz.getString(1));
				s.setTekst(wiersz.getString(2));
				slowa.add(s);
			}, slownik("Rodzaj umowy", 2));
			kontekst.setAttribute("RODZAJUMOWY", slowa);
		}
		klient = Aplikacja.zalogowany();
		// The client chosen for the screens that work on the client of the session.
		assertEquals(null, blad("empatiaMenu", get(klient, "/empatiaMenu.do?reqCode=lista&idKlienta=" + idKlienta)));
	}

	/**
	 * The dictionaries the balance and contract screens read (worker groups, kinds of contract), and
	 * a foster family with a child and a client, and a court.
	 */
	private static void dane() {
		int grupy = slownik("GRUPA_PRACOWNIKOW", 1);
		slowo(grupy, "G", "Grupa " + ZNACZNIK);
		int rodzaje = slownik("Rodzaj umowy", 2);
		slowo(rodzaje, "1", "Kontrakt socjalny");
		int idRz = nowyId("GEN_RODZINA_ZASTEPCZA_ID");
		idRodziny = nowyId("GEN_RODZINA_ID");
		jdbc().update("insert into RODZINA_ZASTEPCZA (ID_RZ, KOD_RODZ_RODZINY, WIECEJ_DZIECI) values (?, '120', 1)", idRz);
		jdbc().update("insert into RODZINA (ID_RODZINY, NAZWA_RODZINY, NUMER_RODZINY, CZY_RODZINA_ZAST, ID_RZ) values (?, ?, ?, 1, ?)",
				idRodziny, "Rodzina " + ZNACZNIK, ZNACZNIK, idRz);
		idDziecka = osoba("Anna", "15210112345", "2015-01-01", 0);
		idKlienta = osoba("Jan", "80010112345", "1980-01-01", 1);
		idSadu = nowyId("GEN_PODMIOT_GOSP_ID");
		jdbc().update("insert into PODMIOT_GOSP (ID_PODMIOTU, TYP, NAZWA) values (?, '31', ?)", idSadu, "Sąd " + ZNACZNIK);
	}

	@AfterClass
	public static void sprzatanie() {
		Aplikacja.wTransakcji(StronyBilansowIT::usun);
	}

	private static void usun() {
		jdbc().update("delete from KONTRAKT_DZIALANIA where ID_UMOWY in (select ID_UMOWY from UMOWA where URZED_NR_UMOWY like ?)", ZNACZNIK + "%");
		jdbc().update("delete from UMOWA where URZED_NR_UMOWY like ?", ZNACZNIK + "%");
		jdbc().update("delete from ORZECZENIE_WYROK_SADU where NR_SYGNATURY like ?", ZNACZNIK + "%");
		jdbc().update("delete from SLOWO where TEKST = ?", "Grupa " + ZNACZNIK);
	}

	private static int nowyId(String generator) {
		return jdbc().queryForObject("select gen_id(" + generator + ", 1) from RDB$DATABASE", Integer.class);
	}

	private static int slownik(String nazwa, int typ) {
		List<Integer> id = jdbc().queryForList("select ID_SLOWNIKA from SLOWNIK where NAZWA = ?", Integer.class, nazwa);
		if (!id.isEmpty()) {
			return id.get(0);
		}
		int nowy = jdbc().queryForObject("select coalesce(max(ID_SLOWNIKA), 0) + 1 from SLOWNIK", Integer.class);
		jdbc().update("insert into SLOWNIK (ID_SLOWNIKA, TYP_SLOWNIKA, NAZWA) values (?, ?, ?)", nowy, typ, nazwa);
		return nowy;
	}

	private static void slowo(int slownik, String kod, String tekst) {
		if (jdbc().queryForObject("select count(*) from SLOWO where ID_SLOWNIKA = ? and KOD = ?", Integer.class, slownik, kod) == 0) {
			jdbc().update("insert into SLOWO (ID_SLOWA, TEKST, KOD, ID_SLOWNIKA) values (gen_id(GEN_SLOWO_ID, 1), ?, ?, ?)", tekst, kod, slownik);
		}
	}

	private static int osoba(String imie, String pesel, String dataUr, int typ) {
		int id = nowyId("GEN_OSOBA_ID");
		jdbc().update("insert into OSOBA (ID_OSOBY, IMIE, NAZWISKO, PESEL, DATA_UR) values (?, ?, ?, ?, ?)",
				id, imie, ZNACZNIK, pesel, java.sql.Date.valueOf(dataUr));
		jdbc().update("insert into OSOBA_RODZINA (ID_OSOBY, ID_RODZINY, TYP, AKTUALNE, PRZYNALEZNOSC_OD) values (?, ?, ?, 0, ?)",
				id, idRodziny, typ, java.sql.Date.valueOf("2020-01-01"));
		return id;
	}

	/**
	 * Null when the page rendered; else what went wrong (a page that fails while rendering ends
	 * before the layout's end, which bladStrony checks). A saved error of an outside call may name
	 * its exception, so exception names alone are no failure here.
	 */
	private static String blad(String adres, HttpResponse<String> odpowiedz) {
		String tresc = odpowiedz.body();
		if (odpowiedz.statusCode() >= 400 || tresc.contains("Wystąpił błąd") || tresc.contains("not found")) {
			return adres + ": " + odpowiedz.statusCode() + " " + tekst(odpowiedz).substring(0, Math.min(300, tekst(odpowiedz).length()));
		}
		return null;
	}

	/** As blad, for a page of the layout: it also has its own heading and the layout ends. */
	private static String bladStrony(String adres, HttpResponse<String> odpowiedz) {
		String blad = blad(adres, odpowiedz);
		if (blad == null && (!odpowiedz.body().contains("<h2>") || !odpowiedz.body().contains("</html>"))) {
			blad = adres + ": " + odpowiedz.statusCode() + " strona bez treści lub przerwana";
		}
		return blad;
	}

	private static HttpResponse<String> strona(String adres) throws Exception {
		HttpResponse<String> odpowiedz = get(klient, adres);
		assertEquals(null, bladStrony(adres, odpowiedz));
		return odpowiedz;
	}

	private static HttpResponse<String> wyslij(String adres, String... pola) throws Exception {
		HttpResponse<String> odpowiedz = post(klient, adres, pola);
		if (odpowiedz.statusCode() != 302) {
			assertEquals(null, bladStrony(adres, odpowiedz));
		}
		return odpowiedz;
	}

	@Test
	public void kazdaDefinicjaObszaruPokazujeSwojaStrone() throws Exception {
		List<String> bledy = new ArrayList<>();
		String[] definicje = {".aPrAktyw", ".aZestawienie", ".aZestawienie2", ".bilans", ".bilansDozywiania",
				".charakterystykaGospodarstwWynik", ".chooseCharakterystyka", ".createBilansDozywiania", ".dzialanievm", ".editWydruk",
				".formularzACRynekPracy", ".formularzCEP", ".formularzEksmoonUdostepnienie", ".formularzEksmoonWeryfikacja",
				".formularzEmpatiaCEIDG", ".formularzEmpatiaKRS", ".formularzEmpatiaZUS", ".listaBilansow", ".listaEmpatia",
				".listaKomunikatow", ".listaPobytowPOW", ".listaRodzinWspierajacych", ".listaRodzinWspierajacychFull",
				".listaUmieszczenRz", ".listaUmow", ".listaUmowVm", ".listaWyrokowRz", ".listaWysylek", ".listyWyrokowRz", ".planWW",
				".planZbiorczy", ".pobytPOW", ".pokazKomunikat", ".porozumieniePCPR", ".powiadomienieRozwiazanie", ".prepareEdit",
				".qCharakterystykaRodz", ".qPrAktyw", ".qZestawienie", ".qZestawienie2", ".robUmieszczenieZWyroku",
				".rodzinaWspierajacaHistoria", ".rozwiazuj", ".stworzBilans", ".udostepnijDaneCbb", ".udostepnioneDaneOsoby",
				".umieszczenieRz", ".weryfikacjaOsobyCbb", ".weryfikacjaOsobyPesel", ".wydrukKontraktA", ".wydrukKontraktAB",
				".wydrukKontraktB", ".wydrukOrz", ".wydrukPlanu", ".wynikEmpatiaACRynekPracy", ".wynikEmpatiaCEIDG", ".wynikEmpatiaCEP",
				".wynikEmpatiaKRS", ".wynikEmpatiaZusDaneUbezp", ".wynikEmpatiaZusSkladki", ".wynikEmpatiaZusSwiadczenia",
				".wynikPobraniaZestawuWAW", ".wynikUdostepnienieEksmoon", ".wynikWeryfikacjaEksmoon", ".wynikWysylkiZestawuWAW",
				".wynikZlozenieZleceniaZUS", ".wyrokRz", ".wysylka"};
		for (String definicja : definicje) {
			String adres = "/tilesForwarder.do?tileName=" + definicja;
			String blad = bladStrony(adres, get(klient, adres));
			if (blad != null) {
				bledy.add(blad);
			}
		}
		// The printout of the persons of a balance cell (Velocity), with no balance made in the session.
		HttpResponse<String> wydruk = get(klient, "/komorkaDane.do?reqCode=listaOsobWydruk&namiarKomorka=SUM");
		if (blad("listaOsobWydruk", wydruk) != null || !tekst(wydruk).contains("Brak osób")) {
			bledy.add("listaOsobWydruk: " + wydruk.statusCode() + " " + tekst(wydruk));
		}
		assertTrue(String.join("\n", bledy), bledy.isEmpty());
	}

	@Test
	public void ekranyBilansow() throws Exception {
		assertTrue(tekst(strona("/bilans.do?reqCode=bilanseLista")).contains("Bilans dożywiania"));
		assertTrue(tekst(strona("/bilans.do?reqCode=prepareBilans")).contains("Grupa " + ZNACZNIK));
		strona("/bilansDozywianie.do?reqCode=prepareBilansDozywianie");
		HttpResponse<String> dozywianie = wyslij("/bilansDozywianie.do", "reqCode", "makeBilansDozywianie", "dataOd", "2020-01-01",
				"dataDo", "2026-12-31", "wyborPozycji", "0", "ktoreDane", "2", "czyUsuwacTeSameOsoby", "true");
		assertTrue(tekst(dozywianie), tekst(dozywianie).contains("Dzieci w wieku szkoły podstawowej"));
		strona("/bilansGospodarstw.do?reqCode=charakteryzujGospodarstwa");
		assertTrue(tekst(wyslij("/bilansGospodarstw.do", "reqCode", "wynikCharakteryzuj", "dataOd", "2020-01-01", "dataDo", "2026-12-31",
				"wywiadCzyKlient", "klient")).contains("jednoosobowe"));
		strona("/bilans.do?reqCode=prepareZestawienie");
		assertTrue(tekst(wyslij("/bilans.do", "reqCode", "generujZestawienie", "dataOd", "2020-01-01", "dataDo", "2026-12-31"))
				.contains("Okres: 2020-01-01 - 2026-12-31"));
		strona("/bilans.do?reqCode=prepareZestawienie2");
		assertTrue(tekst(wyslij("/bilans.do", "reqCode", "generujZestawienie2", "dataOd", "2020-01-01", "dataDo", "2026-12-31",
				"BWiekPlec", "true", "BKlienci", "true")).contains("0_200_W"));
		strona("/bilans.do?reqCode=prepareProgramAktywacji");
		strona("/bilans.do?reqCode=generujProgramAktywacji");
		strona("/bilansCharakRodzin.do?reqCode=prepareCharakRodziny");
	}

	@Test
	public void raportCharakterystykiRodzinWPdf() throws Exception {
		HttpResponse<byte[]> raport = klient.send(java.net.http.HttpRequest.newBuilder(
				java.net.URI.create(Aplikacja.adres() + "/bilansCharakRodzin.do?reqCode=charakRodziny")).build(),
				HttpResponse.BodyHandlers.ofByteArray());
		String poczatek = new String(raport.body(), 0, Math.min(raport.body().length, 400), java.nio.charset.StandardCharsets.ISO_8859_1);
		assertTrue(poczatek, poczatek.startsWith("%PDF"));
		assertEquals("application/pdf", raport.headers().firstValue("Content-Type").orElse(""));
	}

	@Test
	public void umowyKlientaDwieIZadna() throws Exception {
		assertTrue(tekst(strona("/umowa.do?reqCode=listaUmow&idKlienta=" + idDziecka)).contains("Brak umów."));
		for (String numer : new String[] {ZNACZNIK + "/1", ZNACZNIK + "/2"}) {
			// The new contract in the session form; its page (.vm) belongs to the client area, and only
			// the form the action leaves in the session is used here, whatever that page answers.
			try {
				get(klient, "/prepareAddEditUmowa.do?reqCode=prepareAddUmowa&idKlienta=" + idKlienta);
			} catch (java.io.IOException e) {
				// the answer of that page is not read
			}
			HttpResponse<String> zapisana = wyslij("/saveUmowa.do", "reqCode", "saveUmowa", "rodzajUmowy", "1", "dataUmowy", "2026-12-01",
					"dataOcenyKontraktu", "2026-12-31", "dataOcenyKontraktu2", "2026-12-31", "dataRealizacji", "2026-12-31",
					"dataRealizacji2", "2026-12-31", "umowa.urzedNrUmowy", numer, "umowa.przedmiotUmowy", "Kontrakt " + numer,
					"kwotaPozyczki", "");
			assertTrue(tekst(zapisana), tekst(zapisana).contains("Lista umów klienta"));
		}
		String lista = tekst(strona("/umowa.do?reqCode=listaUmow&idKlienta=" + idKlienta));
		assertTrue(lista, lista.contains(ZNACZNIK + "/1") && lista.contains(ZNACZNIK + "/2") && lista.contains("Kontrakt socjalny"));
		HttpResponse<String> dzialanie = strona("/prepareAddEditDzialanie.do?reqCode=prepareAddDzialanie&czyPlan=true");
		assertTrue(tekst(dzialanie), tekst(dzialanie).contains(ZNACZNIK));
	}

	@Test
	public void postanowieniaSaduRodzinyZastepczejDwaIZadne() throws Exception {
		String rodzina = "idRodzinyZastepczej=" + idRodziny;
		assertTrue(tekst(strona("/listaWyrokiRz.do?reqCode=lista&" + rodzina)).contains("Brak postanowień."));
		assertTrue(tekst(strona("/listaUmieszczenRz.do?reqCode=listaUmieszczen&" + rodzina)).contains("Brak umieszczeń."));
		for (String sygnatura : new String[] {ZNACZNIK + " I", ZNACZNIK + " II"}) {
			assertTrue(tekst(strona("/listaWyrokiRz.do?reqCode=prepareAdd&" + rodzina)).contains("Sąd " + ZNACZNIK));
			HttpResponse<String> zapisane = wyslij("/listaWyrokiRz.do", "reqCode", "save", "idRodzinyZastepczej", "" + idRodziny,
					"idPodmiotGosp", "" + idSadu, "nrSygnatury", sygnatura, "nrAkt", "A", "dataOrzeczenia", "2026-12-01",
					"idPrzyjetegoRz", "" + idDziecka, "dataPrzebywaniaOd", "2026-12-01", "kodRodzajuPieczyZastepczej", "120",
					"umieszczenie", "true");
			assertTrue(tekst(zapisane), tekst(zapisane).contains("Postanowienie " + sygnatura + " zostało zapisane. Dziecko: Anna " + ZNACZNIK));
		}
		String lista = tekst(strona("/listaWyrokiRz.do?reqCode=listy3&" + rodzina));
		assertTrue(lista, lista.contains(ZNACZNIK + " I ") && lista.contains(ZNACZNIK + " II "));
		Integer idWyroku = jdbc().queryForObject("select min(ID_ORZECZ) from ORZECZENIE_WYROK_SADU where NR_SYGNATURY like ?",
				Integer.class, ZNACZNIK + "%");
		strona("/listaWyrokiRz.do?reqCode=printOrzeczenie&idWyroku=" + idWyroku + "&" + rodzina);
		assertTrue(strona("/listaWyrokiRz.do?reqCode=prepareEdit&idWyroku=" + idWyroku + "&" + rodzina).body()
				.contains("value=\"" + ZNACZNIK + " I\""));
	}

	@Test
	public void zapytanieDoSystemuCentralnegoZapisujeBladWywolania() throws Exception {
		assertTrue(tekst(strona("/empatiaMenu.do?reqCode=lista&idKlienta=" + idKlienta)).contains("Brak wysyłek."));
		for (String formularz : new String[] {"KRS", "ACRynekPracy", "EksmoonWeryfikacja", "EksmoonUdostepnienie", "CEP", "CEIDG", "ZUS"}) {
			strona("/prepareEmpatia.do?reqCode=pokazFormularz" + formularz);
		}
		HttpResponse<String> krs = post(klient, "/empatiaKRSKrs.do", "reqCode", "sprawdzKRSpoKRS", "krs", "0000012345");
		assertEquals(tekst(krs), 302, krs.statusCode());
		String wysylka = tekst(strona(krs.headers().firstValue("Location").get().replaceFirst("^.*/pomost", "")));
		assertTrue(wysylka, wysylka.contains("KRS") && wysylka.contains(ZNACZNIK) && wysylka.contains("Wysłano"));
		// The error of a failed call, as the dispatch keeps it, is on the page.
		String bladWywolania = jdbc().queryForObject("select first 1 JVM_MESSAGE from CSIZS_WYSYLKA order by TRESC_CZAS desc", String.class);
		if (bladWywolania != null) {
			assertTrue(wysylka, wysylka.contains("Błąd") && wysylka.contains(bladWywolania.substring(0, Math.min(40, bladWywolania.length())).replaceAll("\\s+", " ")));
		}
		HttpResponse<String> zus = post(klient, "/empatiaZUS.do", "reqCode", "dodajZlecenie", "rodzajZlecenia", "0",
				"dataOd", "2026-01-01", "dataDo", "2026-06-30");
		assertEquals(tekst(zus), 302, zus.statusCode());
		String lista = strona("/empatiaMenu.do?reqCode=lista&idKlienta=" + idKlienta).body();
		assertEquals(lista, 2, lista.split("reqCode=podglad").length - 1);
		String idWysylki = lista.replaceFirst("(?s).*idWysylki=([0-9a-f-]{36}).*", "$1");
		assertTrue(tekst(strona("/wysylka.do?reqCode=podglad&idWysylki=" + idWysylki)).contains("Wysłano"));
		strona("/listaWysylek.do?reqCode=lista");
		strona("/listaKomunikatow.do?reqCode=lista");
	}

	@Test
	public void porozumienieBezPlacowkiPokazujeKomunikatFormularza() throws Exception {
		HttpResponse<String> bezPlacowki = wyslij("/porozumienieSave.do", "reqCode", "save", "porozumienie.czyOddajemyDziecko", "0",
				"porozumienie.rodzajMiejscaPrzebywania", "0", "idPlacowki", "", "kwota", "100");
		assertTrue(tekst(bezPlacowki), tekst(bezPlacowki).contains("Wybierz placówkę."));
		strona("/planZbiorczy.do?reqCode=showPlan");
		strona("/planZbiorczy.do?reqCode=wydruk");
		strona("/prepareAddEditPobytPOW.do?reqCode=prepareAddPobyt&idKlienta=" + idDziecka);
		strona("/rodzinaWspieraj.do?reqCode=prepareAddToRodzina&idRodziny=" + idRodziny);
	}
}
