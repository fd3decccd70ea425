package pl.ixranix.pomost.dao.impl;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Pattern;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;

// Queries that build lists of decisions and persons for the summary printouts.
public class WydrukiZbiorczeDAOJDBC {

	/**
	 * Accepts only comma-separated column names (letters, digits, underscore, dot), each
	 * optionally followed by asc or desc in any case; anything else, such as parentheses or
	 * quotes, fails the match.
	 */
	private static final Pattern SORTOWANIE = Pattern.compile(
			"\\s*[\\w.]+(\\s+(?i:asc|desc))?\\s*(,\\s*[\\w.]+(\\s+(?i:asc|desc))?\\s*)*");

	/**
	 * The sort text is appended to SQL verbatim, so it is used only when it matches the whole
	 * pattern; null or non-matching input leaves the query unsorted.
	 */
	private static boolean isPoprawneSortowanie(String sortowanieWg) {
		return sortowanieWg != null && SORTOWANIE.matcher(sortowanieWg).matches();
	}

	public static List<HashMap<String,String>> listaOsobDecyzjeNaUmieszczenie(Connection con,
			String typDecyzjiDps, String typSprawy, String sposobZarejestrowaniaDecyzjiDps,
			String dataPodDecyzjiOd, String dataPodDecyzjiDo, String sortowanieWg) {
		List<HashMap<String,String>> lista = new ArrayList<HashMap<String,String>>();
		String sql = " select  osoba.id_osoby as id_osoby, "
				+ "  osoba.imie as imie, "
				+ "  osoba.nazwisko as nazwisko, "
				+ "  osoba.pesel as pesel, "
				+ " decyzja.id_decyzji as id_decyzji, "
				+ "  decyzja.typ_decyzji_do_dps as typ_decyzji_do_dps, "
				+ " decyzja.sposob_zarejestrowania_dec_dps as sposob_zarejestrowania_dec_dps, "
				+ " wniosek.typ_sprawy as typ_sprawy, "
				+ " wniosek.nr_wniosku as nr_wniosku, "
				+ " decyzja.urz_nr as urz_nr, "
				+ "  decyzja.data_podjecia as data_podjecia, "
				+ "  decyzja.kod_rodzaju as kod_rodzaju_decyzji "
				+ "  from "
				+ "  decyzja "
				+ "  join wniosek on wniosek.id_wniosku=decyzja.id_wniosku "
				+ " join osoba on osoba.id_osoby=decyzja.id_osoby ";
		String wherePart = " where  decyzja.typ_decyzji_do_dps is not null  ";
		// Date filters are added only when DateUtils.isDate accepts the text; an invalid date
		// silently drops that bound rather than failing.
		if (dataPodDecyzjiOd != null && DateUtils.isDate(dataPodDecyzjiOd))
			wherePart += " and decyzja.data_podjecia >= '" + dataPodDecyzjiOd + "' ";
		if (dataPodDecyzjiDo != null && DateUtils.isDate(dataPodDecyzjiDo))
			wherePart += " and decyzja.data_podjecia <= '" + dataPodDecyzjiDo + "' ";
		if (typSprawy != null && typSprawy.length()>0)
			wherePart += " and wniosek.typ_sprawy = '" + typSprawy.replace("'", "''") + "' ";
		if (sposobZarejestrowaniaDecyzjiDps != null && sposobZarejestrowaniaDecyzjiDps.length()>0) {
			String sposob = sposobZarejestrowaniaDecyzjiDps.trim();
			// The value is spliced into SQL unquoted, so anything other than an optional minus and
			// digits returns an empty list instead of running a query.
			if (!sposob.matches("-?\\d+"))
				return lista;
			wherePart += " and decyzja.sposob_zarejestrowania_dec_dps = " + sposob + " ";
		}
		if (typDecyzjiDps != null && typDecyzjiDps.length()>0)
			wherePart += " and  decyzja.typ_decyzji_do_dps = '" + typDecyzjiDps.replace("'", "''") + "' ";
		if (wherePart != null)
			sql += wherePart;
		if (isPoprawneSortowanie(sortowanieWg))
			sql += " order by " + sortowanieWg + " ";
		
		ResultSet rs = null;
		try {
			rs = con.prepareStatement(sql).executeQuery();
			while(rs.next()) {
				HashMap<String,String> mapa = new HashMap<String,String>();
				addToMap(mapa, rs, "id_osoby");
				addToMap(mapa, rs, "imie");
				addToMap(mapa, rs, "nazwisko");
				addToMap(mapa, rs, "pesel");
				addToMap(mapa, rs, "id_decyzji");

				// Codes 1, 2 and 3 are replaced with labels; any other non-null value leaves no
				// typ_decyzji_do_dps key in the map at all.
				String typ_decyzji_do_dps = get(rs, "typ_decyzji_do_dps","&nbsp;");
				if (typ_decyzji_do_dps != null) {
					typ_decyzji_do_dps = typ_decyzji_do_dps.trim();
					if (typ_decyzji_do_dps.equals("1")) {
						mapa.put("typ_decyzji_do_dps", "Decyzja dot. skierowania");
					} else if (typ_decyzji_do_dps.equals("2")) {
						 mapa.put("typ_decyzji_do_dps", "Decyzja dot. odpłatności");
					} else if (typ_decyzji_do_dps.equals("3")) {
						mapa.put("typ_decyzji_do_dps", "Decyzja dot. umieszczenia");
					}
				}
				String typ_sprawy = get(rs, "typ_sprawy", "&nbsp;");
				if (typ_sprawy != null) {
					typ_sprawy = typ_sprawy.trim();
					if (typ_sprawy.equals("1")) {
						mapa.put("typ_sprawy", "człowiek z lokalnego powiatu - nasz DPS");
					} else if (typ_sprawy.equals("2")) {
						mapa.put("typ_sprawy", "człowiek z innego powiatu - nasz DPS");
					} else if (typ_sprawy.equals("3")) {
						mapa.put("typ_sprawy","człowiek z lokalnego powiatu -  DPS w innym powiecie");
					} else {
						mapa.put("typ_sprawy", "&nbsp;");
					}
				}
				String sposob_zarejestrowania_dec_dps = get(rs, "sposob_zarejestrowania_dec_dps","&nbsp;");
				if (sposob_zarejestrowania_dec_dps != null) {
					sposob_zarejestrowania_dec_dps = sposob_zarejestrowania_dec_dps.trim();
					if (sposob_zarejestrowania_dec_dps.equals("1")) {
						mapa.put("sposob_zarejestrowania_dec_dps","własna");
					} else if (sposob_zarejestrowania_dec_dps.equals("2")) {
						mapa.put("sposob_zarejestrowania_dec_dps", "obca");
					} else {
						mapa.put("sposob_zarejestrowania_dec_dps", "&nbsp;");
					}
				}
				addToMap(mapa, rs, "nr_wniosku");
				addToMap(mapa, rs, "urz_nr");
				addToMap(mapa, rs, "data_podjecia");
				addToMap(mapa, rs, "kod_rodzaju_decyzji");
				lista.add(mapa);
			}
		} catch (Exception ex) {
			// Any failure is only printed; rows read so far are still returned, so a broken query
			// looks like a short or empty list.
			ex.printStackTrace();
		} finally {
			// Only the result set is closed here; the statement from prepareStatement is not
			// closed.
			try {
				if (rs != null) rs.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		
		return lista;
		
	}
	
	public static List<HashMap<String,String>> getListaDecyzjiWedlugRodzaju(Connection con, 
			String dataListyOd, 
			String dataListyDo, 
			String dataPodDecyzjiOd, 
			String dataPodDecyzjiDo,
			String dataZatwierdzeniaDecyzjiOd,
			String dataZatwierdzeniaDecyzjiDo,
			String kodRodzajuDecyzji,
			String sortowanieWg,
			String kodPowoduOdmowy) {
		List<HashMap<String,String>> lista = new ArrayList<HashMap<String,String>>();
		String sql = " \t\tselect " +
				"\t\tdecyzja.id_decyzji as id_decyzji, " +
				"\t\tdecyzja.urz_nr as urz_nr, " +
				"\t\tdecyzja.data_podjecia as data_podjecia, " +
				"\t\tdecyzja.zatwierdzona as zatwierdzona, " +
				"\t\tdecyzja.kod_rodzaju as kod_rodzaju_decyzji, " +
				"\t\tswiadczenie.kod_swiadczenia as kod_swiadczenia, " +
				"\t\tlista.id_listy as id_listy, " +
				"\t\tlista.numer as numer_listy, " +
				"\t\tlista.data as data_listy, " +
				"\t\tosoba.id_osoby as id_osoby, " +
				"\t\tosoba.imie as imie, " +
				"\t\tosoba.nazwisko as nazwisko, " +
				"\t\tosoba.pesel as pesel " +
				"\t\tfrom " +
				"\t\tdecyzja " +
				"\t\tjoin osoba on osoba.id_osoby=decyzja.id_osoby " +
				"\t\tleft join swiadczenie on swiadczenie.id_decyzji=decyzja.id_decyzji " +
				"\t\tleft join harmonogram on harmonogram.id_swiadczenia=swiadczenie.id_swiadczenia " +
				"\t\tleft join pozycja_listy on pozycja_listy.id_harmonogramu=harmonogram.id_harmonogramu " +
				"\t\tleft join lista on lista.id_listy=pozycja_listy.id_listy ";
		// The decision-kind filter is always applied; a null code becomes the literal 'null'
		// rather than dropping the condition, so callers must pass a real code.
		String wherePart = " where  decyzja.kod_rodzaju =  '" + String.valueOf(kodRodzajuDecyzji).replace("'", "''") + "' " + " ";
		if (dataListyOd != null && DateUtils.isDate(dataListyOd))
			wherePart += " and lista.data >= '" + dataListyOd + "' ";
		if (dataListyDo != null && DateUtils.isDate(dataListyDo))
			wherePart += " and lista.data <= '" + dataListyDo + "' ";
		if (dataPodDecyzjiOd != null && DateUtils.isDate(dataPodDecyzjiOd))
			wherePart += " and decyzja.data_podjecia >= '" + dataPodDecyzjiOd + "' ";
		if (dataPodDecyzjiDo != null && DateUtils.isDate(dataPodDecyzjiDo))
			wherePart += " and decyzja.data_podjecia <= '" + dataPodDecyzjiDo + "' ";
		if (dataZatwierdzeniaDecyzjiOd != null && DateUtils.isDate(dataZatwierdzeniaDecyzjiOd))
			wherePart += " and decyzja.zatwierdzona >= '" + dataZatwierdzeniaDecyzjiOd + "' ";
		if (dataZatwierdzeniaDecyzjiDo != null && DateUtils.isDate(dataZatwierdzeniaDecyzjiDo))
			wherePart += " and decyzja.zatwierdzona <= '" + dataZatwierdzeniaDecyzjiDo + "' ";
		if (kodPowoduOdmowy != null && kodPowoduOdmowy.length()>0)
			wherePart += " and decyzja.kod_powodu_odmowy = '" + kodPowoduOdmowy.replace("'", "''") + "' ";
		if (wherePart != null)
			sql += wherePart;
		if (isPoprawneSortowanie(sortowanieWg))
			sql += " order by " + sortowanieWg + " ";
		
		// The left joins repeat a decision once per schedule entry on a list, so only the first
		// row per decision id is kept; with the caller's sort order that is whichever row comes
		// first.
		HashSet<Integer> setIdsDecyzji = new HashSet<Integer>();
		
		ResultSet rs = null;
		try {
			rs = con.prepareStatement(sql).executeQuery();
			while(rs.next()) {
				
				HashMap<String,String> mapa = new HashMap<String,String>();
				
				// each decision only once; rows without a valid id are skipped
				try {
					String id_harmonogramu = rs.getString("id_decyzji");
					// A null or non-numeric id throws inside this block and the row is skipped;
					// add returns false for an id already seen.
					if (!setIdsDecyzji.add(new Integer(id_harmonogramu))) {
						continue;
					}
				} catch (Exception e) {
					continue;
				}

				
				addToMap(mapa, rs, "id_decyzji");
				addToMap(mapa, rs, "urz_nr");
				addToMap(mapa, rs, "data_podjecia");
				addToMap(mapa, rs, "zatwierdzona");
				addToMap(mapa, rs, "kod_rodzaju_decyzji");
				addToMap(mapa, rs, "kod_swiadczenia");
				addToMap(mapa, rs, "id_listy");
				addToMap(mapa, rs, "numer_listy");
				addToMap(mapa, rs, "data_listy");
				addToMap(mapa, rs, "id_osoby");
				addToMap(mapa, rs, "imie");
				addToMap(mapa, rs, "nazwisko");
				addToMap(mapa, rs, "pesel");
				
				lista.add(mapa);
				
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				if (rs != null) rs.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		
		return lista;
		
	}
	
	public static List<HashMap<String,String>> getOsobyNiepelnosprawnePobSwiadczenia(Connection con, 
			String dataListyOd, 
			String dataListyDo,
			String dataOrzOd_od,
			String dataOrzOd_do,
			String dataOrzDo_od,
			String dataOrzDo_do) {
		List<HashMap<String,String>> lista = new ArrayList<HashMap<String,String>>();
		String joinLw2Part = " ";
		// With no valid end date the lw2 join gets no extra condition; this default is only kept
		// in a local and never reaches the SQL.
		String dataListyDo2 = "3000-01-01";
		if (DateUtils.isDate(dataListyDo)) {
			dataListyDo2 = dataListyDo;
			joinLw2Part += " and lw2.mndata <= '" + dataListyDo2 + "' ";
		}
		String sql = "  select "
				+" osoba.id_osoby as id_osoby, "
				+" osoba.imie as imie, "
				+" osoba.nazwisko as nazwisko, "
				+" osoba.pesel as pesel, "
				+" wywiad_osoba_schorzenie.data_orzeczenia_od as data_orzeczenia_od, "
				+" wywiad_osoba_schorzenie.data_orzeczenia_do as data_orzeczenia_do, "
				+" swiadczenie.id_swiadczenia as id_swiadczenia, "
				+" swiadczenie.kod_swiadczenia as kod_swiadczenia, "
				+" harmonogram.id_harmonogramu as id_harmonogramu, "
				+" harmonogram.data_za as data_za, "
				+" lista.numer as numer_listy, "
				+" lista.data as data_listy,"
				+"\t  coalesce(harmonogram.kwota, 0) as kwota_wlasne, "
				+" coalesce(harmonogram.kwota_centralna, 0) as kwota_centraln "
				+" from "
				+" osoba "
				+" join wywiad_osoba on wywiad_osoba.id_osoby=osoba.id_osoby "
				+"  join lw2 on lw2.wid=wywiad_osoba.id_wywiadu  " + joinLw2Part
				+" join wywiad_osoba_schorzenie on wywiad_osoba_schorzenie.id_osoba_wywiad=wywiad_osoba.id_osoba_wywiad "
				+"  "
				+" join swiadczenie on swiadczenie.id_na_kogo=osoba.id_osoby "
				+" join harmonogram on harmonogram.id_swiadczenia=swiadczenie.id_swiadczenia "
				+" join pozycja_listy on pozycja_listy.id_harmonogramu=harmonogram.id_harmonogramu "
				+" join lista on lista.id_listy=pozycja_listy.id_listy ";
		// Both list-date bounds are always added and are strict; a null argument becomes the text
		// "null" via String.valueOf, so the comparison is made against that literal instead of
		// being skipped.
		String wherePart = " where "
				+ " lista.data > '" + String.valueOf(dataListyOd).replace("'", "''") + "' "
				+ " and lista.data < '" + String.valueOf(dataListyDo).replace("'", "''") + "' ";
		if (dataOrzOd_od != null && DateUtils.isDate(dataOrzOd_od))
			wherePart += " and wywiad_osoba_schorzenie.data_orzeczenia_od > '" + dataOrzOd_od + "' ";
		if (dataOrzOd_do != null && DateUtils.isDate(dataOrzOd_do))
			wherePart += " and wywiad_osoba_schorzenie.data_orzeczenia_od < '" + dataOrzOd_do + "' ";
		if (dataOrzDo_od != null && DateUtils.isDate(dataOrzDo_od))
			wherePart += " and wywiad_osoba_schorzenie.data_orzeczenia_do > '" + dataOrzDo_od + "' ";
		if (dataOrzDo_do != null && DateUtils.isDate(dataOrzDo_do))
			wherePart += " and wywiad_osoba_schorzenie.data_orzeczenia_do < '" + dataOrzDo_do + "' ";
		
		if (wherePart != null)
			sql += wherePart;
		// Fixed ordering by surname, first name, period and list date, independent of any caller
		// input.
		sql += "order by nazwisko,imie,data_za,data_listy";
		
		// Joins through interviews and conditions can return a schedule entry several times, so
		// each id_harmonogramu is listed once.
		HashSet<Integer> setIdsHarmonogramu = new HashSet<Integer>();
		
		ResultSet rs = null;
		try {
			rs = con.prepareStatement(sql).executeQuery();
			while(rs.next()) {
				
				HashMap<String,String> mapa = new HashMap<String,String>();
				
				// each schedule entry only once; rows without a valid id are skipped
				try {
					String id_harmonogramu = rs.getString("id_harmonogramu");
					if (!setIdsHarmonogramu.add(new Integer(id_harmonogramu))) {
						continue;
					}
				} catch (Exception e) {
					continue;
				}
				
				addToMap(mapa, rs, "id_osoby");
				addToMap(mapa, rs, "imie");
				addToMap(mapa, rs, "nazwisko");
				addToMap(mapa, rs, "pesel");
				addToMap(mapa, rs, "kod_swiadczenia");
				addToMap(mapa, rs, "id_harmonogramu");
				addToMap(mapa, rs, "data_za");
				addToMap(mapa, rs, "kwota_wlasne");
				addToMap(mapa, rs, "kwota_centraln");
				addToMap(mapa, rs, "numer_listy");
				addToMap(mapa, rs, "data_listy");
				
				// A missing or unparsable amount counts as zero, though the SQL already coalesces
				// nulls to 0.
				BigDecimal kwota_wlasneBd = new BigDecimal(0);
				BigDecimal kwota_centralneBd = new BigDecimal(0);
				BigDecimal kwotaBd = new BigDecimal(0);

				try {
					String kwota_wlasne = rs.getString("kwota_wlasne");
					kwota_wlasneBd = new BigDecimal(kwota_wlasne);
				} catch (Exception e) {}
				
				try {
					String kwota_centralne = rs.getString("kwota_centraln");
					kwota_centralneBd = new BigDecimal(kwota_centralne);
				} catch (Exception e) {}
				
				// The printed total is own plus central funds, e.g. 120.50 + 300.00 gives 420.50,
				// formatted by NumberUtils.getProperPolishDouble.
				kwotaBd = kwota_wlasneBd.add(kwota_centralneBd);
				mapa.put("kwota", NumberUtils.getProperPolishDouble(kwotaBd));
				lista.add(mapa);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				if (rs != null) rs.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		
		return lista;
		
	}

}
