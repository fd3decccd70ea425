package pl.ixranix.pomost.module.klient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.tt_application.Aplikacja.blad;
import static pl.ixranix.tt_application.Aplikacja.bledyDefinicji;
import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.post;
import static pl.ixranix.tt_application.Aplikacja.pola;
import static pl.ixranix.tt_application.Aplikacja.tekst;
import static pl.ixranix.tt_application.Aplikacja.zmienione;
import static pl.ixranix.tt_application.Ekrany.nowyKlient;

import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pl.ixranix.tt_application.Aplikacja;

/**
 * The pages of the client, interview, search, application, benefit, certificate and letter areas through the
 * running application: every Tiles definition of these areas and their Velocity pages, two new clients made
 * through the new-client screens and found by the client list and the person search (and a search that finds
 * none), a certificate template saved, an application saved without its number, and the client panel walked with a
 * family of two and an interview saved and opened again.
 */
public class StronyKlientowIT {

	private static final String ZNACZNIK = "Itkl" + UUID.randomUUID().toString().replace("-", "").substring(0, 8);

	private static HttpClient klient;

	private static boolean dodanoSlownik;

	@BeforeClass
	public static void start() throws Exception {
		Aplikacja.start();
		Aplikacja.licencja(true);
		// The person search lists the groups of workers: its dictionary must exist (it may hold no words).
		// The pool's connections do not commit by themselves: the test's own writes run in a transaction.
		Aplikacja.wTransakcji(() -> {
			if (Aplikacja.jdbc().queryForObject("select count(*) from SLOWNIK where NAZWA = ?", Integer.class, "GRUPA_PRACOWNIKOW") == 0) {
				Aplikacja.jdbc().update("insert into SLOWNIK (ID_SLOWNIKA, TYP_SLOWNIKA, NAZWA) values (GEN_ID(GEN_SLOWNIK_ID, 1), 1, ?)",
						"GRUPA_PRACOWNIKOW");
				dodanoSlownik = true;
			}
		});
		klient = Aplikacja.zalogowany();
	}

	@AfterClass
	public static void sprzatanie() {
		Aplikacja.wTransakcji(() -> {
			String osoby = "select ID_OSOBY from OSOBA where NAZWISKO like ?";
			Aplikacja.jdbc().update("delete from WYWIAD_OSOBA_DOCHOD where ID_OSOBA_WYWIAD in (select ID_OSOBA_WYWIAD from WYWIAD_OSOBA"
					+ " where ID_OSOBY in (" + osoby + "))", ZNACZNIK + "%");
			Aplikacja.jdbc().update("delete from WYWIAD_OSOBA where ID_OSOBY in (" + osoby + ")", ZNACZNIK + "%");
			Aplikacja.jdbc().update("delete from WYWIAD where ID_OSOBY in (" + osoby + ")", ZNACZNIK + "%");
			Aplikacja.jdbc().update("delete from AKTYWNOSC where ID_OSOBY in (" + osoby + ")", ZNACZNIK + "%");
			Aplikacja.jdbc().update("delete from OSOBA_RODZINA where ID_OSOBY in (" + osoby + ")", ZNACZNIK + "%");
			Aplikacja.jdbc().update("delete from OSOBA where NAZWISKO like ?", ZNACZNIK + "%");
			Aplikacja.jdbc().update("delete from RODZINA where NAZWA_RODZINY like ?", ZNACZNIK + "%");
			Aplikacja.jdbc().update("delete from SZABLON_ZASWIADCZENIA where TRESC like ?", ZNACZNIK + "%");
			if (dodanoSlownik) {
				Aplikacja.jdbc().update("delete from SLOWNIK where NAZWA = ?", "GRUPA_PRACOWNIKOW");
			}
		});
	}

	@Test
	public void kazdaDefinicjaIStronaVelocityObszaruPokazujeSwojaStrone() throws Exception {
		List<String> bledy = new ArrayList<>();
		String[] definicje = {
				".aListaOsobBezWywiadow", ".aListaWywiadowDAKT", ".actionEdycja", ".adres", ".asystenciVm", ".binaryServlet",
				".dodajDzieckoRz", ".dodawanieEdycjaPrzyjetyRz", ".dodawanieIstniejacejOsoby", ".dokumenty", ".dokumentyOk",
				".editAlimentacyjnyVm", ".editNiebieskaVm", ".editWydrukZaswiadczenia", ".editWywiad9Akcja",
				".editWywiadAkcja", ".editWywiadAktualizacja", ".editWywiadPowodzVm", ".editWywiadVm", ".edycjaKlienta",
				".edycjaRodziny", ".error", ".formatkaEdycja", ".formatkaEdycjaZHarmonogramem", ".historiaEdycji", ".klient",
				".klientHistoryVm", ".klientZgon", ".kontaKlienta", ".kontaKlientaAction", ".listaAdresow",
				".listaAdresowAkcja", ".listaDecyzjiBezWyp2", ".listaDecyzjiBezWyplat", ".listaKlientow",
				".listaKlientowAkcja", ".listaPism", ".listaPismAkcja", ".listaPlanowAkcja", ".listaSzablonowPism",
				".listaSzablonowPismFormatka", ".listaSzablonowZaswiadczeniaWyplatKlienta", ".listaWnioskow",
				".listaWnioskowGo", ".listaWywiadow", ".naprawWywiad", ".oswiadczeniePiecza", ".panelRz", ".pismoStrona",
				".planPracyVm", ".planyPracyVm", ".pokazPanel", ".printPismo", ".programIntegracjiVm",
				".przeliczDochodyWywiad", ".qListaWywiadowAktualizacja", ".rodzinaCzlonkowie", ".showKlient",
				".staraNiebieskaVm", ".szablonPisma", ".szablonZaswiadczeniaStrona", ".szablonZaswiadczeniaWyplatyKlienta",
				".tworzOrzeczenie", ".tworzUmieszczenie", ".tworzUmowe", ".updateAlimentacyjnyVm", ".updateWywiadVm", ".vm",
				".wniosekStrona", ".wniosekZastepczaStrona", ".wydrukKopert", ".wyplatyKlient", ".wyszukiwanieListaOsob",
				".wyszukiwanieOsobWydruk", ".wyszukiwanieStrona", ".wywiad7vm", ".wywiad8vm", ".wywiad9vm", ".wywiadCz5",
				".zastepczaVm", ".zastepczaVm2", ".zastepczaVm2Aktu"};
		bledy.addAll(bledyDefinicji(klient, definicje));
		String[] velocity = {"/velocity/wniosek/dokumentyOk.vm", "/velocity/wyszukiwanie/susza.vm",
				"/velocity/wywiad/wywiadyDoAktualizacjiWydruk.vm", "/velocity/zaswiadczenia/wydrukZaswiadczeniaZListy.vm"};
		for (String adres : velocity) {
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
	public void ekranyWejscioweObszaruOtwierajaSieBezWybranegoKlienta() throws Exception {
		HttpClient nowy = Aplikacja.zalogowany();
		List<String> bledy = new ArrayList<>();
		String[][] ekrany = {
				{"/listaKlientow.do?reqCode=listaKlientow", "Lista klientów"},
				{"/prepareAddEditKlient.do?reqCode=prepareAddKlient&typ=klient", "Nowy klient"},
				{"/prepareSearch.do?reqCode=prepareSearch", "Wyszukiwanie osób"},
				{"/wywiad.do?reqCode=selectWywiadyAktualizacja", "Wywiady do aktualizacji"},
				{"/naprawaWywiadow.do?reqCode=preparePrzeliczDochodyWywiady", "Przeliczenie dochodów w wywiadach"},
				{"/naprawaWywiadow.do?reqCode=selectNaprawWywiad", "Naprawa wywiadu"},
				{"/ZaswiadczenieAction.do?reqCode=listaSzablonowWydrukuWyplatKlienta", "Szablony zaświadczeń o wypłatach klienta"},
				{"/printPismo.do?reqCode=listaSzablonowPism", "Szablony pism"}};
		for (String[] ekran : ekrany) {
			HttpResponse<String> odpowiedz = get(nowy, ekran[0]);
			String blad = blad(ekran[0], odpowiedz);
			if (blad == null && !odpowiedz.body().contains("<h2>" + ekran[1])) {
				blad = ekran[0] + ": nie ma strony " + ekran[1];
			}
			if (blad != null) {
				bledy.add(blad);
			}
		}
		assertTrue(String.join("\n", bledy), bledy.isEmpty());
	}

	@Test
	public void dwajNowiKlienciSaNaLiscieIWWyszukiwaniu() throws Exception {
		HttpClient pracownik = Aplikacja.zalogowany();
		nowyKlient(pracownik, ZNACZNIK + "a", "Adam");
		nowyKlient(pracownik, ZNACZNIK + "b", "Beata");

		HttpResponse<String> lista = post(pracownik, "/listaKlientowFiltr.do", "reqCode", "searchKlient", "klient.nazwisko", ZNACZNIK,
				"pokazK", "1", "sortowanie", "nazwisko");
		assertEquals(null, blad("lista klientów", lista));
		assertTrue(tekst(lista), tekst(lista).contains(ZNACZNIK + "a Adam") && tekst(lista).contains(ZNACZNIK + "b Beata"));

		HttpResponse<String> pusta = post(pracownik, "/listaKlientowFiltr.do", "reqCode", "searchKlient", "klient.nazwisko",
				ZNACZNIK + "zzz", "pokazK", "1", "sortowanie", "nazwisko");
		assertEquals(null, blad("pusta lista klientów", pusta));
		assertTrue(tekst(pusta), tekst(pusta).contains("Brak klientów."));

		assertEquals(null, blad("wyszukiwanie osób", get(pracownik, "/prepareSearch.do?reqCode=prepareSearch")));
		HttpResponse<String> wyszukane = post(pracownik, "/searchAction.do", "reqCode", "searchOsoby", "nazwisko", ZNACZNIK,
				"wynik", "1", "zwrotny", "0", "zwykly", "0", "specjalny", "0");
		assertEquals(null, blad("wyszukane osoby", wyszukane));
		assertTrue(tekst(wyszukane), tekst(wyszukane).contains("Znaleziono: 2"));
		HttpResponse<String> nikt = post(pracownik, "/searchAction.do", "reqCode", "searchOsoby", "nazwisko", ZNACZNIK + "zzz",
				"wynik", "1", "zwrotny", "0", "zwykly", "0", "specjalny", "0");
		assertTrue(tekst(nikt), tekst(nikt).contains("Nie znaleziono osób."));
	}

	@Test
	public void szablonZaswiadczeniaZapisujeSieAWniosekBezNumeruWracaZKomunikatem() throws Exception {
		HttpClient pracownik = Aplikacja.zalogowany();
		assertEquals(null, blad("nowy szablon", get(pracownik, "/ZaswiadczenieAction.do?reqCode=prepareAddSzablonWydrukuWyplatKlienta")));
		HttpResponse<String> szablony = post(pracownik, "/ZaswiadczenieAction.do", "reqCode", "saveSzablonZaswiadczeniaWyplatKlienta",
				"szablonZaswiadczenia.tresc", ZNACZNIK + " zaświadcza się, że $klient.imie otrzymał wypłaty");
		assertEquals(null, blad("zapis szablonu", szablony));
		assertTrue(tekst(szablony), tekst(szablony).contains(ZNACZNIK + " zaświadcza się"));

		HttpResponse<String> wniosek = post(pracownik, "/saveWniosek.do", "reqCode", "addWniosek", "wniosek.nrWniosku", "",
				"data", "2026-01-02", "dataRejestracji", "2026-01-02", "wniosek.kodRodzajuWniosku", "2", "wniosek.typWniosku", "02");
		assertEquals(null, blad("wniosek bez numeru", wniosek));
		assertTrue(tekst(wniosek), tekst(wniosek).contains("Podaj numer wniosku.") && wniosek.body().contains("<h2>Wniosek"));
	}

	@Test
	public void panelKlientaZRodzinaDwojgaIWywiademZapisanymIOtwartymPonownie() throws Exception {
		HttpClient pracownik = Aplikacja.zalogowany();
		String nazwisko = ZNACZNIK + "p";
		int idKlienta = nowyKlient(pracownik, nazwisko, "Adam", "Beata");

		List<String> bledy = new ArrayList<>();
		String[][] ekrany = {
				{"/klient.do?reqCode=showKlient&idKlienta=" + idKlienta, "Panel klienta", nazwisko + " Adam"},
				{"/prepareAddEditRodzina.do?reqCode=prepareAddEdit&idKlienta=" + idKlienta, "Rodzina", nazwisko + " Beata"},
				{"/klientAdresy.do?reqCode=listaAdresow&idKlienta=" + idKlienta, "Adresy osoby", "Brak adresów."},
				{"/klientKonto.do?reqCode=showKontaPodmiotow&idKlienta=" + idKlienta, "Konta osoby w podmiotach", nazwisko},
				{"/listaWywiadow.do?reqCode=lista&idKlienta=" + idKlienta, "Wywiady", "Brak wywiadów."},
				{"/listaWnioskow.do?reqCode=listaWnioskow&idKlienta=" + idKlienta, "Wnioski", nazwisko},
				{"/wydrukiKlienta.do?reqCode=prepareListaWyplatKleinta", "Wypłaty klienta", nazwisko},
				{"/printPismo.do?reqCode=lista", "Pisma", "Brak pism."},
				{"/showAsystenci.do?reqCode=showAsystenci", "Asystenci rodziny", "Rodzina nie ma asystentów."},
				{"/planyPracy.do?reqCode=showPlanyPracy", "Plany pracy z rodziną", nazwisko},
				{"/showHistoriaEdycjiKlienta.do?reqCode=showKlientHistory", "Historia przynależności do rodzin", nazwisko},
				{"/showHistoriaEdycjiKlienta.do?reqCode=showHistoriaEdycjiKlienta", "Historia edycji danych osoby", nazwisko}};
		for (String[] ekran : ekrany) {
			HttpResponse<String> odpowiedz = get(pracownik, ekran[0]);
			String blad = blad(ekran[0], odpowiedz);
			if (blad == null && !(odpowiedz.body().contains("<h2>" + ekran[1]) && tekst(odpowiedz).contains(ekran[2]))) {
				blad = ekran[0] + ": nie ma strony " + ekran[1] + " z " + ekran[2] + ": " + tekst(odpowiedz);
			}
			if (blad != null) {
				bledy.add(blad);
			}
		}
		assertTrue(String.join("\n", bledy), bledy.isEmpty());

		HttpResponse<String> nowy = get(pracownik, "/wywiad.do?reqCode=prepareAddWywiad&idKlienta=" + idKlienta);
		assertEquals(null, blad("nowy wywiad", nowy));
		assertTrue(tekst(nowy), tekst(nowy).contains(nazwisko + " Beata"));
		String numer = ZNACZNIK + "/W/1";
		HttpResponse<String> lista = post(pracownik, "/saveWywiad.do", zmienione(pola(nowy.body(), "wywiadForm"),
				"wywiad.numer", numer, "wywiad.kodSkladuRodziny", "2", "wywiad.ocenaSytuacji", "Rodzina w trudnej sytuacji"));
		assertEquals(null, blad("zapis wywiadu", lista));
		assertTrue(tekst(lista), lista.body().contains("<h2>Wywiady") && tekst(lista).contains(numer));

		Matcher edycja = Pattern.compile("href=\"/pomost(/wywiad\\.do\\?reqCode=prepareEditWywiad&(?:amp;)?idWywiadu=\\d+[^\"]*)\"").matcher(lista.body());
		assertTrue("brak edycji wywiadu: " + tekst(lista), edycja.find());
		String adres = edycja.group(1).replace("&amp;", "&");
		HttpResponse<String> ponownie = get(pracownik, adres);
		assertEquals(null, blad("wywiad otwarty ponownie", ponownie));
		assertTrue(tekst(ponownie), ponownie.body().contains("value=\"" + numer + "\"") && ponownie.body().contains("Rodzina w trudnej sytuacji")
				&& tekst(ponownie).contains(nazwisko + " Beata"));
		HttpResponse<String> panel = get(pracownik, "/klient.do?reqCode=showKlient&idKlienta=" + idKlienta);
		assertTrue(tekst(panel), tekst(panel).contains("Ostatni wywiad"));
	}
}
