package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport;

import java.util.List;
import java.util.Map;

/**
 * Tells whether a row of a payout list (as ListaWyplatDAOJDBC gives it) belongs to the same
 * transfer as the row before, so that rows of one recipient are paid in one transfer.
 */
public final class Listy {

    private Listy() {
    }

    /**
     * Same person of the decision, person of the schedule, person of the benefit and institution:
     * each optional id is equal or missing on both sides. A row without osobaDecId throws.
     */
    public static boolean porownaj(String numerKlientaDec, String numerKlientaHar, String numerKlientaSwi, String numerPodmiotu, Map<String, Object> rekord) {
        // The row's values are compared with equals, so they must be Strings like the arguments. A
        // number stored in the row never equals a String. A null argument never matches here.
        return rekord.get("osobaDecId").equals(numerKlientaDec)
                && rowneLubBrak(rekord.get("osobaHarId"), numerKlientaHar)
                && rowneLubBrak(rekord.get("ossw.id_osoby"), numerKlientaSwi)
                && rowneLubBrak(rekord.get("podmiot.id"), numerPodmiotu);
    }

    /** Same person of the decision and institution (equal or missing on both sides). */
    public static boolean porownaj(String numerKlientaDec, String numerPodmiotu, Map<String, Object> rekord) {
        return rekord.get("osobaDecId").equals(numerKlientaDec)
                && rowneLubBrak(rekord.get("podmiot.id"), numerPodmiotu);
    }

    /** Same receiving person of the schedule and institution, each equal or missing on both sides. */
    public static boolean porownajPoOdbiorcyHarm(String numerKlientaHar, String numerPodmiotu, Map<String, Object> rekord) {
        return rowneLubBrak(rekord.get("osobaHarId"), numerKlientaHar)
                && rowneLubBrak(rekord.get("podmiot.id"), numerPodmiotu);
    }

    /** Same institution; a row without one never matches. */
    public static boolean porownajPodmioty(String numerPodmiotu, Map<String, Object> rekord) {
        return rekord.get("podmiot.id") != null && rekord.get("podmiot.id").equals(numerPodmiotu);
    }

    /**
     * The index of the last row of the transfer that starts at row {@code od}: the rows right after
     * it of the same person of the decision and of its institution (porownaj) are paid with it.
     */
    public static int koniecGrupy(List<? extends Map> pozycje, int od, String numerKlientaDec) {
        // The institution is taken from the starting row. A group is rows of one decision person
        // and one institution, or rows with no institution at all.
        String numerPodmiotu = (String) pozycje.get(od).get("podmiot.id");
        int koniec = od;
        // Stops at the first row that differs. Rows of the same recipient further down start a new
        // transfer, so the list must come sorted by recipient.
        while (koniec + 1 < pozycje.size() && porownaj(numerKlientaDec, numerPodmiotu, pozycje.get(koniec + 1))) {
            koniec++;
        }
        return koniec;
    }

    /** The net amount (kwotaSumaDouble minus naleznosc) of the rows from {@code od} to {@code doWlacznie}. */
    public static double netto(List<? extends Map> pozycje, int od, int doWlacznie) {
        double netto = 0;
        for (int i = od; i <= doWlacznie; i++) {
            // Both columns must be present as Double, or unboxing throws. For example, rows 150.0
            // − 20.0 and 80.0 − 0.0 give 210.0. The sum is a double, so binary rounding can show
            // in the last digits.
            netto += (Double) pozycje.get(i).get("kwotaSumaDouble") - (Double) pozycje.get(i).get("naleznosc");
        }
        return netto;
    }

    private static boolean rowneLubBrak(Object wWierszu, String numer) {
        // A missing row value matches only a missing argument.
        return wWierszu == null ? numer == null : wWierszu.equals(numer);
    }
}
