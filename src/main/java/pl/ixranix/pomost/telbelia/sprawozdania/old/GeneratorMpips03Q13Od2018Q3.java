package pl.ixranix.pomost.telbelia.sprawozdania.old;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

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

@Component
@Scope("prototype")
public class GeneratorMpips03Q13Od2018Q3 {

    private static final Logger log = LoggerFactory.getLogger(GeneratorMpips03Q13Od2018Q3.class);

    @Autowired
    private DataSource dataSource;

    private SprawozdanieKodSwiadczenia skw;
    private Set<Integer> setWszRodzZeSwDzial3;
    private Set<Integer> setWszRodzWylPrSoc3;
    private Set<String> swiadRokMies;
    private List<String> errors = Lists.newArrayList();

    private Map<String, Object> mapa;

    public GeneratorMpips03Q13Od2018Q3() {
        skw = new SprawozdanieKodSwiadczenia();
        setWszRodzZeSwDzial3 = Sets.newHashSet();
        setWszRodzWylPrSoc3 = Sets.newHashSet();
        swiadRokMies = Sets.newHashSet();
        mapa = Maps.newHashMap();
    }

    /**
     * Fills section 2 and then the cells derived from it. The derived sums read cells written by
     * the row methods, so uzupelnijKomorkiAutoDzial2 must run after generujDzial2. Any exception
     * is logged and the partly filled map is still returned.
     */
    public Map<String, Object> generujOpsNieparzystyKwartal(String ood, String doo, String statusHarmonogramuPozycji, String badanaData,
            boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia, boolean w28ZDozywiania, String zliczanieOsob) {
        try {
            // 1) Dzial2 ==========================================================
            generujDzial2(ood, doo, statusHarmonogramuPozycji, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, w28ZDozywiania, zliczanieOsob);
            // Uzupelniam
            uzupelnijKomorkiAutoDzial2();
        } catch (Exception e) {
            log.error("{}", e);
        }
        return mapa;
    }

    /**
     * Starts from a new map, so results from earlier calls on this prototype instance are dropped.
     * In section 2C1, w steps by 4 because each block uses four rows: w, w+1, w+2 and w+3. Columns
     * 7 and 8 come from social-work records rather than benefits.
     */
    public Map<String, Object> generujPcprNieparzystyKwartal(String ood, String doo, String statusHarmonogramuPozycji, String badanaData,
            boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia, String zliczanieOsob) {
        mapa = Maps.newHashMap();
        //  a) $2C3_2018Q13_wiersz_kolumna
        for (int i = 1; i <= 16; i++) {
            // The row keys are "$2C3_2018Q13_" + i. telbelia writes columns _1 to _6 under each of
            // them.
            telbelia(ood, doo, statusHarmonogramuPozycji, skw.getC3_2018Q13(i), "$2C3_2018Q13_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty,
                    filia, zliczanieOsob);
        }
        //  b ) $2C2_wiersz_kolumna
        for (int i = 1; i < 42; i++) {
            telbelia2C2(ood, doo, statusHarmonogramuPozycji, skw.getC2(i), "$2C2_" + i, badanaData, liczZwroty, filia, zliczanieOsob);
        }
        //  c) $2C1_wiersz_kolumna
        for (int w = 1; w < 41; w += 4) { // wiersze: 1, 5, 9, ...
            for (int k = 2; k < 7; k++) { // kolumny: 2, 3, 4, 5, 6
                // Report column k is stored as kolumna k-1, so property 2C1_1_2 fills cells
                // $2C1_1_1 to $2C1_4_1.
                telbelia2C1(ood, doo, statusHarmonogramuPozycji, skw.getProperty("2C1_" + w + "_" + k), w, (k - 1), badanaData, liczZwroty, filia, zliczanieOsob);
            }
        }
        for (int w = 1; w < 41; w += 4) { // wiersze: 1, 5, 9, ...
            for (int k = 7; k < 9; k++) { // kolumny: 7, 8 (praca socjalna)
                // Social-work columns 7 and 8 become kolumna 6 and 7 in the map. Only rows w and
                // w+1 are filled for them.
                telbelia2C1PS(ood, doo, statusHarmonogramuPozycji, skw.getProperty("2C1_" + w + "_" + k), w, (k - 1), badanaData, liczZwroty, filia,
                        zliczanieOsob);
            }
        }
        return mapa;
    }

    /**
     * Returns a map in which every cell of sections 2C1, 2C2 and 2C3 is zero. The ranges written
     * are wider than the ones the real generator fills, for example rows 1-49 and columns 1-9.
     */
    public Map<String, Object> generujPcprPusty() {
        mapa = Maps.newHashMap();
        //  $2C1_wiersz_kolumna
        for (int i = 1; i < 50; i++) {
            for (int j = 1; j < 10; j++) {
                mapa.put("$2C1_" + i + "_" + j, 0);
            }
        }
        //  $2C2_wiersz_kolumna
        for (int i = 1; i < 50; i++) {
            for (int j = 1; j < 10; j++) {
                mapa.put("$2C2_" + i + "_" + j, 0);
            }
        }
        //  $2C3_2018Q13_wiersz_kolumna, kolumny 1-5
        for (int i = 1; i <= 16; i++) {
            for (int j = 1; j < 6; j++) {
                mapa.put("$2C3_2018Q13_" + i + "_" + j, 0);
            }
        }
        return mapa;
    }

    private void generujDzial2(String ood, String doo, String statusHarmonogramuPozycji, String badanaData, boolean liczZwroty, String dodajOdplatnosc,
            int liczKorekty, String filia, boolean w28ZDozywiania, String zliczanieOsob) {
        // Rows $2A_1 to $2A_13 come from skw.getA2(i). The map keys are "$2A_" + i with suffixes
        // _1 to _6.
        for (int i = 1; i < 14; i++) {
            telbelia(ood, doo, statusHarmonogramuPozycji, skw.getA2(i), "$2A_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
        }
        for (int i = 1; i <= 9; i++) {
            if ((i != 3) && (i != 4)) {
                // $2B_3 i $2B_4 pomijam; ich kolumna 3 wyliczana jest przy wierszu $2B_2
                telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
            }
        }
        // Rows 10 and 11 get the "TELBELIA" prefix. dozywianie picks its extra join by whether the
        // name starts with "TELBELIA$2B_1" or "TELBELIA$2B_2", and it switches on the full name to write
        // the cells.
        dozywianie(ood, doo, statusHarmonogramuPozycji, skw.getB2(10), "TELBELIA$2B_10", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
        dozywianie(ood, doo, statusHarmonogramuPozycji, skw.getB2(11), "TELBELIA$2B_11", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
        // With w28ZDozywiania set, rows 21 and 22 are computed by the meal logic instead of telbelia.
        // Otherwise rows 12 to 26 all go through telbelia.
        if (w28ZDozywiania) {
            for (int i = 12; i <= 20; i++) {
                telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
            }
            dozywianie(ood, doo, statusHarmonogramuPozycji, skw.getB2(21), "TELBELIA$2B_21", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia,
                    zliczanieOsob);
            dozywianie(ood, doo, statusHarmonogramuPozycji, skw.getB2(22), "TELBELIA$2B_22", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia,
                    zliczanieOsob);
            for (int i = 23; i < 27; i++) {
                telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
            }
        } else {
            for (int i = 12; i < 27; i++) {
                telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
            }
        }
        // Rows 30 and 36-38 are listed one by one; rows 31 to 35 are not produced by any call
        // here. Cells $2B_34_3 and $2B_35_3 are filled separately, as a side effect of row $2A_2
        // in telbelia.
        telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(30), "$2B_30", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
        telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(36), "$2B_36", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
        telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(37), "$2B_37", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
        telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(38), "$2B_38", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
        // Social-work rows 27 to 29 only fill columns _4 and _5. They are computed last and do not
        // feed the derived sums.
        for (int i = 27; i < 30; i++) {
            pracaSocjalna(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, filia);
        }
    }

    /**
     * Each sum is in its own try block, so a missing cell, which unboxes as null, only skips that
     * one total. The order matters: $2A_2_3 is computed first because $2B_1_3 includes it.
     */
    private void uzupelnijKomorkiAutoDzial2() {
        // Sumy komorek wyliczanych automatycznie z innych komorek
        try {
            int suma = 0;
            // $2A_2_3 = $2A_3_3 + $2A_4_3, which overwrites the value telbelia wrote for $2A_2.
            // Example: 1200 + 300 gives 1500.
            suma = suma + ((Integer) mapa.get("$2A_3_3")).intValue();
            suma = suma + ((Integer) mapa.get("$2A_4_3")).intValue();
            mapa.put("$2A_2_3", suma);
        } catch (Exception e) {
            log.error("{}", e);
        }

        try {
            int suma = 0;
            suma = suma + ((Integer) mapa.get("$2A_2_3")).intValue();
            // $2B_2_3 is read from the map, so a fractional value written by NumberUtils.roundSpr
            // would make the cast to Integer throw. When it throws, $2B_1_3 keeps its old value.
            suma = suma + ((Integer) mapa.get("$2B_2_3")).intValue();
            suma = suma + ((Integer) mapa.get("$2B_9_3")).intValue();
            suma = suma + ((Integer) mapa.get("$2B_10_3")).intValue();
            suma = suma + ((Integer) mapa.get("$2B_12_3")).intValue();
            suma = suma + ((Integer) mapa.get("$2B_13_3")).intValue();
            suma = suma + ((Integer) mapa.get("$2B_15_3")).intValue();
            suma = suma + ((Integer) mapa.get("$2B_17_3")).intValue();
            suma = suma + ((Integer) mapa.get("$2B_18_3")).intValue();
            suma = suma + ((Integer) mapa.get("$2B_19_3")).intValue();
            // $2B_21_3 is only filled when the meal branch or row 21 has run. If either wrote a
            // non-Integer value, this whole sum is skipped.
            suma = suma + ((Integer) mapa.get("$2B_21_3")).intValue();
            suma = suma + ((Integer) mapa.get("$2B_23_3")).intValue();
            mapa.put("$2B_1_3", suma);
        } catch (Exception e) {
            log.error("{}", e);
        }

        try {
            int suma = 0;
            // $2A_1_3 = $2A_5_3 + $2A_6_3.
            suma = suma + ((Integer) mapa.get("$2A_5_3")).intValue();
            suma = suma + ((Integer) mapa.get("$2A_6_3")).intValue();
            mapa.put("$2A_1_3", suma);
        } catch (Exception e) {
            log.error("{}", e);
        }
    }

    /**
     * Fills one four-row block of section 2C1 for one column. Row w holds families when w == 1 and
     * otherwise business entities; w+1 holds persons, w+2 the number of benefits, and w+3 the
     * amount.
     */
    private void telbelia2C1(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, int wiersz, int kolumna,
            String badanaData, boolean liczZwroty, String filia, String zliczanieOsob) {

        //---zapytanie sql
        String zwrotyNaleznosci = "";
        if (liczZwroty) {
            zwrotyNaleznosci =
                    ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData, pozycja_naleznosci.id as pozNaleznoscId, "
                            + "pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue, pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue, "
                            + "pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki,  zwrot.data as zwrotData, zwrot.kwota as zwrotValue, zwrot.kwota_wlasna"
                            + " as zwrotWlasnaValue, zwrot.odsetki as zwrotOdsetki, zwrot.id as zwrotId ";
        }
        String query = " select decyzja.id_osoby as osDec, podmiot_gosp.id_podmiotu as podmiotId, podmiot_gosp.klasyfikacja_zalozyciela as klasyfikacjaZalozyciela, "
                + "\tumieszczenie_rz.id_przyjetego as id_osoby_umieszczonej, swiadczenie.id_swiadczenia as idSwiadczenia, "
                + "\tswiadczenie.kod_swiadczenia as kodSwiadczenia, harmonogram.id_harmonogramu as harmonium, osoba.id_osoby as osobaId, "
                + "\tharmonogram.id_swiadczenia, rodzina.id_rodziny, rodzina.typ_miejscowosci as miejscowosc, "
                + "\tEXTRACT(YEAR FROM harmonogram.data_za) as ROK, EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, "
                + "\tharmonogram.kwota as kwota, harmonogram.kwota_centralna as kwota_centralna, harmonogram.ilosc_swiadczen as ilosc_swiadczen, "
                + "\tharmonogram.ilosc_swiadczen2 as ilosc_swiadczen2 " + zwrotyNaleznosci + " from swiadczenie "
                + "\tjoin harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia "
                + "\tjoin osoba on osoba.id_osoby = swiadczenie.id_na_kogo "
                + "\tjoin osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby "
                + "\t\tand osoba_rodzina.typ in (0, 1, 2) "
                + "\tjoin rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny "
                + "\tjoin decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji "
                + "\t\tAND (osoba_rodzina.przynaleznosc_od is null "
                + "or osoba_rodzina.przynaleznosc_od <= decyzja.DATA_PODJECIA)"
                + "\t\t\tAND (osoba_rodzina.przynaleznosc_do is null "
                + "or osoba_rodzina.przynaleznosc_do > decyzja.DATA_PODJECIA) "
                + "\tleft outer join rodzina_zastepcza on rodzina.id_rz = rodzina_zastepcza.id_rz "
                + "\tleft outer join i_pr_usamodzielniania on swiadczenie.id_programu_usamodzielniania = i_pr_usamodzielniania.id_programu "
                + "\tleft outer join podmiot_gosp on podmiot_gosp.id_podmiotu = i_pr_usamodzielniania.id_podmiotu "
                + "\tleft outer join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu "
                + "\tleft outer join lista on lista.id_listy = pozycja_listy.id_listy "
                + "\tleft outer join umieszczenie_rz on umieszczenie_rz.id_rz = rodzina.id_rodziny";
        // The repayment joins can repeat one schedule row many times, once per claim item or
        // return. That is why later code removes duplicates by id and by consecutive schedule id.
        if (liczZwroty) {
            query += " left outer join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = "
                    + "swiadczenie.id_swiadczenia left outer join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia "
                    + "left outer join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";
        }
        query += " where ";
        List<String> parametry = Lists.newArrayList();
        // The order of the placeholders matters: the branch filter comes before the two dates
        // here, and the parameter list matches that order.
        if (filia != null) {
            query += " osoba.filia=? and ";
            parametry.add(filia);
        }
        // kodSwiadczenia, badanaData and the status condition are pasted into the SQL as text.
        // Only the dates and the branch are bound as parameters.
        query += kodSwiadczenia + " and " + badanaData + " >= ? and " + badanaData + " <= ? and  ("
                + harStatusPozycjiLubHarmonogramu + " ) order by harmonogram.ilosc_swiadczen desc, harmonogram.id_harmonogramu desc";
        parametry.add(dataPocz);
        parametry.add(dataKonc);

        //--liczenie wiersza
        log.debug("wiersz: $2C1_" + wiersz + "_" + kolumna + ": " + query);

        int iloscSwiadczen = 0;
        double sumaSwiadczen = 0.0;
        //sety
        Set<Integer> osobyDec = Sets.newHashSet();
        Set<Integer> rodziny = Sets.newHashSet();
        Set<Integer> pozNaleznosci = Sets.newHashSet();
        Set<Integer> podmioty = Sets.newHashSet();
        Set<Integer> zwroty = Sets.newHashSet();

        try (Connection con = dataSource.getConnection()) {
            try (PreparedStatement st = con.prepareStatement(query)) {

                long _t1 = System.currentTimeMillis();
                try (ResultSet rs = ustawParametry(st, parametry).executeQuery()) {
                    long _t2 = System.currentTimeMillis();
                    int harmonium = 0;
                    swiadRokMies = Sets.newHashSet();
                    Set<Integer> _harmonogramy = Sets.newHashSet();
                    log.debug("    czas: " + (_t2 - _t1) + "ms");

                    // Persons and families are added to sets on every row, including repeated rows
                    // of the same schedule, so each is counted once.
                    while (rs != null && rs.next()) {

                        //--policzenie osoby
                        switch (zliczanieOsob) {
                            case "swiadczenie":
                                osobyDec.add(rs.getInt("osobaid"));
                                break;
                            default: // decyzja
                                osobyDec.add(rs.getInt("osDec"));
                                break;
                        }

                        //--policzenie rodziny
                        rodziny.add(rs.getInt("id_rodziny"));

                        // Only entities classified as NASZ are counted. A null left-joined entity
                        // id reads as 0 and is skipped.
                        if (rs.getInt("podmiotId") != 0 && PodmiotGosp.Klasyfikacja.NASZ.name().equals(rs.getString("klasyfikacjaZalozyciela"))) {
                            //--policzenie podmiotow
                            podmioty.add(rs.getInt("podmiotId"));
                        }

                        if (liczZwroty) {
                            try {
                                // A claim item is subtracted only if its realisation date falls
                                // inside the period and its id has not been subtracted before.
                                // Both its grant part and its own part are taken off the total.
                                if (rs.getString("pozNaleznoscData") != null && (rs.getDouble("pozNaleznoscValue") > 0
                                        || rs.getDouble("pozNaleznoscWlasnaValue") > 0) && !pozNaleznosci.contains(rs.getInt("pozNaleznoscId"))
                                        && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc),
                                        rs.getDate("pozNaleznoscData"))) {
                                    sumaSwiadczen = sumaSwiadczen - rs.getDouble("pozNaleznoscValue") - rs.getDouble("pozNaleznoscWlasnaValue");
                                    pozNaleznosci.add(rs.getInt("pozNaleznoscId"));
                                }

                                if (liczZwroty && rs.getString("zwrotData") != null && (rs.getDouble("zwrotValue") > 0
                                        || rs.getDouble("zwrotWlasnaValue") > 0) && !zwroty.contains(rs.getInt("zwrotId"))
                                        && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("zwrotData"))) {
                                    sumaSwiadczen = sumaSwiadczen - rs.getDouble("zwrotValue") - rs.getDouble("zwrotWlasnaValue");
                                    zwroty.add(rs.getInt("zwrotId"));
                                }
                            } catch (Exception e) {
                                log.error("{}", e);
                            }
                        }
                        // Rows after the first with the same schedule id came only from the
                        // repayment joins. Skipping them keeps the amount and the count from
                        // growing once per join row.
                        if (harmonium == rs.getInt("harmonium")) {
                            continue;
                        }
                        harmonium = rs.getInt("harmonium");
                        _harmonogramy.add(harmonium);

                        // The amount is added before the monthly check, so a second schedule for
                        // the same benefit and month still adds money but not a count.
                        sumaSwiadczen = sumaSwiadczen + rs.getDouble("kwota") + rs.getDouble("kwota_centralna");
                        if (policzonoSwiadczenieZaRokMiesiac(rs)) {
                            continue;
                        }
                        // ilosc_swiadczen and ilosc_swiadczen2 are both added. For example 3 and 2
                        // give 5 benefits; when ilosc_swiadczen is 0 or less the schedule counts
                        // as 1.
                        if (rs.getInt("ilosc_swiadczen") > 0) {
                            iloscSwiadczen += rs.getInt("ilosc_swiadczen");
                            iloscSwiadczen += rs.getInt("ilosc_swiadczen2");
                        } else
                            //--lczba harmonogramow= lczbie swiadczen
                        {
                            iloscSwiadczen++;
                        }
                    }

                    log.debug("    " + wiersz + " _harm: " + ImmutableSortedSet.copyOf(_harmonogramy));

                    if (wiersz == 1) { // rodziny
                        mapa.put("$2C1_" + wiersz + "_" + kolumna, rodziny.size());
                        log.debug("    $2C1_" + wiersz + "_" + kolumna + ": " + ImmutableSortedSet.copyOf(rodziny));
                    } else { // podmioty
                        mapa.put("$2C1_" + wiersz + "_" + kolumna, podmioty.size());
                        log.debug("    $2C1_" + wiersz + "_" + kolumna + ": " + ImmutableSortedSet.copyOf(podmioty));
                    }

                    mapa.put("$2C1_" + (wiersz + 1) + "_" + kolumna, osobyDec.size());
                    mapa.put("$2C1_" + (wiersz + 2) + "_" + kolumna, iloscSwiadczen);
                    // Only the amount passes through NumberUtils.roundSpr; the counts are stored
                    // as raw ints.
                    mapa.put("$2C1_" + (wiersz + 3) + "_" + kolumna, NumberUtils.roundSpr(sumaSwiadczen));
                    log.debug("    $2C1_" + (wiersz + 1) + "_" + kolumna + ": " + ImmutableSortedSet.copyOf(osobyDec));
                    // The connection is committed or rolled back after the read, so a read-only
                    // query still ends its transaction. If the inner step fails, no cells are
                    // written for this block.
                    con.commit();
                } catch (Exception e) {
                    log.warn("CATCHED EXCEPTION. WIERSZ " + wiersz);
                    log.error("{}", e);
                    con.rollback();
                }
            }

        } catch (Exception e) {
            log.error("{}", e);

        }
    }

    /**
     * Social-work version of a 2C1 block: it fills only rows w and w+1, families or entities plus
     * persons. The left joins to benefits can repeat rows, but sets remove the duplicates.
     */
    private void telbelia2C1PS(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, int wiersz, int kolumna,
            String badanaData, boolean liczZwroty, String filia, String zliczanieOsob) {

        //---zapytanie sql
        String query = " select decyzja.id_osoby as osDec, podmiot_gosp.id_podmiotu as podmiotId, "
                + "\tosoba.id_osoby as osobaId, rodzina.id_rodziny from praca_socjalna "
                + "\tjoin osoba on osoba.id_osoby = praca_socjalna.id_osoby "
                + "\tjoin osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby "
                + "\t\tand osoba_rodzina.typ in (0, 1, 2) "
                + "\t\tAND (osoba_rodzina.przynaleznosc_od is null "
                + "or osoba_rodzina.przynaleznosc_od <= praca_socjalna.data_pracy_socjalnej)"
                + "\t\t\tAND (osoba_rodzina.przynaleznosc_do is null "
                + "or osoba_rodzina.przynaleznosc_do > praca_socjalna.data_pracy_socjalnej) "
                + "\tjoin rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny "
                + "\tleft outer join sprawozdanie_wywiady on sprawozdanie_wywiady.rodzina = rodzina.id_rodziny "
                + "\tleft outer join swiadczenie on swiadczenie.id_na_kogo = osoba.id_osoby "
                + "\tleft outer join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji "
                + "\tleft outer join i_pr_usamodzielniania on swiadczenie.id_programu_usamodzielniania = i_pr_usamodzielniania.id_programu "
                + "\tleft outer join podmiot_gosp on podmiot_gosp.id_podmiotu = i_pr_usamodzielniania.id_podmiotu where ";

        List<String> parametry = Lists.newArrayList();
        if (filia != null) {
            query += " osoba.filia = ? and ";
            parametry.add(filia);
        }
        // kodSwiadczenia is pasted in as a condition on the social-work rows. The branch is bound
        // before the two dates, in the same order as the placeholders.
        query += kodSwiadczenia + " and praca_socjalna.data_pracy_socjalnej between ? and ?";
        parametry.add(dataPocz);
        parametry.add(dataKonc);

        log.debug("wiersz: $2C1_" + wiersz + "_" + kolumna + "PS: " + query);

        Set<Integer> rodziny = Sets.newHashSet();
        Set<Integer> osobyDec = Sets.newHashSet();
        Set<Integer> podmioty = Sets.newHashSet();

        try (Connection con = dataSource.getConnection()) {
            try (PreparedStatement st = con.prepareStatement(query)) {
                long _t1 = System.currentTimeMillis();
                try (ResultSet rs = ustawParametry(st, parametry).executeQuery()) {
                    long _t2 = System.currentTimeMillis();
                    swiadRokMies = Sets.newHashSet();
                    log.debug("    czas: " + (_t2 - _t1) + "ms");

                    while (rs != null && rs.next()) {
                        //--policzenie osoby
                        switch (zliczanieOsob) {
                            case "swiadczenie":
                                osobyDec.add(rs.getInt("osobaid"));
                                break;
                            default: // decyzja
                                osobyDec.add(rs.getInt("osDec"));
                                break;
                        }
                        //--policzenie rodziny
                        rodziny.add(rs.getInt("id_rodziny"));

                        // Unlike telbelia2C1, any entity that is not null counts here, whatever its
                        // founder classification.
                        if (rs.getInt("podmiotId") != 0) {
                            //--policzenie podmiotow
                            podmioty.add(rs.getInt("podmiotId"));
                        }
                    }

                    if (wiersz == 1) { // rodziny
                        mapa.put("$2C1_" + wiersz + "_" + kolumna, rodziny.size());
                        log.debug("    $2C1_" + wiersz + "_" + kolumna + ": " + ImmutableSortedSet.copyOf(rodziny));
                    } else { // podmioty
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
            }

        } catch (Exception e) {
            log.error("{}", e);
        }
    }

    /**
     * Fills one 2C2 row: _1 persons, _2 benefits, _3 amount, _4 families, _5 placed persons.
     */
    private void telbelia2C2(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, String wiersz, String badanaData,
            boolean liczZwroty, String filia, String zliczanieOsob) {
        String query = telbelia2C2Query(dataPocz, dataKonc, harStatusPozycjiLubHarmonogramu, kodSwiadczenia, wiersz, badanaData, liczZwroty, filia);
        List<String> parametry = Lists.newArrayList();
        if (filia != null) {
            parametry.add(filia);
        }
        // The order must match telbelia2C2Query: branch, then data_od < dataKonc, then data_do >
        // dataPocz, then badanaData between dataPocz and dataKonc. A placement counts if it
        // overlaps the period at any point.
        parametry.add(dataKonc);
        parametry.add(dataPocz);
        parametry.add(dataPocz);
        parametry.add(dataKonc);

        log.debug("wiersz: " + wiersz + ", " + query);

        try (Connection con = dataSource.getConnection()) {
            try (PreparedStatement st = con.prepareStatement(query)) {

                int iloscSwiadczen = 0;
                double sumaSwiadczen = 0.0;

                // Nalezy policzyc rodziny, sety: osoby, rodziny i umieszczonych osob
                Set<Integer> osobyDec = Sets.newHashSet();
                Set<Integer> osobyUmieszczone = Sets.newHashSet();
                Set<Integer> pozNaleznosci = Sets.newHashSet();
                Set<Integer> rodziny = Sets.newHashSet();
                Set<Integer> zwroty = Sets.newHashSet();

                long _t1 = System.currentTimeMillis();
                try (ResultSet rs = ustawParametry(st, parametry).executeQuery()) {
                    long _t2 = System.currentTimeMillis();

                    log.debug("    czas: " + (_t2 - _t1) + "ms");

                    int harmonium = 0;
                    swiadRokMies = Sets.newHashSet();
                    Set<Integer> _harmonogramy = Sets.newHashSet();
                    while (rs != null && rs.next()) {

                        //--policzenie osoby
                        switch (zliczanieOsob) {
                            case "swiadczenie":
                                osobyDec.add(rs.getInt("osobaid"));
                                break;
                            default: // decyzja
                                osobyDec.add(rs.getInt("osDec"));
                                break;
                        }

                        //--policzenie rodziny
                        rodziny.add(rs.getInt("id_rodziny"));
                        //--policzenie osoby umieszczonej
                        osobyUmieszczone.add(rs.getInt("id_osoby_umieszczonej"));

                        if (liczZwroty) {
                            try {
                                if (rs.getString("pozNaleznoscData") != null && !pozNaleznosci.contains(rs.getInt("pozNaleznoscId")) && (rs
                                        .getDouble("pozNaleznoscValue") > 0 || rs.getDouble("pozNaleznoscWlasnaValue") > 0) && DateUtils.dateBetweenOrEqual(
                                        DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))) {
                                    sumaSwiadczen = sumaSwiadczen - rs.getDouble("pozNaleznoscValue") - rs.getDouble("pozNaleznoscWlasnaValue");
                                    pozNaleznosci.add(rs.getInt("pozNaleznoscId"));
                                }

                                if (rs.getString("zwrotData") != null && !zwroty.contains(rs.getInt("zwrotId")) && (rs.getDouble("zwrotValue") > 0
                                        || rs.getDouble("zwrotWlasnaValue") > 0) && DateUtils
                                        .dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("zwrotData"))) {
                                    sumaSwiadczen = sumaSwiadczen - rs.getDouble("zwrotValue") - rs.getDouble("zwrotWlasnaValue");
                                    zwroty.add(rs.getInt("zwrotId"));
                                }
                            } catch (Exception e) {
                                log.error("{}", e);
                            }
                        }
                        if (harmonium == rs.getInt("harmonium")) {
                            continue;
                        }
                        harmonium = rs.getInt("harmonium");
                        _harmonogramy.add(harmonium);

                        sumaSwiadczen = sumaSwiadczen + rs.getDouble("kwota") + rs.getDouble("kwota_centralna");
                        if (policzonoSwiadczenieZaRokMiesiac(rs)) {
                            continue;
                        }
                        if (rs.getInt("ilosc_swiadczen") > 0) {
                            iloscSwiadczen += rs.getInt("ilosc_swiadczen");
                            iloscSwiadczen += rs.getInt("ilosc_swiadczen2");
                        } else
                            //--lczba harmonogramow= lczbie swiadczen
                        {
                            iloscSwiadczen++;
                        }
                    }
                    log.debug("    " + wiersz + " _harm: " + ImmutableSortedSet.copyOf(_harmonogramy));

                    //--mapowanie na komobrki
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
            }

        } catch (Exception e) {
            log.warn("CATCHED EXCEPTION. WIERSZ " + wiersz);
            log.error("{}", e);
        }
    }

    /**
     * Unlike the 2C1 query, the foster-family join here is an inner join. Only families linked to
     * rodzina_zastepcza, with a current placement, are included.
     */
    private String telbelia2C2Query(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, String wiersz,
            String badanaData, boolean liczZwroty, String filia) {
        String zwrotyNaleznosci = "";
        //---zapytanie sql
        if (liczZwroty) {
            zwrotyNaleznosci = ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData, pozycja_naleznosci.id as pozNaleznoscId, "
                    + "pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue, pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue, "
                    + "pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki, zwrot.data as zwrotData, "
                    + "zwrot.kwota as zwrotValue, zwrot.kwota_wlasna as zwrotWlasnaValue, "
                    + "zwrot.odsetki as zwrotOdsetki, zwrot.id as zwrotId ";
        }
        String query =
                " select decyzja.id_osoby as osDec, umieszczenie_rz.id_przyjetego as id_osoby_umieszczonej, swiadczenie.id_swiadczenia as idSwiadczenia, "
                        + "\tswiadczenie.kod_swiadczenia as kodSwiadczenia, harmonogram.id_harmonogramu as harmonium, "
                        + "\tosoba.id_osoby as osobaId, harmonogram.id_swiadczenia, rodzina.id_rodziny, "
                        + "rodzina.typ_miejscowosci as miejscowosc, \tEXTRACT(YEAR FROM harmonogram.data_za) as ROK, "
                        + "EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, \tharmonogram.kwota as kwota, "
                        + "harmonogram.kwota_centralna as kwota_centralna, harmonogram.ilosc_swiadczen as ilosc_swiadczen, \tharmonogram.ilosc_swiadczen2 as ilosc_swiadczen2"
                        + zwrotyNaleznosci + " from swiadczenie \tjoin harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia "
                        + "\tjoin osoba on osoba.id_osoby = swiadczenie.id_na_kogo "
                        + "\tjoin osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby "
                        + "\t\tand osoba_rodzina.typ in (0, 1, 2) "
                        + "\tjoin rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny "
                        + "\tjoin rodzina_zastepcza on rodzina.id_rz = rodzina_zastepcza.id_rz "
                        + "\tjoin decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji "
                        + "\t\tAND (osoba_rodzina.przynaleznosc_od is null "
                        + "or osoba_rodzina.przynaleznosc_od <= decyzja.DATA_PODJECIA)"
                        + "\t\t\tAND (osoba_rodzina.przynaleznosc_do is null "
                        + "or osoba_rodzina.przynaleznosc_do > decyzja.DATA_PODJECIA) "
                        + "\tleft outer join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu "
                        + "\tleft outer join lista on lista.id_listy = pozycja_listy.id_listy "
                        + "\tleft outer join umieszczenie_rz on umieszczenie_rz.id_rz = rodzina.id_rodziny";
        if (liczZwroty) {
            query += " left outer join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = "
                    + "swiadczenie.id_swiadczenia left outer join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia "
                    + "left outer join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";
        }
        query += " where ";
        if (filia != null) {
            query += " osoba.filia=? and ";
        }
        // The filter requires umieszczenie_rz.czy_aktualne = 1. Placements that are not current
        // are excluded even when their dates overlap the period.
        query += kodSwiadczenia + " \tand umieszczenie_rz.czy_aktualne = 1 " + "\tand umieszczenie_rz.data_od < ? "
                + "\tand (umieszczenie_rz.data_do is null or umieszczenie_rz.data_do > ?)  " + "\tand " + badanaData + " between ?"
                + " and ? " + "\tand  (" + harStatusPozycjiLubHarmonogramu + " ) order by harmonogram.ilosc_swiadczen desc, "
                + "harmonogram.id_harmonogramu desc";
        return query;
    }

    /**
     * Main row calculation for sections 2A and 2B. It writes columns _1 to _6 under the row key,
     * extra cells for $2B_2, $2A_2 and rows starting with $E5, and for $3A_1 it keeps the family
     * set for use by pracaSocjalna.
     */
    private void telbelia(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, String wiersz, String badanaData,
            boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia, String zliczanieOsob) {
        Set<Integer> osoby = Sets.newHashSet();
        Set<Integer> rodziny = Sets.newHashSet();
        Set<Integer> rodzinyWies = Sets.newHashSet();
        int liczbaOsob = 0;

        //--zapytanie sql
        String query = telbeliaQuery(dataPocz, dataKonc, harStatusPozycjiLubHarmonogramu, kodSwiadczenia, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);
        // Unlike the other builders, the dates come first here, because telbeliaQuery puts the branch
        // filter after the date condition.
        List<String> parametry = Lists.newArrayList(dataPocz, dataKonc);
        if (filia != null) {
            parametry.add(filia);
        }

        log.debug("wiersz: " + wiersz + ", " + query);

        try (Connection con = dataSource.getConnection()) {
            try (PreparedStatement st = con.prepareStatement(query)) {

                long _t1 = System.currentTimeMillis();
                try (ResultSet rs = ustawParametry(st, parametry).executeQuery()) {
                    long _t2 = System.currentTimeMillis();
                    log.debug("    czas: " + (_t2 - _t1) + "ms");

                    int liczbaSwiadczen = 0;
                    double sumaSwiadczen = 0.0;
                    double sumaSwiadczenWlasne = 0.0;
                    double sumaSwiadczenDotacja = 0.0;

                    Set<Integer> zwrotyMap = Sets.newHashSet();
                    Set<Integer> pozNaleznosciMap = Sets.newHashSet();
                    int harmonium = 0;
                    swiadRokMies = Sets.newHashSet();
                    Set<Integer> _harmonogramy = Sets.newHashSet();
                    while (rs.next()) {

                        //--liczenie ilosci osob
                        String _kodSwiadczenia = StringUtils.trimToEmpty(rs.getString("kodSwiadczenia"));
                        // For meals the person counted is the meal recipient. POSILEK_04 and
                        // POSILEK_07, or a row with no recipient, fall back to the person the
                        // benefit is for.
                        if (_kodSwiadczenia.startsWith("POSILEK_")) {
                            if (rs.getInt("adresat_id") != 0 && !_kodSwiadczenia.equals("POSILEK_04") && !_kodSwiadczenia.equals("POSILEK_07")) {
                                osoby.add(rs.getInt("adresat_id"));
                            } else {
                                osoby.add(rs.getInt("osobaId"));
                            }
                        } else {
                            switch (zliczanieOsob) {
                                case "swiadczenie":
                                    osoby.add(rs.getInt("osobaid"));
                                    break;
                                default: // decyzja
                                    osoby.add(rs.getInt("osDec"));
                                    break;
                            }
                        }
                        Integer idRodziny = rs.getInt("id_rodziny");
                        Date harData = rs.getDate("harData");
                        Date przynaleznoscOd = MoreObjects.firstNonNull(rs.getDate("przynaleznoscOd"), DateUtils.getData(dataPocz));
                        Date przynaleznoscDo = MoreObjects.firstNonNull(rs.getDate("przynaleznoscDo"), DateUtils.getData(dataKonc));
                        // A family is counted once, only if the person belonged to it on the
                        // schedule date. A missing membership date is replaced by the period start
                        // or end, and CELOWY_16 never counts families.
                        if (!rodziny.contains(idRodziny) && !("CELOWY_16".equals(rs.getString("kodSwiadczenia"))) && !przynaleznoscOd.after(harData)
                                && !przynaleznoscDo.before(harData)) {
                            //--liczenie ilosci osob w rodzinach
                            int _zmianaWStanieOsob = rs.getInt("WYWIADOSOBDEC"); // wywiadDecyzja.liczba_osob
                            if (_zmianaWStanieOsob == 0) {
                                _zmianaWStanieOsob = rs.getInt("WYWIADOSOBRODZ"); // sprawozdanie_wywiady.iloscOsobWywiad
                            }
                            if (_zmianaWStanieOsob == 0) {
                                _zmianaWStanieOsob = rs.getInt("KMVIEWOSOBY"); // sprawozdanie_wywiady.iloscosob
                            }
                            if (_zmianaWStanieOsob == 0) {
                                _zmianaWStanieOsob = 1;
                                errors.add("Osoba " + rs.getString("osobaId") + " nie ma przypisanej rodziny");
                            }
                            liczbaOsob += _zmianaWStanieOsob;

                            // Only a log line: for row $2A_3 a family larger than 1 is reported
                            // but still counted in full.
                            if ("$2A_3".equals(wiersz) && _zmianaWStanieOsob > 1) {
                                log.info("Osoba samotnie gospodarujaca, a ma w rodzinie " + _zmianaWStanieOsob + " czlonkow. Osoba id: " + rs.getInt("osobaid"));
                            }

                            rodziny.add(idRodziny);

                            // rodziny wiejskie
                            if ("1".equals(rs.getString("miejscowosc"))) {
                                rodzinyWies.add(idRodziny);
                            }
                        }

                        if (liczZwroty) {
                            try {
                                if (rs.getString("pozNaleznoscData") != null && !pozNaleznosciMap.contains(rs.getInt("pozNaleznoscId")) && (rs
                                        .getDouble("pozNaleznoscValue") > 0 || rs.getDouble("pozNaleznoscWlasnaValue") > 0) && DateUtils.dateBetweenOrEqual(
                                        DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))) {
                                    // The own part of a claim or return is subtracted from the own
                                    // total and the grant part from the subsidy total. Both are
                                    // also subtracted from the overall sum.
                                    pozNaleznosciMap.add(rs.getInt("pozNaleznoscId"));
                                    sumaSwiadczenWlasne -= rs.getDouble("pozNaleznoscWlasnaValue");
                                    sumaSwiadczenDotacja -= rs.getDouble("pozNaleznoscValue");
                                    sumaSwiadczen = sumaSwiadczen - rs.getDouble("pozNaleznoscValue") - rs.getDouble("pozNaleznoscWlasnaValue");
                                }

                                if (rs.getString("zwrotData") != null && !zwrotyMap.contains(rs.getInt("zwrotId")) && (rs.getDouble("zwrotValue") > 0
                                        || rs.getDouble("zwrotWlasnaValue") > 0) && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz),
                                        DateUtils.getData(dataKonc), rs.getDate("zwrotData"))) {
                                    zwrotyMap.add(rs.getInt("zwrotId"));
                                    sumaSwiadczenWlasne -= rs.getDouble("zwrotWlasnaValue");
                                    sumaSwiadczenDotacja -= rs.getDouble("zwrotValue");
                                    sumaSwiadczen = sumaSwiadczen - rs.getDouble("zwrotValue") - rs.getDouble("zwrotWlasnaValue");
                                }
                            } catch (Exception e) {
                                log.error("{}", e);
                            }
                        }

                        if (harmonium == rs.getInt("harmonium")) {
                            continue;
                        }
                        harmonium = rs.getInt("harmonium");
                        _harmonogramy.add(harmonium);
                        // "w" adds the fee to the own total and "c" to the subsidy total; any
                        // other value ignores the fee. In both cases the fee is also added to the
                        // overall sum.
                        if ("w".equals(dodajOdplatnosc)) {
                            sumaSwiadczen += rs.getDouble("odplatnosc");
                            sumaSwiadczenWlasne += rs.getDouble("odplatnosc");
                        } else if ("c".equals(dodajOdplatnosc)) {
                            sumaSwiadczen += rs.getDouble("odplatnosc");
                            sumaSwiadczenDotacja += rs.getDouble("odplatnosc");
                        }

                        sumaSwiadczen = sumaSwiadczen + rs.getDouble("kwota") + rs.getDouble("kwota_centralna");
                        sumaSwiadczenWlasne += rs.getDouble("kwota");
                        sumaSwiadczenDotacja += rs.getDouble("kwota_centralna");

                        // liczKorekty 1 adds the corrections from the list item, -1 subtracts
                        // them, and any other value ignores them. The amounts change before the
                        // monthly check and the counts after it.
                        if (liczKorekty == 1) {
                            sumaSwiadczen = sumaSwiadczen + rs.getDouble("korektaKwotaWlasna") + rs.getDouble("korektaKwotaCentralna");
                            sumaSwiadczenWlasne += rs.getDouble("korektaKwotaWlasna");
                            sumaSwiadczenDotacja += rs.getDouble("korektaKwotaCentralna");
                        } else if (liczKorekty == -1) {
                            sumaSwiadczen = sumaSwiadczen - rs.getDouble("korektaKwotaWlasna") - rs.getDouble("korektaKwotaCentralna");
                            sumaSwiadczenWlasne -= rs.getDouble("korektaKwotaWlasna");
                            sumaSwiadczenDotacja -= rs.getDouble("korektaKwotaCentralna");
                        }
                        // The amount, fee and corrections are added before this check, so a repeat
                        // for the same month still counts its money but not its quantity.
                        if (policzonoSwiadczenieZaRokMiesiac(rs)) {
                            continue;
                        }

                        if (rs.getInt("ilosc_swiadczen") > 0) {
                            liczbaSwiadczen = liczbaSwiadczen + rs.getInt("ilosc_swiadczen");
                            liczbaSwiadczen = liczbaSwiadczen + rs.getInt("ilosc_swiadczen2");

                            if (liczKorekty == 1) {
                                liczbaSwiadczen = liczbaSwiadczen + rs.getInt("korektaIloscSwiadczen1") + rs.getInt("korektaIloscSwiadczen2");
                            } else if (liczKorekty == -1) {
                                liczbaSwiadczen = liczbaSwiadczen - rs.getInt("korektaIloscSwiadczen1") - rs.getInt("korektaIloscSwiadczen2");
                            }
                        } else {
                            liczbaSwiadczen++;
                        }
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

                    // uzupelnij wlasne i dotacje
                    if (wiersz.equals("$2B_2")) {
                        mapa.put("$2B_3_3", NumberUtils.roundSpr(sumaSwiadczenWlasne));
                        mapa.put("$2B_4_3", NumberUtils.roundSpr(sumaSwiadczenDotacja));
                    } else if (wiersz.equals("$2A_2")) {
                        mapa.put("$2B_34_3", NumberUtils.roundSpr(sumaSwiadczenWlasne));
                        mapa.put("$2B_35_3", NumberUtils.roundSpr(sumaSwiadczenDotacja));
                    }
                    // Wiersze $E5
                    try {
                        // substring(0, 3) throws for names shorter than 3 characters. The empty
                        // catch only skips the $E5 cells and nothing else.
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
            }
        } catch (Exception e) {
            log.error("{}", e);
        }
        // This runs even when the query failed. In that case an empty set is stored and
        // pracaSocjalna later treats every family as having no benefit in section 3.
        if (wiersz.equals("$3A_1")) {
            setWszRodzZeSwDzial3 = rodziny;
            log.debug("    rodziny ze świadczeniami 3: " + ImmutableSortedSet.copyOf(setWszRodzZeSwDzial3));
        }
    }

    /**
     * Meal rows $2B_10, 11, 21 and 22. The row key with the TELBELIA prefix is set to 0 first, and
     * the real cells are written only for those four names.
     */
    private void dozywianie(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, String wiersz, String badanaData,
            boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia, String zliczanieOsob) {
        //---zapytanie sql
        String zwrotyNaleznosci = "";
        if (liczZwroty) {
            zwrotyNaleznosci = ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData, pozycja_naleznosci.id as pozNaleznoscId, pozycja_naleznosci"
                    + ".kwota_zwrotu as pozNaleznoscValue, pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue, "
                    + "pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki,  zwrot.data as zwrotData, zwrot.kwota as zwrotValue, zwrot.kwota_wlasna"
                    + " as zwrotWlasnaValue, zwrot.odsetki as zwrotOdsetki, zwrot.id as zwrotId ";
        }
        String query = "select decyzja.id_osoby as osDec, osoba_rodzina.przynaleznosc_do as przynaleznoscDo, \tadresat_posilku.id_osoby as adresat_id, "
                + "\tdecyzja.id_osoby as osDec, \tharmonogram.id_swiadczenia, harmonogram.data_realizacji as harData, "
                + "harmonogram.id_harmonogramu as harmonium, \tharmonogram.kwota as kwota,harmonogram.kwota_centralna as kwota_centralna, "
                + "\tharmonogram.odplatnosc as odplatnosc, harmonogram.ilosc_swiadczen as ilosc_swiadczen, "
                + "\tharmonogram.ilosc_swiadczen2 as ilosc_swiadczen2, "
                + "\tswiadczenie.id_na_kogo as osobaId, osoba_rodzina.id_rodziny, "
                + "\tosoba_rodzina.przynaleznosc_do as przynaleznoscDo, osoba_rodzina.przynaleznosc_od as przynaleznoscOd, "
                + "\tsprawozdanie_wywiady.iloscosob as kmviewosoby, sprawozdanie_wywiady.iloscOsobWywiad as WywiadOsobRodz, "
                + "\tswiadczenie.id_swiadczenia as idSwiadczenia, swiadczenie.kod_swiadczenia as kodSwiadczenia, "
                + "swiadczenie.czy_Refundowane as czyRefundowane, "
                + "\twywiadDecyzja.liczba_osob as wywiadOsobDec, "
                + "\tEXTRACT(YEAR FROM harmonogram.data_za) as ROK, EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, "
                + "\tpozycja_listy.korekta_kwota_wlasna as korektaKwotaWlasna, "
                + "\tpozycja_listy.korekta_kwota_centralna as korektaKwotaCentralna, "
                + "\tpozycja_listy.korekta_ilosc_swiadczen1 as korektaIloscSwiadczen1, "
                + "\tpozycja_listy.korekta_ilosc_swiadczen2 as korektaIloscSwiadczen2" + zwrotyNaleznosci + " from swiadczenie "
                + "\tjoin harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia "
                + "\tjoin osoba_rodzina on osoba_rodzina.id_osoby = swiadczenie.id_na_kogo "
                + "\t\tand osoba_rodzina.typ in (0, 1, 2) "
                + "\tjoin rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny "
                + "\tjoin decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji "
                + "\t\tAND (osoba_rodzina.przynaleznosc_od is null "
                + "or osoba_rodzina.przynaleznosc_od <= decyzja.DATA_PODJECIA)"
                + "\t\t\tAND (osoba_rodzina.przynaleznosc_do is null "
                + "or osoba_rodzina.przynaleznosc_do > decyzja.DATA_PODJECIA)";

        // indexOf == 0 means "starts with". "TELBELIA$2B_1" matches 10 and 11, and "TELBELIA$2B_2"
        // matches 21 and 22.
        if (wiersz.indexOf("TELBELIA$2B_1") == 0) {
            // wiersze $2B_10, $2B_11: adresat posilku bez ograniczenia rodzaju
            query += " join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = swiadczenie.id_swiadczenia "
                    + "\tand (swiadczenie.kod_swiadczenia in ('POSILEK_04', 'POSILEK_07') "
                    + "or adresat_posilku.id_osoby = swiadczenie.id_na_kogo) \tand ( \t\tadresat_posilku.klucz is null \t\t"
                    + "or adresat_posilku.klucz = 'ADRESAT_POSILKU'\t " + "\t\tor adresat_posilku.klucz = 'ADRESAT_POSILKU_CELOWKA' \t)";
        } else if (wiersz.indexOf("TELBELIA$2B_2") == 0) {
            // wiersze $2B_21, $2B_22: tylko wybrani adresaci posilku
            query += " join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = swiadczenie.id_swiadczenia" + " \tand ( \t\t"
                    + "adresat_posilku.klucz is null \t\t" + "or adresat_posilku.klucz = 'ADRESAT_POSILKU' \t\t"
                    + "or adresat_posilku.klucz = 'ADRESAT_POSILKU_CELOWKA' \t) "
                    + "\tand adresat_posilku.wartosc_varchar in ('" + Swiadczenie.Posilek.Adresat.DZIECI_0_7.getKod() + "', '"
                    + Swiadczenie.Posilek.Adresat.UCZEN_PONAD_GIMNAZJUM.getKod() + "', '" + Swiadczenie.Posilek.Adresat
                    .UCZEN_PONADPOSTAWOWA_LUB_GIMNAZJUM.getKod() + "', '" + Swiadczenie.Posilek.Adresat.POZOSTALA.getKod() + "') ";
        }
        query += " \t\tleft outer join wywiad wywiadDecyzja on wywiadDecyzja.id_wywiadu = decyzja.id_wywiadu "
                + "\tleft outer join sprawozdanie_wywiady on sprawozdanie_wywiady.rodzina = osoba_rodzina.id_rodziny "
                + "\tleft outer join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu "
                + "\tleft outer join lista on lista.id_listy = pozycja_listy.id_listy "
                + "\tleft outer join zalacznik_do_swiadczenia typ_posilku on typ_posilku.id_swiadczenia = swiadczenie.id_swiadczenia "
                + "\t\tand (typ_posilku.klucz is null or typ_posilku.klucz = 'TYP_POSILKU')";

        if (liczZwroty) {
            query += " left outer join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = "
                    + "swiadczenie.id_swiadczenia left outer join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia "
                    + "left outer join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";
        }
        // The two dates come first. The branch filter is added after them, so the parameter list
        // order matches.
        query += " where " + badanaData + " between ? and ? and  ( " + harStatusPozycjiLubHarmonogramu + " ) and "
                + kodSwiadczenia;
        List<String> parametry = Lists.newArrayList(dataPocz, dataKonc);
        if (filia != null) {
            query += " and swiadczenie.id_na_kogo in (select osoba.id_osoby from osoba where osoba.filia = ?) ";
            parametry.add(filia);
        }
        // Here the schedule id is sorted ascending. Grouping by schedule, not direction, is what
        // the duplicate check needs.
        query += " order by harmonogram.ilosc_swiadczen desc, harmonogram.id_harmonogramu";

        int iloscOsob = 0;
        int iloscSwiadczenHarm = 0;
        double sumaSwiadczenWlasne = 0.0;
        double sumaSwiadczenDotacja = 0.0;
        int iloscCzlonkow = 0;
        Set<Integer> osoby = Sets.newHashSet(); // wiersze: $2B_10, $2B_11
        Set<Integer> osobyDec = Sets.newHashSet(); // wiersze: $2B_21, $2B_22
        Set<Integer> pozNaleznosci = Sets.newHashSet();
        Set<Integer> zwroty = Sets.newHashSet();
        Map<Integer, Integer> rodziny = Maps.newHashMap();

        //---liczenie wiersza
        mapa.put(wiersz, 0);

        try (Connection con = dataSource.getConnection()) {

            long _t1 = System.currentTimeMillis();
            log.debug("wiersz: " + wiersz + ", " + query);

            try (PreparedStatement st = con.prepareStatement(query); ResultSet rs = ustawParametry(st, parametry).executeQuery()) {
                // liczenie
                long _t2 = System.currentTimeMillis();
                log.debug("    czas: " + (_t2 - _t1) + "ms");

                int harmonium = 0;
                swiadRokMies = Sets.newHashSet();
                Set<Integer> _harmonogramy = Sets.newHashSet();
                while (rs.next()) {
                    // For meals the recipient is counted, except for POSILEK_04 and POSILEK_07 or
                    // rows with no recipient, which count the benefit's person. osobyDec is kept
                    // separately for rows 21 and 22.
                    if (rs.getInt("adresat_id") != 0 && rs.getString("kodSwiadczenia") != null && !rs.getString("kodSwiadczenia").trim().equals("POSILEK_04")
                            && !rs.getString("kodSwiadczenia").trim().equals("POSILEK_07")) {
                        osoby.add(rs.getInt("adresat_id"));
                    } else {
                        osoby.add(rs.getInt("osobaid"));
                    }
                    switch (zliczanieOsob) {
                        case "swiadczenie":
                            osobyDec.add(rs.getInt("osobaid"));
                            break;
                        default: // decyzja
                            osobyDec.add(rs.getInt("osDec"));
                            break;
                    }

                    if (liczZwroty) {
                        try {
                            if (liczZwroty && rs.getString("pozNaleznoscData") != null && (rs.getDouble("pozNaleznoscValue") > 0
                                    || rs.getDouble("pozNaleznoscWlasnaValue") > 0) && !pozNaleznosci.contains(rs.getInt("pozNaleznoscId"))
                                    && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))) {
                                sumaSwiadczenWlasne -= rs.getDouble("pozNaleznoscWlasnaValue");
                                sumaSwiadczenDotacja -= rs.getDouble("pozNaleznoscValue");
                                pozNaleznosci.add(rs.getInt("pozNaleznoscId"));
                            }

                            if (liczZwroty && rs.getString("zwrotData") != null && (rs.getDouble("zwrotValue") > 0 || rs.getDouble("zwrotWlasnaValue") > 0)
                                    && !zwroty.contains(rs.getInt("zwrotId"))
                                    && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("zwrotData"))) {
                                sumaSwiadczenWlasne -= rs.getDouble("zwrotWlasnaValue");
                                sumaSwiadczenDotacja -= rs.getDouble("zwrotValue");
                                zwroty.add(rs.getInt("zwrotId"));
                            }
                        } catch (Exception e) {
                            log.error("{}", e);
                        }
                    }

                    //--liczenie rodzin
                    Date przynaleznoscOd = MoreObjects.firstNonNull(rs.getDate("przynaleznoscOd"), DateUtils.getData(dataPocz));
                    Date przynaleznoscDo = MoreObjects.firstNonNull(rs.getDate("przynaleznoscDo"), DateUtils.getData(dataKonc));
                    Date harData = rs.getDate("harData");
                    // The family map holds each family's member count; its size fills _4 and the
                    // sum of its values fills _5.
                    if (!rodziny.containsKey(rs.getInt("id_rodziny")) && !przynaleznoscOd.after(harData) && !przynaleznoscDo.before(harData)) {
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

                    if (harmonium == rs.getInt("harmonium")) {
                        continue;
                    }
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

                    // posilki liczone raz na rodzine w miesiacu, pozostale raz na swiadczenie w miesiacu
                    switch (rs.getString("kodSwiadczenia")) {
                        // For these meal codes only one benefit is counted per family per month,
                        // however many schedules there are.
                        case "POSILEK_05":
                        case "POSILEK_06":
                        case "POSILEK_08":
                        case "POSILEK_09":
                            if (!policzonoWRodzinieZaRokMiesiac(rs)) {
                                iloscSwiadczenHarm++;
                            }
                            break;
                        default:
                            if (!policzonoSwiadczenieZaRokMiesiac(rs)) {
                                if (rs.getInt("ilosc_swiadczen") > 0) {
                                    iloscSwiadczenHarm += rs.getInt("ilosc_swiadczen");
                                    iloscSwiadczenHarm += rs.getInt("ilosc_swiadczen2");
                                    if (liczKorekty == 1) {
                                        iloscSwiadczenHarm = iloscSwiadczenHarm + rs.getInt("korektaIloscSwiadczen1") + rs.getInt("korektaIloscSwiadczen2");
                                    } else if (liczKorekty == -1) {
                                        iloscSwiadczenHarm = iloscSwiadczenHarm - rs.getInt("korektaIloscSwiadczen1") - rs.getInt("korektaIloscSwiadczen2");
                                    }
                                } else {
                                    iloscSwiadczenHarm++;
                                }
                            }
                            break;
                    }

                }
                log.debug("    " + wiersz + " _harm: " + ImmutableSortedSet.copyOf(_harmonogramy));
                switch (wiersz) {
                    case "TELBELIA$2B_10":
                        //2B_10
                        mapa.put("$2B_10_1", osoby.size());
                        mapa.put("$2B_10_2", iloscSwiadczenHarm);
                        // Own and subsidy totals are rounded separately before being added
                        // together, so the result can differ from rounding the overall sum once.
                        mapa.put("$2B_10_3", NumberUtils.roundSpr(sumaSwiadczenWlasne) + NumberUtils.roundSpr(sumaSwiadczenDotacja));
                        mapa.put("$2B_10_4", rodziny.size());
                        mapa.put("$2B_10_5", iloscOsob);
                        log.debug("    $2B_10_1: " + ImmutableSortedSet.copyOf(osoby));
                        log.debug("    $2B_10_4: " + ImmutableSortedMap.copyOf(rodziny));
                        break;
                    case "TELBELIA$2B_11":
                        //2B_11
                        mapa.put("$2B_11_1", osoby.size());
                        mapa.put("$2B_11_2", iloscSwiadczenHarm);
                        mapa.put("$2B_11_3", NumberUtils.roundSpr(sumaSwiadczenWlasne) + NumberUtils.roundSpr(sumaSwiadczenDotacja));
                        mapa.put("$2B_11_4", rodziny.size());
                        mapa.put("$2B_11_5", iloscOsob);
                        log.debug("    $2B_11_1: " + ImmutableSortedSet.copyOf(osoby));
                        log.debug("    $2B_11_4: " + ImmutableSortedMap.copyOf(rodziny));
                        break;
                    case "TELBELIA$2B_21":
                        //2B_21;
                        mapa.put("$2B_21_1", osobyDec.size());
                        mapa.put("$2B_21_3", NumberUtils.roundSpr(sumaSwiadczenWlasne) + NumberUtils.roundSpr(sumaSwiadczenDotacja));
                        mapa.put("$2B_21_4", rodziny.size());
                        mapa.put("$2B_21_5", iloscOsob);
                        log.debug("    $2B_21_1: " + ImmutableSortedSet.copyOf(osobyDec));
                        log.debug("    $2B_21_4: " + ImmutableSortedMap.copyOf(rodziny));
                        break;
                    case "TELBELIA$2B_22":
                        //2B_22;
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
            } catch (Exception e) {
                // On failure only the key with the TELBELIA prefix is reset to 0; the $2B_ cells that
                // were already written are kept.
                mapa.put(wiersz, 0);
                log.error("{}", e);
                con.rollback();
            }
        } catch (Exception e) {
            mapa.put(wiersz, 0);
            log.error("{}", e);
        }
    }

    //wiersze 27-29
    private void pracaSocjalna(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, String wiersz, String filia) {
        int iloscOsob = 0;
        //--zapytanie sql
        String query = pracaSocjalnaQuery(dataPocz, dataKonc, harStatusPozycjiLubHarmonogramu, kodSwiadczenia, wiersz, iloscOsob, filia);
        List<String> parametry = Lists.newArrayList();
        if (filia != null) {
            parametry.add(filia);
        }
        // The order matches pracaSocjalnaQuery: branch, then the two dates for the social-work
        // date.
        parametry.add(dataPocz);
        parametry.add(dataKonc);

        //--liczenie wiersza
        log.debug("wiersz: " + wiersz + ", " + query);

        //sety
        Set<Integer> rodziny = Sets.newHashSet();
        Set<Integer> rodzinyWies = Sets.newHashSet();
        Set<Integer> rodzinySetTP = Sets.newHashSet();
        Set<Integer> rodzinyWiesSetTP = Sets.newHashSet();
        int iloscOsobTP = 0;

        try (Connection con = dataSource.getConnection()) {
            try (PreparedStatement st = con.prepareStatement(query)) {

                long _t1 = System.currentTimeMillis();
                try (ResultSet rs = ustawParametry(st, parametry).executeQuery()) {
                    // liczenie
                    long _t2 = System.currentTimeMillis();
                    log.debug("    czas: " + (_t2 - _t1) + "ms");
                    while (rs.next()) {
                        //--liczenie osob rodzin
                        Integer idRodziny = rs.getInt("id_rodziny");
                        Date harData = rs.getDate("harData");
                        Date przynaleznoscOd = MoreObjects.firstNonNull(rs.getDate("przynaleznoscOd"), DateUtils.getData(dataPocz));
                        Date przynaleznoscDo = MoreObjects.firstNonNull(rs.getDate("przynaleznoscDo"), DateUtils.getData(dataKonc));
                        // Families that were already counted, or where the person was not a member
                        // on the work date, are skipped. Missing membership dates default to the
                        // period bounds.
                        if (rodziny.contains(idRodziny) || przynaleznoscOd.after(harData) || przynaleznoscDo.before(harData)) {
                            continue;
                        }
                        // Both lookups read WYWIADOSOBRODZ, so the fallback is the survey count
                        // and then 1, with the person recorded in errors.
                        int _zmianaStanuOsob = rs.getInt("WYWIADOSOBRODZ"); //sprawozdanie_wywiady.iloscOsobWywiad
                        if (_zmianaStanuOsob == 0) {
                            _zmianaStanuOsob = rs.getInt("WYWIADOSOBRODZ"); //sprawozdanie_wywiady.iloscOsobWywiad
                        }
                        if (_zmianaStanuOsob == 0) {
                            _zmianaStanuOsob = rs.getInt("KMVIEWOSOBY"); //sprawozdanie_wywiady.iloscosob
                        }
                        if (_zmianaStanuOsob == 0) {
                            _zmianaStanuOsob = 1;
                            errors.add("Osoba " + rs.getString("osobaId") + " nie ma przypisanej rodziny");
                        }
                        iloscOsob += _zmianaStanuOsob;

                        //--rodziny wiejskie
                        if ("1".equals(rs.getString("miejscowosc"))) {
                            rodzinyWies.add(idRodziny);
                        }

                        rodziny.add(idRodziny);

                        // 3 SetTP - Rodziny z pracą socjalną.
                        // tylko te które nie mają żadnego świadczenia zapisanego w dziale 3
                        if (wiersz.equals("$3A_4")) {
                            if (!setWszRodzZeSwDzial3.contains(idRodziny)) {
                                iloscOsobTP += _zmianaStanuOsob;

                                // rodziny wiejskie
                                if ("1".equals(rs.getString("miejscowosc"))) {
                                    rodzinyWiesSetTP.add(idRodziny);
                                }
                                rodzinySetTP.add(idRodziny);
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

        // Rows other than $2B_27-29 and $3A_4 write no cells.
        if (wiersz.equals("$2B_27") || wiersz.equals("$2B_28") || wiersz.equals("$2B_29")) {
            mapa.put(wiersz + "_4", rodziny.size());
            mapa.put(wiersz + "_5", iloscOsob);
            log.debug("    " + wiersz + "_4: " + ImmutableSortedSet.copyOf(rodziny));
        }
        if (wiersz.equals("$3A_4")) {
            mapa.put("$3A_4_4", rodziny.size());
            mapa.put("$3A_4_6", rodzinyWies.size());
            mapa.put("$3A_4_5", iloscOsob);
            // wkladka Praca Socjalna
            mapa.put("$3A_5_4", rodzinySetTP.size());
            mapa.put("$3A_5_6", rodzinyWiesSetTP.size());
            mapa.put("$3A_5_5", iloscOsobTP);
            log.debug("    $3A_4_4: " + ImmutableSortedSet.copyOf(rodziny));
            log.debug("    $3A_4_6: " + ImmutableSortedSet.copyOf(rodzinyWies));
            log.debug("    $3A_5_4: " + ImmutableSortedSet.copyOf(rodzinySetTP));
            log.debug("    $3A_5_6: " + ImmutableSortedSet.copyOf(rodzinyWiesSetTP));
            setWszRodzWylPrSoc3 = rodzinySetTP; // Rodziny z prac. socj. z wylaczeniem rodzin które mają jakkolwiek wyliczone świadczenie w Dziale 3
            log.debug("    rodziny z pracą socj. 3: " + ImmutableSortedSet.copyOf(setWszRodzWylPrSoc3));
        }
    }

    /**
     * Returns true when this benefit has already been counted for the same year and month, so each
     * benefit is counted at most once per month. The key is "S" + benefit id + year + month, for
     * example benefit 42 in 2018-07 gives "S4220187".
     */
    private boolean policzonoSwiadczenieZaRokMiesiac(ResultSet rs) {
        String klucz = "S";
        try {
            // If reading a column fails, the key stays partly built. Unrelated rows can then
            // collide on the same key and be treated as already counted.
            klucz = klucz + rs.getString("idSwiadczenia");
            klucz = klucz + rs.getInt("Rok");
            klucz = klucz + rs.getInt("Miesiac");
        } catch (Exception e) {
            log.error("{}", e);
        }
        // Set.add returns false for a key that is already present, so the method returns true only
        // on a repeat. The set is shared state and is reset at the start of every row method;
        // calling this outside those loops mixes keys across rows.
        return !swiadRokMies.add(klucz);
    }

    /**
     * Same check as for benefits, but keyed per family ("R" + family id + year + month). Meals for
     * the whole family are counted once per family per month.
     */
    private boolean policzonoWRodzinieZaRokMiesiac(ResultSet rs) {
        String klucz = "R";
        try {
            // id_rodziny is read as a string here but as an int elsewhere. A null family id
            // produces the text "null" in the key, and every such row shares it.
            klucz = klucz + rs.getString("id_rodziny");
            klucz = klucz + rs.getInt("Rok");
            klucz = klucz + rs.getInt("Miesiac");
        } catch (Exception e) {
            log.error("{}", e);
        }

        return !swiadRokMies.add(klucz);
    }

    /**
     * Binds every value as a string, in list order, to placeholders 1..n. Each caller must add its
     * values in the same order as the ? marks appear in its SQL, or dates and the branch filter
     * land in the wrong slots.
     */
    private static PreparedStatement ustawParametry(PreparedStatement st, List<String> parametry) throws SQLException {
        for (int i = 0; i < parametry.size(); i++) {
            st.setString(i + 1, parametry.get(i));
        }
        return st;
    }

    private String telbeliaQuery(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, String badanaData,
            boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia) {
        String zwrotyNaleznosci = "";
        if (liczZwroty) {
            zwrotyNaleznosci =
                    ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData, pozycja_naleznosci.id as pozNaleznoscId, "
                            + "pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue, pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue, "
                            + "pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki, zwrot.data as zwrotData, "
                            + "zwrot.kwota as zwrotValue, zwrot.kwota_wlasna as zwrotWlasnaValue, "
                            + "zwrot.odsetki as zwrotOdsetki, zwrot.id as zwrotId";
        }
        String query = "select decyzja.id_osoby as osDec, adresat_posilku.id_osoby as adresat_id, osoba_rodzina.przynaleznosc_do as przynaleznoscDo, "
                + "osoba_rodzina.przynaleznosc_od as przynaleznoscOd, "
                + "\tharmonogram.data_realizacji as harData, swiadczenie.id_swiadczenia as idSwiadczenia, swiadczenie.kod_swiadczenia as kodSwiadczenia, "
                + "\tharmonogram.id_harmonogramu as harmonium, wywiadDecyzja.kod_skladu_rodziny, "
                + "\tsprawozdanie_wywiady.KODSKLADURODZINYWYWIAD, wywiadDecyzja.emer_rent, "
                + "sprawozdanie_wywiady.EMER_RENTWYWIAD,"
                + "\t\tosoba.id_osoby as osobaId, harmonogram.id_swiadczenia, rodzina.id_rodziny, "
                + "\trodzina.typ_miejscowosci as miejscowosc, wywiadDecyzja.liczba_osob as wywiadOsobDec, "
                + "\twywiadDecyzja.liczba_dzieci as wywiadDzieciDec, sprawozdanie_wywiady.iloscOsobWywiad as wywiadOsobRodz, "
                + "\tsprawozdanie_wywiady.ILOSCDZIECIWYWIAD as wywiadDzieciRodz, \tEXTRACT(YEAR FROM harmonogram.data_za) as ROK, "
                + "EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, "
                + "\tharmonogram.kwota as kwota, harmonogram.kwota_centralna as kwota_centralna, \tharmonogram.odplatnosc as odplatnosc, "
                + "harmonogram.ilosc_swiadczen as ilosc_swiadczen, "
                + "\tharmonogram.ilosc_swiadczen2 as ilosc_swiadczen2, sprawozdanie_wywiady.iloscosob as kmviewosoby, "
                + "\tswiadczenie.czy_Refundowane as czyRefundowane, pozycja_listy.korekta_kwota_wlasna as korektaKwotaWlasna, "
                + "\tpozycja_listy.korekta_kwota_centralna as korektaKwotaCentralna, pozycja_listy.korekta_ilosc_swiadczen1 as korektaIloscSwiadczen1, "
                + "\tpozycja_listy.korekta_ilosc_swiadczen2 as korektaIloscSwiadczen2" + zwrotyNaleznosci + " from swiadczenie "
                + "\tjoin harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia "
                + "\tjoin osoba on osoba.id_osoby = swiadczenie.id_na_kogo "
                + "\tjoin osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby "
                + "\t\tand osoba_rodzina.typ in (0, 1) "
                + "\tjoin rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny "
                + "\tjoin decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji "
                + "\t\tAND (osoba_rodzina.przynaleznosc_od is null "
                + "or osoba_rodzina.przynaleznosc_od <= decyzja.DATA_PODJECIA)"
                + "\t\t\tAND (osoba_rodzina.przynaleznosc_do is null "
                + "or osoba_rodzina.przynaleznosc_do > decyzja.DATA_PODJECIA) "
                + "\tleft outer join sprawozdanie_wywiady on sprawozdanie_wywiady.rodzina = rodzina.id_rodziny "
                + "\tleft outer join wywiad wywiadDecyzja on wywiadDecyzja.id_wywiadu = decyzja.id_wywiadu "
                + "\tleft outer join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu "
                + "\tleft outer join lista on lista.id_listy = pozycja_listy.id_listy "
                + "\tleft outer join i_pr_usamodzielniania on swiadczenie.id_programu_usamodzielniania = i_pr_usamodzielniania.id_programu "
                + "\tleft outer join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = swiadczenie.id_swiadczenia "
                + "\t\tand adresat_posilku.id_osoby = swiadczenie.id_na_kogo "
                + "\t\tand ( \t\t\tadresat_posilku.klucz is null "
                + "\t\t\tor adresat_posilku.klucz = 'ADRESAT_POSILKU' "
                + "\t\t\tor adresat_posilku.klucz = 'ADRESAT_POSILKU_CELOWKA' \t\t) "
                + "\t\tand adresat_posilku.wartosc_varchar in ('" + Swiadczenie.Posilek.Adresat.DZIECI_0_7.getKod() + "', '"
                + Swiadczenie.Posilek.Adresat.UCZEN_PONAD_GIMNAZJUM.getKod() + "', '" + Swiadczenie.Posilek.Adresat.UCZEN_PONADPOSTAWOWA_LUB_GIMNAZJUM.getKod()
                + "', '" + Swiadczenie.Posilek.Adresat.POZOSTALA.getKod() + "') ";
        if (liczZwroty) {
            query += " left outer join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = "
                    + "swiadczenie.id_swiadczenia left outer join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia "
                    + "left outer join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";
        }
        // There is no space after "where", so badanaData must begin with a space or another
        // separator for the SQL to be valid.
        query += " where " + badanaData + " between ? and ? and (" + harStatusPozycjiLubHarmonogramu + " ) and ("
                + kodSwiadczenia + ")";
        if (filia != null) {
            query += " and osoba.filia=? ";
        }
        // Sorting keeps each schedule's rows together for the duplicate check in telbelia, and orders
        // them by family size.
        query += " order by harmonogram.ilosc_swiadczen desc, harmonogram.id_harmonogramu, wywiadDecyzja.liczba_osob, "
                + "sprawozdanie_wywiady.iloscOsobWywiad desc";
        return query;
    }

    private String pracaSocjalnaQuery(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, String wiersz,
            int iloscOsob, String filia) {
        String query = " select praca_socjalna.data_pracy_socjalnej as harData, osoba_rodzina.przynaleznosc_do as przynaleznoscDo, \tosoba_rodzina.przynaleznosc_od as przynaleznoscOd, "
                + "rodzina.typ_miejscowosci as miejscowosc, \tosoba_rodzina.id_osoby as osobaId, rodzina.id_rodziny, "
                + "sprawozdanie_wywiady.iloscosobwywiad as wywiadOsobRodz, "
                + "\tsprawozdanie_wywiady.iloscosob as kmviewosoby from praca_socjalna "
                + "\tjoin osoba_rodzina on osoba_rodzina.id_osoby = praca_socjalna.id_osoby "
                + "\t\tand osoba_rodzina.typ in (0, 1) "
                + "\t\tAND (osoba_rodzina.przynaleznosc_od is null "
                + "or osoba_rodzina.przynaleznosc_od <= praca_socjalna.data_pracy_socjalnej)"
                + "\t\t\tAND (osoba_rodzina.przynaleznosc_do is null "
                + "or osoba_rodzina.przynaleznosc_do > praca_socjalna.data_pracy_socjalnej) "
                + "\tjoin rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny "
                + "\tleft outer join sprawozdanie_wywiady on sprawozdanie_wywiady.rodzina = rodzina.id_rodziny where ";
        if (filia != null) {
            query += " praca_socjalna.id_osoby in (select osoba.id_osoby from osoba where osoba.filia = ?) and ";
        }
        // The grouping merges identical rows of person, family and date. Each distinct work date
        // for a person can still produce its own row.
        query += kodSwiadczenia + " " + "\tand praca_socjalna.data_pracy_socjalnej between ? and ? "
                + "group by praca_socjalna.data_pracy_socjalnej, osoba_rodzina"
                + ".przynaleznosc_do, osoba_rodzina.przynaleznosc_od, rodzina.typ_miejscowosci, \tosoba_rodzina.id_osoby, rodzina.id_rodziny, "
                + "sprawozdanie_wywiady.iloscosob, sprawozdanie_wywiady.iloscosobwywiad";
        return query;
    }

}
