package pl.ixranix.tt_application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.eclipse.jetty.annotations.ServletContainerInitializersStarter;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.webapp.WebAppContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

import pl.ixranix.pomost.util.Licencja;

/**
 * The application as the start sets it up: the packaged web application in a servlet container, against the
 * Firebird test database of scripts/firebird.sh (or the one that "pomost.db.url" names), with the stand-ins of the
 * outside servers (stubs/src/serwery) beside it, as mvn jetty:run serves them. Started once for all the tests that
 * go through it, and stopped when their JVM ends.
 */
public final class Aplikacja {

	/**
	 * The signs of a failed page in its HTML: the container's error page, an exception's name or its stack trace (a
	 * JSP's JasperException among them), the Stripes validation error report, a JSP or resource not found, and the
	 * program's error page (STRONA_BLEDU).
	 */
	private static final String[] ZNAKI_BLEDU = {"HTTP ERROR", "Exception", "Caused by:", "Stacktrace", "Stack trace",
			"Stripes validation error report", "JSP file", "not found", "Wystąpił błąd"};

	/** The program's error page: the Tiles definition its exception handlers forward to, and the heading it shows. */
	private static final String STRONA_BLEDU = ".exceptionPage";
	private static final String NAGLOWEK_STRONY_BLEDU = "<h2>Wystąpił błąd</h2>";

	/**
	 * What a screen shows when its call to an outside server fails (the stand-ins answer the CSIZS services with a
	 * fault): Spring's message of the failed call, which names its exception. The page itself rendered; for the
	 * "dozwolone" of blad on the screens that report such a call.
	 */
	public static final String BLAD_USLUGI_ZEWNETRZNEJ = "nested exception is [\\w.$]+Exception";

	private static Server server;
	private static WebAppContext webApp;
	private static String adres;

	private Aplikacja() {
	}

	public static synchronized WebAppContext start() throws Exception {
		if (server != null) {
			return webApp;
		}
		server = new Server();
		ServerConnector polaczenie = new ServerConnector(server);
		polaczenie.setPort(Integer.getInteger("pomost.port", 0));
		server.addConnector(polaczenie);
		polaczenie.open();
		adres = "http://localhost:" + polaczenie.getLocalPort() + "/pomost";
		// The site's settings point the application at the test database, and the outside servers'
		// addresses (http://localhost:8080/... in properties.xml) at the stand-ins served here.
		Path conf = Files.createDirectories(Paths.get(System.getProperty("catalina.base", "target/catalina-test"), "conf"));
		Properties ustawienia = new Properties();
		try (InputStream domyslne = Aplikacja.class.getResourceAsStream("/properties.xml")) {
			ustawienia.loadFromXML(domyslne);
		}
		ustawienia.replaceAll((klucz, wartosc) -> wartosc.toString().replace("http://localhost:8080/", "http://localhost:" + polaczenie.getLocalPort() + "/"));
		ustawienia.setProperty("db.url", System.getProperty("pomost.db.url", "jdbc:firebirdsql://localhost:3050/pomost_test?encoding=UTF8"));
		try (OutputStream plik = Files.newOutputStream(conf.resolve("pomost.xml"))) {
			ustawienia.storeToXML(plik, null, "UTF-8");
		}
		// The stand-ins' SMTP server takes a free port, so that a test run and a running program do not share one.
		System.setProperty("serwery.smtp.port", System.getProperty("serwery.smtp.port", "0"));
		WebAppContext serwery = new WebAppContext("stubs/src/serwery/webapp", "/");
		serwery.setParentLoaderPriority(true);
		webApp = new WebAppContext(System.getProperty("pomost.war", "target/pomost"), "/pomost");
		webApp.setThrowUnavailableOnStartupException(true);
		webApp.setParentLoaderPriority(true);
		webApp.setAttribute("org.eclipse.jetty.containerInitializers",
				Arrays.asList(new ContainerInitializer(new JettyJasperInitializer(), null)));
		webApp.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
		webApp.addBean(new ServletContainerInitializersStarter(webApp), true);
		server.setHandler(new ContextHandlerCollection(webApp, serwery));
		server.start();
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			try {
				server.stop();
			} catch (Exception e) {
				// the JVM ends anyway
			}
		}));
		return webApp;
	}

	public static String adres() {
		return adres;
	}

	/**
	 * Puts a licence in force into the servlet context, or takes it away: the test begins behind the licence check,
	 * as the screen tests do; the program's own start never does this.
	 */
	public static void licencja(boolean wazna) {
		if (wazna) {
			webApp.getServletContext().setAttribute("ttLicencja", new Licencja() {
				@Override
				public boolean isLicencjaWazna() {
					return true;
				}

				@Override
				public boolean isPomocGminaWazna() {
					return true;
				}

				@Override
				public boolean isPomocPowiatWazna() {
					return true;
				}

				@Override
				public boolean isPieczaGminaWazna() {
					return true;
				}

				@Override
				public boolean isPieczaPowiatWazna() {
					return true;
				}

				@Override
				public boolean isPrzelewyWazne() {
					return true;
				}
			});
		} else {
			webApp.getServletContext().removeAttribute("ttLicencja");
		}
	}

	public static WebApplicationContext kontekst() {
		return WebApplicationContextUtils.getRequiredWebApplicationContext(webApp.getServletContext());
	}

	/** Runs the work in a transaction of the program's "transactionManager", as its @Transactional services do. */
	public static void wTransakcji(Runnable praca) {
		new TransactionTemplate(kontekst().getBean("transactionManager", PlatformTransactionManager.class))
				.executeWithoutResult(stan -> praca.run());
	}

	public static JdbcTemplate jdbc() {
		return kontekst().getBean("jdbcTemplate", JdbcTemplate.class);
	}

	/** A client signed in as admin/admin. */
	public static HttpClient zalogowany() throws Exception {
		HttpClient klient = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
		HttpResponse<String> odpowiedz = zaloguj(klient, "admin", "admin");
		assertEquals(302, odpowiedz.statusCode());
		String dokad = odpowiedz.headers().firstValue("Location").get();
		assertTrue(dokad, dokad.matches(".*/pomost/velocity/index\\.vm(;jsessionid=.*)?"));
		return klient;
	}

	public static HttpResponse<String> zaloguj(HttpClient klient, String login, String haslo) throws Exception {
		return post(klient, "/login.do", "login", login, "haslo", haslo);
	}

	public static HttpResponse<String> get(HttpClient klient, String sciezka) throws Exception {
		return klient.send(HttpRequest.newBuilder(URI.create(adres + sciezka)).build(), HttpResponse.BodyHandlers.ofString());
	}

	/** Posts a form: the names and values in turn. */
	public static HttpResponse<String> post(HttpClient klient, String sciezka, String... nazwyIWartosci) throws Exception {
		StringJoiner formularz = new StringJoiner("&");
		for (int i = 0; i < nazwyIWartosci.length; i += 2) {
			formularz.add(URLEncoder.encode(nazwyIWartosci[i], StandardCharsets.UTF_8) + "="
					+ URLEncoder.encode(nazwyIWartosci[i + 1], StandardCharsets.UTF_8));
		}
		return klient.send(HttpRequest.newBuilder(URI.create(adres + sciezka))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(formularz.toString())).build(),
				HttpResponse.BodyHandlers.ofString());
	}

	/**
	 * Posts the names and values as a multipart form (as the pages with a file field send it),
	 * with a small text file of that content in the named field when one is given.
	 */
	public static HttpResponse<String> wieloczesciowo(HttpClient klient, String sciezka, String[] nazwyIWartosci, String polePliku,
			String nazwaPliku, String trescPliku) throws Exception {
		String granica = "----granica" + System.nanoTime();
		StringBuilder tresc = new StringBuilder();
		for (int i = 0; i < nazwyIWartosci.length; i += 2) {
			tresc.append("--").append(granica).append("\r\nContent-Disposition: form-data; name=\"").append(nazwyIWartosci[i])
					.append("\"\r\n\r\n").append(nazwyIWartosci[i + 1]).append("\r\n");
		}
		if (polePliku != null) {
			tresc.append("--").append(granica).append("\r\nContent-Disposition: form-data; name=\"").append(polePliku)
					.append("\"; filename=\"").append(nazwaPliku).append("\"\r\nContent-Type: text/plain\r\n\r\n")
					.append(trescPliku).append("\r\n");
		}
		tresc.append("--").append(granica).append("--\r\n");
		return klient.send(HttpRequest.newBuilder(URI.create(adres + sciezka))
				.header("Content-Type", "multipart/form-data; boundary=" + granica)
				.POST(HttpRequest.BodyPublishers.ofString(tresc.toString(), StandardCharsets.UTF_8)).build(),
				HttpResponse.BodyHandlers.ofString());
	}

	/** The page's text without its tags, for the checks and the failure lists. */
	public static String tekst(HttpResponse<String> odpowiedz) {
		return odpowiedz.body().replaceAll("(?s)<[^>]*>", " ").replaceAll("\\s+", " ").trim();
	}

	/**
	 * Why a page failed, or null when it rendered: an answer other than 200, a page cut short by its failure (it
	 * does not end with "</html>"), or a sign of a failure in its HTML (ZNAKI_BLEDU). The texts that the regular
	 * expressions "dozwolone" match are left out first: what a screen may show without having failed.
	 */
	public static String blad(HttpResponse<String> odpowiedz, String... dozwolone) {
		String tresc = odpowiedz.body();
		for (String dozwolony : dozwolone) {
			tresc = tresc.replaceAll(dozwolony, "");
		}
		String t = tekst(odpowiedz);
		if (odpowiedz.statusCode() != 200) {
			return "HTTP " + odpowiedz.statusCode() + " " + t.substring(0, Math.min(300, t.length()));
		}
		if (!tresc.trim().endsWith("</html>")) {
			return "strona urwana: ..." + t.substring(Math.max(0, t.length() - 300));
		}
		for (String znak : ZNAKI_BLEDU) {
			if (tresc.contains(znak)) {
				int gdzie = Math.max(0, t.indexOf(znak));
				return "błąd strony (" + znak + "): " + t.substring(Math.max(0, gdzie - 150), Math.min(t.length(), gdzie + 150));
			}
		}
		return null;
	}

	/** As blad(odpowiedz, dozwolone), the failure named by the page's address (or by what the test did) first. */
	public static String blad(String adres, HttpResponse<String> odpowiedz, String... dozwolone) {
		String blad = blad(odpowiedz, dozwolone);
		return blad == null ? null : adres + ": " + blad;
	}

	/**
	 * As blad, for a page of the layout: it also has its own heading (&lt;h2&gt;), which a page whose body failed, or
	 * a definition without its page, lacks.
	 */
	public static String bladStrony(String adres, HttpResponse<String> odpowiedz, String... dozwolone) {
		String blad = blad(adres, odpowiedz, dozwolone);
		if (blad == null && !odpowiedz.body().contains("<h2>")) {
			String t = tekst(odpowiedz);
			blad = adres + ": strona bez nagłówka (bez treści strony): ..." + t.substring(Math.max(0, t.length() - 300));
		}
		return blad;
	}

	/**
	 * Opens each Tiles definition through /tilesForwarder.do?tileName= and gathers the failures of their pages (see
	 * bladStrony), one a definition; an answer broken off while its page renders is one too. The program's error
	 * page (STRONA_BLEDU) may show its own heading.
	 */
	public static List<String> bledyDefinicji(HttpClient klient, String... definicje) throws Exception {
		List<String> bledy = new ArrayList<>();
		for (String definicja : definicje) {
			String adres = "/tilesForwarder.do?tileName=" + definicja;
			try {
				String blad = bladStrony(adres, get(klient, adres),
						STRONA_BLEDU.equals(definicja) ? new String[] {NAGLOWEK_STRONY_BLEDU} : new String[0]);
				if (blad != null) {
					bledy.add(blad);
				}
			} catch (IOException e) {
				bledy.add(adres + ": odpowiedź przerwana (" + e + ")");
			}
		}
		return bledy;
	}

	/** The value of the page's first hidden field of that name, as a form sends it back; fails when there is none. */
	public static String ukryte(String strona, String nazwa) {
		Matcher m = Pattern.compile("name=\"" + Pattern.quote(nazwa) + "\" value=\"([^\"]*)\"").matcher(strona);
		assertTrue(nazwa + " w " + strona, m.find());
		return odkoduj(m.group(1));
	}

	/** A value of the page's HTML with the entities that Stripes writes in its hidden fields' values decoded. */
	public static String odkoduj(String wartosc) {
		return wartosc.replace("&#43;", "+").replace("&#61;", "=").replace("&#47;", "/").replace("&amp;", "&");
	}

	/** The Stripes _sourcePage of the page's first form, which brings a failed save back to it. */
	public static String zrodlo(HttpResponse<String> strona) {
		return ukryte(strona.body(), "_sourcePage");
	}

	/**
	 * The names and values that a form of the page posts as a browser sends it untouched: its inputs (checkboxes and
	 * radios only when checked), the chosen options of its selects (the first option where none is chosen) and its
	 * text areas. The form is the first whose name or id is "formularz", or whose action contains it.
	 */
	public static List<String> pola(String strona, String formularz) {
		Matcher forma = Pattern.compile("(?s)<form\\b([^>]*)>(.*?)</form>").matcher(strona);
		String f = null;
		while (f == null && forma.find()) {
			String atrybuty = forma.group(1);
			if (formularz.equals(atrybut(atrybuty, "name")) || formularz.equals(atrybut(atrybuty, "id"))
					|| (atrybut(atrybuty, "action") != null && atrybut(atrybuty, "action").contains(formularz))) {
				f = forma.group(2);
			}
		}
		assertTrue("brak formularza " + formularz + " w " + strona, f != null);
		List<String> pola = new ArrayList<>();
		Matcher pole = Pattern.compile("(?s)<input\\b([^>]*)>|<(select|textarea)\\b([^>]*)>(.*?)</\\2>").matcher(f);
		while (pole.find()) {
			String a = pole.group(1) != null ? pole.group(1) : pole.group(3);
			String nazwa = atrybut(a, "name");
			if (nazwa == null || a.matches("(?s).*\\sdisabled\\b.*")) {
				continue;
			}
			if (pole.group(1) != null) {
				String typ = atrybut(a, "type") == null ? "text" : atrybut(a, "type").toLowerCase();
				boolean zaznaczone = a.matches("(?s).*\\schecked\\b.*");
				if (typ.matches("submit|button|reset|image|file") || typ.matches("checkbox|radio") && !zaznaczone) {
					continue;
				}
				String wartosc = atrybut(a, "value");
				pola.addAll(List.of(nazwa, wartosc == null ? (typ.matches("checkbox|radio") ? "on" : "") : odkodujHtml(wartosc)));
			} else if (pole.group(2).equals("textarea")) {
				pola.addAll(List.of(nazwa, odkodujHtml(pole.group(4))));
			} else {
				Matcher opcja = Pattern.compile("(?s)<option\\b([^>]*)>([^<]*)").matcher(pole.group(4));
				List<String> wybrane = new ArrayList<>();
				String pierwsza = null;
				while (opcja.find()) {
					String wartosc = atrybut(opcja.group(1), "value") == null ? opcja.group(2).trim() : atrybut(opcja.group(1), "value");
					pierwsza = pierwsza == null ? wartosc : pierwsza;
					if (opcja.group(1).matches("(?s).*\\sselected\\b.*")) {
						wybrane.add(wartosc);
					}
				}
				if (wybrane.isEmpty() && pierwsza != null && !a.matches("(?s).*\\smultiple\\b.*")) {
					wybrane.add(pierwsza);
				}
				for (String wartosc : wybrane) {
					pola.addAll(List.of(nazwa, odkodujHtml(wartosc)));
				}
			}
		}
		return pola;
	}

	/**
	 * The form's values (see pola) with the named ones replaced; fails on a name the form does not post. A button
	 * that the user presses is added to the list by the caller, as the browser adds the one pressed.
	 */
	public static String[] zmienione(List<String> pola, String... nazwyIWartosci) {
		List<String> wynik = new ArrayList<>(pola);
		for (int i = 0; i < nazwyIWartosci.length; i += 2) {
			int miejsce = -1;
			for (int j = 0; j < wynik.size() && miejsce < 0; j += 2) {
				miejsce = wynik.get(j).equals(nazwyIWartosci[i]) ? j : -1;
			}
			assertTrue("brak pola " + nazwyIWartosci[i], miejsce >= 0);
			wynik.set(miejsce + 1, nazwyIWartosci[i + 1]);
		}
		return wynik.toArray(new String[0]);
	}

	private static String atrybut(String atrybuty, String nazwa) {
		Matcher m = Pattern.compile("(?s)(?:^|\\s)" + nazwa + "\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)')").matcher(atrybuty);
		return m.find() ? (m.group(1) != null ? m.group(1) : m.group(2)) : null;
	}

	private static String odkodujHtml(String wartosc) {
		return odkoduj(wartosc).replace("&quot;", "\"").replace("&#39;", "'").replace("&#034;", "\"").replace("&#039;", "'")
				.replace("&lt;", "<").replace("&gt;", ">");
	}
}
