package pl.ixranix.pomost.telbelia.sprawozdania.old;

import com.google.common.base.MoreObjects;
import com.google.common.base.Splitter;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.sql.DataSource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.SprawozdanieKodSwiadczenia;

/**
 * Report generator. With prototype scope each injection gets a new instance. mapa, the sets and
 * the dedupe keys are per-run state, so one instance serves one run at a time. Output keys are a
 * row key plus "_" plus a column number, for example "$2B_10" + "_3".
 */
@Component
@Scope("prototype")
public class GeneratorMpips03Q4Od2020Q4 {

    private static final Logger log = LoggerFactory.getLogger(GeneratorMpips03Q4Od2020Q4.class);

    @Autowired
    private DataSource dataSource;

    private SprawozdanieKodSwiadczenia skw;
    /**
     * Families counted in row $3A_1, set by telbelia. pracaSocjalna reads it for row $3A_5, and
     * section 5 compares it in its logs. It starts empty, so reads made before section 3 runs see
     * no families.
     */
    private Set<Integer> setWszRodzZeSwDzial3;
    /**
     * Families counted in row $3A_5, set by pracaSocjalna. It is only compared in the section 5
     * logs.
     */
    private Set<Integer> setWszRodzWylPrSoc3;
    /**
     * Keys already counted by the policzono* methods. Every query loop resets it, so repeats are
     * detected within one query only. The prefixes S, R and K keep the three kinds of key apart in
     * one set.
     */
    private Set<String> swiadRokMies;
    /**
     * Messages for families with no known size. Such families are then counted as one person.
     */
    private List<String> errors = Lists.newArrayList();
    private Map<String, Object> mapa;
    /**
     * Working sets for section 5. They exist only while generujDzial5 runs and are null
     * afterwards.
     */
    private Map<String, Set<Integer>> mapaRobocza5;

    public GeneratorMpips03Q4Od2020Q4() {
        skw = new SprawozdanieKodSwiadczenia();
        setWszRodzZeSwDzial3 = Sets.newHashSet();
        setWszRodzWylPrSoc3 = Sets.newHashSet();
        swiadRokMies = Sets.newHashSet();
        mapa = Maps.newHashMap();
    }

    /**
     * Runs the sections in a fixed order, each in its own try, so one failing section leaves the
     * cells of the others in place. Section 3 must run before section 5, because section 5
     * compares its families with the sets section 3 fills. The funeral step runs last: it merges
     * into cells of rows $2B_1, $2B_19, $2B_20, $3A_1 and $3A_6 that must already be written, so
     * it adds to them instead of setting them. mapa is not cleared here, so a second call on the
     * same instance writes over the first result.
     */
    public Map<String, Object> generujOpsQ4(String ood, String doo, String statusHarmonogramuPozycji, String badanaData, boolean liczZwroty, String dodajOdplatnosc,
                                            int liczKorekty, String filia, boolean w28ZDozywiania, String zliczanieOsob) {
        try { //DZIAL_2
            generujDzial2(ood, doo, statusHarmonogramuPozycji, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, w28ZDozywiania, zliczanieOsob);
            uzupelnijKomorkiAutoDzial2();
        } catch (Exception e) {
            log.error("{}", e);
        }

        try { //DZIAL_4
            generujDzial4(ood, doo, statusHarmonogramuPozycji, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);
        } catch (Exception e) {
            log.error("{}", e);
        }

        try { //DZIAL_6
            generujDzial6(ood, doo, statusHarmonogramuPozycji, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);
        } catch (Exception e) {
            log.error("{}", e);
        }

        try { //DZIAL_3
            generujDzial3(ood, doo, statusHarmonogramuPozycji, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
        } catch (Exception e) {
            log.error("{}", e);
        }

        try { //DZIAL_5
            generujDzial5(ood, doo, statusHarmonogramuPozycji, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);
        } catch (Exception e) {
            log.error("{}", e);
        }

        //**** PROCEDURY
        pogrzebyBezosobowe(ood, doo, badanaData, statusHarmonogramuPozycji);

        return mapa;
    }

    /*********** DZIAL_2C **********************/
    public Map<String, Object> generujPcprQ4(String ood, String doo, String statusHarmonogramuPozycji, String badanaData, boolean liczZwroty, String dodajOdplatnosc,
                                             int liczKorekty, String filia, String zliczanieOsob) {

        // Starts a new map, so only the PCPR cells are returned, even when the same instance ran
        // generujOpsQ4 before.
        mapa = Maps.newHashMap();

        //DZIAL_2_C3
        for (int i = 1; i <= 16; i++) {
            telbelia(ood, doo, statusHarmonogramuPozycji, skw.getC3_2018Q4(i), "$2C3_2018Q4_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
        }

        //DZIAL_2_C2
        for (int i = 1; i < 42; i++) {
            telbelia2C2(ood, doo, statusHarmonogramuPozycji, skw.getC2(i), "$2C2_" + i, badanaData, liczZwroty, filia, zliczanieOsob);
        }

        //DZIAL_2_C1_stare
        for (int w = 1; w < 41; w += 4) {
            for (int k = 2; k < 7; k++) {
                // Property columns 2 to 6 become output columns 1 to 5.
                telbelia2C1(ood, doo, statusHarmonogramuPozycji, skw.getProperty("2C1_" + w + "_" + k), w, k - 1, badanaData, liczZwroty, filia, zliczanieOsob);
            }
        }

        //DZIAL_2_C1_ps
        for (int w = 1; w < 41; w += 4) {
            for (int k = 7; k < 9; k++) {
                // Property columns 7 and 8 become output columns 6 and 7. This variant writes only
                // rows w and w + 1.
                telbelia2C1PS(ood, doo, statusHarmonogramuPozycji, skw.getProperty("2C1_" + w + "_" + k), w, k - 1, badanaData, liczZwroty, filia, zliczanieOsob);
            }
        }

        return mapa;
    }

    /**
     * Zero for every key in these ranges, so that a form filled from this map finds a value in
     * every cell. The ranges are wider than what generujPcprQ4 writes for $2C1 and $2C2.
     */
    public Map<String, Object> generujPcprPusty() {

        mapa = Maps.newHashMap();

        for (int i = 1; i < 50; i++) {
            for (int j = 1; j < 10; j++) {
                mapa.put("$2C1_" + i + "_" + j, 0);
            }
        }
        for (int i = 1; i < 50; i++) {
            for (int j = 1; j < 10; j++) {
                mapa.put("$2C2_" + i + "_" + j, 0);
            }
        }
        for (int i = 1; i <= 16; i++) {
            for (int j = 1; j < 6; j++) {
                mapa.put("$2C3_2018Q4_" + i + "_" + j, 0);
            }
        }

        return mapa;
    }

    /*********** DZIAL_2 **********************/
    private void generujDzial2(String ood, String doo, String statusHarmonogramuPozycji, String badanaData, boolean liczZwroty, String dodajOdplatnosc,
                               int liczKorekty, String filia, boolean w28ZDozywiania, String zliczanieOsob) {

        //DZIAL_2_A
        for (int i = 1; i < 14; i++) {

            telbelia(ood, doo, statusHarmonogramuPozycji, skw.getA2(i), "$2A_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);

        }

        //DZIAL_2_B
        for (int i = 1; i <= 9; i++) {

            // Rows 3 and 4 have no query of their own. Their column 3 is written as the own and
            // central parts of the $2B_2 sum when telbelia runs row $2B_2.
            if (i == 3 || i == 4) continue;

            telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);

        }
        // These rows go through dozywianie, which picks its join and its output cells by the
        // "TELBELIA$2B_" prefix. The "TELBELIA$2B_1" prefix matches rows 10 and 11, and the
        // "TELBELIA$2B_2" prefix matches rows 21 and 22.
        dozywianie(ood, doo, statusHarmonogramuPozycji, skw.getB2(10), "TELBELIA$2B_10", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
        dozywianie(ood, doo, statusHarmonogramuPozycji, skw.getB2(11), "TELBELIA$2B_11", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
        // With the flag set, rows 21 and 22 are counted by dozywianie, and row 21 then gets no
        // column 2. Without it they go through telbelia like the rest of 12 to 26.
        if (w28ZDozywiania) {
            for (int i = 12; i <= 20; i++) {
                telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
            }
            dozywianie(ood, doo, statusHarmonogramuPozycji, skw.getB2(21), "TELBELIA$2B_21", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
            dozywianie(ood, doo, statusHarmonogramuPozycji, skw.getB2(22), "TELBELIA$2B_22", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
            for (int i = 23; i < 27; i++) {
                telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
            }
        } else {
            for (int i = 12; i < 27; i++) {
                telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
            }
        }
        telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(30), "$2B_30", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);

        for (int i = 36; i < 44; i++) {
            telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
        }

        //PROCEDURY_2
        for (int i = 27; i < 30; i++) {
            // Rows 27 to 29 only get columns 4 and 5. setWszRodzZeSwDzial3 is still empty at this
            // point, which pracaSocjalna only reads for $3A_4.
            pracaSocjalna(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, badanaData, filia);
        }
    }

    /******************** uzupelnijKomorkiAutoDzial2 **************************************/
    private void uzupelnijKomorkiAutoDzial2() {

        //KOL 3 - Wyliczane jako suma: 2_A_3_3 + 2_A_4_3

        try {
            int suma = 0;

            suma += (int) mapa.get("$2A_3_3");
            suma += (int) mapa.get("$2A_4_3");

            mapa.put("$2A_2_3", suma);

        } catch (Exception e) {
            log.error("{}", e);
        }

        //KOL 3 - Wyliczane jako suma: 2_B_2_3 + 2_B_9_3 + 2_B_10_3 + 2_B_12_3 + 2_B_13_3 + 2_B_15_3 + 2_B_17_3 + 2_B_18_3 + 2_B_19_3 + 2_B_21_3 + 2_B_23_3 + 2_A_2_3

        try {
            int suma = 0;

            suma += (int) mapa.get("$2A_2_3");
            suma += (int) mapa.get("$2B_2_3");
            suma += (int) mapa.get("$2B_9_3");
            suma += (int) mapa.get("$2B_10_3");
            suma += (int) mapa.get("$2B_12_3");
            suma += (int) mapa.get("$2B_13_3");
            suma += (int) mapa.get("$2B_15_3");
            suma += (int) mapa.get("$2B_17_3");
            suma += (int) mapa.get("$2B_18_3");
            suma += (int) mapa.get("$2B_19_3");
            suma += (int) mapa.get("$2B_21_3");
            suma += (int) mapa.get("$2B_23_3");

            mapa.put("$2B_1_3", suma);

        } catch (Exception e) {
            log.error("{}", e);
        }

        //KOL 3 - Wyliczane jako suma: 2_A_5_3 + 2_A_6_3

        try {
            int suma = 0;

            suma += (int) mapa.get("$2A_5_3");
            suma += (int) mapa.get("$2A_6_3");

            mapa.put("$2A_1_3", suma);

        } catch (Exception e) {
            log.error("{}", e);
        }
    }

    /************* PROCEDURY 2C1 PLIKI CELOWE ***********************************/
    private void telbelia2C1(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu,
                          String kodSwiadczenia, int wiersz, int kolumna, String badanaData, boolean liczZwroty, String filia, String zliczanieOsob) {

        String zwrotyNaleznosci = "";

        if (liczZwroty) {
            zwrotyNaleznosci = ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData, pozycja_naleznosci.id as pozNaleznoscId, pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue," +
                    " pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue, pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki, " +
                    " zwrot.data as zwrotData, zwrot.kwota as zwrotValue, zwrot.kwota_wlasna as zwrotWlasnaValue, zwrot.odsetki as zwrotOdsetki, zwrot.id as zwrotId ";
        }

        String query = " select decyzja.id_osoby as osDec, podmiot_gosp.id_podmiotu as podmiotId, podmiot_gosp.klasyfikacja_zalozyciela as klasyfikacjaZalozyciela," +
                " \tumieszczenie_rz.id_przyjetego as id_osoby_umieszczonej, swiadczenie.id_swiadczenia as idSwiadczenia, " +
                "\tswiadczenie.kod_swiadczenia as kodSwiadczenia, harmonogram.id_harmonogramu as harmonium, osoba.id_osoby as osobaId, " +
                "\tharmonogram.id_swiadczenia, rodzina.id_rodziny, rodzina.typ_miejscowosci as miejscowosc," +

                " \tEXTRACT(YEAR FROM harmonogram.data_za) as ROK, EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, " +
                "\tharmonogram.kwota as kwota, harmonogram.kwota_centralna as kwota_centralna, harmonogram.ilosc_swiadczen as ilosc_swiadczen, " +
                "\tharmonogram.ilosc_swiadczen2 as ilosc_swiadczen2 " + zwrotyNaleznosci +

                " from swiadczenie " +
                "\tjoin harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia " +
                "\tjoin osoba on osoba.id_osoby = swiadczenie.id_na_kogo " +
                "\tjoin osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby " +
                "\t\tand osoba_rodzina.typ in (0, 1, 2) " +
                "\tjoin rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny " +
                "\tjoin decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji " +
                "\t\tAND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= decyzja.DATA_PODJECIA)" +
                "\t\t\tAND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do >= decyzja.DATA_PODJECIA) " +

                "\tleft outer join rodzina_zastepcza on rodzina.id_rz = rodzina_zastepcza.id_rz " +
                "\tleft outer join i_pr_usamodzielniania on swiadczenie.id_programu_usamodzielniania = i_pr_usamodzielniania.id_programu " +
                "\tleft outer join podmiot_gosp on podmiot_gosp.id_podmiotu = i_pr_usamodzielniania.id_podmiotu " +
                "\tleft outer join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu " +
                "\tleft outer join lista on lista.id_listy = pozycja_listy.id_listy " +
                "\tleft outer join umieszczenie_rz on umieszczenie_rz.id_rz = rodzina.id_rodziny";

        if (liczZwroty) {
            query += " left outer join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia" +
                    " left outer join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia" +
                    " left outer join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";
        }

        query += " where ";

        if (filia != null) {
            query += " osoba.filia=" + filia + " and ";
        }

        query += kodSwiadczenia +
                " and " + badanaData + " >= '" + dataPocz + "' and " + badanaData + " <= '" + dataKonc + "'" +
                " and  (" + harStatusPozycjiLubHarmonogramu + " )" +
                " order by harmonogram.ilosc_swiadczen desc, harmonogram.id_harmonogramu desc";

        log.debug("wiersz: $2C1_" + wiersz + "_" + kolumna + ": " + query);

        int iloscSwiadczen = 0;
        double sumaSwiadczen = 0;
        Set<Integer> osobyDec = Sets.newHashSet();
        Set<Integer> rodziny = Sets.newHashSet();
        Set<Integer> pozNaleznosci = Sets.newHashSet();
        Set<Integer> podmioty = Sets.newHashSet();
        Set<Integer> zwroty = Sets.newHashSet();

        try (Connection con = dataSource.getConnection();
             Statement st = con.createStatement()) {
            long _t1 = System.currentTimeMillis();
            try (ResultSet rs = st.executeQuery(query)) {
                long _t2 = System.currentTimeMillis();
                log.debug("    czas: " + (_t2 - _t1) + "ms");

                int harmonium = 0;
                // New dedupe keys for this query, so a benefit counted in another row is counted
                // again here.
                swiadRokMies = Sets.newHashSet();
                Set<Integer> _harmonogramy = Sets.newHashSet();

                while (rs != null && rs.next()) {

                    switch (zliczanieOsob) {
                        case "decyzja":
                        default:
                            osobyDec.add(rs.getInt("osDec"));
                            break;
                        case "swiadczenie":
                            osobyDec.add(rs.getInt("osobaid"));
                            break;
                    }

                    rodziny.add(rs.getInt("id_rodziny"));
                    // getInt gives 0 for the NULL of the left join, so 0 means no entity. Only
                    // entities with the NASZ founder classification count.
                    if (rs.getInt("podmiotId") != 0 && PodmiotGosp.Klasyfikacja.NASZ.name().equals(rs.getString("klasyfikacjaZalozyciela"))) {
                        podmioty.add(rs.getInt("podmiotId"));
                    }

                    //ZWROTY - NALEZNOSCI
                    try {
                        // Returns and receivable payments come from joined rows that repeat the
                        // harmonogram, so this runs before the harmonogram skip. It is
                        // deduplicated by their own ids. Only entries dated within the report
                        // period are subtracted. Example: a 100 payment appearing on three joined
                        // rows lowers the sum by 100 once.
                        if (liczZwroty
                                && rs.getString("pozNaleznoscData") != null
                                && (rs.getDouble("pozNaleznoscValue") > 0 || rs.getDouble("pozNaleznoscWlasnaValue") > 0)
                                && !pozNaleznosci.contains(rs.getInt("pozNaleznoscId"))
                                && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))) {

                            sumaSwiadczen = sumaSwiadczen - rs.getDouble("pozNaleznoscValue") - rs.getDouble("pozNaleznoscWlasnaValue");

                            pozNaleznosci.add(rs.getInt("pozNaleznoscId"));
                        }

                        //ZWROTY
                        if (liczZwroty
                                && rs.getString("zwrotData") != null
                                && (rs.getDouble("zwrotValue") > 0 || rs.getDouble("zwrotWlasnaValue") > 0)
                                && !zwroty.contains(rs.getInt("zwrotId"))
                                && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("zwrotData"))) {

                            sumaSwiadczen = sumaSwiadczen - rs.getDouble("zwrotValue") - rs.getDouble("zwrotWlasnaValue");

                            zwroty.add(rs.getInt("zwrotId"));
                        }
                    } catch (Exception e) {
                        log.error("{}", e);
                    }

                    if (harmonium == rs.getInt("harmonium")) continue;
                    harmonium = rs.getInt("harmonium");
                    _harmonogramy.add(harmonium);
                    sumaSwiadczen = sumaSwiadczen + rs.getDouble("kwota") + rs.getDouble("kwota_centralna");

                    if (!policzonoSwiadczenieZaRokMiesiac(rs)) {
                        if (rs.getInt("ilosc_swiadczen") >= 0 && !rs.wasNull()) {
                            iloscSwiadczen += rs.getInt("ilosc_swiadczen");
                            iloscSwiadczen += rs.getInt("ilosc_swiadczen2");
                        } else {
                            iloscSwiadczen++;
                        }
                    }
                }

                log.debug("    " + wiersz + " _harm: " + ImmutableSortedSet.copyOf(_harmonogramy));

                // Group 1 counts families; every other group counts economic entities.
                if (wiersz == 1) {
                    mapa.put("$2C1_" + wiersz + "_" + kolumna, rodziny.size());
                    log.debug("    $2C1_" + wiersz + "_" + kolumna + ": " + ImmutableSortedSet.copyOf(rodziny));
                } else {
                    mapa.put("$2C1_" + wiersz + "_" + kolumna, podmioty.size());
                    log.debug("    $2C1_" + wiersz + "_" + kolumna + ": " + ImmutableSortedSet.copyOf(podmioty));
                }
                mapa.put("$2C1_" + (wiersz + 1) + "_" + kolumna, osobyDec.size());
                mapa.put("$2C1_" + (wiersz + 2) + "_" + kolumna, iloscSwiadczen);
                mapa.put("$2C1_" + (wiersz + 3) + "_" + kolumna, NumberUtils.roundSpr(sumaSwiadczen));

                log.debug("    $2C1_" + (wiersz + 1) + "_" + kolumna + ": " + ImmutableSortedSet.copyOf(osobyDec));

                // Commit and rollback end the read transaction; nothing is written to the
                // database.
                con.commit();

            } catch (Exception e) {
                log.warn("CATCHED EXCEPTION. WIERSZ " + wiersz);
                log.error("{}", e);
                con.rollback();

            }

        } catch (Exception e) {
            log.error("{}", e);
        }
    }

    /************* PROCEDURY 2C1 PRACA SOCJALNA CELOWE ***********************************/
    private void telbelia2C1PS(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu,
                            String kodSwiadczenia, int wiersz, int kolumna, String badanaData, boolean liczZwroty, String filia, String zliczanieOsob) {

        String query = " select decyzja.id_osoby as osDec, podmiot_gosp.id_podmiotu as podmiotId, \tosoba.id_osoby as osobaId, rodzina.id_rodziny from praca_socjalna " +
                "\tjoin osoba on osoba.id_osoby = praca_socjalna.id_osoby " +
                "\tjoin osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby " +
                "\t\tand osoba_rodzina.typ in (0, 1, 2) " +
                "\t\tAND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= praca_socjalna.data_pracy_socjalnej)" +
                "\t\t\tAND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do >= praca_socjalna.data_pracy_socjalnej) " +
                "\tjoin rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny " +
                "\tleft outer join sprawozdanie_wywiady on sprawozdanie_wywiady.rodzina = rodzina.id_rodziny " +
                "\tleft outer join swiadczenie on swiadczenie.id_na_kogo = osoba.id_osoby " +
                "\tleft outer join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji " +
                "\tleft outer join i_pr_usamodzielniania on swiadczenie.id_programu_usamodzielniania = i_pr_usamodzielniania.id_programu " +
                "\tleft outer join podmiot_gosp on podmiot_gosp.id_podmiotu = i_pr_usamodzielniania.id_podmiotu " +
                "where ";

        if (filia != null) {
            query += " osoba.filia = " + filia + " and ";
        }

        query += kodSwiadczenia +
                " and praca_socjalna.data_pracy_socjalnej between '" + dataPocz + "' and '" + dataKonc + "'";

        log.debug("wiersz: $2C1_" + wiersz + "_" + kolumna + "PS: " + query);

        Set<Integer> rodziny = Sets.newHashSet();
        Set<Integer> osobyDec = Sets.newHashSet();
        Set<Integer> podmioty = Sets.newHashSet();

        try (Connection con = dataSource.getConnection();
             Statement st = con.createStatement()) {
            long _t1 = System.currentTimeMillis();
            try (ResultSet rs = st.executeQuery(query)) {
                long _t2 = System.currentTimeMillis();
                log.debug("    czas: " + (_t2 - _t1) + "ms");
                swiadRokMies = Sets.newHashSet();

                while (rs != null && rs.next()) {

                    switch (zliczanieOsob) {
                        case "decyzja":
                        default:
                            osobyDec.add(rs.getInt("osDec"));
                            break;
                        case "swiadczenie":
                            osobyDec.add(rs.getInt("osobaid"));
                            break;
                    }
                    rodziny.add(rs.getInt("id_rodziny"));

                    // Unlike telbelia2C1, any non-zero entity counts here, with no classification
                    // check.
                    if (rs.getInt("podmiotId") != 0) {

                        podmioty.add(rs.getInt("podmiotId"));
                    }
                }

                if (wiersz == 1) {
                    mapa.put("$2C1_" + wiersz + "_" + kolumna, rodziny.size());
                    log.debug("    $2C1_" + wiersz + "_" + kolumna + ": " + ImmutableSortedSet.copyOf(rodziny));
                } else {
                    mapa.put("$2C1_" + wiersz + "_" + kolumna, podmioty.size());
                    log.debug("    $2C1_" + wiersz + "_" + kolumna + ": " + ImmutableSortedSet.copyOf(podmioty));
                }

                mapa.put("$2C1_" + (wiersz + 1) + "_" + kolumna, osobyDec.size());

                log.debug("    $2C1_" + (wiersz + 1) + "_" + kolumna + ": " + ImmutableSortedSet.copyOf(osobyDec));

                con.commit();

            } catch (Exception e) {
                log.warn("CATCHED EXCEPTION. WIERSZ " + wiersz);
                log.error("{}", e);
                con.rollback();

            }

        } catch (Exception e) {
            log.error("{}", e);
        }
    }

    /************* PROCEDURY 2C2 PLIKI CELOWE ***********************************/
    private void telbelia2C2(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu,
                          String kodSwiadczenia, String wiersz, String badanaData, boolean liczZwroty, String filia, String zliczanieOsob) {

        String query = telbelia2C2Query(dataPocz, dataKonc, harStatusPozycjiLubHarmonogramu, kodSwiadczenia, wiersz, badanaData, liczZwroty, filia);
        log.debug("wiersz: " + wiersz + ", " + query);

        try (Connection con = dataSource.getConnection();
             Statement st = con.createStatement()) {

            int iloscSwiadczen = 0;
            double sumaSwiadczen = 0;
            Set<Integer> osobyDec = Sets.newHashSet();
            Set<Integer> osobyUmieszczone = Sets.newHashSet();
            Set<Integer> pozNaleznosci = Sets.newHashSet();
            Set<Integer> rodziny = Sets.newHashSet();
            Set<Integer> zwroty = Sets.newHashSet();

            long _t1 = System.currentTimeMillis();
            try (ResultSet rs = st.executeQuery(query)) {
                long _t2 = System.currentTimeMillis();
                log.debug("    czas: " + (_t2 - _t1) + "ms");

                int harmonium = 0;
                swiadRokMies = Sets.newHashSet();
                Set<Integer> _harmonogramy = Sets.newHashSet();

                while (rs != null && rs.next()) {

                    switch (zliczanieOsob) {
                        case "decyzja":
                        default:
                            osobyDec.add(rs.getInt("osDec"));
                            break;
                        case "swiadczenie":
                            osobyDec.add(rs.getInt("osobaid"));
                            break;
                    }
                    rodziny.add(rs.getInt("id_rodziny"));
                    osobyUmieszczone.add(rs.getInt("id_osoby_umieszczonej"));

                    //ZWROTY - NALEZNOSCI
                    if (liczZwroty) {
                        try {
                            if (rs.getString("pozNaleznoscData") != null
                                    && !pozNaleznosci.contains(rs.getInt("pozNaleznoscId"))
                                    && (rs.getDouble("pozNaleznoscValue") > 0 || rs.getDouble("pozNaleznoscWlasnaValue") > 0)
                                    && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))) {

                                sumaSwiadczen = sumaSwiadczen - rs.getDouble("pozNaleznoscValue") - rs.getDouble("pozNaleznoscWlasnaValue");

                                pozNaleznosci.add(rs.getInt("pozNaleznoscId"));

                            }

                            //ZWROTY
                            if (rs.getString("zwrotData") != null
                                    && !zwroty.contains(rs.getInt("zwrotId"))
                                    && (rs.getDouble("zwrotValue") > 0 || rs.getDouble("zwrotWlasnaValue") > 0)
                                    && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("zwrotData"))) {

                                sumaSwiadczen = sumaSwiadczen - rs.getDouble("zwrotValue") - rs.getDouble("zwrotWlasnaValue");

                                zwroty.add(rs.getInt("zwrotId"));

                            }
                        } catch (Exception e) {
                            log.error("{}", e);
                        }
                    }

                    if (harmonium == rs.getInt("harmonium")) continue;
                    harmonium = rs.getInt("harmonium");
                    _harmonogramy.add(harmonium);
                    sumaSwiadczen = sumaSwiadczen + rs.getDouble("kwota") + rs.getDouble("kwota_centralna");

                    if (!policzonoSwiadczenieZaRokMiesiac(rs)) {
                        if (rs.getInt("ilosc_swiadczen") >= 0 && !rs.wasNull()) {
                            iloscSwiadczen += rs.getInt("ilosc_swiadczen");
                            iloscSwiadczen += rs.getInt("ilosc_swiadczen2");
                        } else {
                            iloscSwiadczen++;
                        }
                    }
                }
                log.debug("    " + wiersz + " _harm: " + ImmutableSortedSet.copyOf(_harmonogramy));
                mapa.put(wiersz + "_1", osobyDec.size());
                mapa.put(wiersz + "_2", iloscSwiadczen);
                mapa.put(wiersz + "_3", NumberUtils.roundSpr(sumaSwiadczen));
                mapa.put(wiersz + "_4", rodziny.size());
                mapa.put(wiersz + "_5", osobyUmieszczone.size());

                log.debug("    " + wiersz + "_1" + ImmutableSortedSet.copyOf(osobyDec));
                log.debug("    " + wiersz + "_4" + ImmutableSortedSet.copyOf(rodziny));
                log.debug("    " + wiersz + "_5" + ImmutableSortedSet.copyOf(osobyUmieszczone));

                con.commit();

            } catch (Exception e) {
                con.rollback();

            }

        } catch (Exception e) {
            log.warn("CATCHED EXCEPTION. WIERSZ " + wiersz);
            log.error("{}", e);
        }
    }

    /**
     * Unlike the C1 query, rodzina_zastepcza is an inner join, so only families linked to one are
     * returned. There must also be a current placement that overlaps the period.
     */
    private String telbelia2C2Query(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu,
                                 String kodSwiadczenia, String wiersz, String badanaData, boolean liczZwroty, String filia) {

        String zwrotyNaleznosci = "";

        if (liczZwroty) {
            zwrotyNaleznosci = ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData, pozycja_naleznosci.id as pozNaleznoscId, pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue, " +
                    "pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue, pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki, zwrot.data as zwrotData, " +
                    "zwrot.kwota as zwrotValue, zwrot.kwota_wlasna as zwrotWlasnaValue, zwrot.odsetki as zwrotOdsetki, zwrot.id as zwrotId ";
        }

        String query = " select decyzja.id_osoby as osDec, umieszczenie_rz.id_przyjetego as id_osoby_umieszczonej, swiadczenie.id_swiadczenia as idSwiadczenia," +
                " \tswiadczenie.kod_swiadczenia as kodSwiadczenia, harmonogram.id_harmonogramu as harmonium, " +
                "\tosoba.id_osoby as osobaId, harmonogram.id_swiadczenia, rodzina.id_rodziny, rodzina.typ_miejscowosci as miejscowosc, " +
                "\tEXTRACT(YEAR FROM harmonogram.data_za) as ROK, EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, " +
                "\tharmonogram.kwota as kwota, harmonogram.kwota_centralna as kwota_centralna, harmonogram.ilosc_swiadczen as ilosc_swiadczen, " +
                "\tharmonogram.ilosc_swiadczen2 as ilosc_swiadczen2" + zwrotyNaleznosci +
                " from swiadczenie " +
                "\tjoin harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia " +
                "\tjoin osoba on osoba.id_osoby = swiadczenie.id_na_kogo " +
                "\tjoin osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby " +
                "\t\tand osoba_rodzina.typ in (0, 1, 2) " +
                "\tjoin rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny " +
                "\tjoin rodzina_zastepcza on rodzina.id_rz = rodzina_zastepcza.id_rz " +
                "\tjoin decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji " +
                "\t\tAND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= decyzja.DATA_PODJECIA)" +
                "\t\t\tAND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do >= decyzja.DATA_PODJECIA) " +
                "\tleft outer join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu " +
                "\tleft outer join lista on lista.id_listy = pozycja_listy.id_listy " +
                "\tleft outer join umieszczenie_rz on umieszczenie_rz.id_rz = rodzina.id_rodziny";

        if (liczZwroty) {

            query += " left outer join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia" +
                    " left outer join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia" +
                    " left outer join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";
        }

        query += " where ";

        if (filia != null) {
            query += " osoba.filia=" + filia + " and ";
        }

        query += kodSwiadczenia +

                " \tand umieszczenie_rz.czy_aktualne = 1 " +
                "\tand umieszczenie_rz.data_od < '" + dataKonc + "' " +
                "\tand (umieszczenie_rz.data_do is null or umieszczenie_rz.data_do > '" + dataPocz + "') " +
                " \tand " + badanaData + " between '" + dataPocz + "' and '" + dataKonc + "' " +
                "\tand  (" + harStatusPozycjiLubHarmonogramu + " )" +
                " order by harmonogram.ilosc_swiadczen desc, harmonogram.id_harmonogramu desc";

        return query;
    }

    /**
     * $3A_1 must run before pracaSocjalna for $3A_4. telbelia stores the $3A_1 families in
     * setWszRodzZeSwDzial3, and $3A_4 uses that set to pick the families for $3A_5. The $3A_4
     * query uses the same code condition as row $2B_29. Rows 8 to 10 come from umowyKontrakty.
     */
    private void generujDzial3(String ood, String doo, String statusHarmonogramuPozycji, String badanaData, boolean liczZwroty, String dodajOdplatnosc,
                               int liczKorekty, String filia, String zliczanieOsob) {

        for (int i = 1; i < 4; i++) {
            telbelia(ood, doo, statusHarmonogramuPozycji, skw.getA3(i), "$3A_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
        }
        pracaSocjalna(ood, doo, statusHarmonogramuPozycji, skw.getB2(29), "$3A_4", badanaData, filia);

        telbelia(ood, doo, statusHarmonogramuPozycji, skw.getA3(6), "$3A_6", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
        telbelia(ood, doo, statusHarmonogramuPozycji, skw.getA3(7), "$3A_7", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);

        mapa.putAll(umowyKontrakty(ood, doo));
    }

    /***********PROCEDURY_4 - RODZINY I OSOBY WEDŁUG POWODÓW OBJĘCIA POMOCĄ SPOŁECZNĄ **********************************/
    private void generujDzial4(String ood, String doo, String statusHarmonogramuPozycji, String badanaData, boolean liczZwroty, String dodajOdplatnosc,
                               int liczKorekty, String filia) {

        Map<String, Set<Integer>> mapaRodzin = new HashMap<>();
        Map<String, Set<Integer>> mapaRodzinWies = new HashMap<>();
        Map<String, Set<Integer>> mapaOsob = new HashMap<>();

        try (Connection con = dataSource.getConnection();
             Statement st = con.createStatement()) {

            // skw.getD4(0) must split on ";" into at least three conditions, one for each UNION
            // branch of the query.
            String query = rodzinyWywiadOsobyByProblem(ood, doo, statusHarmonogramuPozycji, skw.getD4(0), badanaData, filia);

            log.debug("DZIAL_4: " + query);

            long _t1 = System.currentTimeMillis();
            try (ResultSet rs = st.executeQuery(query)) {
                long _t2 = System.currentTimeMillis();
                log.debug("    czas: " + (_t2 - _t1) + "ms");

                while (rs.next()) {

                    String _powod = StringUtils.trimToNull(rs.getString("KOD_PROBLEMU"));

                    // Empty codes and code 999 are not counted in any row.
                    if (_powod == null || "999".equals(_powod)) continue;

                    int _rodzina = rs.getInt("ID_RODZINY");
                    // getInt gives 0 for SQL NULL, so "> 0" drops the NULL village id of
                    // non-village families.
                    if (_rodzina > 0) {
                        mapaRodzin.putIfAbsent(_powod, new HashSet<>());
                        mapaRodzin.get(_powod).add(_rodzina);
                    }

                    int _rodzinaWies = rs.getInt("ID_RODZINY_WIES");
                    if (_rodzinaWies > 0) {
                        mapaRodzinWies.putIfAbsent(_powod, new HashSet<>());
                        mapaRodzinWies.get(_powod).add(_rodzinaWies);
                    }

                    int _idOsoby = rs.getInt("ID_OSOBY");
                    if (_idOsoby > 0) {
                        mapaOsob.putIfAbsent(_powod, new HashSet<>());
                        mapaOsob.get(_powod).add(_idOsoby);
                    }
                }
                con.commit();

            } catch (Exception e) {
                log.error("{}", e);
                con.rollback();
            }

        } catch (Exception e) {
            log.error("{}", e);
        }

        Splitter dzielnikKodowDlaWierszy = Splitter.on(" ");

        // Rows 1 to 21, with keys zero-padded to two digits, for example "$B4_07rodzin".
        for (int i = 1; i < 22; i++) {
            String _i = (i < 10 ? "0" : "") + i;

            Set<Integer> _rodziny = new TreeSet<>(), _rodzinyWies = new TreeSet<>(), _osoby = new TreeSet<>();

            // A row may list several codes separated by spaces. The sets are merged, so a family
            // with two of those codes counts once in the row.
            for (String _skw : dzielnikKodowDlaWierszy.split(skw.getD4(i))) {
                _rodziny.addAll(mapaRodzin.getOrDefault(_skw, ImmutableSet.of()));
                _rodzinyWies.addAll(mapaRodzinWies.getOrDefault(_skw, ImmutableSet.of()));
                _osoby.addAll(mapaOsob.getOrDefault(_skw, ImmutableSet.of()));
            }

            mapa.put("$B4_" + _i + "rodzin", _rodziny.size());
            log.debug("    $B4_" + _i + "rodzin:" + _rodziny);

            mapa.put("$B4_" + _i + "wsi", _rodzinyWies.size());
            log.debug("    $B4_" + _i + "wsi:" + _rodzinyWies);

            mapa.put("$B4_" + _i + "osob", _osoby.size());
            log.debug("    $B4_" + _i + "osob:" + _osoby);
        }
    }

    /**************** PROCEDURY_5 - RODZINY (GO) NAJUBOGSZE ****************************/
    private void generujDzial5(String ood, String doo, String statusHarmonogramuPozycji, String badanaData, boolean liczZwroty, String dodajOdplatnosc,
                               int liczKorekty, String filia) {

        mapaRobocza5 = Maps.newHashMap();

        for (int i = 1; i <= 25; i++) {
            mapaRobocza5.put("r" + i, Sets.newHashSet());
            mapaRobocza5.put("rw" + i, Sets.newHashSet());
            // "o" holds a single number, the running total of persons, inside an immutable set.
            // Each update replaces the set.
            mapaRobocza5.put("o" + i, ImmutableSet.of(0));
        }

        try (Connection con = dataSource.getConnection();
             Statement st = con.createStatement()) {

            String query = telbeliaQuery(ood, doo, statusHarmonogramuPozycji, skw.getE5(1), badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);

            log.debug("DZIAL_5: " + query);

            long _t1 = System.currentTimeMillis();

            try (ResultSet rs = st.executeQuery(query)) {
                long _t2 = System.currentTimeMillis();
                log.debug("    czas: " + (_t2 - _t1) + "ms");

                while (rs.next()) {

                    Integer _idRodziny = rs.getInt("id_Rodziny");
                    Date przynaleznoscOd = MoreObjects.firstNonNull(rs.getDate("przynaleznoscOd"), DateUtils.getData(ood));
                    Date przynaleznoscDo = MoreObjects.firstNonNull(rs.getDate("przynaleznoscDo"), DateUtils.getData(doo));
                    Date harData = rs.getDate((" lista.data ".equals(badanaData)) ? "lisData" : "harData");

                    // Every counted family enters r1, because its size is always at least 1. So
                    // this check keeps a family to its first row, and the social-work pass skips
                    // families already counted from benefits. A row is skipped when the benefit
                    // date is outside the family membership. Missing membership bounds default to
                    // the report dates.
                    if (mapaRobocza5.get("r1").contains(_idRodziny) ||
                            (przynaleznoscOd.after(harData) || przynaleznoscDo.before(harData))) continue;

                    // The size comes from the decision interview, then from the family interview,
                    // then from the other view. If all are 0, it counts as 1 and is reported in
                    // errors.
                    int iloscOsobWRodzinie = rs.getInt("WYWIADOSOBDEC");

                    if (iloscOsobWRodzinie == 0) {
                        iloscOsobWRodzinie = rs.getInt("WYWIADOSOBRODZ");
                    }
                    if (iloscOsobWRodzinie == 0) {
                        iloscOsobWRodzinie = rs.getInt("KMVIEWOSOBY");
                    }
                    if (iloscOsobWRodzinie == 0) {
                        iloscOsobWRodzinie = 1;
                        errors.add("Rodzina " + rs.getString("osobaId") + " nie ma przypisanej rodziny");
                    }

                    int iloscDzieciWRodzinie = rs.getInt("wywiadDzieciDec");

                    if (iloscDzieciWRodzinie == 0) {
                        iloscDzieciWRodzinie = rs.getInt("wywiadDzieciRodz");
                    }

                    try {
                        String _miejscowosc = rs.getString("miejscowosc");


                        // Row 1 holds every family. Rows 2 to 6 hold sizes 1 to 5, and row 7 holds
                        // larger families.
                        if (iloscOsobWRodzinie > 0) wrzucDoMapyMPIPSdzial5(1, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
                        if (iloscOsobWRodzinie == 1) wrzucDoMapyMPIPSdzial5(2, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
                        else if (iloscOsobWRodzinie == 2) wrzucDoMapyMPIPSdzial5(3, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
                        else if (iloscOsobWRodzinie == 3) wrzucDoMapyMPIPSdzial5(4, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
                        else if (iloscOsobWRodzinie == 4) wrzucDoMapyMPIPSdzial5(5, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
                        else if (iloscOsobWRodzinie == 5) wrzucDoMapyMPIPSdzial5(6, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
                        else if (iloscOsobWRodzinie > 5) wrzucDoMapyMPIPSdzial5(7, _idRodziny, _miejscowosc, iloscOsobWRodzinie);

                        // Rows 8 to 15 group families by number of children. The persons column
                        // still adds the whole family size, not the number of children.
                        if (iloscDzieciWRodzinie > 0) wrzucDoMapyMPIPSdzial5(8, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
                        if (iloscDzieciWRodzinie == 1) wrzucDoMapyMPIPSdzial5(9, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
                        else if (iloscDzieciWRodzinie == 2) wrzucDoMapyMPIPSdzial5(10, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
                        else if (iloscDzieciWRodzinie == 3) wrzucDoMapyMPIPSdzial5(11, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
                        else if (iloscDzieciWRodzinie == 4) wrzucDoMapyMPIPSdzial5(12, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
                        else if (iloscDzieciWRodzinie == 5) wrzucDoMapyMPIPSdzial5(13, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
                        else if (iloscDzieciWRodzinie == 6) wrzucDoMapyMPIPSdzial5(14, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
                        else if (iloscDzieciWRodzinie > 6) wrzucDoMapyMPIPSdzial5(15, _idRodziny, _miejscowosc, iloscOsobWRodzinie);


                        // Rows 16 to 20 apply when either composition code starts with "13"; both
                        // sources are checked.
                        if ((rs.getString("kod_skladu_rodziny") != null && rs.getString("kod_skladu_rodziny").startsWith("13"))
                                || (rs.getString("KODSKLADURODZINYWYWIAD") != null && rs.getString("KODSKLADURODZINYWYWIAD").startsWith("13"))) {

                            if (iloscDzieciWRodzinie > 0) wrzucDoMapyMPIPSdzial5(16, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
                            if (iloscDzieciWRodzinie == 1) wrzucDoMapyMPIPSdzial5(17, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
                            else if (iloscDzieciWRodzinie == 2) wrzucDoMapyMPIPSdzial5(18, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
                            else if (iloscDzieciWRodzinie == 3) wrzucDoMapyMPIPSdzial5(19, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
                            else if (iloscDzieciWRodzinie > 3) wrzucDoMapyMPIPSdzial5(20, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
                        }

                        // Rows 21 to 25 apply when either pension field starts with "t".
                        if ((rs.getString("emer_rent") != null && rs.getString("emer_rent").startsWith("t"))
                                || (rs.getString("EMER_RENTWYWIAD") != null && rs.getString("EMER_RENTWYWIAD").startsWith("t"))) {

                            if (iloscOsobWRodzinie > 0) wrzucDoMapyMPIPSdzial5(21, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
                            if (iloscOsobWRodzinie == 1) wrzucDoMapyMPIPSdzial5(22, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
                            else if (iloscOsobWRodzinie == 2) wrzucDoMapyMPIPSdzial5(23, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
                            else if (iloscOsobWRodzinie == 3) wrzucDoMapyMPIPSdzial5(24, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
                            else if (iloscOsobWRodzinie > 3) wrzucDoMapyMPIPSdzial5(25, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
                        }
                    } catch (Exception e) {
                        log.error("{}", e);
                    }
                }
                con.commit();

            } catch (Exception e) {
                log.error("{}", e);
                con.rollback();
            }

        } catch (Exception e) {
            log.error("{}", e);
        }

        // Only the dates and filia enter this SQL. Its date columns both hold the social-work
        // date, so the badanaData choice below gives the same date.
        try (Connection con = dataSource.getConnection();
             Statement st = con.createStatement()) {

            String query = rodzinyWywiadOsobyByProblemPracaSocjalna(ood, doo, statusHarmonogramuPozycji, badanaData, filia);

            log.debug("DZIAL_5: " + query);

            long _t1 = System.currentTimeMillis();
            try (ResultSet rs = st.executeQuery(query)) {
                long _t2 = System.currentTimeMillis();
                log.debug("    czas: " + (_t2 - _t1) + "ms");

                while (rs.next()) {

                    Date harData = rs.getDate((" lista.data ".equals(badanaData)) ? "lisData" : "harData");
                    Date przynaleznoscOd = MoreObjects.firstNonNull(rs.getDate("przynaleznoscOd"), DateUtils.getData(ood));
                    Date przynaleznoscDo = MoreObjects.firstNonNull(rs.getDate("przynaleznoscDo"), DateUtils.getData(doo));

                    if (mapaRobocza5.get("r1").contains(rs.getInt("id_Rodziny")) ||
                            (przynaleznoscOd.after(harData) || przynaleznoscDo.before(harData))) continue;

                    int iloscOsobWRodzinie;
                    int iloscDzieciWRodzinie;

                    try {
                        Integer idRodziny = rs.getInt("id_rodziny");
                        String typMiejscowosci = rs.getString("typ_miejscowosci");

                        iloscOsobWRodzinie = rs.getInt("WYWIADOSOBRODZ");

                        if (iloscOsobWRodzinie == 0) {
                            iloscOsobWRodzinie = rs.getInt("KMVIEWOSOBY");
                        }
                        if (iloscOsobWRodzinie == 0) {
                            iloscOsobWRodzinie = 1;
                            errors.add("Rodzina " + rs.getString("id_rodziny") + " nie ma przypisanych osób");
                        }

                        if (iloscOsobWRodzinie > 0) wrzucDoMapyMPIPSdzial5(1, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
                        if (iloscOsobWRodzinie == 1) wrzucDoMapyMPIPSdzial5(2, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
                        else if (iloscOsobWRodzinie == 2) wrzucDoMapyMPIPSdzial5(3, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
                        else if (iloscOsobWRodzinie == 3) wrzucDoMapyMPIPSdzial5(4, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
                        else if (iloscOsobWRodzinie == 4) wrzucDoMapyMPIPSdzial5(5, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
                        else if (iloscOsobWRodzinie == 5) wrzucDoMapyMPIPSdzial5(6, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
                        else if (iloscOsobWRodzinie > 5) wrzucDoMapyMPIPSdzial5(7, idRodziny, typMiejscowosci, iloscOsobWRodzinie);

                        iloscDzieciWRodzinie = rs.getInt("wywiadDzieciRodz");

                        if (iloscDzieciWRodzinie > 0) wrzucDoMapyMPIPSdzial5(8, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
                        if (iloscDzieciWRodzinie == 1) wrzucDoMapyMPIPSdzial5(9, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
                        else if (iloscDzieciWRodzinie == 2) wrzucDoMapyMPIPSdzial5(10, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
                        else if (iloscDzieciWRodzinie == 3) wrzucDoMapyMPIPSdzial5(11, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
                        else if (iloscDzieciWRodzinie == 4) wrzucDoMapyMPIPSdzial5(12, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
                        else if (iloscDzieciWRodzinie == 5) wrzucDoMapyMPIPSdzial5(13, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
                        else if (iloscDzieciWRodzinie == 6) wrzucDoMapyMPIPSdzial5(14, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
                        else if (iloscDzieciWRodzinie > 6) wrzucDoMapyMPIPSdzial5(15, idRodziny, typMiejscowosci, iloscOsobWRodzinie);

                        if (rs.getString("kod_skladu_rodziny") != null && rs.getString("kod_skladu_rodziny").startsWith("13")) {

                            if (iloscDzieciWRodzinie > 0) wrzucDoMapyMPIPSdzial5(16, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
                            if (iloscDzieciWRodzinie == 1) wrzucDoMapyMPIPSdzial5(17, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
                            else if (iloscDzieciWRodzinie == 2) wrzucDoMapyMPIPSdzial5(18, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
                            else if (iloscDzieciWRodzinie == 3) wrzucDoMapyMPIPSdzial5(19, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
                            else if (iloscDzieciWRodzinie > 3) wrzucDoMapyMPIPSdzial5(20, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
                        }

                        if (rs.getString("EMER_RENT") != null && rs.getString("EMER_RENT").startsWith("t")) {

                            if (iloscOsobWRodzinie > 0) wrzucDoMapyMPIPSdzial5(21, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
                            if (iloscOsobWRodzinie == 1) wrzucDoMapyMPIPSdzial5(22, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
                            else if (iloscOsobWRodzinie == 2) wrzucDoMapyMPIPSdzial5(23, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
                            else if (iloscOsobWRodzinie == 3) wrzucDoMapyMPIPSdzial5(24, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
                            else if (iloscOsobWRodzinie > 3) wrzucDoMapyMPIPSdzial5(25, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
                        }
                    } catch (Exception e) {
                        log.error("{}", e);
                    }
                }
                con.commit();

            } catch (Exception e) {
                log.error("{}", e);
                con.rollback();
            }

        } catch (Exception e) {
            log.error("{}", e);
        }

        // Families without any row in a bucket give 0 for rodzin and wsi, and the "o" holder gives
        // its total or 0.
        for (int i = 1; i <= 25; i++) {
            mapa.put("$E5_" + i + "rodzin", mapaRobocza5.get("r" + i).size());
            mapa.put("$E5_" + i + "wsi", mapaRobocza5.get("rw" + i).size());
            mapa.put("$E5_" + i + "osob", FluentIterable.from(mapaRobocza5.get("o" + i)).first().or(0));

            log.debug("$E5_" + i + "rodzin: " + ImmutableSortedSet.copyOf(mapaRobocza5.get("r" + i)));
            log.debug("$E5_" + i + "wsi: " + ImmutableSortedSet.copyOf(mapaRobocza5.get("rw" + i)));
            log.debug("$E5_" + i + "osob: " + ((mapaRobocza5.get("o" + i) != null) ? ImmutableSortedSet.copyOf(mapaRobocza5.get("o" + i)) : ImmutableSet.of()));
        }

        Set<Integer> rodzinyDzial3 = Sets.newHashSet();
        rodzinyDzial3.addAll(setWszRodzZeSwDzial3);
        rodzinyDzial3.addAll(setWszRodzWylPrSoc3);

        Set<Integer> rodzinyDzial5 = mapaRobocza5.get("r1");

        // These differences are only logged to compare sections 3 and 5; no cell uses them.
        Set<Integer> wynik_3_1_vs_5_1 = ImmutableSortedSet.copyOf(Sets.symmetricDifference(setWszRodzZeSwDzial3, rodzinyDzial5)); //róznica symetryczna
        log.debug("    rodziny 3_1_vs_5_1: " + wynik_3_1_vs_5_1);

        Set<Integer> wynik_3_7_vs_5_1 = ImmutableSortedSet.copyOf(Sets.symmetricDifference(setWszRodzWylPrSoc3, rodzinyDzial5));
        log.debug("    rodziny 3_7_vs_5_1: " + wynik_3_7_vs_5_1);

        Set<Integer> wynik_3_vs_5_1 = ImmutableSortedSet.copyOf(Sets.symmetricDifference(rodzinyDzial3, rodzinyDzial5));
        log.debug("    rodziny 3_vs_5_1: " + wynik_3_vs_5_1);

        // Dropped after use, so wrzucDoMapyMPIPSdzial5 can only be called while generujDzial5
        // runs.
        mapaRobocza5.clear();
        mapaRobocza5 = null;

    }

    /**
     * Adds a family to bucket i, and to its village set when typ_miejscowosci is "1", then adds
     * iloscOsob to the bucket's persons. Example: o2 = {1}, adding a family of 1 gives {2}.
     * Callers must not repeat a family, since the persons total has no dedupe.
     */
    private void wrzucDoMapyMPIPSdzial5(int i, Integer idRodziny, String miejscowosc, int iloscOsob) {
        mapaRobocza5.get("r" + i).add(idRodziny);
        if ("1".equals(miejscowosc)) {
            mapaRobocza5.get("rw" + i).add(idRodziny);
        }
        mapaRobocza5.put("o" + i, ImmutableSet.of(FluentIterable.from(mapaRobocza5.get("o" + i)).first().or(0) + iloscOsob));
    }

    /******* PROCEDURY DZIAL_6 **************************/
    private void generujDzial6(String ood, String doo, String statusHarmonogramuPozycji, String badanaData, boolean liczZwroty, String dodajOdplatnosc,
                               int liczKorekty, String filia) {

        try (Connection con = dataSource.getConnection()) {
            try (Statement st = con.createStatement()) {

                for (int i = 1; i < 36; i++) {

                    try {
                        String query = dpsy(null, " where podmiot_gosp.widocznosc = 'AKTUALNE' and podmiot_gosp.zachowanie_w_sprawozdaniach = 'LICZ' and podmiot_gosp.kod_rodzaju_zalozyc in ('010', '020', '030')"
                                + " and podmiot_gosp.zasieg = 'LOKALNY' and podmiot_gosp.data <= '" + doo + "' and " + skw.getF6(i));
                        log.debug("wiersz: $6A_" + i + " (1-3): " + query);

                        long _t1 = System.currentTimeMillis();
                        try (ResultSet rss = st.executeQuery(query)) {
                            long _t2 = System.currentTimeMillis();
                            log.debug("    czas: " + (_t2 - _t1) + "ms");

                            // An aggregate without GROUP BY returns one row even when nothing
                            // matches. A sum over no rows is NULL and reads as 0. count(*) is read
                            // by the label COUNT, the other two by their aliases.
                            if (rss.next()) {
                                mapa.put("$6A_" + i + "_1", rss.getInt("COUNT"));
                                mapa.put("$6A_" + i + "_2", rss.getInt("MIEJSC"));
                                mapa.put("$6A_" + i + "_3", rss.getInt("OSOB"));
                            }
                        }

                        query = dpsy(null, " where podmiot_gosp.widocznosc = 'AKTUALNE' and podmiot_gosp.zachowanie_w_sprawozdaniach = 'LICZ' and podmiot_gosp.kod_rodzaju_zalozyc not in ('010', '020', '030')"
                                + " and podmiot_gosp.zasieg = 'LOKALNY' and podmiot_gosp.data <= '" + doo + "' and " + skw.getF6(i));
                        log.debug("wiersz: $6A_" + i + "(4-6): " + query);

                        _t1 = System.currentTimeMillis();
                        try (ResultSet rss = st.executeQuery(query)) {
                            long _t2 = System.currentTimeMillis();
                            log.debug("    czas: " + (_t2 - _t1) + "ms");

                            if (rss.next()) {
                                mapa.put("$6A_" + i + "_4", rss.getInt("COUNT"));
                                mapa.put("$6A_" + i + "_5", rss.getInt("MIEJSC"));
                                mapa.put("$6A_" + i + "_6", rss.getInt("OSOB"));
                            }
                        }

                    } catch (Exception e) {
                        // A failure in either query of a row sets all six cells of that row to 0,
                        // even when the first query had already succeeded.
                        for (int j = 1; j < 7; j++) {
                            mapa.put("$6A_" + i + "_" + j, 0);
                        }
                    }
                }
                con.commit();
            } catch (Exception e) {
                log.error("{}", e);
                con.rollback();
            }
        } catch (Exception e) {
            log.error("{}", e);
        }

        try (Connection con = dataSource.getConnection()) {
            try (Statement st = con.createStatement()) {

                // Part B has rows 1 to 44 and covers the PONADLOKALNY and REGIONALNY ranges; the
                // columns split the same way as in part A.
                for (int i = 1; i < 45; i++) {

                    try {
                        String query = dpsy(null, " where podmiot_gosp.widocznosc = 'AKTUALNE' and podmiot_gosp.zachowanie_w_sprawozdaniach = 'LICZ' and podmiot_gosp.kod_rodzaju_zalozyc in ('010', '020', '030')"
                                + " and podmiot_gosp.zasieg in ('PONADLOKALNY', 'REGIONALNY') and podmiot_gosp.data <= '" + doo + "' and " + skw.getG6(i));
                        log.debug("wiersz: $6B_" + i + " (1-3): " + query);

                        long _t1 = System.currentTimeMillis();
                        try (ResultSet rss = st.executeQuery(query)) {
                            long _t2 = System.currentTimeMillis();
                            log.debug("    czas: " + (_t2 - _t1) + "ms");

                            if (rss.next()) {
                                mapa.put("$6B_" + i + "_1", rss.getInt("COUNT"));
                                mapa.put("$6B_" + i + "_2", rss.getInt("MIEJSC"));
                                mapa.put("$6B_" + i + "_3", rss.getInt("OSOB"));
                            }
                        }

                        query = dpsy(null, " where podmiot_gosp.widocznosc = 'AKTUALNE' and podmiot_gosp.zachowanie_w_sprawozdaniach = 'LICZ' and podmiot_gosp.kod_rodzaju_zalozyc not in ('010', '020', '030')"
                                + " and podmiot_gosp.zasieg in ('PONADLOKALNY', 'REGIONALNY') and podmiot_gosp.data <= '" + doo + "' and " + skw.getG6(i));
                        log.debug("wiersz: $6B_" + i + " (1-3): " + query);

                        _t1 = System.currentTimeMillis();
                        try (ResultSet rss = st.executeQuery(query)) {
                            long _t2 = System.currentTimeMillis();
                            log.debug("    czas: " + (_t2 - _t1) + "ms");

                            if (rss.next()) {
                                mapa.put("$6B_" + i + "_4", rss.getInt("COUNT"));
                                mapa.put("$6B_" + i + "_5", rss.getInt("MIEJSC"));
                                mapa.put("$6B_" + i + "_6", rss.getInt("OSOB"));
                            }
                        }

                    } catch (Exception e) {
                        for (int j = 1; j < 7; j++) {
                            mapa.put("$6B_" + i + "_" + j, 0);
                        }
                    }
                }
                con.commit();
            } catch (Exception e) {
                log.error("{}", e);
                con.rollback();
            }
        } catch (Exception e) {
            log.error("{}", e);
        }
    }

    /******** PROCEDURY GENERYCZNE ***************************************************/
    private void telbelia(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu,
                       String kodSwiadczenia, String wiersz, String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty,
                       String filia, String zliczanieOsob) {

        Set<Integer> osoby = Sets.newHashSet();
        Set<Integer> rodziny = Sets.newHashSet();
        Set<Integer> rodzinyWies = Sets.newHashSet();
        int liczbaOsob = 0;

        String query = telbeliaQuery(dataPocz, dataKonc, harStatusPozycjiLubHarmonogramu, kodSwiadczenia, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);
        log.debug("wiersz: " + wiersz + ", " + query);

        try (Connection con = dataSource.getConnection();
             Statement st = con.createStatement()) {

            long _t1 = System.currentTimeMillis();
            try (ResultSet rs = st.executeQuery(query)) {
                long _t2 = System.currentTimeMillis();
                log.debug("    czas: " + (_t2 - _t1) + "ms");

                int liczbaSwiadczen = 0;
                double sumaSwiadczen = 0;
                double sumaSwiadczenWlasne = 0;
                double sumaSwiadczenDotacja = 0;
                Set<Integer> zwrotyMap = Sets.newHashSet();
                Set<Integer> pozNaleznosciMap = Sets.newHashSet();

                int harmonium = 0;
                swiadRokMies = Sets.newHashSet();
                Set<Integer> _harmonogramy = Sets.newHashSet();

                while (rs.next()) {

                    String _kodSwiadczenia = StringUtils.trimToEmpty(rs.getString("kodSwiadczenia"));//wykorzystujemy pozniej wielokrotnie
                    double _kwotaWlasne = rs.getDouble("kwota");
                    double _kwotaCentralne = rs.getDouble("kwota_centralna");
                    //WYLICZAMY OSOBY z uwzględnieniem wyjątków
                    if (_kodSwiadczenia.startsWith("POSILEK_")) {
                        if (rs.getInt("adresat_id") != 0 && !_kodSwiadczenia.equals("POSILEK_04") && !_kodSwiadczenia.equals("POSILEK_07")) {
                            osoby.add(rs.getInt("adresat_id"));
                        } else {
                            osoby.add(rs.getInt("osobaId"));
                        }
                    } else {
                        //wyjątek dla opiekuna
                        if (Swiadczenie.Kod.WYNAGR_OPIEKUN.name().equals(_kodSwiadczenia) && _kwotaCentralne < 0.01) {
                            continue;
                        }
                        // "swiadczenie" counts the person the benefit is for. Any other value
                        // counts the decision's person.
                        switch (zliczanieOsob) {
                            case "decyzja": //defaultowo
                            default:
                                osoby.add(rs.getInt("osDec"));
                                break;
                            case "swiadczenie":
                                osoby.add(rs.getInt("osobaid"));
                                break;
                        }
                    }
                    //OBLICZENIA RODZIN I OSOB
                    Integer idRodziny = rs.getInt("id_rodziny");
                    // The list date is used only when badanaData equals " lista.data " exactly,
                    // spaces included; otherwise the harmonogram date is used.
                    Date harData = rs.getDate((" lista.data ".equals(badanaData)) ? "lisData" : "harData");
                    Date przynaleznoscOd = MoreObjects.firstNonNull(rs.getDate("przynaleznoscOd"), DateUtils.getData(dataPocz));
                    Date przynaleznoscDo = MoreObjects.firstNonNull(rs.getDate("przynaleznoscDo"), DateUtils.getData(dataKonc));

                    // A family is counted once per query, never for CELOWY_16, and only when the
                    // date lies within its membership. The trailing sort keys decide which joined
                    // row comes first and therefore which family size is taken.
                    if (!rodziny.contains(idRodziny) && !"CELOWY_16".equals(rs.getString("kodSwiadczenia")) && (!przynaleznoscOd.after(harData)
                            && !przynaleznoscDo.before(harData))) {

                        int _zmianaWStanieOsob = rs.getInt("WYWIADOSOBDEC");

                        if (_zmianaWStanieOsob == 0) {
                            _zmianaWStanieOsob = rs.getInt("WYWIADOSOBRODZ");
                        }
                        if (_zmianaWStanieOsob == 0) {
                            _zmianaWStanieOsob = rs.getInt("KMVIEWOSOBY");
                        }
                        if (_zmianaWStanieOsob == 0) {
                            _zmianaWStanieOsob = 1;
                            errors.add("Osoba " + rs.getString("osobaId") + " nie ma przypisanej rodziny");
                        }

                        liczbaOsob += _zmianaWStanieOsob;

                        // Only logged, for row $2A_3 when a single person's family has more than
                        // one member; the counts are unchanged.
                        if ("$2A_3".equals(wiersz) && _zmianaWStanieOsob > 1) {
                            log.info("Osoba samotnie gospodarujaca, a ma w rodzinie " + _zmianaWStanieOsob + " czlonkow. Osoba id: " + rs.getInt("osobaid"));
                        }

                        rodziny.add(idRodziny);
                        if ("1".equals(rs.getString("miejscowosc"))) {
                            rodzinyWies.add(idRodziny);
                        }
                    }

                    //OBLICZENIA SUM - ZWROTY I NALEŻNOŚCI - JEŚLI MA MIEĆ SIĘ W NICH ZNALEŹĆ DANE ŚWIADCZENIE
                    if (liczZwroty) {
                        try {
                            //ZWROTY - NALEZNOSCI
                            if (rs.getString("pozNaleznoscData") != null
                                    && !pozNaleznosciMap.contains(rs.getInt("pozNaleznoscId"))
                                    && (rs.getDouble("pozNaleznoscValue") > 0 || rs.getDouble("pozNaleznoscWlasnaValue") > 0)
                                    && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))) {

                                pozNaleznosciMap.add(rs.getInt("pozNaleznoscId"));
                                sumaSwiadczenWlasne -= rs.getDouble("pozNaleznoscWlasnaValue");
                                sumaSwiadczenDotacja -= rs.getDouble("pozNaleznoscValue");
                                sumaSwiadczen = sumaSwiadczen - rs.getDouble("pozNaleznoscValue") - rs.getDouble("pozNaleznoscWlasnaValue");

                            }

                            //ZWROTY
                            if (rs.getString("zwrotData") != null
                                    && !zwrotyMap.contains(rs.getInt("zwrotId"))
                                    && (rs.getDouble("zwrotValue") > 0 || rs.getDouble("zwrotWlasnaValue") > 0)
                                    && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("zwrotData"))) {

                                zwrotyMap.add(rs.getInt("zwrotId"));
                                sumaSwiadczenWlasne -= rs.getDouble("zwrotWlasnaValue");
                                sumaSwiadczenDotacja -= rs.getDouble("zwrotValue");


                                sumaSwiadczen = sumaSwiadczen - rs.getDouble("zwrotValue") - rs.getDouble("zwrotWlasnaValue");

                            }
                        } catch (Exception e) {
                            log.error("{}", e);
                        }
                    }

                    // This skip needs all rows of one harmonogram to sit next to each other. The
                    // ORDER BY in telbeliaQuery sorts by ilosc_swiadczen first and by
                    // id_harmonogramu next, and ilosc_swiadczen is a harmonogram column, so that
                    // holds. Everything above this line runs for every joined row, and everything
                    // below it runs once per harmonogram. harmonium starts at 0, so a first
                    // harmonogram with id 0 would be skipped.
                    if (harmonium == rs.getInt("harmonium")) continue; //tylko dla pojedynczego swiadczenia z harmonogramu
                    harmonium = rs.getInt("harmonium");
                    _harmonogramy.add(harmonium);

                    //SUMA ŚWIADCZEN
                    if ("w".equals(dodajOdplatnosc)) {
                        sumaSwiadczen += rs.getDouble("odplatnosc");
                        sumaSwiadczenWlasne += rs.getDouble("odplatnosc");
                    } else if ("c".equals(dodajOdplatnosc)) {
                        sumaSwiadczen += rs.getDouble("odplatnosc");
                        sumaSwiadczenDotacja += rs.getDouble("odplatnosc");
                    }

                    // Row $2B_30 counts only the municipal fee, not the harmonogram amounts.
                    if ("$2B_30".equals(wiersz)) {
                        sumaSwiadczen += rs.getDouble("odplatnoscGminy");
                        sumaSwiadczenWlasne += rs.getDouble("odplatnoscGminy");
                    } else {
                        sumaSwiadczen = sumaSwiadczen + _kwotaWlasne + _kwotaCentralne;
                        sumaSwiadczenWlasne += _kwotaWlasne;
                        sumaSwiadczenDotacja += _kwotaCentralne;
                    }


                    // 1 adds the list-position corrections, -1 subtracts them; any other value
                    // ignores them.
                    if (liczKorekty == 1) {
                        sumaSwiadczen = sumaSwiadczen + rs.getDouble("korektaKwotaWlasna") + rs.getDouble("korektaKwotaCentralna");


                        sumaSwiadczenWlasne += rs.getDouble("korektaKwotaWlasna");
                        sumaSwiadczenDotacja += rs.getDouble("korektaKwotaCentralna");
                    } else if (liczKorekty == -1) {
                        sumaSwiadczen = sumaSwiadczen - rs.getDouble("korektaKwotaWlasna") - rs.getDouble("korektaKwotaCentralna");

                        sumaSwiadczenWlasne -= rs.getDouble("korektaKwotaWlasna");
                        sumaSwiadczenDotacja -= rs.getDouble("korektaKwotaCentralna");
                    }

                    //OBLICZANIE ILOŚCI ŚWIADCZEŃ
                    if (policzonoSwiadczenieZaRokMiesiac(rs)) continue;
                    // wasNull refers to the last column read, so nothing may be read between the
                    // getInt and this check. A SQL NULL reads as 0 and passes the first test, but
                    // then falls to the "+1" branch below. Example: counts 3 and 2 add 5; a NULL
                    // or negative count adds 1. Corrections to the count apply only in this
                    // branch.
                    if (rs.getInt("ilosc_swiadczen") >= 0 && !rs.wasNull()) {
                        liczbaSwiadczen += rs.getInt("ilosc_swiadczen");
                        liczbaSwiadczen += rs.getInt("ilosc_swiadczen2");

                        if (liczKorekty == 1) {
                            liczbaSwiadczen = liczbaSwiadczen + rs.getInt("korektaIloscSwiadczen1") + rs.getInt("korektaIloscSwiadczen2");
                        } else if (liczKorekty == -1) {
                            liczbaSwiadczen = liczbaSwiadczen - rs.getInt("korektaIloscSwiadczen1") - rs.getInt("korektaIloscSwiadczen2");
                        }
                        continue;
                    }
                    liczbaSwiadczen++;
                }
                log.debug("    " + wiersz + " _harm: " + ImmutableSortedSet.copyOf(_harmonogramy));
                mapa.put(wiersz + "_1", osoby.size());
                mapa.put(wiersz + "_2", liczbaSwiadczen);
                mapa.put(wiersz + "_3", NumberUtils.roundSpr(sumaSwiadczen));
                mapa.put(wiersz + "_4", rodziny.size());
                mapa.put(wiersz + "_5", liczbaOsob);
                mapa.put(wiersz + "_6", rodzinyWies.size());

                log.debug("    " + wiersz + "_1: " + ImmutableSortedSet.copyOf(osoby));
                log.debug("    " + wiersz + "_4: " + ImmutableSortedSet.copyOf(rodziny));
                log.debug("    " + wiersz + "_6: " + ImmutableSortedSet.copyOf(rodzinyWies));

                // Rows $2B_2 and $2A_2 also write the own and central parts to other cells. Rows 3
                // and 4 of section 2 rely on this.
                if (wiersz.equals("$2B_2")) {
                    mapa.put("$2B_3_3", NumberUtils.roundSpr(sumaSwiadczenWlasne));
                    mapa.put("$2B_4_3", NumberUtils.roundSpr(sumaSwiadczenDotacja));
                } else if (wiersz.equals("$2A_2")) {
                    mapa.put("$2B_34_3", NumberUtils.roundSpr(sumaSwiadczenWlasne));
                    mapa.put("$2B_35_3", NumberUtils.roundSpr(sumaSwiadczenDotacja));
                }

                try {
                    // For a wiersz starting with "$E5" the family counts are also written under
                    // the section 5 key names.
                    if (wiersz.substring(0, 3).equals("$E5")) {
                        mapa.put(wiersz + "rodzin", rodziny.size());
                        mapa.put(wiersz + "wsi", rodzinyWies.size());
                        mapa.put(wiersz + "osob", liczbaOsob);

                        log.debug("    " + wiersz + "rodzin: " + ImmutableSortedSet.copyOf(rodziny));
                        log.debug("    " + wiersz + "wsi: " + ImmutableSortedSet.copyOf(rodzinyWies));
                    }
                } catch (Exception e) {
                }
                con.commit();

            } catch (Exception e) {
                log.error("{}", e);
                con.rollback();

            }

        } catch (Exception e) {
            log.error("{}", e);
        }

        // The local set is stored, not copied. Since rodziny is created fresh in each call, later
        // calls do not change it. It is stored even when the query failed, and then it holds only
        // what was collected before the failure.
        if (wiersz.equals("$3A_1")) {
            setWszRodzZeSwDzial3 = rodziny;//do porownan z dzialem 5
            log.debug("    rodziny ze świadczeniami 3: " + ImmutableSortedSet.copyOf(setWszRodzZeSwDzial3));
        }
    }

    /**
     * Builds the three-branch query for section 4. The branches are benefits through the decision
     * interview, benefits through family interviews, and social work. The recursive part maps each
     * interview to the first one in its update chain, so problems are read from that first
     * interview. Example: interview 3 updates 2, which updates 1, giving the pairs (3,1), (2,1)
     * and (1,1). UNION removes duplicate rows.
     */
    private String rodzinyWywiadOsobyByProblem(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String warunki, String badanaData, String filia) {

        boolean zRealizacji = (" lista.data ".equals(badanaData));
        List<String> _warunki = Splitter.on(";").splitToList(warunki);

        return " WITH RECURSIVE WYWIAD_PIERWOTNY_ (ID_WYWIADU, ID_WYWIADU_PIERWOTNEGO) " +
                "    AS ( " +
                "\t\tSELECT " +
                "\t\t\tp.ID_WYWIADU, p.ID_WYWIADU " +
                "\t\tFROM WYWIAD p " +
                "\t\tWHERE " +
                "\t\t\tp.ID_AKTUALIZOWANEGO IS NULL " +
                "\t\tUNION ALL " +
                "\t\tSELECT " +
                "\t\t\ta.ID_WYWIADU, p.ID_WYWIADU_PIERWOTNEGO " +
                "\t\tFROM WYWIAD a " +
                "\t\t\tJOIN WYWIAD_PIERWOTNY_ p ON a.ID_AKTUALIZOWANEGO = p.ID_WYWIADU " +
                "\t) " +
                "SELECT " +
                "    UPPER(wp.KOD_RODZAJU_PROBLEMU) AS KOD_PROBLEMU, " +
                "    r.NAZWA_RODZINY, r.ID_RODZINY, " +
                "    CASE WHEN r.typ_miejscowosci = '1' THEN r.ID_RODZINY ELSE NULL END AS ID_RODZINY_WIES, " +
                "    wos.ID_OSOBY AS ID_OSOBY" +
                " FROM SWIADCZENIE sw" +
                ((filia != null) ? " JOIN OSOBA os ON os.ID_OSOBY = sw.ID_NA_KOGO" : "") +
                ((filia != null) ? " \tAND os.FILIA = " + filia : "") +
                " \tJOIN HARMONOGRAM h ON sw.ID_SWIADCZENIA = h.ID_SWIADCZENIA " +
                "\t\tAND (" + _warunki.get(0) + ")" +
                ((!zRealizacji) ? (" AND h.DATA_REALIZACJI BETWEEN '" + dataPocz + "' AND '" + dataKonc + "'") : "") +
                ((zRealizacji) ? ("    JOIN POZYCJA_LISTY pl ON pl.ID_HARMONOGRAMU = h.ID_HARMONOGRAMU") : "") +
                ((zRealizacji) ? ("        AND pl.STATUS = '2'") : "") +
                ((zRealizacji) ? ("    JOIN LISTA l ON l.ID_LISTY = pl.ID_LISTY") : "") +
                ((zRealizacji) ? ("        AND l.DATA BETWEEN '" + dataPocz + "' AND '" + dataKonc + "'") : "") +
                "     JOIN DECYZJA d ON sw.ID_DECYZJI = d.ID_DECYZJI " +
                "\tJOIN WYWIAD w ON d.ID_WYWIADU = w.ID_WYWIADU" +
                "     JOIN RODZINA r ON w.ID_RODZINY = r.ID_RODZINY" +
                "     JOIN WYWIAD_OSOBA wos ON wos.ID_WYWIADU = w.ID_WYWIADU" +
                "         AND wos.KOD_ROLI_W_RODZINIE != '9'" +
                "     JOIN WYWIAD_PIERWOTNY_ wp_ ON w.ID_WYWIADU = wp_.ID_WYWIADU" +
                "     JOIN WYWIAD_PROBLEMY wp ON wp_.ID_WYWIADU_PIERWOTNEGO = wp.ID_WYWIADU " +
                "UNION " +

                "SELECT " +
                "\tUPPER(wp.KOD_RODZAJU_PROBLEMU) AS KOD_PROBLEMU, " +
                "\tr.NAZWA_RODZINY, r.ID_RODZINY, CASE WHEN r.typ_miejscowosci = '1' THEN r.ID_RODZINY ELSE NULL END AS ID_RODZINY_WIES, " +
                "\twos.ID_OSOBY AS ID_OSOBY " +
                "FROM SWIADCZENIE sw " +
                "\tJOIN HARMONOGRAM h ON sw.ID_SWIADCZENIA = h.ID_SWIADCZENIA " +
                "\t\tAND (" + _warunki.get(1) + ")" +
                ((!zRealizacji) ? (" AND h.DATA_REALIZACJI BETWEEN '" + dataPocz + "' AND '" + dataKonc + "'") : "") +
                " JOIN DECYZJA d ON sw.ID_DECYZJI = d.ID_DECYZJI" +
                ((zRealizacji) ? ("    JOIN POZYCJA_LISTY pl ON pl.ID_HARMONOGRAMU = h.ID_HARMONOGRAMU") : "") +
                ((zRealizacji) ? ("        AND pl.STATUS = '2'") : "") +
                ((zRealizacji) ? ("    JOIN LISTA l ON l.ID_LISTY = pl.ID_LISTY") : "") +
                ((zRealizacji) ? ("        AND l.DATA BETWEEN '" + dataPocz + "' AND '" + dataKonc + "'") : "") +
                " JOIN OSOBA os ON d.ID_OSOBY = os.ID_OSOBY" +
                " JOIN OSOBA_RODZINA osr on osr.ID_OSOBY = os.ID_OSOBY " +
                "\tAND osr.TYP in (0, 1) " +
                "\tAND osr.KOD_ROLI_W_RODZINIE != '9' " +
                "\tAND (osr.PRZYNALEZNOSC_OD IS NULL OR osr.PRZYNALEZNOSC_OD <= d.DATA_PODJECIA) " +
                "\tAND (osr.PRZYNALEZNOSC_DO IS NULL OR osr.PRZYNALEZNOSC_DO >= d.DATA_PODJECIA)" +
                " JOIN RODZINA r ON osr.ID_RODZINY = r.ID_RODZINY" +
                " JOIN SPRAWOZDANIE_WYWIADY swyw ON swyw.RODZINA = r.ID_RODZINY " +
                "\tAND swyw.DATA_WYWIADU >= DATEADD (MONTH, -6, d.DATA_PODJECIA)" +
                " JOIN WYWIAD_OSOBA wos ON wos.ID_WYWIADU = swyw.WYWIAD " +
                "\tAND wos.KOD_ROLI_W_RODZINIE != '9'" +
                " JOIN WYWIAD_PIERWOTNY_ wp_ ON swyw.WYWIAD = wp_.ID_WYWIADU" +
                " JOIN WYWIAD_PROBLEMY wp ON wp.id_wywiadu = wp_.ID_WYWIADU_PIERWOTNEGO" +
                " UNION " +

                "SELECT " +
                "\tUPPER(wp.KOD_RODZAJU_PROBLEMU), " +
                "    r.NAZWA_RODZINY, r.ID_RODZINY, " +
                "    CASE WHEN r.TYP_MIEJSCOWOSCI = '1' THEN r.ID_RODZINY ELSE NULL END, " +
                "    wos.ID_OSOBY " +
                "FROM PRACA_SOCJALNA ps " +
                "\tJOIN OSOBA_RODZINA osr on osr.ID_OSOBY = ps.ID_OSOBY " +
                "\t\tAND ps.DATA_PRACY_SOCJALNEJ BETWEEN '" + dataPocz + "' AND '" + dataKonc + "' " +
                "\t\tAND (" + _warunki.get(2) + ") " +
                "\t\tAND osr.TYP in (0, 1) " +
                "\t\tAND osr.KOD_ROLI_W_RODZINIE != '9' " +
                "\t\tAND (osr.PRZYNALEZNOSC_OD IS NULL OR osr.PRZYNALEZNOSC_OD <= ps.DATA_PRACY_SOCJALNEJ) " +
                "\t\tAND (osr.PRZYNALEZNOSC_DO IS NULL OR osr.PRZYNALEZNOSC_DO >= ps.DATA_PRACY_SOCJALNEJ) " +
                "\tJOIN RODZINA r ON osr.ID_RODZINY = r.ID_RODZINY " +
                "\tJOIN SPRAWOZDANIE_WYWIADY sw ON sw.RODZINA = r.ID_RODZINY " +
                "\t\tAND sw.DATA_WYWIADU >= DATEADD (MONTH, -6, ps.DATA_PRACY_SOCJALNEJ) " +
                "\tJOIN WYWIAD_OSOBA wos ON wos.ID_WYWIADU = sw.WYWIAD " +
                "\t\tAND wos.KOD_ROLI_W_RODZINIE != '9' " +
                "\tJOIN WYWIAD_PIERWOTNY_ wp_ ON sw.WYWIAD = wp_.ID_WYWIADU " +
                "\tJOIN WYWIAD_PROBLEMY wp ON wp.id_wywiadu = wp_.ID_WYWIADU_PIERWOTNEGO";

    }

    /******* Zarówno do posilkow jak i dozywiania**************************/
    private void dozywianie(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu,
                            String kodSwiadczenia, String wiersz, String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia,
                            String zliczanieOsob) {

        String zwrotyNaleznosci = "";

        if (liczZwroty) {
            zwrotyNaleznosci = ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData, pozycja_naleznosci.id as pozNaleznoscId, pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue, " +
                    "pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue, pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki, " +
                    " zwrot.data as zwrotData, zwrot.kwota as zwrotValue, zwrot.kwota_wlasna as zwrotWlasnaValue, zwrot.odsetki as zwrotOdsetki, zwrot.id as zwrotId ";
        }

        String query = "select decyzja.id_osoby as osDec, osoba_rodzina.przynaleznosc_do as przynaleznoscDo, " +
                "\tadresat_posilku.id_osoby as adresat_id," +
                " \tdecyzja.id_osoby as osDec," +
                " \tharmonogram.id_swiadczenia, harmonogram.data_realizacji as harData, lista.data as lisData, harmonogram.id_harmonogramu as harmonium, " +
                "\tharmonogram.kwota as kwota,harmonogram.kwota_centralna as kwota_centralna, " +
                "\tharmonogram.odplatnosc as odplatnosc, harmonogram.ilosc_swiadczen as ilosc_swiadczen, " +
                "\tharmonogram.ilosc_swiadczen2 as ilosc_swiadczen2, " +
                "\tswiadczenie.id_na_kogo as osobaId, osoba_rodzina.id_rodziny, " +
                "\tosoba_rodzina.przynaleznosc_do as przynaleznoscDo, osoba_rodzina.przynaleznosc_od as przynaleznoscOd, " +
                "\tsprawozdanie_wywiady.iloscosob as kmviewosoby, sprawozdanie_wywiady.iloscOsobWywiad as WywiadOsobRodz, " +
                "\tswiadczenie.id_swiadczenia as idSwiadczenia, swiadczenie.kod_swiadczenia as kodSwiadczenia, swiadczenie.czy_Refundowane as czyRefundowane, " +
                "\twywiadDecyzja.liczba_osob as wywiadOsobDec, " +
                "\tEXTRACT(YEAR FROM harmonogram.data_za) as ROK, EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, " +
                "\tpozycja_listy.korekta_kwota_wlasna as korektaKwotaWlasna, " +
                "\tpozycja_listy.korekta_kwota_centralna as korektaKwotaCentralna, " +
                "\tpozycja_listy.korekta_ilosc_swiadczen1 as korektaIloscSwiadczen1, " +
                "\tpozycja_listy.korekta_ilosc_swiadczen2 as korektaIloscSwiadczen2" + zwrotyNaleznosci +

                " from swiadczenie " +
                "\tjoin harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia " +
                "\tjoin osoba_rodzina on osoba_rodzina.id_osoby = swiadczenie.id_na_kogo " +
                "\t\tand osoba_rodzina.typ in (0, 1, 2) " +
                "\tjoin rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny " +
                "\tjoin decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji " +
                "\t\tAND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= decyzja.DATA_PODJECIA)" +
                "\t\t\tAND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do >= decyzja.DATA_PODJECIA)";

        // These are inner joins, so benefits without a matching addressee attachment are left out
        // of these rows.
        if (wiersz.indexOf("TELBELIA$2B_1") == 0) {
            query += " join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = swiadczenie.id_swiadczenia " +
                    "\tand (swiadczenie.kod_swiadczenia in ('POSILEK_04', 'POSILEK_07') or adresat_posilku.id_osoby = swiadczenie.id_na_kogo) " +
                    "\tand ( " +
                    "\t\tadresat_posilku.klucz is null " +
                    "\t\tor adresat_posilku.klucz = 'ADRESAT_POSILKU'\t " +
                    "\t\tor adresat_posilku.klucz = 'ADRESAT_POSILKU_CELOWKA' " +
                    "\t)";
        } else if (wiersz.indexOf("TELBELIA$2B_2") == 0) {
            query += " join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = swiadczenie.id_swiadczenia " +
                    "\tand ( " +
                    "\t\tadresat_posilku.klucz is null " +
                    "\t\tor adresat_posilku.klucz = 'ADRESAT_POSILKU' " +
                    "\t\tor adresat_posilku.klucz = 'ADRESAT_POSILKU_CELOWKA' " +
                    "\t) " +
                    "\tand adresat_posilku.wartosc_varchar in ('" + Swiadczenie.Posilek.Adresat.DZIECI_0_7.getKod() + "', '"
                    + Swiadczenie.Posilek.Adresat.UCZEN_PONAD_GIMNAZJUM.getKod() + "', '"
                    + Swiadczenie.Posilek.Adresat.UCZEN_PONADPOSTAWOWA_LUB_GIMNAZJUM.getKod() + "', '"
                    + Swiadczenie.Posilek.Adresat.POZOSTALA.getKod() + "') ";
        }

        query += " \t\tleft outer join wywiad wywiadDecyzja on wywiadDecyzja.id_wywiadu = decyzja.id_wywiadu " +
                "\tleft outer join sprawozdanie_wywiady on sprawozdanie_wywiady.rodzina = osoba_rodzina.id_rodziny " +
                "\tleft outer join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu " +
                "\tleft outer join lista on lista.id_listy = pozycja_listy.id_listy " +
                "\tleft outer join zalacznik_do_swiadczenia typ_posilku on typ_posilku.id_swiadczenia = swiadczenie.id_swiadczenia " +
                "\t\tand (typ_posilku.klucz is null or typ_posilku.klucz = 'TYP_POSILKU')";

        if (liczZwroty) {
            query += " left outer join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia" +
                    " left outer join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia" +
                    " left outer join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";
        }

        query += " where " + badanaData + " between '" + dataPocz + "' and '" + dataKonc + "'" +
                " and  ( " + harStatusPozycjiLubHarmonogramu + " ) and " + kodSwiadczenia;

        if (filia != null) {
            query += " and exists (select 1 from osoba where osoba.id_osoby = swiadczenie.id_na_kogo and osoba.filia = " + filia + ") ";
        }

        query += " order by harmonogram.ilosc_swiadczen desc, harmonogram.id_harmonogramu";

        int iloscOsob = 0;
        int iloscSwiadczenHarm = 0;
        double sumaSwiadczenWlasne = 0;
        double sumaSwiadczenDotacja = 0;
        int iloscCzlonkow = 0;
        Set<Integer> osoby = Sets.newHashSet();
        Set<Integer> osobyDec = Sets.newHashSet();
        Set<Integer> pozNaleznosci = Sets.newHashSet();
        Set<Integer> zwroty = Sets.newHashSet();
        Map<Integer, Integer> rodziny = Maps.newHashMap();

        // The raw wiersz key is set to 0 up front and again on failure.
        mapa.put(wiersz, 0);

        try (Connection con = dataSource.getConnection()) {

            long _t1 = System.currentTimeMillis();
            log.debug("wiersz: " + wiersz + ", " + query);

            try (Statement st = con.createStatement();
                 ResultSet rs = st.executeQuery(query)) {

                long _t2 = System.currentTimeMillis();
                log.debug("    czas: " + (_t2 - _t1) + "ms");

                int harmonium = 0;
                swiadRokMies = Sets.newHashSet();
                Set<Integer> _harmonogramy = Sets.newHashSet();

                while (rs.next()) {

                    if (rs.getInt("adresat_id") != 0 && rs.getString("kodSwiadczenia") != null
                            && !rs.getString("kodSwiadczenia").trim().equals("POSILEK_04") && !rs.getString("kodSwiadczenia").trim().equals("POSILEK_07")) {
                        osoby.add(rs.getInt("adresat_id"));
                    } else {
                        osoby.add(rs.getInt("osobaid"));
                    }

                    switch (zliczanieOsob) {
                        case "decyzja": //defaultowo
                        default:
                            osobyDec.add(rs.getInt("osDec"));
                            break;
                        case "swiadczenie":
                            osobyDec.add(rs.getInt("osobaid"));
                            break;
                    }

                    //ZWROTY - NALEZNOSCI
                    try {
                        if (liczZwroty
                                && rs.getString("pozNaleznoscData") != null
                                && (rs.getDouble("pozNaleznoscValue") > 0 || rs.getDouble("pozNaleznoscWlasnaValue") > 0)
                                && !pozNaleznosci.contains(rs.getInt("pozNaleznoscId"))
                                && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))) {

                            sumaSwiadczenWlasne -= rs.getDouble("pozNaleznoscWlasnaValue");
                            sumaSwiadczenDotacja -= rs.getDouble("pozNaleznoscValue");

                            pozNaleznosci.add(rs.getInt("pozNaleznoscId"));
                        }

                        //ZWROTY
                        if (liczZwroty
                                && rs.getString("zwrotData") != null
                                && (rs.getDouble("zwrotValue") > 0 || rs.getDouble("zwrotWlasnaValue") > 0)
                                && !zwroty.contains(rs.getInt("zwrotId"))
                                && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("zwrotData"))) {

                            sumaSwiadczenWlasne -= rs.getDouble("zwrotWlasnaValue");
                            sumaSwiadczenDotacja -= rs.getDouble("zwrotValue");

                            zwroty.add(rs.getInt("zwrotId"));
                        }
                    } catch (Exception e) {
                        log.error("{}", e);
                    }

                    Date przynaleznoscOd = MoreObjects.firstNonNull(rs.getDate("przynaleznoscOd"), DateUtils.getData(dataPocz));
                    Date przynaleznoscDo = MoreObjects.firstNonNull(rs.getDate("przynaleznoscDo"), DateUtils.getData(dataKonc));
                    Date harData = rs.getDate((" lista.data ".equals(badanaData)) ? "lisData" : "harData");

                    // Families are counted once per query, with the same size fallback as in
                    // telbelia. Unlike telbelia, family counting here happens before the
                    // harmonogram skip and does not exclude CELOWY_16.
                    if (!rodziny.containsKey(rs.getInt("id_rodziny")) && (!przynaleznoscOd.after(harData) && !przynaleznoscDo.before(harData))) {

                        if (rs.getInt("WYWIADOSOBDEC") != 0) iloscCzlonkow = rs.getInt("WYWIADOSOBDEC");
                        else if (rs.getInt("WYWIADOSOBRODZ") != 0) iloscCzlonkow = rs.getInt("WYWIADOSOBRODZ");
                        else if (rs.getInt("KMVIEWOSOBY") != 0) iloscCzlonkow = rs.getInt("KMVIEWOSOBY");
                        else {
                            iloscCzlonkow = 1;
                            errors.add("Rodzina " + rs.getString("osobaId") + " nie ma przypisanej rodziny");
                        }

                        iloscOsob += iloscCzlonkow;
                        rodziny.put(rs.getInt("id_rodziny"), iloscCzlonkow);
                    }

                    if (harmonium == rs.getInt("harmonium")) continue; //tylko dla pojedynczego świadczenia z harmonogramu
                    harmonium = rs.getInt("harmonium");
                    _harmonogramy.add(harmonium);

                    //SUMA ŚWIADCZEŃ
                    if ("w".equals(dodajOdplatnosc)) {
                        sumaSwiadczenWlasne += rs.getDouble("odplatnosc");
                    } else if ("c".equals(dodajOdplatnosc)) {
                        sumaSwiadczenDotacja += rs.getDouble("odplatnosc");
                    }

                    sumaSwiadczenWlasne += rs.getDouble("kwota");
                    sumaSwiadczenDotacja += rs.getDouble("kwota_centralna");

                    if (liczKorekty == 1) {
                        sumaSwiadczenWlasne += rs.getDouble("korektaKwotaWlasna");
                        sumaSwiadczenDotacja += rs.getDouble("korektaKwotaCentralna");
                    } else if (liczKorekty == -1) {
                        sumaSwiadczenWlasne -= rs.getDouble("korektaKwotaWlasna");
                        sumaSwiadczenDotacja -= rs.getDouble("korektaKwotaCentralna");
                    }

                    // POSILEK_05 and POSILEK_08 count one per family per year and month, whatever
                    // the harmonogram count.
                    switch (rs.getString("kod_swiadczenia")) {
                        case "POSILEK_05":
                        case "POSILEK_08":
                            if (!policzonoWRodzinieZaRokMiesiac(rs)) {
                                iloscSwiadczenHarm++;
                            }
                            break;
                        default:
                            //ILOŚĆ ŚWIADCZEŃ
                            if (!policzonoSwiadczenieZaRokMiesiac(rs)) {
                                // The break leaves the switch after adding the counts, so the "+1"
                                // below applies only to a NULL or negative count.
                                if (rs.getInt("ilosc_swiadczen") >= 0 && !rs.wasNull()) {
                                    iloscSwiadczenHarm += rs.getInt("ilosc_swiadczen");
                                    iloscSwiadczenHarm += rs.getInt("ilosc_swiadczen2");

                                    if (liczKorekty == 1) {
                                        iloscSwiadczenHarm = iloscSwiadczenHarm + rs.getInt("korektaIloscSwiadczen1") + rs.getInt("korektaIloscSwiadczen2");
                                    } else if (liczKorekty == -1) {
                                        iloscSwiadczenHarm = iloscSwiadczenHarm - rs.getInt("korektaIloscSwiadczen1") - rs.getInt("korektaIloscSwiadczen2");
                                    }
                                    break;
                                }
                                iloscSwiadczenHarm++;
                            }
                            break;
                    }
                }
                log.debug("    " + wiersz + " _harm: " + ImmutableSortedSet.copyOf(_harmonogramy));

                switch (wiersz) {
                    case "TELBELIA$2B_10":
                        mapa.put("$2B_10_1", osoby.size());
                        mapa.put("$2B_10_2", iloscSwiadczenHarm);
                        // The own and central parts are rounded separately and then added.
                        mapa.put("$2B_10_3", NumberUtils.roundSpr(sumaSwiadczenWlasne) + NumberUtils.roundSpr(sumaSwiadczenDotacja));
                        mapa.put("$2B_10_4", rodziny.size());
                        mapa.put("$2B_10_5", iloscOsob);

                        log.debug("    $2B_10_1: " + ImmutableSortedSet.copyOf(osoby));
                        log.debug("    $2B_10_4: " + ImmutableSortedMap.copyOf(rodziny));
                        break;
                    case "TELBELIA$2B_11":
                        mapa.put("$2B_11_1", osoby.size());
                        mapa.put("$2B_11_2", iloscSwiadczenHarm);
                        mapa.put("$2B_11_3", NumberUtils.roundSpr(sumaSwiadczenWlasne) + NumberUtils.roundSpr(sumaSwiadczenDotacja));
                        mapa.put("$2B_11_4", rodziny.size());
                        mapa.put("$2B_11_5", iloscOsob);

                        log.debug("    $2B_11_1: " + ImmutableSortedSet.copyOf(osoby));
                        log.debug("    $2B_11_4: " + ImmutableSortedMap.copyOf(rodziny));
                        break;
                    case "TELBELIA$2B_21":
                        mapa.put("$2B_21_1", osobyDec.size());
                        mapa.put("$2B_21_3", NumberUtils.roundSpr(sumaSwiadczenWlasne) + NumberUtils.roundSpr(sumaSwiadczenDotacja));
                        mapa.put("$2B_21_4", rodziny.size());
                        mapa.put("$2B_21_5", iloscOsob);

                        log.debug("    $2B_21_1: " + ImmutableSortedSet.copyOf(osobyDec));
                        log.debug("    $2B_21_4: " + ImmutableSortedMap.copyOf(rodziny));
                        break;
                    case "TELBELIA$2B_22":
                        mapa.put("$2B_22_1", osobyDec.size());
                        mapa.put("$2B_22_2", iloscSwiadczenHarm);
                        mapa.put("$2B_22_3", NumberUtils.roundSpr(sumaSwiadczenWlasne) + NumberUtils.roundSpr(sumaSwiadczenDotacja));
                        mapa.put("$2B_22_4", rodziny.size());
                        mapa.put("$2B_22_5", iloscOsob);

                        log.debug("    $2B_22_1: " + ImmutableSortedSet.copyOf(osobyDec));
                        log.debug("    $2B_22_4: " + ImmutableSortedMap.copyOf(rodziny));
                        break;
                    default:
                        break;
                }
                con.commit();
            } catch (Exception e1) {
                mapa.put(wiersz, 0);
                log.error("{}", e1);
                con.rollback();
            }
        } catch (Exception e) {
            mapa.put(wiersz, 0);
            log.error("{}", e);
        }
    }

    /******* PROCEDURY 2 - OBLICZANIE POGRZEBY BEZOSOBOWE I 3A_1 ****************************************/
    private void pogrzebyBezosobowe(String dataPocz, String dataKonc, String badanaData, String harStatusPozycjiLubHarmonogramu) {
        String query = pogrzebyBezosoboweQuery(dataPocz, dataKonc, badanaData, harStatusPozycjiLubHarmonogramu);

        try (Connection con = dataSource.getConnection();
             Statement st = con.createStatement()) {

            long _t1 = System.currentTimeMillis();
            try (ResultSet rs = st.executeQuery(query)) {
                long _t2 = System.currentTimeMillis();
                log.debug("    czas: " + (_t2 - _t1) + "ms");

                int osoby = 0;
                int osobyB = 0;
                int liczbaSwiadczen = 0;
                int liczbaSwiadczenB = 0;

                double sumaSwiadczen = 0;
                double sumaSwiadczenB = 0;

                int harmonium = 0;
                swiadRokMies = Sets.newHashSet();
                Set<Integer> _harmonogramy = Sets.newHashSet();

                while (rs.next()) {

                    String _kodSwiadczenia = StringUtils.trimToEmpty(rs.getString("kodSwiadczenia"));
                    // The query already limits the codes. This repeats the check on the trimmed
                    // code.
                    switch (_kodSwiadczenia) {
                        case "POGRZEB":
                        case "POGRZEB_B":
                            break;
                        default:
                            continue;
                    }

                    if (harmonium == rs.getInt("harmonium")) continue; //tylko dla pojedynczego świadczenia z harmonogramu
                    harmonium = rs.getInt("harmonium");
                    _harmonogramy.add(harmonium);

                    sumaSwiadczen = sumaSwiadczen + rs.getDouble("kwota") + rs.getDouble("kwota_centralna");

                    // Funerals without a recipient have no person or family, so each harmonogram
                    // counts as one person and one one-member family. The same number goes to
                    // columns 4 and 5 and to columns 1, 4 and 5 of $3A_1 and $3A_6. Example: three
                    // harmonograms, one of them POGRZEB_B for 2000, add 3 persons to rows 1 and 19
                    // and add 1 person and 2000 to row 20.
                    osoby++;
                    if ("POGRZEB_B".equals(_kodSwiadczenia)) {
                        osobyB++;
                        sumaSwiadczenB = sumaSwiadczenB + rs.getDouble("kwota") + rs.getDouble("kwota_centralna");
                    }

                    if (!policzonoSwiadczenieZaRokMiesiac(rs)) {
                        if (rs.getInt("ilosc_swiadczen") >= 0 && !rs.wasNull()) {
                            liczbaSwiadczen += rs.getInt("ilosc_swiadczen");
                            liczbaSwiadczen += rs.getInt("ilosc_swiadczen2");

                            if ("POGRZEB_B".equals(_kodSwiadczenia)) {
                                liczbaSwiadczenB += rs.getInt("ilosc_swiadczen");
                                liczbaSwiadczenB += rs.getInt("ilosc_swiadczen2");
                            }
                        } else {
                            liczbaSwiadczen++;

                            if ("POGRZEB_B".equals(_kodSwiadczenia)) {
                                liczbaSwiadczenB++;
                            }
                        }
                    }
                }

                // merge adds onto the value section 2 or section 3 already put there, or puts the
                // value alone if the cell is absent. Values go through toString and are parsed
                // again, so a stored Integer and a new Double still combine. Amount cells are
                // rounded again after adding. Example: $2B_1_3 = 500 plus funerals 1200 gives
                // 1700.
                mapa.merge("$2B_1_3", sumaSwiadczen, (s1, s2) -> NumberUtils.roundSpr(Double.valueOf(s1.toString()) + Double.valueOf(s2.toString())));
                mapa.merge("$2B_1_4", osoby, (r1, r2) -> Integer.valueOf(r1.toString()) + Integer.valueOf(r2.toString()));
                mapa.merge("$2B_1_5", osoby, (o1, o2) -> Integer.valueOf(o1.toString()) + Integer.valueOf(o2.toString()));

                mapa.merge("$2B_19_2", liczbaSwiadczen, (l1, l2) -> Integer.valueOf(l1.toString()) + Integer.valueOf(l2.toString()));
                mapa.merge("$2B_19_3", sumaSwiadczen, (s1, s2) -> NumberUtils.roundSpr(Double.valueOf(s1.toString()) + Double.valueOf(s2.toString())));
                mapa.merge("$2B_19_4", osoby, (r1, r2) -> Integer.valueOf(r1.toString()) + Integer.valueOf(r2.toString()));
                mapa.merge("$2B_19_5", osoby, (o1, o2) -> Integer.valueOf(o1.toString()) + Integer.valueOf(o2.toString()));

                mapa.merge("$2B_20_2", liczbaSwiadczenB, (l1, l2) -> Integer.valueOf(l1.toString()) + Integer.valueOf(l2.toString()));
                mapa.merge("$2B_20_3", sumaSwiadczenB, (s1, s2) -> NumberUtils.roundSpr(Double.valueOf(s1.toString()) + Double.valueOf(s2.toString())));
                mapa.merge("$2B_20_4", osobyB, (r1, r2) -> Integer.valueOf(r1.toString()) + Integer.valueOf(r2.toString()));
                mapa.merge("$2B_20_5", osobyB, (o1, o2) -> Integer.valueOf(o1.toString()) + Integer.valueOf(o2.toString()));

                // KOL 1 - Równa polu 2B_1_4
                mapa.merge("$3A_1_1", osoby, (o1, o2) -> Integer.valueOf(o1.toString()) + Integer.valueOf(o2.toString()));
                // KOL 4 - Równa polu 2B_1_4
                mapa.merge("$3A_1_4", osoby, (r1, r2) -> Integer.valueOf(r1.toString()) + Integer.valueOf(r2.toString()));
                // KOL 5 - Równa polu 2B_1_5
                mapa.merge("$3A_1_5", osoby, (o1, o2) -> Integer.valueOf(o1.toString()) + Integer.valueOf(o2.toString()));

                //wiersz równa jak 3_1
                // KOL 1 - Równa polu 3A_1_1
                mapa.merge("$3A_6_1", osoby, (o1, o2) -> Integer.valueOf(o1.toString()) + Integer.valueOf(o2.toString()));
                // KOL 4 - Równa polu 3A_1_4
                mapa.merge("$3A_6_4", osoby, (r1, r2) -> Integer.valueOf(r1.toString()) + Integer.valueOf(r2.toString()));
                // KOL 5 - Równa polu 3A_1_5
                mapa.merge("$3A_6_5", osoby, (o1, o2) -> Integer.valueOf(o1.toString()) + Integer.valueOf(o2.toString()));

                log.debug("    $2B_1_pogrzeby_bezosobowe_harm: " + ImmutableSortedSet.copyOf(_harmonogramy));
                log.debug("    $2B_19_pogrzeby_bezosobowe_harm: " + ImmutableSortedSet.copyOf(_harmonogramy));
                log.debug("    $3A_1_pogrzeby_bezosobowe_harm: " + ImmutableSortedSet.copyOf(_harmonogramy));
                log.debug("    $3A_6_pogrzeby_bezosobowe_harm: " + ImmutableSortedSet.copyOf(_harmonogramy));

                con.commit();

            } catch (Exception e) {
                log.error("{}", e);
                con.rollback();
            }

        } catch (Exception e) {
            log.error("{}", e);
        }
    }

    /**
     * Counts families and members for social-work rows and writes only the rows named in wiersz.
     * Rows 27 to 29 of section 2 get columns 4 and 5. $3A_4 gets columns 4 to 6, and its TP part
     * fills $3A_5.
     */
    private void pracaSocjalna(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu,
                               String kodSwiadczenia, String wiersz, String badanaData, String filia) {

        int iloscOsob = 0;

        String query = pracaSocjalnaQuery(dataPocz, dataKonc, kodSwiadczenia, wiersz, iloscOsob, filia);

        log.debug("wiersz: " + wiersz + ", " + query);

        Set<Integer> rodziny = Sets.newHashSet();
        Set<Integer> rodzinyWies = Sets.newHashSet();
        //TP
        Set<Integer> rodzinySetTP = Sets.newHashSet();
        Set<Integer> rodzinyWiesSetTP = Sets.newHashSet();
        int iloscOsobTP = 0;

        try (Connection con = dataSource.getConnection();
             Statement st = con.createStatement()) {
            long _t1 = System.currentTimeMillis();
            try (ResultSet rs = st.executeQuery(query)) {
                long _t2 = System.currentTimeMillis();
                log.debug("    czas: " + (_t2 - _t1) + "ms");

                while (rs.next()) {

                    Integer idRodziny = rs.getInt("id_rodziny");
                    // Both columns hold the social-work date, so either choice gives the same
                    // date.
                    Date harData = rs.getDate((" lista.data ".equals(badanaData)) ? "lisData" : "harData");
                    Date przynaleznoscOd = MoreObjects.firstNonNull(rs.getDate("przynaleznoscOd"), DateUtils.getData(dataPocz));
                    Date przynaleznoscDo = MoreObjects.firstNonNull(rs.getDate("przynaleznoscDo"), DateUtils.getData(dataKonc));

                    // A family counts once, and only on a date within its membership.
                    if (rodziny.contains(idRodziny) || przynaleznoscOd.after(harData) || przynaleznoscDo.before(harData)) continue;

                    int _zmianaStanuOsob = rs.getInt("WYWIADOSOBRODZ");

                    if (_zmianaStanuOsob == 0) {
                        _zmianaStanuOsob = rs.getInt("WYWIADOSOBRODZ");
                    }
                    if (_zmianaStanuOsob == 0) {
                        _zmianaStanuOsob = rs.getInt("KMVIEWOSOBY");
                    }
                    if (_zmianaStanuOsob == 0) {
                        _zmianaStanuOsob = 1;
                        errors.add("Osoba " + rs.getString("osobaId") + " nie ma przypisanej rodziny");
                    }

                    iloscOsob += _zmianaStanuOsob;

                    if ("1".equals(rs.getString("miejscowosc"))) {
                        rodzinyWies.add(idRodziny);
                    }
                    rodziny.add(idRodziny);

                    //TP
                    if (wiersz.equals("$3A_4") && !setWszRodzZeSwDzial3.contains(idRodziny)) {

                        iloscOsobTP += _zmianaStanuOsob;

                        if ("1".equals(rs.getString("miejscowosc"))) {
                            rodzinyWiesSetTP.add(idRodziny);
                        }
                        rodzinySetTP.add(idRodziny);
                    }


                }
                con.commit();

            } catch (Exception e) {
                log.error("{}", e);
                con.rollback();
            }

        } catch (Exception e) {
            log.error("{}", e);
        }

        if (wiersz.equals("$2B_27") || wiersz.equals("$2B_28") || wiersz.equals("$2B_29")) {
            mapa.put(wiersz + "_4", rodziny.size());
            mapa.put(wiersz + "_5", iloscOsob);

            log.debug("    " + wiersz + "_4: " + ImmutableSortedSet.copyOf(rodziny));
        }

        if (wiersz.equals("$3A_4")) {

            mapa.put("$3A_4_4", rodziny.size());
            mapa.put("$3A_4_6", rodzinyWies.size());
            mapa.put("$3A_4_5", iloscOsob);

            mapa.put("$3A_5_4", rodzinySetTP.size());
            mapa.put("$3A_5_6", rodzinyWiesSetTP.size());
            mapa.put("$3A_5_5", iloscOsobTP);

            log.debug("    $3A_4_4: " + ImmutableSortedSet.copyOf(rodziny));
            log.debug("    $3A_4_6: " + ImmutableSortedSet.copyOf(rodzinyWies));

            log.debug("    $3A_5_4: " + ImmutableSortedSet.copyOf(rodzinySetTP));
            log.debug("    $3A_5_6: " + ImmutableSortedSet.copyOf(rodzinyWiesSetTP));

            // Set after all cells are written. The section 5 logs compare it with their families.
            setWszRodzWylPrSoc3 = rodzinySetTP;//do porownan z dzialem 5
            log.debug("    rodziny z pracą socj. 3: " + ImmutableSortedSet.copyOf(setWszRodzWylPrSoc3));

        }
    }

    /**
     * Counts contracts and persons for rows 8 (part A or AB) and 9 (part B or AB) of section 3.
     * Row 10 is always 0.
     */
    private Map<String, Object> umowyKontrakty(String dataPocz, String dataKonc) {
        String query = " SELECT u.ID_UMOWY, u.ID_OSOBY, osr.ID_RODZINY, u.CZESCI_KONTRAKTU FROM UMOWA u " +
                "\tJOIN OSOBA_RODZINA osr ON u.ID_OSOBY = osr.ID_OSOBY " +
                "\t\tAND u.RODZAJ_UMOWY = '1' " +
                "\t\tAND (osr.PRZYNALEZNOSC_OD IS NULL or osr.PRZYNALEZNOSC_OD <= u.DATA_UMOWY)" +
                "\t\t\tAND (osr.PRZYNALEZNOSC_DO IS NULL or osr.PRZYNALEZNOSC_DO >= u.DATA_UMOWY)";

        // A bound that does not pass DateUtils.isDate is left out, which leaves that side of the
        // range open.
        if (DateUtils.isDate(dataPocz)) {
            query += " and u.DATA_UMOWY >= '" + dataPocz + "'";
        }

        if (DateUtils.isDate(dataKonc)) {
            query += " and u.DATA_UMOWY <= '" + dataKonc + "'";
        }

        query += " ORDER BY u.DATA_UMOWY, u.ID_UMOWY";


        log.debug("$3A_[8-9]: " + query);

        Set<Integer> kontraktyA = Sets.newHashSet();
        Set<Integer> osobyA = Sets.newHashSet();
        Set<Integer> kontraktyB = Sets.newHashSet();
        Set<Integer> osobyB = Sets.newHashSet();


        try (Connection con = dataSource.getConnection();
             Statement st = con.createStatement()) {

            long _t1 = System.currentTimeMillis();

            try (ResultSet rs = st.executeQuery(query)) {
                long _t2 = System.currentTimeMillis();
                log.debug("    czas: " + (_t2 - _t1) + "ms");

                while (rs.next()) {

                    boolean _a = ("A".equals(rs.getString("CZESCI_KONTRAKTU")));
                    boolean _b = ("B".equals(rs.getString("CZESCI_KONTRAKTU")));
                    boolean _ab = ("AB".equals(rs.getString("CZESCI_KONTRAKTU")));

                    // A contract is counted only when no earlier contract in its family had the
                    // same parts value. Example: two AB contracts in one family add one id to both
                    // sets. Persons are counted for every contract.
                    if (!policzonoKontraktWRodzinie(rs)) {
                        if (_a || _ab) {
                            kontraktyA.add(rs.getInt("id_umowy"));
                        }
                        if (_b || _ab) {
                            kontraktyB.add(rs.getInt("id_umowy"));
                        }
                    }

                    if (_a || _ab) {
                        osobyA.add(rs.getInt("id_osoby"));
                    }
                    if (_b || _ab) {
                        osobyB.add(rs.getInt("id_osoby"));
                    }
                }
                con.commit();

            } catch (Exception e) {
                log.error("{}", e);
                con.rollback();
            }

        } catch (Exception e) {
            log.error("{}", e);
        }

        log.debug("    kontrakty A lub AB: " + ImmutableSortedSet.copyOf(kontraktyA));
        log.debug("    osoby A lub AB: " + ImmutableSortedSet.copyOf(osobyA));
        log.debug("    kontrakty B lub AB: " + ImmutableSortedSet.copyOf(kontraktyB));
        log.debug("    osoby B lub AB: " + ImmutableSortedSet.copyOf(osobyB));

        Map<String, Object> m = Maps.newHashMap();

        // These cells are Strings, unlike the Integer cells written elsewhere.
        m.put("$3A_08_1", kontraktyA.size() + "");
        m.put("$3A_08_2", osobyA.size() + "");
        m.put("$3A_09_1", kontraktyB.size() + "");
        m.put("$3A_09_2", osobyB.size() + "");

        m.put("$3A_10_1", 0);
        m.put("$3A_10_2", 0);

        return m;
    }

    /*********** METODY - OBSLUGA PODMIOTÓW **************************************************************/
    private boolean policzonoSwiadczenieZaRokMiesiac(ResultSet rs) {
        // The key is benefit id, year and month. Returns true when the key was already added in
        // the current query. If a column read fails, the shorter key is still added.
        String a = "S";
        try {
            a += rs.getString("idSwiadczenia");
            a += rs.getInt("Rok");
            a += rs.getInt("Miesiac");
        } catch (Exception e) {
            log.error("{}", e);
        }
        return !swiadRokMies.add(a);
    }

    /**
     * Same dedupe as policzonoSwiadczenieZaRokMiesiac, but keyed on the family; used for meals 05
     * and 08.
     */
    private boolean policzonoWRodzinieZaRokMiesiac(ResultSet rs) {
        //posiłki 05 i 08 - liczone raz na rodzinę w danym miesiącu

        String a = "R";
        try {
            a += rs.getString("id_rodziny");
            a += rs.getInt("Rok");
            a += rs.getInt("Miesiac");
        } catch (Exception e) {
            log.error("{}", e);
        }
        return !swiadRokMies.add(a);
    }

    /**
     * Keyed on family and contract parts. The keys are not reset before umowyKontrakty, but the K
     * prefix keeps them apart from earlier keys.
     */
    private boolean policzonoKontraktWRodzinie(ResultSet rs) {
        //dla $3A_8
        String a = "K";
        try {
            a += rs.getString("id_rodziny");
            a += rs.getString("czesci_kontraktu");
        } catch (Exception e) {
            log.error("{}", e);
        }
        return !swiadRokMies.add(a);
    }

    /*********** METODY - SQL **************************************************************/

    private String telbeliaQuery(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu,
                              String kodSwiadczenia, String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia) {

        String zwrotyNaleznosci = "";

        if (liczZwroty) {
            zwrotyNaleznosci = ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData, pozycja_naleznosci.id as pozNaleznoscId, pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue, " +
                    "pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue, pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki, zwrot.data as zwrotData, " +
                    "zwrot.kwota as zwrotValue, zwrot.kwota_wlasna as zwrotWlasnaValue, zwrot.odsetki as zwrotOdsetki, zwrot.id as zwrotId";
        }

        // The addressee join matches only the benefit's own person with the listed addressee
        // codes, so adresat_id reads 0 for other rows.
        String query = "select decyzja.id_osoby as osDec, adresat_posilku.id_osoby as adresat_id, osoba_rodzina.przynaleznosc_do as przynaleznoscDo, osoba_rodzina.przynaleznosc_od as przynaleznoscOd, " +
                "\tharmonogram.data_realizacji as harData, lista.data as lisData, swiadczenie.id_swiadczenia as idSwiadczenia, swiadczenie.kod_swiadczenia as kodSwiadczenia, " +
                "\tharmonogram.id_harmonogramu as harmonium, wywiadDecyzja.kod_skladu_rodziny, " +
                "\tsprawozdanie_wywiady.KODSKLADURODZINYWYWIAD, wywiadDecyzja.emer_rent, sprawozdanie_wywiady.EMER_RENTWYWIAD," +
                "\t\tosoba.id_osoby as osobaId, harmonogram.id_swiadczenia, rodzina.id_rodziny, " +
                "\trodzina.typ_miejscowosci as miejscowosc, wywiadDecyzja.liczba_osob as wywiadOsobDec, " +
                "\twywiadDecyzja.liczba_dzieci as wywiadDzieciDec, sprawozdanie_wywiady.iloscOsobWywiad as wywiadOsobRodz, " +
                "\tsprawozdanie_wywiady.ILOSCDZIECIWYWIAD as wywiadDzieciRodz, " +
                "\tEXTRACT(YEAR FROM harmonogram.data_za) as ROK, EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, " +
                "\tharmonogram.kwota as kwota, harmonogram.kwota_centralna as kwota_centralna, " +
                "\tharmonogram.odplatnosc as odplatnosc, harmonogram.odplatnosc_gminy as odplatnoscGminy, harmonogram.ilosc_swiadczen as ilosc_swiadczen, " +
                "\tharmonogram.ilosc_swiadczen2 as ilosc_swiadczen2, sprawozdanie_wywiady.iloscosob as kmviewosoby, " +
                "\tswiadczenie.czy_Refundowane as czyRefundowane, pozycja_listy.korekta_kwota_wlasna as korektaKwotaWlasna, " +
                "\tpozycja_listy.korekta_kwota_centralna as korektaKwotaCentralna, pozycja_listy.korekta_ilosc_swiadczen1 as korektaIloscSwiadczen1, " +
                "\tpozycja_listy.korekta_ilosc_swiadczen2 as korektaIloscSwiadczen2" + zwrotyNaleznosci +

                " from swiadczenie " +
                "\tjoin harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia " +
                "\tjoin osoba on osoba.id_osoby = swiadczenie.id_na_kogo " +
                "\tjoin osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby " +
                "\t\tand osoba_rodzina.typ in (0, 1) " +
                "\tjoin rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny " +
                "\tjoin decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji " +
                "\t\tAND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= decyzja.DATA_PODJECIA)" +
                "\t\t\tAND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do >= decyzja.DATA_PODJECIA) " +

                "\tleft outer join sprawozdanie_wywiady on sprawozdanie_wywiady.rodzina = rodzina.id_rodziny " +
                "\tleft outer join wywiad wywiadDecyzja on wywiadDecyzja.id_wywiadu = decyzja.id_wywiadu " +
                "\tleft outer join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu " +
                "\tleft outer join lista on lista.id_listy = pozycja_listy.id_listy " +
                "\tleft outer join i_pr_usamodzielniania on swiadczenie.id_programu_usamodzielniania = i_pr_usamodzielniania.id_programu " +
                "\tleft outer join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = swiadczenie.id_swiadczenia " +
                "\t\tand adresat_posilku.id_osoby = swiadczenie.id_na_kogo " +
                "\t\tand ( " +
                "\t\t\tadresat_posilku.klucz is null " +
                "\t\t\tor adresat_posilku.klucz = 'ADRESAT_POSILKU' " +
                "\t\t\tor adresat_posilku.klucz = 'ADRESAT_POSILKU_CELOWKA' " +
                "\t\t) " +
                "\t\tand adresat_posilku.wartosc_varchar in ('" + Swiadczenie.Posilek.Adresat.DZIECI_0_7.getKod() + "', '"
                + Swiadczenie.Posilek.Adresat.UCZEN_PONAD_GIMNAZJUM.getKod() + "', '"
                + Swiadczenie.Posilek.Adresat.UCZEN_PONADPOSTAWOWA_LUB_GIMNAZJUM.getKod() + "', '"
                + Swiadczenie.Posilek.Adresat.POZOSTALA.getKod() + "')  " +
                "\tleft outer join PODMIOT_GOSP podmiot on decyzja.ID_PODMIOTU_DPS = podmiot.ID_PODMIOTU";

        if (liczZwroty) {
            query += " left outer join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia" +
                    " left outer join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia" +
                    " left outer join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";
        }

        // badanaData is a column expression, and the status and code arguments are conditions, all
        // inserted as written.
        query += " where " + badanaData + " between '" + dataPocz + "' and '" + dataKonc + "' and (" + harStatusPozycjiLubHarmonogramu + " ) and (" + kodSwiadczenia + ")";

        if (filia != null) {
            query += " and osoba.filia=" + filia + " ";
        }

        // Rows of one harmonogram stay together, and the larger count comes first for the
        // per-month dedupe.
        query += " order by harmonogram.ilosc_swiadczen desc, harmonogram.id_harmonogramu, wywiadDecyzja.liczba_osob, sprawozdanie_wywiady.iloscOsobWywiad desc";

        return query;
    }

    private String pogrzebyBezosoboweQuery(String dataPocz, String dataKonc, String badanaData, String harStatusPozycjiLubHarmonogramu) {
        String query = "select " +
                "\tswiadczenie.id_swiadczenia as idSwiadczenia, swiadczenie.KOD_SWIADCZENIA as kodSwiadczenia, " +
                "\tHARMONOGRAM.ID_HARMONOGRAMU as harmonium, HARMONOGRAM.ILOSC_SWIADCZEN, HARMONOGRAM.ILOSC_SWIADCZEN2, HARMONOGRAM.KWOTA, HARMONOGRAM.KWOTA_CENTRALNA, " +
                "\tEXTRACT(YEAR FROM harmonogram.data_za) as ROK, EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac from swiadczenie " +
                "\tjoin harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia " +
                "\t\tand swiadczenie.KOD_SWIADCZENIA IN ('" + Swiadczenie.Kod.POGRZEB.name() + "', '" + Swiadczenie.Kod.POGRZEB_B.name() + "') " +
                "\t\tand swiadczenie.id_na_kogo is null " +
                "\tleft outer join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu " +
                "\tleft outer join lista on lista.id_listy = pozycja_listy.id_listy where " +
                "\t" + badanaData + " between '" + dataPocz + "' and '" + dataKonc + "' " +
                "\tand (" + harStatusPozycjiLubHarmonogramu + " ) order by harmonogram.id_harmonogramu";

        return query;
    }

    /**
     * GROUP BY over all selected columns folds identical joined rows into one per person, date and
     * family.
     */
    private String pracaSocjalnaQuery(String dataPocz, String dataKonc, String kodSwiadczenia, String wiersz, int iloscOsob, String filia) {
        String query = " select praca_socjalna.data_pracy_socjalnej as harData, praca_socjalna.data_pracy_socjalnej as lisData, osoba_rodzina.przynaleznosc_do as przynaleznoscDo, " +
                "\tosoba_rodzina.przynaleznosc_od as przynaleznoscOd, rodzina.typ_miejscowosci as miejscowosc, " +
                "\tosoba_rodzina.id_osoby as osobaId, rodzina.id_rodziny, sprawozdanie_wywiady.iloscosobwywiad as wywiadOsobRodz, " +
                "\tsprawozdanie_wywiady.iloscosob as kmviewosoby from praca_socjalna " +
                "\tjoin osoba_rodzina on osoba_rodzina.id_osoby = praca_socjalna.id_osoby " +
                "\t\tand osoba_rodzina.typ in (0, 1) " +
                "\t\tAND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= praca_socjalna.data_pracy_socjalnej)" +
                "\t\t\tAND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do >= praca_socjalna.data_pracy_socjalnej) " +
                "\tjoin rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny " +
                "\tleft outer join sprawozdanie_wywiady on sprawozdanie_wywiady.rodzina = rodzina.id_rodziny " +
                "where ";

        if (filia != null) {
            query += " exists (select 1 from osoba where osoba.id_osoby = praca_socjalna.id_osoby and osoba.filia = " + filia + ") and ";
        }
        query += kodSwiadczenia +
                " \tand praca_socjalna.data_pracy_socjalnej between '" + dataPocz + "' and '" + dataKonc + "'" +

                " group by praca_socjalna.data_pracy_socjalnej, osoba_rodzina.przynaleznosc_do, osoba_rodzina.przynaleznosc_od, rodzina.typ_miejscowosci, " +
                "\tosoba_rodzina.id_osoby, rodzina.id_rodziny, sprawozdanie_wywiady.iloscosob, sprawozdanie_wywiady.iloscosobwywiad";

        return query;
    }

    /**
     * The aliases match the labels the second loop of section 5 reads. Each problem code adds a
     * row, and the r1 check there keeps one per family.
     */
    private String rodzinyWywiadOsobyByProblemPracaSocjalna(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String badanaData, String filia) {

        String query = "select distinct" +
                " praca_socjalna.data_pracy_socjalnej as harData, praca_socjalna.data_pracy_socjalnej as lisData, " +
                "\tosoba_rodzina.przynaleznosc_od as przynaleznoscOd, osoba_rodzina.przynaleznosc_do as przynaleznoscDo, " +
                "\tupper(wp2.kod_rodzaju_problemu) as wp2," +
                "\t\t0 as wywiadosobdec, " +
                "\tsprawozdanie_wywiady.iloscOsobWywiad as wywiadOsobRodz, " +
                "\tsprawozdanie_wywiady.iloscDzieciWywiad as wywiadDzieciRodz, sprawozdanie_wywiady.iloscosob as kmviewosoby, " +
                "\trodzina.id_rodziny as id_rodziny, rodzina.typ_miejscowosci, " +
                "\tsprawozdanie_wywiady.KODSKLADURODZINYWYWIAD as kod_skladu_rodziny, sprawozdanie_wywiady.EMER_RENTWYWIAD as emer_rent from praca_socjalna " +
                "\tjoin osoba_rodzina on osoba_rodzina.id_osoby = praca_socjalna.id_osoby " +
                "\t\tand osoba_rodzina.typ in (0, 1) " +
                "\t\tAND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= praca_socjalna.data_pracy_socjalnej)" +
                "\t\t\tAND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do >= praca_socjalna.data_pracy_socjalnej) " +
                "\tjoin rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny " +
                "\tleft outer join sprawozdanie_wywiady on sprawozdanie_wywiady.rodzina = rodzina.id_rodziny " +
                "\tleft outer join wywiad_problemy wp2 on wp2.id_wywiadu = sprawozdanie_wywiady.wywiad " +
                "where ";

        if (filia != null) {
            query += " exists (select 1 from osoba where osoba.id_osoby = praca_socjalna.id_osoby and osoba.filia = " + filia + ") and ";
        }
        query += " \tpraca_socjalna.data_pracy_socjalnej between '" + dataPocz + "' and '" + dataKonc + "' " +
                "\tand praca_socjalna.kod_rodzaju_ps like '208%' order by rodzina.id_rodziny";

        return query;
    }

    /**
     * warunki must begin with "where"; the query is a single aggregate.
     */
    private String dpsy(String dataDo, String warunki) {
        String query = " select count(*), sum(ogolna_liczba_miejsc) as miejsc, sum(liczba_umieszczonych_osob) as osob from podmiot_gosp " + warunki;

        return query;
    }

}
