package pl.ixranix.pomost.util;

import java.sql.Timestamp;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.Date;

import javax.annotation.Nonnull;

public final class YearMonths {

    private YearMonths() { }

    /**
     * Overloads are chosen at compile time: a java.sql.Date held in a Date variable reaches this
     * method, whose toInstant throws for that type.
     */
    public static YearMonth fromDateFields(@Nonnull Date date) {
        return YearMonth.from(date.toInstant().atZone(ZoneId.systemDefault()));
    }

    public static YearMonth fromDateFields(@Nonnull java.sql.Date date) {
        return YearMonth.from(date.toLocalDate());
    }

    /**
     * A Timestamp is read by its local fields, with no zone conversion.
     */
    public static YearMonth fromDateFields(@Nonnull Timestamp timestamp) {
        return YearMonth.from(timestamp.toLocalDateTime());
    }

}
