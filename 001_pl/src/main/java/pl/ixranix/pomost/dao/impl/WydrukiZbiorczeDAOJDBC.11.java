package pl.ixranix.pomost.dao.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import pl.ixranix.pomost.util.DateUtils;

public class WydrukiZbiorczeDAOJDBC {

	private static String liczba(String wartosc) {
		// Accepts only text that parses as a long after trimming, and returns it in canonical
		// form, e.g. " 007 " becomes "7". Any other text throws NumberFormatException, so nothing
		// but digits with an optional sign is ever spliced into the SQL.
		return String.valueOf(Long.parseLong(wartosc.trim()));
	}

	/**
	 * 
	 * Wybieram osoby o wskazanym typie sprawy. z danymi z wniosku i decyzji i nazwy DPsu
	 * 
	 * @param con polaczenie z baza
	 * @param dataWnioskuOd poczatek zakresu dat wniosku
	 * @param dataWnioskuDo koniec zakresu dat wniosku
	 * @param typSprawySchronienie typ sprawy wniosku
	 * @param czyZDecyzja :
	 * 	  1.wszystkie osoby, z decyzją lub bez
	 * 	  2.tylko osoby z decyzją
	 * 	  3.tylko osoby bez decyzji
	 * 	  4.tylko osoby z decyzją i nazwą DPS
	 * @param sortowanie klauzula sortowania
	 * @param grupaPrac grupa pracownikow
	 * @return lista map z danymi osob
	 */
	
	public static List getOsobySchronienieTypSprawy(Connection con, String dataWnioskuOd, String dataWnioskuDo, String typSprawySchronienie, String czyZDecyzja, String sortowanie,
			String grupaPrac) {
		
		List lista = new ArrayList<Map>();

		String sql = 
			"  select " +
			" o.id_osoby, " +
			" o.imie, " +
			" o.nazwisko, " +
			" o.pesel, " +
			" w.id_wniosku, " +
			" w.data as data_wniosku, " +
			" w.nr_wniosku ";

		// Decision and facility columns are selected for every mode except "3". Mode "3" joins
		// neither table, so naming d or pg there would make the query fail.
		if( !czyZDecyzja.equals("3")  ){
			sql += 
			" ,d.id_decyzji, " +
			" d.data_podjecia, " +
			" d.urz_nr, " +
			" d.id_podmiotu_dps, " +
			" pg.nazwa as nazwa_podmiotu, " +
			" pg.miejscowosc, " +
			" pg.ulica, " +
			" pg.nr_domu, " +
			" pg.nr_lokalu, " +
			" pg.wojewodztwo ";
		}
		
		sql +=
			" from " +
			" osoba o " +
			" join wniosek w on w.id_osoby=o.id_osoby " +
			"     and w.typ_wniosku = '14'  ";

		if(  DateUtils.isDate(dataWnioskuOd)  ){
			sql += "and w.data>='"+dataWnioskuOd+"' ";
		}
		
		if(  DateUtils.isDate(dataWnioskuDo)  ){
			sql += "and w.data<='"+dataWnioskuDo+"' ";
		}
		
		// This condition still belongs to the ON clause of the wniosek join, because no WHERE has
		// been written yet. The joins that follow must therefore come after it.
		sql += "and w.typ_sprawy=" + liczba(typSprawySchronienie) + " ";

		// Only one of the modes "1" to "4" adds a join or a filter. Any other value runs the query
		// without the decision tables, but the reader loop still asks for their columns.
		if( czyZDecyzja.equals("1") ){
			sql +=
			" left join decyzja d on d.id_wniosku=w.id_wniosku " +
			" left join podmiot_gosp pg on pg.id_podmiotu=d.id_podmiotu_dps ";
		}
		
		if( czyZDecyzja.equals("2") ){
			sql +=
			" join decyzja d on d.id_wniosku=w.id_wniosku " +
			" left join podmiot_gosp pg on pg.id_podmiotu=d.id_podmiotu_dps ";
		}

		// Mode "3" is the only branch that opens a WHERE clause. It keeps applications with no
		// decision at all by using NOT EXISTS instead of a join.
		if( czyZDecyzja.equals("3") ){
			sql +=
			" where " +
			" not exists (select decyzja.id_decyzji from decyzja where decyzja.id_wniosku=w.id_wniosku) " +
			"   ";
		}

		// Mode "4" uses inner joins on both tables, so only decisions that point to an existing
		// facility are listed.
		if( czyZDecyzja.equals("4") ){
			sql +=
			" join decyzja d on d.id_wniosku=w.id_wniosku " +
			" join podmiot_gosp pg on pg.id_podmiotu=d.id_podmiotu_dps ";
		}
		
		// An empty or null grupaPrac adds no filter. Any other value must be numeric, or liczba
		// throws before the query runs.
		if (grupaPrac != null && !grupaPrac.equals("")) {
			sql += " and o.grupa_prac = "+liczba(grupaPrac)+" ";
		}

		// The sort clause is appended only if it consists of word characters, dots, commas and
		// whitespace, e.g. "o.nazwisko, o.imie". Anything else leaves the rows unordered.
		if( sortowanie != null  &&  sortowanie.trim().length()>0  &&  sortowanie.matches("[\\w.,\\s]+")  ){
			sql += " order by " + sortowanie;
		}

		ResultSet rs = null;
		try {
			// Every value is already inside the SQL text, so this statement has no parameters to
			// bind.
			PreparedStatement ps = con.prepareStatement(sql);
			rs = ps.executeQuery();
			while (rs.next()) {
				Map mapa = new HashMap();
				
				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "id_osoby" );
				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "imie" );
				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "nazwisko" );
				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "pesel" );
				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "id_wniosku" );
				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "data_wniosku" );
				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "nr_wniosku" );

				// The decision keys are filled exactly when the SELECT contains those columns, so
				// this test must stay in step with the one above. wojewodztwo is selected but
				// never copied into the map.
				if( !czyZDecyzja.equals("3") ) 
				{
					WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "id_decyzji" );
					WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "data_podjecia" );
					WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "urz_nr" );
					WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "id_podmiotu_dps" );
					WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "nazwa_podmiotu" );
					WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "miejscowosc" );
					WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "ulica" );
					WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "nr_domu" );
					WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "nr_lokalu" );
				}
				
				lista.add(mapa);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally	{
			// Only the ResultSet is closed here. The Connection stays open and remains the
			// caller's to close.
			try { if (rs != null)   rs.close(); } catch (SQLException e) { e.printStackTrace(); }
		}		
		
		return lista;

	}

	/**
	 * 
	 * Wybieram osoby o wskazanym typie sprawy. z danymi z wniosku i decyzji i nazwy Placowki
	 * 
	 * @param con polaczenie z baza
	 * @param dataWnioskuOd poczatek zakresu dat wniosku
	 * @param dataWnioskuDo koniec zakresu dat wniosku
	 * @param typSprawyPlacowka typ sprawy placowki we wniosku
	 * @param czyZDecyzja :
	 * 	  1.wszystkie osoby, z decyzją lub bez
	 * 	  2.tylko osoby z decyzją
	 * 	  3.tylko osoby bez decyzji
	 * @param sortowanie klauzula sortowania
	 * @param grupaPrac grupa pracownikow
	 * @return lista map z danymi osob
	 */
	
	public static List getOsobyPlacowkaTypSprawy( Connection con, String dataWnioskuOd, String dataWnioskuDo, String typSprawyPlacowka, String czyZDecyzja, String sortowanie,
			String grupaPrac) {
		
		List lista = new ArrayList<Map>();

		String sql = 
			"  select " +
			" o.id_osoby, " +
			" o.imie, " +
			" o.nazwisko, " +
			" o.pesel, " +
			" w.id_wniosku, " +
			" w.data as data_wniosku, " +
			" w.nr_wniosku ";

		// Same rule as in the shelter query: decision columns are selected for every mode except
		// "3".
		if( !czyZDecyzja.equals("3")  ){
			sql += 
			" ,d.id_decyzji, " +
			" d.data_podjecia, " +
			" d.urz_nr, " +
			" d.id_podmiotu_dps, " +
			" pg.nazwa as nazwa_podmiotu, " +
			" pg.miejscowosc, " +
			" pg.ulica, " +
			" pg.nr_domu, " +
			" pg.nr_lokalu, " +
			" pg.wojewodztwo ";
		}
		
		sql +=
			" from " +
			" osoba o " +
			" join wniosek w on w.id_osoby=o.id_osoby " +
			"     and w.typ_wniosku = 'z04'  ";

		if(  DateUtils.isDate(dataWnioskuOd)  ){
			sql += "and w.data>='"+dataWnioskuOd+"' ";
		}
		
		if(  DateUtils.isDate(dataWnioskuDo)  ){
			sql += "and w.data<='"+dataWnioskuDo+"' ";
		}
		
		// This query filters on typ_sprawy_placowka and uses a different typ_wniosku code than the
		// shelter query.
		sql += "and w.typ_sprawy_placowka=" + liczba(typSprawyPlacowka) + " ";

		// This method supports modes "1" to "3" only. It has no branch for "4".
		if( czyZDecyzja.equals("1") ){
			sql +=
			" left join decyzja d on d.id_wniosku=w.id_wniosku " +
			" left join podmiot_gosp pg on pg.id_podmiotu=d.id_podmiotu_dps ";
		}
		
		if( czyZDecyzja.equals("2") ){
			sql +=
			" join decyzja d on d.id_wniosku=w.id_wniosku " +
			" left join podmiot_gosp pg on pg.id_podmiotu=d.id_podmiotu_dps ";
		}

		// Mode "3" opens the only WHERE clause. A grupaPrac filter added later attaches to it with
		// AND.
		if( czyZDecyzja.equals("3") ){
			sql +=
			" where " +
			" not exists (select decyzja.id_decyzji from decyzja where decyzja.id_wniosku=w.id_wniosku) " +
			"   ";
		}
		
		if (grupaPrac != null && !grupaPrac.equals("")) {
			sql += " and o.grupa_prac = "+liczba(grupaPrac)+" ";
		}

		// Uses the same character whitelist for the sort clause as the shelter query.
		if( sortowanie != null  &&  sortowanie.trim().length()>0  &&  sortowanie.matches("[\\w.,\\s]+")  ){
			sql += " order by " + sortowanie;
		}

		ResultSet rs = null;
		try {
			PreparedStatement ps = con.prepareStatement(sql);
			rs = ps.executeQuery();
			while (rs.next()) {
				Map mapa = new HashMap();
				
				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "id_osoby" );
				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "imie" );
				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "nazwisko" );
				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "pesel" );
				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "id_wniosku" );
				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "data_wniosku" );
				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "nr_wniosku" );

				if( !czyZDecyzja.equals("3") ) 
				{
					WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "id_decyzji" );
					WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "data_podjecia" );
					WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "urz_nr" );
					WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "id_podmiotu_dps" );
					WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "nazwa_podmiotu" );
					WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "miejscowosc" );
					WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "ulica" );
					WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "nr_domu" );
					WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "nr_lokalu" );
				}
				
				lista.add(mapa);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally	{
			try { if (rs != null)   rs.close(); } catch (SQLException e) { e.printStackTrace(); }
		}		
		
		return lista;

	}

	// Osoby z wywiadow z danymi o pobycie w zakladzie karnym
	public static List getListaOsobPobytZakladKarny( Connection con,
			String adresZakladu, String czasPobytu,
			String dataZakonczeniaPobytuOd, String dataZakonczeniaPobytuDo,
			String dataWywiaduOd, String dataWywiaduDo,
			String grupaPrac, String pracownik, String rejon) {

		List lista = new ArrayList<Map>();
		// Holds the values for each ? in the order the placeholders are appended, so every
		// condition must add its text and its parameter together.
		List<String> parametry = new ArrayList<String>();

		String sql = 
			"  select " +
			" osoba.id_osoby as id_osoby, " +
			" osoba.imie as imie, " +
			" osoba.nazwisko as nazwisko, " +
			" osoba.pesel as pesel, " +
			"  " +
			" wywiad.data_wywiadu as data_wywiadu, " +
			" wywiad.numer as numer_wywiadu, " +
			"  " +
			" wywiad_osoba_zakladk.okres_pobytu as czas_pobytu, " +
			" wywiad_osoba_zakladk.data_zakonczenia as data_zakonczenia_pobytu, " +
			" wywiad_osoba_zakladk.adres as adres_zakladu " +
			" from " +
			" wywiad_osoba_zakladk " +
			" join wywiad on wywiad.id_wywiadu=wywiad_osoba_zakladk.id_wywiadu " +
			" join wywiad_osoba on wywiad_osoba.id_osoba_wywiad=wywiad_osoba_zakladk.id_osoba_wywiad " +
			" join osoba on wywiad_osoba.id_osoby=osoba.id_osoby " +
			"  " + 
			" where  '1'='1' ";

		// The stay-length text is matched anywhere in the column. For example, "6" becomes "%6%".
		if (czasPobytu != null && czasPobytu.trim().length() > 0) {
			sql += "  and wywiad_osoba_zakladk.okres_pobytu like ? "; 
			parametry.add("%" + czasPobytu.trim() + "%");
		}
		// A date is appended only if DateUtils.isDate accepts it, so null or malformed bounds
		// simply leave that side of the range open.
		if (DateUtils.isDate(dataZakonczeniaPobytuOd)) {
			String wartosc = dataZakonczeniaPobytuOd.trim();
			sql += "  and wywiad_osoba_zakladk.data_zakonczenia >= '" + wartosc + "' ";
		}
		if (DateUtils.isDate(dataZakonczeniaPobytuDo)) {
			String wartosc = dataZakonczeniaPobytuDo.trim();
			sql += "  and wywiad_osoba_zakladk.data_zakonczenia <= '" + wartosc + "' ";
		}
		if (DateUtils.isDate(dataWywiaduOd)) {
			String wartosc = dataWywiaduOd.trim();
			sql += "  and wywiad.data_wywiadu >= '" + wartosc + "' ";
		}
		if (DateUtils.isDate(dataWywiaduDo)) {
			String wartosc = dataWywiaduDo.trim();
			sql += "  and wywiad.data_wywiadu <= '" + wartosc + "' ";
		}
		
		// The address is matched as a prefix. For example, "Warszawa" becomes "Warszawa%".
		if (adresZakladu != null && adresZakladu.trim().length() > 0) {
			String wartosc = adresZakladu.trim();
			sql += "  and wywiad_osoba_zakladk.adres like ? ";
			parametry.add(wartosc + "%");
		}
		
		if (grupaPrac != null && !grupaPrac.equals("")) {
			sql += " and osoba.grupa_prac = "+liczba(grupaPrac)+" ";
		}
		
		if (pracownik != null && !pracownik.equals("")) {
			sql += " and wywiad.id_pracownika = " + liczba(pracownik) + " ";
		}
		
		// rejon is compared as a bound string without trimming, so surrounding spaces are part of
		// the match.
		if (rejon != null && !rejon.equals("")) {
			sql += " and osoba.rejon = ? ";
			parametry.add(rejon);
		}

		// The sort order is fixed here: surname first, then first name.
		sql += "  order by osoba.nazwisko, osoba.imie ";

		
		ResultSet rs = null;
		try {
			PreparedStatement ps = con.prepareStatement(sql);
			// JDBC parameter indexes start at 1, hence i + 1.
			for (int i = 0; i < parametry.size(); i++) {
				ps.setString(i + 1, parametry.get(i));
			}
			rs = ps.executeQuery();
			while (rs.next()) {
				Map mapa = new HashMap();

				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "id_osoby" );
				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "imie" );
				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "nazwisko" );
				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "pesel" );
				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "data_wywiadu");
				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "numer_wywiadu");
				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "czas_pobytu");
				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "data_zakonczenia_pobytu");
				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "adres_zakladu");
				
				lista.add(mapa);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally	{
			try { if (rs != null)   rs.close(); } catch (SQLException e) { e.printStackTrace(); }
		}		
		
		return lista;
	}
	
	// Osoby z wywiadow z danymi o pobycie w placowce
	public static List getListaOsobPobytPlacowki( Connection con,
			String rodzajPlacowki,
			String adresPlacowki, String czasPobytu,
			String dataZakonczeniaPobytuOd, String dataZakonczeniaPobytuDo,
			String dataWywiaduOd, String dataWywiaduDo,
			String grupaPrac) {

		List lista = new ArrayList<Map>();
		List<String> parametry = new ArrayList<String>();

		String sql = 
			"  select " +
			" osoba.id_osoby as id_osoby, " +
			" osoba.imie as imie, " +
			" osoba.nazwisko as nazwisko, " +
			" osoba.pesel as pesel, " +
			"  " +
			" wywiad.data_wywiadu as data_wywiadu, " +
			" wywiad.numer as numer_wywiadu, " +
			"  " +
			" wywiad_osoba_placowka.kod_rodzaju_placowki as kod_rodzaju_placowki, " +
			" wywiad_osoba_placowka.okres_pobytu as czas_pobytu, " +
			" wywiad_osoba_placowka.data_zakonczenia as data_zakonczenia_pobytu, " +
			" wywiad_osoba_placowka.adres as adres_placowki " +
			" from " +
			" wywiad_osoba_placowka " +
			" join wywiad on wywiad.id_wywiadu=wywiad_osoba_placowka.id_wywiadu " +
			" join wywiad_osoba on wywiad_osoba.id_osoba_wywiad=wywiad_osoba_placowka.id_osoba_wywiad " +
			" join osoba on wywiad_osoba.id_osoby=osoba.id_osoby " +
			"  " + 
			" where  '1'='1' ";

		// The facility-type code must match exactly after trimming. Unlike the stay and address
		// filters, it is not a LIKE pattern.
		if (rodzajPlacowki != null && rodzajPlacowki.trim().length() > 0) {
			sql += "  and wywiad_osoba_placowka.kod_rodzaju_placowki=? "; 
			parametry.add(rodzajPlacowki.trim());
		}
		// The stay-length text is matched anywhere in the column, the same as in the prison query.
		if (czasPobytu != null && czasPobytu.trim().length() > 0) {
			sql += "  and wywiad_osoba_placowka.okres_pobytu like ? "; 
			parametry.add("%" + czasPobytu.trim() + "%");
		}
		if (DateUtils.isDate(dataZakonczeniaPobytuOd)) {
			String wartosc = dataZakonczeniaPobytuOd.trim();
			sql += "  and wywiad_osoba_placowka.data_zakonczenia >= '" + wartosc + "' ";
		}
		if (DateUtils.isDate(dataZakonczeniaPobytuDo)) {
			String wartosc = dataZakonczeniaPobytuDo.trim();
			sql += "  and wywiad_osoba_placowka.data_zakonczenia <= '" + wartosc + "' ";
		}
		if (DateUtils.isDate(dataWywiaduOd)) {
			String wartosc = dataWywiaduOd.trim();
			sql += "  and wywiad.data_wywiadu >= '" + wartosc + "' ";
		}
		if (DateUtils.isDate(dataWywiaduDo)) {
			String wartosc = dataWywiaduDo.trim();
			sql += "  and wywiad.data_wywiadu <= '" + wartosc + "' ";
		}
		
		// The facility address is matched as a prefix. For example, "Kraków" becomes "Kraków%".
		if (adresPlacowki != null && adresPlacowki.trim().length() > 0) {
			String wartosc = adresPlacowki.trim();
			sql += "  and wywiad_osoba_placowka.adres like ? ";
			parametry.add(wartosc + "%");
		}
		
		if (grupaPrac != null && !grupaPrac.equals("")) {
			sql += " and osoba.grupa_prac = "+liczba(grupaPrac)+" ";
		}

		sql += "  order by osoba.nazwisko, osoba.imie ";

		
		ResultSet rs = null;
		try {
			PreparedStatement ps = con.prepareStatement(sql);
			// Binds the collected values in the order their placeholders were appended, starting
			// at index 1.
			for (int i = 0; i < parametry.size(); i++) {
				ps.setString(i + 1, parametry.get(i));
			}
			rs = ps.executeQuery();
			while (rs.next()) {
				Map mapa = new HashMap();

				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "id_osoby" );
				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "imie" );
				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "nazwisko" );
				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "pesel" );
				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "data_wywiadu");
				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "numer_wywiadu");
				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "kod_rodzaju_placowki");
				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "czas_pobytu");
				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "data_zakonczenia_pobytu");
				WydrukiZbiorczeDAOJDBC.addToMap( mapa, rs, "adres_placowki");
				
				lista.add(mapa);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally	{
			try { if (rs != null)   rs.close(); } catch (SQLException e) { e.printStackTrace(); }
		}		
		
		return lista;

	}

}
