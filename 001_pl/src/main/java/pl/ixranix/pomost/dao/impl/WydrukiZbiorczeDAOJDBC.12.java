package pl.ixranix.pomost.dao.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.Podsumowanie;

public class WydrukiZbiorczeDAOJDBC {

    /**
     * Lists the incomes each person reported in their latest interview of type '01' or '04',
     * limited to interviews dated within the given range.
     */
    public static List getListaOsobZDochodami(Connection con, 
    		Double dochodOsobyOd, Double dochodOsobyDo, String kodZrodlaDochoduStr,
    		java.util.Date dataOd,java.util.Date dataDo)  {
    	List lista = new ArrayList();
    	
    	// The dates go into the SQL as literals, so they must come in the format
    	// DateUtils.getDataString returns.
    	String dOd = DateUtils.getDataString(dataOd); 
    	String dDo = DateUtils.getDataString(dataDo); 
    	
    	String sql =
			"  select " +
    		" osoba.imie as imie, " +
    		" osoba.nazwisko as nazwisko, " +
    		" osoba.pesel as pesel, " +
    		" w1.data_wywiadu as data_wywiadu, " +
    		" w1.numer as numer_wywiadu, " +
			" wywiad_osoba_dochod.id_dochodu, " +
			" wywiad_osoba_dochod.kod_rodzaju_dochodu as kod_rodzaju_dochodu, " +
			" wywiad_osoba_dochod.kwota_dochodu as kwota_dochodu " +
			" from " +
			" wywiad w1 " +
			" join wywiad_osoba wos1 on wos1.id_wywiadu=w1.id_wywiadu " +
			" join wywiad_osoba_dochod on wywiad_osoba_dochod.id_osoba_wywiad=wos1.id_osoba_wywiad " +
			" join osoba on osoba.id_osoby=wos1.id_osoby " +
			" where w1.data_wywiadu between '"+dOd+"' and '"+dDo+"' and "+
			" w1.data_wywiadu "+
			" in " +
			" ( " +
			"  select " +
			"  max (w2.data_wywiadu) " +
			"  from wywiad w2 " +
			"  join wywiad_osoba wos2 on wos2.id_wywiadu=w2.id_wywiadu " +
			"  where wos2.id_osoby=wos1.id_osoby " +
			"  and ( w2.rodzaj_opisu_syt ='01' or w2.rodzaj_opisu_syt ='04' ) " +
			" ) ";
    	
    	//doprecyzowanie warunków 
    	if (dochodOsobyOd !=null && dochodOsobyOd > 0.0) {
    		sql += " and wywiad_osoba_dochod.kwota_dochodu > "+dochodOsobyOd+" ";
    	}
    	if (dochodOsobyDo !=null && dochodOsobyDo > 0.0) {
    		sql += " and wywiad_osoba_dochod.kwota_dochodu < "+dochodOsobyDo+" ";
    	}
    	String kodZrodlaDochodu = null;
    	// A code that is blank, "0" or "00" means any income source, so no condition is added.
    	if (kodZrodlaDochoduStr!=null && 
    			!kodZrodlaDochoduStr.trim().equals("00") && 
    			!kodZrodlaDochoduStr.trim().equals("0") && 
    			kodZrodlaDochoduStr.trim().length()>0) {
    		sql += " and wywiad_osoba_dochod.kod_rodzaju_dochodu = ? ";
    		kodZrodlaDochodu = kodZrodlaDochoduStr;
    	}

		ResultSet rs = null;
		try {
			PreparedStatement ps = con.prepareStatement(sql);
			// kod zrodla dochodu przekazywany jako parametr zapytania
			if (kodZrodlaDochodu != null) {
				// The code is the only placeholder in this query, which is why it always binds to
				// index 1.
				ps.setString(1, kodZrodlaDochodu);
			}
			rs = ps.executeQuery();
			while (rs.next()) {
				HashMap mapa = new HashMap();
				    	
				addToMap(mapa,rs,"imie");
				addToMap(mapa,rs,"nazwisko");
				addToMap(mapa,rs,"pesel");
				addToMap(mapa,rs,"data_wywiadu");
				addToMap(mapa,rs,"kod_rodzaju_dochodu");
				addToMap(mapa,rs,"kwota_dochodu");

				lista.add(mapa);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (rs!=null) {
					rs.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}			
		}
		return lista;
    }
    
    /**
     * Returns one row per matching schedule for the "US_" and "USL" benefit codes that carry an
     * ODPLATNOSC_PROCENTOWA attachment, sorted by surname.
     */
    public static List szukajUslug2(Connection connection, String dataOd, String dataDo, Map parametry, String grupaPrac) {
    	List wynik = new ArrayList();
    	HashMap mapa = new HashMap();
    	String imieNazwisko = null;
    	String adres = null;
    	String nrDec = null;
    	String liczbaGodzin = null;
    	String odplatnosc = null;
    	
    	String sql = "select osoba.NAZWISKO, osoba.imie, osoba.ulica, osoba.nr_domu, osoba.nr_lokalu, " +
    			"osoba.kod_pocztowy, osoba.miejscowosc, decyzja.urz_nr, harmonogram.ILOSC_SWIADCZEN, " +
    			"harmonogram.ILOSC_SWIADCZEN2, zalacznik_do_swiadczenia.wartosc_numeric, harmonogram.odplatnosc " +
    			" from osoba " +
    			" join decyzja on osoba.id_osoby = decyzja.ID_OSOBY " +
    			" join swiadczenie on decyzja.ID_DECYZJI = swiadczenie.ID_DECYZJI " +
    			" join harmonogram on swiadczenie.id_swiadczenia = harmonogram.ID_SWIADCZENIA " +
    			" join pozycja_listy on HARMONOGRAM.ID_HARMONOGRAMU = POZYCJA_LISTY.id_harmonogramu "+
    			" join lista on pozycja_listy.id_listy=lista.id_listy "+
    			" join zalacznik_do_swiadczenia on swiadczenie.id_swiadczenia = zalacznik_do_swiadczenia.id_swiadczenia " +
    			" where  (swiadczenie.KOD_SWIADCZENIA like 'US_%' or swiadczenie.KOD_SWIADCZENIA like 'USL%' ) and ZALACZNIK_DO_SWIADCZENIA.klucz = 'ODPLATNOSC_PROCENTOWA' ";
    	
    	List<String> parametrySql = new ArrayList<String>();
    	// A date is added as a filter only when DateUtils.isDate accepts it; otherwise that end of
    	// the range stays open.
    	if (DateUtils.isDate(dataOd)) {
			sql += " and lista.data >= ? ";
			parametrySql.add(dataOd);
		}
		if (DateUtils.isDate(dataDo)) {
			sql += " and lista.data <= ? ";
			parametrySql.add(dataDo);
		}
		
		//Grupa Pracownicza
    	if(grupaPrac != null && !grupaPrac.equals("")){
    		sql += " and osoba.grupa_prac = ? ";
    		parametrySql.add(grupaPrac);
    	}
    	
    	sql += " order by osoba.nazwisko asc";
    	
    	System.out.println("Zapytanie  "+sql);
    	
    	try {
			PreparedStatement ps = connection.prepareStatement(sql);
			for (int i = 0; i < parametrySql.size(); i++) {
				ps.setString(i + 1, parametrySql.get(i));
			}
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				mapa = new HashMap();
				mapa.put("klient", rs.getString("nazwisko")+" "+rs.getString("imie"));
				adres = rs.getString("ulica")+" "+rs.getString("nr_domu");
				// The flat number is added as "/number" only when it is not blank; the address
				// string uses "<BR/>" as its line break.
				if (rs.getString("nr_lokalu")!=null && rs.getString("nr_lokalu").trim().length()>0) {
					adres = adres.trim()+"/"+rs.getString("nr_lokalu");
				}
				adres += "<BR/>"+rs.getString("kod_pocztowy")+" "+rs.getString("miejscowosc");
				mapa.put("adres", adres);
				mapa.put("nrDecyzji", rs.getString("urz_nr"));
				// The hours are the sum of both service counts, where a SQL NULL counts as 0
				// through getDouble.
				mapa.put("liczbaGodzin", NumberUtils.getProperPolishDouble(rs.getDouble("ILOSC_SWIADCZEN")+rs.getDouble("ILOSC_SWIADCZEN2")));
				mapa.put("odplatnosc", NumberUtils.getProperPolishDouble(rs.getDouble("odplatnosc")));
				
				wynik.add(mapa);
			}
			return wynik;

		} catch (Exception e) {
			e.printStackTrace();
		}
    	return wynik;
    }
    
    /**
     * Builds one row per person and benefit code with averages and totals over the matching
     * schedules, then adds a summary from Podsumowanie as the last element of the list.
     */
    public static List szukajUslug(Connection connection, String dataOd, String dataDo, Map parametry, String grupaPrac) {
    	List wynik = new ArrayList();
    	Double ilosc = null;
    	HashMap mapa = new HashMap();
    	// Both lists are read from the map without a null check, so "kodyZasilkow" and
    	// "statusyHarmonogramow" must be present in parametry.
    	List<String> listaKodowZasilkow = (List<String>) parametry.get("kodyZasilkow");
    	List<String> statusyHarmonogramow = (List<String>) parametry.get("statusyHarmonogramow");
    	StringBuilder exInKodyZasilkow = new StringBuilder(" swiadczenie.kod_swiadczenia in ('')");
    	StringBuilder exInStatusyHarmonogramow = new StringBuilder(" h.status in (-10000)");
    	
    	
    	
    	String sql = " select osoba.imie as imie, " +
    			" osoba.nazwisko as nazwisko, " +
    			" case swiadczenie.KOD_SWIADCZENIA " +

    			" when 'USLUGI_01' then " +
    			" 'Pomoc w zaspokojeniu codziennych potrzeb życiowych' " +
    			" when 'USLUGI_02' then " +
    			" 'Opieka higieniczna' " +
    			" when 'USLUGI_03' then " +
    			" 'Pielęgnacja' " +
    			" when 'USLUGI_04' then " +
    			" 'Zapewnienie kontaktów z otoczeniem' " +
    			" when 'USLUGI_05' then " +
    			" 'Usługi opiekuńcze inne' " +

    			//Specjalistyczne	
    			" when 'USLUGI_01' then " +
    			" 'Pomoc w zaspokojeniu codziennych potrzeb życiowych' " +
    			" when 'USL_SP_02' then " +
    			" 'Pielęgnacja jak i wspieranie procesu leczenia' " +
    			" when 'USL_SP_03' then " +
    			" 'Rehabilitacja fizyczna i uspr. zab. funkcji organizmu' " +
    			" when 'USL_SP_05' then " +
    			" 'Pomoc mieszkaniowa' " +
    			" when 'USL_SP_06' then " +
    			" 'Inne specjalistyczne usługi opiekuńcze' " +
    			
    			//Usługi Specjalistyczne Psychiatryczne
    			" when 'US_SPP_01' then " +
    			" 'Uczenie i rozwijanie umiejętności niezbędnych do samodzielnego życia (z zab.psych)' " +
    			" when 'US_SPP_02' then " +
    			" 'Pielęgnacja - jako wspieranie procesu leczenia (z zab.psych)' " +
    			" when 'US_SPP_03' then " +
    			" 'Rehabilitacja fizyczna i uspr. zab. funkcji organizmu (z zab.psych)' " +
    			" when 'US_SPP_05' then " +
    			" 'Pomoc mieszkaniowa (z zab.psych)' " +
    			" when 'US_SPP_55' then " +
    			" 'Zapewnienie dzieciom dostępu do zajęć reh.  (z zab.psych)' " +
    			" when 'US_SPP_06' then " +
    			" 'Inne specjalistyczne usługi opiekuńcze (z zab.psych)' " +

    			" when 'USLUGI_01' then 'Pomoc w zaspokojeniu codziennych potrzeb życiowych' " +
    			" when 'USLUGI_03' then 'Pielęgnacja' " +
    			
    			" else 'ZNieoprogramowany w zapytaniu kod świadczenia' || swiadczenie.KOD_SWIADCZENIA " + 
    			" end as SWIADCZENIE, " +
    			" swiadczenie.KOD_SWIADCZENIA as KOD_SWIADCZENIA," +
    			" ( " +
    			" avg(\t\t  " +
    			"coalesce (h.ODPLATNOSC,0))/"+
    			"\t\t\t\t\t\t\t\t\t( case (avg(coalesce (h.ODPLATNOSC,0))+avg (coalesce(h.KWOTA,0) + coalesce(h.KWOTA_CENTRALNA,0) )) "+
    			"\t\t\t\t\t\t\t\t\t\t\twhen 0 then 1 "+
    			"\t\t\t\t\t\t\t\t\t\t\telse (avg(coalesce (h.ODPLATNOSC,0))+avg (coalesce(h.KWOTA,0) + coalesce(h.KWOTA_CENTRALNA,0) )) "+
    			"\t\t\t\t\t\t\t\t\tend) " +
    			" ) " +
    			" * 100 as procent_odplatnosci ," +
    			" avg(coalesce (h.ODPLATNOSC,0)) as srednia_odplatnosc , " +
    			" sum(coalesce (h.ODPLATNOSC,0)) as suma_odplatnosci , " +
    			" avg (coalesce(h.KWOTA,0) + coalesce(h.KWOTA_CENTRALNA,0) ) as srednia_kwota, " +
    			" sum(coalesce(h.kwota,0)+coalesce(h.KWOTA_CENTRALNA,0)) as suma_kwot, " +
    			" avg(coalesce(h.ILOSC_SWIADCZEN,0)+coalesce(h.ILOSC_SWIADCZEN2,0)) as srednia_ilosci, " +
    			" sum(coalesce(h.ILOSC_SWIADCZEN,0)+coalesce(h.ILOSC_SWIADCZEN2,0)) as suma_ilosci, " +
    			" count(h.id_harmonogramu) as ilosc_harmow" +
    			" from osoba " +
    			" join decyzja on decyzja.id_osoby = osoba.id_osoby " +
    			" join swiadczenie on decyzja.id_decyzji = swiadczenie.id_decyzji " +
    			" join harmonogram h on h.ID_SWIADCZENIA = SWIADCZENIE.ID_SWIADCZENIA " +
    			" join_pozycja_listy " +
    			" where " +
    			" _expression_in_kody_swiadczen_ " +
    			" \t\tand  _expression_in_statusy_harmonogramow_" +
    			" \t\tand  h.DATA_ZA between ? and ? ";
    	
    	//Grupa Pracownicza
    	if(grupaPrac != null && !grupaPrac.equals("")){
    		sql += " and osoba.grupa_prac = ? ";
    	}
		
    	sql += " group by osoba.imie, osoba.nazwisko, swiadczenie.KOD_SWIADCZENIA " +
    			" order by osoba.NAZWISKO ";
    	
    	//conditions for "where" clause
    	String whereHarmonogramy = " 1=1 ";  
    	// Stays as the always-false " 1<>1" when "kodyZasilkow" is empty, so an empty code list
    	// returns no rows instead of every benefit.
    	String whereKodySwiadczen = " 1<>1"; 
    	String tempJoinPozycjaListy = " join pozycja_listy pl on pl.id_harmonogramu = h.id_harmonogramu ";    	
    	String joinPozycjaListy = "";   	

    	
    	//linking "and" where
    	List<String> parametrySql = new ArrayList<String>();
    	boolean bylWpetli = false;
    	for(String string : listaKodowZasilkow) {
    		 // Each code adds ",?" just before the closing bracket, so two codes give "
    		 // swiadczenie.kod_swiadczenia in ('',?,?)"; the leading '' keeps the list valid
    		 // before any code is added.
    		 exInKodyZasilkow.insert(exInKodyZasilkow.lastIndexOf(")"), ",?");
    		 parametrySql.add(string);
    		 bylWpetli = true; 
    	}
    	
    	if(bylWpetli){    		
    		whereKodySwiadczen = exInKodyZasilkow.toString(); 
    	}
    	bylWpetli = false;
    	// Status parameters are added right after the code parameters, matching the order of their
    	// placeholders in the WHERE clause.
    	for(String string : statusyHarmonogramow) {   		
    		exInStatusyHarmonogramow.insert(exInStatusyHarmonogramow.lastIndexOf(")"), ",?");
    		parametrySql.add(string);
    		// The pozycja_listy join is added only when the single requested status is "2"; with
    		// more statuses the query runs without it.
    		if("2".equals(string) && statusyHarmonogramow.size() < 2) {
    			joinPozycjaListy = tempJoinPozycjaListy;
    		}
   		 	bylWpetli = true; 
   	}
    	if(bylWpetli){
    		whereHarmonogramy = exInStatusyHarmonogramow.toString(); 
    	}
    		
    	//default dates
		if (dataOd==null || dataOd.trim().length()==0) {
			
			// An empty start date defaults to January 1 of the current year, and an empty end date
			// to December 31, so "" and "" give a full calendar year.
			dataOd = DateUtils.getRokZDaty(DateUtils.getAktualnaDataDate())+"-01-01";
		}
		if (dataDo==null || dataDo.trim().length()==0) {
			dataDo = DateUtils.getRokZDaty(DateUtils.getAktualnaDataDate())+"-12-31";
		}
			
		//where i join
		sql = sql.replace("_expression_in_statusy_harmonogramow_", whereHarmonogramy);
		sql = sql.replace("_expression_in_kody_swiadczen_", whereKodySwiadczen);
		sql = sql.replace("join_pozycja_listy", joinPozycjaListy);
		
		
		// The dates and the staff group are bound last because their placeholders follow the code
		// and status lists in the finished SQL.
		parametrySql.add(dataOd);
		parametrySql.add(dataDo);
		if(grupaPrac != null && !grupaPrac.equals("")){
			parametrySql.add(grupaPrac);
		}
		
    	String imie = "";
		String nazwisko = "";
		String swiadczenie = "";
		String kodSwiadczenia = "";
		double procentOdplatnosci = 0;
		double sumaOdplatnosci = 0;
		double sredniaOdplatnosc = 0;
		double sumaKwot = 0;
		double sredniaKwota = 0;
		double iloscHarmow = 0;
		double sredniaIlosc = 0;
		double sumaIlosci = 0;
		
		// resetowanie podsumowania
		Podsumowanie.resetPodsumowanie();
    	long poczatek = System.currentTimeMillis();
    	
    	try {
    		
			System.out.println("Zapytanie  "+sql);
			
			PreparedStatement ps = connection.prepareStatement(sql);
			for (int i = 0; i < parametrySql.size(); i++) {
				ps.setString(i + 1, parametrySql.get(i));
			}
			ResultSet rs = ps.executeQuery();
			
			while (rs.next()) {
				
				mapa = new HashMap();
				imie = rs.getString("imie");
				nazwisko = rs.getString("nazwisko");
				swiadczenie = rs.getString("swiadczenie");
				kodSwiadczenia = rs.getString("kod_swiadczenia");
				procentOdplatnosci = rs.getDouble("procent_odplatnosci");
				sumaOdplatnosci = rs.getDouble("suma_odplatnosci");
				sredniaOdplatnosc = rs.getDouble("srednia_odplatnosc");
				sredniaKwota = rs.getDouble("srednia_kwota");
				sumaKwot = rs.getDouble("suma_kwot");
				iloscHarmow = rs.getDouble("ilosc_harmow");
				sredniaIlosc = rs.getDouble("srednia_ilosci");
				sumaIlosci = rs.getDouble("suma_ilosci");
				mapa.put("imie",imie);
				mapa.put("nazwisko",nazwisko);
				mapa.put("swiadczenie",swiadczenie);
				mapa.put("procent_sr",procentOdplatnosci);
				mapa.put("srednia_kwota",sredniaKwota);
				mapa.put("suma_kwot",sumaKwot);
				mapa.put("ilosc_harmonogramow",iloscHarmow);
				mapa.put("srednia_ilosci",sredniaIlosc);
				mapa.put("suma_ilosci",sumaIlosci);
				//Podsumowanie
				Podsumowanie.addKwoty(kodSwiadczenia,sumaOdplatnosci,sumaKwot,iloscHarmow,sredniaIlosc,sumaIlosci);
				
				wynik.add(mapa);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		long koniec = System.currentTimeMillis();
		System.out.println("Czas przygotowania danych :"+((koniec-poczatek)/1000)+" s.");
				
		//Dodanie informacji na dole
		wynik.add(Podsumowanie.getPodsumowanieList());
		return wynik;
    }
}
