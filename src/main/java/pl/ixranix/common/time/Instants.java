package pl.ixranix.common.time;

import java.time.Instant;
import java.util.Date;

import javax.annotation.Nullable;

public final class Instants {

    private Instants() {
    }

    /** The moment of the date; a java.sql.Date counts from its midnight in the default zone. */
    @Nullable
    public static Instant fromNullable(@Nullable Date date) {
        if (date == null) {
            return null;
        }
        // java.sql.Date throws on toInstant, so it is taken through its LocalDate to that day's
        // midnight in the default zone.
        return date instanceof java.sql.Date ? Dates.from(((java.sql.Date) date).toLocalDate()).toInstant() : date.toInstant();
    }
}
