package pl.ixranix.common.time;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * java.util.Date values made from java.time values, in the JVM's default zone.
 */
public final class Dates {

    private Dates() {
    }

    /** Midnight of the given day. */
    @Nonnull
    public static Date from(@Nonnull LocalDate date) {
        // Midnight in the default zone. Where daylight saving skips midnight, atStartOfDay gives
        // the first valid time of that day instead.
        return Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    @Nonnull
    public static Date from(@Nonnull LocalDateTime dateTime) {
        // A local time in a daylight-saving gap is moved forward by the length of the gap. In an
        // overlap the earlier offset is used.
        return Date.from(dateTime.atZone(ZoneId.systemDefault()).toInstant());
    }

    @Nullable
    public static Date fromNullable(@Nullable LocalDate date) {
        return date != null ? from(date) : null;
    }
}
