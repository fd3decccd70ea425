package pl.ixranix.common.collect;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;

import com.google.common.collect.DiscreteDomain;

/**
 * Discrete domains of days and of months, for ContiguousSet and Range.canonical.
 */
public final class ExtraDiscreteDomains {

    /**
     * Days from LocalDate.MIN to LocalDate.MAX. next and previous return null past the ends, which
     * is how DiscreteDomain marks its bounds.
     */
    private static final DiscreteDomain<LocalDate> LOCAL_DATES = new DiscreteDomain<LocalDate>() {

        @Override
        public LocalDate next(LocalDate value) {
            // Compared with equals before stepping, because plusDays past LocalDate.MAX would
            // throw.
            return value.equals(LocalDate.MAX) ? null : value.plusDays(1);
        }

        @Override
        public LocalDate previous(LocalDate value) {
            return value.equals(LocalDate.MIN) ? null : value.minusDays(1);
        }

        @Override
        public long distance(LocalDate start, LocalDate end) {
            // Negative when end is before start.
            return ChronoUnit.DAYS.between(start, end);
        }

        @Override
        public LocalDate minValue() {
            return LocalDate.MIN;
        }

        @Override
        public LocalDate maxValue() {
            return LocalDate.MAX;
        }

        @Override
        public String toString() {
            return "ExtraDiscreteDomains.localDates()";
        }
    };

    /**
     * The month bounds follow LocalDate's year range: January of its first year to December of its
     * last.
     */
    private static final YearMonth MIN_YEAR_MONTH = YearMonth.of(LocalDate.MIN.getYear(), 1);

    private static final YearMonth MAX_YEAR_MONTH = YearMonth.of(LocalDate.MAX.getYear(), 12);

    private static final DiscreteDomain<YearMonth> YEAR_MONTHS = new DiscreteDomain<YearMonth>() {

        @Override
        public YearMonth next(YearMonth value) {
            // Compared with equals before stepping, because plusMonths past the last supported
            // year would throw.
            return value.equals(MAX_YEAR_MONTH) ? null : value.plusMonths(1);
        }

        @Override
        public YearMonth previous(YearMonth value) {
            return value.equals(MIN_YEAR_MONTH) ? null : value.minusMonths(1);
        }

        @Override
        public long distance(YearMonth start, YearMonth end) {
            // Whole months, negative when end is before start.
            return ChronoUnit.MONTHS.between(start, end);
        }

        @Override
        public YearMonth minValue() {
            return MIN_YEAR_MONTH;
        }

        @Override
        public YearMonth maxValue() {
            return MAX_YEAR_MONTH;
        }

        @Override
        public String toString() {
            return "ExtraDiscreteDomains.yearMonths()";
        }
    };

    private ExtraDiscreteDomains() {
    }

    public static DiscreteDomain<LocalDate> localDates() {
        return LOCAL_DATES;
    }

    public static DiscreteDomain<YearMonth> yearMonths() {
        return YEAR_MONTHS;
    }
}
