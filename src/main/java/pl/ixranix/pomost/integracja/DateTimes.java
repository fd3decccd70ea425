package pl.ixranix.pomost.integracja;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DateTimes {
    private static final Logger log = LoggerFactory.getLogger(DateTimes.class);
    /**
     * Only this and the next three are tried; static formatters are shared across threads, which
     * Joda formatters allow because they are immutable.
     */
    private static final DateTimeFormatter D_WITH_DEFAULT_ZONE = DateTimeFormat.forPattern("YYYY-MM-dd").withZone(DateTimeZone.getDefault());
    private static final DateTimeFormatter D_SHORT_WITH_DEFAULT_ZONE = DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.getDefault());
    private static final DateTimeFormatter T_WITH_DEFAULT_ZONE = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").withZone(DateTimeZone.getDefault());
    /**
     * Used by LocalDateAdapter to write dates, so output carries the offset, e.g. "+01:00".
     */
    static final DateTimeFormatter D_WITH_ZONE = DateTimeFormat.forPattern("YYYY-MM-ddZZ");
    static final DateTimeFormatter T000_WITH_ZONE = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ");
    static final DateTimeFormatter T_WITH_ZONE = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZ");

    private DateTimes() { }

    // Tries each supported format in turn; returns null when none of them matches.
    public static DateTime parse(String text) {
        try {
            return T_WITH_ZONE.parseDateTime(text);
        } catch (IllegalArgumentException e) {
            try {
                return T000_WITH_ZONE.parseDateTime(text);
            } catch (IllegalArgumentException e1) {
                try {
                    return T_WITH_DEFAULT_ZONE.parseDateTime(text);
                } catch (IllegalArgumentException e2) {
                    try {
                        return D_WITH_ZONE.parseDateTime(text);
                    } catch (IllegalArgumentException e3) {
                        try {
                            return D_WITH_DEFAULT_ZONE.parseDateTime(text);
                        } catch (IllegalArgumentException e4) {
                            try {
                                return D_SHORT_WITH_DEFAULT_ZONE.parseDateTime(text);
                            } catch (IllegalArgumentException e5) {
                                log.error("Cannot parse date/time: '" + text + "'");
                                return null;
                            }
                        }
                    }
                }
            }
        }
    }
}
