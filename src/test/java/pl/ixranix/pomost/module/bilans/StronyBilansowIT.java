package pl.ixranix.pomost.module.bilans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.tt_application.Aplikacja.BLAD_USLUGI_ZEWNETRZNEJ;
import static pl.ixranix.tt_application.Aplikacja.blad;
import static pl.ixranix.tt_application.Aplikacja.bladStrony;
import static pl.ixranix.tt_application.Aplikacja.bledyDefinicji;
import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.jdbc;
import static pl.ixranix.tt_application.Aplikacja.post;
import static pl.ixranix.tt_application.Aplikacja.tekst;

import java.math.BigDecimal;
import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


import org.junit.BeforeClass;
import org.junit.Test;

import pl.ixranix.tt_application.Aplikacja;
import pl.ixranix.tt_application.Ekrany;

/**
 * The pages of the balances, social contracts, district agreements, foster placements and court
 * judgments, supporting families, facility stays and the exchange with the central system, through
 * the running application: every Tiles definition of these areas and the printout of a balance cell,
 * the balance screens and the family characteristics report (Jasper, PDF), a contract with the actions
 * of both sides made, edited and printed through its forms, two agreements of a child with their plans
 * and the collective plan, two judgments of a foster family and a placement made from one, a supporting
 * family and a facility stay, an order to the central system whose call fails (the outside server is
 * switched off) with its saved error, and an agreement saved without its facility.
 */
public class StronyBilansowIT {

	private static final String ZNACZNIK = "S6IT" + UUID.randomUUID().toString().substring(0, 6);

	private static HttpClient klient;
	private static int idDziecka;
	private static int idKlienta;
	private static int idRodziny;
	private static int idSadu;
	private static int idPcpr;
	private static int idPlacowki;
	private static int idWspierajacej;

	@BeforeClass
	public static void start() throws Exception {
		Aplikacja.start();
		Aplikacja.licencja(true);
		klient = Aplikacja.zalogowany();
		dane();
		// The client chosen for the screens that work on the client of the session.
		assertEquals(null, blad("empatiaMenu", get(klient, "/empatiaMenu.do?reqCode=lista&idKlienta=" + idKlienta)));
	}

	/**
	 * Made through the screens: a word of the worker groups' dictionary (the sign-in loads it), a foster family of a
	 * client with a child taken in from the family's page, a court, a district family centre and a care facility on the
	 * entity screen, a supporting family, and the print templates of an agreement and of a contract.
	 */
	private static void dane() throws Exception {
		Ekrany.slowo(klient, jdbc().queryForObject("select ID_SLOWNIKA from SLOWNIK where NAZWA = 'GRUPA_PRACOWNIKOW'", Integer.class),
				"Grupa " + ZNACZNIK);
		idRodziny = Ekrany.rodzinaZastepcza(klient, ZNACZNIK, "Jan", "rodzina.nazwaRodziny", "Rodzina " + ZNACZNIK);
		idKlienta = jdbc().queryForObject("select ID_OSOBY from OSOBA where NAZWISKO = ? and IMIE = 'Jan'", Integer.class, ZNACZNIK);
		HttpResponse<String> dziecko = strona("/dodajDzieckoRz.do?reqCode=prepareAddDzieckoRz&idRodzinyZastepczej=" + idRodziny);
		wyslij("/przyjetyRz.do", Aplikacja.zmienione(Aplikacja.pola(dziecko.body(), "przyjetyRzForm"), "nazwisko", ZNACZNIK, "imie", "Anna",
				"dataUr", "2015-01-01", "plec", "2"));
		idDziecka = jdbc().queryForObject("select ID_OSOBY from OSOBA where NAZWISKO = ? and IMIE = 'Anna'", Integer.class, ZNACZNIK);
		idSadu = Ekrany.podmiot(klient, "31", "Sąd " + ZNACZNIK);
		idPcpr = Ekrany.podmiot(klient, "10", "PCPR " + ZNACZNIK);
		idPlacowki = Ekrany.podmiot(klient, "05", "Placówka " + ZNACZNIK);
		idWspierajacej = Ekrany.rodzina(klient, Ekrany.nowyKlient(klient, ZNACZNIK + "W", "Adam"), List.of(), "rodzina.nazwaRodziny",
				"Wspierająca " + ZNACZNIK, "rodzina.czyWspierajaca", "1");
		HttpResponse<String> szablon = strona("/szablonRz.do?reqCode=prepareAdd&typ_szablonu=por_szabl");
		wyslij("/saveSzablonRz.do", Aplikacja.zmienione(Aplikacja.pola(szablon.body(), "szablonRzForm"), "nazwaSzablonu", ZNACZNIK,
				"dataOd", "2020-01-01", "tresc", "Porozumienie $porozumienie_nrUrzedowy z $porozumienie_nazwaPcpru"));
		HttpResponse<String> pismo = strona("/szablonPisma.do?reqCode=prepareAddEditSzablonPisma");
		wyslij("/szablonPisma.do", Aplikacja.zmienione(Aplikacja.pola(pismo.body(), "szablonPisma.do"), "szablonPisma.nazwa", ZNACZNIK,
				"szablonPisma.tresc", "Kontrakt $numerUmowy: $lista.dzialanaOsosby"));
	}

	/** A page of the layout; a saved error of an outside call that it shows may name its exception. */
	private static HttpResponse<String> strona(String adres) throws Exception {
		HttpResponse<String> odpowiedz = get(klient, adres);
		assertEquals(null, bladStrony(adres, odpowiedz, BLAD_USLUGI_ZEWNETRZNEJ));
		return odpowiedz;
	}

	private static HttpResponse<String> wyslij(String adres, String... pola) throws Exception {
		HttpResponse<String> odpowiedz = post(klient, adres, pola);
		if (odpowiedz.statusCode() != 302) {
			assertEquals(null, bladStrony(adres, odpowiedz, BLAD_USLUGI_ZEWNETRZNEJ));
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
		// Opened with nothing: a session of its own, without the forms the walks leave in theirs.
		HttpClient pusty = Aplikacja.zalogowany();
		bledy.addAll(bledyDefinicji(pusty, definicje));
		// The printout of the persons of a balance cell (Velocity), with no balance made in the session.
		HttpResponse<String> wydruk = get(pusty, "/komorkaDane.do?reqCode=listaOsobWydruk&namiarKomorka=SUM");
		if (blad("listaOsobWydruk", wydruk) != null || !tekst(wydruk).contains("Brak osób")) {
			bledy.add("listaOsobWydruk: " + wydruk.statusCode() + " " + tekst(wydruk));
		}
		assertTrue(String.join("\n", bledy), bledy.isEmpty());
	}

	@Test
	public void ekranyBilansow() throws Exception {
		assertTrue(tekst(strona("/bilans.do?reqCode=bilanseLista")).contains("Bilans dożywiania"));
		HttpResponse<String> bilans = strona("/bilans.do?reqCode=prepareBilans");
		assertTrue(tekst(bilans).contains("Grupa " + ZNACZNIK));
		// the balance of the benefits paid through an institution ticked on its form
		Matcher instytucja = Pattern.compile("name=\"(podmiot\\W" + idPlacowki + "\\W?)\"").matcher(bilans.body());
		assertTrue(bilans.body(), instytucja.find());
		List<String> pola = new ArrayList<>(Aplikacja.pola(bilans.body(), "wydrukiZbiorcze.do"));
		pola.addAll(List.of(instytucja.group(1), "1"));
		assertTrue(tekst(wyslij("/wydrukiZbiorcze.do", pola.toArray(new String[0]))).contains("Bilans świadczeń zaplanowanych i zrealizowanych"));
		strona("/bilansDozywianie.do?reqCode=prepareBilansDozywianie");
		HttpResponse<String> dozywianie = wyslij("/bilansDozywianie.do", "reqCode", "makeBilansDozywianie", "dataOd", "2020-01-01",
				"dataDo", "2026-12-31", "wyborPozycji", "0", "ktoreDane", "2", "czyUsuwacTeSameOsoby", "true");
		assertTrue(tekst(dozywianie), tekst(dozywianie).contains("Dzieci w wieku szkoły podstawowej"));
		strona("/bilansGospodarstw.do?reqCode=charakteryzujGospodarstwa");
		// the households' figures in a table whose rows and columns are named, not the keys they are counted under
		String gospodarstwa = tekst(wyslij("/bilansGospodarstw.do", "reqCode", "wynikCharakteryzuj", "dataOd", "2020-01-01", "dataDo",
				"2026-12-31", "wywiadCzyKlient", "klient"));
		assertTrue(gospodarstwa, gospodarstwa.matches(".*Gospodarstwa Liczba gospodarstw Liczba osób Mężczyźni w wieku produkcyjnym .* Dzieci "
				+ "jednoosobowe( \\d+){6} dwuosobowe( \\d+){6} wieloosobowe( \\d+){7} .* ogółem( \\d+){7} .*"));
		strona("/bilans.do?reqCode=prepareZestawienie");
		assertTrue(tekst(wyslij("/bilans.do", "reqCode", "generujZestawienie", "dataOd", "2020-01-01", "dataDo", "2026-12-31"))
				.contains("Okres: 2020-01-01 - 2026-12-31"));
		strona("/bilans.do?reqCode=prepareZestawienie2");
		assertTrue(tekst(wyslij("/bilans.do", "reqCode", "generujZestawienie2", "dataOd", "2020-01-01", "dataDo", "2026-12-31",
				"BWiekPlec", "true", "BKlienci", "true")).matches(".*Wiek Wszystkie osoby Kobiety Mężczyźni od 0 do 7 lat \\d+ \\d+ \\d+ .*"
				+ "każdy wiek \\d+ \\d+ \\d+ .* bezdomni \\d+ .*"));
		strona("/bilans.do?reqCode=prepareProgramAktywacji");
		strona("/bilans.do?reqCode=generujProgramAktywacji");
		strona("/bilansCharakRodzin.do?reqCode=prepareCharakRodziny");
	}

	/**
	 * Bilans świadczeń of this year, its form (Bilanse, Bilans świadczeń) sent as rendered with every benefit ticked: a
	 * periodic benefit decided through the screens adds its schedules' amounts to those planned.
	 */
	@Test
	public void bilansSwiadczenPokazujeKwotyHarmonogramow() throws Exception {
		BigDecimal przed = zaplanowane();
		int idOsoby = Ekrany.nowyKlient(klient, ZNACZNIK + "B", "Ewa");
		int idDecyzji = Ekrany.zasilekOkresowyNaKonto(klient, idOsoby, Ekrany.wniosek(klient, idOsoby, ZNACZNIK + "/WB", "07",
				LocalDate.now()), ZNACZNIK + "/B", null);
		BigDecimal harmonogramy = jdbc().queryForObject("select sum(h.KWOTA + coalesce(h.KWOTA_CENTRALNA, 0)) from HARMONOGRAM h "
				+ "join SWIADCZENIE s on s.ID_SWIADCZENIA = h.ID_SWIADCZENIA where s.ID_DECYZJI = ?", BigDecimal.class, idDecyzji);
		assertEquals(0, harmonogramy.compareTo(zaplanowane().subtract(przed)));
	}

	/** The balance of benefits of this year: its total planned, less returns and dues. */
	private static BigDecimal zaplanowane() throws Exception {
		int rok = LocalDate.now().getYear();
		List<String> pola = new ArrayList<>(List.of(Aplikacja.zmienione(Aplikacja.pola(strona("/bilans.do?reqCode=prepareBilans").body(),
				"wydrukiZbiorcze.do"), "dataOd", rok + "-01-01", "dataDo", rok + "-12-31")));
		pola.addAll(List.of("parametr", "wszystkie"));
		String bilans = tekst(wyslij("/wydrukiZbiorcze.do", pola.toArray(new String[0])));
		Matcher suma = Pattern.compile("Zaplanowane po odjęciu zwrotów i należności: ([\\d\\s\u00a0]*,\\d\\d)").matcher(bilans);
		assertTrue(bilans, suma.find());
		return new BigDecimal(suma.group(1).replaceAll("[\\s\u00a0]", "").replace(',', '.'));
	}

	/**
	 * Bilans dożywiania, Zestawienie zasiłków celowych, Charakterystyka gospodarstw and Kreator filii, each opened
	 * and its form sent as rendered, twenty-five times in a row: more connections than the pool's 15 go through
	 * them, and each comes back, so the last pages, and a page read from the database after them, still answer.
	 */
	@Test
	public void pulaPolaczenPrzetrzymujeEkranyBilansow() throws Exception {
		for (int i = 0; i < 25; i++) {
			// the first form of Bilans dożywiania sets a quarter; the second makes the balance
			String dozywianie = strona("/bilansDozywianie.do?reqCode=prepareBilansDozywianie").body().replaceFirst("(?s)<form.*?</form>", "");
			assertTrue(tekst(wyslij("/bilansDozywianie.do", Aplikacja.pola(dozywianie, "bilansDozywianie").toArray(new String[0])))
					.contains("Dzieci w wieku"));
			wyslij("/bilans.do", Aplikacja.pola(strona("/bilans.do?reqCode=prepareZestawienie").body(), "bilans").toArray(new String[0]));
			wyslij("/bilansGospodarstw.do", Aplikacja.pola(strona("/bilansGospodarstw.do?reqCode=charakteryzujGospodarstwa").body(),
					"bilansGospodarstw").toArray(new String[0]));
			List<String> filie = new ArrayList<>(Aplikacja.pola(strona("/filie.do?reqCode=prepareFiliaKreator").body(), "filie.do"));
			filie.addAll(List.of("ktoryguzik", "all"));
			wyslij("/filie.do", filie.toArray(new String[0]));
		}
		assertTrue(tekst(strona("/bilans.do?reqCode=prepareBilans")).contains("Grupa " + ZNACZNIK));
	}

	/**
	 * Bilans dożywiania of this year, kwartał II chosen and "Ustaw okres kwartału" pressed: the period of the balance's
	 * form runs from the quarter's first day, 1 April, to 30 June.
	 */
	@Test
	public void okresKwartaluBilansuDozywianiaOdPierwszegoDnia() throws Exception {
		int rok = LocalDate.now().getYear();
		HttpResponse<String> kwartal = wyslij("/bilansDozywianie.do", Aplikacja.zmienione(Aplikacja.pola(
				strona("/bilansDozywianie.do?reqCode=prepareBilansDozywianie").body(), "bilansDozywianie"), "kwartal", "II"));
		List<String> okres = Aplikacja.pola(kwartal.body().replaceFirst("(?s)<form.*?</form>", ""), "bilansDozywianie");
		assertEquals(List.of("dataOd", rok + "-04-01", "dataDo", rok + "-06-30"), okres.subList(2, 6));
	}

	/** A child taken into a foster family, typed into its form, is saved with its date of birth. */
	@Test
	public void dzieckoPrzyjeteZDataUrodzenia() throws Exception {
		HttpResponse<String> formularz = strona("/przyjetyRz.do?reqCode=dodajPrzyjmowanegoRz");
		wyslij("/przyjetyRz.do", Aplikacja.zmienione(Aplikacja.pola(formularz.body(), "przyjetyRzForm"), "nazwisko", ZNACZNIK + "P",
				"imie", "Ola", "dataUr", "2016-02-03", "plec", "2"));
		assertEquals(java.sql.Date.valueOf("2016-02-03"),
				jdbc().queryForObject("select DATA_UR from OSOBA where NAZWISKO = ?", java.sql.Date.class, ZNACZNIK + "P"));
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

	/** A page without the layout's heading (a printout from a template): only that it rendered. */
	private static String wydruk(String adres) throws Exception {
		HttpResponse<String> odpowiedz = get(klient, adres);
		assertEquals(null, blad(adres, odpowiedz));
		return tekst(odpowiedz);
	}

	private static String[] umowa(String numer, String... dalej) {
		List<String> pola = new ArrayList<>(List.of("rodzajUmowy", "1", "umowa.urzedNrUmowy", numer, "umowa.przedmiotUmowy", "Kontrakt " + numer,
				"dataUmowy", "2026-12-01", "umowa.czesciKontraktu", "AB", "dataRealizacji", "2026-12-31", "dataRealizacji2", "2027-02-28",
				"dataOcenyKontraktu", "2026-12-31", "dataOcenyKontraktu2", "2027-02-28", "kwotaPozyczki", "", "idPracownika", "1",
				"idDzialania", "", "umowa.kontraktPrzyczyny", "Bezrobocie " + numer, "umowa.bezrobotnyPrzyczny", "Brak kwalifikacji"));
		pola.addAll(List.of(dalej));
		return pola.toArray(new String[0]);
	}

	@Test
	public void kontraktSocjalnyZDzialaniamiStron() throws Exception {
		assertTrue(tekst(strona("/umowa.do?reqCode=listaUmow&idKlienta=" + idDziecka)).contains("Brak umów."));
		String numer = ZNACZNIK + "/1";
		strona("/prepareAddEditUmowa.do?reqCode=prepareAddUmowa&idKlienta=" + idKlienta);
		// "Dodaj działanie" keeps the typed contract in the session form and opens a new action of the contract.
		assertTrue(tekst(wyslij("/saveUmowa.do", umowa(numer, "reqCode", "pustaAkcja"))).contains("Działania osoby"));
		String kontrakt = tekst(wyslij("/prepareAddEditDzialanie.do", "reqCode", "saveDzialanieTemp", "czyEditTemp", "", "czyPlan", "true",
				"idOsoby", "" + idKlienta, "idPracownika", "1", "kontraktDzialania.osobaDzialania", "Rejestracja " + ZNACZNIK,
				"kontraktDzialania.osobaTermin", "2026-12-15", "kontraktDzialania.pracownikDzialania", "Pomoc w CV",
				"kontraktDzialania.pracownikTermin", "2026-12-10"));
		assertTrue(kontrakt, kontrakt.contains("Bezrobocie " + numer) && kontrakt.contains("Rejestracja " + ZNACZNIK));
		Integer idSzablonu = jdbc().queryForObject("select ID from SZABLON_PISMA where NAZWA = ?", Integer.class, ZNACZNIK);
		assertTrue(tekst(wyslij("/saveUmowa.do", umowa(numer, "reqCode", "saveUmowa", "idSzablonuPisma", "" + idSzablonu)))
				.contains("Lista umów klienta"));
		strona("/prepareAddEditUmowa.do?reqCode=prepareAddUmowa&idKlienta=" + idKlienta);
		wyslij("/saveUmowa.do", umowa(ZNACZNIK + "/2", "reqCode", "saveUmowa", "idSzablonuPisma", ""));
		String lista = tekst(strona("/umowa.do?reqCode=listaUmow&idKlienta=" + idKlienta));
		assertTrue(lista, lista.contains(numer) && lista.contains(ZNACZNIK + "/2"));
		// The contract read back shows its actions (kontraktDzialaniaStron), and its printout both parts and the template.
		Integer idUmowy = jdbc().queryForObject("select ID_UMOWY from UMOWA where URZED_NR_UMOWY = ?", Integer.class, numer);
		String edycja = tekst(strona("/prepareAddEditUmowa.do?reqCode=prepareEditUmowa&idUmowy=" + idUmowy));
		assertTrue(edycja, edycja.contains("Rejestracja " + ZNACZNIK) && edycja.contains("działania (A)"));
		String druk = tekst(strona("/umowa.do?reqCode=printUmowaKontrakt&idUmowy=" + idUmowy));
		assertTrue(druk, druk.contains("Część B") && druk.contains("Brak kwalifikacji") && druk.contains("Kontrakt " + numer + ": - Rejestracja " + ZNACZNIK));
	}

	/** A contract's printout names the contract's client, also while another client is chosen in the session. */
	@Test
	public void wydrukKontraktuNazywaKlientaUmowy() throws Exception {
		HttpResponse<String> pismo = strona("/szablonPisma.do?reqCode=prepareAddEditSzablonPisma");
		wyslij("/szablonPisma.do", Aplikacja.zmienione(Aplikacja.pola(pismo.body(), "szablonPisma.do"), "szablonPisma.nazwa", ZNACZNIK + "K",
				"szablonPisma.tresc", "Klient: $imie $nazwisko."));
		Integer idSzablonu = jdbc().queryForObject("select ID from SZABLON_PISMA where NAZWA = ?", Integer.class, ZNACZNIK + "K");
		strona("/prepareAddEditUmowa.do?reqCode=prepareAddUmowa&idKlienta=" + idKlienta);
		wyslij("/saveUmowa.do", umowa(ZNACZNIK + "/K", "reqCode", "saveUmowa", "idSzablonuPisma", "" + idSzablonu));
		Integer idUmowy = jdbc().queryForObject("select ID_UMOWY from UMOWA where URZED_NR_UMOWY = ?", Integer.class, ZNACZNIK + "/K");
		try {
			assertEquals(null, blad("empatiaMenu", get(klient, "/empatiaMenu.do?reqCode=lista&idKlienta=" + idDziecka)));
			String druk = tekst(strona("/umowa.do?reqCode=printUmowaKontrakt&idUmowy=" + idUmowy));
			assertTrue(druk, druk.contains("Klient: Jan " + ZNACZNIK + "."));
		} finally {
			get(klient, "/empatiaMenu.do?reqCode=lista&idKlienta=" + idKlienta);
		}
	}

	/** A contract text with "<" and "&" is printed from the template as that text. */
	@Test
	public void wydrukKontraktuPokazujeTekstZeZnakamiHtml() throws Exception {
		HttpResponse<String> pismo = strona("/szablonPisma.do?reqCode=prepareAddEditSzablonPisma");
		wyslij("/szablonPisma.do", Aplikacja.zmienione(Aplikacja.pola(pismo.body(), "szablonPisma.do"), "szablonPisma.nazwa", ZNACZNIK + "Z",
				"szablonPisma.tresc", "Ustalenia: $kontrakt.ustalenia."));
		Integer idSzablonu = jdbc().queryForObject("select ID from SZABLON_PISMA where NAZWA = ?", Integer.class, ZNACZNIK + "Z");
		strona("/prepareAddEditUmowa.do?reqCode=prepareAddUmowa&idKlienta=" + idKlienta);
		wyslij("/saveUmowa.do", umowa(ZNACZNIK + "/Z", "reqCode", "saveUmowa", "idSzablonuPisma", "" + idSzablonu,
				"umowa.kontraktUstalenia", "Wizyta A<B & C"));
		Integer idUmowy = jdbc().queryForObject("select ID_UMOWY from UMOWA where URZED_NR_UMOWY = ?", Integer.class, ZNACZNIK + "/Z");
		String druk = strona("/umowa.do?reqCode=printUmowaKontrakt&idUmowy=" + idUmowy).body();
		assertTrue(druk, druk.contains("Ustalenia: Wizyta A&lt;B &amp; C."));
	}

	/** A court judgment sent with no child chosen goes back to its form with a message, and nothing is saved. */
	@Test
	public void postanowienieBezDzieckaWracaDoFormularza() throws Exception {
		strona("/listaWyrokiRz.do?reqCode=prepareAdd&idRodzinyZastepczej=" + idRodziny);
		HttpResponse<String> zapis = wyslij("/listaWyrokiRz.do", "reqCode", "save", "idRodzinyZastepczej", "" + idRodziny,
				"idPodmiotGosp", "" + idSadu, "nrSygnatury", ZNACZNIK + " BD", "nrAkt", "A", "dataOrzeczenia", "2026-12-01",
				"idPrzyjetegoRz", "", "dataPrzebywaniaOd", "2026-12-01", "kodRodzajuPieczyZastepczej", "120");
		assertTrue(tekst(zapis), tekst(zapis).contains("Pole Dziecko jest wymagane."));
		assertEquals(Integer.valueOf(0), jdbc().queryForObject("select count(*) from ORZECZENIE_WYROK_SADU where NR_SYGNATURY = ?",
				Integer.class, ZNACZNIK + " BD"));
	}

	@Test
	public void porozumieniaDzieckaIPlanZbiorczy() throws Exception {
		assertTrue(tekst(strona("/porozumienie.do?reqCode=lista&idKlienta=" + idKlienta)).contains("Brak porozumień."));
		strona("/porozumienie.do?reqCode=prepareAdd&idKlienta=" + idDziecka);
		assertTrue(tekst(wyslij("/porozumienieSave.do", porozumienie("1", "0", "", "idPlacowki", ""))).contains("Wybierz placówkę."));
		wyslij("/porozumienieSave.do", porozumienie("1", "0", "", "idPlacowki", "" + idPlacowki,
				"idSzablonu", jdbc().queryForObject("select ID_SZABLONU from SZABLON_UMOWY_RZ where NAZWA_SZABLONU = ?", String.class, ZNACZNIK)));
		strona("/porozumienie.do?reqCode=prepareAdd&idKlienta=" + idDziecka);
		String lista = tekst(wyslij("/porozumienieSave.do", porozumienie("2", "1", "Rodzina w Chełmie", "idPlacowki", "")));
		assertTrue(lista, lista.contains(ZNACZNIK + "/P1") && lista.contains("Placówka " + ZNACZNIK) && lista.contains(ZNACZNIK + "/P2")
				&& lista.contains("Rodzina w Chełmie"));
		Integer idPorozumienia = jdbc().queryForObject("select ID_POROZUMIENIA from POROZUMIENIE_POW where NR_URZEDOWY = ?", Integer.class, ZNACZNIK + "/P1");
		String dziecko = "&idKlienta=" + idDziecka + "&idPorozumienia=";
		assertTrue(strona("/porozumienie.do?reqCode=prepareEdit" + dziecko + idPorozumienia).body().contains("value=\"1200,50\""));
		assertTrue(wydruk("/porozumienie.do?reqCode=print" + dziecko + idPorozumienia).contains("Porozumienie " + ZNACZNIK + "/P1 z PCPR " + ZNACZNIK));
		for (String numer : new String[] {"/P1", "/P2"}) {
			strona("/generujPlan.do?reqCode=generujPlan" + dziecko
					+ jdbc().queryForObject("select ID_POROZUMIENIA from POROZUMIENIE_POW where NR_URZEDOWY = ?", Integer.class, ZNACZNIK + numer));
		}
		assertTrue(strona("/porozumienie.do?reqCode=prepareEditPlan&idPorozumienia=" + idPorozumienia).body().contains("planWyplatValue(2).kwota"));
		wyslij("/savePlan.do", "reqCode", "zapiszPlan", "idPorozumienia", "" + idPorozumienia, "planWyplatValue(2).kwota", "1000.00");
		assertEquals(1, (int) jdbc().queryForObject("select count(*) from PLAN_WYPLAT_WPLAT where ID_POROZUMIENIA = ? and KWOTA = 1000", Integer.class, idPorozumienia));
		// The collective plan of the district's agreements; a checked row is realised.
		strona("/planZbiorczy.do?reqCode=showPlan");
		String plan = tekst(wyslij("/planZbiorczy.do", "reqCode", "showPlan", "idPcpru", "" + idPcpr));
		assertTrue(plan, plan.contains(ZNACZNIK + "/P1") && plan.contains(ZNACZNIK + "/P2") && plan.contains("wypłata"));
		Integer idPozycji = jdbc().queryForObject("select min(ID_POZYCJI) from PLAN_WYPLAT_WPLAT where ID_POROZUMIENIA = ?", Integer.class, idPorozumienia);
		wyslij("/planZbiorczy.do", "reqCode", "zrealizujZaznaczone", "zaznaczValue(" + idPozycji + ")", "1");
		assertEquals(1, (int) jdbc().queryForObject("select count(*) from PLAN_WYPLAT_WPLAT where ID_POZYCJI = ? and DATA_REALIZACJI is not null",
				Integer.class, idPozycji));
		assertTrue(tekst(strona("/planZbiorczy.do?reqCode=wydruk")).contains("PCPR " + ZNACZNIK));
	}

	/** An agreement of the child with the district family centre, as its form posts it. */
	private static String[] porozumienie(String numer, String oddajemy, String miejsce, String... dalej) {
		List<String> pola = new ArrayList<>(List.of("reqCode", "save", "idKlienta", "" + idDziecka, "porozumienie.nrUrzedowy", ZNACZNIK + "/P" + numer,
				"dataPorozumienia", "2026-01-10", "dataOd", "2026-02-01", "dataDo", "2026-12-31", "kwota", "1200,50",
				"porozumienie.czyOddajemyDziecko", oddajemy, "idPcpru", "" + idPcpr, "porozumienie.reprezentantPcpruObcego", "Anna Nowak",
				"porozumienie.rodzajMiejscaPrzebywania", "0", "porozumienie.daneMiejscaPrzebywania", miejsce, "idPracownika1", "1",
				"idPracownika2", ""));
		pola.addAll(List.of(dalej));
		return pola.toArray(new String[0]);
	}

	/**
	 * An agreement of the child that ended last year (1 February to 30 June 2025), its plan generated ("Generuj plan"):
	 * the plan stops at the end date, with no entry after June 2025.
	 */
	@Test
	public void planPorozumieniaKonczySieWDniuKonca() throws Exception {
		strona("/porozumienie.do?reqCode=prepareAdd&idKlienta=" + idDziecka);
		wyslij("/porozumienieSave.do", Aplikacja.zmienione(List.of(porozumienie("3", "1", "Rodzina w Lublinie", "idPlacowki", "")),
				"dataPorozumienia", "2025-01-10", "dataOd", "2025-02-01", "dataDo", "2025-06-30"));
		Integer idPorozumienia = jdbc().queryForObject("select ID_POROZUMIENIA from POROZUMIENIE_POW where NR_URZEDOWY = ?", Integer.class, ZNACZNIK + "/P3");
		strona("/generujPlan.do?reqCode=generujPlan&idKlienta=" + idDziecka + "&idPorozumienia=" + idPorozumienia);
		assertEquals(List.of("5 2025-02-01 2025-06-30"), jdbc().queryForList("select count(*) || ' ' || min(DATA_ZA) || ' ' || max(DATA_ZA) "
				+ "from PLAN_WYPLAT_WPLAT where ID_POROZUMIENIA = ?", String.class, idPorozumienia));
	}

	@Test
	public void postanowieniaSaduIUmieszczenieZPostanowienia() throws Exception {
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
		// The placement from the judgment (its page posts these on), saved with its boxes left unchecked.
		HttpResponse<String> formularz = wyslij("/listaUmieszczenRz.do", "reqCode", "prepareAdd", "wezDaneZWyrokuRz", "true",
				"idWyrokuSaduOpRz", "" + idWyroku, "idRodzinyZastepczej", "" + idRodziny, "idPrzyjetegoRz", "" + idDziecka,
				"przyjetyRz", "Anna " + ZNACZNIK, "dataPrzebywaniaOd", "2026-12-01", "dataPrzebywaniaDo", "", "przekaz", "");
		assertTrue(formularz.body().contains("value=\"" + idDziecka + "\" selected=\"selected\""));
		wyslij("/listaUmieszczenRz.do", "reqCode", "save", "idRodzinyZastepczej", "" + idRodziny, "przekaz", "false", "statusPoprzedni", "",
				"statusUmieszczenia", "0", "idPracownik", "1", "idPrzyjetegoRz", "" + idDziecka, "nazwaRodzinyBiol", "Biologiczna",
				"idRodzBiol", "", "kodRodzajuPieczyZastepczej", "120", "kodRodzinyZas", "", "podstawaUmieszczenia", "1",
				"idOrzecz", "" + idWyroku, "idUmowaRz", "", "podstawaUmowy", "", "nrUrzedowy", ZNACZNIK + "/U1", "dataOd", "2026-12-01",
				"dataDo", "", "dataUmieszczenia", "2026-12-01", "dataZawarcia", "", "czyPolicja", "0", "nrInterwencjiPolicji", "",
				"dataRejestracjiPolicja", "", "czyZastapionaWyrokiem", "0", "czyAktualne", "0", "idSzablonuRozwiazania", "");
		String umieszczenia = tekst(strona("/listaUmieszczenRz.do?reqCode=listaUmieszczen&" + rodzina));
		assertTrue(umieszczenia, umieszczenia.contains(ZNACZNIK + "/U1") && umieszczenia.contains("postanowienie sądu"));
	}

	@Test
	public void rodzinaWspierajacaIPobytWPlacowce() throws Exception {
		String rodzina = "&idRodziny=" + idRodziny;
		assertTrue(tekst(strona("/rodzinaWspieraj.do?reqCode=listaRodzinWspierajacych" + rodzina)).contains("Rodzina nie ma rodzin wspierających."));
		assertTrue(tekst(strona("/rodzinaWspieraj.do?reqCode=prepareAddToRodzina" + rodzina)).contains("Wspierająca " + ZNACZNIK));
		assertTrue(tekst(strona("/rodzinaWspieraj.do?reqCode=addWspierajaca&idWspierajacej=" + idWspierajacej + rodzina))
				.contains("Wspierająca " + ZNACZNIK));
		String historia = strona("/rodzinaWspieraj.do?reqCode=historiaRodzinyWspierajacej&idWspierajacej=" + idWspierajacej).body();
		assertTrue(historia, historia.contains("Rodzina " + ZNACZNIK) && historia.contains("name=\"dataOd[1]\""));
		wyslij("/rodzinaWspieraj.do", "reqCode", "saveRodzinaHistory", "idWspierajacej", "" + idWspierajacej, "dataOd[1]", "2026-01-01",
				"dataDo[1]", "2026-11-30");
		assertEquals("2026-11-30", jdbc().queryForObject("select cast(DATA_DO as varchar(10)) from RODZINA_RODZINA_WSPIERAJACA where ID_RODZINA_WSPIERAJACA = ?",
				String.class, idWspierajacej));
		// The stays of the child, the foster family taken from the client chosen in the session.
		assertTrue(tekst(strona("/pobytPOW.do?reqCode=listaPobytow&idKlienta=" + idDziecka)).contains("Brak pobytów."));
		assertTrue(tekst(strona("/prepareAddEditPobytPOW.do?reqCode=prepareAddPobyt&idKlienta=" + idDziecka)).contains("Placówka " + ZNACZNIK));
		assertEquals(302, wyslij("/savePobytPOW.do", "reqCode", "savePobyt", "idDps", "" + idPlacowki, "dataOd", "2026-02-01", "dataDo", "",
				"infoNtPobytu", "Pobyt " + ZNACZNIK, "przerwaOd", "", "przerwaDo", "", "powodPrzerwy", "0").statusCode());
		String pobyty = tekst(strona("/pobytPOW.do?reqCode=listaPobytow&idKlienta=" + idDziecka));
		assertTrue(pobyty, pobyty.contains("Placówka " + ZNACZNIK) && pobyty.contains("Pobyt " + ZNACZNIK));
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
}
