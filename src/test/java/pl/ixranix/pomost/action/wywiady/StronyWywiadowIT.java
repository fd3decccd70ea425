package pl.ixranix.pomost.action.wywiady;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.jdbc;
import static pl.ixranix.tt_application.Aplikacja.post;
import static pl.ixranix.tt_application.Aplikacja.tekst;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;
import pl.ixranix.tt_application.Aplikacja;

/**
 * The pages of the interview, application, family and attachment screens (Stripes), through the
 * running program: each page opened on its bean's entry event with data the test makes (or, where
 * no screen data can open it, by its own address), the lists with two records and with none, and
 * the saves of an application and of a community interview, with a required field left empty;
 * an application's attachment and a social work record with its file (multipart forms), the
 * screens that read the ministerial dictionaries and the print of an interview.
 */
public class StronyWywiadowIT {

	private static HttpClient klient;
	private static String znak;
	private static int idKlienta;
	private static int idCzlonka;
	private static int idRodziny;

	@BeforeClass
	public static void start() throws Exception {
		Aplikacja.start();
		Aplikacja.licencja(true);
		klient = Aplikacja.zalogowany();
		znak = Long.toString(System.nanoTime() % 1_000_000_000L, 36).toUpperCase();
		Aplikacja.wTransakcji(() -> {
			idKlienta = nowyId("GEN_OSOBA_ID");
			idCzlonka = nowyId("GEN_OSOBA_ID");
			idRodziny = nowyId("GEN_RODZINA_ID");
			jdbc().update("insert into OSOBA (ID_OSOBY, IMIE, NAZWISKO, PESEL, PLEC, DATA_UR, KOD_OBYWATELSTWA, TYP) values (?, ?, ?, ?, 1, ?, '500', 0)",
					idKlienta, "Adam", "Klient" + znak, "80010112345", java.sql.Date.valueOf("1980-01-01"));
			jdbc().update("insert into OSOBA (ID_OSOBY, IMIE, NAZWISKO, PESEL, PLEC, DATA_UR, KOD_OBYWATELSTWA, TYP) values (?, ?, ?, ?, 2, ?, '500', 0)",
					idCzlonka, "Ewa", "Czlonek" + znak, "82020212345", java.sql.Date.valueOf("1982-02-02"));
			jdbc().update("insert into RODZINA (ID_RODZINY, NAZWA_RODZINY, NUMER_RODZINY) values (?, ?, ?)", idRodziny, "Rodzina " + znak, znak);
			jdbc().update("insert into OSOBA_RODZINA (ID_OSOBY, ID_RODZINY, PRZYNALEZNOSC_OD, TYP, AKTUALNE, GOSPODARSTWO, KOD_ROLI_W_RODZINIE, POKREWIENSTWO)"
					+ " values (?, ?, ?, 1, 0, 1, '1', 'GLOWA_RODZINY')", idKlienta, idRodziny, java.sql.Date.valueOf("2020-01-01"));
			jdbc().update("insert into OSOBA_RODZINA (ID_OSOBY, ID_RODZINY, PRZYNALEZNOSC_OD, TYP, AKTUALNE, GOSPODARSTWO, KOD_ROLI_W_RODZINIE, POKREWIENSTWO)"
					+ " values (?, ?, ?, 0, 0, 1, '2', 'ZADNE')", idCzlonka, idRodziny, java.sql.Date.valueOf("2020-01-01"));
			for (String data : new String[] {"2024-01-05", "2024-02-06"}) {
				jdbc().update("insert into OSWIADCZENIE (ID, DATA_ZLOZENIA, ID_OSOBY) values (?, ?, ?)",
						nowyId("GEN_OSWIADCZENIE_ID"), java.sql.Date.valueOf(data), idKlienta);
			}
		});
	}

	@AfterClass
	public static void sprzatanie() {
		Aplikacja.wTransakcji(() -> jdbc().update("delete from OSWIADCZENIE where ID_OSOBY = ?", idKlienta));
	}

	@Test
	public void kazdaStronaSieWyswietla() throws Exception {
		int wniosek = zapisanyWniosek("WN/" + znak);
		int wywiad = zapisanyWywiad("W/" + znak);
		int wywiad8 = zapisz("/wywiady/otm/pl/gov/telbelia/empatia/v5/cz8/Wywiad.action?dodaj=&klient=" + idKlienta, "wywiad.numer", "E/" + znak);
		int wywiad9 = zapisz("/wywiady/wywiad9/Wywiad.action?dodaj=&klient=" + idKlienta, "wywiad.numer", "AAB/" + znak);
		int wywiad8Id = jdbc().queryForObject("select max(ID_WYWIADU) from WYWIAD_23_4E where NUMER = ?", Integer.class, "E/" + znak);
		int wywiad9Id = jdbc().queryForObject("select max(ID_WYWIADU) from WYWIAD_23_4AAB where NUMER = ?", Integer.class, "AAB/" + znak);
		assertEquals(302, wywiad8);
		assertEquals(302, wywiad9);
		HttpResponse<String> nowy500 = post(klient, "/wnioski/dw/NowyWniosekRodz500.action", formularz(get(klient,
				"/wnioski/dw/NowyWniosekRodz500.action?nowy=&osoba=" + idKlienta), "zapisz", "wniosek.nrWniosku", "500/" + znak));
		assertEquals(tekst(nowy500), 302, nowy500.statusCode());
		int wniosek500 = jdbc().queryForObject("select max(ID_WNIOSKU) from WNIOSEK where NR_WNIOSKU = ?", Integer.class, "500/" + znak);

		String k = "&klient=" + idKlienta;
		List<String> strony = new ArrayList<>(List.of(
				"/kurator/NowyKurator.action?nowy=",
				"/pracaSocjalna/NowaPracaSocjalna.action?nowa=&osoba=" + idKlienta,
				"/wywiady/ImportOsobyZWywiadu.action?podpowiedzSkladZWywiadu=&wywiad=" + wywiad,
				"/rodzina/WszystkiePrzynaleznosciOsoby.action?formularz=&osoba=" + idKlienta,
				"/wnioski/Wniosek.action?nowy=&wniosek.typ=ZASILEK_OKRESOWY&osoba=" + idKlienta,
				"/wnioski/Wniosek.action?edytuj=&wniosek=" + wniosek,
				"/wnioski/Wniosek.action?pokaz=&wniosek=" + wniosek,
				"/wnioski/WniosekPlanPomocyWywiad.action?formularz=&wniosek=" + wniosek + "&osoba=" + idKlienta + "&wywiad=" + wywiad,
				"/wnioski/UslugiZWniosku.action?uslugi=&wniosek=" + wniosek,
				"/wnioski/ukr202202/Przyznania.action?pokaz=&wniosek=" + wniosek,
				"/wnioski/ukr202202/ListaKartZWniosku40.action?lista=&wniosek=" + wniosek,
				"/wnioski/ukr202202/ListaKartZWniosku40.action?dodajOsobe=&wniosek=" + wniosek,
				"/wnioski/dw/NowyWniosekRodz500.action?nowy=&osoba=" + idKlienta,
				"/wnioski/dw/WniosekRodz500.action?pokaz=&wniosek=" + wniosek500,
				"/wnioski/dw/WniosekRodz500.action?edytuj=&wniosek=" + wniosek500,
				"/wnioski/dw/Osoby500.action?dodajOsoby=&wniosek=" + wniosek500,
				"/zalaczniki/ListaZalacznikow.action?lista=&wniosek=" + wniosek,
				"/wywiady/pl/gov/du/r2022/poz583/Kwalifikacja.action?dodaj=" + k,
				"/wywiady/niebieskaKarta/ListaNiebieskichKart.action?lista=" + k,
				"/wywiady/oswiadczenie/ListaOswiadczen.action?lista=" + k,
				"/wywiady/otm/ListaWywiadowOtm.action?lista=" + k,
				"/wywiady/otm/AutoryzacjaWywiaduOtm.action?drukuj=",
				"/wywiady/otm/WywiadOtm.action?drukujAutoryzacje=&wywiad=" + wywiad,
				"/wywiady/otm/SzablonOtm.action?formularz=&osoba=" + idKlienta,
				"/wywiady/otm/SzablonOtmDispatch.action?formularz=&osoba=" + idKlienta,
				"/wywiady/otm/pl/gov/du/r2021/poz893/Wywiad.action?edytuj=&wywiad=" + wywiad,
				"/wywiady/otm/pl/gov/du/r2021/poz893/Wywiad.action?drukuj=&wywiad=" + wywiad,
				"/wywiady/otm/pl/gov/du/r2021/poz893/PracaSocjalnaNaWywiadzie.action?formularz=&osoba=" + idKlienta + "&wywiad=" + wywiad,
				"/wywiady/otm/pl/gov/telbelia/empatia/v5/Wywiad.action?drukuj=&wywiad=" + wywiad,
				"/wywiady/otm/pl/gov/telbelia/empatia/v5/Wywiad.action?drukuj=&wywiad234e=" + wywiad8Id,
				"/wywiady/otm/pl/gov/telbelia/empatia/v5/Wywiad.action?drukuj=&wywiad234aab=" + wywiad9Id,
				"/wywiady/otm/pl/gov/telbelia/empatia/v5/cz8/Wywiad.action?dodaj=" + k,
				"/wywiady/otm/pl/gov/telbelia/empatia/v5/cz9/Wywiad.action?edytuj=&wywiad=" + wywiad9Id,
				"/wywiady/wywiad9/Wywiad.action?dodaj=" + k,
				"/wywiady/wywiad9/Wywiad.action?drukuj=&wywiad=" + wywiad9Id));
		// every form of the 2021 interview parts, on a new interview (the template mode needs no
		// earlier interview)
		for (String czesc : new String[] {"r2021/poz893/cz1", "r2021/poz893/cz2", "r2021/poz893/cz3", "r2021/poz893/cz4",
				"r2021/poz893/cz5", "r2021/poz893/cz6", "r2021/poz893/cz7", "r2021/poz893/cz8", "r2021/poz893/cz9",
				"r2021r2/poz893/cz1", "r2021r2/poz893/cz4", "r2021r3/poz893/cz1", "r2021r3/poz893/cz4"}) {
			strony.add("/wywiady/otm/pl/gov/du/" + czesc + "/Wywiad.action?dodaj=&szablonOtm=true" + k);
		}
		// pages whose screens need a file received from the OTM system (and the ministerial
		// dictionaries), or a kind of interview no screen here makes: opened by their own address
		strony.add("/jsp/error/sourcePage.jsp");
		for (String v : new String[] {"4", "5", "6"}) {
			for (char cz : ("4".equals(v) ? "1234567" : "5".equals(v) ? "123" : "123456789").toCharArray()) {
				strony.add("/jsp/wywiad/otm/edycjaV" + v + "Cz" + cz + ".jsp");
			}
		}
		for (String cz : new String[] {"v4/cz3", "v4/cz4", "v4/cz5", "v4/cz6", "v4/cz7", "v5/cz1", "v5/cz2", "v5/cz3", "v5/cz4",
				"v5/cz8", "v5/cz9"}) {
			strony.add("/jsp/wywiad/otm/pl/gov/telbelia/empatia/" + cz + "/uzupelnienie.jsp");
		}
		for (String wydruk : new String[] {"otm/pl/gov/telbelia/empatia/v5/cz4", "otm/pl/gov/telbelia/empatia/v5/cz7",
				"otm/pl/gov/telbelia/empatia/v5", "otm/pl/gov/telbelia/empatia/v4", "otm/du/r2021r2/poz893",
				"otm/du/r2021r3/poz893", "du/r2022/poz583"}) {
			strony.add("/jsp/wywiad/" + wydruk + "/wydruk.jsp");
		}

		StringBuilder bledy = new StringBuilder();
		for (String strona : strony) {
			HttpResponse<String> odpowiedz = get(klient, strona);
			String tresc = odpowiedz.body();
			if (odpowiedz.statusCode() != 200 || tresc.contains("Exception") || tresc.contains("HTTP ERROR")
					|| !tresc.contains("</html>")) {
				bledy.append("\n").append(odpowiedz.statusCode()).append(' ').append(strona).append(": ")
						.append(tekst(odpowiedz), 0, Math.min(300, tekst(odpowiedz).length()));
			}
		}
		assertTrue("Strony, które się nie wyświetlają:" + bledy, bledy.length() == 0);
	}

	@Test
	public void listyOswiadczenDwaIZadne() throws Exception {
		String zDwoma = tekst(get(klient, "/wywiady/oswiadczenie/ListaOswiadczen.action?lista=&klient=" + idKlienta));
		assertTrue(zDwoma, zDwoma.contains("2024-01-05") && zDwoma.contains("2024-02-06"));
		String pusta = tekst(get(klient, "/wywiady/oswiadczenie/ListaOswiadczen.action?lista=&klient=" + idCzlonka));
		assertTrue(pusta, pusta.contains("Brak oświadczeń"));
		String karty = tekst(get(klient, "/wywiady/niebieskaKarta/ListaNiebieskichKart.action?lista=&klient=" + idKlienta));
		assertTrue(karty, karty.contains("Rodzina " + znak) && karty.contains("Brak niebieskich kart"));
	}

	@Test
	public void wniosekWymaganyNumerIZapis() throws Exception {
		HttpResponse<String> formularz = get(klient, "/wnioski/Wniosek.action?nowy=&wniosek.typ=ZASILEK_OKRESOWY&osoba=" + idKlienta);
		HttpResponse<String> bezNumeru = post(klient, "/wnioski/Wniosek.action", formularz(formularz, "zapisz", "wniosek.nrWniosku", ""));
		assertEquals(200, bezNumeru.statusCode());
		assertTrue(tekst(bezNumeru), tekst(bezNumeru).contains("Nr Wniosku jest wymagane"));

		int wniosek = zapisanyWniosek("WN2/" + znak);
		String pokaz = tekst(get(klient, "/wnioski/Wniosek.action?pokaz=&wniosek=" + wniosek));
		assertTrue(pokaz, pokaz.contains("WN2/" + znak) && pokaz.contains("Klient" + znak) && pokaz.contains("Czlonek" + znak));
		// the kinship stored with the application (not the family's) is what its view shows
		Aplikacja.wTransakcji(() -> jdbc().update("update WNIOSEK_OSOBA set STOPIEN_POKREWIENSTWA = 'UMIESZCZAK'"
				+ " where ID_WNIOSKU = ? and ID_OSOBY = ?", wniosek, idCzlonka));
		String zapisane = tekst(get(klient, "/wnioski/Wniosek.action?pokaz=&wniosek=" + wniosek));
		assertTrue(zapisane, zapisane.contains("brak (głowa rodziny)") && zapisane.contains("dziecko umieszczone w rodzinie"));
		String uslugi = tekst(get(klient, "/wnioski/UslugiZWniosku.action?uslugi=&wniosek=" + wniosek));
		assertTrue(uslugi, uslugi.contains("Klient" + znak) && uslugi.contains("Czlonek" + znak));
	}

	@Test
	public void zalacznikiWnioskuZPlikiem() throws Exception {
		int wniosek = zapisanyWniosek("WNZ/" + znak);
		String sciezka = "/zalaczniki/ListaZalacznikow.action";
		HttpResponse<String> lista = get(klient, sciezka + "?lista=&wniosek=" + wniosek);
		assertTrue(tekst(lista), tekst(lista).contains("Brak załączników"));
		HttpResponse<String> bezPliku = wieloczesciowo(sciezka, formularz(lista, "zapisz"), null, null);
		assertTrue(tekst(bezPliku), tekst(bezPliku).contains("Wybierz co najmniej jeden plik!"));
		HttpResponse<String> zapis = wieloczesciowo(sciezka, formularz(lista, "zapisz"), "pliki[0]", "plan" + znak + ".txt");
		assertEquals(tekst(zapis), 302, zapis.statusCode());
		String zPlikiem = tekst(get(klient, sciezka + "?lista=&wniosek=" + wniosek));
		assertTrue(zPlikiem, zPlikiem.contains("plan" + znak + ".txt") && !zPlikiem.contains("Brak załączników"));
	}

	@Test
	public void pracaSocjalnaZZalacznikiemIWymaganyRodzaj() throws Exception {
		String sciezka = "/pracaSocjalna/NowaPracaSocjalna.action";
		HttpResponse<String> formularz = get(klient, sciezka + "?nowa=&osoba=" + idKlienta);
		HttpResponse<String> bezRodzaju = wieloczesciowo(sciezka, formularz(formularz, "zapisz",
				"pracaSocjalna.numerPracySocjalnej", "PS/" + znak), null, null);
		assertEquals(200, bezRodzaju.statusCode());
		assertTrue(tekst(bezRodzaju), tekst(bezRodzaju).contains("jest wymagane"));
		HttpResponse<String> zapis = wieloczesciowo(sciezka, formularz(formularz, "zapisz", "pracaSocjalna.numerPracySocjalnej",
				"PS/" + znak, "pracaSocjalna.kodRodzajuPs", "01", "pracaSocjalna.uwagi", "Uwagi " + znak), "zalacznik", "ps" + znak + ".txt");
		assertEquals(tekst(zapis), 302, zapis.statusCode());
		String pokaz = tekst(get(klient, zapis.headers().firstValue("Location").get().replaceAll("^.*/pomost", "")));
		assertTrue(pokaz, pokaz.contains("PS/" + znak) && pokaz.contains("Uwagi " + znak) && pokaz.contains("ps" + znak + ".txt"));
	}

	@Test
	public void slownikiMinisterialneIWydruk() throws Exception {
		// the screens of the interviews received from the OTM system, on documents put where they
		// read them: their entry events read the ministerial dictionary of benefits
		RepozytoriumWywiadow repozytorium = Aplikacja.kontekst().getBean(RepozytoriumWywiadow.class);
		String v4 = "t/" + znak + "/v4.xml";
		String v5 = "t/" + znak + "/v5.xml";
		repozytorium.zapisz(new pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument()
				.withDaneDokumentu(new pl.gov.telbelia.empatia.v4.wywiad.wspolne.DaneDokumentuTyp())
				.withTrescDokumentu(new pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu()
						.withWywiad(new pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad()
								.withDataWywiadu(java.time.LocalDate.of(2024, 3, 1)))), java.nio.file.Paths.get(v4));
		repozytorium.zapisz(new pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument()
				.withDaneDokumentu(new pl.gov.telbelia.empatia.v5.wywiad.wspolne.DaneDokumentuTyp())
				.withTrescDokumentu(new pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu()
						.withWywiad(new pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad()
								.withDataWywiadu(java.time.LocalDate.of(2024, 3, 1)))), java.nio.file.Paths.get(v5));
		StringBuilder bledy = new StringBuilder();
		for (String strona : new String[] {"/wywiady/otm/EdycjaWywiaduOtmV4Cz1.action?edytuj=&sciezka=" + v4,
				"/wywiady/otm/EdycjaWywiaduOtmV4Cz2.action?edytuj=&sciezka=" + v4,
				"/wywiady/otm/EdycjaWywiaduOtmV5Cz1.action?edytuj=&sciezka=" + v5,
				"/wywiady/otm/EdycjaWywiaduOtmV5Cz2.action?edytuj=&sciezka=" + v5,
				"/wywiady/otm/pl/gov/telbelia/empatia/v5/cz1/UzupelnienieWywiadu.action?edytuj=&sciezka=" + v5,
				"/wywiady/otm/pl/gov/telbelia/empatia/v5/cz2/UzupelnienieWywiadu.action?edytuj=&sciezka=" + v5}) {
			HttpResponse<String> odpowiedz = get(klient, strona);
			if (odpowiedz.statusCode() != 200 || odpowiedz.body().contains("Exception")) {
				bledy.append("\n").append(odpowiedz.statusCode()).append(' ').append(strona).append(": ")
						.append(tekst(odpowiedz), 0, Math.min(300, tekst(odpowiedz).length()));
			}
		}
		assertTrue("Strony, które się nie wyświetlają:" + bledy, bledy.length() == 0);
		// a form of the 2021 interview offers the words of a dictionary the code names
		String formularz = get(klient, "/wywiady/otm/pl/gov/du/r2021/poz893/cz1/Wywiad.action?dodaj=&klient=" + idKlienta).body();
		assertTrue(formularz, formularz.contains(">Tak</option>") && formularz.contains(">Mężczyzna</option>"));
		// the print of a saved 2021 interview holds its fields
		int wywiad = zapisanyWywiad("WD/" + znak);
		String wydruk = tekst(get(klient, "/wywiady/otm/pl/gov/du/r2021/poz893/Wywiad.action?drukuj=&wywiad=" + wywiad));
		assertTrue(wydruk, wydruk.contains("Notatki " + znak) && wydruk.contains("1200.50") && !wydruk.contains("Brak wydruku"));
	}

	@Test
	public void wywiadWymaganePolaZapisIEdycja() throws Exception {
		HttpResponse<String> formularz = get(klient, "/wywiady/otm/pl/gov/du/r2021/poz893/cz1/Wywiad.action?dodaj=&klient=" + idKlienta);
		HttpResponse<String> niepelny = post(klient, "/wywiady/otm/pl/gov/du/r2021/poz893/cz1/Wywiad.action",
				formularz(formularz, "zapisz", "wywiad.numer", ""));
		assertEquals(200, niepelny.statusCode());
		assertTrue(tekst(niepelny), tekst(niepelny).contains("Wywiad Numer jest wymagane")
				&& tekst(niepelny).contains("Stan Cywilny jest wymagane"));

		int wywiad = zapisanyWywiad("W2/" + znak);
		HttpResponse<String> edycja = get(klient, "/wywiady/otm/pl/gov/du/r2021/poz893/Wywiad.action?edytuj=&wywiad=" + wywiad);
		assertEquals(200, edycja.statusCode());
		assertTrue(tekst(edycja), edycja.body().contains("W2/" + znak) && edycja.body().contains("Notatki " + znak)
				&& edycja.body().contains("1200"));
	}

	@Test
	public void kuratorZapisIWymaganeNazwisko() throws Exception {
		HttpResponse<String> formularz = get(klient, "/kurator/NowyKurator.action?nowy=");
		HttpResponse<String> bezNazwiska = post(klient, "/kurator/NowyKurator.action",
				formularz(formularz, "zapisz", "kurator.osoba.imie", "Jan"));
		assertTrue(tekst(bezNazwiska), tekst(bezNazwiska).contains("Nazwisko jest wymagane"));
		HttpResponse<String> zapis = post(klient, "/kurator/NowyKurator.action", formularz(formularz, "zapisz",
				"kurator.osoba.imie", "Jan", "kurator.osoba.nazwisko", "Kurator" + znak, "kurator.miejscowosc", "Gdańsk"));
		assertEquals(tekst(zapis), 302, zapis.statusCode());
		assertEquals("Gdańsk", jdbc().queryForObject("select k.MIEJSCOWOSC from KURATOR k join OSOBA o on o.ID_OSOBY = k.ID_OSOBY"
				+ " where o.NAZWISKO = ?", String.class, "Kurator" + znak));
	}

	/** Saves an application through its form and returns its id. */
	private static int zapisanyWniosek(String numer) throws Exception {
		HttpResponse<String> formularz = get(klient, "/wnioski/Wniosek.action?nowy=&wniosek.typ=ZASILEK_OKRESOWY&osoba=" + idKlienta);
		HttpResponse<String> zapis = post(klient, "/wnioski/Wniosek.action", formularz(formularz, "zapisz", "wniosek.nrWniosku", numer));
		assertEquals(tekst(zapis), 302, zapis.statusCode());
		return jdbc().queryForObject("select max(ID_WNIOSKU) from WNIOSEK where NR_WNIOSKU = ?", Integer.class, numer);
	}

	/** Saves a part I and II community interview through its form and returns its id. */
	private static int zapisanyWywiad(String numer) throws Exception {
		HttpResponse<String> formularz = get(klient, "/wywiady/otm/pl/gov/du/r2021/poz893/cz1/Wywiad.action?dodaj=&klient=" + idKlienta);
		List<String> pola = new ArrayList<>(List.of("wywiad.numer", numer,
				"dokument.trescDokumentu.notatkiUzytkownika.value", "Notatki " + znak, "wydatki[01].kwota", "300"));
		for (int i = 0; i < 2; i++) {
			String dp = "dokument.trescDokumentu.wywiad.gospodarstwo[0].osoba[" + i + "].danePodstawowe.";
			pola.addAll(List.of(dp + "pozycjaNaRynku", "01", dp + "stanCywilny", "02", dp + "sytuacjaZdrowotna", "1",
					dp + "wyksztalcenie", "3"));
		}
		pola.addAll(List.of("dokument.trescDokumentu.wywiad.gospodarstwo[0].osoba[0].danePodstawowe.dochod[0].rodzaj", "01",
				"dokument.trescDokumentu.wywiad.gospodarstwo[0].osoba[0].danePodstawowe.dochod[0].wysokosc", "1200.50"));
		HttpResponse<String> zapis = post(klient, "/wywiady/otm/pl/gov/du/r2021/poz893/cz1/Wywiad.action",
				formularz(formularz, "zapisz", pola.toArray(new String[0])));
		assertEquals(tekst(zapis), 302, zapis.statusCode());
		return jdbc().queryForObject("select max(ID_WYWIADU) from WYWIAD where NUMER = ?", Integer.class, numer);
	}

	/**
	 * Posts the names and values as a multipart form (as the pages with a file field send it),
	 * with a small text file in the named field when one is given.
	 */
	private static HttpResponse<String> wieloczesciowo(String sciezka, String[] nazwyIWartosci, String polePliku, String nazwaPliku)
			throws Exception {
		String granica = "----granica" + znak;
		StringBuilder tresc = new StringBuilder();
		for (int i = 0; i < nazwyIWartosci.length; i += 2) {
			tresc.append("--").append(granica).append("\r\nContent-Disposition: form-data; name=\"").append(nazwyIWartosci[i])
					.append("\"\r\n\r\n").append(nazwyIWartosci[i + 1]).append("\r\n");
		}
		if (polePliku != null) {
			tresc.append("--").append(granica).append("\r\nContent-Disposition: form-data; name=\"").append(polePliku)
					.append("\"; filename=\"").append(nazwaPliku).append("\"\r\nContent-Type: text/plain\r\n\r\n")
					.append("Treść ").append(znak).append("\r\n");
		}
		tresc.append("--").append(granica).append("--\r\n");
		return klient.send(HttpRequest.newBuilder(URI.create(Aplikacja.adres() + sciezka))
				.header("Content-Type", "multipart/form-data; boundary=" + granica)
				.POST(HttpRequest.BodyPublishers.ofString(tresc.toString(), StandardCharsets.UTF_8)).build(),
				HttpResponse.BodyHandlers.ofString());
	}

	/** Opens the form, fills the one field and saves it; the status of the save. */
	private static int zapisz(String sciezka, String pole, String wartosc) throws Exception {
		HttpResponse<String> formularz = get(klient, sciezka);
		return post(klient, sciezka.replaceAll("\\?.*", ""), formularz(formularz, "zapisz", pole, wartosc)).statusCode();
	}

	/**
	 * The names and values the page's last form would send (hidden and text fields, checked boxes,
	 * chosen options, text areas) with the given ones in place, and the event.
	 */
	private static String[] formularz(HttpResponse<String> strona, String zdarzenie, String... nazwyIWartosci) {
		String html = strona.body();
		String forma = html.substring(html.lastIndexOf("<form"), html.indexOf("</form>", html.lastIndexOf("<form")));
		Map<String, String> zmiany = new LinkedHashMap<>();
		for (int i = 0; i < nazwyIWartosci.length; i += 2) {
			zmiany.put(nazwyIWartosci[i], nazwyIWartosci[i + 1]);
		}
		List<String> pary = new ArrayList<>();
		Matcher m = Pattern.compile("<input([^>]*)>").matcher(forma);
		while (m.find()) {
			String a = m.group(1);
			String typ = atrybut(a, "type");
			if (atrybut(a, "name") == null || "submit".equals(typ) || "file".equals(typ)
					|| (("checkbox".equals(typ) || "radio".equals(typ)) && !a.contains("checked"))) {
				continue;
			}
			pary.add(atrybut(a, "name"));
			pary.add(atrybut(a, "value") != null ? atrybut(a, "value") : "");
		}
		Matcher s = Pattern.compile("(?s)<select([^>]*)>(.*?)</select>").matcher(forma);
		while (s.find()) {
			Matcher o = Pattern.compile("<option value=\"([^\"]*)\" selected").matcher(s.group(2));
			while (o.find()) {
				pary.add(atrybut(s.group(1), "name"));
				pary.add(html(o.group(1)));
			}
		}
		Matcher t = Pattern.compile("(?s)<textarea([^>]*)>(.*?)</textarea>").matcher(forma);
		while (t.find()) {
			pary.add(atrybut(t.group(1), "name"));
			pary.add(html(t.group(2)));
		}
		List<String> wynik = new ArrayList<>();
		for (int i = 0; i < pary.size(); i += 2) {
			if (!zmiany.containsKey(pary.get(i))) {
				wynik.add(pary.get(i));
				wynik.add(pary.get(i + 1));
			}
		}
		zmiany.forEach((nazwa, wartosc) -> {
			wynik.add(nazwa);
			wynik.add(wartosc);
		});
		wynik.add(zdarzenie);
		wynik.add("");
		assertFalse(wynik.isEmpty());
		return wynik.toArray(new String[0]);
	}

	private static String atrybut(String atrybuty, String nazwa) {
		Matcher m = Pattern.compile("\\b" + nazwa + "=\"([^\"]*)\"").matcher(atrybuty);
		return m.find() ? html(m.group(1)) : null;
	}

	private static String html(String tekst) {
		return tekst.replace("&quot;", "\"").replace("&#39;", "'").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
	}

	private static int nowyId(String generator) {
		return jdbc().queryForObject("select gen_id(" + generator + ", 1) from RDB$DATABASE", Integer.class);
	}
}
