package pl.ixranix.common.i18n;

import java.time.LocalDate;
import java.time.Month;

import pl.ixranix.common.grammar.Przypadek;

/**
 * Polish wording of dates.
 */
public final class Data {

    /**
     * The arrays are indexed by Month.getValue() - 1, January at 0; all three must stay in
     * calendar order.
     */
    private static final String[] MIANOWNIK = {"styczeń", "luty", "marzec", "kwiecień", "maj", "czerwiec",
            "lipiec", "sierpień", "wrzesień", "październik", "listopad", "grudzień"};

    private static final String[] DOPELNIACZ = {"stycznia", "lutego", "marca", "kwietnia", "maja", "czerwca",
            "lipca", "sierpnia", "września", "października", "listopada", "grudnia"};

    private static final String[] MIEJSCOWNIK = {"styczniu", "lutym", "marcu", "kwietniu", "maju", "czerwcu",
            "lipcu", "sierpniu", "wrześniu", "październiku", "listopadzie", "grudniu"};

    private Data() {
    }

    /** The date with the month in words, e.g. "5 marca 2021". */
    public static String slownie(LocalDate data) {
        // The day has no leading zero, so 5 prints as "5", not "05".
        return data.getDayOfMonth() + " " + miesiac(data.getMonth(), Przypadek.DOPELNIACZ) + " " + data.getYear();
    }

    /** Name of the month in the case, in lower case, e.g. (MARCH, MIEJSCOWNIK) gives "marcu". */
    public static String miesiac(Month miesiac, Przypadek przypadek) {
        int i = miesiac.getValue() - 1;
        switch (przypadek) {
            case MIANOWNIK:
                return MIANOWNIK[i];
            case DOPELNIACZ:
                return DOPELNIACZ[i];
            case MIEJSCOWNIK:
                return MIEJSCOWNIK[i];
            default:
                // Not reachable for the three cases; a new Przypadek needs its own array and case
                // here. A null case throws NullPointerException at the switch.
                throw new AssertionError(przypadek);
        }
    }
}
