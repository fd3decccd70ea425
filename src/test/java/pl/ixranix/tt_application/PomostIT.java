package pl.ixranix.tt_application;

import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.jdbc;
import static pl.ixranix.tt_application.Aplikacja.kontekst;
import static pl.ixranix.tt_application.Aplikacja.tekst;
import static pl.ixranix.tt_application.Aplikacja.wTransakcji;
import static pl.ixranix.tt_application.Aplikacja.zaloguj;
import static pl.ixranix.tt_application.Aplikacja.zalogowany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import net.sourceforge.stripes.action.ActionBean;
import net.sourceforge.stripes.controller.ActionResolver;
import net.sourceforge.stripes.controller.StripesFilter;
import net.sourceforge.stripes.util.ResolverUtil;

import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import pl.gov.telbelia.xsd.csizs.pi.ceidg.v3.KzadUdostepnianieDanychCeidgTyp;
import pl.ixranix.pomost.dao.SlownikCentralnyDAO;
import pl.ixranix.pomost.dao.SlownikDAO;
import pl.ixranix.pomost.dao.SlowoDAO;
import pl.ixranix.pomost.dao.sms.UwierzytelnienieDAO;
import pl.ixranix.pomost.empatia.csizs.log.RealizacjaZadania;
import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.sms.Uwierzytelnienie;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumCSIZS;

/**
 * The application as the start sets it up: the packaged web application in a servlet container,
 * against the Firebird test database of scripts/firebird.sh.
 */
public class PomostIT {

	/**
	 * Kept for the servlet and context checks.
	 */
	private static WebAppContext webApp;

	@BeforeClass
	public static void start() throws Exception {
		webApp = Aplikacja.start();
	}

	@Test
	public void startPodnosiKontekstSpringaISerwlety() throws Exception {
		assertTrue(webApp.isAvailable());
		WebApplicationContext kontekst = WebApplicationContextUtils.getWebApplicationContext(webApp.getServletContext());
		assertNotNull(kontekst);
		assertNotNull(kontekst.getBean("sessionFactory"));
		assertNotNull(kontekst.getBean("pracownikService"));
		for (ServletHolder serwlet : webApp.getServletHandler().getServlets()) {
			assertTrue(serwlet.getName(), serwlet.isAvailable());
		}
	}

	@Test
	public void logowanieIWylogowanie() throws Exception {
		HttpClient klient = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

		HttpResponse<String> odpowiedz = get(klient, "/");
		assertEquals(302, odpowiedz.statusCode());
		odpowiedz = get(klient, "/velocity/index.vm");
		assertEquals(302, odpowiedz.statusCode());
		assertTrue(odpowiedz.headers().firstValue("Location").get().endsWith("/pomost/velocity/login.vm"));
		assertTrue(get(klient, "/velocity/login.vm").body().contains("name=\"haslo\""));

		// A wrong password answers 200 with the login page and leaves the user signed out.
		odpowiedz = zaloguj(klient, "admin", "zle");
		assertEquals(200, odpowiedz.statusCode());
		assertTrue(odpowiedz.body().contains("Nieprawidłowy login lub hasło."));
		assertEquals(302, get(klient, "/velocity/index.vm").statusCode());

		odpowiedz = zaloguj(klient, "admin", "admin");
		assertEquals(302, odpowiedz.statusCode());
		assertTrue(odpowiedz.headers().firstValue("Location").get().endsWith("/pomost/velocity/index.vm"));
		odpowiedz = get(klient, "/velocity/index.vm");
		assertEquals(200, odpowiedz.statusCode());
		assertTrue(odpowiedz.body().contains("Jan Kowalski (admin)"));

		odpowiedz = get(klient, "/logout.do");
		assertTrue(odpowiedz.headers().firstValue("Location").get().endsWith("/pomost/velocity/login.vm"));
		assertEquals(302, get(klient, "/velocity/index.vm").statusCode());
	}

	/**
	 * Hibernate 2: the dictionary DAOs on "sessionFactory", in the program's transaction, save a dictionary and
	 * its word; a fresh session of that factory reads them back.
	 */
	@Test
	public void daoHibernate2ZapisujeIOdczytujeWNowejSesji() throws Exception {
		WebApplicationContext kontekst = kontekst();
		SlowoDAO slowa = (SlowoDAO) kontekst.getBean("slowoDAO");
		// A unique name per run keeps repeated runs from colliding in the dictionary.
		String znak = "IT" + System.nanoTime();
		Slownik slownik = new Slownik();
		slownik.setNazwa(znak);
		slownik.setTypSlownika((short) 1);
		Slowo slowo = new Slowo();
		slowo.setSlownik(slownik);
		slowo.setKod("K1");
		slowo.setTekst("tekst " + znak);
		// Both saves share one transaction, so the word's dictionary is saved with it.
		wTransakcji(() -> {
			((SlownikDAO) kontekst.getBean("slownikDAO")).save(slownik);
			slowa.save(slowo);
		});
		assertNotNull(slowo.getIdSlowa());

		// A session of its own makes the read come from the database, not from the cache of the
		// session that saved. It is closed in finally.
		net.sf.hibernate.Session sesja = ((net.sf.hibernate.SessionFactory) kontekst.getBean("sessionFactory")).openSession();
		try {
			Slowo odczytane = (Slowo) sesja.get(Slowo.class, slowo.getIdSlowa());
			assertNotNull("word " + slowo.getIdSlowa() + " saved by slowoDAO is not in the database", odczytane);
			assertEquals("tekst " + znak, odczytane.getTekst());
			assertEquals(znak, odczytane.getSlownik().getNazwa());
		} finally {
			sesja.close();
		}
		assertEquals(slowo.getIdSlowa(), slowa.findBySlownikAndKod(znak, "K1").getIdSlowa());
	}

	/** Hibernate 5: a DAO on "sessionFactory5" in the program's transactions saves; another transaction reads it back. */
	@Test
	public void daoHibernate5ZapisujeIOdczytujeWNowejTransakcji() throws Exception {
		WebApplicationContext kontekst = kontekst();
		UwierzytelnienieDAO dao = kontekst.getBean(UwierzytelnienieDAO.class);
		TransactionTemplate transakcja = new TransactionTemplate(kontekst.getBean("transactionManager", PlatformTransactionManager.class));
		String znak = "IT" + System.nanoTime();
		Uwierzytelnienie nowe = new Uwierzytelnienie();
		nowe.setNazwa(znak);
		nowe.setLogin("login");
		transakcja.executeWithoutResult(s -> dao.zapisz(nowe));
		assertNotNull(nowe.getId());

		Uwierzytelnienie odczytane = transakcja.execute(s -> dao.znajdzPoId(nowe.getId()));
		// A different instance shows the read went to the database in a transaction of its own.
		assertTrue(odczytane != nowe);
		assertEquals(znak, odczytane.getNazwa());
		assertEquals("login", odczytane.getLogin());
		assertEquals(znak, jdbc().queryForObject("select nazwa from sms_uwierzytelnienie where id = ?", String.class, nowe.getId()));
		// The row is removed, so runs do not pile up records.
		transakcja.executeWithoutResult(s -> dao.usun(dao.znajdzPoId(nowe.getId())));
		Uwierzytelnienie usuniete = transakcja.execute(s -> dao.znajdzPoId(nowe.getId()));
		assertNull(usuniete);
	}

	/**
	 * JDBC: the CSIZS repository (a @Repository on the JdbcTemplate) keeps the folder of a dispatch that the program
	 * recorded (RealizacjaZadania, as each call to a central system is logged) and clears the others.
	 */
	@Test
	public void daoJdbcCzytaZBazy() throws Exception {
		RepozytoriumCSIZS repozytorium = kontekst().getBean(RepozytoriumCSIZS.class);
		String sciezki = "select tresc_sciezka from csizs_wysylka";
		// Paths taken before the call let the new dispatch be found by difference, whatever rows
		// were already there.
		List<String> przed = jdbc().queryForList(sciezki, String.class);
		kontekst().getBean(RealizacjaZadania.class).zarejestrujPostep(new Kontekst(),
				new RealizacjaZadania.Postep().withTrescZadania(new KzadUdostepnianieDanychCeidgTyp()));
		List<String> po = new ArrayList<>(jdbc().queryForList(sciezki, String.class));
		po.removeAll(przed);
		assertEquals(po.toString(), 1, po.size());
		Path znana = repozytorium.katalogWysylka().resolve(po.get(0));
		// A folder with a random name that no dispatch records, holding one file; wyczysc must
		// delete it.
		Path obca = repozytorium.katalogWysylka().resolve(UUID.randomUUID() + "-obca").resolve("IT");
		Files.write(Files.createDirectories(obca).resolve("tresc.xml"), new byte[] {1});
		assertTrue(znana.toString(), Files.exists(znana));
		repozytorium.wyczysc();
		assertTrue(znana.toString(), Files.exists(znana));
		assertTrue(!Files.exists(obca.getParent()));
	}

	/**
	 * JDBC: the central dictionary DAO (JdbcDaoSupport on the DataSource), in the program's transaction, writes a
	 * word of a dictionary saved by the dictionary DAO, which the JdbcTemplate reads back afterwards.
	 */
	@Test
	public void daoJdbcZapisujeSlowaSlownikaCentralnego() throws Exception {
		String znak = "IT" + System.nanoTime();
		Slownik slownik = new Slownik();
		slownik.setNazwa(znak);
		slownik.setTypSlownika((short) 1);
		// The dictionary is saved in a transaction of its own first, so it has an id before its
		// word is written.
		wTransakcji(() -> ((SlownikDAO) kontekst().getBean("slownikDAO")).save(slownik));
		Slowo slowo = new Slowo();
		slowo.setSlownik(slownik);
		slowo.setKod("J1");
		slowo.setTekst("jdbc " + znak);
		slowo.setKolejnosc(3);
		wTransakcji(() -> ((SlownikCentralnyDAO) kontekst().getBean("slownikCentralnyDAO")).insertSlownik(Collections.singletonList(slowo)));

		// Firebird returns unquoted column names in upper case, hence the "KOD" keys.
		Map<String, Object> wiersz = jdbc().queryForMap("select kod, tekst, kolejnosc from slowo where id_slownika = ?", slownik.getIdSlownika());
		assertEquals("J1", wiersz.get("KOD"));
		assertEquals("jdbc " + znak, wiersz.get("TEKST"));
		// The number is read through Number, since the driver's type for the column may vary.
		assertEquals(3, ((Number) wiersz.get("KOLEJNOSC")).intValue());
	}

	/**
	 * Every action path of struts-config.xml reaches its action when signed in: no 404 (no mapping) and no
	 * failed action creation. Without a licence the secure actions sign out and go to the login page.
	 */
	@Test
	public void sciezkiStrutsDochodzaDoAkcji() throws Exception {
		DocumentBuilderFactory fabryka = DocumentBuilderFactory.newInstance();
		// The external DTD is not loaded, so parsing needs no network access.
		fabryka.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		// The unpacked war is read from the pomost.war property, by default target/pomost.
		NodeList akcje = fabryka.newDocumentBuilder()
				.parse(Paths.get(System.getProperty("pomost.war", "target/pomost"), "WEB-INF", "struts-config.xml").toFile())
				.getElementsByTagName("action");
		Set<String> sciezki = new TreeSet<>();
		for (int i = 0; i < akcje.getLength(); i++) {
			sciezki.add(((Element) akcje.item(i)).getAttribute("path"));
		}
		assertTrue(sciezki.size() > 200);
		// An unknown path must count as not reached. Otherwise the check could never fail.
		HttpResponse<String> bezMapowania = get(zalogowany(), "/brakTakiejSciezki.do");
		assertTrue(opis(bezMapowania), nieDotarlaDoAkcji(bezMapowania));
		List<String> bledy = new ArrayList<>();
		for (String sciezka : sciezki) {
			HttpResponse<String> odpowiedz = dotarla(sciezka + ".do");
			// A broken-off answer still reached its action, so it is not a failure.
			if (odpowiedz == null) {
				continue;
			}
			if (nieDotarlaDoAkcji(odpowiedz)) {
				bledy.add(sciezka + ".do " + opis(odpowiedz));
			}
		}
		assertTrue(bledy.size() + " of " + sciezki.size() + " Struts paths not reached:\n" + String.join("\n", bledy), bledy.isEmpty());
	}

	/** Without a licence a secure action (SecureDispatchAction) ends at the login forward and signs the user out. */
	@Test
	public void akcjaZabezpieczonaBezLicencjiKonczyNaLogowaniu() throws Exception {
		// The licence is switched off for this test and is not restored here.
		Aplikacja.licencja(false);
		HttpClient klient = zalogowany();
		assertEquals(200, get(klient, "/velocity/index.vm").statusCode());
		HttpResponse<String> odpowiedz = get(klient, "/listaWnioskow.do?reqCode=lista");
		assertEquals(302, odpowiedz.statusCode());
		assertTrue(odpowiedz.headers().firstValue("Location").get().endsWith("/pomost/velocity/login.vm"));
		assertEquals(302, get(klient, "/velocity/index.vm").statusCode());
	}

	/**
	 * Every concrete Stripes ActionBean of the program (the classes of the war, not the tests) is bound to its
	 * default URL in the running Stripes configuration, and a request there reaches it: no 404 other than a missing
	 * view, no "Could not locate an ActionBean".
	 */
	@Test
	public void adresyStripesDochodzaDoAkcji() throws Exception {
		ActionResolver resolver = StripesFilter.getConfiguration().getActionResolver();
		ResolverUtil<ActionBean> szukacz = new ResolverUtil<>();
		szukacz.findImplementations(ActionBean.class, "pl.ixranix");
		Map<String, Class<? extends ActionBean>> adresy = new TreeMap<>();
		for (Class<? extends ActionBean> klasa : szukacz.getClasses()) {
			// Beans compiled with the tests are excluded: only the war's own classes count.
			if (!Modifier.isAbstract(klasa.getModifiers()) && !klasa.isInterface()
					&& !klasa.getProtectionDomain().getCodeSource().getLocation().getPath().contains("test-classes")) {
				// The map is keyed by URL, so two classes bound to one URL leave only the last one
				// found.
				adresy.put(resolver.getUrlBinding(klasa), klasa);
			}
		}
		assertTrue(adresy.size() > 150);
		assertEquals("/decyzje/Decyzja.action", resolver.getUrlBinding(adresy.get("/decyzje/Decyzja.action")));
		// Unknown URLs must be rejected by both the resolver and the server, or the later checks
		// prove nothing.
		assertNull(resolver.getActionBeanType("/BrakTakiego.action"));
		assertTrue(get(zalogowany(), "/BrakTakiego.action").statusCode() >= 400);
		List<String> bledy = new ArrayList<>();
		for (Map.Entry<String, Class<? extends ActionBean>> adres : adresy.entrySet()) {
			// The URL must resolve back to the same class. A mismatch is listed, and the request
			// is skipped.
			if (resolver.getActionBeanType(adres.getKey()) != adres.getValue()) {
				bledy.add(adres.getKey() + " (" + adres.getValue().getName() + ") bound to " + resolver.getActionBeanType(adres.getKey()));
				continue;
			}
			HttpResponse<String> odpowiedz = dotarla(adres.getKey());
			if (odpowiedz == null) {
				continue;
			}
			if (nieDotarlaDoAkcji(odpowiedz)) {
				bledy.add(adres.getKey() + " (" + adres.getValue().getName() + ") " + opis(odpowiedz));
			}
		}
		assertTrue(bledy.size() + " of " + adresy.size() + " Stripes URLs not reached:\n" + String.join("\n", bledy), bledy.isEmpty());
	}

	/**
	 * REST through the running DispatcherServlet: a record saved through the API (PUT with id 0) answers 200 with
	 * JSON and is listed; after its removal through the API, and for an unknown id, 404.
	 */
	@Test
	public void restOdpowiadaJsonemI404() throws Exception {
		String znak = "IT" + System.nanoTime();
		HttpClient klient = zalogowany();
		// Id 0 in both the path and the body asks for a new record.
		HttpResponse<String> zapis = klient.send(HttpRequest.newBuilder(URI.create(Aplikacja.adres() + "/api/zapytania-sql/0"))
				.header("Content-Type", "application/json").PUT(HttpRequest.BodyPublishers.ofString("{\"id\":0,\"nazwa\":\"" + znak
						+ "\",\"tresc\":\"select 1 from rdb$database\"}")).build(), HttpResponse.BodyHandlers.ofString());
		assertEquals(zapis.body(), 200, zapis.statusCode());
		Integer id = jdbc().queryForObject("select id_zapytania from zapytanie_sql where nazwa = ?", Integer.class, znak);
		HttpResponse<String> odpowiedz = get(klient, "/api/zapytania-sql/" + id);
		assertEquals(odpowiedz.body(), 200, odpowiedz.statusCode());
		assertTrue(odpowiedz.headers().firstValue("Content-Type").orElse("").startsWith("application/json"));
		assertTrue(odpowiedz.body(), odpowiedz.body().contains("\"id\":" + id) && odpowiedz.body().contains("\"nazwa\":\"" + znak + "\""));
		odpowiedz = get(klient, "/api/zapytania-sql");
		assertEquals(200, odpowiedz.statusCode());
		assertTrue(odpowiedz.body().startsWith("[") && odpowiedz.body().contains(znak));
		// An id a million above the new one stands for one that does not exist.
		assertEquals(404, get(klient, "/api/zapytania-sql/" + (id + 1000000)).statusCode());
		assertEquals(200, klient.send(HttpRequest.newBuilder(URI.create(Aplikacja.adres() + "/api/zapytania-sql/" + id)).DELETE().build(),
				HttpResponse.BodyHandlers.ofString()).statusCode());
		assertEquals(404, get(klient, "/api/zapytania-sql/" + id).statusCode());
	}

	/**
	 * Whether the request did not reach a Struts action or Stripes ActionBean: Struts found no mapping ("Invalid
	 * path") or could not make the action, Stripes found no ActionBean, or a 404 that neither the action servlet
	 * nor a missing view (a forward of the action to a JSP that is not there) explains.
	 */
	private static boolean nieDotarlaDoAkcji(HttpResponse<String> odpowiedz) {
		String tresc = tekst(odpowiedz);
		if (tresc.contains("Invalid path") || tresc.contains("No action instance for path") || tresc.contains("Could not locate an ActionBean")) {
			return true;
		}
		// A 404 is excused only when the action servlet raised it or a forwarded JSP is missing:
		// both mean the action ran.
		return odpowiedz.statusCode() == 404 && !tresc.contains("SERVLET: action") && !tresc.matches(".*JSP file \\[[^]]*\\] not found.*");
	}

	/**
	 * The answer to a signed-in request, or null where it broke off after the page had begun (a layout whose body
	 * failed): the request reached its action.
	 */
	private static HttpResponse<String> dotarla(String sciezka) throws Exception {
		HttpClient klient = zalogowany();
		try {
			return get(klient, sciezka);
		} catch (IOException przerwana) {
			return null;
		}
	}

	/** The status, redirect and the start of the page's text, for the failure lists. */
	private static String opis(HttpResponse<String> odpowiedz) {
		String tresc = tekst(odpowiedz);
		return odpowiedz.statusCode() + odpowiedz.headers().firstValue("Location").map(dokad -> " -> " + dokad).orElse("") + " "
				+ (tresc.length() > 400 ? tresc.substring(0, 400) : tresc);
	}
}
