package pl.ixranix.pomost.dao.impl;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import pl.ixranix.pomost.util.SprawozdanieKodSwiadczenia;

public class SprawozdanieDAOJDBC {

    private static final Log log = LogFactory.getLog(SprawozdanieDAOJDBC.class);
    private java.sql.Connection con;
    private static java.sql.Statement statementZapis;
    /**
     * sprawozdanie jest wrzucane tu
     */
    HashMap mapa = new HashMap();
    Vector errors = new Vector();
    HashMap mapaRobocza4 = new HashMap();
    HashMap mapaRobocza5 = new HashMap();
    HashSet interwencjaKryzysowaRodziny;
    int interwencjaKryzysowaOsob;

    /**
     * Builds the yearly telbelia03 report as one flat map of cell keys to Integer values, and returns
     * that same map instance. Keys follow "$<section>_<row>..." and are filled section by section.
     * A section that throws leaves its cells out, and the remaining sums are then computed from
     * whatever is present. kwartal "IV" additionally enables section 5.
     */
    public HashMap doYourJobAllYear(String ood, String doo, String statusHarmonogramuPozycji, String badanaData,
            boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia, String kwartal) {
        // Removes the previous telbelia03 rows and report marker and stamps a new one before
        // computing. A failure is only printed, and computation continues against whatever the
        // tables hold.
        try {
            statementZapis.execute("delete from telbelia03");
            statementZapis.execute("delete from sprawozdanie where rodzaj = 'telbelia03'");
            statementZapis.execute("insert into sprawozdanie values ('telbelia03','" + new java.sql.Timestamp(System.currentTimeMillis()) + "')");
            przebudujIndeksy(con);
            con.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // errors is reset on every run, but mapa is not, so keys from an earlier call on this
        // instance stay unless they are overwritten.
        errors = new Vector();
        SprawozdanieKodSwiadczenia skw = new SprawozdanieKodSwiadczenia();
        for (int i = 1; i < 14; i++) {
            getTelbelia(ood, doo, statusHarmonogramuPozycji, skw.getA2(i), "$2A_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);
        }
        for (int i = 1; i < 9; i++) {
            // Rows 3 and 4 of section 2B are skipped here.
            if (i != 3 && i != 4) {
                getTelbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);
            }
        }
        try {
            for (int i = 9; i < 27; i++) {
                // Row 11 is counted by getDozywianieAll with liczZwroty forced to false, under a
                // key prefix that differs from the other 2B rows.
                if (i == 11) {
                    getDozywianieAll(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "TELBELIA$2B_11", badanaData, false, dodajOdplatnosc, liczKorekty, filia);
                } else {
                    getTelbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);
                }
            }
            getTelbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(30), "$2B_30", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);
            getTelbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(36), "$2B_36", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);
            // Rows 27 to 29 receive the current values of interwencjaKryzysowaRodziny and
            // interwencjaKryzysowaOsob, and this method never assigns either one.
            for (int i = 27; i < 30; i++) {
                getPracaSocjalna(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, interwencjaKryzysowaRodziny, interwencjaKryzysowaOsob, filia);
            }
            mapaRobocza4 = new HashMap();
            // Every one of the 22 section 4 rows gets r (set of families), rw (set of families
            // from wsi) and o (person count) before any lookup, because the later reads cast these
            // entries without null checks.
            for (int i = 0; i < 22; i++) {
                HashSet set = new HashSet();
                mapaRobocza4.put("r" + skw.getD4(i), set);
                set = new HashSet();
                mapaRobocza4.put("rw" + skw.getD4(i), set);
                Integer integer = new Integer(0);
                mapaRobocza4.put("o" + skw.getD4(i), integer);
            }
            HashSet intForHashSet = new HashSet();
            String powod = "";
            log.debug("prdz" + System.currentTimeMillis());
            ResultSet rs = getRodzinyWywiadOsobyByProblem(ood, doo, statusHarmonogramuPozycji, skw.getA3(1), badanaData, filia);
            log.debug("podz" + System.currentTimeMillis());
            // One row may be counted twice, once under wp1 and once under wp2. The sets keep each
            // family once per problem code.
            while (rs.next()) {
                powod = rs.getString("wp1");
                if (powod != null) {
                    if (!powod.trim().equals("999")) { //nie inny
                        powod = powod.trim();
                        wrzucDoMapyMPIPSdzial4(rs, powod);
                    }
                }
                powod = rs.getString("wp2");
                if (powod != null) {
                    if (!powod.trim().equals("999")) { //nie inny
                        powod = powod.trim();
                        wrzucDoMapyMPIPSdzial4(rs, powod);
                    }
                }
            }
            log.debug("czas123: " + System.currentTimeMillis());
            for (int i = 0; i < 22; i++) {
                // Row numbers below 10 are zero-padded, for example "$B4_03rodzin" versus
                // "$B4_12rodzin".
                if (i < 10) {
                    mapa.put("$B4_0" + i + "rodzin", new Integer(((HashSet) mapaRobocza4.get("r" + skw.getD4(i))).size()));
                    mapa.put("$B4_0" + i + "wsi", new Integer(((HashSet) mapaRobocza4.get("rw" + skw.getD4(i))).size()));
                    mapa.put("$B4_0" + i + "osob", (Integer) mapaRobocza4.get("o" + skw.getD4(i)));
                } else {
                    mapa.put("$B4_" + i + "rodzin", new Integer(((HashSet) mapaRobocza4.get("r" + skw.getD4(i))).size()));
                    mapa.put("$B4_" + i + "wsi", new Integer(((HashSet) mapaRobocza4.get("rw" + skw.getD4(i))).size()));
                    mapa.put("$B4_" + i + "osob", (Integer) mapaRobocza4.get("o" + skw.getD4(i)));
                }
            }
            mapaRobocza4 = null;
            // Section 6A covers rows 1 to 29 with KOD_ZASIEGU '10'. Columns 1 to 3 use the listed
            // kod_rodzaju_zalozyc values, columns 4 to 6 use the rest, and each triple is COUNT,
            // MIEJSC, OSOB.
            for (int i = 1; i < 30; i++) {
                try {
                    ResultSet rss = getDpsy(null, " where (podmiot_gosp.kod_rodzaju_zalozyc in ('010', '020', '030'))  and (inna_gmina is null or inna_gmina <> '1') and podmiot_gosp.KOD_ZASIEGU ='10' and " + skw.getF6(i));
                    mapa.put("$6A_" + i + "_1", new Integer(rss.getInt("COUNT")));
                    mapa.put("$6A_" + i + "_2", new Integer(rss.getInt("MIEJSC")));
                    mapa.put("$6A_" + i + "_3", new Integer(rss.getInt("OSOB")));
                    rss = getDpsy(null, " where (podmiot_gosp.kod_rodzaju_zalozyc not in ('010', '020', '030'))  and (inna_gmina is null or inna_gmina <> '1') and podmiot_gosp.KOD_ZASIEGU ='10' and " + skw.getF6(i));
                    mapa.put("$6A_" + i + "_4", new Integer(rss.getInt("COUNT")));
                    mapa.put("$6A_" + i + "_5", new Integer(rss.getInt("MIEJSC")));
                    mapa.put("$6A_" + i + "_6", new Integer(rss.getInt("OSOB")));
                } catch (Exception e) {
                    log.warn("EXCEPTION. Telbelia. dzial 6 A wiersz " + i);
                    for (int j = 1; j < 7; j++) {
                        mapa.put("$6A_" + i + "_" + j, new Integer(0));
                    }
                }
            }
            // Section 6B covers rows 1 to 38, with the same split as 6A but with KOD_ZASIEGU '20'
            // or '30'.
            for (int i = 1; i < 39; i++) {
                try {
                    ResultSet rss = getDpsy(null, " where (podmiot_gosp.kod_rodzaju_zalozyc in ('010', '020', '030'))  and (inna_gmina is null or inna_gmina <> '1') and podmiot_gosp.KOD_ZASIEGU in ('20','30') and " + skw.getG6(i));
                    mapa.put("$6B_" + i + "_1", new Integer(rss.getInt("COUNT")));
                    mapa.put("$6B_" + i + "_2", new Integer(rss.getInt("MIEJSC")));
                    mapa.put("$6B_" + i + "_3", new Integer(rss.getInt("OSOB")));
                    rss = getDpsy(null, " where (podmiot_gosp.kod_rodzaju_zalozyc not in ('010', '020', '030'))  and (inna_gmina is null or inna_gmina <> '1') and podmiot_gosp.KOD_ZASIEGU in ('20','30') and " + skw.getG6(i));
                    mapa.put("$6B_" + i + "_4", new Integer(rss.getInt("COUNT")));
                    mapa.put("$6B_" + i + "_5", new Integer(rss.getInt("MIEJSC")));
                    mapa.put("$6B_" + i + "_6", new Integer(rss.getInt("OSOB")));
                } catch (Exception e) {
                    log.warn("EXCEPTION. Telbelia. dzial 6 B wiersz " + i);
                    for (int j = 1; j < 7; j++) {
                        mapa.put("$6B_" + i + "_" + j, new Integer(0));
                    }
                }
            }
            for (int i = 1; i < 4; i++) {
                getTelbelia(ood, doo, statusHarmonogramuPozycji, skw.getA3(i), "$3A_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);
            }
            // $3A_4 reuses the B2 row 29 definition, with no family set and a person count of 0.
            getPracaSocjalna(ood, doo, statusHarmonogramuPozycji, skw.getB2(29), "$3A_4", null, 0, filia);
            getTelbelia(ood, doo, statusHarmonogramuPozycji, skw.getA3(6), "$3A_6", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);
            getTelbelia(ood, doo, statusHarmonogramuPozycji, skw.getA3(7), "$3A_7", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);
            // putAll overwrites any keys already computed above that share a name.
            mapa.putAll(getUmowyKontrakty(ood, doo));
            if ("IV".equals(kwartal)) {
                // Rows 0 to 25 are created up front because wrzucDoMapyMPIPSdzial5 and the copy
                // loop below both look up these keys. The calls here only pass rows 1 to 25, so
                // row 0 keeps its empty starting values.
                mapaRobocza5 = new HashMap();
                for (int i = 0; i < 26; i++) {
                    HashSet set = new HashSet();
                    mapaRobocza5.put("r" + i, set);
                    set = new HashSet();
                    mapaRobocza5.put("rw" + i, set);
                    Integer integer = new Integer(0);
                    mapaRobocza5.put("o" + i, integer);
                }
                log.debug("ponizej zapytanko");
                rs = getTelbelia(ood, doo, statusHarmonogramuPozycji, skw.getE5(1), "$E5", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);
                java.util.Date przynaleznoscOd = null;
                java.util.Date przynaleznoscDo = null;
                java.util.Date harData = null;
                while (rs.next()) {
                    przynaleznoscOd = rs.getDate("przynaleznoscOd");
                    przynaleznoscDo = rs.getDate("przynaleznoscDo");
                    harData = rs.getDate("harData");
                    // Each family is counted at most once in section 5: row 1 receives every
                    // family with at least one person, so membership in r1 marks it as already
                    // handled. The second query below checks r1 too, so families from the first
                    // query are not counted again.
                    if (!((HashSet) mapaRobocza5.get("r1")).contains(new Integer(rs.getInt("id_Rodziny")))) {
                        // A family counts only when harData falls inside its membership window,
                        // with both ends inclusive and a null end left open. For example, with
                        // przynaleznoscOd on the same day as harData and przynaleznoscDo null, the
                        // family counts.
                        if (przynaleznoscOd == null && przynaleznoscDo == null || //jesli dzien wpisu nie jest wglobie przynaleznoscDo i przynaleznosciOd to go nie wpisuj
                                (przynaleznoscDo != null && przynaleznoscOd == null && !przynaleznoscDo.before(harData)) || (przynaleznoscOd != null && !przynaleznoscOd.after(harData) && przynaleznoscDo == null)
                                || (przynaleznoscOd != null && przynaleznoscDo != null && !przynaleznoscOd.after(harData) && !przynaleznoscDo.before(harData))) {
                            int iloscOsobWRodzinie = 0;
                            int iloscDzieciWRodzinie = 0;
                            // Family size is taken from the first non-zero of WYWIADOSOBDEC,
                            // WYWIADOSOBRODZ and KMVIEWOSOBY. JDBC getInt returns 0 for SQL NULL,
                            // so a null counts as missing. If all three are missing, size 1 is
                            // assumed and an entry is added to errors.
                            if (rs.getInt("WYWIADOSOBDEC") != 0) {
                                iloscOsobWRodzinie = rs.getInt("WYWIADOSOBDEC");
                            } else if (rs.getInt("WYWIADOSOBRODZ") != 0) {
                                iloscOsobWRodzinie = rs.getInt("WYWIADOSOBRODZ");
                            } else if (rs.getInt("KMVIEWOSOBY") != 0) {
                                iloscOsobWRodzinie = rs.getInt("KMVIEWOSOBY");
                            } else {
                                iloscOsobWRodzinie = 1;
                                errors.add("Rodzina " + rs.getString("osobaId") + " nie ma przypisanej rodziny");
                            }
                            if (rs.getInt("wywiadDzieciDec") != 0) {
                                iloscDzieciWRodzinie = rs.getInt("wywiadDzieciDec");
                            } else if (rs.getInt("wywiadDzieciRodz") != 0) {
                                iloscDzieciWRodzinie = rs.getInt("wywiadDzieciRodz");
                            }

                            try {
                                // Size buckets: row 1 takes every family, rows 2 to 6 take sizes 1
                                // to 5, and row 7 takes sizes above 5. For example, a 4-person
                                // family lands in rows 1 and 5.
                                if (iloscOsobWRodzinie > 0) {
                                    wrzucDoMapyMPIPSdzial5(1, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                }
                                if (iloscOsobWRodzinie == 1) {
                                    wrzucDoMapyMPIPSdzial5(2, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                } else if (iloscOsobWRodzinie == 2) {
                                    wrzucDoMapyMPIPSdzial5(3, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                } else if (iloscOsobWRodzinie == 3) {
                                    wrzucDoMapyMPIPSdzial5(4, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                } else if (iloscOsobWRodzinie == 4) {
                                    wrzucDoMapyMPIPSdzial5(5, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                } else if (iloscOsobWRodzinie == 5) {
                                    wrzucDoMapyMPIPSdzial5(6, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                } else if (iloscOsobWRodzinie > 5) {
                                    wrzucDoMapyMPIPSdzial5(7, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                }
                                // Children buckets: row 8 takes every family with children, rows 9
                                // to 14 take 1 to 6 children, and row 15 takes more than 6. Every
                                // call still passes the family size as the person count.
                                if (iloscDzieciWRodzinie > 0) {
                                    wrzucDoMapyMPIPSdzial5(8, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                }
                                if (iloscDzieciWRodzinie == 1) {
                                    wrzucDoMapyMPIPSdzial5(9, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                } else if (iloscDzieciWRodzinie == 2) {
                                    wrzucDoMapyMPIPSdzial5(10, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                } else if (iloscDzieciWRodzinie == 3) {
                                    wrzucDoMapyMPIPSdzial5(11, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                } else if (iloscDzieciWRodzinie == 4) {
                                    wrzucDoMapyMPIPSdzial5(12, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                } else if (iloscDzieciWRodzinie == 5) {
                                    wrzucDoMapyMPIPSdzial5(13, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                } else if (iloscDzieciWRodzinie == 6) {
                                    wrzucDoMapyMPIPSdzial5(14, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                } else if (iloscDzieciWRodzinie > 6) {
                                    wrzucDoMapyMPIPSdzial5(15, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                }

                                if ((rs.getString("kod_skladu_rodziny") != null && rs.getString("kod_skladu_rodziny").length() > 1 && rs.getString("kod_skladu_rodziny").substring(0, 2).equals("13"))) {
                                log.debug(rs.getString("kod_skladu_rodziny"));}
                                // Rows 16 to 20 are limited to families whose composition code
                                // starts with "13" in either column. Row 20 takes more than 3
                                // children, not more than 6 as above.
                                if ((rs.getString("kod_skladu_rodziny") != null && rs.getString("kod_skladu_rodziny").startsWith("13"))
                                        || (rs.getString("KODSKLADURODZINYWYWIAD") != null && rs.getString("KODSKLADURODZINYWYWIAD").startsWith("13"))) {
                                    if (iloscDzieciWRodzinie > 0) {
                                        wrzucDoMapyMPIPSdzial5(16, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                    }
                                    if (iloscDzieciWRodzinie == 1) {
                                        wrzucDoMapyMPIPSdzial5(17, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                    } else if (iloscDzieciWRodzinie == 2) {
                                        wrzucDoMapyMPIPSdzial5(18, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                    } else if (iloscDzieciWRodzinie == 3) {
                                        wrzucDoMapyMPIPSdzial5(19, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                    } else if (iloscDzieciWRodzinie > 3) {
                                        wrzucDoMapyMPIPSdzial5(20, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                    }
                                }
                                // Rows 21 to 25 are limited to families with emer_rent or
                                // EMER_RENTWYWIAD starting with "t". Row 25 takes more than 3
                                // persons.
                                if ((rs.getString("emer_rent") != null && rs.getString("emer_rent").startsWith("t")) || (rs.getString("EMER_RENTWYWIAD") != null && rs.getString("EMER_RENTWYWIAD").startsWith("t"))) {
                                    if (iloscOsobWRodzinie > 0) {
                                        wrzucDoMapyMPIPSdzial5(21, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                    }
                                    if (iloscOsobWRodzinie == 1) {
                                        wrzucDoMapyMPIPSdzial5(22, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                    } else if (iloscOsobWRodzinie == 2) {
                                        wrzucDoMapyMPIPSdzial5(23, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                    } else if (iloscOsobWRodzinie == 3) {
                                        wrzucDoMapyMPIPSdzial5(24, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                    } else if (iloscOsobWRodzinie > 3) {
                                        wrzucDoMapyMPIPSdzial5(25, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // teraz zapytanko o osoby dla ktorych spoleczne
                rs = getRodzinyWywiadOsobyByProblemPracaSocjalna(ood, doo, statusHarmonogramuPozycji, "1=1", badanaData, filia);
                while (rs.next()) {
                    przynaleznoscOd = rs.getDate("przynaleznoscOd");
                    przynaleznoscDo = rs.getDate("przynaleznoscDo");
                    harData = rs.getDate("harData");
                    if (!((HashSet) mapaRobocza5.get("r1")).contains(new Integer(rs.getInt("id_Rodziny")))) {
                        if (przynaleznoscOd == null && przynaleznoscDo == null || //jesli dzien wpisu nie jest wglobie przynaleznoscDo i przynaleznosciOd to go nie wpisuj
                                (przynaleznoscDo != null && przynaleznoscOd == null && !przynaleznoscDo.before(harData)) || (przynaleznoscOd != null && !przynaleznoscOd.after(harData) && przynaleznoscDo == null)
                                || (przynaleznoscOd != null && przynaleznoscDo != null && !przynaleznoscOd.after(harData) && !przynaleznoscDo.before(harData))) {
                            int iloscOsobWRodzinie = 0;
                            int iloscDzieciWRodzinie = 0;
                            if (rs.getInt("WYWIADOSOBRODZ") != 0) {
                                iloscOsobWRodzinie = rs.getInt("WYWIADOSOBRODZ");
                            } else if (rs.getInt("KMVIEWOSOBY") != 0) {
                                iloscOsobWRodzinie = rs.getInt("KMVIEWOSOBY");
                            } else {
                                iloscOsobWRodzinie = 1;
                                errors.add("Rodzina " + rs.getString("osobaId") + " nie ma przypisanej rodziny");
                            }
                            if (rs.getInt("wywiadDzieciRodz") != 0) {
                                iloscDzieciWRodzinie = rs.getInt("wywiadDzieciRodz");
                            }
                            try {
                                if (iloscOsobWRodzinie > 0) {
                                    wrzucDoMapyMPIPSdzial5(1, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                }
                                if (iloscOsobWRodzinie == 1) {
                                    wrzucDoMapyMPIPSdzial5(2, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                } else if (iloscOsobWRodzinie == 2) {
                                    wrzucDoMapyMPIPSdzial5(3, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                } else if (iloscOsobWRodzinie == 3) {
                                    wrzucDoMapyMPIPSdzial5(4, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                } else if (iloscOsobWRodzinie == 4) {
                                    wrzucDoMapyMPIPSdzial5(5, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                } else if (iloscOsobWRodzinie == 5) {
                                    wrzucDoMapyMPIPSdzial5(6, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                } else if (iloscOsobWRodzinie > 5) {
                                    wrzucDoMapyMPIPSdzial5(7, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                }
                                if (iloscDzieciWRodzinie > 0) {
                                    wrzucDoMapyMPIPSdzial5(8, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                }
                                if (iloscDzieciWRodzinie == 1) {
                                    wrzucDoMapyMPIPSdzial5(9, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                } else if (iloscDzieciWRodzinie == 2) {
                                    wrzucDoMapyMPIPSdzial5(10, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                } else if (iloscDzieciWRodzinie == 3) {
                                    wrzucDoMapyMPIPSdzial5(11, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                } else if (iloscDzieciWRodzinie == 4) {
                                    wrzucDoMapyMPIPSdzial5(12, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                } else if (iloscDzieciWRodzinie == 5) {
                                    wrzucDoMapyMPIPSdzial5(13, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                } else if (iloscDzieciWRodzinie == 6) {
                                    wrzucDoMapyMPIPSdzial5(14, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                } else if (iloscDzieciWRodzinie > 6) {
                                    wrzucDoMapyMPIPSdzial5(15, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                }

                                if ((rs.getString("kod_skladu_rodziny") != null && rs.getString("kod_skladu_rodziny").startsWith("13"))) {
                                    if (iloscDzieciWRodzinie > 0) {
                                        wrzucDoMapyMPIPSdzial5(16, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                    }
                                    if (iloscDzieciWRodzinie == 1) {
                                        wrzucDoMapyMPIPSdzial5(17, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                    } else if (iloscDzieciWRodzinie == 2) {
                                        wrzucDoMapyMPIPSdzial5(18, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                    } else if (iloscDzieciWRodzinie == 3) {
                                        wrzucDoMapyMPIPSdzial5(19, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                    } else if (iloscDzieciWRodzinie > 3) {
                                        wrzucDoMapyMPIPSdzial5(20, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                    }
                                }
                                if ((rs.getString("EMER_RENT") != null && rs.getString("EMER_RENT").startsWith("t"))) {
                                    if (iloscOsobWRodzinie > 0) {
                                        wrzucDoMapyMPIPSdzial5(21, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                    }
                                    if (iloscOsobWRodzinie == 1) {
                                        wrzucDoMapyMPIPSdzial5(22, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                    } else if (iloscOsobWRodzinie == 2) {
                                        wrzucDoMapyMPIPSdzial5(23, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                    } else if (iloscOsobWRodzinie == 3) {
                                        wrzucDoMapyMPIPSdzial5(24, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                    } else if (iloscOsobWRodzinie > 3) {
                                        wrzucDoMapyMPIPSdzial5(25, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                for (int i = 0; i < 26; i++) {
                    mapa.put("$E5_" + i + "rodzin", new Integer(((HashSet) mapaRobocza5.get("r" + i)).size()));
                    mapa.put("$E5_" + i + "wsi", new Integer(((HashSet) mapaRobocza5.get("rw" + i)).size()));
                    mapa.put("$E5_" + i + "osob", (Integer) mapaRobocza5.get("o" + i));
                }
            }// koniec zliczania 5
            mapaRobocza5 = null;
        } catch (Exception e) {
            log.error(e, e);
            e.printStackTrace();
        }
        //teraz wyliczone sumy wierszy
        try {
            // $2A_2_3 is the sum of 2A rows 3 and 4 and replaces the value getTelbelia stored. A
            // missing key throws, and the old value then remains.
            int suma = 0;
            suma += ((Integer) mapa.get("$2A_3_3")).intValue();
            suma += ((Integer) mapa.get("$2A_4_3")).intValue();
            mapa.put("$2A_2_3", new Integer(suma));
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        // This must run after the $2A_2_3 sum because it adds that result.
        try {
            int suma = 0;
            suma += ((Integer) mapa.get("$2A_2_3")).intValue();
            suma += ((Integer) mapa.get("$2B_2_3")).intValue();
            suma += ((Integer) mapa.get("$2B_9_3")).intValue();
            suma += ((Integer) mapa.get("$2B_10_3")).intValue();
            suma += ((Integer) mapa.get("$2B_12_3")).intValue();
            suma += ((Integer) mapa.get("$2B_13_3")).intValue();
            suma += ((Integer) mapa.get("$2B_15_3")).intValue();
            suma += ((Integer) mapa.get("$2B_17_3")).intValue();
            suma += ((Integer) mapa.get("$2B_18_3")).intValue();
            suma += ((Integer) mapa.get("$2B_19_3")).intValue();
            suma += ((Integer) mapa.get("$2B_21_3")).intValue();
            suma += ((Integer) mapa.get("$2B_23_3")).intValue();
            mapa.put("$2B_1_3", new Integer(suma));
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        // $2A_1_3 is the sum of 2A rows 5 and 6.
        try {
            int suma = 0;
            suma += ((Integer) mapa.get("$2A_5_3")).intValue();
            suma += ((Integer) mapa.get("$2A_6_3")).intValue();
            mapa.put("$2A_1_3", new Integer(suma));
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        // The pending batch is committed before the map is returned.
        commitBatch();
        return mapa;
    } //koniec ciala
}
