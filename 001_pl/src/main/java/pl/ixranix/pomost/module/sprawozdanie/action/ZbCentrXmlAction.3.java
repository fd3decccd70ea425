package pl.ixranix.pomost.module.sprawozdanie.action;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Set;
import java.util.TreeSet;
import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import pl.ixranix.pomost.dao.impl.ZbCenDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.sprawozdanie.form.SprawozdanieForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.constants.ConstantStandard;

/**
 * Builds the general-data part of the central summary XML for one year and quarter, and records
 * figures in the HTTP session for display.
 */
public class ZbCentrXmlAction extends SecureDispatchAction {

	// Koncowki linijek - windows/Linux

	private static final String nastLinia = ConstantStandard.KONIEC_LINII_WINDOWS;

	/**
	 * Written unchanged into Kod_Aplikacji on every call.
	 */
	private String KOD_APLIKACJI = "TT-TT/1.2/O";
	private String WERSJA_OPROGRAMOWANIA = "GP-1.2-5.5";

	private DataSource dataSource;

	/**
	 * Collects summary warnings; a TreeSet keeps them sorted and drops duplicates, so the same
	 * message added twice appears once. It is not cleared here, so entries stay for the life of
	 * this action instance.
	 */
	private Set<String> bledyZbc = new TreeSet<String>();

	/**
	 * Last computed agreement percentages; they keep their value between calls and are only
	 * overwritten for quarters up to the reported one.
	 */
	private Integer procKw1 = new Integer(0);
	private Integer procKw2 = new Integer(0);
	private Integer procKw3 = new Integer(0);
	private Integer procKw4 = new Integer(0);
	
	/**
	 * Instance field rather than local, so when the form gives null the value from an earlier call
	 * is reused.
	 */
	String dodajOdplatnosc = "";

	/**
	 * Returns the XML fragment as a string. Any exception is printed and swallowed, so the caller
	 * gets only the part built before the failure, possibly empty; check bledyZbc and the length
	 * of the result, not an exception.
	 */
	public String genDaneOgolne(SprawozdanieForm sprawozdForm, DaneUzytkownika daneOps, HttpSession session) {

		String dane = "";
		double wartoscSwiPomKw1 = 0.0;
		double wartoscSwiPomKw2 = 0.0;
		double wartoscSwiPomKw3 = 0.0;
		double wartoscSwiPomKw4 = 0.0;
		double wartoscSwiReczneKw1 = 0.0;
		double wartoscSwiReczneKw2 = 0.0;
		double wartoscSwiReczneKw3 = 0.0;
		double wartoscSwiReczneKw4 = 0.0;
		Connection con = null;

		if (sprawozdForm.getDodajOdplatnosc() != null) {
			dodajOdplatnosc = sprawozdForm.getDodajOdplatnosc();
		}

		try {

			// One connection serves every DAO call below and is closed in the finally block on
			// both success and failure.
			con = dataSource.getConnection();

			dane += "<Kod_KESO>" + daneOps.getKeso().trim() + "</Kod_KESO>" + nastLinia;
			dane += "<Za_Okres>" + nastLinia;
			dane += "<Rok>" + sprawozdForm.getRok().trim() + "</Rok>" + nastLinia;
			dane += "<Kwartał>" + sprawozdForm.getKwartal().trim() + "</Kwartał>" + nastLinia;
			dane += "</Za_Okres>" + nastLinia;

			// The run number is looked up per year and quarter from the untrimmed form values,
			// unlike the Rok tag above which is trimmed.
			Integer numerZbc = ZbCenDAOJDBC.getNumerPlikuZbc(con, sprawozdForm.getRok(), sprawozdForm.getKwartal());

			// No earlier run recorded for this period, so the first run is numbered 1.
			if (null == numerZbc) {
				numerZbc = new Integer(1);
			}

			dane += "<Nr_Wykonania_Zbc>" + numerZbc + "</Nr_Wykonania_Zbc>" + nastLinia;
			dane += "<Kod_Aplikacji>" + KOD_APLIKACJI + "</Kod_Aplikacji>" + nastLinia;
			dane += "<Wersja_Aplikacji>" + WERSJA_OPROGRAMOWANIA + "</Wersja_Aplikacji>" + nastLinia;

			if (daneOps.getWersjaSlownika() != null) {

				dane += "<Nr_Zestawu_Słowników>" + daneOps.getWersjaSlownika() + "</Nr_Zestawu_Słowników>" + nastLinia;
			}

			else {

				// Fallback dictionary set number used when the user data carries none; the missing
				// dictionary is also recorded as a warning, so output is still produced.
				dane += "<Nr_Zestawu_Słowników>32</Nr_Zestawu_Słowników>" + nastLinia;
				bledyZbc.add("Nie został wczytany słownik centralny");

			}

			int liczbaRodzin = ZbCenDAOJDBC.getLiczbaRodzinOgolnie(con);

			// Liczba wszystkich wywiadów utworzonych

			int liczbaWywiadow = ZbCenDAOJDBC.getLiczbaWywiadow(con);

			dane += "<Liczba_Rodzin_W_Systemie>" + liczbaRodzin + "</Liczba_Rodzin_W_Systemie>" + nastLinia;
			dane += "<Liczba_Utworzonych_Wywiadów>" + liczbaWywiadow + "</Liczba_Utworzonych_Wywiadów>" + nastLinia;

			// w kolejnym etapie przygotowywane są dwie tabelki - jedna z
			// danymi wygenerowanymi z bazy
			// drugi z danymi wpisanymi ręcznie
			// generowanie tabelki wyliczonych świadczeń, kwartał = numer
			// kwartału
			// oraz procentu zgodnosci

			wartoscSwiPomKw1 = ZbCenDAOJDBC.getWartoscSwiKw(con, sprawozdForm.getRok().trim(), "1",
					dodajOdplatnosc);
			// Each quarter's value is fetched separately, not cumulatively; running totals are
			// formed below when writing the tags.
			wartoscSwiPomKw2 = ZbCenDAOJDBC.getWartoscSwiKw(con, sprawozdForm.getRok().trim(), "2",
					dodajOdplatnosc);
			wartoscSwiPomKw3 = ZbCenDAOJDBC.getWartoscSwiKw(con, sprawozdForm.getRok().trim(), "3",
					dodajOdplatnosc);
			wartoscSwiPomKw4 = ZbCenDAOJDBC.getWartoscSwiKw(con, sprawozdForm.getRok().trim(), "4",
					dodajOdplatnosc);

			// Manual values are parsed from form strings; a null or non-numeric entry throws here
			// and aborts the rest of the fragment through the catch block.
			wartoscSwiReczneKw1 = new Double(sprawozdForm.getWartoscSwiKw1());
			wartoscSwiReczneKw2 = new Double(sprawozdForm.getWartoscSwiKw2());
			wartoscSwiReczneKw3 = new Double(sprawozdForm.getWartoscSwiKw3());
			wartoscSwiReczneKw4 = new Double(sprawozdForm.getWartoscSwiKw4());

			// Only one of the four quarter branches runs. A quarter other than "1" to "4" emits no
			// Wartość_Świadczeń or Procent_Zgodności section at all.
			if (sprawozdForm.getKwartal().equals("1")) {

				// Wypełnienie tagów dla kwartałów, które pozostaną puste

				dane += "<Wartość_Świadczeń>" + nastLinia;

				// Wygenerowane przez POMOST
				dane += "<POMOST>" + nastLinia;
				// Value tables are cumulative from the start of the year and filled only up to the
				// reported quarter; later quarters are written as 0.
				dane += "<Kw1>" + NumberUtils.getProperPolishDoubletoForm(wartoscSwiPomKw1) + "</Kw1>" + nastLinia;
				dane += "<Kw2>0</Kw2>" + nastLinia;
				dane += "<Kw3>0</Kw3>" + nastLinia;
				dane += "<Kw4>0</Kw4>" + nastLinia;
				dane += "</POMOST>" + nastLinia;

				// Wpisane ręcznie

				dane += "<RB28-S>" + nastLinia;
				dane += "<Kw1>" + NumberUtils.getProperPolishDoubletoForm(wartoscSwiReczneKw1) + "</Kw1>" + nastLinia;
				dane += "<Kw2>0</Kw2>" + nastLinia;
				dane += "<Kw3>0</Kw3>" + nastLinia;
				dane += "<Kw4>0</Kw4>" + nastLinia;
				dane += "</RB28-S>" + nastLinia;
				dane += "</Wartość_Świadczeń>" + nastLinia;

				// dane do zbiorczego ze wskaźnikiem zgodnosci w kwartałach

				dane += "<Procent_Zgodności>" + nastLinia;

				// A positive manual value is required before dividing; zero or negative gives 0
				// instead of Infinity or NaN.
				if (wartoscSwiReczneKw1 > 0) {

					procKw1 = NumberUtils.roundProcentZbc((wartoscSwiPomKw1 / wartoscSwiReczneKw1) * 100.0);

					dane += "<Kw1>" + procKw1 + "</Kw1>" + nastLinia;

				}

				else {
					dane += "<Kw1>0</Kw1>" + nastLinia;
				}

				dane += "<Kw2>0</Kw2>" + nastLinia;
				dane += "<Kw3>0</Kw3>" + nastLinia;
				dane += "<Kw4>0</Kw4>" + nastLinia;
				dane += "</Procent_Zgodności>" + nastLinia;

			}

			if (sprawozdForm.getKwartal().equals("2")) {

				// Wypełnienie tagów dla kwartałów, które pozostaną puste
				// (zerowe)

				// Wygenerowane przez POMOST
				dane += "<Wartość_Świadczeń>" + nastLinia;
				dane += "<POMOST>" + nastLinia;
				dane += "<Kw1>" + NumberUtils.getProperPolishDoubletoForm(wartoscSwiPomKw1) + "</Kw1>" + nastLinia;
				// Cumulative: Kw2 holds quarter 1 plus quarter 2. With POMOST values 100 and 50
				// the tag shows 150.
				dane += "<Kw2>" + NumberUtils.getProperPolishDoubletoForm((wartoscSwiPomKw1 + wartoscSwiPomKw2))
						+ "</Kw2>" + nastLinia;
				dane += "<Kw3>0</Kw3>" + nastLinia;
				dane += "<Kw4>0</Kw4>" + nastLinia;
				dane += "</POMOST>" + nastLinia;

				// Wpisane ręcznie

				dane += "<RB28-S>" + nastLinia;
				dane += "<Kw1>" + NumberUtils.getProperPolishDoubletoForm(wartoscSwiReczneKw1) + "</Kw1>" + nastLinia;
				dane += "<Kw2>"
						+ NumberUtils.getProperPolishDoubletoForm((wartoscSwiReczneKw1 + wartoscSwiReczneKw2))
						+ "</Kw2>" + nastLinia;
				dane += "<Kw3>0</Kw3>" + nastLinia;
				dane += "<Kw4>0</Kw4>" + nastLinia;
				dane += "</RB28-S>" + nastLinia;
				dane += "</Wartość_Świadczeń>" + nastLinia;

				// dane do zbiorczego ze wskaźnikiem zgodnosci w kwartałach

				dane += "<Procent_Zgodności>" + nastLinia;

				if (wartoscSwiReczneKw1 > 0) {

					procKw1 = NumberUtils.roundProcentZbc((wartoscSwiPomKw1 / wartoscSwiReczneKw1) * 100.0);

					dane += "<Kw1>" + procKw1 + "</Kw1>" + nastLinia;

				}

				else {
					dane += "<Kw1>0</Kw1>" + nastLinia;
				}

				if (wartoscSwiReczneKw2 > 0) {

					// Percentages compare single-quarter values, not the cumulative totals written
					// above. With POMOST 100 and 50 against manual 200 and 50, Kw2 shows 150 and
					// 250 but the percentage is 50 / 50 * 100 = 100, rounded by roundProcentZbc.
					procKw2 = NumberUtils.roundProcentZbc((wartoscSwiPomKw2 / wartoscSwiReczneKw2) * 100.0);
					dane += "<Kw2>" + procKw2 + "</Kw2>" + nastLinia;

				}

				else {
					dane += "<Kw2>0</Kw2>" + nastLinia;
				}

				dane += "<Kw3>0</Kw3>" + nastLinia;
				dane += "<Kw4>0</Kw4>" + nastLinia;
				dane += "</Procent_Zgodności>" + nastLinia;

			}

			if (sprawozdForm.getKwartal().equals("3")) {

				// Wypełnienie tagów dla kwartałów, które pozostaną puste
				// (zerowe)

				// Wygenerowane przez POMOST
				dane += "<Wartość_Świadczeń>" + nastLinia;
				dane += "<POMOST>" + nastLinia;
				dane += "<Kw1>" + NumberUtils.getProperPolishDoubletoForm(wartoscSwiPomKw1) + "</Kw1>" + nastLinia;
				dane += "<Kw2>" + NumberUtils.getProperPolishDoubletoForm((wartoscSwiPomKw1 + wartoscSwiPomKw2))
						+ "</Kw2>" + nastLinia;
				// Kw3 is the sum of the first three quarters; the same running-sum rule applies to
				// Kw4 in the fourth-quarter branch.
				dane += "<Kw3>"
						+ NumberUtils.getProperPolishDoubletoForm((wartoscSwiPomKw1 + wartoscSwiPomKw2 + wartoscSwiPomKw3))
						+ "</Kw3>" + nastLinia;
				dane += "<Kw4>0</Kw4>" + nastLinia;
				dane += "</POMOST>" + nastLinia;

				// Wpisane ręcznie

				dane += "<RB28-S>" + nastLinia;
				dane += "<Kw1>" + NumberUtils.getProperPolishDoubletoForm(wartoscSwiReczneKw1) + "</Kw1>" + nastLinia;
				dane += "<Kw2>"
						+ NumberUtils.getProperPolishDoubletoForm((wartoscSwiReczneKw1 + wartoscSwiReczneKw2))
						+ "</Kw2>" + nastLinia;
				dane += "<Kw3>"
						+ NumberUtils
								.getProperPolishDoubletoForm((wartoscSwiReczneKw1 + wartoscSwiReczneKw2 + wartoscSwiReczneKw3))
						+ "</Kw3>" + nastLinia;
				dane += "<Kw4>0</Kw4>" + nastLinia;
				dane += "</RB28-S>" + nastLinia;
				dane += "</Wartość_Świadczeń>" + nastLinia;

				// dane do zbiorczego ze wskaźnikiem zgodnosci w kwartałach

				dane += "<Procent_Zgodności>" + nastLinia;

				if (wartoscSwiReczneKw1 > 0) {

					procKw1 = NumberUtils.roundProcentZbc((wartoscSwiPomKw1 / wartoscSwiReczneKw1) * 100.0);

					dane += "<Kw1>" + procKw1 + "</Kw1>" + nastLinia;

				}

				else {
					dane += "<Kw1>0</Kw1>" + nastLinia;
				}

				if (wartoscSwiReczneKw2 > 0) {

					procKw2 = NumberUtils.roundProcentZbc((wartoscSwiPomKw2 / wartoscSwiReczneKw2) * 100.0);
					dane += "<Kw2>" + procKw2 + "</Kw2>" + nastLinia;

				}

				else {
					dane += "<Kw2>0</Kw2>" + nastLinia;
				}

				if (wartoscSwiReczneKw3 > 0) {

					procKw3 = NumberUtils.roundProcentZbc((wartoscSwiPomKw3 / wartoscSwiReczneKw3) * 100.0);
					dane += "<Kw3>" + procKw3 + "</Kw3>" + nastLinia;

				}

				else {
					dane += "<Kw3>0</Kw3>" + nastLinia;
				}

				dane += "<Kw4>0</Kw4>" + nastLinia;
				dane += "</Procent_Zgodności>" + nastLinia;

			}

			if (sprawozdForm.getKwartal().equals("4")) {

				dane += "<Wartość_Świadczeń>" + nastLinia;

				dane += "<POMOST>" + nastLinia;
				dane += "<Kw1>" + NumberUtils.getProperPolishDoubletoForm(wartoscSwiPomKw1) + "</Kw1>" + nastLinia;
				dane += "<Kw2>" + NumberUtils.getProperPolishDoubletoForm((wartoscSwiPomKw1 + wartoscSwiPomKw2))
						+ "</Kw2>" + nastLinia;
				dane += "<Kw3>"
						+ NumberUtils.getProperPolishDoubletoForm((wartoscSwiPomKw1 + wartoscSwiPomKw2 + wartoscSwiPomKw3))
						+ "</Kw3>" + nastLinia;
				// The fourth-quarter Kw4 is the full-year total.
				dane += "<Kw4>"
						+ NumberUtils.getProperPolishDoubletoForm((wartoscSwiPomKw1 + wartoscSwiPomKw2 + wartoscSwiPomKw3 + wartoscSwiPomKw4))
						+ "</Kw4>" + nastLinia;
				dane += "</POMOST>" + nastLinia;

				// Wpisane ręcznie
				dane += "<RB28-S>" + nastLinia;
				dane += "<Kw1>" + NumberUtils.getProperPolishDoubletoForm(wartoscSwiReczneKw1) + "</Kw1>" + nastLinia;
				dane += "<Kw2>"
						+ NumberUtils.getProperPolishDoubletoForm((wartoscSwiReczneKw1 + wartoscSwiReczneKw2))
						+ "</Kw2>" + nastLinia;
				dane += "<Kw3>"
						+ NumberUtils
								.getProperPolishDoubletoForm(((wartoscSwiReczneKw1 + wartoscSwiReczneKw2 + wartoscSwiReczneKw3)))
						+ "</Kw3>" + nastLinia;
				dane += "<Kw4>"
						+ NumberUtils
								.getProperPolishDoubletoForm((wartoscSwiReczneKw1 + wartoscSwiReczneKw2
										+ wartoscSwiReczneKw3 + wartoscSwiReczneKw4)) + "</Kw4>" + nastLinia;
				dane += "</RB28-S>" + nastLinia;
				dane += "</Wartość_Świadczeń>" + nastLinia;

				// dane do zbiorczego ze wskaźnikiem zgodnosci w kwartałach

				dane += "<Procent_Zgodności>" + nastLinia;

				if (wartoscSwiReczneKw1 > 0) {

					procKw1 = NumberUtils.roundProcentZbc((wartoscSwiPomKw1 / wartoscSwiReczneKw1) * 100.0);
					dane += "<Kw1>" + procKw1 + "</Kw1>" + nastLinia;

				}

				else {
					dane += "<Kw1>0</Kw1>" + nastLinia;
				}

				if (wartoscSwiReczneKw2 > 0) {

					procKw2 = NumberUtils.roundProcentZbc((wartoscSwiPomKw2 / wartoscSwiReczneKw2) * 100.0);
					dane += "<Kw2>" + procKw2 + "</Kw2>" + nastLinia;

				}

				else {
					dane += "<Kw2>0</Kw2>" + nastLinia;
				}

				if (wartoscSwiReczneKw3 > 0) {

					procKw3 = NumberUtils.roundProcentZbc((wartoscSwiPomKw3 / wartoscSwiReczneKw3) * 100.0);
					dane += "<Kw3>" + procKw3 + "</Kw3>" + nastLinia;

				}

				else {
					dane += "<Kw3>0</Kw3>" + nastLinia;
				}

				if (wartoscSwiReczneKw4 > 0) {

					procKw4 = NumberUtils.roundProcentZbc((wartoscSwiPomKw4 / wartoscSwiReczneKw4) * 100.0);
					dane += "<Kw4>" + procKw4 + "</Kw4>" + nastLinia;

				}

				else {
					dane += "<Kw4>0</Kw4>" + nastLinia;
				}

				dane += "</Procent_Zgodności>" + nastLinia;

			}

			// GenerujĄ date wygenerowania zbiorczego

			dane += "<Data_Utworzenia>" + DateUtils.getDataString(DateUtils.getAktualnaDataDate()) + "</Data_Utworzenia>" + nastLinia;

			// Dane o pracowniku socjalnym do sprawozdania

			dane += "<Liczba_Prac_Socjalnych>" + nastLinia;
			// Worker counts are copied as entered in the form, with no parsing or validation.
			dane += "<Wykszt_Wyższe>" + sprawozdForm.getLiczbaPracSocWyzsze() + "</Wykszt_Wyższe>" + nastLinia;
			dane += "<Wykszt_Policealne_Pomaturalne>" + sprawozdForm.getLiczbaPracSocPomaturalne()
					+ "</Wykszt_Policealne_Pomaturalne>" + nastLinia;
			dane += "<Wykszt_Pozostałe>" + sprawozdForm.getLiczbaPracSocPozostale() + "</Wykszt_Pozostałe>"
					+ nastLinia;
			dane += "<Wykszt_Brak_Danych>" + sprawozdForm.getLiczbaPracSocBrakDanych() + "</Wykszt_Brak_Danych>"
					+ nastLinia;
			dane += "</Liczba_Prac_Socjalnych>" + nastLinia;

			// setowanie wartosci danych w sesji

			session.setAttribute("liczbaRodzin", new Integer(liczbaRodzin));
			// Session figures repeat the cumulative values of the XML but are formatted with
			// getProperPolishDouble, so they can differ in form from the XML tags.
			session.setAttribute("liczbaWywiadow", new Integer(liczbaWywiadow));

			// Separate chain from the XML branches; a quarter outside "1" to "4" leaves these
			// session attributes as they were from an earlier request.
			if (sprawozdForm.getKwartal().equals("1")) {

				session.setAttribute("wartoscSwiPomKw1", NumberUtils.getProperPolishDouble(wartoscSwiPomKw1));
				session.setAttribute("wartoscSwiPomKw2", "0");
				session.setAttribute("wartoscSwiPomKw3", "0");
				session.setAttribute("wartoscSwiPomKw4", "0");
				session.setAttribute("wartoscSwiRBKw1", NumberUtils.getProperPolishDouble(wartoscSwiReczneKw1));
				session.setAttribute("wartoscSwiRBKw2", "0");
				session.setAttribute("wartoscSwiRBKw3", "0");
				session.setAttribute("wartoscSwiRBKw4", "0");

			}

			else if (sprawozdForm.getKwartal().equals("2")) {

				session.setAttribute("wartoscSwiPomKw1", NumberUtils.getProperPolishDouble(wartoscSwiPomKw1));
				session.setAttribute("wartoscSwiPomKw2", NumberUtils.getProperPolishDouble((wartoscSwiPomKw1 + wartoscSwiPomKw2)));
				session.setAttribute("wartoscSwiPomKw3", "0");
				session.setAttribute("wartoscSwiPomKw4", "0");
				session.setAttribute("wartoscSwiRBKw1", NumberUtils.getProperPolishDouble(wartoscSwiReczneKw1));
				session.setAttribute("wartoscSwiRBKw2",
						NumberUtils.getProperPolishDouble((wartoscSwiReczneKw1 + wartoscSwiReczneKw2)));
				session.setAttribute("wartoscSwiRBKw3", "0");
				session.setAttribute("wartoscSwiRBKw4", "0");

			}

			else if (sprawozdForm.getKwartal().equals("3")) {

				session.setAttribute("wartoscSwiPomKw1", NumberUtils.getProperPolishDouble(wartoscSwiPomKw1));
				session.setAttribute("wartoscSwiPomKw2",
						NumberUtils.getProperPolishDouble((wartoscSwiPomKw1 + wartoscSwiPomKw2)));
				session.setAttribute("wartoscSwiPomKw3",
						NumberUtils.getProperPolishDouble((wartoscSwiPomKw1 + wartoscSwiPomKw2 + wartoscSwiPomKw3)));
				session.setAttribute("wartoscSwiPomKw4", "0");
				session.setAttribute("wartoscSwiRBKw1", NumberUtils.getProperPolishDouble(wartoscSwiReczneKw1));
				session.setAttribute("wartoscSwiRBKw2",
						NumberUtils.getProperPolishDouble((wartoscSwiReczneKw1 + wartoscSwiReczneKw2)));
				session.setAttribute("wartoscSwiRBKw3",
						NumberUtils.getProperPolishDouble((wartoscSwiReczneKw1 + wartoscSwiReczneKw2 + wartoscSwiReczneKw3)));
				session.setAttribute("wartoscSwiRBKw4", "0");

			}

			else if (sprawozdForm.getKwartal().equals("4")) {

				session.setAttribute("wartoscSwiPomKw1", NumberUtils.getProperPolishDouble(wartoscSwiPomKw1));
				session.setAttribute("wartoscSwiPomKw2",
						NumberUtils.getProperPolishDouble((wartoscSwiPomKw1 + wartoscSwiPomKw2)));
				session.setAttribute("wartoscSwiPomKw3",
						NumberUtils.getProperPolishDouble((wartoscSwiPomKw1 + wartoscSwiPomKw2 + wartoscSwiPomKw3)));
				session.setAttribute("wartoscSwiPomKw4",
						NumberUtils
								.getProperPolishDouble((wartoscSwiPomKw1 + wartoscSwiPomKw2 + wartoscSwiPomKw3 + wartoscSwiPomKw4)));
				session.setAttribute("wartoscSwiRBKw1", NumberUtils.getProperPolishDouble(wartoscSwiReczneKw1));
				session.setAttribute("wartoscSwiRBKw2",
						NumberUtils.getProperPolishDouble((wartoscSwiReczneKw1 + wartoscSwiReczneKw2)));
				session.setAttribute("wartoscSwiRBKw3",
						NumberUtils.getProperPolishDouble((wartoscSwiReczneKw1 + wartoscSwiReczneKw2 + wartoscSwiReczneKw3)));
				session.setAttribute("wartoscSwiRBKw4",
						NumberUtils.getProperPolishDouble((wartoscSwiReczneKw1 + wartoscSwiReczneKw2 + wartoscSwiReczneKw3 + wartoscSwiReczneKw4)));

			}

		}

		catch (Exception e) {
			e.printStackTrace();
		}

		finally {
			try {
				// Null check covers a failure in getConnection before con was assigned.
				if (con != null)
					con.close();
			} catch (SQLException sqle) {
				sqle.printStackTrace();
			}
		}

		return dane;

	}
}
