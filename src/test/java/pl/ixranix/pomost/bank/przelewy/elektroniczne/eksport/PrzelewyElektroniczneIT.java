package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.tt_application.Aplikacja.wTransakcji;

import java.net.http.HttpClient;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.tt_application.Aplikacja;
import pl.ixranix.tt_application.Ekrany;

/**
 * A payment list exported through the program's export (PrzelewyElektroniczne, with the parameters of the transfer
 * form PrzelewElektronicznyForm, which no screen shows: the test hands them in) in each layout of the payment-file
 * library: the BZ WBK, Citi Direct, VideoTEL and Elixir-0 transfer files and the Pekao, PKO BP (XML) and Mikrus payout
 * files. The list is made through the screens: two clients with their accounts, each with a periodic benefit paid to
 * the account (own and commissioned amounts), whose schedules the generator puts on one list; it pays the first by
 * two months' positions, which make one order of their sum, the second by one.
 */
public class PrzelewyElektroniczneIT {

	private static final String ZNACZNIK = "C4IT" + UUID.randomUUID().toString().substring(0, 6);
	private static final String KONTO_OPS = "93116022020000000012345678";
	private static final String KONTO_1 = "80102010260000120200123456";
	private static final String KONTO_2 = "61109010140000071219812874";
	/** PESEL numbers of men born on 1980-05-05, as Ekrany's clients are. */
	private static final String PESEL_1 = "80050598717";
	private static final String PESEL_2 = "80050598939";

	private static Integer idListy;

	@BeforeClass
	public static void start() throws Exception {
		Aplikacja.start();
		Aplikacja.licencja(true);
		HttpClient klient = Aplikacja.zalogowany();
		// the applications of early March: the first benefit for March and April (75 zł a month), the second for March (80 zł)
		LocalDate marzec = LocalDate.now().withDayOfYear(61);
		int adam = Ekrany.nowyKlient(klient, ZNACZNIK + "Adam", "Adam", null, "klient.pesel", PESEL_1, "klient.nrKonta", KONTO_1,
				"klient.kodPocztowy", "31-001");
		Ekrany.zasilekOkresowyNaKonto(klient, adam, Ekrany.wniosek(klient, adam, ZNACZNIK + "/WA", "07", marzec), ZNACZNIK + "/A", null,
				"kwotyMap.0", "50.00", "kwotyMap2.0", "25.00");
		int piotr = Ekrany.nowyKlient(klient, ZNACZNIK + "Piotr", "Piotr", null, "klient.pesel", PESEL_2, "klient.nrKonta", KONTO_2,
				"klient.kodPocztowy", "31-001");
		Ekrany.zasilekOkresowyNaKonto(klient, piotr, Ekrany.wniosek(klient, piotr, ZNACZNIK + "/WP", "07", marzec), ZNACZNIK + "/P", null,
				"kwotyMap.0", "60.00", "kwotyMap2.0", "20.00", "datyKoncaMap.0", marzec.withDayOfMonth(31).toString());
		idListy = Ekrany.listaWyplat(klient, ZNACZNIK + " lista", Ekrany.KONTO, "OKRES_01", ZNACZNIK, "lista.filia", "0",
				"harmonPlanowanDataRealOd", marzec.withDayOfMonth(1).toString(), "harmonPlanowanDataRealDo", marzec.plusMonths(1).withDayOfMonth(30).toString());
	}

	/** The list exported in the format as the transfer form asks, in the file's encoding; the text of the one file written. */
	private static String eksportuj(Format format, String kodowanie) throws Exception {
		DaneUzytkownika ops = new DaneUzytkownika();
		ops.setNazwa("Ośrodek Pomocy Społecznej " + ZNACZNIK);
		ops.setPieczatka1("OPS " + ZNACZNIK);
		ops.setUlica("Długa");
		ops.setNrDomu("1");
		ops.setKodPocztowy("20-002");
		ops.setMiejscowosc("Lublin");
		Parametry parametry = new Parametry();
		parametry.setFormat(format);
		parametry.setIdListy(new TreeSet<>(List.of(idListy)));
		parametry.setNrListy("C4-1");
		parametry.setDzis(LocalDate.now());
		parametry.setRokMiesiac(YearMonth.now());
		parametry.setDaneOps(ops);
		parametry.setNrKontaOps(KONTO_OPS);
		parametry.setKodowanie(kodowanie);
		parametry.setIdKlientaAutowyplaty("C4PID");
		Wynik[] wynik = new Wynik[1];
		List<Exception> bledy = new ArrayList<>();
		wTransakcji(() -> {
			try {
				wynik[0] = Aplikacja.kontekst().getBean(PrzelewyElektroniczne.class).eksportuj(parametry);
			} catch (Exception e) {
				bledy.add(e);
			}
		});
		if (!bledy.isEmpty()) {
			throw bledy.get(0);
		}
		assertEquals(format + ": " + wynik[0].getBledy(), 0, wynik[0].getBledy().size());
		assertEquals(format.toString(), 2, wynik[0].getLiczbaRekordow());
		assertEquals(format.toString(), 1, wynik[0].getPliki().size());
		Path plik = Aplikacja.kontekst().getBean(Repozytorium.class).katalogPlikowGenerowanych().resolve("przelew")
				.resolve(LocalDate.now().toString()).resolve(wynik[0].getPliki().get(0));
		return new String(Files.readAllBytes(plik), Charset.forName(kodowanie));
	}

	/** Each transfer file holds the order of each person, to his account, of the sum of his positions, from the office's account. */
	@Test
	public void plikiPrzelewowWKazdymUkladzie() throws Exception {
		for (Format format : new Format[] {Format.BZ_WBK_BY_JERZYK, Format.CITI_DIRECT_BY_JERZYK, Format.VIDEOTEL_BY_JERZYK,
				Format.ELIXIR_0_BY_JERZYK}) {
			String plik = eksportuj(format, "windows-1250");
			assertTrue(format + ": " + plik, plik.contains(KONTO_1) && plik.contains("150") && plik.contains(ZNACZNIK + "Adam"));
			assertTrue(format + ": " + plik, plik.contains(KONTO_2) && plik.contains("80") && plik.contains(ZNACZNIK + "Piotr"));
			assertTrue(format + ": " + plik, plik.contains(KONTO_OPS.substring(KONTO_OPS.length() - 10)));
		}
		String bzWbk = eksportuj(Format.BZ_WBK_BY_JERZYK, "windows-1250");
		String[] linie = bzWbk.split("\r\n");
		assertEquals(bzWbk, 2, linie.length);
		for (String linia : linie) {
			assertTrue(bzWbk, linia.matches("1,[12],\\|11602202\\|,\\|PL" + KONTO_OPS + "\\|,.*,\\d+"));
		}
		assertTrue(bzWbk, bzWbk.contains("|PL" + KONTO_1 + "|") && bzWbk.contains(",150.00,|PLN|,|Adam " + ZNACZNIK + "Adam|"));
		assertTrue(bzWbk, bzWbk.contains("|PL" + KONTO_2 + "|") && bzWbk.contains(",80.00,|PLN|,|Piotr " + ZNACZNIK + "Piotr|"));
		String citi = eksportuj(Format.CITI_DIRECT_BY_JERZYK, "windows-1250");
		assertEquals(citi, 2, citi.split("\r\n-1", -1).length - 1);
		assertTrue(citi, citi.startsWith("0\r\n11\r\n1\r\n1\r\n2\r\n0012345678\r\n3\r\n"));
		assertTrue(citi, citi.contains("4\r\n" + KONTO_1 + "\r\n6\r\nAdam " + ZNACZNIK + "Adam\r\n31-001 KRAKÓW\r\nDŁUGA 7\r\n7\r\n150.00\r\n"));
		String videotel = eksportuj(Format.VIDEOTEL_BY_JERZYK, "windows-1250");
		assertTrue(videotel, videotel.contains("\"" + KONTO_1 + "\" 1 150.00 \"\" \"Ośrodek Pomocy Społecznej " + ZNACZNIK + "???"));
	}

	/** The SoftBank file writes each person's sum in grosze, as for entities; the PKO BP file writes his street in the address. */
	@Test
	public void kwotaSoftBankWGroszachIUlicaWPkoBp() throws Exception {
		String softBank = eksportuj(Format.SOFT_BANK, "windows-1250");
		assertTrue(softBank, softBank.contains(",\"" + KONTO_1 + "\",15000,111,") && softBank.contains(",\"" + KONTO_2 + "\",8000,111,"));
		String pkoBp = eksportuj(Format.PKO_BP, "windows-1250");
		assertTrue(pkoBp, pkoBp.contains(":15000:Adam " + ZNACZNIK + "Adam::Długa ") && pkoBp.contains(":8000:Piotr " + ZNACZNIK + "Piotr::Długa "));
	}

	/** Each payout file holds the order of each person, by his PESEL, of the sum of his positions. */
	@Test
	public void plikiWyplatWKazdymUkladzie() throws Exception {
		for (Format format : new Format[] {Format.PKO_PROOFFICE_XCM, Format.PKO_AUTOWYPLATA_XML, Format.MIKRUS_WM}) {
			String plik = eksportuj(format, "UTF-8");
			assertTrue(format + ": " + plik, plik.contains(PESEL_1) && plik.contains("150.00") && plik.contains(ZNACZNIK + "Adam"));
			assertTrue(format + ": " + plik, plik.contains(PESEL_2) && plik.contains("80.00") && plik.contains(ZNACZNIK + "Piotr"));
		}
		String xml = eksportuj(Format.PKO_AUTOWYPLATA_XML, "UTF-8");
		assertTrue(xml, xml.contains("<LiczbaZlecen>2</LiczbaZlecen><SumaKwot>230.00</SumaKwot>"));
		assertEquals(xml, 2, xml.split("<Zlecenie>", -1).length - 1);
		String mikrus = eksportuj(Format.MIKRUS_WM, "UTF-8");
		assertTrue(mikrus, mikrus.startsWith("N|" + KONTO_OPS + "|") && mikrus.contains("|2|230.00\r\n"));
		String pekao = eksportuj(Format.PKO_PROOFFICE_XCM, "UTF-8");
		assertEquals(pekao, 3, pekao.split("\r\n").length);
	}

	/** The PKO payout file, without the title limit, gives the office's street and town once in the ordering party. */
	@Test
	public void zleceniodawcaPkoAutowyplatyZAdresemRaz() throws Exception {
		String plik = eksportuj(Format.PKO_AUTOWYPLATA, "windows-1250");
		assertEquals(plik, 2, plik.split("\\|\\|DŁUGA 1\\|\\|20-002 LUBLIN\",", -1).length - 1);
	}
}
