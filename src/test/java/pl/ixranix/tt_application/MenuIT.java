package pl.ixranix.tt_application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.tekst;
import static pl.ixranix.tt_application.Aplikacja.zaloguj;
import static pl.ixranix.tt_application.Aplikacja.zalogowany;

import java.net.CookieManager;
import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import pl.ixranix.pomost.system.uzytkownicy.PrawaUtils;

/**
 * The main page and the layouts of both screen families show the menus of the worker's group
 * (PrawaUtils.DOSTEP_*), and every link of them opens its screen.
 */
public class MenuIT {

	/**
	 * Links are taken under the /pomost context, with the path stopping at any '#' fragment.
	 */
	private static final Pattern ODNOSNIK = Pattern.compile("href=\"/pomost(/[^\"#]+)\"");

	@BeforeClass
	public static void start() throws Exception {
		Aplikacja.start();
		// A licence is needed, since secure actions sign the user out without one.
		Aplikacja.licencja(true);
	}

	@Test
	public void menuGrupyPokazujeSieNaStronieGlownejIWUkladachAKazdyOdnosnikOtwieraEkran() throws Exception {
		HttpClient klient = zalogowany();
		String strona = get(klient, "/velocity/index.vm").body();
		for (String menu : Arrays.asList("Klienci", "Listy wypłat", "Sprawozdania i bilanse", "System", "Wyszukiwanie")) {
			assertTrue(menu, strona.contains(menu));
		}
		Set<String> odnosniki = odnosniki(strona);
		// The lower bound makes a page without the menu fail, rather than pass with no links
		// checked.
		assertTrue(odnosniki.size() > 30);
		// The menu is taken from the page's first list. Its first 200 characters are compared with
		// both layouts.
		String menu = strona.substring(strona.indexOf("<ul"));
		// The Struts layout and the Stripes layout show the same menu.
		assertTrue(get(klient, "/listaKlientow.do?reqCode=listaKlientow").body().contains(menu.substring(0, 200)));
		assertTrue(get(klient, "/listy/ScalanieList.action?formularz=").body().contains(menu.substring(0, 200)));

		List<String> bledy = new ArrayList<>();
		for (String odnosnik : odnosniki) {
			// href values are HTML-escaped, so &amp; is turned back into & before the request.
			HttpResponse<String> odpowiedz = get(klient, odnosnik.replace("&amp;", "&"));
			String tresc = tekst(odpowiedz);
			if (odpowiedz.statusCode() != 200 || tresc.contains("Wystąpił błąd") || tresc.contains("HTTP ERROR")) {
				bledy.add(odnosnik + " " + odpowiedz.statusCode() + " " + (tresc.length() > 300 ? tresc.substring(0, 300) : tresc));
			}
		}
		assertTrue(bledy.size() + " of " + odnosniki.size() + " menu links fail:\n" + String.join("\n", bledy), bledy.isEmpty());
	}

	/**
	 * A group made on its screen (System, Grupy uprawnień: Dodaj grupę) with every right it shows ticked but the lists'
	 * menu and the user's settings, and a worker of that group made on the workers' screen: signed in, the worker sees
	 * the clients' menu and not the lists'.
	 */
	@Test
	public void pracownikBezPrawaDoMenuNieWidziGo() throws Exception {
		// The login ends in up to 8 digits of nanoTime, so repeated runs make new groups and
		// workers.
		String login = "menu" + System.nanoTime() % 100000000;
		HttpClient admin = zalogowany();
		List<String> grupa = Ekrany.grupa(admin, login, List.of(PrawaUtils.DOSTEP_LISTY, PrawaUtils.DOSTEP_SYSTEM_DOPS));
		assertTrue(grupa.contains("prawat[" + PrawaUtils.DOSTEP_KLIENCI + "]"));
		// The group was named after the login, so the login doubles as the group's name.
		Ekrany.pracownik(admin, login, login);

		// A client with its own cookies keeps the admin's session out of the new worker's sign-in.
		HttpClient klient = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
		assertEquals(302, zaloguj(klient, login, Ekrany.HASLO).statusCode());
		String strona = get(klient, "/velocity/index.vm").body();
		assertTrue(strona, strona.contains("Klienci"));
		assertFalse(strona.contains("Listy wypłat"));
		assertFalse(strona.contains("wyszukiwanieListWyplat.do"));
	}

	private static Set<String> odnosniki(String strona) {
		Set<String> odnosniki = new TreeSet<>();
		Matcher m = ODNOSNIK.matcher(strona);
		while (m.find()) {
			// Following logout would end the session for the links checked after it. The main page
			// is left out because it is the page being tested.
			if (!m.group(1).startsWith("/logout.do") && !m.group(1).startsWith("/velocity/index.vm")) {
				odnosniki.add(m.group(1));
			}
		}
		return odnosniki;
	}
}
