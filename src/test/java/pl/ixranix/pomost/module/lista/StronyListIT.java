package pl.ixranix.pomost.module.lista;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.tt_application.Aplikacja.blad;
import static pl.ixranix.tt_application.Aplikacja.bledyDefinicji;
import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.jdbc;
import static pl.ixranix.tt_application.Aplikacja.post;
import static pl.ixranix.tt_application.Aplikacja.tekst;
import static pl.ixranix.tt_application.Aplikacja.wTransakcji;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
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
 * with none, a list with two positions in its edit, print and spreadsheet screens and in the summary
 * of lists (FreeMarker, through its controller), a schedule position in its form, a header saved and
 * a note saved.
 */
public class StronyListIT {

	private static final String ZNACZNIK = "S5IT" + UUID.randomUUID().toString().substring(0, 6);

	private static HttpClient klient;

	/** The branch of the signed-in worker: the lists are searched in it. */
	private static Integer filia;

	/** The client, his decision, benefit, two schedule positions and the list that pays them. */
	private static Integer idOsoby, idRodziny, idDecyzji, idSwiadczenia, idHarmonogramu1, idHarmonogramu2, idListy;

	@BeforeClass
	public static void start() throws Exception {
		Aplikacja.start();
		Aplikacja.licencja(true);
		klient = Aplikacja.zalogowany();
		filia = jdbc().queryForObject("select FILIA from PRACOWNIK where LOGIN = 'admin'", Integer.class);
	}

	@AfterClass
	public static void sprzatanie() {
		wTransakcji(() -> {
			if (idListy != null) {
				jdbc().update("delete from POZYCJA_LISTY where ID_LISTY = ?", idListy);
				jdbc().update("delete from HARMONOGRAM where ID_SWIADCZENIA = ?", idSwiadczenia);
				jdbc().update("delete from SWIADCZENIE where ID_SWIADCZENIA = ?", idSwiadczenia);
				jdbc().update("delete from DECYZJA where ID_DECYZJI = ?", idDecyzji);
				jdbc().update("delete from OSOBA_RODZINA where ID_OSOBY = ?", idOsoby);
				jdbc().update("delete from RODZINA where ID_RODZINY = ?", idRodziny);
				jdbc().update("delete from OSOBA where ID_OSOBY = ?", idOsoby);
			}
			jdbc().update("delete from LISTA where NAZWA like ?", ZNACZNIK + "%");
			jdbc().update("delete from NAGLOWEK_STOPKA where NAZWA like ?", ZNACZNIK + "%");
			jdbc().update("delete from NOTA_KSIEGOWA where NUMER = ?", ZNACZNIK);
		});
	}

	private static Integer nowyId(String sekwencja) {
		return jdbc().queryForObject("select gen_id(" + sekwencja + ", 1) from RDB$DATABASE", Integer.class);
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
		assertTrue(String.join("\n", bledy), bledy.isEmpty());
	}

	@Test
	public void listyWyplatDwieIZadna() throws Exception {
		// the search screen, as the lists' links open it: it keeps the lists' form in the session
		HttpResponse<String> szukaj = get(klient, "/wyszukiwanieListWyplat.do?reqCode=listySzukaj");
		assertEquals(null, blad("listySzukaj", szukaj));
		assertTrue(tekst(szukaj), tekst(szukaj).contains("Wyszukiwanie list wypłat"));

		HttpResponse<String> pusta = post(klient, "/szukajListWyplat.do", "reqCode", "szukajListy", "nazwa", ZNACZNIK, "jakPokazac", "1");
		assertEquals(null, blad("szukajListy", pusta));
		assertTrue(tekst(pusta), tekst(pusta).contains("Brak list wypłat."));

		wTransakcji(() -> {
			for (String[] lista : new String[][] {{"S5-A", " pierwsza"}, {"S5-B", " druga"}}) {
				jdbc().update("insert into LISTA (ID_LISTY, DATA, NUMER, NAZWA, SPOSOB_REALIZACJI, TERMIN_REALIZACJI, STATUS, FILIA) "
						+ "values (gen_id(GEN_LISTA_ID, 1), current_date, ?, ?, '', '', '0', ?)", lista[0], ZNACZNIK + lista[1], filia);
			}
		});
		HttpResponse<String> dwie = post(klient, "/szukajListWyplat.do", "reqCode", "szukajListy", "nazwa", ZNACZNIK, "jakPokazac", "1");
		assertEquals(null, blad("szukajListy", dwie));
		assertTrue(tekst(dwie), tekst(dwie).contains(ZNACZNIK + " pierwsza") && tekst(dwie).contains(ZNACZNIK + " druga"));

		Integer id = jdbc().queryForObject("select min(ID_LISTY) from LISTA where NAZWA like ?", Integer.class, ZNACZNIK + "%");
		for (String adres : new String[] {"/wyszukiwanieListWyplat.do?reqCode=listyDrzewo", "/wyszukiwanieListWyplat.do?reqCode=listyTabela",
				"/ListaWyplat.do?reqCode=prepareEdit&idListy=" + id, "/showKorektyDoListy.do?reqCode=prepareShowKorektyDoListy&idListy=" + id,
				"/szukajListWyplat.do?reqCode=prepareZestwienieList", "/generatorListyWyplat.do?reqCode=prepareTworzenie"}) {
			HttpResponse<String> odpowiedz = get(klient, adres);
			assertEquals(null, blad(adres, odpowiedz));
		}
		HttpResponse<String> zestawienie = post(klient, "/szukajListWyplat.do", "reqCode", "szukajListyDoZestawienia", "nazwa", ZNACZNIK);
		assertEquals(null, blad("szukajListyDoZestawienia", zestawienie));
		assertTrue(tekst(zestawienie), tekst(zestawienie).contains("Zestawienie list wyp")
				&& tekst(zestawienie).contains(ZNACZNIK + " pierwsza") && tekst(zestawienie).contains(ZNACZNIK + " druga"));
	}

	/** A client with his family, a decision granting a permanent benefit, two schedule positions and a list paying them. */
	private static synchronized void listaZDwiemaPozycjami() {
		if (idListy != null) {
			return;
		}
		wTransakcji(() -> {
			idOsoby = nowyId("GEN_OSOBA_ID");
			jdbc().update("insert into OSOBA (ID_OSOBY, IMIE, NAZWISKO, PESEL, MIEJSCOWOSC, ULICA, NR_DOMU, KOD_POCZTOWY, FILIA) "
					+ "values (?, 'Anna', ?, '80010112345', 'Lublin', 'Polna', '5', '20-001', ?)", idOsoby, ZNACZNIK + "Osoba", filia);
			idRodziny = nowyId("GEN_RODZINA_ID");
			jdbc().update("insert into RODZINA (ID_RODZINY, NAZWA_RODZINY) values (?, ?)", idRodziny, ZNACZNIK);
			jdbc().update("insert into OSOBA_RODZINA (ID_OSOBY, ID_RODZINY, TYP, AKTUALNE, PRZYNALEZNOSC_OD) values (?, ?, 1, 1, current_date)",
					idOsoby, idRodziny);
			idDecyzji = nowyId("GEN_DECYZJA_ID");
			jdbc().update("insert into DECYZJA (ID_DECYZJI, ZATWIERDZONA, DATA_PODJECIA, URZ_NR, KOD_STATUSU, ID_OSOBY) "
					+ "values (?, current_date, current_date, ?, '1', ?)", idDecyzji, ZNACZNIK + "/DEC", idOsoby);
			idSwiadczenia = nowyId("GEN_SWIADCZENIE_ID");
			jdbc().update("insert into SWIADCZENIE (ID_SWIADCZENIA, KOD_SWIADCZENIA, DATA_OD, DATA_DO, KWOTA, CZY_POWIEKSZONE, ID_DECYZJI, "
					+ "ID_NA_KOGO, ID_ODBIORCY_OSOBA) values (?, 'STALY_01', current_date, current_date + 60, 300, 0, ?, ?, ?)",
					idSwiadczenia, idDecyzji, idOsoby, idOsoby);
			idHarmonogramu1 = nowyId("GEN_HARMONOGRAM_ID");
			idHarmonogramu2 = nowyId("GEN_HARMONOGRAM_ID");
			jdbc().update("insert into HARMONOGRAM (ID_HARMONOGRAMU, DATA_ZA, DATA_REALIZACJI, KWOTA, KWOTA_CENTRALNA, STATUS, ILOSC_SWIADCZEN, "
					+ "ID_ODBIORCY_OSOBA, ID_SWIADCZENIA) values (?, current_date, current_date, 100, 200, '1', 1, ?, ?)",
					idHarmonogramu1, idOsoby, idSwiadczenia);
			jdbc().update("insert into HARMONOGRAM (ID_HARMONOGRAMU, DATA_ZA, DATA_REALIZACJI, KWOTA, KWOTA_CENTRALNA, STATUS, ILOSC_SWIADCZEN, "
					+ "ID_ODBIORCY_OSOBA, ID_SWIADCZENIA) values (?, current_date + 30, current_date + 30, 110, 190, '1', 1, ?, ?)",
					idHarmonogramu2, idOsoby, idSwiadczenia);
			idListy = nowyId("GEN_LISTA_ID");
			jdbc().update("insert into LISTA (ID_LISTY, DATA, DATA_UTWORZENIA, NUMER, NAZWA, SPOSOB_REALIZACJI, TERMIN_REALIZACJI, STATUS, FILIA) "
					+ "values (?, current_date, current_date, 'S5-P', ?, '', '', '0', ?)", idListy, ZNACZNIK + " z pozycjami", filia);
			for (Integer idHarmonogramu : new Integer[] {idHarmonogramu1, idHarmonogramu2}) {
				jdbc().update("insert into POZYCJA_LISTY (ID_POZYCJI, STATUS, DNAZWISKO, DIMIE, DPESEL, DMIEJSCOWOSC, DULICA, DNR_DOMU, "
						+ "DKOD_POCZTOWY, ID_HARMONOGRAMU, ID_LISTY) values (gen_id(GEN_POZYCJA_LISTY_ID, 1), '2', ?, 'Anna', '80010112345', "
						+ "'Lublin', 'Polna', '5', '20-001', ?, ?)", ZNACZNIK + "Osoba", idHarmonogramu, idListy);
			}
		});
	}

	@Test
	public void listaZPozycjamiWEdycjiWydrukachArkuszuIZestawieniu() throws Exception {
		listaZDwiemaPozycjami();
		String osoba = ZNACZNIK + "Osoba";

		HttpResponse<String> edycja = get(klient, "/ListaWyplat.do?reqCode=prepareEdit&idListy=" + idListy);
		assertEquals(null, blad("prepareEdit", edycja));
		assertTrue(tekst(edycja), tekst(edycja).contains(osoba + " Anna"));

		List<String> bledy = new ArrayList<>();
		for (String wydruk : new String[] {"preparePrint", "preparePrint2", "preparePrint2L", "preparePrint3", "preparePrint4", "preparePrint5",
				"preparePrint5Wydruk", "preparePrintOdpl", "preparePrint&miesiace=true", "preparePrint&moduly=true", "preparePrint&podmioty=true"}) {
			String adres = "/wydrukListyWyplat.do?reqCode=" + wydruk + "&idListy=" + idListy;
			HttpResponse<String> odpowiedz = get(klient, adres);
			String blad = blad(adres, odpowiedz);
			if (blad == null && !tekst(odpowiedz).contains("Wydruk listy")) {
				blad = adres + ": brak wydruku " + tekst(odpowiedz).substring(0, Math.min(300, tekst(odpowiedz).length()));
			}
			if (blad != null) {
				bledy.add(blad);
			}
		}
		assertTrue(String.join("\n", bledy), bledy.isEmpty());

		HttpResponse<String> arkusz = get(klient, "/eksportListyWyplat.do?reqCode=eksportXls&idListy=" + idListy);
		assertEquals(null, blad("eksportXls", arkusz));
		assertEquals(tekst(arkusz), 2, tekst(arkusz).split(osoba, -1).length - 1);

		// the summary of lists (FreeMarker) as the program's page asks for it: a search with its paging
		String zapytanie = "{\"wyszukiwanie\": {\"nazwa\": \"" + ZNACZNIK + " z poz\", \"stronicowanie\": {\"ilePominac\": 0, \"ilePokazac\": 20}},"
				+ " \"kolumny\": [\"LP\", \"NUMER\", \"NAZWA\", \"STATUS\"], \"grupySwiadczen\": [\"ZASILKI_STALE\"],"
				+ " \"statusy\": [\"ZREALIZOWANA\"], \"czyPodsumowanie\": true, \"czyKorekty\": true}";
		HttpResponse<String> zestawienie = klient.send(HttpRequest.newBuilder(URI.create(Aplikacja.adres() + "/rpc/listy-wyplat/zestawienie"))
				.header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(zapytanie)).build(),
				HttpResponse.BodyHandlers.ofString());
		assertEquals(tekst(zestawienie), 200, zestawienie.statusCode());
		String tresc = tekst(zestawienie);
		assertTrue(tresc, tresc.contains("Zestawienie list wypłat") && tresc.contains(ZNACZNIK + " z pozycjami") && tresc.contains("Liczba list: 1"));
		// own 100 + 110 and commissioned 200 + 190 of the two positions
		assertTrue(tresc, tresc.matches(".*210[.,]00 390[.,]00 210[.,]00 390[.,]00 210[.,]00 390[.,]00 0[.,]00 0[.,]00.*"));
	}

	@Test
	public void pozycjaHarmonogramuWFormularzu() throws Exception {
		listaZDwiemaPozycjami();
		HttpResponse<String> edycja = get(klient, "/prepareAddEditHarmonogram.do?reqCode=prepareEdit&zestaw=1&idKlienta=" + idOsoby
				+ "&idSwiadczenia=" + idSwiadczenia + "&idHarmonogramu=" + idHarmonogramu1);
		assertEquals(null, blad("prepareEdit", edycja));
		assertTrue(edycja.body(), edycja.body().contains("name=\"kwota\" size=\"10\" value=\"100.00\"")
				&& edycja.body().contains("name=\"reqCode\" value=\"save\""));

		HttpResponse<String> bezOdbiorcy = post(klient, "/saveHarmonogram2.do", "reqCode", "save", "typOdbiorcy", "0", "idOsoby", "",
				"kwota", "120.00");
		assertEquals(null, blad("save", bezOdbiorcy));
		assertTrue(tekst(bezOdbiorcy), tekst(bezOdbiorcy).contains("Wybierz odbiorcę świadczenia."));

		HttpResponse<String> nowa = get(klient, "/prepareAddEditHarmonogram.do?reqCode=prepareAdd&zestaw=1&multi=true");
		assertEquals(null, blad("prepareAdd", nowa));
		assertTrue(tekst(nowa), tekst(nowa).contains("wiele pozycji") && tekst(nowa).contains(ZNACZNIK + "Osoba Anna"));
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
	}
}
