package pl.ixranix.piecza.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.post;
import static pl.ixranix.tt_application.Aplikacja.tekst;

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
 * on its entry event, the agreements of a county with none and with two, the obligations of a
 * family with none and with two saved through the form, a person saved and a form saved with its
 * required fields left empty.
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
		for (Path plik : pliki) {
			Files.deleteIfExists(plik);
		}
	}

	private static String blad(String adres, HttpResponse<String> odpowiedz) {
		String tresc = odpowiedz.body();
		if (odpowiedz.statusCode() >= 400 || tresc.contains("Exception") || tresc.contains("Stripes validation error report")
				|| tresc.contains("not found") || !tresc.contains("<h2>")) {
			String t = tekst(odpowiedz);
			return adres + ": " + odpowiedz.statusCode() + " " + t.substring(0, Math.min(300, t.length()));
		}
		return null;
	}

	/** The page the redirect of a saved form leads to. */
	private static HttpResponse<String> dalej(HttpResponse<String> odpowiedz) throws Exception {
		assertEquals(tekst(odpowiedz), 302, odpowiedz.statusCode());
		String dokad = odpowiedz.headers().firstValue("Location").get();
		return get(klient, dokad.substring(dokad.indexOf("/pomost") + "/pomost".length()));
	}

	/** The _sourcePage of the first form of the page, which brings a failed save back to it. */
	private static String zrodlo(HttpResponse<String> strona) {
		Matcher m = Pattern.compile("name=\"_sourcePage\" value=\"([^\"]*)\"").matcher(strona.body());
		assertTrue(strona.body(), m.find());
		return m.group(1);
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
				// The set validations need the register's schemas; their pages are opened by themselves.
				"/jsp/zbioryCentralne/v20090722/walidacja.jsp", "/jsp/zbioryCentralne/v20200306/walidacja.jsp"};
		List<String> wszystkie = new ArrayList<>(List.of(adresy));
		if (sciezkiWiazane()) {
			wszystkie.add("/sprawozdania/mrips_06/v20231108/Sprawozdanie.action?edytuj=&sciezka=" + mrips);
			wszystkie.add("/sprawozdania/mrips_06/v20241008/Sprawozdanie.action?edytuj=&sciezka=" + mrips);
		}
		for (String adres : wszystkie) {
			String blad = blad(adres, get(klient, adres));
			if (blad != null) {
				bledy.add(blad);
			}
		}
		assertTrue(String.join("\n", bledy), bledy.isEmpty());

		if (sciezkiWiazane()) {
			HttpResponse<String> edycja = get(klient, "/sprawozdania/mrips_06/v20241008/Sprawozdanie.action?edytuj=&sciezka=" + mrips);
			assertTrue(edycja.body(), edycja.body().contains("name=\"tresc.dzial1A.JOPSLokalne[0].ZTego.JOPSLokalne[0].podmiotProwadzacy.gmina.liczbaJednostek\""));
			assertTrue(edycja.body(), edycja.body().contains("name=\"tresc.dzial2.czesc1.dyrektor.zatrudnienie[0].ogolem\""));
		}
		assertTrue(tekst(get(klient, "/sprawozdania/ListaSprawodan.action?lista=&rodzaj=CRPZ")).contains(crpz.getFileName().toString()));
	}

	/**
	 * Whether the Stripes screens bind a path (the MRiPS-06 report is opened by its file's path):
	 * the type converter of the value types binds it.
	 */
	private static boolean sciezkiWiazane() {
		try {
			Class.forName("net.sourceforge.stripes.WartoscTypeConverter");
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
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

	@Test
	public void porozumieniaPowiatuZadneIDwaIZapisBezWymaganych() throws Exception {
		Integer powiat = Aplikacja.jdbc().queryForObject("select gen_id(GEN_PODMIOT_GOSP_ID, 1) from RDB$DATABASE", Integer.class);
		Aplikacja.wTransakcji(() -> Aplikacja.jdbc().update("insert into PODMIOT_GOSP (ID_PODMIOTU, NAZWA) values (?, ?)", powiat, ZNACZNIK + " powiat"));
		String lista = "/porozumienia/ListaPorozumien.action?parametry.powiat=" + powiat;
		HttpResponse<String> zadne = get(klient, lista);
		assertEquals(null, blad(lista, zadne));
		assertTrue(tekst(zadne), tekst(zadne).contains("Brak porozumień."));

		for (String numer : new String[] {"A", "B"}) {
			Aplikacja.wTransakcji(() -> Aplikacja.jdbc().update("insert into PZ_POROZUMIENIE_POWIAT (ID, NUMER, DATA_POROZUMIENIA, ID_PODMIOTU_POWIATU) "
					+ "values (gen_id(GEN_PZ_POROZUMIENIE_POWIAT_ID, 1), ?, current_date, ?)", ZNACZNIK + numer, powiat));
		}
		HttpResponse<String> dwa = get(klient, lista);
		assertEquals(null, blad(lista, dwa));
		assertTrue(tekst(dwa), tekst(dwa).contains(ZNACZNIK + "A") && tekst(dwa).contains(ZNACZNIK + "B"));
		Long id = Aplikacja.jdbc().queryForObject("select min(ID) from PZ_POROZUMIENIE_POWIAT where NUMER like ?", Long.class, ZNACZNIK + "%");
		HttpResponse<String> porozumienie = get(klient, "/porozumienia/PorozumieniePowiat.action?pokaz=&porozumieniePowiat=" + id);
		assertEquals(null, blad("pokaz", porozumienie));
		assertTrue(tekst(porozumienie), tekst(porozumienie).contains(ZNACZNIK + " powiat") && tekst(porozumienie).contains("Brak świadczeń."));

		HttpResponse<String> formularz = get(klient, "/porozumienia/PorozumieniePowiat.action?edytuj=");
		HttpResponse<String> bezNumeru = post(klient, "/porozumienia/PorozumieniePowiat.action", "_sourcePage", zrodlo(formularz),
				"zapisz", "", "porozumieniePowiat.numer", "", "porozumieniePowiat.powiat", powiat.toString());
		assertEquals(null, blad("zapisz", bezNumeru));
		assertTrue(tekst(bezNumeru), tekst(bezNumeru).contains("Numer jest wymagane")
				&& tekst(bezNumeru).contains("Data Porozumienia jest wymagane"));
	}

	@Test
	public void osobaWPieczyZapisana() throws Exception {
		HttpResponse<String> nowa = get(klient, "/OsobaPiecza.action?addOsobaPiecza=");
		assertEquals(null, blad("addOsobaPiecza", nowa));
		HttpResponse<String> zapisana = post(klient, "/OsobaPiecza.action", "_sourcePage", zrodlo(nowa), "saveOsobaPiecza", "",
				"osobaPiecza.nazwisko", ZNACZNIK + " Kowalska");
		assertEquals(null, blad("saveOsobaPiecza", zapisana));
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
			assertEquals(null, blad(lista, zadne));
			assertTrue(tekst(zadne), tekst(zadne).contains("Brak zobowiązań."));

			for (String sygnatura : new String[] {"/1", "/2"}) {
				HttpResponse<String> nowe = get(klient, "/asystentura/postanowienia/NoweZobowiazanieDoPracyZAsystentem.action?nowe=&rodzina=" + rodzina);
				assertEquals(null, blad("nowe", nowe));
				HttpResponse<String> zapisane = dalej(post(klient, "/asystentura/postanowienia/NoweZobowiazanieDoPracyZAsystentem.action",
						"_sourcePage", zrodlo(nowe), "zapisz", "", "zobowiazanie.rodzinaZobowiazana", rodzina.toString(),
						"zobowiazanie.sygnatura", ZNACZNIK + sygnatura));
				assertEquals(null, blad("zapisz", zapisane));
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
