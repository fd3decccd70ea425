package pl.ixranix.pomost.dao.impl;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.ixranix.pomost.util.DateUtils;

/**
 * Static JDBC helpers behind the balance reports. Every query method catches SQLException, prints
 * it and returns its map as filled so far, so a failed query shows up as missing keys rather than
 * an exception.
 */
public class BilanseDAOJDBC {

	/**
	 * Counts the distinct people of one client group (komorka 1 to 6) in each family's latest
	 * interview and puts the count into wynik under kod + "_" + komorka, e.g. "x_3"; returns the
	 * same map. A komorka outside 1 to 6 leaves the select empty, so the query fails and nothing
	 * is put.
	 */
	public static Map<String, Integer> wybraneGrupyKlientow2(Connection c,
			Map<String, Integer> wynik, String kod, int komorka, String relacja, String dataOd, String dataDo, int coBrac, boolean wywiadCzyKlient, StringBuffer sbWyszukaneOsoby) {

		String select = "";
		String wywiad = "";
		String dataod = "";
		String datado = "";

		// Null or empty bounds fall back to fixed far-past and far-future dates, so an open side
		// still binds a valid text parameter.
		if (dataOd != null && dataOd.length() >= 1) {
			dataod = dataOd;
		} else {
			dataod = "1980-01-01";
		}
		if (dataDo != null && dataDo.length() >= 1) {
			datado = dataDo;
		} else {
			datado = "3000-01-01";
		}

		String dataWarunek = "";

		// Any positive coBrac builds this text, but only the coBrac 1 branch below puts it into
		// the query.
		if (coBrac > 0) {

			dataWarunek = " and s.data_od >= ? and s.data_od <= ? ";
		}
		// osoby
		String andSbWO = "";
		// sbWyszukaneOsoby is pasted verbatim after "in", so it must already be a parenthesised id
		// list such as (1,2,3); null means no restriction to chosen people.
		if (sbWyszukaneOsoby != null) {

			andSbWO = "  and o.ID_OSOBY in " + sbWyszukaneOsoby + " ";
		}

		// chorzy przewlekle
		String selectChorzy = "select count(distinct o.id_osoby) as CHORZY_PRZEWLEKLE ";
		// Every group's join must bind wywiad_osoba as wo, because the fixed osoba join built
		// below refers to wo.id_osoby.
		String wywiadChorzy = 
				"join wywiad_osoba wo on w.id_wywiadu = wo.id_wywiadu and wo.kod_stanu_zdrowia='3' ";

		// niepelnoprawni
		String selectNiepelnosprawni = "select count(distinct o.id_osoby) as NIEPELNOSPRAWNI ";
		String wywiadNiepelnosprawni = 
				"join wywiad_osoba wo on w.id_wywiadu = wo.id_wywiadu "
				+ "join wywiad_osoba_schorzenie wos  on wo.id_osoba_wywiad =wos.id_osoba_wywiad ";

		// alkohol
		String selectAlkohol = "select count(distinct o.id_osoby) as ALKOHOL ";
		String wywiadAlkohol = 
				" join wywiad_osoba wo on w.id_wywiadu = wo.id_wywiadu "
				+ " join wywiad_osoba_uzaleznienie wou  on wo.id_osoba_wywiad =wou.id_wywiad_osoba and wou.kod_rodzaju_uzaleznienia ='1' ";

		// bezrobotni
		String selectBezrobocie = " select count(distinct o.id_osoby) as BEZROBOTNI  ";
		String wywiadBezrobocie = " join wywiad_osoba wo on w.id_wywiadu = wo.id_wywiadu  and wo.kod_pozycji_na_rynku_pracy = 2 ";

		// narkotyki
		String selectNarkotyki = " select count(distinct o.id_osoby) as NARKOTYKI  ";
		String wywiadNarkotyki = 
				" join wywiad_osoba wo on w.id_wywiadu = wo.id_wywiadu "
				+ " join wywiad_osoba_uzaleznienie wou  on wo.id_osoba_wywiad =wou.id_wywiad_osoba and wou.kod_rodzaju_uzaleznienia ='2' ";

		// bezdomni
		String selectBezdomni = "select count(distinct o.id_osoby) as BEZDOMNI  ";
		// Homelessness taken from the interview: the family's kod_tyt_zasiedlenia is '0'. When
		// wywiadCzyKlient is false the person's czy_bezdomny flag in osobaWarunek is used instead.
		String wywiadBezdomni = 
				"join wywiad_osoba wo on w.id_wywiadu = wo.id_wywiadu  and w.kod_tyt_zasiedlenia ='0' ";
		String osobaWarunek = "and o.czy_bezdomny='1' ";

		String joinSwiadczenie = " join swiadczenie s on s.id_na_kogo = o.id_osoby ";
		String joinS = " ";

		// Starts with "and" because it is appended after the where condition; its two placeholders
		// are the last in the query.
		String joinHarmonogram = " and exists ( select h.id_harmonogramu from harmonogram h where h.id_swiadczenia = s.id_swiadczenia "
				+ "and h.data_realizacji between ? "
				+ " and ?)";
		String joinH = " ";
		List<String> parametry = new ArrayList<String>();
		// Each branch adds exactly two parameters, matching the two placeholders of the fragment
		// it puts in; coBrac 0 puts in none and binds none.
		if (coBrac == 1) {

			joinS = joinSwiadczenie + dataWarunek;
			parametry.add(dataod);
			parametry.add(datado);
		}
		if (coBrac == 2) {

			joinS = joinSwiadczenie;
			joinH = joinHarmonogram;
			parametry.add(dataod);
			parametry.add(datado);
		}

		boolean bezdomniZWywiadu = wywiadCzyKlient;

		String warunekOsoba = " ";
		switch (komorka) {
		case 1: {
			select = selectChorzy;
			wywiad = wywiadChorzy;
			break;
		}
		case 2: {
			select = selectNiepelnosprawni;
			wywiad = wywiadNiepelnosprawni;
			break;
		}
		case 3: {
			select = selectAlkohol;
			wywiad = wywiadAlkohol;
			break;
		}
		case 4: {
			select = selectBezrobocie;
			wywiad = wywiadBezrobocie;
			break;
		}
		case 5: {
			select = selectNarkotyki;
			wywiad = wywiadNarkotyki;
			break;
		}
		case 6: {
			select = selectBezdomni;
			if (bezdomniZWywiadu) {
			wywiad = wywiadBezdomni;
			}
			else
			{
				wywiad = "join wywiad_osoba wo on w.id_wywiadu = wo.id_wywiadu ";
				warunekOsoba =  osobaWarunek;
			}
			break;
		}
		}

		// andSbWO, warunekOsoba and the coBrac 1 date test all extend the on clause of the osoba
		// join, since they follow it before "where". The where keeps only the family's latest
		// interview: the highest id among its interviews on its latest date, so two interviews on
		// one day count once.
		String query = select
				+ " from "
				+ " wywiad w "
				+ wywiad
				+ "join osoba o on wo.id_osoby=o.id_osoby "
				+ andSbWO
				+ warunekOsoba
				+ joinS
				+ "where "
				+ " w.id_wywiadu =  (   select     max(ww.id_wywiadu) from wywiad ww where "
				+ " ww.id_rodziny=w.id_rodziny and ww.data_wywiadu = " + "( select(max(www.data_wywiadu) ) from wywiad www where www.id_rodziny =w.id_rodziny))" + joinH;

		try {
			ResultSet rs = wykonaj(c, query, parametry);
			// A count without group by always returns exactly one row, so next() is not tested.
			rs.next();

			int liczbaOsob = 0;
			// Each komorka must read the alias its select chose above; the two switches must stay
			// in step.
			switch (komorka) {
			case 1: {
				liczbaOsob = rs.getInt("CHORZY_PRZEWLEKLE");
				break;
			}
			case 2: {
				liczbaOsob = rs.getInt("NIEPELNOSPRAWNI");
				break;
			}
			case 3: {
				liczbaOsob = rs.getInt("ALKOHOL");
				break;
			}
			case 4: {
				liczbaOsob = rs.getInt("BEZROBOTNI");
				break;
			}
			case 5: {
				liczbaOsob = rs.getInt("NARKOTYKI");
				break;
			}
			case 6: {
				liczbaOsob = rs.getInt("BEZDOMNI");
				break;
			}
			}

			wynik.put(kod + "_" + komorka, liczbaOsob);

		} catch (SQLException e) {
			e.printStackTrace();
		}

		return wynik;

	}

	/**
	 * Household size categories mapped to kod_skladu_rodziny values, matched after trim. No value
	 * is in two lists, so a household lands in one category at most; codes in none of them count
	 * only in the totals.
	 */
	static Map<String, List<String>> kody = new HashMap<String, List<String>>();
	/**
	 * Shared across calls; filled only by czyRodzinaBezdomna with wynikOgolny true and never
	 * cleared in this class, so family ids accumulate.
	 */
	private static Set<Integer> wynikBezdomne;
	
	
	
	static {
		kody.put("jednoosobowe", Arrays.asList(new String[]{"310"}));
		kody.put("dwuosobowe", Arrays.asList(new String[]{"110","140X"}));
		kody.put("wieloosobowe", Arrays.asList(new String[]{"121","122","123","124","125","126","127", "131","132","133","134","135","136","137","138", "151","152","153","154","155","156","157", "211","219","221","229","320"}));
		wynikBezdomne = new HashSet<Integer>();
	}

	
	
	/**
	 * Sums SWS quantity, own value and central value for rows dated within the bounds. Keys
	 * "ilosc", "wlasne", "centralne" and "suma" = own + central, e.g. 300.0 + 700.0 = 1000.0. All
	 * four stay 0.0 when the query fails; a sum over no rows is SQL NULL, which getDouble reads as
	 * 0.
	 */
	public static Map<String, Double> zliczajEwidencjeWydatkow(Connection con, String dataOd, String dataDo) {

		Map<String, Double> wynik = new HashMap<String, Double>(); 
		Double sumaIlosci = 0.0;
		Double sumaKwCentral = 0.0;
		Double sumaKw = 0.0;
		
		if (dataOd == null || dataOd.length() < 1) {
			dataOd = "1980-01-01";
		}
		if (dataDo == null || dataDo.length() < 1) {
			dataDo = "3000-01-01";
		}

				
				String sql = "select sum(s.ILOSC) as suma_ilosci,\t "
						+ " sum(wartosc) as suma_wartosci, "
						+ "    sum(wartosc_centralna) as wartosci_centralne "
						+ "     from SWS s " + " where "
						+ "     s.DATA between " + "      ? "
						+ "     and ? ";
				
			// Elapsed time is divided as a long, so it prints whole seconds: 2500 ms shows as "2
			// s.".
			long tine = System.currentTimeMillis();
			
			System.out.println("--SWS--START: " + sql);
			ResultSet rs = null;
			try {
				rs = wykonaj(con, sql, Arrays.asList(dataOd, dataDo));
				// The aggregate gives a single row; the loop keeps the last one it reads.
				while (rs.next()) {
					sumaIlosci = new Double(rs.getDouble("suma_ilosci"));
					sumaKwCentral = rs.getDouble("wartosci_centralne");
					sumaKw = rs.getDouble("suma_wartosci");
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					if (rs != null) {
						rs.close();
					}
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
				

			wynik.put("suma", sumaKw + sumaKwCentral);
			wynik.put("ilosc", sumaIlosci);
			wynik.put("wlasne", sumaKw);
			wynik.put("centralne", sumaKwCentral);
			System.out.println("czas : " + (System.currentTimeMillis() - tine)/1000 + " s.");

		return wynik;
	}

	/**
	 * Counts distinct benefit recipients whose age lies in a band, all and by sex (plec 2 women, 1
	 * men), and puts them under "start_end_" + W, K or M, e.g. 18 and 25 give "18_25_W". Returns
	 * the same map.
	 */
	public static Map<String, Integer> swiadczeniobiorcyWiekowo(Connection c,
			Map<String, Integer> wynik, int poczatekPrzedzialuWiekowego, int koniecPrzedzialuWiekowego, String dataOd,
			String dataDo, int coBrac, StringBuffer sbWyszukaneOsoby) {

		String pracownikDecyzja = " ";

		Date today = new Date();
		java.sql.Date poczOkresu = null;
		java.sql.Date konOkresu = null;

		// najpozniejsza data urodzenia w przedziale wiekowym
		{
			Calendar cal = Calendar.getInstance();
			cal.setTime(today);
			cal.add(Calendar.YEAR, -poczatekPrzedzialuWiekowego);
			poczOkresu = new java.sql.Date(cal.getTimeInMillis());
		}
		// najwczesniejsza data urodzenia w przedziale wiekowym
		{
			Calendar cal = Calendar.getInstance();
			cal.setTime(today);
			cal.add(Calendar.YEAR, -koniecPrzedzialuWiekowego);
			konOkresu = new java.sql.Date(cal.getTimeInMillis());
		}

		// Both ends are inclusive: for 18 and 25 the birth date must lie between exactly 25 and
		// exactly 18 years before today. java.sql.Date.toString gives yyyy-mm-dd text, pasted into
		// the on clause of the osoba join.
		String warunekDataUrOsoba = "\t  and o.data_ur <= " + "'"
				+ poczOkresu.toString() + "'" + "     and o.data_ur >= " + "'"
				+ konOkresu.toString() + "'" + "";
		String dataod = "";
		String datado = "";
		
		// osoby
		String andSbWO = "";
		if (sbWyszukaneOsoby != null) {

			andSbWO = "  and o.ID_OSOBY in " + sbWyszukaneOsoby + " ";
		}
		
		
		// The data_od filter applies with coBrac 1 or whenever either bound is given, whatever
		// coBrac is; a missing bound then takes its fallback.
		boolean bBierzDate = (coBrac == 1);

		if (dataOd != null && dataOd.length() >= 1) {
			dataod = dataOd;
			bBierzDate = true;
		} else {
			dataod = "1980-01-01";
		}
		if (dataDo != null && dataDo.length() >= 1) {
			datado = dataDo;
			bBierzDate = true;
		} else {
			datado = "3000-01-01";
		}

		String dataWarunek = "";

		List<String> parametry = new ArrayList<String>();
		if (bBierzDate) {

			// These two parameters come first because this text sits in the osoba join, before the
			// schedule test that coBrac 2 appends at the end.
			dataWarunek = " and s.data_od >= ? and s.data_od <= ? ";
			parametry.add(dataod);
			parametry.add(datado);
		}
		
		// Starts with "where" since this query has no other where clause.
		String joinHarmonogram = " where exists"
				+ " ( select h.id_harmonogramu from harmonogram h "
				+ "where h.id_swiadczenia = s.id_swiadczenia and h.data_realizacji between ? "
				+ " and ?)";
		String joinH = " ";
		
		if (coBrac == 2) {
			
			joinH = joinHarmonogram;
		}

		String query = " select  count(distinct o.id_osoby) as WSZYSTKIE, "
				+ "count(distinct kobiety.id_osoby) as KOBIETY, "
				+ "count(distinct men.id_osoby) as MEZCZYZNI , "
				+ "count(distinct obojniak.id_osoby) as OBOJNIAKI "
				+ "from swiadczenie s "
				+ "join osoba o on s.id_na_kogo = o.id_osoby "
				+ andSbWO
				+ warunekDataUrOsoba
				+ dataWarunek
				+ "left join osoba   kobiety on s.id_na_kogo=kobiety.id_osoby and kobiety.plec = 2 "
				+ "left join osoba   men on s.id_na_kogo=men.id_osoby and men.plec = 1    "
				+ "left join osoba   obojniak on s.id_na_kogo=obojniak.id_osoby and obojniak.plec is null "
				+ joinH;

		// Schedule bounds are added after the data_od ones to follow their order in the text;
		// coBrac 2 with a bound given binds four parameters.
		if (coBrac == 2) {
			parametry.add(dataod);
			parametry.add(datado);
		}
		String kod = poczatekPrzedzialuWiekowego + "_" + koniecPrzedzialuWiekowego + "_";

		try {
			ResultSet rs = wykonaj(c, query, parametry);
			rs.next();

			int wszystkieOsoby = rs.getInt("WSZYSTKIE");
			int kobiety = rs.getInt("KOBIETY");
			int mezczyzni = rs.getInt("MEZCZYZNI");
			wynik.put(kod + "W", Integer.valueOf(wszystkieOsoby));
			wynik.put(kod + "K", Integer.valueOf(kobiety));
			wynik.put(kod + "M", Integer.valueOf(mezczyzni));

		} catch (SQLException e) {
			e.printStackTrace();
		}

		return wynik;
	}

	/**
	 * Household characteristics from each family's latest interview tied to a decision with a list
	 * item whose schedule data_za lies in the bounds. Unlike the other methods, the bounds get no
	 * fallback here. Returns a new map keyed by category plus column number.
	 */
	public static Map<String, Integer> charakterystykaGospodarstw(Connection c,
			String dataOtrzymSwiadczeniaOd, String dataOtrzymSwiadczeniaDo, Map<String, Boolean> przelaczniki, StringBuffer sbWyszukaneOsoby) {
		Date today = new Date();

		// przelaczniki must hold "wywiad" and "sumowanieWierszy"; a missing key unboxes null and
		// throws NullPointerException.
		boolean bWywiad = przelaczniki.get("wywiad");
		
		// kobiety produkcyjne
		java.sql.Date kUrPoczatekProdukcji = null;
		java.sql.Date kUrKoniecProdukcji = null;
		// mezczyni produkcyjni
		java.sql.Date mUrPoczatekProdukcji = null;
		java.sql.Date mUrKoniecProdukcji = null;
		{
			// Age bounds from today, inclusive: working age is 18 to 60 for women and 18 to 65 for
			// men; post-working age is born on or before 60 (women) or 65 (men) years ago;
			// children are born after the 18-year day.
			Calendar cal = Calendar.getInstance();
			cal.setTime(today);
			cal.add(Calendar.YEAR, -18);
			kUrPoczatekProdukcji = new java.sql.Date(cal.getTimeInMillis());
		}
		{
			Calendar cal = Calendar.getInstance();
			cal.setTime(today);
			cal.add(Calendar.YEAR, -60);
			kUrKoniecProdukcji = new java.sql.Date(cal.getTimeInMillis());
		}
		{
			Calendar cal = Calendar.getInstance();
			cal.setTime(today);
			cal.add(Calendar.YEAR, -18);
			mUrPoczatekProdukcji = new java.sql.Date(cal.getTimeInMillis());
		}
		{
			// date minus 65 years for man
			Calendar cal = Calendar.getInstance();
			cal.setTime(today);
			cal.add(Calendar.YEAR, -65);
			mUrKoniecProdukcji = new java.sql.Date(cal.getTimeInMillis());
		}

		// data urodzenia dla dzieci
		java.sql.Date dzieckoKoniec = null;
		{
			Calendar cal = Calendar.getInstance();
			cal.setTime(today);
			cal.add(Calendar.YEAR, -18);
			dzieckoKoniec = new java.sql.Date(cal.getTimeInMillis());
		}

		Map<String, Integer> pomKod = new HashMap<String, Integer>();

		boolean daneZWywiadu = true;

		String join1 = "";
		String join2 = "";
		String join3 = "";
		String join4 = "";
		String join5 = "";
		String join6 = "";

		// Each counted group gets its own copy of the people join under its own alias, so the left
		// joins to osoba below do not filter each other; count(distinct) undoes the row
		// multiplication. Both variants use the same aliases so the main query fits either, and
		// the chosen-people filter goes on every copy.
		String joinOsobaRodzina1 = " join osoba_rodzina o_r1m on o_r1m.id_rodziny = w.id_rodziny";
		String joinWywiadOsoba1 = " join wywiad_osoba o_r1m on o_r1m.id_wywiadu = w.id_wywiadu ";
		if (sbWyszukaneOsoby != null) {

			String andSbWO = "  and o_r1m.ID_OSOBY in " + sbWyszukaneOsoby;
			joinOsobaRodzina1 += andSbWO;
			joinWywiadOsoba1 += andSbWO;
		}
		String joinOsobaRodzina2 = " join osoba_rodzina o_r1k on o_r1k.id_rodziny = w.id_rodziny ";
		String joinWywiadOsoba2 = " join wywiad_osoba o_r1k on o_r1k.id_wywiadu = w.id_wywiadu ";
		if (sbWyszukaneOsoby != null) {

			String andSbWO = "  and o_r1k.ID_OSOBY in " + sbWyszukaneOsoby;
			joinOsobaRodzina2 += andSbWO;
			joinWywiadOsoba2 += andSbWO;
		}
		String joinOsobaRodzina3 = " join osoba_rodzina o_r2m on o_r2m.id_rodziny = w.id_rodziny ";
		String joinWywiadOsoba3 = " join wywiad_osoba o_r2m on o_r2m.id_wywiadu = w.id_wywiadu ";
		if (sbWyszukaneOsoby != null) {

			String andSbWO = "  and o_r2m.ID_OSOBY in " + sbWyszukaneOsoby;
			joinOsobaRodzina3 += andSbWO;
			joinWywiadOsoba3 += andSbWO;
		}
		String joinOsobaRodzina4 = " join osoba_rodzina o_r2k on o_r2k.id_rodziny = w.id_rodziny ";
		String joinWywiadOsoba4 = " join wywiad_osoba o_r2k on o_r2k.id_wywiadu = w.id_wywiadu ";
		if (sbWyszukaneOsoby != null) {

			String andSbWO = "  and o_r2k.ID_OSOBY in " + sbWyszukaneOsoby;
			joinOsobaRodzina4 += andSbWO;
			joinWywiadOsoba4 += andSbWO;
		}
		String joinOsobaRodzina5 = " join osoba_rodzina all_osr on all_osr.id_rodziny = w.id_rodziny ";
		String joinWywiadOsoba5 = " join wywiad_osoba all_osr on all_osr.id_wywiadu = w.id_wywiadu ";
		if (sbWyszukaneOsoby != null) {

			String andSbWO = "  and all_osr.ID_OSOBY in " + sbWyszukaneOsoby;
			joinOsobaRodzina5 += andSbWO;
			joinWywiadOsoba5 += andSbWO;
		}
		String joinOsobaRodzina6 = " join osoba_rodzina dziecko_osr on dziecko_osr.id_rodziny = w.id_rodziny ";
		String joinWywiadOsoba6 = " join wywiad_osoba dziecko_osr on dziecko_osr.id_wywiadu = w.id_wywiadu ";
		if (sbWyszukaneOsoby != null) {

			String andSbWO = "  and dziecko_osr.ID_OSOBY in " + sbWyszukaneOsoby;
			joinOsobaRodzina6 += andSbWO;
			joinWywiadOsoba6 += andSbWO;
		}

		// daneZWywiadu is set true above, so the people are the interview's wywiad_osoba rows.
		if (daneZWywiadu) {
			join1 = joinWywiadOsoba1;
			join2 = joinWywiadOsoba2;
			join3 = joinWywiadOsoba3;
			join4 = joinWywiadOsoba4;
			join5 = joinWywiadOsoba5;
			join6 = joinWywiadOsoba6;
		} else {
			join1 = joinOsobaRodzina1;
			join2 = joinOsobaRodzina2;
			join3 = joinOsobaRodzina3;
			join4 = joinOsobaRodzina4;
			join5 = joinOsobaRodzina5;
			join6 = joinOsobaRodzina6;
		}

		// The latest interview is picked by date alone, with no id tie-break, so a family with two
		// interviews on its latest date yields two rows. The sex and birth-date tests sit in the
		// on clauses of left joins, so a failed test nulls that person instead of dropping the
		// household; repeated decisions collapse in the group by.
		String bardzoCwaneZapytanie = "" + "select  "
				+ "  w.kod_tyt_zasiedlenia as KODTYT"
				+ ", w.kod_skladu_rodziny as KOD_SKLADU"
				+ "\t\t\t , w.id_wywiadu\t\t\t\t\t\t\t  as ID_WYWIADU"
				+ "\t\t\t , w.id_rodziny\t\t\t\t\t\t\t  as ID_RODZINY"
				+ "\t\t\t , w.liczba_osob\t\t\t\t\t\t  as LICZBA_OS"
				+ "\t\t\t , w.liczba_dzieci\t\t\t\t\t\t  as LICZBA_DZIECI"
				+ "\t\t\t , count(distinct dziecko.id_osoby)       as LICZBA_DZIECI_2"
				+ "\t\t\t , count(distinct o1m.id_osoby ) \t\t  as MPROD"
				+ "\t\t\t , count(distinct o1k.id_osoby)  \t\t  as KPROD"
				+ "\t\t\t , count(distinct o2m.id_osoby)  \t\t  as MPOPROD"
				+ "\t\t\t , count(distinct o2k.id_osoby)  \t\t  as KPOPROD"
				+ "\t\t from  "
				+ " wywiad w "
				+ " join rodzina r on w.id_rodziny=r.id_rodziny and w.data_wywiadu = (select max(wu.data_wywiadu) from wywiad wu where wu.id_rodziny=r.id_rodziny) "
				+ " join decyzja d on d.id_wywiadu=w.id_wywiadu and exists ( select pl.id_pozycji from pozycja_listy pl "
				+ "            join harmonogram h on pl.id_harmonogramu = h.id_harmonogramu and h.data_za >=?"
				+ " and  h.data_za <=? "
				+ "             join swiadczenie s on s.id_swiadczenia   = h.id_swiadczenia"
				+ "                               and    s.id_decyzji   = d.id_decyzji) "
				+ join1
				+ " left join osoba o1m  on  o_r1m.id_osoby = o1m.id_osoby and o1m.plec =1"
				+ " and o1m.data_ur <= '" + mUrPoczatekProdukcji.toString()
				+ "'" + " and o1m.data_ur >= '"
				+ mUrKoniecProdukcji.toString() + "'" + join2
				+ " left join osoba o1k  on  o_r1k.id_osoby = o1k.id_osoby and o1k.plec =2"
				+ " and o1k.data_ur <= '" + kUrPoczatekProdukcji.toString()
				+ "'" + " and o1k.data_ur >= '"
				+ kUrKoniecProdukcji.toString() + "'" + join3
				+ " left join osoba o2m  on  o_r2m.id_osoby = o2m.id_osoby and o2m.plec =1"
				+ " and o2m.data_ur <= '" + mUrKoniecProdukcji.toString() + "'"
				+ join4
				+ " left join osoba o2k  on  o_r2k.id_osoby = o2k.id_osoby and o2k.plec =2"
				+ " and o2k.data_ur <= '" + kUrKoniecProdukcji.toString() + "'"
				+ join6
				+ " left join osoba dziecko  on  dziecko_osr.id_osoby = dziecko.id_osoby  "
				+ " and dziecko.data_ur > '" + dzieckoKoniec.toString() + "'"
				+ "" + " group by    w.kod_skladu_rodziny,w.id_wywiadu,"
				+ "w.id_rodziny,w.liczba_osob,w.liczba_dzieci,w.id_rodziny,w.kod_tyt_zasiedlenia";

		int liczbaWszystkichGospodarstw = 0;
		int liczbaWszystkichOsob = 0;
		int liczbaWszystkichDzieci = 0;
		int liczbaWszystkichMezczyznProdukcyjnych = 0;
		int liczbaWszystkichKobietProdukcyjnych = 0;
		int liczbaWszystkichMezczyznPoProdukcyjnych = 0;
		int liczbaWszystkichKobietPoProdukcyjnych = 0;

		int jednoosoboweGospodarstw = 0;
		int jednoosoboweOsob = 0;
		int jednoosoboweDzieci = 0; // 0
		int jednoosoboweMezczyznProdukcyjnych = 0;
		int jednoosoboweKobietProdukcyjnych = 0;
		int jednoosoboweMezczyznPoProdukcyjnych = 0;
		int jednoosoboweKobietPoProdukcyjnych = 0;

		int dwuosoboweGospodarstw = 0;
		int dwuosoboweOsob = 0;
		int dwuosoboweDzieci = 0;
		int dwuosoboweMezczyznProdukcyjnych = 0;
		int dwuosoboweKobietProdukcyjnych = 0;
		int dwuosoboweMezczyznPoProdukcyjnych = 0;
		int dwuosoboweKobietPoProdukcyjnych = 0;

		int wieloosoboweGospodarstw = 0;
		int wieloosoboweOsob = 0;
		int wieloosoboweDzieci = 0;
		int wieloosoboweMezczyznProdukcyjnych = 0;
		int wieloosoboweKobietProdukcyjnych = 0;
		int wieloosoboweMezczyznPoProdukcyjnych = 0;
		int wieloosoboweKobietPoProdukcyjnych = 0;

		int bezdomneGospodarstw = 0;
		int bezdomneOsob = 0;
		int bezdomneDzieci = 0;
		int bezdomneMezczyznProdukcyjnych = 0;
		int bezdomneKobietProdukcyjnych = 0;
		int bezdomneMezczyznPoProdukcyjnych = 0;
		int bezdomneKobietPoProdukcyjnych = 0;

		int jednoDzieckoGospodarstw = 0;
		int jednoDzieckoOsob = 0;
		int jednoDzieckoDzieci = 0;
		int jednoDzieckoMezczyznProdukcyjnych = 0;
		int jednoDzieckoKobietProdukcyjnych = 0;
		int jednoDzieckoMezczyznPoProdukcyjnych = 0;
		int jednoDzieckoKobietPoProdukcyjnych = 0;

		int dwojeDzieciGospodarstw = 0;
		int dwojeDzieciOsob = 0;
		int dwojeDzieciDzieci = 0;
		int dwojeDzieciMezczyznProdukcyjnych = 0;
		int dwojeDzieciKobietProdukcyjnych = 0;
		int dwojeDzieciMezczyznPoProdukcyjnych = 0;
		int dwojeDzieciKobietPoProdukcyjnych = 0;

		int trojeDzieciGospodarstw = 0;
		int trojeDzieciOsob = 0;
		int trojeDzieciDzieci = 0;
		int trojeDzieciMezczyznProdukcyjnych = 0;
		int trojeDzieciKobietProdukcyjnych = 0;
		int trojeDzieciMezczyznPoProdukcyjnych = 0;
		int trojeDzieciKobietPoProdukcyjnych = 0;

		int czworoIWiecejGospodarstw = 0;
		int czworoIWiecejOsob = 0;
		int czworoIWiecejDzieci = 0;
		int czworoIWiecejMezczyznProdukcyjnych = 0;
		int czworoIWiecejKobietProdukcyjnych = 0;
		int czworoIWiecejMezczyznPoProdukcyjnych = 0;
		int czworoIWiecejKobietPoProdukcyjnych = 0;

		int liczbaGospodarstwJednoOsobowych = 0;
		int liczbaGospodarstwWieloOsobowych = 0;

		Map<String, Integer> score = new HashMap<String, Integer>();

		// bezdomni
		Set<Integer> rodzinyBezdomne = czyRodzinaBezdomna(c, false);

		try {
			ResultSet rs = wykonaj(c, bardzoCwaneZapytanie,
					Arrays.asList(dataOtrzymSwiadczeniaOd, dataOtrzymSwiadczeniaDo));

			while (rs.next()) {

				String kodSkladu = rs.getString("KOD_SKLADU");
				Integer idWywiadu = rs.getInt("ID_WYWIADU");
				Integer idRodziny = rs.getInt("ID_RODZINY");

				int liczbaOsob = rs.getInt("LICZBA_OS");
				// Children are counted from birth dates (LICZBA_DZIECI_2), while people come from
				// the interview's own liczba_osob.
				int liczbaDzieci = rs.getInt("LICZBA_DZIECI_2");
				int liczbaMezczyznProdukcyjny = rs.getInt("MPROD");
				int liczbaKobietProdukcyjny = rs.getInt("KPROD");
				int liczbaMezczyznPoProdukcyjny = rs.getInt("MPOPROD");
				int liczbaKobietPoProdukcyjny = rs.getInt("KPOPROD");
				String kodTytZasiedlenia = rs.getString("KODTYT");

				// Totals include homeless households; the size categories below do not, because
				// those households leave by continue.
				liczbaWszystkichGospodarstw++;

				liczbaWszystkichOsob += liczbaOsob;
				liczbaWszystkichMezczyznProdukcyjnych += liczbaMezczyznProdukcyjny;
				liczbaWszystkichKobietProdukcyjnych += liczbaKobietProdukcyjny;
				liczbaWszystkichMezczyznPoProdukcyjnych += liczbaMezczyznPoProdukcyjny;
				liczbaWszystkichKobietPoProdukcyjnych += liczbaKobietPoProdukcyjny;

				liczbaWszystkichDzieci += liczbaDzieci;

				// bWywiad true: homeless means kod_tyt_zasiedlenia '0' after trim; false: the
				// family id is in the set from czyRodzinaBezdomna.
				if (bWywiad) {
					// tytul zasiedlenia
					if (kodTytZasiedlenia != null
							&& "0".equals(kodTytZasiedlenia.trim())) {
						bezdomneDzieci += liczbaDzieci;
						bezdomneGospodarstw++;
						bezdomneOsob += liczbaOsob;
						bezdomneMezczyznProdukcyjnych += liczbaMezczyznProdukcyjny;
						bezdomneKobietProdukcyjnych += liczbaKobietProdukcyjny;
						bezdomneMezczyznPoProdukcyjnych += liczbaMezczyznPoProdukcyjny;
						bezdomneKobietPoProdukcyjnych += liczbaKobietPoProdukcyjny;

						continue;
					}
				} else {
					if (rodzinyBezdomne.contains(idRodziny)) {
						bezdomneDzieci += liczbaDzieci;
						bezdomneGospodarstw++;
						bezdomneOsob += liczbaOsob;
						bezdomneMezczyznProdukcyjnych += liczbaMezczyznProdukcyjny;
						bezdomneKobietProdukcyjnych += liczbaKobietProdukcyjny;
						bezdomneMezczyznPoProdukcyjnych += liczbaMezczyznPoProdukcyjny;
						bezdomneKobietPoProdukcyjnych += liczbaKobietPoProdukcyjny;

						continue;
					}
				}

				// Trimmed so padded values still match kody; a null code matches no list.
				kodSkladu = kodSkladu != null ? kodSkladu.trim() : kodSkladu;

				// jednoosobowe
				if (kody.get("jednoosobowe").contains(kodSkladu)) {
					// One- and two-person categories count no children; children are broken down
					// only for wieloosobowe households.
					jednoosoboweDzieci += 0;
					jednoosoboweGospodarstw++;
					jednoosoboweOsob += liczbaOsob;
					jednoosoboweMezczyznProdukcyjnych += liczbaMezczyznProdukcyjny;
					jednoosoboweKobietProdukcyjnych += liczbaKobietProdukcyjny;
					jednoosoboweMezczyznPoProdukcyjnych += liczbaMezczyznPoProdukcyjny;
					jednoosoboweKobietPoProdukcyjnych += liczbaKobietPoProdukcyjny;
				}
				// dwuosobowe
				if (kody.get("dwuosobowe").contains(kodSkladu)) {
					dwuosoboweDzieci += 0;
					dwuosoboweGospodarstw++;
					dwuosoboweOsob += liczbaOsob;
					dwuosoboweMezczyznProdukcyjnych += liczbaMezczyznProdukcyjny;
					dwuosoboweKobietProdukcyjnych += liczbaKobietProdukcyjny;
					dwuosoboweMezczyznPoProdukcyjnych += liczbaMezczyznPoProdukcyjny;
					dwuosoboweKobietPoProdukcyjnych += liczbaKobietPoProdukcyjny;
				}

				// wieloosobowe
				if (kody.get("wieloosobowe").contains(kodSkladu)) {
					wieloosoboweDzieci += liczbaDzieci;
					wieloosoboweGospodarstw++;
					wieloosoboweOsob += liczbaOsob;
					wieloosoboweMezczyznProdukcyjnych += liczbaMezczyznProdukcyjny;
					wieloosoboweKobietProdukcyjnych += liczbaKobietProdukcyjny;
					wieloosoboweMezczyznPoProdukcyjnych += liczbaMezczyznPoProdukcyjny;
					wieloosoboweKobietPoProdukcyjnych += liczbaKobietPoProdukcyjny;

					// By child count: 0 adds to no child category, 4 or more go to czworoIWiecej,
					// e.g. 5 children add 1 household and 5 children there.
					switch (liczbaDzieci) {
					case 0: {
						break;
					}
					case 1: {
						jednoDzieckoDzieci += liczbaDzieci;
						jednoDzieckoGospodarstw++;
						jednoDzieckoOsob += liczbaOsob;
						jednoDzieckoMezczyznProdukcyjnych += liczbaMezczyznProdukcyjny;
						jednoDzieckoKobietProdukcyjnych += liczbaKobietProdukcyjny;
						jednoDzieckoMezczyznPoProdukcyjnych += liczbaMezczyznPoProdukcyjny;
						jednoDzieckoKobietPoProdukcyjnych += liczbaKobietPoProdukcyjny;

						break;
					}
					case 2: {
						dwojeDzieciDzieci += liczbaDzieci;
						dwojeDzieciGospodarstw++;
						dwojeDzieciOsob += liczbaOsob;
						dwojeDzieciMezczyznProdukcyjnych += liczbaMezczyznProdukcyjny;
						dwojeDzieciKobietProdukcyjnych += liczbaKobietProdukcyjny;
						dwojeDzieciMezczyznPoProdukcyjnych += liczbaMezczyznPoProdukcyjny;
						dwojeDzieciKobietPoProdukcyjnych += liczbaKobietPoProdukcyjny;

						break;
					}
					case 3: {
						trojeDzieciDzieci += liczbaDzieci;
						trojeDzieciGospodarstw++;
						trojeDzieciOsob += liczbaOsob;
						trojeDzieciMezczyznProdukcyjnych += liczbaMezczyznProdukcyjny;
						trojeDzieciKobietProdukcyjnych += liczbaKobietProdukcyjny;
						trojeDzieciMezczyznPoProdukcyjnych += liczbaMezczyznPoProdukcyjny;
						trojeDzieciKobietPoProdukcyjnych += liczbaKobietPoProdukcyjny;

						break;
					}
					default: {
						czworoIWiecejDzieci += liczbaDzieci;
						czworoIWiecejGospodarstw++;
						czworoIWiecejOsob += liczbaOsob;
						czworoIWiecejMezczyznProdukcyjnych += liczbaMezczyznProdukcyjny;
						czworoIWiecejKobietProdukcyjnych += liczbaKobietProdukcyjny;
						czworoIWiecejMezczyznPoProdukcyjnych += liczbaMezczyznPoProdukcyjny;
						czworoIWiecejKobietPoProdukcyjnych += liczbaKobietPoProdukcyjny;

					}
					}
				}

			}

		} catch (SQLException e) {
			e.printStackTrace();
		}

		// With sumowanieWierszy false, each category's people figure is rebuilt from its age
		// groups (plus children, except one- and two-person), replacing the interview's
		// liczba_osob; e.g. 2 working-age women, 1 older man and 3 children give 6. Anyone with no
		// birth date or sex falls in no group and drops out.
		if (!przelaczniki.get("sumowanieWierszy")) {
		
		jednoosoboweOsob = jednoosoboweMezczyznProdukcyjnych
				+ jednoosoboweKobietProdukcyjnych
				+ jednoosoboweMezczyznPoProdukcyjnych
				+ jednoosoboweKobietPoProdukcyjnych;

		dwuosoboweOsob = dwuosoboweMezczyznProdukcyjnych
				+ dwuosoboweKobietProdukcyjnych
				+ dwuosoboweMezczyznPoProdukcyjnych
				+ dwuosoboweKobietPoProdukcyjnych;

		wieloosoboweOsob = wieloosoboweMezczyznProdukcyjnych
				+ wieloosoboweKobietProdukcyjnych
				+ wieloosoboweMezczyznPoProdukcyjnych
				+ wieloosoboweKobietPoProdukcyjnych + wieloosoboweDzieci;

		bezdomneOsob = bezdomneMezczyznProdukcyjnych
				+ bezdomneKobietProdukcyjnych
				+ bezdomneMezczyznPoProdukcyjnych
				+ bezdomneKobietPoProdukcyjnych + bezdomneDzieci;

		jednoDzieckoOsob = jednoDzieckoMezczyznProdukcyjnych
				+ jednoDzieckoKobietProdukcyjnych
				+ jednoDzieckoMezczyznPoProdukcyjnych
				+ jednoDzieckoKobietPoProdukcyjnych + jednoDzieckoDzieci;
		
		dwojeDzieciOsob = dwojeDzieciMezczyznProdukcyjnych
				+ dwojeDzieciKobietProdukcyjnych
				+ dwojeDzieciMezczyznPoProdukcyjnych
				+ dwojeDzieciKobietPoProdukcyjnych + dwojeDzieciDzieci;

		trojeDzieciOsob = trojeDzieciMezczyznProdukcyjnych
				+ trojeDzieciKobietProdukcyjnych
				+ trojeDzieciMezczyznPoProdukcyjnych
				+ trojeDzieciKobietPoProdukcyjnych + trojeDzieciDzieci;

		czworoIWiecejOsob = czworoIWiecejMezczyznProdukcyjnych
				+ czworoIWiecejKobietProdukcyjnych
				+ czworoIWiecejMezczyznPoProdukcyjnych
				+ czworoIWiecejKobietPoProdukcyjnych + czworoIWiecejDzieci;

		liczbaWszystkichOsob = liczbaWszystkichMezczyznProdukcyjnych
				+ liczbaWszystkichKobietProdukcyjnych
				+ liczbaWszystkichMezczyznPoProdukcyjnych
				+ liczbaWszystkichKobietPoProdukcyjnych + liczbaWszystkichDzieci;
		}
		
		
		

		// Key suffixes: 2 households, 3 people, 4 and 5 working-age men and women, 6 and 7 older
		// men and women, 8 children; jednoosobowe and dwuosobowe have no 8.
		score.put("jednoosobowe2", jednoosoboweGospodarstw);
		score.put("jednoosobowe3", jednoosoboweOsob);
		score.put("jednoosobowe4", jednoosoboweMezczyznProdukcyjnych);
		score.put("jednoosobowe5", jednoosoboweKobietProdukcyjnych);
		score.put("jednoosobowe6", jednoosoboweMezczyznPoProdukcyjnych);
		score.put("jednoosobowe7", jednoosoboweKobietPoProdukcyjnych);

		score.put("dwuosobowe2", dwuosoboweGospodarstw);
		score.put("dwuosobowe3", dwuosoboweOsob);
		score.put("dwuosobowe4", dwuosoboweMezczyznProdukcyjnych);
		score.put("dwuosobowe5", dwuosoboweKobietProdukcyjnych);
		score.put("dwuosobowe6", dwuosoboweMezczyznPoProdukcyjnych);
		score.put("dwuosobowe7", dwuosoboweKobietPoProdukcyjnych);

		score.put("wieloosobowe2", wieloosoboweGospodarstw);
		score.put("wieloosobowe3", wieloosoboweOsob);
		score.put("wieloosobowe4", wieloosoboweMezczyznProdukcyjnych);
		score.put("wieloosobowe5", wieloosoboweKobietProdukcyjnych);
		score.put("wieloosobowe6", wieloosoboweMezczyznPoProdukcyjnych);
		score.put("wieloosobowe7", wieloosoboweKobietPoProdukcyjnych);
		score.put("wieloosobowe8", wieloosoboweDzieci);

		score.put("bezdomne2", bezdomneGospodarstw);
		score.put("bezdomne3", bezdomneOsob);
		score.put("bezdomne4", bezdomneMezczyznProdukcyjnych);
		score.put("bezdomne5", bezdomneKobietProdukcyjnych);
		score.put("bezdomne6", bezdomneMezczyznPoProdukcyjnych);
		score.put("bezdomne7", bezdomneKobietPoProdukcyjnych);
		score.put("bezdomne8", bezdomneDzieci);

		score.put("jednoDziecko2", jednoDzieckoGospodarstw);
		score.put("jednoDziecko3", jednoDzieckoOsob);
		score.put("jednoDziecko4", jednoDzieckoMezczyznProdukcyjnych);
		score.put("jednoDziecko5", jednoDzieckoKobietProdukcyjnych);
		score.put("jednoDziecko6", jednoDzieckoMezczyznPoProdukcyjnych);
		score.put("jednoDziecko7", jednoDzieckoKobietPoProdukcyjnych);
		score.put("jednoDziecko8", jednoDzieckoDzieci);

		score.put("dwojeDzieci2", dwojeDzieciGospodarstw);
		score.put("dwojeDzieci3", dwojeDzieciOsob);
		score.put("dwojeDzieci4", dwojeDzieciMezczyznProdukcyjnych);
		score.put("dwojeDzieci5", dwojeDzieciKobietProdukcyjnych);
		score.put("dwojeDzieci6", dwojeDzieciMezczyznPoProdukcyjnych);
		score.put("dwojeDzieci7", dwojeDzieciKobietPoProdukcyjnych);
		score.put("dwojeDzieci8", dwojeDzieciDzieci);

		score.put("trojeDzieci2", trojeDzieciGospodarstw);
		score.put("trojeDzieci3", trojeDzieciOsob);
		score.put("trojeDzieci4", trojeDzieciMezczyznProdukcyjnych);
		score.put("trojeDzieci5", trojeDzieciKobietProdukcyjnych);
		score.put("trojeDzieci6", trojeDzieciMezczyznPoProdukcyjnych);
		score.put("trojeDzieci7", trojeDzieciKobietPoProdukcyjnych);
		score.put("trojeDzieci8", trojeDzieciDzieci);

		score.put("czworoIWiecej2", czworoIWiecejGospodarstw);
		score.put("czworoIWiecej3", czworoIWiecejOsob);
		score.put("czworoIWiecej4", czworoIWiecejMezczyznProdukcyjnych);
		score.put("czworoIWiecej5", czworoIWiecejKobietProdukcyjnych);
		score.put("czworoIWiecej6", czworoIWiecejMezczyznPoProdukcyjnych);
		score.put("czworoIWiecej7", czworoIWiecejKobietPoProdukcyjnych);
		score.put("czworoIWiecej8", czworoIWiecejDzieci);

		score.put("liczbaWszystkich2", liczbaWszystkichGospodarstw);
		score.put("liczbaWszystkich3", liczbaWszystkichOsob);
		score.put("liczbaWszystkich4", liczbaWszystkichMezczyznProdukcyjnych);
		score.put("liczbaWszystkich5", liczbaWszystkichKobietProdukcyjnych);
		score.put("liczbaWszystkich6", liczbaWszystkichMezczyznPoProdukcyjnych);
		score.put("liczbaWszystkich7", liczbaWszystkichKobietPoProdukcyjnych);
		score.put("liczbaWszystkich8", liczbaWszystkichDzieci);

		return score;
	}

	/**
	 * Ids of families with a member flagged czy_bezdomny '1' and no member with another non-null
	 * flag; count(distinct) skips nulls, so unflagged members do not exclude a family. With
	 * wynikOgolny true the ids go into the shared static set, which is returned; otherwise into a
	 * new set. On failure returns what was read so far.
	 */
	private static Set<Integer> czyRodzinaBezdomna(Connection c, boolean wynikOgolny) {
		
		Set<Integer> wynik = new HashSet<Integer>();
		if (wynikOgolny) {
		wynik = wynikBezdomne;
		}
		
		String query = "\tselect   o.CZY_BEZDOMNY,osr.ID_RODZINY as ID_RODZINY   from osoba_rodzina osr join osoba o on o.ID_OSOBY=osr.ID_OSOBY and o.CZY_BEZDOMNY ='1' and 1= (select count(distinct o1.czy_bezdomny) from osoba o1 join OSOBA_RODZINA o1sr on o1.ID_OSOBY=o1sr.ID_OSOBY and o1sr.ID_RODZINY=osr.ID_RODZINY ) ";
		try {
			Statement s = c.createStatement();
			ResultSet rs = s.executeQuery(query);
			while (rs.next()) {
				int idRodzinyBezdomnej = rs.getInt("ID_RODZINY");
				
				wynik.add(idRodzinyBezdomnej);
			}
			
			return wynik;
			
		} catch (SQLException e) {
			e.printStackTrace();
		}		
		return wynik;
	}

	/**
	 * Counts families whose latest interview has emer_rent 't' and whose member count satisfies
	 * iloscCzlonkow, relacja, count; relacja is pasted as an SQL operator. E.g. 3 and "<=" keep
	 * families with at least 3 counted members. The result goes under kod + "_" + iloscCzlonkow.
	 */
	public static Map<String, Integer> wezEmerytow(Connection c,
			Map<String, Integer> wynik, String kod, int iloscCzlonkow, String relacja, String dataOd, String dataDo, int coBrac, StringBuffer sbWyszukaneOsoby, boolean czyPracaSocjalna) {

		String dataod = "";
		String datado = "";

		if (dataOd != null && dataOd.length() >= 1) {
			dataod = dataOd;
		} else {
			dataod = "1980-01-01";
		}
		if (dataDo != null && dataDo.length() >= 1) {
			datado = dataDo;
		} else {
			datado = "3000-01-01";
		}

		String dataWarunek = "";

		if (coBrac > 0) {

			dataWarunek = " and s.data_od >= ? and s.data_od <= ? ";
		}

		// czy praca socjalna
		String joinPracaSocjalna = "";
		// Optional: some family member has a praca_socjalna row.
		if (czyPracaSocjalna) {
			joinPracaSocjalna = " and exists ( select ps.ID_PRACY_SOCJALNEJ  from praca_socjalna ps join osoba_rodzina osr on ps.id_osoby = osr.id_osoby and osr.id_rodziny=w.id_rodziny )  ";
		}

		// osoby
		String andSbWO = "";
		if (sbWyszukaneOsoby != null) {

			andSbWO = "  and ww.ID_OSOBY in " + sbWyszukaneOsoby + " ";
		}		

		// With coBrac 1 or 2 only members holding a benefit that passes the date test are counted,
		// so relacja compares against those, not all members.
		String joinSwiadczenie = " and exists ( select s.id_swiadczenia " +
				"from swiadczenie s where s.id_na_kogo = ors.id_osoby ";
		String joinS = " ";
		
		String joinHarmonogram = ""
				+ " and exists"
				+ " ( select h.id_harmonogramu from swiadczenie s, "
				+ "harmonogram h where s.id_na_kogo = ors.id_osoby "
				+ "and h.id_swiadczenia=s.id_swiadczenia "
				+ "and h.data_realizacji between ? "
				+ " and ?)";
		String joinH = " ";
		String fJoin = " ";
		List<String> parametry = new ArrayList<String>();
		if (coBrac == 1) {

			// The added " ) " closes the exists opened in joinSwiadczenie.
			joinS = joinSwiadczenie + dataWarunek +" ) ";
			fJoin = joinS;
			parametry.add(dataod);
			parametry.add(datado);
		}
		if (coBrac == 2) {

			joinS = "";
			joinH = joinHarmonogram;
			fJoin = joinH;
			parametry.add(dataod);
			parametry.add(datado);
		}
		
		
		// count(w.id_rodziny) without distinct is one per family, since max(id) leaves one latest
		// interview each. The only placeholders are in fJoin at the end, so parametry holds two
		// values or none.
		String query = "select count " + 
				"( " +
				"w.id_rodziny" +
				") as LICZBA_RODZIN_Z_EMERYTAMI " +
				"from  " +
				"wywiad w  where w.emer_rent='t' "
				+ joinPracaSocjalna
				+ "and w.id_wywiadu =  " +
				"(   select     max(ww.id_wywiadu) " +
				"from wywiad ww " +
				"where  ww.id_rodziny=w.id_rodziny "
				+ andSbWO
				+ "and ww.data_wywiadu = " +
				"( select(max(www.data_wywiadu) ) " +
				"from wywiad www " +
				"where www.id_rodziny =w.id_rodziny)) " +
				"and  "
	
				+ iloscCzlonkow + relacja
				+ " ( select ( count (distinct ors.id_osoby)) from osoba_rodzina ors where ors.id_rodziny=w.id_rodziny "
				+ fJoin + ") ";

		try {
			ResultSet rs = wykonaj(c, query, parametry);
			rs.next();

			int liczbaRodzin = rs.getInt("LICZBA_RODZIN_Z_EMERYTAMI");

			wynik.put(kod + "_" + iloscCzlonkow, Integer.valueOf(liczbaRodzin));

		} catch (SQLException e) {
			e.printStackTrace();
		}

		return wynik;

	}

	public static Map<String, Double> zestawienieCelowek(Connection c,
			String dataOtrzymSwiadczeniaOd, String dataOtrzymSwiadczeniaDo) {

		Date today = new Date();
		
		Map<String, Double> score = new HashMap<String, Double>();
		
		String query = " select hpn.data_realizacji as PNDATAREAL " +
				", harm.id_harmonogramu as HARMONOGRAMAJDI" +
				",   swi.id_swiadczenia as SWIADCZENIE" +
				",         harm.kwota as kwota" +
				",  harm.kwota_centralna as kwotac" +
				",  \tswi.kod_swiadczenia as kod" +
				",  harm.ILOSC_SWIADCZEN as ilosc" +
				",  harm.ILOSC_SWIADCZEN2 as ilosc2" +
				",  swi.rodzaj_celowki as RODZAJCELOWKI" +
				",  zw.kwota_wlasna as ZWROTWLASNA" +
				",  zw.kwota as ZWROTKWOTA" +
				",  zw.odsetki as ZWROTODSETKI" +
				",  coalesce(0,zw.kwota_wlasna)+coalesce(0,zw.kwota) as ZWROTSTALE" +
				", zw.id as ZWROTID" +
				",  pn.KWOTA_ZWROTU as  naleznosci_kwota" +
				",  pn.KWOTA_ZWROTU_WLASNA as naleznosci_wlasna" +
				",  pn.KWOTA_ODSETEK as naleznosci_odsetki" +
				",  coalesce(0,pn.KWOTA_ZWROTU_WLASNA)+coalesce(0,pn.KWOTA_ZWROTU) as NALEZNOSCSTALE " + 
				",  pn.id as PNID" +

				"  from swiadczenie swi " +
				" join harmonogram harm on harm.id_swiadczenia = swi.id_swiadczenia " +
				" join decyzja d on swi.id_decyzji = d.id_decyzji " +
				" left join wniosek wn on d.id_wniosku= wn.id_wniosku " +
				" left join wywiad w on d.id_wywiadu= w.id_wywiadu " +
				" left join pozycja_listy on pozycja_listy.id_harmonogramu = harm.id_harmonogramu " +
				"  and pozycja_listy.status not in ('5','3') " + 
				" left join lista on lista.id_listy = pozycja_listy.id_listy " +
				" left join naleznosc nn on nn.SWIADCZENIE_NIENALEZNIE_POBRANE = swi.id_swiadczenia " +
				" left join pozycja_naleznosci pn on nn.id=pn.id_naleznosci " +
				" left join zwrot zw on zw.id_swiadczenia= swi.id_swiadczenia " +
				" left join harmonogram hpn on pn.id_harmonogramu=hpn.id_harmonogramu " +
				" where harm.status = '1' " +
				" and   harm.data_realizacji between '1980-01-01' " +
				" and '3000-01-01' " +
				" and swi.kod_swiadczenia  in ('CELOWY_045','POGRZEB','KOMBATANT','CELOWY_12','CELOWY_11','UBRANIE','CELOWY_14','CELOWY_05','CELOWY_13','CELOWY_04','CELOWY_16','CELOWY_03','CELOWY_15','CELOWY_02','CELOWY_01','CELOWY_08','CELOWY_09','INNA_RZECZOWA','USAM_CEL') ";

		
		try {
			Statement s = c.createStatement();
			ResultSet rs = s.executeQuery(query);
			while (rs.next()) {
			}
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		return score;
	}
	
	/**
	 * Counts families whose latest interview has kod_skladu_rodziny 131 to 138, with the same
	 * coBrac and social-work filters as wezEmerytow. iloscCzlonkow 0 gives one total under kod +
	 * "_0"; a positive value groups by code and writes kod_1 to kod_4; a negative value reads a
	 * KOD_SKLADU column the query lacks, so the SQLException leaves wynik unchanged.
	 */
	public static Map<String, Integer> wezNiepelne(Connection c,
			Map<String, Integer> wynik, String kod, String relacja,
			int iloscCzlonkow, String dataOd, String dataDo, int coBrac, StringBuffer sbWyszukaneOsoby, boolean czyPracaSocjalna) {

		String dataod;
		String datado;
		
		if (dataOd != null && dataOd.length() >= 1) {
			dataod = dataOd;
		} else {
			dataod = "1980-01-01";
		}
		if (dataDo != null && dataDo.length() >= 1) {
			datado = dataDo;
		} else {
			datado = "3000-01-01";
		}
		
		// czy praca socjalna
		String joinPracaSocjalna = "";
		if (czyPracaSocjalna) {
			joinPracaSocjalna = " and exists ( select ps.ID_PRACY_SOCJALNEJ  from praca_socjalna ps join osoba_rodzina osr on ps.id_osoby = osr.id_osoby and osr.id_rodziny=w.id_rodziny )  ";
		}

		String dataWarunek = "";

		if (coBrac > 0) {

			dataWarunek = " and s.data_od >= ? and s.data_od <= ? ";
		}		
		
		
		// osoby
		String andSbWO = "";
		if (sbWyszukaneOsoby != null) {

			andSbWO = "  and ww.ID_OSOBY in " + sbWyszukaneOsoby + " ";
		}
		
		
		
		String joinSwiadczenie = " and exists ( select s.id_swiadczenia " +
				"from wywiad_osoba wo,swiadczenie s where wo.id_wywiadu=w.id_wywiadu " +
				"and wo.id_osoby=s.id_na_kogo ";
		String joinS = " ";
		
		String joinHarmonogram = ""
				+ " and exists"
				+ " ( select h.id_harmonogramu from wywiad_osoba wo,swiadczenie s, "
				+ "harmonogram h where wo.id_wywiadu=w.id_wywiadu " +
						"and wo.id_osoby=s.id_na_kogo " +
						"and h.id_swiadczenia=s.id_swiadczenia "
				+ "and h.data_realizacji between ? "
				+ " and ?)";
		String joinH = " ";
		String fJoin = " ";
		List<String> parametry = new ArrayList<String>();
		if (coBrac == 1) {

			joinS = joinSwiadczenie + dataWarunek +" ) ";
			fJoin = joinS;
			parametry.add(dataod);
			parametry.add(datado);
		}
		if (coBrac == 2) {

			joinS = "";
			joinH = joinHarmonogram;
			fJoin = joinH;
			parametry.add(dataod);
			parametry.add(datado);
		}

		Map<String, Integer> tempWynik = new HashMap<String, Integer>();

		// czy grupowac po kodzie skladu rodziny
		String groupBy ="";
		String wKodSkladuRodziny = " ";
		// A positive iloscCzlonkow only switches on grouping; its value does not appear in the
		// keys below.
		if (!(iloscCzlonkow <= 0)) {
			groupBy = "group by w.kod_skladu_rodziny";
			wKodSkladuRodziny = ",w.kod_skladu_rodziny as KOD_SKLADU ";
			
		}
		String query = "select count " 
				+ "( " 
				+ "w.id_rodziny" 
				+ ") as LICZBA_RODZIN"
				+ wKodSkladuRodziny
				+ "from  " 
				+ "wywiad w  where w.kod_skladu_rodziny in ('131','132','133','134','135','136','137','138') "
				+ "and w.id_wywiadu =  " 
				+ "(   select     max(ww.id_wywiadu) from wywiad ww where  ww.id_rodziny=w.id_rodziny "
				+ andSbWO
				+ "and ww.data_wywiadu = " 
				+ "( select(max(www.data_wywiadu) ) " 
				+ "\t\t\t\t\t\t   from wywiad www "
				+ "\t\t\t\t\t\t   where www.id_rodziny =w.id_rodziny))  "
				+ fJoin
				+ joinPracaSocjalna
				+ groupBy;
		try {
			ResultSet rs = wykonaj(c, query, parametry);
			
			
			
			if (0 == iloscCzlonkow) {
				
				rs.next();
				int liczbaRodzin = rs.getInt("LICZBA_RODZIN");

				wynik.put(kod + "_" + iloscCzlonkow,
						Integer.valueOf(liczbaRodzin));
			} else {
				
				while(rs.next()) {
					
					int liczbaRodzin = rs.getInt("LICZBA_RODZIN");

					tempWynik.put(rs.getString("KOD_SKLADU").trim(), liczbaRodzin);
				}
				
				// Pairs of codes add into one key: 131+135 to _1, 132+136 to _2, 133+137 to _3,
				// 134+138 to _4; a missing code counts 0, e.g. 4 and 2 families give 6.
				wynik.put(kod + "_" + 1,
						(	(tempWynik.get("131")==null?0:tempWynik.get("131")) +
							(tempWynik.get("135")==null?0:tempWynik.get("135"))));
				wynik.put(kod + "_" + 2,
						(	(tempWynik.get("132")==null?0:tempWynik.get("132")) +
							(tempWynik.get("136")==null?0:tempWynik.get("136"))));
				wynik.put(kod + "_" + 3,
						(	(tempWynik.get("133")==null?0:tempWynik.get("133")) +
							(tempWynik.get("137")==null?0:tempWynik.get("137"))));
				wynik.put(kod + "_" + 4,
						(	(tempWynik.get("134")==null?0:tempWynik.get("134")) +
							(tempWynik.get("138")==null?0:tempWynik.get("138"))));
				
				
			}
			

		} catch (SQLException e) {
			e.printStackTrace();
		}

		return wynik;
	}

	/**
	 * Binds every parameter as text in order, so the list size must equal the number of
	 * placeholders, and date columns are compared with yyyy-mm-dd strings. The returned result set
	 * belongs to the caller.
	 */
	private static ResultSet wykonaj(Connection c, String sql, List<String> parametry) throws SQLException {
		PreparedStatement ps = c.prepareStatement(sql);
		for (int i = 0; i < parametry.size(); i++) {
			ps.setString(i + 1, parametry.get(i));
		}
		return ps.executeQuery();
	}

	/**
	 * Runs KMVIEW_CREATOR and commits. Returns 1 when both succeed and 0 when either throws; the
	 * update count is overwritten.
	 */
	private static int widok(Connection con) {
		CallableStatement cs = null;
		int i =0;
		try {
			cs = con
					.prepareCall("{call KMVIEW_CREATOR()}");
			i = cs.executeUpdate();
			i=1;
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return i;
	}

	/**
	 * Meal and special-purpose benefit figures in two passes. Pass one on c adds the orr2 join of
	 * all family members and reads only the OSOBWRODZINACH figures; that join multiplies rows, so
	 * sums and counts are taken in pass two on c2 without it. The method closes both connections,
	 * so callers must not use them afterwards.
	 */
	public static Map<String, Double> celowki(Connection c, Connection c2,
			String dataHod, String dataHdo, Integer idPracownika,
			String statusHarmonogramu, Map<String, Boolean> parametry, Map<String, String> parametry2, StringBuffer sbWyszukaneOsoby) {

		Map<String, Double> wynik = new HashMap<String, Double>();
		
		String pracownikDecyzja = " ";
		// pracownik
		if (idPracownika != null && idPracownika > 0 ) {

			// An id of 0 or less, or null, means no employee filter; the integer is pasted into
			// the text.
			pracownikDecyzja = " and d.id_pracownika = " + idPracownika+ " ";
		}

		boolean odpalZapytanie = true;
		
		String selection = " count (distinct orr2.ID_OSOBY )   as ILOSC_OSOB_W_RODZINACH, ";
		String zapytanie = " left join  osoba_rodzina orr2 on orr.id_rodziny=orr2.id_rodziny and ( orr.aktualne is null or orr.aktualne=0 ) ";
		String rejon = "";
		String sposob = "";
		String termin = "";
		
		String dataod = "";
		String datado = "";

		if (dataHod != null && dataHod.length() >= 1) {
			dataod = dataHod;
		} else {
			dataod = "1980-01-01";
		}
		if (dataHdo != null && dataHdo.length() >= 1) {
			datado = dataHdo;
		} else {
			datado = "3000-01-01";
		}
		String andSbWO = "";
		if (sbWyszukaneOsoby != null) {

			andSbWO = "  and  swi.id_na_kogo in " + sbWyszukaneOsoby + " ";
		}
		
		// jesli szuka po rejonie szukaj po osobach
		if (parametry.get("rejon")) {
			// Region filter through the recipient's osoba row; its value below is wrapped in % but
			// not trimmed, unlike sposob and termin.
			rejon = " join osoba oss on swi.id_na_kogo = oss.id_osoby " 
					+ " and oss.rejon like ?";
		}
		
		// sposob
		if(parametry.get("sposob"))
			sposob = " and harm.sposob_realizacji like ? ";
		// termin
		if(parametry.get("termin"))
			termin = " and harm.termin_realizacji like ? ";
		
		String harmStatus = "";
		if (statusHarmonogramu != null && statusHarmonogramu.length()>0) {
		harmStatus = " harm.status like ? and ";
		}
		// Parameters are added in the order their placeholders appear in both queries: sposob,
		// termin, rejon, status, then the two dates. parametry must hold "rejon", "sposob" and
		// "termin", and parametry2 a non-null value for each one switched on.
		List<String> wartosci = new ArrayList<String>();
		if (parametry.get("sposob"))
			wartosci.add("%" + parametry2.get("sposob").trim() + "%");
		if (parametry.get("termin"))
			wartosci.add("%" + parametry2.get("termin").trim() + "%");
		if (parametry.get("rejon"))
			wartosci.add("%" + parametry2.get("rejon") + "%");
		if (harmStatus.length() > 0)
			wartosci.add(statusHarmonogramu);
		wartosci.add(dataod);
		wartosci.add(datado);
		
		// zastap_string and zastap_2string2 mark where the pass-one column and join go. Neither
		// name contains the other, so the two replaceAll calls cannot touch each other's mark; the
		// inserted text is read as a regex replacement, so it must not contain $ or a backslash.
		// The text ends with "pg.typ in " and takes one type list per run.
		String zapytaniePosilki0 = "select     count(swi.id_swiadczenia )as LICZBA_SWIADCZEN"
				+ ", count (distinct swi.id_na_kogo) as ILOSC_OSOB "
				+ ", count (distinct orr.id_rodziny) as ILOSC_RODZIN"
				+ ", zastap_string "
				+ "  count (distinct d.id_decyzji) as ILOSC_DECYZJI"
				+ ", count (distinct harm.id_harmonogramu) as HARMY "
				+ ", sum( harm.kwota) as kwota"
				+ ", sum( harm.kwota_centralna) as kwotac"
				+ ", sum(harm.ILOSC_SWIADCZEN) as ilosc"
				+ ", sum(harm.ILOSC_SWIADCZEN2) as ilosc2"
				+ ", avg(harm.kwota) as SREDNIA"
				+ ",    avg(harm.kwota) *     count (distinct harm.id_harmonogramu) as LICZONA"

				+ ", sum( zw.kwota_wlasna )as ZWROTWLASNA"
				+ ", sum( zw.kwota ) as ZWROTKWOTA"
				+ ", sum( zw.odsetki ) as ZWROTODSETKI"
				+ ", sum( coalesce(0,zw.kwota_wlasna)+coalesce(0,"
				+ "zw.kwota) ) as "
				+ "ZWROTSTALE"
				+ ",  count( zw.id ) as ZWROTID"

				+ ", sum( pn.KWOTA_ZWROTU )as  naleznosci_kwota"
				+ ", sum (pn.KWOTA_ZWROTU_WLASNA )as naleznosci_wlasna"
				+ ",  sum(  pn.KWOTA_ODSETEK )as naleznosci_odsetki"
				+ ", sum( coalesce(0,pn.KWOTA_ZWROTU_WLASNA)"
				+ "+coalesce(0,pn.KWOTA_ZWROTU)) as "
				+ "NALEZNOSCSTALE "
				+ ",  count (pn.id )as PNID  "
				+ "      from swiadczenie swi  "
				+ "        join decyzja d on swi.id_decyzji = d.id_decyzji  "
				+ "      "+andSbWO+pracownikDecyzja
				+ " join harmonogram harm on harm.id_swiadczenia = swi.id_swiadczenia "
				+ "  "+andSbWO+sposob+termin
				+ " left join osoba_rodzina orr on swi.id_na_kogo = "
				+ "orr.id_osoby and ( orr.aktualne is null or orr.aktualne=0 ) "
				+ "      "+rejon
				+ " zastap_2string2 " + " left join pozycja_listy on pozycja_listy.id_harmonogramu "
				+ "= harm.id_harmonogramu   and pozycja_listy.status not in ('5','3')  " +
				"        " +
				" left join lista on lista.id_listy = pozycja_listy.id_listy  " +
				"        " +
				"left join naleznosc nn on nn.SWIADCZENIE_NIENALEZNIE_POBRANE "
				+ "= swi.id_swiadczenia  " +
				"        " +
				"left join pozycja_naleznosci pn on nn.id=pn.id_naleznosci        " +
				"  " +
				"left join zwrot zw on zw.id_swiadczenia= swi.id_swiadczenia   "+
				"      " +
				"left join harmonogram hpn on pn.id_harmonogramu=hpn.id_harmonogramu  "+
				"       " +
				"left join zalacznik_do_swiadczenia cel on   "
				+ "cel.klucz = 'CELSWIADCZENIALIKE0' and cel.id_swiadczenia =swi.id_swiadczenia "
				+ "       " +
				"left join podmiot_gosp pg on harm.id_odbiorcy_instytucja= pg.id_podmiotu   " +
				"       " +
				"where " 
				+ harmStatus
				+ " swi.kod_swiadczenia           in ('POSILEK_01','POSILEK_02','POSILEK_04','POSILEK_05','POSILEK_06') "
				+ " and   harm.data_realizacji between ?           "
				+ " and ?       and pg.typ in    " ;
		
		// Three runs on the same text and parameters, one per list of pg.typ values; their keys
		// start with p_w_st, p_w_b and p_w_szkl.
		String typPodmiotuStolowka = " ('92') ";
		String typPodmiotuBar = "  ('38') ";
		String typPodmiotuSzkola = " ('90','63','62','60','59','58','57','56','55','54','53'," +
				"'52','51','50','49')  ";
		
		
		// pierwszy przebieg liczy osoby w rodzinach, drugi (na polaczeniu c2) pozostale wartosci
		for (int i = 0; i < 2; i++) {
			
			// Pass two: the first connection is closed and c2 used from here on.
			if(i == 1) {
				odpalZapytanie = false;
				try {
					c.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}				
				c = c2;
			}
			
			String zapytaniePosilki = null;
		
		if (odpalZapytanie) {
		zapytaniePosilki = zapytaniePosilki0.replaceAll("zastap_string", selection);
		zapytaniePosilki = zapytaniePosilki.replaceAll("zastap_2string2", zapytanie);
		}
		else {
		zapytaniePosilki = zapytaniePosilki0.replaceAll("zastap_string", "");
		zapytaniePosilki = zapytaniePosilki.replaceAll("zastap_2string2", "");
		}
		
		try {
			ResultSet rs = wykonaj(c, zapytaniePosilki+typPodmiotuStolowka, wartosci);
			rs.next();
			Double liczbaSwiadczen = 0d;
			int liczbaOsob = 0;
			int iloscRodzin = 0;
			int iloscOsobWRodzinach = 0;
			double iloscDecyzji = 0;
			double sumaSwiadczen = 0;
			
			if (!odpalZapytanie) {
				liczbaSwiadczen = rs.getInt("LICZBA_SWIADCZEN") * 1.00;
				liczbaOsob = rs.getInt("ILOSC_OSOB");
				iloscRodzin = rs.getInt("ILOSC_RODZIN");
			}			
			
			if (odpalZapytanie) {
				iloscOsobWRodzinach = rs.getInt("ILOSC_OSOB_W_RODZINACH");
			}			
			
			if (!odpalZapytanie) {
				iloscDecyzji = rs.getDouble("ILOSC_DECYZJI");
				// Net amount = KWOTA − ZWROTWLASNA − naleznosci_wlasna; the average divides it by
				// the benefit count, e.g. 1000 − 100 − 50 = 850 over 17 benefits gives 50. With no
				// benefits the average is the net amount itself.
				sumaSwiadczen = rs.getDouble("KWOTA")
					- rs.getDouble("ZWROTWLASNA")
					- rs.getDouble("naleznosci_wlasna");
			}
			
			
			double wartoscJednego = sumaSwiadczen;
			if (liczbaSwiadczen > 0){
				wartoscJednego /= liczbaSwiadczen;
				
			}
			if (!odpalZapytanie) {
			wynik.put("p_w_stILOSC", liczbaSwiadczen);
			wynik.put("p_w_stKWOTA", sumaSwiadczen);
			wynik.put("p_w_stOSOBY", Double.valueOf(liczbaOsob));
			wynik.put("p_w_stDECYZJA", iloscDecyzji);
			wynik.put("p_w_stRODZINY", Double.valueOf(iloscRodzin));
			}
			if (odpalZapytanie) {
				wynik.put("p_w_stOSOBWRODZINACH", Double.valueOf(iloscOsobWRodzinach));
			}
			if (!odpalZapytanie) {
			
			wynik.put("p_w_stSREDNIA", wartoscJednego);
			}
			// bary
			rs = wykonaj(c, zapytaniePosilki +typPodmiotuBar, wartosci);
			rs.next();

			if (!odpalZapytanie) {
			liczbaSwiadczen = rs.getInt("LICZBA_SWIADCZEN") * 1.00;
			liczbaOsob = rs.getInt("ILOSC_OSOB");
			iloscRodzin = rs.getInt("ILOSC_RODZIN");
			}

			if (odpalZapytanie) {
				iloscOsobWRodzinach = rs.getInt("ILOSC_OSOB_W_RODZINACH");
			}
			
			if (!odpalZapytanie) {
			iloscDecyzji = rs.getDouble("ILOSC_DECYZJI");
			sumaSwiadczen = rs.getDouble("KWOTA")
					- rs.getDouble("ZWROTWLASNA")
					- rs.getDouble("naleznosci_wlasna");
			}
			
			wartoscJednego = sumaSwiadczen;
			if (liczbaSwiadczen > 0){
				wartoscJednego /= liczbaSwiadczen;
				
			}
			if (!odpalZapytanie) {
			wynik.put("p_w_bILOSC", liczbaSwiadczen);
			wynik.put("p_w_bKWOTA", sumaSwiadczen);
			wynik.put("p_w_bOSOBY", Double.valueOf(liczbaOsob));
			wynik.put("p_w_bRODZINY", Double.valueOf(iloscRodzin));
			}
			if (odpalZapytanie) {
				wynik.put("p_w_bOSOBWRODZINACH", Double.valueOf(iloscOsobWRodzinach));
			}
			if (!odpalZapytanie) {
			wynik.put("p_w_bDECYZJA", iloscDecyzji);
			wynik.put("p_w_bSREDNIA", wartoscJednego);
			}
			// szkoly
			rs = wykonaj(c, zapytaniePosilki +typPodmiotuSzkola, wartosci);
			rs.next();
			if (!odpalZapytanie) {
			liczbaSwiadczen = rs.getInt("LICZBA_SWIADCZEN") * 1.00;
			liczbaOsob = rs.getInt("ILOSC_OSOB");
			}
			if (odpalZapytanie) {
				iloscOsobWRodzinach = rs.getInt("ILOSC_OSOB_W_RODZINACH");
			}
			if (!odpalZapytanie) {
			iloscRodzin = rs.getInt("ILOSC_RODZIN");
			iloscDecyzji = rs.getDouble("ILOSC_DECYZJI");
			sumaSwiadczen = rs.getDouble("KWOTA")
					- rs.getDouble("ZWROTWLASNA")
					- rs.getDouble("naleznosci_wlasna");
			}
			
			wartoscJednego = sumaSwiadczen;
			if (liczbaSwiadczen > 0){
				wartoscJednego /= liczbaSwiadczen;
				
			}
			if (!odpalZapytanie) {
			wynik.put("p_w_szklILOSC", liczbaSwiadczen);
			wynik.put("p_w_szklKWOTA", sumaSwiadczen);
			wynik.put("p_w_szklOSOBY", Double.valueOf(liczbaOsob));
			wynik.put("p_w_szklRODZINY", Double.valueOf(iloscRodzin));
			}
			if (odpalZapytanie) {
				wynik.put("p_w_szklOSOBWRODZINACH", Double.valueOf(iloscOsobWRodzinach));
			}
			if (!odpalZapytanie) {
			wynik.put("p_w_szklSREDNIA", wartoscJednego);
			wynik.put("p_w_szklDECYZJA", iloscDecyzji);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		// celowki
		String param = ""; 
		// rodzajCelowki null: no filter. Otherwise a case-insensitive substring match; "ZWYK" also
		// takes rows with no rodzaj_celowki.
		if ( parametry2.get("rodzajCelowki") != null){ 
			param = " and lower(swi.rodzaj_celowki) like lower(?) ";
		}
		if("ZWYK".equals(parametry2.get("rodzajCelowki"))){
			param= " and (lower(swi.rodzaj_celowki) like lower(?) or swi.rodzaj_celowki is null) ";
		}
		// A copy, so the extra parameter does not reach wartosci, which the meal queries reuse in
		// the next pass.
		List<String> wartosciCelowek = new ArrayList<String>(wartosci);
		if (param.length() > 0) {
			wartosciCelowek.add("%" + parametry2.get("rodzajCelowki") + "%");
		}
		System.out.println(param+"---"+parametry2.get("rodzajCelowki"));

		String query1 = " select "+ 
		  "count(swi.id_swiadczenia )as LICZBA_SWIADCZEN," + 
		  "count (distinct swi.id_na_kogo) as ILOSC_OSOB ," + 
		  "count (distinct orr.id_rodziny) as ILOSC_RODZIN,"+ 
		" zastap_string "+
		 " count (distinct d.id_decyzji) as ILOSC_DECYZJI," + 
		  "sum( harm.kwota) as KWOTA," + 
		  "sum( harm.kwota_centralna) as KWOTAC," + 
		  "swi.kod_swiadczenia as KOD ," + 
		  "cel.wartosc_varchar as CEL," + 

		  		"sum(harm.ILOSC_SWIADCZEN) as ilosc,"+
				"sum(harm.ILOSC_SWIADCZEN2) as ilosc2,"+		  
		  "sum( zw.kwota_wlasna )as ZWROTWLASNA," + 
		  "sum( zw.kwota ) as ZWROTKWOTA," + 
		  "sum( zw.odsetki ) as ZWROTODSETKI," + 
		  "sum( coalesce(0,zw.kwota_wlasna)+coalesce(0,zw.kwota) ) as "+
			"ZWROTSTALE," + 
		  "count( zw.id ) as ZWROTID," + 

		  
		  "sum( pn.KWOTA_ZWROTU )as  naleznosci_kwota," + 
		  "sum (pn.KWOTA_ZWROTU_WLASNA )as naleznosci_wlasna," + 
		  "sum(  pn.KWOTA_ODSETEK )as naleznosci_odsetki," +
		  "sum( coalesce(0,pn.KWOTA_ZWROTU_WLASNA)+coalesce(0,pn.KWOTA_ZWROTU)) as "+
			"NALEZNOSCSTALE ," + 
		  "count (pn.id )as PNID " + 

		  "        from swiadczenie swi " + 
		  "         join harmonogram harm on harm.id_swiadczenia = swi.id_swiadczenia " +
		  "      "+andSbWO+sposob+termin+
		  "      join decyzja d on swi.id_decyzji = d.id_decyzji "+
		  "       "+andSbWO+pracownikDecyzja+
		  "      "+rejon+
		  		" left join wniosek wn on d.id_wniosku= wn.id_wniosku "+
		  		"        " +
		  		"left join wywiad w on d.id_wywiadu= w.id_wywiadu        "
		+" left join osoba_rodzina orr on swi.id_na_kogo = orr.id_osoby " +
				" and ( orr.aktualne is null or orr.aktualne=0 ) "+
		  		" zastap_2string2 "

		  		+" left join pozycja_listy on pozycja_listy.id_harmonogramu = harm.id_harmonogramu "+
		  		" and pozycja_listy.status not in ('5','3') " +
		  		"        " +
		  		"left join lista on lista.id_listy = pozycja_listy.id_listy "+
		  		"       " +
		  		"left join naleznosc nn on nn.SWIADCZENIE_NIENALEZNIE_POBRANE = swi.id_swiadczenia " +
		  		"        " +
		  		"left join pozycja_naleznosci pn on nn.id=pn.id_naleznosci         " +
		  		"left join zwrot zw on zw.id_swiadczenia= swi.id_swiadczenia       " +
		  		" " +
		  		"left join harmonogram hpn on pn.id_harmonogramu=hpn.id_harmonogramu        " +
		  		" " +
		  		"left join zalacznik_do_swiadczenia cel on   cel.klucz = 'CELSWIADCZENIALIKE0'"+
		  		" and cel.id_swiadczenia =swi.id_swiadczenia " +
		  		"         " +
		  		" where " 
				+ harmStatus + 
		  			" harm.data_realizacji between "+
			"?           "+
		  			" and ?            "
		  			+ param 
		  		+" and swi.kod_swiadczenia            " +
		  		" in ('CELOWY_045','POGRZEB','KOMBATANT','CELOWY_12','CELOWY_11','UBRANIE','CELOWY_14','CELOWY_05','CELOWY_13','CELOWY_04','CELOWY_16','CELOWY_03','CELOWY_15','CELOWY_02','CELOWY_01','CELOWY_08','CELOWY_09','INNA_RZECZOWA','USAM_CEL')             " +
		  	" group by swi.kod_swiadczenia,cel.wartosc_varchar";
		  		

		String query = "";

		if (odpalZapytanie) {
			query = query1.replaceAll("zastap_string", selection);
			query = query.replaceAll("zastap_2string2", zapytanie);
		}
		else {
			query = query1.replaceAll("zastap_string", "");
			query = query.replaceAll("zastap_2string2", "");
		}
		try {
			ResultSet rs = wykonaj(c, query, wartosciCelowek);
			while (rs.next()) {
				String kod = null;
				String cel = null;

				Double liczbaSwiadczen = 0d;
				int liczbaOsob = 0;
				int iloscRodzin =0;
				int iloscOsobWRodzinach = 0;
				double iloscDecyzji =0;
				double sumaSwiadczen = 0;
				double wartoscJednego =0;
				kod = rs.getString("KOD");
				cel = rs.getString("CEL");
				
				if (!odpalZapytanie) {
					liczbaSwiadczen = rs.getInt("LICZBA_SWIADCZEN") * 1.00;
					liczbaOsob = rs.getInt("ILOSC_OSOB");
					iloscRodzin = rs.getInt("ILOSC_RODZIN");
				}

				if (odpalZapytanie) {
					iloscOsobWRodzinach = rs.getInt("ILOSC_OSOB_W_RODZINACH");
				}
				
				if (!odpalZapytanie) {
					iloscDecyzji = rs.getDouble("ILOSC_DECYZJI");
					sumaSwiadczen = rs.getDouble("KWOTA")
						- rs.getDouble("ZWROTWLASNA")
						- rs.getDouble("naleznosci_wlasna");
				}				
				
				wartoscJednego = sumaSwiadczen;
				if (liczbaSwiadczen > 0){
					wartoscJednego /= liczbaSwiadczen;
					
				}				
				
				// Rows with no purpose value go under their benefit code, e.g. "POGRZEBKWOTA";
				// rows with one go under "CELOWY_09" + the trimmed value, whatever the code. Rows
				// landing on the same key overwrite earlier ones.
				if (cel == null) {
					
					if(!odpalZapytanie) {
					wynik.put(kod + "ILOSC", Double.valueOf(liczbaSwiadczen));
					wynik.put(kod + "KWOTA", Double.valueOf(sumaSwiadczen));
					wynik.put(kod + "OSOBY",  Double.valueOf(liczbaOsob));
					wynik.put(kod + "RODZINY", Double.valueOf(iloscRodzin));	
					}
					
					if(odpalZapytanie) {
						wynik.put(kod + "OSOBWRODZINACH", Double.valueOf(iloscOsobWRodzinach));
					}
					if (!odpalZapytanie) {
					wynik.put(kod + "SREDNIA", Double.valueOf(wartoscJednego));
					wynik.put(kod + "DECYZJA", Double.valueOf(iloscDecyzji));
					}
					
				} else {
					
					if(!odpalZapytanie) {
					wynik.put("CELOWY_09" + cel.trim() + "ILOSC",
							Double.valueOf(liczbaSwiadczen));
					wynik.put("CELOWY_09" + cel.trim() + "KWOTA",
							Double.valueOf(sumaSwiadczen));
					wynik.put("CELOWY_09" + cel.trim() + "OSOBY",
							Double.valueOf(liczbaOsob));
					wynik.put("CELOWY_09" + cel.trim() + "RODZINY",
							Double.valueOf(iloscRodzin));
					}
					
					if(odpalZapytanie) {
						wynik.put("CELOWY_09" + cel.trim() + "OSOBWRODZINACH",
								Double.valueOf(iloscOsobWRodzinach));
					}
					if(!odpalZapytanie) {
					wynik.put("CELOWY_09" + cel.trim() + "SREDNIA", wartoscJednego);
					wynik.put("CELOWY_09" + cel.trim() + "DECYZJA", iloscDecyzji);
					}
				}

			}

		} catch (SQLException e) {
			e.printStackTrace();
		}
		}
		
		// c was closed at the start of pass two and c2 is closed here, also when queries failed.
		try {
			c2.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}			
		
		return wynik;
	}

	/**
	 * Counts distinct families with a member holding a benefit that passes the coBrac date test,
	 * optionally only members with praca_socjalna. The result goes under kod + "_" +
	 * iloscCzlonkow.
	 */
	public static Map<String, Integer> wezIloscCzlonkowRodziny(Connection c,
			Map<String, Integer> wynik, String kod,
			String relacja, int iloscCzlonkow, String dataOd, String dataDo, int coBrac, StringBuffer sbWyszukaneOsoby, boolean czyPracaSocjalna) {

		String dataod = "";
		String datado = "";

		String joinPracaSocjalna = "";
		
		if (dataOd != null && dataOd.length() >= 1) {
			dataod = dataOd;
		} else {
			dataod = "1980-01-01";
		}
		if (dataDo != null && dataDo.length() >= 1) {
			datado = dataDo;
		} else {
			datado = "3000-01-01";
		}

		String andSbWO = "";
		if (sbWyszukaneOsoby != null) {

			andSbWO = "  and osr.ID_OSOBY in " + sbWyszukaneOsoby + " ";
		}

		String dataWarunek = "";

		if (coBrac > 0) {

			dataWarunek = " and s.data_od >= ? and s.data_od <= ? ";
		}
		String joinPart = " ";
		String joinHarmonogram = ""
				+ " and exists"
				+ " ( select h.id_harmonogramu from harmonogram h where "
				+ "h.id_swiadczenia=s.id_swiadczenia "
				+ "and h.data_realizacji between ? "
				+ " and ? )";
		List<String> wartosciJoin = new ArrayList<String>();
		if (coBrac == 1) {
			joinPart = dataWarunek;
			wartosciJoin.add(dataod);
			wartosciJoin.add(datado);
		}
		if (coBrac == 2) {
			joinPart = joinHarmonogram;
			wartosciJoin.add(dataod);
			wartosciJoin.add(datado);
		}

		// czy praca socjalna?
		if (czyPracaSocjalna) {
			joinPracaSocjalna = 
					" join praca_socjalna ps on ps.id_osoby = osr.id_osoby ";
		}		
		
		String query = "select count " 
				+ " (  distinct r.id_rodziny " 
				+ " ) as LICZBA_RODZIN from rodzina r " +
						"join osoba_rodzina osr on r.id_rodziny = osr.id_rodziny "
						+joinPracaSocjalna
				+ "join swiadczenie s on "
				+ "   s.id_na_kogo = osr.id_osoby  "
				+ andSbWO
				+ joinPart;
		List<String> parametry = new ArrayList<String>(wartosciJoin);

		String warunek1iloscCzlonkow = "";
		Calendar calDziecko = Calendar.getInstance();
		calDziecko.add(Calendar.YEAR, -18);
		// For the "dzieci_ogolem" kinds, the condition counts members born after the 18-year day;
		// people with no birth date are not children here.
		String warunekDzieci = "( select count(distinct osr2.id_osoby) from osoba_rodzina osr2 join osoba o on osr2.id_osoby=o.id_osoby and o.data_ur is not null and o.data_ur>? where osr2.id_rodziny=r.id_rodziny) ";
		// joinPart appears twice, in the join and after the where, so its parameters are bound
		// twice: join values, then the child cutoff, then the join values again.
		if ("dzieci_ogolem".equals(kod)|| "dzieci_ogolemPS".equals(kod)) {

			query += "where " + iloscCzlonkow + relacja + warunekDzieci + " "
					+ joinPart;
			parametry.add(new java.sql.Date(calDziecko.getTimeInMillis()).toString());
			parametry.addAll(wartosciJoin);

		}
		// For the "ogolem" kinds with a positive iloscCzlonkow, relacja compares against all
		// members, e.g. 2 and "<=" keep families of at least 2. Any other kod adds no where and
		// counts every matching family.
		if (iloscCzlonkow > 0 && ("ogolem".equals(kod)|| "ogolemPS".equals(kod))) {

			warunek1iloscCzlonkow = "where " + iloscCzlonkow + relacja + "(select count(distinct osr2.id_osoby) from osoba_rodzina osr2 where osr2.id_rodziny=r.id_rodziny)";
			query += warunek1iloscCzlonkow + joinPart;
			parametry.addAll(wartosciJoin);

		}

		try {
			ResultSet rs = wykonaj(c, query, parametry);
			rs.next();
			 int liczbaRodzin = rs.getInt("LICZBA_RODZIN");

			wynik.put(kod + "_" + iloscCzlonkow, Integer.valueOf(liczbaRodzin));

		} catch (SQLException e) {
			e.printStackTrace();
		}
		return wynik;
	}

	/**
	 * Counts post-working-age benefit recipients found in any interview: women born on or before
	 * 60 years ago, men 65; the sum goes under kod + "_" + komorka. People with no sex recorded
	 * are in neither count.
	 */
	public static Map<String, Integer> wybraneGrupyKlientow(Connection c,
			Map<String, Integer> wynik, String kod, int komorka, String relacja, String dataOd, String dataDo, int coBrac, boolean wywiadCzyKlient, StringBuffer sbWyszukaneOsoby) {

		// daty dla wieku
		Date today = new Date();

		// kobiety poprodukcyjne
		java.sql.Date kUrKoniecProdukcji = null;
		// mezczyzni poprodukcyjni
		java.sql.Date mUrKoniecProdukcji = null;

		// data urodzenia dla kobiet
		{
			Calendar cal = Calendar.getInstance();
			cal.setTime(today);
			cal.add(Calendar.YEAR, -18);
		}
		{
			Calendar cal = Calendar.getInstance();
			cal.setTime(today);
			cal.add(Calendar.YEAR, -60);
			kUrKoniecProdukcji = new java.sql.Date(cal.getTimeInMillis());
		}

		// data urodzenia dla mezczyzn
		{
			Calendar cal = Calendar.getInstance();
			cal.setTime(today);
			cal.add(Calendar.YEAR, -65);
			mUrKoniecProdukcji = new java.sql.Date(cal.getTimeInMillis());
		}
		
		
		
		String dataod = "";
		String datado = "";

		if (dataOd != null && dataOd.length() >= 1) {
			dataod = dataOd;
		} else {
			dataod = "1980-01-01";
		}
		if (dataDo != null && dataDo.length() >= 1) {
			datado = dataDo;
		} else {
			datado = "3000-01-01";
		}

		// pakiet osob
		String andSbWO = "";
		if (sbWyszukaneOsoby != null) {

			andSbWO = "  and wo.ID_OSOBY in " + sbWyszukaneOsoby + " ";
		}
		
		String dataWarunek = "";

		if (coBrac > 0) {

			// Starts with "where" since this query has none; only one of the two fragments is
			// used, so two parameters at most.
			dataWarunek = " where s.data_od >= ? and s.data_od <= ? ";
		}

		String joinHarmonogram = " where exists"
				+ " ( select h.id_harmonogramu from harmonogram h "
				+ "where h.id_swiadczenia = s.id_swiadczenia and h.data_realizacji between ? "
				+ " and ?)";
		String joinH = " ";
		String joinS = " ";
		String joinF = " ";
		

		if (coBrac == 1) {

			joinS += dataWarunek;
			joinF = joinS;
		}
		if (coBrac == 2) {

			joinH = joinHarmonogram;
			joinF = joinH;
		}
				
		// wo joins every interview the person is in; count(distinct) keeps each person once.
		String query1 = "select count( distinct ok.id_osoby ) LICZBA_KOBIET_PO,count( distinct om.id_osoby ) LICZBA_MEZCZYZN_PO "
		+ "from swiadczenie s "
		+ "join wywiad_osoba wo on s.id_na_kogo  = wo.id_osoby "
		+ andSbWO
		+ "left join  osoba ok on s.id_na_kogo = ok.id_osoby and ok.data_ur <= '"
		+ kUrKoniecProdukcji + "'"
		+ "  and ok.plec=2 "
		+ "left join  osoba om on s.id_na_kogo = om.id_osoby and om.data_ur <= '"
		+ mUrKoniecProdukcji + "'"
		+ "  and om.plec=1 " + joinF;

		try {
			List<String> parametry = new ArrayList<String>();
			if (coBrac == 1 || coBrac == 2) {
				parametry.add(dataod);
				parametry.add(datado);
			}
			ResultSet rs = wykonaj(c, query1, parametry);
			rs.next();

			int liczbaKobietPoprodukcyjny = rs.getInt("LICZBA_KOBIET_PO");
			int	liczbaMezczyznPoprodukcyjny = rs.getInt("LICZBA_MEZCZYZN_PO");
			wynik.put(kod + "_" + komorka, liczbaKobietPoprodukcyjny+liczbaMezczyznPoprodukcyjny);

		} catch (SQLException e) {
			e.printStackTrace();
		}

		return wynik;

	}

	/**
	 * Counts families per problem code in their latest interview and puts one key kod + "_" + code
	 * per code found. A family with several problems counts under each, so the keys can sum to
	 * more than the families.
	 */
	public static Map<String, Integer> przyczynyUdzielaniaPomocy(Connection c,
			Map<String, Integer> wynik, String kod, int komorka, String relacja, String dataOd, String dataDo, int coBrac, StringBuffer sbWyszukaneOsoby) {
		// daty dla wieku
		Date today = new Date();

		// kobiety produkcyjne
		java.sql.Date kUrKoniecProdukcji = null;
		// mezczyni produkcyjni
		java.sql.Date mUrKoniecProdukcji = null;

		// data urodzenia dla kobiet
		{
			Calendar cal = Calendar.getInstance();
			cal.setTime(today);
			cal.add(Calendar.YEAR, -18);
		}
		{
			Calendar cal = Calendar.getInstance();
			cal.setTime(today);
			cal.add(Calendar.YEAR, -60);
			kUrKoniecProdukcji = new java.sql.Date(cal.getTimeInMillis());
		}

		// data urodzenia dla mezczyzn
		{
			Calendar cal = Calendar.getInstance();
			cal.setTime(today);
			cal.add(Calendar.YEAR, -65);
			mUrKoniecProdukcji = new java.sql.Date(cal.getTimeInMillis());
		}
		
		String andSbWO = "";
		if (sbWyszukaneOsoby != null) {

			andSbWO = "  and w.ID_OSOBY in " + sbWyszukaneOsoby + " ";
		}

		String dataod = "";
		String datado = "";

		if (dataOd != null && dataOd.length() >= 1) {
			dataod = dataOd;
		} else {
			dataod = "1980-01-01";
		}
		if (dataDo != null && dataDo.length() >= 1) {
			datado = dataDo;
		} else {
			datado = "3000-01-01";
		}

		String dataWarunek = "";

		if (coBrac > 0) {

			dataWarunek = " where s.data_od >= ? and s.data_od <= ? ";
		}

		// wersja harmonogram
		String joinHarmonogram = "and exists"
				+ "( select s.id_swiadczenia "
				+ " from swiadczenie s join wywiad_osoba woo on woo.id_osoby=s.id_na_kogo "
				+ " and woo.id_wywiadu=w.id_wywiadu join "
				+ "   harmonogram h on h.id_swiadczenia = s.id_swiadczenia and h.data_realizacji between ? "
				+ " and ?)";
		
		String joinH = " ";
		String joinSwiad = "and  exists"
				+ "( select s.id_swiadczenia "
				+ " from swiadczenie s join wywiad_osoba woo on woo.id_osoby=s.id_na_kogo "
				+ " and woo.id_wywiadu=w.id_wywiadu ";
		String joinS = " ";
		String joinF = " ";
		
		if (coBrac == 1) {

			// The fragment's own where sits inside the exists subquery; the " ) " closes it.
			joinS += joinSwiad + dataWarunek +" ) ";
			joinF = joinS; 
		}
		if (coBrac == 2) {

			joinH = joinHarmonogram;
			joinF = joinH;
		}
		
		// The split " g" + "roup by" joins to " group by"; keep both halves together when editing.
		String query1 = " select "
				+ "count ( distinct w.id_rodziny) as LICZBA_RODZIN ,"
				+ "wp.kod_rodzaju_problemu as PROBLEM "
				+ "from  wywiad w" 
				+ "     join wywiad_problemy wp on wp.id_wywiadu = w.id_wywiadu "
				+ "and  wp.kod_rodzaju_problemu is not null "
				+ andSbWO
				+ "where  w.id_wywiadu =  " 
				+ "(   select     max(ww.id_wywiadu) from wywiad ww where  ww.id_rodziny=w.id_rodziny and ww.data_wywiadu = " 
		+ "( select(max(www.data_wywiadu) ) from wywiad www where www.id_rodziny =w.id_rodziny)) "+ joinF+" g"
				+ "roup by wp.kod_rodzaju_problemu ";

		try {
			List<String> parametry = new ArrayList<String>();
			if (coBrac == 1 || coBrac == 2) {
				parametry.add(dataod);
				parametry.add(datado);
			}
			ResultSet rs = wykonaj(c, query1, parametry);
			while (rs.next()) {
				int liczbaRodzin = rs.getInt("LICZBA_RODZIN");
				// The join requires kod_rodzaju_problemu not null, so trim() always gets a value
				// here.
				wynik.put(kod + "_" + rs.getString("PROBLEM").trim(), liczbaRodzin );

			}

		} catch (SQLException e) {
			e.printStackTrace();
		}

		return wynik;
	}

	/**
	 * Invoice totals: own and central sums, their total under "suma", the benefit count and the
	 * person count. Persons are counted by distinct imie||nazwisko, so two people with one name
	 * count once. A bound applies only when DateUtils.isDate accepts it, and its test goes on the
	 * join's on clause, as the query has no where.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static Map<String, Double> getZestawienieFaktur(Connection con, String dataOd, String dataDo) {
		// mapa bez typow: "iloscSwiadczen" trzyma String, "ilosc" trzyma Integer
		HashMap wynik = new HashMap();
		String sql = "select  count(distinct imie||nazwisko) as ilosc_osob_sum, " + 
				"\t\t\t   \t\t\t sum(coalesce(kwota1,0)) as kw_wl," + 
				"\t\t\t sum(coalesce(kwota2,0)) as kw_cen, " + 
				"\t\t\t sum(coalesce(ilosc_swiadczen,0)) as ilosc_Sw_sum " + 
				"\t\t\t from pozycja_faktury " + 
				"\t\t\t join faktura " + 
				"\t\t\t on pozycja_faktury.id_faktury = faktura.id_faktury ";
		List<String> parametry = new ArrayList<String>();
		if (DateUtils.isDate(dataOd)) {
			sql += " and data>= ?";
			parametry.add(dataOd);
		}
		if (DateUtils.isDate(dataDo)) {
			sql += " and data<= ?";
			parametry.add(dataDo);
		}		
		long tine = System.currentTimeMillis();
		System.out.println("--FAKTURY--START: "+ sql);
		ResultSet rs = null;
		double kwota_wlasna = 0d;
		double kwota_centralna = 0d;
		int iloscSwiadczen = 0;
		int iloscOsobSum = 0;
		
		try {
			rs = wykonaj(con, sql, parametry);
			while (rs.next()) {
				kwota_wlasna = rs.getDouble("kw_wl");
				kwota_centralna = rs.getDouble("kw_cen");
				iloscSwiadczen = rs.getInt("ilosc_Sw_sum");
				iloscOsobSum = rs.getInt("ilosc_osob_sum");
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException e) {
			}
		}
		
		wynik.put("centralne", kwota_centralna);
		wynik.put("wlasne", kwota_wlasna);
		// A caller reading "iloscSwiadczen" or "ilosc" as Double gets a ClassCastException; read
		// them as Object.
		wynik.put("iloscSwiadczen", iloscSwiadczen+"");
		wynik.put("suma", kwota_wlasna + kwota_centralna);
		wynik.put("ilosc", iloscOsobSum);
		System.out.println("czas : " + (System.currentTimeMillis() - tine)/1000 + " s.");
		return wynik;
	}
	
}
