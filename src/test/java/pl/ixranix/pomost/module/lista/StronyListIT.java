package pl.ixranix.pomost.module.lista;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.post;
import static pl.ixranix.tt_application.Aplikacja.tekst;

import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pl.ixranix.tt_application.Aplikacja;

/**
 * The pages of the payment lists, dues, accounting notes and schedules through the running
 * application: every Tiles definition of these areas, the lists of payment lists with two lists and
 * with none, a header saved, a note saved, and the summary of lists.
 */
public class StronyListIT {

	private static final String ZNACZNIK = "S5IT" + UUID.randomUUID().toString().substring(0, 6);

	private static HttpClient klient;

	@BeforeClass
	public static void start() throws Exception {
		Aplikacja.start();
		Aplikacja.licencja(true);
		klient = Aplikacja.zalogowany();
	}

	@AfterClass
	public static void sprzatanie() {
		Aplikacja.jdbc().update("delete from LISTA where NAZWA like ?", ZNACZNIK + "%");
		Aplikacja.jdbc().update("delete from NAGLOWEK_STOPKA where NAZWA like ?", ZNACZNIK + "%");
	}

	private static String blad(String adres, HttpResponse<String> odpowiedz) {
		String tresc = odpowiedz.body();
		if (odpowiedz.statusCode() >= 400 || tresc.contains("Exception") || tresc.contains("Wystąpił błąd")
				|| tresc.contains("not found")) {
			return adres + ": " + odpowiedz.statusCode() + " " + tekst(odpowiedz).substring(0, Math.min(300, tekst(odpowiedz).length()));
		}
		return null;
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
		for (String definicja : definicje) {
			String adres = "/tilesForwarder.do?tileName=" + definicja;
			HttpResponse<String> odpowiedz = get(klient, adres);
			String blad = blad(adres, odpowiedz);
			if (blad == null && !odpowiedz.body().contains("<h2>")) {
				blad = adres + ": strona bez treści (brak strony definicji)";
			}
			if (blad != null) {
				bledy.add(blad);
			}
		}
		assertTrue(String.join("\n", bledy), bledy.isEmpty());
	}

	@Test
	public void listyWyplatDwieIZadna() throws Exception {
		HttpResponse<String> pusta = post(klient, "/szukajListWyplat.do", "reqCode", "szukajListy", "nazwa", ZNACZNIK, "jakPokazac", "1");
		assertEquals(null, blad("szukajListy", pusta));
		assertTrue(tekst(pusta), tekst(pusta).contains("Brak list wypłat."));

		Aplikacja.jdbc().update("insert into LISTA (ID_LISTY, DATA, NUMER, NAZWA, SPOSOB_REALIZACJI, TERMIN_REALIZACJI, STATUS) "
				+ "values (gen_id(GEN_LISTA_ID, 1), current_date, ?, ?, '', '', '0')", "S5-A", ZNACZNIK + " pierwsza");
		Aplikacja.jdbc().update("insert into LISTA (ID_LISTY, DATA, NUMER, NAZWA, SPOSOB_REALIZACJI, TERMIN_REALIZACJI, STATUS) "
				+ "values (gen_id(GEN_LISTA_ID, 1), current_date, ?, ?, '', '', '0')", "S5-B", ZNACZNIK + " druga");
		HttpResponse<String> dwie = post(klient, "/szukajListWyplat.do", "reqCode", "szukajListy", "nazwa", ZNACZNIK, "jakPokazac", "1");
		assertEquals(null, blad("szukajListy", dwie));
		assertTrue(tekst(dwie), tekst(dwie).contains(ZNACZNIK + " pierwsza") && tekst(dwie).contains(ZNACZNIK + " druga"));

		Integer id = Aplikacja.jdbc().queryForObject("select min(ID_LISTY) from LISTA where NAZWA like ?", Integer.class, ZNACZNIK + "%");
		for (String adres : new String[] {"/wyszukiwanieListWyplat.do?reqCode=listyDrzewo", "/wyszukiwanieListWyplat.do?reqCode=listyTabela",
				"/ListaWyplat.do?reqCode=prepareEdit&idListy=" + id, "/showKorektyDoListy.do?reqCode=prepareShowKorektyDoListy&idListy=" + id,
				"/szukajListWyplat.do?reqCode=listySzukaj", "/szukajListWyplat.do?reqCode=prepareZestwienieList",
				"/generatorListyWyplat.do?reqCode=prepareTworzenie"}) {
			HttpResponse<String> odpowiedz = get(klient, adres);
			assertEquals(null, blad(adres, odpowiedz));
		}
		HttpResponse<String> zestawienie = post(klient, "/szukajListWyplat.do", "reqCode", "szukajListyDoZestawienia", "nazwa", ZNACZNIK);
		assertEquals(null, blad("szukajListyDoZestawienia", zestawienie));
		assertTrue(tekst(zestawienie), tekst(zestawienie).contains("Zestawienie list wypłat"));
	}

	@Test
	public void naglowekINotaKsiegowaZapisane() throws Exception {
		HttpResponse<String> naglowki = post(klient, "/saveNaglowek.do", "reqCode", "saveNaglowek",
				"naglowekStopka.nazwa", ZNACZNIK + " nagłówek", "naglowekStopka.tresc", "Treść");
		assertEquals(null, blad("saveNaglowek", naglowki));
		assertTrue(tekst(naglowki), tekst(naglowki).contains(ZNACZNIK + " nagłówek"));

		HttpResponse<String> bezNazwy = post(klient, "/saveStopka.do", "reqCode", "saveStopka", "naglowekStopka.tresc", "");
		assertEquals(null, blad("saveStopka", bezNazwy));
		assertTrue(tekst(bezNazwy), tekst(bezNazwy).contains("brak nazwy"));

		HttpResponse<String> nowa = get(klient, "/notaKsiegowaAction.do?reqCode=addNotaKsiegowa");
		assertEquals(null, blad("addNotaKsiegowa", nowa));
		assertTrue(tekst(nowa), nowa.body().contains("Nota księgowa numer"));
		HttpResponse<String> zapisana = post(klient, "/notaKsiegowaAction.do", "reqCode", "saveNotaKsiegowa",
				"numerNoty", ZNACZNIK, "dataNoty", "2026-01-02");
		assertEquals(null, blad("saveNotaKsiegowa", zapisana));
		assertTrue(tekst(zapisana), tekst(zapisana).contains(ZNACZNIK));
		Aplikacja.jdbc().update("delete from NOTA_KSIEGOWA where NUMER = ?", ZNACZNIK);
	}
}
