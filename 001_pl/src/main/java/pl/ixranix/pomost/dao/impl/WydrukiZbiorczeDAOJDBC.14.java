package pl.ixranix.pomost.dao.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;

/*
 * Builds SQL queries for summary printouts and collects their rows into lists of maps.
 */
public class WydrukiZbiorczeDAOJDBC {

	
	public static List getOsobyUslugi(Connection con, String dataOd, String dataDo, String grupaPrac, String odplatnoscOd, String odplatnoscDo, String odstapienieOd, String odstapienieDo, List<String> swiadczenia, String bezPowtorzen) {
		List<HashMap<String, String>> lista = new ArrayList<>();
		List<String> parametry = new ArrayList<>();
		// "select_distinct" is a marker replaced once all filters are appended, so the DISTINCT
		// choice stays in one place.
		String sql = " select select_distinct" +
				" o.imie,  o.nazwisko,  o.MIEJSCOWOSC  ,o.ULICA ,o.NR_DOMU ,o.NR_LOKALU,  zds.wartosc_numeric as odplatnosc,  zds2.wartosc_numeric as odstapienie" +
				" from osoba o  join swiadczenie s on s.id_na_kogo = o.id_osoby  join ZALACZNIK_DO_SWIADCZENIA zds on zds.ID_SWIADCZENIA = s.ID_SWIADCZENIA and zds.KLUCZ = 'ODPLATNOSC_PROCENTOWA'" +
				" join ZALACZNIK_DO_SWIADCZENIA zds2 on zds2.ID_SWIADCZENIA = s.ID_SWIADCZENIA and zds2.KLUCZ = 'ODPLATNOSC_PROCENTOWA_2'" +
				" join HARMONOGRAM h on h.ID_SWIADCZENIA = s.ID_SWIADCZENIA where s.kod_swiadczenia like 'US%' ";

		// Dates are bound as strings, so their format must be one the database compares correctly
		// against DATA_ZA.
		if (dataOd != null) {
			sql += " and h.DATA_ZA >= ? ";
			parametry.add(dataOd);
		}
		
		if (dataDo != null) {
			sql += " and h.DATA_ZA <= ? ";
			parametry.add(dataDo);
		}

		// An empty or null list adds no filter, so every "US%" benefit stays in the result.
		if(swiadczenia!=null && swiadczenia.size()>0){
			sql+=" and s.kod_swiadczenia in (";
			for(int i=0;i<swiadczenia.size();i++){
				sql += "?,";
				parametry.add(String.valueOf(swiadczenia.get(i)));
			}
			// dummy code closes the list after the trailing comma
			sql += " '1234567890') ";		
		}
		
		// Numeric bounds are appended as text rather than bound, and only when
		// NumberUtils.isDouble accepts them; anything else drops the filter silently.
		if (odplatnoscOd != null && !odplatnoscOd.equals("") && NumberUtils.isDouble(odplatnoscOd)) 
			sql += " and zds.wartosc_numeric >= " + odplatnoscOd;
		
		if (odplatnoscDo != null && !odplatnoscDo.equals("") && NumberUtils.isDouble(odplatnoscDo)) 
			sql += " and zds.wartosc_numeric <= " + odplatnoscDo;
		
		if(odstapienieOd!=null && !odstapienieOd.equals("") && NumberUtils.isDouble(odstapienieOd)) 
			sql += " and zds2.wartosc_numeric >= " + odstapienieOd;
		
		if(odstapienieDo!=null && !odstapienieDo.equals("") && NumberUtils.isDouble(odstapienieDo)) 
			sql += " and zds2.wartosc_numeric <= " + odstapienieDo;
		
		if (grupaPrac != null && !grupaPrac.equals("")) {
			sql += " and o.grupa_prac = ? ";
			parametry.add(grupaPrac);
		}
		
		// Any value other than "true" (case ignored), including null, gives a plain select with no
		// DISTINCT.
		if(new Boolean(bezPowtorzen)){
			sql = sql.replace("select_distinct", " distinct");
		}
		else{
			sql = sql.replace("select_distinct", "");
		}
		
		sql += " order by o.nazwisko ";
		
		
		ResultSet rs = null;
		try {
			PreparedStatement ps = con.prepareStatement(sql);
			for (int i = 0; i < parametry.size(); i++) {
				ps.setString(i + 1, parametry.get(i));
			}
			rs = ps.executeQuery();
			while (rs.next()) {
				HashMap mapa = new HashMap();
				addToMap(mapa, rs, "imie");
				addToMap(mapa, rs, "nazwisko");
				addToMap(mapa, rs, "miejscowosc");
				addToMap(mapa, rs, "ulica");
				addToMap(mapa, rs, "nr_domu");
				addToMap(mapa, rs, "nr_lokalu");
				addToMap(mapa, rs, "odplatnosc");
				addToMap(mapa, rs, "odstapienie");	
				lista.add(mapa);
			}
			return lista;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return lista;
	}


	
	/**
	 * Builds one row per family placement, then merges rows of one family into a single row
	 * listing children and their count.
	 */
	public static List getListaRodzinaDziecko(Connection con, String rodzajRodziny, String dataUrOd, String dataUrDo,String ilosc,
			Integer kryteriumOd,Integer  kryteriumDo,String orzeczenieOd, String orzeczenieDo, String rentaOd, String rentaDo, String grupaPrac) {
		List lista = new ArrayList();
		List<String> parametry = new ArrayList<>();
		String select = "select distinct r.ID_RODZINY, r.NAZWA_RODZINY, o.MIEJSCOWOSC,o.ULICA,o.NR_DOMU,o.NR_LOKALU,o.POCZTA,o.KOD_POCZTOWY,osobarz.IMIE as imie2,osobarz.NAZWISKO as nazwisko2,osobarz.ID_OSOBY,urz.CZY_AKTUALNE, w.LICZBA_DZIECI " +
				"from UMIESZCZENIE_RZ urz join RODZINA r on r.ID_RODZINY = urz.ID_RZ " +
				"join RODZINA_ZASTEPCZA rz on rz.ID_RZ = r.ID_RZ " +
				"join OSOBA_RODZINA osr on osr.ID_RODZINY = r.ID_RODZINY " +
				"join OSOBA o on o.ID_OSOBY = osr.ID_OSOBY " +
				"join OSOBA osobarz on osobarz.ID_OSOBY = urz.ID_PRZYJETEGO " +
				"left join LAST_WYWIAD lw on lw.IDEKRODZINA = r.ID_RODZINY " +
				"left join WYWIAD w on w.ID_WYWIADU = lw.IDEKWYWIAD " +
				"left join WYWIAD_OSOBA wo on wo.ID_WYWIADU = w.ID_WYWIADU " +
				"join WYWIAD w2 on w2.ID_OSOBY = o.ID_OSOBY "+
				"join WYWIAD_OSOBA wo2 on w2.ID_WYWIADU = wo2.ID_WYWIADU "+
				"left join WYWIAD_OSOBA_DZIECKO wod on wod.ID_WYWIAD_OSOBA = wo2.ID_OSOBA_WYWIAD "+
				"where o.KOD_ROLI_W_RODZINIE_OK = 1 and urz.CZY_AKTUALNE = 1 and (urz.DATA_DO >= '" + DateUtils.getAktualnaData() + "' or urz.DATA_DO is null) ";
		
		// Both birth date bounds use BETWEEN; exactly one bound uses a single comparison; none
		// adds no filter.
		if (dataUrOd != null && dataUrDo != null && !dataUrOd.equals("") && !dataUrDo.equals("")) {
			select += " and osobarz.DATA_UR between ? and ? ";
			parametry.add(dataUrOd);
			parametry.add(dataUrDo);
		}
		
		if (dataUrOd != null && !dataUrOd.equals("") && (dataUrDo == null || dataUrDo.equals(""))) {
			select += " and osobarz.DATA_UR >= ? ";
			parametry.add(dataUrOd);
		}
		if (dataUrDo != null && !dataUrDo.equals("")&& (dataUrOd == null || dataUrOd.equals(""))) {
			select += " and osobarz.DATA_UR <= ? ";
			parametry.add(dataUrDo);
		}
		
		if (orzeczenieOd != null && !orzeczenieOd.trim().equals("")){
			select+=" and wod.DATA_ORZECZENIA >= ? ";
			parametry.add(orzeczenieOd);
		}
		if (orzeczenieDo != null && !orzeczenieDo.trim().equals("")){
			select +=" and wod.DATA_ORZECZENIA <= ? ";
			parametry.add(orzeczenieDo);
		}
		// Disability pension bounds are inlined only when NumberUtils.isInt accepts them.
		if (rentaOd != null && !rentaOd.trim().equals("") && NumberUtils.isInt(rentaOd)){
			select +=" and wod.DOCHOD_RENTA >= " + rentaOd;
		}
		if (rentaDo != null && !rentaDo.trim().equals("") && NumberUtils.isInt(rentaDo)){
			select +=" and wod.DOCHOD_RENTA <= " + rentaDo ;
		}
		if (rodzajRodziny != null && !rodzajRodziny.equals("")) {
			select += " and rz.KOD_RODZ_RODZINY = ? ";
			parametry.add(rodzajRodziny);
		}
		
		// Income bounds are Integers, so concatenation cannot inject text; null skips the filter.
		if(kryteriumOd!=null){
			select+=" and w.DOCHOD_NA_OSOBE >= "+kryteriumOd;
		}
		if(kryteriumDo!=null){
			select+=" and w.DOCHOD_NA_OSOBE <= "+kryteriumDo;
		}
		if (grupaPrac != null && !grupaPrac.equals("")) {
			select += " and o.grupa_prac = ? ";
			parametry.add(grupaPrac.trim());
		}
		

		
		select+=" order by r.nazwa_rodziny, r.id_rodziny";

		ResultSet rs = null;
		try {
			PreparedStatement ps = con.prepareStatement(select);
			for (int i = 0; i < parametry.size(); i++) {
				ps.setString(i + 1, parametry.get(i));
			}
			rs = ps.executeQuery();
			int iloscDz = 0;
			while (rs.next()) {
				HashMap mapa = new HashMap();
				// The keys passed here are case sensitive map keys; the merge step below reads
				// "Id_Rodziny" and would throw on a null id.
				addToMap(mapa, rs, "Id_Rodziny");
				addToMap(mapa, rs, "Nazwa_Rodziny");
				addToMap(mapa, rs, "Miejscowosc");
				addToMap(mapa, rs, "Ulica");
				addToMap(mapa, rs, "Nr_Domu");
				addToMap(mapa, rs, "Nr_Lokalu");
				addToMap(mapa, rs, "Kod_Pocztowy");
				addToMap(mapa, rs, "Poczta");
					
					String dzieci = "";
					String imie = rs.getString("imie2");
					String nazwisko = rs.getString("nazwisko2");
					dzieci = imie + " " +nazwisko;
					
					mapa.put("dzieci", dzieci);
					// Each row holds one child; counts grow only while rows of the same family are
					// merged.
					mapa.put("ilosc", "1");
					lista.add(mapa);

			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		// rows of the same family (sorted together) are merged into the previous one
		String idRodz = "";
		for(int i=0;i<lista.size();i++){
			HashMap mapa = (HashMap)lista.get(i);
			if(mapa.get("Id_Rodziny").toString().equals(idRodz)){
				// i is never 0 here, because idRodz starts empty and is set only after the first
				// row.
				HashMap<String, String> poprzedni = (HashMap)lista.get(i-1);
				poprzedni.put("dzieci", poprzedni.get("dzieci") + ", " + mapa.get("dzieci"));
				Integer iloscDz = Integer.parseInt(poprzedni.get("ilosc").toString());
				iloscDz++;
				poprzedni.put("ilosc", iloscDz.toString());
				// After merging, the current row is removed and the index steps back, so the next
				// iteration looks at the row that slid into this slot; merging works only because
				// rows are ordered by family id.
				i--;
				lista.remove(i+1);
			}
			idRodz = mapa.get("Id_Rodziny").toString();

		}
		// ilosc must not be null, or this throws; an empty value keeps every family.
		if(!ilosc.equals("")){
			for(int i=0;i<lista.size();i++){
				HashMap mapa = (HashMap)lista.get(i);
				// Only families whose merged child count equals ilosc exactly are kept; the count
				// is compared as text, so "02" matches nothing.
				if(!mapa.get("ilosc").toString().equals(ilosc)){
					i--;
					lista.remove(i+1);
				}
			}
			return lista;
		}
		else
			return lista;
	}
	
/**
 * czegoIlosc selects the report: 1 and 2 use interviews with null or set ID_AKTUALIZOWANEGO, 3
 * uses applications; any other number gives only person columns with no worker join.
 */
public static List getListaIlosciWywiadow(Connection con, String idPracownika, String rejon,
		String czegoIlosc, String dataOd, String dataDo, String grupaPrac, String typWniosku, boolean wprowadzilOsobe, Map celowki, Map inneCelowki, boolean bezPrzypisania) {
		List lista = new ArrayList();
		List<String> parametry = new ArrayList<>();
		List<String> parametryFrom = new ArrayList<>();

		StringBuilder select = new StringBuilder();
		StringBuilder from = new StringBuilder();
		StringBuilder where = new StringBuilder();

		select.append("select o.imie ,o.nazwisko ,o.MIEJSCOWOSC  ,o.ULICA ,o.NR_DOMU ,o.NR_LOKALU ,p.IMIE as imiep ,p.NAZWISKO as nazwiskop ,o.GRUPA_PRAC ");
		from.append("from osoba o ");
		
		int iloscCzego = 0;
		try {
			iloscCzego = Integer.parseInt(czegoIlosc);
		} catch (Exception e) {
			// A non-numeric or null kind returns null instead of an empty list.
			return null;
		}
		
		where.append(" where 1 = 1 ");
		

		if (rejon != null && !rejon.equals("")) {
			where.append(" and o.rejon = ? ");
			parametry.add(rejon);
		}
		switch (iloscCzego) {
		case 1:
			select.append(",wy.NUMER as numer, wy.DATA_WYWIADU as data ");
			from.append("join wywiad wy on wy.ID_OSOBY = o.ID_OSOBY ");
			if (wprowadzilOsobe){
				// wprowadzilOsobe chooses between the worker who entered the person and the worker
				// who ran the interview.
				from.append(" join PRACOWNIK p on p.ID_PRACOWNIKA = o.ID_WPROWADZAJACEGO ");
			}
			else {
				from.append(" join PRACOWNIK p on p.ID_PRACOWNIKA = wy.ID_PRACOWNIKA ");

			}
			if (idPracownika != null && !idPracownika.equals("")) {
				where.append(" and p.id_pracownika = ? ");
				parametry.add(idPracownika);
			}

			if (dataOd != null && !dataOd.equals("")) {
				where.append(" and wy.data_wywiadu >= ? ");
				parametry.add(dataOd);
			}
			if (dataDo != null && !dataDo.equals("")) {
				where.append(" and wy.data_wywiadu <= ? ");
				parametry.add(dataDo);
			}
				where.append(" and wy.id_aktualizowanego is null ");
			break;
		case 2:
			select.append(",wy.NUMER as numer, wy.DATA_WYWIADU as data ");
			from.append(" join wywiad wy on wy.ID_OSOBY = o.ID_OSOBY ");
			if(wprowadzilOsobe){
				from.append("join PRACOWNIK p on p.ID_PRACOWNIKA = o.ID_WPROWADZAJACEGO ");
			}
			else{
				from.append("join PRACOWNIK p on p.ID_PRACOWNIKA = wy.ID_PRACOWNIKA ");
			}
			if (idPracownika != null && !idPracownika.equals("")) {
				where.append("and p.id_pracownika = ? ");
				parametry.add(idPracownika);
			}

			if (dataOd != null && !dataOd.equals("")) {
				where.append("and wy.data_wywiadu >= ? ");
				parametry.add(dataOd);
			}
			if (dataDo != null && !dataDo.equals("")) {
				where.append("and wy.data_wywiadu <= ? ");
				parametry.add(dataDo);
			}
			where.append("and wy.ID_AKTUALIZOWANEGO is not null ");
			break;
		case 3:
			select.append(",wn.NR_WNIOSKU as numer ,wn.TYP_WNIOSKU, wn.data, s.tekst " );
			from.append(" join WNIOSEK wn on wn.ID_OSOBY = o.ID_OSOBY ");
			from.append(" left join ZALACZNIK_DO_WNIOSKU zdw on zdw.id_wniosku = wn.id_wniosku and zdw.kod = 'ZCC' ");
			from.append(" left join slowo s on zdw.wartosc_varchar_2 = s.kod and s.id_slownika = 188");
			
			if(wprowadzilOsobe){	
				// With bezPrzypisania a left join keeps applications without a worker, and the
				// worker filter in the ON clause also lets null workers through.
				if (bezPrzypisania){
					from.append(" left join PRACOWNIK p on  o.ID_WPROWADZAJACEGO = p.ID_PRACOWNIKA  ");
				}
				else
					from.append(" join PRACOWNIK p on  o.ID_WPROWADZAJACEGO = p.ID_PRACOWNIKA  ");
			}
			else{
				if (bezPrzypisania){
					from.append(" left join PRACOWNIK p on wn.ID_PRACOWNIKA = p.ID_PRACOWNIKA  ");
				}
				else{
					from.append(" join PRACOWNIK p on wn.ID_PRACOWNIKA = p.ID_PRACOWNIKA  ");
				}
			}
			// This worker condition is appended to the PRACOWNIK join's ON clause, so its value
			// goes to parametryFrom, not parametry.
			if(bezPrzypisania && idPracownika != null && !idPracownika.equals("")){
				from.append(" and ( p.id_pracownika = ? or p.id_pracownika is null) ");
				parametryFrom.add(idPracownika);
			}
			else{
				if(!bezPrzypisania && idPracownika != null && !idPracownika.equals("")) {
					from.append(" and  p.id_pracownika = ? ");
					parametryFrom.add(idPracownika);
				}
				
			}
			
			
			if(dataOd != null && !dataOd.equals("")){
				where.append(" and wn.data >= ? ");
				parametry.add(dataOd);
			}
			if(dataDo != null && !dataDo.equals("")){
				where.append(" and wn.data <= ? ");
				parametry.add(dataDo);
			}
			if(typWniosku != null && !typWniosku.equals("")){
				where.append(" and wn.typ_wniosku like ? ");
				parametry.add(typWniosku);
			}
			String in1 = "";
			String in2 = "";
			// selected codes are those mapped to "1"; a dummy code closes each list
			if (celowki != null && celowki.containsValue("1")) {
				in1 = " zdw.WARTOSC_VARCHAR in (";
				// Keys and values must be Strings or the cast throws.
				for (Object obj : celowki.entrySet()) {
					Map.Entry object = (Map.Entry)obj;
					String s = (String)object.getKey();
					String v = (String)object.getValue();
					if("1".equals(v)){
					    in1 += "?,";
					    parametry.add(s);
					}
				}
				in1 += "'1234567890')";
		
			}
			if(inneCelowki != null && inneCelowki.containsValue("1")){
				in2 = " zdw.WARTOSC_VARCHAR_2 in (";
				for (Object obj : inneCelowki.entrySet()) {
					Map.Entry object = (Map.Entry)obj;
					String s = (String)object.getKey();
					String v = (String)object.getValue();
					if("1".equals(v)){
						in2 += "?,";
						parametry.add(s);
					}
				}
				in2 += "'1234567890')";
			}
			if(!in1.equals("") && !in2.equals("")){
				where.append(" and (" + in1 + " or " + in2 + ") ");
			} else if(!in1.equals("")){
				where.append(" and " + in1 + " ");
			} else if(!in2.equals("")){
				where.append(" and " + in2 + " ");
			}
			

			break;

		default:
			break;
		}
		if (grupaPrac != null && !grupaPrac.equals("")) {
			where.append(" and o.grupa_prac = ? ");
			parametry.add(grupaPrac.trim());
		}
		// Conditions added in the FROM clause sit before the WHERE clause in the final SQL, so
		// their values must come first in the bind list; prepending keeps placeholder order equal
		// to parameter order.
		parametry.addAll(0, parametryFrom);
			

		ResultSet rs = null;
		String sqlQuery = select.toString() + from.toString() + where.toString() +
		" order by o.nazwisko";
				
		try {
			PreparedStatement ps = con.prepareStatement(sqlQuery);
			for (int i = 0; i < parametry.size(); i++) {
				ps.setString(i + 1, parametry.get(i));
			}
			rs = ps.executeQuery();
			while (rs.next()) {
				HashMap mapa = new HashMap();
				addToMap(mapa, rs, "imie");
				addToMap(mapa, rs, "nazwisko");
				addToMap(mapa, rs, "miejscowosc");
				addToMap(mapa, rs, "ulica");
				addToMap(mapa, rs, "nr_domu");
				addToMap(mapa, rs, "nr_lokalu");
				addToMap(mapa, rs, "imiep");
				addToMap(mapa, rs, "nazwiskop");
				addToMap(mapa, rs, "numer");
				addToMap(mapa, rs, "data");
				addToMap(mapa, rs, "grupa_prac");
				// Only the application report selects these two columns, so reading them otherwise
				// would fail.
				if(iloscCzego == 3){
					addToMap(mapa, rs, "typ_wniosku");
					addToMap(mapa, rs, "tekst");
				}
					
				lista.add(mapa);
					
					
			}
			

		} catch (Exception e) {
			e.printStackTrace();
		}
		return lista;
	}


}
