package pl.ixranix.pomost.dao.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
import pl.ixranix.pomost.util.constants.PozycjaListyConstant;
import pl.ixranix.pomost.util.objects.ZasilekBean;

public class WydrukiZbiorczeDAOJDBC {

	public static List getListaSkladek(Connection con, String dataOd, String dataDo, String typ, boolean bWyliczajPodstawe, String grupaPrac) {

		List listaWn = new ArrayList();
		if (dataOd == null || dataOd.length() < 1) {
			dataOd = "1980-01-01";
		}
		if (dataDo == null || dataDo.length() < 1) {
			dataDo = "3000-01-01";
		}

		String sqlPodstawa = "select distinct osoba.nazwisko as NAZWISKO,osoba.imie as IMIE, "
				+ "harmonogram.DATA_ZA as DATAH,harmonogram.KWOTA as SKLADKA,sum(h_podstawa.KWOTA) as PODSTAWA,harmonogram.ID_HARMONOGRAMU AS HARMONOGRAM from harmonogram "
				+ "left join swiadczenie on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia "
				+ "join osoba on swiadczenie.ID_NA_KOGO = osoba.id_osoby "
				+ "join swiadczenie swiadczenie_podstawa on swiadczenie.id_decyzji=swiadczenie_podstawa.id_decyzji "
				+ "and swiadczenie_podstawa.kod_swiadczenia not in ("
				+ ZasilkiUtils.buildKodyByZestaw2(31) + "," + ZasilkiUtils.buildKodyByZestaw2(30) + ") "
				+ " join harmonogram h_podstawa on h_podstawa.id_swiadczenia=swiadczenie_podstawa.id_swiadczenia "
				+ "and h_podstawa.data_za=harmonogram.data_za and h_podstawa.data_za between ? and ? "
				+ "where harmonogram.data_za between ? and ? "
				+ "and swiadczenie.kod_swiadczenia in (" + ZasilkiUtils.buildKodyByZestaw2(31) + "," + ZasilkiUtils.buildKodyByZestaw2(30) + ") " ;

		// podstawa wyliczana z kwoty skladki (9%)
		String sqlNoPodstawa = "select distinct osoba.nazwisko as NAZWISKO,osoba.imie as IMIE, "
				+ "harmonogram.DATA_ZA as DATAH,harmonogram.KWOTA as SKLADKA,harmonogram.KWOTA/0.09 as PODSTAWA,harmonogram.ID_HARMONOGRAMU AS HARMONOGRAM from harmonogram "
				+ "left join swiadczenie on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia "
				+ "join osoba on swiadczenie.ID_NA_KOGO = osoba.id_osoby "
				+ "where harmonogram.data_za between ? and ? "
				+ "and swiadczenie.kod_swiadczenia in (" + ZasilkiUtils.buildKodyByZestaw2(31) + "," + ZasilkiUtils.buildKodyByZestaw2(30) + ") " ;
		String sql = "";
		List<String> parametrySql = new ArrayList<String>();

		if (bWyliczajPodstawe) {
			sql = sqlNoPodstawa;
			parametrySql.add(dataOd);
			parametrySql.add(dataDo);
		} else {
			sql = sqlPodstawa;
			parametrySql.add(dataOd);
			parametrySql.add(dataDo);
			parametrySql.add(dataOd);
			parametrySql.add(dataDo);
		}
		if (typ.length() > 0) {
			sql += "and harmonogram.status=? ";
			parametrySql.add(typ);
		}
		if (grupaPrac != null && !grupaPrac.equals("")) {
			sql += " and osoba.grupa_prac = ? ";
			parametrySql.add(grupaPrac);
		}
		sql += "group by harmonogram.id_harmonogramu,osoba.nazwisko, osoba.imie,harmonogram.data_za, harmonogram.kwota "
				+ " order by osoba.nazwisko, osoba.imie, harmonogram.data_za ;";
		ResultSet rs = null;
		Integer idHarmSkladka = null;
		Calendar c = Calendar.getInstance();
		try {
			rs = przygotujZapytanie(con, sql, parametrySql).executeQuery();
			while (rs.next()) {

				String imie = rs.getString("IMIE");
				String nazwisko = rs.getString("NAZWISKO");
				Date data = rs.getDate("DATAH");
				Double podstawa = rs.getDouble("PODSTAWA");
				Double skladka = rs.getDouble("SKLADKA");
				Map m = new HashMap();

				m.put("imie", imie.trim() );
				m.put("nazwisko", nazwisko.trim());
				m.put("data", data);
				c.setTime(data);
				m.put("rok", c.get(Calendar.YEAR));
				m.put("miesiac", c.get(Calendar.MONTH) + 1);
				m.put("podstawa", podstawa);
				m.put("skladka", skladka);
				
				listaWn.add(m);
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

		return listaWn;
	}
	
	public static List getListaDecyzjiBySwiadczenie(Connection con, String dataOd, String dataDo, String swiadczenia, String grupaPrac){
		List listaDecyzji = new ArrayList();

        if ( dataOd == null || dataOd.length() < 1 ) {
            dataOd = "1980-01-01";
        }
        if ( dataDo == null || dataDo.length() < 1 ) {
            dataDo = "3000-01-01";
        }
        swiadczenia = swiadczenia.substring(0, ((swiadczenia != null && swiadczenia.trim().length() > 0) ? (swiadczenia.length() - 1) : 0));
        
        String swString = "";
        if (swiadczenia != null && swiadczenia.trim().length() > 0 ){
        	swString = "and swiadczenie.kod_swiadczenia in (" + swiadczenia + ") " ;
        }
        String sql = "select distinct  decyzja.ID_DECYZJI AS DECYZJA from decyzja "
        			+ "join swiadczenie on swiadczenie.id_decyzji = decyzja.id_decyzji "
        			+ "left join osoba on osoba.id_osoby = decyzja.id_osoby "
        			+ "where decyzja.w_sprawie not like '%Um_Zaw%' "
        			+ "and data_podjecia between ? and ? " + swString;
        List<String> parametrySql = new ArrayList<String>();
        parametrySql.add(dataOd);
        parametrySql.add(dataDo);
        if ( grupaPrac != null && ! grupaPrac.equals("")) {
        	sql += " and osoba.grupa_prac = ?";
        	parametrySql.add(grupaPrac);
        }
        sql +=" order by decyzja.data_podjecia";
        ResultSet rs = null;
        try {
            rs = przygotujZapytanie(con, sql, parametrySql).executeQuery();
            while (rs.next()) {
                Integer idDecyzji = new Integer(rs.getInt("DECYZJA"));
                listaDecyzji.add(idDecyzji);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try { if (rs != null) {
                rs.close();
                } } catch (SQLException e) { }
        }
		
		return listaDecyzji;
	}
	
	public static Map<String, Double> getIloscSwiadczen(Connection c, Map<String, String> parametry,
            final Set<String> setIdSwiadczen, String statusHarmonogramu, String sposobLiczenia, boolean b, StringBuffer sbWyszukaneOsoby) {

        Set<Integer> idSwiadczenia = new HashSet<Integer>();
        Set<Integer> idSwiadczenia2 = new HashSet<Integer>();
        Set<Integer> idSwiadczenia3 = new HashSet<Integer>();
        String joinDecyzja = " join decyzja d  on s.id_decyzji = d.id_decyzji ";
        String joinWniosek = " join wniosek wn on wn.id_wniosku = d.id_wniosku ";
        String joinWywiad = " join wywiad w on w.id_wywiadu = d.id_wywiadu ";
        String prejoinPLLista = "  join pozycja_listy pl on pl.id_harmonogramu = h.id_harmonogramu ";
        String joinLista = " join lista l on pl.id_listy = l.id_listy ";
        Integer dataNaleznosci = 0;
        try {
            dataNaleznosci = new Integer(parametry.get("dataNaleznosci"));
        } catch (NumberFormatException e1) {
            e1.printStackTrace();
        }

        String joinPLLista = prejoinPLLista;

        String dataOd = parametry.get("dataOd");
        String dataDo = parametry.get("dataDo");

        String swiadczenia = parametry.get("swiadczenia");

        String ldataOd = parametry.get("listaDataOd");
        String ldataDo = parametry.get("listaDataDo");

        String dataRealOd = parametry.get("dataRealOd");
        String dataRealDo = parametry.get("dataRealDo");

        String rejon = parametry.get("rejon");

        String wniosekPracownik = parametry.get("pracownikWniosek");
        String wywiadPracownik = parametry.get("pracownikWywiad");
        String decyzjaPracownik = parametry.get("pracownikDecyzja");

        boolean listaNieodebrane = new Boolean(parametry.get("listaNieodebrane"));

        String warunekRejon = "";
        if (rejon != null && rejon.length() > 0) {
            warunekRejon += " and lower(o.rejon) like lower('%" + rejon.replace("'", "''") + "%') ";
        } 
        List<String> paramDecyzja = new ArrayList<String>();
        List<String> paramWniosek = new ArrayList<String>();
        List<String> paramWywiad = new ArrayList<String>();
        List<String> paramLista = new ArrayList<String>();
        List<String> paramHarm = new ArrayList<String>();
        if (decyzjaPracownik != null) {
            joinDecyzja += " and d.id_pracownika = ? ";
            paramDecyzja.add(decyzjaPracownik);
        }
        if (wniosekPracownik != null) {
            joinWniosek += " and wn.id_pracownika = ? ";
            paramWniosek.add(wniosekPracownik);
        }
        if (wywiadPracownik != null) {
            joinWywiad += " and w.id_pracownika = ? ";
            paramWywiad.add(wywiadPracownik);
        }

        if ("1".equals(statusHarmonogramu)) {
            joinPLLista = " left " + prejoinPLLista + " left " + joinLista;
        } else {
            joinPLLista = prejoinPLLista + joinLista;
        }

        if (!listaNieodebrane) {
            joinPLLista += " and pl.status not in ('" + PozycjaListyConstant.STATUS_NIEODEBRANA + "','"
                    + PozycjaListyConstant.STATUS_ANULOWANA + "') ";
        } else {
            joinPLLista += " and pl.status not in ('" + PozycjaListyConstant.STATUS_ANULOWANA + "') ";
        }
        String harmData = "";
        if (DateUtils.isDate(ldataOd) || DateUtils.isDate(ldataDo)) {
            ldataOd = (parametry.get("listaDataOd") != null && parametry.get("listaDataOd").trim().length() > 0 ? parametry
                    .get("listaDataOd") : "01-01-1970");
            ldataDo = (parametry.get("listaDataDo") != null && parametry.get("listaDataDo").trim().length() > 0 ? parametry
                    .get("listaDataDo") : "01-01-3000");
            joinPLLista += " and l.data >= ? and l.data<= ? ";
            paramLista.add(ldataOd);
            paramLista.add(ldataDo);
        }

        if (DateUtils.isDate(dataRealOd) || DateUtils.isDate(dataRealDo)) {
            dataRealOd = (parametry.get("dataRealOd") != null && parametry.get("dataRealOd").trim().length() > 0 ? parametry
                    .get("dataRealOd") : "01-01-1970");
            dataRealDo = (parametry.get("dataRealDo") != null && parametry.get("dataRealDo").trim().length() > 0 ? parametry
                    .get("dataRealDo") : "01-01-3000");
            harmData = " and h.data_realizacji>=? and h.data_realizacji<=? ";
            paramHarm.clear();
            paramHarm.add(dataRealOd);
            paramHarm.add(dataRealDo);
        }
        if (DateUtils.isDate(dataOd) || DateUtils.isDate(dataDo)) {
            dataOd = (parametry.get("dataOd") != null && parametry.get("dataOd").trim().length() > 0 ? parametry
                    .get("dataOd") : "01-01-1970");
            dataDo = (parametry.get("dataDo") != null && parametry.get("dataDo").trim().length() > 0 ? parametry
                    .get("dataDo") : "01-01-3000");
            harmData = " and h.data_za>=? and h.data_za<=? ";
            paramHarm.clear();
            paramHarm.add(dataOd);
            paramHarm.add(dataDo);
        }

        String kodySwiadczen = null;

        if (swiadczenia != null && swiadczenia.length() > 0) {
            kodySwiadczen = " s.kod_swiadczenia in (" + (swiadczenia.trim().indexOf(',') > 0 ? swiadczenia.trim().substring(0, swiadczenia.trim().lastIndexOf(',')) : swiadczenia) + ") ";
        }
        String kodSposobuRealizacji = parametry.get("sposobRealizacji");
        String podmiotGosp = parametry.get("podmioty");

        String zapytanie = "select s.kod_swiadczenia as KOD_SWIADCZENIA, s.rodzaj_celowki as RODZAJ_CELOWKI, "
                + "h.data_za as DATA_ZA,o.imie IMIE,o.nazwisko NAZWISKO,s.id_swiadczenia ID_SWIADCZENIA,h.ilosc_swiadczen ILOSCHARM,h.ilosc_swiadczen2 ILOSCHARM2 from swiadczenie s "
                + "join osoba o on s.id_na_kogo = o.id_osoby "
                + warunekRejon
                + "join  harmonogram h on s.id_swiadczenia =h.id_swiadczenia and "
                + "h.status=? " + harmData + joinPLLista + joinDecyzja + joinWniosek
                + joinWywiad + (kodySwiadczen != null ? "where " + kodySwiadczen : " order by s.id_swiadczenia ");

        List<String> parametrySql = new ArrayList<String>();
        parametrySql.add(statusHarmonogramu);
        parametrySql.addAll(paramHarm);
        parametrySql.addAll(paramLista);
        parametrySql.addAll(paramDecyzja);
        parametrySql.addAll(paramWniosek);
        parametrySql.addAll(paramWywiad);

        Map<String, Double> swiadczeniaIlosci = new HashMap();
        Map<String, Set> swOsob = new HashMap();

        System.out.println("ilosci zapytanie : " + zapytanie);
        try {
            PreparedStatement s = przygotujZapytanie(c, zapytanie, parametrySql);
            ResultSet rs = s.executeQuery();
            int iloscHarm = 0;
            int iloscSwiad = 0;

            while (rs.next()) {
                iloscHarm = 0;
                iloscSwiad = 0;
                String kod = rs.getString("KOD_SWIADCZENIA");
                String rodzajCelowki = rs.getString("RODZAJ_CELOWKI");
                Integer idSwiad = rs.getInt("ID_SWIADCZENIA");
                ZasilekBean zb = ZasilkiUtils.getZasilekByKod(kod);
                int zestaw = zb.getZestaw();
                Double ile = swiadczeniaIlosci.get(kod);
                Double ile2 = swiadczeniaIlosci.get("ZESTAW" + zestaw);
                if (ile == null) {
                    ile = new Double(0);
                }
                if (ile2 == null) {
                    ile2 = new Double(0);
                }
                iloscHarm += rs.getInt("ILOSCHARM2");
                iloscHarm += rs.getInt("ILOSCHARM");
                if (iloscHarm > 0) {
                    ile2 += iloscHarm;
                } else {
                    if (b) {
                        if (!idSwiadczenia.contains(idSwiad)) {
                            idSwiadczenia.add(idSwiad);
                            ile2++;
                        }
                    } else {
                        ile2++;
                    }
                }
                if (iloscHarm > 0) {
                    ile += iloscHarm;
                } else {
                    if (b) {
                        if (!idSwiadczenia3.contains(idSwiad)) {
                            idSwiadczenia3.add(idSwiad);
                            ile++;
                        }
                    } else {
                        ile++;
                    }
                }

                if (zestaw == 5) {
                    Double ileZwrotne = swiadczeniaIlosci.get("ZWROTNE");
                    Double ileSpecjalne = swiadczeniaIlosci.get("SPECJALNE");
                    Double ileZwykle = swiadczeniaIlosci.get("ZWYKLE");

                    ileZwrotne = ileZwrotne == null ? 0.0 : ileZwrotne;
                    ileSpecjalne = ileSpecjalne == null ? 0.0 : ileSpecjalne;
                    ileZwykle = ileZwykle == null ? 0.0 : ileZwykle;

                    if (rodzajCelowki != null && !rodzajCelowki.equals("")
                            && !rodzajCelowki.equals(DecyzjaConstant.KOD_ZWYKLY)) {
                        if (rodzajCelowki.equals(DecyzjaConstant.KOD_ZWROTNE)) {
                            if (iloscHarm > 0) {
                                ileZwrotne += iloscHarm;
                            } else {
                                if (b) {
                                    if (!idSwiadczenia2.contains(idSwiad)) {
                                        idSwiadczenia2.add(idSwiad);
                                        ileZwrotne++;
                                    }
                                } else {
                                    ileZwrotne++;
                                }
                            }
                        } else if (rodzajCelowki.equals(DecyzjaConstant.KOD_SPECJALNY)) {
                            if (iloscHarm > 0) {
                                ileSpecjalne += iloscHarm;
                            } else {
                                if (b) {
                                    if (!idSwiadczenia2.contains(idSwiad)) {
                                        idSwiadczenia2.add(idSwiad);
                                        ileSpecjalne++;
                                    }
                                } else {
                                    ileSpecjalne++;
                                }
                            }
                        }
                    } else {
                        if (iloscHarm > 0) {
                            ileZwykle += iloscHarm;
                        } else {
                            if (b) {
                                if (!idSwiadczenia2.contains(idSwiad)) {
                                    idSwiadczenia2.add(idSwiad);
                                    ileZwykle++;
                                }
                            } else {
                                ileZwykle++;
                            }
                        }
                    }
                    swiadczeniaIlosci.put("ZWROTNE", ileZwrotne);
                    swiadczeniaIlosci.put("SPECJALNE", ileSpecjalne);
                    swiadczeniaIlosci.put("ZWYKLE", ileZwykle);
                }

                // bez ilosci w harmonogramie liczony jest kazdy rekord, a przy b kazde swiadczenie raz
                swiadczeniaIlosci.put("ZESTAW" + zestaw, ile2);
                swiadczeniaIlosci.put(kod, ile);

            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        for (int i = 0; i < (ZasilkiUtils.WSZYSTKIE_ZESTAWY).length; i++) {
            Double ile = swiadczeniaIlosci.get("ZESTAW" + i);
            if (ile == null) {
                swiadczeniaIlosci.put("ZESTAW" + i, 0d);
            }
        }
        Double ile = swiadczeniaIlosci.get("ZWROTNE");
        if (ile == null) {
            swiadczeniaIlosci.put("ZWROTNE", 0d);
        }
        ile = swiadczeniaIlosci.get("SPECJALNE");
        if (ile == null) {
            swiadczeniaIlosci.put("SPECJALNE", 0d);
        }
        ile = swiadczeniaIlosci.get("ZWYKLE");
        if (ile == null) {
            swiadczeniaIlosci.put("ZWYKLE", 0d);
        }
        return swiadczeniaIlosci;
    }
	
	private static void insertKomorkaBilansu(Statement s, String tableName, Integer idOsoby, String imie, String nazwisko, String pesel, String kodOsoby) {
        String insert = " INSERT INTO " + tableName
                + "(ID_OSOBY,KOD_OSOB,IMIE,NAZWISKO,PESEL) VALUES ( " + idOsoby + ",'"
                + (kodOsoby == null ? null : kodOsoby.replace("'", "''")) + "','"
                + (imie == null ? null : imie.replace("'", "''")) + "','"
                + (nazwisko == null ? null : nazwisko.replace("'", "''")) + "','"
                + (pesel == null ? null : pesel.replace("'", "''")) + "') ";
        try {
            s.addBatch(insert);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }
	
	private static PreparedStatement przygotujZapytanie(Connection con, String sql, List<String> parametry) throws SQLException {
        PreparedStatement ps = con.prepareStatement(sql);
        for (int i = 0; i < parametry.size(); i++) {
            ps.setString(i + 1, parametry.get(i));
        }
        return ps;
    }
	
	private static void commitBatch(Statement s) {
        if (s != null) {
            try {
                s.addBatch("COMMIT;");
                s.executeBatch();
                s.close();
            } catch (SQLException e) {
            }
        }
    }


}
