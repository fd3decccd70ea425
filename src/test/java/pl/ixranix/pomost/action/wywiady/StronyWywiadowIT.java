package pl.ixranix.pomost.action.wywiady;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.jdbc;
import static pl.ixranix.tt_application.Aplikacja.pola;
import static pl.ixranix.tt_application.Aplikacja.post;
import static pl.ixranix.tt_application.Aplikacja.tekst;
import static pl.ixranix.tt_application.Aplikacja.zmienione;

import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;
import pl.ixranix.tt_application.Aplikacja;
import pl.ixranix.tt_application.Ekrany;

/**
 * The pages of the interview, application, family and attachment screens (Stripes), through the
 * running program, with a client and his family made through the new-client screens (Ekrany): each
 * page opened on its bean's entry event with data the test makes through the screens (or, where no
 * screen data can open it, by its own address), the lists with two records and with none, the saves
 * of an application and of a community interview, with a required field left empty; an interview on
 * the 2021 forms edited, updated, printed and deleted from the client's list; an application's
 * attachment and a social work record with its file (multipart forms), the screens that read the
 * ministerial dictionaries and the print of an interview, a guardian saved and shown, the family
 * panel and the REST list of a worker's family assistant records; an entity's application and a person's made and
 * edited in turn, and a one-person client's Struts interview after a two-person client's, in one session; and a
 * Struts interview saved more times than the pool holds connections, with the incomes recalculated, while the pages
 * still answer at once.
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
		idKlienta = Ekrany.nowyKlient(klient, "Klient" + znak, "Adam", "Ewa");
		idCzlonka = jdbc().queryForObject("select ID_OSOBY from OSOBA where NAZWISKO = ? and IMIE = ?", Integer.class, "Klient" + znak, "Ewa");
		idRodziny = jdbc().queryForObject("select ID_RODZINY from OSOBA_RODZINA where ID_OSOBY = ?", Integer.class, idKlienta);
		// two property statements of the client, on an interview of his family
		int wywiad = zapisanyWywiad("WO/" + znak);
		for (String data : new String[] {"2024-01-05", "2024-02-06"}) {
			HttpResponse<String> formularz = get(klient, "/prepareAddEditOswiadczenie.do?reqCode=prepareAddOswiadczenie&idKlienta=" + idKlienta);
			HttpResponse<String> zapis = post(klient, "/saveOswiadczenie.do", zmienione(pola(formularz.body(), "oswiadczenieForm"),
					"idWywiadu", String.valueOf(wywiad), "dataZlozenia", data));
			assertEquals(null, Aplikacja.blad("oświadczenie majątkowe", zapis));
		}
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
				"/wnioski/dw/NowyWniosekRodz500.action?nowy=&osoba=" + idKlienta), "/wnioski/dw/NowyWniosekRodz500.action", "zapisz", "wniosek.nrWniosku", "500/" + znak));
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
		assertTrue(karty, karty.contains("Klient" + znak) && karty.contains("Brak niebieskich kart"));
	}

	@Test
	public void wniosekWymaganyNumerIZapis() throws Exception {
		HttpResponse<String> formularz = get(klient, "/wnioski/Wniosek.action?nowy=&wniosek.typ=ZASILEK_OKRESOWY&osoba=" + idKlienta);
		HttpResponse<String> bezNumeru = post(klient, "/wnioski/Wniosek.action", formularz(formularz, "/wnioski/Wniosek.action", "zapisz", "wniosek.nrWniosku", ""));
		assertEquals(200, bezNumeru.statusCode());
		assertTrue(tekst(bezNumeru), tekst(bezNumeru).contains("Nr Wniosku jest wymagane"));

		// the kinship chosen on the application (not the family's) is what its view shows
		int wniosek = zapisanyWniosek("WN2/" + znak, "stopniePokrewienstwa[" + idKlienta + "]", "GLOWA_RODZINY",
				"stopniePokrewienstwa[" + idCzlonka + "]", "UMIESZCZAK");
		String pokaz = tekst(get(klient, "/wnioski/Wniosek.action?pokaz=&wniosek=" + wniosek));
		assertTrue(pokaz, pokaz.contains("WN2/" + znak) && pokaz.contains("Klient" + znak + " Adam") && pokaz.contains("Klient" + znak + " Ewa")
				&& pokaz.contains("brak (głowa rodziny)") && pokaz.contains("dziecko umieszczone w rodzinie"));
		String uslugi = tekst(get(klient, "/wnioski/UslugiZWniosku.action?uslugi=&wniosek=" + wniosek));
		assertTrue(uslugi, uslugi.contains("Klient" + znak + " Adam") && uslugi.contains("Klient" + znak + " Ewa"));
	}

	@Test
	public void zalacznikiWnioskuZPlikiem() throws Exception {
		int wniosek = zapisanyWniosek("WNZ/" + znak);
		String sciezka = "/zalaczniki/ListaZalacznikow.action";
		HttpResponse<String> lista = get(klient, sciezka + "?lista=&wniosek=" + wniosek);
		assertTrue(tekst(lista), tekst(lista).contains("Brak załączników"));
		HttpResponse<String> bezPliku = wieloczesciowo(sciezka, formularz(lista, sciezka, "zapisz"), null, null);
		assertTrue(tekst(bezPliku), tekst(bezPliku).contains("Wybierz co najmniej jeden plik!"));
		HttpResponse<String> zapis = wieloczesciowo(sciezka, formularz(lista, sciezka, "zapisz"), "pliki[0]", "plan" + znak + ".txt");
		assertEquals(tekst(zapis), 302, zapis.statusCode());
		String zPlikiem = tekst(get(klient, sciezka + "?lista=&wniosek=" + wniosek));
		assertTrue(zPlikiem, zPlikiem.contains("plan" + znak + ".txt") && !zPlikiem.contains("Brak załączników"));
	}

	@Test
	public void pracaSocjalnaZZalacznikiemIWymaganyRodzaj() throws Exception {
		String sciezka = "/pracaSocjalna/NowaPracaSocjalna.action";
		HttpResponse<String> formularz = get(klient, sciezka + "?nowa=&osoba=" + idKlienta);
		HttpResponse<String> bezRodzaju = wieloczesciowo(sciezka, formularz(formularz, sciezka, "zapisz",
				"pracaSocjalna.numerPracySocjalnej", "PS/" + znak), null, null);
		assertEquals(200, bezRodzaju.statusCode());
		assertTrue(tekst(bezRodzaju), tekst(bezRodzaju).contains("jest wymagane"));
		HttpResponse<String> zapis = wieloczesciowo(sciezka, formularz(formularz, sciezka, "zapisz", "pracaSocjalna.numerPracySocjalnej",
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
				formularz(formularz, "/wywiady/otm/pl/gov/du/r2021/poz893/cz1/Wywiad.action", "zapisz", "wywiad.numer", ""));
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
	public void wywiadNaFormularzach2021ZListyKlienta() throws Exception {
		// a new part I-II interview from the client's list, with an income and a person's additional data
		HttpResponse<String> lista = get(klient, "/listaWywiadow.do?reqCode=lista&idKlienta=" + idKlienta);
		String akcja = "/wywiady/otm/pl/gov/du/r2021r3/poz893/cz1/Wywiad.action";
		HttpResponse<String> nowy = get(klient, link(lista, akcja + "?dodaj="));
		String os = "dokument.trescDokumentu.wywiad.gospodarstwo[0].osoba[";
		List<String> zmiany = new ArrayList<>(List.of("wywiad.numer", "R3/" + znak, "dokument.trescDokumentu.notatkiUzytkownika.value", "Notatki " + znak,
				os + "0].daneDodatkowe.imieMatki", "Maria", os + "0].daneDodatkowe.numerDokumentu", "DOK" + znak,
				os + "0].danePodstawowe.dochod[0].rodzaj", "01", os + "0].danePodstawowe.dochod[0].wysokosc", "1500.25",
				os + "0].danePodstawowe.dochod[0].czyUwzgledniac", "T"));
		for (int i = 0; i < 2; i++) {
			String dp = os + i + "].danePodstawowe.";
			zmiany.addAll(List.of(dp + "stopienPokrewienstwa", i == 0 ? "98" : "02", dp + "pozycjaNaRynku", "01", dp + "stanCywilny", "02",
					dp + "sytuacjaZdrowotna", "1", dp + "wyksztalcenie", "3"));
		}
		HttpResponse<String> zapis = post(klient, akcja, formularz(nowy, akcja, "zapisz", zmiany.toArray(new String[0])));
		assertEquals(tekst(zapis), 302, zapis.statusCode());
		int wywiad = jdbc().queryForObject("select max(ID_WYWIADU) from WYWIAD where NUMER = ?", Integer.class, "R3/" + znak);
		// the family of two's criterion the form offers (2 x 456) and the income's share of it, the income counted, on the list
		assertEquals("912.00 164.50", jdbc().queryForObject("select DOCHOD_KRYTERIUM || ' ' || PROCENT_KRYTERIUM from WYWIAD"
				+ " where ID_WYWIADU = ?", String.class, wywiad));
		assertEquals(Integer.valueOf(1), jdbc().queryForObject("select count(*) from ZASWIADCZENIE_DOCHODOWE_POZ where WYSOKOSC = 1500.25"
				+ " and UWZGLEDNIAC = 1", Integer.class));
		lista = get(klient, "/listaWywiadow.do?reqCode=lista&idKlienta=" + idKlienta);
		assertTrue(tekst(lista), tekst(lista).contains("R3/" + znak) && tekst(lista).contains("912.00 164.50"));

		// edited from the list and saved as it is shown: its income and the person's data stay
		HttpResponse<String> edycja = get(klient, link(lista, "/wywiady/WywiadDispatch.action?edytuj=&wywiad=" + wywiad));
		assertTrue(tekst(edycja), edycja.body().contains("value=\"R3/" + znak + "\"") && edycja.body().contains("value=\"Maria\""));
		zapis = post(klient, akcja, formularz(edycja, akcja, "zapisz", "dokument.trescDokumentu.notatkiUzytkownika.value", "Po edycji " + znak));
		assertEquals(tekst(zapis), 302, zapis.statusCode());

		// updated: the part IV form takes the person's identity document from it
		HttpResponse<String> aktualizacja = get(klient, link(lista, "/wywiady/Wywiad.action?aktualizuj=&klient=" + idKlienta + "&wywiad.wywiad=" + wywiad));
		assertTrue(tekst(aktualizacja), aktualizacja.body().contains("value=\"DOK" + znak + "\""));
		String akcja4 = "/wywiady/otm/pl/gov/du/r2021r3/poz893/cz4/Wywiad.action";
		zapis = post(klient, akcja4, formularz(aktualizacja, akcja4, "zapisz", "wywiad.numer", "R3A/" + znak,
				"dokument.trescDokumentu.wywiad.dataWywiadu", "2026-01-15"));
		assertEquals(tekst(zapis), 302, zapis.statusCode());
		assertEquals("R3/" + znak, jdbc().queryForObject("select NUMER from WYWIAD where ID_WYWIADU = ?", String.class, wywiad));

		// printed from the list with its income, the person's data and the edited notes
		lista = get(klient, "/listaWywiadow.do?reqCode=lista&idKlienta=" + idKlienta);
		String wydruk = tekst(get(klient, link(lista, "/wywiady/Wywiad.action?drukuj=&wywiad=" + wywiad)));
		assertTrue(wydruk, wydruk.contains("1500.25") && wydruk.contains("Maria") && wydruk.contains("Po edycji " + znak));

		// the update deleted from the list with its document
		int aktualizujacy = jdbc().queryForObject("select max(ID_WYWIADU) from WYWIAD where NUMER = ?", Integer.class, "R3A/" + znak);
		String sciezka = jdbc().queryForObject("select SCIEZKA from WYWIAD where ID_WYWIADU = ?", String.class, aktualizujacy);
		RepozytoriumWywiadow repozytorium = Aplikacja.kontekst().getBean(RepozytoriumWywiadow.class);
		assertTrue(sciezka, repozytorium.dokumentIstnieje(java.nio.file.Paths.get(sciezka)));
		HttpResponse<String> usun = get(klient, link(lista, "/wywiady/Wywiad.action?usun=&wywiad=" + aktualizujacy));
		assertTrue(tekst(usun), usun.statusCode() == 302 || Aplikacja.blad(usun) == null);
		assertEquals(Integer.valueOf(0), jdbc().queryForObject("select count(*) from WYWIAD where ID_WYWIADU = ?", Integer.class, aktualizujacy));
		assertFalse(sciezka, repozytorium.dokumentIstnieje(java.nio.file.Paths.get(sciezka)));
	}

	@Test
	public void wywiadCzesciIVZapisanyBezDatyInformacjiOBezpieczenstwie() throws Exception {
		// a part IV interview on an earlier 2021 interview of the client (its head's citizenship and identity document
		// typed): its page posts no date of the safety section
		String dd = "dokument.trescDokumentu.wywiad.gospodarstwo[0].osoba[0].daneDodatkowe.";
		int wczesniejszy = zapisanyWywiad("W4P/" + znak, dd + "obywatelstwo", "PL", dd + "numerDokumentu", "DOK" + znak);
		String akcja = "/wywiady/otm/pl/gov/du/r2021/poz893/cz4/Wywiad.action";
		HttpResponse<String> nowy = get(klient, akcja + "?dodaj=&klient=" + idKlienta + "&wywiad.wywiad=" + wczesniejszy);
		HttpResponse<String> zapis = post(klient, akcja, formularz(nowy, akcja, "zapisz", "wywiad.numer", "W4/" + znak));
		assertEquals(tekst(zapis), 302, zapis.statusCode());
		// the client's interview list (its Stripes address leads on to the Struts one)
		HttpResponse<String> lista = get(klient, zapis.headers().firstValue("Location").get().replaceAll("^.*/pomost", ""));
		assertEquals(tekst(lista), 302, lista.statusCode());
		lista = get(klient, lista.headers().firstValue("Location").get().replaceAll("^.*/pomost", ""));
		assertTrue(tekst(lista), lista.uri().getPath().endsWith("/listaWywiadow.do") && tekst(lista).contains("W4/" + znak));
	}

	@Test
	public void panelRodzinyIAsystenciPracownika() throws Exception {
		HttpResponse<String> rodzinaOsoby = get(klient, "/rodzina/ListaRodzinOsoby.action?aktualnaRodzina=&osoba=" + idKlienta);
		assertEquals(tekst(rodzinaOsoby), 302, rodzinaOsoby.statusCode());
		String panel = tekst(get(klient, rodzinaOsoby.headers().firstValue("Location").get().replaceAll("^.*/pomost", "")));
		assertTrue(panel, panel.contains("Panel rodziny") && panel.contains("Klient" + znak + " Adam") && panel.contains("Klient" + znak + " Ewa"));
		HttpResponse<String> asystenci = get(klient, "/api/asystenci-rodziny?pracownik="
				+ jdbc().queryForObject("select ID_PRACOWNIKA from PRACOWNIK where LOGIN = ?", Integer.class, "admin"));
		assertEquals(asystenci.body(), 200, asystenci.statusCode());
		assertTrue(asystenci.body(), asystenci.body().startsWith("["));
	}

	@Test
	public void kuratorZapisIWymaganeNazwisko() throws Exception {
		HttpResponse<String> formularz = get(klient, "/kurator/NowyKurator.action?nowy=");
		HttpResponse<String> bezNazwiska = post(klient, "/kurator/NowyKurator.action",
				formularz(formularz, "/kurator/NowyKurator.action", "zapisz", "kurator.osoba.imie", "Jan"));
		assertTrue(tekst(bezNazwiska), tekst(bezNazwiska).contains("Nazwisko jest wymagane"));
		HttpResponse<String> zapis = post(klient, "/kurator/NowyKurator.action", formularz(formularz, "/kurator/NowyKurator.action", "zapisz",
				"kurator.osoba.imie", "Jan", "kurator.osoba.nazwisko", "Kurator" + znak, "kurator.miejscowosc", "Gdańsk"));
		assertEquals(tekst(zapis), 302, zapis.statusCode());
		assertEquals("Gdańsk", jdbc().queryForObject("select k.MIEJSCOWOSC from KURATOR k join OSOBA o on o.ID_OSOBY = k.ID_OSOBY"
				+ " where o.NAZWISKO = ?", String.class, "Kurator" + znak));
		String pokazany = tekst(get(klient, zapis.headers().firstValue("Location").get().replaceAll("^.*/pomost", "")));
		assertTrue(pokazany, pokazany.contains("Kurator" + znak + " Jan") && pokazany.contains("Gdańsk"));
		String lista = tekst(get(klient, "/kurator/ListaKuratorow.action?lista="));
		assertTrue(lista, lista.contains("Kurator" + znak + " Jan"));
		// the REST API writes the guardian's address, read by id and found by name
		int id = jdbc().queryForObject("select k.ID from KURATOR k join OSOBA o on o.ID_OSOBY = k.ID_OSOBY where o.NAZWISKO = ?",
				Integer.class, "Kurator" + znak);
		for (String api : new String[] {"/api/kuratorzy/" + id, "/api/kuratorzy?nazwiskoImie=Kurator" + znak}) {
			String json = get(klient, api).body();
			assertTrue(api + ": " + json, json.contains("\"miejscowosc\":\"Gdańsk\""));
		}
	}

	@Test
	public void pulaPolaczenPrzetrwaWiecejZapisowWywiaduNizMaPolaczen() throws Exception {
		// c3p0 holds 15 connections and waits 30 s for one: each save of a Struts interview and each income
		// recalculation kept its connections until c3p0 took them back after ten minutes, so the pages stopped
		HttpClient pracownik = Aplikacja.zalogowany();
		String numer = "WS/" + znak;
		HttpResponse<String> nowy = odRazu("nowy wywiad", () -> get(pracownik, "/wywiad.do?reqCode=prepareAddWywiad&idKlienta=" + idKlienta));
		odRazu("zapis wywiadu", () -> post(pracownik, "/saveWywiad.do", zmienione(pola(nowy.body(), "wywiadForm"), "wywiad.numer", numer,
				"wywiad.kodSkladuRodziny", "2", "wywiad.ocenaSytuacji", "Zapis 0")));
		int wywiad = jdbc().queryForObject("select ID_WYWIADU from WYWIAD where NUMER = ?", Integer.class, numer);
		HttpResponse<String> edycja = odRazu("edycja wywiadu", () -> get(pracownik, "/wywiad.do?reqCode=prepareEditWywiad&idWywiadu=" + wywiad));
		for (int i = 1; i <= 20; i++) {
			String ocena = "Zapis " + i;
			odRazu("zapis " + i, () -> post(pracownik, "/saveWywiad.do", zmienione(pola(edycja.body(), "wywiadForm"), "wywiad.ocenaSytuacji", ocena)));
		}
		assertEquals("Zapis 20", jdbc().queryForObject("select OCENA_SYTUACJI from WYWIAD where ID_WYWIADU = ?", String.class, wywiad));
		HttpResponse<String> przeliczenie = odRazu("przeliczenie", () -> get(pracownik, "/naprawaWywiadow.do?reqCode=preparePrzeliczDochodyWywiady"));
		for (int i = 1; i <= 3; i++) {
			HttpResponse<String> przeliczone = odRazu("przeliczenie " + i, () -> post(pracownik, "/naprawaWywiadow.do", pola(przeliczenie.body(), "wywiadForm").toArray(new String[0])));
			assertTrue(tekst(przeliczone), tekst(przeliczone).contains("Przeliczono:"));
		}
		String lista = tekst(odRazu("lista wywiadów", () -> get(pracownik, "/listaWywiadow.do?reqCode=lista&idKlienta=" + idKlienta)));
		assertTrue(lista, lista.contains(numer));
	}

	@Test
	public void wnioskiZPodmiotemIOsobaKazdyZeSwoimWnioskodawca() throws Exception {
		// an entity's application, then a person's (Nowy wniosek), then the edits of both, each saved as shown
		int podmiot = Ekrany.podmiot(klient, "02", "Podmiot " + znak);
		int zPodmiotem = Ekrany.wniosek(klient, idKlienta, "WP/" + znak, "07", LocalDate.now(), "idPodmiotu=" + podmiot,
				"wniosek.kodTypuWnioskodawcy=06");
		int osoby = Ekrany.wniosek(klient, idKlienta, "WO/" + znak, "07", LocalDate.now());
		for (int wniosek : new int[] {zPodmiotem, osoby}) {
			HttpResponse<String> edycja = get(klient, "/prepareAddEditWniosek.do?reqCode=prepareEditWniosek&idWniosku=" + wniosek);
			HttpResponse<String> zapis = post(klient, "/saveWniosek.do", pola(edycja.body(), "saveWniosek").toArray(new String[0]));
			assertEquals(tekst(zapis), 302, zapis.statusCode());
		}
		String sql = "select coalesce(ID_PODMIOTU, 0) || ' ' || coalesce(ID_WNIOSKODAWCY, 0) from WNIOSEK where ID_WNIOSKU = ?";
		assertEquals(podmiot + " 0", jdbc().queryForObject(sql, String.class, zPodmiotem));
		assertEquals("0 " + idKlienta, jdbc().queryForObject(sql, String.class, osoby));
	}

	@Test
	public void nowyWywiadStrutsZRodzinyIWnioskowSwojegoKlienta() throws Exception {
		// a one-person client's new interview after a two-person client's, in one session that listed the latter's applications
		int jeden = Ekrany.nowyKlient(klient, "Jeden" + znak, "Jan");
		Ekrany.wniosek(klient, jeden, "WJ/" + znak, "07", LocalDate.now());
		Ekrany.wniosek(klient, idKlienta, "WD/" + znak, "07", LocalDate.now());
		String nowy = null;
		for (int id : new int[] {idKlienta, jeden}) {
			nowy = get(klient, "/wywiad.do?reqCode=prepareAddWywiad&idKlienta=" + id).body();
			assertEquals(null, Aplikacja.blad("zapis wywiadu", post(klient, "/saveWywiad.do", zmienione(pola(nowy, "wywiadForm"),
					"wywiad.numer", "WS" + id + "/" + znak, "wywiad.kodSkladuRodziny", "1"))));
		}
		assertTrue(nowy, nowy.contains(">WJ/" + znak) && !nowy.contains(">WD/" + znak));
		assertEquals(Integer.valueOf(1), jdbc().queryForObject("select LICZBA_OSOB from WYWIAD where NUMER = ?", Integer.class, "WS" + jeden + "/" + znak));
	}

	/** Saves an application through its form, with the other values given changed, and returns its id. */
	private static int zapisanyWniosek(String numer, String... inne) throws Exception {
		HttpResponse<String> formularz = get(klient, "/wnioski/Wniosek.action?nowy=&wniosek.typ=ZASILEK_OKRESOWY&osoba=" + idKlienta);
		List<String> zmiany = new ArrayList<>(List.of("wniosek.nrWniosku", numer, "wniosek.kodBeneficjenta", "61"));
		zmiany.addAll(List.of(inne));
		HttpResponse<String> zapis = post(klient, "/wnioski/Wniosek.action", formularz(formularz, "/wnioski/Wniosek.action", "zapisz",
				zmiany.toArray(new String[0])));
		assertEquals(tekst(zapis), 302, zapis.statusCode());
		return jdbc().queryForObject("select max(ID_WNIOSKU) from WNIOSEK where NR_WNIOSKU = ?", Integer.class, numer);
	}

	/** Saves a part I and II community interview through its form, with the other values given changed, and returns its id. */
	private static int zapisanyWywiad(String numer, String... inne) throws Exception {
		HttpResponse<String> formularz = get(klient, "/wywiady/otm/pl/gov/du/r2021/poz893/cz1/Wywiad.action?dodaj=&klient=" + idKlienta);
		List<String> pola = new ArrayList<>(List.of("wywiad.numer", numer,
				"dokument.trescDokumentu.notatkiUzytkownika.value", "Notatki " + znak, "wydatki[01].kwota", "300"));
		for (int i = 0; i < 2; i++) {
			String dp = "dokument.trescDokumentu.wywiad.gospodarstwo[0].osoba[" + i + "].danePodstawowe.";
			pola.addAll(List.of(dp + "stopienPokrewienstwa", i == 0 ? "98" : "02", dp + "pozycjaNaRynku", "01", dp + "stanCywilny", "02",
					dp + "sytuacjaZdrowotna", "1", dp + "wyksztalcenie", "3"));
		}
		pola.addAll(List.of("dokument.trescDokumentu.wywiad.gospodarstwo[0].osoba[0].danePodstawowe.dochod[0].rodzaj", "01",
				"dokument.trescDokumentu.wywiad.gospodarstwo[0].osoba[0].danePodstawowe.dochod[0].wysokosc", "1200.50"));
		pola.addAll(List.of(inne));
		HttpResponse<String> zapis = post(klient, "/wywiady/otm/pl/gov/du/r2021/poz893/cz1/Wywiad.action",
				formularz(formularz, "/wywiady/otm/pl/gov/du/r2021/poz893/cz1/Wywiad.action", "zapisz", pola.toArray(new String[0])));
		assertEquals(tekst(zapis), 302, zapis.statusCode());
		return jdbc().queryForObject("select max(ID_WYWIADU) from WYWIAD where NUMER = ?", Integer.class, numer);
	}

	/** The answer, which comes well within the 30 s that a request waits for a connection of the pool, and is no error page. */
	private static HttpResponse<String> odRazu(String co, Callable<HttpResponse<String>> zadanie) throws Exception {
		long poczatek = System.nanoTime();
		HttpResponse<String> odpowiedz = zadanie.call();
		long sekundy = (System.nanoTime() - poczatek) / 1_000_000_000L;
		assertEquals(null, Aplikacja.blad(co, odpowiedz));
		assertTrue(co + ": " + sekundy + " s", sekundy < 10);
		return odpowiedz;
	}

	/** Posts the names and values as a multipart form, with a small text file in the named field when one is given. */
	private static HttpResponse<String> wieloczesciowo(String sciezka, String[] nazwyIWartosci, String polePliku, String nazwaPliku)
			throws Exception {
		return Aplikacja.wieloczesciowo(klient, sciezka, nazwyIWartosci, polePliku, nazwaPliku, "Treść " + znak);
	}

	/** The address of the page's link that starts with the given one (without the context path). */
	private static String link(HttpResponse<String> strona, String poczatek) {
		Matcher m = Pattern.compile("href=\"/pomost(" + Pattern.quote(poczatek).replace("&", "\\E&(?:amp;)?\\Q") + "[^\"]*)\"")
				.matcher(strona.body());
		assertTrue("brak odnośnika " + poczatek + ": " + tekst(strona), m.find());
		return m.group(1).replace("&amp;", "&");
	}

	/** Opens the form, fills the one field and saves it; the status of the save. */
	private static int zapisz(String sciezka, String pole, String wartosc) throws Exception {
		HttpResponse<String> formularz = get(klient, sciezka);
		String akcja = sciezka.replaceAll("\\?.*", "");
		return post(klient, akcja, formularz(formularz, akcja, "zapisz", pole, wartosc)).statusCode();
	}

	/**
	 * The names and values that the page's form of that action posts (Aplikacja.pola) with the given ones
	 * changed, and the pressed button's event.
	 */
	private static String[] formularz(HttpResponse<String> strona, String akcja, String zdarzenie, String... nazwyIWartosci) {
		List<String> wynik = new ArrayList<>(List.of(zmienione(pola(strona.body(), akcja), nazwyIWartosci)));
		wynik.addAll(List.of(zdarzenie, ""));
		return wynik.toArray(new String[0]);
	}

}
