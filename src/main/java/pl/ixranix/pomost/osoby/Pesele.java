package pl.ixranix.pomost.osoby;

import java.time.LocalDate;

/**
 * What a PESEL number tells of its holder. Callers check the number (PESEL.isValid) first.
 */
public final class Pesele {

    private Pesele() {
    }

    /**
     * The date of birth: digits 1-6 are YYMMDD, where 80, 0, 20, 40 or 60 added to the month
     * give the century 1800, 1900, 2000, 2100 or 2200.
     */
    public static LocalDate urodziny(String pesel) {
        int rok = Integer.parseInt(pesel.substring(0, 2));
        int miesiac = Integer.parseInt(pesel.substring(2, 4));
        int dzien = Integer.parseInt(pesel.substring(4, 6));
        int stulecie;
        // Checked from the highest offset down. A month of 25 means May of the 2000s, so digits
        // 052514 give 2005-05-14.
        if (miesiac > 80) {
            stulecie = 1800;
            miesiac -= 80;
        } else if (miesiac > 60) {
            stulecie = 2200;
            miesiac -= 60;
        } else if (miesiac > 40) {
            stulecie = 2100;
            miesiac -= 40;
        } else if (miesiac > 20) {
            stulecie = 2000;
            miesiac -= 20;
        } else {
            stulecie = 1900;
        }
        // A day or month out of range throws DateTimeException.
        return LocalDate.of(stulecie + rok, miesiac, dzien);
    }

    /** The sex: an odd tenth digit stands for a man. */
    public static Plec plec(String pesel) {
        return (pesel.charAt(9) - '0') % 2 == 1 ? Plec.MEZCZYZNA : Plec.KOBIETA;
    }
}
