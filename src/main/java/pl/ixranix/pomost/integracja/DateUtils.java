package pl.ixranix.pomost.integracja;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

final class DateUtils {

    private DateUtils() {
    }
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    /**
     * Here "+01:00" is emitted as fixed characters, not the real offset.
     */
    @Deprecated
    private static final String DATE_GREGORIAN_CALENDAR_PATTERN = "yyyy-MM-dd+01:00";
    /**
     * The offset is printed from the zone the value carries, in the "+01:00" form, and is read
     * from the text when parsing.
     */
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZZ";
    static final DateTimeFormatter DATE_FORMATTER = DateTimeFormat.forPattern(DATE_PATTERN);
    @Deprecated
    static final DateTimeFormatter DATE_GREGORIAN_CALENDAR_FORMATTER = DateTimeFormat.forPattern(DATE_GREGORIAN_CALENDAR_PATTERN);
    static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormat.forPattern(DATE_TIME_PATTERN);

}
