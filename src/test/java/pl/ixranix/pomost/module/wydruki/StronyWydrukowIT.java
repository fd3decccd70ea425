package pl.ixranix.pomost.module.wydruki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.tt_application.Aplikacja.blad;
import static pl.ixranix.tt_application.Aplikacja.bledyDefinicji;
import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.jdbc;
import static pl.ixranix.tt_application.Aplikacja.post;
import static pl.ixranix.tt_application.Aplikacja.tekst;
import static pl.ixranix.tt_application.Aplikacja.wTransakcji;
import static pl.ixranix.tt_application.Aplikacja.zalogowany;

import java.math.BigDecimal;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;

import org.eclipse.jetty.server.session.SessionHandler;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pl.ixranix.tt_application.Aplikacja;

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
	 * Two decisions of the signed-in worker: the printout of decisions by kind (Velocity), the register of
	 * decisions (page) and the register report (PDF) show both; an earlier period shows none.
	 */
	@Test
	public void decyzjeNaWydrukachIWRejestrzePdf() throws Exception {
		Integer pracownik = jdbc().queryForObject("select id_pracownika from pracownik where login = 'admin'", Integer.class);
		osobaZDecyzja("Anna", "1901-02-03", pracownik);
		osobaZDecyzja("Jan", "1901-02-04", pracownik);

		HttpResponse<String> wydruk = post(klient, "/wydrukiZbiorcze.do", "reqCode", "listaDecyzjiWedlugRodzaju",
				"dataPodDecyzjiOd", "1901-02-01", "dataPodDecyzjiDo", "1901-02-28", "kodRodzajuDecyzji", "01");
		assertEquals(null, bladSzablonu(wydruk));
		assertTrue(tekst(wydruk), tekst(wydruk).contains(ZNAK + " Anna") && tekst(wydruk).contains(ZNAK + " Jan"));
		wydruk = post(klient, "/wydrukiZbiorcze.do", "reqCode", "listaDecyzjiWedlugRodzaju",
				"dataPodDecyzjiOd", "1900-02-01", "dataPodDecyzjiDo", "1900-02-28", "kodRodzajuDecyzji", "01");
		assertEquals(null, bladSzablonu(wydruk));
		assertTrue(tekst(wydruk), tekst(wydruk).contains("Brak decyzji.") && wystapienia(wydruk, ZNAK) == 0);

		HttpResponse<String> rejestr = post(klient, "/wydrukiZbiorcze.do", "reqCode", "rejestrDecyzji", "dataOd", "1901-02-01",
				"dataDo", "1901-02-28", "idPracownika", pracownik.toString(), "uwzgledniajInne", "true", "sortowanie", "1");
		assertEquals(null, blad(rejestr));
		assertTrue(tekst(rejestr), tekst(rejestr).contains(ZNAK + " Anna") && tekst(rejestr).contains(ZNAK + " Jan"));

		for (String[] okres : new String[][] { { "1901-02-01", "1901-02-28" }, { "1900-02-01", "1900-02-28" } }) {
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
	 * Two schedule positions above their benefit's amount are listed and brought down to it; a report without its
	 * period and a central collection without its creation date answer with the form's own message.
	 */
	@Test
	public void poprawkaWyplatIKomunikatyFormularzy() throws Exception {
		Integer harmonogram1 = harmonogramPonadSwiadczenie(osobaZDecyzja("Ewa", "1901-03-01", null));
		Integer harmonogram2 = harmonogramPonadSwiadczenie(osobaZDecyzja("Olga", "1901-03-02", null));
		HttpResponse<String> lista = get(klient, "/PoprawkaWyplatyAction.do?reqCode=lista");
		assertEquals(null, blad(lista));
		assertTrue(tekst(lista), tekst(lista).contains(ZNAK + " Ewa") && tekst(lista).contains(ZNAK + " Olga"));

		HttpResponse<String> poprawione = post(klient, "/PoprawkaWyplatyAction.do", "reqCode", "popraw");
		assertEquals(null, blad(poprawione));
		assertEquals(0, wystapienia(poprawione, ZNAK));
		for (Integer id : new Integer[] { harmonogram1, harmonogram2 }) {
			assertEquals(0, new BigDecimal("100").compareTo(
					jdbc().queryForObject("select kwota from harmonogram where id_harmonogramu = ?", BigDecimal.class, id)));
		}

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

	/** A person named with this run's mark and a decision of kind "01" made on the day; returns the decision's id. */
	private static Integer osobaZDecyzja(String imie, String data, Integer pracownik) {
		Integer osoba = nowyId("GEN_OSOBA_ID");
		Integer decyzja = nowyId("GEN_DECYZJA_ID");
		wTransakcji(() -> {
			jdbc().update("insert into osoba (id_osoby, imie, nazwisko, pesel, rejon) values (?, ?, ?, '01010100000', 'R1')",
					osoba, imie, ZNAK);
			jdbc().update("insert into decyzja (id_decyzji, id_osoby, urz_nr, data_podjecia, kod_rodzaju, id_pracownika, w_sprawie)"
					+ " values (?, ?, ?, ?, '01', ?, 'z01')", decyzja, osoba, ZNAK + "/" + imie, java.sql.Date.valueOf(data), pracownik);
		});
		SPRZATANIE.add(() -> wTransakcji(() -> {
			jdbc().update("delete from decyzja where id_decyzji = ?", decyzja);
			jdbc().update("delete from osoba where id_osoby = ?", osoba);
		}));
		return decyzja;
	}

	/** A benefit of 100 with a schedule position of 150 (and 10 central) on the decision; returns the position's id. */
	private static Integer harmonogramPonadSwiadczenie(Integer decyzja) {
		Integer swiadczenie = nowyId("GEN_SWIADCZENIE_ID");
		Integer harmonogram = nowyId("GEN_HARMONOGRAM_ID");
		wTransakcji(() -> {
			jdbc().update("insert into swiadczenie (id_swiadczenia, id_decyzji, kod_swiadczenia, kwota, kwota2) values (?, ?, 'STALY_01', 100, 10)",
					swiadczenie, decyzja);
			jdbc().update("insert into harmonogram (id_harmonogramu, id_swiadczenia, kwota, kwota_centralna) values (?, ?, 150, 10)",
					harmonogram, swiadczenie);
		});
		SPRZATANIE.add(() -> wTransakcji(() -> {
			jdbc().update("delete from harmonogram where id_harmonogramu = ?", harmonogram);
			jdbc().update("delete from swiadczenie where id_swiadczenia = ?", swiadczenie);
		}));
		return harmonogram;
	}

	private static Integer nowyId(String generator) {
		return jdbc().queryForObject("select gen_id(" + generator + ", 1) from rdb$database", Integer.class);
	}

	/**
	 * The dictionaries these screens read that the sign-in leaves out (it does not load them): the workers' groups,
	 * the kinds of social work and the districts, each put in only where it is missing.
	 */
	private static void slowniki() {
		if (jdbc().queryForObject("select count(*) from slownik where nazwa = 'GRUPA_PRACOWNIKOW'", Integer.class) == 0) {
			Integer slownik = nowyId("GEN_SLOWNIK_ID");
			wTransakcji(() -> jdbc().update("insert into slownik (id_slownika, typ_slownika, nazwa) values (?, 1, 'GRUPA_PRACOWNIKOW')", slownik));
			SPRZATANIE.add(() -> wTransakcji(() -> jdbc().update("delete from slownik where id_slownika = ?", slownik)));
		}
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
