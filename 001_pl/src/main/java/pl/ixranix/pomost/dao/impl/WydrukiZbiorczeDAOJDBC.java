package pl.ixranix.pomost.dao.impl;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ParametrySystemoweUtils;

public class WydrukiZbiorczeDAOJDBC {

    private static final Log log = LogFactory.getLog(WydrukiZbiorczeDAOJDBC.class);
    public static final Date dataGranicznaStaleCentralneWlasne = DateUtils.getData("2009-08-01");

    public static HashMap getZestawienieFaktur(Connection con, String dataOd, String dataDo) {
        HashMap wynik = new HashMap();

        String sql = "select imie, nazwisko, kwota1, kwota2, ilosc_swiadczen, pozycja_faktury.id_faktury as fakturaId, pozycja_faktury.id as pozycjaId from pozycja_faktury "
                + "join faktura on pozycja_faktury.id_faktury = faktura.id_faktury "
                + "where 1=1 ";
        if (DateUtils.isDate(dataOd)) {
            sql += " and data>= '" + dataOd + "'";
        }
        if (DateUtils.isDate(dataDo)) {
            sql += " and data<= '" + dataDo + "'";
        }

        java.sql.ResultSet rs = null;
        double kwota1 = 0;
        double kwota2 = 0;
        int iloscSwiadczen = 0;
        int iloscPozycji = 0;
        HashSet faktury = new HashSet();
        HashSet osoba = new HashSet();

        try {
            rs = con.createStatement().executeQuery(sql);
            while (rs.next()) {
                osoba.add(rs.getString("imie") + "." + rs.getString("nazwisko"));
                kwota1 += rs.getDouble("kwota1");
                kwota2 += rs.getDouble("kwota2");
                iloscSwiadczen+=rs.getInt("ilosc_swiadczen");
                iloscPozycji++;
                faktury.add(new Integer(rs.getInt("fakturaId")));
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

        wynik.put("kwota1", pl.ixranix.pomost.util.NumberUtils.getProperPolishDouble(kwota1 + ""));
        wynik.put("kwota2", pl.ixranix.pomost.util.NumberUtils.getProperPolishDouble(kwota2 + ""));
        wynik.put("iloscSwiadczen", iloscSwiadczen + "");
        wynik.put("iloscPozycji", iloscPozycji + "");
        wynik.put("iloscFaktur", faktury.size() + "");
        wynik.put("iloscOsob", osoba.size() + "");

        return wynik;

    }
    
    
    public static Map<Integer,Map<String,Object>> getListaPosilkiKryterium(Connection c,Map<String,String> warunki) {
        
      
        
        Map<Integer,Map<String,Object>> wynik = new HashMap<Integer,Map<String,Object>>();
        String dataOd = warunki.get("dataOd");
        String dataDo = warunki.get("dataDo");
        
        if (dataOd == null || dataOd.length() < 1) {
            dataOd = "1980-01-01";
        }
        if (dataDo == null || dataDo.length() < 1) {
            dataDo = "3000-01-01";
        }
           
        String sqlWywiady = new StringBuilder(
              "select  w.ID_RODZINY ID_RODZINY, sum(wod.KWOTA_DOCHODU) DOCHOD, w.id_osoby ID_OSOBY, count(distinct wo.ID_OSOBY) ILE_OSOB, w.DATA_WYWIADU DATA  "
             +"from wywiad w  "
             +"join wywiad_osoba wo on wo.ID_WYWIADU = w.ID_WYWIADU  "
             +"join WYWIAD_OSOBA_DOCHOD wod on wod.ID_OSOBA_WYWIAD = wo.ID_OSOBA_WYWIAD  "
             +"where w.id_wywiadu =  "
             +"(select max(ww.id_wywiadu) from wywiad ww where ww.ID_RODZINY = w.id_rodziny and w.data_wywiadu <= '")
             .append(dataDo).append("') ")
             .append(" group by w.ID_RODZINY,w.ID_OSOBY,w.DATA_WYWIADU  ").toString();
        
        String sqlSwiadczenia = 
               
              new StringBuilder(" select s.ID_NA_KOGO ID_NA_KOGO,s.KOD_SWIADCZENIA KOD_SWIADCZENIA, " 
                                      + "sum(coalesce(h.kwota,0)+coalesce(h.kwota_centralna,0))  SUMA_OSOBA," 
                                      + "osr.ID_RODZINY ID_RODZINY  " 
                                      + "from SWIADCZENIE s  " 
                                      + "join OSOBA_RODZINA osr on osr.ID_OSOBY = s.ID_NA_KOGO "
                                                     + "and ( osr.AKTUALNE = 0 or osr.AKTUALNE is null )  " 
                                      + "join harmonogram h on s.ID_SWIADCZENIA = h.ID_SWIADCZENIA   " 
                                      + "where h.DATA_ZA between '").append(dataOd).append("' and '").append(dataDo).append("' ")
                               .append("and s.KOD_SWIADCZENIA like 'POSILEK_%' ")
                               .append(" group by s.id_na_kogo ,osr.ID_RODZINY,s.KOD_SWIADCZENIA") .toString();
          
                                         
        Map<Integer,Map<String,Object>> wywiady = new HashMap<Integer,Map<String,Object>>();
        Map<Integer,Map<String,Object>> swiadczenia = new HashMap<Integer,Map<String,Object>>();

        ResultSet rs = null;
        ResultSet rs2 = null;
        try {
            rs = c.createStatement().executeQuery(sqlWywiady);
            while (rs.next()) {
                Integer wIdRodziny = new Integer(rs.getInt("ID_RODZINY"));
                BigDecimal wDochodRodziny = rs.getBigDecimal("DOCHOD");
                Integer wIdOsoby = rs.getInt("ID_OSOBY");
                Integer wIleOsobRodzina = rs.getInt("ILE_OSOB");
                String wData = rs.getString("DATA");
                
                Map<String,Object> m = new HashMap<String,Object>();
                m.put("IDR", wIdRodziny);
                m.put("DOCHOD", wDochodRodziny);
                m.put("IDO", wIdOsoby);
                m.put("ILEOSOB", wIleOsobRodzina);
                m.put("DATA", wData);
                wywiady.put(wIdRodziny, m);
            }
            rs2 = c.createStatement().executeQuery(sqlSwiadczenia);
            
            while (rs2.next()) {
                
                
                Map<String,Object> m = new HashMap<String,Object>();
                Integer sIdRodziny = new Integer(rs2.getInt("ID_RODZINY"));
                BigDecimal sSuma = rs2.getBigDecimal("SUMA_OSOBA");
                Integer sIdNaKogo = rs2.getInt("ID_NA_KOGO");
                String sKodSwiadczenia = rs2.getString("KOD_SWIADCZENIA");
                m.put("KWOTA", sSuma);
                m.put("ID_RODZINY", sIdRodziny);
                m.put("ID_NA_KOGO", sIdNaKogo);
                m.put("KOD_SWIADCZENIA", sKodSwiadczenia);                
                swiadczenia.put(sIdNaKogo, m);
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
        
        
        for (Map.Entry<Integer, Map<String, Object>> me : swiadczenia.entrySet()) {            
            
            Map wiersz = new HashMap();
            
            Integer idOsoby = me.getKey();
            Map<String,Object> m = me.getValue();
            
            Integer idRodziny = (Integer)m.get("ID_RODZINY");
            Integer idOsoby2 = (Integer)m.get("ID_NA_KOGO");
            BigDecimal kwotaZaSwiadczenieWZadanymOkresie =  (BigDecimal)m.get("KWOTA");
            String  kodSwiadczenie = (String)m.get("KOD_SWIADCZENIA");
            
            Map<String,Object> wywiad = wywiady.get(idRodziny);
            Integer ileOsob = null;
         
            try {ileOsob = (Integer) wywiad.get("ILEOSOB");
            } catch (Exception e) {ileOsob = 1;}
            if (ileOsob == 0) {ileOsob = 1;}
            
            BigDecimal dochod = null;
            
            try {dochod = (BigDecimal) wywiad.get("DOCHOD");
            } catch (Exception e) {dochod = new BigDecimal(0);}                                    
            
            
            BigDecimal kryterium = new BigDecimal(ParametrySystemoweUtils.getKryteriumDochodoweNaOsobe(ileOsob,DateUtils.getActualDate()) + "");
                        
            Integer procentKryterium = findProcentKryterium(kryterium.doubleValue() > 0 ? kryterium : new BigDecimal(1), dochod);
           
            wynik.put(idOsoby2, wiersz);
            
                wiersz.put("ID_RODZINY", idRodziny);
                wiersz.put("ID_OSOBY", idOsoby2);
                wiersz.put("KWOTA", kwotaZaSwiadczenieWZadanymOkresie);                            
                wiersz.put("KOD_SWIADCZENIA",kodSwiadczenie); 
                wiersz.put("ILE_OSOB", ileOsob);
                wiersz.put("DOCHOD", dochod);
                wiersz.put("PROCENT_KRYTERIUM", procentKryterium);
                wiersz.put("KRYTERIUM", kryterium);
                                
        }//for
        return wynik;
    }
    //getListaPosilkiKryterium
    
    
    
   public static Integer findProcentKryterium(BigDecimal kryterium, BigDecimal dochod) {

        try {
            return (int) (100 * dochod.divide(kryterium, 2, RoundingMode.HALF_UP).doubleValue());
        } catch (Exception e2) {
            return (int) (100 * dochod.divide(kryterium).doubleValue());
        }
    }
    
   
    public static BigDecimal obliczDochodNaOsobe(int ileOsob,BigDecimal dochod) {
        
        BigDecimal bd = new BigDecimal(0);
        if (ileOsob != 0) {
            bd = dochod.divide(new BigDecimal(ileOsob));
        }
        
        return bd;
    }
    
    public static List getListaDecyzji(Connection con, String dataOd, String dataDo, String idPracownika, String terminRealizacji, String sposobRealizacji, List kodySwiadczen, String sortowanie, String rejon, boolean uwzgledniajInne, String grupaPrac) {
        List listaDecyzji = new ArrayList();
        if (dataOd == null || dataOd.length() < 1) {
            dataOd = "1980-01-01";
        }
        if (dataDo == null || dataDo.length() < 1) {
            dataDo = "3000-01-01";
        }
        String jakiJoin = " join ";
        if (uwzgledniajInne) {
            jakiJoin = " left join ";
        }
        String sql = "select distinct(decyzja.ID_DECYZJI) AS DECYZJA from decyzja "
        +jakiJoin+" swiadczenie on swiadczenie.id_decyzji = decyzja.id_decyzji "
        +jakiJoin+" harmonogram on harmonogram.id_swiadczenia = swiadczenie.id_swiadczenia "
        +jakiJoin+" osoba on decyzja.id_osoby = osoba.id_osoby "
        + "where decyzja.w_sprawie not like '%Um_Zaw%' and  data_podjecia between '" + dataOd + "' and '" + dataDo + "' ";
        if (idPracownika != null && idPracownika.length() > 0) {
            sql += " and decyzja.id_pracownika =" + idPracownika;
        }
        if (terminRealizacji != null && terminRealizacji.length() > 0) {
            sql += " and harmonogram.termin_realizacji = '" + terminRealizacji + "' ";
        }
        if (sposobRealizacji != null && sposobRealizacji.length() > 0) {
            sql += " and harmonogram.sposob_realizacji = '" + sposobRealizacji + "' ";
        }
        if (kodySwiadczen != null && kodySwiadczen.size() > 0) {
            String kod = null;
            sql += " and swiadczenie.kod_swiadczenia in(";
            for (int i = 0; i < kodySwiadczen.size(); i++) {
                kod = (String) kodySwiadczen.get(i);
                if (i != kodySwiadczen.size() - 1) {
                    sql += "'" + kod + "',";
                } else {
                    sql += "'" + kod + "'";
                }

            }
            sql += ") ";
        }
        if (rejon != null && rejon.length() > 0) {
            sql += " and osoba.rejon like '" + rejon + "' ";
        }

        if (grupaPrac != null && !grupaPrac.equals("")) {
            sql += " and osoba.grupa_prac = " + grupaPrac.trim() + " ";
        }

        if (sortowanie.equals("1")) {
            sql += "order by osoba.nazwisko, osoba.imie;";
        } else {
            sql += "order by decyzja.data_podjecia asc";
        }

        ResultSet rs = null;
        try {
            rs = con.createStatement().executeQuery(sql);
            while (rs.next()) {
                Integer idDecyzji = new Integer(rs.getInt("DECYZJA"));
                listaDecyzji.add(idDecyzji);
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
        return listaDecyzji;
    }

    public static List getListaWnioskow(Connection con, String dataOd, String dataDo, String typ) {
        List listaWn = new ArrayList();
        if (dataOd == null || dataOd.length() < 1) {
            dataOd = "1980-01-01";
        }
        if (dataDo == null || dataDo.length() < 1) {
            dataDo = "3000-01-01";
        }

        String sql = "select ID_WNIOSKU AS WNIOSEK from wniosek where data between '" + dataOd + "' and '" + dataDo + "' ";
        if (typ.length() > 0) {
            sql += "and typ_wniosku='" + typ + "'";
        }

        ResultSet rs = null;
        try {
            rs = con.prepareStatement(sql).executeQuery();
            while (rs.next()) {
                Integer idWniosku = new Integer(rs.getInt("WNIOSEK"));
                listaWn.add(idWniosku);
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
        return listaWn;
    }

//zwraca listę osób przebywających w placówkach

    public static List getOsobyPobytPlacowki(Connection con, String pobytOd_dataOd,
            String pobytOd_dataDo, String pobytDo_dataOd, String pobytDo_dataDo, String status, String idPodmiotuGosp, String grupaPrac) {
        List lista = new ArrayList();

        //zapytanie
        String sql =
                " select "
                + " pobyt_dps.id_pobytu as id_pobytu , "
                + " pobyt_dps.id_osoby as id_osoby, "
                + " pobyt_dps.id_dps as id_dps, "
                + " podmiot_gosp.nazwa as nazwa_podm, "
                + " pobyt_dps.data_od as data_od, "
                + " pobyt_dps.data_do as data_do, "
                + " pobyt_dps.rodzaj_pobytu as rodzaj_pobytu, "
                + " podmiot_gosp.miejscowosc as podm_miejscowosc, "
                + " podmiot_gosp.ulica as podm_ulica, "
                + " podmiot_gosp.nr_domu as podm_nr_domu, "
                + " podmiot_gosp.nr_lokalu as podm_nr_lokalu,"
                + "\t   osoba.imie as imie, "
                + " osoba.nazwisko as nazwisko, "
                + " osoba.pesel as pesel "
                + "from "
                + " pobyt_dps "
                + " join osoba on pobyt_dps.id_osoby=osoba.id_osoby "
                + " left join podmiot_gosp on pobyt_dps.id_dps=podmiot_gosp.id_podmiotu "
                + " where 1=1 ";

        //******POBYT OD******
        if (DateUtils.isDate(pobytOd_dataOd)) {
            sql += " and  pobyt_dps.data_od >= '" + pobytOd_dataOd + "'";
        }
        if (DateUtils.isDate(pobytOd_dataDo)) {
            sql += " and  pobyt_dps.data_od <= '" + pobytOd_dataDo + "'";
        }

        //******POBYT DO*******
        if (DateUtils.isDate(pobytDo_dataOd)) {
            sql += " and  pobyt_dps.data_do >= '" + pobytDo_dataOd + "'";
        }
        if (DateUtils.isDate(pobytDo_dataDo)) {
            sql += " and  pobyt_dps.data_Do <= '" + pobytDo_dataDo + "'";
        }

        //******STATUS*******
        if (status != null && status.trim().length() > 0) {
            sql += " and  pobyt_dps.rodzaj_pobytu= '" + status.trim() + "'";
        }
        //******id_podmiotu_gosp
        if (idPodmiotuGosp != null && idPodmiotuGosp.trim().length() > 0) {
            sql += " and  pobyt_dps.id_dps= " + idPodmiotuGosp.trim();
        }

        if (grupaPrac != null && !grupaPrac.equals("")) {
            sql += " and osoba.grupa_prac = " + grupaPrac.trim() + " ";
        }

        ResultSet rs = null;
        try {
            rs = con.prepareStatement(sql).executeQuery();
            while (rs.next()) {
                HashMap<String, String> mapa = new HashMap<String, String>();
                addToMap(mapa, rs, "imie");
                addToMap(mapa, rs, "nazwisko");
                addToMap(mapa, rs, "pesel");
                addToMap(mapa, rs, "data_od");
                addToMap(mapa, rs, "data_do");

                String rodzaj_pobytu = get(rs, "rodzaj_pobytu");
                String status_umieszczenia = "";
                if (rodzaj_pobytu != null) {
                    if (rodzaj_pobytu.trim().equals("1")) {
                        status_umieszczenia = "realizowany (przebywa)";
                    }
                    if (rodzaj_pobytu.trim().equals("2")) {
                        status_umieszczenia = "zakończony";
                    }
                    if (rodzaj_pobytu.trim().equals("9")) {
                        status_umieszczenia = "oczekuje";
                    }
                }
                mapa.put("status_umieszczenia", status_umieszczenia);

                addToMap(mapa, rs, "nazwa_podm");


                String podm_miejscowosc = get(rs, "podm_miejscowosc", "&nbsp;");
                String podm_ulica = get(rs, "podm_ulica", "&nbsp;");
                String podm_nr_domu = get(rs, "podm_nr_domu", "&nbsp;");
                String podm_nr_lokalu = get(rs, "podm_nr_lokalu", "&nbsp;");

                String adres_podm = podm_miejscowosc + ", ul." + podm_ulica + ", " + podm_nr_domu + "/" + podm_nr_lokalu;

                mapa.put("adres_podm", adres_podm);

                addToMap(mapa, rs, "rodzaj_pobytu");
                addToMap(mapa, rs, "id_osoby");
                addToMap(mapa, rs, "id_pobytu");
                addToMap(mapa, rs, "id_dps");               
                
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
            }
        }
        return lista;
    }

   

}
