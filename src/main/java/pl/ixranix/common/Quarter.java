package pl.ixranix.common;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.math.IntMath.checkedAdd;
import static com.google.common.math.IntMath.checkedSubtract;
import static java.time.temporal.TemporalAdjusters.firstDayOfMonth;
import static java.time.temporal.TemporalAdjusters.lastDayOfMonth;

import com.google.common.base.Objects;

import java.time.LocalDate;
import java.util.regex.Pattern;

/**
 * Value type for a calendar quarter, stored as one int: year * 4 + (number - 1). Ordering and
 * equality compare that int, so 2020Q4 < 2021Q1.
 */
@Deprecated
public final class Quarter implements Comparable<Quarter> {

    private static final Pattern pattern = Pattern.compile("[0-9]{4}Q[1-4]");
    public static final int Q1 = 1;
    public static final int Q2 = 2;
    public static final int Q3 = 3;
    public static final int Q4 = 4;
    /**
     * Lowest encoded value is 4, i.e. year 1 quarter 1 (1 * 4 + 0).
     */
    private static final int qmin = Q4;
    /**
     * Exclusive upper bound, matching year < 100_000_000 in of().
     */
    private static final int qmax = 4 * 100_000_000;
    private final int q;

    private Quarter(int q) {
        checkArgument(q >= qmin);
        checkArgument(q < qmax);
        this.q = q;
    }

    public static Quarter of(int year, int number) {
        checkArgument(number >= Q1);
        checkArgument(number <= Q4);
        checkArgument(year >= 1);
        checkArgument(year < 100_000_000);

        // Example: 2021Q3 encodes as 2021 * 4 + 2 = 8086.
        return new Quarter(year * 4 + number - 1);
    }

    public static Quarter containing(LocalDate date) {
        checkNotNull(date);
        // Months 1-3 map to 1, 4-6 to 2, 7-9 to 3, 10-12 to 4. Years before 1 are rejected by
        // of().
        return of(date.getYear(), (date.getMonthValue() + 2) / 3);
    }

    public Quarter plus(int n) {
        // Overflow throws ArithmeticException; a result outside [qmin, qmax) throws
        // IllegalArgumentException from the constructor.
        int _q = checkedAdd(q, n);
        return new Quarter(_q);
    }

    public Quarter minus(int n) {
        int _q = checkedSubtract(q, n);
        return new Quarter(_q);
    }

    public Quarter next() {
        return plus(1);
    }

    public Quarter previous() {
        return minus(1);
    }

    public int getYear() {
        // Inverse of the encoding: 8086 / 4 = 2021, 8086 % 4 + 1 = 3.
        return q / 4;
    }

    public int getNumber() {
        return (q % 4) + 1;
    }

    public int getFirstMonth() {
        return getNumber() * 3 - 2;
    }

    public int getLastMonth() {
        // Quarter 3 gives months 7 through 9.
        return getNumber() * 3 - 0;
    }

    public LocalDate getFirstDay() {
        return LocalDate.of(getYear(), getFirstMonth(), 1).with(firstDayOfMonth());
    }

    public LocalDate getLastDay() {
        return LocalDate.of(getYear(), getLastMonth(), 1).with(lastDayOfMonth());
    }

    public static Quarter parse(String text) {
        // The pattern allows only four-digit years, so values from toString with more digits
        // cannot be parsed back. Year 0000 passes the pattern and then fails in of().
        checkArgument(pattern.matcher(text).matches());

        // The year part is digits only, so splitting on "Q" always yields exactly two parts.
        String[] parts = text.split("Q");

        int year = Integer.parseInt(parts[0]);
        int number = Integer.parseInt(parts[1]);

        return of(year, number);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(q);
    }

    @Override
    public int compareTo(Quarter o) {
        return Integer.compare(this.q, o.q);
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof Quarter) && (this.compareTo((Quarter)o) == 0);
    }

    @Override
    public String toString() {
        return String.format("%04dQ%d", getYear(), getNumber());
    }
}
