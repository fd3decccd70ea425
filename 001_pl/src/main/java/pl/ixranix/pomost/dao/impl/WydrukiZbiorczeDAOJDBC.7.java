package pl.ixranix.pomost.dao.impl;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import pl.ixranix.pomost.util.DateUtils;

/**
 * JDBC query builders for summary printouts.
 */
public class WydrukiZbiorczeDAOJDBC {
	
	@SuppressWarnings("unchecked")
	public static List<HashMap<String, String>> getlistaOdwolanDoDecyzji(
			Connection con,String dataOd, String dataDo, String grupaPrac){
		
		
		List<HashMap<String, String>> lista = new ArrayList<HashMap<String, String>>();
		String sql = " select "
			+" odwolanie.id_odwolania as id_odwolania, "
			+" odwolanie.id_decyzji as id_decyzji, "
			+" odwolanie.urzed_nr_odw as urzed_nr_odw, "
			+" odwolanie.data_zlozenia as data_zlozenia, "
			+" decyzja_odwolawcza.data_podjecia as data_odwolania, "
			+" odwolanie.tresc_odwolania as tresc_odwolania , "
			+" decyzja.urz_nr as numer_decyzji, "
			+" osoba.imie as imie, "
			+" osoba.nazwisko as nazwisko, "
			+" osoba.pesel as pesel, "
			+" decyzja_odwolawcza.urzed_nr_odw  as do_urzed_nr_odw, "
			+" decyzja_odwolawcza.data_podjecia as do_data_podjecia, "
			+" decyzja_odwolawcza.kod_rodzaju_dec_odw as do_kod_rodzaju_dec_odw, "
			+" decyzja_odwolawcza.uzasadnienie as do_uzasadnienie   "
			
			+" from "
			+" odwolanie "
			+" join decyzja on decyzja.id_decyzji=odwolanie.id_decyzji"
			+" _replace_where_part_"
			+" join osoba on osoba.id_osoby=decyzja.id_osoby "
			+" left join decyzja_odwolawcza on decyzja_odwolawcza.id_odwolania=odwolanie.id_odwolania ";
		
		//Warunki
		String wherePart=" and 1=1 ";
		List<String> parametry = new ArrayList<String>();
	
		if((null!=dataOd) && (dataOd.length()>0)){			
			wherePart =" and odwolanie.data_zlozenia >=?";
			parametry.add(dataOd);
		}
		
		
		if((null!=dataDo) && dataDo.length()>0){			
			wherePart+=" and odwolanie.data_zlozenia  <=?";
			parametry.add(dataDo);
		}
		if((grupaPrac!=null) && !grupaPrac.equals("")){			
			wherePart+=" and osoba.grupa_prac = ? ";
			parametry.add(grupaPrac);
		}
		

		// The conditions are placed inside the decyzja join clause rather than a where clause, so
		// they restrict the joined rows.
		sql = sql.replace("_replace_where_part_", wherePart);
		ResultSet rs = null;
		try {			
			rs = wykonaj(con, sql, parametry);
			while (rs.next()){				
				HashMap<String, String> mapa= new HashMap<String, String>();				
				addToMap(mapa,rs,"id_odwolania");
				addToMap(mapa,rs,"id_decyzji");
				addToMap(mapa,rs,"urzed_nr_odw");
				addToMap(mapa,rs,"data_zlozenia");
				addToMap(mapa,rs,"data_odwolania");
				addToMap(mapa,rs,"tresc_odwolania");
				addToMap(mapa,rs,"numer_decyzji");
				addToMap(mapa,rs,"imie");
				addToMap(mapa,rs,"nazwisko");
				addToMap(mapa,rs,"pesel");
				addToMap(mapa,rs,"do_urzed_nr_odw");
				addToMap(mapa,rs,"do_data_podjecia");
				addToMap(mapa,rs,"do_kod_rodzaju_dec_odw");
				addToMap(mapa,rs,"do_uzasadnienie");			
				lista.add(mapa);

			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}finally{
			try {
				if(null!=rs)rs.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return lista;
	}
	@SuppressWarnings("unchecked")
	private static void addToMap(Map mapa ,ResultSet rs,String key) throws SQLException{
		// Empty or missing values become "&nbsp;", so the rows are meant for HTML output.
		mapa.put(key, get(rs,key,"&nbsp;"));
	}

	/**
	 * Every parameter is bound as a string in list order; the statement is not closed here, only
	 * its result set is closed by the callers.
	 */
	private static ResultSet wykonaj(Connection con, String sql, List<String> parametry) throws SQLException{
		PreparedStatement ps = con.prepareStatement(sql);
		for (int i = 0; i < parametry.size(); i++) {
			ps.setString(i + 1, parametry.get(i));
		}
		return ps.executeQuery();
	}

	
	public static List<HashMap<String, String>> getListaOsobUsamodzielnien(
			Connection con,String dataOd, String dataDo, String grupaPrac){
			
			List<HashMap<String, String>> lista = new ArrayList<HashMap<String, String>>();

			String sql = " select "
				+" osoba.id_osoby as id_osoby, "
				+" osoba.imie as imie, "
				+" osoba.nazwisko as nazwisko, "
				+" osoba.pesel as pesel, "
				+" i_pr_usamodzielniania.id_programu as id_programu, "
				+" i_pr_usamodzielniania.data as data_programu, "
				+" i_pr_usamodzielniania.data_usamodzielnienia as data_konca_programu, "
				+" i_pr_usamodzielniania.nr_programu as numer_programu "
				
				+" from "
				+" i_pr_usamodzielniania "
				+" join osoba on osoba.id_osoby=i_pr_usamodzielniania.id_osoby_usamodzielnianej ";
			
			String wherePart = null;
			
			wherePart="where 1=1 ";
			List<String> parametry = new ArrayList<String>();
			
			if((null!=dataOd) && (dataOd.length()>0)){
				wherePart=" and i_pr_usamodzielniania.data >=?";
				parametry.add(dataOd);
			}
			
			
			if((null!=dataDo) && dataDo.length()>0){			
				wherePart+=" and i_pr_usamodzielniania.data  <=?";
				parametry.add(dataDo);
			}
			if((grupaPrac!=null) && !grupaPrac.equals("")){
				wherePart+=" and osoba.grupa_prac = ? ";
				parametry.add(grupaPrac);
			}

			if(null!=wherePart){
				sql+=wherePart;
			}
			
			ResultSet rs = null;

			try { 
				rs = wykonaj(con, sql, parametry);
				while (rs.next()){
					
					HashMap<String, String> mapa= new HashMap<String, String>();
					
						
						String id_osoby = get(rs,"id_osoby");
						mapa.put("id_osoby", id_osoby);

						String imie = get(rs,"imie","&nbsp;");
						mapa.put("imie", imie);

						String nazwisko = get(rs,"nazwisko","&nbsp;");
						mapa.put("nazwisko", nazwisko);

						String pesel = get(rs,"pesel","&nbsp;");
						mapa.put("pesel", pesel);

						String id_programu = get(rs,"id_programu");
						mapa.put("id_programu", id_programu);

						String data_programu = get(rs,"data_programu","&nbsp;");
						mapa.put("data_programu", data_programu);

						String data_konca_programu = get(rs,"data_konca_programu","&nbsp;");
						mapa.put("data_konca_programu", data_konca_programu);
						
						String numer_programu = get(rs,"numer_programu","&nbsp;");
						mapa.put("numer_programu", numer_programu);
						
						lista.add(mapa);

				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}finally{
				try {
					if(null!=rs)rs.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			return lista;
		}


	/**
	 * Blank values become an empty string, used for ids that are not shown in the output.
	 */
	private static String get(ResultSet rs ,String element) throws SQLException{
		return get(rs,element,"");
	}


	/**
	 * Values are trimmed; null or blank values give the default zam instead.
	 */
	private static String get(ResultSet rs ,String element,String zam) throws SQLException{
		String zwr = rs.getString(element);
		if((null ==zwr ) || (zwr.trim().length() == 0)){			
			return zam;
		}
		
		return zwr.trim();
		
	}
	
	public static Map getZasilkiCeloweByCele(Connection con,String dataOd,String dataDo,String grupaPrac){
		
		
		Map mapa = new HashMap();
		
		String sql = "select sum(COALESCE(zalacznik_do_swiadczenia.wartosc_numeric,swiadczenie.kwota)) as KWOTA, ZALACZNIK_DO_SWIADCZENIA.WARTOSC_VARCHAR as KOD " +
						"from swiadczenie " +
						"join ZALACZNIK_DO_SWIADCZENIA on swiadczenie.ID_SWIADCZENIA = ZALACZNIK_DO_SWIADCZENIA.ID_SWIADCZENIA " +
						"join harmonogram on harmonogram.id_swiadczenia = swiadczenie.id_swiadczenia ";
		
		//osoba is joined only when filtering by group
		if((grupaPrac!=null) && !grupaPrac.equals("")){
			// Aliases d and o are only defined here, so the o.grupa_prac condition below must stay
			// under the same check.
			sql+= "join decyzja d on d.id_decyzji = swiadczenie.id_decyzji " +
					"join osoba o on o.id_osoby = d.id_osoby ";
		}
					
		sql += "where swiadczenie.KOD_SWIADCZENIA = 'CELOWY_09' ";
		List<String> parametry = new ArrayList<String>();
		
		if((null!=dataOd) && (dataOd.length()>0)){			
			sql+=" and harmonogram.data_realizacji >=?";
			parametry.add(dataOd);
		}
		
		if((null!=dataDo) && (dataDo.length()>0)){			
			sql+=" and harmonogram.data_realizacji <=?";
			parametry.add(dataDo);
		}
		
		if((null!=grupaPrac) && !grupaPrac.equals("")){			
			sql+=" and o.grupa_prac = ? ";
			parametry.add(grupaPrac);
		}

		// The query text has no trailing space before this, so the preceding fragments must end
		// with a space.
		sql+= "group by ZALACZNIK_DO_SWIADCZENIA.WARTOSC_VARCHAR";		
		ResultSet rs = null;
		
		try {
			rs = wykonaj(con, sql, parametry);
			while (rs.next()){
				String kodSwi =  rs.getString("KOD");
				// The cast assumes the driver returns the sum as BigDecimal; a different type ends
				// up in the catch block and stops reading rows.
				BigDecimal kwotaCel = (BigDecimal)rs.getObject("KWOTA");
				// A null sum is stored as zero so callers always get a number for each code.
				if(null==kwotaCel)kwotaCel = new BigDecimal(0);
				mapa.put(kodSwi, kwotaCel);
				
			}
			
			
		}
		catch (Exception e) {
			e.printStackTrace();
		}finally{
			try {
				if(null!=rs)rs.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			
			
		}
		return mapa;
		
	}
	
	public static List getBezdomneLista(Connection con,String dataOd,String dataDo,Set podmioty,boolean daneZwywiadu,boolean patrzecNaZakresDatWywiadu,boolean czyRozbicNaPodmioty, String stanSwiadczenia, String grupaPrac){
		String sqldataOd = null;
		String sqldataOdWywiad = null;
		String sqldataDo = null;
		String sqldataDoWywiad = null;
		
		
		String dadtaodW_="1900-01-01";
		String dadtadoW_="3000-01-01";		
		// A null or non-date bound falls back to 1900-01-01 or 3000-01-01, so both date conditions
		// are always present in the query.
		String dadtaod_= (dataOd !=null  && DateUtils.isDate(dataOd))  ? dataOd : "1900-01-01";
		String dadtado_= ((dataDo !=null  && DateUtils.isDate(dataDo))) ? dataDo : "3000-01-01";

		// Unless the caller asks to limit interviews to the report range, the interview bounds
		// stay at 1900-01-01 to 3000-01-01 and every interview counts.
		if(patrzecNaZakresDatWywiadu){
			dadtadoW_=dadtado_;
			dadtaodW_=dadtaod_;
		}

		// In MessageFormat a doubled apostrophe yields one literal quote, so this becomes
		// h.data_realizacji>='2020-01-01' for dataOd "2020-01-01". The date goes into the SQL text
		// rather than a bound parameter, and it is only used when DateUtils.isDate accepted it.
		sqldataOd=MessageFormat.format("h.data_realizacji>=''{0}'' ", dadtaod_);
		sqldataDo=MessageFormat.format("h.data_realizacji<=''{0}'' ", dadtado_);
		sqldataOdWywiad=MessageFormat.format("w.data_wywiadu>=''{0}'' ", dadtaodW_);
		sqldataDoWywiad=MessageFormat.format("w.data_wywiadu<=''{0}'' ", dadtadoW_);	
		
		Iterator it = null;
		StringBuffer sbPodmioty = new StringBuffer(" ");
		List<String> parametryPodmiotow = new ArrayList<String>();
		List<String> parametry = new ArrayList<String>();
		
		// podmioty must not be null; its elements are cast to String.
		it = podmioty.iterator();
		
		boolean bylWpetli=false;
		// With an empty set no IN clause is built, so the entity filter adds nothing rather than
		// an empty "in ()".
		if(it.hasNext()){
			bylWpetli=true;
			sbPodmioty.append("and p.id_podmiotu in (");
		
		}
		while(it.hasNext()) {
			
			String podmiotId=(String)it.next();
			sbPodmioty.append("?");
			parametryPodmiotow.add(podmiotId);
			
			// A comma goes between placeholders only, e.g. three ids give "in (?,?,?)".
			if(it.hasNext())sbPodmioty.append(",");
			
		}
		if(bylWpetli){
			sbPodmioty.append(") ");
		}

			
			StringBuffer sbQuery =new StringBuffer("select o.id_osoby, o.imie as imie, o.nazwisko as nazwisko ");
			if(czyRozbicNaPodmioty){
				sbQuery.append(", p.nazwa as podmiotn ");
			}
			sbQuery.append(",sum(h.kwota) as kwota "
					+",sum(h.kwota_centralna) as kwota_centralna "
					+",sum (h.odplatnosc) as odplatnosc  ");
			
			sbQuery.append("from harmonogram h join swiadczenie s on h.id_swiadczenia=s.id_swiadczenia ");
			sbQuery.append("join osoba o on s.id_na_kogo =o.id_osoby ");
			sbQuery.append("join decyzja d on s.id_decyzji =d.id_decyzji and d.w_sprawie not like '%Um_Zaw%'   ");
			
			if(czyRozbicNaPodmioty){
				sbQuery.append("left join podmiot_gosp p on p.id_podmiotu=h.id_odbiorcy_instytucja  ");
			}
			sbQuery.append("where ");
			
			
			// "0" adds no status condition and "5" matches status 1 or 2; any other value is bound
			// as the status itself. A null stanSwiadczenia throws here, before the try block.
			if(!stanSwiadczenia.equals("0")){
				if(stanSwiadczenia.equals("5")){
					sbQuery.append(MessageFormat.format("(h.status = 1 or h.status = 2) and ", new Object[0]));
				}else{
					sbQuery.append("h.status =? and ");
					parametry.add(stanSwiadczenia);
				}
			}			
			sbQuery.append(new StringBuffer().append(sqldataOd).append(" and ").append(sqldataDo).toString());
			
			if(!daneZwywiadu){
				sbQuery.append(" and o.czy_bezdomny = 1 ");
			}
			if(daneZwywiadu){
				sbQuery.append("and exists (select w.id_wywiadu from wywiad w join wywiad_osoba wo on w.id_wywiadu=wo.id_wywiadu     ");
				sbQuery.append("where  w.kod_tyt_zasiedlenia='0' and wo.id_osoby=o.id_osoby and w.data_wywiadu = ");
				sbQuery.append(" (select max(ww.data_wywiadu) from wywiad ww join wywiad_osoba wwo on ww.id_wywiadu=wwo.id_wywiadu and wwo.id_osoby=o.id_osoby and ");
				// The subquery picks the latest interview for this person within the interview
				// range; only that interview is then checked for kod_tyt_zasiedlenia '0'.
				sbQuery.append(MessageFormat.format(" ww.data_wywiadu>=''{0}'' and ww.data_wywiadu<=''{1}'') and ",dadtaodW_,dadtadoW_));
				sbQuery.append(new StringBuffer().append(sqldataOdWywiad).append(" and ").append(sqldataDoWywiad).toString());
				sbQuery.append(") ");
			}
			
			if((grupaPrac!=null) && !grupaPrac.equals("")){
				sbQuery.append(" and o.grupa_prac = ? ");
				parametry.add(grupaPrac);
			}
			// Entity ids are bound last because their placeholders are appended after the status
			// and group placeholders; the order of parametry must match the order of "?" in the
			// text.
			if(czyRozbicNaPodmioty){
				sbQuery.append(sbPodmioty);
				parametry.addAll(parametryPodmiotow);
			}
			sbQuery.append(" group by o.id_osoby,o.imie,o.nazwisko");
			// p.nazwa is selected in this case, so it must also be in the group by.
			if(czyRozbicNaPodmioty){
				sbQuery.append(",p.nazwa");
			}

			sbQuery.append("  order by o.nazwisko ");
		
		
		Map wynikWiersz = new HashMap();
		ResultSet rs = null;
		List listaBezdomnych = new ArrayList();
		try {
			
			rs = wykonaj(con, sbQuery.toString(), parametry);
			while (rs.next()){
				
				String imie = rs.getString("imie");
				String nazwisko = rs.getString("nazwisko");
				// podmiotn exists in the result only when the query was split by entity.
				String podmiot = czyRozbicNaPodmioty ? rs.getString("podmiotn") : null;
				// getDouble returns 0 for a SQL NULL sum, so people without amounts show 0 rather
				// than null.
				double sumaOdplatnosci = rs.getDouble("odplatnosc");
				double sumaKwot= rs.getDouble("kwota");
				double sumaKwotCentralnych= rs.getDouble("kwota_centralna");
				
				wynikWiersz.put("imie", imie);
				wynikWiersz.put("nazwisko", nazwisko);
				wynikWiersz.put("podmiot", podmiot);
				
				wynikWiersz.put("kwota",new Double(sumaKwot));
				wynikWiersz.put("kwota_centralna",new Double(sumaKwotCentralnych));
				
				wynikWiersz.put("odplatnosc",new Double(sumaOdplatnosci));
				
				listaBezdomnych.add(wynikWiersz);
	
				// A fresh map is needed for the next row because the one just filled is already
				// held by the list; writing into it again would overwrite that earlier row.
				wynikWiersz=new HashMap();	
			}
			
		}
		catch (Exception e) {
			e.printStackTrace();
		}finally{
			try {
				if(null!=rs)rs.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			
			
		}
		return listaBezdomnych;
	
		
	}

}
