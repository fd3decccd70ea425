package pl.ixranix.pomost.module.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.tt_application.Aplikacja.blad;
import static pl.ixranix.tt_application.Aplikacja.bledyDefinicji;
import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.jdbc;
import static pl.ixranix.tt_application.Aplikacja.post;
import static pl.ixranix.tt_application.Aplikacja.tekst;
import static pl.ixranix.tt_application.Aplikacja.wTransakcji;
import static pl.ixranix.tt_application.Aplikacja.zalogowany;

import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import pl.ixranix.tt_application.Aplikacja;

/**
 * The pages of the system, xml, pracownik and poczta screens through the running program: every Tiles definition of
 * these areas and every entry screen of their menu opens, and the lists, saves and the forms' own checks work with
 * data the test makes.
 */
public class StronySystemuIT {

	private static final String[] DEFINICJE = {
			".aktywnosc", ".chooseXml", ".countsFilia", ".daneUzytkownikaVm", ".dodawanieEdycja",
			".dodawaniePracownika", ".edycja", ".edycjaGrupy", ".edycjaParametrow", ".edycjaPocztaOgolne",
			".edycjaPracownika", ".edycjaSlow", ".edycjaSlowCentral", ".edycjaSlowSwiatRuchomych",
			".edycjaSlowSwiatStalych", ".edycjaWiadomosci", ".edycjaZS6", ".edycjaZalacznika", ".errorsMain",
			".exceptionPage", ".filieKreator", ".formularzLicencjiZPliku", ".forwardEditOWH",
			".forwardListaWiadomosci", ".getSlownik", ".importNumerowKont", ".index", ".kesoOk", ".kesoOk2",
			".kodLokalizacjiPZ", ".konwersja", ".kopiaBazy", ".kryptografPodpisanie", ".licencja",
			".listaDecyzjiDoPrzedluzenia", ".listaDecyzjiDoZmianyKryterium", ".listaFilii", ".listaGrup",
			".listaKodow", ".listaParametrowStrona", ".listaPracownikow", ".listaPracownikowAkcja",
			".listaPrzekazowAkcja", ".listaPrzelewowAkcja", ".listaSlCentrStrona", ".listaSlow",
			".listaSlownikowStrona", ".listaSprawozdanAkcja", ".listaStrona", ".listaWiadomosci",
			".listaZestawowAutonum", ".nazwyMiesiecy", ".nts", ".otmHistoriaSzablonow", ".otmObslugaWywiadu",
			".parametryPracownikaVm", ".pkonwersja", ".podgladWywiadOtm", ".podmiotyWybor",
			".podmiotyWynikNaprawiania", ".prepareDane", ".prepareEdycjaParametrow", ".prepareMigracjaDanych",
			".preparePrzedluzHarmonogramy", ".prepareZmianaKryterium", ".przedluzenieOk",
			".przeniesStaleWlasnaCentralnaFormatka", ".przywrocMiesiace", ".resultMigracjaDanych",
			".slownikNieWczytano", ".slownikWczytano", ".slowo.blad", ".sparsowanaWiadomosc", ".stepOne",
			".stepOneBadConfigurationMessage", ".stepOneMailExceptionMessage", ".stepOneUserNotFoundMessage",
			".stepTwo", ".stepTwoInvalidTokenMessage", ".stepTwoUserNotFoundMessage", ".stopkaListy",
			".stronaDrzewko", ".successMessage", ".szukanieAdresataWiadomosci", ".takieSame",
			".wyborAdresataWiadomosci", ".wywiadOtm", ".xmlVm", ".zmianaHaslaVm", ".zmianaKryteriumPodsumowanie"
	};

	/** The entry screens of the areas (the menu's links). */
	private static final String[] EKRANY_WEJSCIOWE = {
			"/prepareAddEditPracownik.do?reqCode=listaPracownikow", "/listaGrup.do?reqCode=listaGrup",
			"/aktywnosc.do?reqCode=prepareAktywnosc", "/zmianaHasla.do?reqCode=prepareZmianaHasla",
			"/prepareParametryPracownika.do?reqCode=prepareParametryPracownika",
			"/prepareEditDaneUzytkownika.do?reqCode=prepareEdit", "/listaFilii.do?reqCode=pokazListeFilii",
			"/stopkaListy.do?reqCode=prepareEditStopkaListy", "/kontekstPracyPracownika.do?reqCode=pokaz",
			"/licencja.do?reqCode=pokaz", "/listaSlownikow.do?reqCode=listaSlownikow", "/listaSlownikow.do?reqCode=listaParametrow",
			"/slownikiCentralne.do?reqCode=listaSlCentralnych", "/listaWzorcowDecyzji.do?reqCode=lista",
			"/szablonPolWyplaty.do?reqCode=prepareAdd", "/autonumerowanie.do?reqCode=listaZestawow",
			"/nazwyMiesiecy.do?reqCode=edit", "/nts.do?reqCode=prepare", "/kodLokalizacjiPZ.do?reqCode=prepare",
			"/terytgus.do?reqCode=lista", "/konwersja.do?reqCode=prepareKonwersja", "/kopiaBazy.do?reqCode=prepareKopiaBazy",
			"/importNumerowKont.do?reqCode=prepare", "/przeniesStaleWlasnaCentralna.do?reqCode=preparePrzenies",
			"/migracjaDanych.do?reqCode=prepareMigracja", "/naprawPodmioty.do?reqCode=prepareNaprawPodmioty",
			"/przedluzanieHarmonogramow.do?reqCode=preparePrzedluzanie", "/zmianaKryterium.do?reqCode=prepareZmianaKryterium",
			"/listaWywiadowOtm.do?reqCode=lista", "/xml.do?reqCode=chooseXml", "/poczta.do?reqCode=listaWiadomosci",
			"/poczta.do?reqCode=prepareNowaWiadomosc"};

	@BeforeClass
	public static void start() throws Exception {
		Aplikacja.start();
		Aplikacja.licencja(true);
	}

	private static String sprawdz(HttpClient klient, String sciezka, List<String> bledy) throws Exception {
		HttpResponse<String> odpowiedz = get(klient, sciezka);
		String blad = blad(odpowiedz);
		if (blad != null) {
			bledy.add(sciezka + ": " + blad);
		}
		return tekst(odpowiedz);
	}

	@Test
	public void kazdaStronaObszaruIEkranWejsciowySieOtwieraja() throws Exception {
		HttpClient klient = zalogowany();
		List<String> bledy = new ArrayList<>();
		bledy.addAll(bledyDefinicji(klient, DEFINICJE));
		for (String ekran : EKRANY_WEJSCIOWE) {
			sprawdz(klient, ekran, bledy);
		}
		assertTrue(String.join("\n", bledy), bledy.isEmpty());
		String kontekst = get(klient, "/kontekstPracyPracownika.do?reqCode=pokaz").body();
		assertTrue(kontekst, kontekst.contains("name=\"idFilii\"") && kontekst.contains("<option value=\"1\""));
	}

	@Test
	public void grupyIPracownicyZapisujaSieIPokazujaNaListach() throws Exception {
		HttpClient klient = zalogowany();
		String znak = "IT" + System.nanoTime();
		List<String> bledy = new ArrayList<>();
		try {
			post(klient, "/saveGrupa.do", "reqCode", "saveGrupa", "grupa.nazwa", znak + "A", "grupa.zastepcza", "0", "prawat[101]", "T");
			post(klient, "/saveGrupa.do", "reqCode", "saveGrupa", "grupa.nazwa", znak + "B", "grupa.zastepcza", "1");
			String lista = sprawdz(klient, "/listaGrup.do?reqCode=listaGrup", bledy);
			assertTrue(lista, lista.contains(znak + "A") && lista.contains(znak + "B"));
			Integer idGrupy = jdbc().queryForObject("select id_grupy from grupa where nazwa = ?", Integer.class, znak + "A");
			assertEquals('T', jdbc().queryForObject("select prawa from grupa where id_grupy = ?", String.class, idGrupy).charAt(101));
			String edycja = get(klient, "/prepareAddEditGrupa.do?reqCode=prepareEditGrupa&idgrupy=" + idGrupy).body();
			assertTrue(edycja.contains("name=\"prawat[101]\" value=\"T\" checked"));

			String zaKrotki = tekst(post(klient, "/prepareAddEditPracownik.do", "reqCode", "save", "stareHaslo", "",
					"pracownik.login", "ab", "pracownik.haslo", "x", "pracownik.nazwisko", znak));
			assertTrue(zaKrotki, zaKrotki.contains("Hasło lub login jest za krótki."));
			post(klient, "/prepareAddEditPracownik.do", "reqCode", "save", "stareHaslo", "", "pracownik.login", znak.toLowerCase(),
					"pracownik.haslo", "tajne123", "pracownik.imie", "Anna", "pracownik.nazwisko", znak, "pracownik.idGrupy", String.valueOf(idGrupy),
					"pracownik.filia", "1", "czyZablokowany", "0", "iloscDopNieprLog", "3", "dataZatrudnienia", "2024-02-01");
			String pracownicy = sprawdz(klient, "/prepareAddEditPracownik.do?reqCode=listaPracownikow", bledy);
			assertTrue(pracownicy, pracownicy.contains(znak.toLowerCase()));
			assertEquals("2024-02-01", String.valueOf(jdbc().queryForObject("select data_zatrudnienia from pracownik where login = ?",
					java.sql.Date.class, znak.toLowerCase())));
			assertTrue(String.join("\n", bledy), bledy.isEmpty());
		} finally {
			wTransakcji(() -> {
				jdbc().update("delete from pracownik where login = ?", znak.toLowerCase());
				jdbc().update("delete from grupa where nazwa starting with ?", znak);
			});
		}
	}

	@Test
	public void slownikPustyZDwomaSlowamiIParametrBezWartosci() throws Exception {
		HttpClient klient = zalogowany();
		String znak = "IT" + System.nanoTime();
		List<String> bledy = new ArrayList<>();
		wTransakcji(() -> {
			jdbc().update("insert into slownik (id_slownika, nazwa, typ_slownika) values (gen_id(gen_slownik_id, 1), ?, 1)", znak);
			jdbc().update("insert into slownik (id_slownika, nazwa, typ_slownika) values (gen_id(gen_slownik_id, 1), ?, 4)", znak + "P");
		});
		Integer idSlownika = jdbc().queryForObject("select id_slownika from slownik where nazwa = ?", Integer.class, znak);
		Integer idParametru = jdbc().queryForObject("select id_slownika from slownik where nazwa = ?", Integer.class, znak + "P");
		try {
			assertTrue(sprawdz(klient, "/prepareEditSlowo.do?reqCode=prepareSlowa&idSlownika=" + idSlownika, bledy).contains("Słownik jest pusty."));
			post(klient, "/saveSlowo.do", "reqCode", "saveSlowa", "text", "pierwsze " + znak, "filia", "1");
			post(klient, "/saveSlowo.do", "reqCode", "saveSlowa", "text", "drugie " + znak, "filia", "1");
			String slowa = get(klient, "/prepareEditSlowo.do?reqCode=prepareSlowa&idSlownika=" + idSlownika).body();
			assertTrue(slowa, slowa.contains("value=\"pierwsze " + znak + "\"") && slowa.contains("value=\"drugie " + znak + "\""));

			sprawdz(klient, "/prepareEditSlowo.do?reqCode=prepareSlowaParametry&idSlownika=" + idParametru, bledy);
			String brakWartosci = tekst(post(klient, "/saveSlowo.do", "reqCode", "saveParametr", "wartosc", "", "waznoscOd", "", "waznoscDo", ""));
			assertTrue(brakWartosci, brakWartosci.contains("Niepoprawna kwota."));
			assertTrue(String.join("\n", bledy), bledy.isEmpty());
		} finally {
			wTransakcji(() -> {
				jdbc().update("delete from slowo where id_slownika in (?, ?)", idSlownika, idParametru);
				jdbc().update("delete from slownik where id_slownika in (?, ?)", idSlownika, idParametru);
			});
		}
	}

	@Test
	public void pocztaPokazujeZapisaneWiadomosciIPustaListe() throws Exception {
		HttpClient klient = zalogowany();
		String znak = "IT" + System.nanoTime();
		List<String> bledy = new ArrayList<>();
		try {
			for (String nadawca : new String[] {"N1" + znak, "N2" + znak}) {
				post(klient, "/poczta.do", "reqCode", "zapiszWiadomosc", "wiadomosc.nadawca", nadawca, "wiadomosc.odbiorca", "PIU",
						"wiadomosc.rodzajDok", "35", "wiadomosc.lokalnyStatus", znak, "wiadomosc.wiadomoscTrescStr", "<a/>", "poZapisie", "");
			}
			String lista = sprawdz(klient, "/poczta.do?reqCode=listaWiadomosci&szukanieWiadomosciStatusLokalny=" + znak, bledy);
			assertTrue(lista, lista.contains("N1" + znak) && lista.contains("N2" + znak));
			assertTrue(sprawdz(klient, "/poczta.do?reqCode=listaWiadomosci&szukanieWiadomosciStatusLokalny=X" + znak, bledy)
					.contains("Brak wiadomości."));
			Integer id = jdbc().queryForObject("select max(id_wiadomosci) from wiadomosc where lokalny_status = ?", Integer.class, znak);
			HttpResponse<String> edycja = get(klient, "/poczta.do?reqCode=edytujWiadomosc&idWiadomosci=" + id);
			assertTrue(edycja.body(), blad(edycja) == null && edycja.body().contains("value=\"N2" + znak + "\""));
			assertTrue(String.join("\n", bledy), bledy.isEmpty());
		} finally {
			wTransakcji(() -> jdbc().update("delete from wiadomosc where lokalny_status = ?", znak));
		}
	}
}
