/*
 * Runs the collective report queries of the benefits module as static methods that each take an
 * open JDBC Connection, build one SQL text from optional filters and turn the rows into lists or
 * maps of display strings and numbers. Most methods gather bind values in a list in the same order
 * as their "?" marks and pass it to przygotujZapytanie, wykonaj or wykonajZapytanie, which bind
 * every value as a string; other values are spliced into the text after a DateUtils.isDate check,
 * liczba, quote doubling or a pattern test. The two balance methods also queue INSERT rows naming
 * the person and amount kind into a caller-named table through insertKomorkaBilansu, and run that
 * batch at the end with commitBatch. SQL errors are mostly printed and swallowed, so a failed
 * query yields an empty or partial result. The static field rememberData carries a birth date from
 * one meal-count call to the next.
 */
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
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.Calendar;
import java.util.Set;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
import pl.ixranix.pomost.util.constants.PozycjaListyConstant;
import pl.ixranix.pomost.util.objects.ZasilekBean;
import java.util.Collection;
import java.util.Iterator;
import pl.ixranix.pomost.util.Kwota;
import java.util.regex.Pattern;
import java.text.MessageFormat;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.util.AdresUtils;
import pl.ixranix.pomost.util.constants.BilansDozywianieConstants;
import pl.ixranix.pomost.module.wydruki.action.KwotaMiesiac;
import pl.ixranix.pomost.module.wydruki.action.PozycjaRaportu;
import pl.ixranix.pomost.util.Podsumowanie;
import java.util.Collections;
import java.util.Comparator;
import pl.ixranix.pomost.util.ParametrySystemoweUtils;

public class WydrukiZbiorczeDAOJDBC {

    private static final Log log = LogFactory.getLog(WydrukiZbiorczeDAOJDBC.class);
    /**
     * Parsed once when the class loads. Both balance methods compare each schedule's DATA column
     * with it through Date.before and keep the answer in a local flag; a NULL DATA makes before
     * throw, which ends that method's reading loop in its outer catch.
     */
    public static final Date dataGranicznaStaleCentralneWlasne = DateUtils.getData("2009-08-01");

    /**
     * Totals invoice items whose invoice date falls in the optional range. The result holds six
     * string values: the two amount sums formatted by NumberUtils.getProperPolishDouble, the
     * summed benefit counts, the number of item rows, the number of distinct invoices and the
     * number of distinct first-name and surname pairs.
     */
    public static HashMap getZestawienieFaktur(Connection con, String dataOd, String dataDo) {
        HashMap wynik = new HashMap();

        // where 1=1 lets each optional date bound begin with "and" whether or not the other bound
        // is present.
        String sql = "select imie, nazwisko, kwota1, kwota2, ilosc_swiadczen, pozycja_faktury.id_faktury as fakturaId, pozycja_faktury.id as pozycjaId from pozycja_faktury "
                + "join faktura on pozycja_faktury.id_faktury = faktura.id_faktury "
                + "where 1=1 ";
        // A bound is spliced in quotes only when DateUtils.isDate accepts it; a null or malformed
        // bound leaves that side of the range open instead of failing.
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
        // Invoice ids go into a set, so several items of one invoice count as one invoice.
        HashSet faktury = new HashSet();
        // Persons are told apart only by name text: first name A and surname B give the key "A.B",
        // so two people with the same names count once, and a NULL name appears as "null".
        HashSet osoba = new HashSet();

        try {
            rs = con.createStatement().executeQuery(sql);
            while (rs.next()) {
                osoba.add(rs.getString("imie") + "." + rs.getString("nazwisko"));
                // getDouble and getInt return 0 for SQL NULL, so an item with a missing amount or
                // count adds nothing to the totals.
                kwota1 += rs.getDouble("kwota1");
                kwota2 += rs.getDouble("kwota2");
                iloscSwiadczen+=rs.getInt("ilosc_swiadczen");
                iloscPozycji++;
                // getInt reads a NULL invoice id as 0, which then counts as one more distinct
                // invoice.
                faktury.add(new Integer(rs.getInt("fakturaId")));
            }
        } catch (Exception e) {
            // A failure is only printed; the sums gathered up to the failing row are still
            // formatted and returned.
            e.printStackTrace();
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException e) {
            }
        }

        // The double is turned into text by concatenation before formatting, e.g. 1234.5 becomes
        // "1234.5" and is then handed to NumberUtils.getProperPolishDouble.
        wynik.put("kwota1", pl.ixranix.pomost.util.NumberUtils.getProperPolishDouble(kwota1 + ""));
        wynik.put("kwota2", pl.ixranix.pomost.util.NumberUtils.getProperPolishDouble(kwota2 + ""));
        // The counts are stored as plain decimal strings, e.g. 12 becomes "12", so every value in
        // the returned map is text.
        wynik.put("iloscSwiadczen", iloscSwiadczen + "");
        wynik.put("iloscPozycji", iloscPozycji + "");
        wynik.put("iloscFaktur", faktury.size() + "");
        wynik.put("iloscOsob", osoba.size() + "");

        return wynik;

    }
    
    
    /**
     * For each person with meal benefits in the period, pairs the amount paid with the family's
     * income from its latest interview and expresses that income as a percentage of the income
     * criterion for the family size. The result is keyed by person id, with one inner map per
     * person.
     */
    public static Map<Integer,Map<String,Object>> getListaPosilkiKryterium(Connection c,Map<String,String> warunki) {
        
      
        
        Map<Integer,Map<String,Object>> wynik = new HashMap<Integer,Map<String,Object>>();
        String dataOd = warunki.get("dataOd");
        String dataDo = warunki.get("dataDo");
        
        // Missing bounds are replaced by far past and far future dates, so both queries always
        // receive a complete range.
        if (dataOd == null || dataOd.length() < 1) {
            dataOd = "1980-01-01";
        }
        if (dataDo == null || dataDo.length() < 1) {
            dataDo = "3000-01-01";
        }
           
        // Picks, per family, the interview with the highest id among those dated on or before
        // dataDo, then sums the income rows of its members and counts distinct members. Only
        // members with at least one income row pass the inner join, so ILE_OSOB counts those
        // members. dataOd plays no part in this query.
        String sqlWywiady = new StringBuilder(
              "select  w.ID_RODZINY ID_RODZINY, sum(wod.KWOTA_DOCHODU) DOCHOD, w.id_osoby ID_OSOBY, count(distinct wo.ID_OSOBY) ILE_OSOB, w.DATA_WYWIADU DATA  "
             +"from wywiad w  "
             +"join wywiad_osoba wo on wo.ID_WYWIADU = w.ID_WYWIADU  "
             +"join WYWIAD_OSOBA_DOCHOD wod on wod.ID_OSOBA_WYWIAD = wo.ID_OSOBA_WYWIAD  "
             +"where w.id_wywiadu =  "
             +"(select max(ww.id_wywiadu) from wywiad ww where ww.ID_RODZINY = w.id_rodziny and ww.data_wywiadu <= '")
             .append(dataDo).append("') ")
             .append(" group by w.ID_RODZINY,w.ID_OSOBY,w.DATA_WYWIADU  ").toString();
        
        // Sums own plus central schedule amounts per person, family and code for schedules whose
        // DATA_ZA lies in the range. In LIKE the underscore matches any single character, so
        // 'POSILEK_%' takes every code that starts with POSILEK followed by at least one
        // character. Only OSOBA_RODZINA rows with AKTUALNE 0 or NULL are joined.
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
          
                                         
        // Interviews are keyed by family id; a later row for the same family replaces the earlier
        // one.
        Map<Integer,Map<String,Object>> wywiady = new HashMap<Integer,Map<String,Object>>();
        // Benefit rows are keyed by person id only, so when one person has rows for several codes
        // or families, only the last row read survives.
        Map<Integer,Map<String,Object>> swiadczenia = new HashMap<Integer,Map<String,Object>>();

        ResultSet rs = null;
        ResultSet rs2 = null;
        try {
            rs = c.createStatement().executeQuery(sqlWywiady);
            while (rs.next()) {
                // getInt returns 0 for NULL, so a row without a family id lands under key 0.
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
            // The second query runs on the same connection after the first one is read; an
            // exception in either skips the rest, and both maps keep what was read so far.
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
        
        
        // Builds one output row per person from the benefit map, looking up the family interview
        // by the family id stored in that benefit row.
        for (Map.Entry<Integer, Map<String, Object>> me : swiadczenia.entrySet()) {            
            
            Map wiersz = new HashMap();
            
            Integer idOsoby = me.getKey();
            Map<String,Object> m = me.getValue();
            
            Integer idRodziny = (Integer)m.get("ID_RODZINY");
            Integer idOsoby2 = (Integer)m.get("ID_NA_KOGO");
            BigDecimal kwotaZaSwiadczenieWZadanymOkresie =  (BigDecimal)m.get("KWOTA");
            String  kodSwiadczenie = (String)m.get("KOD_SWIADCZENIA");
            
            // A family without an interview row gives null here; the get calls below then throw
            // inside their own try blocks, so such a person is treated as a one-person family with
            // income 0.
            Map<String,Object> wywiad = wywiady.get(idRodziny);
            Integer ileOsob = null;
         
            try {ileOsob = (Integer) wywiad.get("ILEOSOB");
            } catch (Exception e) {ileOsob = 1;}
            // A stored member count of 0 is also raised to 1, so the criterion is always looked up
            // for at least one person.
            if (ileOsob == 0) {ileOsob = 1;}
            
            BigDecimal dochod = null;
            
            try {dochod = (BigDecimal) wywiad.get("DOCHOD");
            } catch (Exception e) {dochod = new BigDecimal(0);}                                    
            
            
            // The criterion is asked for the family size and the current date, not the report
            // period. Its value passes through its string form into a BigDecimal.
            BigDecimal kryterium = new BigDecimal(ParametrySystemoweUtils.getKryteriumDochodoweNaOsobe(ileOsob,DateUtils.getActualDate()) + "");
                        
            // A criterion of zero or less is replaced by 1 so the division cannot divide by zero.
            // Example: income 1200 and criterion 600 give 1200 / 600 = 2.00, stored as 200.
            Integer procentKryterium = findProcentKryterium(kryterium.doubleValue() > 0 ? kryterium : new BigDecimal(1), dochod);
           
            // The row map is stored before it is filled; the puts below still reach it because the
            // result holds a reference to the same object.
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
    
   
    /**
     * Divides the income by the number of persons with exact BigDecimal division. Zero persons
     * gives 0 without dividing. Example: 1500 and 3 give 500, while 100 and 3 throw
     * ArithmeticException because the quotient has no finite decimal form.
     */
    public static BigDecimal obliczDochodNaOsobe(int ileOsob,BigDecimal dochod) {
        
        BigDecimal bd = new BigDecimal(0);
        if (ileOsob != 0) {
            bd = dochod.divide(new BigDecimal(ileOsob));
        }
        
        return bd;
    }
    
    /**
     * Returns the distinct ids of decisions taken in the date range, narrowed by any of the
     * worker, term, method, benefit code, district and staff group filters that are set.
     * sortowanie "1" orders by surname and first name, any other value by decision date;
     * sortowanie must not be null.
     */
    public static List getListaDecyzji(Connection con, String dataOd, String dataDo, String idPracownika, String terminRealizacji, String sposobRealizacji, List kodySwiadczen, String sortowanie, String rejon, boolean uwzgledniajInne, String grupaPrac) {
        List listaDecyzji = new ArrayList();
        if (dataOd == null || dataOd.length() < 1) {
            dataOd = "1980-01-01";
        }
        if (dataDo == null || dataDo.length() < 1) {
            dataDo = "3000-01-01";
        }
        // With uwzgledniajInne the three joins become left joins, so decisions without benefits,
        // schedules or a person are kept while no filter on those tables is set; a WHERE condition
        // on a joined column still drops rows where that column is NULL.
        String jakiJoin = " join ";
        if (uwzgledniajInne) {
            jakiJoin = " left join ";
        }
        // Decision dates are spliced in quotes while the other filters use placeholders. In LIKE
        // each underscore matches any single character, so '%Um_Zaw%' excludes every decision
        // whose w_sprawie contains Um, any one character, then Zaw.
        String sql = "select distinct(decyzja.ID_DECYZJI) AS DECYZJA from decyzja "
        +jakiJoin+" swiadczenie on swiadczenie.id_decyzji = decyzja.id_decyzji "
        +jakiJoin+" harmonogram on harmonogram.id_swiadczenia = swiadczenie.id_swiadczenia "
        +jakiJoin+" osoba on decyzja.id_osoby = osoba.id_osoby "
        + "where decyzja.w_sprawie not like '%Um_Zaw%' and  data_podjecia between '" + dataOd + "' and '" + dataDo + "' ";
        // Values are added here in the same order their conditions are appended, which is the
        // order of the "?" marks in the final text.
        List<String> parametrySql = new ArrayList<String>();
        if (idPracownika != null && idPracownika.length() > 0) {
            sql += " and decyzja.id_pracownika = ?";
            parametrySql.add(idPracownika);
        }
        if (terminRealizacji != null && terminRealizacji.length() > 0) {
            sql += " and harmonogram.termin_realizacji = ? ";
            parametrySql.add(terminRealizacji);
        }
        if (sposobRealizacji != null && sposobRealizacji.length() > 0) {
            sql += " and harmonogram.sposob_realizacji = ? ";
            parametrySql.add(sposobRealizacji);
        }
        // One placeholder is written per code with commas between them, e.g. three codes give
        // "in(?,?,?) ". Each element is cast to String, so the list must hold strings.
        if (kodySwiadczen != null && kodySwiadczen.size() > 0) {
            String kod = null;
            sql += " and swiadczenie.kod_swiadczenia in(";
            for (int i = 0; i < kodySwiadczen.size(); i++) {
                kod = (String) kodySwiadczen.get(i);
                if (i != kodySwiadczen.size() - 1) {
                    sql += "?,";
                } else {
                    sql += "?";
                }
                parametrySql.add(kod);

            }
            sql += ") ";
        }
        if (rejon != null && rejon.length() > 0) {
            // LIKE compares with the value as given, so without wildcards from the caller it
            // behaves as an exact match.
            sql += " and osoba.rejon like ? ";
            parametrySql.add(rejon);
        }

        if (grupaPrac != null && !grupaPrac.equals("")) {
            sql += " and osoba.grupa_prac = ? ";
            parametrySql.add(grupaPrac.trim());
        }

        // The surname branch ends the text with a semicolon, which the driver receives as part of
        // the statement.
        if (sortowanie.equals("1")) {
            sql += "order by osoba.nazwisko, osoba.imie;";
        } else {
            sql += "order by decyzja.data_podjecia asc";
        }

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
            try {
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException e) {
            }
        }
        return listaDecyzji;
    }

    /**
     * Returns the ids of applications dated within the range, optionally of one type. typ must not
     * be null, since its length is read; an empty typ adds no type condition.
     */
    public static List getListaWnioskow(Connection con, String dataOd, String dataDo, String typ) {
        List listaWn = new ArrayList();
        if (dataOd == null || dataOd.length() < 1) {
            dataOd = "1980-01-01";
        }
        if (dataDo == null || dataDo.length() < 1) {
            dataDo = "3000-01-01";
        }

        String sql = "select ID_WNIOSKU AS WNIOSEK from wniosek where data between ? and ? ";
        List<String> parametrySql = new ArrayList<String>();
        parametrySql.add(dataOd);
        parametrySql.add(dataDo);
        if (typ.length() > 0) {
            sql += "and typ_wniosku=?";
            parametrySql.add(typ);
        }

        ResultSet rs = null;
        try {
            rs = przygotujZapytanie(con, sql, parametrySql).executeQuery();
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
        // Lists stays in facilities with the person's data, the facility name and a display
        // address, filtered by ranges on the stay's start and end dates, by stay kind, facility id
        // and staff group.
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
            // Each date bound is spliced in quotes only when DateUtils.isDate accepts it, so the
            // start range and the end range can each be open on either side.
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
        List<String> parametrySql = new ArrayList<String>();
        // Status and facility id are trimmed and bound; the date conditions before them have no
        // placeholders, so these values are the first in the list.
        if (status != null && status.trim().length() > 0) {
            sql += " and  pobyt_dps.rodzaj_pobytu= ?";
            parametrySql.add(status.trim());
        }
        //******id_podmiotu_gosp
        if (idPodmiotuGosp != null && idPodmiotuGosp.trim().length() > 0) {
            sql += " and  pobyt_dps.id_dps= ?";
            parametrySql.add(idPodmiotuGosp.trim());
        }

        if (grupaPrac != null && !grupaPrac.equals("")) {
            sql += " and osoba.grupa_prac = ? ";
            parametrySql.add(grupaPrac.trim());
        }

        ResultSet rs = null;
        try {
            rs = przygotujZapytanie(con, sql, parametrySql).executeQuery();
            while (rs.next()) {
                HashMap<String, String> mapa = new HashMap<String, String>();
                addToMap(mapa, rs, "imie");
                addToMap(mapa, rs, "nazwisko");
                addToMap(mapa, rs, "pesel");
                addToMap(mapa, rs, "data_od");
                addToMap(mapa, rs, "data_do");

                String rodzaj_pobytu = get(rs, "rodzaj_pobytu");
                String status_umieszczenia = "";
                // Codes "1", "2" and "9" get labels; any other value, including the empty string
                // that get returns for a blank column, leaves status_umieszczenia empty.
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


                // Blank address parts default to "&nbsp;", so the joined address always shows all
                // four parts.
                String podm_miejscowosc = get(rs, "podm_miejscowosc", "&nbsp;");
                String podm_ulica = get(rs, "podm_ulica", "&nbsp;");
                String podm_nr_domu = get(rs, "podm_nr_domu", "&nbsp;");
                String podm_nr_lokalu = get(rs, "podm_nr_lokalu", "&nbsp;");

                // Example: town M, street U, house 5 and no flat number give "M, ul.U, 5/&nbsp;".
                String adres_podm = podm_miejscowosc + ", ul." + podm_ulica + ", " + podm_nr_domu + "/" + podm_nr_lokalu;

                mapa.put("adres_podm", adres_podm);

                // The raw stay code is stored as well, next to the label built above.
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

	/**
	 * Lists contribution schedules for the benefit codes of sets 31 and 30 from
	 * ZasilkiUtils.buildKodyByZestaw2, with the contribution, its base and the year and month,
	 * optionally filtered by schedule status and staff group. bWyliczajPodstawe chooses how the
	 * base is obtained.
	 */
	public static List getListaSkladek(Connection con, String dataOd, String dataDo, String typ, boolean bWyliczajPodstawe, String grupaPrac) {

		List listaWn = new ArrayList();
		if (dataOd == null || dataOd.length() < 1) {
			dataOd = "1980-01-01";
		}
		if (dataDo == null || dataDo.length() < 1) {
			dataDo = "3000-01-01";
		}

		// The base is the sum of the other schedules of the same decision for the same DATA_ZA,
		// leaving out the contribution codes themselves; this query therefore needs two date
		// ranges, one inside the joined schedules and one in the WHERE clause.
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

		// Parameters follow the placeholders: the computed-base query has one date pair, the
		// summed one two pairs with the join pair first. A computed base is the contribution
		// divided by 0.09, e.g. 9.00 gives 100.00.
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
		// typ must not be null; an empty value adds no status condition.
		if (typ.length() > 0) {
			sql += "and harmonogram.status=? ";
			parametrySql.add(typ);
		}
		if (grupaPrac != null && !grupaPrac.equals("")) {
			sql += " and osoba.grupa_prac = ? ";
			parametrySql.add(grupaPrac);
		}
		// Grouping includes the schedule id, so each contribution schedule gives one row whose
		// PODSTAWA sums its matching schedules.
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

				// trim on a NULL name throws; the catch below then stops reading, and the rows
				// collected so far are returned.
				m.put("imie", imie.trim() );
				m.put("nazwisko", nazwisko.trim());
				m.put("data", data);
				c.setTime(data);
				m.put("rok", c.get(Calendar.YEAR));
				// Calendar months start at 0, hence the + 1: a March date gives 2 from get and is
				// stored as 3. The single Calendar is reused, since setTime resets it for each
				// row.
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

	/**
	 * Returns distinct decision ids taken in the range that have a benefit with one of the given
	 * codes, optionally for one staff group. swiadczenia arrives as quoted codes followed by one
	 * separator character.
	 */
	public static List getListaDecyzjiBySwiadczenie(Connection con, String dataOd, String dataDo, String swiadczenia, String grupaPrac){
		List listaDecyzji = new ArrayList();

        if ( dataOd == null || dataOd.length() < 1 ) {
            dataOd = "1980-01-01";
        }
        if ( dataDo == null || dataDo.length() < 1 ) {
            dataDo = "3000-01-01";
        }
        // The last character is cut, e.g. "'A','B'," becomes "'A','B'", which znacznikiListy then
        // turns into "(?,?) " with A and B as parameters.
        swiadczenia = (swiadczenia != null && swiadczenia.trim().length() > 0) ? swiadczenia.substring(0, swiadczenia.length() - 1) : swiadczenia;
        
        String swString = "";
        List<String> parametryKodow = new ArrayList<String>();
        if (swiadczenia != null && swiadczenia.trim().length() > 0 ){
        	swString = "and swiadczenie.kod_swiadczenia in " + znacznikiListy(swiadczenia, parametryKodow);
        }
        // The left join keeps decisions without a person unless the staff group filter is added,
        // because that condition then needs a non-NULL o.grupa_prac.
        String sql = "select distinct  decyzja.ID_DECYZJI AS DECYZJA from decyzja "
        			+ "join swiadczenie on swiadczenie.id_decyzji = decyzja.id_decyzji "
        			+ "left join osoba on osoba.id_osoby = decyzja.id_osoby "
        			+ "where decyzja.w_sprawie not like '%Um_Zaw%' "
        			+ "and data_podjecia between ? and ? " + swString;
        List<String> parametrySql = new ArrayList<String>();
        // Bind order is dates, then codes, then group, the order their marks appear in the text.
        parametrySql.add(dataOd);
        parametrySql.add(dataDo);
        parametrySql.addAll(parametryKodow);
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

	/**
	 * Counts, for filters read from parametry, how many items of each benefit code were scheduled
	 * with the given schedule status, and totals them per set ("ZESTAW" plus the set number) and,
	 * for set 5, per purpose kind. The map keys are the codes, the set keys and ZWROTNE, SPECJALNE
	 * and ZWYKLE. b makes rows without quantities count once per benefit instead of once per row.
	 */
	public static Map<String, Double> getIloscSwiadczen(Connection c, Map<String, String> parametry,
            final Set<String> setIdSwiadczen, String statusHarmonogramu, String sposobLiczenia, boolean b, StringBuffer sbWyszukaneOsoby) {

        Set<Integer> idSwiadczenia = new HashSet<Integer>();
        Set<Integer> idSwiadczenia2 = new HashSet<Integer>();
        Set<Integer> idSwiadczenia3 = new HashSet<Integer>();
        // The joins are kept as text so that worker filters can be added to their ON clauses
        // below.
        String joinDecyzja = " join decyzja d  on s.id_decyzji = d.id_decyzji ";
        String joinWniosek = " join wniosek wn on wn.id_wniosku = d.id_wniosku ";
        String joinWywiad = " join wywiad w on w.id_wywiadu = d.id_wywiadu ";
        String prejoinPLLista = "  join pozycja_listy pl on pl.id_harmonogramu = h.id_harmonogramu ";
        String joinLista = " join lista l on pl.id_listy = l.id_listy ";
        Integer dataNaleznosci = 0;
        try {
            // A missing or non-numeric value is printed and leaves the value at 0.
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

        // Boolean built from text is true only for "true" in any letter case; null and anything
        // else give false.
        boolean listaNieodebrane = new Boolean(parametry.get("listaNieodebrane"));

        String warunekRejon = "";
        if (rejon != null && rejon.length() > 0) {
            // The district is spliced after doubling quotes and matched case-insensitively as a
            // substring, e.g. "north" gives lower(o.rejon) like lower('%north%'). It sits right
            // after the osoba join, so it extends that join's ON clause.
            warunekRejon += " and lower(o.rejon) like lower('%" + rejon.replace("'", "''") + "%') ";
        } 
        List<String> paramDecyzja = new ArrayList<String>();
        List<String> paramWniosek = new ArrayList<String>();
        List<String> paramWywiad = new ArrayList<String>();
        List<String> paramLista = new ArrayList<String>();
        List<String> paramHarm = new ArrayList<String>();
        // Each worker id extends the ON clause of its join, and its value goes to a separate list
        // so it can be bound in the order the joins appear. Only an absent key, which get returns
        // as null, skips the filter.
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
            // For status "1" the list position and list joins become left joins, so schedules not
            // yet put on a list still count; for any other status a list position is required.
            joinPLLista = " left " + prejoinPLLista + " left " + joinLista;
        } else {
            joinPLLista = prejoinPLLista + joinLista;
        }

        // Position statuses are excluded by constants spliced in quotes; with listaNieodebrane
        // only cancelled positions are left out.
        if (!listaNieodebrane) {
            joinPLLista += " and pl.status not in ('" + PozycjaListyConstant.STATUS_NIEODEBRANA + "','"
                    + PozycjaListyConstant.STATUS_ANULOWANA + "') ";
        } else {
            joinPLLista += " and pl.status not in ('" + PozycjaListyConstant.STATUS_ANULOWANA + "') ";
        }
        String harmData = "";
        // Either valid list bound turns on the pair; a missing side falls back to a far date
        // written day first, and both are bound as strings.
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
        // This block runs after the realisation block and replaces both harmData and paramHarm, so
        // when both ranges are given only the DATA_ZA range applies.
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
            // With a comma after the first character the text is cut at its last comma, e.g.
            // "'A','B'," becomes "'A','B'"; text without such a comma is used whole. The codes are
            // spliced, not bound.
            kodySwiadczen = " s.kod_swiadczenia in (" + (swiadczenia.trim().indexOf(',') > 0 ? swiadczenia.trim().substring(0, swiadczenia.trim().lastIndexOf(',')) : swiadczenia) + ") ";
        }
        String kodSposobuRealizacji = parametry.get("sposobRealizacji");
        String podmiotGosp = parametry.get("podmioty");

        // Placeholders occur in this order: schedule status, schedule dates, list dates, then the
        // decision, application and interview worker ids, matching parametrySql. A WHERE clause
        // exists only when codes are given; without codes the rows are ordered by benefit id
        // instead.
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
                // getInt returns 0 for NULL; the id is boxed so it can be looked up in the id
                // sets.
                Integer idSwiad = rs.getInt("ID_SWIADCZENIA");
                ZasilekBean zb = ZasilkiUtils.getZasilekByKod(kod);
                // The set number comes from ZasilkiUtils.getZasilekByKod for the row's code; the
                // set total and the code total are read first and treated as 0 when absent.
                int zestaw = zb.getZestaw();
                Double ile = swiadczeniaIlosci.get(kod);
                Double ile2 = swiadczeniaIlosci.get("ZESTAW" + zestaw);
                if (ile == null) {
                    ile = new Double(0);
                }
                if (ile2 == null) {
                    ile2 = new Double(0);
                }
                // Both quantity columns add up, with NULL counting as 0.
                iloscHarm += rs.getInt("ILOSCHARM2");
                iloscHarm += rs.getInt("ILOSCHARM");
                // A row with quantities 3 and 2 adds 5. A row with neither adds 1, and with b adds
                // 1 only for the first row of that benefit id; idSwiadczenia serves the set total
                // and idSwiadczenia3 the code total, so each counter keeps its own record.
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

                // Set 5 is also split by purpose kind. A NULL, empty or KOD_ZWYKLY kind goes to
                // ZWYKLE, KOD_ZWROTNE to ZWROTNE and KOD_SPECJALNY to SPECJALNE; any other kind
                // adds to none of the three. All three kinds share idSwiadczenia2 for the
                // once-per-benefit rule.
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
                    // The three kind totals are written back on every set-5 row, so they exist as
                    // soon as one set-5 row is read.
                    swiadczeniaIlosci.put("ZWROTNE", ileZwrotne);
                    swiadczeniaIlosci.put("SPECJALNE", ileSpecjalne);
                    swiadczeniaIlosci.put("ZWYKLE", ileZwykle);
                }

                // bez ilosci w harmonogramie liczony jest kazdy rekord, a przy b kazde swiadczenie raz
                swiadczeniaIlosci.put("ZESTAW" + zestaw, ile2);
                swiadczeniaIlosci.put(kod, ile);

            }
        } catch (SQLException e) {
            // Only SQLException is caught here; the zero filling below still runs after such a
            // failure.
            e.printStackTrace();
        }

        // Every set index from 0 up to the length of ZasilkiUtils.WSZYSTKIE_ZESTAWY minus one gets
        // a key, 0 when nothing was counted, so the report can read any set without a null check.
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

	/**
	 * Queues one INSERT into tableName with the person's id, names, PESEL and the amount-kind
	 * code; nothing runs until commitBatch executes the batch. Text values have quotes doubled and
	 * are written inside quotes, so a null value is stored as the four-letter text null. An
	 * addBatch failure is only printed.
	 */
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

	/**
	 * Prepares the text and binds each list element as a string at index i + 1, so the list order
	 * must match the placeholder order; the caller executes the statement.
	 */
	private static PreparedStatement przygotujZapytanie(Connection con, String sql, List<String> parametry) throws SQLException {
        PreparedStatement ps = con.prepareStatement(sql);
        for (int i = 0; i < parametry.size(); i++) {
            ps.setString(i + 1, parametry.get(i));
        }
        return ps;
    }

	/**
	 * Adds a COMMIT statement to the end of the batch, runs all queued statements together and
	 * closes the statement. A null statement does nothing, and a failure is ignored without a
	 * message.
	 */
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

    /**
     * Builds the planned half of the balance: for every schedule with status '1' that passes the
     * filters it sums own and central amounts, quantities, refunds and receivables per benefit
     * code, plus totals for purpose benefits of set 5 by kind. Contributing rows also queue
     * per-person INSERTs into tableNameTempOsoby. The returned map uses keys made of the code and
     * a suffix, plus "celowkiRozbicie" and "Celowki_Sumy_Mapa".
     */
    @SuppressWarnings("unchecked")
    public static HashMap getListaSwiadczenZaplanowanych(Connection con,String dataOd,String dataDo
    		,String swiadczenia
    		,String ldataDo
    		,String ldataOd
    		,String rejon
    		,String grupaPrac
    		,java.util.Map pracownikWarunki
    		,boolean dataZListy
    		,boolean listaNieodebrane
    		,boolean bodliczajZwroty
    		,String kodSposobuRealizacji
    		,String podmiotGosp,boolean rozbijCelowki
    		,String zwrotSposob
    		,String podmiotyIn
    		,boolean bierzZWywiadowDlaUsm
    		,StringBuffer sb
    		,String korekta
    		,String ttn
    		,String tableNameTempOsoby
    		,boolean staleCentralneWlasne
    		,String[] podmioty
    		,String dataRealOd
    		,String dataRealDo
    		,Integer dataNaleznosc
    		)
    {
    	// Keys: code + "_wl" and "_c" for own and central sums, "_ilosc" for quantities, "_zwrot"
    	// and "_zwrotwlasna" for refund totals, "_naleznoscMAP" and "_naleznoscwlasnaMAP" for
    	// receivables per position, with their totals later under "_naleznosc" and
    	// "_naleznoscwlasna".
    	HashMap kwoty = new HashMap();

    	Statement stZapl = null;
		try
		{
			// This statement only collects batched INSERTs; if it cannot be created it stays null.
			stZapl = con.createStatement();
		}
		catch (SQLException e1)
		{
			e1.printStackTrace();
		}


    	List listaSwiadczenUsm =  new ArrayList();

    	List<Integer> listaSwiadczenUsmRz = new ArrayList();
    	List<Integer> listaSwiadczenUsmPlacowki = new ArrayList();

    	if (bierzZWywiadowDlaUsm == true)
    	{
    		// The call with true returns ids chosen by the latest placement whose care code is not
    		// '10', and those benefits are relabelled USM_RZ in the loop; the call with false
    		// returns the care code '10' ids, relabelled USM_PLAC.
    		listaSwiadczenUsmRz = helperZastepczePlacowki(con, true);
    		listaSwiadczenUsmPlacowki = helperZastepczePlacowki(con,
    				false);

    	}

    	// korekta is written in front of each coalesce as an operator, e.g. "+" gives
    	// coalesce(harm.kwota,0) +coalesce(pozycja_listy.KOREKTA_KWOTA_WLASNA,0).
    	// "nie_uwzgledniaj" leaves the amounts uncorrected.
    	String koretkaCoalesceWl = "coalesce(pozycja_listy.KOREKTA_KWOTA_WLASNA,0) ";
    	String korektaCoalesceCe = "coalesce(pozycja_listy.KOREKTA_KWOTA_CENTRALNA,0) ";
    	String korektaWlasne = "";
    	String korektaCentralne = "";


    	if (!"nie_uwzgledniaj".equals(korekta))
    	{
	    	korektaWlasne += korekta + koretkaCoalesceWl;
	    	korektaCentralne += korekta + korektaCoalesceCe;
    	}

		// values bound to the "?" placeholders, in the order they appear in the query
		List<String> parametry = new ArrayList<String>();

		String zwrotData = "";
		String naleznoscData = "";
		String sposobOrPodmiotString = "";
		// kodSposobuRealizacji must not be null. A method code takes precedence over every entity
		// filter; its LIKE condition and all entity conditions land in the schedule join's ON
		// clause, which is why their values come first in parametry.
		if (kodSposobuRealizacji.trim().length() > 0)
		{
			sposobOrPodmiotString = " and harm.SPOSOB_REALIZACJI like  ? ";
			parametry.add(kodSposobuRealizacji);
		}
		else if ((podmiotGosp.trim().length() > 0)
				|| (podmiotyIn != null && podmiotyIn.length() > 2)
				|| (podmioty != null && podmioty.length > 0))
		{
			// podmiotyIn is spliced as given when it is longer than two characters, e.g. "(3,4)".
			// A single podmiotGosp then replaces it, and any non-empty element of podmioty
			// replaces both.
			if (podmiotyIn != null && podmiotyIn.length() > 2)
			{
				sposobOrPodmiotString = " and harm.ID_ODBIORCY_INSTYTUCJA in "
						+ podmiotyIn + " ";
			}
			List<String> parametryPodmiotu = new ArrayList<String>();
			if (podmiotGosp.trim().length() > 0)
			{
				sposobOrPodmiotString = " and harm.ID_ODBIORCY_INSTYTUCJA = ? ";
				parametryPodmiotu.add(podmiotGosp.trim());
			}

			boolean multi = false;
			// The list opens with a fixed number so each selected id can be added as ",?"; two ids
			// give "in  (5555555555,?,?)".
			String podmiotyMulti = " and harm.ID_ODBIORCY_INSTYTUCJA in  (5555555555";
			List<String> parametryPodmiotow = new ArrayList<String>();

			if (podmioty != null)
			{
				for (String str : podmioty)
				{
					if (str != null && str.length() > 0)
					{
						podmiotyMulti += ",?";
						parametryPodmiotow.add(str.trim());
						multi = true;

					}
				}
			}
			podmiotyMulti += ")";
			if (multi == true){
				sposobOrPodmiotString = podmiotyMulti;
				// The array's values also replace the single entity value, so the bound values
				// always match the chosen text.
				parametryPodmiotu = parametryPodmiotow;
			}
			// When only podmiotyIn applies, parametryPodmiotu is empty and nothing is added, since
			// that text has no placeholders.
			parametry.addAll(parametryPodmiotu);
		}


 		Map<String,Map<String,Kwota>> celowkaRodzaj = new HashMap<String,Map<String,Kwota>>();


		String joinRejonString = "";
		String whereRejonIs = "";

		String swiadczeniaNieodebraneWarunek = "";
		if (!listaNieodebrane)
		{
			swiadczeniaNieodebraneWarunek = " and pozycja_listy.status not in ('"
					+ PozycjaListyConstant.STATUS_NIEODEBRANA
					+ "','"
					+ PozycjaListyConstant.STATUS_ANULOWANA + "') ";
		}
		else
		{
			swiadczeniaNieodebraneWarunek = " and pozycja_listy.status not in ('"
					+ PozycjaListyConstant.STATUS_ANULOWANA + "') ";
		}

		// District and staff group share one osoba join; both branches assign the same text, so it
		// appears once. Their values come after the join-clause values because their conditions
		// follow in the WHERE clause.
		if (rejon != null && rejon.length() > 0)
		{
			joinRejonString = " join osoba os on swi.id_na_kogo=os.id_osoby ";
			whereRejonIs = " and os.rejon = ? ";
			parametry.add(rejon);

		}
		String whereGrupaPracIs = "";
		if (grupaPrac != null && grupaPrac.length() > 0)
		{
			joinRejonString = " join osoba os on swi.id_na_kogo=os.id_osoby ";
			whereGrupaPracIs = " and os.grupa_prac = ? ";
			parametry.add(grupaPrac);

		}

		String warunkiPracownik = "";
		// pracownikWarunki must map "decyzja", "wniosek" and "wywiad" to Integer ids or leave them
		// out; the ids are spliced as numbers.
		Integer idPracownika = (Integer) pracownikWarunki.get("decyzja");
		if (idPracownika != null)
		{
			warunkiPracownik += (" and d.ID_PRACOWNIKA  = " + idPracownika);
		}
		idPracownika = (Integer) pracownikWarunki.get("wniosek");
		if (idPracownika != null)
		{
			warunkiPracownik += (" and wn.ID_PRACOWNIKA  = " + idPracownika);
		}
		idPracownika = (Integer) pracownikWarunki.get("wywiad");
		if (idPracownika != null)
		{
			warunkiPracownik += (" and w.ID_PRACOWNIKA  = " + idPracownika);
		}

		String dataOd1 = "1980-01-01";
		String dataDo1 = "3000-01-01";
		// Only with zwrotSposob "data" are refunds and receivables limited by date; dataNaleznosc
		// then picks the list range (0), the period range (1) or the realisation range (2), each
		// side falling back to a far date. dataNaleznosc must not be null in that case, since the
		// switch unboxes it.
		if ("data".equals(zwrotSposob))
		{

			switch (dataNaleznosc)
			{
			case 0:
				dataOd1 = DateUtils.isDate(ldataOd) ? ldataOd : "1980-01-01";
				dataDo1 = DateUtils.isDate(ldataDo) ? ldataDo : "3000-01-01";
				break;
			case 1:
				dataOd1 = DateUtils.isDate(dataOd) ? dataOd : "1980-01-01";
				dataDo1 = DateUtils.isDate(dataDo) ? dataDo : "3000-01-01";

				break;

			case 2:
				dataOd1 = DateUtils.isDate(dataRealOd) ? dataRealOd : "1980-01-01";
				dataDo1 = DateUtils.isDate(dataRealDo) ? dataRealDo : "3000-01-01";
				break;

			default:
				break;
			}


			// The same range limits refund dates in the zwrot join and receivable realisation
			// dates in the receivable join, and it is reused in Java below to keep or drop each
			// receivable.
			zwrotData = " and  zw.data between '"
					+ dataOd1
					+ "' and '" + dataDo1 + "' ";
			naleznoscData = " and  pn.FAKTYCZNA_DATA_REALIZACJI between '"
					+ dataOd1
					+ "' and '" + dataDo1 + "' ";
		}


		String warunekDataZwrot = "";
		String warunekDataNaleznosc = "";

		String warunekData = " 1=1 ";
		String leftJoinLista = " left ";

		// Any list bound empties leftJoinLista, making the lista join inner, so schedules without
		// a list in that range drop out.
		if (DateUtils.isDate(ldataOd) || DateUtils.isDate(ldataDo))
		{
			leftJoinLista = "";
			warunekData += " and  lista.data between '"
					+ (DateUtils.isDate(ldataOd) ? ldataOd : "1980-01-01") + "' and '"
					+ (DateUtils.isDate(ldataDo) ? ldataDo : "3000-01-01") + "' ";
		}

		if (DateUtils.isDate(dataRealOd) || DateUtils.isDate(dataRealDo))
		{

			// All three ranges can apply together here; each missing side of a range falls back to
			// a far date.
			warunekData += " and  harm.data_realizacji between '"
				+ (DateUtils.isDate(dataRealOd) ? dataRealOd : "1980-01-01") + "' and '"
				+ (DateUtils.isDate(dataRealDo) ? dataRealDo : "3000-01-01") + "' ";

		}

		if (DateUtils.isDate(dataOd) || DateUtils.isDate(dataDo))
		{
			warunekData += " and  harm.data_za between '" + (DateUtils.isDate(dataOd) ? dataOd : "1980-01-01")
					+ "' and '" + (DateUtils.isDate(dataDo) ? dataDo : "3000-01-01") + "' ";
		}


		String naleznosciString = "";

		naleznosciString = " left join harmonogram hpn on pn.id_harmonogramu=hpn.id_harmonogramu   ";
		// the list arrives with a trailing separator, which is cut off here
		swiadczenia = swiadczenia != null && swiadczenia.length() > 0 ? swiadczenia.substring(0,swiadczenia.length()-1) : "";
		String swiadczenieWarunek = "";
		if (swiadczenia.length() > 0){
			swiadczenieWarunek = " and swi.kod_swiadczenia in (" + swiadczenia + ") ";
		}

		String andSbWO = "";
		// sb holds a parenthesised id list that is spliced into the schedule join's ON clause.
		// ttn, when given, names a table of person ids to join instead, and the sb condition is
		// dropped.
		if (sb != null)
		{
			andSbWO = "  and swi.ID_NA_KOGO in " + sb + " ";
		}
		String joinOsobaZWyszukiwania = "";

		if (ttn != null)
		{
			andSbWO = "";
			joinOsobaZWyszukiwania = " join "
					+ ttn
					+ " ttn  on ttn.id_osoby= swi.ID_NA_KOGO ";
		}

		String nalHarmJoin = " pn.ID_HARMONOGRAMU = harm.ID_HARMONOGRAMU "
				+ naleznoscData + " ";

		String naleznoscJoin = " nn.id=pn.id_naleznosci "
				+ naleznoscData + " ";

		String joinRodzajNalezn = "";
		// With dataZListy receivable positions are joined by the row's schedule id; otherwise they
		// are joined through the benefit's naleznosc row. Both forms carry the receivable date
		// range when it is set.
		if (dataZListy)
		{
			joinRodzajNalezn = nalHarmJoin;
		}
		else
		{
			joinRodzajNalezn = naleznoscJoin;
		}

		// With rozbijCelowki the attachment whose key contains CELSWIADCZENIALIKE is left-joined
		// and its text is selected as CELOWKA_NA; without it the loop never reads that column.
		String szczegolowoCelowki = rozbijCelowki ? "left join zalacznik_do_swiadczenia zds on "
				+ "swi.id_swiadczenia=zds.id_swiadczenia and zds.klucz like '%CELSWIADCZENIALIKE%' " : "";

		String CELOWKI_NA = rozbijCelowki ? " zds.wartosc_varchar as CELOWKA_NA," : "";

// The left joins to list positions, receivables, refunds and attachments can repeat one schedule
// over several rows. Only schedules with status '1' are read, and the other filters follow
// warunekData.
String sql = "select pn.FAKTYCZNA_DATA_REALIZACJI as PNDATAREAL,"
		+	"harm.id_harmonogramu as HARMONOGRAMAJDI,"
		+	"harm.data_realizacji as DATA," + "swi.id_swiadczenia as SWIADCZENIE, "
		+	CELOWKI_NA
		+	"coalesce(harm.kwota,0) "
		+	korektaWlasne + " as kwota, "	+ "coalesce(harm.kwota_centralna,0)"
		+	korektaCentralne+ " as kwotac, "
		+	"swi.kod_swiadczenia as kod," 	+ "harm.ILOSC_SWIADCZEN as ilosc,"
		+	"harm.ILOSC_SWIADCZEN2 as ilosc2, "
		+	"swi.rodzaj_celowki as RODZAJCELOWKI, " + "swi.ID_NA_KOGO as ID_OSOBY,"
		+	"o.imie as IMIE,"
		+	"o.nazwisko as NAZWISKO,"
		+	"o.pesel as PESEL,"
		+	"coalesce(zw.kwota_wlasna,0) as ZWROTWLASNA,"
		+	"coalesce(zw.kwota,0) as ZWROTKWOTA,"
		+	"coalesce(zw.odsetki,0) as ZWROTODSETKI,"
		+	"coalesce(zw.kwota_wlasna,0)+coalesce(zw.kwota,0) as ZWROTSTALE,"
		+	"zw.id as ZWROTID, "
		+	"coalesce(pn.KWOTA_ZWROTU,0) as  naleznosci_kwota,"
		+	"coalesce(pn.KWOTA_ZWROTU_WLASNA,0) as naleznosci_wlasna,"


		+	"coalesce(pn.KWOTA_ODSETEK,0) as naleznosci_odsetki,"
		+	"coalesce(pn.KWOTA_ZWROTU_WLASNA,0)+coalesce(pn.KWOTA_ZWROTU,0) as NALEZNOSCSTALE ,"
		

		+ "pn.id as PNID "
		+ "from swiadczenie swi " + joinOsobaZWyszukiwania
		+ "join harmonogram harm on "
		+ "harm.id_swiadczenia = swi.id_swiadczenia "
		+ andSbWO
		+ sposobOrPodmiotString
		+ "join decyzja d on "
		+ "swi.id_decyzji = d.id_decyzji "
		+ "left join wniosek wn on "
		+ "d.id_wniosku= wn.id_wniosku "
		+ "left join osoba o on "
		+ "o.id_osoby = swi.ID_NA_KOGO "
		+ "left join wywiad w on "
		+ "d.id_wywiadu= w.id_wywiadu "

		+ "left join pozycja_listy on "
		+ "pozycja_listy.id_harmonogramu = harm.id_harmonogramu  "
		+ swiadczeniaNieodebraneWarunek
		+ leftJoinLista
		+ "join lista on "
		+ "lista.id_listy = pozycja_listy.id_listy " + "left join naleznosc nn on "
		+ "nn.SWIADCZENIE_NIENALEZNIE_POBRANE = swi.id_swiadczenia "
		+ szczegolowoCelowki
		+ "left join pozycja_naleznosci pn on " + joinRodzajNalezn
		+ " " + "left join zwrot zw on "
		+ "zw.id_swiadczenia= swi.id_swiadczenia "
		+ zwrotData
		+ naleznosciString
		+ joinRejonString

		+ "where harm.status = '"
		+ "1"
		+ "' and "
		+ warunekData
		+ swiadczenieWarunek
		+ whereRejonIs
		+ whereGrupaPracIs
		+ warunkiPracownik
		;

    	// Per-kind totals for set 5, and the id sets that keep one refund or receivable from being
    	// subtracted twice.
    	Map rodzajeCelowekSumy = new HashMap();
    	Set zwrotyCelowkiOdjete = new HashSet();
    	Set naleznosciCelowkiOdjete = new HashSet();


		System.out.println("Wydruki zbiorcze SQL: " + sql);
		ResultSet rs = null;
		long time1 = System.currentTimeMillis();
        int licz1 = 0;
        int licz2 = 0;

		try
		{

	       // Per kind: central amounts, own amounts (Wl), and two debt sums built by subtracting
	       // receivables and refunds, so the debt sums are zero or negative.
	       double  celowkiZwykle = 0;
	       double  celowkiZwykleWl = 0;
	       double  celowkiZwykleDlug = 0;
	       double  celowkiZwykleDlugWl = 0;

	       double  celowkiSpecjalne = 0;
	       double  celowkiSpecjalneWl = 0;
	       double celowkiSpecjalneDlug = 0;
	       double celowkiSpecjalneDlugWl = 0;

	       double  celowkiZwrotne = 0;
	       double celowkiZwrotneWl = 0;
	       double celowkiZwrotneDlug = 0;
	       double celowkiZwrotneDlugWl = 0;

		   // Values are bound in list order: method or entity values, then district, then staff
		   // group.
		   PreparedStatement prepareStatement = con.prepareStatement(sql);
		   for (int i = 0; i < parametry.size(); i++)
		   {
			   prepareStatement.setString(i + 1, parametry.get(i));
		   }
		   rs = prepareStatement.executeQuery();

		   // Holds the schedule id of the previous row; it starts at 0, so the first schedule read
		   // is always counted.
		   int harmonogram_zawsze_unikalny = 0;
		   while (rs.next())
			 {

				String kod = rs.getString("kod");

				java.sql.Date dataHarmonogramu = rs.getDate("DATA");
				 boolean aktnawejsciu;
				 aktnawejsciu = dataHarmonogramu.before(dataGranicznaStaleCentralneWlasne);

				 Integer idSwiadczenia = rs.getInt("SWIADCZENIE");

				 // Benefits found by helperZastepczePlacowki are counted under USM_RZ or USM_PLAC
				 // instead of their own code; any other USM_ code is printed and counted in licz2.
				 if (bierzZWywiadowDlaUsm)
				 {
					if (listaSwiadczenUsmRz.contains(idSwiadczenia))
					{
						kod = "USM_RZ";
						licz1++;
					}
					else if (listaSwiadczenUsmPlacowki.contains(idSwiadczenia))
					{
						licz1++;
						kod = "USM_PLAC";

					}
					else if (kod.contains("USM_"))
					{
						licz2++;

						  System.out.println("DEBUG : BAD---------"+kod+"   id :"+idSwiadczenia);
				          System.out.println("licznik OK " + licz1 + " licznik2 BAD " + licz2 + "ALL" + (licz1+licz2));
					}
				 }

				 // The set number comes from the code after any relabelling above.
				 ZasilekBean zb = ZasilkiUtils.getZasilekByKod(kod);
				 int kod_zestawu = zb.getZestaw();

				 String rodzajCelowki = rs.getString("RODZAJCELOWKI");

				 // A refund row queues a ZAPL_ZW_ entry and stores amount plus interest under the
				 // refund id, so a refund repeated by the joins is stored once. Example: amount
				 // 100 and interest 5 store 105 under that id.
				 if (rs.getDouble("ZWROTKWOTA") > 0)
				 {
					 insertKomorkaBilansu(stZapl,tableNameTempOsoby,rs.getInt("ID_OSOBY"),
							 rs.getString("IMIE"),rs.getString("NAZWISKO"),rs.getString("PESEL"),"ZAPL_ZW_"+kod);

					 if (kwoty.get(kod + "_zwrot") != null)
					 {
						Map zw = (Map) kwoty.get(kod + "_zwrot");
						double kwota = 0;
						double odsetki = 0;

						Double kwotapodsetki = new Double(0);
						try
						{
							kwota = rs.getDouble("ZWROTKWOTA");
							odsetki = rs.getDouble("ZWROTODSETKI");

							kwotapodsetki = new Double(kwota+odsetki);
						}
						catch (SQLException s)
						{
						}
						// getInt gives 0 for a NULL refund id.
						zw.put(new Integer(rs.getInt("ZWROTID")),kwotapodsetki);
					 }
					 else
					 {

						Map zw = new HashMap();
						kwoty.put(kod + "_zwrot", zw);

						double kwota = 0;
						double odsetki = 0;

						Double kwotapodsetki = new Double(0);
						try
						{
							kwota = rs.getDouble("ZWROTKWOTA");
							odsetki = rs.getDouble("ZWROTODSETKI");
							kwotapodsetki = new Double(kwota+odsetki);
						}
						catch (SQLException s)
						{
						}
						zw.put(new Integer(rs.getInt("ZWROTID")),kwotapodsetki);
					 }
				  }
				 // Own refunds are stored by refund id without interest, and queue no INSERT here.
				 if (rs.getDouble("ZWROTWLASNA") > 0)
				 {
					if (kwoty.get(kod + "_zwrotwlasna") != null)
					{
						Map zw = (Map) kwoty.get(kod + "_zwrotwlasna");

						double kwota = 0;
						Double kwotas = new Double(0);
						try
						{
							kwota = rs.getDouble("ZWROTWLASNA");
							kwotas = new Double(kwota);
						}
						catch (SQLException s)
						{
						}
						zw.put(new Integer(rs.getInt("ZWROTID")),kwotas);
					 }
					 else
					 {

						Map zw = new HashMap();
						kwoty.put(kod + "_zwrotwlasna", zw);

						double kwota = 0;
						try
						{
							kwota = rs.getDouble("ZWROTWLASNA");
						}
						catch (SQLException s)
						{
						}
						zw.put(new Integer(rs.getInt("ZWROTID")),new Double(kwota));
					 }
				 }

					Integer pnId = new Integer(rs.getInt("PNID"));

					// Central receivables are kept per position id, so a repeat overwrites instead
					// of adding. A position counts when its realisation date is NULL or lies
					// between dataOd1 and dataDo1, the inclusive range chosen above.
					if (rs.getDouble("naleznosci_kwota") > 0)
					{
						Map m = (Map) kwoty.get(kod + "_naleznoscMAP");
						m = m == null ? new HashMap() : m;

						if (dateNullTrue(rs.getDate("PNDATAREAL")) || DateUtils.dateBetweenOrEqual(DateUtils.getData(dataOd1), DateUtils.getData(dataDo1), rs.getDate("PNDATAREAL")))
						{
							m.put(pnId, new Double(rs.getDouble("naleznosci_kwota")));
							kwoty.put(kod + "_naleznoscMAP", m);
						}
					}
					if (rs.getDouble("naleznosci_wlasna") > 0)
					{
						Map m = (Map) kwoty.get(kod + "_naleznoscwlasnaMAP");
						m = m == null ? new HashMap() : m;

						if (dateNullTrue(rs.getDate("PNDATAREAL")) ||DateUtils.dateBetweenOrEqual(DateUtils.getData(dataOd1), DateUtils.getData(dataDo1), rs.getDate("PNDATAREAL")))
						{
							m.put(pnId, new Double(rs.getDouble("naleznosci_wlasna")));
							kwoty.put(kod + "_naleznoscwlasnaMAP", m);
						}
					}


					// the joins repeat a schedule row for each refund/receivable; amounts are counted once
					if (harmonogram_zawsze_unikalny == rs.getInt("HARMONOGRAMAJDI"))
					{
 						continue;
					}

					// Refunds and receivables above are read from every row; everything below is
					// counted once per schedule, on its first row.
					harmonogram_zawsze_unikalny = rs.getInt("HARMONOGRAMAJDI");



					// Own amounts, already corrected by korekta, add to code + "_wl"; e.g. two
					// schedules of 50 and 70 give 120. Each non-zero amount also queues a ZAPL_WL_
					// row.
					if (rs.getDouble("kwota") != 0)
					{
						insertKomorkaBilansu(stZapl,tableNameTempOsoby,rs.getInt("ID_OSOBY"),
								 rs.getString("IMIE"),rs.getString("NAZWISKO"),rs.getString("PESEL"),"ZAPL_WL_"+kod);

						 Double k;
						 if (kwoty.get(kod+"_wl")!= null)
						 {
							 k = (Double) kwoty.get(kod+"_wl");
						 }
						 else
						 {
							 k = new Double(0);
						 }


						 kwoty.put(kod+"_wl", new Double(k.doubleValue()+rs.getDouble("kwota")));
					 }


					 // Central amounts add to code + "_c" and queue a ZAPL_CE_ row.
					 if (rs.getDouble("kwotac") != 0)
					 {
						 insertKomorkaBilansu(stZapl,tableNameTempOsoby,rs.getInt("ID_OSOBY"),
								 rs.getString("IMIE"),rs.getString("NAZWISKO"),rs.getString("PESEL"),"ZAPL_CE_"+kod);

						 Double k;
						 if (kwoty.get(kod+"_c")!= null)
						 {
							 k = (Double) kwoty.get(kod+"_c");
						 }
						 else
						 {
							 k = new Double(0);
						 }

						 kwoty.put(kod+"_c", new Double(k.doubleValue()+rs.getDouble("kwotac")));
					 }

					 // Both quantity columns add to the same code + "_ilosc" key, e.g. 4 and 1 add
					 // 5.
					 if (rs.getDouble("ilosc") > 0)
					 {
						 Double k;
						 if (kwoty.get(kod+"_ilosc")!= null)
						 {
							 k = (Double) kwoty.get(kod+"_ilosc");
						 }
						 else
						 {
							 k = new Double(0);
						 }
						 kwoty.put(kod+"_ilosc", new Double(k.doubleValue()+rs.getDouble("ilosc")));
					 }


					 if (rs.getDouble("ilosc2") > 0)
					 {
						 Double k;
						 if (kwoty.get(kod+"_ilosc")!= null)
						 {
							 k = (Double) kwoty.get(kod+"_ilosc");
						 }
						 else
						 {
							 k = new Double(0);
						 }
						 kwoty.put(kod+"_ilosc", new Double(k.doubleValue()+rs.getDouble("ilosc2")));
					 }


					// Set 5 is also totalled by purpose kind and, when requested, by attachment
					// value.
					if (5 == kod_zestawu)
					{

						Integer zwrotAjdi = new Integer(rs.getInt("ZWROTID"));
						Integer nalezAjdi = new Integer(rs.getInt("PNID"));


						// celowkaRodzaj maps code to attachment value to a running Kwota; the
						// first row of a pair creates its entry, later rows reuse it.
						if (rozbijCelowki && rs.getString("CELOWKA_NA") != null)
						{

							Map<String,Kwota> mm = celowkaRodzaj.get(kod);
							String rodzaj = rs.getString("CELOWKA_NA");

							Kwota kwotaPoprzednia = new Kwota();

							if (mm == null)
							{
								mm = new HashMap<String,Kwota>();
								mm.put(rodzaj, kwotaPoprzednia);
								celowkaRodzaj.put(kod, mm);
							}
							else
							{
								Kwota okk = mm.get(rodzaj);
								if (okk == null)
								{
									mm.put(rodzaj, kwotaPoprzednia);
								}
								else
								{
									kwotaPoprzednia = okk;
								}
							}

							// nowaKwota holds this row's amounts, receivables and refunds keyed by
							// their ids; addKwota merges it into the running total for the pair.
							Kwota nowaKwota = new Kwota();
							nowaKwota.setCentralna(rs.getDouble("kwotac"));
							nowaKwota.setWlasna(rs.getDouble("kwota"));

							Double dwl = new Double(rs.getDouble("naleznosci_wlasna"));
							Double dcen = new Double(rs.getDouble("naleznosci_kwota"));

							Double dwlzwrot = new Double(rs.getDouble("ZWROTWLASNA"));
							Double dcenzwrot = new Double(rs.getDouble("ZWROTKWOTA"));

							nowaKwota.addNaleznosc(nalezAjdi, rs.getDouble("naleznosci_wlasna"), true);
							nowaKwota.addNaleznosc(nalezAjdi, rs.getDouble("naleznosci_kwota"), false);

							nowaKwota.addZwrot(zwrotAjdi, rs.getDouble("ZWROTWLASNA"), true);
							nowaKwota.addZwrot(zwrotAjdi, rs.getDouble("ZWROTKWOTA"), false);
							kwotaPoprzednia.addKwota(nowaKwota);

							 System.out.println(
									 nowaKwota.getWlZwrot()
									 		+" "
									 		+nowaKwota.getZwrotS()
									 		+" "
									 		+nowaKwota.getNaleznosc()
									 		+" "
									 		+nowaKwota.getWlNaleznoscS()
									 		);


							 // INSERT rows carry the attachment value in their code, e.g. ZAPL_CE_
							 // plus the benefit code plus "_" plus the value.
							 if (nowaKwota.getCentralna() != 0)
							 {
								 insertKomorkaBilansu(stZapl,tableNameTempOsoby,rs.getInt("ID_OSOBY"),
										 rs.getString("IMIE"),rs.getString("NAZWISKO"),rs.getString("PESEL"),"ZAPL_CE_"+kod+"_"+rodzaj);
							 }
							 if (nowaKwota.getWlasna() != 0)
							 {
								 insertKomorkaBilansu(stZapl,tableNameTempOsoby,rs.getInt("ID_OSOBY"),
										 rs.getString("IMIE"),rs.getString("NAZWISKO"),rs.getString("PESEL"),"ZAPL_WL_"+kod+"_"+rodzaj);
							 }

						}


						// Kinds other than NULL, empty and KOD_ZWYKLY go to the returnable or
						// special totals; any other kind adds nothing.
						if (rodzajCelowki != null && !rodzajCelowki.equals("") && !(rodzajCelowki.equals(DecyzjaConstant.KOD_ZWYKLY)))
						{

							if (rodzajCelowki.equals(DecyzjaConstant.KOD_ZWROTNE))
							{
								celowkiZwrotne += rs.getDouble("kwotac");
								celowkiZwrotneWl += rs.getDouble("kwota");

								// Receivables are subtracted unless zwrotyCelowkiOdjete already
								// holds the receivable id; refunds are subtracted once per
								// receivable id through naleznosciCelowkiOdjete.
								if (!zwrotyCelowkiOdjete.contains(nalezAjdi))
								{
									celowkiZwrotneDlugWl -= rs.getDouble("naleznosci_wlasna");
									celowkiZwrotneDlug -= rs.getDouble("naleznosci_kwota");

								}
								if (!naleznosciCelowkiOdjete.contains(nalezAjdi))
								{
									naleznosciCelowkiOdjete.add(nalezAjdi);
									celowkiZwrotneDlugWl -= rs.getDouble("ZWROTWLASNA");
									celowkiZwrotneDlug -= rs.getDouble("ZWROTKWOTA");
								}
							}
							else if (rodzajCelowki.equals(DecyzjaConstant.KOD_SPECJALNY))
							{
								celowkiSpecjalne += rs.getDouble("kwotac");
								celowkiSpecjalneWl += rs.getDouble("kwota");
								if (!zwrotyCelowkiOdjete.contains(nalezAjdi))
								{
									celowkiSpecjalneDlugWl -= rs.getDouble("naleznosci_wlasna");
									celowkiSpecjalneDlug -= rs.getDouble("naleznosci_kwota");
								}
								if (!naleznosciCelowkiOdjete.contains(nalezAjdi))
								{
									naleznosciCelowkiOdjete.add(nalezAjdi);
									celowkiSpecjalneDlugWl -= rs.getDouble("ZWROTWLASNA");
									celowkiSpecjalneDlug -= rs.getDouble("ZWROTKWOTA");
								}
							}
						}
						else
						{
							// For the ordinary kind zwrotyCelowkiOdjete records refund ids:
							// receivables are subtracted once per refund id and refunds once per
							// receivable id.
							celowkiZwykle += rs.getDouble("kwotac");
							celowkiZwykleWl += rs.getDouble("kwota");
							if (!zwrotyCelowkiOdjete.contains(zwrotAjdi))
							{
								zwrotyCelowkiOdjete.add(zwrotAjdi);
								celowkiZwykleDlugWl -= rs.getDouble("naleznosci_wlasna");
								celowkiZwykleDlug -= rs.getDouble("naleznosci_kwota");
							}
							if (!naleznosciCelowkiOdjete.contains(nalezAjdi))
							{
								naleznosciCelowkiOdjete.add(nalezAjdi);
								celowkiZwykleDlugWl -= rs.getDouble("ZWROTWLASNA");
								celowkiZwykleDlug -= rs.getDouble("ZWROTKWOTA");
							}
						}

					}

 			}

			// Debts are stored before bodliczajZwroty can zero them, so the dlug_ keys always hold
			// the debt, while the combined totals include it only when bodliczajZwroty is true.
			rodzajeCelowekSumy.put("dlug_"+DecyzjaConstant.KOD_ZWYKLY,new Double(celowkiZwykleDlugWl+celowkiZwykleDlug));
			rodzajeCelowekSumy.put("dlug_"+DecyzjaConstant.KOD_ZWROTNE,new Double(celowkiZwrotneDlugWl+celowkiZwrotneDlug));
			rodzajeCelowekSumy.put("dlug_"+DecyzjaConstant.KOD_SPECJALNY,new Double(celowkiSpecjalneDlugWl+celowkiSpecjalneDlug));

			if (!bodliczajZwroty)
			{
				celowkiZwykleDlugWl = 0;
				celowkiZwykleDlug = 0;

				celowkiZwrotneDlugWl = 0;
				celowkiZwrotneDlug = 0;

				celowkiSpecjalneDlugWl = 0;
				celowkiSpecjalneDlug = 0;

			}

			rodzajeCelowekSumy.put("wlasne_"+DecyzjaConstant.KOD_ZWYKLY,	new Double(celowkiZwykleWl));
			rodzajeCelowekSumy.put("wlasne_"+DecyzjaConstant.KOD_ZWROTNE,new Double(celowkiZwrotneWl));
			rodzajeCelowekSumy.put("wlasne_"+DecyzjaConstant.KOD_SPECJALNY,new Double(celowkiSpecjalneWl));

			rodzajeCelowekSumy.put("centra_"+DecyzjaConstant.KOD_ZWYKLY,	new Double(celowkiZwykle));
			rodzajeCelowekSumy.put("centra_"+DecyzjaConstant.KOD_ZWROTNE,new Double(celowkiZwrotne));
			rodzajeCelowekSumy.put("centra_"+DecyzjaConstant.KOD_SPECJALNY,new Double(celowkiSpecjalne));


			// Combined total per kind: central plus own plus both debts. Example: central 300, own
			// 100 and debt -50 give 350 with bodliczajZwroty, 400 without.
			rodzajeCelowekSumy.put(DecyzjaConstant.KOD_ZWYKLY,		new Double(celowkiZwykle+celowkiZwykleWl+celowkiZwykleDlug+celowkiZwykleDlugWl));
			rodzajeCelowekSumy.put(DecyzjaConstant.KOD_ZWROTNE,	new Double(celowkiZwrotne+celowkiZwrotneWl+celowkiZwrotneDlug+celowkiZwrotneDlugWl));
			rodzajeCelowekSumy.put(DecyzjaConstant.KOD_SPECJALNY,	new Double(celowkiSpecjalne+celowkiSpecjalneWl+celowkiSpecjalneDlug+celowkiSpecjalneDlugWl));

			// sums each "..._naleznoscMAP" / "..._naleznoscwlasnaMAP" map into a "..._naleznosc" / "..._naleznoscwlasna" total
			Map kwoty2 = new HashMap(kwoty);
			// The loop reads kwoty while writing to the copy, so adding keys cannot disturb the
			// iterator.
			Set entrySet = kwoty.entrySet();
			Iterator it = entrySet.iterator();

			while (it.hasNext()) {
				Map.Entry el = (Map.Entry) it.next();
				String key = (String) el.getKey();

				Object val = el.getValue();
				double sumaNaleznosci = 0;

				if (val!= null && (val instanceof Map))
				{
			        // Every key here contains '_', so lastIndexOf finds one. Example:
			        // "POSILEK_01_naleznoscMAP" yields the suffix "_naleznoscMAP", and the total
			        // goes under "POSILEK_01_naleznosc"; the MAP entry stays as well.
			        if (key.substring(key.lastIndexOf('_'),key.length()).equals("_naleznoscMAP"))
			        {
						Map naleznosci = (Map) val;
						Collection col = naleznosci.values();
						Iterator iter = col.iterator();
						while (iter.hasNext())
						{
								Double naleznoscZMapki = (Double) iter.next();
								double zwrotz = naleznoscZMapki.doubleValue();
								sumaNaleznosci = sumaNaleznosci + zwrotz ;
						}

						String putKlucz = key.substring(0,key.lastIndexOf('_'));

				        kwoty2.put(putKlucz+"_naleznosc", new Double(sumaNaleznosci));
			        }

				}
				sumaNaleznosci = 0;
				if (val!=null && (val instanceof Map))
				{
			        // The same step for own receivables stores its total under the prefix plus
			        // "_naleznoscwlasna".
			        if (key.substring(key.lastIndexOf('_'),key.length()).equals("_naleznoscwlasnaMAP"))
			        {
						Map naleznosci = (Map) val;
						Collection col = naleznosci.values();
						Iterator iter = col.iterator();
						while (iter.hasNext())
						{
								Double naleznoscZMapki = (Double) iter.next();
								double zwrotz = naleznoscZMapki.doubleValue();
								sumaNaleznosci = sumaNaleznosci + zwrotz ;
						}

						String putKlucz = key.substring(0,key.lastIndexOf('_'));

				        kwoty2.put(putKlucz+"_naleznoscwlasna", new Double(sumaNaleznosci));
			        }

				}
			}

			kwoty = (HashMap) kwoty2;

		}




		catch (Exception e)
		{
			// After a failure the maps hold what was read, but the receivable totals are skipped
			// because they are built inside the try; the refund totals below still run.
			e.printStackTrace();
		}
        finally
        {
            try
            {
                if (rs != null)
                    rs.close();
            }
            catch (SQLException e) {
            }
        }
    // Elapsed time is printed in whole seconds; integer division drops the remainder.
    System.out.println("czas jednego zapytania bilans /zaplanowane/ :"+(System.currentTimeMillis()-time1)/1000+" [s]");

		// replaces each "..._zwrot" / "..._zwrotwlasna" map with the sum of its values
		Map kwoty2 = new HashMap(kwoty);
		Set entrySet = kwoty.entrySet();
		Iterator it = entrySet.iterator();

		while (it.hasNext()) {
			Map.Entry el = (Map.Entry) it.next();
			String key = (String) el.getKey();

			Object val = el.getValue();
			double sumaZwrotow = 0;

			if (val!= null && (val instanceof Map))
			{
		        // A "_zwrot" map is replaced under the same key by the sum of its values, e.g.
		        // {7=105.0, 9=20.0} becomes 125.0. "_zwrotwlasna" keys have their own suffix, so
		        // this test does not catch them.
		        if (key.substring(key.lastIndexOf('_'),key.length()).equals("_zwrot"))
		        {
					Map zwroty = (Map) val;
					Collection col = zwroty.values();
					Iterator iter = col.iterator();
					while (iter.hasNext())
					{
							Double zwrotzodsetkami = (Double) iter.next();
							double zwrotz = zwrotzodsetkami.doubleValue();
							sumaZwrotow = sumaZwrotow + zwrotz ;
					}
			        kwoty2.put(key, new Double(sumaZwrotow));
		        }

			}

			sumaZwrotow = 0;
			if (val!=null && (val instanceof Map))
			{
		        if (key.substring(key.lastIndexOf('_'),key.length()).equals("_zwrotwlasna"))
		        {
					Map zwroty = (Map) val;
					Collection col = zwroty.values();
					Iterator iter = col.iterator();
					while (iter.hasNext())
					{
							Double zwrotzodsetkami = (Double) iter.next();
							double zwrotz = zwrotzodsetkami.doubleValue();
							sumaZwrotow = sumaZwrotow + zwrotz ;
					}
			        kwoty2.put(key, new Double(sumaZwrotow));
		        }

			}
		}


		   System.out.println("licznik OK: " + licz1 + " licznik2 BAD: " + licz2 +" ALL: "+(licz1+licz2));



		// The per-attachment breakdown is added only when requested; the per-kind totals always
		// are.
		if (rozbijCelowki) kwoty2.put("celowkiRozbicie",celowkaRodzaj);

		kwoty2.put("Celowki_Sumy_Mapa", rodzajeCelowekSumy);

        // The queued INSERTs run only now, after all rows are read.
        commitBatch(stZapl);


    return (HashMap) kwoty2;
    }

	// true: care code other than '10' (placowki); false: care code '10' (queryRz)
	private static List<Integer> helperZastepczePlacowki(Connection c, boolean czyRodzinaCzyPlacowka) {

		String sql = "";
		ResultSet rs = null;
		// Ids can repeat; callers only ask contains, so repeats change nothing.
		List<Integer> lista = new ArrayList<Integer>();
		Integer idSwiadczenia = null;

		// Keeps only placement rows whose start date equals the latest start date among that
		// interview's rows with care code '10'. One benefit can appear more than once if several
		// rows share that date.
		String queryRz = "select id_swiadczenia as ID_SWIADCZENIA"
				+ " from swiadczenie swiadczenie"
				+ " join wywiad8 w8 on w8.id_osoby=swiadczenie.id_na_kogo and swiadczenie.kod_swiadczenia in ('USM_SP_01', 'USM_SP_02', 'USM_SP_03', 'USM_SP_04', 'USM_SP_05', 'USM_SP_06', 'USM_SP_07', 'USM_SP_08', 'USM_NATURA_01', 'USM_NATURA_02', 'USM_NATURA_03', 'USM_NATURA_04', 'USM_NATURA_05', 'USM_NATURA_06', 'USM_NATURA_07', 'USM_NATURA_08', 'USM_NATURA_09', 'USM_NAUK_01', 'USM_NAUK_02', 'USM_NAUK_03', 'USM_NAUK_04', 'USM_NAUK_05', 'USM_NAUK_06', 'USM_NAUK_07', 'USM_NAUK_08', 'USM_MCHR_01', 'USM_MCHR_02', 'USM_MCHR_03', 'USM_MCHR_04', 'USM_MCHR_05', 'USM_MCHR_06', 'USM_MCHR_07', 'USM_MCHR_08', 'USM_MCHR_09', 'USM_POKJ_01', 'USM_POKJ_02', 'USM_POKJ_03', 'USM_POKJ_04', 'USM_POKJ_05', 'USM_POKJ_06', 'USM_POKJ_07', 'USM_POKJ_08', 'USM_POKJ_09', 'USM_AKAD_01', 'USM_AKAD_02', 'USM_AKAD_03', 'USM_AKAD_04', 'USM_AKAD_05', 'USM_AKAD_06', 'USM_AKAD_07', 'USM_AKAD_08', 'USM_AKAD_09')"
				+ " join WYWIAD8_MIEJSCE w8m on w8.ID_WYWIADU8 = w8m.ID_WYWIAD8 and w8m.DATA_OD = (select max(w8m2.data_od) from WYWIAD8_MIEJSCE w8m2 where w8m2.ID_WYWIAD8 = w8m.ID_WYWIAD8 and w8m2.KOD_RODZAJU_OPIEKI  like '10')";

		// Same benefit codes as queryRz. Here the latest start date is taken only over rows whose
		// care code is not '10'.
		String queryPlacowki = "select id_swiadczenia as ID_SWIADCZENIA"
				+ " from swiadczenie swiadczenie"
				+ " join wywiad8 w8 on w8.id_osoby=swiadczenie.id_na_kogo and swiadczenie.kod_swiadczenia in ('USM_SP_01', 'USM_SP_02', 'USM_SP_03', 'USM_SP_04', 'USM_SP_05', 'USM_SP_06', 'USM_SP_07', 'USM_SP_08', 'USM_NATURA_01', 'USM_NATURA_02', 'USM_NATURA_03', 'USM_NATURA_04', 'USM_NATURA_05', 'USM_NATURA_06', 'USM_NATURA_07', 'USM_NATURA_08', 'USM_NATURA_09', 'USM_NAUK_01', 'USM_NAUK_02', 'USM_NAUK_03', 'USM_NAUK_04', 'USM_NAUK_05', 'USM_NAUK_06', 'USM_NAUK_07', 'USM_NAUK_08', 'USM_MCHR_01', 'USM_MCHR_02', 'USM_MCHR_03', 'USM_MCHR_04', 'USM_MCHR_05', 'USM_MCHR_06', 'USM_MCHR_07', 'USM_MCHR_08', 'USM_MCHR_09', 'USM_POKJ_01', 'USM_POKJ_02', 'USM_POKJ_03', 'USM_POKJ_04', 'USM_POKJ_05', 'USM_POKJ_06', 'USM_POKJ_07', 'USM_POKJ_08', 'USM_POKJ_09', 'USM_AKAD_01', 'USM_AKAD_02', 'USM_AKAD_03', 'USM_AKAD_04', 'USM_AKAD_05', 'USM_AKAD_06', 'USM_AKAD_07', 'USM_AKAD_08', 'USM_AKAD_09')"
				+ " join WYWIAD8_MIEJSCE w8m on w8.ID_WYWIADU8 = w8m.ID_WYWIAD8 and w8m.DATA_OD = (select max(w8m2.data_od) from WYWIAD8_MIEJSCE w8m2 where w8m2.ID_WYWIAD8 = w8m.ID_WYWIAD8 and w8m2.KOD_RODZAJU_OPIEKI not like '10')";

		// Exactly one of the two queries is chosen, so sql is never left empty.
		if (czyRodzinaCzyPlacowka)
			sql = queryPlacowki;
		if (!czyRodzinaCzyPlacowka)
			sql = queryRz;

		try {

			// The text has no placeholders, so the statement is executed without binding.
			rs = c.prepareStatement(sql).executeQuery();
			while (rs.next()) {
				// getInt returns 0 for a SQL NULL, so a null id would be added as 0.
				idSwiadczenia = new Integer(rs.getInt("ID_SWIADCZENIA"));
				lista.add(idSwiadczenia);
			}
		} catch (Exception e) {
			// Any failure is only printed. The caller gets whatever ids were read before it,
			// possibly an empty list.
			e.printStackTrace();
		} finally {
			// The result set is closed even after a failure; a close error is also only printed.
			try {
				if (rs != null)
					rs.close();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
		}
		// Never null. The list is empty when nothing matches.
		return lista;
	}

	/**
	 * Builds the realised half of the balance: only schedules that are on a list are read, amounts
	 * are summed per code as in the planned version, and INSERT rows are queued with REAL_
	 * prefixes. Here district, group, method and entity values are spliced into the text instead
	 * of bound, and quantities go to code + "_ilosc2".
	 */
	public static HashMap getListaSwiadczenZrealizowanych(Connection con, String dataOd, String dataDo, String swiadczenia, String ldataOd, String ldataDo,
			String rejon, String grupaPrac, Map pracownikWarunki, boolean dataZListy, boolean listaNieodebrane, boolean bodliczajZwroty, String kodSposobuRealizacji, String podmiotGosp,
			boolean rozbijCelowki, String zwrotSposob, String podmiotyIn, boolean bierzZWywiadDlaUsm, StringBuffer sb, String korekta, String ttn, String tableNameTempOsoby, boolean staleCentralneWlasne,
			String[] podmioty, String dataRealizacjiOd, String dataRealizacjiDo, Integer dataNaleznosci) {

		HashMap kwoty = new HashMap();
		new ArrayList();
		String swiadczeniaNieodebraneWarunek = "";
		String szczegolowoCelowki = "";
		
		java.sql.Statement stZreal = null;
		try {
			// Collects the batched INSERTs; it stays null if creation fails.
			stZreal = con.createStatement();
		} catch (SQLException e1) {
			e1.printStackTrace();
		}
		
		Map<String, Map<String, Kwota>> celowkaRodzaj = new HashMap();
		new HashMap();
		List<Integer> listaSwiadczenUsmRz = new ArrayList<Integer>();
		List<Integer> listaSwiadczenUsmPlacowki = new ArrayList<Integer>();

		if (bierzZWywiadDlaUsm) {
			// Same relabelling lists as in the planned version: the true call's ids become USM_RZ,
			// the false call's USM_PLAC.
			listaSwiadczenUsmRz = helperZastepczePlacowki(con, true);
			listaSwiadczenUsmPlacowki = helperZastepczePlacowki(con, false);
		}

		if (rozbijCelowki) {
			szczegolowoCelowki = szczegolowoCelowki + "left join zalacznik_do_swiadczenia zds on "
					+ "swi.id_swiadczenia=zds.id_swiadczenia and zds.klucz like '%CELSWIADCZENIALIKE%' ";
		}

		String CELOWKI_NA = rozbijCelowki ? " zds.wartosc_varchar as CELOWKA_NA," : "";

		if (!listaNieodebrane) {
			swiadczeniaNieodebraneWarunek = " and pozycja_listy.status not in ('" + PozycjaListyConstant.STATUS_NIEODEBRANA + "','"
					+ PozycjaListyConstant.STATUS_ANULOWANA + "') ";
		} else {
			swiadczeniaNieodebraneWarunek = " and pozycja_listy.status not in ('" + PozycjaListyConstant.STATUS_ANULOWANA + "') ";
		}

		String joinRejonString = "";
		String whereRejonIs = "";
		if (rejon != null && rejon.length() > 0) {
			joinRejonString = " join osoba os on swi.id_na_kogo=os.id_osoby ";// join z tabela osoby jest wystarczajocy? :)
			// The district is spliced with quotes doubled and compared for equality.
			whereRejonIs = " and os.rejon = '" + rejon.replace("'", "''") + "' ";
		}

		String whereGrupaPracIs = "";
		if (grupaPrac != null && grupaPrac.length() > 0) {
			joinRejonString = " join osoba os on swi.id_na_kogo=os.id_osoby ";// join z tabela osoby jest wystarczajocy? :)
			// The staff group is spliced the same way; the osoba join text is identical in both
			// branches, so it appears once.
			whereGrupaPracIs = " and os.grupa_prac = '" + grupaPrac.replace("'", "''") + "' ";

		}
		String warunkiPracownik = "";
		Integer idPracownika = (Integer) pracownikWarunki.get("decyzja");
		if (idPracownika != null) {
			warunkiPracownik = warunkiPracownik + " and d.ID_PRACOWNIKA  = " + idPracownika;
		}
		idPracownika = (Integer) pracownikWarunki.get("wniosek");
		if (idPracownika != null) {
			warunkiPracownik = warunkiPracownik + " and wn.ID_PRACOWNIKA  = " + idPracownika;
		}
		idPracownika = (Integer) pracownikWarunki.get("wywiad");
		if (idPracownika != null) {
			warunkiPracownik = warunkiPracownik + " and w.ID_PRACOWNIKA  = " + idPracownika;
		}
		// The trailing separator of the quoted code list is cut before it is spliced, e.g.
		// "'A','B'," becomes "'A','B'".
		swiadczenia = swiadczenia != null && swiadczenia.length() > 0 ? swiadczenia.substring(0, swiadczenia.length() - 1) : "";
		String swiadczenieWarunek = "";

		if (swiadczenia.length() > 0) {
			swiadczenieWarunek = swiadczenieWarunek + " and swi.kod_swiadczenia in (" + swiadczenia + ") ";
		}

		// warunekData opens the WHERE clause; the realisation and period ranges are appended to
		// it, and both apply when both are given.
		String warunekData = " where 1=1  ";
		String warunekDataLista = "";

		if (DateUtils.isDate(ldataOd) || DateUtils.isDate(ldataDo)) {
			// Only a null or empty side gets the far default; the list range goes into the lista
			// join's ON clause.
			if (ldataOd == null || ldataOd.length() < 1) {
				ldataOd = "1980-01-01";
			}

			if (ldataDo == null || ldataDo.length() < 1) {
				ldataDo = "3000-01-01";
			}

			warunekDataLista = warunekDataLista + " and  lista.data between '" + ldataOd + "' and '" + ldataDo + "' ";
		}

		if (DateUtils.isDate(dataRealizacjiOd) || DateUtils.isDate(dataRealizacjiDo)) {
			if (dataRealizacjiOd == null || dataRealizacjiOd.length() < 1) {
				dataRealizacjiOd = "1980-01-01";
			}

			if (dataRealizacjiDo == null || dataRealizacjiDo.length() < 1) {
				dataRealizacjiDo = "3000-01-01";
			}

			warunekData = warunekData + " and harm.data_realizacji between '" + dataRealizacjiOd + "' and '" + dataRealizacjiDo + "' ";
		}

		if (DateUtils.isDate(dataOd) || DateUtils.isDate(dataDo)) {

			if (dataOd == null || dataOd.length() < 1) {
				dataOd = "1980-01-01";
			}

			if (dataDo == null || dataDo.length() < 1) {
				dataDo = "3000-01-01";
			}

			warunekData = warunekData + " and harm.data_za between '" + dataOd + "' and '" + dataDo + "' ";
		}

		String naleznosciString = "";

		naleznosciString = naleznosciString + " left join harmonogram hpn on pn.id_harmonogramu=hpn.id_harmonogramu   ";

		String sposobOrPodmiotString = "";
		if (kodSposobuRealizacji.trim().length() > 0) {
			// The method code is spliced with quotes doubled and matched with LIKE; it takes
			// precedence over the entity filters.
			sposobOrPodmiotString = " and harm.SPOSOB_REALIZACJI like  '" + kodSposobuRealizacji.replace("'", "''") + "' ";
		} else if (podmiotGosp.trim().length() > 0 || (podmiotyIn != null && podmiotyIn.length() > 2) || (podmioty != null && podmioty.length > 0)) {

			if (podmiotyIn != null && podmiotyIn.length() > 2) {
				sposobOrPodmiotString = " and harm.ID_ODBIORCY_INSTYTUCJA in " + podmiotyIn + " ";
			}

			if (podmiotGosp.trim().length() > 0) {
				// Long.parseLong turns the id into digits; a non-numeric value throws
				// NumberFormatException outside any try, so it reaches the caller.
				sposobOrPodmiotString = " and harm.ID_ODBIORCY_INSTYTUCJA = " + Long.parseLong(podmiotGosp.trim()) + " ";
			}
			boolean multi = false;

			String podmiotyMulti = " and harm.ID_ODBIORCY_INSTYTUCJA in  (5555555555";
			if (podmioty != null) {
				for (String str : podmioty) {
					if (str != null && str.length() > 0) {
						// Each non-empty element is parsed the same way and appended after the
						// fixed number that opens the list, e.g. "3" and "4" give "in
						// (5555555555,3,4)".
						podmiotyMulti = podmiotyMulti + "," + Long.parseLong(str.trim());
						multi = true;
					}
				}
			}

			podmiotyMulti = podmiotyMulti + ")";

			if (multi) {
				sposobOrPodmiotString = podmiotyMulti;
			}
		}
		String zwrotData = "";
		String naleznoscData = "";

		String dataOd1 = "1980-01-01";
		String dataDo1 = "3000-01-01";

		if ("data".equals(zwrotSposob)) {
			// Without a default branch, values other than 0, 1 and 2 keep the far defaults; a null
			// dataNaleznosci throws when unboxed.
			switch (dataNaleznosci) {
			case 0:
				dataOd1 = DateUtils.isDate(ldataOd) ? ldataOd : "1980-01-01";
				dataDo1 = DateUtils.isDate(ldataDo) ? ldataDo : "3000-01-01";
				break;
			case 1:
				dataOd1 = DateUtils.isDate(dataOd) ? dataOd : "1980-01-01";
				dataDo1 = DateUtils.isDate(dataDo) ? dataDo : "3000-01-01";
				break;
			case 2:
				dataOd1 = DateUtils.isDate(dataRealizacjiOd) ? dataRealizacjiOd : "1980-01-01";
				dataDo1 = DateUtils.isDate(dataRealizacjiDo) ? dataRealizacjiDo : "3000-01-01";
				break;
			}
		}

		if ("data".equals(zwrotSposob)) {
			zwrotData = " and  zw.data between '" + dataOd1 + "' and '" + dataDo1 + "' ";
			naleznoscData = " and  pn.FAKTYCZNA_DATA_REALIZACJI between '" + dataOd1 + "' and '" + dataDo1 + "' ";
		}

		String nalHarmJoin = " pn.ID_HARMONOGRAMU = harm.ID_HARMONOGRAMU " + naleznoscData + " ";
		String naleznoscJoin = " nn.id=pn.id_naleznosci " + naleznoscData + " ";

		String joinRodzajNalezn = "";
		// Without list dates receivable positions are joined through the benefit's naleznosc row;
		// with them, by the row's schedule id.
		if (!DateUtils.isDate(ldataOd) && !DateUtils.isDate(ldataDo)) {
			// po dacie realizacji
			joinRodzajNalezn = naleznoscJoin;
		} else { // po liscie
			joinRodzajNalezn = nalHarmJoin;
		}
		String koretkaCoalesceWl = "coalesce(pozycja_listy.KOREKTA_KWOTA_WLASNA,0) ";
		String korektaCoalesceCe = "coalesce(pozycja_listy.KOREKTA_KWOTA_CENTRALNA,0) ";

		String korektaWlasne = "";
		String korektaCentralne = "";

		if (!"nie_uwzgledniaj".equals(korekta)) {
			korektaWlasne = korekta + koretkaCoalesceWl;
			korektaCentralne = korekta + korektaCoalesceCe;
		}

		String andSbWO = "";
		if (sb != null) {
			// sb is spliced into the schedule join's ON clause; ttn replaces it with a join to the
			// named table.
			andSbWO = "  and swi.ID_NA_KOGO in " + sb + " ";

		}

		String joinOsobaZWyszukiwania = "";
		if (ttn != null) {
			andSbWO = "";
			joinOsobaZWyszukiwania = " join " + ttn + " ttn  on ttn.id_osoby= swi.ID_NA_KOGO ";
		}

		// Inner joins to list positions and lists mean only schedules on a list are read; no
		// status condition and no ORDER BY are added.
		String sql = 
				"select pn.FAKTYCZNA_DATA_REALIZACJI as PNDATAREAL" + 
				",harm.id_harmonogramu as HARMONOGRAMAJDI" +
				",harm.data_realizacji as DATA" + 
				",swi.id_swiadczenia as SWIADCZENIE," + 
				CELOWKI_NA + 
				"coalesce(harm.kwota,0)" +
				korektaWlasne + " as kwota, " + 
				"coalesce(harm.kwota_centralna,0)" +
				korektaCentralne + " as kwotac," + 
				"harm.ILOSC_SWIADCZEN as ilosc," + 
				"harm.ILOSC_SWIADCZEN2 as ilosc2," + 
				"swi.kod_swiadczenia as kod, " + 
				"swi.ID_NA_KOGO as ID_OSOBY," + 
				"o.imie as IMIE," + 
				"o.nazwisko as NAZWISKO," + 
				"o.pesel as PESEL," + 
				"coalesce(zw.kwota_wlasna,0) as ZWROTWLASNA," + 
				"coalesce(zw.kwota ,0)as ZWROTKWOTA," + 
				"coalesce(zw.odsetki,0) as ZWROTODSETKI," + 
				"coalesce(zw.kwota_wlasna,0)+coalesce(zw.kwota,0) as ZWROTSTALE," + 
				"zw.id as ZWROTID, " + 
				"swi.rodzaj_celowki as RODZAJCELOWKI, " +
				"coalesce(pn.KWOTA_ZWROTU,0) as  naleznosci_kwota,"
				+ "coalesce(pn.KWOTA_ZWROTU_WLASNA,0) as naleznosci_wlasna," + 
				"coalesce(pn.KWOTA_ODSETEK,0) as naleznosci_odsetki," + 
				"coalesce(pn.KWOTA_ZWROTU_WLASNA,0)+coalesce(pn.KWOTA_ZWROTU,0) as NALEZNOSCSTALE ," + 
				"pn.id as PNID " + 
				"from swiadczenie swi " + 
				joinOsobaZWyszukiwania + 
				"join harmonogram harm " + 				"\t\t\t on harm.id_swiadczenia = swi.id_swiadczenia " + 
				andSbWO + 
				sposobOrPodmiotString + 
				"join pozycja_listy    " + 				"\t\t\t on pozycja_listy.id_harmonogramu = harm.id_harmonogramu " + 
				swiadczeniaNieodebraneWarunek + 
				"join lista            " + 				"\t\t\t on lista.id_listy = pozycja_listy.id_listy " + 
				warunekDataLista + 
				"join decyzja d        " + 				"\t\t\t on swi.id_decyzji = d.id_decyzji " + 
				"left join osoba o on o.id_osoby = swi.ID_NA_KOGO " + 
				"left join wniosek wn  " + 				"\t\t\t on d.id_wniosku= wn.id_wniosku " + 
				"left join wywiad w    " + 				"\t\t\t on d.id_wywiadu= w.id_wywiadu " + 
				"left join zwrot zw   " + 				"\t    \t on zw.id_swiadczenia= swi.id_swiadczenia " + 
				zwrotData + 
				"left join naleznosc nn     " + 
				"\t on nn.SWIADCZENIE_NIENALEZNIE_POBRANE = swi.id_swiadczenia " + 
				szczegolowoCelowki + 
				"left join pozycja_naleznosci pn on  " + 
				 		joinRodzajNalezn + 
				naleznosciString + 
				joinRejonString + 
				warunekData + 
				swiadczenieWarunek + 
				warunkiPracownik + 
				whereRejonIs + 
				whereGrupaPracIs;

		System.out.println("wydruk zbiorcze zreal: " + sql);

		ResultSet rs = null;

		Map rodzajeCelowekSumy = new HashMap();
		Set zwrotyCelowkiOdjete = new HashSet();
		Set naleznosciCelowkiOdjete = new HashSet();

		double celowkiZwykle = 0;
		double celowkiZwykleWl = 0;
		double celowkiZwykleDlug = 0;
		double celowkiZwykleDlugWl = 0;

		double celowkiSpecjalne = 0;
		double celowkiSpecjalneWl = 0;
		double celowkiSpecjalneDlug = 0;
		double celowkiSpecjalneDlugWl = 0;

		double celowkiZwrotne = 0;
		double celowkiZwrotneWl = 0;
		double celowkiZwrotneDlug = 0;
		double celowkiZwrotneDlugWl = 0;
		
		long time1 = System.currentTimeMillis();
		int licz1 = 0;
		int licz2 = 0;
		try {
			// Every value is already in the text, so nothing is bound.
			rs = con.prepareStatement(sql).executeQuery();
			new HashMap();

			//Zmienna aby sprawdzic czy dodac kwote do bilansu
			int harmonogram_zawsze_unikalny = 0;
			while (rs.next()) {
				String kod = rs.getString("kod");
				String rodzajCelowki = rs.getString("RODZAJCELOWKI");
				Date dataHarmonogramu = rs.getDate("DATA");
				boolean dataPrzedZmianaSposobuWyplatyCelowkiWlasne = dataHarmonogramu.before(dataGranicznaStaleCentralneWlasne);

				Integer idSwiadczenia = rs.getInt("SWIADCZENIE");

				// Same relabelling as the planned version; other USM_ codes are printed and
				// counted in licz2.
				if (bierzZWywiadDlaUsm) {

					if (listaSwiadczenUsmRz.contains(idSwiadczenia)) {
						kod = "USM_RZ";
						licz1++;
					} else if (listaSwiadczenUsmPlacowki.contains(idSwiadczenia)) {
						kod = "USM_PLAC";
						licz1++;
					} else {
						if (kod.contains("USM_")) {
							licz2++;
							System.out.println("DEBUG ::BAD---------" + kod + "   id :" + idSwiadczenia);
							System.out.println("licznik OK " + licz1 + " licznik2 BAD" + licz2 +"ALL"+ (licz1+licz2));
						} 

					}

				}

				ZasilekBean zb = ZasilkiUtils.getZasilekByKod(kod);
				int kod_zestawu = zb.getZestaw();

				// Unlike the planned version, every refund and in-range receivable row queues a
				// REAL_ZW_ INSERT, including own refunds.
				if (rs.getDouble("ZWROTKWOTA") > 0) {
					if (kwoty.get(kod + "_zwrot") != null) {
						Map zw = (Map) kwoty.get(kod + "_zwrot");
						double kwota = 0;
						double odsetki = 0;
						Double kwotapodsetki = new Double(0D);

						try {
							kwota = rs.getDouble("ZWROTKWOTA");
							odsetki = rs.getDouble("ZWROTODSETKI");
							kwotapodsetki = new Double(kwota + odsetki);
							insertKomorkaBilansu(stZreal, tableNameTempOsoby, rs.getInt("ID_OSOBY"), rs.getString("IMIE"), rs.getString("NAZWISKO"), rs.getString("PESEL"), "REAL_ZW_" + kod);
						} catch (SQLException sqle) {
						}

						// Refund totals are stored by refund id, so repeated joins store one value
						// per refund.
						zw.put(new Integer(rs.getInt("ZWROTID")), kwotapodsetki);
					} else {
						Map zw = new HashMap();
						kwoty.put(kod + "_zwrot", zw);
						double kwota = 0;
						double odsetki = 0;
						Double kwotapodsetki = new Double(0D);

						try {
							kwota = rs.getDouble("ZWROTKWOTA");
							odsetki = rs.getDouble("ZWROTODSETKI");
							kwotapodsetki = new Double(kwota + odsetki);
							insertKomorkaBilansu(stZreal, tableNameTempOsoby, rs.getInt("ID_OSOBY"), rs.getString("IMIE"), rs.getString("NAZWISKO"), rs.getString("PESEL"), "REAL_ZW_" + kod);
						} catch (SQLException sqle) {
						}

						zw.put(new Integer(rs.getInt("ZWROTID")), kwotapodsetki);
					}
				}
				if (rs.getDouble("ZWROTWLASNA") > 0) {
					if (kwoty.get(kod + "_zwrotwlasna") != null) {
						insertKomorkaBilansu(stZreal, tableNameTempOsoby, rs.getInt("ID_OSOBY"), rs.getString("IMIE"), rs.getString("NAZWISKO"), rs.getString("PESEL"), "REAL_ZW_" + kod);
						Map zw = (Map) kwoty.get(kod + "_zwrotwlasna");
						double kwota = 0;
						Double kwotas = new Double(0D);

						try {
							kwota = rs.getDouble("ZWROTWLASNA");
							kwotas = new Double(kwota);
						} catch (SQLException sqle) {
						}

						zw.put(new Integer(rs.getInt("ZWROTID")), kwotas);
					} else {
						Map zw = new HashMap();
						kwoty.put(kod + "_zwrotwlasna", zw);
						double kwota = 0;

						insertKomorkaBilansu(stZreal, tableNameTempOsoby, rs.getInt("ID_OSOBY"), rs.getString("IMIE"), rs.getString("NAZWISKO"), rs.getString("PESEL"), "REAL_ZW_" + kod);
						try {
							kwota = rs.getDouble("ZWROTWLASNA");
						} catch (SQLException sqle) {
						}

						zw.put(new Integer(rs.getInt("ZWROTID")), new Double(kwota));
					}
				}

				Integer pnId = new Integer(rs.getInt("PNID"));

				if (rs.getDouble("naleznosci_kwota") > 0) {
					Map m = (Map) kwoty.get(kod + "_naleznoscMAP");
					if (m == null) {
						m = new HashMap();
					}

					// Receivables count when their realisation date is NULL or lies within dataOd1
					// to dataDo1.
					if (dateNullTrue(rs.getDate("PNDATAREAL"))
							|| DateUtils.dateBetweenOrEqual(DateUtils.getData(dataOd1), DateUtils.getData(dataDo1), rs.getDate("PNDATAREAL"))) {
						insertKomorkaBilansu(stZreal, tableNameTempOsoby, rs.getInt("ID_OSOBY"), rs.getString("IMIE"), rs.getString("NAZWISKO"), rs.getString("PESEL"), "REAL_ZW_" + kod);
						m.put(pnId, new Double(rs.getDouble("naleznosci_kwota")));
						kwoty.put(kod + "_naleznoscMAP", m);
					}
				}

				if (rs.getDouble("naleznosci_wlasna") > 0) {
					Map m = (Map) kwoty.get(kod + "_naleznoscwlasnaMAP");
					if (m == null) {
						m = new HashMap();
					}
					if (dateNullTrue(rs.getDate("PNDATAREAL"))
							|| DateUtils.dateBetweenOrEqual(DateUtils.getData(dataOd1), DateUtils.getData(dataDo1), rs.getDate("PNDATAREAL"))) {
						m.put(pnId, new Double(rs.getDouble("naleznosci_wlasna")));
						kwoty.put(kod + "_naleznoscwlasnaMAP", m);
						insertKomorkaBilansu(stZreal, tableNameTempOsoby, rs.getInt("ID_OSOBY"), rs.getString("IMIE"), rs.getString("NAZWISKO"), rs.getString("PESEL"), "REAL_ZW_" + kod);
					}
				}

				// Amounts are added only on the first row of each schedule; this is an if block
				// rather than continue as in the planned version, with the same result.
				if (harmonogram_zawsze_unikalny != rs.getInt("HARMONOGRAMAJDI")) {
					harmonogram_zawsze_unikalny = rs.getInt("HARMONOGRAMAJDI");

					if (rs.getDouble("kwota") != 0D) {
						Double k;
						if (kwoty.get(kod + "_wl") != null) {
							k = (Double) kwoty.get(kod + "_wl");
						} else {
							k = new Double(0D);
						}
						insertKomorkaBilansu(stZreal, tableNameTempOsoby, rs.getInt("ID_OSOBY"), rs.getString("IMIE"), rs.getString("NAZWISKO"), rs.getString("PESEL"), "REAL_WL_" + kod);

						//wl
						kwoty.put(kod + "_wl", new Double(k.doubleValue() + rs.getDouble("kwota")));
					}
					if (rs.getDouble("kwotac") != 0D) {
						insertKomorkaBilansu(stZreal, tableNameTempOsoby, rs.getInt("ID_OSOBY"), rs.getString("IMIE"), rs.getString("NAZWISKO"), rs.getString("PESEL"), "REAL_CE_" + kod);
						Double k;
						if (kwoty.get(kod + "_c") != null) {
							k = (Double) kwoty.get(kod + "_c");
						} else {
							k = new Double(0D);
						}
						kwoty.put(kod + "_c", new Double(k.doubleValue() + rs.getDouble("kwotac")));
					}
					// Both quantity columns add to code + "_ilosc2"; the planned version uses
					// "_ilosc".
					if (rs.getDouble("ilosc") > 0D) {
						Double k;
						if (kwoty.get(kod + "_ilosc2") != null) {
							k = (Double) kwoty.get(kod + "_ilosc2");
						} else {
							k = new Double(0D);
						}
						kwoty.put(kod + "_ilosc2", new Double(k.doubleValue() + rs.getDouble("ilosc")));
					}
					if (rs.getDouble("ilosc2") > 0D) {
						Double k;
						if (kwoty.get(kod + "_ilosc2") != null) {
							k = (Double) kwoty.get(kod + "_ilosc2");
						} else {
							k = new Double(0D);
						}
						kwoty.put(kod + "_ilosc2", new Double(k.doubleValue() + rs.getDouble("ilosc2")));
					}

					// Set 5 follows the same kind and attachment rules as the planned version,
					// with REAL_ prefixes on the INSERT rows.
					if (5 == kod_zestawu) {
						Integer zwrotAjdi = new Integer(rs.getInt("ZWROTID"));
						Integer nalezAjdi = new Integer(rs.getInt("PNID"));
						//rodzaj celowki "w rozbiciu"
						if (rozbijCelowki && (rs.getString("CELOWKA_NA") != null)) {

							Map<String, Kwota> mm = (Map) (celowkaRodzaj.get(kod));
							String rodzaj = rs.getString("CELOWKA_NA");
							Kwota kwotaPoprzednia = new Kwota();

							if (mm == null) {
								mm = new HashMap();
								mm.put(rodzaj, kwotaPoprzednia);
								celowkaRodzaj.put(kod, mm);

							} else {

								Kwota okk = mm.get(rodzaj);
								if (okk == null) {
									mm.put(rodzaj, kwotaPoprzednia);
								} else {
									kwotaPoprzednia = okk;
								}

							}

							Kwota nowaKwota = new Kwota();
							nowaKwota.setCentralna(rs.getDouble("kwotac"));
							nowaKwota.setWlasna(rs.getDouble("kwota"));
							nowaKwota.addNaleznosc(nalezAjdi, rs.getDouble("naleznosci_wlasna"), true);
							nowaKwota.addNaleznosc(nalezAjdi, rs.getDouble("naleznosci_kwota"), false);
							nowaKwota.addZwrot(zwrotAjdi, rs.getDouble("ZWROTWLASNA"), true);
							nowaKwota.addZwrot(zwrotAjdi, rs.getDouble("ZWROTKWOTA"), false);
							kwotaPoprzednia.addKwota(nowaKwota);

							if (nowaKwota.getCentralna() != 0D) {
								insertKomorkaBilansu(stZreal, tableNameTempOsoby, rs.getInt("ID_OSOBY"), rs.getString("IMIE"), rs.getString("NAZWISKO"), rs.getString("PESEL"), "REAL_CE_" + kod + "_"
										+ rodzaj);
							}
							if (nowaKwota.getWlasna() != 0D) {
								insertKomorkaBilansu(stZreal, tableNameTempOsoby, rs.getInt("ID_OSOBY"), rs.getString("IMIE"), rs.getString("NAZWISKO"), rs.getString("PESEL"), "REAL_WL_" + kod + "_"
										+ rodzaj);
							}
						}

						if ((rodzajCelowki != null) && !(rodzajCelowki.equals("")) && !(rodzajCelowki.equals(DecyzjaConstant.KOD_ZWYKLY))) {
							if (rodzajCelowki.equals(DecyzjaConstant.KOD_ZWROTNE)) {
								celowkiZwrotne += rs.getDouble("kwotac");
								celowkiZwrotneWl += rs.getDouble("kwota");

								if (!zwrotyCelowkiOdjete.contains(nalezAjdi)) {
									celowkiZwrotneDlugWl -= rs.getDouble("naleznosci_wlasna");
									celowkiZwrotneDlug -= rs.getDouble("naleznosci_kwota");
								}

								if (!naleznosciCelowkiOdjete.contains(nalezAjdi)) {
									naleznosciCelowkiOdjete.add(nalezAjdi);
									celowkiZwrotneDlugWl -= rs.getDouble("ZWROTWLASNA");
									celowkiZwrotneDlug -= rs.getDouble("ZWROTKWOTA");
								}

							} else if (rodzajCelowki.equals(DecyzjaConstant.KOD_SPECJALNY)) {
								celowkiSpecjalne += rs.getDouble("kwotac");
								celowkiSpecjalneWl += rs.getDouble("kwota");

								if (!zwrotyCelowkiOdjete.contains(nalezAjdi)) {
									celowkiSpecjalneDlugWl -= rs.getDouble("naleznosci_wlasna");
									celowkiSpecjalneDlug -= rs.getDouble("naleznosci_kwota");
								}

								if (!naleznosciCelowkiOdjete.contains(nalezAjdi)) {
									naleznosciCelowkiOdjete.add(nalezAjdi);
									celowkiSpecjalneDlugWl -= rs.getDouble("ZWROTWLASNA");
									celowkiSpecjalneDlug -= rs.getDouble("ZWROTKWOTA");
								}

							}
						} else {//czyli kod_zwykly

							celowkiZwykle += rs.getDouble("kwotac");
							celowkiZwykleWl += rs.getDouble("kwota");

							if (!zwrotyCelowkiOdjete.contains(zwrotAjdi)) {
								zwrotyCelowkiOdjete.add(zwrotAjdi);
								celowkiZwykleDlugWl -= rs.getDouble("naleznosci_wlasna");
								celowkiZwykleDlug -= rs.getDouble("naleznosci_kwota");
							}

							if (!naleznosciCelowkiOdjete.contains(nalezAjdi)) {
								naleznosciCelowkiOdjete.add(nalezAjdi);
								celowkiZwykleDlugWl -= rs.getDouble("ZWROTWLASNA");
								celowkiZwykleDlug -= rs.getDouble("ZWROTKWOTA");
							}

						}

					}
				}
			}

			rodzajeCelowekSumy.put("dlug_" + DecyzjaConstant.KOD_ZWYKLY, new Double(celowkiZwykleDlugWl + celowkiZwykleDlug));
			rodzajeCelowekSumy.put("dlug_" + DecyzjaConstant.KOD_ZWROTNE, new Double(celowkiZwrotneDlugWl + celowkiZwrotneDlug));
			rodzajeCelowekSumy.put("dlug_" + DecyzjaConstant.KOD_SPECJALNY, new Double(celowkiSpecjalneDlugWl + celowkiSpecjalneDlug));

			// As in the planned version, the debts are stored under dlug_ before this reset.
			if (!bodliczajZwroty) {
				celowkiZwykleDlugWl = 0D;
				celowkiZwykleDlug = 0D;
				celowkiZwrotneDlugWl = 0D;
				celowkiZwrotneDlug = 0D;
				celowkiSpecjalneDlugWl = 0D;
				celowkiSpecjalneDlug = 0D;
			}

			rodzajeCelowekSumy.put("wlasne_" + DecyzjaConstant.KOD_ZWYKLY, new Double(celowkiZwykleWl));
			rodzajeCelowekSumy.put("wlasne_" + DecyzjaConstant.KOD_ZWROTNE, new Double(celowkiZwrotneWl));
			rodzajeCelowekSumy.put("wlasne_" + DecyzjaConstant.KOD_SPECJALNY, new Double(celowkiSpecjalneWl));

			rodzajeCelowekSumy.put("centra_" + DecyzjaConstant.KOD_ZWYKLY, new Double(celowkiZwykle));
			rodzajeCelowekSumy.put("centra_" + DecyzjaConstant.KOD_ZWROTNE, new Double(celowkiZwrotne));
			rodzajeCelowekSumy.put("centra_" + DecyzjaConstant.KOD_SPECJALNY, new Double(celowkiSpecjalne));

			rodzajeCelowekSumy.put(DecyzjaConstant.KOD_ZWYKLY, new Double(celowkiZwykle + celowkiZwykleWl + celowkiZwykleDlug + celowkiZwykleDlugWl));
			rodzajeCelowekSumy.put(DecyzjaConstant.KOD_ZWROTNE, new Double(celowkiZwrotne + celowkiZwrotneWl + celowkiZwrotneDlug + celowkiZwrotneDlugWl));
			rodzajeCelowekSumy.put(DecyzjaConstant.KOD_SPECJALNY, new Double(celowkiSpecjalne + celowkiSpecjalneWl + celowkiSpecjalneDlug + celowkiSpecjalneDlugWl));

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
		System.out.println("czas jednego zapytania bilans /zrealizowane/ :" + (System.currentTimeMillis()-time1)/1000 + " [s]");
		// This summing is outside the try, so it also runs on whatever was gathered before a
		// failure.
		Map kwoty2 = new HashMap(kwoty);
		Set entrySet = kwoty.entrySet();
		Iterator it = entrySet.iterator();

		while (it.hasNext()) {
			Map.Entry el = (Map.Entry) it.next();
			String key = (String) el.getKey();
			Object val = el.getValue();
			double sumaNaleznosci = 0;
			if (val != null && val instanceof Map && key.substring(key.lastIndexOf('_'), key.length()).equals("_naleznoscMAP")) {

				Map naleznosci = (Map) val;
				Collection col = naleznosci.values();
				Iterator iter = col.iterator();

				while (iter.hasNext()) {
					Double naleznoscZMapki = (Double) iter.next();
					double zwrotz = naleznoscZMapki.doubleValue();
					sumaNaleznosci += zwrotz;
				}

				// Example: "POSILEK_01_naleznoscMAP" gives the total key "POSILEK_01_naleznosc".
				String putKlucz = key.substring(0, key.lastIndexOf('_'));
				putKlucz += "_naleznosc";
				kwoty2.put(putKlucz, new Double(sumaNaleznosci));
			}

			sumaNaleznosci = 0;
			if (val != null && val instanceof Map && key.substring(key.lastIndexOf('_'), key.length()).equals("_naleznoscwlasnaMAP")) {

				Map naleznosci = (Map) val;
				Collection col = naleznosci.values();
				Iterator iter = col.iterator();

				while (iter.hasNext()) {
					Double naleznoscZMapki = (Double) iter.next();
					double zwrotz = naleznoscZMapki.doubleValue();
					sumaNaleznosci += zwrotz;
				}

				String putKlucz = key.substring(0, key.lastIndexOf('_'));
				putKlucz += "_naleznoscwlasna";
				kwoty2.put(putKlucz, new Double(sumaNaleznosci));
			}
		}

		// A second pass over the updated map replaces "_zwrot" and "_zwrotwlasna" maps with their
		// sums.
		kwoty = (HashMap) kwoty2;
		kwoty2 = new HashMap(kwoty);
		entrySet = kwoty.entrySet();
		Iterator it1 = entrySet.iterator();

		while (it1.hasNext()) {
			Map.Entry el = (Map.Entry) it1.next();
			String key = (String) el.getKey();
			Object val = el.getValue();
			double sumaZwrotow = 0;
			if (val != null && val instanceof Map && key.substring(key.lastIndexOf('_'), key.length()).equals("_zwrot")) {
				Map zwroty = (Map) val;
				Collection col = zwroty.values();
				Iterator iter = col.iterator();
				while (iter.hasNext()) {
					Double zwrotzodsetkami = (Double) iter.next();
					double zwrotz = zwrotzodsetkami.doubleValue();
					sumaZwrotow += zwrotz;
				}
				kwoty2.put(key, new Double(sumaZwrotow));
			}

			sumaZwrotow = 0;
			if (val != null && val instanceof Map && key.substring(key.lastIndexOf('_'), key.length()).equals("_zwrotwlasna")) {
				Map zwroty = (Map) val;
				Collection col = zwroty.values();
				Iterator iter = col.iterator();
				while (iter.hasNext()) {
					Double zwrotzodsetkami = (Double) iter.next();
					double zwrotz = zwrotzodsetkami.doubleValue();
					sumaZwrotow += zwrotz;
				}
				kwoty2.put(key, new Double(sumaZwrotow));
			}
		}

		if (rozbijCelowki) {
			kwoty2.put("celowkiRozbicie", celowkaRodzaj);
		}
		kwoty2.put("Celowki_Sumy_Mapa", rodzajeCelowekSumy);
		System.out.println("licznik OK: " + licz1 + " licznik2 BAD: " + licz2+" ALL: "+ (licz1+licz2));
		// The queued INSERTs run after reading, and then the statement is closed.
		commitBatch(stZreal);
		return (HashMap) kwoty2;
	}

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

	/**
	 * Lists decisions that have typ_decyzji_do_dps set, with person, application and decision data
	 * and labels for the coded fields, filtered by decision date, case type, registration method
	 * and decision type.
	 */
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
		// typSprawy and typDecyzjiDps are spliced in quotes with quotes doubled.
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
		// The sort text is appended only when isPoprawneSortowanie accepts it.
		if (isPoprawneSortowanie(sortowanieWg))
			sql += " order by " + sortowanieWg + " ";
		
		ResultSet rs = null;
		try {
			// All values are in the text, so the statement needs no binding.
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
				// Codes 1 to 3 get labels; any other value, including the "&nbsp;" that get
				// returns for a blank column, is stored as "&nbsp;".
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
				// Codes 1 and 2 get labels; everything else is stored as "&nbsp;".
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

	/**
	 * Lists decisions of one kind with their benefit code and list data from the first matching
	 * row, filtered by list date, decision date, approval date and refusal reason, one row per
	 * decision.
	 */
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
		// Left joins keep decisions without schedules, but a list date bound drops them, because a
		// comparison with a NULL lista.data is never true.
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
		// The refusal reason is spliced in quotes with quotes doubled.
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

				
				// get gives "&nbsp;" for NULL list columns, so decisions without a list show that
				// text.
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

	/**
	 * Lists schedules on lists dated strictly between the two list bounds, for persons with a
	 * disability ruling in an interview, one row per schedule, with the ruling dates and the own
	 * plus central total.
	 */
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
		// Only a valid end date is added, to the lw2 join's ON clause, limiting lw2.mndata.
		if (DateUtils.isDate(dataListyDo)) {
			dataListyDo2 = dataListyDo;
			joinLw2Part += " and lw2.mndata <= '" + dataListyDo2 + "' ";
		}
		// Every join is inner, so a person needs an interview row, a ruling, a benefit, a schedule
		// and a list position to appear.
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
		// Ruling date bounds are strict and added only when DateUtils.isDate accepts them.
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

	/**
	 * Lists appeals lodged in the date range with the decision number, person data and the appeal
	 * decision if one exists, optionally for one staff group.
	 */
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
			+" join osoba on osoba.id_osoby=decyzja.id_osoby "
			+" _replace_where_part_"
			+" left join decyzja_odwolawcza on decyzja_odwolawcza.id_odwolania=odwolanie.id_odwolania ";
		
		//Warunki
		String wherePart=" and 1=1 ";
		List<String> parametry = new ArrayList<String>();
	
		if((null!=dataOd) && (dataOd.length()>0)){			
			// The start date replaces the default text rather than appending to it; since " and
			// 1=1 " adds nothing, the result is the same.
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
		

		// The conditions are placed inside the osoba join clause rather than a where clause, so
		// they restrict the joined rows.
		sql = sql.replace("_replace_where_part_", wherePart);
		ResultSet rs = null;
		try {			
			// wykonaj binds the date and group values in the order they were added.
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

	/**
	 * Lists independence programmes started in the date range with the person's data, optionally
	 * for one staff group.
	 */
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
				// A start date replaces the text, so the WHERE keyword goes and the conditions
				// extend the osoba join's ON clause; for this inner join the same rows pass.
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
					
						
						// Ids use get without a default, so a blank id becomes "" while the other
						// fields become "&nbsp;".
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

	/**
	 * Sums purpose amounts of CELOWY_09 benefits per attachment text, limited by realisation date
	 * and optionally staff group. COALESCE prefers the attachment's numeric value over the benefit
	 * amount.
	 */
	public static Map getZasilkiCeloweByCele(Connection con,String dataOd,String dataDo,String grupaPrac){
		
		
		Map mapa = new HashMap();
		
		// The harmonogram join repeats each benefit and attachment pair once per schedule row in
		// range, and the sum counts each repeat; e.g. value 100 with three schedules adds 300.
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
		
		// Both realisation bounds are bound as strings, in the order their marks appear.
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

	/**
	 * Sums own, central and fee amounts per person for homeless persons, found either by the
	 * person flag or by their latest interview, optionally split by receiving entity and filtered
	 * by schedule status and staff group.
	 */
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
		// The entity IN clause is built here but appended only when czyRozbicNaPodmioty is set.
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

			
			// The entity name is selected only when splitting, so the reading loop and the GROUP
			// BY follow the same flag.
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
				// Alias p exists only with this join, and the entity filter is appended only under
				// the same flag.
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
			sbQuery.append(sqldataOd + " and " + sqldataDo);
			
			// Without interview data the person's czy_bezdomny flag decides; with it the interview
			// subquery below does.
			if(!daneZwywiadu){
				sbQuery.append(" and o.czy_bezdomny = 1 ");
			}
			if(daneZwywiadu){
				// The EXISTS takes an interview of the person with kod_tyt_zasiedlenia '0' whose
				// date equals that person's latest interview date within the interview range and
				// itself lies in that range.
				sbQuery.append("and exists (select w.id_wywiadu from wywiad w join wywiad_osoba wo on w.id_wywiadu=wo.id_wywiadu     ");
				sbQuery.append("where  w.kod_tyt_zasiedlenia='0' and wo.id_osoby=o.id_osoby and w.data_wywiadu = ");
				sbQuery.append(" (select max(ww.data_wywiadu) from wywiad ww join wywiad_osoba wwo on ww.id_wywiadu=wwo.id_wywiadu and wwo.id_osoby=o.id_osoby and ");
				// The subquery picks the latest interview for this person within the interview
				// range; only that interview is then checked for kod_tyt_zasiedlenia '0'.
				sbQuery.append(MessageFormat.format(" ww.data_wywiadu>=''{0}'' and ww.data_wywiadu<=''{1}'') and ",dadtaodW_,dadtadoW_));
				sbQuery.append(sqldataOdWywiad + " and " + sqldataDoWywiad);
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

			// Rows are ordered by surname only.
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
				// podmiot is null when rows are not split by entity.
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

	/**
	 * Lists schedules on a list for decisions taken in the decision range and realised in the
	 * realisation range, with the decision person's name and address and the benefit data, ordered
	 * by name.
	 */
	public static List getListaSwiadczenZrealizowanych(Connection con, String dataOd, String dataDo, String swiadczenia, String dataRealOd, String dataRealDo, String rejon, String grupaPrac ) 
	{
		String dataOkOd="d.data_podjecia>=?";
		String dataOkDo="d.data_podjecia<=?";
		String dataHarmOd="h.data_realizacji>=?";
		String dataHarmDo="h.data_realizacji<=?";
		String dataOkOdWart=(dataOd!=null)&&DateUtils.isDate(dataOd)?dataOd:"1900-01-01";
		String dataOkDoWart=(dataDo!=null)&&DateUtils.isDate(dataDo)?dataDo:"3000-01-01";
		// Each realisation bound is used when dataOd or dataDo respectively is not null and
		// DateUtils.isDate accepts the realisation value; otherwise a far date applies.
		String dataHarmOdWart=(dataOd!=null)&&DateUtils.isDate(dataRealOd)?dataRealOd:"1900-01-01";
		String dataHarmDoWart=(dataDo!=null)&&DateUtils.isDate(dataRealDo)?dataRealDo:"3000-01-01";
		List parametry = new ArrayList();
		String porzadekAlfabetyczny=" order by o.nazwisko,o.imie   ";
		// Pobranie świadczeń zrealizowaych w okresie object, który wybrał użytkownik
		// Dla kazdej oosby pobrane jest tesz to na kogo przypada świadczenie
		
		StringBuffer querySwiadczenia = new StringBuffer("");
		// The names and address read below come from o, the decision's person.
		querySwiadczenia.append("select "+
				"  d.data_podjecia as decdata,"+
				"osw.imie, " +
				"osw.nazwisko,"+
				"o.nazwisko as decnazwisko,"+
				"o.imie as decimie,"+
				"o.ulica as deculica," +
				"o.nr_domu as decnrdomu," +
				"o.nr_lokalu as decnrlokalu,"+
				"o.miejscowosc as decmiejscowosc,"+
				"o.poczta as decpoczta,"+
				"o.kod_pocztowy as deckodpoczta,"+
				"l.termin_realizacji as termin,"+
				"l.data as listadata,"+
				"h.data_za as harmdata,"+
				"s.kod_swiadczenia as kodswiadczenia, " +
				"coalesce(h.kwota,0)+coalesce(h.kwota_centralna,0) as sumakwota,"+
				"h.odplatnosc as odplatnosc ");
		querySwiadczenia.append("from osoba o join decyzja d on ");
		querySwiadczenia.append("o.id_osoby = d.id_osoby  and d.w_sprawie not like '%Um_Zaw%' ");
		querySwiadczenia.append(" join swiadczenie s on ");
		querySwiadczenia.append("s.id_decyzji = d.id_decyzji ");
		querySwiadczenia.append("join harmonogram h on ");
		querySwiadczenia.append("h.id_swiadczenia= s.id_swiadczenia ");
		querySwiadczenia.append("join pozycja_listy pl on ");
		querySwiadczenia.append("pl.id_harmonogramu=h.id_harmonogramu ");
		querySwiadczenia.append("join lista l on ");
		querySwiadczenia.append("pl.id_listy=l.id_listy ");
		querySwiadczenia.append("  join osoba osw on ");
		querySwiadczenia.append("osw.id_osoby=s.id_na_kogo ");
		querySwiadczenia.append("where ");
		// swiadczenia must contain a comma, as in "'A','B',"; the text up to the last comma goes
		// to znacznikiListy. Text without a comma makes substring throw before the query runs.
		if(swiadczenia!=null&&swiadczenia.length()>0){
			querySwiadczenia.append("s.kod_swiadczenia in "+znacznikiListy(swiadczenia.substring(0,swiadczenia.lastIndexOf(",")), parametry)+"and  ");
		}
		querySwiadczenia.append(dataOkOd+" and  "+dataOkDo);
		querySwiadczenia. append(" and ");
		querySwiadczenia.append(dataHarmOd+" and  "+dataHarmDo);
		// Date values are added after the code values, matching the text, where the code IN list
		// comes first.
		parametry.add(dataOkOdWart);
		parametry.add(dataOkDoWart);
		parametry.add(dataHarmOdWart);
		parametry.add(dataHarmDoWart);
		if(rejon!=null&&rejon.length()>0){
			querySwiadczenia. append(" and o.rejon like ? ");
			parametry.add(rejon);
		}
		if(grupaPrac!=null&&!grupaPrac.equals("")){
			querySwiadczenia.append(" and o.grupa_prac = ?");
			parametry.add(grupaPrac);
		}
		querySwiadczenia.append(porzadekAlfabetyczny);
		String nazwisko="";
		String imie="";
		String kodswiadczenia="";
		Map wynikWiersz=new HashMap();
		String ulica;
		String nrdomu;
		String nrlokalu;
		String poczta;
		String miejscowosc;
		String kodpoczta;
		String terminreal;
		String datalista;
		String dataharm;
		String datadec;
		double sumaKwot;
		double odplatnosc;
		
		ResultSet rs=null;		
		List listaSwZreal=new ArrayList(100);
				
		
		try { PreparedStatement ps = con.prepareStatement(querySwiadczenia.toString());
		for (int i = 0; i < parametry.size(); i++)
			ps.setString(i + 1, (String) parametry.get(i));
		rs = ps.executeQuery();
		while (rs.next()) {
				imie=rs.getString("decimie");
				nazwisko=rs.getString("decnazwisko");
				ulica=rs.getString("deculica");
				nrdomu=rs.getString("decnrdomu");
				nrlokalu=rs.getString("decnrlokalu");
				poczta=rs.getString("decpoczta");
				kodpoczta=rs.getString("deckodpoczta");
				miejscowosc=rs.getString("decmiejscowosc");
				kodswiadczenia=rs.getString("kodswiadczenia");
				terminreal = rs.getString("termin");
				datalista = rs.getString("listadata");
				dataharm = rs.getString("harmdata");
				datadec = rs.getString("decdata");
				sumaKwot=rs.getDouble("sumakwota");
				odplatnosc=rs.getDouble("odplatnosc");
				wynikWiersz.put("imie", imie);
				wynikWiersz.put("nazwisko", nazwisko);
				// A temporary Osoba carries only the address fields, so
				// AdresUtils.getAdresSafeMode can format the two address lines.
				Osoba o=new Osoba();
				o.setUlica(ulica);
				o.setNrDomu(nrdomu);
				o.setNrLokalu(nrlokalu);
				o.setPoczta(poczta);
				o.setMiejscowosc(miejscowosc);
				o.setKodPocztowy(kodpoczta);
				// e.g. surname S and first name N give "S N".
				wynikWiersz.put("nazwiskoimie",nazwisko+" "+ imie);
				wynikWiersz.put("adres_line1",AdresUtils.getAdresSafeMode(o)[0]);
				wynikWiersz.put("adres_line2",AdresUtils.getAdresSafeMode(o)[1]);
				wynikWiersz.put("kwota",new Double(sumaKwot));
				wynikWiersz.put("odplatnosc",new Double(odplatnosc));
				wynikWiersz.put("kodswiadczenia",kodswiadczenia);
				wynikWiersz.put("terminreal",terminreal);
				wynikWiersz.put("datalista",datalista);
				wynikWiersz.put("dataharm",dataharm);
				wynikWiersz.put("datadec",datadec);
					
				listaSwZreal.add(wynikWiersz);
				wynikWiersz=new HashMap();
			}			

			}catch (Exception e) {
				e.printStackTrace();
		 } finally {
		 try { if (rs != null) rs.close(); } catch (SQLException e) { e.printStackTrace();}
		
		 }

		 return listaSwZreal;
		 
	}

	/**
	 * Metoda zwraca liste map z ilością prac socjalnych na osobę
	 */
	public static List getListaUnikalnychOsobPracSocjalnych(Connection con, String dataOd, String dataDo, 
			String czyTylkoOsobyZPracSoc, String idPracownika,String grupaPrac, String kodPracySoc, 
			String czyRodzBiol, String typMiejscow, Map formyPracyS,String kodRodzOPrz, String kodRodzRZas)
	{ 
		// Counts social work entries per person in the period, with filters on work kind, town
		// type, work forms, prior care kind, foster family kind, worker and staff group.
		HashMap mapa = new HashMap();
		List listaPS = new ArrayList();
		if (dataOd == null || dataOd.length() < 1)
			dataOd = "1980-01-01";
		if (dataDo == null || dataDo.length() < 1)
			dataDo = "3000-01-01";
		// kod pracy socjalnej
		String warunekKodPracSoc = " ";
		if (kodPracySoc != null && kodPracySoc.length() > 0) {
			
			// The kind condition sits in the praca_socjalna join's ON clause, before the WHERE
			// dates, so its value is bound first; it is matched as a substring.
			warunekKodPracSoc = " and praca_socjalna.kod_rodzaju_ps like  ?";
		}
		// typ miejscowości
		// warunki join są dokładane tylko wtedy kiedy jest potrzeba
		String joinRodzina =  "";
		String warunekTypMiejscowosci=" ";
		if (typMiejscow != null && typMiejscow.length() > 0) {
			joinRodzina = " join osoba_rodzina osr on osoba.id_osoby = osr.id_osoby " +
					"\t\t\t\t\t\t join rodzina rr on rr.id_rodziny = osr.id_rodziny ";
			warunekTypMiejscowosci= " and rr.typ_miejscowosci like ? ";
		}
		// 'FORMA PRACY´
		String joinFormString =  " ";
		StringBuilder sbFormyPracy= new StringBuilder(" ");
		List kodyForm = new ArrayList();
		// Only keys mapped to "1" become placeholders, and a fixed code closes the list, e.g.
		// {F1=1, F2=0} gives "and fps.kod_formy in (?,'KOD_ZAMYKAJACY')" with F1. With none
		// selected the IN text is dropped but the join stays.
		if (formyPracyS != null && formyPracyS.size() > 0 ) {
			joinFormString = " join FORMA_PRACY_SOCJALNEJ fps on fps.ID_PRACY_SOCJALNEJ = praca_socjalna.ID_PRACY_SOCJALNEJ ";
			sbFormyPracy.append("and fps.kod_formy in (");
		    Set listaKluczy = formyPracyS.keySet();
		    Iterator itKlucz = listaKluczy.iterator();
		    String key = null;
		    boolean tf=false;
		    while(itKlucz.hasNext()){
		    	
		    	key = (String)itKlucz.next();			    	
		    	if(key!= null){
		    		 if("1".equals(formyPracyS.get(key))){
		    	    	 sbFormyPracy.append("?,");
		    	    	 kodyForm.add(key);
		    	    	 tf=true;
		    	     } 
		    	}
		    }
		    //TODO to trzeba wyciagnąć do stałej
		    sbFormyPracy.append("'KOD_ZAMYKAJACY')");
		    if(!tf){
		    	sbFormyPracy=new StringBuilder();
		    }
		    
		}
		String joinProgramUsm =  " ";
		String warunekKOdMiejP =" ";
		if(kodRodzOPrz != null && kodRodzOPrz.length() > 0 ){
			joinProgramUsm ="  join I_PR_USAMODZIELNIANIA ipru on ipru.ID_OSOBY_USAMODZIELNIANEJ = osoba.id_osoby  ";
			// The value is bound as "%code%" and compared with LIKE against lower(?), so the
			// database lower-cases the pattern.
			warunekKOdMiejP = "  and ipru.KOD_RODZAJU_OPIEKI_PRZED like lower(?) ";
		}
		// kod rodzai rodziny zastępczej
		String joinZastepcza = " ";
		String warunekKodRodzRZ = " ";
		if(kodRodzRZas != null && kodRodzRZas.length() > 0){
			// The foster family join needs rr, so the family join is added here when the town type
			// did not add it.
			if(typMiejscow == null || typMiejscow.trim().length() == 0 )
				joinRodzina = " join osoba_rodzina osr on osoba.id_osoby = osr.id_osoby " +
						"\t\t\t\t\t\t join rodzina rr on rr.id_rodziny = osr.id_rodziny ";
			joinZastepcza=" join rodzina_zastepcza rz on rr.id_rz=rz.id_rz ";
			warunekKodRodzRZ = " and rz.kod_rodz_rodziny like ? ";
		}
		// Placeholder order in the text: work kind, the two dates, foster kind, forms, town type,
		// prior care kind, worker, group; the parameter list below follows it.
		String sql = "select distinct osoba.ID_OSOBY, nazwisko, imie, count(PRACA_SOCJALNA.ID_PRACY_SOCJALNEJ) as ilosc from osoba  join praca_socjalna on osoba.id_osoby = praca_socjalna.id_osoby "
				+ warunekKodPracSoc+ joinRodzina+ joinZastepcza+ joinFormString+
				joinProgramUsm				
			   + "where data_pracy_socjalnej between ? and ? "+ warunekKodRodzRZ +
				sbFormyPracy.toString()+ warunekTypMiejscowosci +warunekKOdMiejP; 
		
		// Value "1" keeps only persons with no benefit at all.
		if (czyTylkoOsobyZPracSoc != null && czyTylkoOsobyZPracSoc.equals("1")) {
			sql += " and not exists(select s.id_swiadczenia from swiadczenie s where s.id_na_kogo=osoba.id_osoby) ";
		}
		if (idPracownika != null && idPracownika.length() > 0) {
			sql += " and id_pracownika = ? ";
		}
		if(grupaPrac!=null&&!grupaPrac.equals("")){
			sql+=" and osoba.grupa_prac = ? ";
		}
		sql+=" group by osoba.ID_OSOBY, nazwisko, imie order by nazwisko, imie";
		
		// parametry w kolejności wystąpienia w zapytaniu
		List parametry = new ArrayList();
		if (kodPracySoc != null && kodPracySoc.length() > 0)
			parametry.add("%" + kodPracySoc.trim() + "%");
		parametry.add(dataOd);
		parametry.add(dataDo);
		if (kodRodzRZas != null && kodRodzRZas.length() > 0)
			parametry.add("%" + kodRodzRZas.trim() + "%");
		parametry.addAll(kodyForm);
		if (typMiejscow != null && typMiejscow.length() > 0)
			parametry.add("%" + typMiejscow.trim() + "%");
		if (kodRodzOPrz != null && kodRodzOPrz.length() > 0)
			parametry.add("%" + kodRodzOPrz + "%");
		if (idPracownika != null && idPracownika.length() > 0)
			parametry.add(idPracownika);
		if(grupaPrac!=null&&!grupaPrac.equals(""))
			parametry.add(grupaPrac);
		
		ResultSet rs=null;

		 try { PreparedStatement ps = con.prepareStatement(sql);
			 for (int i = 0; i < parametry.size(); i++)
				 ps.setString(i + 1, (String) parametry.get(i));
			 rs = ps.executeQuery();
			 while (rs.next()) {
				 mapa = new HashMap();
				 mapa.put("imie",rs.getString("imie"));
				 mapa.put("nazwisko",rs.getString("nazwisko"));
				 // The count arrives as text and is parsed into an Integer.
				 mapa.put("ilosc",new Integer(rs.getString("ilosc")));
			 
				 listaPS.add(mapa);			
			 }
		 }catch (Exception e) {
				e.printStackTrace();
		 } finally {
			 
			 try { if (rs != null) rs.close(); } catch (SQLException e) { e.printStackTrace(); }
		 
		 }

			return listaPS;
 	}

	/**
	 * Shared by both meal-count methods: a call for age 1 stores the birth date boundary here and
	 * a later call for age 2 reads it.
	 */
	static  String rememberData="";

	/**
	 * Returns the ids of social work entries in the period that pass the same kinds of filters as
	 * the per-person count, with an optional validated sort.
	 */
	public static List getListaPracSocjalnych(Connection con, String dataOd, String dataDo, String czyTylkoOsobyZPracSoc,
											  String sortowanie, String idPracownika,String grupaPrac, String kodPracySoc, String czyRodzBiol,
											  String typMiejscow, Map formyPracyS, String kodRodzOPrz, String kodRodzRZas) {
		List listaPS = new ArrayList();		
		if (dataOd == null || dataOd.length() < 1)
			dataOd = "1980-01-01";
		if (dataDo == null || dataDo.length() < 1)
			dataDo = "3000-01-01";

				// kod pracy socjalnej
 			String warunekKodPracSoc = " ";
 			if (kodPracySoc != null && kodPracySoc.length() > 0) {
 				
 				// Here the kind condition is in the WHERE clause after the dates, so the dates are
 				// bound first.
 				warunekKodPracSoc = "and pr.KOD_RODZAJU_PS like ?";
 			}
			// typ miejscowości
			// warunki join są dokładane tylko wtedy kiedy jest potrzeba
						String joinRodzina =  "";
						String warunekTypMiejscowosci=" ";
						
			if (typMiejscow != null && typMiejscow.length() > 0) {
				joinRodzina = " join OSOBA_RODZINA osr on osr.ID_OSOBY = osoba.ID_OSOBY " +
							"\t\t\t\t\t\tjoin RODZINA r on r.ID_RODZINY = osr.ID_RODZINY ";
				warunekTypMiejscowosci= " and r.TYP_MIEJSCOWOSCI like ? ";
			}

			// forma pracy
			String joinFormString =  " ";
			StringBuilder sbFormyPracy= new StringBuilder(" ");
			List kodyForm = new ArrayList();
			if (formyPracyS != null && formyPracyS.size() > 0 ) {
				if(formyPracyS.containsValue("1")){
					joinFormString = " join FORMA_PRACY_SOCJALNEJ fps on fps.ID_PRACY_SOCJALNEJ = pr.ID_PRACY_SOCJALNEJ ";
					sbFormyPracy.append("and fps.KOD_FORMY in (");
					Set listaKluczy = formyPracyS.keySet();
					Iterator itKlucz = listaKluczy.iterator();
					String key = null;
					boolean tf=false;
					while(itKlucz.hasNext()){

						key = (String)itKlucz.next();
						if(key!= null){
							if("1".equals(formyPracyS.get(key))){
								sbFormyPracy.append("?,");
								kodyForm.add(key);
								tf=true;
							}
						}
					}
					//TODO to trzeba wyciagnąć do stałej
					sbFormyPracy.append("'KOD_ZAMYKAJACY')");
					if(!tf){
						sbFormyPracy=new StringBuilder();
					}
				}
			}
			String joinProgramUsm =  " ";
			String warunekKOdMiejP =" ";
			if(kodRodzOPrz != null && kodRodzOPrz.length() > 0 ){
				joinProgramUsm ="  join I_PR_USAMODZIELNIANIA ipru on ipru.ID_OSOBY_USAMODZIELNIANEJ = osoba.id_osoby  ";
				warunekKOdMiejP = "  and ipru.KOD_RODZAJU_OPIEKI_PRZED like lower(?) ";
			}
			// kod rodzai rodziny zastępczej
			String joinZastepcza = " ";
			String warunekKodRodzRZ = " ";
			// Here a foster family kind adds no condition: it blanks joinRodzina when no town type
			// is given and leaves both foster fragments empty.
			if(kodRodzRZas != null && kodRodzRZas.length() > 0){
				if(typMiejscow == null || typMiejscow.trim().length() == 0 )
					joinRodzina = " ";
				joinZastepcza="  ";
				warunekKodRodzRZ = " ";
			}

				String sql = "select distinct pr.ID_PRACY_SOCJALNEJ AS PRACA   from OSOBA  "	
						+ joinRodzina+joinZastepcza +
						" join PRACA_SOCJALNA pr on pr.ID_OSOBY = osoba.ID_OSOBY "	
						+ joinFormString+ joinProgramUsm	+ "where "
							
						+ " 1=1 " 
						+ " and pr.DATA_PRACY_SOCJALNEJ between ? and ? "+ warunekKodRodzRZ + warunekKodPracSoc+
						sbFormyPracy.toString() + warunekTypMiejscowosci +warunekKOdMiejP;
				
			
						
		      	if (czyTylkoOsobyZPracSoc != null && czyTylkoOsobyZPracSoc.equals("1")) {
			     	sql += " and not exists(select s.id_swiadczenia from swiadczenie s where s.id_na_kogo=osoba.id_osoby) ";
			   	        }
			
	          	if (idPracownika != null && idPracownika.length() > 0) {
				      sql += " and id_pracownika = ? ";
		       	}
	  
	          	if(grupaPrac!=null&&!grupaPrac.equals("")){
	  				  sql+=" and osoba.grupa_prac = ? ";
	  		  	}
			             // The sort text is appended only when isPoprawneSortowanie accepts it.
			             if (isPoprawneSortowanie(sortowanie)) sql +=  "order by "+sortowanie; 
			     	
		// parametry w kolejności wystąpienia w zapytaniu
		List parametry = new ArrayList();
		parametry.add(dataOd);
		parametry.add(dataDo);
		if (kodPracySoc != null && kodPracySoc.length() > 0)
			parametry.add("%" + kodPracySoc.trim() + "%");
		parametry.addAll(kodyForm);
		if (typMiejscow != null && typMiejscow.length() > 0)
			parametry.add("%" + typMiejscow.trim() + "%");
		if (kodRodzOPrz != null && kodRodzOPrz.length() > 0)
			parametry.add("%" + kodRodzOPrz + "%");
		if (idPracownika != null && idPracownika.length() > 0)
			parametry.add(idPracownika);
		if(grupaPrac!=null&&!grupaPrac.equals(""))
			parametry.add(grupaPrac);

		ResultSet rs=null;
	 
		 try { 
	  	PreparedStatement ps = con.prepareStatement(sql);
	  	for (int i = 0; i < parametry.size(); i++)
	  		ps.setString(i + 1, (String) parametry.get(i));
	  	rs = ps.executeQuery();
	 	  	 while (rs.next()) {	
	 	  		// The cast assumes the driver returns the id as Integer; any other type ends in
	 	  		// the catch and stops reading.
	 	  		Integer idPracy = (Integer)rs.getObject("PRACA");
	 	  		listaPS.add(idPracy);
	 		}
	 	  
		 }catch (Exception e) {
				e.printStackTrace();
		 } finally {
			 
			 try { if (rs != null) rs.close(); } catch (SQLException e) { e.printStackTrace(); }
		 
		 }

			return listaPS;
 	}

	/**
	 * Pobiera liczbe posilkow przypisanych do grup wiekowych stanowiacych separatory na wykazie;
	 * zamyka przekazane polaczenie (tak jak getPosilkiProgramRzadowy2)
	 * @param liczbaSwiadczenCzyLiczbaPosilkow - jesli true to wtedy zliczane sa realizacje, jesli false to wtedy sa zliczane przyznane swiadczenia
	 * @return mapa w ktorej kluczem sa typy posilkow, a wartoscia ich liczba; pod kluczem ILOSC_OSOB liczba osob
	 */
	public static Map getPosilkiProgramRzadowy(Connection con, String dataUrOd, String dataUrDo, String dataOd, String dataDo, boolean liczbaSwiadczenCzyLiczbaPosilkow, int jakiWiek, int wyborPozycjiInt,Map wiekPrzedszkolny, Integer integer)
	{
		// Counts meals or granted benefits of code POSILEK_04 per meal type, plus the number of
		// distinct persons, for addressees chosen by age or addressee code.
		Map wynik = new HashMap<>();
		// try-with-resources closes the caller's connection when the method ends, also after an
		// SQLException.
		try (con) {

		// The meal range uses the realisation date, inclusive at the start and exclusive at the
		// end.
		String dataPosilkiOd = "h.data_realizacji >='"+((dataOd != null && DateUtils.isDate(dataOd))?dataOd:"1900-01-01")+"' ";
		String dataPosilkiDo = "h.data_realizacji < '"+((dataDo != null && DateUtils.isDate(dataDo))?dataDo:"3000-01-01")+"' ";

		// These fallbacks run after the meal bounds are built, so they affect only the decision
		// date and birth date conditions.
		if(dataOd == null || !DateUtils.isDate(dataOd))
			dataOd = "1980-01-01";
		if(dataDo == null || !DateUtils.isDate(dataDo))
			dataDo = "3000-01-01";
		if(dataUrOd == null || !DateUtils.isDate(dataUrOd))
			dataUrOd = "1980-01-01";
		if(dataUrDo == null || !DateUtils.isDate(dataUrDo))
			dataUrDo = "3000-01-01";

		String wpJoinPart="";
		String wpWherePart="";
		// 1 keeps schedules that are on a list, 2 those that are not; any other value adds
		// nothing.
		switch (wyborPozycjiInt){
		case 1:
			wpJoinPart ="  join pozycja_listy on pozycja_listy.id_harmonogramu=h.id_harmonogramu ";
			wpWherePart= " and pozycja_listy.id_pozycji is not null ";
		break;
		case 2:
			wpJoinPart ="  left join pozycja_listy on pozycja_listy.id_harmonogramu=h.id_harmonogramu ";
			wpWherePart= " and pozycja_listy.id_pozycji is null ";
		break;
		default:
		break;

		}

		// In meal mode quantities are summed over joined schedules; in benefit mode rows are
		// counted and decision dates filter instead.
		String liczPosilki1 = "sum(coalesce(h.ilosc_swiadczen,0)+coalesce(h.ilosc_swiadczen2,0))as ILOSC ";
		String liczPosilki2 = "left join harmonogram h on s.id_swiadczenia=h.id_swiadczenia ";
		String liczSwiadczenia1 = " count(*) as ILOSC ";
		String liczSwiadczenia2 = " left join decyzja d on d.id_decyzji = s.id_decyzji and d.w_sprawie not like '%Um_Zaw%' ";
		String whereSwiadczenia = " d.data_podjecia < '"+dataDo+"' and d.data_podjecia >= '"+dataOd+"' ";
		String wherePosilki = dataPosilkiOd+" and "+dataPosilkiDo;
		String warunek7 = "  or (adresat_posilku.wartosc_varchar like '10')) ";
		String sqlWarunek7 = "";

		String licz1 = null;
		String licz2 = null;

		String warunekWiek="";
		// integer must not be null. In the age mode, jakiWiek 0 to 3 all use the birth date range,
		// inclusive at the start and exclusive at the end.
		if(BilansDozywianieConstants.WIEK_DANE.intValue() == integer.intValue()){
			if(jakiWiek == 0 || jakiWiek == 1 || jakiWiek == 2 || jakiWiek == 3 ){
				warunekWiek = " (o.data_ur < '"+dataUrDo+"' and o.data_ur >= '"+dataUrOd+"') ";
			}
		}
		String warunekKodAdresata = "";

		// In the attachment mode only the addressee code matters: 0 gives '10', 1 and 2 give '15',
		// 3 gives '25'.
		if(BilansDozywianieConstants.SWIADCZENIE_ZALACZNIK_DANE.intValue() == integer.intValue() ){
			switch(jakiWiek){
			case 0:
				warunekKodAdresata = " adresat_posilku.wartosc_varchar = '10' ";
				break;
			case 1: case 2:
				warunekKodAdresata = " adresat_posilku.wartosc_varchar = '15' ";
				break;
			case 3:
				warunekKodAdresata = " adresat_posilku.wartosc_varchar = '25' ";
				break;
			}

		}

		if(BilansDozywianieConstants.SWIADCZENIE_ZALACZNIK_WIEK_DANE.intValue() == integer.intValue()){

			switch(jakiWiek){
			case(0):
				warunekKodAdresata = " adresat_posilku.wartosc_varchar = '10' ";
			break;
			case(1):
				// Case 1 stores dataUrOd and takes '15' persons born after it; case 2 takes '15'
				// persons born on or before the stored value. Example: a case 1 call with boundary
				// D followed by a case 2 call splits the '15' persons at D, so the calls must come
				// in that order.
				rememberData=dataUrOd;
				warunekKodAdresata = " adresat_posilku.wartosc_varchar = '15' and o.data_ur > '"+dataUrOd+"'  " ;
			break;
			case(2):
				warunekKodAdresata = " adresat_posilku.wartosc_varchar = '15' and o.data_ur <= '"+rememberData+"' " ;
			break;
			case(3):
				warunekKodAdresata = " adresat_posilku.wartosc_varchar = '25' ";
			break;
			}
		}

		// The text after the age fragment starts with "and", so an age or addressee fragment must
		// precede it for the SQL to parse.
		String where = warunekWiek+warunekKodAdresata+"and s.kod_swiadczenia like 'POSILEK_04' and ";
		if(liczbaSwiadczenCzyLiczbaPosilkow)
		{
			licz1=liczPosilki1;
			licz2=liczPosilki2;
			where+=wherePosilki;
		}
		else
		{
			licz1=liczSwiadczenia1;
			licz2=liczSwiadczenia2;
			where+=whereSwiadczenia;
		}

		String sqlPosilkiByTyp =
				"select   typ_posilku.wartosc_varchar as TYP, "+
				licz1+
				"from swiadczenie s "+

				" join zalacznik_do_swiadczenia typ_posilku on typ_posilku.id_swiadczenia = s.id_swiadczenia "+
				" join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = s.id_swiadczenia "+
				" join osoba o on o.id_osoby=adresat_posilku.id_osoby "+

				licz2+wpJoinPart+
				"where typ_posilku.klucz = 'TYP_POSILKU'  and "+
				"adresat_posilku.klucz = 'ADRESAT_POSILKU' and "+
				where+wpWherePart+
				"group by  typ_posilku.wartosc_varchar ";

		ResultSet rs=null;

		String sqlPosilkiIloscOsob=
			"select   count(distinct o.id_osoby) as ILOSC_OSOB "+
			"from swiadczenie s "+

			" join zalacznik_do_swiadczenia typ_posilku on typ_posilku.id_swiadczenia = s.id_swiadczenia "+
			" join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = s.id_swiadczenia "+
			" join osoba o on o.id_osoby=adresat_posilku.id_osoby "+

			licz2+wpJoinPart+
			"where typ_posilku.klucz = 'TYP_POSILKU'  and "+
			"adresat_posilku.klucz = 'ADRESAT_POSILKU' and "+
			where+wpWherePart
			;

			System.out.println("===");
			System.out.println(sqlPosilkiByTyp);
			System.out.println("===");


			// Counts are stored per trimmed meal type; rows with a NULL type are skipped.
			rs = con.prepareStatement(sqlPosilkiByTyp).executeQuery();
			while(rs.next())
			{
				String typPosilku=rs.getString("TYP");
				if(typPosilku!=null)
				{
					typPosilku=typPosilku.trim();
					Integer ilosc=new Integer(rs.getInt("ILOSC"));
					wynik.put(typPosilku, ilosc);
				}
			}
			rs.close();

			// The persons query returns one row; its count goes under ILOSC_OSOB.
			rs = con.prepareStatement(sqlPosilkiIloscOsob).executeQuery();
			while(rs.next())
			{
				Integer iloscOsob=rs.getInt("ILOSC_OSOB");
				wynik.put("ILOSC_OSOB", iloscOsob);
			}
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
		return wynik;

	}

	public static String rememberData2 = "";

	public static Map getPosilkiProgramRzadowy2(Connection con, String dataUrOd, String dataUrDo, String dataOd, String dataDo, boolean liczbaSwiadczenCzyLiczbaPosilkow, int jakiWiek, int wyborPozycjiInt,Map wiekPrzedszkolny, Integer integer)
	{
		// Same filters as getPosilkiProgramRzadowy, but the result maps each person id to a map of
		// meal type to count. It also closes the connection and writes rememberData.
		Map wynik = new HashMap<>();
		try (con) {

		String dataPosilkiOd = "h.data_realizacji >='"+((dataOd != null && DateUtils.isDate(dataOd))?dataOd:"1900-01-01")+"' ";
		String dataPosilkiDo = "h.data_realizacji < '"+((dataDo != null && DateUtils.isDate(dataDo))?dataDo:"3000-01-01")+"' ";

		if(dataOd == null || !DateUtils.isDate(dataOd))
			dataOd = "1980-01-01";
		if(dataDo == null || !DateUtils.isDate(dataDo))
			dataDo = "3000-01-01";
		if(dataUrOd == null || !DateUtils.isDate(dataUrOd))
			dataUrOd = "1980-01-01";
		if(dataUrDo == null || !DateUtils.isDate(dataUrDo))
			dataUrDo = "3000-01-01";

		String wpJoinPart="";
		String wpWherePart="";
		switch (wyborPozycjiInt){
		case 1:
			wpJoinPart ="  join pozycja_listy on pozycja_listy.id_harmonogramu=h.id_harmonogramu ";
			wpWherePart= " and pozycja_listy.id_pozycji is not null ";
		break;
		case 2:
			wpJoinPart ="  left join pozycja_listy on pozycja_listy.id_harmonogramu=h.id_harmonogramu ";
			wpWherePart= " and pozycja_listy.id_pozycji is null ";
		break;
		default:
		break;

		}

		String liczPosilki1 = "sum(coalesce(h.ilosc_swiadczen,0)+coalesce(h.ilosc_swiadczen2,0))as ILOSC ";
		String liczPosilki2 = "left join harmonogram h on s.id_swiadczenia=h.id_swiadczenia ";
		String liczSwiadczenia1 = " count(*) as ILOSC ";
		String liczSwiadczenia2 = " left join decyzja d on d.id_decyzji = s.id_decyzji and d.w_sprawie not like '%Um_Zaw%' ";
		String whereSwiadczenia = " d.data_podjecia < '"+dataDo+"' and d.data_podjecia >= '"+dataOd+"' ";
		String wherePosilki = dataPosilkiOd+" and "+dataPosilkiDo;
		String warunek7 = "  or (adresat_posilku.wartosc_varchar like '10')) ";
		String sqlWarunek7 = "";

		String licz1 = null;
		String licz2 = null;

		String warunekWiek="";
		if(BilansDozywianieConstants.WIEK_DANE.intValue() == integer.intValue()){
			if(jakiWiek == 0 || jakiWiek == 1 || jakiWiek == 2 || jakiWiek == 3 ){
				warunekWiek = " (o.data_ur < '"+dataUrDo+"' and o.data_ur >= '"+dataUrOd+"') ";
			}
		}
		String warunekKodAdresata = "";

		if(BilansDozywianieConstants.SWIADCZENIE_ZALACZNIK_DANE.intValue() == integer.intValue() ){
			switch(jakiWiek){
			case 0:
				warunekKodAdresata = " adresat_posilku.wartosc_varchar = '10' ";
				break;
			case 1: case 2:
				warunekKodAdresata = " adresat_posilku.wartosc_varchar = '15' ";
				break;
			case 3:
				warunekKodAdresata = " adresat_posilku.wartosc_varchar = '25' ";
				break;
			}

		}

		if(BilansDozywianieConstants.SWIADCZENIE_ZALACZNIK_WIEK_DANE.intValue() == integer.intValue()){

			switch(jakiWiek){
			case(0):
				warunekKodAdresata = " adresat_posilku.wartosc_varchar = '10' ";
			break;
			case(1):
				rememberData=dataUrOd;
				warunekKodAdresata = " adresat_posilku.wartosc_varchar = '15' and o.data_ur > '"+dataUrOd+"'  " ;
			break;
			case(2):
				warunekKodAdresata = " adresat_posilku.wartosc_varchar = '15' and o.data_ur <= '"+rememberData+"' " ;
			break;
			case(3):
				warunekKodAdresata = " adresat_posilku.wartosc_varchar = '25' ";
			break;
			}

		}

		String where = warunekWiek+warunekKodAdresata+"and s.kod_swiadczenia like 'POSILEK_04' and ";
		if(liczbaSwiadczenCzyLiczbaPosilkow)
		{
			licz1=liczPosilki1;
			licz2=liczPosilki2;
			where+=wherePosilki;
		}
		else
		{
			licz1=liczSwiadczenia1;
			licz2=liczSwiadczenia2;
			where+=whereSwiadczenia;
		}

		// Grouping by type and person gives one row per pair.
		String sqlPosilkiByTyp =
				"select  o.id_osoby as IDOSOBA,"+
				" typ_posilku.wartosc_varchar as TYP, "+
				licz1+
				"from swiadczenie s "+

				" join zalacznik_do_swiadczenia typ_posilku on typ_posilku.id_swiadczenia = s.id_swiadczenia "+
				" join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = s.id_swiadczenia "+
				" join osoba o on o.id_osoby=adresat_posilku.id_osoby "+

				licz2+wpJoinPart+
				"where typ_posilku.klucz = 'TYP_POSILKU'  and "+
				"adresat_posilku.klucz = 'ADRESAT_POSILKU' and "+
				where+wpWherePart+
				"group by  typ_posilku.wartosc_varchar,o.id_osoby "
				;

		ResultSet rs=null;

		String sqlPosilkiIloscOsob=
			"select     distinct o.id_osoby as ILOSC_OSOB "+
			"from swiadczenie s "+

			" join zalacznik_do_swiadczenia typ_posilku on typ_posilku.id_swiadczenia = s.id_swiadczenia "+
			" join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = s.id_swiadczenia "+
			" join osoba o on o.id_osoby=adresat_posilku.id_osoby "+

			licz2+wpJoinPart+
			"where typ_posilku.klucz = 'TYP_POSILKU'  and "+
			"adresat_posilku.klucz = 'ADRESAT_POSILKU' and "+
			where+wpWherePart
			;

			System.out.println("===");
			System.out.println(sqlPosilkiByTyp);
			System.out.println("===");


			rs = con.prepareStatement(sqlPosilkiByTyp).executeQuery();
			while(rs.next())
			{
				String typPosilku=rs.getString("TYP");
				if(typPosilku!=null)
				{
					typPosilku=typPosilku.trim();
					Integer ilosc=new Integer(rs.getInt("ILOSC"));
					Integer osoba=new Integer(rs.getInt("IDOSOBA"));
					// per person: meal type -> summed count
					Map<String,Integer> wynik2= (Map<String,Integer>)wynik.get(osoba);
					if(wynik2==null){wynik2=new HashMap<String,Integer>();}
					Integer iloscWynik2= wynik2.get(typPosilku);
					// Trimmed types can collide, e.g. "A" and "A " both become "A", so counts are
					// added rather than overwritten.
					if(iloscWynik2==null){iloscWynik2=ilosc;}
					else{iloscWynik2+=ilosc;}
					wynik2.put(typPosilku, iloscWynik2);
					wynik.put(osoba, wynik2);
				}
			}
			rs.close();
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
		return wynik;

	}

	/**
	 * Returns true only for null, which lets a receivable without a realisation date always count.
	 */
	private static boolean dateNullTrue(Date d){
		if(d==null) return true;
		return false;
	}

	/**
	 * Fills the caller's map, keyed by decision id, with the sum of own plus central amounts of
	 * schedules not on any list, for decisions whose w_Sprawie does not match '%Um_Zaw%'. An empty
	 * map returns at once; ids without matching rows keep their old value.
	 */
	public static void findKwotyDlaNieZrelDecyzji(Connection con, Map<Integer,Double> idDecyzjiSumaKwotNiezrealizowanychMap,Map warunki, boolean bezZadnejCzySaJakies){
			StringBuilder idyDecyzji=new StringBuilder();
			Set<Integer> ajdeki=idDecyzjiSumaKwotNiezrealizowanychMap.keySet();
			if(ajdeki.size()==0){return;}
			for(Integer integer:ajdeki){
				idyDecyzji.append(integer);
				idyDecyzji.append(",");
			}
			// drop the trailing comma
			idyDecyzji=idyDecyzji.reverse();
			// Example: ids 4 and 9 give "4,9,"; reversed ",9,4", its first comma removed "9,4",
			// reversed back "4,9", then wrapped as " ( 4,9 ) ".
			int idx=idyDecyzji.indexOf(",");
			idyDecyzji.replace(idx, idx+1, "");
			idyDecyzji=idyDecyzji.reverse();
			idyDecyzji.insert(0, " ( ");
			idyDecyzji.insert(idyDecyzji.length(), " ) ");

			Set setWarSwiadczenie = warunki.entrySet();
			StringBuffer	warHarmonogram = new StringBuffer();
			Iterator itset = setWarSwiadczenie.iterator();
		// Entries with a null value are skipped. Keys starting with "h" are used as schedule
		// columns, with h.data_za_Od and h.data_za_Do both mapped to h.data_za; other keys get the
		// prefix "s.". Each entry adds "column value and ", so the value must carry the operator
		// and its operand.
		while(itset.hasNext()){
			Map.Entry warunek = (Map.Entry)itset.next();
			String pole_w_bazie, relacjaPola;
			pole_w_bazie = ((String)warunek.getKey());
			relacjaPola  = ((String)warunek.getValue());
			if(relacjaPola!=null){
				if(pole_w_bazie.trim().startsWith("h")){
					if(pole_w_bazie.equals("h.data_za_Od") || pole_w_bazie.equals("h.data_za_Do")){
						pole_w_bazie = "h.data_za";
					}
					warHarmonogram.append(pole_w_bazie).append(" ").append(relacjaPola).append(" and ");
					continue;
				}
				warHarmonogram.append("s.").append(pole_w_bazie).append(" ").append(relacjaPola).append(" and ");
			}
		}

		String sql = null;

		// sqlA keeps benefits none of whose schedules is on any list; sqlB keeps individual
		// schedules without a list position.
		String sqlA = "select decyz.id_decyzji as ID, sum( coalesce(h.kwota,0) + coalesce(h.kwota_centralna,0) ) as SUMA "
			+"from decyzja decyz join swiadczenie s on decyz.id_decyzji=s.id_decyzji join harmonogram h "
				+"  on s.id_swiadczenia=h.id_swiadczenia left join pozycja_listy pl on h.id_harmonogramu=pl.id_harmonogramu where "
							+warHarmonogram.toString()+
							"decyz.id_decyzji in "+ idyDecyzji.toString() +  " and " +
							" not exists ( select ll.id_listy from pozycja_listy ll join harmonogram hh on ll.id_harmonogramu=hh.id_harmonogramu and hh.id_swiadczenia=s.id_swiadczenia) "+
							" and decyz.w_Sprawie not like '%Um_Zaw%' "+
							" group by decyz.id_decyzji "
							;

		String sqlB = "select decyz.id_decyzji as ID, sum( coalesce(h.kwota,0) + coalesce(h.kwota_centralna,0) ) as SUMA "
			+" from decyzja decyz join swiadczenie s on decyz.id_decyzji=s.id_decyzji join harmonogram h "
			+"  on s.id_swiadczenia=h.id_swiadczenia left join pozycja_listy pl on h.id_harmonogramu=pl.id_harmonogramu   where "
							+warHarmonogram.toString()+
									"decyz.id_decyzji in "+ idyDecyzji.toString() +  " and "
									+" pl.id_listy is null "
									+" and decyz.w_Sprawie not like '%Um_Zaw%' "+
									" group by decyz.id_decyzji "+ " order by decyz.id_decyzji asc";

			// bezZadnejCzySaJakies picks sqlA, otherwise sqlB.
			if(bezZadnejCzySaJakies){sql = sqlA;} else {sql = sqlB;}

			try {
				ResultSet rs= con.prepareStatement(sql).executeQuery();
				while(rs.next()){
					Integer idDecyzyji = rs.getInt("ID");
					Double sumaKwot = rs.getDouble("SUMA");
					idDecyzjiSumaKwotNiezrealizowanychMap.put(idDecyzyji, sumaKwot);
				}

			} catch (Exception e) {e.printStackTrace();}

	}

	/*
	 * Wywiady aktualne dla rodzin niepelnych, przesiane o istnienie jednego lub wszystkich dzieci spelniajacych kryterium wieku
	 */

	public static List getAktualneWywiadyDlaRodzinNiepelnych(Connection con, 
			String dataWywiaduOd, String dataWywiaduDo, String dataHarOd, String dataHarDo, String wiekDzieckaOd,
			String wiekDzieckaDo, String kodPozycjiPracy, String idPracownika, String kryteriumWiekuDzieci, List skladyRodziny, String grupaPrac) {

		// Returns the latest interviews of incomplete families whose children meet the age
		// criterion and have schedules in the range, with filters on family composition, labour
		// market position, interview date, worker and staff group.
		List lista = new ArrayList();
		String dataUrOd = "1900-01-01";
		String dataUrDo = DateUtils.getActualDate();
		int wiekOd = 0;
		int wiekDo = 199;
		// Age to birth dates: wiekDzieckaOd 3 in year Y gives the latest birth date (Y-3)-12-31,
		// and wiekDzieckaDo 10 the earliest (Y-10)-01-01. A non-numeric age keeps the default.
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
		// Each composition code adds a placeholder before a closing fixed value; the codes are
		// bound after the staff group value, whose mark sits in the join.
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
			// "2lub3" accepts position 2 or 3, written into the text; any other code is bound.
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
		// The family must have more than one member and a child (relation '03' or '04') with a
		// schedule in range; with "przyn_jednego" that child must also be born in the range.
		sql +=  " and (select count(wo2.id_osoba_wywiad) from wywiad_osoba wo2 where wo2.id_wywiadu=wywiad.id_wywiadu)>1 " +
				"   and exists  (    select wo3.id_osoba_wywiad     " +
				" from          wywiad_osoba wo3             " +
				" join osoba on osoba.id_osoby=wo3.id_osoby ";

		// kryteriumWiekuDzieci must not be null.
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

		// "wszystkich" also requires that no child is born on or before the earliest date or on or
		// after the latest one.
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
		// Grouped by family and person; the max aggregates give the date, id and number reported
		// for the group.
		sql += " group by  wywiad.id_rodziny,  wywiad.id_osoby   ";

		ResultSet rs = null;

		try {
			// setObject binds each value with its own type; all values added here are strings.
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

	/**
	 * Lists purpose benefits (code containing CEL) per person and schedule period, with
	 * application, decision and attachment data and the summed amount, filtered by schedule dates,
	 * staff group and request kind.
	 */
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

			// "wszystkie" or null means every kind.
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

			// The sort text is appended only when it is a comma list of column names, each
			// optionally followed by asc or desc, in any case.
			if ( sortowanie != null && sortowanie.trim().length() > 0
					&& sortowanie.trim().matches("(?i)[\\w.]+(\\s+(asc|desc))?(\\s*,\\s*[\\w.]+(\\s+(asc|desc))?)*"))
				sql += " order by " + sortowanie;


			ResultSet rs = null;

			try {
				PreparedStatement ps = con.prepareStatement(sql);
				// Values are bound in text order: dates, then group, then kind; indeks moves on
				// only for the marks that exist.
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
					// A blank kind defaults to "ZWYKLY" and is stored lower-cased, e.g. "zwykly".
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

	/**
	 * Builds one report entry per person with monthly own and central sums of schedules realised
	 * in the range, for the given codes and entities and optionally one staff group.
	 */
	public static List<PozycjaRaportu> raportMieszkaniowy(Connection connection, String dataOd, String dataDo,
			Map<String, String> parametry, String grupaPrac) {

		Map<Integer, PozycjaRaportu> mapPr = new HashMap<Integer, PozycjaRaportu>();
		String swiadczenia = parametry.get("swiadczenia");
		String podmioty = parametry.get("podmioty");

		String swiadczeniaString="";
		String podmiotString="";
		String grupaString="";
		List<String> parametrySql = new ArrayList<String>();

		// swiadczenia and podmioty must not be null; text of two characters or fewer adds no
		// filter. Their values are bound in that order, before the staff group.
		if (swiadczenia.length() > 2) {

			swiadczeniaString = new StringBuilder(" AND S.KOD_SWIADCZENIA IN ").append(znacznikiListy(swiadczenia, parametrySql)).toString();
		}
		if (podmioty.length() > 2) {

			podmiotString = new StringBuilder(" AND H.ID_ODBIORCY_INSTYTUCJA IN ").append(znacznikiListy(podmioty, parametrySql)).toString();
		}
		if(grupaPrac != null && !grupaPrac.equals("")) {
			grupaString = " and o.grupa_prac = ? ";
			parametrySql.add(grupaPrac);
		}

		// dataOd and dataDo are spliced without quotes, so they must already be in a form the
		// database accepts there. Codes and entities extend the schedule join's ON clause.
		String sql = new StringBuilder(
				"select  o.ID_OSOBY AS ID, o.IMIE as IMIE , o.NAZWISKO as NAZWISKO,o.NR_DOMU as NR_DOMU, o.NR_LOKALU as NR_LOKALU, o.ULICA as ULICA,o.MIEJSCOWOSC as MIEJSCOWOSC,o.KOD_POCZTOWY as KOD_POCZTOWY ,extract (month FROM h.DATA_REALIZACJI) as MIESIAC, SUM (H.KWOTA) as KWOTAS ,SUM (H.KWOTA_CENTRALNA) as KWOTAC FROM SWIADCZENIE S JOIN HARMONOGRAM H ON S.ID_SWIADCZENIA = h.ID_swiadczeniA AND H.DATA_REALIZACJI between ")
				.append(dataOd).append(" AND ").append(dataDo).append(swiadczeniaString).append(podmiotString).append("join osoba o on o.ID_OSOBY = s.ID_NA_KOGO ").append(grupaString).append("group by ID,IMIE,NAZWISKO,MIESIAC,NR_DOMU,NR_LOKALU,ULICA,MIEJSCOWOSC,KOD_POCZTOWY").toString();


		try {
			ResultSet rs = wykonaj(connection, sql, parametrySql);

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
				// Each address line gets "<br>" appended, e.g. lines A and B give "A<br>B<br>".
				for (String czesc : adres) {
					adres1StringHtml += czesc+"<br>";
				}

				PozycjaRaportu pr = mapPr.get(idOsoby);

				// The first row of a person sets names and address; every row adds both sums and
				// records that month's amounts.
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
		// Entries come from HashMap values, so their order is not defined.
		return new ArrayList<PozycjaRaportu>(mapPr.values());
	}	

	private static String znacznikiListy(String lista, List<String> parametry) {
		// Turns "('A','B')" or "'A','B'" into "(?,?) " and adds the unquoted values to parametry.
		String[] elementy = lista.trim().replaceAll("^\\(|\\)$", "").split(",");
		// Empty input still yields one element, so "" gives "(?) " with an empty string parameter.
		StringBuilder znaczniki = new StringBuilder("(");
		for (int i = 0; i < elementy.length; i++) {
			String element = elementy[i].trim();
			// Only elements wrapped in quotes are unwrapped, with doubled quotes turned back into
			// single ones; others are bound as written.
			if (element.length() > 1 && element.startsWith("'") && element.endsWith("'"))
				element = element.substring(1, element.length() - 1).replace("''", "'");
			znaczniki.append(i > 0 ? "," : "").append("?");
			parametry.add(element);
		}
		return znaczniki.append(") ").toString();
	}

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
		
		// Starts with the application columns; decision and facility columns follow only in the
		// modes that join them.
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
		
		// Only applications of type '14' are joined; the date and case-type conditions below
		// extend this join.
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
			// Without mode "3" no WHERE exists, so this condition joins the ON clause of the last
			// join appended above.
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

		// The application columns come first, as in the shelter query.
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
		
		// Only applications of type 'z04' are joined; the conditions below extend this join.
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
			// Outside mode "3" this condition extends the last join's ON clause.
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

		// Each prison stay row from an interview gives one result row.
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
			// liczba accepts only a number, so the group and worker ids are spliced as digits.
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

		// Each facility stay row from an interview gives one result row.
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
			// The group id is spliced after liczba checks it.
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
    	
    	// w1 itself is not limited to type '01' or '04'; it must share the date of the latest
    	// interview of those types for the person and lie in the range.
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
    		// Income bounds are strict and spliced from the Double; zero or less means no bound,
    		// e.g. 500.0 gives "> 500.0".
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
    	
    	// Inner joins require a list position and an attachment with key ODPLATNOSC_PROCENTOWA; in
    	// LIKE the underscore of 'US_%' matches any single character.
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
				// Example: street U, house 5 and flat 2 give "U 5/2<BR/>" followed by the postal
				// code and town.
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
			// The list is returned from inside the try; after a failure the partly filled list is
			// returned below.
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
    	// The status list opens with a fixed number, so each status adds ",?", e.g. one status
    	// gives " h.status in (-10000,?)".
    	StringBuilder exInStatusyHarmonogramow = new StringBuilder(" h.status in (-10000)");
    	
    	
    	
    	// The CASE turns codes into labels, the first matching WHEN winning; unknown codes get the
    	// fallback text followed by the code. procent_odplatnosci is the average fee over average
    	// fee plus average amount, times 100, with a zero denominator replaced by 1: fees 20 and
    	// amounts 80 give 20.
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
    		// The group condition comes after the date marks, so its value is added last.
    		sql += " and osoba.grupa_prac = ? ";
    	}
		
    	sql += " group by osoba.imie, osoba.nazwisko, swiadczenie.KOD_SWIADCZENIA " +
    			" order by osoba.NAZWISKO ";
    	
    	//conditions for "where" clause
    	String whereHarmonogramy = " 1=1 ";  
    	// Stays as the always-false " 1<>1" when "kodyZasilkow" is empty, so an empty code list
    	// returns no rows instead of every benefit.
    	String whereKodySwiadczen = " 1<>1"; 
    	// The list position join is kept as text and placed through the join_pozycja_listy marker.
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
    	
    	// Podsumowanie is reset through a static call before this loop and read after it, so the
    	// summary covers the rows of this query.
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
		// The summary added above is the last element, even after a failed query.
		return wynik;
    }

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

		// Only the code list reaches the SQL; it sits in the swiadczenie join, so its values come
		// first.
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
			// wykonajZapytanie binds every element of params as a string.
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

		// Only CELOWY_09 benefits are joined, and the inner attachment join keeps only benefits
		// with a selected attachment code.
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
			// Values bind in order: attachment codes, the two dates, then the kind if set.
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
		
		// The code must match exactly.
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
	
					// The summed quantity is stored as the driver's text; it is null when no
					// schedule has a quantity.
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
        // The town and postal code filters follow the IN subquery, and their values are bound in
        // that order.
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
		
        // Foster family members who are not blocked.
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
            // Recipients with a schedule dated after today, except the listed codes; distinct
            // keeps one row per person in this query.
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
		        // addToMap stores "&nbsp;" for a blank surname, so no compared value is null.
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
			// Only null skips a date; an empty string is still bound.
			sql += " and h.DATA_ZA >= ? ";
			parametry.add(dataOd);
		}
		
		if (dataDo != null) {
			sql += " and h.DATA_ZA <= ? ";
			parametry.add(dataDo);
		}

		// An empty or null list adds no filter, so every "US%" benefit stays in the result.
		if(swiadczenia!=null && swiadczenia.size()>0){
			// One placeholder per code, with a fixed code closing the list after the last comma.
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
		// Current placements (CZY_AKTUALNE 1, with no end date or one today or later) in families
		// whose member o has role code 1, with the placed child's name. The interview joins can
		// repeat rows; distinct collapses identical ones.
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
			// Both birth bounds give BETWEEN; a single bound gives one comparison.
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
			// Pension bounds are spliced only when NumberUtils.isInt accepts them.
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

		// The ORDER BY on family name then id keeps each family's rows together, which the merge
		// loop below relies on.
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
			// Example: rows F1 child A, F1 child B, F2 child C become F1 with "A, B" and ilosc
			// "2", and F2 with "C" and "1".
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

		// Person and worker columns; the report kind adds number and date columns below.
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
		

		// The district value is the first WHERE parameter; any join-clause values are prepended
		// later.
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
			// Applications with their optional ZCC attachment and the slowo text whose code equals
			// the attachment's second text value, in the dictionary named by the id in the query.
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
			// Selected codes from both maps are joined with OR when both have any, e.g. " and (
			// zdw.WARTOSC_VARCHAR in (?,'1234567890') or  zdw.WARTOSC_VARCHAR_2 in
			// (?,'1234567890')) ".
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
		// Rows are ordered by the person's surname.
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

	@SuppressWarnings("resource")
	public static List<Osoba> getOsobyDlugotrwaleKorzystajaceZPomocy(Connection connection,String dataPomocDo, String grupaPrac,	List<String> kodRodzajuProblemu,String dataUrOd,String dataUrDo, String plec) {
		List<Osoba> listaOsob=new ArrayList<Osoba>();
		String sDataPomocyDo="";
		// A missing or invalid date is replaced by today.
		if (dataPomocDo==null || dataPomocDo.length()<1 || !DateUtils.isDate(dataPomocDo)){
			dataPomocDo=DateUtils.getActualDate();
		}

		// help is "long-term" when it was already granted three years before the given date
		Calendar c=Calendar.getInstance();
		c.setTime(DateUtils.getData(dataPomocDo));
		c.add(Calendar.YEAR,-3);
		// The cutoff is three years before the given date, e.g. a date in year Y gives the same
		// day in year Y-3.
		sDataPomocyDo=DateUtils.getDataString(c.getTime());
		
		String warunekGrupaPrac="";
		String joinWywiadProblemy="";
		String whereWywiadProblemy="";
		List<String> parametryProblemy=new ArrayList<String>();
		List<String> parametryWarunkow=new ArrayList<String>();
		if (kodRodzajuProblemu!=null && kodRodzajuProblemu.size()>0){
			// Problem codes are checked on the family's interview reached through LW2; one
			// placeholder per code, closed by a fixed value.
			joinWywiadProblemy=" join OSOBA_RODZINA osr on o.ID_OSOBY = osr.ID_OSOBY "+
							" join LW2 lw on osr.ID_RODZINY = lw.RID "+ 
							" join wywiad w on w.ID_WYWIADU = lw.WID "+ 
							" join WYWIAD_PROBLEMY wp on wp.ID_WYWIADU = w.ID_WYWIADU ";
			whereWywiadProblemy=" and wp.KOD_RODZAJU_PROBLEMU in (";
			for (String kodRP : kodRodzajuProblemu) {
				whereWywiadProblemy+="?,";
				parametryProblemy.add(kodRP);
			}
			whereWywiadProblemy+="'nn')";
		}
		String warunekPlec="";
		if (plec!=null && plec.length()>0) {
			warunekPlec= " and o.plec = ? ";
			parametryWarunkow.add(plec);
		}

		if(grupaPrac!=null && !grupaPrac.equals("")){			
			warunekGrupaPrac+=" and o.grupa_prac = ? ";				
			parametryWarunkow.add(grupaPrac);
		}
		// The text order is plec, group, then problem codes, so the values are joined in that
		// order.
		parametryWarunkow.addAll(parametryProblemy);
		// A person qualifies with a schedule dated on or before the cutoff and schedules in at
		// least 18 distinct year-months from the cutoff on; e.g. one schedule before it and
		// schedules in 20 months after it qualify.
		String sql="select o.imie,o.NAZWISKO,o.PESEL,o.ID_OSOBY from osoba o "+
				"	join swiadczenie s on s.ID_NA_KOGO =  o.ID_OSOBY "+ 
				"     "+joinWywiadProblemy+
				" join HARMONOGRAM h on h.ID_SWIADCZENIA = s.ID_SWIADCZENIA  "+ 
				" where "+
				" exists ( "+ 
				" 	 select oo.id_osoby "+ 
				"    from osoba oo "+
				"    join SWIADCZENIE ss on ss.ID_NA_KOGO = oo.ID_OSOBY "+ 
				" 	  join HARMONOGRAM hh on hh.ID_SWIADCZENIA= ss.ID_SWIADCZENIA "+ 
				" 	 where hh.DATA_ZA <= ? and oo.ID_OSOBY=o.ID_OSOBY) "+
				" and h.DATA_ZA >= ? "+
				" and o.DATA_UR between ? and ?  "+warunekPlec+
				warunekGrupaPrac+whereWywiadProblemy+
				" group by o.IMIE,o.NAZWISKO,o.PESEL,o.ID_OSOBY "+
				" having   count(distinct (EXTRACT(YEAR FROM h.DATA_ZA)||'-'||EXTRACT(MONTH FROM h.DATA_ZA))) >= 18 "+
				" order by o.nazwisko asc ";
		  List<String> parametry=new ArrayList<String>();
		  // The cutoff is bound twice, for the subquery and for h.DATA_ZA, then the birth range. A
		  // null birth bound binds SQL NULL, and BETWEEN with NULL matches no row.
		  parametry.add(sDataPomocyDo);
		  parametry.add(sDataPomocyDo);
		  parametry.add(dataUrOd);
		  parametry.add(dataUrDo);
		  parametry.addAll(parametryWarunkow);
		  ResultSet rs=null;
		  try {		  
		     rs=wykonaj(connection, sql, parametry);
		  
		  while (rs.next()){	  
			  Osoba o=new Osoba();
			  
			  o.setIdOsoby(rs.getInt("ID_OSOBY"));
			  o.setImie(rs.getString("IMIE"));
			  o.setPesel(rs.getString("PESEL"));
			  o.setNazwisko(rs.getString("NAZWISKO"));
			  listaOsob.add(o);	  
		  }
		  } catch (Exception e) {
			  e.printStackTrace();
		  }finally {
		      try {
				if (rs != null) rs.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		  }
		return listaOsob;
	}

	public static List<Osoba> getListaOsobySwiadczenia(Connection connection,String dataOd,String dataDo,String grupaPrac, List<String> listaKodowPrzyczyn,String dataUrOd,String dataUrDo, String plec, String swiadczenia,List<ZasilekBean> listaSwiadczeniaPieniezneNiePieniezne, String pracaSoc) {
		List<Osoba> listaOsob=new ArrayList<Osoba>();
		String sDataPomocyDo="";
		String warunekPieniezneNiepien="";
		List<String> parametryPieniezne=new ArrayList<String>();
		List<String> parametryProblemy=new ArrayList<String>();
		List<String> parametryWarunkow=new ArrayList<String>();
		// Codes from the beans get one placeholder each after a fixed first value.
		if (listaSwiadczeniaPieniezneNiePieniezne!=null && listaSwiadczeniaPieniezneNiePieniezne.size()>0) {
			warunekPieniezneNiepien=" and  s.kod_swiadczenia in ('6666666'";		
			for (ZasilekBean zb: listaSwiadczeniaPieniezneNiePieniezne) {
				warunekPieniezneNiepien+=",?";
				parametryPieniezne.add(String.valueOf(zb.getKod()));
			}
			warunekPieniezneNiepien+=")";
		}
		String warunekSwiadczenia="";
		// swiadczenia is spliced as quoted codes ending with a comma, e.g. "'A','B'," gives in
		// ('A','B','66666666666').
		if (swiadczenia!=null && swiadczenia.trim().length()>0)
			warunekSwiadczenia=" and  s.kod_swiadczenia in ("+swiadczenia+"'66666666666') ";
		String warunekGrupaPrac="";
		String joinWywiadProblemy="";
		String whereWywiadProblemy="";
		if (listaKodowPrzyczyn!=null && listaKodowPrzyczyn.size()>0){
			joinWywiadProblemy=" join OSOBA_RODZINA osr on o.ID_OSOBY = osr.ID_OSOBY "+
							" join LW2 lw on osr.ID_RODZINY = lw.RID "+ 
							" join wywiad w on w.ID_WYWIADU = lw.WID "+ 
							" join WYWIAD_PROBLEMY wp on wp.ID_WYWIADU = w.ID_WYWIADU ";
			whereWywiadProblemy=" and wp.KOD_RODZAJU_PROBLEMU in (";
			for (String kodRP : listaKodowPrzyczyn) {
				whereWywiadProblemy+="?,";
				parametryProblemy.add(kodRP);
			}
			whereWywiadProblemy+="'nn')";
		}

		String warunekPlec="";
		if (plec!=null && plec.length()>0) {
			warunekPlec=" and o.plec = ? ";
			parametryWarunkow.add(plec);
		}

		if(grupaPrac!=null && !grupaPrac.equals("")){			
			warunekGrupaPrac+=" and o.grupa_prac = ? ";				
			parametryWarunkow.add(grupaPrac);
		}
		// The union repeats the plec, group and problem filters, so these values are bound twice.
		parametryWarunkow.addAll(parametryProblemy);
		
		// persons covered by social work in the period, added only when requested
		String sqlPs=" union select distinct o.imie,o.NAZWISKO,o.PESEL,o.ID_OSOBY from osoba o "+
				" join PRACA_SOCJALNA ps on ps.ID_OSOBY = o.ID_OSOBY  "+ 
				joinWywiadProblemy+	
				" where ps.DATA_PRACY_SOCJALNEJ BETWEEN  ? and   ? "+
				" and o.DATA_UR between ? and ?  "+warunekPlec+
				warunekGrupaPrac+whereWywiadProblemy;
		
		if (!"1".equals(pracaSoc))
			sqlPs="";
		
		// Only schedules with status '2' in the period; ORDER BY 2 sorts by the second column, the
		// surname, across the union.
		String sql="select distinct o.imie,o.NAZWISKO,o.PESEL,o.ID_OSOBY from osoba o "+
				"	join swiadczenie s on s.ID_NA_KOGO =  o.ID_OSOBY "+ 
				"     "+joinWywiadProblemy+	
				" join HARMONOGRAM h on h.ID_SWIADCZENIA = s.ID_SWIADCZENIA  "+ 
				" where "+
				"  h.DATA_ZA >= ? and  h.DATA_ZA <= ? and h.status ='"+"2"+"' "+
				" and o.DATA_UR between ? and ?  "+warunekSwiadczenia+
				warunekPieniezneNiepien+warunekPlec+
				warunekGrupaPrac+whereWywiadProblemy+
				sqlPs+
				" order by 2 asc ";		
		List<String> parametry=new ArrayList<String>();
		parametry.add(dataOd);
		parametry.add(dataDo);
		parametry.add(dataUrOd);
		parametry.add(dataUrDo);
		parametry.addAll(parametryPieniezne);
		parametry.addAll(parametryWarunkow);
		// The union's values follow those of the main query, in the same order as its text.
		if ("1".equals(pracaSoc)) {
			parametry.add(dataOd);
			parametry.add(dataDo);
			parametry.add(dataUrOd);
			parametry.add(dataUrDo);
			parametry.addAll(parametryWarunkow);
		}
		ResultSet rs=null;
		try {		  
			rs=wykonaj(connection, sql, parametry);
			
			while (rs.next()){	  
				Osoba o=new Osoba();
				
				o.setIdOsoby(rs.getInt("ID_OSOBY"));
				o.setImie(rs.getString("IMIE"));
				o.setPesel(rs.getString("PESEL"));
				o.setNazwisko(rs.getString("NAZWISKO"));
				listaOsob.add(o);	  
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			try {
				if (rs != null) rs.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return listaOsob;
	}

   

}
