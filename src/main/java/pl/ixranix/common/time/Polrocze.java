package pl.ixranix.common.time;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Objects;

/**
 * Half of a calendar year: number 1 is January-June, number 2 is July-December.
 */
public final class Polrocze {

    private final int rok;

    private final int numer;

    private Polrocze(int rok, int numer) {
        this.rok = rok;
        this.numer = numer;
    }

    public static Polrocze of(int rok, int numer) {
        // Only the number is checked. Any int year is accepted.
        checkArgument(numer == 1 || numer == 2, "Numer półrocza musi wynosić 1 lub 2: %s", numer);
        return new Polrocze(rok, numer);
    }

    public static Polrocze from(LocalDate data) {
        checkNotNull(data);
        // Months 1-6 give 1 and months 7-12 give 2, so 30 June is in half 1 and 1 July is in half
        // 2.
        return of(data.getYear(), data.getMonthValue() <= 6 ? 1 : 2);
    }

    /** The half-year before, e.g. 2020P1 gives 2019P2. */
    public Polrocze poprzednie() {
        // Only the first half crosses into the year before: 2020P2 gives 2020P1, 2020P1 gives
        // 2019P2.
        return numer == 2 ? of(rok, 1) : of(rok - 1, 2);
    }

    public int getRok() {
        return rok;
    }

    public int getNumer() {
        return numer;
    }

    public LocalDate pierwszyDzien() {
        return LocalDate.of(rok, numer == 1 ? 1 : 7, 1);
    }

    public LocalDate ostatniDzien() {
        // 30 June or 31 December. Neither month depends on leap years.
        return YearMonth.of(rok, numer == 1 ? 6 : 12).atEndOfMonth();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Polrocze && ((Polrocze) o).rok == rok && ((Polrocze) o).numer == numer;
    }

    @Override
    public int hashCode() {
        return Objects.hash(rok, numer);
    }

    /** For example "2020P1". */
    @Override
    public String toString() {
        // The year is padded to four digits, so year 999 prints "0999P1". A negative year keeps
        // its sign.
        return String.format("%04dP%d", rok, numer);
    }
}
