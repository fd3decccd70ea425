package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.tt_application.Aplikacja.jdbc;
import static pl.ixranix.tt_application.Aplikacja.wTransakcji;

import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.tt_application.Aplikacja;

/**
 * A payment list exported through the program's export (PrzelewyElektroniczne, as the transfer
 * form starts it) in each layout of the payment-file library: the BZ WBK, Citi Direct, VideoTEL
 * and Elixir-0 transfer files and the Pekao, PKO BP (XML) and Mikrus payout files. The list pays
 * two persons: the first by two positions, which make one order of their sum, the second by one.
 */
public class PrzelewyElektroniczneIT {

	private static final String ZNACZNIK = "C4IT" + UUID.randomUUID().toString().substring(0, 6);
	private static final String KONTO_OPS = "93116022020000000012345678";
	private static final String KONTO_1 = "80102010260000120200123456";
	private static final String KONTO_2 = "61109010140000071219812874";
	private static final String PESEL_1 = "80010112340";
	private static final String PESEL_2 = "85051554326";

	private static Integer idListy;

	@BeforeClass
	public static void start() throws Exception {
		Aplikacja.start();
		Aplikacja.licencja(true);
		Integer filia = jdbc().queryForObject("select FILIA from PRACOWNIK where LOGIN = 'admin'", Integer.class);
		wTransakcji(() -> {
			idListy = nowyId("GEN_LISTA_ID");
			jdbc().update("insert into LISTA (ID_LISTY, DATA, DATA_UTWORZENIA, NUMER, NAZWA, SPOSOB_REALIZACJI, TERMIN_REALIZACJI, STATUS, FILIA) "
					+ "values (?, current_date, current_date, 'C4-1', ?, '', '', '0', ?)", idListy, ZNACZNIK, filia);
			osobaZPozycjami("Anna", PESEL_1, KONTO_1, filia, 100, 50);
			osobaZPozycjami("Piotr", PESEL_2, KONTO_2, filia, 80);
		});
	}

	/** A person with a decision granting a permanent benefit and a schedule position on the list for each amount. */
	private static void osobaZPozycjami(String imie, String pesel, String konto, Integer filia, int... kwoty) {
		Integer idOsoby = nowyId("GEN_OSOBA_ID");
		jdbc().update("insert into OSOBA (ID_OSOBY, IMIE, NAZWISKO, PESEL, MIEJSCOWOSC, ULICA, NR_DOMU, KOD_POCZTOWY, NR_KONTA, TELEFON, FILIA) "
				+ "values (?, ?, ?, ?, 'Lublin', 'Polna', '5', '20-001', ?, '500100200', ?)", idOsoby, imie, ZNACZNIK + imie, pesel, konto, filia);
		Integer idDecyzji = nowyId("GEN_DECYZJA_ID");
		jdbc().update("insert into DECYZJA (ID_DECYZJI, ZATWIERDZONA, DATA_PODJECIA, URZ_NR, KOD_STATUSU, ID_OSOBY) "
				+ "values (?, current_date, current_date, ?, '1', ?)", idDecyzji, ZNACZNIK + "/" + imie, idOsoby);
		Integer idSwiadczenia = nowyId("GEN_SWIADCZENIE_ID");
		jdbc().update("insert into SWIADCZENIE (ID_SWIADCZENIA, KOD_SWIADCZENIA, DATA_OD, DATA_DO, KWOTA, CZY_POWIEKSZONE, ID_DECYZJI, "
				+ "ID_NA_KOGO, ID_ODBIORCY_OSOBA) values (?, 'STALY_01', current_date, current_date + 60, 300, 0, ?, ?, ?)",
				idSwiadczenia, idDecyzji, idOsoby, idOsoby);
		for (int kwota : kwoty) {
			Integer idHarmonogramu = nowyId("GEN_HARMONOGRAM_ID");
			jdbc().update("insert into HARMONOGRAM (ID_HARMONOGRAMU, DATA_ZA, DATA_REALIZACJI, KWOTA, KWOTA_CENTRALNA, STATUS, ILOSC_SWIADCZEN, "
					+ "ID_ODBIORCY_OSOBA, ID_SWIADCZENIA) values (?, current_date, current_date, ?, 0, '1', 1, ?, ?)",
					idHarmonogramu, kwota, idOsoby, idSwiadczenia);
			jdbc().update("insert into POZYCJA_LISTY (ID_POZYCJI, STATUS, DNAZWISKO, DIMIE, DPESEL, DMIEJSCOWOSC, DULICA, DNR_DOMU, "
					+ "DKOD_POCZTOWY, ID_HARMONOGRAMU, ID_LISTY) values (gen_id(GEN_POZYCJA_LISTY_ID, 1), '2', ?, ?, ?, "
					+ "'Lublin', 'Polna', '5', '20-001', ?, ?)", ZNACZNIK + imie, imie, pesel, idHarmonogramu, idListy);
		}
	}

	private static Integer nowyId(String sekwencja) {
		return jdbc().queryForObject("select gen_id(" + sekwencja + ", 1) from RDB$DATABASE", Integer.class);
	}

	@AfterClass
	public static void sprzatanie() {
		if (idListy == null) {
			return;
		}
		wTransakcji(() -> {
			jdbc().update("delete from POZYCJA_LISTY where ID_LISTY = ?", idListy);
			jdbc().update("delete from HARMONOGRAM where ID_SWIADCZENIA in (select s.ID_SWIADCZENIA from SWIADCZENIE s join DECYZJA d "
					+ "on d.ID_DECYZJI = s.ID_DECYZJI where d.URZ_NR like ?)", ZNACZNIK + "%");
			jdbc().update("delete from SWIADCZENIE where ID_DECYZJI in (select ID_DECYZJI from DECYZJA where URZ_NR like ?)", ZNACZNIK + "%");
			jdbc().update("delete from DECYZJA where URZ_NR like ?", ZNACZNIK + "%");
			jdbc().update("delete from OSOBA where NAZWISKO like ?", ZNACZNIK + "%");
			jdbc().update("delete from LISTA where ID_LISTY = ?", idListy);
		});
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
		assertEquals(format + ": " + wynik[0].getBledyEksportu().toStringList(), 0, wynik[0].getBledyEksportu().getLiczbaBledow());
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
			assertTrue(format + ": " + plik, plik.contains(KONTO_1) && plik.contains("150") && plik.contains(ZNACZNIK + "Anna"));
			assertTrue(format + ": " + plik, plik.contains(KONTO_2) && plik.contains("80") && plik.contains(ZNACZNIK + "Piotr"));
			assertTrue(format + ": " + plik, plik.contains(KONTO_OPS.substring(KONTO_OPS.length() - 10)));
		}
		String bzWbk = eksportuj(Format.BZ_WBK_BY_JERZYK, "windows-1250");
		String[] linie = bzWbk.split("\r\n");
		assertEquals(bzWbk, 2, linie.length);
		for (String linia : linie) {
			assertTrue(bzWbk, linia.matches("1,[12],\\|11602202\\|,\\|PL" + KONTO_OPS + "\\|,.*,\\d+"));
		}
		assertTrue(bzWbk, bzWbk.contains("|PL" + KONTO_1 + "|") && bzWbk.contains(",150.00,|PLN|,|Anna " + ZNACZNIK + "Anna|"));
		assertTrue(bzWbk, bzWbk.contains("|PL" + KONTO_2 + "|") && bzWbk.contains(",80.00,|PLN|,|Piotr " + ZNACZNIK + "Piotr|"));
		String citi = eksportuj(Format.CITI_DIRECT_BY_JERZYK, "windows-1250");
		assertEquals(citi, 2, citi.split("\r\n-1", -1).length - 1);
		assertTrue(citi, citi.startsWith("0\r\n11\r\n1\r\n1\r\n2\r\n0012345678\r\n3\r\n"));
		assertTrue(citi, citi.contains("4\r\n" + KONTO_1 + "\r\n6\r\nAnna " + ZNACZNIK + "Anna\r\n20-001 LUBLIN\r\nPOLNA 5\r\n7\r\n150.00\r\n"));
		String videotel = eksportuj(Format.VIDEOTEL_BY_JERZYK, "windows-1250");
		assertTrue(videotel, videotel.contains("\"" + KONTO_1 + "\" 1 150.00 \"\" \"Ośrodek Pomocy Społecznej " + ZNACZNIK + "???"));
	}

	/** Each payout file holds the order of each person, by his PESEL, of the sum of his positions. */
	@Test
	public void plikiWyplatWKazdymUkladzie() throws Exception {
		for (Format format : new Format[] {Format.PKO_PROOFFICE_XCM, Format.PKO_AUTOWYPLATA_XML, Format.MIKRUS_WM}) {
			String plik = eksportuj(format, "UTF-8");
			assertTrue(format + ": " + plik, plik.contains(PESEL_1) && plik.contains("150.00") && plik.contains(ZNACZNIK + "Anna"));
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
}
