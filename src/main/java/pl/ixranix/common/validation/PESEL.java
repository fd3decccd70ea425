package pl.ixranix.common.validation;

import java.time.DateTimeException;
import java.time.LocalDate;

/**
 * Check of a numer PESEL: 11 digits, a real birth date in the first six (the month carries the
 * century: +80 for 1800-1899, +0 for 1900-1999, +20 for 2000-2099, +40 for 2100-2199, +60 for
 * 2200-2299) and a check digit (10 - sum of digits weighted 1,3,7,9,1,3,7,9,1,3 mod 10) mod 10.
 */
public final class PESEL {

    private static final int[] WAGI = {1, 3, 7, 9, 1, 3, 7, 9, 1, 3};

    private PESEL() {
    }

    public static boolean isValid(String pesel) {
        if (pesel == null || !pesel.matches("\\d{11}")) {
            return false;
        }
        int suma = 0;
        for (int i = 0; i < WAGI.length; i++) {
            suma += WAGI[i] * cyfra(pesel, i);
        }
        // E.g. a weighted sum of 101 gives (10 - 1) % 10 = 9. The outer % 10 turns a sum of 100
        // into 0 rather than 10.
        if ((10 - suma % 10) % 10 != cyfra(pesel, 10)) {
            return false;
        }
        int rok = cyfra(pesel, 0) * 10 + cyfra(pesel, 1);
        int miesiac = cyfra(pesel, 2) * 10 + cyfra(pesel, 3);
        int dzien = cyfra(pesel, 4) * 10 + cyfra(pesel, 5);
        // Months 1-12 give index 0 (1900s), 21-32 give 1, 41-52 give 2, 61-72 give 3 and 81-92
        // give 4 (1800s), which is the order of wieki. miesiac % 20 gives back the calendar month.
        // A month such as 13 or 00, or a date such as 31 February, makes LocalDate.of throw.
        int stulecie = miesiac / 20;
        int[] wieki = {1900, 2000, 2100, 2200, 1800};
        try {
            LocalDate.of(wieki[stulecie] + rok, miesiac % 20, dzien);
            return true;
        } catch (DateTimeException e) {
            return false;
        }
    }

    private static int cyfra(String s, int i) {
        return s.charAt(i) - '0';
    }
}
