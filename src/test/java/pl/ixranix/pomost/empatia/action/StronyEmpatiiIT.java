package pl.ixranix.pomost.empatia.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.post;
import static pl.ixranix.tt_application.Aplikacja.tekst;
import static pl.ixranix.tt_application.Aplikacja.ukryte;
import static pl.ixranix.tt_application.Aplikacja.zrodlo;

import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.io.FileUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.tt_application.Aplikacja;

/**
 * The pages of the CSiZS exchange (MZT update and its list, tasks, deaths register sharing, group
 * services reports, their assignment and reports, workers' rights, WAW sets), of the system (benefit
 * kinds, PS dictionaries, regions, CSiZS dispatch repository, fixed allowance update) and of ZONE
 * (configuration, test calls, decisions migration, benefit objects, dispatches) through the running
 * application: each page on its entry event with data the test makes, the positions of a report with
 * none and with two, a dictionary with no position and two saved through the form, a WAW set saved
 * and saved with a value left empty, and forms saved with their required fields left empty.
 */
public class StronyEmpatiiIT {

	private static final String ZNACZNIK = "T3b" + UUID.randomUUID().toString().substring(0, 6).toUpperCase();

	/** Ids of the rows the test makes (high, so they do not meet the program's own). */
	private static final int ID = 700000 + (int) (Math.random() * 99000);

	private static final String UDOSTEPNIENIE = UUID.randomUUID().toString();

	private static final String ZESTAW = "T3" + ID;

	private static HttpClient klient;

	private static final String PARAMETR = "Ilość dni na obsługę informacji z usługi grupowej Z1 CBB";

	private static boolean slownikZTestu;

	private static boolean parametrZTestu;

	@BeforeClass
	public static void start() throws Exception {
		Aplikacja.start();
		Aplikacja.licencja(true);
		klient = Aplikacja.zalogowany();
		Aplikacja.wTransakcji(() -> {
			String[] sql = {
				"insert into CSIZS_ZADANIE (ID_ZADANIA, ID_PRACOWNIKA, SERWIS, DATA_OD) values (" + ID + ", 1, 'ZUS_UG', current_timestamp)",
				"insert into CSIZS_ZADANIE (ID_ZADANIA, ID_PRACOWNIKA, SERWIS, DATA_OD, SG_IDENTYFIKATOR) values (" + (ID + 1) + ", 1, 'SG', current_timestamp, '" + ZNACZNIK + "')",
				"insert into CSIZS_UDOSTEPNIENIE_ZGON values ('" + UDOSTEPNIENIE + "', current_timestamp, '2023-01-06', '2023-01-31', 1)",
				// a report with two decisions and one with none
				"insert into CSIZS_UG_RAPORT values (" + ID + ", " + ID + ", 'ZUS', " + ID + ", 2, '2024-01', '2024-01-01', '2024-01-31', '2024-02-05', 0)",
				"insert into CSIZS_UG_RAPORT values (" + (ID + 1) + ", " + ID + ", 'ZUS', " + (ID + 1) + ", 0, '2024-02', null, null, null, 0)",
				"insert into CSIZS_UG_RAPORT_OSOBA values (" + ID + ", " + ID + ", null, 'Anna', '" + ZNACZNIK + "', '80010112345', null)",
				"insert into CSIZS_UG_RAPORT_DECYZJA values (" + ID + ", " + ID + ", '" + ZNACZNIK + "/1', '1', '502', null, null, null)",
				"insert into CSIZS_UG_RAPORT_DECYZJA values (" + (ID + 1) + ", " + ID + ", '" + ZNACZNIK + "/2', '1', '502', null, null, null)",
				"insert into CSIZS_UG_SPRAWOZDANIE values (" + ID + ", " + ID + ", null, null)",
				"insert into CSIZS_MZT_AKTUALIZACJA values ('" + ZNACZNIK + "', current_timestamp)",
				"insert into CSIZS_WAW_ZESTAW values ('" + ZESTAW + "', null, current_timestamp, null, null)",
				// a benefit sent to ZONE in one dispatch
				"insert into SWIADCZENIE (ID_SWIADCZENIA, KOD_SWIADCZENIA, KWOTA) values (" + ID + ", 'STALY_01', 100)",
				"insert into ZONE_SWIADCZENIE values (" + ID + ", current_timestamp, 'ISTNIEJE')",
				"insert into ZONE_WYSYLKA (ID, CHWILA_OPERACJI, STATUS, TRESC) values ('" + UDOSTEPNIENIE + "', current_timestamp, 200, '" + ZNACZNIK + "')",
				"insert into ZONE_WYSYLKA_SWIADCZENIE values ('" + UDOSTEPNIENIE + "', " + ID + ")"};
			for (String s : sql) {
				Aplikacja.jdbc().update(s);
			}
			// the days to handle a group services information, which the manual assignment shows
			parametrZTestu = Aplikacja.jdbc().queryForObject("select count(*) from PARAMETRY where NAZWA = ?", Integer.class, PARAMETR) == 0;
			if (parametrZTestu) {
				Aplikacja.jdbc().update("insert into PARAMETRY (ID, KOD, NAZWA) values (gen_id(GEN_PARAMETRY_ID, 1), ?, ?)", ZNACZNIK, PARAMETR);
				Aplikacja.jdbc().update("insert into PARAMETR (ID, DATA_OD, WAR_CALK, ID_PARAMETRY) "
						+ "select gen_id(GEN_PARAMETR_ID, 1), '2020-01-01', 30, ID from PARAMETRY where KOD = ?", ZNACZNIK);
			}
			slownikZTestu = Aplikacja.jdbc().queryForObject("select count(*) from SYS_SLOWNIK where DTYPE = 'PSl001'", Integer.class) == 0;
			if (slownikZTestu) {
				Aplikacja.jdbc().update("insert into SYS_SLOWNIK (ID, DTYPE, IDENTYFIKATOR_OBSZAR, IDENTYFIKATOR_TYP, IDENTYFIKATOR_NUMER, NAZWA) "
						+ "values (gen_id(GEN_SYS_SLOWNIK_ID, 1), 'PSl001', 'PS', 'l', '001', ?)", ZNACZNIK);
			}
		});
		// the set filled in, as the WAW task leaves it in the repository
		Path katalog = Files.createDirectories(zestaw());
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><zestawWAW xmlns=\"http://telbelia.gov.pl/xsd/waw\"><wAW><wartosci>"
				+ "<Kod_Wartosci>K1</Kod_Wartosci><Wartosc>5</Wartosc><Kod_Wartosci>K5</Kod_Wartosci><Wartosc>12.50</Wartosc></wartosci></wAW>"
				+ "<dataOd>2024-01-01</dataOd><dataDo>2024-01-31</dataDo><kod>" + ZESTAW + "</kod><nazwa>" + ZNACZNIK + "</nazwa>"
				+ "<wersjaFormularza>1.0</wersjaFormularza><wersjaWymagan>1.4</wersjaWymagan></zestawWAW>";
		Files.write(katalog.resolve("output.xml"), xml.getBytes(StandardCharsets.UTF_8));
		Files.write(katalog.resolve("input.xml"), xml.getBytes(StandardCharsets.UTF_8));
	}

	@AfterClass
	public static void sprzatanie() throws Exception {
		Aplikacja.wTransakcji(() -> {
			String[] sql = {
				"delete from ZONE_WYSYLKA_SWIADCZENIE where ID_SWIADCZENIA = " + ID,
				"delete from ZONE_WYSYLKA where ID = '" + UDOSTEPNIENIE + "'",
				"delete from ZONE_SWIADCZENIE where ID_SWIADCZENIA = " + ID,
				"delete from SWIADCZENIE where ID_SWIADCZENIA = " + ID,
				"delete from CSIZS_WAW_ZESTAW where KOD = '" + ZESTAW + "'",
				"delete from CSIZS_MZT_AKTUALIZACJA where WERSJA = '" + ZNACZNIK + "'",
				"delete from CSIZS_UG_SPRAWOZDANIE where ID_SPRAWOZDANIA = " + ID,
				"delete from CSIZS_UG_RAPORT_DECYZJA where ID_OSOBY = " + ID,
				"delete from CSIZS_UG_RAPORT_OSOBA where ID_RAPORTU = " + ID,
				"delete from CSIZS_UG_RAPORT where ID_ZADANIA_OBSLUGI = " + ID,
				"delete from CSIZS_UDOSTEPNIENIE_ZGON where IDENTYFIKATOR = '" + UDOSTEPNIENIE + "'",
				"delete from CSIZS_ZADANIE where ID_ZADANIA in (" + ID + ", " + (ID + 1) + ")",
				"delete from SYS_SLOWNIK_POZYCJA where DTYPE = 'PSl001' and KOD starting with '" + ZNACZNIK + "'"};
			for (String s : sql) {
				Aplikacja.jdbc().update(s);
			}
			if (parametrZTestu) {
				Aplikacja.jdbc().update("delete from PARAMETR where ID_PARAMETRY in (select ID from PARAMETRY where KOD = ?)", ZNACZNIK);
				Aplikacja.jdbc().update("delete from PARAMETRY where KOD = ?", ZNACZNIK);
			}
			if (slownikZTestu) {
				Aplikacja.jdbc().update("delete from SYS_SLOWNIK where DTYPE = 'PSl001' and NAZWA = ?", ZNACZNIK);
			}
		});
		FileUtils.deleteDirectory(zestaw().toFile());
	}

	/** The folder of the test's WAW set in the repository (the code split after two characters). */
	private static Path zestaw() {
		return Aplikacja.kontekst().getBean(Repozytorium.class).zestawyWawPath().resolve(ZESTAW.substring(0, 2)).resolve(ZESTAW.substring(2));
	}

	/** Aplikacja.bladStrony: every page here is one of the layout. */
	private static String blad(String adres, HttpResponse<String> odpowiedz) {
		// A page may show the error of an unreachable outside server (MZT) with its exception's name: that alone is
		// no failure of the page itself.
		return Aplikacja.bladStrony(adres, odpowiedz, Aplikacja.BLAD_USLUGI_ZEWNETRZNEJ);
	}

	private static HttpResponse<String> otworz(String adres) throws Exception {
		HttpResponse<String> strona = get(klient, adres);
		assertEquals(null, blad(adres, strona));
		return strona;
	}

	/** The page the redirect of a saved form leads to. */
	private static HttpResponse<String> dalej(HttpResponse<String> odpowiedz) throws Exception {
		assertEquals(tekst(odpowiedz), 302, odpowiedz.statusCode());
		String dokad = odpowiedz.headers().firstValue("Location").get();
		return get(klient, dokad.substring(dokad.indexOf("/pomost") + "/pomost".length()));
	}

	/**
	 * Whether the Stripes screens bind dates and years (the deaths register dates, the migration year):
	 * the type converter of the value types binds them.
	 */
	private static boolean datyWiazane() {
		try {
			Class.forName("net.sourceforge.stripes.WartoscTypeConverter");
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	@Test
	public void kazdaStronaObszaruSieOtwiera() throws Exception {
		String[] adresy = {
				// MZT update (the steps show the error of the unreachable MZT)
				"/mzt/AktualizacjaDanychUzytkownika.action", "/mzt/AktualizacjaDanychAdresowych.action",
				"/mzt/AktualizacjaKontBankowych.action", "/mzt/AktualizacjaInfo.action", "/mzt/ListaAktualizacji.action",
				// tasks and the deaths register
				"/zadania/ListaZadan.action", "/zadania/Zadanie.action?podglad=&zadanie=" + (ID + 1),
				"/zgony/ListaUdostepnien.action", "/zgony/Udostepnienie.action?pokaz=&udostepnienie=" + UDOSTEPNIENIE,
				"/zgony/Wywolanie.action?formularz=",
				// group services
				"/ug/UslugiGrupowe.action", "/ug/raporty/ListaRaportow.action",
				"/ug/raporty/DekretacjaReczna.action?krok1=&raport.id=" + ID,
				"/ug/raporty/DekretacjaReczna.action?krok2=&raport.id=" + ID,
				"/ug/raporty/DekretacjaReczna.action?krok3=&raport.id=" + ID + "&zaznaczonePozycje=" + ID,
				"/ug/raporty/DekretacjaAutomatyczna.action?formularz=&raport.id=" + ID,
				"/ug/raporty/DekretacjaAutomatyczna.action?zatwierdz=&raport.id=" + (ID + 1) + "&typDekretacji=NA_PODSTAWIE_RELACJI",
				"/ug/sprawozdania/ListaSprawozdan.action", "/ug/sprawozdania/Sprawozdanie.action?generowanie=",
				"/ug/ustawienia/Uprawnienia.action?formularz=",
				// WAW sets
				"/waw/ListaZestawowWAW.action?listaFiltr=", "/waw/OZestawachWAW.action",
				"/waw/ZestawWAW.action?edytuj=&zestawWaw=" + ZESTAW, "/waw/ZestawWAW.action?podglad=&zestawWaw=" + ZESTAW,
				"/waw/ZestawWAW.action?podgladXml=&zestawWaw=" + ZESTAW, "/waw/ZestawWAW.action?edytuj=&zestawWaw=XX0",
				// system
				"/system/ListaZasilkow.action", "/system/naprawy/AktualizacjaZasilkowStalych2024.action?krok1Kryteria=",
				"/system/repozytorium/RepozytoriumWysylekCSiZS.action", "/system/repozytorium/RepozytoriumWysylekCSiZS.action?wyswietlLog=",
				"/system/slowniki/ListaRejonow.action", "/system/slowniki/ListaPozycji.action?lista=&slownik=PSl-001",
				"/system/slowniki/Pozycja.action?dodaj=&slownik=PSl-001",
				// ZONE
				"/integracja/zone/Konfiguracja.action?formularz=", "/integracja/zone/WywolaniaTestowe.action",
				"/integracja/zone/migracja/Decyzja.action?formularz=",
				"/integracja/zone/obiekty/ListaSwiadczen.action", "/zone/obiekty/ListaSwiadczen.action",
				"/integracja/zone/obiekty/Swiadczenie.action?podglad=&obiekt=" + ID, "/zone/obiekty/Swiadczenie.action?podglad=&obiekt=" + ID,
				"/zone/wysylki/ListaWysylek.action", "/zone/wysylki/Wysylka.action?podglad=&wysylka=" + UDOSTEPNIENIE};
		List<String> bledy = new ArrayList<>();
		for (String adres : adresy) {
			String blad = blad(adres, get(klient, adres));
			if (blad != null) {
				bledy.add(blad);
			}
		}
		// the wizard's second step, with the year of its first (a wizard's form names its fields in "__fp")
		HttpResponse<String> krok1 = get(klient, "/system/naprawy/AktualizacjaZasilkowStalych2024.action?krok1Kryteria=");
		String krok2 = blad("krok2Swiadczenia", post(klient, "/system/naprawy/AktualizacjaZasilkowStalych2024.action",
				"_sourcePage", zrodlo(krok1), "__fp", ukryte(krok1.body(), "__fp"), "krok2Swiadczenia", "", "kryteria.rok", "2024"));
		if (krok2 != null) {
			bledy.add(krok2);
		}
		assertTrue(String.join("\n", bledy), bledy.isEmpty());

		assertTrue(tekst(get(klient, "/zadania/ListaZadan.action")).contains(String.valueOf(ID + 1)));
		assertTrue(tekst(get(klient, "/zadania/Zadanie.action?podglad=&zadanie=" + (ID + 1))).contains(ZNACZNIK));
		assertTrue(tekst(get(klient, "/mzt/ListaAktualizacji.action")).contains(ZNACZNIK));
		String wysylka = tekst(get(klient, "/zone/wysylki/Wysylka.action?podglad=&wysylka=" + UDOSTEPNIENIE));
		assertTrue(wysylka, wysylka.contains(ZNACZNIK) && wysylka.contains("STALY_01"));
		String mzt = tekst(get(klient, "/mzt/AktualizacjaKontBankowych.action"));
		assertTrue(mzt, mzt.contains("Błąd MZT"));
	}

	@Test
	public void pozycjeRaportuZadneIDwa() throws Exception {
		String zadne = tekst(otworz("/ug/raporty/DekretacjaReczna.action?krok2=&raport.id=" + (ID + 1)));
		assertTrue(zadne, zadne.contains("Brak informacji spełniających kryteria."));
		String dwie = tekst(otworz("/ug/raporty/DekretacjaReczna.action?krok2=&raport.id=" + ID));
		assertTrue(dwie, dwie.contains(ZNACZNIK + "/1") && dwie.contains(ZNACZNIK + "/2") && dwie.contains("80010112345"));
		String raporty = tekst(otworz("/ug/raporty/ListaRaportow.action?ileNaStronie=1000"));
		assertTrue(raporty, raporty.contains(String.valueOf(ID)));
	}

	@Test
	public void pozycjeSlownikaZadnaIDwieZapisane() throws Exception {
		String lista = "/system/slowniki/ListaPozycji.action?lista=&slownik=PSl-001";
		if (slownikZTestu) {
			String zadna = tekst(otworz(lista));
			assertTrue(zadna, zadna.contains("Brak pozycji."));
		}
		HttpResponse<String> nowa = otworz("/system/slowniki/Pozycja.action?dodaj=&slownik=PSl-001");
		HttpResponse<String> bezKodu = post(klient, "/system/slowniki/Pozycja.action", "_sourcePage", zrodlo(nowa), "zapisz", "",
				"slownik", "PSl-001", "suffiks", "");
		assertEquals(null, blad("zapisz", bezKodu));
		assertTrue(tekst(bezKodu), tekst(bezKodu).contains("Pole Suffiks jest wymagane."));

		HttpResponse<String> zapisana = dalej(post(klient, "/system/slowniki/Pozycja.action", "_sourcePage", zrodlo(nowa), "zapisz", "",
				"slownik", "PSl-001", "suffiks", ZNACZNIK));
		assertEquals(null, blad("pokaz", zapisana));
		assertTrue(tekst(zapisana), tekst(zapisana).contains("Zapisano zmiany.") && tekst(zapisana).contains("Kod " + ZNACZNIK));
		Long nad = Aplikacja.jdbc().queryForObject("select ID from SYS_SLOWNIK_POZYCJA where DTYPE = 'PSl001' and KOD = ?", Long.class, ZNACZNIK);
		HttpResponse<String> podpozycja = otworz("/system/slowniki/Pozycja.action?dodaj=&slownik=PSl-001&pozycja.nadpozycja=" + nad);
		HttpResponse<String> druga = dalej(post(klient, "/system/slowniki/Pozycja.action", "_sourcePage", zrodlo(podpozycja), "zapisz", "",
				"slownik", "PSl-001", "pozycja.nadpozycja", nad.toString(), "suffiks", "01"));
		assertEquals(null, blad("pokaz", druga));

		String dwie = tekst(otworz(lista));
		assertTrue(dwie, dwie.contains(ZNACZNIK) && dwie.contains(ZNACZNIK + "01"));
		// the sub-position first, the dictionary keeps the parent's code unique
		Aplikacja.wTransakcji(() -> Aplikacja.jdbc().update("delete from SYS_SLOWNIK_POZYCJA where NADPOZYCJA_ID = ?", nad));
	}

	@Test
	public void zestawWAWZapisanyIZWartosciaPusta() throws Exception {
		String lista = tekst(otworz("/waw/ListaZestawowWAW.action?listaFiltr="));
		HttpResponse<String> zestaw = otworz("/waw/ZestawWAW.action?edytuj=&zestawWaw=" + ZESTAW);
		assertTrue(tekst(zestaw), tekst(zestaw).contains(ZNACZNIK) && zestaw.body().contains("name=\"zestawXml.WAW[0].wartosci.kodWartosciAndWartosc[1].value\""));
		String pole = "zestawXml.WAW[0].wartosci.kodWartosciAndWartosc[3].value";
		HttpResponse<String> pusta = post(klient, "/waw/ZestawWAW.action", "_sourcePage", zrodlo(zestaw), "zapisz", "", "zestawWaw", ZESTAW,
				"zestawXml.WAW[0].wartosci.kodWartosciAndWartosc[1].value", "7", pole, "");
		assertEquals(null, blad("zapisz", pusta));
		assertTrue(tekst(pusta), tekst(pusta).contains("Pole jest wymagane"));

		HttpResponse<String> zapisany = post(klient, "/waw/ZestawWAW.action", "_sourcePage", zrodlo(zestaw), "zapisz", "", "zestawWaw", ZESTAW,
				"zestawXml.WAW[0].wartosci.kodWartosciAndWartosc[1].value", "7", pole, "13.25");
		assertEquals(tekst(zapisany), 302, zapisany.statusCode());
		assertTrue(zapisany.headers().firstValue("Location").get().contains("/waw/ListaZestawowWAW.action"));
		assertTrue(lista, lista.contains(ZESTAW));
		String plik = new String(Files.readAllBytes(zestaw().resolve("output.xml")), StandardCharsets.UTF_8);
		assertTrue(plik, plik.contains(">7<") && plik.contains(">13.25<"));
	}

	@Test
	public void formularzeBezWymaganychPol() throws Exception {
		HttpResponse<String> konfiguracja = otworz("/integracja/zone/Konfiguracja.action?formularz=");
		HttpResponse<String> bezUzytkownika = post(klient, "/integracja/zone/Konfiguracja.action", "_sourcePage", zrodlo(konfiguracja),
				"zapisz", "", "konfiguracja", "1", "konfiguracja.uruchomiona", "true", "konfiguracja.uzytkownik", "", "konfiguracja.token", "");
		assertEquals(null, blad("zapisz", bezUzytkownika));
		assertTrue(tekst(bezUzytkownika), tekst(bezUzytkownika).contains("Pole Konfiguracja Uzytkownik jest wymagane.")
				&& tekst(bezUzytkownika).contains("Pole Konfiguracja Token jest wymagane."));

		HttpResponse<String> konta = otworz("/mzt/AktualizacjaKontBankowych.action");
		HttpResponse<String> bezKonta = post(klient, "/mzt/AktualizacjaKontBankowych.action", "_sourcePage", zrodlo(konta), "zapisz", "",
				"nrKonta", "");
		assertEquals(null, blad("zapisz", bezKonta));
		assertTrue(tekst(bezKonta), tekst(bezKonta).contains("Pole Nr Konta jest wymagane."));

		HttpResponse<String> generowanie = otworz("/ug/sprawozdania/Sprawozdanie.action?generowanie=");
		HttpResponse<String> bezRaportu = post(klient, "/ug/sprawozdania/Sprawozdanie.action", "_sourcePage", zrodlo(generowanie),
				"generuj", "", "idRaportu", "", "parametry.obslugujacy", "1");
		assertEquals(null, blad("generuj", bezRaportu));
		assertTrue(tekst(bezRaportu), tekst(bezRaportu).contains("Pole Id Raportu jest wymagane."));

		if (datyWiazane()) {
			HttpResponse<String> wywolanie = otworz("/zgony/Wywolanie.action?formularz=");
			HttpResponse<String> bezDaty = post(klient, "/zgony/Wywolanie.action", "_sourcePage", zrodlo(wywolanie), "uruchom", "",
					"parametry.dataOd", "", "parametry.dataDo", "2024-01-31");
			assertEquals(null, blad("uruchom", bezDaty));
			assertTrue(tekst(bezDaty), tekst(bezDaty).contains("Data Od jest wymagane."));
		}
	}
}
