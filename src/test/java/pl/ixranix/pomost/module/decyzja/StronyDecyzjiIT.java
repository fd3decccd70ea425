package pl.ixranix.pomost.module.decyzja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.tt_application.Aplikacja.blad;
import static pl.ixranix.tt_application.Aplikacja.bladStrony;
import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.pola;
import static pl.ixranix.tt_application.Aplikacja.post;
import static pl.ixranix.tt_application.Aplikacja.tekst;
import static pl.ixranix.tt_application.Aplikacja.zmienione;

import java.io.File;
import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import pl.ixranix.tt_application.Aplikacja;
import pl.ixranix.tt_application.Ekrany;

/**
 * The decisions and their printouts through the running application, with a client, applications and decisions made
 * through the screens (Ekrany): the pages of the decision areas, a print template made on its screen and chosen on a
 * periodic and a purpose benefit decision, which print; a decision template added, edited and used by a decision; a
 * decision without a number refused; the client's decisions, their search and the decision process; the serial print
 * plan; the template and list screens showing their own pages; a care home payment decision deleted with only its
 * own placement decision; and a permanent benefit decision changed on its change screen. The tests run in the order of
 * their names: the decisions of the first are read by the later ones.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StronyDecyzjiIT {

	private static final String ZNACZNIK = "S4IT" + UUID.randomUUID().toString().substring(0, 6);
	private static final String SZABLON = ZNACZNIK + " szablon";
	private static final Pattern OBSZAR = Pattern.compile("pl\\.ixranix\\.pomost\\.module\\.(decyzja|decyzjaozwrocie|procesdecyzyjny)\\..*");

	private static HttpClient klient;
	private static int idOsoby;
	private static int okresowy;
	private static int celowy;

	@BeforeClass
	public static void start() throws Exception {
		Aplikacja.start();
		Aplikacja.licencja(true);
		klient = Aplikacja.zalogowany();
		idOsoby = Ekrany.nowyKlient(klient, ZNACZNIK, "Jan");
	}

	private static int liczba(String sql, Object... wartosci) {
		return Aplikacja.jdbc().queryForObject(sql, Integer.class, wartosci);
	}

	/**
	 * A print template made on its screen (System, Szablony wydruków decyzji), chosen on a periodic benefit decision
	 * paid to an account and on a purpose benefit decision whose schedule keeps the form's defaults (cash): both print.
	 */
	@Test
	public void aSzablonWydrukuZEkranuWybranyNaDecyzjachKtoreSieDrukuja() throws Exception {
		HttpResponse<String> lista = get(klient, "/szablonWydruku.do?reqCode=lista");
		assertEquals(null, bladStrony("szablony wydruków", lista));
		assertFalse(tekst(lista), tekst(lista).contains(SZABLON));
		int idSzablonu = Ekrany.szablonWydruku(klient, SZABLON,
				"<p>Decyzja nr $decyzja.nrDecyzji dla $klient.imie $klient.nazwisko: $decyzja.zasilkiPrzyznane</p>");

		// Within one year: a schedule runs to the end of its benefit's first year.
		LocalDate dzis = LocalDate.now().withDayOfYear(61);
		okresowy = Ekrany.zasilekOkresowyNaKonto(klient, idOsoby, Ekrany.wniosek(klient, idOsoby, ZNACZNIK + "/WO", "07", dzis),
				ZNACZNIK + "/O", SZABLON);
		celowy = Ekrany.zasilekCelowyGotowka(klient, idOsoby,
				Ekrany.wniosek(klient, idOsoby, ZNACZNIK + "/WC", "08", dzis, "zasilekCelowyValue(CELOWY_09)"), ZNACZNIK + "/C", SZABLON);
		assertEquals(2, liczba("select count(*) from DECYZJA where ID_DECYZJI in (?, ?) and ID_SZABLON_WYDRUKU = ?", okresowy, celowy, idSzablonu));
		assertEquals(2, liczba("select count(*) from HARMONOGRAM h join SWIADCZENIE s on s.ID_SWIADCZENIA = h.ID_SWIADCZENIA"
				+ " join SLOWO w on w.KOD = h.SPOSOB_REALIZACJI where s.ID_DECYZJI = ? and w.TEKST = ?", okresowy, Ekrany.KONTO));
		assertTrue(liczba("select count(*) from HARMONOGRAM h join SWIADCZENIE s on s.ID_SWIADCZENIA = h.ID_SWIADCZENIA"
				+ " join SLOWO w on w.KOD = h.SPOSOB_REALIZACJI where s.ID_DECYZJI = ? and w.TEKST = ?", celowy, Ekrany.KASA) > 0);

		for (String[] druk : new String[][] {{"/wydrukDecyzji.do?reqCode=drukujDecyzje&idDecyzji=" + okresowy, ZNACZNIK + "/O", "Zasiłek okresowy"},
				{"/wydrukDecyzji.do?reqCode=drukujDecyzje&idDecyzji=" + celowy, ZNACZNIK + "/C", "Zasiłek celowy"},
				{"/wydrukDecyzjiPrzed2018.do?reqCode=drukujDecyzje&idDecyzji=" + celowy, ZNACZNIK + "/C", "Zasiłek celowy"}}) {
			HttpResponse<String> wydruk = get(klient, druk[0]);
			assertEquals(null, blad(druk[0], wydruk));
			assertTrue(tekst(wydruk), tekst(wydruk).contains("Decyzja nr " + druk[1] + " dla Jan " + ZNACZNIK + ": " + druk[2]));
		}
	}

	/** System, Wzorce decyzji: Dodaj and Edytuj open the decision template's own form; a decision uses the template. */
	@Test
	public void bWzorzecDecyzjiDodanyPoprawionyIUzytyPrzezDecyzje() throws Exception {
		String opis = ZNACZNIK + " wzorzec";
		HttpResponse<String> nowy = get(klient, "/prepareAddWzorzec.do?reqCode=prepareAdd");
		assertEquals(null, bladStrony("nowy wzorzec", nowy));
		assertTrue(tekst(nowy), tekst(nowy).contains("Wzorzec decyzji"));
		HttpResponse<String> lista = post(klient, "/listaWzorcowDecyzji.do", zmienione(pola(nowy.body(), "listaWzorcowDecyzji"),
				"wzorzec.opis", opis, "wzorzec.podstawaPrawna", "art. 41 ustawy o pomocy społecznej"));
		assertEquals(null, bladStrony("zapis wzorca", lista));
		assertTrue(tekst(lista), tekst(lista).contains("Wzorce decyzji") && tekst(lista).contains(opis));
		int idWzorca = liczba("select ID_WZORCA from WZORZEC_DECYZJI where OPIS = ?", opis);

		HttpResponse<String> edycja = get(klient, "/prepareEditWzorzec.do?reqCode=prepareEdit&id=" + idWzorca);
		assertEquals(null, bladStrony("edycja wzorca", edycja));
		assertTrue(tekst(edycja), edycja.body().contains("art. 41 ustawy o pomocy społecznej"));
		lista = post(klient, "/listaWzorcowDecyzji.do", zmienione(pola(edycja.body(), "listaWzorcowDecyzji"), "wzorzec.uzasadnienie", "Rodzina spełnia kryterium."));
		assertEquals(null, bladStrony("zapis edycji wzorca", lista));
		assertEquals(1, liczba("select count(*) from WZORZEC_DECYZJI where OPIS = ? and UZASADNIENIE = 'Rodzina spełnia kryterium.'"
				+ " and PODSTAWA_PRAWNA = 'art. 41 ustawy o pomocy społecznej'", opis));

		int decyzja = Ekrany.zasilekOkresowyNaKonto(klient, idOsoby, Ekrany.wniosek(klient, idOsoby, ZNACZNIK + "/WW", "07", LocalDate.now()),
				ZNACZNIK + "/W", null, "wzorzecDecyzjiF", "" + idWzorca);
		assertEquals(idWzorca, liczba("select ID_WZORCA from DECYZJA where ID_DECYZJI = ?", decyzja));
	}

	/**
	 * A decision without a number goes back to its form with the message and is not saved; its form, opened after the
	 * decisions before, shows the benefit as prepared (no end date kept from them); with the number it is saved, and
	 * with its schedule saved as the form gives it (its first payment way), it prints.
	 */
	@Test
	public void cDecyzjaBezNumeruOdrzucona() throws Exception {
		int wniosek = Ekrany.wniosek(klient, idOsoby, ZNACZNIK + "/WN", "07", LocalDate.now());
		HttpResponse<String> formatka = Ekrany.formatkaDecyzji(klient, idOsoby, wniosek, "Decyzja: zasiłek okresowy", "Zasiłek okresowy");
		List<String> pola = pola(formatka.body(), "AnalizujWniosekValidate.do");
		assertEquals("", pola.get(pola.indexOf("datyKoncaMap.0") + 1));
		HttpResponse<String> odmowa = post(klient, "/AnalizujWniosekValidate.do", zmienione(pola, "decyzja.urzNr", "",
				"dataPodjeciaF", LocalDate.now().toString(), "kodZasilku", "OKRES_01", "kwotyMap.0", "250.00",
				"datyKoncaMap.0", LocalDate.now().withMonth(12).withDayOfMonth(31).toString(), "szablonWydrukuF", Ekrany.opcja(formatka.body(), SZABLON)));
		assertEquals(null, bladStrony("decyzja bez numeru", odmowa));
		assertTrue(tekst(odmowa), tekst(odmowa).contains("Podaj numer decyzji.") && tekst(odmowa).contains("popraw dane decyzji"));
		assertEquals(0, liczba("select count(*) from DECYZJA where ID_WNIOSKU = ?", wniosek));

		HttpResponse<String> zapis = post(klient, "/AnalizujWniosekValidate.do", zmienione(pola(odmowa.body(), "AnalizujWniosekValidate.do"),
				"decyzja.urzNr", ZNACZNIK + "/N"));
		assertEquals(null, bladStrony("decyzja z numerem", zapis));
		assertTrue(tekst(zapis), tekst(zapis).contains("harmonogram wypłat"));
		// Its schedule saved as the form gives it, the decision prints.
		HttpResponse<String> harmonogram = post(klient, "/saveHarmonogram.do", pola(zapis.body(), "saveHarmonogram.do").toArray(new String[0]));
		assertEquals(null, bladStrony("harmonogram", harmonogram));
		HttpResponse<String> zapisany = post(klient, "/saveHarmonogram.do", pola(harmonogram.body(), "saveHarmonogram.do").toArray(new String[0]));
		assertEquals(tekst(zapisany), 302, zapisany.statusCode());
		String druk = "/wydrukDecyzji.do?reqCode=drukujDecyzje&idDecyzji=" + liczba("select ID_DECYZJI from DECYZJA where ID_WNIOSKU = ?", wniosek);
		HttpResponse<String> wydruk = get(klient, druk);
		assertEquals(null, blad(druk, wydruk));
		assertTrue(tekst(wydruk), tekst(wydruk).contains("Decyzja nr " + ZNACZNIK + "/N dla Jan " + ZNACZNIK + ": "));
	}

	/** The client's decisions made above on the list, found by the search, offered for a change, in the decision process. */
	@Test
	public void dDecyzjeKlientaWyszukiwanieIProcesDecyzyjny() throws Exception {
		String lista = "/decyzja.do?reqCode=listaDecyzji&idKlienta=" + idOsoby;
		HttpResponse<String> decyzje = get(klient, lista);
		assertEquals(null, bladStrony(lista, decyzje));
		assertTrue(tekst(decyzje), tekst(decyzje).contains(ZNACZNIK + "/O") && tekst(decyzje).contains(ZNACZNIK + "/C")
				&& tekst(decyzje).contains("przyznająca"));

		HttpResponse<String> szukanie = post(klient, "/findDecyzje.do", zmienione(pola(decyzje.body(), "findDecyzje.do"),
				"numerDecyzji", ZNACZNIK + "/C"));
		assertEquals(null, bladStrony("findDecyzje", szukanie));
		assertTrue(tekst(szukanie), tekst(szukanie).contains(ZNACZNIK + "/C") && !tekst(szukanie).contains(ZNACZNIK + "/O "));

		String zmiana = "/changeDecyzjaAction.do?reqCode=prepareChangeDecyzja";
		HttpResponse<String> doZmiany = get(klient, zmiana);
		assertEquals(null, bladStrony(zmiana, doZmiany));
		assertTrue(tekst(doZmiany), tekst(doZmiany).contains(ZNACZNIK + "/O"));

		String proces = "/prepareProcesDecyzyjny.do?reqCode=prepareProcesDecyzyjny&idKlienta=" + idOsoby;
		HttpResponse<String> drzewo = get(klient, proces);
		assertEquals(null, blad(proces, drzewo));
		assertTrue(tekst(drzewo), tekst(drzewo).contains(ZNACZNIK + "/WO") && tekst(drzewo).contains(ZNACZNIK + "/O")
				&& tekst(drzewo).contains("OKRES_01"));
	}

	/** The purpose benefit decision in the serial print plan, printed with a serial template saved on its screen. */
	@Test
	public void ePlanWydrukowSeryjnych() throws Exception {
		HttpResponse<String> nowy = get(klient, "/szablonUni.do?reqCode=prepareAdd");
		assertEquals(null, bladStrony("nowy szablon seryjny", nowy));
		HttpResponse<String> szablony = post(klient, "/szablonUni.do", zmienione(pola(nowy.body(), "szablonUni"),
				"szablon.rodzaj", ZNACZNIK + " zwrotka", "szablon.tresc", "Pan(i) $imie $nazwisko, decyzja $decyzja.numer"));
		assertEquals(null, bladStrony("zapis szablonu seryjnego", szablony));
		assertTrue(tekst(szablony), tekst(szablony).contains("Szablony wydruków seryjnych") && tekst(szablony).contains(ZNACZNIK + " zwrotka"));

		get(klient, "/decyzja.do?reqCode=listaDecyzji&idKlienta=" + idOsoby);
		HttpResponse<String> zwrotka = post(klient, "/zwrotki.do", "reqCode", "dodajZwrotki", "drukujZwrotke." + celowy, "1");
		assertEquals(null, blad("dodajZwrotki", zwrotka));
		HttpResponse<String> plan = get(klient, "/wydrukiSeryjneLista.do?reqCode=lista");
		assertEquals(null, blad("wydrukiSeryjneLista", plan));
		assertTrue(tekst(plan), tekst(plan).contains(ZNACZNIK + "/C"));
		int idPlanu = liczba("select ID from PLAN_WYDRUKOW where ID_DECYZJI = ?", celowy);
		int idSzablonu = liczba("select ID from SZABLON_WYDRUKU_UNI where RODZAJ = ?", ZNACZNIK + " zwrotka");
		HttpResponse<String> wydruk = post(klient, "/wydrukSeryjny.do", "reqCode", "drukuj", "zaznacz." + idPlanu, "1",
				"szablonWybor2", "" + idSzablonu);
		assertEquals(null, blad("drukuj", wydruk));
		assertTrue(tekst(wydruk), tekst(wydruk).contains("Pan(i) Jan " + ZNACZNIK + ", decyzja " + ZNACZNIK + "/C"));
	}

	/**
	 * The word groups, payment-field templates and collective printouts open their own pages, and a save on the first
	 * two goes back to their list (System menu); a property statement's form shows its own page.
	 */
	@Test
	public void fEkranySystemuPokazujaSwojeStrony() throws Exception {
		HttpResponse<String> grupa = get(klient, "/grupaSlow.do?reqCode=prepareAdd");
		HttpResponse<String> grupy = post(klient, "/grupaSlow.do", zmienione(pola(grupa.body(), "grupaSlow.do"), "grupa.nazwa", ZNACZNIK + " grupa"));
		assertEquals(null, bladStrony("zapis grupy słów", grupy));
		assertTrue(tekst(grupy), tekst(grupy).contains("Grupy słów") && tekst(grupy).contains(ZNACZNIK + " grupa"));
		HttpResponse<String> szablon = get(klient, "/szablonPolWyplaty.do?reqCode=prepareAdd");
		HttpResponse<String> szablony = post(klient, "/szablonPolWyplaty.do", zmienione(pola(szablon.body(), "szablonPolWyplaty.do"),
				"szablon.nazwa", ZNACZNIK + " pola"));
		assertEquals(null, bladStrony("zapis szablonu pól wypłaty", szablony));
		assertTrue(tekst(szablony), tekst(szablony).contains("Szablony pól wypłaty") && tekst(szablony).contains(ZNACZNIK + " pola"));
		// A property statement refused for want of its interview goes back to its own form.
		HttpResponse<String> oswiadczenie = get(klient, "/prepareAddEditOswiadczenie.do?reqCode=prepareAddOswiadczenie&idKlienta=" + idOsoby);
		HttpResponse<String> odmowa = post(klient, "/saveOswiadczenie.do", pola(oswiadczenie.body(), "saveOswiadczenie.do").toArray(new String[0]));
		assertEquals(null, bladStrony("oświadczenie bez wywiadu", odmowa));
		assertTrue(tekst(odmowa), tekst(odmowa).contains("Oświadczenie o stanie majątkowym") && tekst(odmowa).contains("Wybierz wywiad."));
		HttpResponse<String> wydruki = get(klient, "/wydrukiZbiorcze.do?reqCode=listaWydrukow");
		assertEquals(null, bladStrony("wydruki zbiorcze", wydruki));
		assertTrue(tekst(wydruki), tekst(wydruki).contains("Wydruki zbiorcze") && wydruki.body().contains("name=\"dataOd\""));
	}

	/**
	 * Signed in anew (the payment ways already in the dictionary), a periodic benefit's schedule offers them and is
	 * saved paid to an account; the decision prints through the list's Drukuj, Edytuj wydruk and Drukuj (przed 2018).
	 */
	@Test
	public void gHarmonogramZeSposobemRealizacjiIWydrukiZListy() throws Exception {
		HttpClient nowy = Aplikacja.zalogowany();
		int decyzja = Ekrany.zasilekOkresowyNaKonto(nowy, idOsoby, Ekrany.wniosek(nowy, idOsoby, ZNACZNIK + "/WG", "07", LocalDate.now()),
				ZNACZNIK + "/G", SZABLON);
		assertTrue(liczba("select count(*) from HARMONOGRAM h join SWIADCZENIE s on s.ID_SWIADCZENIA = h.ID_SWIADCZENIA"
				+ " join SLOWO w on w.KOD = h.SPOSOB_REALIZACJI where s.ID_DECYZJI = ? and w.TEKST = ?", decyzja, Ekrany.KONTO) > 0);
		for (String druk : new String[] {"/wydrukDecyzji.do?reqCode=drukujDecyzje&idDecyzji=" + decyzja,
				"/wydrukDecyzji.do?reqCode=drukujDecyzje&idDecyzji=" + decyzja + "&preview=yes",
				"/wydrukDecyzjiPrzed2018.do?reqCode=drukujDecyzje&idDecyzji=" + decyzja}) {
			assertTrue(druk, get(nowy, "/decyzja.do?reqCode=listaDecyzji&idKlienta=" + idOsoby).body().contains(druk.substring(1).replace("&", "&amp;")));
			HttpResponse<String> wydruk = get(nowy, druk);
			assertEquals(null, blad(druk, wydruk));
			assertTrue(tekst(wydruk), wydruk.body().contains("Decyzja nr " + ZNACZNIK + "/G"));
		}
	}

	/**
	 * A refusal of a purpose benefit (its benefit without dates), its reason chosen among the words of the refusal
	 * reasons' dictionary (brought from a file by Aktualizacja słowników), edited with only its delivery date changed,
	 * prints with "Drukuj decyzję" of its page, the reason as its word.
	 */
	@Test
	public void hOdmowaSieDrukuje() throws Exception {
		String powod = ZNACZNIK + " brak przesłanek";
		Path slowniki = Files.writeString(Files.createTempFile("slowniki", ".xml"), "<słowniki><metryczka><nr_zestawu>1</nr_zestawu></metryczka>"
				+ "<słownik><nazwa>KOD Powodu Odmownej Decyzji</nazwa><pozycje><pozycja><kod>99</kod><kod_spr>99</kod_spr><opis>" + powod
				+ "</opis></pozycja></pozycje></słownik></słowniki>");
		assertEquals(null, blad("słowniki", post(klient, "/pobierzSlownik.do", "reqCode", "getSlownikFromUrl", "message", slowniki.toUri().toString())));
		Ekrany.szablonWydruku(klient, SZABLON + " odmowy", "<p>Decyzja nr $decyzja.nrDecyzji dla $klient.imie $klient.nazwisko: $decyzja.powodOdmowy</p>");
		int wniosek = Ekrany.wniosek(klient, idOsoby, ZNACZNIK + "/WR", "08", LocalDate.now(), "zasilekCelowyValue(CELOWY_09)");
		HttpResponse<String> formatka = Ekrany.formatkaDecyzji(klient, idOsoby, wniosek, "Decyzja: zasiłek celowy", "Zasiłek celowy");
		String kod = Ekrany.opcja(formatka.body(), powod);
		HttpResponse<String> zapis = post(klient, "/AnalizujWniosekValidate.do", zmienione(pola(formatka.body(), "AnalizujWniosekValidate.do"),
				"decyzja.urzNr", ZNACZNIK + "/R", "dataPodjeciaF", LocalDate.now().toString(), "decyzja.kodRodzaju", "02",
				"kodPowoduOdmowy", kod, "szablonWydrukuF", Ekrany.opcja(formatka.body(), SZABLON + " odmowy")));
		assertEquals(tekst(zapis), 302, zapis.statusCode());
		int odmowa = liczba("select ID_DECYZJI from DECYZJA where ID_WNIOSKU = ?", wniosek);
		assertEquals(1, liczba("select count(*) from SWIADCZENIE where ID_DECYZJI = ? and DATA_OD is null", odmowa));
		// Edycja decyzji saved with only its delivery date changed keeps the reason.
		HttpResponse<String> edycja = get(klient, "/decyzjaAction.do?reqCode=prepareEditDecyzja&idDecyzji=" + odmowa);
		HttpResponse<String> poprawka = post(klient, "/decyzjaAction.do", zmienione(pola(edycja.body(), "/decyzjaAction.do"),
				"dataDoreczenia", LocalDate.now().toString()));
		assertEquals(tekst(poprawka), 302, poprawka.statusCode());
		assertEquals(1, liczba("select count(*) from DECYZJA where ID_DECYZJI = ? and DATA_DORECZENIA is not null and KOD_POWODU_ODMOWY = ?", odmowa, kod));
		String druk = odnosnik(edycja, "Drukuj decyzję", 0);
		HttpResponse<String> wydruk = get(klient, druk);
		assertEquals(null, blad(druk, wydruk));
		assertTrue(tekst(wydruk), tekst(wydruk).contains("Decyzja nr " + ZNACZNIK + "/R dla Jan " + ZNACZNIK + ": " + powod));
	}

	/**
	 * The client's decision filter offers the kinds of the periodic and purpose decisions made above and finds each
	 * by it; the decision search shows their kind.
	 */
	@Test
	public void iWSprawieDecyzjiWFiltrzeIWyszukiwaniu() throws Exception {
		HttpResponse<String> decyzje = get(klient, "/decyzja.do?reqCode=listaDecyzji&idKlienta=" + idOsoby);
		HttpResponse<String> okresowe = post(klient, "/findDecyzje.do", zmienione(pola(decyzje.body(), "findDecyzje.do"),
				"wSprawie", Ekrany.opcja(decyzje.body(), "zasiłek okresowy")));
		assertEquals(null, bladStrony("findDecyzje", okresowe));
		assertTrue(tekst(okresowe), tekst(okresowe).contains(ZNACZNIK + "/O ") && !tekst(okresowe).contains(ZNACZNIK + "/C "));
		HttpResponse<String> celowe = post(klient, "/findDecyzje.do", zmienione(pola(decyzje.body(), "findDecyzje.do"),
				"wSprawie", Ekrany.opcja(decyzje.body(), "zasiłek celowy")));
		assertTrue(tekst(celowe), tekst(celowe).contains(ZNACZNIK + "/C ") && !tekst(celowe).contains(ZNACZNIK + "/O "));

		HttpResponse<String> formularz = get(klient, "/wyszukiwanie/SzukaczDecyzji.action?formularz=");
		assertEquals(null, bladStrony("wyszukiwanie decyzji", formularz));
		List<String> pola = new ArrayList<>(pola(formularz.body(), "SzukaczDecyzji.action"));
		pola.addAll(List.of("szukaj", "Szukaj"));
		HttpResponse<String> wynik = post(klient, "/wyszukiwanie/SzukaczDecyzji.action", pola.toArray(new String[0]));
		assertEquals(null, bladStrony("wyniki wyszukiwania decyzji", wynik));
		for (String[] d : new String[][] {{"/O", "zasiłek okresowy"}, {"/C", "zasiłek celowy"}}) {
			assertTrue(tekst(wynik), Pattern.compile(Pattern.quote(ZNACZNIK + d[0]) + " [\\d.]+ " + d[1]).matcher(tekst(wynik)).find());
		}
	}

	/**
	 * The categories of the print templates and decision patterns (words added to their dictionaries) are offered on
	 * their forms; the password change's mismatch message shows as text.
	 */
	@Test
	public void jKategorieSzablonowIKomunikatHasla() throws Exception {
		Ekrany.slowo(klient, 179, ZNACZNIK + " kat. szablonu");
		Ekrany.slowo(klient, 178, ZNACZNIK + " kat. wzorca");
		Ekrany.opcja(get(klient, "/szablonWydruku.do?reqCode=prepareAdd").body(), ZNACZNIK + " kat. szablonu");
		Ekrany.opcja(get(klient, "/prepareAddWzorzec.do?reqCode=prepareAdd").body(), ZNACZNIK + " kat. wzorca");
		HttpResponse<String> haslo = post(klient, "/zmianaHasla.do", "reqCode", "zmienHasloSystem", "stareHaslo", "admin",
				"noweHaslo", "Inne#haslo1", "noweHasloPowt", "Inne#haslo2");
		assertEquals(null, bladStrony("zmiana hasła", haslo));
		assertTrue(tekst(haslo), tekst(haslo).contains("nie zgadza się ze swoim powtórzeniem") && !haslo.body().contains("&lt;br&gt;"));
	}

	/**
	 * Signed in again in its own session (without Wyloguj) after another session added a payment way, a worker's
	 * schedule offers it: the sign-in loads the dictionaries anew, not keeping those of the earlier sign-in.
	 */
	@Test
	public void lPonowneZalogowanieWczytujeSposobyRealizacji() throws Exception {
		HttpClient sesja = Aplikacja.zalogowany();
		String sposob = ZNACZNIK + " przekaz";
		Ekrany.slowo(klient, 197, sposob);
		assertEquals(302, Aplikacja.zaloguj(sesja, "admin", "admin").statusCode());
		int decyzja = Ekrany.zasilekCelowy(sesja, idOsoby, Ekrany.wniosek(sesja, idOsoby, ZNACZNIK + "/WP", "08", LocalDate.now(),
				"zasilekCelowyValue(CELOWY_09)"), ZNACZNIK + "/P", SZABLON, sposob);
		assertTrue(liczba("select count(*) from HARMONOGRAM h join SWIADCZENIE s on s.ID_SWIADCZENIA = h.ID_SWIADCZENIA"
				+ " join SLOWO w on w.KOD = h.SPOSOB_REALIZACJI where s.ID_DECYZJI = ? and w.TEKST = ?", decyzja, sposob) > 0);
	}

	/**
	 * The client's applications (Wnioski) show an application's applicant, and its status as the code keeps it: none
	 * for one saved on the Struts form, which sets no status (only the Stripes application form and its approval do).
	 */
	@Test
	public void mListaWnioskowZWnioskodawca() throws Exception {
		Ekrany.wniosek(klient, idOsoby, ZNACZNIK + "/WL", "07", LocalDate.now());
		HttpResponse<String> lista = get(klient, "/listaWnioskow.do?reqCode=listaWnioskow&idKlienta=" + idOsoby);
		assertEquals(null, bladStrony("lista wniosków", lista));
		assertTrue(tekst(lista), Pattern.compile(Pattern.quote(ZNACZNIK + "/WL") + " [\\d-]+ 1 07 " + Pattern.quote(ZNACZNIK + " Jan")
				+ " \\S+ \\S+ Edytuj").matcher(tekst(lista)).find());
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
		TreeSet<String> definicje = definicjeObszaru();
		assertTrue("definicje obszaru: " + definicje.size(), definicje.size() > 80);
		List<String> bledy = new ArrayList<>();
		for (String definicja : definicje) {
			String adres = "/tilesForwarder.do?tileName=" + definicja;
			String blad = blad(adres, get(klient, adres));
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

	/**
	 * A placement application (type 14, a care home) marks its person on the application form; the care home decision
	 * made from it (a stay) lists the person, and saved with the home, a print template and a decision template (which
	 * its form requires), the stay's dates and costs, then its schedule as the form gives it, is stored with the person's
	 * stay in the care home (POBYT_07).
	 */
	@Test
	public void gDecyzjaDpsZPobytemOsobyZWniosku() throws Exception {
		int dps = Ekrany.podmiot(klient, "02", ZNACZNIK + " DPS");
		int wniosek = Ekrany.wniosek(klient, idOsoby, ZNACZNIK + "/WD", "14", LocalDate.now(), "udzielenieSchronienia=UM_UD",
				"skierowanieValue(" + idOsoby + ")");
		HttpResponse<String> formatka = Ekrany.formatkaDecyzji(klient, idOsoby, wniosek, "Decyzja: pobyt w placówce", "Osoby umieszczane",
				"rodzajDecyzjiDPS", "0");
		assertFalse(tekst(formatka), tekst(formatka).contains("Wniosek nie wskazuje osób umieszczanych"));
		LocalDate od = LocalDate.now().withDayOfMonth(1);
		String k = "." + idOsoby;
		HttpResponse<String> harmonogram = post(klient, "/savePobyty.do", zmienione(pola(formatka.body(), "savePobyty.do"),
				"numerDecyzji", ZNACZNIK + "/DPS", "idSzablonu", Ekrany.opcja(formatka.body(), SZABLON), "idWzorca",
				Ekrany.opcja(formatka.body(), ZNACZNIK + " wzorzec"), "gdzieUmieszczony", "" + dps, "dataOd" + k, od.toString(),
				"dataDo" + k, od.plusMonths(1).minusDays(1).toString(), "sugerowanaKwota" + k, "3000.00", "oplataOsoby" + k, "1000.00",
				"oplataGminy" + k, "2000.00"));
		assertEquals(null, bladStrony("decyzja DPS", harmonogram));
		assertTrue(tekst(harmonogram), tekst(harmonogram).contains("Harmonogram pobytu w placówce"));
		HttpResponse<String> zapis = post(klient, "/savePobyty.do", pola(harmonogram.body(), "savePobyty.do").toArray(new String[0]));
		assertTrue(tekst(zapis), zapis.statusCode() == 302 || bladStrony("harmonogram DPS", zapis) == null);
		assertEquals(1, liczba("select count(*) from DECYZJA d join SWIADCZENIE s on s.ID_DECYZJI = d.ID_DECYZJI where d.URZ_NR = ?"
				+ " and d.ID_PODMIOTU_DPS = ? and s.KOD_SWIADCZENIA = 'POBYT_07' and s.DATA_OD = ?", ZNACZNIK + "/DPS", dps, java.sql.Date.valueOf(od)));
	}

	/** A care home decision (a stay) posted with no number goes back to its form with the message, and nothing is saved. */
	@Test
	public void nDecyzjaDpsBezNumeruOdrzucona() throws Exception {
		int wniosek = Ekrany.wniosek(klient, idOsoby, ZNACZNIK + "/WE", "14", LocalDate.now(), "udzielenieSchronienia=UM_UD",
				"skierowanieValue(" + idOsoby + ")");
		HttpResponse<String> formatka = Ekrany.formatkaDecyzji(klient, idOsoby, wniosek, "Decyzja: pobyt w placówce", "Osoby umieszczane",
				"rodzajDecyzjiDPS", "0");
		HttpResponse<String> odmowa = post(klient, "/savePobyty.do", zmienione(pola(formatka.body(), "savePobyty.do"), "numerDecyzji", ""));
		assertEquals(null, bladStrony("decyzja DPS bez numeru", odmowa));
		assertTrue(tekst(odmowa), tekst(odmowa).contains("Podaj numer decyzji.") && tekst(odmowa).contains("Decyzja: pobyt w placówce"));
		assertEquals(0, liczba("select count(*) from DECYZJA where ID_WNIOSKU = ?", wniosek));
	}

	/**
	 * The benefits of a decision from its edit page (the list's Edytuj): Dodaj świadczenie adds a periodic benefit saved
	 * with its schedule as the form gives it; Wstrzymaj suspends it with its schedule, Usuń wstrzymanie takes that back,
	 * and Edytuj changes its amount.
	 */
	@Test
	public void oSwiadczeniaZEdycjiDecyzji() throws Exception {
		int decyzja = Ekrany.zasilekOkresowyNaKonto(klient, idOsoby, Ekrany.wniosek(klient, idOsoby, ZNACZNIK + "/WS", "07", LocalDate.now()),
				ZNACZNIK + "/S", null);
		String edycja = "/decyzjaAction.do?reqCode=prepareEditDecyzja&idDecyzji=" + decyzja;
		HttpResponse<String> nowe = get(klient, odnosnik(get(klient, edycja), "Dodaj świadczenie", 0));
		assertEquals(null, bladStrony("nowe świadczenie decyzji", nowe));
		HttpResponse<String> krok = post(klient, "/saveNewSwiadczenie.do", zmienione(pola(nowe.body(), "saveNewSwiadczenie.do"), "kod", "OKRES_01",
				"kwota", "150.00", "dataDo", LocalDate.now().withDayOfMonth(1).plusMonths(1).minusDays(1).toString()));
		HttpResponse<String> harmonogram = post(klient, "/saveHarmonogram.do", pola(krok.body(), "saveHarmonogram.do").toArray(new String[0]));
		HttpResponse<String> zapis = post(klient, "/saveHarmonogram.do", pola(harmonogram.body(), "saveHarmonogram.do").toArray(new String[0]));
		assertEquals(tekst(zapis), 302, zapis.statusCode());
		int sw = liczba("select ID_SWIADCZENIA from SWIADCZENIE where ID_DECYZJI = ? and KWOTA = 150", decyzja);
		String harmonogramy = "select count(*) from HARMONOGRAM where ID_SWIADCZENIA = ? and STATUS = ?";
		assertTrue(liczba(harmonogramy, sw, "1") > 0);

		assertEquals(null, blad("wstrzymanie", get(klient, odnosnik(get(klient, edycja), "Wstrzymaj", sw))));
		assertEquals(1, liczba("select count(*) from SWIADCZENIE where ID_SWIADCZENIA = ? and STATUS = '3'", sw));
		assertEquals(0, liczba(harmonogramy, sw, "1"));
		assertEquals(null, blad("usunięcie wstrzymania", get(klient, odnosnik(get(klient, edycja), "Usuń wstrzymanie", sw))));
		assertEquals(1, liczba("select count(*) from SWIADCZENIE where ID_SWIADCZENIA = ? and STATUS is null", sw));
		assertEquals(0, liczba(harmonogramy, sw, "4"));

		HttpResponse<String> edytowane = get(klient, odnosnik(get(klient, edycja), "Edytuj", sw));
		assertEquals(null, bladStrony("edycja świadczenia", edytowane));
		HttpResponse<String> poEdycji = post(klient, "/swiadczenieSaveOrDalej.do", zmienione(pola(edytowane.body(), "swiadczenieSaveOrDalej.do"),
				"kwota", "175.00"));
		assertEquals(null, bladStrony("zapis świadczenia", poEdycji));
		assertEquals(1, liczba("select count(*) from SWIADCZENIE where ID_SWIADCZENIA = ? and KWOTA = 175", sw));
	}

	/**
	 * A referral of the client to a facility (Skierowania: on an application, with a referral template made on its
	 * screen, Szablony pieczy zastępczej) prints through Skierowanie with its text edited, which keeps the text; printed
	 * again (Drukuj skierowanie), the kept text has the person's data, not its placeholders.
	 */
	@Test
	public void pSkierowaniePonownieDrukowaneZDanymiOsoby() throws Exception {
		String szablon = ZNACZNIK + " skierowanie";
		HttpResponse<String> nowy = get(klient, "/szablonRz.do?reqCode=prepareAdd&typ_szablonu=skierowanie");
		assertEquals(null, bladStrony("nowy szablon skierowania", nowy));
		assertEquals(null, bladStrony("zapis szablonu skierowania", post(klient, "/saveSzablonRz.do", zmienione(pola(nowy.body(), "saveSzablonRz"),
				"nazwaSzablonu", szablon, "dataOd", LocalDate.now().toString(), "tresc", "<p>Skierowanie $skierowanie_numer: $op_imie $op_nazwisko</p>"))));
		int placowka = Ekrany.podmiot(klient, "02", ZNACZNIK + " placówka");
		int wniosek = Ekrany.wniosek(klient, idOsoby, ZNACZNIK + "/WK", "z04", LocalDate.now());
		HttpResponse<String> formularz = get(klient, "/skierowanie.do?reqCode=analizujWniosek&idKlienta=" + idOsoby + "&idWniosku=" + wniosek);
		assertEquals(null, bladStrony("nowe skierowanie", formularz));
		HttpResponse<String> lista = post(klient, "/skierowanieSave.do", zmienione(pola(formularz.body(), "skierowanieSave"), "skr.numer", ZNACZNIK + "/K",
				"idKierowanego", "" + idOsoby, "idPlacowki", "" + placowka, "idSzablSkierowania", Ekrany.opcja(formularz.body(), szablon)));
		assertEquals(null, bladStrony("zapis skierowania", lista));
		assertTrue(tekst(lista), tekst(lista).contains(ZNACZNIK + "/K"));

		HttpResponse<String> podglad = get(klient, odnosnik(lista, "Skierowanie", 0));
		assertEquals(null, bladStrony("podgląd skierowania", podglad));
		HttpResponse<String> wydruk = post(klient, "/drukujSkierowanie.do", zmienione(pola(podglad.body(), "drukujSkierowanie"),
				"wydrukTemp", "<p>Skierowanie $skierowanie_numer: $op_imie $op_nazwisko, pilne</p>"));
		assertEquals(null, blad("wydruk skierowania", wydruk));
		assertTrue(tekst(wydruk), tekst(wydruk).contains("Skierowanie " + ZNACZNIK + "/K: Jan " + ZNACZNIK + ", pilne"));
		HttpResponse<String> ponownie = get(klient, odnosnik(lista, "Drukuj skierowanie", 0));
		assertEquals(null, blad("ponowny wydruk skierowania", ponownie));
		assertTrue(tekst(ponownie), tekst(ponownie).contains("Skierowanie " + ZNACZNIK + "/K: Jan " + ZNACZNIK + ", pilne"));
	}

	/** A decision added by hand (Dodaj decyzję) with the form's defaults and a file: it opens for editing, and the file opens from it. */
	@Test
	public void qNowaDecyzjaZPlikiem() throws Exception {
		HttpResponse<String> formatka = get(klient, "/decyzja.do?reqCode=prepareAddDecyzja&idKlienta=" + idOsoby);
		assertEquals(null, bladStrony("nowa decyzja", formatka));
		String[] pola = zmienione(pola(formatka.body(), "/decyzjaAction.do"), "decyzja.urzNr", ZNACZNIK + "/PL");
		HttpResponse<String> zapis = Aplikacja.wieloczesciowo(klient, "/decyzjaAction.do", pola, "file", "decyzja.txt", "Decyzja " + ZNACZNIK);
		assertEquals(null, blad("zapis decyzji z plikiem", zapis));
		int decyzja = liczba("select ID_DECYZJI from DECYZJA where URZ_NR = ? and NAZWA_PLIKU = 'decyzja.txt'", ZNACZNIK + "/PL");
		HttpResponse<String> plik = get(klient, "/drukujDecyzjeZPliku.do?reqCode=drukujDecyzjeZPliku&idDecyzji=" + decyzja);
		assertTrue(plik.body(), plik.body().contains("Decyzja " + ZNACZNIK));
	}

	/**
	 * A care home referral (rodzajDecyzjiDPS 1) with two payment decisions (its list's Decyzja o odpłatności), the
	 * second with a placement decision (Decyzja o umieszczeniu, its schedule as the form gives it): the first payment
	 * decision deleted (Usuń), the placement decision of the second stays.
	 */
	@Test
	public void rUsunietaOdplatnoscZostawiaUmieszczenieInnejOdplatnosci() throws Exception {
		int dps = Ekrany.podmiot(klient, "02", ZNACZNIK + " DPS 3");
		int osoba = Ekrany.nowyKlient(klient, ZNACZNIK + "D", "Jan");
		int wniosek = Ekrany.wniosek(klient, osoba, ZNACZNIK + "/W3", "14", LocalDate.now(), "udzielenieSchronienia=UM_UD",
				"skierowanieValue(" + osoba + ")");
		HttpResponse<String> formatka = Ekrany.formatkaDecyzji(klient, osoba, wniosek, "Decyzja kierująca do domu pomocy społecznej",
				"Osoby umieszczane", "rodzajDecyzjiDPS", "1");
		String k = "." + osoba;
		LocalDate od = LocalDate.now().withDayOfMonth(1);
		HttpResponse<String> skierowanie = post(klient, "/savePobyty1Etap.do", zmienione(pola(formatka.body(), "savePobyty1Etap"),
				"numerDecyzji", ZNACZNIK + "/K3", "idSzablonu", Ekrany.opcja(formatka.body(), SZABLON), "idWzorca",
				Ekrany.opcja(formatka.body(), ZNACZNIK + " wzorzec"), "gdzieUmieszczony", "" + dps, "dataSkierowania" + k, od.toString()));
		assertEquals(tekst(skierowanie), 302, skierowanie.statusCode());
		int[] odplatnosci = new int[2];
		for (int i = 0; i < 2; i++) {
			HttpResponse<String> nowa = get(klient, odnosnik(get(klient, "/decyzja.do?reqCode=listaDecyzji&idKlienta=" + osoba), "Decyzja o odpłatności", 0));
			assertEquals(null, bladStrony("decyzja o odpłatności", nowa));
			assertEquals(302, post(klient, "/savePobyty2Etap.do", zmienione(pola(nowa.body(), "savePobyty2Etap"), "numerDecyzji", ZNACZNIK + "/O3" + i,
					"sugerowanaKwota" + k, "3000.00", "oplataOsoby" + k, "1000.00", "oplataGminy" + k, "2000.00")).statusCode());
			odplatnosci[i] = liczba("select ID_DECYZJI from DECYZJA where URZ_NR = ?", ZNACZNIK + "/O3" + i);
		}
		HttpResponse<String> umieszczenie = get(klient, "/preparePobyty3Etapy.do?reqCode=preparePobytDecyzjaDotyczacaUmieszczenia&idDecyzjiSkierowujacej="
				+ liczba("select ID_DECYZJI from DECYZJA where URZ_NR = ?", ZNACZNIK + "/K3") + "&idDecyzjiDotOdplatnosci=" + odplatnosci[1]);
		assertEquals(null, bladStrony("decyzja o umieszczeniu", umieszczenie));
		HttpResponse<String> harmonogram = post(klient, "/savePobyty3Etap.do", zmienione(pola(umieszczenie.body(), "savePobyty3Etap"),
				"numerDecyzji", ZNACZNIK + "/U3", "dataDo" + k, od.plusMonths(1).minusDays(1).toString()));
		assertEquals(null, bladStrony("harmonogram umieszczenia", harmonogram));
		HttpResponse<String> zapis = post(klient, "/saveHarmDlaPobyty3Etap.do", pola(harmonogram.body(), "saveHarmDlaPobyty3Etap").toArray(new String[0]));
		assertEquals(tekst(zapis), 302, zapis.statusCode());
		String umieszczenia = "select count(*) from DECYZJA where ID_DECYZJI_DOT_ODPLATNOSCI_DPS = ?";
		assertEquals(1, liczba(umieszczenia, odplatnosci[1]));

		HttpResponse<String> usuniecie = get(klient, "/decyzja.do?reqCode=usunDecyzje&idDecyzji=" + odplatnosci[0]);
		assertEquals(tekst(usuniecie), 302, usuniecie.statusCode());
		assertEquals(0, liczba("select count(*) from DECYZJA where ID_DECYZJI = ?", odplatnosci[0]));
		assertEquals(1, liczba(umieszczenia, odplatnosci[1]));
	}

	/**
	 * A permanent benefit decision (zasiłek stały with its health contribution) of a new client born 1950, on the
	 * change screen (Zmiana decyzji) with both its benefits marked Zmień, the contribution first; the change form. The
	 * office's split of permanent benefits (Podział zasiłków stałych), which their decision form needs, is typed on its
	 * data form.
	 */
	private static HttpResponse<String> zmianaZasilkuStalego(String nazwisko) throws Exception {
		Ekrany.daneUzytkownika(klient, "podzialStalych", "0");
		int osoba = Ekrany.nowyKlient(klient, nazwisko, "Adam", null, "dataUro", "1950-01-01");
		int wniosek = Ekrany.wniosek(klient, osoba, nazwisko + "/W", "09", LocalDate.now());
		HttpResponse<String> formatka = Ekrany.formatkaDecyzji(klient, osoba, wniosek, "Decyzja: zasiłek stały", "Zasiłek stały");
		String koniec = LocalDate.now().withDayOfMonth(1).plusMonths(2).minusDays(1).toString();
		int decyzja = Ekrany.zapiszDecyzje(klient, formatka, nazwisko + "/D", null, Ekrany.KASA, "datyKoncaMap.0", koniec, "datyKoncaMap.1", koniec);
		HttpResponse<String> lista = get(klient, "/changeDecyzjaAction.do?reqCode=prepareChangeDecyzja");
		List<String> pola = new ArrayList<>(List.of(zmienione(pola(lista.body(), "changeDecyzjaAction"), "modyfikowanaDecyzjaPowod", "zmiana kwot")));
		pola.addAll(List.of("modyfikowanaDecyzja", "" + decyzja));
		HttpResponse<String> zmiana = post(klient, "/changeDecyzjaAction.do", pola.toArray(new String[0]));
		for (String kod : new String[] {"not like 'STALY%'", "like 'STALY%'"}) {
			int sw = liczba("select ID_SWIADCZENIA from SWIADCZENIE where ID_DECYZJI = ? and KOD_SWIADCZENIA " + kod, decyzja);
			String zmien = "/changeDecyzjaAction.do?reqCode=prepareWstrzymajZmienDecyzje&swiadczenie=" + sw + "&swiadczenieStatus=1";
			assertTrue(tekst(zmiana), zmiana.body().contains(zmien.substring(1).replace("&", "&amp;")));
			zmiana = get(klient, zmien);
		}
		assertEquals(null, bladStrony("zmiana decyzji", zmiana));
		assertTrue(tekst(zmiana), zmiana.body().contains("name=\"zmienianeKwotyMap.2\"") && zmiana.body().contains("name=\"dodatkowyRokHarmonogramow\""));
		return zmiana;
	}

	/** A permanent benefit decision's change with a schedule extension date other than its benefits' end goes back to its form with the message. */
	@Test
	public void sZmianaZasilkuStalegoZeZlaDataPrzedluzeniaOdrzucona() throws Exception {
		HttpResponse<String> zmiana = zmianaZasilkuStalego(ZNACZNIK + "P");
		LocalDate od = LocalDate.now().withDayOfMonth(1);
		String koniec = od.plusMonths(2).minusDays(1).toString();
		HttpResponse<String> odmowa = post(klient, "/changeDecyzjaActionValidate.do", zmienione(pola(zmiana.body(), "changeDecyzjaActionValidate"),
				"decyzjaZmieniana.urzNr", ZNACZNIK + "/ZP", "dodatkowyRokHarmonogramow", LocalDate.now().plusYears(1).withMonth(6).withDayOfMonth(30).toString(),
				"zmienianeDatyOdMap.1", od.toString(), "zmienianeDatyDoMap.1", koniec, "zmienianeKwotyMap.1", "50.00",
				"zmienianeDatyOdMap.2", od.toString(), "zmienianeDatyDoMap.2", koniec, "zmienianeKwotyMap.2", "700.00"));
		assertEquals(null, bladStrony("zmiana ze złą datą przedłużenia", odmowa));
		assertTrue(tekst(odmowa), tekst(odmowa).contains("Niepoprawna data przedłużenia harmonogramów.") && tekst(odmowa).contains("Zmiana decyzji")
				&& odmowa.body().contains("name=\"dodatkowyRokHarmonogramow\""));
	}

	/**
	 * A permanent benefit decision changed with its contribution marked first (the permanent benefit put first on
	 * saving), each benefit's end date and amount typed in its own row, its schedule as the form gives it: each
	 * benefit of the new decision keeps its own row's end date and amount.
	 */
	@Test
	public void tZmianaZasilkuStalegoZachowujeDatyKazdegoSwiadczenia() throws Exception {
		HttpResponse<String> zmiana = zmianaZasilkuStalego(ZNACZNIK + "T");
		LocalDate od = LocalDate.now().withDayOfMonth(1);
		LocalDate koniecSkladki = od.plusMonths(1).minusDays(1);
		LocalDate koniecStalego = od.plusMonths(2).minusDays(1);
		HttpResponse<String> zapis = post(klient, "/changeDecyzjaActionValidate.do", zmienione(pola(zmiana.body(), "changeDecyzjaActionValidate"),
				"decyzjaZmieniana.urzNr", ZNACZNIK + "/ZT", "dodatkowyRokHarmonogramow", "",
				"zmienianeDatyOdMap.1", od.toString(), "zmienianeDatyDoMap.1", koniecSkladki.toString(), "zmienianeKwotyMap.1", "50.00",
				"zmienianeDatyOdMap.2", od.toString(), "zmienianeDatyDoMap.2", koniecStalego.toString(), "zmienianeKwotyMap.2", "700.00"));
		assertEquals(null, bladStrony("zmiana decyzji", zapis));
		assertTrue(tekst(zapis), tekst(zapis).contains("harmonogram wypłat"));
		HttpResponse<String> harmonogram = post(klient, "/saveHarmonogram.do", pola(zapis.body(), "saveHarmonogram.do").toArray(new String[0]));
		HttpResponse<String> zapisany = post(klient, "/saveHarmonogram.do", pola(harmonogram.body(), "saveHarmonogram.do").toArray(new String[0]));
		assertEquals(tekst(zapisany), 302, zapisany.statusCode());
		String swiadczenie = "select count(*) from SWIADCZENIE s join DECYZJA d on d.ID_DECYZJI = s.ID_DECYZJI where d.URZ_NR = ?"
				+ " and s.KOD_SWIADCZENIA %s and s.KWOTA = ? and s.DATA_DO = ?";
		assertEquals(1, liczba(String.format(swiadczenie, "like 'STALY%'"), ZNACZNIK + "/ZT", 700, java.sql.Date.valueOf(koniecStalego)));
		assertEquals(1, liczba(String.format(swiadczenie, "not like 'STALY%'"), ZNACZNIK + "/ZT", 50, java.sql.Date.valueOf(koniecSkladki)));
	}

	/** The address (without the application's path) of the page's link of that text, of the benefit of that id (any when 0). */
	private static String odnosnik(HttpResponse<String> strona, String tekst, int idSwiadczenia) {
		Matcher m = Pattern.compile("<a href=\"[^\"]*?/pomost(/[^\"]*" + (idSwiadczenia == 0 ? "" : "idSwiadczenia=" + idSwiadczenia + "\\b[^\"]*")
				+ ")\">" + Pattern.quote(tekst) + "</a>").matcher(strona.body());
		assertTrue(tekst + " " + idSwiadczenia + ": " + tekst(strona), m.find());
		return Aplikacja.odkoduj(m.group(1));
	}
}
