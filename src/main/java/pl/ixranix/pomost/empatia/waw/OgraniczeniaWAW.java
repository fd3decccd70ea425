package pl.ixranix.pomost.empatia.waw;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

/**
 * Restriction codes (P) a WAW may put on the data, with the Java type a restriction value is
 * converted to before binding; it must agree with the SQL type of the matching column.
 */
public final class OgraniczeniaWAW {

    /** Restriction code to the type of its value, in code order. */
    public static final Map<String, Class<?>> P = ImmutableMap.<String, Class<?>>builder()
            .put("P1", String.class)
            .put("P2", Long.class)
            .put("P3", String.class)
            .put("P4", String.class)
            .put("P5", String.class)
            .put("P6", Boolean.class)
            .put("P7", Boolean.class)
            .put("P8", String.class)
            .put("P9", Boolean.class)
            .put("P10", String.class)
            .put("P11", String.class)
            .put("P12", String.class)
            .put("P13", String.class)
            .put("P14", String.class)
            .put("P15", BigDecimal.class)
            .put("P16", BigDecimal.class)
            .put("P17", Long.class)
            .put("P18", Long.class)
            .put("P19", String.class)
            .put("P20", Boolean.class)
            .put("P21", Boolean.class)
            .put("P22", Boolean.class)
            .put("P23", String.class)
            .put("P24", Boolean.class)
            .put("P25", String.class)
            .put("P26", String.class)
            .put("P27", String.class)
            .put("P28", String.class)
            .put("P29", Boolean.class)
            .put("P30", String.class)
            .put("P31", String.class)
            .put("P32", String.class)
            .put("P33", String.class)
            .put("P34", Boolean.class)
            .put("P35", Boolean.class)
            .put("P36", String.class)
            .put("P37", Date.class)
            .put("P38", Date.class)
            .put("P39", String.class)
            .put("P40", String.class)
            .put("P41", Boolean.class)
            .build();

    /**
     * Holds only static lookups and is never instantiated.
     */
    private OgraniczeniaWAW() {
    }

    /** The type of the restriction with this code; an unknown code throws IllegalArgumentException. */
    public static Class<?> klasaOgraniczenia(String kodOgraniczenia) {
        // Codes must match exactly, so "p1" or " P1" is unknown, and a null code also finds
        // nothing.
        Class<?> klasa = P.get(kodOgraniczenia);
        if (klasa == null) {
            // The text speaks of an information code because a restriction code travels as the
            // kodInformacji of a condition.
            throw new IllegalArgumentException("Nieobsługiwany kod informacji");
        }
        return klasa;
    }
}
