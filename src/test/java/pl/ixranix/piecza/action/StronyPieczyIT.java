package pl.ixranix.piecza.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.tt_application.Aplikacja.bladStrony;
import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.post;
import static pl.ixranix.tt_application.Aplikacja.tekst;
import static pl.ixranix.tt_application.Aplikacja.zrodlo;

import java.math.BigDecimal;
import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.Year;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.xml.bind.JAXB;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1.ZasilenieCrpz;
import pl.ixranix.piecza.crpz.FormularzCRPZ;
import pl.ixranix.piecza.crpz.v1.GeneratorCRPZ;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.CzęśćDział2;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.CzęśćDział2Wiersz;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.Dział1A;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.Dział2;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.GminaIInne;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.JOPSLokalne;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.JednostkiOrg;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.MRiPS06;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.Metryczka;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.ZaOkres;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.Zatrudnienie;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.tt_application.Aplikacja;

/**
 * The pages of foster care (persons charged through notes, agreements with counties, decision
 * notifications, foster-care reports and the CRPZ feed), of the municipal foster care (obligations
 * to work with a family assistant), of the ministry reports (MRiPS-06, comparison, quick report,
 * POSILEK_05 check) and of the central register sets, through the running application: each page
 * on its entry event, the agreements of a county with none and with two, one saved and one saved
 * with its required fields left empty, the obligations of a family with none and with two saved
 * through the form, a person saved, a CRPZ feed generated with a family without a head, shown,
 * edited and saved, a DWiDZK report generated and shown, a salary shown with its contract, and
 * both set validations with a set of the 2020 schema and with one that breaks it.
 */
public class StronyPieczyIT {

	private static final String ZNACZNIK = "T3IT" + UUID.randomUUID().toString().substring(0, 6);

	private static HttpClient klient;

	private static final List<Path> pliki = new ArrayList<>();

	@BeforeClass
	public static void start() throws Exception {
		Aplikacja.start();
		Aplikacja.licencja(true);
		klient = Aplikacja.zalogowany();
	}

	@AfterClass
	public static void sprzatanie() throws Exception {
		// The pool's connections do not commit by themselves: each change runs in a transaction.
		Aplikacja.wTransakcji(() -> Aplikacja.jdbc().update("delete from OSOBA_PIECZA where NAZWISKO like ?", ZNACZNIK + "%"));
		Aplikacja.wTransakcji(() -> Aplikacja.jdbc().update("delete from PZ_POROZUMIENIE_POWIAT where NUMER like ?", ZNACZNIK + "%"));
		Aplikacja.wTransakcji(() -> Aplikacja.jdbc().update("delete from PZG_ZOBOWIAZANIE_ASYSTENT where SYGNATURA like ?", ZNACZNIK + "%"));
		Aplikacja.wTransakcji(() -> Aplikacja.jdbc().update("delete from PODMIOT_GOSP where NAZWA like ?", ZNACZNIK + "%"));
		Aplikacja.wTransakcji(() -> Aplikacja.jdbc().update("delete from UMOWA_RODZINA_ZAWODOWA where NR_UMOWY like ?", ZNACZNIK + "%"));
		for (Path plik : pliki) {
			Files.deleteIfExists(plik);
		}
	}

	/** The page the redirect of a saved form leads to. */
	private static HttpResponse<String> dalej(HttpResponse<String> odpowiedz) throws Exception {
		assertEquals(tekst(odpowiedz), 302, odpowiedz.statusCode());
		String dokad = odpowiedz.headers().firstValue("Location").get();
		return get(klient, dokad.substring(dokad.indexOf("/pomost") + "/pomost".length()));
	}

	private static Repozytorium repozytorium() {
		return Aplikacja.kontekst().getBean(Repozytorium.class);
	}

	@Test
	public void kazdaStronaObszaruSieOtwiera() throws Exception {
		// A CRPZ feed file of the application's own generator, for the pages that open one.
		FormularzCRPZ formularz = new FormularzCRPZ();
		formularz.setDataWygenerowania(LocalDate.now());
		ZasilenieCrpz.Metryczka.OsobaWysylajaca osoba = new ZasilenieCrpz.Metryczka.OsobaWysylajaca();
		osoba.setImie("Jan");
		osoba.setNazwisko(ZNACZNIK);
		formularz.setOsobaWysylajaca(osoba);
		Path katalogCrpz = repozytorium().zasilenieCrpzPath();
		Aplikacja.wTransakcji(() -> {
			try {
				Aplikacja.kontekst().getBean(GeneratorCRPZ.class).generuj(formularz);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		Path crpz;
		try (Stream<Path> w = Files.list(katalogCrpz)) {
			crpz = w.max(Comparator.comparing(p -> p.toFile().lastModified())).get();
		}
		pliki.add(crpz);
		Path mrips = mrips06();
		Path zbc = zbiorCentralny("ZBC.xml", true);
		Path zbcBezMetryczki = zbiorCentralny("ZBC-bez-metryczki.xml", false);

		List<String> bledy = new ArrayList<>();
		String[] adresy = {"/OsobaPiecza.action", "/OsobaPiecza.action?addOsobaPiecza=", "/OsobaPiecza.action?showOsobaPiecza=",
				"/OsobaPiecza.action?editOsobaPiecza=", "/OsobaPiecza.action?addPozycjaNoty=",
				"/porozumienia/ListaPorozumien.action", "/porozumienia/PorozumieniePowiat.action?edytuj=",
				"/porozumienia/PorozumieniePowiat.action?pokaz=", "/porozumienia/PorozumieniePowiat.action?dodajSwiadczenie=",
				"/porozumienia/PorozumieniePowiat.action?edytujOkresSwiadczenia=",
				"/decyzje/powiadomienie/InformacjaOPowiadomieniu.action?lista=",
				"/decyzje/powiadomienie/InformacjaOPowiadomieniu.action?pokaz=",
				"/sprawozdania/ListaSprawodan.action?lista=", "/sprawozdania/ListaSprawodan.action?lista=&rodzaj=CRPZ",
				"/sprawozdania/ministerialne/ListaSprawozdanPiecza.action?lista=", "/sprawozdania/ministerialne/DWiDZK.action?formularz=",
				"/sprawozdania/ministerialne/DWiDZK.action?niezgodnosciTabelaA=&rok=2024&kwartal=1",
				"/sprawozdania/ministerialne/sdsp/SDSP.action?formularz=", "/wrispz/ListaSprawozdan.action?lista=",
				"/wrispz/WRiSPZG.action?formularz=",
				"/sprawozdania/crpz/ZasilenieCrpz.action?pustyForm=", "/sprawozdania/crpz/ZasilenieCrpz.action?formularz=",
				"/sprawozdania/crpz/ZasilenieCrpz.action?deleteForm=", "/sprawozdania/crpz/ZasilenieCrpz.action?formularz=",
				"/sprawozdania/crpz/ZasilenieCrpz.action?waliduj=&sprawozdanie=" + crpz.getFileName(),
				"/sprawozdania/crpz/ZasilenieCrpz.action?prepareWyslij=&sprawozdanie=" + crpz.getFileName(),
				"/sprawozdania/crpz/ZasilenieCrpz.action?wyslij=&formularzWysylki.sprawozdanie=" + crpz.getFileName()
						+ "&formularzWysylki.identyfikator=a&formularzWysylki.haslo=b",
				"/asystentura/postanowienia/ListaZobowiazanDoPracyZAsystentem.action?lista=",
				"/asystentura/postanowienia/NoweZobowiazanieDoPracyZAsystentem.action?nowe=",
				"/asystentura/postanowienia/ZobowiazanieDoPracyZAsystentem.action?pokaz=",
				"/asystentura/postanowienia/ZobowiazanieDoPracyZAsystentem.action?edycja=",
				"/sprawozdania/PorownanieSprawozdania.action?katalog=" + ZNACZNIK + "&nazwa=" + ZNACZNIK,
				"/sprawozdania/SzybkieSprawozdanie.action?generuj=", "/sprawozdania/DozywianieWalidacja.action?listaNiezgodnosci=",
				"/zbiorycentralne/v20090722/LaczenieZbiorow.action",
				"/sprawozdania/crpz/ZasilenieCrpz.action?pokaz=&sprawozdanie=" + crpz.getFileName(),
				"/sprawozdania/crpz/ZasilenieCrpz.action?edytuj=&sprawozdanie=" + crpz.getFileName(),
				"/sprawozdania/mrips_06/v20231108/Sprawozdanie.action?edytuj=&sciezka=" + mrips,
				"/sprawozdania/mrips_06/v20241008/Sprawozdanie.action?edytuj=&sciezka=" + mrips,
				"/zbiorycentralne/v20200306/WalidacjaZbioru.action?sciezka=" + zbc, "/jsp/zbioryCentralne/v20090722/walidacja.jsp"};
		for (String adres : adresy) {
			String blad = bladStrony(adres, get(klient, adres));
			if (blad != null) {
				bledy.add(blad);
			}
		}
		assertTrue(String.join("\n", bledy), bledy.isEmpty());

		HttpResponse<String> edycja = get(klient, "/sprawozdania/mrips_06/v20241008/Sprawozdanie.action?edytuj=&sciezka=" + mrips);
		assertTrue(edycja.body(), edycja.body().contains("name=\"tresc.dzial1A.JOPSLokalne[0].ZTego.JOPSLokalne[0].podmiotProwadzacy.gmina.liczbaJednostek\""));
		assertTrue(edycja.body(), edycja.body().contains("name=\"tresc.dzial2.czesc1.dyrektor.zatrudnienie[0].ogolem\""));
		assertTrue(tekst(get(klient, "/sprawozdania/ListaSprawodan.action?lista=&rodzaj=CRPZ")).contains(crpz.getFileName().toString()));
		assertTrue(tekst(get(klient, "/sprawozdania/crpz/ZasilenieCrpz.action?pokaz=&sprawozdanie=" + crpz.getFileName())).contains("imie Jan"));

		// Both set validations check the set against the 2020 schema: a set of the schema passes it and
		// its rules are run, a set without its header is refused with the schema's errors.
		HttpResponse<String> zbior = get(klient, "/zbiorycentralne/v20200306/WalidacjaZbioru.action?sciezka=" + zbc);
		assertTrue(tekst(zbior), tekst(zbior).contains("Nie znaleziono błędów walidacji.") && !tekst(zbior).contains("Metryczka"));
		HttpResponse<String> bezMetryczki = get(klient, "/zbiorycentralne/v20200306/WalidacjaZbioru.action?sciezka=" + zbcBezMetryczki);
		assertEquals(null, bladStrony("bez metryczki", bezMetryczki));
		assertTrue(tekst(bezMetryczki), tekst(bezMetryczki).contains("Metryczka"));
		String zrodlo2009 = zrodlo(get(klient, "/jsp/zbioryCentralne/v20090722/walidacja.jsp"));
		for (Path plik : new Path[] {zbc, zbcBezMetryczki}) {
			HttpResponse<String> walidacja = post(klient, "/zbiorycentralne/v20090722/WalidacjaZbioru.action", "_sourcePage", zrodlo2009,
					"waliduj", "", "sciezka", plik.toString());
			assertEquals(null, bladStrony("waliduj " + plik, walidacja));
			assertEquals(tekst(walidacja), plik == zbcBezMetryczki, tekst(walidacja).contains("Metryczka"));
		}
	}

	/** A central register set of the 2020 schema, or, without its header, one that breaks it, in the reports folder. */
	private static Path zbiorCentralny(String nazwa, boolean zMetryczka) throws Exception {
		String metryczka = "<Metryczka><Data_Wyslania>2024-04-01</Data_Wyslania><Nadawca Kod_KESO=\"0212\" Kod_REGON=\"000000000\">"
				+ "<Pelna_Nazwa>" + ZNACZNIK + "</Pelna_Nazwa></Nadawca></Metryczka>";
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<P_ZBRCEN Wersja_Aplikacji=\"1\" Kod_Aplikacji=\"1\">"
				+ (zMetryczka ? metryczka : "") + "<Zbiory_Centralne><Zbior_Centralny><Kod_KESO>0212</Kod_KESO>"
				+ "<Za_Okres><Rok>2024</Rok><Kwartal>1</Kwartal></Za_Okres><Nr_Wykonania_Zbc>1</Nr_Wykonania_Zbc>"
				+ "<Kod_Aplikacji>1</Kod_Aplikacji><Wersja_Aplikacji>1</Wersja_Aplikacji><Nr_Zestawu_Slownikow>1</Nr_Zestawu_Slownikow>"
				+ "<Liczba_Rodzin_W_Systemie>0</Liczba_Rodzin_W_Systemie><Liczba_Utworzonych_Wywiadow>0</Liczba_Utworzonych_Wywiadow>"
				+ "<Wartosc_Swiadczen><POMOST><Kw1>0</Kw1><Kw2>0</Kw2><Kw3>0</Kw3><Kw4>0</Kw4></POMOST>"
				+ "<RB28-S><Kw1>0</Kw1><Kw2>0</Kw2><Kw3>0</Kw3><Kw4>0</Kw4></RB28-S></Wartosc_Swiadczen>"
				+ "<Procent_Zgodnosci><Kw1>0</Kw1><Kw2>0</Kw2><Kw3>0</Kw3><Kw4>0</Kw4></Procent_Zgodnosci>"
				+ "<Data_Utworzenia>2024-04-01</Data_Utworzenia></Zbior_Centralny></Zbiory_Centralne></P_ZBRCEN>\n";
		Path plik = Files.createDirectories(repozytorium().sprawozdaniaPath().resolve(ZNACZNIK)).resolve(nazwa);
		Files.writeString(plik, xml);
		pliki.add(0, plik);
		return plik;
	}

	/** An MRiPS-06 report of two levels in section 1A and a row of section 2, in the reports folder. */
	private static Path mrips06() throws Exception {
		MRiPS06 m = new MRiPS06();
		Metryczka metryczka = new Metryczka();
		ZaOkres okres = new ZaOkres();
		okres.setRok(Year.of(2024));
		metryczka.setZaOkres(okres);
		m.setMetryczka(metryczka);
		JOPSLokalne ops = jednostka("1");
		JOPSLokalne.ZTego zTego = new JOPSLokalne.ZTego();
		zTego.getJOPSLokalne().add(jednostka("1.1"));
		ops.setZTego(zTego);
		Dział1A dzial1A = new Dział1A();
		dzial1A.getJOPSLokalne().add(ops);
		m.setDzial1A(dzial1A);
		CzęśćDział2Wiersz dyrektor = new CzęśćDział2Wiersz();
		Zatrudnienie zatrudnienie = new Zatrudnienie();
		zatrudnienie.setPozycja("1");
		zatrudnienie.setOgolem(1);
		zatrudnienie.setPelneEtaty(BigDecimal.ONE);
		dyrektor.getZatrudnienie().add(zatrudnienie);
		CzęśćDział2 czesc = new CzęśćDział2();
		czesc.setOpis(ZNACZNIK);
		czesc.setDyrektor(dyrektor);
		Dział2 dzial2 = new Dział2();
		dzial2.setCzesc1(czesc);
		m.setDzial2(dzial2);
		Path plik = Files.createDirectories(repozytorium().sprawozdaniaPath().resolve(ZNACZNIK)).resolve("MRiPS-06.xml");
		JAXB.marshal(m, plik.toFile());
		pliki.add(plik);
		pliki.add(plik.getParent());
		return plik;
	}

	private static JOPSLokalne jednostka(String pozycja) {
		JednostkiOrg gmina = new JednostkiOrg();
		gmina.setLiczbaJednostek(1);
		GminaIInne podmiot = new GminaIInne();
		podmiot.setGmina(gmina);
		podmiot.setInne(new JednostkiOrg());
		JOPSLokalne jednostka = new JOPSLokalne();
		jednostka.setPozycja(pozycja);
		jednostka.setOpis("Jednostki " + pozycja);
		jednostka.setPodmiotProwadzacy(podmiot);
		return jednostka;
	}

	/** The text and hidden fields of a page made by a stylesheet, with their values. */
	private static List<String> pola(String strona) {
		List<String> pola = new ArrayList<>();
		Matcher m = Pattern.compile("<input type=\"(?:text|hidden)\" name=\"([^\"]*)\" value=\"([^\"]*)\">").matcher(strona);
		while (m.find()) {
			pola.add(m.group(1));
			pola.add(m.group(2).replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&"));
		}
		return pola;
	}

	@Test
	public void zasilenieCrpzRodzinyBezGlowyWygenerowanePokazaneIZapisane() throws Exception {
		Integer rodzina = Aplikacja.jdbc().queryForObject("select gen_id(GEN_RODZINA_ID, 1) from RDB$DATABASE", Integer.class);
		Aplikacja.wTransakcji(() -> Aplikacja.jdbc().update("insert into RODZINA (ID_RODZINY) values (?)", rodzina));
		try {
			String crpz = "/sprawozdania/crpz/ZasilenieCrpz.action";
			get(klient, crpz + "?pustyForm=");
			HttpResponse<String> formularz = get(klient, crpz + "?dodajRodzine=&r=" + rodzina);
			assertEquals(null, bladStrony("dodajRodzine", formularz));
			assertTrue(tekst(formularz), tekst(formularz).contains("Nie dodano głowy rodziny"));
			Path katalog = repozytorium().zasilenieCrpzPath();
			long przed = System.currentTimeMillis() - 1000;
			// The family has no head: its head's field is sent empty, as the form sends it.
			HttpResponse<String> wygenerowane = dalej(post(klient, crpz, "_sourcePage", zrodlo(formularz), "generuj", "",
					"formularz.dataWygenerowania", LocalDate.now().toString(), "formularz.osobaWysylajaca.imie", "Jan",
					"formularz.osobaWysylajaca.nazwisko", ZNACZNIK, "formularz.rodziny[0]", rodzina.toString(),
					"formularz.glowyRodzin[" + rodzina + "]", ""));
			assertEquals(null, bladStrony("generuj", wygenerowane));
			Path plik;
			try (Stream<Path> w = Files.list(katalog)) {
				plik = w.filter(p -> p.toFile().lastModified() >= przed).max(Comparator.comparing(p -> p.toFile().lastModified())).get();
			}
			pliki.add(0, plik);
			assertTrue(tekst(wygenerowane), tekst(wygenerowane).contains(plik.getFileName().toString()));

			String pokaz = crpz + "?pokaz=&sprawozdanie=" + plik.getFileName();
			assertTrue(tekst(get(klient, pokaz)), tekst(get(klient, pokaz)).contains("idRodzinyZastepczej IDRZ" + rodzina)
					&& tekst(get(klient, pokaz)).contains("nazwisko " + ZNACZNIK));
			HttpResponse<String> edycja = get(klient, crpz + "?edytuj=&sprawozdanie=" + plik.getFileName());
			List<String> pola = pola(edycja.body());
			assertTrue(edycja.body(), pola.contains("zasilenie.rodzinyZastepcze[0].idRodzinyZastepczej") && pola.contains(ZNACZNIK));
			pola.set(pola.indexOf(ZNACZNIK), ZNACZNIK + "Z");
			pola.add("zapisz");
			pola.add("");
			HttpResponse<String> zapisane = dalej(post(klient, crpz, pola.toArray(new String[0])));
			assertTrue(tekst(zapisane), tekst(zapisane).contains("nazwisko " + ZNACZNIK + "Z")
					&& tekst(zapisane).contains("idRodzinyZastepczej IDRZ" + rodzina));
		} finally {
			Aplikacja.wTransakcji(() -> Aplikacja.jdbc().update("delete from RODZINA where ID_RODZINY = ?", rodzina));
		}
	}

	@Test
	public void sprawozdanieDWiDZKWygenerowaneIPokazane() throws Exception {
		String dwidzk = "/sprawozdania/ministerialne/DWiDZK.action";
		HttpResponse<String> formularz = get(klient, dwidzk + "?formularz=");
		HttpResponse<String> lista = dalej(post(klient, dwidzk, "_sourcePage", zrodlo(formularz), "generuj", "", "rok", "2001",
				"kwartal", "1", "f.c1.pierwszyMiesiąc", "7"));
		Path plik = repozytorium().sprawozdanieDWiDZKPath().resolve("DWiDZK-2001-1.xml");
		pliki.add(0, plik);
		assertTrue(tekst(lista), tekst(lista).contains(plik.getFileName().toString()));
		for (String zdarzenie : new String[] {"pokaz", "edytuj"}) {
			HttpResponse<String> strona = get(klient, dwidzk + "?" + zdarzenie + "=&sprawozdanie=" + plik.toAbsolutePath());
			assertEquals(null, bladStrony(zdarzenie, strona));
			assertTrue(tekst(strona), tekst(strona).contains("2001, kwartał 1") && tekst(strona).contains("C.1 7"));
		}
	}

	@Test
	public void wynagrodzenieZUmowa() throws Exception {
		Integer umowa = Aplikacja.jdbc().queryForObject("select gen_id(GEN_UMOWA_RODZINA_ZAWODOWA_ID, 1) from RDB$DATABASE", Integer.class);
		// As the contract screen saves it: both annex flags set.
		Aplikacja.wTransakcji(() -> Aplikacja.jdbc().update("insert into UMOWA_RODZINA_ZAWODOWA (ID_UMOWY, NR_UMOWY, KWOTA_WYNAGRODZENIA, "
				+ "CZY_JEST_ANEKSEM, CZY_ANEKSOWANA) values (?, ?, 2500, 0, 0)", umowa, ZNACZNIK + "/U"));
		HttpResponse<String> wynagrodzenie = get(klient, "/wynagrodzenia/Wynagrodzenie.action?wynagrodzenie=" + umowa);
		assertEquals(null, bladStrony("wynagrodzenie", wynagrodzenie));
		assertTrue(tekst(wynagrodzenie), tekst(wynagrodzenie).contains("Numer umowy " + ZNACZNIK + "/U")
				&& tekst(wynagrodzenie).contains("Brak świadczeń."));
	}

	@Test
	public void porozumieniaPowiatuZadneIDwaIZapisBezWymaganych() throws Exception {
		Integer powiat = Aplikacja.jdbc().queryForObject("select gen_id(GEN_PODMIOT_GOSP_ID, 1) from RDB$DATABASE", Integer.class);
		Aplikacja.wTransakcji(() -> Aplikacja.jdbc().update("insert into PODMIOT_GOSP (ID_PODMIOTU, NAZWA) values (?, ?)", powiat, ZNACZNIK + " powiat"));
		String lista = "/porozumienia/ListaPorozumien.action?parametry.powiat=" + powiat;
		HttpResponse<String> zadne = get(klient, lista);
		assertEquals(null, bladStrony(lista, zadne));
		assertTrue(tekst(zadne), tekst(zadne).contains("Brak porozumień."));

		for (String numer : new String[] {"A", "B"}) {
			Aplikacja.wTransakcji(() -> Aplikacja.jdbc().update("insert into PZ_POROZUMIENIE_POWIAT (ID, NUMER, DATA_POROZUMIENIA, ID_PODMIOTU_POWIATU) "
					+ "values (gen_id(GEN_PZ_POROZUMIENIE_POWIAT_ID, 1), ?, current_date, ?)", ZNACZNIK + numer, powiat));
		}
		HttpResponse<String> dwa = get(klient, lista);
		assertEquals(null, bladStrony(lista, dwa));
		assertTrue(tekst(dwa), tekst(dwa).contains(ZNACZNIK + "A") && tekst(dwa).contains(ZNACZNIK + "B"));
		Long id = Aplikacja.jdbc().queryForObject("select min(ID) from PZ_POROZUMIENIE_POWIAT where NUMER like ?", Long.class, ZNACZNIK + "%");
		HttpResponse<String> porozumienie = get(klient, "/porozumienia/PorozumieniePowiat.action?pokaz=&porozumieniePowiat=" + id);
		assertEquals(null, bladStrony("pokaz", porozumienie));
		assertTrue(tekst(porozumienie), tekst(porozumienie).contains(ZNACZNIK + " powiat") && tekst(porozumienie).contains("Brak świadczeń."));

		HttpResponse<String> formularz = get(klient, "/porozumienia/PorozumieniePowiat.action?edytuj=");
		HttpResponse<String> zapisane = dalej(post(klient, "/porozumienia/PorozumieniePowiat.action", "_sourcePage", zrodlo(formularz),
				"zapisz", "", "porozumieniePowiat.numer", ZNACZNIK + "C", "porozumieniePowiat.dataPorozumienia", "2024-05-06",
				"porozumieniePowiat.powiat", powiat.toString()));
		assertEquals(null, bladStrony("zapisz", zapisane));
		assertTrue(tekst(zapisane), tekst(zapisane).contains("Numer " + ZNACZNIK + "C") && tekst(zapisane).contains("2024-05-06")
				&& tekst(zapisane).contains(ZNACZNIK + " powiat"));
		HttpResponse<String> bezNumeru = post(klient, "/porozumienia/PorozumieniePowiat.action", "_sourcePage", zrodlo(formularz),
				"zapisz", "", "porozumieniePowiat.numer", "", "porozumieniePowiat.powiat", powiat.toString());
		assertEquals(null, bladStrony("zapisz", bezNumeru));
		assertTrue(tekst(bezNumeru), tekst(bezNumeru).contains("Numer jest wymagane")
				&& tekst(bezNumeru).contains("Data Porozumienia jest wymagane"));
	}

	@Test
	public void osobaWPieczyZapisana() throws Exception {
		HttpResponse<String> nowa = get(klient, "/OsobaPiecza.action?addOsobaPiecza=");
		assertEquals(null, bladStrony("addOsobaPiecza", nowa));
		HttpResponse<String> zapisana = post(klient, "/OsobaPiecza.action", "_sourcePage", zrodlo(nowa), "saveOsobaPiecza", "",
				"osobaPiecza.nazwisko", ZNACZNIK + " Kowalska");
		assertEquals(null, bladStrony("saveOsobaPiecza", zapisana));
		assertTrue(tekst(zapisana), tekst(zapisana).contains("Nazwisko: " + ZNACZNIK + " Kowalska")
				&& tekst(zapisana).contains("Brak pozycji not księgowych."));
		HttpResponse<String> lista = get(klient, "/OsobaPiecza.action");
		assertTrue(tekst(lista), tekst(lista).contains(ZNACZNIK + " Kowalska"));
	}

	@Test
	public void zobowiazaniaRodzinyZadneIDwaZapisane() throws Exception {
		Integer rodzina = Aplikacja.jdbc().queryForObject("select gen_id(GEN_RODZINA_ID, 1) from RDB$DATABASE", Integer.class);
		Aplikacja.wTransakcji(() -> Aplikacja.jdbc().update("insert into RODZINA (ID_RODZINY) values (?)", rodzina));
		try {
			String lista = "/asystentura/postanowienia/ListaZobowiazanDoPracyZAsystentem.action?lista=&rodzina=" + rodzina;
			HttpResponse<String> zadne = get(klient, lista);
			assertEquals(null, bladStrony(lista, zadne));
			assertTrue(tekst(zadne), tekst(zadne).contains("Brak zobowiązań."));

			for (String sygnatura : new String[] {"/1", "/2"}) {
				HttpResponse<String> nowe = get(klient, "/asystentura/postanowienia/NoweZobowiazanieDoPracyZAsystentem.action?nowe=&rodzina=" + rodzina);
				assertEquals(null, bladStrony("nowe", nowe));
				HttpResponse<String> zapisane = dalej(post(klient, "/asystentura/postanowienia/NoweZobowiazanieDoPracyZAsystentem.action",
						"_sourcePage", zrodlo(nowe), "zapisz", "", "zobowiazanie.rodzinaZobowiazana", rodzina.toString(),
						"zobowiazanie.sygnatura", ZNACZNIK + sygnatura));
				assertEquals(null, bladStrony("zapisz", zapisane));
				assertTrue(tekst(zapisane), tekst(zapisane).contains(ZNACZNIK + sygnatura));
			}
			HttpResponse<String> dwa = get(klient, lista);
			assertTrue(tekst(dwa), tekst(dwa).contains(ZNACZNIK + "/1") && tekst(dwa).contains(ZNACZNIK + "/2"));
		} finally {
			Aplikacja.wTransakcji(() -> Aplikacja.jdbc().update("delete from PZG_ZOBOWIAZANIE_ASYSTENT where ID_RODZINY = ?", rodzina));
			Aplikacja.wTransakcji(() -> Aplikacja.jdbc().update("delete from RODZINA where ID_RODZINY = ?", rodzina));
		}
	}
}
