package pl.ixranix.pomost.service.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.tt_application.Aplikacja.jdbc;
import static pl.ixranix.tt_application.Aplikacja.wTransakcji;

import java.net.http.HttpClient;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.BeforeClass;
import org.junit.Test;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.sms.Uwierzytelnienie;
import pl.ixranix.tt_application.Aplikacja;
import pl.ixranix.tt_application.Ekrany;

/**
 * The SMS about a decision, sent and recorded through the program's service (WyslijPowiadomienie):
 * a message to a good number is recorded as sent, with the gateway's id and state of it; one to a
 * wrong number, and one with wrong credentials, are recorded as refused.
 */
public class WyslijPowiadomienieIT {

	/**
	 * The random suffix keeps this run's client, application and texts apart from earlier runs in
	 * the same database.
	 */
	private static final String ZNACZNIK = "C4SMS" + UUID.randomUUID().toString().substring(0, 6);

	private static Integer idDecyzji;
	private static Integer idPracownika;

	@BeforeClass
	public static void start() throws Exception {
		Aplikacja.start();
		Aplikacja.licencja(true);
		// The recorded PRACOWNIK_ID of each send is compared with this id.
		idPracownika = jdbc().queryForObject("select ID_PRACOWNIKA from PRACOWNIK where LOGIN = 'admin'", Integer.class);
		// The client with a phone and a purpose benefit decision, made through the screens.
		HttpClient klient = Aplikacja.zalogowany();
		// The client's phone is the same number the texts go to.
		int idOsoby = Ekrany.nowyKlient(klient, ZNACZNIK, "Jan", null, "klient.telefon", "500100200");
		idDecyzji = Ekrany.zasilekCelowyGotowka(klient, idOsoby, Ekrany.wniosek(klient, idOsoby, ZNACZNIK + "/W", "08", LocalDate.now(),
				"zasilekCelowyValue(CELOWY_09)"), ZNACZNIK, null);
	}

	/** Sends the text to the number with the credentials through the program's service; the recorded send. */
	private static Map<String, Object> wyslij(Uwierzytelnienie uwierzytelnienie, String numer, String tresc) {
		// getCurrentSession needs the transaction bound, and the rows read below are visible only
		// after it ends.
		wTransakcji(() -> {
			Session sesja = Aplikacja.kontekst().getBean("sessionFactory5", SessionFactory.class).getCurrentSession();
			WyslijSMSService.ParametryWysylki parametry = new WyslijSMSService.ParametryWysylki();
			parametry.setUwierzytelnienie(uwierzytelnienie);
			parametry.setOdbiorcaNr(numer);
			parametry.setTresc(tresc);
			parametry.setPracownik(sesja.get(Pracownik.class, idPracownika));
			Aplikacja.kontekst().getBean(WyslijPowiadomienie.class).wyslij(sesja.get(Decyzja.class, idDecyzji), parametry);
		});
		// Both tests send for the same decision, so the row with the highest ID is the send just
		// made.
		return jdbc().queryForMap("select first 1 w.ID, w.STATUS, w.TRESC_WIADOMOSCI, w.TRESC_BLEDU, w.PRACOWNIK_ID from SMS_STATUS_WYSYLKI w "
				+ "join SMS_STATUS_WYSYLKI_DECYZJI d on d.ID = w.ID where d.DECYZJA_ID = ? order by w.ID desc", idDecyzji);
	}

	/** A text column as read: the blob texts come as bytes (UTF-8). */
	private static String tekst(Object wartosc) {
		// Blob text columns come back as byte arrays; other columns come back as String.
		return wartosc instanceof byte[] ? new String((byte[]) wartosc, StandardCharsets.UTF_8) : (String) wartosc;
	}

	private static Uwierzytelnienie token(String token) {
		Uwierzytelnienie uwierzytelnienie = new Uwierzytelnienie();
		uwierzytelnienie.setoAuthToken(token);
		return uwierzytelnienie;
	}

	@Test
	public void wyslaneIZapisaneZIdentyfikatoremIStanem() {
		String tresc = "Decyzja " + ZNACZNIK + " czeka na odbiór";
		// The number is written with +48 and spaces and stored as digits only: 48500100200.
		Map<String, Object> wysylka = wyslij(token("pomost-token-sms"), "+48 500 100 200", tresc);
		assertEquals(wysylka.toString(), "WYSLANO", wysylka.get("STATUS"));
		assertEquals(tresc, tekst(wysylka.get("TRESC_WIADOMOSCI")));
		assertEquals(idPracownika.intValue(), ((Number) wysylka.get("PRACOWNIK_ID")).intValue());
		List<Map<String, Object>> pozycje = jdbc().queryForList("select STATUS, ID_POZYCJI_Z_SYSTEMU, NUMER, POINTS from SMS_STATUS_WYSYLKI_POZ "
				+ "where STATUS_WYSYLKI_ID = ?", wysylka.get("ID"));
		assertEquals(pozycje.toString(), 1, pozycje.size());
		// QUEUE is the state reported for the item when it is accepted.
		assertEquals("QUEUE", pozycje.get(0).get("STATUS"));
		assertEquals("48500100200", pozycje.get(0).get("NUMER"));
		assertNotNull(pozycje.get(0).get("ID_POZYCJI_Z_SYSTEMU"));
		assertTrue(pozycje.toString(), ((Number) pozycje.get(0).get("POINTS")).doubleValue() > 0);

		// the same account by login and password: another message, with an id of its own
		Uwierzytelnienie haslem = new Uwierzytelnienie();
		haslem.setLogin("pomost");
		haslem.setHaslo("pomost");
		// A number without the country code is accepted too.
		Map<String, Object> druga = wyslij(haslem, "500100200", tresc);
		assertEquals(druga.toString(), "WYSLANO", druga.get("STATUS"));
		String idPierwszej = (String) pozycje.get(0).get("ID_POZYCJI_Z_SYSTEMU");
		String idDrugiej = jdbc().queryForObject("select ID_POZYCJI_Z_SYSTEMU from SMS_STATUS_WYSYLKI_POZ where STATUS_WYSYLKI_ID = ?",
				String.class, druga.get("ID"));
		// Different item ids show that the second call made a separate message rather than
		// repeating the first.
		assertTrue(idPierwszej + " " + idDrugiej, !idPierwszej.equals(idDrugiej));
	}

	@Test
	public void bledyNumerIUwierzytelnienieOdrzucone() {
		// A five-digit number is refused, and no item rows are written for it.
		Map<String, Object> zlyNumer = wyslij(token("pomost-token-sms"), "12345", "Decyzja " + ZNACZNIK);
		assertEquals(zlyNumer.toString(), "BLAD", zlyNumer.get("STATUS"));
		assertEquals(0, jdbc().queryForObject("select count(*) from SMS_STATUS_WYSYLKI_POZ where STATUS_WYSYLKI_ID = ?", Integer.class,
				zlyNumer.get("ID")).intValue());

		Uwierzytelnienie zleHaslo = new Uwierzytelnienie();
		zleHaslo.setLogin("pomost");
		zleHaslo.setHaslo("nie-to-haslo");
		Map<String, Object> odmowa = wyslij(zleHaslo, "500100200", "Decyzja " + ZNACZNIK);
		assertEquals(odmowa.toString(), "BLAD", odmowa.get("STATUS"));
		// The refusal text is stored in a blob column, so it is read through tekst.
		assertEquals("Nieprawidłowy login lub hasło.", tekst(odmowa.get("TRESC_BLEDU")));
	}
}
