package pl.ixranix.pomost.module.klient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.tt_application.Aplikacja.post;

import java.io.IOException;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.http.HttpClient;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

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
 * client form; one that matches nobody leaves the form as it was. The site's certificate settings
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

	private static void sprawdz(String... nazwyIWartosci) throws Exception {
		String[] pola = new String[nazwyIWartosci.length + 2];
		pola[0] = "reqCode";
		pola[1] = "weryfikujWS";
		System.arraycopy(nazwyIWartosci, 0, pola, 2, nazwyIWartosci.length);
		try {
			post(klient, "/klient.do", pola);
		} catch (IOException e) {
			// the check has run; the client form's page (edycjaKlienta.jsp) comes with the views, and
			// without it the answer breaks off: the result is read from the form
		}
	}

	@Test
	public void zgodnoscINiezgodnosc() throws Exception {
		// nobody of that name and PESEL: the form keeps the client it had
		sprawdz("imieWS", "Jan", "nazwiskoWS", "Kowalski", "peselWS", "90123198760");
		KlientForm formularz = formularz();
		assertNotNull(formularz);
		Osoba przed = formularz.getKlient();
		assertTrue(String.valueOf(przed == null ? null : przed.getPesel()), przed == null || !"80010112345".equals(przed.getPesel()));

		// one resident of that name, surname and street: his data are written into the form
		sprawdz("imieWS", "jan", "nazwiskoWS", "KOWALSKI", "ulicaWS", "Lipowa");
		Osoba osoba = formularz().getKlient();
		assertNotNull(osoba);
		assertEquals("80010112345", osoba.getPesel());
		assertEquals("jan", osoba.getImie());
		assertEquals("kowalski", osoba.getNazwisko());
		assertEquals("Lipowa", osoba.getUlica());
		assertEquals("43-300", osoba.getKodPocztowy());

		// two residents at one address: no one is chosen, the form keeps the client it had
		sprawdz("nazwiskoWS", "Nowak", "kodPocztowyWS", "43-302");
		assertEquals("80010112345", formularz().getKlient().getPesel());
	}
}
