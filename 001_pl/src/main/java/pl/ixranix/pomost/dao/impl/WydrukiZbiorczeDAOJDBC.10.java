package pl.ixranix.pomost.dao.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.module.wydruki.action.KwotaMiesiac;
import pl.ixranix.pomost.module.wydruki.action.PozycjaRaportu;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.util.AdresUtils;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Report-building queries that read result sets and assemble report rows and maps.
 */
public class WydrukiZbiorczeDAOJDBC {
	
	/*
	 * Wywiady aktualne dla rodzin niepelnych, przesiane o istnienie jednego lub wszystkich dzieci spelniajacych kryterium wieku
	 */

	public static List getAktualneWywiadyDlaRodzinNiepelnych(Connection con, 
			String dataWywiaduOd, String dataWywiaduDo, String dataHarOd, String dataHarDo, String wiekDzieckaOd,
			String wiekDzieckaDo, String kodPozycjiPracy, String idPracownika, String kryteriumWiekuDzieci, List skladyRodziny, String grupaPrac) {

		List lista = new ArrayList();
		String dataUrOd = "1900-01-01";
		String dataUrDo = DateUtils.getActualDate();
		int wiekOd = 0;
		int wiekDo = 199;
		try {
			wiekOd = Integer.parseInt(wiekDzieckaOd);
			int rok = DateUtils.getActualYear();
			rok -= wiekOd;
			dataUrDo = rok + "-12-31";
		} catch (Exception e) {
		}
		try {
			wiekDo = Integer.parseInt(wiekDzieckaDo);
			int rok = DateUtils.getActualYear();
			rok -= wiekDo;
			dataUrOd = rok + "-01-01";
		} catch (Exception e) {
		}

		List<Object> parametry = new ArrayList<Object>();
		List<Object> parametrySklady = new ArrayList<Object>();
		String whereKodSklady = "  ";
		if ( (skladyRodziny != null) && (skladyRodziny.size() > 0)) {
			whereKodSklady = " and wywiad.KOD_SKLADU_RODZINY in (";
			whereKodSklady += "";
			for (Object object : skladyRodziny) {
				whereKodSklady += "?,";
				parametrySklady.add(object);
			}
			whereKodSklady += "55555" + ")";
		}

		String sql = "  select  wywiad.id_osoby as idosoby,  max(wywiad.data_wywiadu) as datawywiadu  " +
				",max(wywiad.id_wywiadu) as id_wywiadu " +
				" ,max(wywiad.numer) as numer_wywiadu " +
				" from  wywiad  join wywiad_osoba on wywiad.id_osoby=wywiad_osoba.id_osoby ";
		
		if(grupaPrac != null && !grupaPrac.equals("")) {
			sql += " join osoba o on wywiad.id_osoby = o.id_osoby and o.grupa_prac = ? ";
			parametry.add(grupaPrac);
		}
				
		sql +=  " where  wywiad.czy_niepelna = 't' "+
				whereKodSklady;
		parametry.addAll(parametrySklady);

		if ( (kodPozycjiPracy != null) && (kodPozycjiPracy.trim().length() > 0)) {
			if ( (kodPozycjiPracy.trim()).equals("2lub3")) {
				sql += "     and ((select wywiad_osoba.kod_pozycji_na_rynku_pracy from wywiad_osoba where wywiad_osoba.id_osoby=wywiad.id_osoby and wywiad_osoba.id_wywiadu=wywiad.id_wywiadu) =2 or (select wywiad_osoba.kod_pozycji_na_rynku_pracy from wywiad_osoba where wywiad_osoba.id_osoby=wywiad.id_osoby and wywiad_osoba.id_wywiadu=wywiad.id_wywiadu) =3) ";
			} else {
				sql += "     and (select wywiad_osoba.kod_pozycji_na_rynku_pracy from wywiad_osoba where wywiad_osoba.id_osoby=wywiad.id_osoby and wywiad_osoba.id_wywiadu=wywiad.id_wywiadu)= ? ";
				parametry.add(kodPozycjiPracy);
			}
		}
		if (DateUtils.isDate(dataWywiaduOd)) {
			sql += " and wywiad.data_wywiadu >= ? ";
			parametry.add(dataWywiaduOd);
		}
		if (DateUtils.isDate(dataWywiaduDo)) {
			sql += " and wywiad.data_wywiadu <= ? ";
			parametry.add(dataWywiaduDo);
		}
		if ( (idPracownika != null) && (idPracownika.trim().length() > 0)) {
			sql += " and wywiad.id_pracownika = ? ";
			parametry.add(idPracownika);
		}
		sql +=  " and (select count(wo2.id_osoba_wywiad) from wywiad_osoba wo2 where wo2.id_wywiadu=wywiad.id_wywiadu)>1 " +
				"   and exists  (    select wo3.id_osoba_wywiad     " +
				" from          wywiad_osoba wo3             " +
				" join osoba on osoba.id_osoby=wo3.id_osoby ";

		if (kryteriumWiekuDzieci.equals("przyn_jednego")) {
			if (DateUtils.isDate(dataUrOd)) {
				sql += " and osoba.data_ur>='" + dataUrOd + "' ";
			}
			if (DateUtils.isDate(dataUrDo)) {
				sql += " and osoba.data_ur<='" + dataUrDo + "' ";
			}
		}
		sql +=  " 	            join swiadczenie on swiadczenie.id_na_kogo=wo3.id_osoby  "+
				" 	            join harmonogram on harmonogram.id_swiadczenia=swiadczenie.id_swiadczenia ";
		if (DateUtils.isDate(dataHarOd)) {
			sql += " and harmonogram.data_za >= ? ";
			parametry.add(dataHarOd);
		}
		if (DateUtils.isDate(dataHarDo)) {
			sql += " and harmonogram.data_za <= ? ";
			parametry.add(dataHarDo);
		}
		sql +=  " 	       where           " +
				" wo3.id_wywiadu=wywiad.id_wywiadu           " +
				" and (wo3.kod_pokr_z_glw_rodz='03' or  wo3.kod_pokr_z_glw_rodz='04')  "+
				")		 ";

		if (kryteriumWiekuDzieci.equals("wszystkich")) {
			sql += "   and not exists  (    select wo4.id_osoba_wywiad     " +
					" from          wywiad_osoba wo4             " +
					" join osoba on osoba.id_osoby=wo4.id_osoby ";
			if (DateUtils.isDate(dataUrOd) && DateUtils.isDate(dataUrDo)) {
				sql += " and ( osoba.data_ur<='" + dataUrOd + "' or osoba.data_ur>='" + dataUrDo + "' )";
			}
			sql +=  " 	       where           " +
					" wo4.id_wywiadu=wywiad.id_wywiadu           " +
					" and (wo4.kod_pokr_z_glw_rodz='03' or  wo4.kod_pokr_z_glw_rodz='04')  "+
					")		 ";
		}
		sql += " group by  wywiad.id_rodziny,  wywiad.id_osoby   ";

		ResultSet rs = null;

		try {
			PreparedStatement ps = con.prepareStatement(sql);
			for (int i = 0; i < parametry.size(); i++) {
				ps.setObject(i + 1, parametry.get(i));
			}
			rs = ps.executeQuery();
			while (rs.next()) {
				HashMap mapa;
				mapa = new HashMap();
				addToMap(mapa, rs, "id_wywiadu");
				addToMap(mapa, rs, "idosoby");
				addToMap(mapa, rs, "datawywiadu");
				addToMap(mapa, rs, "numer_wywiadu");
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

	public static List getListaOsobZCelowkami(Connection con, String dataHarmOd, String dataHarmDo, String rodzajCelowki, String sortowanie, String grupaPrac) {
		List lista = new ArrayList();

		String sql =
			"  select  " +
			"osoba.imie as imie, " +
			" osoba.nazwisko as nazwisko, " +
			" osoba.pesel as pesel, " +
			" wniosek.rodzaj_celowki as rodzaj_celowki, " +
			" wniosek.nr_wniosku as nr_wniosku, " +
			" wniosek.data as data_wniosku, " +
			" decyzja.urz_nr as nr_decyzji, " +
			" decyzja.data_podjecia as data_decyzji, " +
			" harmonogram.data_za as data_za_harmonogram,  "+
			"   ZALACZNIK_DO_SWIADCZENIA.WARTOSC_VARCHAR as kod_celu_swiadczenia, "+
			" sum(COALESCE(zalacznik_do_swiadczenia.wartosc_numeric,swiadczenie.kwota)) as kwota_swiadczenia " +
			" from  harmonogram " +
			" join swiadczenie on swiadczenie.id_swiadczenia=harmonogram.id_swiadczenia "+
			" left join ZALACZNIK_DO_SWIADCZENIA on swiadczenie.ID_SWIADCZENIA = ZALACZNIK_DO_SWIADCZENIA.ID_SWIADCZENIA "+
			" join decyzja on decyzja.id_decyzji=swiadczenie.id_decyzji "+
			" join wniosek on wniosek.id_wniosku=decyzja.id_wniosku "+
			" join osoba on swiadczenie.id_na_kogo=osoba.id_osoby "+
			" where  "+
			" swiadczenie.kod_swiadczenia like '%CEL%' "+
			" and harmonogram.data_za >= ? " +
			" and harmonogram.data_za <= ? ";

			boolean filtrGrupy = grupaPrac != null && !grupaPrac.equals("");
			if (filtrGrupy) {
				sql += " and osoba.grupa_prac = ? ";
			}

			boolean filtrRodzaju = (rodzajCelowki != null) && (!rodzajCelowki.trim().equals("wszystkie"));
			if (filtrRodzaju) {
				sql+= " and wniosek.rodzaj_celowki = ?";
			}



			sql+= " group by " +
			"   osoba.imie, " +
			" osoba.nazwisko, " +
			" osoba.pesel, " +
			" wniosek.rodzaj_celowki, " +
			" wniosek.nr_wniosku, " +
			" wniosek.data, " +
			"  decyzja.urz_nr, "+
			"  decyzja.data_podjecia, " +
			" harmonogram.data_za, "+ 
			"  ZALACZNIK_DO_SWIADCZENIA.WARTOSC_VARCHAR"+
			"		 ";

			if ( sortowanie != null && sortowanie.trim().length() > 0
					&& sortowanie.trim().matches("(?i)[\\w.]+(\\s+(asc|desc))?(\\s*,\\s*[\\w.]+(\\s+(asc|desc))?)*"))
				sql += " order by " + sortowanie;


			ResultSet rs = null;

			try {
				PreparedStatement ps = con.prepareStatement(sql);
				int indeks = 1;
				ps.setString(indeks++, dataHarmOd);
				ps.setString(indeks++, dataHarmDo);
				if (filtrGrupy) {
					ps.setString(indeks++, grupaPrac);
				}
				if (filtrRodzaju) {
					ps.setString(indeks++, rodzajCelowki);
				}
				rs = ps.executeQuery();
				while (rs.next()) {
					String rodzaj_celowki=get(rs, "rodzaj_celowki", "ZWYKLY");
					rodzaj_celowki = rodzaj_celowki.toLowerCase();
					HashMap<String, String> mapa;
					mapa = new HashMap<String, String>();
					addToMap(mapa, rs, "imie");
					addToMap(mapa, rs, "nazwisko");
					addToMap(mapa, rs, "pesel");
					mapa.put("rodzaj_celowki", rodzaj_celowki);
					addToMap(mapa, rs, "nr_wniosku");
					addToMap(mapa, rs, "data_wniosku");
					addToMap(mapa, rs, "nr_decyzji");
					addToMap(mapa, rs, "data_decyzji");
					addToMap(mapa, rs, "data_za_harmonogram");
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

	public static List<PozycjaRaportu> raportMieszkaniowy(Connection connection, String dataOd, String dataDo,
			Map<String, String> parametry, String grupaPrac) {

		Map<Integer, PozycjaRaportu> mapPr = new HashMap<Integer, PozycjaRaportu>();
		String swiadczenia = parametry.get("swiadczenia");
		String podmioty = parametry.get("podmioty");

		String swiadczeniaString="";
		String podmiotString="";
		String grupaString="";

		if (swiadczenia.length() > 2) {

			swiadczeniaString = new StringBuilder(" AND S.KOD_SWIADCZENIA IN ").append(swiadczenia).toString();
		}
		if (podmioty.length() > 2) {

			podmiotString = new StringBuilder(" AND H.ID_ODBIORCY_INSTYTUCJA IN ").append(podmioty).toString();
		}
		if(grupaPrac != null && !grupaPrac.equals("")) {
			grupaString = " and o.grupa_prac = ? ";
		}

		String sql = new StringBuilder(
				"select  o.ID_OSOBY AS ID, o.IMIE as IMIE , o.NAZWISKO as NAZWISKO,o.NR_DOMU as NR_DOMU, o.NR_LOKALU as NR_LOKALU, o.ULICA as ULICA,o.MIEJSCOWOSC as MIEJSCOWOSC,o.KOD_POCZTOWY as KOD_POCZTOWY ,extract (month FROM h.DATA_REALIZACJI) as MIESIAC, SUM (H.KWOTA) as KWOTAS ,SUM (H.KWOTA_CENTRALNA) as KWOTAC FROM SWIADCZENIE S JOIN HARMONOGRAM H ON S.ID_SWIADCZENIA = h.ID_swiadczeniA AND H.DATA_REALIZACJI between ")
				.append(dataOd).append(" AND ").append(dataDo).append(swiadczeniaString).append(podmiotString).append("join osoba o on o.ID_OSOBY = s.ID_NA_KOGO ").append(grupaString).append("group by ID,IMIE,NAZWISKO,MIESIAC,NR_DOMU,NR_LOKALU,ULICA,MIEJSCOWOSC,KOD_POCZTOWY").toString();


		try {
			PreparedStatement ps = connection.prepareStatement(sql);
			if (grupaString.length() > 0) {
				ps.setString(1, grupaPrac);
			}
			ResultSet rs = ps.executeQuery();

			while (rs.next()) {
				Integer idOsoby = rs.getInt("ID");
				String imie = rs.getString("IMIE");
				String nazwisko = rs.getString("NAZWISKO");
				Double kwotaZaMiesiacS = rs.getDouble("KWOTAS");
				Double kwotaZaMiesiacC = rs.getDouble("KWOTAC");

				Integer miesiac = rs.getInt("MIESIAC");
				String nrDomu = rs.getString("NR_DOMU");
				String nrLokalu = rs.getString("NR_LOKALU");
				String ulica = rs.getString("ULICA");
				String miejscowosc = rs.getString("MIEJSCOWOSC");
				String kodPocztowy = rs.getString("KOD_POCZTOWY");

				Osoba tempOsoba = new Osoba();
				tempOsoba.setKodPocztowy(kodPocztowy);
				tempOsoba.setMiejscowosc(miejscowosc);
				tempOsoba.setUlica(ulica);
				tempOsoba.setNrDomu(nrDomu);
				tempOsoba.setNrLokalu(nrLokalu);
				String[] adres = AdresUtils.getAdresSafeMode(tempOsoba);
				String adres1StringHtml="";
				for (String czesc : adres) {
					adres1StringHtml += czesc+"<br>";
				}

				PozycjaRaportu pr = mapPr.get(idOsoby);

				if (pr == null) {
					pr = new PozycjaRaportu();
					pr.setMiesiac(new KwotaMiesiac());
					pr.setImie(imie);
					pr.setNazwisko(nazwisko);
					pr.setAdres(adres1StringHtml);
					pr.addSuma(kwotaZaMiesiacS);
					pr.addSuma(kwotaZaMiesiacC);
					pr.getMiesiac().setS(miesiac, kwotaZaMiesiacS);
					pr.getMiesiac().setC(miesiac, kwotaZaMiesiacC);
					mapPr.put(idOsoby, pr);
				}
				else {
					pr.addSuma(kwotaZaMiesiacS);
					pr.addSuma(kwotaZaMiesiacC);
					pr.getMiesiac().setS(miesiac, kwotaZaMiesiacS);
					pr.getMiesiac().setC(miesiac, kwotaZaMiesiacC);
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		List<PozycjaRaportu> lPr = new ArrayList<PozycjaRaportu>(mapPr.values());
		return lPr;
	}	
}
