package pl.ixranix.pomost.dao.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import pl.ixranix.pomost.util.DateUtils;

public class WydrukiZbiorczeDAOJDBC {

	public static List getCelowkiWybor(Connection con, String dataHarmOd, String dataHarmDo, Map kodyCelowek, Map kodyCelowekInne, String rodzajCelowki) {
		List lista = new ArrayList();

		String kodSwiadczeniaIn = "";
		String inneKodCeluSwiadczeniaIn = "";

		// An empty or missing bound is widened to a far date, so the date filter always keeps both
		// placeholders. The parameter count then stays fixed.
		if (dataHarmOd == null || dataHarmOd.length() == 0) {
			dataHarmOd = "1900-01-01";
		}

		if (dataHarmDo == null || dataHarmDo.length() == 0) {
			dataHarmDo = "3900-01-01";
		}

		List params = new ArrayList();
		String in1 = " and swiadczenie.kod_swiadczenia in (";
		boolean bin1 = false;
		boolean bin2 = false;
		// Only entries whose value is "1" are selected; the key is the benefit code. For example,
		// {A=1, B=0, C=1} gives " and swiadczenie.kod_swiadczenia in (?,?,'1234567890')" with
		// params [A, C].
		for (Iterator iterator = kodyCelowek.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry entry = (Map.Entry) iterator.next();
			String s = (String) entry.getKey();
			String v = (String) entry.getValue();
			if ("1".equals(v)) {
				in1 += "?,";
				params.add(String.valueOf(s));
				bin1 = true;
			}
		}
		// dummy value closes the list, so it is never empty
		in1 += "'1234567890')";

		String in2 = "  ZALACZNIK_DO_SWIADCZENIA.WARTOSC_VARCHAR in (";
		for (Iterator iterator = kodyCelowekInne.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry entry = (Map.Entry) iterator.next();
			String s = (String) entry.getKey();
			String v = (String) entry.getValue();
			if ("1".equals(v)) {
				in2 += "'" + String.valueOf(s).replace("'", "''") + "'" + ",";
				bin2 = true;
			}
		}
		in2 += "'1234567890')";

		kodSwiadczeniaIn = in1;

		// COALESCE makes a numeric attachment value take the place of the benefit amount for that
		// row. The sum is then taken per group, which includes the attachment code.
		String sql = "  select distinct " + " osoba.imie as imie, " + " osoba.nazwisko as nazwisko, "
				+ " osoba.pesel as pesel, " + " wniosek.rodzaj_celowki as rodzaj_celowki, "
				+ " wniosek.nr_wniosku as nr_wniosku, " + " wniosek.data as data_wniosku, "
				+ " decyzja.urz_nr as nr_decyzji, " + " decyzja.data_podjecia as data_decyzji, "
				+ " swiadczenie.kod_swiadczenia as kod_swiadczenia, "
				+ " ZALACZNIK_DO_SWIADCZENIA.WARTOSC_VARCHAR as kod_celu_swiadczenia, "
				+ " sum(COALESCE(zalacznik_do_swiadczenia.wartosc_numeric,swiadczenie.kwota)) as kwota_swiadczenia "
				+ " from " + " harmonogram " + " join swiadczenie on swiadczenie.id_swiadczenia=harmonogram.id_swiadczenia " + kodSwiadczeniaIn
				+ " left join ZALACZNIK_DO_SWIADCZENIA on swiadczenie.ID_SWIADCZENIA = ZALACZNIK_DO_SWIADCZENIA.ID_SWIADCZENIA "
				+ " join decyzja on decyzja.id_decyzji=swiadczenie.id_decyzji "
				+ " join wniosek on wniosek.id_wniosku=decyzja.id_wniosku "
				+ " join osoba on swiadczenie.id_na_kogo=osoba.id_osoby "
				+ " where "
				+ " swiadczenie.kod_swiadczenia like '%CEL%' " + " and harmonogram.data_za >= ? "
				+ " and harmonogram.data_za <= ? ";
		// These dates must follow the code parameters added in the loop above. The code IN list
		// sits in the join clause, so its placeholders come before the two date placeholders in
		// the WHERE clause.
		params.add(dataHarmOd);
		params.add(dataHarmDo);
		

		// The value "wszystkie" (surrounding spaces ignored) or null turns the type filter off.
		// Any other value adds one more placeholder after the dates.
		if (rodzajCelowki != null && !rodzajCelowki.trim().equals("wszystkie")) {
			sql += " and wniosek.rodzaj_celowki = ?";
			params.add(rodzajCelowki);
		}

		sql += " group by " + "   osoba.imie, " + " osoba.nazwisko, "
				+ " osoba.pesel, " + " wniosek.rodzaj_celowki, " + " wniosek.nr_wniosku, "
				+ " wniosek.data, " + " decyzja.urz_nr, " + " decyzja.data_podjecia, "
				+ " swiadczenie.kod_swiadczenia, " + " ZALACZNIK_DO_SWIADCZENIA.WARTOSC_VARCHAR"
				+ "\t\t  ";

		
		System.out.println(sql);

		ResultSet rs = null;
		try {
			rs = wykonajZapytanie(con, sql, params);
			while (rs.next()) {
				// The request type is lower-cased before it is stored, so consumers see it in
				// lower case.
				String rodzaj_celowki = get(rs, "rodzaj_celowki", "ZWYKLY");
				rodzaj_celowki = rodzaj_celowki.toLowerCase();
				Map mapa = new HashMap();
				addToMap(mapa, rs, "imie");
				addToMap(mapa, rs, "nazwisko");
				addToMap(mapa, rs, "pesel");
				mapa.put("rodzaj_celowki", rodzaj_celowki);
				addToMap(mapa, rs, "nr_wniosku");
				addToMap(mapa, rs, "data_wniosku");
				addToMap(mapa, rs, "nr_decyzji");
				addToMap(mapa, rs, "data_decyzji");
				addToMap(mapa, rs, "kod_swiadczenia");
				addToMap(mapa, rs, "kod_celu_swiadczenia");
				addToMap(mapa, rs, "kwota_swiadczenia");
				lista.add(mapa);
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
		return lista;
	}
	
	/**
	 * When ll is given, rows are appended to that same list and it is returned. Otherwise a new
	 * list is created.
	 */
	public  static List getCelowkiWybor2(Connection con, String dataHarmOd, String dataHarmDo, Map kodyCelowek, Map kodyCelowekInne, List ll,String rodzajCelowki) {
		List lista=null;
		List params = new ArrayList();
		if(ll==null) {
			lista = new ArrayList();
		}else{
			lista = ll;
		}

		String kodSwiadczeniaIn = "";
		String inneKodCeluSwiadczeniaIn = "";

		if (dataHarmOd == null || dataHarmOd.length() == 0) {
			dataHarmOd = "1900-01-01";
		}

		if (dataHarmDo == null || dataHarmDo.length() == 0) {
			dataHarmDo = "3900-01-01";
		}

		String in1 = " and swiadczenie.kod_swiadczenia in (";

		String in2 = "  ZALACZNIK_DO_SWIADCZENIA.WARTOSC_VARCHAR in (";
		// The placeholders for the selected attachment codes sit in the join of
		// ZALACZNIK_DO_SWIADCZENIA, ahead of the WHERE dates. Their params must therefore be added
		// before the dates at line 184.
		for (Iterator iterator = kodyCelowekInne.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry entry = (Map.Entry) iterator.next();
			String s = (String) entry.getKey();
			String v = (String) entry.getValue();
			if ("1".equals(v)) {
				in2 += "?,";
				params.add(String.valueOf(s));
			}
		}
		// dummy value closes the list, so it is never empty
		in2 += "'1234567890')";

		// The leading " and " attaches the IN list to the join condition of the attachment table.
		// Because that join is inner, only benefits that have a matching attachment code survive.
		inneKodCeluSwiadczeniaIn = " and "+in2;

		String sql = "  select distinct " + " osoba.imie as imie, " + " osoba.nazwisko as nazwisko, "
				+ " osoba.pesel as pesel, " + " wniosek.rodzaj_celowki as rodzaj_celowki, "
				+ " wniosek.nr_wniosku as nr_wniosku, " + " wniosek.data as data_wniosku, "
				+ " decyzja.urz_nr as nr_decyzji, " + " decyzja.data_podjecia as data_decyzji, "
				+ " swiadczenie.kod_swiadczenia as kod_swiadczenia, "
				+ " ZALACZNIK_DO_SWIADCZENIA.WARTOSC_VARCHAR as kod_celu_swiadczenia, "
				+ " sum(COALESCE(zalacznik_do_swiadczenia.wartosc_numeric,swiadczenie.kwota)) as kwota_swiadczenia "
				+ " from " + " harmonogram " + " join swiadczenie on swiadczenie.id_swiadczenia=harmonogram.id_swiadczenia and swiadczenie.kod_swiadczenia like 'CELOWY_09' "
				+ " join ZALACZNIK_DO_SWIADCZENIA on swiadczenie.ID_SWIADCZENIA = ZALACZNIK_DO_SWIADCZENIA.ID_SWIADCZENIA  " 
				+ inneKodCeluSwiadczeniaIn
				+ " join decyzja on decyzja.id_decyzji=swiadczenie.id_decyzji "
				+ " join wniosek on wniosek.id_wniosku=decyzja.id_wniosku "
				+ " join osoba on swiadczenie.id_na_kogo=osoba.id_osoby "
				+ " where "
				+ " swiadczenie.kod_swiadczenia like '%CEL%' " + " and harmonogram.data_za >= ? "
				+ " and harmonogram.data_za <= ? ";
		params.add(dataHarmOd);
		params.add(dataHarmDo);
		

		if (rodzajCelowki != null && !rodzajCelowki.trim().equals("wszystkie")) {
			sql += " and wniosek.rodzaj_celowki = ?";
			params.add(rodzajCelowki);
		}

		sql += " group by " + "   osoba.imie, " + " osoba.nazwisko, "
				+ " osoba.pesel, " + " wniosek.rodzaj_celowki, " + " wniosek.nr_wniosku, "
				+ " wniosek.data, " + " decyzja.urz_nr, " + " decyzja.data_podjecia, "
				+ " swiadczenie.kod_swiadczenia, " + " ZALACZNIK_DO_SWIADCZENIA.WARTOSC_VARCHAR"
				+ "\t\t  ";

		System.out.println(sql);

		ResultSet rs = null;
		try {
			rs = wykonajZapytanie(con, sql, params);
			while (rs.next()) {
				String rodzaj_celowki = get(rs, "rodzaj_celowki", "ZWYKLY");
				rodzaj_celowki = rodzaj_celowki.toLowerCase();
				Map mapa = new HashMap();
				addToMap(mapa, rs, "imie");
				addToMap(mapa, rs, "nazwisko");
				addToMap(mapa, rs, "pesel");
				mapa.put("rodzaj_celowki", rodzaj_celowki);
				addToMap(mapa, rs, "nr_wniosku");
				addToMap(mapa, rs, "data_wniosku");
				addToMap(mapa, rs, "nr_decyzji");
				addToMap(mapa, rs, "data_decyzji");
				addToMap(mapa, rs, "kod_swiadczenia");
				addToMap(mapa, rs, "kod_celu_swiadczenia");
				addToMap(mapa, rs, "kwota_swiadczenia");
				lista.add(mapa);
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
		return lista;
	}
	
	/**
	 * bezPowtorzen picks one of two shapes. When it is false, rows are grouped per person and
	 * benefit period. When it is true, rows are grouped per person only, with quantities summed
	 * across all periods and the period columns filled with "-".
	 */
	public static List getOsobyPodmioty(Connection connection, String dataOd, String dataDo, String kodZasilku, String idPodmiot, boolean bezPowtorzen) {
		List wynik = new ArrayList();
		ResultSet rs;
		Double ilosc = null;
		String dataDdo = null;
		HashMap mapa = new HashMap();
		List params = new ArrayList();
		
		String sql = "";
		
		
		// With bezPowtorzen the SELECT has no period columns. For this reason the reading loop
		// must not ask for dataOd or dataDo in that branch.
		if(!bezPowtorzen) sql += "select osoba.imie as imie, osoba.nazwisko as nazwisko, swiadczenie.data_od as dataOd, swiadczenie.data_do as dataDo, sum(harmonogram.ilosc_swiadczen) as ilosc ";
		else sql += "select distinct osoba.imie as imie, osoba.nazwisko as nazwisko, sum(harmonogram.ilosc_swiadczen) as ilosc ";
		// "1=1" lets every optional filter below start with "and", whichever of them are present.
		sql += " from osoba " + 
				" join decyzja on decyzja.id_osoby = osoba.id_osoby " + 
				" join swiadczenie on swiadczenie.id_decyzji = decyzja.id_decyzji " +
				" join harmonogram on harmonogram.id_swiadczenia = swiadczenie.id_swiadczenia " + 
				" where 1=1 ";
		
		// Each optional filter appends its placeholder and its parameter together, so the order
		// stays aligned whichever subset is used.
		if (dataOd != null && dataOd.length() > 0) {
			sql += " and harmonogram.data_realizacji >= ? ";
			params.add(dataOd);
		}

		if (dataDo != null && dataDo.length() > 0) {
			sql += " and harmonogram.data_realizacji <= ? ";
			params.add(dataDo);
		}
		
		if (kodZasilku != null && kodZasilku.length() > 0) {
			sql += " and swiadczenie.kod_swiadczenia = ? ";
			params.add(kodZasilku);
		}
		
		if (idPodmiot != null && idPodmiot.length() > 0) {
			sql += " and harmonogram.id_odbiorcy_instytucja = ? ";
			params.add(idPodmiot);
		}
		
		if(!bezPowtorzen) sql += " group by  osoba.imie, osoba.nazwisko, swiadczenie.data_od, swiadczenie.data_do";
		else sql += " group by  osoba.imie, osoba.nazwisko";
		
		try {
			System.out.println("wykonuje zapytanko: " + sql);
			rs = wykonajZapytanie(connection, sql, params);
			
			if(!bezPowtorzen){
				while (rs.next()) {
					mapa = new HashMap();
					mapa.put("imie", rs.getString("imie"));
					mapa.put("nazwisko", rs.getString("nazwisko"));
					mapa.put("dataOd", rs.getString("dataOd"));
					mapa.put("dataDo", rs.getString("dataDo"));
	
					mapa.put("ilosc", rs.getString("ilosc"));
					wynik.add(mapa);
				}
				return wynik;
			}else{
				while (rs.next()) {
					mapa = new HashMap();
					mapa.put("imie", rs.getString("imie"));
					mapa.put("nazwisko", rs.getString("nazwisko"));
					mapa.put("dataOd", "-");
					mapa.put("dataDo", "-");
	
					mapa.put("ilosc", rs.getString("ilosc"));
					wynik.add(mapa);
				}
				return wynik;
			}
		
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return wynik;
	}
	
	/**
	 * Builds one list from three separate queries: persons with disability rulings, foster
	 * families, and recipients with future schedule entries. A person can appear once per matching
	 * query, each time with a different "warunek".
	 */
	public static List getOsobyPrzeciwkoWykluczeniu(Connection con, String checkBoxSwiadczenia, String checkBoxNiepelnosprawni, String checkBoxZastepcze, String txMiejsc, String txPoczta) {
		List lista = new ArrayList();
        // A ruling counts only when it ends after today or has no end date. Blocked persons
        // (ZABLOKOWANY non-zero) are left out.
        String query = "select o.IMIE, o.NAZWISKO, o.PESEL, o.MIEJSCOWOSC, o.KOD_POCZTOWY, o.ULICA, o.NR_DOMU, o.NR_LOKALU" +
        		" from OSOBA o" +
        		" where o.ID_OSOBY in(select distinct(id_osoby) from WYWIAD_OSOBA wo" +
        				" join WYWIAD_OSOBA_SCHORZENIE wos on wos.ID_OSOBA_WYWIAD = wo.ID_OSOBA_WYWIAD" +
        				" and (o.ZABLOKOWANY is null or o.ZABLOKOWANY = 0)" +
        				" where wos.KOD_ORZECZENIA_NIEPELNOSPR in ('07x', '08x', '05x', '06x', '02x')" +
        				" and (wos.DATA_ORZECZENIA_DO > '"+ DateUtils.getActualDate() + "'" +
        				"or wos.DATA_ORZECZENIA_DO is null))";
        List params = new ArrayList();
        
        // The town is matched as a substring. The postal code gets no wildcards, so it matches
        // exactly unless the caller includes "%" or "_".
        if(txMiejsc != null && !txMiejsc.equals("")) { query += "and o.MIEJSCOWOSC like ? "; params.add("%" + txMiejsc + "%"); }
        if(txPoczta != null && !txPoczta.equals("")) { query += "and o.KOD_POCZTOWY like ? "; params.add(txPoczta); }
        
        try {
			ResultSet rs = wykonajZapytanie(con, query, params);
			while(rs.next()){
			    Map mapa = new HashMap();        
			    addToMap(mapa,rs,"imie");
			    addToMap(mapa,rs,"nazwisko");
			    addToMap(mapa,rs,"pesel");
			    addToMap(mapa,rs,"miejscowosc");
			    addToMap(mapa,rs,"kod_pocztowy");
			    addToMap(mapa,rs,"ulica");
			    addToMap(mapa,rs,"nr_domu");
			    addToMap(mapa,rs,"nr_lokalu");
			    mapa.put("warunek", "Osoba niepełnosprawna");
			    lista.add(mapa);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
        query = "select o.IMIE, o.NAZWISKO, o.PESEL, o.MIEJSCOWOSC, o.KOD_POCZTOWY, o.ULICA, o.NR_DOMU, o.NR_LOKALU" +
        		" from RODZINA r" +
        		" join OSOBA_RODZINA osr on r.ID_RODZINY = osr.ID_RODZINY" +
        		" join OSOBA o on osr.ID_OSOBY = o.ID_OSOBY" +
        		" where r.CZY_RODZINA_ZAST = 1" +
        		" and (o.ZABLOKOWANY is null or o.ZABLOKOWANY = 0) ";
        // Each query gets a fresh parameter list, because the filters are re-appended to the new
        // query text.
        params = new ArrayList();
        
        if(txMiejsc != null && !txMiejsc.equals("")) { query += "and o.MIEJSCOWOSC like ? "; params.add("%" + txMiejsc + "%"); }
        if(txPoczta != null && !txPoczta.equals("")) { query += "and o.KOD_POCZTOWY like ? "; params.add(txPoczta); }
        
        // Each query has its own try block, so one failing query still lets the others add their
        // rows.
        try {
			ResultSet rs = wykonajZapytanie(con, query, params);
			while(rs.next()){
			    Map mapa = new HashMap();        
			    addToMap(mapa,rs,"imie");
			    addToMap(mapa,rs,"nazwisko");
			    addToMap(mapa,rs,"pesel");
			    addToMap(mapa,rs,"miejscowosc");
			    addToMap(mapa,rs,"kod_pocztowy");
			    addToMap(mapa,rs,"ulica");
			    addToMap(mapa,rs,"nr_domu");
			    addToMap(mapa,rs,"nr_lokalu");
			    mapa.put("warunek", "Rodzina zastępcza");
			    lista.add(mapa);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
            query = "select distinct o.imie, o.NAZWISKO, o.PESEL, o.MIEJSCOWOSC, o.KOD_POCZTOWY, o.ULICA, o.NR_DOMU, o.NR_LOKALU" +
            " from OSOBA o" +
            " join SWIADCZENIE s on s.ID_NA_KOGO = o.ID_OSOBY" +
            " join HARMONOGRAM h on h.ID_SWIADCZENIA = s.ID_SWIADCZENIA" +
            " where s.KOD_SWIADCZENIA not in ('CELOWY_10_ZW','POSILEK_01','POSILEK_02','POSILEK_03','POSILEK_04','POSILEK_05','POSILEK_06')" +
            " and h.DATA_ZA > '" +  DateUtils.getActualDate() + " ' " +
            "and (o.ZABLOKOWANY is null or o.ZABLOKOWANY = 0) ";
            params = new ArrayList();
            
            if(txMiejsc != null && !txMiejsc.equals("")) { query += "and o.MIEJSCOWOSC like ? "; params.add("%" + txMiejsc + "%"); }
            if(txPoczta != null && !txPoczta.equals("")) { query += "and o.KOD_POCZTOWY like ? "; params.add(txPoczta); }
            
            ResultSet rs = wykonajZapytanie(con, query, params);
            while(rs.next()){
                Map mapa = new HashMap();        
                addToMap(mapa,rs,"imie");
                addToMap(mapa,rs,"nazwisko");
                addToMap(mapa,rs,"pesel");
                addToMap(mapa,rs,"miejscowosc");
                addToMap(mapa,rs,"kod_pocztowy");
                addToMap(mapa,rs,"ulica");
                addToMap(mapa,rs,"nr_domu");
                addToMap(mapa,rs,"nr_lokalu");
                mapa.put("warunek", "Rodzina spełnia kryterium dochodowe");
                lista.add(mapa);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // The final order is by surname only, which mixes rows from all three queries. The
        // comparator reads the "nazwisko" key, so the maps must hold it under that lower-case
        // name.
        Collections.sort(lista,new Comparator<HashMap<String,String>>(){
		    @Override
		    public int compare(HashMap<String, String> o1, HashMap<String, String> o2) {
		        return o1.get("nazwisko").compareTo(o2.get("nazwisko"));
		    }
		});
		return lista;
	}

	/**
	 * Binds every parameter as a string, by position: element i of params fills placeholder i+1.
	 * Every caller must therefore add values in the exact order their "?" marks appear in the
	 * final SQL text, not in the order the clauses are built.
	 */
	private static ResultSet wykonajZapytanie(Connection con, String sql, List params) throws SQLException {
		PreparedStatement ps = con.prepareStatement(sql);
		for (int i = 0; i < params.size(); i++) {
			ps.setString(i + 1, (String) params.get(i));
		}
		return ps.executeQuery();
	}
}
