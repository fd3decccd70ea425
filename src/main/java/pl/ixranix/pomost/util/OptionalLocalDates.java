package pl.ixranix.pomost.util;

import com.google.common.base.Optional;

import java.util.Date;

import javax.annotation.Nullable;

import org.joda.time.LocalDate;

public final class OptionalLocalDates {

    private OptionalLocalDates() {
        // do zabezpieczenia przed instancjacjÄ…
    }

    /**
     * Accepts ISO-8601 text such as "2020-01-31"; any other format yields absent.
     */
    public static Optional<LocalDate> tryParse(@Nullable String string) {
        if (string == null) {
            return Optional.absent();
        }
        try {
            LocalDate date = LocalDate.parse(string);
            return Optional.of(date);
        } catch (IllegalArgumentException e) {
            return Optional.absent();
        }
    }

    public static Optional<LocalDate> tryConvert(@Nullable Date date) {
        // Reads the Date's fields in the default time zone, so the calendar day follows that zone.
        return date != null ? Optional.of(LocalDate.fromDateFields(date)) : Optional.<LocalDate>absent();
    }
}
