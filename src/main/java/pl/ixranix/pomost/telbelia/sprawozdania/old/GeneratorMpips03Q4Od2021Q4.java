package pl.ixranix.pomost.telbelia.sprawozdania.old;

import com.google.common.base.MoreObjects;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Range;
import com.google.common.collect.Sets;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.time.LocalDate;
import java.time.Year;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.sql.DataSource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.SprawozdanieKodSwiadczenia;

/**
 * Fills report cells in mapa, keyed by row and then column such as $2B_10_3, from SQL over
 * benefits, schedules, families and interviews. Per-run state is kept in fields and replaced on
 * each call, so the bean is prototype scoped and each instance serves one report at a time.
 */
@Component
@Scope("prototype")
public class GeneratorMpips03Q4Od2021Q4 {

    private static final Logger log = LoggerFactory.getLogger(GeneratorMpips03Q4Od2021Q4.class);

    @Autowired
    private DataSource dataSource;
    private SprawozdanieKodSwiadczenia skw;
    /**
     * Family id to head count: families with benefits from $3A_1, and families with social work
     * only from $3A_4. Both are empty until generujDzial2 fills them.
     */
    private Map<Integer, Integer> setWszRodzZeSwDzial2, setWszRodzWylPrSoc2;
    /**
     * Keys already counted in the current query, prefixed S, R or K. Most queries reset it before
     * reading.
     */
    private Set<String> swiadRokMies;
    /**
     * Messages about persons without a family head count. They accumulate for the life of the
     * instance.
     */
    private List<String> errors = new ArrayList<>();


    /**
     * Result cells. generujPcprQ4 and generujPcprPusty replace the map; generujOpsQ4 fills the
     * existing one.
     */
    private Map<String, Object> mapa;

    public GeneratorMpips03Q4Od2021Q4() {
        skw = new SprawozdanieKodSwiadczenia();
        setWszRodzZeSwDzial2 = new HashMap<>();
        setWszRodzWylPrSoc2 = new HashMap<>();
        swiadRokMies = new HashSet<>();
        mapa = new HashMap<>();
    }

    /**
     * The order of the parts matters. The part 1 totals need the part 1 cells. Part 2 leaves the
     * family maps that part 4 compares against. pogrzebyBezosobowe adds into cells of parts 1 and
     * 2, so it has to run last. Each part has its own catch, so a failure skips only the rest of
     * that part. mapa is not reset here: it is filled in place, and the field itself is returned.
     */
    public Map<String, Object> generujOpsQ4(String ood, String doo, String statusHarmonogramuPozycji,
                                            String badanaData, boolean liczZwroty, String dodajOdplatnosc,
                                            int liczKorekty, String filia, boolean w28ZDozywiania, String zliczanieOsob) {
        try {
            generujDzial1(ood, doo, statusHarmonogramuPozycji, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty,
                    filia, w28ZDozywiania, zliczanieOsob);
            // Runs only if generujDzial1 returned normally. It overwrites the $2A_2_3 that
            // telbelia computed.
            uzupelnijKomorkiAutoDzial1();
        } catch (Exception e) {
            log.error("{}", e);
        }
        try {
            generujDzial3(ood, doo, statusHarmonogramuPozycji, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty,
                    filia);
        } catch (Exception e) {
            log.error("{}", e);
        }
        try {
            generujDzial2(ood, doo, statusHarmonogramuPozycji, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty,
                    filia, zliczanieOsob);
        } catch (Exception e) {
            log.error("{}", e);
        }
        try {
            generujDzial4(ood, doo, statusHarmonogramuPozycji, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty,
                    filia);
        } catch (Exception e) {
            log.error("{}", e);
        }
        pogrzebyBezosobowe(ood, doo, badanaData, statusHarmonogramuPozycji);
        return mapa;
    }

    /**
     * Builds the PCPR report in a fresh map: C3 rows 1-16, C2 rows 1-41, then C1 in ten blocks of
     * four rows (w = 1, 5, ..., 37).
     */
    public Map<String, Object> generujPcprQ4(String ood, String doo, String statusHarmonogramuPozycji,
                                             String badanaData, boolean liczZwroty, String dodajOdplatnosc,
                                             int liczKorekty, String filia, String zliczanieOsob) {
        mapa = new HashMap<>();
        for (int i = 1; i <= 16; i++) {
            telbelia(ood, doo, statusHarmonogramuPozycji, skw.getC3_2018Q4(i), "$2C3_2018Q4_" + i, badanaData, liczZwroty,
                    dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
        }
        for (int i = 1; i < 42; i++) {
            telbelia1C2(ood, doo, statusHarmonogramuPozycji, skw.getC2(i), "$2C2_" + i, badanaData, liczZwroty, filia,
                    zliczanieOsob);
        }
        // Property 2C1_w_k feeds cell column k-1. k 2-6 give columns 1-5 from benefits, and k 7-8
        // give columns 6-7 from social work. Example: w = 9, k = 7 reads 2C1_9_7 and writes
        // $2C1_9_6 and $2C1_10_6.
        for (int w = 1; w < 41; w += 4) {
            for (int k = 2; k < 7; k++) {
                telbelia1C1(ood, doo, statusHarmonogramuPozycji, skw.getProperty("2C1_" + w + "_" + k), w, k - 1,
                        badanaData, liczZwroty, filia, zliczanieOsob);
            }
        }
        for (int w = 1; w < 41; w += 4) {
            for (int k = 7; k < 9; k++) {
                telbelia1C1PS(ood, doo, statusHarmonogramuPozycji, skw.getProperty("2C1_" + w + "_" + k), w, k - 1,
                        badanaData, liczZwroty, filia, zliczanieOsob);
            }
        }
        return mapa;
    }

    /**
     * Template with every cell 0: C1 and C2 for rows 1-49 and columns 1-9, C3 for rows 1-16 and
     * columns 1-5.
     */
    public Map<String, Object> generujPcprPusty() {
        mapa = new HashMap<>();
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

    private void generujDzial1(String ood, String doo, String statusHarmonogramuPozycji, String badanaData,
                               boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia,
                               boolean w28ZDozywiania, String zliczanieOsob) {
        for (int i = 1; i < 14; i++) {
            telbelia(ood, doo, statusHarmonogramuPozycji, skw.getA2(i), "$2A_" + i, badanaData, liczZwroty,
                    dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
        }
        for (int i = 1; i <= 9; i++) {
            // wiersze 3 i 4 są uzupełniane przy liczeniu wiersza 2
            if (i != 3 && i != 4) {
                telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, badanaData, liczZwroty,
                        dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
            }
        }
        // Rows 10 and 11 go through dozywianie; the TELBELIA prefix selects the meal-addressee
        // join there.
        dozywianie(ood, doo, statusHarmonogramuPozycji, skw.getB2(10), "TELBELIA$2B_10", badanaData, liczZwroty,
                dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
        dozywianie(ood, doo, statusHarmonogramuPozycji, skw.getB2(11), "TELBELIA$2B_11", badanaData, liczZwroty,
                dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
        // With w28ZDozywiania, rows 21 and 22 are counted as meals by dozywianie. Otherwise
        // telbelia counts them like the other rows.
        if (w28ZDozywiania) {
            for (int i = 12; i <= 20; i++) {
                telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, badanaData, liczZwroty,
                        dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
            }
            dozywianie(ood, doo, statusHarmonogramuPozycji, skw.getB2(21), "TELBELIA$2B_21", badanaData, liczZwroty,
                    dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
            dozywianie(ood, doo, statusHarmonogramuPozycji, skw.getB2(22), "TELBELIA$2B_22", badanaData, liczZwroty,
                    dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
            for (int i = 23; i < 27; i++) {
                telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, badanaData, liczZwroty,
                        dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
            }
        } else {
            for (int i = 12; i < 27; i++) {
                telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, badanaData, liczZwroty,
                        dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
            }
        }
        // Rows 27-29 come from social work below. Rows 31-35 are not queried here; 34 and 35 are
        // filled by telbelia for $2A_2.
        telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(30), "$2B_30", badanaData, liczZwroty, dodajOdplatnosc,
                liczKorekty, filia, zliczanieOsob);
        for (int i = 36; i < 47; i++) {
            telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, badanaData, liczZwroty, dodajOdplatnosc,
                    liczKorekty, filia, zliczanieOsob);
        }
        for (int i = 27; i < 30; i++) {
            pracaSocjalna(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, badanaData, filia);
        }
    }

    /**
     * Replaces three amount cells with sums of other cells. $2A_2_3 is built first because $2B_1_3
     * includes it. Example: $2A_3_3 = 100 and $2A_4_3 = 50 give $2A_2_3 = 150.
     */
    private void uzupelnijKomorkiAutoDzial1() {
        try {
            // Each sum has its own try. A missing cell (null unboxing) or a value that is not an
            // Integer throws, and only that sum is skipped, so the cell keeps the value telbelia
            // wrote.
            int suma = 0;
            suma += (int) mapa.get("$2A_3_3");
            suma += (int) mapa.get("$2A_4_3");
            mapa.put("$2A_2_3", suma);
        } catch (Exception e) {
            log.error("{}", e);
        }
        // $2B_1_3 does not include the no-beneficiary funerals yet; pogrzebyBezosobowe adds their
        // sum later.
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
        try {
            int suma = 0;
            suma += (int) mapa.get("$2A_5_3");
            suma += (int) mapa.get("$2A_6_3");
            mapa.put("$2A_1_3", suma);
        } catch (Exception e) {
            log.error("{}", e);
        }
    }

    /**
     * Fills four rows of one C1 column from one benefit condition. Row wiersz holds families when
     * wiersz is 1 and own business entities otherwise; the next three rows hold persons, benefit
     * count and amount. Example: wiersz 5, kolumna 2 writes $2C1_5_2 to $2C1_8_2.
     */
    private void telbelia1C1(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu,
                          String kodSwiadczenia, int wiersz, int kolumna, String badanaData, boolean liczZwroty,
                          String filia, String zliczanieOsob) {
        String zwrotyNaleznosci = "";
        if (liczZwroty) {
            zwrotyNaleznosci =
                    ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData, " +
                            "pozycja_naleznosci.id as pozNaleznoscId, " +
                            "pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue, " +
                            "pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue, " +
                            "pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki,  " +
                            "zwrot.data as zwrotData, " +
                            "zwrot.kwota as zwrotValue, " +
                            "zwrot.kwota_wlasna as zwrotWlasnaValue, " +
                            "zwrot.odsetki as zwrotOdsetki, " +
                            "zwrot.id as zwrotId ";
        }
        String query =
                " select decyzja.id_osoby as osDec, " +
                        "podmiot_gosp.id_podmiotu as podmiotId, " +
                        "podmiot_gosp.klasyfikacja_zalozyciela as klasyfikacjaZalozyciela, " +
                        "	umieszczenie_rz.id_przyjetego as id_osoby_umieszczonej, " +
                        "swiadczenie.id_swiadczenia as idSwiadczenia, " +
                        "	swiadczenie.kod_swiadczenia as kodSwiadczenia, " +
                        "harmonogram.id_harmonogramu as harmonium, " +
                        "osoba.id_osoby as osobaId, " +
                        "	harmonogram.id_swiadczenia, rodzina.id_rodziny, " +
                        "rodzina.typ_miejscowosci as miejscowosc, " +
                        "	EXTRACT(YEAR FROM harmonogram.data_za) as ROK, " +
                        "EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, " +
                        "	harmonogram.kwota as kwota, " +
                        "harmonogram.kwota_centralna as kwota_centralna, " +
                        "harmonogram.ilosc_swiadczen as ilosc_swiadczen, " +
                        "	harmonogram.ilosc_swiadczen2 as ilosc_swiadczen2 " +
                        zwrotyNaleznosci +
                        " from swiadczenie " +
                        "	join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia " +
                        "	join osoba on osoba.id_osoby = swiadczenie.id_na_kogo " +
                        "	join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby " +
                        "		and osoba_rodzina.typ in (0, 1, 2) " +
                        "	join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny " +
                        "	join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji " +
                        "		AND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= decyzja.DATA_PODJECIA)" +
                        "			AND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do >= decyzja.DATA_PODJECIA) " +
                        "	left outer join rodzina_zastepcza on rodzina.id_rz = rodzina_zastepcza.id_rz " +
                        "	left outer join i_pr_usamodzielniania on swiadczenie.id_programu_usamodzielniania = i_pr_usamodzielniania.id_programu " +
                        "	left outer join podmiot_gosp on podmiot_gosp.id_podmiotu = i_pr_usamodzielniania.id_podmiotu " +
                        "	left outer join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu " +
                        "	left outer join lista on lista.id_listy = pozycja_listy.id_listy " +
                        "	left outer join umieszczenie_rz on umieszczenie_rz.id_rz = rodzina.id_rodziny";
        if (liczZwroty) {
            query += " left outer join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia " +
                    "left outer join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia " +
                    "left outer join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";
        }
        query += " where ";
        if (filia != null) {
            query += " osoba.filia=" + filia + " and ";
        }
        query += kodSwiadczenia + " and " + badanaData + " >= '" + dataPocz + "' and " + badanaData
                + " <= '" + dataKonc + "' and  (" + harStatusPozycjiLubHarmonogramu + " ) " +
                "order by harmonogram.ilosc_swiadczen desc, harmonogram.id_harmonogramu desc";
        log.debug("wiersz: $2C1_" + wiersz + "_" + kolumna + ": " + query);
        int iloscSwiadczen = 0;
        double sumaSwiadczen = 0;
        Set<Integer> osobyDec = new HashSet<>();
        Set<Integer> rodziny = new HashSet<>();
        Set<Integer> pozNaleznosci = new HashSet<>();
        Set<Integer> podmioty = new HashSet<>();
        Set<Integer> zwroty = new HashSet<>();
        try (Connection con = dataSource.getConnection();
             Statement st = con.createStatement();) {
            long _t1 = System.currentTimeMillis();
            try (ResultSet rs = st.executeQuery(query);) {
                long _t2 = System.currentTimeMillis();
                log.debug("    czas: " + (_t2 - _t1) + "ms");
                int harmonium = 0;
                // swiadRokMies must be reset before each query, because the policzono helpers
                // share it across all methods.
                swiadRokMies = new HashSet<>();
                Set<Integer> _harmonogramy = new HashSet<>();
                while (rs != null && rs.next()) {
                    // With zliczanieOsob null the switch throws, and nothing is written for this
                    // column.
                    switch (zliczanieOsob) {
                        case "swiadczenie":
                            osobyDec.add(rs.getInt("osobaid"));
                            break;
                        case "decyzja":
                            osobyDec.add(rs.getInt("osDec"));
                            break;
                        default:
                            osobyDec.add(rs.getInt("osDec"));
                            break;
                    }
                    rodziny.add(rs.getInt("id_rodziny"));
                    // Only entities classified NASZ count. A null id from the left join reads as 0
                    // and is skipped.
                    if (rs.getInt("podmiotId") != 0 &&
                            PodmiotGosp.Klasyfikacja.NASZ.name().equals(rs.getString("klasyfikacjaZalozyciela"))) {
                        podmioty.add(rs.getInt("podmiotId"));
                    }
                    try {
                        if (liczZwroty) {
                            if (rs.getString("pozNaleznoscData") != null && (
                                    rs.getDouble("pozNaleznoscValue") > 0 || rs.getDouble("pozNaleznoscWlasnaValue") > 0)
                                    && pozNaleznosci.contains(rs.getInt("pozNaleznoscId")) == false &&
                                    DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))) {
                                sumaSwiadczen -= rs.getDouble("pozNaleznoscValue") + rs.getDouble("pozNaleznoscWlasnaValue");
                                pozNaleznosci.add(rs.getInt("pozNaleznoscId"));
                            }
                            if (rs.getString("zwrotData") != null && (
                                    rs.getDouble("zwrotValue") > 0 || rs.getDouble("zwrotWlasnaValue") > 0)
                                    && zwroty.contains(rs.getInt("zwrotId")) == false &&
                                    DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("zwrotData"))) {
                                sumaSwiadczen -= rs.getDouble("zwrotValue") + rs.getDouble("zwrotWlasnaValue");
                                zwroty.add(rs.getInt("zwrotId"));
                            }
                        }
                    } catch (Exception e) {
                        log.error("{}", e);
                    }
                    if (harmonium != rs.getInt("harmonium")) {
                        harmonium = rs.getInt("harmonium");
                        _harmonogramy.add(harmonium);
                        sumaSwiadczen += rs.getDouble("kwota");
                        sumaSwiadczen += rs.getDouble("kwota_centralna");
                        if (!policzonoSwiadczenieZaRokMiesiac(rs)) {
                            if (rs.getInt("ilosc_swiadczen") < 0 || rs.wasNull()) {
                                iloscSwiadczen++;
                            } else {
                                iloscSwiadczen += rs.getInt("ilosc_swiadczen");
                                iloscSwiadczen += rs.getInt("ilosc_swiadczen2");
                            }
                        }
                    }
                }
                log.debug("    " + wiersz + " _harm: " + log(ImmutableSortedSet.copyOf(_harmonogramy)));
                if (wiersz == 1) {
                    mapa.put("$2C1_" + wiersz + "_" + kolumna, rodziny.size());
                    log.debug("    $2C1_" + wiersz + "_" + kolumna + ": " + log(ImmutableSortedSet.copyOf(rodziny)));
                } else { //podmioty
                    mapa.put("$2C1_" + wiersz + "_" + kolumna, podmioty.size());
                    log.debug("    $2C1_" + wiersz + "_" + kolumna + ": " + log(ImmutableSortedSet.copyOf(podmioty)));
                }
                mapa.put("$2C1_" + (wiersz + 1) + "_" + kolumna, osobyDec.size());
                mapa.put("$2C1_" + (wiersz + 2) + "_" + kolumna, iloscSwiadczen);
                mapa.put("$2C1_" + (wiersz + 3) + "_" + kolumna, NumberUtils.roundSpr(sumaSwiadczen));
                log.debug("    $2C1_" + (wiersz + 1) + "_" + kolumna + ": " + log(ImmutableSortedSet.copyOf(osobyDec)));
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

    /**
     * Social work variant for columns 6 and 7. It writes only row wiersz and the person row below
     * it; the count and amount rows are left as they were. Entities are not limited to NASZ here.
     */
    private void telbelia1C1PS(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu,
                            String kodSwiadczenia, int wiersz, int kolumna, String badanaData, boolean liczZwroty,
                            String filia, String zliczanieOsob) {
        String query =
                " select decyzja.id_osoby as osDec, " +
                        "podmiot_gosp.id_podmiotu as podmiotId, " +
                        "	osoba.id_osoby as osobaId, rodzina.id_rodziny from praca_socjalna " +
                        "	join osoba on osoba.id_osoby = praca_socjalna.id_osoby " +
                        "	join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby " +
                        "		and osoba_rodzina.typ in (0, 1, 2) " +
                        "		AND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= praca_socjalna.data_pracy_socjalnej)" +
                        "			AND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do >= praca_socjalna.data_pracy_socjalnej) " +
                        "	join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny " +
                        "	left outer join sprawozdanie_wywiady on sprawozdanie_wywiady.rodzina = rodzina.id_rodziny " +
                        "	left outer join swiadczenie on swiadczenie.id_na_kogo = osoba.id_osoby " +
                        "	left outer join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji " +
                        "	left outer join i_pr_usamodzielniania on swiadczenie.id_programu_usamodzielniania = i_pr_usamodzielniania.id_programu " +
                        "	left outer join podmiot_gosp on podmiot_gosp.id_podmiotu = i_pr_usamodzielniania.id_podmiotu " +
                        "where ";
        if (filia != null) {
            query += " osoba.filia = " + filia + " and ";
        }
        // BETWEEN includes both ends of the period.
        query += kodSwiadczenia + " and praca_socjalna.data_pracy_socjalnej between '" + dataPocz + "' and '" + dataKonc + "'";
        log.debug("wiersz: $2C1_" + wiersz + "_" + kolumna + "PS: " + query);
        Set<Integer> rodziny = new HashSet<>();
        Set<Integer> osobyDec = new HashSet<>();
        Set<Integer> podmioty = new HashSet<>();

        try (Connection con = dataSource.getConnection();
             Statement st = con.createStatement();
        ) {
            long _t1 = System.currentTimeMillis();
            try (ResultSet rs = st.executeQuery(query);) {
                long _t2 = System.currentTimeMillis();
                log.debug("    czas: " + (_t2 - _t1) + "ms");
                swiadRokMies = new HashSet<>();
                while (rs != null && rs.next()) {
                    // With the left joins, a person with no benefit gives a null osDec. It reads
                    // as 0 and is kept as one entry in the set.
                    switch (zliczanieOsob) {
                        case "swiadczenie":
                            osobyDec.add(rs.getInt("osobaid"));
                            break;
                        case "decyzja":
                            osobyDec.add(rs.getInt("osDec"));
                            break;
                        default:
                            osobyDec.add(rs.getInt("osDec"));
                            break;
                    }
                    rodziny.add(rs.getInt("id_rodziny"));
                    if (rs.getInt("podmiotId") != 0) {
                        podmioty.add(rs.getInt("podmiotId"));
                    }
                }
                if (wiersz == 1) {
                    mapa.put("$2C1_" + wiersz + "_" + kolumna, rodziny.size());
                    log.debug("    $2C1_" + wiersz + "_" + kolumna + ": " + log(ImmutableSortedSet.copyOf(rodziny)));
                } else { //podmioty
                    mapa.put("$2C1_" + wiersz + "_" + kolumna, podmioty.size());
                    log.debug("    $2C1_" + wiersz + "_" + kolumna + ": " + log(ImmutableSortedSet.copyOf(podmioty)));
                }
                mapa.put("$2C1_" + (wiersz + 1) + "_" + kolumna, osobyDec.size());
                log.debug("    $2C1_" + (wiersz + 1) + "_" + kolumna + ": " + log(ImmutableSortedSet.copyOf(osobyDec)));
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

    /**
     * Fills one C2 row for foster families with five columns: persons, benefit count, amount,
     * families and placed persons.
     */
    private void telbelia1C2(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu,
                          String kodSwiadczenia, String wiersz, String badanaData, boolean liczZwroty, String filia,
                          String zliczanieOsob) {
        String query = telbelia1C2Query(dataPocz, dataKonc, harStatusPozycjiLubHarmonogramu, kodSwiadczenia,
                wiersz, badanaData, liczZwroty, filia);
        log.debug("wiersz: " + wiersz + ", " + query);
        try (Connection con = dataSource.getConnection();
             Statement st = con.createStatement();
        ) {
            int iloscSwiadczen = 0;
            double sumaSwiadczen = 0;
            Set<Integer> osobyDec = new HashSet<>();
            Set<Integer> osobyUmieszczone = new HashSet<>();
            Set<Integer> pozNaleznosci = new HashSet<>();
            Set<Integer> rodziny = new HashSet<>();
            Set<Integer> zwroty = new HashSet<>();
            long _t1 = System.currentTimeMillis();
            try (ResultSet rs = st.executeQuery(query);) {
                long _t2 = System.currentTimeMillis();
                log.debug("    czas: " + (_t2 - _t1) + "ms");
                int harmonium = 0;
                swiadRokMies = new HashSet<>();
                Set<Integer> _harmonogramy = new HashSet<>();
                while (rs != null && rs.next()) {
                    switch (zliczanieOsob) {
                        case "swiadczenie":
                            osobyDec.add(rs.getInt("osobaid"));
                            break;
                        case "decyzja":
                            osobyDec.add(rs.getInt("osDec"));
                            break;
                        default:
                            osobyDec.add(rs.getInt("osDec"));
                            break;
                    }
                    rodziny.add(rs.getInt("id_rodziny"));
                    osobyUmieszczone.add(rs.getInt("id_osoby_umieszczonej"));
                    if (liczZwroty) {
                        try {
                            if (rs.getString("pozNaleznoscData") != null && pozNaleznosci.contains(rs.getInt("pozNaleznoscId")) == false
                                    && (rs.getDouble("pozNaleznoscValue") > 0 || rs.getDouble("pozNaleznoscWlasnaValue") > 0)
                                    && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))) {
                                sumaSwiadczen -= rs.getDouble("pozNaleznoscValue") + rs.getDouble("pozNaleznoscWlasnaValue");
                                pozNaleznosci.add(rs.getInt("pozNaleznoscId"));
                            }
                            if (rs.getString("zwrotData") != null && zwroty.contains(rs.getInt("zwrotId")) == false
                                    && (rs.getDouble("zwrotValue") > 0 || rs.getDouble("zwrotWlasnaValue") > 0)
                                    && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("zwrotData"))) {
                                sumaSwiadczen -= rs.getDouble("zwrotValue") + rs.getDouble("zwrotWlasnaValue");
                                zwroty.add(rs.getInt("zwrotId"));
                            }
                        } catch (Exception e) {
                            log.error("{}", e);
                        }
                    }
                    if (harmonium != rs.getInt("harmonium")) {
                        harmonium = rs.getInt("harmonium");
                        _harmonogramy.add(harmonium);
                        sumaSwiadczen += rs.getDouble("kwota");
                        sumaSwiadczen += rs.getDouble("kwota_centralna");
                        if (!policzonoSwiadczenieZaRokMiesiac(rs)) {
                            if (rs.getInt("ilosc_swiadczen") < 0 || rs.wasNull()) {
                                iloscSwiadczen++;
                            } else {
                                iloscSwiadczen += rs.getInt("ilosc_swiadczen");
                                iloscSwiadczen += rs.getInt("ilosc_swiadczen2");
                            }
                        }
                    }
                }
                log.debug("    " + wiersz + " _harm: " + log(ImmutableSortedSet.copyOf(_harmonogramy)));
                mapa.put(wiersz + "_1", osobyDec.size());
                mapa.put(wiersz + "_2", iloscSwiadczen);
                mapa.put(wiersz + "_3", NumberUtils.roundSpr(sumaSwiadczen));
                mapa.put(wiersz + "_4", rodziny.size());
                mapa.put(wiersz + "_5", osobyUmieszczone.size());
                log.debug("    " + wiersz + "_1" + log(ImmutableSortedSet.copyOf(osobyDec)));
                log.debug("    " + wiersz + "_4" + log(ImmutableSortedSet.copyOf(rodziny)));
                log.debug("    " + wiersz + "_5" + log(ImmutableSortedSet.copyOf(osobyUmieszczone)));
                con.commit();
            } catch (Exception e) {
                con.rollback();
            }
        } catch (Exception e) {
            log.warn("CATCHED EXCEPTION. WIERSZ " + wiersz);
            log.error("{}", e);
        }
    }

    private String telbelia1C2Query(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu,
                                 String kodSwiadczenia, String wiersz, String badanaData, boolean liczZwroty, String filia) {
        String zwrotyNaleznosci = "";
        if (liczZwroty) {
            zwrotyNaleznosci = ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData, " +
                    "pozycja_naleznosci.id as pozNaleznoscId, " +
                    "pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue, " +
                    "pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue, " +
                    "pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki, " +
                    "zwrot.data as zwrotData, " +
                    "zwrot.kwota as zwrotValue, " +
                    "zwrot.kwota_wlasna as zwrotWlasnaValue, " +
                    "zwrot.odsetki as zwrotOdsetki, " +
                    "zwrot.id as zwrotId ";
        }
        String query = " select decyzja.id_osoby as osDec, umieszczenie_rz.id_przyjetego as id_osoby_umieszczonej, " +
                "swiadczenie.id_swiadczenia as idSwiadczenia, " +
                "	swiadczenie.kod_swiadczenia as kodSwiadczenia, " +
                "harmonogram.id_harmonogramu as harmonium, " +
                "	osoba.id_osoby as osobaId, harmonogram.id_swiadczenia, rodzina.id_rodziny, " +
                "rodzina.typ_miejscowosci as miejscowosc, " +
                "   EXTRACT(YEAR FROM harmonogram.data_za) as ROK, EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, " +
                "	harmonogram.kwota as kwota, harmonogram.kwota_centralna as kwota_centralna, " +
                "harmonogram.ilosc_swiadczen as ilosc_swiadczen, " +
                "	harmonogram.ilosc_swiadczen2 as ilosc_swiadczen2" +
                zwrotyNaleznosci +
                " from swiadczenie " +
                "	join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia " +
                "	join osoba on osoba.id_osoby = swiadczenie.id_na_kogo " +
                "	join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby " +
                "		and osoba_rodzina.typ in (0, 1, 2) " +
                "	join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny " +
                "	join rodzina_zastepcza on rodzina.id_rz = rodzina_zastepcza.id_rz " +
                "	join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji " +
                "		AND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= decyzja.DATA_PODJECIA)" +
                "			AND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do >= decyzja.DATA_PODJECIA) " +
                "	left outer join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu " +
                "	left outer join lista on lista.id_listy = pozycja_listy.id_listy " +
                "	left outer join umieszczenie_rz on umieszczenie_rz.id_rz = rodzina.id_rodziny";
        if (liczZwroty) {
            query += " left outer join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia " +
                    "left outer join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia " +
                    "left outer join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";
        }
        query += " where ";
        if (filia != null) {
            query += " osoba.filia=" + filia + " and ";
        }
        // The placement must be current and overlap the period under strict bounds. For
        // 2021-10-01..2021-12-31, a placement starting 2021-12-31 is left out, and one ending
        // 2021-10-02 is kept.
        query += kodSwiadczenia + " " +
                "	and umieszczenie_rz.czy_aktualne = 1 " +
                "	and umieszczenie_rz.data_od < '" + dataKonc + "' " +
                "	and (umieszczenie_rz.data_do is null or umieszczenie_rz.data_do > '" + dataPocz + "')  " +
                "	and " + badanaData + " between '" + dataPocz + "' and '" + dataKonc + "' " +
                "	and  (" + harStatusPozycjiLubHarmonogramu + " ) " +
                "order by harmonogram.ilosc_swiadczen desc, harmonogram.id_harmonogramu desc";
        return query;
    }

    private void generujDzial2(String ood, String doo, String statusHarmonogramuPozycji, String badanaData,
                               boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia,
                               String zliczanieOsob) {
        // $3A_1 must run before pracaSocjalna for $3A_4, because that call reads the family map
        // telbelia leaves in setWszRodzZeSwDzial2.
        for (int i = 1; i < 4; i++) {
            telbelia(ood, doo, statusHarmonogramuPozycji, skw.getA3(i), "$3A_" + i, badanaData, liczZwroty,
                    dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
        }
        // Uses the B2 code of row 29. The same call also fills row $3A_5.
        pracaSocjalna(ood, doo, statusHarmonogramuPozycji, skw.getB2(29), "$3A_4", badanaData, filia);
        telbelia(ood, doo, statusHarmonogramuPozycji, skw.getA3(6), "$3A_6", badanaData, liczZwroty, dodajOdplatnosc,
                liczKorekty, filia, zliczanieOsob);
        telbelia(ood, doo, statusHarmonogramuPozycji, skw.getA3(7), "$3A_7", badanaData, liczZwroty, dodajOdplatnosc,
                liczKorekty, filia, zliczanieOsob);
        mapa.putAll(umowyKontrakty(ood, doo));
    }

    private void generujDzial3(String ood, String doo, String statusHarmonogramuPozycji, String badanaData,
                               boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia) {
        // Tworzenie map wszystkich rodzin/osób z danym problemem
        Map<String, Set<Integer>> mapaRodzin = new HashMap<>();
        Map<String, Set<Integer>> mapaRodzinWies = new HashMap<>();
        Map<String, Set<Integer>> mapaOsob = new HashMap<>();
        try (Connection con = dataSource.getConnection();
             Statement st = con.createStatement();
        ) {
            // skw.getD4(0) holds the ';'-separated conditions for the three query branches.
            String query = rodzinyWywiadOsobyByProblem(ood, doo, statusHarmonogramuPozycji, skw.getD4(0), badanaData, filia);
            log.debug("DZIAL_3: " + query);
            long _t1 = System.currentTimeMillis();
            try (ResultSet rs = st.executeQuery(query);) {
                long _t2 = System.currentTimeMillis();
                log.debug("    czas: " + (_t2 - _t1) + "ms");
                while (rs.next()) {
                    // Codes arrive uppercased from the query, and a blank code is treated like a
                    // missing one.
                    String _powod = StringUtils.trimToNull(rs.getString("KOD_PROBLEMU"));
                    // pomijany KOD_PROBLEMU=999
                    if (_powod == null || "999".equals(_powod))
                        continue;
                    int _rodzina = rs.getInt("ID_RODZINY");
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
        // Repeated spaces give empty pieces. They match no code, because blank codes were skipped
        // above.
        Splitter dzielnikKodowDlaWierszy = Splitter.on(" ");
        // Covers rows 1-21. Each row's space-separated code list from skw.getD4(i) is combined as
        // a union, so a family with two codes in the same row counts once. Those codes must be
        // uppercase to match. Keys are zero padded, e.g. i = 7 gives $B4_07rodzin. If the query
        // failed, every row is written as 0.
        for (int i = 1; i < 22; i++) {
            String _i = (i < 10 ? "0" : "") + i;
            Set<Integer> _rodziny = new TreeSet<>();
            Set<Integer> _rodzinyWies = new TreeSet<>();
            Set<Integer> _osoby = new TreeSet<>();
            Iterable<String> _skwWszystkie = dzielnikKodowDlaWierszy.split(skw.getD4(i));
            for (String _skw : _skwWszystkie) {
                _rodziny.addAll(mapaRodzin.getOrDefault(_skw, ImmutableSet.of()));
                _rodzinyWies.addAll(mapaRodzinWies.getOrDefault(_skw, ImmutableSet.of()));
                _osoby.addAll(mapaOsob.getOrDefault(_skw, ImmutableSet.of()));
            }
            mapa.put("$B4_" + _i + "rodzin", _rodziny.size());
            log.debug("    $B4_" + _i + "rodzin:" + log(_rodziny));
            mapa.put("$B4_" + _i + "wsi", _rodzinyWies.size());
            log.debug("    $B4_" + _i + "wsi:" + log(_rodzinyWies));
            mapa.put("$B4_" + _i + "osob", _osoby.size());
            log.debug("    $B4_" + _i + "osob:" + log(_osoby));

        }
    }

    private void generujDzial4(String ood, String doo, String statusHarmonogramuPozycji, String badanaData,
                               boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia) {
        Map<Integer, RodzinaWgDzialu4> rodziny = new HashMap<>();
        try (Connection con = dataSource.getConnection();
             Statement st = con.createStatement();
        ) {
            String query = rodzinyWywiadByWielkosc(ood, doo, statusHarmonogramuPozycji, skw.getE5(0), badanaData, filia);
            log.debug("DZIAL_4: " + query);
            long _t1 = System.currentTimeMillis();
            try (ResultSet rs = st.executeQuery(query);) {
                long _t2 = System.currentTimeMillis();
                log.debug("    czas: " + (_t2 - _t1) + "ms");
                while (rs.next()) {
                    Integer _idRodziny = rs.getInt("ID_RODZINY");
                    // status na wsi z rodziny
                    boolean _wies = "1".equals(rs.getString("TYP_MIEJSCOWOSCI"));
                    // prefiks "13" kodu składu rozpoznaje rodzinę niepełną
                    boolean _niepelne = rs.getString("KOD_SKLADU_RODZINY") != null && rs.getString("KOD_SKLADU_RODZINY").startsWith("13");
                    // prefiks pozwala rozpoznać rodziny z emerytami
                    boolean _emerytRent = rs.getString("EMER_RENT") != null && rs.getString("EMER_RENT").startsWith("t");
                    // liczba dzieci
                    Integer _liczbaDzieci = rs.getInt("LICZBA_DZIECI");
                    // identyfikator osoby z rodziny
                    Integer _idOsoby = rs.getInt("ID_OSOBY");
                    // A family's size is the number of distinct person ids collected here, not the
                    // LICZBA_OSOB column. The flags and child count come from the first row seen;
                    // all rows of one family share one chosen interview.
                    rodziny.putIfAbsent(_idRodziny, new RodzinaWgDzialu4(_idRodziny, _wies, _niepelne, _emerytRent, _liczbaDzieci));
                    rodziny.get(_idRodziny).addOsoba(_idOsoby);
                }
                con.commit();
            } catch (Exception e) {
                log.error("{}", e);
                con.rollback();
            }
        } catch (Exception e) {
            log.error("{}", e);
        }
        // wszystkie rodziny o danej wielkości
        Set<RodzinaWgDzialu4> daneORodzinachOgolem = new HashSet<>(rodziny.values());
        Set<RodzinaWgDzialu4> daneORodzinach1 = daneORodzinachOgolem.stream()
                .filter(d -> d.osoby().size() == 1).collect(Collectors.toSet());
        Set<RodzinaWgDzialu4> daneORodzinach2 = daneORodzinachOgolem.stream()
                .filter(d -> d.osoby().size() == 2).collect(Collectors.toSet());
        Set<RodzinaWgDzialu4> daneORodzinach3 = daneORodzinachOgolem.stream()
                .filter(d -> d.osoby().size() == 3).collect(Collectors.toSet());
        Set<RodzinaWgDzialu4> daneORodzinach4 = daneORodzinachOgolem.stream()
                .filter(d -> d.osoby().size() == 4).collect(Collectors.toSet());
        Set<RodzinaWgDzialu4> daneORodzinach5 = daneORodzinachOgolem.stream()
                .filter(d -> d.osoby().size() == 5).collect(Collectors.toSet());
        Set<RodzinaWgDzialu4> daneORodzinach6 = daneORodzinachOgolem.stream()
                .filter(d -> d.osoby().size() >= 6).collect(Collectors.toSet());
        generujWierszDzialu4(2, daneORodzinach1);
        generujWierszDzialu4(3, daneORodzinach2);
        generujWierszDzialu4(4, daneORodzinach3);
        generujWierszDzialu4(5, daneORodzinach4);
        generujWierszDzialu4(6, daneORodzinach5);
        generujWierszDzialu4(7, daneORodzinach6);
        // Row 1 is the sum of rows 2-7. The size buckets are disjoint, so each family counts once.
        // Persons are summed as well, so a person listed in two families counts twice; the
        // intersection logs below show such persons.
        generujWierszOgolenDzialu4(1, 2, 7);
        // porównanie liczebności rodzin w dziale 4 i 2
        Map<Integer, Integer> rodzinyDzial2 = new HashMap<>();
        // The two maps share no key, because setWszRodzWylPrSoc2 takes only families missing from
        // setWszRodzZeSwDzial2. The second putAll therefore replaces nothing. Both stay empty, as
        // the constructor left them, if part 2 did not fill them.
        rodzinyDzial2.putAll(setWszRodzZeSwDzial2);
        rodzinyDzial2.putAll(setWszRodzWylPrSoc2);
        // zbiór identyfikatorów rodzin w dziale 4
        Set<Integer> logDaneORodzinachOgolem = daneORodzinachOgolem.stream().map(RodzinaWgDzialu4::id).collect(Collectors.toSet());
        // The symmetric differences list families found in only one of the two parts. They are
        // logged only and change no cell.
        Set<Integer> wynik_2_1_vs_4_1 = ImmutableSortedSet.copyOf(Sets.symmetricDifference(setWszRodzZeSwDzial2.keySet(), logDaneORodzinachOgolem));
        log.debug("    rodziny 2_1_vs_4_1: " + log(wynik_2_1_vs_4_1));
        Set<Integer> wynik_2_7_vs_4_1 = ImmutableSortedSet.copyOf(Sets.symmetricDifference(setWszRodzWylPrSoc2.keySet(), logDaneORodzinachOgolem));
        log.debug("    rodziny 2_7_vs_4_1: " + log(wynik_2_7_vs_4_1));
        Set<Integer> wynik_2_vs_4_1 = ImmutableSortedSet.copyOf(Sets.symmetricDifference(rodzinyDzial2.keySet(), logDaneORodzinachOgolem));
        log.debug("    rodziny 2_vs_4_1: " + log(wynik_2_vs_4_1));
        // rodziny z działu 2 (id->liczba osób)
        log.debug("    rodziny 2 (liczność): " + ImmutableSortedMap.copyOf(rodzinyDzial2));
        // rodziny z działu 4 (id->liczba osób)
        Map<Integer, Integer> rodzinyDzial4 = daneORodzinachOgolem.stream()
                .collect(Collectors.toMap(RodzinaWgDzialu4::id, r4 -> r4.osoby().size()));
        log.debug("    rodziny 4_1 (liczność): " + ImmutableSortedMap.copyOf(rodzinyDzial4));
        // przecięcie rodzin z działu 2 i 4
        Set<Integer> rodziny24Wspolne = Sets.intersection(rodzinyDzial2.keySet(), rodzinyDzial4.keySet());
        Set<Integer> rodziny24RoznaLicznosc = rodziny24Wspolne.stream()
                .filter(r -> {
                    Integer _l2 = rodzinyDzial2.get(r);
                    Integer _l4 = rodzinyDzial4.get(r);
                    return !Objects.equals(_l2, _l4);
                })
                .collect(Collectors.toSet());
        log.debug("    rodziny 2_vs_4_1 (liczność): " + log(rodziny24RoznaLicznosc));
        // przecięcie osób z wierszy 2-7
        Set<Integer> osoby1 = daneORodzinach1.stream().map(RodzinaWgDzialu4::osoby).flatMap(Set::stream).collect(Collectors.toSet());
        Set<Integer> osoby2 = daneORodzinach2.stream().map(RodzinaWgDzialu4::osoby).flatMap(Set::stream).collect(Collectors.toSet());
        Set<Integer> osoby3 = daneORodzinach3.stream().map(RodzinaWgDzialu4::osoby).flatMap(Set::stream).collect(Collectors.toSet());
        Set<Integer> osoby4 = daneORodzinach4.stream().map(RodzinaWgDzialu4::osoby).flatMap(Set::stream).collect(Collectors.toSet());
        Set<Integer> osoby5 = daneORodzinach5.stream().map(RodzinaWgDzialu4::osoby).flatMap(Set::stream).collect(Collectors.toSet());
        Set<Integer> osoby6 = daneORodzinach6.stream().map(RodzinaWgDzialu4::osoby).flatMap(Set::stream).collect(Collectors.toSet());
        log.debug("    osoby 4_2_i_4_3: " + log(Sets.intersection(osoby1, osoby2)));
        log.debug("    osoby 4_2_i_4_4: " + log(Sets.intersection(osoby1, osoby3)));
        log.debug("    osoby 4_2_i_4_5: " + log(Sets.intersection(osoby1, osoby4)));
        log.debug("    osoby 4_2_i_4_6: " + log(Sets.intersection(osoby1, osoby5)));
        log.debug("    osoby 4_2_i_4_7: " + log(Sets.intersection(osoby1, osoby6)));
        log.debug("    osoby 4_3_i_4_4: " + log(Sets.intersection(osoby2, osoby3)));
        log.debug("    osoby 4_3_i_4_5: " + log(Sets.intersection(osoby2, osoby4)));
        log.debug("    osoby 4_3_i_4_6: " + log(Sets.intersection(osoby2, osoby5)));
        log.debug("    osoby 4_3_i_4_7: " + log(Sets.intersection(osoby2, osoby6)));
        log.debug("    osoby 4_4_i_4_5: " + log(Sets.intersection(osoby3, osoby4)));
        log.debug("    osoby 4_4_i_4_6: " + log(Sets.intersection(osoby3, osoby5)));
        log.debug("    osoby 4_4_i_4_7: " + log(Sets.intersection(osoby3, osoby6)));
        log.debug("    osoby 4_5_i_4_6: " + log(Sets.intersection(osoby4, osoby5)));
        log.debug("    osoby 4_5_i_4_7: " + log(Sets.intersection(osoby4, osoby6)));
        log.debug("    osoby 4_6_i_4_7: " + log(Sets.intersection(osoby5, osoby6)));
        // wszystkie rodziny o danej liczbie dzieci
        Set<RodzinaWgDzialu4> daneORodzinachZDziecmiOgolem = daneORodzinachOgolem.stream()
                .filter(d -> d.liczbaDzieci() > 0).collect(Collectors.toSet());
        generujWierszDzialu4(9, daneORodzinachZDziecmiOgolem.stream()
                .filter(d -> d.liczbaDzieci() == 1).collect(Collectors.toSet()));
        generujWierszDzialu4(10, daneORodzinachZDziecmiOgolem.stream()
                .filter(d -> d.liczbaDzieci() == 2).collect(Collectors.toSet()));
        generujWierszDzialu4(11, daneORodzinachZDziecmiOgolem.stream()
                .filter(d -> d.liczbaDzieci() == 3).collect(Collectors.toSet()));
        generujWierszDzialu4(12, daneORodzinachZDziecmiOgolem.stream()
                .filter(d -> d.liczbaDzieci() == 4).collect(Collectors.toSet()));
        generujWierszDzialu4(13, daneORodzinachZDziecmiOgolem.stream()
                .filter(d -> d.liczbaDzieci() == 5).collect(Collectors.toSet()));
        generujWierszDzialu4(14, daneORodzinachZDziecmiOgolem.stream()
                .filter(d -> d.liczbaDzieci() == 6).collect(Collectors.toSet()));
        generujWierszDzialu4(15, daneORodzinachZDziecmiOgolem.stream()
                .filter(d -> d.liczbaDzieci() >= 7).collect(Collectors.toSet()));
        generujWierszOgolenDzialu4(8, 9, 15);
        // wszystkie rodziny niepełne o danej liczbie dzieci
        Set<RodzinaWgDzialu4> daneORodzinachNiepelnychOgolem = daneORodzinachOgolem.stream()
                .filter(RodzinaWgDzialu4::niepelna).collect(Collectors.toSet());
        generujWierszDzialu4(17, daneORodzinachNiepelnychOgolem.stream()
                .filter(d -> d.liczbaDzieci() == 1).collect(Collectors.toSet()));
        generujWierszDzialu4(18, daneORodzinachNiepelnychOgolem.stream()
                .filter(d -> d.liczbaDzieci() == 2).collect(Collectors.toSet()));
        generujWierszDzialu4(19, daneORodzinachNiepelnychOgolem.stream()
                .filter(d -> d.liczbaDzieci() == 3).collect(Collectors.toSet()));
        generujWierszDzialu4(20, daneORodzinachNiepelnychOgolem.stream()
                .filter(d -> d.liczbaDzieci() >= 4).collect(Collectors.toSet()));
        generujWierszOgolenDzialu4(16, 17, 20);
        // wszystkie rodziny z emerytami o danej wielkości
        Set<RodzinaWgDzialu4> daneORodzinachEmerRentOgolem = daneORodzinachOgolem.stream()
                .filter(RodzinaWgDzialu4::emerytRent).collect(Collectors.toSet());
        generujWierszDzialu4(22, daneORodzinachEmerRentOgolem.stream()
                .filter(d -> d.osoby().size() == 1).collect(Collectors.toSet()));
        generujWierszDzialu4(23, daneORodzinachEmerRentOgolem.stream()
                .filter(d -> d.osoby().size() == 2).collect(Collectors.toSet()));
        generujWierszDzialu4(24, daneORodzinachEmerRentOgolem.stream()
                .filter(d -> d.osoby().size() == 3).collect(Collectors.toSet()));
        generujWierszDzialu4(25, daneORodzinachEmerRentOgolem.stream()
                .filter(d -> d.osoby().size() >= 4).collect(Collectors.toSet()));
        generujWierszOgolenDzialu4(21, 22, 25);
    }

    /**
     * Writes three cells per row: families, rural families and distinct persons. Example: row 3
     * with two families of two gives $E5_3rodzin = 2 and $E5_3osob = 4.
     */
    private void generujWierszDzialu4(int wiersz, Set<RodzinaWgDzialu4> daneORodzinachZWiersza) {
        mapa.put("$E5_" + wiersz + "rodzin", daneORodzinachZWiersza.size());
        log.debug("$E5_" + wiersz + "rodzin: " + logDzialu4Rodziny(daneORodzinachZWiersza));
        Set<RodzinaWgDzialu4> daneORodzinachZWierszaNaWsi = daneORodzinachZWiersza.stream()
                .filter(d -> d.naWsi()).collect(Collectors.toSet());
        mapa.put("$E5_" + wiersz + "wsi", daneORodzinachZWierszaNaWsi.size());
        log.debug("$E5_" + wiersz + "wsi: " + logDzialu4Rodziny(daneORodzinachZWierszaNaWsi));
        Set<Integer> daneOOsobachZWiersza = daneORodzinachZWiersza.stream().flatMap(d -> d.osoby().stream()).collect(Collectors.toSet());
        mapa.put("$E5_" + wiersz + "osob", daneOOsobachZWiersza.size());
        log.debug("$E5_" + wiersz + "osob: " + logDzialu4Osoby(daneOOsobachZWiersza));
    }

    /**
     * Sumuje dane z wierszy {@code sumujOdWlacznie}-{@code sumujDoWlacznie} i umieszcza pod wierszem {@code wiersz}
     */
    private void generujWierszOgolenDzialu4(int wiersz, int sumujOdWlacznie, int sumujDoWlacznie) {
        // The (int) casts need every summed row to be written already as an Integer. A missing row
        // throws NullPointerException, which ends generujDzial4 through the catch in generujOpsQ4.
        int r = 0, rw = 0, os = 0;
        for (int w = sumujOdWlacznie; w <= sumujDoWlacznie; w++) {
            r += (int) mapa.get("$E5_" + w + "rodzin");
            rw += (int) mapa.get("$E5_" + w + "wsi");
            os += (int) mapa.get("$E5_" + w + "osob");
        }
        mapa.put("$E5_" + wiersz + "rodzin", r);
        mapa.put("$E5_" + wiersz + "wsi", rw);
        mapa.put("$E5_" + wiersz + "osob", os);
    }

    private String logDzialu4Rodziny(Set<RodzinaWgDzialu4> daneORodzinachZWiersza) {
        return log(daneORodzinachZWiersza.stream().map(RodzinaWgDzialu4::id));
    }

    private String logDzialu4Osoby(Set<Integer> osobyZWiersza) {
        return log(osobyZWiersza.stream());
    }

    /**
     * Represents one family in part 4. equals and hashCode use only the id, so persons can be
     * added while the object sits in a HashSet or map without breaking lookups.
     */
    private static class RodzinaWgDzialu4 implements Serializable {
        private static final long serialVersionUID = 1L;
        private final Integer id;
        private final boolean naWsi;
        private final boolean niepelna;
        private final boolean emerytRent;
        private final Integer liczbaDzieci;
        private final Set<Integer> osoby = new HashSet<>();

        public RodzinaWgDzialu4(Integer id, boolean naWsi, boolean niepelna, boolean emerytRent, Integer liczbaDzieci) {
            this.id = id;
            this.naWsi = naWsi;
            this.niepelna = niepelna;
            this.emerytRent = emerytRent;
            this.liczbaDzieci = liczbaDzieci;
        }

        Integer id() {
            return id;
        }

        boolean naWsi() {
            return naWsi;
        }

        boolean niepelna() {
            return niepelna;
        }

        boolean emerytRent() {
            return emerytRent;
        }

        Integer liczbaDzieci() {
            return liczbaDzieci;
        }

        Set<Integer> osoby() {
            return osoby;
        }

        void addOsoba(Integer osoba) {
            osoby.add(osoba);
        }

        @Override
        public boolean equals(Object obj) {
            return (obj instanceof RodzinaWgDzialu4) && Objects.equals(this.id(), ((RodzinaWgDzialu4) obj).id());
        }

        @Override
        public int hashCode() {
            return Objects.hash(id);
        }

        @Override
        public String toString() {
            return MoreObjects.toStringHelper(getClass())
                    .add("id", this.id())
                    .add("naWsi", this.naWsi)
                    .add("niepelna", this.niepelna)
                    .add("emerytRent", this.emerytRent)
                    .add("liczbaDzieci", this.liczbaDzieci)
                    .add("osoby", this.osoby)
                    .toString();
        }

    }

    private void telbelia(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia,
                       String wiersz, String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty,
                       String filia, String zliczanieOsob) {
        Set<Integer> osoby = new HashSet<>();
        Map<Integer, Integer> rodziny = new HashMap<>();
        Set<Integer> rodzinyWies = new HashSet<>();
        int liczbaOsob = 0;
        // The query is built outside the try. An unparseable date therefore throws out of this
        // method. Under generujOpsQ4 the part's catch then stops the remaining rows of that part;
        // under generujPcprQ4 the exception reaches the caller.
        String query = telbeliaQuery(dataPocz, dataKonc, harStatusPozycjiLubHarmonogramu, kodSwiadczenia, badanaData,
                liczZwroty, dodajOdplatnosc, liczKorekty, filia);
        log.debug("wiersz: " + wiersz + ", " + query);
        try (Connection con = dataSource.getConnection();
             Statement st = con.createStatement();
        ) {
            long _t1 = System.currentTimeMillis();
            try (ResultSet rs = st.executeQuery(query);) {
                long _t2 = System.currentTimeMillis();
                log.debug("    czas: " + (_t2 - _t1) + "ms");
                int liczbaSwiadczen = 0, osobyDec;
                double sumaSwiadczen = 0, sumaSwiadczenWlasne = 0, sumaSwiadczenDotacja = 0;
                String _kodSwiadczenia;
                double _kwotaWlasne, _kwotaCentralne;
                Set<Integer> zwrotyMap = new HashSet<>();
                Set<Integer> pozNaleznosciMap = new HashSet<>();
                int harmonium = 0;
                swiadRokMies = new HashSet<>();
                Set<Integer> _harmonogramy = new HashSet<>();

                while (rs.next()) {
                    _kodSwiadczenia = StringUtils.trimToEmpty(rs.getString("kodSwiadczenia"));
                    _kwotaWlasne = rs.getDouble("kwota");
                    _kwotaCentralne = rs.getDouble("kwota_centralna");
                    // Meal benefits count the meal addressee instead of following zliczanieOsob.
                    // POSILEK_04, POSILEK_07 and rows with no addressee (null, read as 0) fall
                    // back to the beneficiary.
                    if (_kodSwiadczenia.startsWith("POSILEK_")) {
                        if (rs.getInt("adresat_id") != 0 &&
                                !_kodSwiadczenia.equals("POSILEK_04") &&
                                !_kodSwiadczenia.equals("POSILEK_07")) {
                            osoby.add(rs.getInt("adresat_id"));
                        } else {
                            osoby.add(rs.getInt("osobaId"));
                        }
                    } else {
                        // wynagrodzenie opiekuna liczone tylko z wkładem centralnym
                        if (Swiadczenie.Kod.WYNAGR_OPIEKUN.name().equals(_kodSwiadczenia) && _kwotaCentralne < 0.01)
                            continue;
                        // "swiadczenie" counts the beneficiary; "decyzja" and any other value
                        // count the decision's person. A null zliczanieOsob throws
                        // NullPointerException in the switch, and no cell is written.
                        switch (zliczanieOsob) {
                            case "swiadczenie":
                                osoby.add(rs.getInt("osobaid"));
                                break;
                            case "decyzja":
                                osoby.add(rs.getInt("osDec"));
                                break;
                            default:
                                osoby.add(rs.getInt("osDec"));
                                break;
                        }
                    }

                    Integer idRodziny = rs.getInt("id_rodziny");
                    // Only the exact string " lista.data " reads the list date; every other
                    // badanaData reads the realisation date.
                    Date harData = rs.getDate(" lista.data ".equals(badanaData) ? "lisData" : "harData");
                    // An open membership bound defaults to the period bound, so a membership with
                    // no end date covers any harData inside the period.
                    Date przynaleznoscOd = MoreObjects.firstNonNull(rs.getDate("przynaleznoscOd"), DateUtils.getData(dataPocz));
                    Date przynaleznoscDo = MoreObjects.firstNonNull(rs.getDate("przynaleznoscDo"), DateUtils.getData(dataKonc));
                    // A family is counted once, on the first row whose membership covers the date.
                    // Later rows never change its head count. CELOWY_16 rows never add a family.
                    if (!rodziny.containsKey(idRodziny) &&
                            !"CELOWY_16".equals(rs.getString("kodSwiadczenia")) &&
                            (przynaleznoscOd.after(harData) == false) && (przynaleznoscDo.before(harData) == false)) {
                        // The head count comes from the decision's interview first, then the
                        // family's interview figure, then the other sprawozdanie_wywiady figure.
                        // If all are 0 or null, it is 1 and an error entry is added. Example: 0,
                        // 4, 3 gives 4.
                        osobyDec = rs.getInt("WYWIADOSOBDEC");
                        if (osobyDec == 0) {
                            osobyDec = rs.getInt("WYWIADOSOBRODZ");
                        }
                        if (osobyDec == 0) {
                            osobyDec = rs.getInt("KMVIEWOSOBY");
                        }
                        if (osobyDec == 0) {
                            osobyDec = 1;
                            errors.add("Osoba " + rs.getString("osobaId") + " nie ma przypisanej rodziny");
                        }
                        liczbaOsob += osobyDec;
                        if ("$2A_3".equals(wiersz) && (osobyDec > 1)) {
                            log.info("Osoba samotnie gospodarujaca, a ma w rodzinie " + osobyDec + " czlonkow. Osoba id: " + rs.getInt("osobaid"));
                        }
                        rodziny.put(idRodziny, osobyDec);
                        if ("1".equals(rs.getString("miejscowosc"))) {
                            rodzinyWies.add(idRodziny);
                        }
                    }
                    if (liczZwroty) {
                        try {
                            // Each receivable item and refund is subtracted once, tracked by id.
                            // It counts only if its date lies in the period, both ends included,
                            // and one of its amounts is positive. The own part reduces the own
                            // share and the other part reduces the subsidy share; both reduce the
                            // total.
                            if (rs.getString("pozNaleznoscData") != null
                                    && (rs.getDouble("pozNaleznoscValue") > 0 || rs.getDouble("pozNaleznoscWlasnaValue") > 0)
                                    && pozNaleznosciMap.contains(rs.getInt("pozNaleznoscId")) == false
                                    && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))) {
                                pozNaleznosciMap.add(rs.getInt("pozNaleznoscId"));
                                sumaSwiadczenWlasne -= rs.getDouble("pozNaleznoscWlasnaValue");
                                sumaSwiadczenDotacja -= rs.getDouble("pozNaleznoscValue");
                                sumaSwiadczen -= rs.getDouble("pozNaleznoscValue") + rs.getDouble("pozNaleznoscWlasnaValue");
                            }
                            if (rs.getString("zwrotData") != null
                                    && (rs.getDouble("zwrotValue") > 0 || rs.getDouble("zwrotWlasnaValue") > 0)
                                    && zwrotyMap.contains(rs.getInt("zwrotId")) == false
                                    && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("zwrotData"))) {

                                zwrotyMap.add(rs.getInt("zwrotId"));
                                sumaSwiadczenWlasne -= rs.getDouble("zwrotWlasnaValue");
                                sumaSwiadczenDotacja -= rs.getDouble("zwrotValue");
                                sumaSwiadczen -= rs.getDouble("zwrotValue") + rs.getDouble("zwrotWlasnaValue");
                            }
                        } catch (Exception e) {
                            log.error("{}", e);
                        }
                    }
                    // Joins to lists, refunds and receivables repeat one schedule over several
                    // rows, so amounts and counts are taken only on the first row of each run.
                    // This works because the ORDER BY puts ilosc_swiadczen before id_harmonogramu,
                    // which keeps all rows of one schedule next to each other. Example: schedule 7
                    // joined to three refunds gives three rows, and its kwota is added once.
                    // Because harmonium starts at 0, a schedule with id 0 would never be counted.
                    if (harmonium != rs.getInt("harmonium")) {
                        harmonium = rs.getInt("harmonium");
                        _harmonogramy.add(harmonium);
                        // "w" adds the fee to the own share and "c" to the subsidy share. Any
                        // other value leaves the fee out.
                        if ("w".equals(dodajOdplatnosc)) {
                            sumaSwiadczen += rs.getDouble("odplatnosc");
                            sumaSwiadczenWlasne += rs.getDouble("odplatnosc");
                        } else if ("c".equals(dodajOdplatnosc)) {
                            sumaSwiadczen += rs.getDouble("odplatnosc");
                            sumaSwiadczenDotacja += rs.getDouble("odplatnosc");
                        }
                        // Row $2B_30 reports the municipality's fee instead of the schedule
                        // amounts.
                        if ("$2B_30".equals(wiersz)) {
                            sumaSwiadczen += rs.getDouble("odplatnoscGminy");
                            sumaSwiadczenWlasne += rs.getDouble("odplatnoscGminy");
                        } else {
                            sumaSwiadczen += _kwotaWlasne;
                            sumaSwiadczen += _kwotaCentralne;
                            sumaSwiadczenWlasne += _kwotaWlasne;
                            sumaSwiadczenDotacja += _kwotaCentralne;
                        }
                        // 1 adds the list-position corrections, -1 subtracts them, and any other
                        // value ignores them. The same rule applies to the counts below.
                        if (liczKorekty == 1) {
                            sumaSwiadczen += rs.getDouble("korektaKwotaWlasna") + rs.getDouble("korektaKwotaCentralna");
                            sumaSwiadczenWlasne += rs.getDouble("korektaKwotaWlasna");
                            sumaSwiadczenDotacja += rs.getDouble("korektaKwotaCentralna");
                        } else if (liczKorekty == -1) {
                            sumaSwiadczen -= rs.getDouble("korektaKwotaWlasna") + rs.getDouble("korektaKwotaCentralna");
                            sumaSwiadczenWlasne -= rs.getDouble("korektaKwotaWlasna");
                            sumaSwiadczenDotacja -= rs.getDouble("korektaKwotaCentralna");
                        }
                        // Each benefit is counted once per year and month of data_za, even when
                        // several schedules fall in that month. The amounts above are still added
                        // once per schedule.
                        if (!policzonoSwiadczenieZaRokMiesiac(rs)) {
                            // wasNull must come right after getInt of ilosc_swiadczen, because it
                            // reports on the last column read. A null or negative count stands for
                            // one benefit. Otherwise both counts are added, e.g. 3 and 2 give 5.
                            if (rs.getInt("ilosc_swiadczen") < 0 || rs.wasNull()) {
                                liczbaSwiadczen++;
                            } else {
                                liczbaSwiadczen += rs.getInt("ilosc_swiadczen");
                                liczbaSwiadczen += rs.getInt("ilosc_swiadczen2");
                                if (liczKorekty == 1) {
                                    liczbaSwiadczen += rs.getInt("korektaIloscSwiadczen1") + rs.getInt("korektaIloscSwiadczen2");
                                } else if (liczKorekty == -1) {
                                    liczbaSwiadczen -= rs.getInt("korektaIloscSwiadczen1") + rs.getInt("korektaIloscSwiadczen2");
                                }
                            }
                        }
                    }
                }
                log.debug("    " + wiersz + " _harm: " + log(ImmutableSortedSet.copyOf(_harmonogramy)));
                mapa.put(wiersz + "_1", osoby.size());
                mapa.put(wiersz + "_2", liczbaSwiadczen);
                mapa.put(wiersz + "_3", NumberUtils.roundSpr(sumaSwiadczen));
                mapa.put(wiersz + "_4", rodziny.size());
                mapa.put(wiersz + "_5", liczbaOsob);
                mapa.put(wiersz + "_6", rodzinyWies.size());
                log.debug("    " + wiersz + "_1: " + log(ImmutableSortedSet.copyOf(osoby)));
                log.debug("    " + wiersz + "_4: " + ImmutableSortedMap.copyOf(rodziny));
                log.debug("    " + wiersz + "_6: " + log(ImmutableSortedSet.copyOf(rodzinyWies)));
                // Row 2 of part B also yields the own/subsidy split written to rows 3 and 4, which
                // is why generujDzial1 skips those rows. Row 2 of part A fills rows 34 and 35 in
                // the same way.
                if (wiersz.equals("$2B_2")) {
                    mapa.put("$2B_3_3", NumberUtils.roundSpr(sumaSwiadczenWlasne));
                    mapa.put("$2B_4_3", NumberUtils.roundSpr(sumaSwiadczenDotacja));
                } else if (wiersz.equals("$2A_2")) {
                    mapa.put("$2B_34_3", NumberUtils.roundSpr(sumaSwiadczenWlasne));
                    mapa.put("$2B_35_3", NumberUtils.roundSpr(sumaSwiadczenDotacja));
                }
                try {
                    // Row names starting with $E5 also get the rodzin, wsi and osob cells in the
                    // form used by the part-4 totals.
                    if (wiersz.substring(0, 3).equals("$E5")) {
                        mapa.put(wiersz + "rodzin", rodziny.size());
                        mapa.put(wiersz + "wsi", rodzinyWies.size());
                        mapa.put(wiersz + "osob", liczbaOsob);
                        log.debug("    " + wiersz + "rodzin: " + ImmutableSortedMap.copyOf(rodziny));
                        log.debug("    " + wiersz + "wsi: " + log(ImmutableSortedSet.copyOf(rodzinyWies)));
                    }
                } catch (Exception e) {
                    // nazwa wiersza krótsza niż 3 znaki
                }
                // Cells are written before commit, so a failure in commit or rollback does not
                // remove them.
                con.commit();
            } catch (Exception e) {
                log.error("{}", e);
                con.rollback();
            }
        } catch (Exception e) {
            log.error("{}", e);
        }
        // This runs after the try, so $3A_1 passes on its family map (family id to head count)
        // even when the query failed part way through. pracaSocjalna for $3A_4 and generujDzial4
        // both read this map.
        if (wiersz.equals("$3A_1")) {
            setWszRodzZeSwDzial2 = rodziny;
        }
    }

    // zwraca zapytanie dla wierszy D4_01-D4_21
    private String rodzinyWywiadOsobyByProblem(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu,
                                               String warunki, String badanaData, String filia) {
        // True when the period's end year is 2022 or later. Example: 2021-10-01..2022-01-31 gives
        // true, 2021-10-01..2021-12-31 gives false. When true, beneficiaries of kind
        // CUDZOZIEMIEC_62E are left out. Both dates must be ISO yyyy-MM-dd, or LocalDate.parse
        // throws.
        boolean daneOd2022 = Range.closed(
                Year.from(LocalDate.parse(dataPocz)),
                Year.from(LocalDate.parse(dataKonc))
        ).isConnected(Range.atLeast(Year.of(2022)));
        // badanaData is compared as an exact string, spaces included. Only " lista.data " switches
        // to filtering on the list date with list position status '2'. Anything else filters on
        // the schedule's realisation date.
        boolean zRealizacji = " lista.data ".equals(badanaData);
        // warunki must hold at least three parts separated by ';'. Part 0 filters the schedules of
        // the first branch, part 1 those of the second, and part 2 the social work of the third.
        // Fewer parts throw IndexOutOfBoundsException.
        List<String> _warunki = Splitter.on(";").splitToList(warunki);
        // trzy polimorficzne zapytania, sparametryzowane dzięki _warunkom
        return " WITH RECURSIVE WYWIAD_PIERWOTNY_ (ID_WYWIADU, ID_WYWIADU_PIERWOTNEGO) " +
                "    AS ( " +
                "		SELECT " +
                "			p.ID_WYWIADU, p.ID_WYWIADU " +
                "		FROM WYWIAD p " +
                "		WHERE " +
                "			p.ID_AKTUALIZOWANEGO IS NULL " +
                "		UNION ALL " +
                "		SELECT " +
                "			a.ID_WYWIADU, p.ID_WYWIADU_PIERWOTNEGO " +
                "		FROM WYWIAD a " +
                "			JOIN WYWIAD_PIERWOTNY_ p ON a.ID_AKTUALIZOWANEGO = p.ID_WYWIADU " +
                "	) " +
                "SELECT " +
                "    UPPER(wp.KOD_RODZAJU_PROBLEMU) AS KOD_PROBLEMU, " +
                "    r.NAZWA_RODZINY, r.ID_RODZINY, " + // wywiad ma rodzinę bezpośrednio
                "    CASE WHEN r.typ_miejscowosci = '1' THEN r.ID_RODZINY ELSE NULL END AS ID_RODZINY_WIES, " +
                "    wos.ID_OSOBY AS ID_OSOBY " +
                "FROM SWIADCZENIE sw " +
                "	JOIN OSOBA oss ON oss.ID_OSOBY = sw.ID_NA_KOGO" +
                (daneOd2022 ? " 		AND oss.KOD_RODZ_BENEFICJENTA != '" + Osoba.RodzajBeneficjenta.CUDZOZIEMIEC_62E.getKod() + "'" : "") +
                (filia != null ? " 	AND oss.FILIA = " + filia : "") +
                " 	JOIN HARMONOGRAM h ON sw.ID_SWIADCZENIA = h.ID_SWIADCZENIA " +
                "		AND (" + _warunki.get(0) + ")" +
                (!zRealizacji ? " AND h.DATA_REALIZACJI BETWEEN '" + dataPocz + "' AND '" + dataKonc + "'" : "") +
                (zRealizacji ? "    JOIN POZYCJA_LISTY pl ON pl.ID_HARMONOGRAMU = h.ID_HARMONOGRAMU" : "") +
                (zRealizacji ? "        AND pl.STATUS = '2'" : "") +
                (zRealizacji ? "    JOIN LISTA l ON l.ID_LISTY = pl.ID_LISTY" : "") +
                (zRealizacji ? "        AND l.DATA BETWEEN '" + dataPocz + "' AND '" + dataKonc + "'" : "") +
                " 	JOIN DECYZJA d ON sw.ID_DECYZJI = d.ID_DECYZJI " +
                " 	JOIN WYWIAD w ON d.ID_WYWIADU = w.ID_WYWIADU " +
                "    JOIN RODZINA r ON w.ID_RODZINY = r.ID_RODZINY " +
                "    JOIN WYWIAD_OSOBA wos ON wos.ID_WYWIADU = w.ID_WYWIADU " +
                "        AND wos.KOD_ROLI_W_RODZINIE != '9' " +
                "    JOIN WYWIAD_PIERWOTNY_ wp_ ON w.ID_WYWIADU = wp_.ID_WYWIADU " +
                "    JOIN WYWIAD_PROBLEMY wp ON wp_.ID_WYWIADU_PIERWOTNEGO = wp.ID_WYWIADU " +
                "UNION " +
                "SELECT " +
                "	UPPER(wp.KOD_RODZAJU_PROBLEMU) AS KOD_PROBLEMU, " +
                "	r.NAZWA_RODZINY, r.ID_RODZINY, CASE WHEN r.typ_miejscowosci = '1' THEN r.ID_RODZINY ELSE NULL END AS ID_RODZINY_WIES, " +
                "	wos.ID_OSOBY AS ID_OSOBY " +
                "FROM SWIADCZENIE sw" +
                (daneOd2022 ? " 	JOIN OSOBA oss ON oss.ID_OSOBY = sw.ID_NA_KOGO" : "") +
                (daneOd2022 ? " 		AND oss.KOD_RODZ_BENEFICJENTA != '" + Osoba.RodzajBeneficjenta.CUDZOZIEMIEC_62E.getKod() + "'" : "") +
                " 	JOIN HARMONOGRAM h ON sw.ID_SWIADCZENIA = h.ID_SWIADCZENIA " +
                "		AND (" + _warunki.get(1) + ")" +
                (!zRealizacji ? " AND h.DATA_REALIZACJI BETWEEN '" + dataPocz + "' AND '" + dataKonc + "'" : "") +
                " JOIN DECYZJA d ON sw.ID_DECYZJI = d.ID_DECYZJI" +
                (zRealizacji ? "    JOIN POZYCJA_LISTY pl ON pl.ID_HARMONOGRAMU = h.ID_HARMONOGRAMU" : "") +
                (zRealizacji ? "        AND pl.STATUS = '2'" : "") +
                (zRealizacji ? "    JOIN LISTA l ON l.ID_LISTY = pl.ID_LISTY" : "") +
                (zRealizacji ? "        AND l.DATA BETWEEN '" + dataPocz + "' AND '" + dataKonc + "'" : "") +
                " JOIN OSOBA os ON d.ID_OSOBY = os.ID_OSOBY " +
                "JOIN OSOBA_RODZINA osr on osr.ID_OSOBY = os.ID_OSOBY " +
                "	AND osr.TYP in (0, 1) " +
                "	AND osr.KOD_ROLI_W_RODZINIE != '9' " +
                "	AND (osr.PRZYNALEZNOSC_OD IS NULL OR osr.PRZYNALEZNOSC_OD <= d.DATA_PODJECIA) " +
                "	AND (osr.PRZYNALEZNOSC_DO IS NULL OR osr.PRZYNALEZNOSC_DO >= d.DATA_PODJECIA) " +
                "JOIN RODZINA r ON osr.ID_RODZINY = r.ID_RODZINY " +
                "JOIN SPRAWOZDANIE_WYWIADY swyw ON swyw.RODZINA = r.ID_RODZINY " +
                "	AND swyw.DATA_WYWIADU >= DATEADD (MONTH, -6, d.DATA_PODJECIA) " +
                "JOIN WYWIAD_OSOBA wos ON wos.ID_WYWIADU = swyw.WYWIAD " +
                "	AND wos.KOD_ROLI_W_RODZINIE != '9' " +
                "JOIN WYWIAD_PIERWOTNY_ wp_ ON swyw.WYWIAD = wp_.ID_WYWIADU " +
                "JOIN WYWIAD_PROBLEMY wp ON wp.id_wywiadu = wp_.ID_WYWIADU_PIERWOTNEGO " +
                "UNION " +
                "SELECT " +
                "	UPPER(wp.KOD_RODZAJU_PROBLEMU), " +
                "    r.NAZWA_RODZINY, r.ID_RODZINY, " +
                "    CASE WHEN r.TYP_MIEJSCOWOSCI = '1' THEN r.ID_RODZINY ELSE NULL END, " +
                "    wos.ID_OSOBY " +
                "FROM PRACA_SOCJALNA ps" +
                (daneOd2022 ? " 	JOIN OSOBA oss ON oss.ID_OSOBY = ps.ID_OSOBY" : "") +
                (daneOd2022 ? " 		AND oss.KOD_RODZ_BENEFICJENTA != '" + Osoba.RodzajBeneficjenta.CUDZOZIEMIEC_62E.getKod() + "'" : "") +
                " 	JOIN OSOBA_RODZINA osr on osr.ID_OSOBY = ps.ID_OSOBY " +
                "		AND ps.DATA_PRACY_SOCJALNEJ BETWEEN '" + dataPocz + "' AND '" + dataKonc + "' " +
                "		AND (" + _warunki.get(2) + ") " +
                "		AND osr.TYP in (0, 1) " +
                "		AND osr.KOD_ROLI_W_RODZINIE != '9' " +
                "		AND (osr.PRZYNALEZNOSC_OD IS NULL OR osr.PRZYNALEZNOSC_OD <= ps.DATA_PRACY_SOCJALNEJ) " +
                "		AND (osr.PRZYNALEZNOSC_DO IS NULL OR osr.PRZYNALEZNOSC_DO >= ps.DATA_PRACY_SOCJALNEJ) " +
                "	JOIN RODZINA r ON osr.ID_RODZINY = r.ID_RODZINY " +
                "	JOIN SPRAWOZDANIE_WYWIADY swyw ON swyw.RODZINA = r.ID_RODZINY " +
                "		AND swyw.DATA_WYWIADU >= DATEADD (MONTH, -6, ps.DATA_PRACY_SOCJALNEJ) " +
                "	JOIN WYWIAD_OSOBA wos ON wos.ID_WYWIADU = swyw.WYWIAD " +
                "		AND wos.KOD_ROLI_W_RODZINIE != '9' " +
                "	JOIN WYWIAD_PIERWOTNY_ wp_ ON swyw.WYWIAD = wp_.ID_WYWIADU " +
                "	JOIN WYWIAD_PROBLEMY wp ON wp.id_wywiadu = wp_.ID_WYWIADU_PIERWOTNEGO";
    }

    // zwraca zapytanie dla wierszy E5_01-E5_25
    private String rodzinyWywiadByWielkosc(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu,
                                           String warunki, String badanaData, String filia) {
        boolean daneOd2022 = Range.closed(
                Year.from(LocalDate.parse(dataPocz)),
                Year.from(LocalDate.parse(dataKonc))
        ).isConnected(Range.atLeast(Year.of(2022)));
        boolean zRealizacji = " lista.data ".equals(badanaData);
        // As in the part-3 query, three ';' parts are required. Here part 0 sits in the WHERE of
        // the first branch rather than in the schedule join.
        List<String> _warunki = Splitter.on(";").splitToList(warunki);
        // trzy polimorficzne zapytania, sparametryzowane dzięki _warunkom
        return " WITH RODZINY AS ( " +
                "		SELECT w.ID_RODZINY " +
                "		FROM SWIADCZENIE sw" +
                (!daneOd2022 && filia == null ? "" : " JOIN OSOBA os ON os.ID_OSOBY = sw.ID_NA_KOGO") +
                (daneOd2022 ? " 	AND os.KOD_RODZ_BENEFICJENTA != '" + Osoba.RodzajBeneficjenta.CUDZOZIEMIEC_62E.getKod() + "'" : "") +
                (filia != null ? " 	AND os.FILIA = " + filia : "") +
                "			JOIN HARMONOGRAM h ON sw.ID_SWIADCZENIA = h.ID_SWIADCZENIA" +
                (!zRealizacji ? " AND h.DATA_REALIZACJI BETWEEN '" + dataPocz + "' AND '" + dataKonc + "'" : "") +
                (zRealizacji ? "    JOIN POZYCJA_LISTY pl ON pl.ID_HARMONOGRAMU = h.ID_HARMONOGRAMU" : "") +
                (zRealizacji ? "        AND pl.STATUS = '2'" : "") +
                (zRealizacji ? "    JOIN LISTA l ON l.ID_LISTY = pl.ID_LISTY" : "") +
                (zRealizacji ? "        AND l.DATA BETWEEN '" + dataPocz + "' AND '" + dataKonc + "'" : "") +
                "			JOIN DECYZJA d ON sw.ID_DECYZJI = d.ID_DECYZJI " +
                "			JOIN WYWIAD w ON d.ID_WYWIADU = w.ID_WYWIADU " +
                " 			LEFT OUTER JOIN I_PR_USAMODZIELNIANIA iprusam on sw.ID_PROGRAMU_USAMODZIELNIANIA = iprusam.ID_PROGRAMU " +
                "		WHERE  " +
                "			" + _warunki.get(0) +
                " 		UNION " +
                "		SELECT osr.ID_RODZINY " +
                "		FROM SWIADCZENIE sw" +
                (daneOd2022 ? " JOIN OSOBA os ON os.ID_OSOBY = sw.ID_NA_KOGO" : "") +
                (daneOd2022 ? " 	AND os.KOD_RODZ_BENEFICJENTA != '" + Osoba.RodzajBeneficjenta.CUDZOZIEMIEC_62E.getKod() + "'" : "") +
                " 			JOIN HARMONOGRAM h ON sw.ID_SWIADCZENIA = h.ID_SWIADCZENIA " +
                " 				AND (" + _warunki.get(1) + ")" +
                (!zRealizacji ? " AND h.DATA_REALIZACJI BETWEEN '" + dataPocz + "' AND '" + dataKonc + "'" : "") +
                " 			JOIN DECYZJA d ON sw.ID_DECYZJI = d.ID_DECYZJI" +
                (zRealizacji ? "    JOIN POZYCJA_LISTY pl ON pl.ID_HARMONOGRAMU = h.ID_HARMONOGRAMU" : "") +
                (zRealizacji ? "        AND pl.STATUS = '2'" : "") +
                (zRealizacji ? "    JOIN LISTA l ON l.ID_LISTY = pl.ID_LISTY" : "") +
                (zRealizacji ? "        AND l.DATA BETWEEN '" + dataPocz + "' AND '" + dataKonc + "'" : "") +
                " 			JOIN OSOBA_RODZINA osr on osr.ID_OSOBY = d.ID_OSOBY " +
                " 				AND osr.TYP in (0, 1) " +
                " 				AND osr.KOD_ROLI_W_RODZINIE != '9' " +
                " 				AND (osr.PRZYNALEZNOSC_OD IS NULL OR osr.PRZYNALEZNOSC_OD <= d.DATA_PODJECIA) " +
                " 				AND (osr.PRZYNALEZNOSC_DO IS NULL OR osr.PRZYNALEZNOSC_DO >= d.DATA_PODJECIA) " +
                " 		UNION " +
                // praca socjalna
                " 		SELECT osr.ID_RODZINY " +
                " 		FROM PRACA_SOCJALNA ps" +
                (daneOd2022 ? " JOIN OSOBA os ON os.ID_OSOBY = ps.ID_OSOBY" : "") +
                (daneOd2022 ? " 	AND os.KOD_RODZ_BENEFICJENTA != '" + Osoba.RodzajBeneficjenta.CUDZOZIEMIEC_62E.getKod() + "'" : "") +
                " 			JOIN OSOBA_RODZINA osr on osr.ID_OSOBY = ps.ID_OSOBY " +
                " 				AND ps.DATA_PRACY_SOCJALNEJ BETWEEN '" + dataPocz + "' AND '" + dataKonc + "' " +
                " 				AND (" + _warunki.get(2) + ") " +
                " 				AND osr.TYP in (0, 1) " +
                " 				AND (osr.PRZYNALEZNOSC_OD IS NULL OR osr.PRZYNALEZNOSC_OD <= ps.DATA_PRACY_SOCJALNEJ) " +
                " 				AND (osr.PRZYNALEZNOSC_DO IS NULL OR osr.PRZYNALEZNOSC_DO >= ps.DATA_PRACY_SOCJALNEJ) " +
                " 	), " +
                " 	RODZINY_WYWIADY AS ( " +
                " 		SELECT r.ID_RODZINY, MAX(w.DATA_WYWIADU) AS DATA_WYWIADU " +
                " 		FROM RODZINY r " +
                " 			LEFT OUTER JOIN WYWIAD w ON r.ID_RODZINY = w.ID_RODZINY " +
                " 				AND w.DATA_WYWIADU <= '" + dataKonc + "' " +
                " 		GROUP BY r.ID_RODZINY " +
                " 	), " +
                " 	WYWIADY AS ( " +
                " 		SELECT rw.ID_RODZINY, MAX(w.ID_WYWIADU) AS ID_WYWIADU " +
                " 		FROM RODZINY_WYWIADY rw " +
                " 			LEFT OUTER JOIN WYWIAD w ON rw.ID_RODZINY = w.ID_RODZINY " +
                " 				AND w.DATA_WYWIADU = rw.DATA_WYWIADU " + // przy kilku wywiadach z tego samego dnia brany jest ten o najwyższym identyfikatorze
                " 		GROUP BY rw.ID_RODZINY " +
                " 	) " +
                "SELECT DISTINCT " +
                "	r.ID_RODZINY, dw.ID_WYWIADU, " +
                "	COALESCE(dw.LICZBA_OSOB, 1) AS LICZBA_OSOB, dw.KOD_SKLADU_RODZINY, dw.EMER_RENT, r.TYP_MIEJSCOWOSCI, " +
                "	COALESCE(dw.LICZBA_DZIECI, 0) AS LICZBA_DZIECI, " +
                "	COALESCE(dwos.ID_OSOBY, osr.ID_OSOBY) AS ID_OSOBY " +
                "FROM WYWIADY w " +
                "	JOIN RODZINA r ON w.ID_RODZINY = r.ID_RODZINY " +
                "    JOIN OSOBA_RODZINA osr ON r.ID_RODZINY = osr.ID_RODZINY" +
                "		AND osr.TYP in (0, 1)" +
                "       	AND osr.KOD_ROLI_W_RODZINIE != '9'" +
                "		AND (osr.PRZYNALEZNOSC_OD IS NULL OR osr.PRZYNALEZNOSC_OD <= '" + dataKonc + "')" +
                "		AND (osr.PRZYNALEZNOSC_DO IS NULL OR osr.PRZYNALEZNOSC_DO >= '" + dataKonc + "') " +
                "	LEFT OUTER JOIN WYWIAD dw ON w.ID_WYWIADU = dw.ID_WYWIADU " +
                "	LEFT OUTER JOIN WYWIAD_OSOBA dwos ON dw.ID_WYWIADU = dwos.ID_WYWIADU " +
                "		AND dwos.KOD_ROLI_W_RODZINIE != '9'";
    }

    /**
     * Meal variant of telbelia for rows 10, 11, 21 and 22 of part B. wiersz carries the TELBELIA
     * prefix and selects both the extra join and the output cells. Any other value writes only the
     * marker key.
     */
    private void dozywianie(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu,
                            String kodSwiadczenia, String wiersz, String badanaData, boolean liczZwroty,
                            String dodajOdplatnosc, int liczKorekty, String filia, String zliczanieOsob) {
        boolean daneOd2022 = Range.closed(
                Year.from(LocalDate.parse(dataPocz)),
                Year.from(LocalDate.parse(dataKonc))
        ).isConnected(Range.atLeast(Year.of(2022)));
        String zwrotyNaleznosci = "";
        if (liczZwroty) {
            zwrotyNaleznosci =
                    ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData, " +
                            "pozycja_naleznosci.id as pozNaleznoscId, " +
                            "pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue, " +
                            "pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue, " +
                            "pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki,  " +
                            "zwrot.data as zwrotData, " +
                            "zwrot.kwota as zwrotValue, " +
                            "zwrot.kwota_wlasna as zwrotWlasnaValue, " +
                            "zwrot.odsetki as zwrotOdsetki, " +
                            "zwrot.id as zwrotId ";
        }
        String query = "select decyzja.id_osoby as osDec, osoba_rodzina.przynaleznosc_do as przynaleznoscDo, \t" +
                "adresat_posilku.id_osoby as adresat_id, \t" +
                "decyzja.id_osoby as osDec, \t" +
                "harmonogram.id_swiadczenia, harmonogram.data_realizacji as harData, lista.data as lisData, harmonogram.id_harmonogramu as harmonium, " +
                "	harmonogram.kwota as kwota," +
                "harmonogram.kwota_centralna as kwota_centralna, " +
                "	harmonogram.odplatnosc as odplatnosc, harmonogram.ilosc_swiadczen as ilosc_swiadczen, " +
                "	harmonogram.ilosc_swiadczen2 as ilosc_swiadczen2, " +
                "	swiadczenie.id_na_kogo as osobaId, osoba_rodzina.id_rodziny, " +
                "	osoba_rodzina.przynaleznosc_do as przynaleznoscDo, osoba_rodzina.przynaleznosc_od as przynaleznoscOd, " +
                "	sprawozdanie_wywiady.iloscosob as kmviewosoby, sprawozdanie_wywiady.iloscOsobWywiad as WywiadOsobRodz, " +
                "	swiadczenie.id_swiadczenia as idSwiadczenia, swiadczenie.kod_swiadczenia as kodSwiadczenia, " +
                "swiadczenie.czy_Refundowane as czyRefundowane, " +
                "	wywiadDecyzja.liczba_osob as wywiadOsobDec, " +
                "	EXTRACT(YEAR FROM harmonogram.data_za) as ROK, EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, " +
                "	pozycja_listy.korekta_kwota_wlasna as korektaKwotaWlasna, " +
                "	pozycja_listy.korekta_kwota_centralna as korektaKwotaCentralna, " +
                "	pozycja_listy.korekta_ilosc_swiadczen1 as korektaIloscSwiadczen1, " +
                "	pozycja_listy.korekta_ilosc_swiadczen2 as korektaIloscSwiadczen2" +
                zwrotyNaleznosci +
                " from swiadczenie" +
                // osoba potrzebna także do filtrowania po filii
                (daneOd2022 || filia != null ? " 	join osoba on osoba.id_osoby = swiadczenie.id_na_kogo" : "") +
                (daneOd2022 ? " and osoba.kod_rodz_beneficjenta != '" + Osoba.RodzajBeneficjenta.CUDZOZIEMIEC_62E.getKod() + "'" : "") +
                " 	join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia " +
                "	join osoba_rodzina on osoba_rodzina.id_osoby = swiadczenie.id_na_kogo " +
                "		and osoba_rodzina.typ in (0, 1, 2) " +
                "	join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny " +
                "	join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji " +
                "		AND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= decyzja.DATA_PODJECIA)" +
                "			AND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do >= decyzja.DATA_PODJECIA)";
        // indexOf == 0 is a prefix test: TELBELIA$2B_10 and _11 take the first branch, and _21 and
        // _22 take the second. Both are inner joins, so benefits without a matching attachment
        // drop out. For POSILEK_04 and POSILEK_07 any addressee row of the benefit joins; for
        // other codes only the beneficiary's own row does.
        if (wiersz.indexOf("TELBELIA$2B_1") == 0) {
            query += " join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = swiadczenie.id_swiadczenia " +
                    "	and (swiadczenie.kod_swiadczenia in ('POSILEK_04', 'POSILEK_07') or adresat_posilku.id_osoby = swiadczenie.id_na_kogo) " +
                    "	and ( " +
                    "		adresat_posilku.klucz is null " +
                    "		or adresat_posilku.klucz = 'ADRESAT_POSILKU'\t " +
                    "		or adresat_posilku.klucz = 'ADRESAT_POSILKU_CELOWKA' " +
                    "	)";
        } else if (wiersz.indexOf("TELBELIA$2B_2") == 0) {
            query += " join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = swiadczenie.id_swiadczenia " +
                    "	and ( " +
                    "		adresat_posilku.klucz is null " +
                    "		or adresat_posilku.klucz = 'ADRESAT_POSILKU' " +
                    "		or adresat_posilku.klucz = 'ADRESAT_POSILKU_CELOWKA' " +
                    "	) " +
                    "	and adresat_posilku.wartosc_varchar in ('" + Swiadczenie.Posilek.Adresat.DZIECI_0_7.getKod() + "', '" + Swiadczenie.Posilek.Adresat.UCZEN_PONAD_GIMNAZJUM.getKod() + "', '" + Swiadczenie.Posilek.Adresat.UCZEN_PONADPOSTAWOWA_LUB_GIMNAZJUM.getKod() + "', '" + Swiadczenie.Posilek.Adresat.POZOSTALA.getKod() + "') ";
        }
        query +=
                " 		left outer join wywiad wywiadDecyzja on wywiadDecyzja.id_wywiadu = decyzja.id_wywiadu " +
                        "	left outer join sprawozdanie_wywiady on sprawozdanie_wywiady.rodzina = osoba_rodzina.id_rodziny " +
                        "	left outer join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu " +
                        "	left outer join lista on lista.id_listy = pozycja_listy.id_listy " +
                        "	left outer join zalacznik_do_swiadczenia typ_posilku on typ_posilku.id_swiadczenia = swiadczenie.id_swiadczenia " +
                        "		and (typ_posilku.klucz is null or typ_posilku.klucz = 'TYP_POSILKU')";
        if (liczZwroty) {
            query +=
                    " left outer join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia " +
                            "left outer join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia " +
                            "left outer join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";

        }
        query += " where " + badanaData + " between '" + dataPocz + "' and '" + dataKonc + "' and  ( " + harStatusPozycjiLubHarmonogramu +
                " ) and " + kodSwiadczenia;
        if (filia != null) {
            query += " and osoba.filia = " + filia + " ";
        }
        query += " order by harmonogram.ilosc_swiadczen desc, harmonogram.id_harmonogramu";
        int iloscOsob = 0, iloscSwiadczenHarm = 0;
        double sumaSwiadczenWlasne = 0, sumaSwiadczenDotacja = 0;
        int iloscCzlonkow = 0;
        Set<Integer> osoby = new HashSet<>();
        Set<Integer> osobyDec = new HashSet<>();
        Set<Integer> pozNaleznosci = new HashSet<>();
        Set<Integer> zwroty = new HashSet<>();
        Map<Integer, Integer> rodziny = new HashMap<>();
        // The bare wiersz key stays in the returned map as 0 alongside the real cells, and is set
        // back to 0 on failure.
        mapa.put(wiersz, 0);

        try (Connection con = dataSource.getConnection();) {
            long _t1 = System.currentTimeMillis();
            log.debug("wiersz: " + wiersz + ", " + query);
            try (Statement st = con.createStatement();
                 ResultSet rs = st.executeQuery(query);) {
                long _t2 = System.currentTimeMillis();
                log.debug("    czas: " + (_t2 - _t1) + "ms");
                String _kodSwiadczenia;
                int harmonium = 0;
                swiadRokMies = new HashSet<>();
                Set<Integer> _harmonogramy = new HashSet<>();
                while (rs.next()) {
                    // Persons are counted by addressee here regardless of zliczanieOsob. osobyDec
                    // is kept separately and used for rows 21 and 22.
                    if (rs.getInt("adresat_id") != 0 &&
                            rs.getString("kodSwiadczenia") != null &&
                            !rs.getString("kodSwiadczenia").trim().equals("POSILEK_04") &&
                            !rs.getString("kodSwiadczenia").trim().equals("POSILEK_07")) {
                        osoby.add(rs.getInt("adresat_id"));
                    } else {
                        osoby.add(rs.getInt("osobaid"));
                    }

                    switch (zliczanieOsob) {
                        case "swiadczenie":
                            osobyDec.add(rs.getInt("osobaid"));
                            break;
                        case "decyzja":
                            osobyDec.add(rs.getInt("osDec"));
                            break;
                        default:
                            osobyDec.add(rs.getInt("osDec"));
                            break;
                    }
                    try {
                        if (liczZwroty) {
                            if (rs.getString("pozNaleznoscData") != null && (rs.getDouble("pozNaleznoscValue") > 0 || rs.getDouble("pozNaleznoscWlasnaValue") > 0)
                                    && pozNaleznosci.contains(rs.getInt("pozNaleznoscId")) == false &&
                                    DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))) {
                                sumaSwiadczenWlasne -= rs.getDouble("pozNaleznoscWlasnaValue");
                                sumaSwiadczenDotacja -= rs.getDouble("pozNaleznoscValue");
                                pozNaleznosci.add(rs.getInt("pozNaleznoscId"));
                            }
                            if (rs.getString("zwrotData") != null && (rs.getDouble("zwrotValue") > 0 || rs.getDouble("zwrotWlasnaValue") > 0)
                                    && zwroty.contains(rs.getInt("zwrotId")) == false &&
                                    DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("zwrotData"))) {
                                sumaSwiadczenWlasne -= rs.getDouble("zwrotWlasnaValue");
                                sumaSwiadczenDotacja -= rs.getDouble("zwrotValue");
                                zwroty.add(rs.getInt("zwrotId"));
                            }
                        }
                    } catch (Exception e) {
                        log.error("{}", e);
                    }
                    Date przynaleznoscOd = MoreObjects.firstNonNull(rs.getDate("przynaleznoscOd"), DateUtils.getData(dataPocz));
                    Date przynaleznoscDo = MoreObjects.firstNonNull(rs.getDate("przynaleznoscDo"), DateUtils.getData(dataKonc));
                    Date harData = rs.getDate(" lista.data ".equals(badanaData) ? "lisData" : "harData");
                    if (!rodziny.containsKey(rs.getInt("id_rodziny"))
                            && przynaleznoscOd.after(harData) == false && przynaleznoscDo.before(harData) == false) {
                        if (rs.getInt("WYWIADOSOBDEC") != 0) {
                            iloscCzlonkow = rs.getInt("WYWIADOSOBDEC");
                        } else if (rs.getInt("WYWIADOSOBRODZ") != 0) {
                            iloscCzlonkow = rs.getInt("WYWIADOSOBRODZ");
                        } else if (rs.getInt("KMVIEWOSOBY") != 0) {
                            iloscCzlonkow = rs.getInt("KMVIEWOSOBY");
                        } else {
                            iloscCzlonkow = 1;
                            errors.add("Rodzina " + rs.getString("osobaId") + " nie ma przypisanej rodziny");
                        }
                        iloscOsob += iloscCzlonkow;
                        rodziny.put(rs.getInt("id_rodziny"), iloscCzlonkow);
                    }
                    if (harmonium != rs.getInt("harmonium")) {
                        harmonium = rs.getInt("harmonium");
                        _harmonogramy.add(harmonium);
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

                        _kodSwiadczenia = rs.getString("kod_swiadczenia");
                        // POSILEK_05 and POSILEK_08 count one benefit per family per year and
                        // month, whatever ilosc_swiadczen says. Other codes follow the per-benefit
                        // rule.
                        switch (_kodSwiadczenia) {
                            case "POSILEK_05":
                            case "POSILEK_08":
                                if (!policzonoWRodzinieZaRokMiesiac(rs)) {
                                    iloscSwiadczenHarm++;
                                }
                                break;
                            default:
                                if (!policzonoSwiadczenieZaRokMiesiac(rs)) {
                                    if (rs.getInt("ilosc_swiadczen") < 0 || rs.wasNull()) {
                                        iloscSwiadczenHarm++;
                                    } else {
                                        iloscSwiadczenHarm += rs.getInt("ilosc_swiadczen");
                                        iloscSwiadczenHarm += rs.getInt("ilosc_swiadczen2");
                                        if (liczKorekty == 1) {
                                            iloscSwiadczenHarm += rs.getInt("korektaIloscSwiadczen1") + rs.getInt("korektaIloscSwiadczen2");
                                        } else if (liczKorekty == -1) {
                                            iloscSwiadczenHarm -= rs.getInt("korektaIloscSwiadczen1") + rs.getInt("korektaIloscSwiadczen2");
                                        }
                                    }
                                }
                                break;
                        }
                    }
                }
                log.debug("    " + wiersz + " _harm: " + log(ImmutableSortedSet.copyOf(_harmonogramy)));
                switch (wiersz) {
                    case "TELBELIA$2B_10":
                        mapa.put("$2B_10_1", osoby.size());
                        mapa.put("$2B_10_2", iloscSwiadczenHarm);
                        // Each share is rounded on its own before adding, so the cell is the sum
                        // of two rounded values.
                        mapa.put("$2B_10_3", NumberUtils.roundSpr(sumaSwiadczenWlasne) + NumberUtils.roundSpr(sumaSwiadczenDotacja));
                        mapa.put("$2B_10_4", rodziny.size());
                        mapa.put("$2B_10_5", iloscOsob);
                        log.debug("    $2B_10_1: " + log(ImmutableSortedSet.copyOf(osoby)));
                        log.debug("    $2B_10_4: " + ImmutableSortedMap.copyOf(rodziny));
                        break;
                    case "TELBELIA$2B_11":
                        mapa.put("$2B_11_1", osoby.size());
                        mapa.put("$2B_11_2", iloscSwiadczenHarm);
                        mapa.put("$2B_11_3", NumberUtils.roundSpr(sumaSwiadczenWlasne) + NumberUtils.roundSpr(sumaSwiadczenDotacja));
                        mapa.put("$2B_11_4", rodziny.size());
                        mapa.put("$2B_11_5", iloscOsob);
                        log.debug("    $2B_11_1: " + log(ImmutableSortedSet.copyOf(osoby)));
                        log.debug("    $2B_11_4: " + ImmutableSortedMap.copyOf(rodziny));
                        break;
                    // Row 21 gets no count cell (_2).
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
            } catch (Exception e) {
                mapa.put(wiersz, 0);
                log.error("{}", e);
                con.rollback();
            }
        } catch (Exception e) {
            mapa.put(wiersz, 0);
            log.error("{}", e);
        }
    }


    /**
     * Selects funeral benefits with no beneficiary; the person-based queries drop these through
     * their inner join on osoba. The results are merged into cells that are already written. This
     * must therefore run after parts 1 and 2 and after uzupelnijKomorkiAutoDzial1, which would
     * otherwise overwrite $2B_1_3.
     */
    private void pogrzebyBezosobowe(String dataPocz, String dataKonc, String badanaData,
                                    String harStatusPozycjiLubHarmonogramu) {
        String query = pogrzebyBezosoboweQuery(dataPocz, dataKonc, badanaData, harStatusPozycjiLubHarmonogramu);
        try (Connection con = dataSource.getConnection();) {
            try (Statement st = con.createStatement();) {
                long _t1 = System.currentTimeMillis();
                try (ResultSet rs = st.executeQuery(query);) {
                    long _t2 = System.currentTimeMillis();
                    log.debug("    czas: " + (_t2 - _t1) + "ms");
                    int osoby = 0, osobyB = 0, liczbaSwiadczen = 0, liczbaSwiadczenB = 0;
                    double sumaSwiadczen = 0, sumaSwiadczenB = 0;
                    String _kodSwiadczenia;
                    int harmonium = 0;
                    swiadRokMies = new HashSet<>();
                    Set<Integer> _harmonogramy = new HashSet<>();
                    while (rs.next()) {
                        _kodSwiadczenia = StringUtils.trimToEmpty(rs.getString("kodSwiadczenia"));
                        switch (_kodSwiadczenia) {
                            case "POGRZEB": // ogólne
                                // Persons are counted per result row, not per schedule, so a
                                // schedule on two list positions counts twice. POGRZEB_B counts
                                // toward both the general figures and the B figures.
                                osoby++;
                                break;
                            case "POGRZEB_B": // ogólne / bezdecyzyjne
                                osoby++;
                                osobyB++;
                                break;
                            default:
                                continue;
                        }
                        if (harmonium != rs.getInt("harmonium")) {
                            harmonium = rs.getInt("harmonium");
                            _harmonogramy.add(harmonium);
                            sumaSwiadczen += rs.getDouble("kwota");
                            sumaSwiadczen += rs.getDouble("kwota_centralna");
                            if ("POGRZEB_B".equals(_kodSwiadczenia)) {
                                sumaSwiadczenB += rs.getDouble("kwota");
                                sumaSwiadczenB += rs.getDouble("kwota_centralna");
                            }
                            if (!policzonoSwiadczenieZaRokMiesiac(rs)) {
                                if (rs.getInt("ilosc_swiadczen") < 0 || rs.wasNull()) {
                                    liczbaSwiadczen++;
                                    if ("POGRZEB_B".equals(_kodSwiadczenia)) {
                                        liczbaSwiadczenB++;
                                    }
                                } else {
                                    liczbaSwiadczen += rs.getInt("ilosc_swiadczen");
                                    liczbaSwiadczen += rs.getInt("ilosc_swiadczen2");
                                    if ("POGRZEB_B".equals(_kodSwiadczenia)) {
                                        liczbaSwiadczenB += rs.getInt("ilosc_swiadczen");
                                        liczbaSwiadczenB += rs.getInt("ilosc_swiadczen2");
                                    }
                                }
                            }
                        }
                    }
                    // merge stores the value as it is (an unrounded double for sums) when the cell
                    // is absent. Otherwise it adds through toString, so Integer, Double and String
                    // cells are all accepted. Count cells must hold whole-number text, or
                    // Integer.valueOf throws and the remaining merges are skipped. Example:
                    // $2B_19_3 of 1200.5 plus 300 gives roundSpr(1500.5).
                    mapa.merge("$2B_1_3", sumaSwiadczen, (s1, s2) -> { // sumaSwiadczen
                        return NumberUtils.roundSpr(Double.valueOf(s1.toString()) + Double.valueOf(s2.toString()));
                    });
                    mapa.merge("$2B_1_4", osoby, (r1, r2) -> { // osoby
                        return Integer.valueOf(r1.toString()) + Integer.valueOf(r2.toString());
                    });
                    mapa.merge("$2B_1_5", osoby, (o110, o21) -> { // osoby liczone
                        return Integer.valueOf(o110.toString()) + Integer.valueOf(o21.toString());
                    });
                    mapa.merge("$2B_19_2", liczbaSwiadczen, (l1, l2) -> { // liczbaSwiadczen
                        return Integer.valueOf(l1.toString()) + Integer.valueOf(l2.toString());
                    });
                    mapa.merge("$2B_19_3", sumaSwiadczen, (s1, s2) -> { // sumaSwiadczen
                        return NumberUtils.roundSpr(Double.valueOf(s1.toString()) + Double.valueOf(s2.toString()));
                    });
                    mapa.merge("$2B_19_4", osoby, (r1, r2) -> { // osoby
                        return Integer.valueOf(r1.toString()) + Integer.valueOf(r2.toString());
                    });
                    mapa.merge("$2B_19_5", osoby, (o110, o21) -> { // osoby liczone
                        return Integer.valueOf(o110.toString()) + Integer.valueOf(o21.toString());
                    });
                    mapa.merge("$2B_20_2", liczbaSwiadczenB, (l1, l2) -> { // liczbaSwiadczen (bezdecyzyjne)
                        return Integer.valueOf(l1.toString()) + Integer.valueOf(l2.toString());
                    });
                    mapa.merge("$2B_20_3", sumaSwiadczenB, (s1, s2) -> { // sumaSwiadczen (bezdecyzyjne)
                        return NumberUtils.roundSpr(Double.valueOf(s1.toString()) + Double.valueOf(s2.toString()));
                    });
                    mapa.merge("$2B_20_4", osobyB, (r1, r2) -> { // osoby (bezdecyzyjne)
                        return Integer.valueOf(r1.toString()) + Integer.valueOf(r2.toString());
                    });
                    mapa.merge("$2B_20_5", osobyB, (o110, o21) -> { // osoby liczone (bezdecyzyjne)
                        return Integer.valueOf(o110.toString()) + Integer.valueOf(o21.toString());
                    });

                    // Each funeral also counts as one family in column 4 of $3A_1, $3A_6 and
                    // $3A_3.
                    mapa.merge("$3A_1_1", osoby, (o110, o21) -> { // osoby
                        return Integer.valueOf(o110.toString()) + Integer.valueOf(o21.toString());
                    });
                    mapa.merge("$3A_1_4", osoby, (r1, r2) -> { // rodziny
                        return Integer.valueOf(r1.toString()) + Integer.valueOf(r2.toString());
                    });
                    mapa.merge("$3A_1_5", osoby, (o110, o21) -> { // osoby liczone
                        return Integer.valueOf(o110.toString()) + Integer.valueOf(o21.toString());
                    });
                    mapa.merge("$3A_6_1", osoby, (o110, o21) -> { // osoby
                        return Integer.valueOf(o110.toString()) + Integer.valueOf(o21.toString());
                    });
                    mapa.merge("$3A_6_4", osoby, (r1, r2) -> { // rodziny
                        return Integer.valueOf(r1.toString()) + Integer.valueOf(r2.toString());
                    });
                    mapa.merge("$3A_6_5", osoby, (o110, o21) -> { // osoby liczone
                        return Integer.valueOf(o110.toString()) + Integer.valueOf(o21.toString());
                    });
                    mapa.merge("$3A_3_1", osoby, (o110, o21) -> { // osoby
                        return Integer.valueOf(o110.toString()) + Integer.valueOf(o21.toString());
                    });
                    mapa.merge("$3A_3_4", osoby, (r1, r2) -> { // rodziny
                        return Integer.valueOf(r1.toString()) + Integer.valueOf(r2.toString());
                    });
                    mapa.merge("$3A_3_5", osoby, (o110, o21) -> { // osoby liczone
                        return Integer.valueOf(o110.toString()) + Integer.valueOf(o21.toString());
                    });
                    log.debug("    $2B_1_pogrzeby_bezosobowe_harm: " + log(ImmutableSortedSet.copyOf(_harmonogramy)));
                    log.debug("    $2B_19_pogrzeby_bezosobowe_harm: " + log(ImmutableSortedSet.copyOf(_harmonogramy)));
                    log.debug("    $3A_1_pogrzeby_bezosobowe_harm: " + log(ImmutableSortedSet.copyOf(_harmonogramy)));
                    log.debug("    $3A_6_pogrzeby_bezosobowe_harm: " + log(ImmutableSortedSet.copyOf(_harmonogramy)));
                    log.debug("    $3A_3_pogrzeby_bezosobowe_harm: " + log(ImmutableSortedSet.copyOf(_harmonogramy)));
                    con.commit();
                } catch (Exception e) {
                    log.error("{}", e);
                    con.rollback();
                }
            }
        } catch (Exception e) {
            log.error("{}", e);
        }
    }

    private void pracaSocjalna(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu,
                               String kodSwiadczenia, String wiersz, String badanaData, String filia) {
        int iloscOsob = 0;
        String query = pracaSocjalnaQuery(dataPocz, dataKonc, kodSwiadczenia, wiersz, iloscOsob, filia);
        log.debug("wiersz: " + wiersz + ", " + query);
        Set<Integer> rodziny = new HashSet<>();
        Set<Integer> rodzinyWies = new HashSet<>();
        Map<Integer, Integer> rodzinySetTP = new HashMap<>();
        Set<Integer> rodzinyWiesSetTP = new HashSet<>();
        int iloscOsobTP = 0;
        try (Connection con = dataSource.getConnection();) {
            try (Statement st = con.createStatement();) {
                long _t1 = System.currentTimeMillis();
                try (ResultSet rs = st.executeQuery(query);) {
                    long _t2 = System.currentTimeMillis();
                    log.debug("    czas: " + (_t2 - _t1) + "ms");
                    int iloscOsobWywiad;
                    while (rs.next()) {
                        Integer idRodziny = rs.getInt("id_rodziny");
                        // In this query harData and lisData both hold the social work date, so the
                        // badanaData switch picks the same value either way.
                        Date harData = rs.getDate(" lista.data ".equals(badanaData) ? "lisData" : "harData");
                        Date przynaleznoscOd = MoreObjects.firstNonNull(rs.getDate("przynaleznoscOd"), DateUtils.getData(dataPocz));
                        Date przynaleznoscDo = MoreObjects.firstNonNull(rs.getDate("przynaleznoscDo"), DateUtils.getData(dataKonc));
                        if (!rodziny.contains(idRodziny)
                                && przynaleznoscOd.after(harData) == false && przynaleznoscDo.before(harData) == false) {
                            // The head count comes from the family's interview figure, then the
                            // other figure, and is 1 with an error entry if both are 0. There is
                            // no decision interview here.
                            iloscOsobWywiad = rs.getInt("WYWIADOSOBRODZ");
                            if (iloscOsobWywiad == 0) {
                                iloscOsobWywiad = rs.getInt("KMVIEWOSOBY");
                            }
                            if (iloscOsobWywiad == 0) {
                                iloscOsobWywiad = 1;
                                errors.add("Osoba " + rs.getString("osobaId") + " nie ma przypisanej rodziny");
                            }
                            iloscOsob += iloscOsobWywiad;
                            if ("1".equals(rs.getString("miejscowosc"))) {
                                rodzinyWies.add(idRodziny);
                            }
                            rodziny.add(idRodziny);
                            // For $3A_4, families that have no benefit counted in $3A_1 also go to
                            // row $3A_5, as social-work-only families. This depends on $3A_1
                            // having filled setWszRodzZeSwDzial2 beforehand.
                            if (wiersz.equals("$3A_4") && !setWszRodzZeSwDzial2.containsKey(idRodziny)) {
                                iloscOsobTP += iloscOsobWywiad;
                                if ("1".equals(rs.getString("miejscowosc"))) {
                                    rodzinyWiesSetTP.add(idRodziny);
                                }
                                rodzinySetTP.put(idRodziny, iloscOsobWywiad);
                            }
                        }
                    }
                    con.commit();
                } catch (Exception e) {
                    log.error("{}", e);
                    con.rollback();
                }
            }
        } catch (Exception e) {
            log.error("{}", e);
        }
        // Cells are written after the try, so a failed query still writes the counts read so far.
        if (wiersz.equals("$2B_27") || wiersz.equals("$2B_28") || wiersz.equals("$2B_29")) {
            mapa.put(wiersz + "_4", rodziny.size());
            mapa.put(wiersz + "_5", iloscOsob);
            log.debug("    " + wiersz + "_4: " + log(ImmutableSortedSet.copyOf(rodziny)));
        }
        if (wiersz.equals("$3A_4")) {
            mapa.put("$3A_4_4", rodziny.size());
            mapa.put("$3A_4_6", rodzinyWies.size());
            mapa.put("$3A_4_5", iloscOsob);
            mapa.put("$3A_5_4", rodzinySetTP.size());
            mapa.put("$3A_5_6", rodzinyWiesSetTP.size());
            mapa.put("$3A_5_5", iloscOsobTP);
            log.debug("    $3A_4_4: " + log(ImmutableSortedSet.copyOf(rodziny)));
            log.debug("    $3A_4_6: " + log(ImmutableSortedSet.copyOf(rodzinyWies)));
            log.debug("    $3A_5_4: " + ImmutableSortedMap.copyOf(rodzinySetTP));
            log.debug("    $3A_5_6: " + log(ImmutableSortedSet.copyOf(rodzinyWiesSetTP)));
            // generujDzial4 compares this map against the part 4 families.
            setWszRodzWylPrSoc2 = rodzinySetTP;
            log.debug("    rodziny z pracą socj. 3: " + log(ImmutableSortedSet.copyOf(setWszRodzWylPrSoc2.keySet())));
        }
    }

    /**
     * Fills $3A_08 and $3A_09 from contracts of kind '1' in the period. A bound is added only when
     * it parses as a date, so an unparseable bound leaves that side open. $3A_10 is always 0.
     */
    private Map<String, Object> umowyKontrakty(String dataPocz, String dataKonc) {
        String query = " SELECT u.ID_UMOWY, u.ID_OSOBY, osr.ID_RODZINY, u.CZESCI_KONTRAKTU " +
                "FROM UMOWA u " +
                "	JOIN OSOBA_RODZINA osr ON u.ID_OSOBY = osr.ID_OSOBY " +
                "		AND u.RODZAJ_UMOWY = '1' " +
                "		AND (osr.PRZYNALEZNOSC_OD IS NULL or osr.PRZYNALEZNOSC_OD <= u.DATA_UMOWY)" +
                "			AND (osr.PRZYNALEZNOSC_DO IS NULL or osr.PRZYNALEZNOSC_DO >= u.DATA_UMOWY)";
        if (DateUtils.isDate(dataPocz)) {
            query += " and u.DATA_UMOWY >= '" + dataPocz + "'";
        }
        if (DateUtils.isDate(dataKonc)) {
            query += " and u.DATA_UMOWY <= '" + dataKonc + "'";
        }
        query += " ORDER BY u.DATA_UMOWY, u.ID_UMOWY";
        log.debug("$3A_[8-9]: " + query);
        Set<Integer> kontraktyA = new HashSet<>();
        Set<Integer> osobyA = new HashSet<>();
        Set<Integer> kontraktyB = new HashSet<>();
        Set<Integer> osobyB = new HashSet<>();
        boolean _a, _b, _ab;
        try (Connection con = dataSource.getConnection();) {
            try (Statement st = con.createStatement();) {
                long _t1 = System.currentTimeMillis();
                try (ResultSet rs = st.executeQuery(query);) {
                    long _t2 = System.currentTimeMillis();
                    log.debug("    czas: " + (_t2 - _t1) + "ms");
                    while (rs.next()) {
                        _a = "A".equals(rs.getString("CZESCI_KONTRAKTU"));
                        _b = "B".equals(rs.getString("CZESCI_KONTRAKTU"));
                        _ab = "AB".equals(rs.getString("CZESCI_KONTRAKTU"));
                        // Contracts are counted once per family and part string, in date-then-id
                        // order, so the earliest one wins. The key uses the raw part value, so a
                        // family with one "A" contract and one "AB" contract counts both under A.
                        // Persons are counted on every row, whatever the key.
                        if (!policzonoKontraktWRodzinie(rs)) {
                            if (_a || _ab) { // A lub AB
                                kontraktyA.add(rs.getInt("id_umowy"));
                            }
                            if (_b || _ab) { // B lub AB
                                kontraktyB.add(rs.getInt("id_umowy"));
                            }
                        }
                        if (_a || _ab) { // A lub AB
                            osobyA.add(rs.getInt("id_osoby"));
                        }
                        if (_b || _ab) { // B lub AB
                            osobyB.add(rs.getInt("id_osoby"));
                        }
                    }
                    con.commit();
                } catch (Exception e) {
                    log.error("{}", e);
                    con.rollback();
                }
            }
        } catch (Exception e) {
            log.error("{}", e);
        }
        log.debug("    kontrakty A lub AB: " + log(ImmutableSortedSet.copyOf(kontraktyA)));
        log.debug("    osoby A lub AB: " + log(ImmutableSortedSet.copyOf(osobyA)));
        log.debug("    kontrakty B lub AB: " + log(ImmutableSortedSet.copyOf(kontraktyB)));
        log.debug("    osoby B lub AB: " + log(ImmutableSortedSet.copyOf(osobyB)));
        Map<String, Object> m = new HashMap<>();
        // These counts are stored as Strings, unlike the Integer cells elsewhere, so an (int) cast
        // on them would throw.
        m.put("$3A_08_1", kontraktyA.size() + "");
        m.put("$3A_08_2", osobyA.size() + "");
        m.put("$3A_09_1", kontraktyB.size() + "");
        m.put("$3A_09_2", osobyB.size() + "");
        m.put("$3A_10_1", 0);
        m.put("$3A_10_2", 0);
        return m;
    }

    /**
     * Returns true if this benefit, year and month was already seen since swiadRokMies was last
     * reset; otherwise it records the key and returns false. Keys are "S" + id + year + month,
     * e.g. S1220213 for benefit 12 in March 2021. If a column cannot be read, the shorter key is
     * still used.
     */
    private boolean policzonoSwiadczenieZaRokMiesiac(ResultSet rs) {
        String klucz = "S"; // świadczenie
        try {
            klucz += rs.getString("idSwiadczenia");
            klucz += rs.getInt("Rok");
            klucz += rs.getInt("Miesiac");
        } catch (Exception e) {
            log.error("{}", e);
        }
        return !swiadRokMies.add(klucz);
    }

    /**
     * Same rule per family. The R prefix keeps family keys and benefit keys apart in the shared
     * set.
     */
    private boolean policzonoWRodzinieZaRokMiesiac(ResultSet rs) {
        String klucz = "R"; // rodzina
        try {
            klucz += rs.getString("id_rodziny");
            klucz += rs.getInt("Rok");
            klucz += rs.getInt("Miesiac");
        } catch (Exception e) {
            log.error("{}", e);
        }
        return !swiadRokMies.add(klucz);
    }

    /**
     * Same rule per family and contract part. The K prefix matters here because swiadRokMies is
     * not reset before the contract query.
     */
    private boolean policzonoKontraktWRodzinie(ResultSet rs) {
        String klucz = "K"; // kontrakt
        try {
            klucz += rs.getString("id_rodziny");
            klucz += rs.getString("czesci_kontraktu");
        } catch (Exception e) {
            log.error("{}", e);
        }
        return !swiadRokMies.add(klucz);
    }


    private String telbeliaQuery(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia,
                              String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia) {
        boolean daneOd2022 = Range.closed(
                Year.from(LocalDate.parse(dataPocz)),
                Year.from(LocalDate.parse(dataKonc))
        ).isConnected(Range.atLeast(Year.of(2022)));
        String zwrotyNaleznosci = "";
        if (liczZwroty) {
            zwrotyNaleznosci =
                    ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData, pozycja_naleznosci.id as pozNaleznoscId, pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue, pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue, pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki, zwrot.data as zwrotData, zwrot.kwota as zwrotValue, zwrot.kwota_wlasna as zwrotWlasnaValue, zwrot.odsetki as zwrotOdsetki, zwrot.id as zwrotId";
        }
        // Only membership types 0 and 1 are used here, whereas the part-C and meal queries use 0,
        // 1 and 2. The addressee join is a left join, limited to the beneficiary's own addressee
        // entry of one of four kinds, so non-meal benefits keep their rows.
        String query = "select decyzja.id_osoby as osDec, adresat_posilku.id_osoby as adresat_id, osoba_rodzina.przynaleznosc_do as przynaleznoscDo, osoba_rodzina.przynaleznosc_od as przynaleznoscOd, \t" +
                "harmonogram.data_realizacji as harData, lista.data as lisData, swiadczenie.id_swiadczenia as idSwiadczenia, swiadczenie.kod_swiadczenia as kodSwiadczenia, \t" +
                "harmonogram.id_harmonogramu as harmonium, wywiadDecyzja.kod_skladu_rodziny, " +
                "	sprawozdanie_wywiady.KODSKLADURODZINYWYWIAD, wywiadDecyzja.emer_rent, sprawozdanie_wywiady.EMER_RENTWYWIAD,\t\t" +
                "osoba.id_osoby as osobaId, harmonogram.id_swiadczenia, rodzina.id_rodziny, \trodzina.typ_miejscowosci as miejscowosc, wywiadDecyzja.liczba_osob as wywiadOsobDec, \t" +
                "wywiadDecyzja.liczba_dzieci as wywiadDzieciDec, sprawozdanie_wywiady.iloscOsobWywiad as wywiadOsobRodz, \t" +
                "sprawozdanie_wywiady.ILOSCDZIECIWYWIAD as wywiadDzieciRodz, \t" +
                "EXTRACT(YEAR FROM harmonogram.data_za) as ROK, EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, \t" +
                "harmonogram.kwota as kwota, harmonogram.kwota_centralna as kwota_centralna, \t" +
                "harmonogram.odplatnosc as odplatnosc, harmonogram.odplatnosc_gminy as odplatnoscGminy, harmonogram.ilosc_swiadczen as ilosc_swiadczen, \t" +
                "harmonogram.ilosc_swiadczen2 as ilosc_swiadczen2, sprawozdanie_wywiady.iloscosob as kmviewosoby, \t" +
                "swiadczenie.czy_Refundowane as czyRefundowane, pozycja_listy.korekta_kwota_wlasna as korektaKwotaWlasna, \t" +
                "pozycja_listy.korekta_kwota_centralna as korektaKwotaCentralna, pozycja_listy.korekta_ilosc_swiadczen1 as korektaIloscSwiadczen1, \t" +
                "pozycja_listy.korekta_ilosc_swiadczen2 as korektaIloscSwiadczen2" +
                zwrotyNaleznosci +
                " from swiadczenie " +
                "	join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia " +
                "	join osoba on osoba.id_osoby = swiadczenie.id_na_kogo" +
                (daneOd2022 ? " and osoba.kod_rodz_beneficjenta != '" + Osoba.RodzajBeneficjenta.CUDZOZIEMIEC_62E.getKod() + "'" : "") +
                "	join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby " +
                "		and osoba_rodzina.typ in (0, 1) " +
                "	join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny " +
                "	join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji " +
                "		AND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= decyzja.DATA_PODJECIA)" +
                "			AND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do >= decyzja.DATA_PODJECIA) " +
                "	left outer join sprawozdanie_wywiady on sprawozdanie_wywiady.rodzina = rodzina.id_rodziny " +
                "	left outer join wywiad wywiadDecyzja on wywiadDecyzja.id_wywiadu = decyzja.id_wywiadu " +
                "	left outer join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu " +
                "	left outer join lista on lista.id_listy = pozycja_listy.id_listy " +
                "	left outer join i_pr_usamodzielniania on swiadczenie.id_programu_usamodzielniania = i_pr_usamodzielniania.id_programu " +
                "	left outer join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = swiadczenie.id_swiadczenia " +
                "		and adresat_posilku.id_osoby = swiadczenie.id_na_kogo " +
                "		and ( " +
                "			adresat_posilku.klucz is null " +
                "			or adresat_posilku.klucz = 'ADRESAT_POSILKU' " +
                "			or adresat_posilku.klucz = 'ADRESAT_POSILKU_CELOWKA' " +
                "		) " +
                "		and adresat_posilku.wartosc_varchar in ('" + Swiadczenie.Posilek.Adresat.DZIECI_0_7.getKod() + "', '" + Swiadczenie.Posilek.Adresat.UCZEN_PONAD_GIMNAZJUM.getKod() + "', '" + Swiadczenie.Posilek.Adresat.UCZEN_PONADPOSTAWOWA_LUB_GIMNAZJUM.getKod() + "', '" + Swiadczenie.Posilek.Adresat.POZOSTALA.getKod() + "') " +
                " 	left outer join PODMIOT_GOSP podmiot on decyzja.ID_PODMIOTU_DPS = podmiot.ID_PODMIOTU";
        if (liczZwroty) {
            query += " left outer join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia " +
                    "left outer join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia " +
                    "left outer join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";
        }
        query += " where " + badanaData + " between '" + dataPocz + "' and '" + dataKonc + "' and (" + harStatusPozycjiLubHarmonogramu + " ) and (" + kodSwiadczenia + ")";
        if (filia != null) {
            query += " and osoba.filia=" + filia + " ";
        }
        // The first two ORDER BY keys keep each schedule's rows together, as the loop in telbelia
        // requires.
        query += " order by harmonogram.ilosc_swiadczen desc, harmonogram.id_harmonogramu, wywiadDecyzja.liczba_osob, sprawozdanie_wywiady.iloscOsobWywiad desc";
        return query;
    }

    // zapytanie o pogrzeby bez wskazanej osoby (POGRZEB, POGRZEB_B);
    // wyniki są dopisywane do komórek policzonych wcześniej
    private String pogrzebyBezosoboweQuery(String dataPocz, String dataKonc, String badanaData,
                                           String harStatusPozycjiLubHarmonogramu) {
        return "select " +
                "	swiadczenie.id_swiadczenia as idSwiadczenia, swiadczenie.KOD_SWIADCZENIA as kodSwiadczenia, " +
                "	HARMONOGRAM.ID_HARMONOGRAMU as harmonium, HARMONOGRAM.ILOSC_SWIADCZEN, HARMONOGRAM.ILOSC_SWIADCZEN2, HARMONOGRAM.KWOTA, HARMONOGRAM.KWOTA_CENTRALNA, " +
                "	EXTRACT(YEAR FROM harmonogram.data_za) as ROK, EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac " +
                "from swiadczenie " +
                "	join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia " +
                "		and swiadczenie.KOD_SWIADCZENIA IN ('" + Swiadczenie.Kod.POGRZEB.name() + "', '" + Swiadczenie.Kod.POGRZEB_B.name() + "') " +
                "		and swiadczenie.id_na_kogo is null " +
                "	left outer join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu " +
                "	left outer join lista on lista.id_listy = pozycja_listy.id_listy " +
                "where " +
                "	" + badanaData + " between '" + dataPocz + "' and '" + dataKonc + "' " +
                "	and (" + harStatusPozycjiLubHarmonogramu + " ) " +
                "order by harmonogram.id_harmonogramu";
    }

    private String pracaSocjalnaQuery(String dataPocz, String dataKonc, String kodSwiadczenia, String wiersz,
                                      int iloscOsob, String filia) {
        boolean daneOd2022 = Range.closed(
                Year.from(LocalDate.parse(dataPocz)),
                Year.from(LocalDate.parse(dataKonc))
        ).isConnected(Range.atLeast(Year.of(2022)));
        String query = " select praca_socjalna.data_pracy_socjalnej as harData, praca_socjalna.data_pracy_socjalnej as lisData, osoba_rodzina.przynaleznosc_do as przynaleznoscDo, " +
                "	osoba_rodzina.przynaleznosc_od as przynaleznoscOd, rodzina.typ_miejscowosci as miejscowosc, " +
                "	osoba_rodzina.id_osoby as osobaId, rodzina.id_rodziny, sprawozdanie_wywiady.iloscosobwywiad as wywiadOsobRodz, " +
                "	sprawozdanie_wywiady.iloscosob as kmviewosoby from praca_socjalna" +
                // osoba potrzebna także do filtrowania po filii
                (daneOd2022 || filia != null ? " JOIN OSOBA os ON os.ID_OSOBY = praca_socjalna.ID_OSOBY" : "") +
                (daneOd2022 ? " 	AND os.KOD_RODZ_BENEFICJENTA != '" + Osoba.RodzajBeneficjenta.CUDZOZIEMIEC_62E.getKod() + "'" : "") +
                " 	join osoba_rodzina on osoba_rodzina.id_osoby = praca_socjalna.id_osoby " +
                "		and osoba_rodzina.typ in (0, 1) " +
                "		AND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= praca_socjalna.data_pracy_socjalnej)" +
                "			AND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do >= praca_socjalna.data_pracy_socjalnej) " +
                "	join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny " +
                "	left outer join sprawozdanie_wywiady on sprawozdanie_wywiady.rodzina = rodzina.id_rodziny " +
                "where ";
        if (filia != null) {
            // With filia set, os is always joined by the condition above.
            query += " os.filia = " + filia + " and ";
        }
        query += kodSwiadczenia + " " +
                "	and praca_socjalna.data_pracy_socjalnej between '" + dataPocz + "' and '" + dataKonc + "'" +
                " group by praca_socjalna.data_pracy_socjalnej, osoba_rodzina.przynaleznosc_do, osoba_rodzina.przynaleznosc_od, rodzina.typ_miejscowosci, " +
                "	osoba_rodzina.id_osoby, rodzina.id_rodziny, sprawozdanie_wywiady.iloscosob, sprawozdanie_wywiady.iloscosobwywiad";
        return query;
    }

    private String log(Set<Integer> identyfikatory) {
        return log(identyfikatory.stream());
    }

    /**
     * Returns sorted ids joined by commas, e.g. {3, 1} gives "1, 3".
     */
    private String log(Stream<Integer> identyfikatory) {
        return identyfikatory
                .sorted().map(String::valueOf).collect(Collectors.joining(", "));
    }

}
