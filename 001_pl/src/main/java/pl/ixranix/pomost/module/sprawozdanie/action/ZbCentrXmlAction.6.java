package pl.ixranix.pomost.module.sprawozdanie.action;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import javax.sql.DataSource;

import pl.ixranix.pomost.dao.impl.ZbCenDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.sprawozdanie.form.SprawozdanieForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ZbCentrUtils;
import pl.ixranix.pomost.util.constants.ConstantStandard;

/**
 * Builds the XML sections of the central register report. It keeps state between calls on one
 * instance: genWnioski collects interview ids that genSytuacjeRodzin later reads, and both methods
 * add to the shared set of error messages.
 */
public class ZbCentrXmlAction extends SecureDispatchAction {

    private static final String nastLinia = ConstantStandard.KONIEC_LINII_WINDOWS;    
    private DataSource dataSource;
    /**
     * Error messages for the report. The TreeSet keeps them sorted and stores a repeated message
     * only once, so the same missing data reported for several rows shows up once.
     */
    private Set<String> bledyZbc = new TreeSet<String>();

    /**
     * These maps are used only as sets of interview ids in string form (the values are always "").
     * An interview shared by several applications is therefore stored once.
     */
    private Map wywiadyRodz = new HashMap();
    private Map wywiadyOsob = new HashMap();

    private Map<String, Integer> mapaSkladRodzinyMaxIloscOs = ZbCentrUtils.getSkladRodzinyMaxIloscOsobMap();
    private Map<String, Integer> mapaSkladRodzinyMinIloscOs = ZbCentrUtils.getSkladRodzinyMinIloscOsobMap();

    private static String sqlWywiadOsobyByWywiad = "select * from Wywiad_Osoba "
            + "where wywiad_osoba.id_wywiadu = ? "  
            + " and wywiad_osoba.id_osoby = ? ";

    /**
     * "first 1" with a descending date order picks only the family's most recent interview.
     */
    private static String sqlOstatniWywiadRodz = "select first 1 id_wywiadu "
            + "from Wywiad "
            + "where wywiad.id_rodziny = ? "
            + "order by wywiad.data_wywiadu desc";

    /**
     * Writes one <Wniosek> element per application dated within the chosen quarter. An application
     * is skipped, and gets no number, when the person has no family, the family has no interview,
     * the person is not in that interview, or the application kind is empty. The result is wrapped
     * in <Wnioski>, or is "" if nothing was written. This method must run before genSytuacjeRodzin
     * on the same instance, because it fills wywiadyRodz.
     */
    public String genWnioski(SprawozdanieForm sprawozdForm, DaneUzytkownika daneOps) {
        StringBuffer linia = new StringBuffer();
        StringBuffer dane = new StringBuffer();

        String dataOd;
        String dataDo;
        String rok;
        Connection con = null;
        PreparedStatement ps = null;
        ResultSet set = null;

        Integer idWywiadu = null;
        Integer idWywiadOsoby = null;


        try {
            con = dataSource.getConnection();
            dataOd = "";
            dataDo = "";

            rok = sprawozdForm.getRok();

            // Quarters "1" to "4" map to calendar bounds, for example quarter 2 of year R becomes
            // R-04-01 to R-06-30. The bounds are passed as strings to the "between" filter, so
            // both end days are included.
            if (sprawozdForm.getKwartal().equals("1")) {
                dataOd = rok + "-01-01";
                dataDo = rok + "-03-31";
            }
            if (sprawozdForm.getKwartal().equals("2")) {
                dataOd = rok + "-04-01";
                dataDo = rok + "-06-30";
            }
            if (sprawozdForm.getKwartal().equals("3")) {
                dataOd = rok + "-07-01";
                dataDo = rok + "-09-30";
            }
            if (sprawozdForm.getKwartal().equals("4")) {
                dataOd = rok + "-10-01";
                dataDo = rok + "-12-31";
            }

            String sql = "select rodzina.nazwa_rodziny, osoba_rodzina.id_rodziny, osoba.id_osoby, osoba.nazwisko, "
                    + "osoba.imie, id_wniosku,data, kod_rodzaju_wniosku, kod_typu_wnioskodawcy "
                    + "from wniosek "
                    + "join osoba on osoba.id_osoby = wniosek.id_osoby "
                    + "join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby "
                    + "join rodzina on rodzina.id_rodziny = osoba_rodzina.id_rodziny "
                    + "where data between ? and ? ";
            int numer_wniosku = 0;

            PreparedStatement psOstatniWywiadRodz = con.prepareStatement(sqlOstatniWywiadRodz);
            PreparedStatement psWywiadOsobyByWywiad = con.prepareStatement(sqlWywiadOsobyByWywiad);


            ps = con.prepareStatement(sql);
            ps.setString(1, dataOd);
            ps.setString(2, dataDo);
            set = ps.executeQuery();
            while (set.next()) {

                Integer idWniosku = (Integer) set.getObject("ID_WNIOSKU");
                String dataWniosku = set.getString("DATA");
                String kodRodzajuWnios = set.getString("KOD_RODZAJU_WNIOSKU");
                String typWnios = set.getString("KOD_TYPU_WNIOSKODAWCY");

                Integer idOsoby = (Integer) set.getObject("ID_OSOBY");
                String nazwiskoOsoby = set.getString("NAZWISKO");
                String imieOsoby = set.getString("IMIE");
                Integer idRodziny = (Integer) set.getObject("ID_RODZINY");
                set.getString("NAZWA_RODZINY");
                if (idRodziny == null) {
                    log.error("BRAK RODZINY DLA OSOBY ID " + idOsoby);
                    bledyZbc.add("Brak rodziny dla osoby: " + nazwiskoOsoby + " " + imieOsoby);
                    continue;

                }

                // Reset before every row. Otherwise, when the query finds nothing, the previous
                // family's interview id would still be set and the null check below would pass.
                idWywiadu = null;
                psOstatniWywiadRodz.setInt(1, idRodziny);
                ResultSet rsOstatniWywiadRodz = psOstatniWywiadRodz.executeQuery();
                // The query returns at most one row, so this loop only fetches that row, if any.
                while (rsOstatniWywiadRodz.next()) {
                    idWywiadu = (Integer) rsOstatniWywiadRodz.getObject("ID_WYWIADU");
                }
                rsOstatniWywiadRodz = null;

                // The interview is recorded before the person and kind checks. A family interview
                // therefore enters the family situations section even if this application is later
                // skipped.
                if (idWywiadu != null) {
                    wywiadyRodz.put(idWywiadu.toString(), "");
                } else {
                    log.error("BRAK WYWIADU DLA RODZINY : OSOBA ID " + idRodziny);
                    continue;
                }

                // Reset for the same reason as idWywiadu: a stale id from the previous row must
                // not pass the null check.
                idWywiadOsoby = null;
                psWywiadOsobyByWywiad.setInt(1, idWywiadu);
                psWywiadOsobyByWywiad.setInt(2, idOsoby);
                ResultSet rsWywiadOsobyByWywiad = psWywiadOsobyByWywiad.executeQuery();

                while (rsWywiadOsobyByWywiad.next()) {
                    idWywiadOsoby = (Integer) rsWywiadOsobyByWywiad.getObject("ID_OSOBA_WYWIAD");
                }
                if (idWywiadOsoby != null) {
                    wywiadyOsob.put(idWywiadOsoby.toString(), "");
                } else {
                    log.error("BRAK WYWIADU DLA OSOBY ID " + idOsoby);
                    continue;
                }
                linia = new StringBuffer();
                linia.append("<Wniosek>").append(nastLinia);

                if (kodRodzajuWnios.length() > 0) {
                    linia.append("<Kod_Typu>").append(kodRodzajuWnios.trim()).append("</Kod_Typu>").append(nastLinia);
                } else {
                    bledyZbc.add("Brak podanego typu wniosku dla osoby: " + nazwiskoOsoby + " " + imieOsoby);
                    continue;
                }
                // Incremented only after every skip check has passed, so Nr_Spr numbers are
                // consecutive (1, 2, 3...) across the applications actually written.
                numer_wniosku++;
                linia.append("<Nr_Spr>").append(numer_wniosku).append("</Nr_Spr>").append(nastLinia);
                linia.append("<Data_Wpłyn>").append(dataWniosku).append("</Data_Wpłyn>").append(nastLinia);
                linia.append("<Kod_Rodz_Wnioskod>").append(typWnios).append("</Kod_Rodz_Wnioskod>").append(nastLinia);

                String[] zamkniecie = ZbCenDAOJDBC.getPowodZamknSprawy(con, idWniosku.toString());
                linia.append("<Kod_Pow_Zamk_Spr>").append(zamkniecie[0]).append("</Kod_Pow_Zamk_Spr>").append(nastLinia);

                // A non-empty second element means a hand-over date exists, and that date is
                // written as Data_Przek_Do_Dec. Otherwise a closing date is written, taken from
                // the application's own date.
                if (zamkniecie[1] != null && zamkniecie[1].length() > 0) {
                    linia.append("<Data_Przek_Do_Dec>").append(DateUtils.getDataString(DateUtils.getData(zamkniecie[1]))).append("</Data_Przek_Do_Dec>").append(nastLinia);
                } else {
                    linia.append("<Data_Zamk_Spr>").append(dataWniosku).append("</Data_Zamk_Spr>").append(nastLinia);
                }

                linia.append("<Id_Rodz>").append(idRodziny).append("</Id_Rodz>").append(nastLinia);
                linia.append("<Id_Syt_Rodz>").append(idWywiadu).append("</Id_Syt_Rodz>").append(nastLinia);

                linia.append("<Id_Świad>").append(idOsoby).append("</Id_Świad>").append(nastLinia);
                linia.append("<Id_Syt_Świad>").append(idWywiadOsoby).append("</Id_Syt_Świad>").append(nastLinia);

                linia.append("</Wniosek>").append(nastLinia);
                dane.append(linia);


            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (set != null) {
                    set.close();
                }
                if (ps != null) {
                    ps.close();
                }
                if (con != null) {
                    con.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        // With no application written, the <Wnioski> wrapper is left out altogether and "" is
        // returned.
        if (dane.length() > 0) {
            return "<Wnioski>" + nastLinia + dane.toString() + "</Wnioski>" + nastLinia;
        }
        return "";
    }

    /**
     * Writes one <Syt_Rodz> element for each family interview id that genWnioski collected. If
     * genWnioski has not run on this instance, nothing is written and "" is returned.
     * mapaKodySkladuRodz maps a lower-cased, trimmed family composition code to the code that gets
     * reported.
     */
    public String genSytuacjeRodzin(SprawozdanieForm sprawozdForm, DaneUzytkownika daneOps, Map mapaKodySkladuRodz) {
        StringBuffer linia = new StringBuffer();
        StringBuffer dane = new StringBuffer();

        Integer idWywiadu = null;
        Integer idRodziny = null;

        Connection con = null;
        Set keySet = null;
        PreparedStatement ps = null;
        ResultSet set = null;
        PreparedStatement ps2 = null;
        ResultSet set2 = null;

        String sql = "select * "
                + "from wywiad join rodzina on rodzina.id_rodziny = wywiad.id_rodziny where id_wywiadu = ?";

        String sqlDochody = "select sum(kwota_dochodu) as SUMA "
                + "from WYWIAD_OSOBA_DOCHOD "
                + "join wywiad_osoba on wywiad_osoba.id_osoba_wywiad = WYWIAD_OSOBA_DOCHOD.id_osoba_wywiad "
                + "join wywiad on wywiad.id_wywiadu = wywiad_osoba.id_wywiadu "
                + "where wywiad.id_wywiadu = ? ";

        int iloscOsob = 0;
        int iloscDzieci = 0;
        String kodSkladuRodz = "";
        String kodZrodlaUtrzym = "";
        double hektary = 0;
        String typMiejscowosci = "";
        String nazwaRodz = "";
        String dataWywiadu = "";
        String numerWywiadu = "";

        int maxIloscOsWgKoduSkladu = 0;
        int minIloscOsWgKoduSkladu = 0;

        try {
            con = dataSource.getConnection();
            String key = null;
            int zz = 0;
            int numerWyw = 0;
            keySet = wywiadyRodz.keySet();

            ps = con.prepareStatement(sql);
            ps2 = con.prepareStatement(sqlDochody);

            // Runs as many times as there are entries in wywiadyRodz, taking keys from the key set
            // iterator in HashMap order.
            for (Iterator it = keySet.iterator(); zz < wywiadyRodz.size(); zz++) {
                key = (String) it.next();
                idWywiadu = new Integer(key);

                ps.setInt(1, idWywiadu);
                set = ps.executeQuery();

                while (set.next()) {
                    iloscOsob = set.getInt("LICZBA_OSOB");
                    iloscDzieci = set.getInt("LICZBA_DZIECI");
                    kodSkladuRodz = set.getString("KOD_SKLADU_RODZINY");
                    kodZrodlaUtrzym = set.getString("ZRODLO_UTRZYMANIA");
                    hektary = set.getDouble("HEKTARY");
                    idRodziny = (Integer) set.getObject("ID_RODZINY");
                    typMiejscowosci = set.getString("TYP_MIEJSCOWOSCI");
                    kodSkladuRodz = set.getString("KOD_SKLADU_RODZINY");
                    nazwaRodz = set.getString("NAZWA_RODZINY");
                    dataWywiadu = set.getString("DATA_WYWIADU");
                    numerWywiadu = set.getString("NUMER");
                }

                linia = new StringBuffer();
                linia.append("<Syt_Rodz>").append(nastLinia);
                numerWyw++;
                linia.append("<Id_Syt_Rodz>").append(idWywiadu).append("</Id_Syt_Rodz>").append(nastLinia);
                // A family size that is not positive is reported as 1.
                if (idWywiadu != null && iloscOsob > 0) {
                    linia.append("<Wielkość>").append(iloscOsob).append("</Wielkość>").append(nastLinia);
                } else {
                    linia.append("<Wielkość>1</Wielkość>").append(nastLinia);
                }
                // typ miejscowości: jak 9, to bierz typ z danych operatora
                if (typMiejscowosci != null && typMiejscowosci.length() > 0) {
                    // Type 9 is replaced by the operator's own locality type. If the operator's
                    // type is also 9, it becomes 0.
                    if (typMiejscowosci.trim().equals("9")) {
                        if (!daneOps.getTypMiejscowosci().equals("9")) {
                            typMiejscowosci = daneOps.getTypMiejscowosci();
                        } else {
                            typMiejscowosci = "0";
                        }
                    }
                    linia.append("<Kod_Kl_Miej>").append(typMiejscowosci).append("</Kod_Kl_Miej>").append(nastLinia);
                } else {
                    linia.append("<Kod_Kl_Miej>0</Kod_Kl_Miej>").append(nastLinia);
                }

                if (idWywiadu != null && kodSkladuRodz != null && kodSkladuRodz.length() > 0) {
                    // An unknown code is reported as an error and replaced with "000". The min/max
                    // lookups below expect "000" to be present in mapaKodySkladuRodz and in both
                    // size maps.
                    if (mapaKodySkladuRodz.get(kodSkladuRodz.trim().toLowerCase()) == null) {
                        bledyZbc.add("<font color = 'red'><b>Blad w zbiorze centralnym - rodzina: " + nazwaRodz.trim() + " - kod skladu rodz == null kod: " + kodSkladuRodz + "</b></font>");
                        kodSkladuRodz = "000";
                    }
                    /*
                     * sprawdz, czy ilosc osob miesci sie w granicach
                     * dla kodu skladu rodziny
                     */
                    maxIloscOsWgKoduSkladu = mapaSkladRodzinyMaxIloscOs.get(mapaKodySkladuRodz.get(kodSkladuRodz.trim().toLowerCase())).intValue();
                    minIloscOsWgKoduSkladu = mapaSkladRodzinyMinIloscOs.get(mapaKodySkladuRodz.get(kodSkladuRodz.trim().toLowerCase())).intValue();

                    // This check only adds a warning (W02). The reported code is not changed
                    // because of it.
                    if (maxIloscOsWgKoduSkladu < iloscOsob || minIloscOsWgKoduSkladu > iloscOsob) {
                        if (nazwaRodz != null) {
                            bledyZbc.add("<td><b>" + nazwaRodz.trim() + "</b></td>"
                                    + "<td>Dla tej rodziny kod skladu rodziny nie zgadza sie z iloscia osob w wywiadzie z dnia <b>" + dataWywiadu + "</b> (W02)</td>");
                        } else {
                            bledyZbc.add("<td>(brak nazwy rodziny)</td>"
                                    + "<td>kod skladu rodziny nie zgadza sie z iloscia osob w wywiadzie z dnia " + dataWywiadu + ", numer wywiadu: " + numerWywiadu + " (W02)</td>");
                        }
                    }

                    // A one-person family is always reported as 310. This happens after the range
                    // check, so that check still uses the recorded code.
                    if (iloscOsob == 1 && !kodSkladuRodz.trim().equals("310")) {
                        kodSkladuRodz = "310";
                    }

                    linia.append("<Kod_Składu>").append(mapaKodySkladuRodz.get(kodSkladuRodz.trim().toLowerCase())).append("</Kod_Składu>").append(nastLinia);

                } else {
                    // With no usable code, a one-person family gets 310 and any other family gets
                    // 0. Here "310" is written as is, not looked up in mapaKodySkladuRodz.
                    if (iloscOsob == 1 && (kodSkladuRodz == null || !kodSkladuRodz.trim().equals("310"))) {
                        kodSkladuRodz = "310";
                    } else {
                        kodSkladuRodz = "0";
                    }
                    linia.append("<Kod_Składu>").append(kodSkladuRodz).append("</Kod_Składu>").append(nastLinia);
                }
                // dochody na osobę

                double dochodyRodziny = 0;
                ps2.setInt(1, idWywiadu);
                set2 = ps2.executeQuery();
                // The sum query returns one row. Its SUMA is null when there is no income, and
                // getDouble then gives 0.
                while (set2.next()) {
                    dochodyRodziny = set2.getDouble("SUMA");
                }
                if (idWywiadu != null && iloscOsob > 0) {
                    // Income per person, for example a sum of 3000 for 4 people gives 750, rounded
                    // by NumberUtils.round.
                    linia.append("<Doch_Na_Os>").append(NumberUtils.round(dochodyRodziny / iloscOsob)).append("</Doch_Na_Os>").append(nastLinia);
                } else {
                    linia.append("<Doch_Na_Os>").append("0").append("</Doch_Na_Os>").append(nastLinia);
                }

                if (idWywiadu != null && kodZrodlaUtrzym != null && kodZrodlaUtrzym.length() > 0) {
                    linia.append("<Kod_Źr_Utrz>").append(kodZrodlaUtrzym.trim()).append("</Kod_Źr_Utrz>").append(nastLinia);
                }
                // Hectares that are not positive are written as the literal "0.00".
                if (idWywiadu != null && hektary > 0) {
                    linia.append("<L_Hek_Prz>").append(hektary).append("</L_Hek_Prz>").append(nastLinia);
                } else {
                    linia.append("<L_Hek_Prz>").append("0.00").append("</L_Hek_Prz>").append(nastLinia);
                }

                linia.append("</Syt_Rodz>").append(nastLinia);
                dane.append(linia);

            } // koniec rodzin

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (con != null) {
                    con.close();
                }

            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        if (dane.length() > 0) {
            // Unlike <Wnioski>, no line break follows the opening tag, so the first <Syt_Rodz>
            // starts on the same line.
            return "<Sytuacje_Rodzin>" + dane.toString() + "</Sytuacje_Rodzin>" + nastLinia;
        }
        return "";
    }
    
    
}
