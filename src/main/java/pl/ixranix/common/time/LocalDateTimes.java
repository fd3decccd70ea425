package pl.ixranix.common.time;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Conversions between java.util.Date and LocalDateTime in the JVM's default zone.
 */
public final class LocalDateTimes {

    private LocalDateTimes() {
    }

    /** A java.sql.Date (no time part) is read as the start of its day. */
    @Nullable
    public static LocalDateTime fromNullable(@Nullable Date date) {
        if (date == null) {
            return null;
        }
        // java.sql.Date throws on toInstant, so its own date is taken at 00:00 with no zone
        // involved. Other Dates are read in the default zone, so the same Date gives different
        // wall times under different JVM zones.
        return date instanceof java.sql.Date
                ? ((java.sql.Date) date).toLocalDate().atStartOfDay()
                : date.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
    }

    @Nonnull
    public static Date toDate(@Nonnull LocalDateTime dateTime) {
        return Dates.from(dateTime);
    }
}
