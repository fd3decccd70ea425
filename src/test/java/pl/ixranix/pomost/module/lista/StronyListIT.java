package pl.ixranix.pomost.module.lista;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.tt_application.Aplikacja.blad;
import static pl.ixranix.tt_application.Aplikacja.bledyDefinicji;
import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.jdbc;
import static pl.ixranix.tt_application.Aplikacja.pola;
import static pl.ixranix.tt_application.Aplikacja.post;
import static pl.ixranix.tt_application.Aplikacja.tekst;
import static pl.ixranix.tt_application.Aplikacja.zmienione;

import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Paths;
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
 * The payment lists, their exports, the dues and the accounting notes through the running application, with
 * records made through the screens: two clients with a purpose benefit paid in cash and a periodic benefit paid to
 * an account, whose schedules the generator puts on two lists with its form's defaults (the benefit, the payment way
 * and the decisions' number chosen); then what is done with those lists from the menu.
 */
public class StronyListIT {

	private static final String ZNACZNIK = "L30" + UUID.randomUUID().toString().substring(0, 5).toUpperCase();

	private static final String DZIS = LocalDate.now().toString();

	/** The office's account, without which the transfer export refuses; the account of the periodic benefit's client. */
	private static final String KONTO_OPS = "11102023980000360200012345";
	private static final String KONTO_KLIENTA = "61109010140000071219812874";
	/** The office's second account (Dane użytkownika, Nr konta 1). */
	private static final String KONTO_OPS_2 = "80102010260000120200123456";

	private static HttpClient klient;

	/** The client paid in cash and the one paid to an account, their benefits and the two lists made of them. */
	private static Integer idGotowka, idKonto, swiadczenieCelowe, swiadczenieOkresowe, listaGotowka, listaKonto;

	@BeforeClass
	public static void start() throws Exception {
		Aplikacja.start();
		Aplikacja.licencja(true);
		klient = Aplikacja.zalogowany();
	}

	private static int liczba(String sql, Object... parametry) {
		return jdbc().queryForObject(sql, Integer.class, parametry);
	}

	private static String napis(String sql, Object... parametry) {
		return jdbc().queryForObject(sql, String.class, parametry);
	}

	/** The page's text, after checking that it rendered; a redirect is followed, as the browser follows it. */
	private static String strona(String opis, HttpResponse<String> odpowiedz) throws Exception {
		if (odpowiedz.statusCode() == 302) {
			odpowiedz = get(klient, odpowiedz.headers().firstValue("Location").get().replaceFirst("^.*?/pomost", ""));
		}
		assertEquals(null, blad(opis, odpowiedz));
		return tekst(odpowiedz);
	}

	/** The form's fields as the page sends them, with those given changed and the pressed buttons' names added. */
	private static String[] formularz(HttpResponse<String> strona, String nazwa, String[] przyciski, String... zmiany) {
		List<String> pola = new ArrayList<>(List.of(zmienione(pola(strona.body(), nazwa), zmiany)));
		pola.addAll(List.of(przyciski));
		return pola.toArray(new String[0]);
	}

	private static final String[] BEZ_PRZYCISKU = {};

	/**
	 * The office's data (Dane użytkownika) with its KESO code, account and address, which the exports print; the
	 * payment ways with their report codes (Słowniki), by which a list is printed as paid in cash or to accounts;
	 * the two clients with their decisions; a due of the periodic benefit deducted from its schedule; then the two
	 * lists made by the generator.
	 */
	private static synchronized void dane() throws Exception {
		assertEquals("dane listy (wcześniej)", null, bladDanych);
		if (listaKonto == null) {
			try {
				utworzDane();
			} catch (Exception | AssertionError e) {
				bladDanych = e.toString();
				throw e;
			}
		}
	}

	/** Why the data failed to be made, once it has. */
	private static String bladDanych;

	private static void utworzDane() throws Exception {
		Ekrany.daneUzytkownika(klient, "daneUzytkownika.keso", "123456", "daneUzytkownika.nrKonta", KONTO_OPS, "daneUzytkownika.ulica", "Długa",
				"daneUzytkownika.nrDomu", "1", "daneUzytkownika.kodPocztowy", "20-002", "daneUzytkownika.miejscowosc", "Lublin");
		// signed in anew, which reads the office's data into the session
		klient = Aplikacja.zalogowany();

		Ekrany.sposobyRealizacji(klient);
		HttpResponse<String> slownik = get(klient, "/prepareEditSlowo.do?reqCode=prepareSlowa&idSlownika=197");
		strona("sposoby realizacji", slownik);
		String sql = "select ID_SLOWA from SLOWO where ID_SLOWNIKA = 197 and TEKST = ?";
		strona("kody sprawozdawcze sposobów realizacji", post(klient, "/saveSlowo.do", formularz(slownik, "saveSlowo", BEZ_PRZYCISKU,
				"kodySprValue(" + liczba(sql, Ekrany.KASA) + ")", "01", "kodySprValue(" + liczba(sql, Ekrany.KONTO) + ")", "04")));

		idGotowka = Ekrany.nowyKlient(klient, ZNACZNIK + "Gotowka", "Adam");
		idKonto = Ekrany.nowyKlient(klient, ZNACZNIK + "Konto", "Piotr");
		// each client in the office's branch (the new client's form chooses none), where the generator looks by default
		String filia = napis("select FILIA from PRACOWNIK where LOGIN = 'admin'");
		for (int idKlienta : new int[] {idGotowka, idKonto}) {
			HttpResponse<String> edycja = get(klient, "/prepareAddEditKlient.do?reqCode=prepareEditKlient&idKlienta=" + idKlienta);
			strona("edycja klienta", edycja);
			strona("filia i konto klienta", post(klient, "/klient.do", formularz(edycja, "klientForm", BEZ_PRZYCISKU, "klient.filia", filia,
					"klient.nrKonta", idKlienta == idKonto ? KONTO_KLIENTA : "")));
		}
		LocalDate dzis = LocalDate.now();
		Ekrany.zasilekCelowyGotowka(klient, idGotowka, Ekrany.wniosek(klient, idGotowka, ZNACZNIK + "/WC", "08", dzis,
				"zasilekCelowyValue(CELOWY_09)"), ZNACZNIK + "/C", null);
		Ekrany.zasilekOkresowyNaKonto(klient, idKonto, Ekrany.wniosek(klient, idKonto, ZNACZNIK + "/WO", "07", dzis), ZNACZNIK + "/O", null);
		swiadczenieCelowe = liczba("select s.ID_SWIADCZENIA from SWIADCZENIE s join DECYZJA d on d.ID_DECYZJI = s.ID_DECYZJI where d.URZ_NR = ?",
				ZNACZNIK + "/C");
		swiadczenieOkresowe = liczba("select s.ID_SWIADCZENIA from SWIADCZENIE s join DECYZJA d on d.ID_DECYZJI = s.ID_DECYZJI where d.URZ_NR = ?",
				ZNACZNIK + "/O");

		// a due of the periodic benefit, 80 zł, 50 of it deducted from this month's payout
		wybierzKlienta(idKonto);
		HttpResponse<String> naleznosc = get(klient, "/listaNaleznosci.do?reqCode=prepareAdd");
		strona("nowa należność", naleznosc);
		strona("należność potrącana", post(klient, "/listaNaleznosci.do", formularz(naleznosc, "naleznosciForm",
				new String[] {"naleznosc.typ", "1", "reqCode", "save"}, "naleznosc.rodzaj", "1", "idSwiadczenia", "" + swiadczenieOkresowe, "dataRejestracji", DZIS,
				"kwotaZadluzenia", "80", "kwotaObciazeniaValue(" + harmonogramWMiesiacu(swiadczenieOkresowe) + ")", "50")));

		listaGotowka = Ekrany.listaWyplat(klient, ZNACZNIK + " lista gotówka", Ekrany.KASA, "CELOWY_09", ZNACZNIK + "/C");
		listaKonto = Ekrany.listaWyplat(klient, ZNACZNIK + " lista konto", Ekrany.KONTO, "OKRES_01", ZNACZNIK + "/O");
	}

	/** The benefit's schedule position of this month. */
	private static int harmonogramWMiesiacu(int swiadczenie) {
		return liczba("select ID_HARMONOGRAMU from HARMONOGRAM where ID_SWIADCZENIA = ? and extract(month from DATA_REALIZACJI) = ? "
				+ "and extract(year from DATA_REALIZACJI) = ?", swiadczenie, LocalDate.now().getMonthValue(), LocalDate.now().getYear());
	}

	/** A new purpose benefit of the client paid in cash, on the application ZNACZNIK/Wnumer by the decision ZNACZNIK/numer. */
	private static void zasilekWKasie(HttpClient klient, String numer) throws Exception {
		Ekrany.zasilekCelowyGotowka(klient, idGotowka, Ekrany.wniosek(klient, idGotowka, ZNACZNIK + "/W" + numer, "08", LocalDate.now(),
				"zasilekCelowyValue(CELOWY_09)"), ZNACZNIK + "/" + numer, null);
	}

	/** The list keeps no position, and the benefit of ZNACZNIK/numer, free again, is put by the generator on a new list. */
	private static void wracaDoGeneratora(HttpClient klient, String numer, int lista) throws Exception {
		assertEquals(0, liczba("select count(*) from POZYCJA_LISTY where ID_LISTY = ?", lista));
		int ponownie = Ekrany.listaWyplat(klient, ZNACZNIK + " ponowna " + numer, Ekrany.KASA, "CELOWY_09", ZNACZNIK + "/" + numer);
		assertEquals(1, liczba("select count(*) from POZYCJA_LISTY where ID_LISTY = ?", ponownie));
	}

	/** The client chosen, as his panel chooses him for the client's screens. */
	private static void wybierzKlienta(int idKlienta) throws Exception {
		strona("panel klienta", get(klient, "/klient.do?reqCode=showKlient&idKlienta=" + idKlienta));
	}

	@Test
	public void kazdaDefinicjaObszaruPokazujeSwojaStrone() throws Exception {
		List<String> bledy = new ArrayList<>();
		String[] definicje = {".KorektaEditAction", ".KorektyDoListy", ".ListaKorekt", ".ListyAction", ".ListyActionTabelaNoRedirect",
				".addNotaKsiegowa", ".addOsobaToPozycjaNoty", ".addPozycjaNotyKsiegowej", ".doPlatnikaAction", ".editNotaKsiegowa",
				".editPozycjaNotyKsiegowej", ".edycjaDodawanieNaglowka", ".edycjaDodawanieStopki", ".edycjaListy", ".eksportPrzelewy",
				".errors", ".harmonogramGroupStrona", ".harmonogramMulti", ".harmonogramStrona", ".korektaFormatka", ".lista",
				".listaNaglowkow", ".listaPrzekazowVm", ".listaPrzelewowVm", ".listaStopek", ".listaTytulowVm", ".listyDrzewo",
				".listySzukaj", ".listyTabela", ".naglowekStopkaListy", ".naleznosciLista", ".naleznosciStrona", ".panelikKlienta",
				".polecenieWyplaty", ".printPrzekazy", ".przekazGraficzny", ".przekazGraficzny2", ".przekazGraficzny3", ".przekazVm",
				".przelewPage", ".przelewPage4", ".przelewVm", ".przelewy2", ".przelewy4", ".saveNotaKsiegowa",
				".savePozycjaNotyKsiegowej", ".showNotaKsiegowa", ".showNotyKsiegowe", ".showPozycjaNotyKsiegowej", ".strona",
				".swiadczenieAkcja", ".swiadczenieStrona", ".tworzenieFormatka", ".tytulStrona", ".upomnienieStrona", ".wydrukListy",
				".wydrukListy2", ".wydrukListy2L", ".wydrukListy3", ".wydrukListy5", ".wydrukListy5Konfiguracja",
				".wydrukListyMiesiace", ".wydrukListyNaPodmioty", ".wydrukListyNaPodmioty2", ".wydrukListyNaPodmioty3",
				".wydrukListyNaPodmioty5", ".wydrukListyNaPodmiotyOdpl", ".wydrukListyNaPodmiotyOdpl2", ".wydrukListyOdpl",
				".wydrukListyPosilkiModul", ".wydrukPoleceniaWyplaty", ".wydrukPrzekazy", ".wydrukPrzekazyAction",
				".wynikTworzenia", ".zestawienieList"};
		bledy.addAll(bledyDefinicji(klient, definicje));
		String platnik = "/integracja/platnik/PlatnikLista.action";
		String blad = blad(platnik, get(klient, platnik));
		if (blad != null) {
			bledy.add(blad);
		}
		assertTrue(String.join("\n", bledy), bledy.isEmpty());
	}

	/** The generator puts each decision's schedule of this month on its list, the schedule taken; nothing is left for a second run. */
	@Test
	public void generatorTworzyListyZHarmonogramowDecyzji() throws Exception {
		dane();
		String sql = "select count(*) from POZYCJA_LISTY p join HARMONOGRAM h on h.ID_HARMONOGRAMU = p.ID_HARMONOGRAMU "
				+ "where p.ID_LISTY = ? and h.ID_SWIADCZENIA = ? and h.STATUS = '2' and p.DNAZWISKO = ?";
		assertEquals(1, liczba(sql, listaGotowka, swiadczenieCelowe, ZNACZNIK + "Gotowka"));
		assertEquals(1, liczba(sql, listaKonto, swiadczenieOkresowe, ZNACZNIK + "Konto"));
		assertEquals(1, liczba("select count(*) from POZYCJA_LISTY where ID_LISTY = ?", listaKonto));

		String listy = strona("listy wypłat", get(klient, "/wyszukiwanieListWyplat.do?reqCode=listyDrzewo"));
		assertTrue(listy, listy.contains(ZNACZNIK + " lista gotówka") && listy.contains(ZNACZNIK + " lista konto"));

		String ponownie = tekst(Ekrany.generator(klient, ZNACZNIK + " bez pozycji", Ekrany.KONTO, "OKRES_01", ZNACZNIK + "/O"));
		assertTrue(ponownie, ponownie.contains("Nie utworzono"));
		assertEquals(0, liczba("select count(*) from LISTA where NAZWA = ?", ZNACZNIK + " bez pozycji"));
	}

	/**
	 * The list shows its positions (the edit screen and the list's own screen), prints, has a position marked not
	 * collected and collected again, is marked printed and paid out, and is closed.
	 */
	@Test
	public void listaPokazanaWydrukowanaZrealizowanaIZamknieta() throws Exception {
		dane();
		String osoba = ZNACZNIK + "Gotowka Adam";
		assertTrue(strona("edycja listy", get(klient, "/ListaWyplat.do?reqCode=prepareEdit&idListy=" + listaGotowka)).contains(osoba));
		List<String> bledy = new ArrayList<>();
		for (String wydruk : new String[] {"preparePrint", "preparePrint2", "preparePrint2L", "preparePrint3", "preparePrint4", "preparePrint5",
				"preparePrint5Wydruk", "preparePrintOdpl", "preparePrint&miesiace=true", "preparePrint&moduly=true", "preparePrint&podmioty=true"}) {
			String adres = "/wydrukListyWyplat.do?reqCode=" + wydruk + "&idListy=" + listaGotowka;
			HttpResponse<String> odpowiedz = get(klient, adres);
			String blad = blad(adres, odpowiedz);
			// the fifth print asks for its settings first
			if (blad == null && !(tekst(odpowiedz).contains("Wydruk listy") && tekst(odpowiedz).contains(ZNACZNIK + "Gotowka"))
					&& !(wydruk.equals("preparePrint5") && tekst(odpowiedz).contains("Ustawienia wydruku listy"))) {
				blad = adres + ": brak wydruku " + tekst(odpowiedz).substring(0, Math.min(300, tekst(odpowiedz).length()));
			}
			if (blad != null) {
				bledy.add(blad);
			}
		}
		assertTrue(String.join("\n", bledy), bledy.isEmpty());

		long pozycja = jdbc().queryForObject("select ID_POZYCJI from POZYCJA_LISTY where ID_LISTY = ?", Long.class, listaGotowka);
		for (String status : new String[] {"NIEODEBRANA", "ZREALIZOWANA"}) {
			HttpResponse<String> operacje = get(klient, "/listy/Lista.action?formularz=&lista=" + listaGotowka);
			assertTrue(strona("operacje na pozycjach", operacje).contains(osoba));
			String lista = strona("zmiana statusu pozycji", post(klient, "/listy/OperacjeNaPozycjach.action", formularz(operacje,
					"OperacjeNaPozycjach", new String[] {"wybranePozycje", "" + pozycja, "zmienStatus", ""}, "status", status)));
			assertTrue(lista, lista.contains(osoba + " ") && lista.contains(status));
			assertEquals(status.equals("NIEODEBRANA") ? "5 1" : "2 2", napis("select trim(p.STATUS) || ' ' || trim(h.STATUS) from POZYCJA_LISTY p "
					+ "join HARMONOGRAM h on h.ID_HARMONOGRAMU = p.ID_HARMONOGRAMU where p.ID_POZYCJI = ?", pozycja));
		}

		for (String czynnosc : new String[] {"setAsPrinted", "setAsWyplacona", "zmienStatus"}) {
			strona(czynnosc, get(klient, "/statusListyWyplat.do?reqCode=" + czynnosc + "&idListy=" + listaGotowka));
		}
		assertEquals("1 " + DZIS + " " + DZIS, napis("select trim(STATUS) || ' ' || cast(DRUK as varchar(10)) || ' ' "
				+ "|| cast(FAKTYCZNA_REALIZACJA as varchar(10)) from LISTA where ID_LISTY = ?", listaGotowka));
		String zamkniete = strona("listy zamknięte", get(klient, "/wyszukiwanieListWyplat.do?reqCode=listyDrzewo&status=1"));
		assertTrue(zamkniete, zamkniete.contains(ZNACZNIK + " lista gotówka") && !zamkniete.contains(ZNACZNIK + " lista konto"));
	}

	/**
	 * A correction of the account list's position: its form opened from the position chosen on the list's Stripes screen
	 * (Korekta) and saved, its own amount lowered by 20 zł, listed with the list's corrections; the form opened as well
	 * from the positions chosen on the list's edit screen.
	 */
	@Test
	public void korektaPozycjiListy() throws Exception {
		dane();
		long pozycja = jdbc().queryForObject("select ID_POZYCJI from POZYCJA_LISTY where ID_LISTY = ?", Long.class, listaKonto);
		HttpResponse<String> operacje = get(klient, "/listy/Lista.action?formularz=&lista=" + listaKonto);
		strona("operacje na pozycjach", operacje);
		HttpResponse<String> przejscie = post(klient, "/listy/OperacjeNaPozycjach.action", formularz(operacje, "OperacjeNaPozycjach",
				new String[] {"wybranePozycje", "" + pozycja, "koryguj", ""}));
		assertEquals(tekst(przejscie), 302, przejscie.statusCode());
		HttpResponse<String> korekta = get(klient, przejscie.headers().firstValue("Location").get().replaceFirst("^.*?/pomost", ""));
		String zOperacji = strona("korekta z operacji na pozycjach", korekta);
		assertTrue(zOperacji, zOperacji.contains(ZNACZNIK + "Konto Piotr"));
		strona("zapis korekty", post(klient, "/korektaListy.do", formularz(korekta, "korektaForm", BEZ_PRZYCISKU,
				"numer", ZNACZNIK + "/K", "pozycjaKwotaWlasna[1]", "-20")));
		assertEquals("-20.00", napis("select cast(p.KOREKTA_KWOTA_WLASNA as varchar(20)) from POZYCJA_LISTY p join KOREKTA k "
				+ "on k.ID_KOREKTY = p.ID_KOREKTY where k.ID_LISTY = ? and k.NUMER = ?", listaKonto, ZNACZNIK + "/K"));
		String korekty = strona("korekty listy", get(klient, "/showKorektyDoListy.do?reqCode=prepareShowKorektyDoListy&idListy=" + listaKonto));
		assertTrue(korekty, korekty.contains(ZNACZNIK + "/K"));

		HttpResponse<String> edycja = get(klient, "/ListaWyplat.do?reqCode=prepareEdit&idListy=" + listaKonto);
		strona("edycja listy", edycja);
		String wybrane = strona("pozycje do korekty", post(klient, "/listaWyplat.do", formularz(edycja, "ListaWyplatForm",
				new String[] {"zaznaczoneElementy[1]", "1"}, "akcja", "koryguj")));
		assertTrue(wybrane, wybrane.contains(ZNACZNIK + "Konto Piotr"));
		String zEdycji = strona("korekta", get(klient, "/korektaListy.do?reqCode=prepareEditKorekta"));
		assertTrue(zEdycji, zEdycji.contains("Korekta listy wypłat") && zEdycji.contains(ZNACZNIK + "Konto Piotr"));
	}

	/**
	 * The summary of lists (Zestawienie list wypłat) of the two lists: each list's total by kind of benefit, the same on
	 * each of three runs (a run does not add to the last).
	 */
	@Test
	public void zestawienieListZSumami() throws Exception {
		dane();
		List<String> sumy = new ArrayList<>();
		for (int i = 0; i < 3; i++) {
			HttpResponse<String> formatka = get(klient, "/szukajListWyplat.do?reqCode=prepareZestwienieList");
			strona("zestawienie list", formatka);
			String zestawienie = strona("zestawienie", post(klient, "/szukajListWyplat.do", formularz(formatka, "szukajListWyplat",
					BEZ_PRZYCISKU, "nazwa", ZNACZNIK + " lista")));
			// the periodic benefit's 300 zł own and 271 commissioned, the purpose benefit's 200
			assertTrue(zestawienie, zestawienie.matches(".*" + ZNACZNIK + " lista gotówka .*? 0,00 0,00 200,00 .*")
					&& zestawienie.matches(".*" + ZNACZNIK + " lista konto .*? 0,00 571,00 0,00 .*"));
			sumy.add(zestawienie.replaceFirst(".*? Razem (.*?Kwota list razem: [\\d\\s\u00a0,]*).*", "$1"));
		}
		assertTrue(sumy.toString(), sumy.get(0).contains("Kwota list razem: 771,00") && sumy.get(1).equals(sumy.get(0))
				&& sumy.get(2).equals(sumy.get(0)));
	}

	/**
	 * The account list exported as a bank transfer file (Przelew elektroniczny, the form's defaults: PKO BP): an order
	 * of its payout less the due's deduction, to the client's account; the cash list as electronic postal money orders.
	 */
	@Test
	public void eksportPrzelewowIPrzekazow() throws Exception {
		dane();
		HttpResponse<String> przelew = get(klient, "/listaPrzelewowElektronicznych.do?reqCode=prepareGeneruj&idListy=" + listaKonto);
		strona("przelew elektroniczny", przelew);
		String wynik = strona("plik przelewów", post(klient, "/listaPrzelewowElektronicznych.do",
				formularz(przelew, "listaPrzelewowElektronicznych", BEZ_PRZYCISKU)));
		Matcher plik = Pattern.compile("Wygenerowano plik z przelewami (\\S+)").matcher(wynik);
		assertTrue(wynik, plik.find() && wynik.contains("Liczba wyeksportowanych przelewow: 1"));
		String przelewy = new String(Files.readAllBytes(Paths.get(plik.group(1))), "windows-1250");
		// 300 zł own and 271 commissioned, less the due's 50
		assertTrue(przelewy, przelewy.contains(KONTO_KLIENTA) && przelewy.contains(":52100:Piotr " + ZNACZNIK + "Konto"));

		HttpResponse<String> przekaz = get(klient, "/przekazAction.do?reqCode=preparePrzekaz&idListy=" + listaGotowka);
		strona("przekaz elektroniczny", przekaz);
		String wyeksportowane = strona("przekazy", post(klient, "/przekazAction.do", formularz(przekaz, "przekazForm", BEZ_PRZYCISKU)));
		assertTrue(wyeksportowane, wyeksportowane.contains("Przekazy wyeksportowano poprawnie"));
		HttpResponse<String> lista = get(klient, "/przekazAction.do?reqCode=listaPrzekazow");
		strona("lista przekazów", lista);
		Matcher pobierz = Pattern.compile("href=\"[^\"]*?(/przekazAction\\.do\\?[^\"]*" + DZIS + "[^\"]*)\"")
				.matcher(lista.body());
		String przekazy = "";
		while (pobierz.find()) {
			przekazy += get(klient, pobierz.group(1).replace("&amp;", "&")).body();
		}
		assertTrue(przekazy, przekazy.contains(ZNACZNIK + "Gotowka Adam") && przekazy.contains(">20000<"));
	}

	/**
	 * The account list exported as an Elixir-0 file (Przelew elektroniczny) from the office's second account, chosen
	 * on the form among the accounts of Dane użytkownika: the file's orders are sent from it.
	 */
	@Test
	public void przelewElixir0ZDrugiegoKontaOps() throws Exception {
		dane();
		List<String> przed = Ekrany.daneUzytkownika(klient, "daneUzytkownika.nrKonta1", KONTO_OPS_2);
		try {
			// signed in anew, which reads the office's data into the session
			HttpClient ops = Aplikacja.zalogowany();
			HttpResponse<String> przelew = get(ops, "/listaPrzelewowElektronicznych.do?reqCode=prepareGeneruj&idListy=" + listaKonto);
			String wynik = strona("plik Elixir-0", post(ops, "/listaPrzelewowElektronicznych.do", formularz(przelew, "listaPrzelewowElektronicznych",
					BEZ_PRZYCISKU, "rodzaj", Ekrany.opcja(przelew.body(), "Elixir-0"), "kontoOps", Ekrany.opcja(przelew.body(), KONTO_OPS_2))));
			Matcher plik = Pattern.compile("Wygenerowano plik z przelewami (\\S+)").matcher(wynik);
			assertTrue(wynik, plik.find());
			String przelewy = new String(Files.readAllBytes(Paths.get(plik.group(1))), "windows-1250");
			assertTrue(przelewy, przelewy.contains(KONTO_OPS_2) && !przelewy.contains(KONTO_OPS));
		} finally {
			Ekrany.przywrocDaneUzytkownika(klient, przed);
		}
	}

	/** Two lists marked on the lists' screen and merged on the merge screen: the positions of both on the main one. */
	@Test
	public void scalenieDwochList() throws Exception {
		dane();
		LocalDate dzis = LocalDate.now();
		int[] listy = new int[2];
		for (int i = 0; i < 2; i++) {
			int idKlienta = i == 0 ? idGotowka : idKonto;
			Ekrany.zasilekCelowyGotowka(klient, idKlienta, Ekrany.wniosek(klient, idKlienta, ZNACZNIK + "/WS" + i, "08", dzis,
					"zasilekCelowyValue(CELOWY_09)"), ZNACZNIK + "/S" + i, null);
			listy[i] = Ekrany.listaWyplat(klient, ZNACZNIK + " scalana " + i, Ekrany.KASA, "CELOWY_09", ZNACZNIK + "/S" + i);
		}
		HttpResponse<String> wszystkie = get(klient, "/wyszukiwanieListWyplat.do?reqCode=listyDrzewo");
		strona("listy wypłat", wszystkie);
		for (int lista : listy) {
			Matcher zaznacz = Pattern.compile("href=\"[^\"]*?(/listy/ScalanieList\\.action\\?dodajZaznaczenieZdalnie=&amp;lista=" + lista + ")\"")
					.matcher(wszystkie.body());
			assertTrue(tekst(wszystkie), zaznacz.find());
			assertEquals(200, get(klient, zaznacz.group(1).replace("&amp;", "&")).statusCode());
		}
		HttpResponse<String> scalanie = get(klient, "/listy/ScalanieList.action?formularz=");
		String zaznaczone = strona("scalanie list", scalanie);
		assertTrue(zaznaczone, zaznaczone.contains(ZNACZNIK + " scalana 0") && zaznaczone.contains(ZNACZNIK + " scalana 1"));
		String wynik = strona("scalenie", post(klient, "/listy/ScalanieList.action", formularz(scalanie, "ScalanieList",
				new String[] {"master", "" + listy[0], "scal", ""})));
		assertTrue(wynik, wynik.contains("przeniesiono pozycji 1") && wynik.contains("lista usunięta"));
		assertEquals(2, liczba("select count(*) from POZYCJA_LISTY where ID_LISTY = ?", listy[0]));
		assertEquals(0, liczba("select count(*) from LISTA where ID_LISTY = ?", listy[1]));
	}

	/** The periodic benefit's schedule position in its form; a position saved without its recipient is refused. */
	@Test
	public void pozycjaHarmonogramuWFormularzu() throws Exception {
		dane();
		String edycja = get(klient, "/prepareAddEditHarmonogram.do?reqCode=prepareEdit&zestaw=1&idKlienta=" + idKonto + "&idSwiadczenia="
				+ swiadczenieOkresowe + "&idHarmonogramu=" + harmonogramWMiesiacu(swiadczenieOkresowe)).body();
		assertTrue(edycja, edycja.contains("name=\"kwota\" size=\"10\" value=\"300.00\"") && edycja.contains("name=\"reqCode\" value=\"save\""));
		String bezOdbiorcy = strona("zapis bez odbiorcy", post(klient, "/saveHarmonogram2.do", "reqCode", "save", "typOdbiorcy", "0",
				"idOsoby", "", "kwota", "120.00"));
		assertTrue(bezOdbiorcy, bezOdbiorcy.contains("Wybierz odbiorcę świadczenia."));
	}

	/**
	 * A due of the purpose benefit repaid in cash: its rows spread from the paid benefit, the first paid with
	 * 120 zł, so 80 is left; the due on its own screen; removed, with its rows.
	 */
	@Test
	public void naleznoscSplacanaWKasie() throws Exception {
		dane();
		wybierzKlienta(idGotowka);
		HttpResponse<String> nowa = get(klient, "/listaNaleznosci.do?reqCode=prepareAdd");
		strona("nowa należność", nowa);
		HttpResponse<String> raty = post(klient, "/listaNaleznosci.do", formularz(nowa, "naleznosciForm",
				new String[] {"naleznosc.typ", "0", "reqCode", "dodajRaty"}, "naleznosc.rodzaj", "1", "idSwiadczenia", "" + swiadczenieCelowe, "dataRejestracji", DZIS));
		strona("raty należności", raty);
		HttpResponse<String> zapis = post(klient, "/listaNaleznosci.do", formularz(raty, "naleznosciForm", new String[] {"reqCode", "save"},
				"kwotaZadluzenia", "200", "naleznosciWKasieNowe[0].kwotaSplaty", "120", "naleznosciWKasieNowe[0].faktycznaDataRealizacji", DZIS));
		strona("zapis należności", zapis);
		int naleznosc = liczba("select ID from NALEZNOSC where ID_OSOBY = ?", idGotowka);
		assertEquals("120.00 " + DZIS, napis("select cast(KWOTA_ZWROTU as varchar(20)) || ' ' || cast(FAKTYCZNA_DATA_REALIZACJI as varchar(10)) "
				+ "from POZYCJA_NALEZNOSCI where ID_NALEZNOSC = ?", naleznosc));

		String edycja = strona("edycja należności", get(klient, "/listaNaleznosci.do?reqCode=prepareEdit&idNaleznosci=" + naleznosc));
		assertTrue(edycja, edycja.contains("Pozostało do spłaty: 80.0"));
		String pokaz = strona("należność", get(klient, "/naleznosci/Naleznosc.action?naleznosc=" + naleznosc));
		assertTrue(pokaz, pokaz.contains("Spłacono 120.00"));

		strona("usunięcie należności", get(klient, "/deleteNaleznosc.do?reqCode=delete&idNaleznosci=" + naleznosc));
		assertEquals(0, liczba("select count(*) from POZYCJA_NALEZNOSCI where ID_NALEZNOSC = ?", naleznosc));
		assertEquals(0, liczba("select count(*) from NALEZNOSC where ID = ?", naleznosc));
	}

	/**
	 * The due of the periodic benefit: its deduction taken on the account list (printed as the list's dues), 30 zł
	 * left; its decision, reminder and execution title made and listed with the client's dues.
	 */
	@Test
	public void naleznoscPotracanaZListyZDecyzjaUpomnieniemITytulem() throws Exception {
		dane();
		String wydruk = strona("wydruk listy", get(klient, "/wydrukListyWyplat.do?reqCode=preparePrint&idListy=" + listaKonto));
		// the payout as the bank transfer file pays it: 300 zł own and 271 commissioned, less the due's 50
		assertTrue(wydruk, wydruk.matches(".* 521,00 \\(571,00-50,00\\) .*"));
		wybierzKlienta(idKonto);
		int naleznosc = liczba("select ID from NALEZNOSC where ID_OSOBY = ?", idKonto);
		String edycja = strona("edycja należności", get(klient, "/listaNaleznosci.do?reqCode=prepareEdit&idNaleznosci=" + naleznosc));
		assertTrue(edycja, edycja.contains("Pozostało do spłaty: 30.0"));

		strona("należności klienta", get(klient, "/listaNaleznosci.do?reqCode=prepareListaNaleznosciOsoby"));
		HttpResponse<String> decyzja = get(klient, "/prepareAddEditDecyzjaWsNaleznosci.do?reqCode=prepareAddEdit");
		strona("decyzja w sprawie należności", decyzja);
		strona("zapis decyzji", post(klient, "/saveDecyzjaWsNaleznosci.do", formularz(decyzja, "decyzjaWsNaleznosciForm", BEZ_PRZYCISKU,
				"decyzjaWsNaleznosci.numer", ZNACZNIK + "/DN", "idNaleznosci", "" + naleznosc)));
		HttpResponse<String> upomnienie = get(klient, "/tytulWykonawczyAction.do?reqCode=prepareAddUpomnienie");
		strona("upomnienie", upomnienie);
		strona("zapis upomnienia", post(klient, "/tytulWykonawczyAction.do", formularz(upomnienie, "tytulWykonawczyForm", BEZ_PRZYCISKU,
				"numer", ZNACZNIK + "/UP", "dataRejestracji", DZIS, "dataDoreczenia", DZIS, "kwota", "5.00", "idNaleznosci", "" + naleznosc)));
		HttpResponse<String> tytul = get(klient, "/prepareAddEditTytulWykonawczy.do?reqCode=prepareAddTytul");
		strona("tytuł wykonawczy", tytul);
		strona("zapis tytułu", post(klient, "/saveTytulWykonawczy.do", formularz(tytul, "tytulWykonawczyForm", BEZ_PRZYCISKU,
				"idDecyzji", Ekrany.opcja(tytul.body(), ZNACZNIK + "/DN"), "idUpomnienia", Ekrany.opcja(tytul.body(), ZNACZNIK + "/UP " + DZIS),
				"numer", ZNACZNIK + "/TW", "dataRejestracji", DZIS, "dataDoreczenia", DZIS, "kwota", "30.00", "iluPozycyjny", "1")));

		String naleznosci = strona("należności klienta", get(klient, "/listaNaleznosci.do?reqCode=prepareListaNaleznosciOsoby"));
		assertTrue(naleznosci, naleznosci.contains(ZNACZNIK + "/DN") && naleznosci.contains(ZNACZNIK + "/UP " + DZIS + " 5.00")
				&& naleznosci.contains(ZNACZNIK + "/TW " + DZIS + " 30.00 " + ZNACZNIK + "/DN"));
	}

	/**
	 * A due of a client's purpose benefit, 100 zł, 40 of it deducted from the benefit's payout, written off by 40 zł (a
	 * decision on the due "o umorzeniu", the commissioned amount): 60 zł left and the deduction, just the amount written
	 * off, at nothing; the decision edited and saved again writes off nothing more.
	 */
	@Test
	public void umorzenieNaleznosciNiePowtarzaSiePoEdycjiDecyzji() throws Exception {
		int idKlienta = Ekrany.nowyKlient(klient, ZNACZNIK + "Umorzenie", "Jan");
		Ekrany.zasilekCelowyGotowka(klient, idKlienta, Ekrany.wniosek(klient, idKlienta, ZNACZNIK + "/WDU", "08", LocalDate.now(),
				"zasilekCelowyValue(CELOWY_09)"), ZNACZNIK + "/DU", null);
		int swiadczenie = liczba("select s.ID_SWIADCZENIA from SWIADCZENIE s join DECYZJA d on d.ID_DECYZJI = s.ID_DECYZJI where d.URZ_NR = ?",
				ZNACZNIK + "/DU");
		wybierzKlienta(idKlienta);
		HttpResponse<String> nowa = get(klient, "/listaNaleznosci.do?reqCode=prepareAdd");
		strona("nowa należność", nowa);
		strona("należność potrącana", post(klient, "/listaNaleznosci.do", formularz(nowa, "naleznosciForm",
				new String[] {"naleznosc.typ", "1", "reqCode", "save"}, "naleznosc.rodzaj", "1", "idSwiadczenia", "" + swiadczenie,
				"dataRejestracji", DZIS, "kwotaZadluzenia", "100", "kwotaObciazeniaValue(" + liczba("select ID_HARMONOGRAMU from HARMONOGRAM "
						+ "where ID_SWIADCZENIA = ?", swiadczenie) + ")", "40")));
		int naleznosc = liczba("select ID from NALEZNOSC where ID_OSOBY = ?", idKlienta);

		HttpResponse<String> decyzja = get(klient, "/prepareAddEditDecyzjaWsNaleznosci.do?reqCode=prepareAddEdit");
		strona("decyzja w sprawie należności", decyzja);
		strona("zapis decyzji o umorzeniu", post(klient, "/saveDecyzjaWsNaleznosci.do", formularz(decyzja, "decyzjaWsNaleznosciForm",
				BEZ_PRZYCISKU, "decyzjaWsNaleznosci.typ", "3", "decyzjaWsNaleznosci.numer", ZNACZNIK + "/DUM", "idNaleznosci", "" + naleznosc,
				"decyzjaWsNaleznosci.kwotaUmorzeniaCe", "40")));
		String sql = "select cast(n.KWOTA_NALEZNOSCI as varchar(20)) || ' ' || cast(p.KWOTA_ZWROTU as varchar(20)) from NALEZNOSC n "
				+ "join POZYCJA_NALEZNOSCI p on p.ID_NALEZNOSC = n.ID where n.ID = ?";
		assertEquals("60.00 0.00", napis(sql, naleznosc));

		HttpResponse<String> edycja = get(klient, "/prepareAddEditDecyzjaWsNaleznosci.do?reqCode=prepareAddEdit&id="
				+ liczba("select ID from DECYZJA_WS_NALEZNOSCI where NUMER = ?", ZNACZNIK + "/DUM"));
		strona("edycja decyzji", edycja);
		strona("ponowny zapis decyzji", post(klient, "/saveDecyzjaWsNaleznosci.do", formularz(edycja, "decyzjaWsNaleznosciForm",
				BEZ_PRZYCISKU, "decyzjaWsNaleznosci.uwagi", "Poprawiona")));
		assertEquals("60.00 0.00", napis(sql, naleznosc));
		String pozostalo = strona("edycja należności", get(klient, "/listaNaleznosci.do?reqCode=prepareEdit&idNaleznosci=" + naleznosc));
		assertTrue(pozostalo, pozostalo.contains("Pozostało do spłaty: 60.0"));
	}

	/**
	 * A client's purpose benefit paid (on a list) and his periodic benefit of March and April planned, 50 zł a month; a
	 * due of the paid benefit deducted from March. Its edit offers April for a new deduction, March not again; the due
	 * spread from the benefit over the deductions (Rozłóż należność ze świadczenia na potrącenia) and saved keeps April's
	 * 50 zł.
	 */
	@Test
	public void edycjaNaleznosciPotracanejRozlozonaNaPotracenia() throws Exception {
		dane();
		int idKlienta = Ekrany.nowyKlient(klient, ZNACZNIK + "Rozlozona", "Jan");
		HttpResponse<String> edycjaKlienta = get(klient, "/prepareAddEditKlient.do?reqCode=prepareEditKlient&idKlienta=" + idKlienta);
		strona("edycja klienta", edycjaKlienta);
		strona("filia klienta", post(klient, "/klient.do", formularz(edycjaKlienta, "klientForm", BEZ_PRZYCISKU, "klient.filia",
				napis("select FILIA from PRACOWNIK where LOGIN = 'admin'"))));
		Ekrany.zasilekCelowyGotowka(klient, idKlienta, Ekrany.wniosek(klient, idKlienta, ZNACZNIK + "/WRA", "08", LocalDate.now(),
				"zasilekCelowyValue(CELOWY_09)"), ZNACZNIK + "/RA", null);
		Ekrany.listaWyplat(klient, ZNACZNIK + " rozłożona", Ekrany.KASA, "CELOWY_09", ZNACZNIK + "/RA");
		LocalDate marzec = LocalDate.now().withDayOfYear(61);
		Ekrany.zasilekOkresowyNaKonto(klient, idKlienta, Ekrany.wniosek(klient, idKlienta, ZNACZNIK + "/WRB", "07", marzec), ZNACZNIK + "/RB",
				null, "kwotyMap.0", "30.00", "kwotyMap2.0", "20.00");
		String sql = "select h.ID_HARMONOGRAMU from HARMONOGRAM h join SWIADCZENIE s on s.ID_SWIADCZENIA = h.ID_SWIADCZENIA "
				+ "join DECYZJA d on d.ID_DECYZJI = s.ID_DECYZJI where d.URZ_NR = ? order by h.DATA_REALIZACJI";
		List<Integer> miesiace = jdbc().queryForList(sql, Integer.class, ZNACZNIK + "/RB");
		assertEquals(2, miesiace.size());

		wybierzKlienta(idKlienta);
		HttpResponse<String> nowa = get(klient, "/listaNaleznosci.do?reqCode=prepareAdd");
		strona("nowa należność", nowa);
		strona("należność potrącana", post(klient, "/listaNaleznosci.do", formularz(nowa, "naleznosciForm",
				new String[] {"naleznosc.typ", "1", "reqCode", "save"}, "naleznosc.rodzaj", "1", "idSwiadczenia", "" + liczba("select s.ID_SWIADCZENIA "
						+ "from SWIADCZENIE s join DECYZJA d on d.ID_DECYZJI = s.ID_DECYZJI where d.URZ_NR = ?", ZNACZNIK + "/RA"), "dataRejestracji", DZIS,
				"kwotaZadluzenia", "200", "kwotaObciazeniaValue(" + miesiace.get(0) + ")", "50")));
		int naleznosc = liczba("select ID from NALEZNOSC where ID_OSOBY = ?", idKlienta);

		HttpResponse<String> edycja = get(klient, "/listaNaleznosci.do?reqCode=prepareEdit&idNaleznosci=" + naleznosc);
		strona("edycja należności", edycja);
		assertTrue(edycja.body(), edycja.body().contains("name=\"kwotaObciazeniaValue(" + miesiace.get(1) + ")\"")
				&& !edycja.body().contains("name=\"kwotaObciazeniaValue(" + miesiace.get(0) + ")\""));
		HttpResponse<String> rozlozona = post(klient, "/listaNaleznosci.do", formularz(edycja, "naleznosciForm",
				new String[] {"reqCode", "dodajSplate"}));
		strona("rozłożenie na potrącenia", rozlozona);
		strona("zapis należności", post(klient, "/listaNaleznosci.do", formularz(rozlozona, "naleznosciForm",
				new String[] {"reqCode", "update"})));
		assertEquals("50.00", napis("select cast(KWOTA_ZWROTU as varchar(20)) from POZYCJA_NALEZNOSCI where ID_NALEZNOSC = ? "
				+ "and ID_HARMONOGRAMU = ?", naleznosc, miesiace.get(1)));
	}

	/**
	 * A list header saved; an accounting note with its issuer and charged party (an entity made on its screen) and two
	 * positions keeps its number, account and remarks, and its edit form shows them.
	 */
	@Test
	public void naglowekINotaKsiegowaZDwiemaPozycjami() throws Exception {
		String naglowki = strona("zapis nagłówka", post(klient, "/saveNaglowek.do", "reqCode", "saveNaglowek",
				"naglowekStopka.nazwa", ZNACZNIK + " nagłówek", "naglowekStopka.tresc", "Treść"));
		assertTrue(naglowki, naglowki.contains(ZNACZNIK + " nagłówek"));
		String bezNazwy = strona("stopka bez nazwy", post(klient, "/saveStopka.do", "reqCode", "saveStopka", "naglowekStopka.tresc", ""));
		assertTrue(bezNazwy, bezNazwy.contains("brak nazwy"));

		String podmiot = "" + Ekrany.podmiot(klient, "02", ZNACZNIK + " Dom Pomocy");
		HttpResponse<String> nowa = get(klient, "/notaKsiegowaAction.do?reqCode=addNotaKsiegowa");
		strona("nowa nota", nowa);
		strona("zapis noty", post(klient, "/notaKsiegowaAction.do", formularz(nowa, "notaKsiegowaForm", BEZ_PRZYCISKU,
				"numerNoty", ZNACZNIK + "/NK", "numerKonta", KONTO_OPS, "uwagi", "Uwagi " + ZNACZNIK, "idWystawcy", podmiot,
				"idObciazanego", podmiot)));
		int nota = liczba("select ID from NOTA_KSIEGOWA where NUMER = ?", ZNACZNIK + "/NK");
		for (String kwota : new String[] {"10.50", "20.00"}) {
			HttpResponse<String> pozycja = get(klient, "/notaKsiegowaAction.do?reqCode=addPozycjaNotyKsiegowej&notaId=" + nota);
			strona("nowa pozycja noty", pozycja);
			strona("zapis pozycji noty", post(klient, "/notaKsiegowaAction.do", formularz(pozycja, "notaKsiegowaForm", BEZ_PRZYCISKU,
					"tytulObciazenia", "Pobyt " + kwota, "kwotaObciazenia", kwota)));
		}
		assertEquals(ZNACZNIK + "/NK " + KONTO_OPS + " Uwagi " + ZNACZNIK + " 2", napis("select n.NUMER || ' ' || n.NR_KONTA_DO_PLATNOSCI || ' ' || "
				+ "n.UWAGI || ' ' || (select count(*) from POZYCJA_NOTY_KSIEGOWEJ p where p.ID_NOTY_KSIEGOWEJ = n.ID) from NOTA_KSIEGOWA n "
				+ "where n.ID = ?", nota));
		HttpResponse<String> edycja = get(klient, "/notaKsiegowaAction.do?reqCode=editNotaKsiegowa&notaId=" + nota);
		strona("edycja noty", edycja);
		String pola = String.join(" ", pola(edycja.body(), "notaKsiegowaForm"));
		assertTrue(pola, pola.contains("numerNoty " + ZNACZNIK + "/NK") && pola.contains("idWystawcy " + podmiot)
				&& pola.contains("numerKonta " + KONTO_OPS) && pola.contains("uwagi Uwagi " + ZNACZNIK));
		// A note with positions is not deleted: its page says why and still shows it.
		String usuniecie = strona("usunięcie noty", get(klient, "/notaKsiegowaAction.do?reqCode=deleteNotaKsiegowa&notaId=" + nota));
		assertTrue(usuniecie, usuniecie.contains("Nota ma pozycje noty więc nie można jej skasować!") && usuniecie.contains(ZNACZNIK + "/NK"));
		assertEquals(1, liczba("select count(*) from NOTA_KSIEGOWA where ID = ?", nota));
	}

	/**
	 * A position removed with its row's "Usuń" on the list's edit screen leaves its schedule free: the next generator
	 * run puts it on a new list.
	 */
	@Test
	public void pozycjaUsunietaZListyWracaDoGeneratora() throws Exception {
		dane();
		zasilekWKasie(klient, "U");
		int lista = Ekrany.listaWyplat(klient, ZNACZNIK + " usuwana", Ekrany.KASA, "CELOWY_09", ZNACZNIK + "/U");
		HttpResponse<String> edycja = get(klient, "/ListaWyplat.do?reqCode=prepareEdit&idListy=" + lista);
		strona("edycja listy", edycja);
		Matcher usun = Pattern.compile("<a href=\"[^\"]*?(/listaWyplat\\.do\\?[^\"]*)\">Usuń</a>").matcher(edycja.body());
		assertTrue(edycja.body(), usun.find());
		assertTrue(strona("usunięcie pozycji", get(klient, usun.group(1).replace("&amp;", "&"))).contains("Lista nie ma pozycji."));
		wracaDoGeneratora(klient, "U", lista);
	}

	/**
	 * A list removed with its "Usuń" on the lists' screen takes its positions with it and frees their schedules: the
	 * next generator run puts the benefit on a new list.
	 */
	@Test
	public void usunietaListaZwalniaHarmonogramy() throws Exception {
		dane();
		// a session of its own: the client's decisions it lists stay out of the session of the other tests
		HttpClient ops = Aplikacja.zalogowany();
		zasilekWKasie(ops, "L");
		int lista = Ekrany.listaWyplat(ops, ZNACZNIK + " usuwana lista", Ekrany.KASA, "CELOWY_09", ZNACZNIK + "/L");
		HttpResponse<String> listy = get(ops, "/wyszukiwanieListWyplat.do?reqCode=listyDrzewo");
		strona("listy wypłat", listy);
		Matcher usun = Pattern.compile("href=\"[^\"]*?(/listaWyplat\\.do\\?reqCode=deleteLista&amp;idListy=" + lista + ")\"")
				.matcher(listy.body());
		assertTrue(tekst(listy), usun.find());
		strona("usunięcie listy", get(ops, usun.group(1).replace("&amp;", "&")));
		wracaDoGeneratora(ops, "L", lista);
	}

	/**
	 * Three lists made by the generator, shown on the lists' table; from that one page (as after the browser's Back)
	 * list A ticked and printed together (Drukuj zbiorczo), then only C ticked and removed (Usuń), then only B ticked
	 * and its status changed (Zmień status): each button acts on the list ticked for it alone, A kept open.
	 */
	@Test
	public void tabelaListDzialaNaZaznaczonychTylkoDlaPrzycisku() throws Exception {
		dane();
		// a session of its own: the lists' form it keeps stays out of the session of the other tests
		HttpClient ops = Aplikacja.zalogowany();
		String nazwa = ZNACZNIK + " zaznaczana ";
		int[] listy = new int[3];
		for (int i = 0; i < 3; i++) {
			zasilekWKasie(ops, "H" + "ABC".charAt(i));
			listy[i] = Ekrany.listaWyplat(ops, nazwa + "ABC".charAt(i), Ekrany.KASA, "CELOWY_09", ZNACZNIK + "/H" + "ABC".charAt(i));
		}
		HttpResponse<String> tabela = get(ops, "/wyszukiwanieListWyplat.do?reqCode=listyTabela&nazwa=" + nazwa.trim().replace(" ", "%20"));
		String pokazane = strona("tabela list", tabela);
		for (int lista : listy) {
			assertTrue(pokazane, tabela.body().contains("name=\"hakListaValue(" + lista + ")\""));
		}
		String sql = "select trim(NAZWA) || ' ' || coalesce(trim(STATUS), '0') from LISTA where NAZWA starting with ? order by NAZWA";

		strona("wydruk zbiorczy", post(ops, "/listaWyplat.do", formularz(tabela, "ListaWyplatForm",
				new String[] {"hakListaValue(" + listy[0] + ")", "1", "reqCode", "preparePrint"})));
		String usuniete = strona("usunięcie zaznaczonych", post(ops, "/listaWyplat.do", formularz(tabela, "ListaWyplatForm",
				new String[] {"hakListaValue(" + listy[2] + ")", "1", "reqCode", "usunGrupowo"})));
		assertEquals(usuniete, List.of(nazwa + "A 0", nazwa + "B 0"), jdbc().queryForList(sql, String.class, nazwa));
		String zmiana = strona("zmiana statusu zaznaczonych", post(ops, "/listaWyplat.do", formularz(tabela, "ListaWyplatForm",
				new String[] {"hakListaValue(" + listy[1] + ")", "1", "reqCode", "zmienStatus"})));
		assertEquals(zmiana, List.of(nazwa + "A 0", nazwa + "B 1"), jdbc().queryForList(sql, String.class, nazwa));
	}

	/**
	 * The generator with the list's number left empty, which the office's data ask for, is refused with its message back
	 * on its form and saves no list of the benefit it finds.
	 */
	@Test
	public void generatorBezNumeruListyOdmowiony() throws Exception {
		dane();
		// a session of its own: the client's decisions it lists stay out of the session of the other tests
		HttpClient ops = Aplikacja.zalogowany();
		zasilekWKasie(ops, "N");
		String wynik = tekst(Ekrany.generator(ops, ZNACZNIK + " bez numeru", Ekrany.KASA, "CELOWY_09", ZNACZNIK + "/N",
				"lista.numer", ""));
		assertTrue(wynik, wynik.contains("Podaj numer listy.") && wynik.contains("Generator list wypłat"));
		assertEquals(0, liczba("select count(*) from LISTA where NAZWA = ?", ZNACZNIK + " bez numeru"));
	}

	/**
	 * The generator's form refused for its empty number is filled in again on the refused page: the worker who made the
	 * decisions chosen among those it offers, the benefit ticked before unticked and another ticked, the number typed;
	 * the list made holds the benefit of the kind ticked last only.
	 */
	@Test
	public void generatorPoOdmowiePoprawionyNaStronieOdmowy() throws Exception {
		dane();
		// a session of its own: the client's decisions it lists stay out of the session of the other tests
		HttpClient ops = Aplikacja.zalogowany();
		zasilekWKasie(ops, "P9");
		Ekrany.zasilekCelowyGotowka(ops, idGotowka, Ekrany.wniosek(ops, idGotowka, ZNACZNIK + "/WP1", "08", LocalDate.now(),
				"zasilekCelowyValue(CELOWY_01)"), ZNACZNIK + "/P1", null);
		String nazwa = ZNACZNIK + " poprawiona";
		HttpResponse<String> odmowa = Ekrany.generator(ops, nazwa, Ekrany.KASA, "CELOWY_09", ZNACZNIK + "/P", "lista.numer", "");
		assertTrue(tekst(odmowa), tekst(odmowa).contains("Podaj numer listy."));

		String pracownik = napis("select trim(p.NAZWISKO) || ' ' || trim(p.IMIE) from PRACOWNIK p join DECYZJA d "
				+ "on d.ID_PRACOWNIKA = p.ID_PRACOWNIKA where d.URZ_NR = ?", ZNACZNIK + "/P1");
		List<String> pola = new ArrayList<>(List.of(zmienione(pola(odmowa.body(), "ListaWyplatForm"), "lista.numer", nazwa,
				"idPracownikaStr", Ekrany.opcja(odmowa.body(), pracownik))));
		Matcher celowy09 = Pattern.compile("name=\"(zaznaczoneSwiad\\[\\d+\\])\"[^>]*value=\"CELOWY_09\"").matcher(odmowa.body());
		Matcher celowy01 = Pattern.compile("name=\"(zaznaczoneSwiad\\[\\d+\\])\"[^>]*value=\"CELOWY_01\"").matcher(odmowa.body());
		assertTrue(odmowa.body(), celowy09.find() && celowy01.find() && pola.indexOf(celowy09.group(1)) >= 0);
		pola.subList(pola.indexOf(celowy09.group(1)), pola.indexOf(celowy09.group(1)) + 2).clear();
		pola.addAll(List.of(celowy01.group(1), "CELOWY_01"));
		HttpResponse<String> wynik = post(ops, "/saveGeneratorListyWyplat.do", pola.toArray(new String[0]));
		assertEquals(null, blad("generowanie poprawionej listy", wynik));
		assertTrue(tekst(wynik), tekst(wynik).contains("Utworzono listę"));
		assertEquals(List.of(ZNACZNIK + "/P1 CELOWY_01"), jdbc().queryForList("select trim(d.URZ_NR) || ' ' || trim(s.KOD_SWIADCZENIA) "
				+ "from LISTA l join POZYCJA_LISTY p on p.ID_LISTY = l.ID_LISTY join HARMONOGRAM h on h.ID_HARMONOGRAMU = p.ID_HARMONOGRAMU "
				+ "join SWIADCZENIE s on s.ID_SWIADCZENIA = h.ID_SWIADCZENIA join DECYZJA d on d.ID_DECYZJI = s.ID_DECYZJI "
				+ "where l.NAZWA = ?", String.class, nazwa));
	}

	/** The lists searched by name (Szukaj list, shown in the table): the count found is that of the rows shown. */
	@Test
	public void wyszukiwanieListPodajeLiczbeZnalezionych() throws Exception {
		dane();
		HttpResponse<String> szukaj = get(klient, "/wyszukiwanieListWyplat.do?reqCode=listySzukaj");
		strona("szukaj list", szukaj);
		String znalezione = strona("znalezione listy", post(klient, "/szukajListWyplat.do", formularz(szukaj, "szukajListWyplat", BEZ_PRZYCISKU,
				"nazwa", ZNACZNIK + " lista konto", "jakPokazac", "1")));
		assertTrue(znalezione, znalezione.contains("Znaleziono list: 1 ") && znalezione.contains(ZNACZNIK + " lista konto"));
	}

	/** The subsidy split by the number of benefits gives a schedule with no number of benefits the share of one benefit. */
	@Test
	public void podzialDofinansowaniaNaHarmonogramBezLiczbySwiadczen() throws Exception {
		dane();
		zasilekWKasie(klient, "PSL");
		int lista = Ekrany.listaWyplat(klient, ZNACZNIK + " podział", Ekrany.KASA, "CELOWY_09", ZNACZNIK + "/PSL");
		String akcja = "/listy/PodzialSrodkowWgLiczbySwiadczen.action";
		HttpResponse<String> podzial = get(klient, akcja + "?formularz=&lista=" + lista);
		strona("podział dofinansowania", podzial);
		podzial = post(klient, akcja, formularz(podzial, "PodzialSrodkowWgLiczbySwiadczen", new String[] {"podziel", "Podziel"},
				"kwotaDofinansowania", "50"));
		strona("podziel", podzial);
		strona("zapisz", post(klient, akcja, formularz(podzial, "PodzialSrodkowWgLiczbySwiadczen", new String[] {"zapisz", "Zapisz"})));
		assertEquals("150.00 50.00", napis("select h.KWOTA || ' ' || h.KWOTA_CENTRALNA from HARMONOGRAM h "
				+ "join POZYCJA_LISTY p on p.ID_HARMONOGRAMU = h.ID_HARMONOGRAMU where p.ID_LISTY = ?", lista));
	}
}
