package pl.ixranix.common.time;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Conversions between java.util.Date and LocalDate in the JVM's default zone. A java.sql.Date
 * (which throws on toInstant) is read by its own fields.
 */
public final class LocalDates {

    private LocalDates() {
    }

    /**
     * @throws NullPointerException for null
     */
    @Nonnull
    public static LocalDate from(@Nonnull Date date) {
        // A java.sql.Timestamp is not a java.sql.Date, so it takes the toInstant path below.
        if (date instanceof java.sql.Date) {
            return ((java.sql.Date) date).toLocalDate();
        }
        // The day depends on the JVM default zone: an instant near midnight UTC falls on different
        // dates in different zones.
        return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    @Nullable
    public static LocalDate fromNullable(@Nullable Date date) {
        return date != null ? from(date) : null;
    }

    /** Midnight of the given day in the default zone. */
    @Nonnull
    public static Date toDate(@Nonnull LocalDate date) {
        // The same result as Dates.from(LocalDate).
        return Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }
}
