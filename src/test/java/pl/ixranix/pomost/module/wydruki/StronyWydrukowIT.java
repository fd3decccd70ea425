package pl.ixranix.pomost.module.wydruki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.tt_application.Aplikacja.blad;
import static pl.ixranix.tt_application.Aplikacja.bledyDefinicji;
import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.jdbc;
import static pl.ixranix.tt_application.Aplikacja.pola;
import static pl.ixranix.tt_application.Aplikacja.post;
import static pl.ixranix.tt_application.Aplikacja.tekst;
import static pl.ixranix.tt_application.Aplikacja.zalogowany;
import static pl.ixranix.tt_application.Aplikacja.zmienione;
import static pl.ixranix.tt_application.Ekrany.nowyKlient;

import java.math.BigDecimal;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;

import org.eclipse.jetty.server.session.SessionHandler;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pl.ixranix.tt_application.Aplikacja;
import pl.ixranix.tt_application.Ekrany;

/**
 * The pages of the report, printout, export and payment-correction screens (sprawozdanie, wydruki, export, inne)
 * through the running program: every body page, printout and query-form template renders, the entry screens answer
 * with their page, and the printouts, the register PDF and the correction walk with data made here.
 */
public class StronyWydrukowIT {

	private static final String[] DEFINICJE = { ".celowki", ".exportujDane", ".exportujPupWynik", ".formatka",
			".klientDzialalnoscGosp", ".listaBezdomnych", ".listaOsobDps", ".listaPiecza", ".listaPracSocjalnych",
			".listaPracSocjalnychUnikalneOsoby", ".listaSkladek", ".listaSprawozdan", ".listaSwZrealizowanych",
			".odplatnoscHarmonogram", ".osobyDlugotrwalePomocWynik", ".osobyPodmioty", ".poprawkaWyplaty", ".rejestrDecyzji",
			".sprawozdanie", ".sprawozdaniePosilki", ".strukturaOkresowki", ".wydruk2Html", ".wydruk3Html", ".wydrukBledow",
			".wydrukUslug", ".wydrukUslug2", ".wydruki2", ".wydruki3", ".wydrukiPdf", ".wynik", ".wynikSprawozdania",
			".wynikSprawozdaniaPosilki", ".wynikZbc", ".wyszukaneSwiadczenia" };

	private static final String[] SZABLONY = { "listaAsystentowWynik", "listaDecyzjiWedlugRodzaju", "listaIloscWyw",
			"listaOsobDecyzjeNaUmieszczenie", "listaOsobDecyzji", "listaOsobPobytPlacowki", "listaOsobPobytZakladKarny",
			"listaOsobPrzeciwdzialanieWykluczeniuCyfrowemu", "listaOsobSposobRealizacji", "listaOsobSwiadczeniaWynik",
			"listaOsobUsamodzielnienia", "listaOsobZDochodami", "listaOsobZPosilkami", "listaOsobyPlacowkaTypSprawy",
			"listaOsobySchronienieTypSprawy", "listaOsobyUslugi", "listaPlacowekWynik", "listaPosilkiKryteriumWynik",
			"listarodzindziecko", "odwolaniaDoDecyzji", "osobyNienaleznie", "osobyNiepelnosprawnePobSwiadczenia",
			"raportMieszkaniowy", "rodzinyNiepelne", "wydrukOsobZCelowkami", "wydrukOsobZCelowkami2", "zestawienieFaktur" };

	/** The entry screens of the areas (the menu's links) and the heading of each. */
	private static final String[][] EKRANY = {
			{ "/listaSprawozdan.do?reqCode=listaSprawozdan", "Sprawozdania" },
			{ "/prepareSprawozdanie.do?reqCode=prepareSprawozdanie", "Sprawozdanie MPiPS-03" },
			{ "/prepareSprawozdaniePosilki.do?reqCode=prepareSprawozdaniePosilki", "Sprawozdanie z dożywiania" },
			{ "/PrepareZbCentrXmlAction.do?reqCode=prepare", "Zbiór centralny (XML)" },
			{ "/ZbCentrXml2Action.do?reqCode=prepare", "Zbiór centralny (XML)" },
			{ "/wydrukiZbiorcze.do?reqCode=listaWydrukowPiecza", "Wydruki zbiorcze - piecza zastępcza" },
			{ "/wydrukiPdf.do?reqCode=listaWydrukow", "Wydruki PDF" },
			{ "/exportujDane.do?reqCode=showFormatkaExportujDane", "Eksport danych do GUS" },
			{ "/PoprawkaWyplatyAction.do?reqCode=lista", "Poprawka wypłat" } };

	/** A Velocity reference left in the output: the template did not render it. */
	private static final Pattern NIEWYPELNIONE = Pattern.compile("\\$!?\\{?[A-Za-z]");

	private static WebAppContext webApp;
	private static HttpClient klient;
	private static final String ZNAK = "ItS" + Long.toString(System.nanoTime(), 36);
	private static final List<Runnable> SPRZATANIE = new ArrayList<>();

	@BeforeClass
	public static void start() throws Exception {
		webApp = Aplikacja.start();
		Aplikacja.licencja(true);
		klient = zalogowany();
		Ekrany.sposobyRealizacji(klient);
		slowniki();
	}

	@AfterClass
	public static void sprzataj() {
		Collections.reverse(SPRZATANIE);
		SPRZATANIE.forEach(Runnable::run);
	}

	@Test
	public void stronyObszaruSieWyswietlaja() throws Exception {
		List<String> bledy = new ArrayList<>();
		bledy.addAll(bledyDefinicji(klient, DEFINICJE));
		for (String szablon : SZABLONY) {
			sprawdzSzablon("/velocity/wydrukiZbiorcze/" + szablon + ".vm", bledy);
		}
		sprawdzSzablon("/velocity/zapytania/form.vm", bledy);
		sprawdzSzablon("/velocity/zapytania/formDummy.vm", bledy);
		assertTrue(String.join("\n", bledy), bledy.isEmpty());
	}

	@Test
	public void ekranyWejscioweOdpowiadajaSwojaStrona() throws Exception {
		List<String> bledy = new ArrayList<>();
		for (String[] ekran : EKRANY) {
			HttpResponse<String> odpowiedz = get(klient, ekran[0]);
			String blad = blad(odpowiedz);
			if (blad == null && !odpowiedz.body().contains("<h2>" + ekran[1] + "</h2>")) {
				blad = "brak nagłówka " + ekran[1];
			}
			if (blad != null) {
				bledy.add(ekran[0] + ": " + blad);
			}
		}
		assertTrue(String.join("\n", bledy), bledy.isEmpty());
	}

	/**
	 * Two decisions of the signed-in worker made through the screens today: the printout of decisions by kind
	 * (Velocity), the register of decisions (page) and the register report (PDF) show both; an earlier period shows none.
	 */
	@Test
	public void decyzjeNaWydrukachIWRejestrzePdf() throws Exception {
		Integer pracownik = jdbc().queryForObject("select id_pracownika from pracownik where login = 'admin'", Integer.class);
		zasilekCelowy(nowyKlient(klient, ZNAK, "Anna"), "A");
		zasilekCelowy(nowyKlient(klient, ZNAK, "Jan"), "J");
		String dzis = LocalDate.now().toString();

		HttpResponse<String> wydruk = post(klient, "/wydrukiZbiorcze.do", "reqCode", "listaDecyzjiWedlugRodzaju",
				"dataPodDecyzjiOd", dzis, "dataPodDecyzjiDo", dzis, "kodRodzajuDecyzji", "01");
		assertEquals(null, bladSzablonu(wydruk));
		assertTrue(tekst(wydruk), tekst(wydruk).contains(ZNAK + " Anna") && tekst(wydruk).contains(ZNAK + " Jan"));
		wydruk = post(klient, "/wydrukiZbiorcze.do", "reqCode", "listaDecyzjiWedlugRodzaju",
				"dataPodDecyzjiOd", "1900-02-01", "dataPodDecyzjiDo", "1900-02-28", "kodRodzajuDecyzji", "01");
		assertEquals(null, bladSzablonu(wydruk));
		assertTrue(tekst(wydruk), tekst(wydruk).contains("Brak decyzji.") && wystapienia(wydruk, ZNAK) == 0);

		HttpResponse<String> rejestr = post(klient, "/wydrukiZbiorcze.do", "reqCode", "rejestrDecyzji", "dataOd", dzis,
				"dataDo", dzis, "idPracownika", pracownik.toString(), "uwzgledniajInne", "true", "sortowanie", "1");
		assertEquals(null, blad(rejestr));
		assertTrue(tekst(rejestr), tekst(rejestr).contains(ZNAK + " Anna") && tekst(rejestr).contains(ZNAK + " Jan"));

		for (String[] okres : new String[][] { { dzis, dzis }, { "1900-02-01", "1900-02-28" } }) {
			HttpResponse<byte[]> pdf = klient.send(HttpRequest.newBuilder(URI.create(Aplikacja.adres() + "/wydrukiPdf.do"))
					.header("Content-Type", "application/x-www-form-urlencoded")
					.POST(HttpRequest.BodyPublishers.ofString("reqCode=wydruk&wydrukNazwa=rejestr1&dataOd=" + okres[0]
							+ "&dataDo=" + okres[1] + "&idPracownika=" + pracownik + "&telefon=123"))
					.build(), HttpResponse.BodyHandlers.ofByteArray());
			String tresc = new String(pdf.body(), StandardCharsets.UTF_8);
			assertTrue(okres[0] + ": " + tresc.replaceAll("(?s)<[^>]*>", " ").replaceAll("\\s+", " "), tresc.startsWith("%PDF"));
			assertEquals("application/pdf", pdf.headers().firstValue("Content-Type").orElse(""));
		}
	}

	/**
	 * A periodic benefit's schedule position raised on its screen above the benefit's amount is listed and brought
	 * down to it; a report without its period and a central collection without its creation date answer with the
	 * form's own message.
	 */
	@Test
	public void poprawkaWyplatIKomunikatyFormularzy() throws Exception {
		int osoba = nowyKlient(klient, ZNAK, "Ewa");
		zasilekOkresowy(osoba, "E");
		Integer swiadczenie = jdbc().queryForObject("select s.id_swiadczenia from swiadczenie s join decyzja d on d.id_decyzji = s.id_decyzji"
				+ " where d.urz_nr = ?", Integer.class, ZNAK + "/E");
		Integer harmonogram = jdbc().queryForObject("select min(id_harmonogramu) from harmonogram where id_swiadczenia = ?",
				Integer.class, swiadczenie);
		HttpResponse<String> pozycja = get(klient, "/prepareAddEditHarmonogram.do?reqCode=prepareEdit&zestaw=1&idKlienta=" + osoba
				+ "&idSwiadczenia=" + swiadczenie + "&idHarmonogramu=" + harmonogram);
		assertEquals(null, blad(pozycja));
		assertEquals(302, post(klient, "/saveHarmonogram2.do", zmienione(pola(pozycja.body(), "harmonogramForm"), "kwota", "350.00"))
				.statusCode());
		HttpResponse<String> lista = get(klient, "/PoprawkaWyplatyAction.do?reqCode=lista");
		assertEquals(null, blad(lista));
		assertTrue(tekst(lista), tekst(lista).contains(ZNAK + "/E") && tekst(lista).contains("350.0"));

		HttpResponse<String> poprawione = post(klient, "/PoprawkaWyplatyAction.do", "reqCode", "popraw");
		assertEquals(null, blad(poprawione));
		assertEquals(0, wystapienia(poprawione, ZNAK + "/E"));
		assertEquals(0, new BigDecimal("300").compareTo(
				jdbc().queryForObject("select kwota from harmonogram where id_harmonogramu = ?", BigDecimal.class, harmonogram)));

		HttpResponse<String> sprawozdanie = post(klient, "/tworzSprawozdanie.do", "reqCode", "tworzSprawozdanie", "dataOd", "",
				"dataDo", "");
		assertEquals(null, blad(sprawozdanie));
		assertTrue(tekst(sprawozdanie), tekst(sprawozdanie).contains("Podaj poprawną datę od i datę do."));
		HttpResponse<String> zbior = post(klient, "/ZbCentrXmlAction.do", "reqCode", "generujZbior", "rok", "2023",
				"kwartal", "1", "dataUtworzenia", "", "dataWykonania", "2023-04-01");
		assertEquals(null, blad(zbior));
		assertTrue(tekst(zbior), tekst(zbior).contains("Pole data utowrzenia jest wymagane."));
		assertTrue(tekst(zbior), zbior.body().contains("name=\"dataWykonania\" value=\"2023-04-01\""));
	}

	/**
	 * MPiPS-03 of this year from decisions made through the screens: a client's periodic benefit to an account and
	 * purpose benefit in cash, paid on the payment lists the generator makes (Konto, Kasa), add to the report the
	 * client, the client's family of one, the benefits paid and their own and central amounts; the nutrition report of
	 * the year is made too.
	 */
	@Test
	public void mpips03ZLiczbamiZDecyzjiZEkranow() throws Exception {
		String nazwisko = ZNAK + "M";
		int osoba = nowyKlient(klient, nazwisko, "Maria");
		zasilekOkresowy(osoba, "M1");
		zasilekCelowy(osoba, "M2");
		Map<String, Integer> przed = sprawozdanie("/prepareSprawozdanie.do?reqCode=prepareSprawozdanie", "Sprawozdanie MPiPS-03 za okres");
		Ekrany.listaWyplat(klient, nazwisko + " OKRES_01", Ekrany.KONTO, "OKRES_01", ZNAK + "/M", "lista.filia", "0");
		Ekrany.listaWyplat(klient, nazwisko + " CELOWY_09", Ekrany.KASA, "CELOWY_09", ZNAK + "/M", "lista.filia", "0");
		Map<String, Integer> po = sprawozdanie("/prepareSprawozdanie.do?reqCode=prepareSprawozdanie", "Sprawozdanie MPiPS-03 za okres");

		Map<String, Object> wyplacone = jdbc().queryForMap("select count(*) ILE, sum(h.kwota) WLASNE, sum(h.kwota_centralna) CENTRALNE"
				+ " from pozycja_listy p join harmonogram h on h.id_harmonogramu = p.id_harmonogramu join swiadczenie s"
				+ " on s.id_swiadczenia = h.id_swiadczenia join decyzja d on d.id_decyzji = s.id_decyzji where d.id_osoby = ? and p.status = '2'",
				osoba);
		int wlasne = ((BigDecimal) wyplacone.get("WLASNE")).intValue();
		int centralne = ((BigDecimal) wyplacone.get("CENTRALNE")).intValue();
		assertEquals(2, ((Number) wyplacone.get("ILE")).intValue());
		assertTrue(String.valueOf(centralne), wlasne > 0 && centralne > 0);
		String[][] oczekiwane = { { "$2A_1_1", "1" }, { "$2A_1_2", "2" }, { "$2A_1_3", "" + (wlasne + centralne) }, { "$2A_1_4", "1" },
				{ "$2A_1_5", "1" }, { "$2B_3_3", "" + wlasne }, { "$2B_4_3", "" + centralne } };
		for (String[] komorka : oczekiwane) {
			assertEquals(komorka[0], Integer.valueOf(komorka[1]), Integer.valueOf(po.get(komorka[0]) - przed.get(komorka[0])));
		}
		assertFalse(sprawozdanie("/prepareSprawozdaniePosilki.do?reqCode=prepareSprawozdaniePosilki",
				"Sprawozdanie z dożywiania za okres").isEmpty());
	}

	/**
	 * Wydruki zbiorcze as a user runs them, with a client's periodic benefit to an account and purpose benefit in cash
	 * decided through the screens and paid on the lists the generator makes: every printout the page offers, posted
	 * with the form's defaults and the dates of this year (and the case type that the shelter and facility printouts
	 * need), renders its page, not an error page; those about benefits, decisions and applications show the client's
	 * figures, and the balance of benefits paid grows by the client's amounts (300 own and 271 central of the periodic
	 * benefit, 200 of the purpose one), the persons remembered for it by a printout being forgotten by the next one run
	 * without remembering. The foster-care page's printouts render too.
	 */
	@Test
	public void wydrukiZbiorczePokazujaDaneKlienta() throws Exception {
		String nazwisko = ZNAK + "Z";
		int osoba = nowyKlient(klient, nazwisko, "Zofia");
		zasilekOkresowy(osoba, "Z1");
		zasilekCelowy(osoba, "Z2");
		HttpResponse<String> strona = get(klient, "/wydrukiZbiorcze.do?reqCode=listaWydrukow");
		assertEquals(null, blad(strona));
		int rok = LocalDate.now().getYear();
		List<String> pola = List.of(zmienione(pola(strona.body(), "wydrukiZbiorczeForm"), "dataOd", rok + "-01-01", "dataDo", rok + "-12-31",
				"rok", "" + rok, "dataHarOd", rok + "-01-01", "dataHarDo", rok + "-12-31", "dataWnioskuOd", rok + "-01-01", "dataWnioskuDo",
				rok + "-12-31", "dataPodDecyzjiOd", rok + "-01-01", "dataPodDecyzjiDo", rok + "-12-31", "typSprawySchronienie", "1",
				"typSprawyPlacowka", "1", "czegoIlosc", "3"));
		BigDecimal przed = zrealizowane(wydruk(pola, "listaSwiadczen"));
		Ekrany.listaWyplat(klient, nazwisko + " OKRES_01", Ekrany.KONTO, "OKRES_01", ZNAK + "/Z", "lista.filia", "0");
		Ekrany.listaWyplat(klient, nazwisko + " CELOWY_09", Ekrany.KASA, "CELOWY_09", ZNAK + "/Z", "lista.filia", "0");

		Map<String, String[]> daneKlienta = Map.ofEntries(Map.entry("listaOsobSwiadczenia", new String[] { nazwisko }),
				Map.entry("listaSwZrealizowanych", new String[] { nazwisko, "571,00", "200,00" }),
				Map.entry("listaDecyzjiWgSwiadczen", new String[] { ZNAK + "/Z1", ZNAK + "/Z2" }),
				Map.entry("osobyPodmioty", new String[] { nazwisko }),
				Map.entry("rejestrDecyzji", new String[] { ZNAK + "/Z1", ZNAK + "/Z2" }),
				Map.entry("listaDecyzjiWedlugRodzaju", new String[] { ZNAK + "/Z1", ZNAK + "/Z2" }),
				Map.entry("listaWnioskow", new String[] { ZNAK + "/WZ1", ZNAK + "/WZ2" }),
				Map.entry("raportMieszkaniowy", new String[] { nazwisko, "771,00" }),
				Map.entry("wydrukOsobZCelowkami", new String[] { nazwisko, "200.00" }),
				Map.entry("listaOsobSposobRealizacji", new String[] { nazwisko }),
				Map.entry("listaIlosciWywiadow", new String[] { ZNAK + "/WZ1", ZNAK + "/WZ2" }));
		// the persons of a printout remembered for the balance, which the next printout run without it forgets
		List<String> zapamietaj = new ArrayList<>(pola);
		zapamietaj.addAll(List.of("uzycWydruk", "1"));
		assertTrue(tekst(wydruk(zapamietaj, "listaOsobSwiadczenia")).contains("Wyszukane osoby zapamiętano"));
		List<String> bledy = new ArrayList<>();
		Matcher przycisk = Pattern.compile("<button type=\"submit\" name=\"reqCode\" value=\"(\\w+)\">").matcher(strona.body());
		int wydruki = 0;
		while (przycisk.find()) {
			wydruki++;
			HttpResponse<String> wydruk = wydruk(pola, przycisk.group(1));
			String blad = bladSzablonu(wydruk);
			for (String dana : daneKlienta.getOrDefault(przycisk.group(1), new String[0])) {
				blad = blad == null && !tekst(wydruk).contains(dana) ? "brak " + dana + ": " + tekst(wydruk) : blad;
			}
			if (blad != null) {
				bledy.add(przycisk.group(1) + ": " + blad);
			}
		}
		assertTrue(String.join("\n", bledy), bledy.isEmpty() && wydruki > 30);
		assertEquals(0, new BigDecimal("771").compareTo(zrealizowane(wydruk(pola, "listaSwiadczen")).subtract(przed)));
		for (String piecza : new String[] { "switchViewPiecza&printToShow=listaAsystentow", "switchViewPiecza&printToShow=listaPlacowek",
				"listaAsystentowPrint", "listaPlacowekPrint" }) {
			assertEquals(piecza, null, bladSzablonu(get(klient, "/wydrukiZbiorcze.do?reqCode=" + piecza)));
		}
	}

	/**
	 * Wydruki PDF, Zestawienie świadczeń osób w roku, chosen on its page and shown for this year with its form's
	 * defaults: a client alone in the family, with a periodic benefit decided and paid through the screens, has the
	 * benefit's row, with no children, one adult and the amount paid in the column of this month.
	 */
	@Test
	public void zestawienieSwiadczenOsobWRokuPokazujeKlienta() throws Exception {
		String nazwisko = ZNAK + "P";
		zasilekOkresowy(nowyKlient(klient, nazwisko, "Piotr"), "P");
		Ekrany.listaWyplat(klient, nazwisko + " OKRES_01", Ekrany.KONTO, "OKRES_01", ZNAK + "/P", "lista.filia", "0");
		List<String> wybor = new ArrayList<>(pola(get(klient, "/wydrukiPdf.do?reqCode=listaWydrukow").body(), "wydrukiPdfForm"));
		wybor.addAll(List.of("wydrukNazwa", "wydruk2"));
		HttpResponse<String> formularz = post(klient, "/wydrukiPdf.do", wybor.toArray(new String[0]));
		assertEquals(null, blad(formularz));
		LocalDate dzis = LocalDate.now();
		HttpResponse<String> zestawienie = post(klient, "/wydrukiPdf.do", zmienione(pola(formularz.body(), "wydrukiPdfForm"), "rok",
				"" + dzis.getYear()));
		assertEquals(null, blad(zestawienie));
		Matcher wiersz = Pattern.compile("(?s)<tr><td>" + Pattern.quote(nazwisko + " Piotr") + "</td>(.*?)</tr>").matcher(zestawienie.body());
		assertTrue(tekst(zestawienie), wiersz.find());
		// the address, the children, the adults and the months I to XII
		List<String> komorki = new ArrayList<>();
		Matcher komorka = Pattern.compile("<td>([^<]*)</td>").matcher(wiersz.group(1));
		while (komorka.find()) {
			komorki.add(komorka.group(1).trim());
		}
		BigDecimal wyplacone = jdbc().queryForObject("select sum(h.kwota + h.kwota_centralna) from pozycja_listy p join harmonogram h"
				+ " on h.id_harmonogramu = p.id_harmonogramu join swiadczenie s on s.id_swiadczenia = h.id_swiadczenia join decyzja d"
				+ " on d.id_decyzji = s.id_decyzji where d.urz_nr = ? and p.status = '2'", BigDecimal.class, ZNAK + "/P");
		assertEquals(komorki.toString(), List.of("0", "1"), komorki.subList(1, 3));
		assertEquals(komorki + " " + wyplacone, 0, wyplacone.compareTo(new BigDecimal(komorki.get(2 + dzis.getMonthValue()))));
	}

	/**
	 * Eksport danych do GUS run twice from its form with a client made through the screens: both write the same C.xml,
	 * with a KLIENT for each client the page counts, the client among them. In a session of its own: the export leaves
	 * its result ("wynik") in the session, which the other pages' checks would read.
	 */
	@Test
	public void eksportGusZapisujeKlientow() throws Exception {
		nowyKlient(klient, ZNAK + "G", "Gustaw");
		HttpClient eksportujacy = zalogowany();
		List<String> pliki = new ArrayList<>();
		for (int i = 0; i < 2; i++) {
			HttpResponse<String> formularz = get(eksportujacy, "/exportujDane.do?reqCode=showFormatkaExportujDane");
			HttpResponse<String> eksport = post(eksportujacy, "/exportujDane.do", pola(formularz.body(), "/exportujDane.do").toArray(new String[0]));
			assertEquals(null, blad(eksport));
			Matcher klienci = Pattern.compile("Wyeksportowano dane na temat (\\d+) klientów").matcher(tekst(eksport));
			Matcher link = Pattern.compile("href=\"/pomost([^\"]+)\"").matcher(eksport.body().split("Wynik eksportu")[1]);
			assertTrue(tekst(eksport), klienci.find() && link.find());
			String plik = get(eksportujacy, link.group(1).replace("&amp;", "&").replace(" ", "%20")).body();
			assertEquals(plik, Integer.parseInt(klienci.group(1)), plik.split("<KLIENT>", -1).length - 1);
			assertTrue(plik, plik.contains("<NAZWISKO>" + ZNAK + "G</NAZWISKO>") && plik.trim().endsWith("</SYSTEM_POMOCY_SPOLECZNEJ>"));
			pliki.add(plik);
		}
		assertEquals(pliki.get(0), pliki.get(1));
	}

	/**
	 * A client's letter saved on its form, then saved from its preview with the text edited to carry the office's name:
	 * the letter shown after that save has the office's name in place of its placeholder.
	 */
	@Test
	public void pismoZapisaneZPodgladuMaDaneOsrodka() throws Exception {
		nowyKlient(klient, ZNAK + "L", "Lena");
		HttpResponse<String> nowe = get(klient, "/printPismo.do?reqCode=prepareAdd");
		assertEquals(null, blad(nowe));
		assertEquals(null, blad(post(klient, "/printPismo.do", zmienione(pola(nowe.body(), "pismoForm"), "pismo.nazwa", ZNAK + " pismo",
				"pismo.tresc", "Pismo dla $imie"))));
		Integer id = jdbc().queryForObject("select max(id) from pismo where nazwa = ?", Integer.class, ZNAK + " pismo");
		HttpResponse<String> podglad = get(klient, "/printPismo.do?reqCode=wydrukPreview&id=" + id);
		assertEquals(null, blad(podglad));
		HttpResponse<String> zapisane = post(klient, "/printPismo.do", zmienione(pola(podglad.body(), "/printPismo.do"), "pismo.tresc",
				"Pismo dla $imie od $ops.nazwa"));
		assertEquals(null, blad(zapisane));
		String osrodek = jdbc().queryForObject("select trim(d.nazwa) from dane_uzytkownika d join pracownik p on p.filia = d.filia"
				+ " where p.login = 'admin'", String.class);
		assertTrue(tekst(zapisane), tekst(zapisane).contains("Pismo dla Lena od " + osrodek));
	}

	/** The printout of the collective printouts' form fields given, the button of that request code pressed. */
	private static HttpResponse<String> wydruk(List<String> pola, String reqCode) throws Exception {
		List<String> wyslane = new ArrayList<>(pola);
		wyslane.addAll(List.of("reqCode", reqCode));
		return post(klient, "/wydrukiZbiorcze.do", wyslane.toArray(new String[0]));
	}

	/** The balance of benefits' total paid, less returns and dues. */
	private static BigDecimal zrealizowane(HttpResponse<String> bilans) {
		assertEquals(null, blad(bilans));
		Matcher suma = Pattern.compile("Zrealizowane po odjęciu zwrotów i należności: ([\\d\\s\u00a0]*,\\d\\d)").matcher(tekst(bilans));
		assertTrue(tekst(bilans), suma.find());
		return new BigDecimal(suma.group(1).replaceAll("[\\s\u00a0]", "").replace(',', '.'));
	}

	/** The report of this year, sent from its form as the browser posts it: its cells. */
	private static Map<String, Integer> sprawozdanie(String formularz, String naglowek) throws Exception {
		HttpResponse<String> strona = get(klient, formularz);
		assertEquals(null, blad(strona));
		int rok = LocalDate.now().getYear();
		Matcher akcja = Pattern.compile("<form name=\"sprawozdanieForm\" method=\"post\" action=\"/pomost([^\"]+)\"").matcher(strona.body());
		assertTrue(tekst(strona), akcja.find());
		HttpResponse<String> wynik = post(klient, akcja.group(1),
				zmienione(pola(strona.body(), "sprawozdanieForm"), "dataOd", rok + "-01-01", "dataDo", rok + "-12-31"));
		assertEquals(null, blad(wynik));
		assertTrue(tekst(wynik), tekst(wynik).contains(naglowek + " " + rok + "-01-01 - " + rok + "-12-31"));
		Map<String, Integer> komorki = new HashMap<>();
		Matcher m = Pattern.compile("<tr><td>(\\$[^<]+)</td><td>(-?\\d+)</td></tr>").matcher(wynik.body());
		while (m.find()) {
			komorki.put(m.group(1), Integer.valueOf(m.group(2)));
		}
		return komorki;
	}

	/** A purpose benefit of 200 in cash decided through the screens on the client's application; the number ends in the suffix. */
	private static void zasilekCelowy(int osoba, String numer) throws Exception {
		int wniosek = Ekrany.wniosek(klient, osoba, ZNAK + "/W" + numer, "08", LocalDate.now(), "zasilekCelowyValue(CELOWY_09)");
		Ekrany.zasilekCelowyGotowka(klient, osoba, wniosek, ZNAK + "/" + numer, null);
	}

	/** A periodic benefit of 300 to an account decided through the screens on the client's application. */
	private static void zasilekOkresowy(int osoba, String numer) throws Exception {
		int wniosek = Ekrany.wniosek(klient, osoba, ZNAK + "/W" + numer, "07", LocalDate.now());
		Ekrany.zasilekOkresowyNaKonto(klient, osoba, wniosek, ZNAK + "/" + numer, null);
	}

	/**
	 * The lists these screens read that the sign-in leaves out (it does not load them): the kinds of social work and
	 * the districts, each put in only where it is missing.
	 */
	private static void slowniki() {
		ServletContext kontekst = webApp.getServletContext();
		if (kontekst.getAttribute("KODRODZAJUSWIADCZENIAPRACASOCJALNA") == null) {
			kontekst.setAttribute("KODRODZAJUSWIADCZENIAPRACASOCJALNA", new ArrayList<>());
			SPRZATANIE.add(() -> kontekst.removeAttribute("KODRODZAJUSWIADCZENIAPRACASOCJALNA"));
		}
		HttpSession sesja = sesja();
		if (sesja.getAttribute("REJON") == null) {
			sesja.setAttribute("REJON", new ArrayList<>());
		}
	}

	/** The session of the signed-in client. */
	private static HttpSession sesja() {
		CookieManager ciasteczka = (CookieManager) klient.cookieHandler().get();
		String id = ciasteczka.getCookieStore().getCookies().stream().filter(c -> "JSESSIONID".equals(c.getName()))
				.map(HttpCookie::getValue).findFirst().get();
		SessionHandler sesje = webApp.getSessionHandler();
		return sesje.getSession(sesje.getSessionIdManager().getId(id));
	}

	private static void sprawdzSzablon(String sciezka, List<String> bledy) throws Exception {
		String blad = bladSzablonu(get(klient, sciezka));
		if (blad != null) {
			bledy.add(sciezka + ": " + blad);
		}
	}

	private static String bladSzablonu(HttpResponse<String> odpowiedz) {
		String blad = blad(odpowiedz);
		if (blad == null && NIEWYPELNIONE.matcher(odpowiedz.body()).find()) {
			blad = "niewypełnione odwołanie Velocity";
		}
		return blad;
	}

	private static int wystapienia(HttpResponse<String> odpowiedz, String co) {
		return tekst(odpowiedz).split(Pattern.quote(co), -1).length - 1;
	}
}
