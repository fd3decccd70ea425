package pl.ixranix.pomost.telbelia.sprawozdania.old;

import static org.apache.commons.lang3.StringUtils.trimToEmpty;
import static pl.ixranix.pomost.orm.Osoba.RodzajBeneficjenta.CUDZOZIEMIEC_62E;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.POGRZEB;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.POGRZEB_B;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.WYNAGR_OPIEKUN;
import static pl.ixranix.pomost.orm.Swiadczenie.Posilek.Adresat.DZIECI_0_7;
import static pl.ixranix.pomost.orm.Swiadczenie.Posilek.Adresat.POZOSTALA;
import static pl.ixranix.pomost.orm.Swiadczenie.Posilek.Adresat.UCZEN_PONADPOSTAWOWA_LUB_GIMNAZJUM;
import static pl.ixranix.pomost.orm.Swiadczenie.Posilek.Adresat.UCZEN_PONAD_GIMNAZJUM;
import static pl.ixranix.pomost.util.DateUtils.dateBetweenOrEqual;
import static pl.ixranix.pomost.util.DateUtils.getData;
import static pl.ixranix.pomost.util.NumberUtils.roundSpr;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Range;
import com.google.common.collect.Sets;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.Year;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.util.SprawozdanieKodSwiadczenia;

/**
 * Prototype scope means each injection gets a new instance. The output map, the "already counted"
 * key set and the error list live in fields and are reused across calls, so one instance must not
 * be shared between report runs or used from several threads.
 */
@Component
@Scope("prototype")
public class GeneratorMpips03Q13Od2020Q1 {

    private static final Logger log = LoggerFactory.getLogger(GeneratorMpips03Q13Od2020Q1.class);

    @Autowired
    private DataSource dataSource;

    private SprawozdanieKodSwiadczenia skw;
    private Set<Integer> setWszRodzZeSwDzial3;
    private Set<Integer> setWszRodzWylPrSoc3;
    private Set<String> swiadRokMies;

    private List<String> errors = Lists.newArrayList();
    
    private Map<String, Object> mapa;

    public GeneratorMpips03Q13Od2020Q1() {
        skw = new SprawozdanieKodSwiadczenia();
        setWszRodzZeSwDzial3 = Sets.newHashSet();
        setWszRodzWylPrSoc3 = Sets.newHashSet();
        swiadRokMies = Sets.newHashSet();
        mapa = Maps.newHashMap();
    }

    /**
     * Fills the Part 2 cells. The three auto-sum cells can only be computed once all rows are
     * filled, and the nameless funerals are merged in afterwards, on top of "$2B_1_3" as already
     * summed.
     */
    public Map<String, Object> generujOpsNieparzystyKwartal(String ood, String doo, String statusHarmonogramuPozycji, String badanaData, boolean liczZwroty, String dodajOdplatnosc,
        int liczKorekty, String filia, boolean w28ZDozywiania, String zliczanieOsob) {
        try {
            generujDzial2(ood, doo, statusHarmonogramuPozycji, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, w28ZDozywiania, zliczanieOsob);
            uzupelnijKomorkiAutoDzial2();
        } catch (Exception ex) {
            log.error("{}", ex);
        }
        // Runs after uzupelnijKomorkiAutoDzial2. If the order were swapped, the put of "$2B_1_3"
        // would overwrite the funeral amounts merged in here.
        pogrzebyBezosobowe(ood, doo, badanaData, statusHarmonogramuPozycji);
        return mapa;
    }

    /**
     * Replaces the map rather than adding to it, so cells from an earlier call on this instance
     * are dropped.
     */
    public Map<String, Object> generujPcprNieparzystyKwartal(String ood, String doo, String statusHarmonogramuPozycji, String badanaData, boolean liczZwroty, String dodajOdplatnosc,
        int liczKorekty, String filia, String zliczanieOsob) {
        mapa = Maps.newHashMap();
        for (Integer i : ImmutableSet.of(1, 5, 9, 13)) {
            telbelia(ood, doo, statusHarmonogramuPozycji, skw.getC3_2019Q13(i), "$2C3_2019Q13_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
        }
        int w = 1;
        // w stays 1, so the single telbelia2C1 call per column fills rows 1 to 4 of section 2C1 for
        // columns k-1 = 1..5.
        for (int k = 2; k < 7; k++) {
            telbelia2C1(ood, doo, statusHarmonogramuPozycji, skw.getProperty("2C1_" + w + "_" + k), w, k - 1, badanaData, liczZwroty, filia, zliczanieOsob);
        }
        return mapa;
    }

    /**
     * Returns an all-zero template: "$2C1_4_1".."$2C1_4_5" and "$2C3_2019Q13_{1,5,9,13}_{1..5}",
     * which is 5 + 20 = 25 keys.
     */
    public Map<String, Object> generujPcprPusty() {
        mapa = Maps.newHashMap();
        for (int k = 1; k <= 5; k++) {
            mapa.put("$2C1_4_" + k, 0);
        }
        for (Integer w : ImmutableSet.of(1, 5, 9, 13)) {
            for (int j = 1; j <= 5; j++) {
                mapa.put("$2C3_2019Q13_" + w + "_" + j, 0);
            }
        }
        return mapa;
    }

    /**
     * Rows 3 and 4 of 2B are skipped in the loop because telbelia fills "$2B_3_3" and "$2B_4_3" as a
     * side effect while computing row 2. Rows 10, 11, 21 and 22 go through dozywianie, with the
     * "TELBELIA" prefix that selects its meal-recipient join.
     */
    private void generujDzial2(String ood, String doo, String statusHarmonogramuPozycji, String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia,
        boolean w28ZDozywiania, String zliczanieOsob) {
        for (int i = 1; i < 14; i++) {
            telbelia(ood, doo, statusHarmonogramuPozycji, skw.getA2(i), "$2A_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
        }

        for (int i = 1; i <= 9; i++) {
            if (i == 3 || i == 4) {
                continue;
            }
            telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
        }
        dozywianie(ood, doo, statusHarmonogramuPozycji, skw.getB2(10), "TELBELIA$2B_10", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
        dozywianie(ood, doo, statusHarmonogramuPozycji, skw.getB2(11), "TELBELIA$2B_11", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);

        // With the meal option on, rows 21 and 22 are computed by dozywianie; otherwise they go
        // through the general telbelia query like rows 12..26.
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

        telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(36), "$2B_36", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
        telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(37), "$2B_37", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);

        telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(38), "$2B_38", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);

        // Social-work rows run last. They fill only columns _4 and _5 of rows 27..29.
        for (int i = 27; i < 30; i++) {
            pracaSocjalna(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, badanaData, filia);
        }
    }

    /**
     * Each sum sits in its own try block, so a missing cell (a null from the map, which throws on
     * the cast to int) skips only that sum and leaves its target unset. "$2A_2_3" is written first
     * because the 2B_1 total reads it. "$2B_10_3" holds a Double in dozywianie, so the int cast
     * throws there and "$2B_1_3" is left unset.
     */
    private void uzupelnijKomorkiAutoDzial2() {
        try {
            int suma = 0;
            suma += (int) mapa.get("$2A_3_3");
            suma += (int) mapa.get("$2A_4_3");
            mapa.put("$2A_2_3", suma);

        } catch (Exception ex) {
            log.error("{}", ex);
        }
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
        } catch (Exception ex) {
            log.error("{}", ex);
        }
        try {
            int suma = 0;
            suma += (int) mapa.get("$2A_5_3");
            suma += (int) mapa.get("$2A_6_3");
            // "$2A_1_3" is written last; nothing else in this method reads it.
            mapa.put("$2A_1_3", suma);
        } catch (Exception ex) {
            log.error("{}", ex);
        }
    }

    /**
     * Fills four cells per column: row wiersz (families when wiersz is 1, otherwise "NASZ"
     * companies), then wiersz+1 people, wiersz+2 benefit count and wiersz+3 amount. For example,
     * wiersz=1 and kolumna=3 gives "$2C1_1_3".."$2C1_4_3".
     */
    private void telbelia2C1(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, int wiersz, int kolumna, String badanaData, boolean liczZwroty,
        String filia, String zliczanieOsob) {

        String zwrotyNaleznosci = "";
        if (liczZwroty) {
            zwrotyNaleznosci = ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData, pozycja_naleznosci.id as pozNaleznoscId, pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue, pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue, pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki,  zwrot.data as zwrotData, zwrot.kwota as zwrotValue, zwrot.kwota_wlasna as zwrotWlasnaValue, zwrot.odsetki as zwrotOdsetki, zwrot.id as zwrotId ";
        }

        String query
                = " select decyzja.id_osoby as osDec, podmiot_gosp.id_podmiotu as podmiotId, podmiot_gosp.klasyfikacja_zalozyciela as klasyfikacjaZalozyciela, "
                + "	umieszczenie_rz.id_przyjetego as id_osoby_umieszczonej, swiadczenie.id_swiadczenia as idSwiadczenia, "
                + "	swiadczenie.kod_swiadczenia as kodSwiadczenia, harmonogram.id_harmonogramu as harmonium, osoba.id_osoby as osobaId, "
                + "	harmonogram.id_swiadczenia, rodzina.id_rodziny, rodzina.typ_miejscowosci as miejscowosc, "
                + "	EXTRACT(YEAR FROM harmonogram.data_za) as ROK, EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, "
                + "	harmonogram.kwota as kwota, harmonogram.kwota_centralna as kwota_centralna, harmonogram.ilosc_swiadczen as ilosc_swiadczen, "
                + "	harmonogram.ilosc_swiadczen2 as ilosc_swiadczen2 "
                + zwrotyNaleznosci
                + " from swiadczenie "
                + "	join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia "
                + "	join osoba on osoba.id_osoby = swiadczenie.id_na_kogo "
                + "	join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby "
                + "		and osoba_rodzina.typ in (0, 1, 2) "
                + "	join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny "
                + "	join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji "
                + "		AND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= decyzja.DATA_PODJECIA)"
                + "			AND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do >= decyzja.DATA_PODJECIA) "
                + "	left outer join rodzina_zastepcza on rodzina.id_rz = rodzina_zastepcza.id_rz "
                + "	left outer join i_pr_usamodzielniania on swiadczenie.id_programu_usamodzielniania = i_pr_usamodzielniania.id_programu "
                + "	left outer join podmiot_gosp on podmiot_gosp.id_podmiotu = i_pr_usamodzielniania.id_podmiotu "
                + "	left outer join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu "
                + "	left outer join lista on lista.id_listy = pozycja_listy.id_listy "
                + "	left outer join umieszczenie_rz on umieszczenie_rz.id_rz = rodzina.id_rodziny";

        if (liczZwroty) {
            query += " left outer join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia "
                    + "left outer join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia "
                    + "left outer join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";
        }
        // Parameters are bound positionally, so they follow the order the placeholders appear in
        // the SQL: the branch first if present, then the start and end dates.
        List<String> parametry = Lists.newArrayList();
        query += " where ";
        if (filia != null) {
            query += " osoba.filia=? and ";
            parametry.add(filia);
        }
        // kodSwiadczenia, badanaData and the status filter are pasted into the SQL as text, not
        // bound, so callers must pass SQL fragments; only the dates and the branch travel as "?"
        // parameters.
        query += kodSwiadczenia + " and " + badanaData + " >= ? and " + badanaData + " <= ?"
                + " and  (" + harStatusPozycjiLubHarmonogramu + " ) order by harmonogram.ilosc_swiadczen desc, harmonogram.id_harmonogramu desc";
        parametry.add(dataPocz);
        parametry.add(dataKonc);
        log.debug("wiersz: $2C1_" + wiersz + "_" + kolumna + ": " + query);

        int iloscSwiadczen = 0;
        double sumaSwiadczen = 0.0d;
        Set<Integer> osobyDec = Sets.newHashSet();
        Set<Integer> rodziny = Sets.newHashSet();
        Set<Integer> pozNaleznosci = Sets.newHashSet();
        Set<Integer> podmioty = Sets.newHashSet();
        Set<Integer> zwroty = Sets.newHashSet();

        try (Connection con = dataSource.getConnection();
            PreparedStatement st = przygotujZapytanie(con, query, parametry);) {

            long _t1 = System.currentTimeMillis();
            try (ResultSet rs = st.executeQuery();) {
                long _t2 = System.currentTimeMillis();
                log.debug("    czas: " + (_t2 - _t1) + "ms");
                int harmonium = 0;
                // The per-month dedup set is reset on every call, so duplicates are caught only
                // within one row of the report.
                swiadRokMies = Sets.newHashSet();
                Set<Integer> _harmonogramy = Sets.newHashSet();
                // rs from executeQuery is not null here, so the loop ends only when next() returns
                // false.
                while (rs != null) {
                    if (!rs.next()) {
                        break;
                    }

                    // "swiadczenie" counts the beneficiary; any other value, including "decyzja",
                    // counts the person on the decision. A null zliczanieOsob throws in the
                    // switch, which aborts the row and rolls it back.
                    switch (zliczanieOsob) {
                        case "swiadczenie":
                            osobyDec.add(rs.getInt("osobaid"));
                            break;
                        case "decyzja":
                        default:
                            osobyDec.add(rs.getInt("osDec"));

                    }
                    rodziny.add(rs.getInt("id_rodziny"));

                    // getInt returns 0 for SQL NULL, so 0 here means there is no linked company
                    // from the outer join.
                    if (rs.getInt("podmiotId") != 0 && PodmiotGosp.Klasyfikacja.NASZ.name().equals(rs.getString("klasyfikacjaZalozyciela"))) {
                        podmioty.add(rs.getInt("podmiotId"));
                    }

                    // Refunds are checked on every joined row, before the schedule dedup, because
                    // the refund joins multiply the rows. The id sets make sure each refund or
                    // receivable item is subtracted only once, and only when its date falls inside
                    // the period.
                    try {
                        if (liczZwroty && rs.getString("pozNaleznoscData") != null && (rs.getDouble("pozNaleznoscValue") > 0.0d || rs.getDouble("pozNaleznoscWlasnaValue") > 0.0d)
                            && !pozNaleznosci.contains(rs.getInt("pozNaleznoscId")) && dateBetweenOrEqual(getData(dataPocz), getData(dataKonc), rs.getDate("pozNaleznoscData"))) {
                            sumaSwiadczen = sumaSwiadczen - rs.getDouble("pozNaleznoscValue") - rs.getDouble("pozNaleznoscWlasnaValue");
                            pozNaleznosci.add(rs.getInt("pozNaleznoscId"));
                        }
                        if (liczZwroty && rs.getString("zwrotData") != null && (rs.getDouble("zwrotValue") > 0.0d || rs.getDouble("zwrotWlasnaValue") > 0.0d) && !zwroty.contains(rs.getInt("zwrotId"))
                            && dateBetweenOrEqual(getData(dataPocz), getData(dataKonc), rs.getDate("zwrotData"))) {
                            sumaSwiadczen = sumaSwiadczen - rs.getDouble("zwrotValue") - rs.getDouble("zwrotWlasnaValue");
                            zwroty.add(rs.getInt("zwrotId"));
                        }
                    } catch (Exception ex) {
                        log.error("{}", ex);
                    }

                    // Only the first row of each schedule adds amounts and counts. Later rows for
                    // the same schedule were used above only to collect people and refunds.
                    if (harmonium == rs.getInt("harmonium")) {
                        continue;
                    }
                    harmonium = rs.getInt("harmonium");
                    _harmonogramy.add(harmonium);

                    sumaSwiadczen = sumaSwiadczen + rs.getDouble("kwota") + rs.getDouble("kwota_centralna");
                    // Once a benefit has been counted for a given year and month, later schedules
                    // for that month still add their amount but not their count.
                    if (policzonoSwiadczenieZaRokMiesiac(rs)) {
                        continue;
                    }
                    // wasNull applies to the last read column, ilosc_swiadczen, so a NULL count
                    // falls through to the else branch and is counted as one benefit.
                    if (rs.getInt("ilosc_swiadczen") >= 0 && !rs.wasNull()) {
                        // gdy liczba świadczeń jest podana, sumuje obie liczby świadczeń; inaczej liczy jedno świadczenie
                        iloscSwiadczen += rs.getInt("ilosc_swiadczen");
                        iloscSwiadczen += rs.getInt("ilosc_swiadczen2");
                    } else {
                        iloscSwiadczen += 1;
                    }

                }
                log.debug("    " + wiersz + " _harm: " + ImmutableSortedSet.copyOf(_harmonogramy));

                if (wiersz == 1) {
                    mapa.put("$2C1_" + wiersz + "_" + kolumna, rodziny.size());
                    log.debug("    $2C1_" + wiersz + "_" + kolumna + ": " + ImmutableSortedSet.copyOf(rodziny));
                } else {
                    mapa.put("$2C1_" + wiersz + "_" + kolumna, podmioty.size());
                    log.debug("    $2C1_" + wiersz + "_" + kolumna + ": " + ImmutableSortedSet.copyOf(podmioty));
                }

                mapa.put("$2C1_" + (wiersz + 1) + "_" + kolumna, osobyDec.size());
                mapa.put("$2C1_" + (wiersz + 2) + "_" + kolumna, iloscSwiadczen);
                mapa.put("$2C1_" + (wiersz + 3) + "_" + kolumna, roundSpr(sumaSwiadczen));
                log.debug("    $2C1_" + (wiersz + 1) + "_" + kolumna + ": " + ImmutableSortedSet.copyOf(osobyDec));

                // This only reads data; commit and rollback just close the transaction. If the
                // connection is in auto-commit mode, these calls throw and the exception is
                // logged.
                con.commit();
            } catch (Exception ex) {
                log.warn("CATCHED EXCEPTION. WIERSZ " + wiersz);
                log.error("{}", ex);
                con.rollback();
            }
        } catch (Exception ex) {
            log.error("{}", ex);
        }
    }

    /**
     * Fills "wiersz_1".."wiersz_6": people, benefit count, amount, families, family members, and
     * rural families. The same pass also writes the own/grant split for rows $2B_2 and $2A_2.
     */
    private void telbelia(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia,
        String wiersz, String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia, String zliczanieOsob) {
        Set<Integer> osoby = Sets.newHashSet();
        Set<Integer> rodziny = Sets.newHashSet();
        Set<Integer> rodzinyWies = Sets.newHashSet();
        int liczbaOsob = 0;
        String query = telbeliaQuery(dataPocz, dataKonc, harStatusPozycjiLubHarmonogramu, kodSwiadczenia, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);
        // Bind order is dates first, then the branch filter, because telbeliaQuery puts "between ?
        // and ?" ahead of "osoba.filia=?"; reordering either side shifts every bound value.
        List<String> parametry = Lists.newArrayList(dataPocz, dataKonc);
        if (filia != null) {
            parametry.add(filia);
        }
        log.debug("wiersz: " + wiersz + ", " + query);
        try (Connection con = dataSource.getConnection();
            PreparedStatement st = przygotujZapytanie(con, query, parametry)) {
            long _t1 = System.currentTimeMillis();
            try (ResultSet rs = st.executeQuery()) {
                long _t2 = System.currentTimeMillis();
                log.debug("    czas: " + (_t2 - _t1) + "ms");
                int liczbaSwiadczen = 0;
                double sumaSwiadczen = 0.0d;
                double sumaSwiadczenWlasne = 0.0d;
                double sumaSwiadczenDotacja = 0.0d;
                Set<Integer> zwrotyMap = Sets.newHashSet();
                Set<Integer> pozNaleznosciMap = Sets.newHashSet();
                int harmonium = 0;
                swiadRokMies = Sets.newHashSet();
                Set<Integer> _harmonogramy = Sets.newHashSet();
                while (rs.next()) {
                    String _kodSwiadczenia = trimToEmpty(rs.getString("kodSwiadczenia"));
                    double _kwotaWlasne = rs.getDouble("kwota");
                    double _kwotaCentralne = rs.getDouble("kwota_centralna");
                    // For meal benefits the meal recipient is counted, except for codes POSILEK_04
                    // and POSILEK_07 or when there is no recipient row (id 0); then the
                    // beneficiary is counted.
                    if (_kodSwiadczenia.startsWith("POSILEK_")) {
                        if (rs.getInt("adresat_id") != 0 && !_kodSwiadczenia.equals("POSILEK_04") && !_kodSwiadczenia.equals("POSILEK_07")) {
                            osoby.add(rs.getInt("adresat_id"));
                        } else {
                            osoby.add(rs.getInt("osobaId"));
                        }
                    } else {
                        // Guardian-pay rows with less than 0.01 of central funding are dropped
                        // before anything is counted, including people, families, refunds and
                        // amounts.
                        if (WYNAGR_OPIEKUN.name().equals(_kodSwiadczenia) && _kwotaCentralne < 0.01d) {
                            continue;
                        }
                        switch (zliczanieOsob) {
                            case "swiadczenie":
                                osoby.add(rs.getInt("osobaid"));
                                break;
                            case "decyzja":
                            default:
                                osoby.add(rs.getInt("osDec"));
                        }
                    }
                    Integer idRodziny = rs.getInt("id_rodziny");

                    // badanaData is compared against the exact text " lista.data ", with its
                    // spaces, to choose the list date over the schedule date; any other spelling
                    // falls back to harData.
                    Date harData = rs.getDate(" lista.data ".equals(badanaData) ? "lisData" : "harData");
                    Date przynaleznoscOd = MoreObjects.firstNonNull(rs.getDate("przynaleznoscOd"), getData(dataPocz));
                    Date przynaleznoscDo = MoreObjects.firstNonNull(rs.getDate("przynaleznoscDo"), getData(dataKonc));
                    // pomija rodziny ze świadczeniem CELOWY_16
                    if (!rodziny.contains(idRodziny) && !"CELOWY_16".equals(rs.getString("kodSwiadczenia")) && (!przynaleznoscOd.after(harData) && !przynaleznoscDo.before(harData))) {

                        // Family size is taken from the first non-zero of these: the decision
                        // interview, then the family interview, then the view count. If all are
                        // zero, it defaults to 1 and an error is recorded.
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

                        if ("$2A_3".equals(wiersz) && _zmianaWStanieOsob > 1) {
                            log.info("Osoba samotnie gospodarujaca, a ma w rodzinie " + _zmianaWStanieOsob + " czlonkow. Osoba id: " + rs.getInt("osobaid"));
                        }

                        rodziny.add(idRodziny);
                        if ("1".equals(rs.getString("miejscowosc"))) {
                            rodzinyWies.add(idRodziny);
                        }
                    }
                    try {
                        // zwroty
                        if (liczZwroty && rs.getString("pozNaleznoscData") != null && !pozNaleznosciMap.contains(rs.getInt("pozNaleznoscId"))
                            && (rs.getDouble("pozNaleznoscValue") > 0.0d || rs.getDouble("pozNaleznoscWlasnaValue") > 0.0d)
                            && dateBetweenOrEqual(getData(dataPocz), getData(dataKonc), rs.getDate("pozNaleznoscData"))) {
                            pozNaleznosciMap.add(rs.getInt("pozNaleznoscId"));
                            sumaSwiadczenWlasne -= rs.getDouble("pozNaleznoscWlasnaValue");
                            sumaSwiadczenDotacja -= rs.getDouble("pozNaleznoscValue");
                            sumaSwiadczen = sumaSwiadczen - rs.getDouble("pozNaleznoscValue") - rs.getDouble("pozNaleznoscWlasnaValue");
                        }
                        if (liczZwroty && rs.getString("zwrotData") != null && !zwrotyMap.contains(rs.getInt("zwrotId")) && (rs.getDouble("zwrotValue") > 0.0d || rs.getDouble("zwrotWlasnaValue") > 0.0d)
                            && dateBetweenOrEqual(getData(dataPocz), getData(dataKonc), rs.getDate("zwrotData"))) {
                            zwrotyMap.add(rs.getInt("zwrotId"));
                            sumaSwiadczenWlasne -= rs.getDouble("zwrotWlasnaValue");
                            sumaSwiadczenDotacja -= rs.getDouble("zwrotValue");
                            sumaSwiadczen = sumaSwiadczen - rs.getDouble("zwrotValue") - rs.getDouble("zwrotWlasnaValue");
                        }
                    } catch (Exception ex) {
                        log.error("{}", ex);
                    }
                    if (harmonium == rs.getInt("harmonium")) {
                        continue;
                    }
                    harmonium = rs.getInt("harmonium");
                    _harmonogramy.add(harmonium);

                    // Any value of dodajOdplatnosc other than "w" or "c" leaves the charge out.
                    // "w" adds it to own funds and "c" adds it to grant funds, and both add it to
                    // the total.
                    if ("w".equals(dodajOdplatnosc)) {
                        sumaSwiadczen += rs.getDouble("odplatnosc");
                        sumaSwiadczenWlasne += rs.getDouble("odplatnosc");
                    } else if ("c".equals(dodajOdplatnosc)) {
                        sumaSwiadczen += rs.getDouble("odplatnosc");
                        sumaSwiadczenDotacja += rs.getDouble("odplatnosc");
                    }

                    sumaSwiadczen = sumaSwiadczen + _kwotaWlasne + _kwotaCentralne;
                    sumaSwiadczenWlasne += _kwotaWlasne;
                    sumaSwiadczenDotacja += _kwotaCentralne;

                    // liczKorekty 1 adds the list corrections, -1 subtracts them, and any other
                    // value ignores them. The same rule applies to amounts and counts.
                    if (liczKorekty == 1) {
                        sumaSwiadczen = sumaSwiadczen + rs.getDouble("korektaKwotaWlasna") + rs.getDouble("korektaKwotaCentralna");
                        sumaSwiadczenWlasne += rs.getDouble("korektaKwotaWlasna");
                        sumaSwiadczenDotacja += rs.getDouble("korektaKwotaCentralna");
                    } else if (liczKorekty == -1) {
                        sumaSwiadczen = sumaSwiadczen - rs.getDouble("korektaKwotaWlasna") - rs.getDouble("korektaKwotaCentralna");
                        sumaSwiadczenWlasne -= rs.getDouble("korektaKwotaWlasna");
                        sumaSwiadczenDotacja -= rs.getDouble("korektaKwotaCentralna");
                    }
                    if (policzonoSwiadczenieZaRokMiesiac(rs)) {
                        continue;
                    }
                    if (rs.getInt("ilosc_swiadczen") >= 0 && !rs.wasNull()) {
                        // gdy liczba świadczeń jest podana, sumuje obie liczby świadczeń; inaczej liczy jedno świadczenie
                        liczbaSwiadczen += rs.getInt("ilosc_swiadczen");
                        liczbaSwiadczen += rs.getInt("ilosc_swiadczen2");
                        if (liczKorekty == 1) {
                            liczbaSwiadczen += rs.getInt("korektaIloscSwiadczen1");
                            liczbaSwiadczen += rs.getInt("korektaIloscSwiadczen2");
                        } else if (liczKorekty == -1) {
                            liczbaSwiadczen -= rs.getInt("korektaIloscSwiadczen1");
                            liczbaSwiadczen -= rs.getInt("korektaIloscSwiadczen2");
                        }
                    } else {
                        liczbaSwiadczen += 1;
                    }
                }
                log.debug("    " + wiersz + " _harm: " + ImmutableSortedSet.copyOf(_harmonogramy));

                mapa.put(wiersz + "_1", osoby.size());
                mapa.put(wiersz + "_2", liczbaSwiadczen);
                mapa.put(wiersz + "_3", roundSpr(sumaSwiadczen));
                mapa.put(wiersz + "_4", rodziny.size());
                mapa.put(wiersz + "_5", liczbaOsob);
                mapa.put(wiersz + "_6", rodzinyWies.size());
                log.debug("    " + wiersz + "_1: " + ImmutableSortedSet.copyOf(osoby));
                log.debug("    " + wiersz + "_4: " + ImmutableSortedSet.copyOf(rodziny));
                log.debug("    " + wiersz + "_6: " + ImmutableSortedSet.copyOf(rodzinyWies));

                // The own/grant split of this row goes to other cells: $2B_2 feeds $2B_3_3 and
                // $2B_4_3, and $2A_2 feeds $2B_34_3 and $2B_35_3.
                if (wiersz.equals("$2B_2")) {
                    mapa.put("$2B_3_3", roundSpr(sumaSwiadczenWlasne));
                    mapa.put("$2B_4_3", roundSpr(sumaSwiadczenDotacja));
                } else if (wiersz.equals("$2A_2")) {
                    mapa.put("$2B_34_3", roundSpr(sumaSwiadczenWlasne));
                    mapa.put("$2B_35_3", roundSpr(sumaSwiadczenDotacja));
                }
                con.commit();
            } catch (Exception ex) {
                log.error("{}", ex);
                con.rollback();
            }
        } catch (Exception ex) {
            log.error("{}", ex);
        }
    }

    private void dozywianie(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, String wiersz, String badanaData, boolean liczZwroty, String dodajOdplatnosc,
        int liczKorekty, String filia, String zliczanieOsob) {

        // True when the closed year range from the start date to the end date reaches 2022 or
        // later. For example, 2021-10-01..2022-03-31 gives [2021, 2022], which is connected to
        // [2022, ∞), so true; 2021-01-01..2021-12-31 gives false. LocalDate.parse requires ISO
        // yyyy-MM-dd text.
        boolean daneOd2022 = Range.closed(Year.from(LocalDate.parse(dataPocz)), Year.from(LocalDate.parse(dataKonc))).isConnected(Range.atLeast(Year.of(2022)));

        String zwrotyNaleznosci = "";
        if (liczZwroty) {
            zwrotyNaleznosci = ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData, pozycja_naleznosci.id as pozNaleznoscId, pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue, pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue, pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki,  zwrot.data as zwrotData, zwrot.kwota as zwrotValue, zwrot.kwota_wlasna as zwrotWlasnaValue, zwrot.odsetki as zwrotOdsetki, zwrot.id as zwrotId ";
        }
        String query
                = "select decyzja.id_osoby as osDec, osoba_rodzina.przynaleznosc_do as przynaleznoscDo, "
                + "	adresat_posilku.id_osoby as adresat_id, "
                + "	decyzja.id_osoby as osDec, "
                + "	harmonogram.id_swiadczenia, harmonogram.data_realizacji as harData, lista.data as lisData, harmonogram.id_harmonogramu as harmonium, "
                + "	harmonogram.kwota as kwota,harmonogram.kwota_centralna as kwota_centralna, "
                + "	harmonogram.odplatnosc as odplatnosc, harmonogram.ilosc_swiadczen as ilosc_swiadczen, "
                + "	harmonogram.ilosc_swiadczen2 as ilosc_swiadczen2, "
                + "	swiadczenie.id_na_kogo as osobaId, osoba_rodzina.id_rodziny, "
                + "	osoba_rodzina.przynaleznosc_do as przynaleznoscDo, osoba_rodzina.przynaleznosc_od as przynaleznoscOd, "
                + "	sprawozdanie_wywiady.iloscosob as kmviewosoby, sprawozdanie_wywiady.iloscOsobWywiad as WywiadOsobRodz, "
                + "	swiadczenie.id_swiadczenia as idSwiadczenia, swiadczenie.kod_swiadczenia as kodSwiadczenia, swiadczenie.czy_Refundowane as czyRefundowane, "
                + "	wywiadDecyzja.liczba_osob as wywiadOsobDec, "
                + "	EXTRACT(YEAR FROM harmonogram.data_za) as ROK, EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, "
                + "	pozycja_listy.korekta_kwota_wlasna as korektaKwotaWlasna, "
                + "	pozycja_listy.korekta_kwota_centralna as korektaKwotaCentralna, "
                + "	pozycja_listy.korekta_ilosc_swiadczen1 as korektaIloscSwiadczen1, "
                + "	pozycja_listy.korekta_ilosc_swiadczen2 as korektaIloscSwiadczen2"
                + zwrotyNaleznosci
                + " from swiadczenie"
                + (daneOd2022 || filia != null ? " join osoba on osoba.id_osoby = swiadczenie.id_na_kogo" + (daneOd2022 ? " and osoba.kod_rodz_beneficjenta != '" + CUDZOZIEMIEC_62E.getKod() + "'" : "") : "")
                + " "
                + "	join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia "
                + "	join osoba_rodzina on osoba_rodzina.id_osoby = swiadczenie.id_na_kogo "
                + "		and osoba_rodzina.typ in (0, 1, 2) "
                + "	join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny "
                + "	join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji "
                + "		AND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= decyzja.DATA_PODJECIA)"
                + "			AND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do >= decyzja.DATA_PODJECIA)";

        // The "TELBELIA$2B_1" prefix matches both rows 10 and 11, and "TELBELIA$2B_2" matches both 21
        // and 22. The second form of the join also restricts the recipient's value to the four
        // listed recipient codes.
        if (wiersz.indexOf("TELBELIA$2B_1") == 0) {
            query += " join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = swiadczenie.id_swiadczenia "
                    + "	and (swiadczenie.kod_swiadczenia in ('POSILEK_04', 'POSILEK_07') or adresat_posilku.id_osoby = swiadczenie.id_na_kogo) "
                    + "	and ( "
                    + "		adresat_posilku.klucz is null "
                    + "		or adresat_posilku.klucz = 'ADRESAT_POSILKU'\t "
                    + "		or adresat_posilku.klucz = 'ADRESAT_POSILKU_CELOWKA' "
                    + "	)";
        } else if (wiersz.indexOf("TELBELIA$2B_2") == 0) {
            query += " join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = swiadczenie.id_swiadczenia "
                    + "	and ( "
                    + "		adresat_posilku.klucz is null "
                    + "		or adresat_posilku.klucz = 'ADRESAT_POSILKU' "
                    + "		or adresat_posilku.klucz = 'ADRESAT_POSILKU_CELOWKA' "
                    + "	) "
                    + "	and adresat_posilku.wartosc_varchar in ('" + DZIECI_0_7.getKod() + "', '" + UCZEN_PONAD_GIMNAZJUM.getKod() + "', '" + UCZEN_PONADPOSTAWOWA_LUB_GIMNAZJUM.getKod() + "', '" + POZOSTALA.getKod() + "') ";
        }

        query += " "
                + "		left outer join wywiad wywiadDecyzja on wywiadDecyzja.id_wywiadu = decyzja.id_wywiadu "
                + "	left outer join sprawozdanie_wywiady on sprawozdanie_wywiady.rodzina = osoba_rodzina.id_rodziny "
                + "	left outer join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu "
                + "	left outer join lista on lista.id_listy = pozycja_listy.id_listy "
                + "	left outer join zalacznik_do_swiadczenia typ_posilku on typ_posilku.id_swiadczenia = swiadczenie.id_swiadczenia "
                + "		and (typ_posilku.klucz is null or typ_posilku.klucz = 'TYP_POSILKU')";

        if (liczZwroty) {
            query += " left outer join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia "
                    + "left outer join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia "
                    + "left outer join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";
        }

        // In this query the date placeholders come before the optional branch placeholder, so the
        // dates are added first and the branch is appended after them.
        List<String> parametry = Lists.newArrayList(dataPocz, dataKonc);
        query += " where " + badanaData + " between ? and ? and  ( " + harStatusPozycjiLubHarmonogramu
                + " ) and " + kodSwiadczenia;
        if (filia != null) {
            query += " and osoba.filia = ? ";
            parametry.add(filia);
        }
        query += " order by harmonogram.ilosc_swiadczen desc, harmonogram.id_harmonogramu";

        int iloscOsob = 0;
        int iloscSwiadczenHarm = 0;
        double sumaSwiadczenWlasne = 0.0d;
        double sumaSwiadczenDotacja = 0.0d;
        int iloscCzlonkow = 0;
        Set<Integer> osoby = Sets.newHashSet();
        Set<Integer> osobyDec = Sets.newHashSet();
        Set<Integer> pozNaleznosci = Sets.newHashSet();
        Set<Integer> zwroty = Sets.newHashSet();
        Map<Integer, Integer> rodziny = Maps.newHashMap();
        // Preset to 0 so the row key exists even when the query fails; the catch blocks reset it
        // to 0 as well.
        mapa.put(wiersz, 0);
        try (Connection con = dataSource.getConnection();) {
            long _t1 = System.currentTimeMillis();
            log.debug("wiersz: " + wiersz + ", " + query);
            try (PreparedStatement st = przygotujZapytanie(con, query, parametry);
                ResultSet rs = st.executeQuery()) {
                long _t2 = System.currentTimeMillis();
                log.debug("    czas: " + (_t2 - _t1) + "ms");
                int harmonium = 0;
                swiadRokMies = Sets.newHashSet();
                Set<Integer> _harmonogramy = Sets.newHashSet();
                while (rs.next()) {

                    if (rs.getInt("adresat_id") != 0 && rs.getString("kodSwiadczenia") != null && !rs.getString("kodSwiadczenia").trim().equals("POSILEK_04") && !rs.getString("kodSwiadczenia").trim().equals("POSILEK_07")) {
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

                    }

                    try {
                        // zwroty
                        if (liczZwroty && rs.getString("pozNaleznoscData") != null && (rs.getDouble("pozNaleznoscValue") > 0.0d || rs.getDouble("pozNaleznoscWlasnaValue") > 0.0d)
                            && !pozNaleznosci.contains(rs.getInt("pozNaleznoscId"))
                            && dateBetweenOrEqual(getData(dataPocz), getData(dataKonc), rs.getDate("pozNaleznoscData"))) {
                            sumaSwiadczenWlasne -= rs.getDouble("pozNaleznoscWlasnaValue");
                            sumaSwiadczenDotacja -= rs.getDouble("pozNaleznoscValue");
                            pozNaleznosci.add(rs.getInt("pozNaleznoscId"));
                        }
                        if (liczZwroty && rs.getString("zwrotData") != null && (rs.getDouble("zwrotValue") > 0.0d || rs.getDouble("zwrotWlasnaValue") > 0.0d) && !zwroty.contains(rs.getInt("zwrotId"))
                            && dateBetweenOrEqual(getData(dataPocz), getData(dataKonc), rs.getDate("zwrotData"))) {
                            sumaSwiadczenWlasne -= rs.getDouble("zwrotWlasnaValue");
                            sumaSwiadczenDotacja -= rs.getDouble("zwrotValue");
                            zwroty.add(rs.getInt("zwrotId"));
                        }
                    } catch (Exception ex) {
                        log.error("{}", ex);
                    }

                    Date przynaleznoscOd = MoreObjects.firstNonNull(rs.getDate("przynaleznoscOd"), getData(dataPocz));
                    Date przynaleznoscDo = MoreObjects.firstNonNull(rs.getDate("przynaleznoscDo"), getData(dataKonc));
                    Date harData = rs.getDate(" lista.data ".equals(badanaData) ? "lisData" : "harData");
                    // rodziny maps each family to the member count used. A family that fails the
                    // date check on an earlier row may still be counted on a later row.
                    if (!rodziny.containsKey(rs.getInt("id_rodziny")) && (!przynaleznoscOd.after(harData) && !przynaleznoscDo.before(harData))) {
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

                    // Reads the column as "kod_swiadczenia", which is not an alias in this select.
                    // For POSILEK_05 and POSILEK_08, one count is kept per family per month.
                    switch (rs.getString("kod_swiadczenia")) {
                        case "POSILEK_05":
                        case "POSILEK_08":
                            if (!policzonoWRodzinieZaRokMiesiac(rs)) {
                                iloscSwiadczenHarm++;
                            }
                            break;
                        default:
                            if (!policzonoSwiadczenieZaRokMiesiac(rs)) {
                                if (rs.getInt("ilosc_swiadczen") >= 0 && !rs.wasNull()) {
                                    // gdy liczba świadczeń jest podana, sumuje obie liczby świadczeń; inaczej liczy jedno świadczenie
                                    iloscSwiadczenHarm += rs.getInt("ilosc_swiadczen");
                                    iloscSwiadczenHarm += rs.getInt("ilosc_swiadczen2");
                                    if (liczKorekty == 1) {
                                        iloscSwiadczenHarm += rs.getInt("korektaIloscSwiadczen1");
                                        iloscSwiadczenHarm += rs.getInt("korektaIloscSwiadczen2");
                                    } else if (liczKorekty == -1) {
                                        iloscSwiadczenHarm -= rs.getInt("korektaIloscSwiadczen1");
                                        iloscSwiadczenHarm -= rs.getInt("korektaIloscSwiadczen2");
                                    }
                                } else {
                                    iloscSwiadczenHarm += 1;
                                }
                            }
                            break;

                    }
                }
                log.debug("    " + wiersz + " _harm: " + ImmutableSortedSet.copyOf(_harmonogramy));

                switch (wiersz) {
                    case "TELBELIA$2B_10":
                        mapa.put("$2B_10_1", osoby.size());
                        mapa.put("$2B_10_2", iloscSwiadczenHarm);
                        // Own and grant amounts are rounded separately and then added, which can
                        // differ by a cent from rounding the total.
                        mapa.put("$2B_10_3", roundSpr(sumaSwiadczenWlasne) + roundSpr(sumaSwiadczenDotacja));
                        mapa.put("$2B_10_4", rodziny.size());
                        mapa.put("$2B_10_5", iloscOsob);
                        log.debug("    $2B_10_1: " + ImmutableSortedSet.copyOf(osoby));
                        log.debug("    $2B_10_4: " + ImmutableSortedMap.copyOf(rodziny));
                        break;
                    case "TELBELIA$2B_11":
                        mapa.put("$2B_11_1", osoby.size());
                        mapa.put("$2B_11_2", iloscSwiadczenHarm);
                        mapa.put("$2B_11_3", roundSpr(sumaSwiadczenWlasne) + roundSpr(sumaSwiadczenDotacja));
                        mapa.put("$2B_11_4", rodziny.size());
                        mapa.put("$2B_11_5", iloscOsob);
                        log.debug("    $2B_11_1: " + ImmutableSortedSet.copyOf(osoby));
                        log.debug("    $2B_11_4: " + ImmutableSortedMap.copyOf(rodziny));
                        break;
                    // Row 21 has no count cell _2; its benefit count is computed but not stored.
                    case "TELBELIA$2B_21":
                        mapa.put("$2B_21_1", osobyDec.size());
                        mapa.put("$2B_21_3", roundSpr(sumaSwiadczenWlasne) + roundSpr(sumaSwiadczenDotacja));
                        mapa.put("$2B_21_4", rodziny.size());
                        mapa.put("$2B_21_5", iloscOsob);
                        log.debug("    $2B_21_1: " + ImmutableSortedSet.copyOf(osobyDec));
                        log.debug("    $2B_21_4: " + ImmutableSortedMap.copyOf(rodziny));
                        break;
                    case "TELBELIA$2B_22":
                        mapa.put("$2B_22_1", osobyDec.size());
                        mapa.put("$2B_22_2", iloscSwiadczenHarm);
                        mapa.put("$2B_22_3", roundSpr(sumaSwiadczenWlasne) + roundSpr(sumaSwiadczenDotacja));
                        mapa.put("$2B_22_4", rodziny.size());
                        mapa.put("$2B_22_5", iloscOsob);
                        log.debug("    $2B_22_1: " + ImmutableSortedSet.copyOf(osobyDec));
                        log.debug("    $2B_22_4: " + ImmutableSortedMap.copyOf(rodziny));
                        break;
                }

                con.commit();
            } catch (Exception ex) {
                mapa.put(wiersz, 0);
                log.error("{}", ex);
                con.rollback();
            }
        } catch (Exception ex) {
            mapa.put(wiersz, 0);
            log.error("{}", ex);
        }

    }

    /**
     * Funerals with no beneficiary cannot be linked to a person or family. Each funeral row adds
     * one to both the family cell and the member cell of $2B_1, and its amount is added to the
     * $2B_1_3 total.
     */
    private void pogrzebyBezosobowe(String dataPocz, String dataKonc, String badanaData, String harStatusPozycjiLubHarmonogramu) {
        String query = pogrzebyBezosoboweQuery(dataPocz, dataKonc, badanaData, harStatusPozycjiLubHarmonogramu);
        // Only the two dates are bound; this query has no branch filter, so every branch's records
        // are counted.
        List<String> parametry = Lists.newArrayList(dataPocz, dataKonc);

        try (Connection con = dataSource.getConnection();
            PreparedStatement st = przygotujZapytanie(con, query, parametry);) {
            long _t1 = System.currentTimeMillis();
            try (ResultSet rs = st.executeQuery()) {
                long _t2 = System.currentTimeMillis();
                log.debug("    czas: " + (_t2 - _t1) + "ms");
                int osoby = 0;
                int liczbaSwiadczen = 0;
                int liczbaSwiadczenB = 0;
                double sumaSwiadczen = 0.0d;
                double sumaSwiadczenB = 0.0d;
                int harmonium = 0;
                swiadRokMies = Sets.newHashSet();
                Set<Integer> _harmonogramy = Sets.newHashSet();
                while (rs.next()) {
                    String _kodSwiadczenia = trimToEmpty(rs.getString("kodSwiadczenia"));
                    // The query already limits rows to these two codes, so the default branch only
                    // skips rows whose code is padded or has some other form.
                    switch (_kodSwiadczenia) {
                        case "POGRZEB":
                            osoby++;
                            break;
                        case "POGRZEB_B":
                            osoby++;
                            break;
                        default:
                            continue;
                    }

                    if (harmonium == rs.getInt("harmonium")) {
                        continue;
                    }
                    harmonium = rs.getInt("harmonium");
                    _harmonogramy.add(harmonium);

                    sumaSwiadczen = sumaSwiadczen + rs.getDouble("kwota") + rs.getDouble("kwota_centralna");

                    if ("POGRZEB_B".equals(_kodSwiadczenia)) {
                        sumaSwiadczenB = sumaSwiadczenB + rs.getDouble("kwota") + rs.getDouble("kwota_centralna");
                    }

                    if (policzonoSwiadczenieZaRokMiesiac(rs)) {
                        continue;
                    }
                    if (rs.getInt("ilosc_swiadczen") >= 0 && !rs.wasNull()) {
                        // gdy liczba świadczeń jest podana, sumuje obie liczby świadczeń; inaczej liczy jedno świadczenie
                        liczbaSwiadczen += rs.getInt("ilosc_swiadczen");
                        liczbaSwiadczen += rs.getInt("ilosc_swiadczen2");
                        if ("POGRZEB_B".equals(_kodSwiadczenia)) {
                            liczbaSwiadczenB += rs.getInt("ilosc_swiadczen");
                            liczbaSwiadczenB += rs.getInt("ilosc_swiadczen2");
                        }

                    } else {
                        liczbaSwiadczen += 1;
                        if ("POGRZEB_B".equals(_kodSwiadczenia)) {
                            liczbaSwiadczenB += 1;
                        }
                    }

                }
                // merge adds to any value already in the cell. If the cell is missing, the new
                // value is stored unrounded.
                mapa.merge("$2B_1_3", sumaSwiadczen, (s1, s2) -> roundSpr(Double.valueOf(s1.toString()) + Double.valueOf(s2.toString())));
                mapa.merge("$2B_1_4", osoby, (r1, r2) -> Integer.valueOf(r1.toString()) + Integer.valueOf(r2.toString()));
                mapa.merge("$2B_1_5", osoby, (o1, o2) -> Integer.valueOf(o1.toString()) + Integer.valueOf(o2.toString()));
                log.debug("    $2B_1_pogrzeby_bezosobowe_harm: " + ImmutableSortedSet.copyOf(_harmonogramy));
                con.commit();
            } catch (Exception ex) {
                log.error("{}", ex);
                con.rollback();
            }
        } catch (Exception ex) {
            log.error("{}", ex);
        }
    }

    /**
     * Fills columns _4 and _5 for rows 27..29. For $3A_4 it also fills $3A_5 with the families
     * that are not in setWszRodzZeSwDzial3.
     */
    private void pracaSocjalna(String dataPocz, String dataKonc, String
        harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, String
        wiersz, String badanaData, String
        filia) {
        int iloscOsob = 0;
        String query = pracaSocjalnaQuery(dataPocz
            , dataKonc, kodSwiadczenia, wiersz, iloscOsob, filia);

        log.debug("wiersz: " + wiersz + ", " + query);

        Set<Integer> rodziny = Sets.newHashSet();
        Set<Integer> rodzinyWies = Sets.newHashSet();
        Set<Integer> rodzinySetTP = Sets.newHashSet();
        Set<Integer> rodzinyWiesSetTP = Sets.newHashSet();
        int iloscOsobTP = 0;
        // Here the branch parameter comes before the two dates, matching pracaSocjalnaQuery, where
        // "osoba.filia = ?" sits right after "where" and the date range comes last.
        List<String> parametry = Lists.newArrayList();
        if (filia != null) {
            parametry.add(filia);
        }
        parametry.add(dataPocz);
        parametry.add(dataKonc);
        try (Connection con = dataSource.getConnection();
            PreparedStatement st = przygotujZapytanie(con, query, parametry)) {

            long _t1 = System.currentTimeMillis();
            try (ResultSet rs = st.executeQuery()) {
                long _t2 = System.currentTimeMillis();
                log.debug("    czas: " + (_t2 - _t1) + "ms");

                while (rs.next()) {
                    Integer idRodziny = rs.getInt("id_rodziny");

                    // The query selects the same social-work date under both aliases, so either
                    // choice of badanaData reads the same value here.
                    Date harData = rs.getDate(" lista.data ".equals(badanaData) ? "lisData" : "harData");
                    Date przynaleznoscOd = MoreObjects.firstNonNull(rs.getDate("przynaleznoscOd"), getData(dataPocz));
                    Date przynaleznoscDo = MoreObjects.firstNonNull(rs.getDate("przynaleznoscDo"), getData(dataKonc));
                    if (!rodziny.contains(idRodziny) && (!przynaleznoscOd.after(harData) && !przynaleznoscDo.before(harData))) {
                        // The interview count is read twice and the decision interview is never
                        // consulted, because this query does not select it.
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

                        if (wiersz.equals("$3A_4") && !setWszRodzZeSwDzial3.contains(idRodziny)) {
                            iloscOsobTP += _zmianaStanuOsob;
                            if ("1".equals(rs.getString("miejscowosc"))) {
                                rodzinyWiesSetTP.add(idRodziny);
                            }
                            rodzinySetTP.add(idRodziny);
                        }
                    }
                }
                con.commit();
            } catch (Exception ex) {
                log.error("{}", ex);
                con.rollback();
            }
        } catch (Exception ex) {
            log.error("{}", ex);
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

            setWszRodzWylPrSoc3 = rodzinySetTP;
            log.debug("    rodziny z pracą socj. 3: " + ImmutableSortedSet.copyOf(setWszRodzWylPrSoc3));
        }

    }

    /**
     * Binds every parameter as a string by position. If binding fails, the statement is closed
     * before rethrowing, because the caller's try-with-resources has not taken ownership of it
     * yet.
     */
    private static PreparedStatement przygotujZapytanie(Connection con, String query, List<String> parametry) throws SQLException {
        PreparedStatement st = con.prepareStatement(query);
        try {
            for (int i = 0; i < parametry.size(); i++) {
                st.setString(i + 1, parametry.get(i));
            }
        } catch (SQLException ex) {
            st.close();
            throw ex;
        }
        return st;
    }

    /**
     * Returns true if this benefit was already seen for the same year and month since the last
     * reset of swiadRokMies. If reading a column fails, the key is built only partly, which can
     * make unrelated rows collide.
     */
    private boolean policzonoSwiadczenieZaRokMiesiac(ResultSet rs) {
        String klucz = "S";
        try {
            klucz += rs.getString("idSwiadczenia");
            klucz += rs.getInt("Rok");
            klucz += rs.getInt("Miesiac");
        } catch (Exception ex) {
            log.error("{}", ex);
        }
        return !swiadRokMies.add(klucz);
    }

    /**
     * Same check, keyed by family. The "R" and "S" prefixes keep family keys and benefit keys
     * apart in the shared set.
     */
    private boolean policzonoWRodzinieZaRokMiesiac(ResultSet rs) {
        String klucz = "R";
        try {
            klucz += rs.getString("id_rodziny");
            klucz += rs.getInt("Rok");
            klucz += rs.getInt("Miesiac");
        } catch (Exception ex) {
            log.error("{}", ex);
        }
        return !swiadRokMies.add(klucz);
    }

    private String telbeliaQuery(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu,
        String kodSwiadczenia, String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia) {

        // Same 2022 test as in dozywianie. Here "osoba" is always joined, and only the
        // beneficiary-type condition depends on the test.
        boolean daneOd2022 = Range.closed(Year.from(LocalDate.parse(dataPocz)), Year.from(LocalDate.parse(dataKonc))).isConnected(Range.atLeast(Year.of(2022)));

        String zwrotyNaleznosci = "";
        if (liczZwroty) {
            zwrotyNaleznosci = ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData, pozycja_naleznosci.id as pozNaleznoscId, pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue, pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue, pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki, zwrot.data as zwrotData, zwrot.kwota as zwrotValue, zwrot.kwota_wlasna as zwrotWlasnaValue, zwrot.odsetki as zwrotOdsetki, zwrot.id as zwrotId";
        }

        String query
                = "select decyzja.id_osoby as osDec, adresat_posilku.id_osoby as adresat_id, osoba_rodzina.przynaleznosc_do as przynaleznoscDo, osoba_rodzina.przynaleznosc_od as przynaleznoscOd, "
                + "	harmonogram.data_realizacji as harData, lista.data as lisData, swiadczenie.id_swiadczenia as idSwiadczenia, swiadczenie.kod_swiadczenia as kodSwiadczenia, "
                + "	harmonogram.id_harmonogramu as harmonium, wywiadDecyzja.kod_skladu_rodziny, "
                + "	sprawozdanie_wywiady.KODSKLADURODZINYWYWIAD, wywiadDecyzja.emer_rent, sprawozdanie_wywiady.EMER_RENTWYWIAD,"
                + "		osoba.id_osoby as osobaId, harmonogram.id_swiadczenia, rodzina.id_rodziny, "
                + "	rodzina.typ_miejscowosci as miejscowosc, wywiadDecyzja.liczba_osob as wywiadOsobDec, "
                + "	wywiadDecyzja.liczba_dzieci as wywiadDzieciDec, sprawozdanie_wywiady.iloscOsobWywiad as wywiadOsobRodz, "
                + "	sprawozdanie_wywiady.ILOSCDZIECIWYWIAD as wywiadDzieciRodz, "
                + "	EXTRACT(YEAR FROM harmonogram.data_za) as ROK, EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, "
                + "	harmonogram.kwota as kwota, harmonogram.kwota_centralna as kwota_centralna, "
                + "	harmonogram.odplatnosc as odplatnosc, harmonogram.odplatnosc_gminy as odplatnoscGminy, harmonogram.ilosc_swiadczen as ilosc_swiadczen, "
                + "	harmonogram.ilosc_swiadczen2 as ilosc_swiadczen2, sprawozdanie_wywiady.iloscosob as kmviewosoby, "
                + "	swiadczenie.czy_Refundowane as czyRefundowane, pozycja_listy.korekta_kwota_wlasna as korektaKwotaWlasna, "
                + "	pozycja_listy.korekta_kwota_centralna as korektaKwotaCentralna, pozycja_listy.korekta_ilosc_swiadczen1 as korektaIloscSwiadczen1, "
                + "	pozycja_listy.korekta_ilosc_swiadczen2 as korektaIloscSwiadczen2"
                + zwrotyNaleznosci
                + " from swiadczenie "
                + "	join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia "
                + "	join osoba on osoba.id_osoby = swiadczenie.id_na_kogo"
                + (daneOd2022 ? " and osoba.kod_rodz_beneficjenta != '" + CUDZOZIEMIEC_62E.getKod() + "'" : "")
                + " "
                + "	join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby "
                + "		and osoba_rodzina.typ in (0, 1) "
                + "	join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny "
                + "	join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji "
                + "		AND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= decyzja.DATA_PODJECIA)"
                + "			AND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do >= decyzja.DATA_PODJECIA) "
                + "	left outer join sprawozdanie_wywiady on sprawozdanie_wywiady.rodzina = rodzina.id_rodziny "
                + "	left outer join wywiad wywiadDecyzja on wywiadDecyzja.id_wywiadu = decyzja.id_wywiadu "
                + "	left outer join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu "
                + "	left outer join lista on lista.id_listy = pozycja_listy.id_listy "
                + "	left outer join i_pr_usamodzielniania on swiadczenie.id_programu_usamodzielniania = i_pr_usamodzielniania.id_programu "
                + "	left outer join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = swiadczenie.id_swiadczenia "
                + "		and adresat_posilku.id_osoby = swiadczenie.id_na_kogo "
                + "		and ( "
                + "			adresat_posilku.klucz is null "
                + "			or adresat_posilku.klucz = 'ADRESAT_POSILKU' "
                + "			or adresat_posilku.klucz = 'ADRESAT_POSILKU_CELOWKA' "
                + "		) "
                + "		and adresat_posilku.wartosc_varchar in ('" + DZIECI_0_7.getKod() + "', '" + UCZEN_PONAD_GIMNAZJUM.getKod() + "', '" + UCZEN_PONADPOSTAWOWA_LUB_GIMNAZJUM.getKod() + "', '" + POZOSTALA.getKod() + "') "
                + " \tleft outer join PODMIOT_GOSP podmiot on decyzja.ID_PODMIOTU_DPS = podmiot.ID_PODMIOTU";

        if (liczZwroty) {
            query += " left outer join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia "
                    + "left outer join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia "
                    + "left outer join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";
        }

        // There is no space after "where", so badanaData must begin with a space (for example "
        // lista.data "), or the keyword runs into the column name.
        query += " where " + badanaData + " between ? and ? and (" + harStatusPozycjiLubHarmonogramu + " ) and (" + kodSwiadczenia + ")";

        if (filia != null) {
            query += " and osoba.filia=? ";
        }

        // Sorting by schedule id keeps a schedule's joined rows next to each other, which the
        // single-count check in telbelia relies on.
        query += " order by harmonogram.ilosc_swiadczen desc, harmonogram.id_harmonogramu, wywiadDecyzja.liczba_osob, sprawozdanie_wywiady.iloscOsobWywiad desc";
        return query;
    }

    private String pogrzebyBezosoboweQuery(String dataPocz, String dataKonc, String badanaData,
        String harStatusPozycjiLubHarmonogramu) {
        return "select "
                + "	swiadczenie.id_swiadczenia as idSwiadczenia, swiadczenie.KOD_SWIADCZENIA as kodSwiadczenia, "
                + "	HARMONOGRAM.ID_HARMONOGRAMU as harmonium, HARMONOGRAM.ILOSC_SWIADCZEN, HARMONOGRAM.ILOSC_SWIADCZEN2, HARMONOGRAM.KWOTA, HARMONOGRAM.KWOTA_CENTRALNA, "
                + "	EXTRACT(YEAR FROM harmonogram.data_za) as ROK, EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac from swiadczenie "
                + "	join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia "
                + "		and swiadczenie.KOD_SWIADCZENIA IN ('" + POGRZEB.name() + "', '" + POGRZEB_B.name() + "') "
                + "		and swiadczenie.id_na_kogo is null "
                + "	left outer join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu "
                + "	left outer join lista on lista.id_listy = pozycja_listy.id_listy "
                + "where "
                + "	" + badanaData + " between ? and ? "
                + "	and (" + harStatusPozycjiLubHarmonogramu + " ) order by harmonogram.id_harmonogramu";
    }

    private String pracaSocjalnaQuery(String dataPocz, String dataKonc,
        String kodSwiadczenia, String wiersz, int iloscOsob, String filia) {

        boolean daneOd2022 = Range.closed(Year.from(LocalDate.parse(dataPocz)), Year.from(LocalDate.parse(dataKonc))).isConnected(Range.atLeast(Year.of(2022)));

        String query
                = " select praca_socjalna.data_pracy_socjalnej as harData, praca_socjalna.data_pracy_socjalnej as lisData, osoba_rodzina.przynaleznosc_do as przynaleznoscDo, "
                + "	osoba_rodzina.przynaleznosc_od as przynaleznoscOd, rodzina.typ_miejscowosci as miejscowosc, "
                + "	osoba_rodzina.id_osoby as osobaId, rodzina.id_rodziny, sprawozdanie_wywiady.iloscosobwywiad as wywiadOsobRodz, "
                + "	sprawozdanie_wywiady.iloscosob as kmviewosoby from praca_socjalna"
                + (daneOd2022 || filia != null ? " JOIN OSOBA os ON os.ID_OSOBY = praca_socjalna.ID_OSOBY" : "") // od 2022 pomija beneficjentów CUDZOZIEMIEC_62E
                + (daneOd2022 ? " 	AND os.KOD_RODZ_BENEFICJENTA != '" + CUDZOZIEMIEC_62E.getKod() + "'" : "")
                + " "
                + "	join osoba_rodzina on osoba_rodzina.id_osoby = praca_socjalna.id_osoby "
                + "		and osoba_rodzina.typ in (0, 1) "
                + "		AND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= praca_socjalna.data_pracy_socjalnej)"
                + "			AND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do >= praca_socjalna.data_pracy_socjalnej) "
                + "	join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny "
                + "	left outer join sprawozdanie_wywiady on sprawozdanie_wywiady.rodzina = rodzina.id_rodziny where ";
        if (filia != null) {
            query
                    += " os.filia = ? and ";
        }
        // The group by collapses several social-work entries on the same day for the same person
        // and family into one row.
        query += kodSwiadczenia + " "
                + "	and praca_socjalna.data_pracy_socjalnej between ? and ? group by praca_socjalna.data_pracy_socjalnej, osoba_rodzina.przynaleznosc_do, osoba_rodzina.przynaleznosc_od, rodzina.typ_miejscowosci, "
                + "	osoba_rodzina.id_osoby, rodzina.id_rodziny, sprawozdanie_wywiady.iloscosob, sprawozdanie_wywiady.iloscosobwywiad";
        return query;
    }

}
