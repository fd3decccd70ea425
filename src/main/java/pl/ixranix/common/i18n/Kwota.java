/*
 * Spells a non-negative złoty amount in Polish words. slownie rounds the amount to grosze, splits
 * it into whole złote and grosze, and spells each part with liczba. liczba walks the number in
 * groups of three digits, starting from the lowest. It spells each group with trojka and names
 * that group's power of a thousand. forma picks the grammatical form of each noun from the number
 * it follows, and all other state is constant word tables.
 */
package pl.ixranix.common.i18n;

import static com.google.common.base.Preconditions.checkArgument;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts of money in Polish words.
 */
public final class Kwota {

    private static final String[] JEDNOSCI = {"", "jeden", "dwa", "trzy", "cztery", "pięć", "sześć", "siedem", "osiem", "dziewięć"};

    private static final String[] NASTKI = {"dziesięć", "jedenaście", "dwanaście", "trzynaście", "czternaście", "piętnaście",
            "szesnaście", "siedemnaście", "osiemnaście", "dziewiętnaście"};

    /**
     * Indexes 0 and 1 are empty because a tens digit of zero adds nothing and a tens digit of 1 is
     * spelled from NASTKI instead.
     */
    private static final String[] DZIESIATKI = {"", "", "dwadzieścia", "trzydzieści", "czterdzieści", "pięćdziesiąt",
            "sześćdziesiąt", "siedemdziesiąt", "osiemdziesiąt", "dziewięćdziesiąt"};

    private static final String[] SETKI = {"", "sto", "dwieście", "trzysta", "czterysta", "pięćset", "sześćset",
            "siedemset", "osiemset", "dziewięćset"};

    /** Forms for 1, for 2-4, for 5+ of each power of a thousand. */
    private static final String[][] TYSIACE = {
            {"", "", ""},
            {"tysiąc", "tysiące", "tysięcy"},
            {"milion", "miliony", "milionów"},
            {"miliard", "miliardy", "miliardów"},
            {"bilion", "biliony", "bilionów"}};

    private static final String[] ZLOTE = {"złoty", "złote", "złotych"};

    private static final String[] GROSZE = {"grosz", "grosze", "groszy"};

    private Kwota() {
    }

    /**
     * The amount rounded half-up to grosze, in words: "<złote> <złoty/złote/złotych> i <grosze>
     * <grosz/grosze/groszy>", e.g. 1234.05 gives "jeden tysiąc dwieście trzydzieści cztery złote
     * i pięć groszy" and 0 gives "zero złotych i zero groszy".
     *
     * @throws IllegalArgumentException for a negative amount
     */
    public static String slownie(BigDecimal kwota) {
        checkArgument(kwota.signum() >= 0, "Ujemna kwota: %s", kwota);
        // Rounding happens before the split, so 0.995 becomes 1.00 and gives "jeden złoty i zero
        // groszy".
        BigDecimal grosze = kwota.setScale(2, RoundingMode.HALF_UP);
        long zl = grosze.longValue();
        // After rounding the scale is 2, so the fraction of 1234.05 is 0.05, and moving the point
        // gives exactly 5.
        int gr = grosze.remainder(BigDecimal.ONE).movePointRight(2).intValueExact();
        return liczba(zl) + " " + forma(zl, ZLOTE) + " i " + liczba(gr) + " " + forma(gr, GROSZE);
    }

    private static String liczba(long n) {
        if (n == 0) {
            return "zero";
        }
        StringBuilder sb = new StringBuilder();
        int potega = 0;
        while (n > 0) {
            // Example: 2005000 gives the groups 0, 5 and 2. The zero group is skipped, 5 becomes
            // "pięć tysięcy" and 2 becomes "dwa miliony", each inserted in front, which gives "dwa
            // miliony pięć tysięcy".
            int trojka = (int) (n % 1000);
            if (trojka != 0) {
                String slowa = trojka(trojka);
                String rzad = potega > 0 ? forma(trojka, TYSIACE[potega]) : "";
                String fragment = (slowa + " " + rzad).trim();
                // Each fragment is inserted with a trailing space, and the final trim removes the
                // last one.
                sb.insert(0, fragment + " ");
            }
            n /= 1000;
            potega++;
        }
        return sb.toString().trim();
    }

    private static String trojka(int n) {
        int s = n / 100;
        int d = (n % 100) / 10;
        int j = n % 10;
        StringBuilder sb = new StringBuilder(SETKI[s]);
        // Example: 215 gives s=2, d=1 and j=5, so the result is "dwieście" followed by
        // "piętnaście", with no separate units word.
        if (d == 1) {
            sb.append(' ').append(NASTKI[j]);
        } else {
            sb.append(' ').append(DZIESIATKI[d]).append(' ').append(JEDNOSCI[j]);
        }
        // Empty table entries leave double or edge spaces. For example 305 first builds "trzysta
        // pięć", which this collapses to "trzysta pięć".
        return sb.toString().trim().replaceAll(" +", " ");
    }

    /** Polish plural: 1 -> first form; last digit 2-4 except 12-14 -> second; otherwise third. */
    private static String forma(long n, String[] formy) {
        // Exactly 1 is checked first. For example 22 takes the second form, while 12, 112, 21 and
        // 25 all take the third.
        if (n == 1) {
            return formy[0];
        }
        long d = n % 10;
        long s = n % 100;
        return d >= 2 && d <= 4 && (s < 12 || s > 14) ? formy[1] : formy[2];
    }
}
