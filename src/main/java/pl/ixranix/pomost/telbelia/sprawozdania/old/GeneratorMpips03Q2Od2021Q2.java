package pl.ixranix.pomost.telbelia.sprawozdania.old;

import com.google.common.base.MoreObjects;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Range;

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
import java.util.Set;
import java.util.TreeSet;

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

@Component
@Scope("prototype")
public class GeneratorMpips03Q2Od2021Q2 {

    private static final Logger log = LoggerFactory.getLogger(GeneratorMpips03Q2Od2021Q2.class);

    @Autowired
    private DataSource dataSource;

    private SprawozdanieKodSwiadczenia skw;

    private Set<Integer> setWszRodzZeSwDzial2;

    private Set<Integer> setWszRodzWylPrSoc2;
    /**
     * klucze juz policzonych swiadczen, rodzin i kontraktow (np. id swiadczenia + rok + miesiac)
     */
    private Set<String> swiadRokMies;

    private List<String> errors = new ArrayList<String>();

    private Map<String, Object> mapa;

    public GeneratorMpips03Q2Od2021Q2() {
        skw = new SprawozdanieKodSwiadczenia();
        setWszRodzZeSwDzial2 = new HashSet<Integer>();
        setWszRodzWylPrSoc2 = new HashSet<Integer>();
        swiadRokMies = new HashSet<String>();
        mapa = new HashMap<String, Object>();
    }

    /**
     * TelbeLia-03
     *
     * @param ood yyyy-MM-dd
     * @param doo yyyy-MM-dd
     * @param statusHarmonogramuPozycji warunki do użycia w klauzuli WHERE
     * @param badanaData badana kolumna daty do użycia w klauzuli WHERE
     * @param liczZwroty czy liczymy zwroty
     * @param dodajOdplatnosc "w", "c" lub NULL
     * @param liczKorekty rodzaj liczenia korekt: -1, 0, 1
     * @param filia id placowki
     * @param w28ZDozywiania czy wiersze $2B_21 i $2B_22 liczyć jako dożywianie
     * @return mapa z wartościami komórek
     */
    public Map<String, Object> generujOpsQ2(String ood, String doo, String statusHarmonogramuPozycji, String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia, boolean w28ZDozywiania, String zliczanieOsob) {

        // An unparsable date or branch id stops the whole report here and returns the map as it
        // stands. For generujOpsQ2 this is the map as constructed, because this method does not
        // clear it. Nothing is queried in that case.
        try {
            ood = literalDaty(ood);
            doo = literalDaty(doo);
            filia = idFilii(filia);
        } catch (RuntimeException e) {
            log.error("{}", e);
            return mapa;
        }
        // The order of these steps matters. uzupelnijKomorkiAutoDzial1 needs the section 1 cells
        // already in the map. generujDzial2 must run its $3A_1 row before $3A_4 so that the set of
        // families with benefits is filled. pogrzebyBezosobowe goes last because it merges its
        // totals into cells the earlier steps wrote. Each step has its own try, so one failing
        // section leaves the other sections' cells in place.
        try {
            generujDzial1(ood, doo, statusHarmonogramuPozycji, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, w28ZDozywiania, zliczanieOsob);
            uzupelnijKomorkiAutoDzial1();
        } catch (Exception e) {
            log.error("{}", e);
        }
        try {
            generujDzial3(ood, doo, statusHarmonogramuPozycji, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);
        } catch (Exception e) {
            log.error("{}", e);
        }
        try {
            generujDzial2(ood, doo, statusHarmonogramuPozycji, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
        } catch (Exception e) {
            log.error("{}", e);
        }
        // Burials recorded without a person are added on top of $2B_1, $2B_19, $2B_20, $3A_1 and
        // $3A_6. Running this earlier would let those rows' own put calls overwrite the additions.
        pogrzebyBezosobowe(ood, doo, badanaData, statusHarmonogramuPozycji);

        return mapa;
    }

    public Map<String, Object> generujPcprQ2(String ood, String doo, String statusHarmonogramuPozycji, String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia, String zliczanieOsob) {
        // Unlike generujOpsQ2, this method starts from an empty map. Cells from an earlier call on
        // the same instance are therefore dropped.
        mapa = new HashMap<String, Object>();

        try {
            ood = literalDaty(ood);
            doo = literalDaty(doo);
            filia = idFilii(filia);
        } catch (RuntimeException e) {
            log.error("{}", e);
            return mapa;
        }

        // Section C3 rows 1..16 and C2 rows 1..41 write their cells as "<row>_1".."<row>_5".
        // Section C1 is processed in blocks of four rows starting at 1, 5, ..., 37. Each telbelia1C1
        // call fills four consecutive rows of one column.
        for (int i = 1; i <= 16; i++) {
            telbelia(ood, doo, statusHarmonogramuPozycji, skw.getC3_2018Q2(i), "$2C3_2018Q2_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
        }
        for (int i = 1; i < 42; i++) {
            telbelia1C2(ood, doo, statusHarmonogramuPozycji, skw.getC2(i), "$2C2_" + i, badanaData, liczZwroty, filia, zliczanieOsob);
        }
        for (int w = 1; w < 41; w += 4) {
            for (int k = 2; k < 7; k++) {
                // Property columns 2..6 map to report columns 1..5, which are filled from benefit
                // harmonograms.
                telbelia1C1(ood, doo, statusHarmonogramuPozycji, skw.getProperty("2C1_" + w + "_" + k), w, k - 1, badanaData, liczZwroty, filia, zliczanieOsob);
            }
        }
        for (int w = 1; w < 41; w += 4) {
            for (int k = 7; k < 9; k++) {
                // Property columns 7..8 map to report columns 6..7. These are filled from social
                // work records, so they carry only the family or entity count and the person
                // count, with no amounts.
                telbelia1C1PS(ood, doo, statusHarmonogramuPozycji, skw.getProperty("2C1_" + w + "_" + k), w, k - 1, badanaData, liczZwroty, filia, zliczanieOsob);
            }
        }
        return mapa;
    }

    /**
     * Data w postaci yyyy-MM-dd do wstawienia w zapytanie.
     */
    private static String literalDaty(String data) {
        // Parsing rejects anything that is not an ISO date, throwing DateTimeParseException, and
        // re-rendering normalises the value. For example, "2021-04-01" stays "2021-04-01". The
        // result is pasted into the SQL text between quotes.
        return LocalDate.parse(data).toString();
    }

    /**
     * Liczbowe id placowki do wstawienia w zapytanie (null - wszystkie placowki).
     */
    private static String idFilii(String filia) {
        // Trims and parses the id, so " 12 " becomes "12". Non-numeric text throws
        // NumberFormatException, which the callers catch before any query runs. A null id leaves
        // the branch filter out of every query.
        return filia == null ? null : Long.toString(Long.parseLong(filia.trim()));
    }

    /**
     * Zero template for the PCPR form. It covers C1 and C2 rows 1..49 with columns 1..9, and C3
     * rows 1..16 with columns 1..5, whether or not a cell exists on the form.
     */
    public Map<String, Object> generujPcprPusty() {
        mapa = new HashMap<String, Object>();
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
                mapa.put("$2C3_2018Q2_" + i + "_" + j, 0);
            }
        }
        return mapa;
    }

    private void generujDzial1(String ood, String doo, String statusHarmonogramuPozycji, String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia, boolean w28ZDozywiania, String zliczanieOsob) {

        for (int i = 1; i < 14; i++) {
            telbelia(ood, doo, statusHarmonogramuPozycji, skw.getA2(i), "$2A_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
        }

        // Rows 3 and 4 are skipped because telbelia writes $2B_3_3 and $2B_4_3 as the own-funds and
        // subsidy split of row $2B_2.
        for (int i = 1; i <= 9; i++) {
            if (i != 3 && i != 4)
                telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob); // B2
        }

        // Rows 10 and 11 are meal rows. dozywianie maps the "TELBELIA$2B_10/11" labels to the
        // $2B_10_* and $2B_11_* cells.
        dozywianie(ood, doo, statusHarmonogramuPozycji, skw.getB2(10), "TELBELIA$2B_10", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob); // B2
        dozywianie(ood, doo, statusHarmonogramuPozycji, skw.getB2(11), "TELBELIA$2B_11", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob); // B2

        // When the flag is set, rows 21 and 22 are counted with the meal rules, which use
        // addressees and per-family-month counting. Otherwise they go through telbelia like their
        // neighbours. Rows 12..20 and 23..26 are treated the same way either way.
        if (w28ZDozywiania) {
            for (int i = 12; i <= 20; i++) {
                telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
            }

            dozywianie(ood, doo, statusHarmonogramuPozycji, skw.getB2(21), "TELBELIA$2B_21", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob); // B2

            dozywianie(ood, doo, statusHarmonogramuPozycji, skw.getB2(22), "TELBELIA$2B_22", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob); // B2

            for (int i = 23; i < 27; i++) {
                telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
            }
        } else {
            for (int i = 12; i < 27; i++) {
                telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
            }
        }

        // Row 30 is listed separately because telbelia takes its amount from odplatnoscGminy rather
        // than from the harmonogram amounts. Rows 27..29 are social work and are filled last, with
        // families and persons only.
        telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(30), "$2B_30", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob); // B2
        for (int i = 36; i < 47; i++) {
            telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
        }
        for (int i = 27; i < 30; i++) {
            pracaSocjalna(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, badanaData, filia); // B2
        }
    }

    /**
     * Derived totals. Each block is independent, so a missing cell unboxes to null and throws, and
     * only that total is left unwritten. $2A_2_3 is computed first because the $2B_1_3 total
     * includes it.
     */
    private void uzupelnijKomorkiAutoDzial1() {
        try {
            int suma = 0;
            suma += (Integer) mapa.get("$2A_3_3");
            suma += (Integer) mapa.get("$2A_4_3");
            mapa.put("$2A_2_3", suma);
        } catch (Exception e) {
            log.error("{}", e);
        }
        try {
            int suma = 0;
            // $2B_1_3 is the sum of the listed row amounts. pogrzebyBezosobowe later adds burials
            // without a person to this value through merge.
            suma += (Integer) mapa.get("$2A_2_3");
            suma += (Integer) mapa.get("$2B_2_3");
            suma += (Integer) mapa.get("$2B_9_3");
            suma += (Integer) mapa.get("$2B_10_3");
            suma += (Integer) mapa.get("$2B_12_3");
            suma += (Integer) mapa.get("$2B_13_3");
            suma += (Integer) mapa.get("$2B_15_3");
            suma += (Integer) mapa.get("$2B_17_3");
            suma += (Integer) mapa.get("$2B_18_3");
            suma += (Integer) mapa.get("$2B_19_3");
            suma += (Integer) mapa.get("$2B_21_3");
            suma += (Integer) mapa.get("$2B_23_3");
            mapa.put("$2B_1_3", suma);
        } catch (Exception e) {
            log.error("{}", e);
        }
        try {
            int suma = 0;
            suma += (Integer) mapa.get("$2A_5_3");
            suma += (Integer) mapa.get("$2A_6_3");
            mapa.put("$2A_1_3", suma);
        } catch (Exception e) {
            log.error("{}", e);
        }
    }

    private void telbelia1C1(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, int wiersz, int kolumna, String badanaData, boolean liczZwroty, String filia, String zliczanieOsob) {

        // The refund columns exist only when the refund joins are added below. The loop reads them
        // only when liczZwroty is set, so the two must change together.
        String zwrotyNaleznosci = "";
        if (liczZwroty) {
            zwrotyNaleznosci = ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData, pozycja_naleznosci.id as pozNaleznoscId, pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue, pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue, pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki,  zwrot.data as zwrotData, zwrot.kwota as zwrotValue, zwrot.kwota_wlasna as zwrotWlasnaValue, zwrot.odsetki as zwrotOdsetki, zwrot.id as zwrotId ";
        }

        String query =
                " select decyzja.id_osoby as osDec, podmiot_gosp.id_podmiotu as podmiotId, podmiot_gosp.klasyfikacja_zalozyciela as klasyfikacjaZalozyciela, " +
                        "	umieszczenie_rz.id_przyjetego as id_osoby_umieszczonej, swiadczenie.id_swiadczenia as idSwiadczenia," +
                        " 	swiadczenie.kod_swiadczenia as kodSwiadczenia, harmonogram.id_harmonogramu as harmonium, osoba.id_osoby as osobaId," +
                        " 	harmonogram.id_swiadczenia, rodzina.id_rodziny, rodzina.typ_miejscowosci as miejscowosc," +
                        " 	EXTRACT(YEAR FROM harmonogram.data_za) as ROK, EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac," +
                        " 	harmonogram.kwota as kwota, harmonogram.kwota_centralna as kwota_centralna, harmonogram.ilosc_swiadczen as ilosc_swiadczen," +
                        " 	harmonogram.ilosc_swiadczen2 as ilosc_swiadczen2 " + zwrotyNaleznosci + " from swiadczenie" +
                        " 	join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia" +
                        " 	join osoba on osoba.id_osoby = swiadczenie.id_na_kogo" +
                        " 	join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby" +
                        " 		and osoba_rodzina.typ in (0, 1, 2)" +
                        " 	join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny" +
                        " 	join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji" +
                        " 		AND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= decyzja.DATA_PODJECIA)" +
                        "			AND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do >= decyzja.DATA_PODJECIA)" +
                        " 	left outer join rodzina_zastepcza on rodzina.id_rz = rodzina_zastepcza.id_rz" +
                        " 	left outer join i_pr_usamodzielniania on swiadczenie.id_programu_usamodzielniania = i_pr_usamodzielniania.id_programu" +
                        " 	left outer join podmiot_gosp on podmiot_gosp.id_podmiotu = i_pr_usamodzielniania.id_podmiotu" +
                        " 	left outer join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu" +
                        " 	left outer join lista on lista.id_listy = pozycja_listy.id_listy" +
                        " 	left outer join umieszczenie_rz on umieszczenie_rz.id_rz = rodzina.id_rodziny";

        // These left joins can multiply the rows of one harmonogram. That is why refunds are
        // deduplicated by their own id and harmonograms by the tracker below.
        if (liczZwroty) {
            query += " left outer join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia "
                    + " left outer join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia"
                    + " left outer join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";
        }

        query += " where ";
        if (filia != null) {
            query += " osoba.filia=" + filia + " and ";
        }
        query += kodSwiadczenia + " and " + badanaData + " >= '" + dataPocz + "' and " + badanaData + " <= '" + dataKonc + "' and " +
                " (" + harStatusPozycjiLubHarmonogramu + " )" +
                " order by harmonogram.ilosc_swiadczen desc, harmonogram.id_harmonogramu desc";

        // The result has one row per combination of harmonogram, family, list position, placement
        // and refund. It is ordered so that the rows of each harmonogram are consecutive.
        log.debug("wiersz: $2C1_" + wiersz + "_" + kolumna + ": " + query);
        int iloscSwiadczen = 0;
        double sumaSwiadczen = 0;

        Set<Integer> osobyDec = new HashSet<Integer>();
        Set<Integer> rodziny = new HashSet<Integer>();

        Set<Integer> pozNaleznosci = new HashSet<Integer>();
        Set<Integer> podmioty = new HashSet<Integer>();
        Set<Integer> zwroty = new HashSet<Integer>();

        try (Connection con = dataSource.getConnection()) {
            try (Statement st = con.createStatement()) {
                long _t1 = System.currentTimeMillis();
                try (ResultSet rs = st.executeQuery(query)) {
                    long _t2 = System.currentTimeMillis();
                    log.debug("    czas: " + (_t2 - _t1) + "ms");
                    int harmonium = 0;
                    // The dedup keys are per query. Resetting them here keeps benefit-months
                    // counted for one cell from suppressing another cell's count.
                    swiadRokMies = new HashSet<String>();
                    Set<Integer> _harmonogramy = new HashSet<Integer>();
                    while (rs != null && rs.next()) {

                        // The "swiadczenie" setting counts the person the benefit is for. Any
                        // other value, including "decyzja", counts the person the decision was
                        // issued to. A null zliczanieOsob throws in the switch, and the cell is
                        // abandoned.
                        switch (zliczanieOsob) {
                            case "swiadczenie":
                                osobyDec.add(rs.getInt("osobaid"));
                                break;
                            case "decyzja":
                            default:
                                osobyDec.add(rs.getInt("osDec"));
                                break;
                        }

                        // liczenie rodzin
                        rodziny.add(rs.getInt("id_rodziny"));

                        // Only economic entities whose founder classification is NASZ are counted.
                        // A NULL podmiotId reads as 0 and is skipped.
                        if (rs.getInt("podmiotId") != 0 && PodmiotGosp.Klasyfikacja.NASZ.name().equals(rs.getString("klasyfikacjaZalozyciela"))) {
                            podmioty.add(rs.getInt("podmiotId"));
                        }

                        // Refunds and repayments dated inside the period are subtracted once each,
                        // keyed by their id. Only positive amounts count, the interest columns are
                        // read but never subtracted, and an error in one row's refund data is
                        // logged without stopping the loop.
                        try {
                            // odliczanie zwrotow i naleznosci z okresu, jesli wlaczone parametrem liczZwroty
                            if (liczZwroty && rs.getString("pozNaleznoscData") != null && ((rs.getDouble("pozNaleznoscValue") > 0) || (rs.getDouble("pozNaleznoscWlasnaValue") > 0))
                                    && !pozNaleznosci.contains(rs.getInt("pozNaleznoscId"))
                                    && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))) {
                                sumaSwiadczen = sumaSwiadczen - rs.getDouble("pozNaleznoscValue") - rs.getDouble("pozNaleznoscWlasnaValue");
                                pozNaleznosci.add(rs.getInt("pozNaleznoscId"));
                            }

                            if (liczZwroty && rs.getString("zwrotData") != null && ((rs.getDouble("zwrotValue") > 0) || (rs.getDouble("zwrotWlasnaValue") > 0))
                                    && !zwroty.contains(rs.getInt("zwrotId"))
                                    && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("zwrotData"))) {
                                sumaSwiadczen = sumaSwiadczen - rs.getDouble("zwrotValue") - rs.getDouble("zwrotWlasnaValue");
                                zwroty.add(rs.getInt("zwrotId"));
                            }
                        } catch (Exception bladDanych) {
                            log.error("{}", bladDanych);
                        }

                        // kazdy harmonogram liczony tylko raz (wiersze powielone przez zlaczenia)
                        if (harmonium != rs.getInt("harmonium")) {
                            harmonium = rs.getInt("harmonium");
                            _harmonogramy.add(harmonium);

                            sumaSwiadczen = sumaSwiadczen + rs.getDouble("kwota") + rs.getDouble("kwota_centralna");

                            // jesli rok-miesiac juz policzony, pomin je (wyeliminowanie przypadkow
                            // nachodzenia na siebie harmonogramow).
                            if (policzonoSwiadczenieZaRokMiesiac(rs)) {
                                // The amount is added before this check, but the count is not. Two
                                // overlapping harmonograms of the same benefit for the same month
                                // both add their amounts, yet the month is counted once. The
                                // continue skips only the rest of this row's work.
                                continue;
                            }

                            // wasNull refers to the ilosc_swiadczen value just read. A NULL column
                            // reads as 0 and a negative value fails the test, so both fall to the
                            // else branch and count as one benefit. Otherwise ilosc_swiadczen and
                            // ilosc_swiadczen2 are added, for example 3 + 2 gives 5.
                            if (rs.getInt("ilosc_swiadczen") >= 0 && !rs.wasNull()) {
                                iloscSwiadczen += rs.getInt("ilosc_swiadczen");
                                iloscSwiadczen += rs.getInt("ilosc_swiadczen2");
                            } else {
                                // brak krotnosci - liczone jako jedno swiadczenie
                                iloscSwiadczen++;
                            }
                        }
                    }

                    log.debug("    " + wiersz + " _harm: " + ImmutableSortedSet.copyOf(_harmonogramy));
                    // Block row 1 holds the number of families, and the other block rows hold the
                    // number of economic entities. The following three rows of the block hold
                    // persons, the number of benefits and the amount.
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

                    // The work is read-only, so commit and rollback only end the transaction. On
                    // any error the rows of this block and column are not written.
                    con.commit();
                } catch (Exception bladWykonania) {
                    log.warn("CATCHED EXCEPTION. WIERSZ " + wiersz);
                    log.error("{}", bladWykonania);
                    con.rollback();
                }
            }
        } catch (Exception e) {
            log.error("{}", e);
        }

    }

    private void telbelia1C1PS(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, int wiersz, int kolumna, String badanaData, boolean liczZwroty, String filia, String zliczanieOsob) {

        // Social work rows join benefits only to reach decisions and entities. A person with
        // several benefits produces several rows, but the sets keep the counts distinct.
        String query =
                " select decyzja.id_osoby as osDec, podmiot_gosp.id_podmiotu as podmiotId, " +
                        "	osoba.id_osoby as osobaId, rodzina.id_rodziny from praca_socjalna" +
                        " 	join osoba on osoba.id_osoby = praca_socjalna.id_osoby" +
                        " 	join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby" +
                        " 		and osoba_rodzina.typ in (0, 1, 2)" +
                        " 		AND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= praca_socjalna.data_pracy_socjalnej)" +
                        "			AND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do >= praca_socjalna.data_pracy_socjalnej)" +
                        " 	join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny" +
                        " 	left outer join sprawozdanie_wywiady on sprawozdanie_wywiady.rodzina = rodzina.id_rodziny" +
                        " 	left outer join swiadczenie on swiadczenie.id_na_kogo = osoba.id_osoby" +
                        " left outer join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji" +
                        " 	left outer join i_pr_usamodzielniania on swiadczenie.id_programu_usamodzielniania = i_pr_usamodzielniania.id_programu" +
                        " 	left outer join podmiot_gosp on podmiot_gosp.id_podmiotu = i_pr_usamodzielniania.id_podmiotu" +
                        " where ";
        if (filia != null) {
            query += " osoba.filia = " + filia + " and ";
        }
        query += kodSwiadczenia +
                " and praca_socjalna.data_pracy_socjalnej between '" + dataPocz + "' and '" + dataKonc + "'";

        log.debug("wiersz: $2C1_" + wiersz + "_" + kolumna + "PS: " + query);
        Set<Integer> rodziny = new HashSet<Integer>();
        Set<Integer> osobyDec = new HashSet<Integer>();
        Set<Integer> podmioty = new HashSet<Integer>();

        try (Connection con = dataSource.getConnection()) {
            try (Statement st = con.createStatement()) {
                long _t1 = System.currentTimeMillis();
                try (ResultSet rs = st.executeQuery(query)) {
                    long _t2 = System.currentTimeMillis();
                    log.debug("    czas: " + (_t2 - _t1) + "ms");
                    swiadRokMies = new HashSet<String>();

                    while (rs != null && rs.next()) {
                        switch (zliczanieOsob) {
                            case "swiadczenie":
                                osobyDec.add(rs.getInt("osobaid"));
                                break;
                            case "decyzja":
                            default:
                                osobyDec.add(rs.getInt("osDec"));
                                break;
                        }

                        // liczenie rodzin
                        rodziny.add(rs.getInt("id_rodziny"));

                        // Unlike telbelia1C1, the entity here is counted regardless of its founder
                        // classification.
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
                } catch (Exception bladWykonania) {
                    log.warn("CATCHED EXCEPTION. WIERSZ " + wiersz);
                    log.error("{}", bladWykonania);
                    con.rollback();
                }
            }
        } catch (Exception e) {
            log.error("{}", e);
        }

    }

    /**
     * The row label is passed in whole, for example "$2C2_7", and the cells are the label plus
     * "_1".."_5". Column 5 counts distinct placed persons, and a missing placement is counted as
     * id 0.
     */
    private void telbelia1C2(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, String wiersz, String badanaData, boolean liczZwroty, String filia, String zliczanieOsob) {

        String query = telbelia1C2Query(dataPocz, dataKonc, harStatusPozycjiLubHarmonogramu, kodSwiadczenia, wiersz, badanaData, liczZwroty, filia);

        log.debug("wiersz: " + wiersz + ", " + query);
        try (Connection con = dataSource.getConnection()) {
            try (Statement st = con.createStatement()) {
                int iloscSwiadczen = 0;
                double sumaSwiadczen = 0.0;
                Set<Integer> osobyDec = new HashSet<Integer>();
                Set<Integer> osobyUmieszczone = new HashSet<Integer>();
                Set<Integer> pozNaleznosci = new HashSet<Integer>();
                Set<Integer> rodziny = new HashSet<Integer>();
                Set<Integer> zwroty = new HashSet<Integer>();
                long _t1 = System.currentTimeMillis();
                try (ResultSet rs = st.executeQuery(query)) {
                    long _t2 = System.currentTimeMillis();
                    log.debug("    czas: " + (_t2 - _t1) + "ms");
                    int harmonium = 0;
                    swiadRokMies = new HashSet<String>();
                    Set<Integer> _harmonogramy = new HashSet<Integer>();
                    while (rs != null && rs.next()) {
                        switch (zliczanieOsob) {
                            case "swiadczenie":
                                osobyDec.add(rs.getInt("osobaid"));
                                break;
                            case "decyzja":
                            default:
                                osobyDec.add(rs.getInt("osDec"));
                                break;
                        }
                        rodziny.add(rs.getInt("id_rodziny"));
                        osobyUmieszczone.add(rs.getInt("id_osoby_umieszczonej"));

                        // odliczanie zwrotow i naleznosci z okresu, jesli wlaczone parametrem liczZwroty
                        if (liczZwroty) {
                            try {
                                if (rs.getString("pozNaleznoscData") != null && !pozNaleznosci.contains(rs.getInt("pozNaleznoscId"))
                                        && ((rs.getDouble("pozNaleznoscValue") > 0) || (rs.getDouble("pozNaleznoscWlasnaValue") > 0))
                                        && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))) {
                                    sumaSwiadczen = sumaSwiadczen - rs.getDouble("pozNaleznoscValue") - rs.getDouble("pozNaleznoscWlasnaValue");
                                    pozNaleznosci.add(rs.getInt("pozNaleznoscId"));
                                }

                                if (rs.getString("zwrotData") != null && !zwroty.contains(rs.getInt("zwrotId"))
                                        && ((rs.getDouble("zwrotValue") > 0) || (rs.getDouble("zwrotWlasnaValue") > 0))
                                        && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("zwrotData"))) {
                                    sumaSwiadczen = sumaSwiadczen - rs.getDouble("zwrotValue") - rs.getDouble("zwrotWlasnaValue");
                                    zwroty.add(rs.getInt("zwrotId"));
                                }
                            } catch (Exception bladDanych) {
                                log.error("{}", bladDanych);
                            }
                        }

                        // kazdy harmonogram liczony tylko raz (wiersze powielone przez zlaczenia)
                        if (harmonium != rs.getInt("harmonium")) {
                            harmonium = rs.getInt("harmonium");
                            _harmonogramy.add(harmonium);

                            sumaSwiadczen = sumaSwiadczen + rs.getDouble("kwota") + rs.getDouble("kwota_centralna");

                            // jesli rok-miesiac juz policzony, pomin je (wyeliminowanie przypadkow
                            // nachodzenia na siebie harmonogramow).
                            if (policzonoSwiadczenieZaRokMiesiac(rs)) {
                                continue;
                            }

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
                } catch (Exception bladWykonania) {
                    con.rollback();
                }
            }
        } catch (Exception e) {
            log.warn("CATCHED EXCEPTION. WIERSZ " + wiersz);
            log.error("{}", e);
        }
    }

    private String telbelia1C2Query(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, String wiersz, String badanaData, boolean liczZwroty, String filia) {
        String zwrotyNaleznosci = "";
        if (liczZwroty) {
            zwrotyNaleznosci = ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData"
                    + ", pozycja_naleznosci.id as pozNaleznoscId"
                    + ", pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue"
                    + ", pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue"
                    + ", pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki"
                    + ", zwrot.data as zwrotData"
                    + ", zwrot.kwota as zwrotValue"
                    + ", zwrot.kwota_wlasna as zwrotWlasnaValue"
                    + ", zwrot.odsetki as zwrotOdsetki"
                    + ", zwrot.id as zwrotId ";
        }

        // The inner join to rodzina_zastepcza keeps only families with a foster family link. This
        // differs from telbelia1C1, where the same join is optional.
        String query = " select decyzja.id_osoby as osDec, umieszczenie_rz.id_przyjetego as id_osoby_umieszczonej," +
                " swiadczenie.id_swiadczenia as idSwiadczenia, swiadczenie.kod_swiadczenia as kodSwiadczenia," +
                " harmonogram.id_harmonogramu as harmonium, osoba.id_osoby as osobaId, harmonogram.id_swiadczenia," +
                " rodzina.id_rodziny, rodzina.typ_miejscowosci as miejscowosc," +
                " EXTRACT(YEAR FROM harmonogram.data_za) as ROK, EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac," +
                " harmonogram.kwota as kwota, harmonogram.kwota_centralna as kwota_centralna, harmonogram.ilosc_swiadczen as ilosc_swiadczen," +
                " harmonogram.ilosc_swiadczen2 as ilosc_swiadczen2" + zwrotyNaleznosci + " from swiadczenie" +
                " 	join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia" +
                " 	join osoba on osoba.id_osoby = swiadczenie.id_na_kogo" +
                " 	join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby" +
                " 		and osoba_rodzina.typ in (0, 1, 2)" +
                " 	join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny" +
                " 	join rodzina_zastepcza on rodzina.id_rz = rodzina_zastepcza.id_rz" +
                " 	join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji" +
                " 		AND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= decyzja.DATA_PODJECIA)" +
                "			AND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do >= decyzja.DATA_PODJECIA)" +
                " 	left outer join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu" +
                " 	left outer join lista on lista.id_listy = pozycja_listy.id_listy" +
                " 	left outer join umieszczenie_rz on umieszczenie_rz.id_rz = rodzina.id_rodziny";

        if (liczZwroty) {
            query += " left outer join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia"
                    + " left outer join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia"
                    + " left outer join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";
        }

        query += " where ";
        if (filia != null) {
            query += " osoba.filia=" + filia + " and ";
        }
        // The placement must be current and must overlap the period. It has to start before the
        // period end and either be open or end after the period start. Both comparisons are
        // strict, so a placement starting on the last day is excluded.
        query += kodSwiadczenia +
                " 	and umieszczenie_rz.czy_aktualne = 1" + // musi miec aktualne umieszczenie
                " 	and umieszczenie_rz.data_od < '" + dataKonc + "'" +
                " 	and (umieszczenie_rz.data_do is null or umieszczenie_rz.data_do > '" + dataPocz + "') " +
                " 	and " + badanaData + " between '" + dataPocz + "' and '" + dataKonc + "'" +
                " 	and (" + harStatusPozycjiLubHarmonogramu + " )" +
                " order by harmonogram.ilosc_swiadczen desc, harmonogram.id_harmonogramu desc";

        return query;
    }

    private void generujDzial2(String ood, String doo, String statusHarmonogramuPozycji, String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia, String zliczanieOsob) {


        // $3A_1 must run before $3A_4. telbelia stores the families of $3A_1 in setWszRodzZeSwDzial2,
        // and pracaSocjalna reads that set for $3A_5.
        for (int i = 1; i < 4; i++) {
            telbelia(ood, doo, statusHarmonogramuPozycji, skw.getA3(i), "$3A_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob); // A3
        }

        // wiersz A4
        pracaSocjalna(ood, doo, statusHarmonogramuPozycji, skw.getB2(29), "$3A_4", badanaData, filia); // B2

        // wiersz A6
        telbelia(ood, doo, statusHarmonogramuPozycji, skw.getA3(6), "$3A_6", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob); // A3
        // wiersz A7
        telbelia(ood, doo, statusHarmonogramuPozycji, skw.getA3(7), "$3A_7", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob); // A3

        // Contract cells are copied into the report map after the section rows are written.
        mapa.putAll(umowyKontrakty(ood, doo));

    }

    private void generujDzial3(String ood, String doo, String statusHarmonogramuPozycji, String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia) {

        Map<String, Set<Integer>> mapaRodzin = new HashMap<>();
        Map<String, Set<Integer>> mapaRodzinWies = new HashMap<>();
        Map<String, Set<Integer>> mapaOsob = new HashMap<>();

        try (Connection con = dataSource.getConnection()) {
            try (Statement st = con.createStatement()) {
                // One query returns every problem code for every family and person. The per-row
                // grouping is then done in memory, so a change to the row codes does not touch the
                // SQL.
                String query = rodzinyWywiadOsobyByProblem(ood, doo, statusHarmonogramuPozycji, skw.getD4(0), badanaData, filia);
                log.debug("DZIAL_3: " + query);
                long _t1 = System.currentTimeMillis();
                try (ResultSet rs = st.executeQuery(query)) {
                    long _t2 = System.currentTimeMillis();
                    log.debug("    czas: " + (_t2 - _t1) + "ms");
                    while (rs.next()) {
                        String _powod = StringUtils.trimToNull(rs.getString("KOD_PROBLEMU"));
                        // Rows without a problem code or with code "999" are ignored. Zero ids,
                        // which is how NULL reads, are not added, so a family outside a village
                        // adds nothing to the village set.
                        if (_powod != null && !"999".equals(_powod)) {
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
                    }
                    con.commit();
                } catch (Exception bladWykonania) {
                    log.error("{}", bladWykonania);
                    con.rollback();
                }
            }
        } catch (Exception e) {
            log.error("{}", e);
        }

        Splitter dzielnikKodowDlaWierszy = Splitter.on(" ");

        // Rows 1..21 are written as "$B4_01".."$B4_21". Each row's codes are space separated, and
        // the union of their sets means a family with two matching problems is counted once in
        // that row.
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
            log.debug("    $B4_" + _i + "rodzin:" + _rodziny);
            mapa.put("$B4_" + _i + "wsi", _rodzinyWies.size());
            log.debug("    $B4_" + _i + "wsi:" + _rodzinyWies);
            mapa.put("$B4_" + _i + "osob", _osoby.size());
            log.debug("    $B4_" + _i + "osob:" + _osoby);
        }
    }

    private void telbelia(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, String wiersz, String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia, String zliczanieOsob) {

        Set<Integer> osoby = new HashSet<>();
        Set<Integer> rodziny = new HashSet<>();
        Set<Integer> rodzinyWies = new HashSet<>();

        int liczbaOsob = 0;

        // Counters and sets are local to one row label. Only liczbaOsob and the family sets feed
        // several cells.
        String query = telbeliaQuery(dataPocz, dataKonc, harStatusPozycjiLubHarmonogramu, kodSwiadczenia, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);

        log.debug("wiersz: " + wiersz + ", " + query);
        try (Connection con = dataSource.getConnection()) {
            try (Statement st = con.createStatement()) {

                long _t1 = System.currentTimeMillis();
                try (ResultSet rs = st.executeQuery(query)) {
                    long _t2 = System.currentTimeMillis();
                    log.debug("    czas: " + (_t2 - _t1) + "ms");
                    int liczbaSwiadczen = 0;
                    double sumaSwiadczen = 0.0;
                    double sumaSwiadczenWlasne = 0.0;
                    double sumaSwiadczenDotacja = 0.0;
                    Set<Integer> zwrotyMap = new HashSet<Integer>();
                    Set<Integer> pozNaleznosciMap = new HashSet<Integer>();
                    int harmonium = 0;
                    swiadRokMies = new HashSet<String>();
                    Set<Integer> _harmonogramy = new HashSet<Integer>();
                    while (rs.next()) {
                        // The key is trimmed to empty, so a NULL code never matches a prefix and
                        // falls to the non-meal branch.
                        String _kodSwiadczenia = StringUtils.trimToEmpty(rs.getString("kodSwiadczenia"));
                        double _kwotaWlasne = rs.getDouble("kwota");
                        double _kwotaCentralne = rs.getDouble("kwota_centralna");

                        // For meals the person counted is the addressee of the meal if one is
                        // attached. The exceptions are codes POSILEK_04 and POSILEK_07, which
                        // always count the beneficiary.
                        if (_kodSwiadczenia.startsWith("POSILEK_")) {
                            if (rs.getInt("adresat_id") != 0 && !_kodSwiadczenia.equals("POSILEK_04") && !_kodSwiadczenia.equals("POSILEK_07")) {
                                osoby.add(rs.getInt("adresat_id"));
                            } else {
                                osoby.add(rs.getInt("osobaId"));
                            }
                        } else {

                            // A guardian's pay with less than 0.01 from central funds is skipped
                            // entirely. It adds to no person, family, refund, amount or count,
                            // even on its other rows.
                            if (Swiadczenie.Kod.WYNAGR_OPIEKUN.name().equals(_kodSwiadczenia) && _kwotaCentralne < 0.01) {
                                // wynagrodzenie opiekuna bez kwoty centralnej nie jest liczone
                                continue; // nie dodajemy osoby do liczby osob
                            }
                            switch (zliczanieOsob) {
                                case "swiadczenie":
                                    osoby.add(rs.getInt("osobaid"));
                                    break;
                                case "decyzja":
                                default:
                                    osoby.add(rs.getInt("osDec"));
                                    break;
                            }
                        }

                        // liczenie rodzin
                        Integer idRodziny = rs.getInt("id_rodziny");

                        // The date checked against family membership follows badanaData. It is the
                        // list date when reporting by list date, and the harmonogram realisation
                        // date otherwise.
                        Date harData = rs.getDate(" lista.data ".equals(badanaData) ? "lisData" : "harData");

                        // brak dat przynaleznosci - przyjmij granice okresu
                        Date przynaleznoscOd = MoreObjects.firstNonNull(rs.getDate("przynaleznoscOd"), DateUtils.getData(dataPocz));
                        Date przynaleznoscDo = MoreObjects.firstNonNull(rs.getDate("przynaleznoscDo"), DateUtils.getData(dataKonc));

                        // CELOWY_16 benefits never add families or members. Membership is checked
                        // on the checked date, with missing bounds taken as the period ends. A
                        // NULL checked date throws here and abandons the whole row label.
                        if (!rodziny.contains(idRodziny) && !"CELOWY_16".equals(rs.getString("kodSwiadczenia"))
                                && !przynaleznoscOd.after(harData) && !przynaleznoscDo.before(harData)
                        ) {

                            // liczba osob w rodzinie: z wywiadu wskazanego w decyzji, a jesli brak - z wywiadu rodziny,
                            // a nastepnie ze sprawozdania wywiadow
                            int _zmianaWStanieOsob = rs.getInt("WYWIADOSOBDEC");
                            // getInt returns 0 for NULL, so both a NULL and a zero count fall
                            // through to the next source. If none is set, the family is still
                            // counted as one member and an error message is recorded.
                            if (_zmianaWStanieOsob == 0) _zmianaWStanieOsob = rs.getInt("WYWIADOSOBRODZ");
                            if (_zmianaWStanieOsob == 0) _zmianaWStanieOsob = rs.getInt("KMVIEWOSOBY");
                            if (_zmianaWStanieOsob == 0) {
                                _zmianaWStanieOsob = 1;
                                errors.add("Osoba " + rs.getString("osobaId") + " nie ma przypisanej rodziny");
                            }
                            liczbaOsob += _zmianaWStanieOsob;
                            if ("$2A_3".equals(wiersz) && _zmianaWStanieOsob > 1)
                                log.info("Osoba samotnie gospodarujaca, a ma w rodzinie " + _zmianaWStanieOsob + " czlonkow. Osoba id: " + rs.getInt("osobaid"));

                            rodziny.add(idRodziny);
                            // licze ilosc rodzin ze spolecznosci wiejskich
                            if ("1".equals(rs.getString("miejscowosc"))) {
                                rodzinyWies.add(idRodziny);
                            }
                        }

                        // odliczanie zwrotow i naleznosci z okresu, jesli wlaczone parametrem liczZwroty
                        if (liczZwroty) {
                            try {
                                if (rs.getString("pozNaleznoscData") != null
                                        && !pozNaleznosciMap.contains(rs.getInt("pozNaleznoscId"))
                                        && ((rs.getDouble("pozNaleznoscValue") > 0) || (rs.getDouble("pozNaleznoscWlasnaValue") > 0))
                                        && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))) {
                                    pozNaleznosciMap.add(rs.getInt("pozNaleznoscId"));
                                    sumaSwiadczenWlasne -= rs.getDouble("pozNaleznoscWlasnaValue");
                                    sumaSwiadczenDotacja -= rs.getDouble("pozNaleznoscValue");
                                    sumaSwiadczen = sumaSwiadczen - rs.getDouble("pozNaleznoscValue") - rs.getDouble("pozNaleznoscWlasnaValue");

                                }

                                if (rs.getString("zwrotData") != null
                                        && !zwrotyMap.contains(rs.getInt("zwrotId"))
                                        && ((rs.getDouble("zwrotValue") > 0) || (rs.getDouble("zwrotWlasnaValue") > 0))
                                        && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("zwrotData"))) {
                                    zwrotyMap.add(rs.getInt("zwrotId"));
                                    sumaSwiadczenWlasne -= rs.getDouble("zwrotWlasnaValue");
                                    sumaSwiadczenDotacja -= rs.getDouble("zwrotValue");
                                    sumaSwiadczen = sumaSwiadczen - rs.getDouble("zwrotValue") - rs.getDouble("zwrotWlasnaValue");
                                }
                            } catch (Exception bladDanych) {
                                log.error("{}", bladDanych);
                            }
                        }

                        // kazdy harmonogram liczony tylko raz (wiersze powielone przez zlaczenia)
                        if (harmonium != rs.getInt("harmonium")) {
                            harmonium = rs.getInt("harmonium");
                            _harmonogramy.add(harmonium);

                            // Fee handling. "w" adds the fee to total and own funds, "c" adds it
                            // to total and subsidy, and any other value, including null, ignores
                            // it.
                            if ("w".equals(dodajOdplatnosc)) {
                                sumaSwiadczen += rs.getDouble("odplatnosc");
                                sumaSwiadczenWlasne += rs.getDouble("odplatnosc");
                            } else if ("c".equals(dodajOdplatnosc)) {
                                sumaSwiadczen += rs.getDouble("odplatnosc");
                                sumaSwiadczenDotacja += rs.getDouble("odplatnosc");
                            }
                            // Row $2B_30 reports the municipality fee alone. For every other row
                            // the harmonogram's own and central amounts are added, for example 100
                            // own + 50 central gives 150 in the total.
                            if ("$2B_30".equals(wiersz)) {
                                sumaSwiadczen += rs.getDouble("odplatnoscGminy");
                                sumaSwiadczenWlasne += rs.getDouble("odplatnoscGminy");
                            } else {
                                sumaSwiadczen = sumaSwiadczen + _kwotaWlasne + _kwotaCentralne;
                                sumaSwiadczenWlasne += _kwotaWlasne;
                                sumaSwiadczenDotacja += _kwotaCentralne;
                            }

                            // liczKorekty 1 adds the list position corrections, -1 subtracts them,
                            // and 0 ignores them. The same rule applies to the benefit count
                            // below.
                            if (liczKorekty == 1) {
                                sumaSwiadczen = sumaSwiadczen + rs.getDouble("korektaKwotaWlasna") + rs.getDouble("korektaKwotaCentralna");
                                sumaSwiadczenWlasne += rs.getDouble("korektaKwotaWlasna");
                                sumaSwiadczenDotacja += rs.getDouble("korektaKwotaCentralna");
                            } else if (liczKorekty == -1) {
                                sumaSwiadczen = sumaSwiadczen - rs.getDouble("korektaKwotaWlasna") - rs.getDouble("korektaKwotaCentralna");
                                sumaSwiadczenWlasne -= rs.getDouble("korektaKwotaWlasna");
                                sumaSwiadczenDotacja -= rs.getDouble("korektaKwotaCentralna");
                            }

                            // jesli rok-miesiac juz policzony, pomin je (wyeliminowanie przypadkow
                            // nachodzenia na siebie harmonogramow).
                            if (policzonoSwiadczenieZaRokMiesiac(rs)) {
                                continue;
                            }

                            if (rs.getInt("ilosc_swiadczen") >= 0 && !rs.wasNull()) {
                                liczbaSwiadczen += rs.getInt("ilosc_swiadczen");
                                liczbaSwiadczen += rs.getInt("ilosc_swiadczen2");
                                if (liczKorekty == 1) {
                                    liczbaSwiadczen += rs.getInt("korektaIloscSwiadczen1") + rs.getInt("korektaIloscSwiadczen2");
                                } else if (liczKorekty == -1) {
                                    liczbaSwiadczen -= rs.getInt("korektaIloscSwiadczen1") + rs.getInt("korektaIloscSwiadczen2");
                                }
                            } else {
                                // brak krotnosci - liczone jako jedno swiadczenie
                                liczbaSwiadczen++;
                            }
                        }
                    }

                    log.debug("    " + wiersz + " _harm: " + ImmutableSortedSet.copyOf(_harmonogramy));
                    mapa.put(wiersz + "_1", osoby.size());
                    mapa.put(wiersz + "_2", liczbaSwiadczen);
                    // Cell layout for each row: _1 distinct persons, _2 number of benefits, _3
                    // amount, _4 families, _5 members of those families, _6 village families.
                    mapa.put(wiersz + "_3", NumberUtils.roundSpr(sumaSwiadczen));
                    mapa.put(wiersz + "_4", rodziny.size());
                    mapa.put(wiersz + "_5", liczbaOsob);
                    mapa.put(wiersz + "_6", rodzinyWies.size());

                    log.debug("    " + wiersz + "_1: " + ImmutableSortedSet.copyOf(osoby));

                    log.debug("    " + wiersz + "_4: " + ImmutableSortedSet.copyOf(rodziny));
                    log.debug("    " + wiersz + "_6: " + ImmutableSortedSet.copyOf(rodzinyWies));

                    // Komorki automatyczne
                    if (wiersz.equals("$2B_2")) {
                        mapa.put("$2B_3_3", NumberUtils.roundSpr(sumaSwiadczenWlasne));
                        mapa.put("$2B_4_3", NumberUtils.roundSpr(sumaSwiadczenDotacja));
                    } else if (wiersz.equals("$2A_2")) {
                        mapa.put("$2B_34_3", NumberUtils.roundSpr(sumaSwiadczenWlasne));
                        mapa.put("$2B_35_3", NumberUtils.roundSpr(sumaSwiadczenDotacja));
                    }
                    try {
                        // Row labels shorter than three characters throw here and are ignored.
                        // Labels starting with "$E5" also get the family, village and member cells
                        // under their suffixes.
                        if (wiersz.substring(0, 3).equals("$E5")) {
                            mapa.put(wiersz + "rodzin", rodziny.size());
                            mapa.put(wiersz + "wsi", rodzinyWies.size());
                            mapa.put(wiersz + "osob", liczbaOsob);
                            log.debug("    " + wiersz + "rodzin: " + ImmutableSortedSet.copyOf(rodziny));
                            log.debug("    " + wiersz + "wsi: " + ImmutableSortedSet.copyOf(rodzinyWies));
                        }
                    } catch (Exception bladDanych) {
                        // do nothing
                    }
                    con.commit();
                } catch (Exception bladWykonania) {
                    log.error("{}", bladWykonania);
                    con.rollback();
                }
            }
        } catch (Exception e) {
            log.error("{}", e);
        }

        // This is done after the connection closes, so an empty set is stored when the query
        // failed. pracaSocjalna then treats every social work family as having no benefit.
        if (wiersz.equals("$3A_1")) {
            setWszRodzZeSwDzial2 = rodziny;
            log.debug("    rodziny ze świadczeniami 3: " + ImmutableSortedSet.copyOf(setWszRodzZeSwDzial2));
        }
    }

    /**
     * @param warunki warunki dopasowania do problemów rozdzielone ";", do użycia w klauzuli WHERE
     */
    private String rodzinyWywiadOsobyByProblem(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String warunki, String badanaData, String filia) {

        // The condition is true when the period reaches 2022 or later. For example,
        // 2021-10-01..2022-03-31 gives [2021, 2022], which touches [2022, ∞).
        // 2021-01-01..2021-12-31 gives false. An end year before the start year throws.
        boolean daneOd2022 = Range.closed(Year.from(LocalDate.parse(dataPocz)), Year.from(LocalDate.parse(dataKonc)))
                .isConnected(Range.atLeast(Year.of(2022)));
        boolean zRealizacji = " lista.data ".equals(badanaData);

        // The string must hold at least three ";"-separated conditions, one for each union branch.
        // Fewer throw IndexOutOfBoundsException.
        List<String> _warunki = Splitter.on(";").splitToList(warunki);

        // The recursive part maps every interview to the first one in its update chain through
        // ID_AKTUALIZOWANEGO. Problems are then always read from that original interview.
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
                " SELECT " +
                "    UPPER(wp.KOD_RODZAJU_PROBLEMU) AS KOD_PROBLEMU, " +
                "    r.NAZWA_RODZINY, r.ID_RODZINY, " +
                "    CASE WHEN r.typ_miejscowosci = '1' THEN r.ID_RODZINY ELSE NULL END AS ID_RODZINY_WIES, " +
                "    wos.ID_OSOBY AS ID_OSOBY" +
                " FROM SWIADCZENIE sw" +
                " 	JOIN OSOBA oss ON oss.ID_OSOBY = sw.ID_NA_KOGO" +
                (daneOd2022 ? " 		AND oss.KOD_RODZ_BENEFICJENTA != '" + Osoba.RodzajBeneficjenta.CUDZOZIEMIEC_62E.getKod() + "'" : "") +
                (filia != null ? " 	AND oss.FILIA = " + filia : "") +
                " 	JOIN HARMONOGRAM h ON sw.ID_SWIADCZENIA = h.ID_SWIADCZENIA" +
                " 		AND (" + _warunki.get(0) + ")" +
                (!zRealizacji ? " AND h.DATA_REALIZACJI BETWEEN '" + dataPocz + "' AND '" + dataKonc + "'" : "") +
                (zRealizacji ? "    JOIN POZYCJA_LISTY pl ON pl.ID_HARMONOGRAMU = h.ID_HARMONOGRAMU" : "") +
                (zRealizacji ? "        AND pl.STATUS = '2'" : "") +
                (zRealizacji ? "    JOIN LISTA l ON l.ID_LISTY = pl.ID_LISTY" : "") +
                (zRealizacji ? "        AND l.DATA BETWEEN '" + dataPocz + "' AND '" + dataKonc + "'" : "") +
                "    JOIN DECYZJA d ON sw.ID_DECYZJI = d.ID_DECYZJI" +
                " 	JOIN WYWIAD w ON d.ID_WYWIADU = w.ID_WYWIADU" +
                "    JOIN RODZINA r ON w.ID_RODZINY = r.ID_RODZINY" +
                "    JOIN WYWIAD_OSOBA wos ON wos.ID_WYWIADU = w.ID_WYWIADU" +
                "        AND wos.KOD_ROLI_W_RODZINIE != '9'" +
                "    JOIN WYWIAD_PIERWOTNY_ wp_ ON w.ID_WYWIADU = wp_.ID_WYWIADU" +
                "    JOIN WYWIAD_PROBLEMY wp ON wp_.ID_WYWIADU_PIERWOTNEGO = wp.ID_WYWIADU " +
                " UNION " +
                " SELECT " +
                " 	UPPER(wp.KOD_RODZAJU_PROBLEMU) AS KOD_PROBLEMU, " +
                " 	r.NAZWA_RODZINY, r.ID_RODZINY, CASE WHEN r.typ_miejscowosci = '1' THEN r.ID_RODZINY ELSE NULL END AS ID_RODZINY_WIES, " +
                " 	wos.ID_OSOBY AS ID_OSOBY FROM SWIADCZENIE sw" +
                (daneOd2022 || filia != null ? " 	JOIN OSOBA oss ON oss.ID_OSOBY = sw.ID_NA_KOGO" : "") +
                (daneOd2022 ? " 		AND oss.KOD_RODZ_BENEFICJENTA != '" + Osoba.RodzajBeneficjenta.CUDZOZIEMIEC_62E.getKod() + "'" : "") +
                (filia != null ? " 	AND oss.FILIA = " + filia : "") +
                " 	JOIN HARMONOGRAM h ON sw.ID_SWIADCZENIA = h.ID_SWIADCZENIA" +
                " 		AND (" + _warunki.get(1) + ")" +
                (!zRealizacji ? " AND h.DATA_REALIZACJI BETWEEN '" + dataPocz + "' AND '" + dataKonc + "'" : "") +
                " JOIN DECYZJA d ON sw.ID_DECYZJI = d.ID_DECYZJI" +
                (zRealizacji ? "    JOIN POZYCJA_LISTY pl ON pl.ID_HARMONOGRAMU = h.ID_HARMONOGRAMU" : "") +
                (zRealizacji ? "        AND pl.STATUS = '2'" : "") +
                (zRealizacji ? "    JOIN LISTA l ON l.ID_LISTY = pl.ID_LISTY" : "") +
                (zRealizacji ? "        AND l.DATA BETWEEN '" + dataPocz + "' AND '" + dataKonc + "'" : "") +
                " JOIN OSOBA os ON d.ID_OSOBY = os.ID_OSOBY " +
                " JOIN OSOBA_RODZINA osr on osr.ID_OSOBY = os.ID_OSOBY " +
                "	AND osr.TYP in (0, 1) " +
                "	AND osr.KOD_ROLI_W_RODZINIE != '9' " +
                "	AND (osr.PRZYNALEZNOSC_OD IS NULL OR osr.PRZYNALEZNOSC_OD <= d.DATA_PODJECIA) " +
                "	AND (osr.PRZYNALEZNOSC_DO IS NULL OR osr.PRZYNALEZNOSC_DO >= d.DATA_PODJECIA) " +
                " JOIN RODZINA r ON osr.ID_RODZINY = r.ID_RODZINY " +
                " JOIN SPRAWOZDANIE_WYWIADY swyw ON swyw.RODZINA = r.ID_RODZINY " +
                "	AND swyw.DATA_WYWIADU >= DATEADD (MONTH, -6, d.DATA_PODJECIA) " +
                " JOIN WYWIAD_OSOBA wos ON wos.ID_WYWIADU = swyw.WYWIAD " +
                "	AND wos.KOD_ROLI_W_RODZINIE != '9' " +
                " JOIN WYWIAD_PIERWOTNY_ wp_ ON swyw.WYWIAD = wp_.ID_WYWIADU " +
                " JOIN WYWIAD_PROBLEMY wp ON wp.id_wywiadu = wp_.ID_WYWIADU_PIERWOTNEGO " +
                " UNION " +
                " SELECT " +
                " 	UPPER(wp.KOD_RODZAJU_PROBLEMU), " +
                "    r.NAZWA_RODZINY, r.ID_RODZINY, " +
                "    CASE WHEN r.TYP_MIEJSCOWOSCI = '1' THEN r.ID_RODZINY ELSE NULL END, " +
                "    wos.ID_OSOBY FROM PRACA_SOCJALNA ps " +
                (daneOd2022 || filia != null ? " JOIN OSOBA oss ON oss.ID_OSOBY = ps.ID_OSOBY" : "") +
                (daneOd2022 ? " 	AND oss.KOD_RODZ_BENEFICJENTA != '" + Osoba.RodzajBeneficjenta.CUDZOZIEMIEC_62E.getKod() + "'" : "") +
                (filia != null ? " 	AND oss.FILIA = " + filia : "") +
                " JOIN OSOBA_RODZINA osr on osr.ID_OSOBY = ps.ID_OSOBY " +
                " 	AND ps.DATA_PRACY_SOCJALNEJ BETWEEN '" + dataPocz + "' AND '" + dataKonc + "'" +
                " 	AND (" + _warunki.get(2) + ")" +
                " 	AND osr.TYP in (0, 1) " +
                " 	AND osr.KOD_ROLI_W_RODZINIE != '9' " +
                " 	AND (osr.PRZYNALEZNOSC_OD IS NULL OR osr.PRZYNALEZNOSC_OD <= ps.DATA_PRACY_SOCJALNEJ) " +
                " 	AND (osr.PRZYNALEZNOSC_DO IS NULL OR osr.PRZYNALEZNOSC_DO >= ps.DATA_PRACY_SOCJALNEJ) " +
                " JOIN RODZINA r ON osr.ID_RODZINY = r.ID_RODZINY " +
                " JOIN SPRAWOZDANIE_WYWIADY swyw ON swyw.RODZINA = r.ID_RODZINY " +
                " 	AND swyw.DATA_WYWIADU >= DATEADD (MONTH, -6, ps.DATA_PRACY_SOCJALNEJ) " +
                " JOIN WYWIAD_OSOBA wos ON wos.ID_WYWIADU = swyw.WYWIAD " +
                " 	AND wos.KOD_ROLI_W_RODZINIE != '9' " +
                " JOIN WYWIAD_PIERWOTNY_ wp_ ON swyw.WYWIAD = wp_.ID_WYWIADU " +
                " JOIN WYWIAD_PROBLEMY wp ON wp.id_wywiadu = wp_.ID_WYWIADU_PIERWOTNEGO";
    }

    private void dozywianie(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, String wiersz, String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia, String zliczanieOsob) {

        boolean daneOd2022 = Range.closed(Year.from(LocalDate.parse(dataPocz)), Year.from(LocalDate.parse(dataKonc)))
                .isConnected(Range.atLeast(Year.of(2022)));

        String zwrotyNaleznosci = "";
        if (liczZwroty) {
            zwrotyNaleznosci = ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData"
                    + ", pozycja_naleznosci.id as pozNaleznoscId, pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue"
                    + ", pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue, pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki "
                    + ", zwrot.data as zwrotData, zwrot.kwota as zwrotValue, zwrot.kwota_wlasna as zwrotWlasnaValue, zwrot.odsetki as zwrotOdsetki, zwrot.id as zwrotId ";
        }

        String query
                = "select decyzja.id_osoby as osDec, osoba_rodzina.przynaleznosc_do as przynaleznoscDo, "
                + " 	adresat_posilku.id_osoby as adresat_id, "
                + " 	decyzja.id_osoby as osDec, "
                + " 	harmonogram.id_swiadczenia, harmonogram.data_realizacji as harData, lista.data as lisData, harmonogram.id_harmonogramu as harmonium, "
                + " 	harmonogram.kwota as kwota,harmonogram.kwota_centralna as kwota_centralna, "
                + " 	harmonogram.odplatnosc as odplatnosc, harmonogram.ilosc_swiadczen as ilosc_swiadczen, "
                + " 	harmonogram.ilosc_swiadczen2 as ilosc_swiadczen2, "
                + " 	swiadczenie.id_na_kogo as osobaId, osoba_rodzina.id_rodziny, "
                + " 	osoba_rodzina.przynaleznosc_do as przynaleznoscDo, osoba_rodzina.przynaleznosc_od as przynaleznoscOd, "
                + " 	sprawozdanie_wywiady.iloscosob as kmviewosoby, sprawozdanie_wywiady.iloscOsobWywiad as WywiadOsobRodz, "
                + " 	swiadczenie.id_swiadczenia as idSwiadczenia, swiadczenie.kod_swiadczenia as kodSwiadczenia, swiadczenie.czy_Refundowane as czyRefundowane, "
                + " 	wywiadDecyzja.liczba_osob as wywiadOsobDec, "
                + " 	EXTRACT(YEAR FROM harmonogram.data_za) as ROK, EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, "
                + " 	pozycja_listy.korekta_kwota_wlasna as korektaKwotaWlasna, "
                + " 	pozycja_listy.korekta_kwota_centralna as korektaKwotaCentralna, "
                + " 	pozycja_listy.korekta_ilosc_swiadczen1 as korektaIloscSwiadczen1, "
                + " 	pozycja_listy.korekta_ilosc_swiadczen2 as korektaIloscSwiadczen2"
                + zwrotyNaleznosci
                + " from swiadczenie"
                + (daneOd2022 || filia != null ? " join osoba on osoba.id_osoby = swiadczenie.id_na_kogo" : "")
                + (daneOd2022 ? " and osoba.kod_rodz_beneficjenta != '" + Osoba.RodzajBeneficjenta.CUDZOZIEMIEC_62E.getKod() + "'" : "")
                + " 	join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia"
                + " 	join osoba_rodzina on osoba_rodzina.id_osoby = swiadczenie.id_na_kogo"
                + " 		and osoba_rodzina.typ in (0, 1, 2)"
                + " 	join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny"
                + " 	join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji"
                + " 		AND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= decyzja.DATA_PODJECIA)"
                + "			AND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do >= decyzja.DATA_PODJECIA)";

        // The prefix match covers both "TELBELIA$2B_10" and "TELBELIA$2B_11" for the first join, and
        // "TELBELIA$2B_21" and "TELBELIA$2B_22" for the second. Both are inner joins, so benefits
        // without a matching attachment are dropped.
        if (wiersz.indexOf("TELBELIA$2B_1") == 0) {
            query += " join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = swiadczenie.id_swiadczenia"
                    + " 	and (swiadczenie.kod_swiadczenia in ('POSILEK_04', 'POSILEK_07') or adresat_posilku.id_osoby = swiadczenie.id_na_kogo)"
                    + " 	and ("
                    + "  		adresat_posilku.klucz is null"
                    + " 		or adresat_posilku.klucz = 'ADRESAT_POSILKU'	"
                    + "  		or adresat_posilku.klucz = 'ADRESAT_POSILKU_CELOWKA'"
                    + " 	)";


        } else if (wiersz.indexOf("TELBELIA$2B_2") == 0) {
            query += " join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = swiadczenie.id_swiadczenia"
                    + " 	and ("
                    + "  		adresat_posilku.klucz is null"
                    + " 		or adresat_posilku.klucz = 'ADRESAT_POSILKU'"
                    + " 		or adresat_posilku.klucz = 'ADRESAT_POSILKU_CELOWKA'"
                    + " 	)"
                    + " 	and adresat_posilku.wartosc_varchar in ('" + Swiadczenie.Posilek.Adresat.DZIECI_0_7.getKod() + "', '" + Swiadczenie.Posilek.Adresat.UCZEN_PONAD_GIMNAZJUM.getKod() + "', '" + Swiadczenie.Posilek.Adresat.UCZEN_PONADPOSTAWOWA_LUB_GIMNAZJUM.getKod() + "', '" + Swiadczenie.Posilek.Adresat.POZOSTALA.getKod() + "') ";
        }


        query += " 		left outer join wywiad wywiadDecyzja on wywiadDecyzja.id_wywiadu = decyzja.id_wywiadu"
                + " 	left outer join sprawozdanie_wywiady on sprawozdanie_wywiady.rodzina = osoba_rodzina.id_rodziny"
                + " 	left outer join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu"
                + " 	left outer join lista on lista.id_listy = pozycja_listy.id_listy"
                + " 	left outer join zalacznik_do_swiadczenia typ_posilku on typ_posilku.id_swiadczenia = swiadczenie.id_swiadczenia"
                + " 		and (typ_posilku.klucz is null or typ_posilku.klucz = 'TYP_POSILKU')";

        if (liczZwroty) {
            query += " left outer join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia "
                    + " left outer join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia"
                    + " left outer join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";
        }

        query += " where "
                + badanaData + " between '" + dataPocz + "' and '" + dataKonc + "' and "
                + " ( " + harStatusPozycjiLubHarmonogramu + " ) and " + kodSwiadczenia;

        if (filia != null) {
            query += " and osoba.filia = " + filia + " ";
        }

        query += " order by harmonogram.ilosc_swiadczen desc, harmonogram.id_harmonogramu";

        int iloscOsob = 0;
        int iloscSwiadczenHarm = 0;
        double sumaSwiadczenWlasne = 0.0;
        double sumaSwiadczenDotacja = 0.0;
        int iloscCzlonkow = 0;
        Set<Integer> osoby = new HashSet<Integer>();
        Set<Integer> osobyDec = new HashSet<Integer>();
        Set<Integer> pozNaleznosci = new HashSet<Integer>();
        Set<Integer> zwroty = new HashSet<Integer>();
        Map<Integer, Integer> rodziny = new HashMap<>();
        // The bare label key is set to 0 before the query and again on failure. It is kept in
        // addition to the _1.._5 cells written on success.
        mapa.put(wiersz, 0);
        try (Connection con = dataSource.getConnection()) {
            long _t1 = System.currentTimeMillis();
            log.debug("wiersz: " + wiersz + ", " + query);
            try (Statement st = con.createStatement(); ResultSet rs = st.executeQuery(query)) {
                long _t2 = System.currentTimeMillis();
                log.debug("    czas: " + (_t2 - _t1) + "ms");
                int harmonium = 0;
                swiadRokMies = new HashSet<String>();
                Set<Integer> _harmonogramy = new HashSet<Integer>();
                while (rs.next()) {
                    // The person counted is the meal's addressee, unless the code is POSILEK_04 or
                    // POSILEK_07 or no addressee is attached.
                    if (rs.getInt("adresat_id") != 0 && rs.getString("kodSwiadczenia") != null
                            && (!rs.getString("kodSwiadczenia").trim().equals("POSILEK_04") && !rs.getString("kodSwiadczenia").trim().equals("POSILEK_07"))) {
                        osoby.add(rs.getInt("adresat_id"));
                    } else {
                        osoby.add(rs.getInt("osobaid"));
                    }

                    switch (zliczanieOsob) {
                        case "swiadczenie":
                            osobyDec.add(rs.getInt("osobaid"));
                            break;
                        case "decyzja":
                        default:
                            osobyDec.add(rs.getInt("osDec"));
                            break;
                    }

                    try {
                        if (liczZwroty && rs.getString("pozNaleznoscData") != null && ((rs.getDouble("pozNaleznoscValue") > 0) || (rs.getDouble("pozNaleznoscWlasnaValue") > 0))
                                && !pozNaleznosci.contains(rs.getInt("pozNaleznoscId"))
                                && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))) {
                            sumaSwiadczenWlasne -= rs.getDouble("pozNaleznoscWlasnaValue");
                            sumaSwiadczenDotacja -= rs.getDouble("pozNaleznoscValue");
                            pozNaleznosci.add(rs.getInt("pozNaleznoscId"));
                        }

                        if (liczZwroty && rs.getString("zwrotData") != null && ((rs.getDouble("zwrotValue") > 0) || (rs.getDouble("zwrotWlasnaValue") > 0)) && !zwroty.contains(rs.getInt("zwrotId"))
                                && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("zwrotData"))) {
                            sumaSwiadczenWlasne -= rs.getDouble("zwrotWlasnaValue");
                            sumaSwiadczenDotacja -= rs.getDouble("zwrotValue");
                            zwroty.add(rs.getInt("zwrotId"));
                        }
                    } catch (Exception bladDanych) {
                        log.error("{}", bladDanych);
                    }

                    // brak dat przynaleznosci - przyjmij granice okresu
                    Date przynaleznoscOd = MoreObjects.firstNonNull(rs.getDate("przynaleznoscOd"), DateUtils.getData(dataPocz));
                    Date przynaleznoscDo = MoreObjects.firstNonNull(rs.getDate("przynaleznoscDo"), DateUtils.getData(dataKonc));
                    Date harData = rs.getDate(" lista.data ".equals(badanaData) ? "lisData" : "harData");

                    // Each family is stored with the member count taken from the first qualifying
                    // row. The fallback chain is decision interview, then family interview, then
                    // report, then 1.
                    if (!rodziny.containsKey(rs.getInt("id_rodziny"))
                            && !przynaleznoscOd.after(harData) && !przynaleznoscDo.before(harData)
                    ) {
                        if (rs.getInt("WYWIADOSOBDEC") != 0)
                            iloscCzlonkow = rs.getInt("WYWIADOSOBDEC");
                        else if (rs.getInt("WYWIADOSOBRODZ") != 0)
                            iloscCzlonkow = rs.getInt("WYWIADOSOBRODZ");
                        else if (rs.getInt("KMVIEWOSOBY") != 0)
                            iloscCzlonkow = rs.getInt("KMVIEWOSOBY");
                        else {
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

                        // POSILEK_05 and POSILEK_08 count one benefit per family per month, using
                        // "R" keys. Other codes count per benefit per month like telbelia.
                        switch (rs.getString("kod_swiadczenia")) {
                            case "POSILEK_05":
                            case "POSILEK_08":
                                // liczone raz na rodzine za rok-miesiac
                                if (!policzonoWRodzinieZaRokMiesiac(rs)) {
                                    iloscSwiadczenHarm++;
                                }
                                break;
                            default:
                                // rok-miesiac juz policzony jako rok-miesiac-id_swiadczenia
                                if (!policzonoSwiadczenieZaRokMiesiac(rs)) {
                                    if (rs.getInt("ilosc_swiadczen") >= 0 && !rs.wasNull()) {
                                        iloscSwiadczenHarm += rs.getInt("ilosc_swiadczen");
                                        iloscSwiadczenHarm += rs.getInt("ilosc_swiadczen2");
                                        if (liczKorekty == 1) {
                                            iloscSwiadczenHarm += rs.getInt("korektaIloscSwiadczen1") + rs.getInt("korektaIloscSwiadczen2");
                                        } else if (liczKorekty == -1) {
                                            iloscSwiadczenHarm -= rs.getInt("korektaIloscSwiadczen1") + rs.getInt("korektaIloscSwiadczen2");
                                        }
                                    } else {
                                        // brak krotnosci - liczone jako jedno swiadczenie
                                        iloscSwiadczenHarm++;
                                    }
                                }
                        }
                    }
                }

                log.debug("    " + wiersz + " _harm: " + ImmutableSortedSet.copyOf(_harmonogramy));
                switch (wiersz) {
                    case "TELBELIA$2B_10":
                        mapa.put("$2B_10_1", osoby.size());
                        mapa.put("$2B_10_2", iloscSwiadczenHarm);
                        // Own funds and subsidy are rounded separately and then added. The cell
                        // can therefore differ from rounding their sum.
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
                    // Row 21 gets no _2 benefit count cell.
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
                }
                con.commit();

            } catch (Exception bladWykonania) {
                mapa.put(wiersz, 0);
                log.error("{}", bladWykonania);
                con.rollback();

            }
        } catch (Exception e) {
            mapa.put(wiersz, 0);
            log.error("{}", e);
        }
    }

    /**
     * Reports burials with no person attached. They have no family, so each burial row counts as
     * one person and one family in the target rows.
     */
    private void pogrzebyBezosobowe(String dataPocz, String dataKonc, String badanaData, String harStatusPozycjiLubHarmonogramu) {
        String query = pogrzebyBezosoboweQuery(dataPocz, dataKonc, badanaData, harStatusPozycjiLubHarmonogramu);
        try (Connection con = dataSource.getConnection()) {
            try (Statement st = con.createStatement()) {
                long _t1 = System.currentTimeMillis();
                try (ResultSet rs = st.executeQuery(query)) {
                    long _t2 = System.currentTimeMillis();
                    log.debug("    czas: " + (_t2 - _t1) + "ms");
                    int osoby = 0;
                    int osobyB = 0;
                    int liczbaSwiadczen = 0;
                    int liczbaSwiadczenB = 0;
                    double sumaSwiadczen = 0.0;
                    double sumaSwiadczenB = 0.0;

                    int harmonium = 0;
                    swiadRokMies = new HashSet<String>();
                    Set<Integer> _harmonogramy = new HashSet<Integer>();
                    while (rs.next()) {
                        String _kodSwiadczenia = StringUtils.trimToEmpty(rs.getString("kodSwiadczenia"));
                        // The query limits codes to POGRZEB and POGRZEB_B. POGRZEB_B also feeds
                        // the separate row $2B_20, and any other code is skipped.
                        switch (_kodSwiadczenia) {
                            case "POGRZEB":
                                osoby++;
                                break;
                            case "POGRZEB_B":
                                osoby++;
                                osobyB++;
                                break;
                            default:
                                continue;
                        }

                        // kazdy harmonogram liczony tylko raz (wiersze powielone przez zlaczenia)
                        if (harmonium != rs.getInt("harmonium")) {
                            harmonium = rs.getInt("harmonium");
                            _harmonogramy.add(harmonium);

                            sumaSwiadczen = sumaSwiadczen + rs.getDouble("kwota") + rs.getDouble("kwota_centralna");
                            if ("POGRZEB_B".equals(_kodSwiadczenia)) {
                                sumaSwiadczenB = sumaSwiadczenB + rs.getDouble("kwota") + rs.getDouble("kwota_centralna");
                            }

                            // jesli rok-miesiac juz policzony, pomin je (wyeliminowanie przypadkow nachodzenia na siebie harmonogramow).
                            if (policzonoSwiadczenieZaRokMiesiac(rs)) {
                                continue;
                            }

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
                    // merge adds to values written earlier. Values go through toString, so Integer
                    // and Double cells can be combined. If a cell is missing, the burial value is
                    // stored as it is.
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

                    mapa.merge("$3A_1_1", osoby, (o1, o2) -> Integer.valueOf(o1.toString()) + Integer.valueOf(o2.toString()));
                    mapa.merge("$3A_1_4", osoby, (r1, r2) -> Integer.valueOf(r1.toString()) + Integer.valueOf(r2.toString()));
                    mapa.merge("$3A_1_5", osoby, (o1, o2) -> Integer.valueOf(o1.toString()) + Integer.valueOf(o2.toString()));

                    mapa.merge("$3A_6_1", osoby, (o1, o2) -> Integer.valueOf(o1.toString()) + Integer.valueOf(o2.toString()));
                    mapa.merge("$3A_6_4", osoby, (r1, r2) -> Integer.valueOf(r1.toString()) + Integer.valueOf(r2.toString()));
                    mapa.merge("$3A_6_5", osoby, (o1, o2) -> Integer.valueOf(o1.toString()) + Integer.valueOf(o2.toString()));

                    log.debug("    $2B_1_pogrzeby_bezosobowe_harm: " + ImmutableSortedSet.copyOf(_harmonogramy));
                    log.debug("    $2B_19_pogrzeby_bezosobowe_harm: " + ImmutableSortedSet.copyOf(_harmonogramy));
                    log.debug("    $3A_1_pogrzeby_bezosobowe_harm: " + ImmutableSortedSet.copyOf(_harmonogramy));
                    log.debug("    $3A_6_pogrzeby_bezosobowe_harm: " + ImmutableSortedSet.copyOf(_harmonogramy));

                    con.commit();
                } catch (Exception bladWykonania) {
                    log.error("{}", bladWykonania);
                    con.rollback();
                }
            }
        } catch (Exception e) {
            log.error("{}", e);
        }
    }

    private void pracaSocjalna(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, String wiersz, String badanaData, String filia) {
        int iloscOsob=0;
        // The family count query groups by date, membership, family and report columns. This
        // leaves one row per distinct combination.
        String query = pracaSocjalnaQuery(dataPocz, dataKonc, kodSwiadczenia, wiersz, iloscOsob, filia);
        log.debug("wiersz: " + wiersz + ", " + query);
        Set<Integer> rodziny = new HashSet<Integer>();
        Set<Integer> rodzinyWies = new HashSet<Integer>();

        Set<Integer> rodzinySetTP = new HashSet<Integer>();
        Set<Integer> rodzinyWiesSetTP = new HashSet<Integer>();
        int iloscOsobTP = 0;

        try (Connection con = dataSource.getConnection()) {
            try (Statement st = con.createStatement()) {
                long _t1 = System.currentTimeMillis();
                try (ResultSet rs = st.executeQuery(query)) {
                    long _t2 = System.currentTimeMillis();
                    log.debug("    czas: " + (_t2 - _t1) + "ms");
                    while (rs.next()) {
                        Integer idRodziny = rs.getInt("id_rodziny");

                        // brak dat przynaleznosci - przyjmij granice okresu
                        Date harData = rs.getDate(" lista.data ".equals(badanaData) ? "lisData" : "harData");
                        Date przynaleznoscOd = MoreObjects.firstNonNull(rs.getDate("przynaleznoscOd"), DateUtils.getData(dataPocz));
                        Date przynaleznoscDo = MoreObjects.firstNonNull(rs.getDate("przynaleznoscDo"), DateUtils.getData(dataKonc));

                        // The membership check mirrors telbelia. Missing bounds become the period
                        // ends, and each family is counted once with its first qualifying member
                        // count.
                        if (!rodziny.contains(idRodziny) && !przynaleznoscOd.after(harData) && !przynaleznoscDo.before(harData)
                        ) {
                            // liczba osob w rodzinie: z wywiadu rodziny, a jesli brak - ze sprawozdania wywiadow
                            int _zmianaStanuOsob = rs.getInt("WYWIADOSOBRODZ");
                            if (_zmianaStanuOsob == 0) _zmianaStanuOsob = rs.getInt("KMVIEWOSOBY");
                            if (_zmianaStanuOsob == 0) {
                                _zmianaStanuOsob = 1;
                                errors.add("Osoba " + rs.getString("osobaId") + " nie ma przypisanej rodziny");
                            }

                            iloscOsob += _zmianaStanuOsob;
                            // licze liczbe rodzin ze spolecznosci wiejskich
                            if ("1".equals(rs.getString("miejscowosc"))) {
                                rodzinyWies.add(idRodziny);
                            }
                            rodziny.add(idRodziny);

                            // rodziny objete tylko praca socjalna (bez swiadczen z wiersza $3A_1)
                            if (wiersz.equals("$3A_4") && !setWszRodzZeSwDzial2.contains(idRodziny)) {
                                iloscOsobTP += _zmianaStanuOsob;
                                if ("1".equals(rs.getString("miejscowosc"))) {
                                    rodzinyWiesSetTP.add(idRodziny);
                                }
                                rodzinySetTP.add(idRodziny);
                            }
                        }
                    }
                    con.commit();
                } catch (Exception bladWykonania) {
                    log.error("{}", bladWykonania);
                    con.rollback();
                }
            }
        } catch (Exception e) {
            log.error("{}", e);
        }

        // Rows 27..29 write only the family and member cells.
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
            setWszRodzWylPrSoc2 = rodzinySetTP;

            log.debug("    rodziny z pracą socj. 3: " + ImmutableSortedSet.copyOf(setWszRodzWylPrSoc2));
        }
    }

    private Map<String, Object> umowyKontrakty(String dataPocz, String dataKonc) {
        String query
                = " SELECT u.ID_UMOWY, u.ID_OSOBY, osr.ID_RODZINY, u.CZESCI_KONTRAKTU" +
                " FROM UMOWA u" +
                " 	JOIN OSOBA_RODZINA osr ON u.ID_OSOBY = osr.ID_OSOBY" +
                " 		AND u.RODZAJ_UMOWY = '1' " +
                " 		AND (osr.PRZYNALEZNOSC_OD IS NULL or osr.PRZYNALEZNOSC_OD <= u.DATA_UMOWY)" +
                "			AND (osr.PRZYNALEZNOSC_DO IS NULL or osr.PRZYNALEZNOSC_DO >= u.DATA_UMOWY)";

        // A bound that is not a valid date is left out, so that side of the date range is open.
        if (DateUtils.isDate(dataPocz)) {
            query += " and u.DATA_UMOWY >= '" + dataPocz + "'";
        }
        if (DateUtils.isDate(dataKonc)) {
            query += " and u.DATA_UMOWY <= '" + dataKonc + "'";
        }
        query += " ORDER BY u.DATA_UMOWY, u.ID_UMOWY";
        log.debug("$3A_[8-9]: " + query);

        Set<Integer> kontraktyA = new HashSet<Integer>();
        Set<Integer> osobyA = new HashSet<Integer>();
        Set<Integer> kontraktyB = new HashSet<Integer>();
        Set<Integer> osobyB = new HashSet<Integer>();

        try (Connection con = dataSource.getConnection()) {
            try (Statement st = con.createStatement()) {
                long _t1 = System.currentTimeMillis();
                try (ResultSet rs = st.executeQuery(query)) {
                    long _t2 = System.currentTimeMillis();
                    log.debug("    czas: " + (_t2 - _t1) + "ms");
                    while (rs.next()) {
                        // A contract with parts "AB" counts toward both part A and part B. Any
                        // other value counts toward neither.
                        boolean _a = "A".equals(rs.getString("CZESCI_KONTRAKTU"));
                        boolean _b = "B".equals(rs.getString("CZESCI_KONTRAKTU"));
                        boolean _ab = "AB".equals(rs.getString("CZESCI_KONTRAKTU"));

                        // kontrakt liczony tylko raz na rodzine
                        if (!policzonoKontraktWRodzinie(rs)) {
                            if (_a || _ab) {
                                kontraktyA.add(rs.getInt("id_umowy"));
                            }
                            if (_b || _ab) {
                                kontraktyB.add(rs.getInt("id_umowy"));
                            }
                        }
                        // Persons are counted for every contract, whether or not the contract
                        // itself was deduplicated.
                        if (_a || _ab) {
                            osobyA.add(rs.getInt("id_osoby"));
                        }
                        if (_b || _ab) {
                            osobyB.add(rs.getInt("id_osoby"));
                        }
                    }
                    con.commit();
                } catch (Exception bladWykonania) {
                    log.error("{}", bladWykonania);
                    con.rollback();
                }
            }
        } catch (Exception e) {
            log.error("{}", e);
        }

        log.debug("    kontrakty A lub AB: " + ImmutableSortedSet.copyOf(kontraktyA));
        log.debug("    osoby A lub AB: " + ImmutableSortedSet.copyOf(osobyA));
        log.debug("    kontrakty B lub AB: " + ImmutableSortedSet.copyOf(kontraktyB));
        log.debug("    osoby B lub AB: " + ImmutableSortedSet.copyOf(osobyB));

        Map<String, Object> m = new HashMap<>();
        // Contract counts are stored as strings, while row 10 is fixed at integer 0.
        m.put("$3A_08_1", "" + kontraktyA.size());
        m.put("$3A_08_2", "" + osobyA.size());
        m.put("$3A_09_1", "" + kontraktyB.size());
        m.put("$3A_09_2", "" + osobyB.size());
        m.put("$3A_10_1", 0);
        m.put("$3A_10_2", 0);

        return m;
    }

    /**
     * Czy swiadczenie zostalo juz policzone za dany rok i miesiac.
     */
    private boolean policzonoSwiadczenieZaRokMiesiac(ResultSet rs) {
        String a = "S";
        try {
            a += rs.getString("idSwiadczenia");
            a += rs.getInt("Rok");
            a += rs.getInt("Miesiac");
        } catch (Exception e) {
            log.error("{}", e);
        }
        // Shared dedup rule for every counting loop. The key is "S" + benefit id + year + month of
        // harmonogram.data_za, so benefit 123 for April 2021 gives "S12320214". The first call
        // with a key returns false, and any later call with the same key returns true. The set is
        // shared with the "R" (family) and "K" (contract) keys, and the letter prefix keeps those
        // three key kinds from matching each other. If reading a column fails, the key is built
        // from whatever parts were read before the error.
        if (swiadRokMies.add(a)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Czy rodzina zostala juz policzona za dany rok i miesiac.
     */
    private boolean policzonoWRodzinieZaRokMiesiac(ResultSet rs) {
        // Meal family key: "R" + family id + year + month. For example, family 45 in May 2021
        // gives "R4520215".
        String a = "R";
        try {
            a += rs.getString("id_rodziny");
            a += rs.getInt("Rok");
            a += rs.getInt("Miesiac");
        } catch (Exception e) {
            log.error("{}", e);
        }
        if (swiadRokMies.add(a)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * (kontrakt liczymy tylko raz na rodzine - w zaleznosci od jego typu)
     */
    private boolean policzonoKontraktWRodzinie(ResultSet rs) {
        // Contract key: "K" + family id + contract parts. For example, family 45 with "AB" gives
        // "K45AB". No date is included, so across the whole period a family counts once for each
        // parts value.
        String a = "K";
        try {
            a += rs.getString("id_rodziny");
            a += rs.getString("czesci_kontraktu");
        } catch (Exception e) {
            log.error("{}", e);
        }
        if (swiadRokMies.add(a)) {
            return false;
        } else {
            return true;
        }
    }

    private String telbeliaQuery(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia) {

        // From 2022 onward, benefits for persons of the CUDZOZIEMIEC_62E beneficiary kind are
        // excluded by the join to osoba.
        boolean daneOd2022 = Range.closed(Year.from(LocalDate.parse(dataPocz)), Year.from(LocalDate.parse(dataKonc)))
                .isConnected(Range.atLeast(Year.of(2022)));

        String zwrotyNaleznosci = "";
        if (liczZwroty) {
            zwrotyNaleznosci = ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData"
                    + ", pozycja_naleznosci.id as pozNaleznoscId, pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue"
                    + ", pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue, pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki"
                    + ", zwrot.data as zwrotData, zwrot.kwota as zwrotValue, zwrot.kwota_wlasna as zwrotWlasnaValue, zwrot.odsetki as zwrotOdsetki, zwrot.id as zwrotId";
        }
        String query
                = "select decyzja.id_osoby as osDec, adresat_posilku.id_osoby as adresat_id, osoba_rodzina.przynaleznosc_do as przynaleznoscDo, osoba_rodzina.przynaleznosc_od as przynaleznoscOd, "
                + " 	harmonogram.data_realizacji as harData, lista.data as lisData, swiadczenie.id_swiadczenia as idSwiadczenia, swiadczenie.kod_swiadczenia as kodSwiadczenia, "
                + " 	harmonogram.id_harmonogramu as harmonium, wywiadDecyzja.kod_skladu_rodziny, "
                + " 	sprawozdanie_wywiady.KODSKLADURODZINYWYWIAD, wywiadDecyzja.emer_rent, sprawozdanie_wywiady.EMER_RENTWYWIAD,"
                + "		osoba.id_osoby as osobaId, harmonogram.id_swiadczenia, rodzina.id_rodziny, "
                + " 	rodzina.typ_miejscowosci as miejscowosc, wywiadDecyzja.liczba_osob as wywiadOsobDec, "
                + " 	wywiadDecyzja.liczba_dzieci as wywiadDzieciDec, sprawozdanie_wywiady.iloscOsobWywiad as wywiadOsobRodz, "
                + " 	sprawozdanie_wywiady.ILOSCDZIECIWYWIAD as wywiadDzieciRodz, "
                + " 	EXTRACT(YEAR FROM harmonogram.data_za) as ROK, EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, "
                + " 	harmonogram.kwota as kwota, harmonogram.kwota_centralna as kwota_centralna, "
                + " 	harmonogram.odplatnosc as odplatnosc, harmonogram.odplatnosc_gminy as odplatnoscGminy, harmonogram.ilosc_swiadczen as ilosc_swiadczen, "
                + " 	harmonogram.ilosc_swiadczen2 as ilosc_swiadczen2, sprawozdanie_wywiady.iloscosob as kmviewosoby, "
                + " 	swiadczenie.czy_Refundowane as czyRefundowane, pozycja_listy.korekta_kwota_wlasna as korektaKwotaWlasna, "
                + " 	pozycja_listy.korekta_kwota_centralna as korektaKwotaCentralna, pozycja_listy.korekta_ilosc_swiadczen1 as korektaIloscSwiadczen1, "
                + " 	pozycja_listy.korekta_ilosc_swiadczen2 as korektaIloscSwiadczen2"
                + zwrotyNaleznosci +
                " from swiadczenie " +
                "	join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia " +
                "	join osoba on osoba.id_osoby = swiadczenie.id_na_kogo" +
                (daneOd2022 ? " and osoba.kod_rodz_beneficjenta != '" + Osoba.RodzajBeneficjenta.CUDZOZIEMIEC_62E.getKod() + "'" : "") +
                "	join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby  " +
                "		and osoba_rodzina.typ in (0, 1)" +
                "	join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny " +
                "	join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji" +
                "		AND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= decyzja.DATA_PODJECIA)" +
                "			AND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do >= decyzja.DATA_PODJECIA) " +
                "	left outer join sprawozdanie_wywiady on sprawozdanie_wywiady.rodzina = rodzina.id_rodziny" +
                "	left outer join wywiad wywiadDecyzja on wywiadDecyzja.id_wywiadu = decyzja.id_wywiadu" +
                "	left outer join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu " +
                "	left outer join lista on lista.id_listy = pozycja_listy.id_listy " +
                "	left outer join i_pr_usamodzielniania on swiadczenie.id_programu_usamodzielniania = i_pr_usamodzielniania.id_programu " +

                " 	left outer join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = swiadczenie.id_swiadczenia " +
                " 		and adresat_posilku.id_osoby = swiadczenie.id_na_kogo" +
                " 		and ( " +
                " 			adresat_posilku.klucz is null " +
                " 			or adresat_posilku.klucz = 'ADRESAT_POSILKU' " +
                " 			or adresat_posilku.klucz = 'ADRESAT_POSILKU_CELOWKA' " +
                " 		) " +
                " 		and adresat_posilku.wartosc_varchar in ('" +
                Swiadczenie.Posilek.Adresat.DZIECI_0_7.getKod()
                + "', '" +
                Swiadczenie.Posilek.Adresat.UCZEN_PONAD_GIMNAZJUM.getKod()
                + "', '" +
                Swiadczenie.Posilek.Adresat.UCZEN_PONADPOSTAWOWA_LUB_GIMNAZJUM.getKod()
                + "', '" +
                Swiadczenie.Posilek.Adresat.POZOSTALA.getKod()
                + "') " +

                "	left outer join PODMIOT_GOSP podmiot on decyzja.ID_PODMIOTU_DPS = podmiot.ID_PODMIOTU";

        if (liczZwroty) {
            query += " left outer join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia "
                    + " left outer join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia"
                    + " left outer join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";
        }
        query += " where " +
                badanaData + " between '" + dataPocz + "' and '" + dataKonc + "' and " +
                " (" + harStatusPozycjiLubHarmonogramu + " )" +
                " and (" + kodSwiadczenia + ")";

        if (filia != null) {
            query += " and osoba.filia=" + filia + " ";
        }

        // The tie order decides which row of a family comes first in the loop, and that row's
        // member count is used.
        query += " order by harmonogram.ilosc_swiadczen desc, harmonogram.id_harmonogramu" +
                ", wywiadDecyzja.liczba_osob, sprawozdanie_wywiady.iloscOsobWywiad desc";

        return query;
    }

    private String pogrzebyBezosoboweQuery(String dataPocz, String dataKonc, String badanaData, String harStatusPozycjiLubHarmonogramu) {
        // Only burials with no recipient person are counted, optionally limited by status and the
        // checked date. No branch filter is applied.
        return "select \tswiadczenie.id_swiadczenia as idSwiadczenia, swiadczenie.KOD_SWIADCZENIA as kodSwiadczenia, " +
                "	HARMONOGRAM.ID_HARMONOGRAMU as harmonium, HARMONOGRAM.ILOSC_SWIADCZEN, HARMONOGRAM.ILOSC_SWIADCZEN2, " +
                "	HARMONOGRAM.KWOTA, HARMONOGRAM.KWOTA_CENTRALNA, " +
                " 	EXTRACT(YEAR FROM harmonogram.data_za) as ROK, EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac" +
                " from swiadczenie" +
                " 	join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia " +
                " 		and swiadczenie.KOD_SWIADCZENIA IN ('" + Swiadczenie.Kod.POGRZEB.name() + "', '" + Swiadczenie.Kod.POGRZEB_B.name() + "') " +
                " 		and swiadczenie.id_na_kogo is null " +
                " 	left outer join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu " +
                " 	left outer join lista on lista.id_listy = pozycja_listy.id_listy " +
                " where " +
                " 	" + badanaData + " between '" + dataPocz + "' and '" + dataKonc + "' " +
                " 	and (" + harStatusPozycjiLubHarmonogramu + " )" +
                " order by harmonogram.id_harmonogramu";
    }

    private String pracaSocjalnaQuery(String dataPocz, String dataKonc, String kodSwiadczenia, String wiersz, int iloscOsob, String filia) {

        boolean daneOd2022 = Range.closed(Year.from(LocalDate.parse(dataPocz)), Year.from(LocalDate.parse(dataKonc)))
                .isConnected(Range.atLeast(Year.of(2022)));

        // Both harData and lisData are the social work date, so the membership check works for
        // either badanaData setting.
        String query
                = " select praca_socjalna.data_pracy_socjalnej as harData, praca_socjalna.data_pracy_socjalnej as lisData," +
                " osoba_rodzina.przynaleznosc_do as przynaleznoscDo, osoba_rodzina.przynaleznosc_od as przynaleznoscOd," +
                " rodzina.typ_miejscowosci as miejscowosc, osoba_rodzina.id_osoby as osobaId, rodzina.id_rodziny," +
                " sprawozdanie_wywiady.iloscosobwywiad as wywiadOsobRodz,"+
                " sprawozdanie_wywiady.iloscosob as kmviewosoby" +
                " from praca_socjalna" +
                (daneOd2022 || filia != null ? " JOIN OSOBA os ON os.ID_OSOBY = praca_socjalna.ID_OSOBY" : "") +
                (daneOd2022 ? " 	AND os.KOD_RODZ_BENEFICJENTA != '" + Osoba.RodzajBeneficjenta.CUDZOZIEMIEC_62E.getKod() + "'" : "") +
                " 	join osoba_rodzina on osoba_rodzina.id_osoby = praca_socjalna.id_osoby" +
                " 		and osoba_rodzina.typ in (0, 1)" +
                " 		AND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= praca_socjalna.data_pracy_socjalnej)" +
                "			AND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do >= praca_socjalna.data_pracy_socjalnej)" +
                " 	join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny" +
                " 	left outer join sprawozdanie_wywiady on sprawozdanie_wywiady.rodzina = rodzina.id_rodziny" +
                " where ";

        if (filia != null) {
            query += " os.filia = " + filia + " and ";
        }

        query += kodSwiadczenia +
                " 	and praca_socjalna.data_pracy_socjalnej between '" + dataPocz + "' and '" + dataKonc + "'";

        query += " group by praca_socjalna.data_pracy_socjalnej, osoba_rodzina.przynaleznosc_do, osoba_rodzina.przynaleznosc_od, rodzina.typ_miejscowosci," +
                " 	osoba_rodzina.id_osoby, rodzina.id_rodziny, sprawozdanie_wywiady.iloscosob, sprawozdanie_wywiady.iloscosobwywiad";

        return query;
    }

}
