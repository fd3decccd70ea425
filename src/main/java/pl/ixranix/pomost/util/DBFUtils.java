package pl.ixranix.pomost.util;

import java.util.StringTokenizer;

public class DBFUtils {

    public static int getNumerPola(String pole, String[] listaNaglowkow) {
        if (listaNaglowkow == null || pole == null) return -1;
        for (int i = 0; i < listaNaglowkow.length; i++) {
            if (listaNaglowkow[i] != null)
                if (listaNaglowkow[i].toUpperCase().trim().equals(pole.trim().toUpperCase())) {
                    return i;
                }
        }
        return -1;
    }

    public static String poprawID(String id) {
        return id.trim();
    }

    public static String firstUpper(String slowo) {
        // Strings of length 0 or 1 are returned unchanged and untrimmed. Otherwise the remainder
        // is lower-cased, e.g. "kOWAL" becomes "Kowal".
        if (slowo != null && slowo.length() > 1) {
            return slowo.substring(0, 1).toUpperCase() + slowo.substring(1, slowo.length()).toLowerCase().trim();
        }
        return slowo;
    }

    public static String firstUpperWieleSlow(String slowo) {
        if (slowo != null && slowo.length() > 1) {
            String wynik = "";
            StringTokenizer st = new StringTokenizer(slowo);
            while (st.hasMoreTokens()) {
                // Every word gets a trailing space, so "jan kowal" becomes "Jan Kowal " and runs
                // of whitespace collapse to one space.
                wynik += firstUpper(st.nextToken()) + " ";
            }
            return wynik;
        }
        return slowo;
    }

    /**
     * Null gives "". The result is capped at 14 characters when longer than 15, while exactly 15
     * is kept, e.g. 16 chars give 14 and 15 give 15.
     */
    public static String usunPolskieUpper(String slowo) {
        if (slowo == null) {
            return "";
        }
        String a = slowo;
        a = a.replaceAll("ą", "a");
        a = a.replaceAll("Ą", "A");
        a = a.replaceAll("ć", "c");
        a = a.replaceAll("Ć", "C");
        a = a.replaceAll("ę", "e");
        a = a.replaceAll("Ę", "E");
        a = a.replaceAll("ł", "l");
        a = a.replaceAll("Ł", "L");
        a = a.replaceAll("ń", "n");
        a = a.replaceAll("Ń", "N");
        a = a.replaceAll("ó", "o");
        a = a.replaceAll("Ó", "O");
        a = a.replaceAll("ś", "s");
        a = a.replaceAll("Ś", "S");
        // ź maps to x, not z, so ź and ż stay distinguishable after conversion.
        a = a.replaceAll("ź", "x");
        a = a.replaceAll("Ź", "X");
        a = a.replaceAll("ż", "z");
        a = a.replaceAll("Ż", "Z");
        a = a.toUpperCase();
        a = a.replaceAll("-", "");
        a = a.replaceAll(" ", "");
        if (a.length() > 15)
            return a.substring(0, 14);
        return a;
    }

    /**
     * Maps problem-type codes to other codes after trimming. Unlisted codes pass through trimmed,
     * and null gives "".
     */
    public static String poprawKodRodzajuProblemu(String kod) {
        if (kod == null) {
            return "";
        }
        String w = kod.trim();
        if (w.equals("040")) return "042";
        if (w.equals("041")) return "043";

        if (w.equals("04")) return "043";

        //070 -> 070X
        if (w.equals("070")) return "070X";

        //081 -> 081X
        if (w.equals("081")) return "081X";
        //082 -> 082X
        if (w.equals("082")) return "082X";
        //083 -> 081X
        if (w.equals("083")) return "081X";

        //110 -> 110X
        if (w.equals("110")) return "110X";

        //130 -> 131
        if (w.equals("130")) return "131";
        //13 -> 131
        if (w.equals("130X")) return "131";
        if (w.equals("13")) return "131";

        // An empty string is returned for these codes.
        if (w.equals("140")) return "";
        if (w.equals("000")) return "";
        if (w.equals("99Z")) return "999";

        return w;
    }

}
