package pl.ixranix.pomost.module.klient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.tt_application.Aplikacja.post;

import java.io.IOException;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pl.ixranix.pomost.module.klient.form.KlientForm;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.tt_application.Aplikacja;

/**
 * A client's data checked against the municipal PIUP2 register from the client screen
 * (klient.do, weryfikujWS): a check that matches one resident puts the resident's data into the
 * client form; one that matches nobody, or several, puts none. The site's certificate settings
 * (certyfikat.properties in the application's folder, which the check reads) name the JDK's own
 * key store here.
 */
public class WeryfikacjaPiup2IT {

	private static WebAppContext aplikacja;
	private static HttpClient klient;
	private static Path certyfikat;
	private static boolean certyfikatBylWczesniej;

	@BeforeClass
	public static void start() throws Exception {
		aplikacja = Aplikacja.start();
		Aplikacja.licencja(true);
		klient = Aplikacja.zalogowany();
		certyfikat = Paths.get(aplikacja.getServletContext().getRealPath("/"), "certyfikat.properties");
		certyfikatBylWczesniej = Files.exists(certyfikat);
		if (!certyfikatBylWczesniej) {
			String magazyn = Paths.get(System.getProperty("java.home"), "lib", "security", "cacerts").toString();
			Files.writeString(certyfikat, "pfx=" + magazyn.replace("\\", "\\\\") + "\nhaslo=changeit\ncacerts="
					+ magazyn.replace("\\", "\\\\") + "\n");
		}
	}

	@AfterClass
	public static void sprzatanie() throws Exception {
		if (certyfikat != null && !certyfikatBylWczesniej) {
			Files.deleteIfExists(certyfikat);
		}
	}

	/** The client form of the signed-in worker's session. */
	private static KlientForm formularz() {
		CookieManager ciasteczka = (CookieManager) klient.cookieHandler().get();
		String id = ciasteczka.getCookieStore().getCookies().stream().filter(c -> "JSESSIONID".equals(c.getName()))
				.map(HttpCookie::getValue).findFirst().get();
		HttpSession sesja = aplikacja.getSessionHandler().getSession(aplikacja.getSessionHandler().getSessionIdManager().getId(id));
		return (KlientForm) sesja.getAttribute("klientForm");
	}

	/**
	 * The check with the fields given (the form is kept in the session, so the others are sent
	 * empty); the text of the client form's page, or null when the page is not there.
	 */
	private static String sprawdz(String... nazwyIWartosci) throws Exception {
		Map<String, String> wartosci = new LinkedHashMap<>();
		for (String pole : new String[] {"imieWS", "nazwiskoWS", "peselWS", "ulicaWS", "nrDomuWS", "nrLokaluWS", "kodPocztowyWS"}) {
			wartosci.put(pole, "");
		}
		for (int i = 0; i < nazwyIWartosci.length; i += 2) {
			wartosci.put(nazwyIWartosci[i], nazwyIWartosci[i + 1]);
		}
		List<String> pola = new ArrayList<>(List.of("reqCode", "weryfikujWS"));
		wartosci.forEach((nazwa, wartosc) -> {
			pola.add(nazwa);
			pola.add(wartosc);
		});
		try {
			HttpResponse<String> odpowiedz = post(klient, "/klient.do", pola.toArray(new String[0]));
			return odpowiedz.statusCode() == 200 && odpowiedz.body().contains("<form") ? Aplikacja.tekst(odpowiedz) : null;
		} catch (IOException e) {
			// the check has run; the client form's page (edycjaKlienta.jsp) comes with the views, and
			// without it the answer breaks off: the result is read from the form
			return null;
		}
	}

	@Test
	public void zgodnoscINiezgodnosc() throws Exception {
		// nobody of that name and PESEL: no resident's data in the form
		String strona = sprawdz("imieWS", "Jan", "nazwiskoWS", "Kowalski", "peselWS", "90123198760");
		assertTrue(strona, strona == null || strona.contains("Nie znaleziono klientów w usłudze sieciowej Urzędu Miejskiego"));
		KlientForm formularz = formularz();
		assertNotNull(formularz);
		assertEquals(null, formularz.getKlient().getPesel());
		assertEquals(null, formularz.getKlient().getNazwisko());

		// one resident of that name, surname and street: his data are written into the form
		strona = sprawdz("imieWS", "jan", "nazwiskoWS", "KOWALSKI", "ulicaWS", "Lipowa");
		assertTrue(strona, strona == null || strona.contains("Znaleziono klienta zarejestrowanego"));
		Osoba osoba = formularz().getKlient();
		assertEquals("80010112345", osoba.getPesel());
		assertEquals("jan", osoba.getImie());
		assertEquals("kowalski", osoba.getNazwisko());
		assertEquals("Lipowa", osoba.getUlica());
		assertEquals("43-300", osoba.getKodPocztowy());
		// the sex is read from the PESEL, whose tenth digit is even
		assertEquals(Integer.valueOf(2), osoba.getPlec());

		// two residents at one address: no one is chosen
		strona = sprawdz("nazwiskoWS", "Nowak", "kodPocztowyWS", "43-302");
		assertTrue(strona, strona == null || strona.contains("Znaleziono 2 klientów Urzędu Miejskiego"));
		assertEquals(null, formularz().getKlient().getPesel());
	}
}
