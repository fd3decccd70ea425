package pl.ixranix.tt_application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import java.util.Arrays;
import java.util.Properties;
import java.util.StringJoiner;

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
		ustawienia.setProperty("katalog.plikow", conf.resolveSibling("pliki").toAbsolutePath().toString());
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

	/** The page's text without its tags, for the checks and the failure lists. */
	public static String tekst(HttpResponse<String> odpowiedz) {
		return odpowiedz.body().replaceAll("(?s)<[^>]*>", " ").replaceAll("\\s+", " ").trim();
	}
}
