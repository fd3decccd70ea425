package pl.ixranix.pomost.util;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Comparators for sorting texts shown to users.
 */
public final class Komparatory {

    /**
     * "Natural" order of texts: runs of digits compare by their numeric value and the rest by
     * Polish alphabetical order (case-insensitive, "ł" after "l"), so "Pozycja 2" comes before
     * "Pozycja 10". Nulls go last.
     */
    public static final Comparator<String> ALPHANUM_COMPARATOR = Comparator.nullsLast(Komparatory::alfanumerycznie);

    private static final Collator COLLATOR = Collator.getInstance(new Locale("pl", "PL"));

    static {
        // SECONDARY ignores case but not accents: "a" and "A" tie, while "a" and "ą" do not.
        COLLATOR.setStrength(Collator.SECONDARY);
    }

    private Komparatory() {
    }

    private static int alfanumerycznie(String s1, String s2) {
        Collator collator = COLLATOR;
        int i1 = 0;
        int i2 = 0;
        while (i1 < s1.length() && i2 < s2.length()) {
            int k1 = koniecKawalka(s1, i1);
            int k2 = koniecKawalka(s2, i2);
            String c1 = s1.substring(i1, k1);
            String c2 = s2.substring(i2, k2);
            int wynik;
            // Only two digit runs compare as numbers. A digit run against a text run goes through
            // the collator.
            if (Character.isDigit(c1.charAt(0)) && Character.isDigit(c2.charAt(0))) {
                wynik = porownajLiczby(c1, c2);
            } else {
                wynik = collator.compare(c1, c2);
            }
            if (wynik != 0) {
                return wynik;
            }
            i1 = k1;
            i2 = k2;
        }
        // All compared runs were equal, so the string with text left over comes later, e.g. "abc"
        // before "abc1".
        return Integer.compare(s1.length() - i1, s2.length() - i2);
    }

    private static int koniecKawalka(String s, int poczatek) {
        boolean cyfra = Character.isDigit(s.charAt(poczatek));
        int i = poczatek;
        while (i < s.length() && Character.isDigit(s.charAt(i)) == cyfra) {
            i++;
        }
        return i;
    }

    private static int porownajLiczby(String c1, String c2) {
        // Leading zeros are stripped but one digit always stays, so "000" becomes "0". Digits are
        // never parsed, so runs of any length cannot overflow.
        String l1 = c1.replaceFirst("^0+(?=.)", "");
        String l2 = c2.replaceFirst("^0+(?=.)", "");
        if (l1.length() != l2.length()) {
            return Integer.compare(l1.length(), l2.length());
        }
        int wynik = l1.compareTo(l2);
        // Equal values put the form with fewer leading zeros first, e.g. "7" before "007".
        return wynik != 0 ? wynik : Integer.compare(c1.length(), c2.length());
    }
}
