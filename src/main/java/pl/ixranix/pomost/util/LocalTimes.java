package pl.ixranix.pomost.util;

import java.sql.Time;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Date;

import javax.annotation.Nonnull;

@Deprecated
public final class LocalTimes {

    private LocalTimes() {
    }

    /**
     * A java.sql.Time throws on toInstant, so its own local-time conversion is used instead.
     */
    @Nonnull
    public static LocalTime fromDateFields(@Nonnull Date date) {
        return date instanceof Time
                ? ((Time) date).toLocalTime()
                : date.toInstant().atZone(ZoneId.systemDefault()).toLocalTime();
    }

}
