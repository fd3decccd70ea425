package pl.ixranix.pomost.util;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

import javax.annotation.Nonnull;

public final class LocalDateTimes {

    private LocalDateTimes() { }

    /**
     * A java.sql.Date has no time part and throws on toInstant, so it is read as the start of its
     * day.
     */
    @Nonnull
    public static LocalDateTime fromDateFields(@Nonnull Date date) {
        return date instanceof java.sql.Date
                ? ((java.sql.Date) date).toLocalDate().atStartOfDay()
                : date.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
    }

    /**
     * Converts using the JVM's default zone; a time that is skipped in a DST gap is moved forward.
     */
    @Nonnull
    public static Date toDate(@Nonnull LocalDateTime date) {
        return Date.from(date.atZone(ZoneId.systemDefault()).toInstant());
    }
}
