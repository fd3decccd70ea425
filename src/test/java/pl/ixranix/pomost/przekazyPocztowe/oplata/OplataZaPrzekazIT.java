package pl.ixranix.pomost.przekazyPocztowe.oplata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.jdbc;
import static pl.ixranix.tt_application.Aplikacja.post;
import static pl.ixranix.tt_application.Aplikacja.wTransakcji;

import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.time.LocalDate;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pl.ixranix.pomost.system.repozytorium.RepozytoriumCennikowPP;
import pl.ixranix.tt_application.Aplikacja;

/**
 * The money-order fee of a postal payment list as its money-order print shows it
 * (przekazyGraficznie.do, drukujPrzekazy): from the fee table saved on the tariff screen
 * (integracja/pp/Cennik.action) in force on the list's day, for the amount's band and the
 * institution's sending method, less the list's discount; a changed table gives the new fee; a list
 * dated before any table gets the institution's (here the list's) rates.
 */
public class OplataZaPrzekazIT {

	private static final String ZNACZNIK = "C4PP" + UUID.randomUUID().toString().substring(0, 6);
	/** Far from the days other tests save tables under. */
	private static final LocalDate OBOWIAZUJE_OD = LocalDate.of(2033, 5, 1);

	private static Integer filia;
	private static Integer idListy;
	private static String sposobNadania;

	@BeforeClass
	public static void start() throws Exception {
		Aplikacja.start();
		Aplikacja.licencja(true);
		// tables another test removed from the folder itself may still be held by the calculator
		Aplikacja.kontekst().getBean(KalkulatorOplatyZaPrzekaz.class).uniewaznijCenniki();
		filia = jdbc().queryForObject("select FILIA from PRACOWNIK where LOGIN = 'admin'", Integer.class);
		sposobNadania = jdbc().queryForObject("select PRZEKAZ_SPOSOB_NADANIA from DANE_UZYTKOWNIKA where FILIA = ?", String.class, filia);
		// a money-order list of the day after the table takes effect, with the rates of its own
		// (4.00 zł) and a discount of 10 per cent; one position of 250.00 zł
		wTransakcji(() -> {
			idListy = nowyId("GEN_LISTA_ID");
			jdbc().update("insert into LISTA (ID_LISTY, DATA, DATA_UTWORZENIA, NUMER, NAZWA, SPOSOB_REALIZACJI, TERMIN_REALIZACJI, STATUS, FILIA, "
					+ "KWOTA, PROCENT, UPUST) values (?, ?, current_date, 'C4-PP', ?, '03', '', '0', ?, 4.00, 0, 10)",
					idListy, java.sql.Date.valueOf(OBOWIAZUJE_OD.plusDays(9)), ZNACZNIK, filia);
			Integer idOsoby = nowyId("GEN_OSOBA_ID");
			jdbc().update("insert into OSOBA (ID_OSOBY, IMIE, NAZWISKO, PESEL, MIEJSCOWOSC, ULICA, NR_DOMU, KOD_POCZTOWY, FILIA) "
					+ "values (?, 'Anna', ?, '80010112340', 'Lublin', 'Polna', '5', '20-001', ?)", idOsoby, ZNACZNIK, filia);
			Integer idDecyzji = nowyId("GEN_DECYZJA_ID");
			jdbc().update("insert into DECYZJA (ID_DECYZJI, ZATWIERDZONA, DATA_PODJECIA, URZ_NR, KOD_STATUSU, ID_OSOBY) "
					+ "values (?, current_date, current_date, ?, '1', ?)", idDecyzji, ZNACZNIK, idOsoby);
			Integer idSwiadczenia = nowyId("GEN_SWIADCZENIE_ID");
			jdbc().update("insert into SWIADCZENIE (ID_SWIADCZENIA, KOD_SWIADCZENIA, DATA_OD, DATA_DO, KWOTA, CZY_POWIEKSZONE, ID_DECYZJI, "
					+ "ID_NA_KOGO, ID_ODBIORCY_OSOBA) values (?, 'CELOWY_01', current_date, current_date + 60, 250, 0, ?, ?, ?)",
					idSwiadczenia, idDecyzji, idOsoby, idOsoby);
			Integer idHarmonogramu = nowyId("GEN_HARMONOGRAM_ID");
			jdbc().update("insert into HARMONOGRAM (ID_HARMONOGRAMU, DATA_ZA, DATA_REALIZACJI, KWOTA, KWOTA_CENTRALNA, STATUS, ILOSC_SWIADCZEN, "
					+ "ID_ODBIORCY_OSOBA, ID_SWIADCZENIA) values (?, current_date, current_date, 250, 0, '1', 1, ?, ?)",
					idHarmonogramu, idOsoby, idSwiadczenia);
			jdbc().update("insert into POZYCJA_LISTY (ID_POZYCJI, STATUS, DNAZWISKO, DIMIE, DPESEL, DMIEJSCOWOSC, DULICA, DNR_DOMU, "
					+ "DKOD_POCZTOWY, ID_HARMONOGRAMU, ID_LISTY) values (gen_id(GEN_POZYCJA_LISTY_ID, 1), '2', ?, 'Anna', '80010112340', "
					+ "'Lublin', 'Polna', '5', '20-001', ?, ?)", ZNACZNIK, idHarmonogramu, idListy);
		});
	}

	private static Integer nowyId(String sekwencja) {
		return jdbc().queryForObject("select gen_id(" + sekwencja + ", 1) from RDB$DATABASE", Integer.class);
	}

	@AfterClass
	public static void sprzatanie() throws Exception {
		RepozytoriumCennikowPP cenniki = Aplikacja.kontekst().getBean(RepozytoriumCennikowPP.class);
		cenniki.usun(OBOWIAZUJE_OD);
		Aplikacja.kontekst().getBean(KalkulatorOplatyZaPrzekaz.class).uniewaznijCenniki();
		if (filia != null) {
			wTransakcji(() -> jdbc().update("update DANE_UZYTKOWNIKA set PRZEKAZ_SPOSOB_NADANIA = ? where FILIA = ?", sposobNadania, filia));
		}
		if (idListy == null) {
			return;
		}
		wTransakcji(() -> {
			jdbc().update("delete from POZYCJA_LISTY where ID_LISTY = ?", idListy);
			jdbc().update("delete from HARMONOGRAM where ID_SWIADCZENIA in (select s.ID_SWIADCZENIA from SWIADCZENIE s join DECYZJA d "
					+ "on d.ID_DECYZJI = s.ID_DECYZJI where d.URZ_NR = ?)", ZNACZNIK);
			jdbc().update("delete from SWIADCZENIE where ID_DECYZJI in (select ID_DECYZJI from DECYZJA where URZ_NR = ?)", ZNACZNIK);
			jdbc().update("delete from DECYZJA where URZ_NR = ?", ZNACZNIK);
			jdbc().update("delete from OSOBA where NAZWISKO = ?", ZNACZNIK);
			jdbc().update("delete from LISTA where ID_LISTY = ?", idListy);
		});
	}

	/** Saves the table through the tariff screen: bands from 0.01 and 200.01 zł, at a post office and online. */
	private static void zapiszCennik(HttpClient klient, String doDwustuWPlacowce, String ponadDwiescieWPlacowce, String ponadDwiesciePrzezInternet)
			throws Exception {
		HttpResponse<String> zapis = post(klient, "/integracja/pp/Cennik.action", "zapisz", "", "obowiazujeOd", OBOWIAZUJE_OD.toString(),
				"oplatyPodstawowe[0].kwotaPrzekazu", "0.01", "oplatyPodstawowe[0].wPlacowce", doDwustuWPlacowce,
				"oplatyPodstawowe[0].przezInternet", "3.10",
				"oplatyPodstawowe[1].kwotaPrzekazu", "200.01", "oplatyPodstawowe[1].wPlacowce", ponadDwiescieWPlacowce,
				"oplatyPodstawowe[1].przezInternet", ponadDwiesciePrzezInternet);
		assertEquals(Aplikacja.tekst(zapis), 302, zapis.statusCode());
	}

	/** The fee the money-order print of the list shows for its one money order. */
	private static String oplata(HttpClient klient) throws Exception {
		HttpResponse<String> wydruk = get(klient, "/przekazyGraficznie.do?reqCode=drukujPrzekazy&idListy=" + idListy);
		assertEquals(Aplikacja.tekst(wydruk), 200, wydruk.statusCode());
		String tekst = Aplikacja.tekst(wydruk);
		Matcher wiersz = Pattern.compile("1 " + ZNACZNIK + " Anna (\\S+) (\\S*) Przekaz").matcher(tekst);
		assertTrue(tekst, wiersz.find());
		assertEquals(tekst, "250,00", wiersz.group(1));
		return wiersz.group(2);
	}

	@Test
	public void oplataZZapisanegoCennikaWgDniaListy() throws Exception {
		HttpClient klient = Aplikacja.zalogowany();
		// no table in force on the list's day: the list's rates (4.00 zł), less 10 per cent
		assertEquals("3.6", oplata(klient));

		// the table saved: the band from 200.01 zł at a post office, less 10 per cent
		zapiszCennik(klient, "7.20", "11.40", "6.30");
		assertEquals("10.26", oplata(klient));

		// the table changed: the new fee
		zapiszCennik(klient, "7.20", "12.60", "6.30");
		assertEquals("11.34", oplata(klient));

		// the institution sends online: that column of the table
		wTransakcji(() -> jdbc().update("update DANE_UZYTKOWNIKA set PRZEKAZ_SPOSOB_NADANIA = 'PRZEZ_INTERNET' where FILIA = ?", filia));
		assertEquals("5.67", oplata(Aplikacja.zalogowany()));

		// a list of a day before the table: the list's rates again
		wTransakcji(() -> jdbc().update("update LISTA set DATA = ? where ID_LISTY = ?", java.sql.Date.valueOf(OBOWIAZUJE_OD.minusDays(1)), idListy));
		assertEquals("3.6", oplata(klient));
	}
}
