package pl.ixranix.common.time;

import java.time.YearMonth;
import java.util.Date;

import javax.annotation.Nonnull;

public final class YearMonths {

    private YearMonths() {
    }

    /** Month of the date in the default zone. */
    @Nonnull
    public static YearMonth from(@Nonnull Date date) {
        // Goes through LocalDates.from, so a java.sql.Date keeps its own month and any other Date
        // is read in the default zone.
        return YearMonth.from(LocalDates.from(date));
    }
}
