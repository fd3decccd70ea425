package pl.ixranix.pomost.orm;

import static pl.ixranix.tt_application.Aplikacja.blad;
import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.jdbc;
import static pl.ixranix.tt_application.Aplikacja.pola;
import static pl.ixranix.tt_application.Aplikacja.post;
import static pl.ixranix.tt_application.Aplikacja.tekst;
import static pl.ixranix.tt_application.Aplikacja.zalogowany;
import static pl.ixranix.tt_application.Aplikacja.zaloguj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.CookieManager;
import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import pl.ixranix.tt_application.Aplikacja;
import pl.ixranix.tt_application.Ekrany;

/**
 * An entity of the mapping files read by a Hibernate 5 session and saved by a Hibernate 2 one: the Stripes
 * screens read their entities through Hibernate 5 (EntityTypeConverter), and many services save them through
 * the Hibernate 2 DAOs, which know no Hibernate 5 proxies in the entity's links.
 */
public class ZapisEncjiZObuSesjiIT {

	@BeforeClass
	public static void start() throws Exception {
		Aplikacja.start();
		Aplikacja.licencja(true);
	}

	/**
	 * The decision template screen binds the decision (with its worker) through Hibernate 5 and saves it through
	 * DecyzjaService, whose DAO is Hibernate 2's: a decision made on the screens by another worker is stored with the
	 * signed-in worker as its last editor, and its own worker kept.
	 */
	@Test
	public void decyzjaCzytanaPrzezHibernate5ZapisujeSiePrzezHibernate2() throws Exception {
		// The nanoTime remainder gives a short mark for each run, so the worker's login, the
		// client and the case numbers do not clash with earlier runs in the same database.
		String znak = "ZE" + System.nanoTime() % 100000000;
		HttpClient admin = zalogowany();
		int autor = Ekrany.pracownik(admin, znak.toLowerCase(), "Administratorzy");
		// A second client with its own CookieManager keeps that worker's session apart from the
		// admin's.
		HttpClient drugi = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
		// A 302 redirect is what a successful sign-in returns.
		assertEquals(302, zaloguj(drugi, znak.toLowerCase(), Ekrany.HASLO).statusCode());
		int osoba = Ekrany.nowyKlient(drugi, znak, "Jan");
		Integer id = Ekrany.zasilekOkresowyNaKonto(drugi, osoba, Ekrany.wniosek(drugi, osoba, znak + "/W", "07", LocalDate.now()),
				znak + "/D", null);
		// Before the admin saves, the decision's worker is the one who made it.
		assertEquals(autor, (int) jdbc().queryForObject("select id_pracownika from decyzja where id_decyzji = ?", Integer.class, id));

		HttpResponse<String> formularz = get(admin, "/decyzje/EdycjaWzorcaDecyzji.action?edytuj=&decyzja=" + id);
		assertEquals(null, blad(formularz));
		// The form is posted as the screen bound it. The zapisz field selects the save event, and
		// without it nothing is saved.
		List<String> pola = new ArrayList<>(pola(formularz.body(), "EdycjaWzorcaDecyzji"));
		pola.addAll(List.of("zapisz", "Zapisz"));
		HttpResponse<String> odpowiedz = post(admin, "/decyzje/EdycjaWzorcaDecyzji.action", pola.toArray(new String[0]));
		assertEquals(tekst(odpowiedz), 302, odpowiedz.statusCode());
		// A successful save redirects to the dispatcher for the same decision.
		String dokad = odpowiedz.headers().firstValue("Location").get();
		assertTrue(dokad, dokad.contains("/decyzje/DecyzjaDispatch.action") && dokad.contains("decyzja=" + id));
		Integer idAdmina = jdbc().queryForObject("select id_pracownika from pracownik where login = 'admin'", Integer.class);
		// After the save the admin is recorded as last editor, while the decision's own worker
		// stays the author.
		assertEquals(idAdmina, jdbc().queryForObject("select id_ostatnio_aktualizowal from decyzja where id_decyzji = ?", Integer.class, id));
		assertEquals(autor, (int) jdbc().queryForObject("select id_pracownika from decyzja where id_decyzji = ?", Integer.class, id));
	}
}
