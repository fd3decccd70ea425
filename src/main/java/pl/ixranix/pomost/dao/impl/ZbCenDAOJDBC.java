/*
 * Runs the JDBC queries and updates behind the ZBC report: most static methods take an open
 * Connection, turn a year and quarter (or month) into yyyy-MM-dd bounds, and return counts, sums,
 * id lists or maps read from tables such as harmonogram, pozycja_listy, lista, wywiad, decyzja,
 * sws and faktura. Three instance methods borrow a connection from the injected DataSource and
 * delegate to the static versions. The ZBC_NUMER table holds, per year, a file number per quarter
 * plus RB_KW values and worker counts; getNazwaPlikuZbc reads it, inserts the year's row when
 * missing, stores the next number and closes the connection. Most methods catch exceptions, print
 * the stack trace and return whatever defaults or partial results they already hold.
 */
package pl.ixranix.pomost.dao.impl;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.datasource.DataSourceUtils;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.module.sprawozdanie.form.SprawozdanieForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.FormUtils;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
import pl.ixranix.pomost.util.constants.PozycjaListyConstant;
import pl.ixranix.pomost.util.objects.ZasilekBean;

/**
 * Zapytania JDBC wykorzystywane przy sprawozdaniu ZBC.
 * 
 */
@Repository("zbCenDAOJDBC")
public class ZbCenDAOJDBC {

    /**
     * Used only by the three instance wrappers below; every static method works on a Connection
     * supplied and owned by its caller.
     */
    @Autowired
    private DataSource dataSource;

    /** getNumerPlikuZbc(Connection, ...) over the injected data source. */
    public Integer getNumerPlikuZbc(String rok, String kw) {
        // Spring's DataSourceUtils hands back the connection bound to the current transaction when
        // there is one, otherwise a new one; releaseConnection in the finally block returns it
        // even when the delegate throws.
        Connection con = DataSourceUtils.getConnection(dataSource);
        try {
            // The delegate returns null when the year has no ZBC_NUMER row, when kw is not one of
            // "1" to "4" (the IllegalArgumentException is caught inside it) or when the query
            // fails.
            return getNumerPlikuZbc(con, rok, kw);
        } finally {
            DataSourceUtils.releaseConnection(con, dataSource);
        }
    }

    /** getLiczbaRodzinOgolnie(Connection) over the injected data source. */
    public int getLiczbaRodzinOgolnie() {
        Connection con = DataSourceUtils.getConnection(dataSource);
        try {
            // The delegate returns 0 when the count query fails, so callers cannot tell an error
            // from an empty table.
            return getLiczbaRodzinOgolnie(con);
        } finally {
            DataSourceUtils.releaseConnection(con, dataSource);
        }
    }

    /** getLiczbaWywiadow(Connection) over the injected data source. */
    public int getLiczbaWywiadow() {
        Connection con = DataSourceUtils.getConnection(dataSource);
        try {
            // Same contract as getLiczbaRodzinOgolnie: 0 on failure as well as on an empty wywiad
            // table.
            return getLiczbaWywiadow(con);
        } finally {
            DataSourceUtils.releaseConnection(con, dataSource);
        }
    }
    
    /**
     * Written to only by aktualizujNumerPlikuZbc, which logs its UPDATE text at debug level.
     */
    private static final Log log = LogFactory.getLog(ZbCenDAOJDBC.class);

    /**
     * Ustawia rodzajOpisuSytuacji na odpowiednie kody w tabeli WYWIAD w
     * przedziale dat dataPoczatkuKwartalu i dataKoncaKwartalu.
     * 
     * @param con
     * @param dataPoczatkuKwartalu
     * @param dataKoncaKwartalu
     * @return
     */
    public static boolean ustawSlownikKodRodzajuSytuacji(Connection con, String dataPoczatkuKwartalu, String dataKoncaKwartalu) {

        // Each UPDATE runs as its own statement; the first one that fails stops the rest and the
        // method returns false, while updates already run are not undone here, so their fate
        // depends on the connection's commit mode.
        try {
            String sql = "";
            // Every statement touches only wywiad rows whose data_wywiadu lies inside the
            // inclusive range; rows with a czy_aktualizacja value other than null, 'B', 'C', 'A',
            // 'E' or 'R' keep their rodzaj_opisu_syt.
            sql = "update wywiad set rodzaj_opisu_syt = '01' where czy_aktualizacja is null and wywiad.data_wywiadu >= ? and wywiad.data_wywiadu <= ? ";
            wykonajDlaOkresu(con, sql, dataPoczatkuKwartalu, dataKoncaKwartalu);

            sql = "update wywiad set rodzaj_opisu_syt = '03' where czy_aktualizacja = 'B' and wywiad.data_wywiadu >= ? and wywiad.data_wywiadu <= ? ";
            wykonajDlaOkresu(con, sql, dataPoczatkuKwartalu, dataKoncaKwartalu);

            sql = "update wywiad set rodzaj_opisu_syt = '05' where czy_aktualizacja = 'C' and wywiad.data_wywiadu >= ? and wywiad.data_wywiadu <= ? ";
            wykonajDlaOkresu(con, sql, dataPoczatkuKwartalu, dataKoncaKwartalu);

            sql = "update wywiad set rodzaj_opisu_syt = '13' where czy_aktualizacja = 'A' and wywiad.data_wywiadu >= ? and wywiad.data_wywiadu <= ? ";
            wykonajDlaOkresu(con, sql, dataPoczatkuKwartalu, dataKoncaKwartalu);

            sql = "update wywiad set rodzaj_opisu_syt = '06' where czy_aktualizacja = 'E' and wywiad.data_wywiadu >= ? and wywiad.data_wywiadu <= ? ";
            wykonajDlaOkresu(con, sql, dataPoczatkuKwartalu, dataKoncaKwartalu);

            sql = "update wywiad set rodzaj_opisu_syt = '07' where czy_aktualizacja = 'R' and wywiad.data_wywiadu >= ? and wywiad.data_wywiadu <= ? ";
            wykonajDlaOkresu(con, sql, dataPoczatkuKwartalu, dataKoncaKwartalu);

        } catch (Exception e) {
            // A single failure makes the whole call report false, even when several codes were
            // already written.
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Zamienia kod roli w rodzinie "99" na "98" dla osób z ustawionym
     * kod_roli_w_rodzinie_ok = '1'.
     * 
     * @param con
     * @return
     */
    public static boolean ustawStopienPokrewienstwa(Connection con) {
        try {
            String sql = "";
            // Repeating the call is harmless: rows already switched no longer hold '99', so a
            // second run finds nothing to change.
            sql = "update osoba set kod_roli_w_rodzine = '98' where kod_roli_w_rodzine= '99' and kod_roli_w_rodzinie_ok = '1' ";
            con.prepareStatement(sql).execute();

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Funkcja zwraca mape idDecyzji - idWywiadu dla zrealizowanych pozycji list
     * w danym kwartale.
     * 
     * @param con
     * @return
     */
    public static HashMap<Integer, Integer> getDecyzjaId_WywiadId_Map(Connection con, String rok, String kw) {

        String dataOd = "";
        String dataDo = "";

        // Each quarter maps to its first and last calendar day, e.g. kw "2" gives rok + "-04-01"
        // through rok + "-06-30"; a kw outside "1" to "4" leaves both bounds as empty strings.
        if (kw.equals("1")) {
            dataOd = rok + "-01-01";
            dataDo = rok + "-03-31";
        }
        if (kw.equals("2")) {
            dataOd = rok + "-04-01";
            dataDo = rok + "-06-30";
        }
        if (kw.equals("3")) {
            dataOd = rok + "-07-01";
            dataDo = rok + "-09-30";
        }
        if (kw.equals("4")) {
            dataOd = rok + "-10-01";
            dataDo = rok + "-12-31";
        }

        HashMap<Integer, Integer> map = new HashMap<Integer, Integer>();
        // A decision appears once per realized list item reached through swiadczenie and
        // harmonogram, so the same pair usually comes back many times; only items with status '2'
        // on lists dated inside the quarter count.
        String sql = " select " + " decyzja.id_decyzji as id_decyzja, " + " wywiad.id_wywiadu as id_wywiad " + " from " + " decyzja " + " join wywiad on decyzja.id_wywiadu=wywiad.id_wywiadu " + " join swiadczenie on swiadczenie.id_decyzji=decyzja.id_decyzji " + " join harmonogram on harmonogram.id_swiadczenia=swiadczenie.id_swiadczenia " + " join pozycja_listy on pozycja_listy.id_harmonogramu=harmonogram.id_harmonogramu " + " join lista on lista.id_listy=pozycja_listy.id_listy " +
                " where " + " pozycja_listy.status = '2' " + " and lista.data between ? and ? ";

        ResultSet rs = null;
        PreparedStatement ps = null;

        try {
            ps = con.prepareStatement(sql);
            ps.setString(1, dataOd);
            ps.setString(2, dataDo);

            rs = ps.executeQuery();

            while (rs.next()) {
                Integer id_decyzja = rs.getInt("id_decyzja");
                Integer id_wywiad = rs.getInt("id_wywiad");
                // getInt turns SQL NULL into 0, so the null test never fires and the > 0 test is
                // what drops such rows; repeated decision ids simply overwrite the entry with the
                // same wywiad id, since each decision joins to one wywiad row.
                if (id_decyzja != null && id_decyzja > 0) {
                    map.put(id_decyzja, id_wywiad);
                }
            }

        } catch (Exception e) {
            // Whatever was added before the failure is still returned, so an error yields a
            // partial or empty map.
            e.printStackTrace();
        } finally {
            try {
                if (ps != null) {
                    ps.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        return map;
    }

    /**
     * Collects the id_sws of every sws row with kod_rodz_swiad '202030' dated inside the quarter,
     * using the same quarter-to-date mapping as getDecyzjaId_WywiadId_Map; an error yields the ids
     * read so far.
     */
    public static List<Integer> getListaDoplatDozywianie(Connection con, String rok, String kw) {

        List<Integer> lista = new ArrayList<Integer>();

        String dataOd = "";
        String dataDo = "";

        if (kw.equals("1")) {
            dataOd = rok + "-01-01";
            dataDo = rok + "-03-31";
        }
        if (kw.equals("2")) {
            dataOd = rok + "-04-01";
            dataDo = rok + "-06-30";
        }
        if (kw.equals("3")) {
            dataOd = rok + "-07-01";
            dataDo = rok + "-09-30";
        }
        if (kw.equals("4")) {
            dataOd = rok + "-10-01";
            dataDo = rok + "-12-31";
        }

        // The same code filter is applied to the sws sums in getWartoscSwiKw, so both methods look
        // at the same set of sws rows for a quarter.
        String sql = "select id_sws from sws where data >= ? and data <= ? and sws.kod_rodz_swiad = '202030' ";
        ResultSet rs = null;

        try {
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setString(1, dataOd);
            ps.setString(2, dataDo);
            rs = ps.executeQuery();

            while (rs.next()) {
                Integer id = new Integer(rs.getInt("id_sws"));
                lista.add(id);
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
     * Counts every rodzina row with no date or status filter; count(*) returns exactly one row, so
     * the loop assigns once, and 0 is returned if the query fails.
     */
    public static int getLiczbaRodzinOgolnie(Connection con) {
        int liczbaRodzin = 0;
        String sql = "select count(*) AS ILOSC from rodzina ";
        ResultSet rs = null;
        try {
            rs = con.prepareStatement(sql).executeQuery();

            while (rs.next()) {
                liczbaRodzin = rs.getInt("ILOSC");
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

        return liczbaRodzin;
    }

    /**
     * Counts every wywiad row regardless of date, with the same single-row read and 0 on failure
     * as getLiczbaRodzinOgolnie.
     */
    public static int getLiczbaWywiadow(Connection con) {
        int liczbaWywiadow = 0;
        String sql = "select count(*) AS ILOSC from wywiad ";
        ResultSet rs = null;
        try {
            rs = con.prepareStatement(sql).executeQuery();

            while (rs.next()) {
                liczbaWywiadow = rs.getInt("ILOSC");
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

        return liczbaWywiadow;
    }

    /**
     * Adds six quarter totals: own and central harmonogram amounts on realized list items, sws own
     * and central values for code '202030', and invoice-line kwota1 and kwota2 by invoice date;
     * dodajOdplatnosc "w" folds the fees into the own sum, "c" into the central sum, anything else
     * adds no fees.
     */
    public static double getWartoscSwiKw(Connection con, String rok, String kw, String dodajOdplatnosc) {
        double wartosc_wlasne = 0;
        double wartosc_centralne = 0;
        double sws_wlasne = 0;
        double sws_centralne = 0;
        double wlasneFaktura = 0;
        double centralneFaktura = 0;

        String dataOd = "";
        String dataDo = "";

        if (kw.equals("1")) {
            dataOd = rok + "-01-01";
            dataDo = rok + "-03-31";
        }
        if (kw.equals("2")) {
            dataOd = rok + "-04-01";
            dataDo = rok + "-06-30";
        }
        if (kw.equals("3")) {
            dataOd = rok + "-07-01";
            dataDo = rok + "-09-30";
        }
        if (kw.equals("4")) {
            dataOd = rok + "-10-01";
            dataDo = rok + "-12-31";
        }

        // The fragment lands inside sum(...), so fees are added per harmonogram row: with "w", a
        // row with kwota 100, odplatnosc 20 and null odplatnosc_rodziny adds 120 to WARTOSC_WL.
        String odplatnosci = " + coalesce(odplatnosc,0) + coalesce(odplatnosc_rodziny,0) ";
        String odplatnoscWlasna = "";
        String odplatnoscCentralna = "";

        if ("w".equals(dodajOdplatnosc)) {
            odplatnoscWlasna = odplatnosci;
        }

        if ("c".equals(dodajOdplatnosc)) {
            odplatnoscCentralna = odplatnosci;
        }

        // para wlasna + centralna
        String wlasna = "sum(coalesce(harmonogram.kwota,0) " + odplatnoscWlasna + ") ";
        String centralna = "sum(coalesce(kwota_centralna,0) " + odplatnoscCentralna + ") ";

        String sql = "";

        // Both sums come from the same joined rows, so one realized item adds its kwota to the own
        // total and its kwota_centralna to the central total.
        sql = "select " + wlasna + " AS WARTOSC_WL ," + centralna + " AS WARTOSC_CEN from harmonogram ";
        sql = sql + "join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu ";
        sql = sql + "join lista on pozycja_listy.id_listy = lista.id_listy ";

        sql = sql + "where lista.data between ? and ? ";
        // The status constant is appended as literal text, not bound as a parameter, so only the
        // two date placeholders are bound below.
        sql = sql + "and pozycja_listy.status = " + PozycjaListyConstant.STATUS_ZREALIZOWANA;

        ResultSet rs = null;
        try {
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setString(1, dataOd);
            ps.setString(2, dataDo);
            rs = ps.executeQuery();

            while (rs.next()) {
                // SUM over no rows yields SQL NULL, which getDouble reads as 0, so a quarter with
                // no realized items adds nothing.
                wartosc_wlasne = rs.getDouble("WARTOSC_WL");
                wartosc_centralne = rs.getDouble("WARTOSC_CEN");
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

        // para wlasne + centralne z tabeli sws
        String sqlSws = "select sum(wartosc) AS WLASNE ,sum(wartosc_centralna) AS CENTRALNE from sws ";
        // Both sws columns are summed over the same date window as the harmonogram query, with
        // bounds bound as strings.
        sqlSws += "where data between ? and ? and sws.kod_rodz_swiad = '202030' ";
        ResultSet rsSws = null;
        try {
            PreparedStatement psSws = con.prepareStatement(sqlSws);
            psSws.setString(1, dataOd);
            psSws.setString(2, dataDo);
            rsSws = psSws.executeQuery();

            while (rsSws.next()) {
                sws_wlasne = rsSws.getDouble("WLASNE");
                sws_centralne = rsSws.getDouble("CENTRALNE");
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (rsSws != null) {
                    rsSws.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        // Invoices are filtered only by faktura.data, with no code or status filter; each invoice
        // line adds kwota1 to the own total and kwota2 to the central total.
        String sqlFaktura = "select sum(POZYCJA_FAKTURY.kwota1) as WLASNE, sum(pozycja_faktury.kwota2) as CENTRALNE from FAKTURA join pozycja_faktury on faktura.ID_FAKTURY = pozycja_faktury.ID_FAKTURY where faktura.data >= ? and faktura.data <= ?";
        ResultSet rsFaktura = null;
        try {
            PreparedStatement psFaktura = con.prepareStatement(sqlFaktura);
            psFaktura.setString(1, dataOd);
            psFaktura.setString(2, dataDo);
            rsFaktura = psFaktura.executeQuery();

            while (rsFaktura.next()) {
                wlasneFaktura = rsFaktura.getDouble("WLASNE");
                centralneFaktura = rsFaktura.getDouble("CENTRALNE");
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (rsFaktura != null) {
                    rsFaktura.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        // The three queries run independently, so one failing leaves only its pair at 0 while the
        // other four amounts still count; the sum is not rounded.
        return (wartosc_wlasne + wartosc_centralne + sws_wlasne + sws_centralne + wlasneFaktura + centralneFaktura);
    }

    /**
     * Zwraca listę map z danymi świadczeń (id, data listy, kwota)
     * zrealizowanych na listach w podanym okresie.
     * 
     * @param con
     * @param dataOd
     * @param dataDo
     * @param zrodloSwiadczen
     * @param warunek
     * @return
     */
    public static List getListaSwiKw(Connection con, String dataOd, String dataDo, String zrodloSwiadczen, String warunek) {

        // Each element is a HashMap<String,String> with keys "idSw", "dataListy" and
        // "kwota_swiadczenia", one per benefit and amount pair found.
        List listaSw = new ArrayList();

        String dataListy = "";
        String kwota_swiadczenia = "";

        String kodySwiadczen = "";
        String dodatkowyWarunek = "";
        List<ZasilekBean> listaZasilkow = null;

        // A null source is treated the same as an empty one after trimming, so " " and null both
        // take the first branch.
        if (zrodloSwiadczen != null) {
            zrodloSwiadczen = zrodloSwiadczen.trim();
        } else {
            zrodloSwiadczen = "";
        }

        // The shared static list is copied first, so removing the piecza entries and appending the
        // DPS and cudzoziemiec lists never alters ZasilkiUtils itself.
        if (zrodloSwiadczen.equals("")) {
            listaZasilkow = new ArrayList<ZasilekBean>(ZasilkiUtils.listaWszystkichZasilkow);
            // usun pieczy
            listaZasilkow.removeAll(ZasilkiUtils.listaZasilkowPiecza);
            // dodaj dps
            listaZasilkow.addAll(ZasilkiUtils.listaDPS);
            // dodaj cudzoziemcy
            listaZasilkow.addAll(ZasilkiUtils.listaCudzoziemiec);

        } else if (zrodloSwiadczen.equals("ops")) {
            // "ops" starts from ZasilkiUtils.listaZasilkow instead of the full list, then applies
            // the same copy, removal and additions as the empty-source branch.
            listaZasilkow = new ArrayList<ZasilekBean>(ZasilkiUtils.listaZasilkow);
            // usun pieczy
            listaZasilkow.removeAll(ZasilkiUtils.listaZasilkowPiecza);
            // dodaj dps
            listaZasilkow.addAll(ZasilkiUtils.listaDPS);
            // dodaj cudzoziemcy
            listaZasilkow.addAll(ZasilkiUtils.listaCudzoziemiec);
        } else if (zrodloSwiadczen.equals("pcpr")) {
            // For "pcpr" the shared list is used directly without a copy; this is only read below,
            // so ZasilkiUtils is left as it was.
            dodatkowyWarunek = warunek;
            listaZasilkow = (ArrayList) ZasilkiUtils.listaZasilkowRZ;
        } else if (zrodloSwiadczen.equals("-")) {
            // "-" also takes the caller's extra condition and uses the full shared list without
            // copying.
            dodatkowyWarunek = warunek;
            listaZasilkow = ZasilkiUtils.listaWszystkichZasilkow;
        }

        // Any other source value leaves listaZasilkow null, so kodySwiadczen stays an empty
        // string.
        if (listaZasilkow != null) {
            // Builds an IN list with a closing '' entry, so the last real code needs no comma
            // handling: codes A1 and B2 give "( 'A1','B2','' )", and an empty list gives "( '' )".
            kodySwiadczen = "( ";
            for (ZasilekBean zasilekBean : listaZasilkow) {
                String kod = zasilekBean.getKod();
                kodySwiadczen = kodySwiadczen + "'" + kod + "'" + ",";
            }

            kodySwiadczen = kodySwiadczen + "'' )";
        }

        // warunek na pierwotny sposób zliczania - ze względu na kody świadczeń
        String warunekSwiadczenPierwotny = " and swiadczenie.kod_swiadczenia in " + kodySwiadczen;

        // jesli jest dodatkowy warunek - to nie bierzemy pod uwage kodów
        // świadczeń
        if (dodatkowyWarunek != null && dodatkowyWarunek.trim().length() > 0) {
            // A non-blank warunek, set only by the "pcpr" and "-" branches, replaces the code
            // filter entirely; it is pasted verbatim after the date range, so it must be a full
            // SQL fragment beginning with a connective such as " and ".
            warunekSwiadczenPierwotny = "";
        }

        // Grouping by id_swiadczenia and swiadczenie.kwota gives one row per benefit, with
        // min(lista.data) as the earliest realized list date inside the range; only harmonogram
        // rows with status 2 take part.
        String sql = "" + " select " + " min(lista.data) as DATA_LISTY, " + " swiadczenie.kwota as kwota_swiadczenia, " + " harmonogram.id_swiadczenia AS id_swiad " + " from harmonogram " + " join swiadczenie on swiadczenie.id_swiadczenia=harmonogram.id_swiadczenia " + " join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu " + " join lista on POZYCJA_LISTY.id_listy = lista.id_listy " + " where " + " pozycja_listy.status=" + PozycjaListyConstant.STATUS_ZREALIZOWANA + " and lista.data "
                + " between ? and ? " + warunekSwiadczenPierwotny + dodatkowyWarunek + " and harmonogram.status =" + "2" + " group by harmonogram.id_swiadczenia,swiadczenie.kwota\t ";

        ResultSet rs = null;
        PreparedStatement ps = null;

        try {
            ps = con.prepareStatement(sql);
            ps.setString(1, dataOd);
            ps.setString(2, dataDo);

            rs = ps.executeQuery();

            while (rs.next()) {
                // The amount is kept as the driver's string form instead of a number, and the id
                // is turned back into a string, so consumers must parse both.
                Integer idSw = new Integer(rs.getInt("id_swiad"));
                dataListy = rs.getString("DATA_LISTY");
                kwota_swiadczenia = rs.getString("kwota_swiadczenia");

                HashMap<String, String> mapaSwiadczenia = new HashMap<String, String>();
                mapaSwiadczenia.put("idSw", idSw.toString());
                mapaSwiadczenia.put("dataListy", dataListy);
                mapaSwiadczenia.put("kwota_swiadczenia", kwota_swiadczenia);

                listaSw.add(mapaSwiadczenia);

            }

        } catch (Exception e) {
            // On failure the maps collected before the error are still returned.
            e.printStackTrace();
        } finally {
            try {
                if (ps != null) {
                    ps.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        return listaSw;
    }

    /**
     * Sums kwota and kwota_centralna over every harmonogram row of the benefit with no date or
     * status filter; index 0 holds the own sum, index 1 the central sum, both 0 when no rows exist
     * or the query fails. The id is read before the try, so a null swiadczenie throws to the
     * caller.
     */
    public static double[] getSumaKwotySwiHarmonogram(Connection con, Swiadczenie swiadczenie) {
        double[] kwoty = new double[] { 0, 0 };

        String sql = "select sum(kwota) AS SUMA_WLASNE, sum(kwota_centralna) AS SUMA_CENTRALNE";
        sql = sql + " from Harmonogram ";
        sql = sql + " where id_swiadczenia = " + swiadczenie.getIdSwiadczenia();

        ResultSet rs = null;
        try {
            rs = con.prepareStatement(sql).executeQuery();

            while (rs.next()) {
                kwoty[0] = rs.getDouble("SUMA_WLASNE");
                kwoty[1] = rs.getDouble("SUMA_CENTRALNE");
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

        return kwoty;
    }

    /**
     * Zwraca ID wywiadu środowiskowego przypisanego do danej decyzji.
     * 
     * @param con
     * @param idDecyzji
     * @return
     */
    public static Integer getIdWywiaduRodzinyByDecyzja(Connection con, Integer idDecyzji) {
        // Returns null when the decision has no joined wywiad or the query fails; if several rows
        // come back, the last one read wins.
        Integer idWywiadu = null;
        String sql = " select wywiad.id_wywiadu from Wywiad JOIN decyzja on decyzja.id_wywiadu = wywiad.id_wywiadu where decyzja.id_decyzji = " + idDecyzji;

        ResultSet rs = null;
        try {
            rs = con.prepareStatement(sql).executeQuery();

            while (rs.next()) {
                idWywiadu = new Integer(rs.getInt("ID_WYWIADU"));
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

        return idWywiadu;
    }

    /**
     * Zwraca ID wywiadu rodziny przeprowadzonego przed datą podjęcia decyzji.
     * 
     * @param con
     * @param idDecyzji
     * @return
     */
    public static Integer getIdWywiaduRodzinyPoprzedzajacyDecyzje(Connection con, Integer idDecyzji) {
        Integer idWywiadu = null;
        // Looks at interviews of every family the decision's person belongs to that predate
        // data_podjecia; the ascending ORDER BY means the loop ends holding the latest such
        // interview, e.g. interviews on days 3 and 10 before a decision on day 12 yield the day-10
        // one.
        String sql = "" + "select * from Wywiad " + "join osoba_rodzina on osoba_rodzina.id_rodziny = wywiad.id_rodziny " + "join osoba on osoba_rodzina.id_osoby = osoba.id_osoby " + "join decyzja on decyzja.id_osoby = osoba.id_osoby " + "where wywiad.data_wywiadu<decyzja.data_podjecia " + "and decyzja.id_decyzji = " + idDecyzji + " order by wywiad.data_wywiadu";

        ResultSet rs = null;
        try {
            rs = con.prepareStatement(sql).executeQuery();

            while (rs.next()) {
                idWywiadu = new Integer(rs.getInt("ID_WYWIADU"));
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

        return idWywiadu;
    }

    /**
     * Returns ID_OSOBA_WYWIAD of the wywiad_osoba row linking the given interview and person, the
     * last one read if there are several, or null when none matches or the query fails.
     */
    public static Integer getWywiadOsobyByWywiad(Connection con, Integer idWywiadu, Integer idOsoby) {
        Integer idWywiaduOs = null;
        String sql = "" + "select * from Wywiad_Osoba " + "where wywiad_osoba.id_wywiadu = " + idWywiadu + " and wywiad_osoba.id_osoby = " + idOsoby;

        ResultSet rs = null;
        try {
            rs = con.prepareStatement(sql).executeQuery();

            while (rs.next()) {
                idWywiaduOs = new Integer(rs.getInt("ID_OSOBA_WYWIAD"));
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

        return idWywiaduOs;
    }

    /**
     * Returns one count per month of the quarter (index 0 to 2), running the same prepared
     * statement three times with that month's bounds; kw is parsed outside the try blocks, so a
     * non-numeric kw throws NumberFormatException to the caller.
     */
    public static int[] getIloscSwiHarmByMiesKw(Connection con, String rok, String kw, Integer idSwiadczenia) {
        int[] iloscSuma = new int[3];
        int ilosc = 0;
        int ilosc2 = 0;

        // The first month of the quarter, e.g. kw "3" gives 7.
        int nr = obliczMiesKwart(new Integer(kw), 1);
        String nrS = null;
        // Pads the month to two digits so the bounds read like rok + "-07-01".
        if (nr < 10)
            nrS = "0" + nr;
        else
            nrS = "" + nr;
        String dataOd = rok + "-" + nrS + "-01";
        // The month's last day comes from DateUtils.getLastDayOfMonth, which receives the unpadded
        // month number and the year.
        String dataDo = rok + "-" + nrS + "-" + DateUtils.getLastDayOfMonth(nr + "", rok);

        // Although the joins are LEFT, the WHERE conditions on lista.data and POZYCJA_LISTY.status
        // drop harmonogram rows without a matching list item; grouping by year and month of
        // data_realizacji gives one row per realization month.
        String sql = "" + "select sum(ilosc_swiadczen) AS ILOSC, sum(ilosc_swiadczen2) AS ILOSC2 " + "from HARMONOGRAM " + "left join POZYCJA_LISTY on POZYCJA_LISTY.id_harmonogramu = HARMONOGRAM.id_harmonogramu " + "left join LISTA on lista.id_listy = POZYCJA_LISTY.id_listy " + "where id_swiadczenia = ? " + "and lista.data between ? and ? " + "and POZYCJA_LISTY.status = '2' " + "group by EXTRACT(YEAR FROM harmonogram.data_realizacji), EXTRACT(MONTH FROM harmonogram.data_realizacji)";

        ResultSet rs = null;
        PreparedStatement ps = null;
        try {
            ps = con.prepareStatement(sql);
            ps.setInt(1, idSwiadczenia);
            ps.setString(2, dataOd);
            ps.setString(3, dataDo);

            rs = ps.executeQuery();

            while (rs.next()) {
                ilosc = rs.getInt("ILOSC");
                ilosc2 = rs.getInt("ILOSC2");

                // Each group adds its positive counts, or 1 when both sums are zero: ILOSC 4 and
                // ILOSC2 0 add 4, ILOSC 0 and ILOSC2 0 add 1; a negative ILOSC with zero ILOSC2
                // adds nothing.
                if (ilosc > 0)
                    iloscSuma[0] = iloscSuma[0] + ilosc;
                if (ilosc2 > 0)
                    iloscSuma[0] = iloscSuma[0] + ilosc2;
                if (ilosc == 0 && ilosc2 == 0)
                    iloscSuma[0] = iloscSuma[0] + 1;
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

        nr = obliczMiesKwart(new Integer(kw), 2);
        nrS = null;
        if (nr < 10)
            nrS = "0" + nr;
        else
            nrS = "" + nr;
        dataOd = rok + "-" + nrS + "-01";
        dataDo = rok + "-" + nrS + "-" + DateUtils.getLastDayOfMonth(nr + "", rok);

        // The statement from the first block is reused; if preparing it failed, ps is null and the
        // resulting NullPointerException is caught here, leaving this month at 0.
        rs = null;
        try {
            // All three parameters are rebound for the second month of the quarter, e.g. kw 3
            // gives month 8.
            ps.setInt(1, idSwiadczenia);
            ps.setString(2, dataOd);
            ps.setString(3, dataDo);

            rs = ps.executeQuery();

            while (rs.next()) {
                ilosc = rs.getInt("ILOSC");
                ilosc2 = rs.getInt("ILOSC2");

                if (ilosc > 0)
                    iloscSuma[1] = iloscSuma[1] + ilosc;
                if (ilosc2 > 0)
                    iloscSuma[1] = iloscSuma[1] + ilosc2;
                if (ilosc == 0 && ilosc2 == 0)
                    iloscSuma[1] = iloscSuma[1] + 1;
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

        // Third month of the quarter, e.g. kw 4 gives 12; the same reuse of ps applies as in the
        // second block.
        nr = obliczMiesKwart(new Integer(kw), 3);
        nrS = null;
        if (nr < 10)
            nrS = "0" + nr;
        else
            nrS = "" + nr;
        dataOd = rok + "-" + nrS + "-01";
        dataDo = rok + "-" + nrS + "-" + DateUtils.getLastDayOfMonth(nr + "", rok);

        rs = null;
        try {
            ps.setInt(1, idSwiadczenia);
            ps.setString(2, dataOd);
            ps.setString(3, dataDo);

            rs = ps.executeQuery();

            while (rs.next()) {
                ilosc = rs.getInt("ILOSC");
                ilosc2 = rs.getInt("ILOSC2");

                if (ilosc > 0)
                    iloscSuma[2] = iloscSuma[2] + ilosc;
                if (ilosc2 > 0)
                    iloscSuma[2] = iloscSuma[2] + ilosc2;
                if (ilosc == 0 && ilosc2 == 0)
                    iloscSuma[2] = iloscSuma[2] + 1;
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

        // The statement stays open after the last query; only the result sets are closed in the
        // blocks above.
        return iloscSuma;
    }

    /**
     * @param ps
     * @param rok
     * @param kw
     * @param miesKw
     * @param idSwiadczenia
     * @param dodajOdplatnosc
     *            TUTAJ NIE DODAJEMY ODPLATNOSCI!
     * @return
     * @throws Exception
     */
    public static double[] getWartoscSwiHarmByMiesKw(PreparedStatement ps, String rok, String kw, String miesKw, Integer idSwiadczenia, String dodajOdplatnosc) throws Exception {
        // The caller prepares ps with three placeholders (benefit id, first and last day as
        // java.sql.Date) and columns KWOTA and CENTRALNA; the month is derived from kw and miesKw,
        // e.g. kw "2" and miesKw "3" give month 6.
        double wlasna = 0;
        double centralna = 0;
        double[] wynik = { 0, 0, 0 };
        int nr = obliczMiesKwart(new Integer(kw), new Integer(miesKw));
        String nrS = null;
        if (nr < 10)
            nrS = "0" + nr;
        else
            nrS = "" + nr;
        String dataOd = rok + "-" + nrS + "-01";
        String dataDo = rok + "-" + nrS + "-" + DateUtils.getLastDayOfMonth(nr + "", rok);

        ResultSet rs = null;
        try {
            ps.setInt(1, idSwiadczenia);
            // Both bounds go through DateUtils.getDate and are bound as SQL dates, unlike the
            // string-bound ranges used elsewhere in this class.
            ps.setDate(2, new java.sql.Date(DateUtils.getDate(dataOd).getTime()));
            ps.setDate(3, new java.sql.Date(DateUtils.getDate(dataDo).getTime()));

            rs = ps.executeQuery();

            while (rs.next()) {
                wlasna = rs.getDouble("KWOTA");
                centralna = rs.getDouble("CENTRALNA");
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Unlike most methods here the exception is rethrown after printing, so the caller
            // learns the query failed; the result set is still closed by the finally block.
            throw e;
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        // Index 0 holds the central amount, index 1 the own amount, index 2 their rounded total;
        // when several rows come back only the last one is kept.
        wynik[0] = centralna;
        wynik[1] = wlasna;
        wynik[2] = NumberUtils.round(centralna + wlasna);

        // Only the total is made non-negative: centralna -30 and wlasna -10 give wynik[2] 40 while
        // indexes 0 and 1 keep their minus signs.
        if (wynik[2] < 0) {
            wynik[2] = wynik[2] * -1;
        }

        return wynik;
    }

    /**
     * Zwraca stopę odpłatności (w procentach) w podanym okresie.
     * 
     * @param dataOd
     * @param dataDo
     * @param ps
     * @param idSwiadczenia
     * @return
     */
    public static int getOdplatnoscSwiHarmByMiesKw(String dataOd, String dataDo, PreparedStatement ps, Integer idSwiadczenia) {
        // The caller's ps must take the same three parameters as in getWartoscSwiHarmByMiesKw and
        // return KWOTA, CENTRALNA and ODPLATNOSC; failures are printed and the zero defaults used.
        double wlasna = 0;
        double centralna = 0;
        double odplatnosc = 0;

        ResultSet rs = null;
        try {
            ps.setInt(1, idSwiadczenia);
            ps.setDate(2, new java.sql.Date(DateUtils.getDate(dataOd).getTime()));
            ps.setDate(3, new java.sql.Date(DateUtils.getDate(dataDo).getTime()));

            rs = ps.executeQuery();

            while (rs.next()) {
                wlasna = rs.getDouble("KWOTA");
                centralna = rs.getDouble("CENTRALNA");
                odplatnosc = rs.getDouble("ODPLATNOSC");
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

        // The fee's share of the full amount, truncated toward zero by intValue: wlasna 60,
        // centralna 20 and odplatnosc 20 give 20 / 100 * 100 = 20; when the fee is at least wlasna
        // + centralna, e.g. 30, 20 and 60, the result is 0, which also avoids dividing by zero
        // when all three are 0.
        if (wlasna + centralna > odplatnosc) {
            return new Double(((odplatnosc / (wlasna + centralna + odplatnosc)) * 100)).intValue();
        } else {
            return 0;
        }
    }

    /**
     * Returns ids of decisions whose KOD_RODZAJU equals DecyzjaConstant.DECYZJA_ODMOWNA_KEY and
     * whose data_podjecia lies in the inclusive range; the constant is embedded in the SQL text,
     * only the dates are bound.
     */
    public static List<Integer> listaDecyzjiOdmownych(Connection con, String dataOd, String dataDo) {
        List<Integer> lista = new ArrayList<Integer>();

        String sql = "select id_decyzji from decyzja " + "where KOD_RODZAJU = '" + DecyzjaConstant.DECYZJA_ODMOWNA_KEY + "' " + "and decyzja.data_podjecia between " +
                "? and ?";

        ResultSet rs = null;

        try {
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setString(1, dataOd);
            ps.setString(2, dataDo);
            rs = ps.executeQuery();

            while (rs.next()) {
                lista.add(new Integer(rs.getInt("ID_DECYZJI")));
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
     * Returns the Integer ids of wniosek rows dated inside the quarter, using the same
     * quarter-to-date mapping as the other quarter methods; an error yields the ids read so far.
     */
    public static List getListaWnioskowKw(Connection con, String rok, String kw) {
        List listaWn = new ArrayList();

        String dataOd = "";
        String dataDo = "";

        if (kw.equals("1")) {
            dataOd = rok + "-01-01";
            dataDo = rok + "-03-31";
        }
        if (kw.equals("2")) {
            dataOd = rok + "-04-01";
            dataDo = rok + "-06-30";
        }
        if (kw.equals("3")) {
            dataOd = rok + "-07-01";
            dataDo = rok + "-09-30";
        }
        if (kw.equals("4")) {
            dataOd = rok + "-10-01";
            dataDo = rok + "-12-31";
        }

        String sql = "select id_wniosku from wniosek where " + "data between ? and ? ";

        ResultSet rs = null;

        try {
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setString(1, dataOd);
            ps.setString(2, dataDo);
            rs = ps.executeQuery();

            while (rs.next()) {
                Integer idWniosku = new Integer(rs.getInt("ID_WNIOSKU"));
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
    
    /**
     * Returns a two-element array: a reason code derived from one decision of the application and
     * that decision's data_podjecia as the driver formats it.
     */
    public static String[] getPowodZamknSprawy(Connection con, String idWniosku) {
        String kodRodzajuDecyzji = "";
        String kodPowodu = "";
        String dataPodjecia = "";

        // No ORDER BY is given, so when an application has several decisions, which one the loop
        // ends on depends on the database's row order.
        String sql = "select id_decyzji, kod_rodzaju, data_podjecia  from decyzja where id_wniosku = " + idWniosku;

        ResultSet rs = null;

        try {
            rs = con.prepareStatement(sql).executeQuery();

            while (rs.next()) {
                kodRodzajuDecyzji = rs.getString("KOD_RODZAJU");
                dataPodjecia = rs.getString("DATA_PODJECIA");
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

        // No decisions leave the type as "", which falls to "06"; a row with a NULL KOD_RODZAJU
        // makes getString return null, so no code is chosen and the reason stays "".
        if (kodRodzajuDecyzji != null) {
            if (kodRodzajuDecyzji.trim().equals(DecyzjaConstant.DECYZJA_ODMOWNA_KEY)) {
                kodPowodu = "08";
            } else if (kodRodzajuDecyzji.trim().equals(DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY)) {
                kodPowodu = "09";
            } else {
                kodPowodu = "06";
            }
        }

        return new String[] { kodPowodu, dataPodjecia };
    }

    // numer miesiąca w roku dla kwartału i miesiąca kwartału (1-3)
    public static int obliczMiesKwart(int kw, int miesKw) {
        // Month of the year for a quarter and a month inside it: kw 3, miesKw 1 gives 9 - 2 = 7,
        // kw 4, miesKw 3 gives 12; neither argument is range-checked.
        return (kw * 3) - (3 - miesKw);
    }

    // nazwa kolumny numeru pliku w tabeli ZBC_NUMER dla kwartału (1-4)
    private static String kolumnaKwartalu(String kw) {
        // The result is spliced into SQL as a column name, so only the exact strings "1" to "4"
        // pass; null, " 1" or "5" raise IllegalArgumentException.
        if (!"1".equals(kw) && !"2".equals(kw) && !"3".equals(kw) && !"4".equals(kw)) {
            throw new IllegalArgumentException("Nieprawidłowy kwartał: " + kw);
        }
        return "KW" + kw;
    }

    // wykonuje zapytanie z dwoma parametrami: początkiem i końcem okresu
    private static void wykonajDlaOkresu(Connection con, String sql, String dataOd, String dataDo) throws SQLException {
        // Parameters are bound as strings in the order start, end; any SQLException reaches the
        // caller, which in ustawSlownikKodRodzajuSytuacji stops the remaining updates.
        PreparedStatement ps = con.prepareStatement(sql);
        ps.setString(1, dataOd);
        ps.setString(2, dataDo);
        ps.execute();
    }

    /**
     * Na podstawie roku i kwartału pobiera z bazy numer pliku transmisji ZBC.
     * 
     * @param con
     * @param rok
     * @param kw
     * @return
     */
    public static Integer getNumerPlikuZbc(Connection con, String rok, String kw) {
        // Stays null when the year has no ZBC row, the kw is rejected or the query fails; a row
        // whose quarter column is NULL yields 0, not null, because getInt maps NULL to 0.
        Integer numer = null;

        ResultSet rs = null;

        try {
            String sql = "select " + kolumnaKwartalu(kw) + " AS NUMER from  ZBC_NUMER " + "where ROK = ?  and TYP_PRZESYLU='ZBC' ";
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setString(1, rok);
            rs = ps.executeQuery();

            while (rs.next()) {
                numer = new Integer(rs.getInt("NUMER"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return numer;
    }

    /**
     * W tabeli ZBC_NUMER ustawia numer pliku transmisji dla danego kwartału,
     * wartości RB_KW1 - RB_KW4 oraz liczby pracowników socjalnych.
     * 
     * @param con
     * @param rok
     * @param kw
     * @param numer
     * @param rbkw1
     * @param rbkw2
     * @param rbkw3
     * @param rbkw4
     * @param osWyzsze
     * @param osPomat
     * @param osPozost
     * @param osBrak
     */
    public static void aktualizujNumerPlikuZbc(Connection con, String rok, String kw, int numer, 
            String rbkw1, String rbkw2, String rbkw3, String rbkw4, 
            String osWyzsze, String osPomat, String osPozost, String osBrak) {

        // Parsing happens before the try block, so a null or non-numeric RB value, like a null
        // worker count or year below, throws to the caller instead of being printed.
        double rb1 = new Double(rbkw1);
        double rb2 = new Double(rbkw2);
        double rb3 = new Double(rbkw3);        
        double rb4 = new Double(rbkw4);        

        String wyzsze = osWyzsze.trim();
        String pomat = osPomat.trim();
        String pozost = osPozost.trim();
        String brak = osBrak.trim();
        String rokTrim = rok.trim();

        // The quarter column and the four RB values are written into the SQL text, while the
        // trimmed worker counts and year are bound in placeholder order 1 to 5.
        String sql = "update ZBC_NUMER set " + kolumnaKwartalu(kw) + "= '" + numer + "', "
                                                                                    + "rb_kw1=" + rb1 + ",rb_kw2=" + rb2 +",rb_kw3=" + rb3 +",rb_kw4=" + rb4+","
                                                                                    + "prac_wyzsze = ?, prac_pomat = ?, "
                                                                                    + "prac_pozost = ?, prac_brak = ? "
                                                                                    + "where TYP_PRZESYLU = 'ZBC' and ROK = ?";
        PreparedStatement ps = null;
        log.debug(sql);
        try {
            ps = con.prepareStatement(sql);
            ps.setString(1, wyzsze);
            ps.setString(2, pomat);
            ps.setString(3, pozost);
            ps.setString(4, brak);
            ps.setString(5, rokTrim);

            // Every ZBC row of the year is updated; when none exists, nothing changes and no error
            // is raised.
            ps.executeUpdate();

            // Commits the whole connection, so any other pending work on con becomes durable along
            // with this update.
            con.commit();

        } catch (Exception e) {
            // Failures are only printed, so callers such as getNazwaPlikuZbc carry on as if the
            // update succeeded.
            e.printStackTrace();
        }
    }

    /**
     * Tworzy wiersz w tabeli ZBC_NUMER dla danego roku.
     * 
     * @param con
     * @param rok
     */
    public static void nadajNumerPlikuZbc(Connection con, String rok) {

        // Only rok and typ_przesylu are supplied, so the quarter numbers, RB values and worker
        // counts get the columns' defaults until aktualizujNumerPlikuZbc fills them.
        String sql = "insert into ZBC_NUMER (rok, typ_przesylu) values (?, 'ZBC')";

        PreparedStatement ps = null;
        try {
            ps = con.prepareStatement(sql);
            ps.setString(1, rok);

            ps.executeUpdate();

            // Committed at once so the new row is visible to the following update in
            // getNazwaPlikuZbc even if that update fails.
            con.commit();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pobiera z tabeli ZALACZNIK_DO_SWIADCZENIA stopę odpłatności świadczenia
     * zapisaną pod kluczem "ODPLATNOSC_PROCENTOWA".
     * 
     * @param con
     * @param swiad
     * @return
     */
    public static int getStopaOdplatnosciSwi(Connection con, Swiadczenie swiad) {
        // Reads WARTOSC_NUMERIC of the benefit's ODPLATNOSC_PROCENTOWA attachment as an int; 0
        // when no such row exists or the query fails, and the last row wins if there are several.
        int procent = 0;

        String sql = "select * from zalacznik_do_swiadczenia where id_swiadczenia = " + swiad.getIdSwiadczenia();

        sql = sql + " and klucz='ODPLATNOSC_PROCENTOWA'";

        ResultSet rs = null;
        try {
            // This switches the caller's connection to manual commit and leaves it that way after
            // returning, so later writes on con need an explicit commit.
            con.setAutoCommit(false);

            rs = con.prepareStatement(sql).executeQuery();

            while (rs.next()) {
                procent = rs.getInt("WARTOSC_NUMERIC");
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

        return procent;
    }

    /**
     * Returns Integer ids of praca_socjalna rows whose data_pracy_socjalnej lies inside the
     * inclusive range, bound as strings; an error yields the ids read so far.
     */
    public static List getListaPracSocKw(Connection con, String dataOd, String dataDo) {

        List listaSw = new ArrayList();

        String sql = "select id_pracy_socjalnej AS PRACA from praca_socjalna ";
        sql = sql + "where data_pracy_socjalnej between ? and ? ";
        ResultSet rs = null;
        try {
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setString(1, dataOd);
            ps.setString(2, dataDo);
            rs = ps.executeQuery();

            while (rs.next()) {
                Integer idSw = new Integer(rs.getInt("PRACA"));
                listaSw.add(idSw);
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

        return listaSw;
    }

    /**
     * Layout: indexes 0 to 3 hold RB_KW1 to RB_KW4, indexes 4 to 7 the four worker counts, the
     * values aktualizujNumerPlikuZbc writes, all read back as ints; no row for the year leaves all
     * eight at 0, and rows of every TYP_PRZESYLU are read, the last one winning.
     */
    public static int[] getRBPoprzKwartaly(Connection con, String rok) {
        int[] rb = new int[8];
        String sql = "select RB_KW1 as KW1,RB_KW2 as KW2,RB_KW3 as KW3,RB_KW4 as KW4,  PRAC_WYZSZE , PRAC_POMAT, PRAC_POZOST, PRAC_BRAK from ZBC_NUMER where rok = ?";
        ResultSet rs = null;
        try {
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setString(1, rok);
            rs = ps.executeQuery();
             while (rs.next()) {
                 rb[0] = rs.getInt("KW1");
                 rb[1] = rs.getInt("KW2");
                 rb[2] = rs.getInt("KW3");
                 rb[3] = rs.getInt("KW4");

                 rb[4] = rs.getInt("PRAC_WYZSZE");
                 rb[5] = rs.getInt("PRAC_POMAT");
                 rb[6] = rs.getInt("PRAC_POZOST");
                 rb[7] = rs.getInt("PRAC_BRAK");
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

        return rb;
    }

    /**
     * Tworzy nazwę pliku transmisji ZBC i aktualizuje numer pliku w bazie.
     * Zamyka przekazane połączenie.
     * 
     * @param con
     * @param daneOps
     * @param sprawForm
     * @return
     */
    public static String getNazwaPlikuZBC(Connection con, DaneUzytkownika daneOps, SprawozdanieForm sprawForm) {
        // The name is assembled as W + OOOO + F + "T" + R + "." + N; every substring below throws
        // StringIndexOutOfBoundsException outside the try when getKeso, after trimming, is shorter
        // than 10 characters or the year shorter than 4.
        String nazwa = "";

        String W = "";
        String OOOO = "";
        String F = "";
        String T = "T";
        String R = "";
        String N = "";

        // kody z KESO dzielone przez 2 i zamieniane na znak z mapy
        W = daneOps.getKeso().trim().substring(2, 4);
        // Characters 2 and 3 of the KESO code are parsed and halved with integer division, e.g.
        // "13" becomes 6, and the map entry under key "6" becomes W.
        int wInt = new Integer(W).intValue() / 2;
        W = (String) MapUtils.mapaKodWojPrzesyl.get(wInt + "");
        // Characters 4 to 7 are copied unchanged into the name.
        OOOO = daneOps.getKeso().trim().substring(4, 8);
        F = daneOps.getKeso().trim().substring(8, 10);
        // Characters 8 and 9 are halved the same way as W and looked up in the same map.
        int fInt = new Integer(F).intValue() / 2;
        F = (String) MapUtils.mapaKodWojPrzesyl.get(fInt + "");

        // rok - dwie ostatnie cyfry zamieniane na znak z mapy
        R = sprawForm.getRok().substring(2, 4);
        // The year's last two digits are not halved; parsing drops a leading zero, so "07" looks
        // up key "7".
        int rInt = new Integer(R).intValue();
        R = (String) MapUtils.mapaKodWojPrzesyl.get(rInt + "");

        // The extension starts with the quarter string; the file number is appended only if the
        // block below completes.
        N = sprawForm.getKwartal();
        Integer numer = null;
        try {
            // pobierz numer pliku
            numer = getNumerPlikuZbc(con, sprawForm.getRok(), sprawForm.getKwartal());
            // Only a missing year row triggers the insert; the first file of the year then uses
            // number 1.
            if (numer == null) {
                nadajNumerPlikuZbc(con, sprawForm.getRok());
                numer = new Integer(1);
            }

            // zaktualizuj numer pliku oraz dane kwartałów i pracowników
            aktualizujNumerPlikuZbc(con, sprawForm.getRok(), sprawForm.getKwartal(), numer + 1, 
                                                    sprawForm.getWartoscSwiKw1(), sprawForm.getWartoscSwiKw2(), 
                                                    sprawForm.getWartoscSwiKw3(), sprawForm.getWartoscSwiKw4(),
                                                    sprawForm.getLiczbaPracSocWyzsze(), sprawForm.getLiczbaPracSocPomaturalne(), 
                                                    sprawForm.getLiczbaPracSocPozostale(), sprawForm.getLiczbaPracSocBrakDanych());

            // dopisz numer pliku
            N = N + FormUtils.fillPrzodujaceZera(numer.toString(), 2);

        } catch (Exception e) {
            // Parsing errors thrown by aktualizujNumerPlikuZbc land here, leaving N as just the
            // quarter, since the number is appended only after the update returns.
            e.printStackTrace();
        } finally {
            try {
                if (con != null) {
                    // The caller's connection is closed here whether or not the work succeeded, so
                    // it must not be reused after this call.
                    con.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        // The final name is built even when the numbering failed, so the caller always receives a
        // string.
        nazwa = W + OOOO + F + T + R + "." + N;

        return nazwa;
    }
}
