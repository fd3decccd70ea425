package pl.ixranix.tt_application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Properties;

import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * The application as the start sets it up: the packaged web application in a servlet container,
 * against the Firebird test database of scripts/firebird.sh.
 */
public class PomostIT {

	private static Server server;
	private static WebAppContext webApp;
	private static String adres;

	@BeforeClass
	public static void start() throws Exception {
		// The site's settings point the application at the test database of scripts/firebird.sh.
		Path conf = Files.createDirectories(Paths.get(System.getProperty("catalina.base", "target/catalina-test"), "conf"));
		Properties ustawienia = new Properties();
		ustawienia.setProperty("db.url", "jdbc:firebirdsql://localhost:3050/pomost_test?encoding=UTF8");
		try (OutputStream plik = Files.newOutputStream(conf.resolve("pomost.xml"))) {
			ustawienia.storeToXML(plik, null, "UTF-8");
		}
		server = new Server(0);
		webApp = new WebAppContext(System.getProperty("pomost.war", "target/pomost"), "/pomost");
		webApp.setThrowUnavailableOnStartupException(true);
		webApp.setParentLoaderPriority(true);
		webApp.setAttribute("org.eclipse.jetty.containerInitializers",
				Arrays.asList(new ContainerInitializer(new JettyJasperInitializer(), null)));
		webApp.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
		server.setHandler(webApp);
		server.start();
		adres = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/pomost";
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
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

	private static HttpResponse<String> get(HttpClient klient, String sciezka) throws Exception {
		return klient.send(HttpRequest.newBuilder(URI.create(adres + sciezka)).build(), HttpResponse.BodyHandlers.ofString());
	}

	private static HttpResponse<String> zaloguj(HttpClient klient, String login, String haslo) throws Exception {
		return klient.send(HttpRequest.newBuilder(URI.create(adres + "/login.do"))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString("login=" + login + "&haslo=" + haslo)).build(),
				HttpResponse.BodyHandlers.ofString());
	}
}
