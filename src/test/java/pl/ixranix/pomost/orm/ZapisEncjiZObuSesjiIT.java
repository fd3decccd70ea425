package pl.ixranix.pomost.orm;

import static pl.ixranix.tt_application.Aplikacja.jdbc;
import static pl.ixranix.tt_application.Aplikacja.post;
import static pl.ixranix.tt_application.Aplikacja.tekst;
import static pl.ixranix.tt_application.Aplikacja.wTransakcji;
import static pl.ixranix.tt_application.Aplikacja.zalogowany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpResponse;

import org.junit.BeforeClass;
import org.junit.Test;

import pl.ixranix.tt_application.Aplikacja;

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
	 * DecyzjaService, whose DAO is Hibernate 2's: the decision is stored with the signed-in worker as its last
	 * editor.
	 */
	@Test
	public void decyzjaCzytanaPrzezHibernate5ZapisujeSiePrzezHibernate2() throws Exception {
		String numer = "IT/" + System.nanoTime();
		Integer admin = jdbc().queryForObject("select id_pracownika from pracownik where login = 'admin'", Integer.class);
		wTransakcji(() -> jdbc().update("insert into decyzja (id_decyzji, urz_nr, kod_rodzaju, data_podjecia, id_pracownika)"
				+ " values (gen_id(gen_decyzja_id, 1), ?, 'PRZYZNAJACA', current_date, ?)", numer, admin));
		Integer id = jdbc().queryForObject("select id_decyzji from decyzja where urz_nr = ?", Integer.class, numer);
		try {
			HttpResponse<String> odpowiedz = post(zalogowany(), "/decyzje/EdycjaWzorcaDecyzji.action", "decyzja", id.toString(), "zapisz", "");
			assertEquals(tekst(odpowiedz), 302, odpowiedz.statusCode());
			String dokad = odpowiedz.headers().firstValue("Location").get();
			assertTrue(dokad, dokad.contains("/decyzje/DecyzjaDispatch.action") && dokad.contains("decyzja=" + id));
			assertEquals(admin, jdbc().queryForObject("select id_ostatnio_aktualizowal from decyzja where id_decyzji = ?", Integer.class, id));
			assertEquals(admin, jdbc().queryForObject("select id_pracownika from decyzja where id_decyzji = ?", Integer.class, id));
		} finally {
			wTransakcji(() -> jdbc().update("delete from decyzja where id_decyzji = ?", id));
		}
	}
}
