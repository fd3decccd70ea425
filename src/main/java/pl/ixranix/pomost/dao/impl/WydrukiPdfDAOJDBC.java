package pl.ixranix.pomost.dao.impl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.util.AdresUtils;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Builds two yearly reports, one row per benefit code, person and address, with twelve monthly
 * amount columns plus counts of children and adults in the person's family.
 */
public class WydrukiPdfDAOJDBC {

	// Doubles single quotes so the value cannot leave its SQL string literal; null stays null
	private static String sqlText(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Expects "rok" as a decimal year; any other value throws NumberFormatException here, before
	 * the try block, so it reaches the caller. "wSprawie" is optional, and "dataUrDorosly" splits
	 * family members into children (born after it) and adults (born on or before it).
	 */
	public static List<Map> wydruk3(Connection con, Map<String, String> parametry) {
		// Each row is stored as a raw Map so callers can pass it straight to the report; its keys
		// are the Polish month names plus imie, nazwisko, ile_dzieci, ile_doroslych, adres1 and
		// adres2.
		List<Map> lista = new ArrayList<Map>();

		// Size 13 lets months be indexed 1..12 as in the SQL aliases h1..h12; index 0 is never
		// filled.
		String[] mrod = new String[13];
		String[] mrdo = new String[13];

		String rok = parametry.get("rok");
		// The calendar starts at the current date, so day and month must be overwritten before any
		// date is read.
		Calendar c = Calendar.getInstance();
		c.set(Calendar.YEAR, new Integer(rok).intValue());
		c.set(Calendar.MONTH, 0);
		
		int monat = 0;		
		// first and last day of each month of the year, indexed 1..12
		for(int i=0; i<(mrdo.length-1); i++) {
			c.set(Calendar.MONTH, i);
			// Day 1 must be set before getActualMaximum, or a current day of 31 would make a month
			// like April roll into May. For example, in 2024 February ends on the 29th, but in
			// 2023 it ends on the 28th.
			c.set(Calendar.DAY_OF_MONTH, 1);			
			mrod[i+1] = DateUtils.getDataString(c.getTime()); 			
			// getActualMaximum works on the month just set, so leap years need no special
			// handling.
			c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DATE));
			mrdo[i+1] = DateUtils.getDataString(c.getTime()); 
		}
		
		String where = "";
		// A blank "wSprawie" adds no filter at all; otherwise the trimmed text is matched anywhere
		// inside w_sprawie.
		if(parametry.get("wSprawie") != null && parametry.get("wSprawie").length() > 0) {
			where = new StringBuilder(" where d.w_sprawie like '%").append(sqlText(parametry.get("wSprawie").trim())).append("%' ").toString();  
		} 
		
		// per month: sum of amounts divided by the join multiplication factor
		StringBuilder sql = new StringBuilder("")
		.append("select s.KOD_SWIADCZENIA,o.IMIE as imie,o.NAZWISKO as nazwisko,  o.poczta, o.kod_pocztowy, o.miejscowosc, o.ulica, o.nr_domu, o.nr_lokalu,  ")
		.append(" count (distinct osrd.ID_OSOBY) as ile_dziecow , ")
	    .append(" count (distinct osra.ID_OSOBY)  as ile_doroslych , ")
	    .append(" sum ( coalesce (h1.KWOTA,0) +coalesce (h1.KWOTA_CENTRALNA,0) ) ")
	    .append(" / case (count( h1.ID_HARMONOGRAMU) ")
	    .append(" /( case  count (distinct h1.ID_HARMONOGRAMU) \t\twhen 0 then 1 else count (distinct h1.ID_HARMONOGRAMU) end )) ")
        .append(" when 0 then 1 else (count( h1.ID_HARMONOGRAMU) ")    
	    .append(" /( case  count (distinct h1.ID_HARMONOGRAMU)  when 0 then 1 else count (distinct h1.ID_HARMONOGRAMU) end )) ")
	    .append(" end ")
        .append("   as    styczen, ")
        
	    .append(" sum ( coalesce (h2.KWOTA,0) +coalesce (h2.KWOTA_CENTRALNA,0) ) ")
	    .append(" / case (count( h2.ID_HARMONOGRAMU) ")
	    .append(" /( case  count (distinct h2.ID_HARMONOGRAMU) \t\twhen 0 then 1 else count (distinct h2.ID_HARMONOGRAMU) end )) ")
        .append(" when 0 then 1 else (count( h2.ID_HARMONOGRAMU) ")    
	    .append(" /( case  count (distinct h2.ID_HARMONOGRAMU)  when 0 then 1 else count (distinct h2.ID_HARMONOGRAMU) end )) ")
	    .append(" end ")
        .append("   as luty , ")
       
	    .append(" sum ( coalesce (h3.KWOTA,0) +coalesce (h3.KWOTA_CENTRALNA,0) ) ")
	    .append("  / case (count( h3.ID_HARMONOGRAMU) ")
	    .append(" /( case  count (distinct h3.ID_HARMONOGRAMU) \t\twhen 0 then 1 else count (distinct h3.ID_HARMONOGRAMU) end )) ")
        .append(" when 0 then 1 else (count( h3.ID_HARMONOGRAMU) ")    
	    .append(" /( case  count (distinct h3.ID_HARMONOGRAMU)  when 0 then 1 else count (distinct h3.ID_HARMONOGRAMU) end )) ")
	    .append(" end ")    
	    .append(" as marzec, ")

	    .append(" sum ( coalesce (h4.KWOTA,0) +coalesce (h4.KWOTA_CENTRALNA,0) ) ")
	    .append("  / case (count( h4.ID_HARMONOGRAMU) ")
	    .append(" /( case  count (distinct h4.ID_HARMONOGRAMU) \t\twhen 0 then 1 else count (distinct h4.ID_HARMONOGRAMU) end )) ")
        .append(" when 0 then 1 else (count( h4.ID_HARMONOGRAMU) ")    
	    .append(" /( case  count (distinct h4.ID_HARMONOGRAMU)  when 0 then 1 else count (distinct h4.ID_HARMONOGRAMU) end )) ")
	    .append(" end ")    
	    .append(" as kwiecien, ")

	    .append(" sum ( coalesce (h5.KWOTA,0) +coalesce (h5.KWOTA_CENTRALNA,0) ) ")
	    .append(" / case (count( h5.ID_HARMONOGRAMU) ")
	    .append(" /( case  count (distinct h5.ID_HARMONOGRAMU) \t\twhen 0 then 1 else count (distinct h5.ID_HARMONOGRAMU) end )) ")
        .append(" when 0 then 1 else (count( h5.ID_HARMONOGRAMU) ")    
	    .append(" /( case  count (distinct h5.ID_HARMONOGRAMU)  when 0 then 1 else count (distinct h5.ID_HARMONOGRAMU) end )) ")
	    .append(" end ")    
	    .append("as maj, ")

	    .append(" sum ( coalesce (h6.KWOTA,0) +coalesce (h6.KWOTA_CENTRALNA,0) ) ")
	    .append(" / case (count( h6.ID_HARMONOGRAMU) ")
	    .append(" /( case  count (distinct h6.ID_HARMONOGRAMU) \t\twhen 0 then 1 else count (distinct h6.ID_HARMONOGRAMU) end )) ")
        .append(" when 0 then 1 else (count( h6.ID_HARMONOGRAMU) ")    
	    .append(" /( case  count (distinct h6.ID_HARMONOGRAMU)  when 0 then 1 else count (distinct h6.ID_HARMONOGRAMU) end )) ")
	    .append(" end ")    
	    .append("as czerwiec, ")

	    .append(" sum ( coalesce (h7.KWOTA,0) +coalesce (h7.KWOTA_CENTRALNA,0) ) ")
	    .append(" / case (count( h7.ID_HARMONOGRAMU) ")
	    .append(" /( case  count (distinct h7.ID_HARMONOGRAMU) \t\twhen 0 then 1 else count (distinct h7.ID_HARMONOGRAMU) end )) ")
        .append(" when 0 then 1 else (count( h7.ID_HARMONOGRAMU) ")    
	    .append(" /( case  count (distinct h7.ID_HARMONOGRAMU)  when 0 then 1 else count (distinct h7.ID_HARMONOGRAMU) end )) ")
	    .append(" end ")    
	    .append("as lipiec, ")
	    
	    .append(" sum ( coalesce (h8.KWOTA,0) +coalesce (h8.KWOTA_CENTRALNA,0) ) ")
	    .append(" / case (count( h8.ID_HARMONOGRAMU) ")
	    .append(" /( case  count (distinct h8.ID_HARMONOGRAMU) \t\twhen 0 then 1 else count (distinct h8.ID_HARMONOGRAMU) end )) ")
        .append(" when 0 then 1 else (count( h8.ID_HARMONOGRAMU) ")    
	    .append(" /( case  count (distinct h8.ID_HARMONOGRAMU)  when 0 then 1 else count (distinct h8.ID_HARMONOGRAMU) end )) ")
	    .append(" end ")    
	    .append("as sierpien, ")
	    
	    .append(" sum ( coalesce (h9.KWOTA,0) +coalesce (h9.KWOTA_CENTRALNA,0) ) ")
	    .append(" / case (count( h9.ID_HARMONOGRAMU) ")
	    .append(" /( case  count (distinct h9.ID_HARMONOGRAMU) \t\twhen 0 then 1 else count (distinct h9.ID_HARMONOGRAMU) end )) ")
        .append(" when 0 then 1 else (count( h9.ID_HARMONOGRAMU) ")    
	    .append(" /( case  count (distinct h9.ID_HARMONOGRAMU)  when 0 then 1 else count (distinct h9.ID_HARMONOGRAMU) end )) ")
	    .append(" end ")
	    .append("as wrzesien, ")	    
	    
	    .append(" sum ( coalesce (h10.KWOTA,0) +coalesce (h10.KWOTA_CENTRALNA,0) ) ")
	    .append("/ case (count( h10.ID_HARMONOGRAMU) ")
	    .append(" /( case  count (distinct h10.ID_HARMONOGRAMU) \t\twhen 0 then 1 else count (distinct h10.ID_HARMONOGRAMU) end )) ")
        .append(" when 0 then 1 else (count( h10.ID_HARMONOGRAMU) ")    
	    .append(" /( case  count (distinct h10.ID_HARMONOGRAMU)  when 0 then 1 else count (distinct h10.ID_HARMONOGRAMU) end )) ")
	    .append(" end ")    
	    .append("as pazdziernik, ")	    
	    
	    .append(" sum ( coalesce (h11.KWOTA,0) +coalesce (h11.KWOTA_CENTRALNA,0) ) ")
	    .append("/ case (count( h11.ID_HARMONOGRAMU) ")
	    .append(" /( case  count (distinct h11.ID_HARMONOGRAMU) \t\twhen 0 then 1 else count (distinct h11.ID_HARMONOGRAMU) end )) ")
        .append(" when 0 then 1 else (count( h11.ID_HARMONOGRAMU) ")    
	    .append(" /( case  count (distinct h11.ID_HARMONOGRAMU)  when 0 then 1 else count (distinct h11.ID_HARMONOGRAMU) end )) ")
	    .append(" end ")    
	    .append("as listopad ")
	    
	    .append(" , ")	    	    
	    .append(" sum ( coalesce (h12.KWOTA,0) +coalesce (h12.KWOTA_CENTRALNA,0) ) ")
	    .append("/ case (count( h12.ID_HARMONOGRAMU) ")
	    .append(" /( case  count (distinct h12.ID_HARMONOGRAMU) \t\twhen 0 then 1 else count (distinct h12.ID_HARMONOGRAMU) end )) ")
        .append(" when 0 then 1 else (count( h12.ID_HARMONOGRAMU) ")    
	    .append(" /( case  count (distinct h12.ID_HARMONOGRAMU)  when 0 then 1 else count (distinct h12.ID_HARMONOGRAMU) end )) ")
	    .append(" end ")    
	    .append(" as grudzien ")

	    .append(" from decyzja d ")
	    
		.append(" join swiadczenie s ")
		.append(" on s.ID_DECYZJI = d.id_decyzji ")
		
		.append(" join osoba o on s.ID_NA_KOGO = o.ID_OSOBY")
		.append(" left join OSOBA_RODZINA osr ")
		.append(" on osr.ID_OSOBY = o.ID_OSOBY ")
	    .append(" left join OSOBA_RODZINA osrd on osr.ID_RODZINY = osrd.ID_RODZINY and osrd.PRZYNALEZNOSC_DO is null ")
	    .append(" and exists (select 1 from OSOBA od where od.id_osoby=osrd.id_osoby and od.data_ur > '").append(sqlText(parametry.get("dataUrDorosly"))).append("')")
	    .append(" left join OSOBA_RODZINA osra on osr.ID_RODZINY = osra.ID_RODZINY and osra.PRZYNALEZNOSC_DO is null ")
	    .append(" and exists (select 1 from OSOBA oa where oa.id_osoby=osra.id_osoby and oa.data_ur <= '").append(sqlText(parametry.get("dataUrDorosly"))).append("')")
	    
	    .append(" left join harmonogram h1 on ")
	    .append(" h1.ID_SWIADCZENIA = s.ID_SWIADCZENIA ")
	    .append(" and h1.DATA_REALIZACJI is not null ")
	    .append(" and h1.DATA_REALIZACJI between '").append(mrod[1]).append("' and '").append(mrdo[1]).append("' ")	    
	    
	    .append(" left join harmonogram h2 on ")
	    .append(" h2.ID_SWIADCZENIA = s.ID_SWIADCZENIA ")
	    .append(" and h2.DATA_REALIZACJI between  '").append(mrod[2]).append("' and '").append(mrdo[2]).append("' ")	    
	    
	    .append(" left join harmonogram h3 on   ")
	    .append(" h3.ID_SWIADCZENIA = s.ID_SWIADCZENIA  ")
	    .append(" and h3.DATA_REALIZACJI between '").append(mrod[3]).append("' and '").append(mrdo[3]).append("' ")
	    
		.append(" left join harmonogram h4 on  ")
		.append(" h4.ID_SWIADCZENIA = s.ID_SWIADCZENIA  ")
		.append(" and h4.DATA_REALIZACJI between '").append(mrod[4]).append("' and '").append(mrdo[4]).append("' ")
		
		.append(" left join harmonogram h5 on  ")
		.append(" h5.ID_SWIADCZENIA = s.ID_SWIADCZENIA  ")
		.append(" and h5.DATA_REALIZACJI between '").append(mrod[5]).append("' and '").append(mrdo[5]).append("' ")
		
		.append(" left join harmonogram h6 on  ")
		.append(" h6.ID_SWIADCZENIA = s.ID_SWIADCZENIA  ")
		.append(" and h6.DATA_REALIZACJI between '").append(mrod[6]).append("' and '").append(mrdo[6]).append("' ")
		
		.append(" left join harmonogram h7 on  ")
		.append(" h7.ID_SWIADCZENIA = s.ID_SWIADCZENIA  ")
		.append(" and h7.DATA_REALIZACJI between '").append(mrod[7]).append("' and '").append(mrdo[7]).append("' ")
		
		.append(" left join harmonogram h8 on  ")
		.append(" h8.ID_SWIADCZENIA = s.ID_SWIADCZENIA  ")
		.append(" and h8.DATA_REALIZACJI between'").append(mrod[8]).append("' and '").append(mrdo[8]).append("' ")
		
		.append(" left join harmonogram h9 on  ")
		.append(" h9.ID_SWIADCZENIA = s.ID_SWIADCZENIA  ")
		.append(" and h9.DATA_REALIZACJI between '").append(mrod[9]).append("' and '").append(mrdo[9]).append("' ")
		
		.append(" left join harmonogram h10 on  ")
		.append(" h10.ID_SWIADCZENIA = s.ID_SWIADCZENIA  ")
		.append(" and h10.DATA_REALIZACJI between '").append(mrod[10]).append("' and '").append(mrdo[10]).append("' ")
		
		.append(" left join harmonogram h11 on  ")
		.append(" h11.ID_SWIADCZENIA = s.ID_SWIADCZENIA  ")
		.append(" and h11.DATA_REALIZACJI between '").append(mrod[11]).append("' and '").append(mrdo[11]).append("' ")
	    
		.append(" left join harmonogram h12 on  ")
		.append(" h12.ID_SWIADCZENIA = s.ID_SWIADCZENIA  ")
		.append(" and h12.DATA_REALIZACJI between '").append(mrod[12]).append("' and '").append(mrdo[12]).append("' ")

		.append(where)
		
	    .append(" group by s.KOD_SWIADCZENIA,o.IMIE,o.NAZWISKO ")
        .append(",o.poczta,o.kod_pocztowy,o.miejscowosc,o.ulica,o.nr_domu,o.nr_lokalu")
	    .append(" order by o.NAZWISKO,o.IMIE,s.KOD_SWIADCZENIA  ")
	    
	    ;

		// Every monthly left join, and every family-member join, repeats each schedule row, so the
		// query divides each monthly sum by count/count-distinct to undo the repetition. For
		// example, two January entries of 100 each, repeated 3 times, give count 6 and distinct 2,
		// so the factor is 3 and the result is 600 / 3 = 200. A month with no entries gives 0 / 1
		// = 0, because both zero divisors are replaced by 1.
		ResultSet rs = null;
		try {
			// Column values come back as strings; the monthly amounts keep whatever decimal form
			// the database returns.
			rs = con.createStatement().executeQuery(sql.toString());
			while(rs.next()){
				// The Osoba object carries only the address fields, and it exists only to feed
				// AdresUtils.
				Osoba osoba = new Osoba();
				osoba.setPoczta(rs.getString("poczta"));
				osoba.setKodPocztowy(rs.getString("kod_pocztowy"));
				osoba.setMiejscowosc(rs.getString("miejscowosc"));
				osoba.setUlica(rs.getString("ulica"));
				osoba.setNrDomu(rs.getString("nr_domu"));
				osoba.setNrLokalu(rs.getString("nr_lokalu"));

				Map<String, String> row = new HashMap<String, String>();
				// The map is added to the list before it is filled, so an exception partway
				// through a row leaves a partly filled map in the result.
				lista.add(row);
				row.put("imie", rs.getString("imie"));
				row.put("nazwisko", rs.getString("nazwisko"));
				// The key is "ile_dzieci" while the SQL column is "ile_dziecow"; the report reads
				// the key, so the two names must stay as they are.
				row.put("ile_dzieci", rs.getString("ile_dziecow"));
				row.put("ile_doroslych", rs.getString("ile_doroslych"));
				row.put("styczen", rs.getString("styczen"));
				row.put("luty", rs.getString("luty"));
				row.put("marzec", rs.getString("marzec"));
				row.put("kwiecien", rs.getString("kwiecien"));
				row.put("maj", rs.getString("maj"));
				row.put("czerwiec", rs.getString("czerwiec"));
				row.put("lipiec", rs.getString("lipiec"));
				row.put("sierpien", rs.getString("sierpien"));
				row.put("wrzesien", rs.getString("wrzesien"));
				row.put("pazdziernik", rs.getString("pazdziernik"));
				row.put("listopad", rs.getString("listopad"));
				row.put("grudzien", rs.getString("grudzien"));
				// Only the first two address lines are used.
				row.put("adres1",AdresUtils.getAdresSafeMode(osoba)[0]);
				row.put("adres2",AdresUtils.getAdresSafeMode(osoba)[1]);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Closing is best-effort; a failure to close is ignored so it cannot hide the result.
			try { if(rs != null) rs.close(); } catch (SQLException e) {}
		}

		return lista;
	}

	/**
	 * Same report and parameters as wydruk3, except that the address comes from
	 * AdresUtils.getAdres instead of getAdresSafeMode.
	 */
	public static List<Map> wydruk2(Connection con, Map<String, String> parametry) {
		// Each row is a raw Map with the same keys as in wydruk3.
		List<Map> lista = new ArrayList<Map>();

		// Months are indexed 1..12 to match the aliases h1..h12; index 0 is unused.
		String[] mrod = new String[13];
		String[] mrdo = new String[13];

		String rok = parametry.get("rok");
		Calendar c = Calendar.getInstance();
		// A missing or non-numeric "rok" throws before the try block.
		c.set(Calendar.YEAR, new Integer(rok).intValue());
		c.set(Calendar.MONTH, 0);
		
		int monat = 0;		
		// first and last day of each month of the year, indexed 1..12
		for(int i=0; i<(mrdo.length-1); i++) {
			c.set(Calendar.MONTH, i);
			// Day 1 is set before the month length is taken, so a current day past the end of a
			// shorter month cannot roll the date into the next month.
			c.set(Calendar.DAY_OF_MONTH, 1);			
			mrod[i+1] = DateUtils.getDataString(c.getTime()); 			
			// This gives the month's real last day, which covers leap-year February.
			c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DATE));
			mrdo[i+1] = DateUtils.getDataString(c.getTime()); 
		}
		
		String where = "";
		// An empty or absent "wSprawie" leaves the query unfiltered.
		if(parametry.get("wSprawie") != null && parametry.get("wSprawie").length() > 0) {
			where = new StringBuilder(" where d.w_sprawie like '%").append(sqlText(parametry.get("wSprawie").trim())).append("%' ").toString();  
		}
		
		// per month: sum of amounts divided by the join multiplication factor
		StringBuilder sql = new StringBuilder("")
		.append("select s.KOD_SWIADCZENIA,o.IMIE as imie,o.NAZWISKO as nazwisko, o.poczta, o.kod_pocztowy, o.miejscowosc, o.ulica, o.nr_domu, o.nr_lokalu, ")
		.append(" count (distinct osrd.ID_OSOBY) as ile_dziecow , ")
	    .append(" count (distinct osra.ID_OSOBY)  as ile_doroslych , ")
	    .append(" sum ( coalesce (h1.KWOTA,0) +coalesce (h1.KWOTA_CENTRALNA,0) ) ")
	    .append(" / case (count( h1.ID_HARMONOGRAMU) ")
	    .append(" /( case  count (distinct h1.ID_HARMONOGRAMU) \t\twhen 0 then 1 else count (distinct h1.ID_HARMONOGRAMU) end )) ")
        .append(" when 0 then 1 else (count( h1.ID_HARMONOGRAMU) ")    
	    .append(" /( case  count (distinct h1.ID_HARMONOGRAMU)  when 0 then 1 else count (distinct h1.ID_HARMONOGRAMU) end )) ")
	    .append(" end ")
        .append("   as    styczen, ")
        
	    .append(" sum ( coalesce (h2.KWOTA,0) +coalesce (h2.KWOTA_CENTRALNA,0) ) ")
	    .append(" / case (count( h2.ID_HARMONOGRAMU) ")
	    .append(" /( case  count (distinct h2.ID_HARMONOGRAMU) \t\twhen 0 then 1 else count (distinct h2.ID_HARMONOGRAMU) end )) ")
        .append(" when 0 then 1 else (count( h2.ID_HARMONOGRAMU) ")    
	    .append(" /( case  count (distinct h2.ID_HARMONOGRAMU)  when 0 then 1 else count (distinct h2.ID_HARMONOGRAMU) end )) ")
	    .append(" end ")
        .append("   as luty , ")
       
	    .append(" sum ( coalesce (h3.KWOTA,0) +coalesce (h3.KWOTA_CENTRALNA,0) ) ")
	    .append("  / case (count( h3.ID_HARMONOGRAMU) ")
	    .append(" /( case  count (distinct h3.ID_HARMONOGRAMU) \t\twhen 0 then 1 else count (distinct h3.ID_HARMONOGRAMU) end )) ")
        .append(" when 0 then 1 else (count( h3.ID_HARMONOGRAMU) ")    
	    .append(" /( case  count (distinct h3.ID_HARMONOGRAMU)  when 0 then 1 else count (distinct h3.ID_HARMONOGRAMU) end )) ")
	    .append(" end ")    
	    .append(" as marzec, ")

	    .append(" sum ( coalesce (h4.KWOTA,0) +coalesce (h4.KWOTA_CENTRALNA,0) ) ")
	    .append("  / case (count( h4.ID_HARMONOGRAMU) ")
	    .append(" /( case  count (distinct h4.ID_HARMONOGRAMU) \t\twhen 0 then 1 else count (distinct h4.ID_HARMONOGRAMU) end )) ")
        .append(" when 0 then 1 else (count( h4.ID_HARMONOGRAMU) ")    
	    .append(" /( case  count (distinct h4.ID_HARMONOGRAMU)  when 0 then 1 else count (distinct h4.ID_HARMONOGRAMU) end )) ")
	    .append(" end ")    
	    .append(" as kwiecien, ")

	    .append(" sum ( coalesce (h5.KWOTA,0) +coalesce (h5.KWOTA_CENTRALNA,0) ) ")
	    .append(" / case (count( h5.ID_HARMONOGRAMU) ")
	    .append(" /( case  count (distinct h5.ID_HARMONOGRAMU) \t\twhen 0 then 1 else count (distinct h5.ID_HARMONOGRAMU) end )) ")
        .append(" when 0 then 1 else (count( h5.ID_HARMONOGRAMU) ")    
	    .append(" /( case  count (distinct h5.ID_HARMONOGRAMU)  when 0 then 1 else count (distinct h5.ID_HARMONOGRAMU) end )) ")
	    .append(" end ")    
	    .append("as maj, ")

	    .append(" sum ( coalesce (h6.KWOTA,0) +coalesce (h6.KWOTA_CENTRALNA,0) ) ")
	    .append(" / case (count( h6.ID_HARMONOGRAMU) ")
	    .append(" /( case  count (distinct h6.ID_HARMONOGRAMU) \t\twhen 0 then 1 else count (distinct h6.ID_HARMONOGRAMU) end )) ")
        .append(" when 0 then 1 else (count( h6.ID_HARMONOGRAMU) ")    
	    .append(" /( case  count (distinct h6.ID_HARMONOGRAMU)  when 0 then 1 else count (distinct h6.ID_HARMONOGRAMU) end )) ")
	    .append(" end ")    
	    .append("as czerwiec, ")

	    .append(" sum ( coalesce (h7.KWOTA,0) +coalesce (h7.KWOTA_CENTRALNA,0) ) ")
	    .append(" / case (count( h7.ID_HARMONOGRAMU) ")
	    .append(" /( case  count (distinct h7.ID_HARMONOGRAMU) \t\twhen 0 then 1 else count (distinct h7.ID_HARMONOGRAMU) end )) ")
        .append(" when 0 then 1 else (count( h7.ID_HARMONOGRAMU) ")    
	    .append(" /( case  count (distinct h7.ID_HARMONOGRAMU)  when 0 then 1 else count (distinct h7.ID_HARMONOGRAMU) end )) ")
	    .append(" end ")    
	    .append("as lipiec, ")
	    
	    .append(" sum ( coalesce (h8.KWOTA,0) +coalesce (h8.KWOTA_CENTRALNA,0) ) ")
	    .append(" / case (count( h8.ID_HARMONOGRAMU) ")
	    .append(" /( case  count (distinct h8.ID_HARMONOGRAMU) \t\twhen 0 then 1 else count (distinct h8.ID_HARMONOGRAMU) end )) ")
        .append(" when 0 then 1 else (count( h8.ID_HARMONOGRAMU) ")    
	    .append(" /( case  count (distinct h8.ID_HARMONOGRAMU)  when 0 then 1 else count (distinct h8.ID_HARMONOGRAMU) end )) ")
	    .append(" end ")    
	    .append("as sierpien, ")
	    
	    .append(" sum ( coalesce (h9.KWOTA,0) +coalesce (h9.KWOTA_CENTRALNA,0) ) ")
	    .append(" / case (count( h9.ID_HARMONOGRAMU) ")
	    .append(" /( case  count (distinct h9.ID_HARMONOGRAMU) \t\twhen 0 then 1 else count (distinct h9.ID_HARMONOGRAMU) end )) ")
        .append(" when 0 then 1 else (count( h9.ID_HARMONOGRAMU) ")    
	    .append(" /( case  count (distinct h9.ID_HARMONOGRAMU)  when 0 then 1 else count (distinct h9.ID_HARMONOGRAMU) end )) ")
	    .append(" end ")
	    .append("as wrzesien, ")	    
	    
	    .append(" sum ( coalesce (h10.KWOTA,0) +coalesce (h10.KWOTA_CENTRALNA,0) ) ")
	    .append("/ case (count( h10.ID_HARMONOGRAMU) ")
	    .append(" /( case  count (distinct h10.ID_HARMONOGRAMU) \t\twhen 0 then 1 else count (distinct h10.ID_HARMONOGRAMU) end )) ")
        .append(" when 0 then 1 else (count( h10.ID_HARMONOGRAMU) ")    
	    .append(" /( case  count (distinct h10.ID_HARMONOGRAMU)  when 0 then 1 else count (distinct h10.ID_HARMONOGRAMU) end )) ")
	    .append(" end ")    
	    .append("as pazdziernik, ")	    
	    
	    .append(" sum ( coalesce (h11.KWOTA,0) +coalesce (h11.KWOTA_CENTRALNA,0) ) ")
	    .append("/ case (count( h11.ID_HARMONOGRAMU) ")
	    .append(" /( case  count (distinct h11.ID_HARMONOGRAMU) \t\twhen 0 then 1 else count (distinct h11.ID_HARMONOGRAMU) end )) ")
        .append(" when 0 then 1 else (count( h11.ID_HARMONOGRAMU) ")    
	    .append(" /( case  count (distinct h11.ID_HARMONOGRAMU)  when 0 then 1 else count (distinct h11.ID_HARMONOGRAMU) end )) ")
	    .append(" end ")    
	    .append("as listopad ")
	    
	    .append(" , ")	    	    
	    .append(" sum ( coalesce (h12.KWOTA,0) +coalesce (h12.KWOTA_CENTRALNA,0) ) ")
	    .append("/ case (count( h12.ID_HARMONOGRAMU) ")
	    .append(" /( case  count (distinct h12.ID_HARMONOGRAMU) \t\twhen 0 then 1 else count (distinct h12.ID_HARMONOGRAMU) end )) ")
        .append(" when 0 then 1 else (count( h12.ID_HARMONOGRAMU) ")    
	    .append(" /( case  count (distinct h12.ID_HARMONOGRAMU)  when 0 then 1 else count (distinct h12.ID_HARMONOGRAMU) end )) ")
	    .append(" end ")    
	    .append(" as grudzien ")

	    .append(" from decyzja d ")
	    
		.append(" join swiadczenie s ")
		.append(" on s.ID_DECYZJI = d.id_decyzji ")
		
		.append(" join osoba o on s.ID_NA_KOGO = o.ID_OSOBY")
		.append(" left join OSOBA_RODZINA osr ")
		.append(" on osr.ID_OSOBY = o.ID_OSOBY ")
	    .append(" left join OSOBA_RODZINA osrd on osr.ID_RODZINY = osrd.ID_RODZINY and osrd.PRZYNALEZNOSC_DO is null ")
	    .append(" and exists (select 1 from OSOBA od where od.id_osoby=osrd.id_osoby and od.data_ur > '").append(sqlText(parametry.get("dataUrDorosly"))).append("')")
	    .append(" left join OSOBA_RODZINA osra on osr.ID_RODZINY = osra.ID_RODZINY and osra.PRZYNALEZNOSC_DO is null ")
	    .append(" and exists (select 1 from OSOBA oa where oa.id_osoby=osra.id_osoby and oa.data_ur <= '").append(sqlText(parametry.get("dataUrDorosly"))).append("')")
	    
	    .append(" left join harmonogram h1 on ")
	    .append(" h1.ID_SWIADCZENIA = s.ID_SWIADCZENIA ")
	    .append(" and h1.DATA_REALIZACJI is not null ")
	    .append(" and h1.DATA_REALIZACJI between '").append(mrod[1]).append("' and '").append(mrdo[1]).append("' ")	    
	    
	    .append(" left join harmonogram h2 on ")
	    .append(" h2.ID_SWIADCZENIA = s.ID_SWIADCZENIA ")
	    .append(" and h2.DATA_REALIZACJI between  '").append(mrod[2]).append("' and '").append(mrdo[2]).append("' ")	    
	    
	    .append(" left join harmonogram h3 on   ")
	    .append(" h3.ID_SWIADCZENIA = s.ID_SWIADCZENIA  ")
	    .append(" and h3.DATA_REALIZACJI between '").append(mrod[3]).append("' and '").append(mrdo[3]).append("' ")
	    
		.append(" left join harmonogram h4 on  ")
		.append(" h4.ID_SWIADCZENIA = s.ID_SWIADCZENIA  ")
		.append(" and h4.DATA_REALIZACJI between '").append(mrod[4]).append("' and '").append(mrdo[4]).append("' ")
		
		.append(" left join harmonogram h5 on  ")
		.append(" h5.ID_SWIADCZENIA = s.ID_SWIADCZENIA  ")
		.append(" and h5.DATA_REALIZACJI between '").append(mrod[5]).append("' and '").append(mrdo[5]).append("' ")
		
		.append(" left join harmonogram h6 on  ")
		.append(" h6.ID_SWIADCZENIA = s.ID_SWIADCZENIA  ")
		.append(" and h6.DATA_REALIZACJI between '").append(mrod[6]).append("' and '").append(mrdo[6]).append("' ")
		
		.append(" left join harmonogram h7 on  ")
		.append(" h7.ID_SWIADCZENIA = s.ID_SWIADCZENIA  ")
		.append(" and h7.DATA_REALIZACJI between '").append(mrod[7]).append("' and '").append(mrdo[7]).append("' ")
		
		.append(" left join harmonogram h8 on  ")
		.append(" h8.ID_SWIADCZENIA = s.ID_SWIADCZENIA  ")
		.append(" and h8.DATA_REALIZACJI between'").append(mrod[8]).append("' and '").append(mrdo[8]).append("' ")
		
		.append(" left join harmonogram h9 on  ")
		.append(" h9.ID_SWIADCZENIA = s.ID_SWIADCZENIA  ")
		.append(" and h9.DATA_REALIZACJI between '").append(mrod[9]).append("' and '").append(mrdo[9]).append("' ")
		
		.append(" left join harmonogram h10 on  ")
		.append(" h10.ID_SWIADCZENIA = s.ID_SWIADCZENIA  ")
		.append(" and h10.DATA_REALIZACJI between '").append(mrod[10]).append("' and '").append(mrdo[10]).append("' ")
		
		.append(" left join harmonogram h11 on  ")
		.append(" h11.ID_SWIADCZENIA = s.ID_SWIADCZENIA  ")
		.append(" and h11.DATA_REALIZACJI between '").append(mrod[11]).append("' and '").append(mrdo[11]).append("' ")
	    
		.append(" left join harmonogram h12 on  ")
		.append(" h12.ID_SWIADCZENIA = s.ID_SWIADCZENIA  ")
		.append(" and h12.DATA_REALIZACJI between '").append(mrod[12]).append("' and '").append(mrdo[12]).append("' ")
		
	    .append(where)
	    .append(" group by s.KOD_SWIADCZENIA,o.IMIE,o.NAZWISKO ")
	    .append(",o.poczta,o.kod_pocztowy,o.miejscowosc,o.ulica,o.nr_domu,o.nr_lokalu")	   
	    .append(" order by o.NAZWISKO,o.IMIE,s.KOD_SWIADCZENIA  ")
	    
	    ;

		// As in wydruk3, each monthly sum is divided by count/count-distinct of that month's
		// schedule ids to cancel the row repetition caused by the other joins. For example, 3
		// distinct rows each seen 4 times give a divisor of 12 / 3 = 4. A month with no matches
		// yields 0.
		ResultSet rs = null;
		try {
			rs = con.createStatement().executeQuery(sql.toString());
			while(rs.next()){
				Osoba osoba = new Osoba();
				osoba.setPoczta(rs.getString("poczta"));
				osoba.setKodPocztowy(rs.getString("kod_pocztowy"));
				osoba.setMiejscowosc(rs.getString("miejscowosc"));
				osoba.setUlica(rs.getString("ulica"));
				osoba.setNrDomu(rs.getString("nr_domu"));
				osoba.setNrLokalu(rs.getString("nr_lokalu"));

				// The map is added to the list before it is filled, so an exception partway
				// through a row leaves a partly filled map in the result.
				Map<String, String> row = new HashMap<String, String>();
				lista.add(row);
				row.put("imie", rs.getString("imie"));
				row.put("nazwisko", rs.getString("nazwisko"));
				// The map key "ile_dzieci" intentionally differs from the SQL alias "ile_dziecow".
				row.put("ile_dzieci", rs.getString("ile_dziecow"));
				row.put("ile_doroslych", rs.getString("ile_doroslych"));
				row.put("styczen", rs.getString("styczen"));
				row.put("luty", rs.getString("luty"));
				row.put("marzec", rs.getString("marzec"));
				row.put("kwiecien", rs.getString("kwiecien"));
				row.put("maj", rs.getString("maj"));
				row.put("czerwiec", rs.getString("czerwiec"));
				row.put("lipiec", rs.getString("lipiec"));
				row.put("sierpien", rs.getString("sierpien"));
				row.put("wrzesien", rs.getString("wrzesien"));
				row.put("pazdziernik", rs.getString("pazdziernik"));
				row.put("listopad", rs.getString("listopad"));
				row.put("grudzien", rs.getString("grudzien"));
				row.put("adres1", AdresUtils.getAdres(osoba)[0]);
				row.put("adres2", AdresUtils.getAdres(osoba)[1]);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// An error while closing is ignored so it does not replace the result.
			try { if(rs != null) rs.close(); } catch (SQLException e) {}
		}

		return lista;
	}

}
