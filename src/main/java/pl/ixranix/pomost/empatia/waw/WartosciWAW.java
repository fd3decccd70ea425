package pl.ixranix.pomost.empatia.waw;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

import org.joda.time.LocalDate;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import pl.ixranix.pomost.integracja.DateTimes;

/**
 * Value codes (K) of a WAW set with the Java type each value is computed, formatted and read as,
 * and the conversions between those types and the text of the set's XML.
 */
public final class WartosciWAW {

    /**
     * Joda-Time pattern of a four-digit year and a two-digit month and day, e.g. 2014-01-31.
     */
    private static final String FORMAT_DATY = "yyyy-MM-dd";

    /** Value code to the type of its value, in code order. */
    public static final Map<String, Class<?>> K = ImmutableMap.<String, Class<?>>builder()
            .put("K1", Integer.class)
            .put("K2", Integer.class)
            .put("K3", Long.class)
            .put("K4", Integer.class)
            .put("K5", BigDecimal.class)
            .put("K6", BigDecimal.class)
            .put("K7", BigDecimal.class)
            .put("K8", Integer.class)
            .put("K9", Integer.class)
            .put("K10", Long.class)
            .put("K11", Integer.class)
            .put("K12", BigDecimal.class)
            .put("K13", BigDecimal.class)
            .put("K14", BigDecimal.class)
            .put("K15", Integer.class)
            .put("K16", Integer.class)
            .put("K17", Integer.class)
            .put("K18", Integer.class)
            .build();

    private WartosciWAW() {
    }

    /** The type of the value with this code; an unknown code throws IllegalArgumentException. */
    public static Class<?> klasaWartosci(String kodWartosci) {
        Class<?> klasa = K.get(kodWartosci);
        if (klasa == null) {
            throw new IllegalArgumentException("Nieobsługiwany kod wartości");
        }
        return klasa;
    }

    /**
     * The value as the set's XML holds it: null stays null, amounts get two decimals (a value that
     * would need rounding throws ArithmeticException), dates are yyyy-MM-dd.
     */
    public static String formatuj(Object wartosc, Class<?> klasa) {
        if (wartosc == null) {
            return null;
        }
        if (klasa == String.class) {
            // Each branch casts, so a value not of the given type throws ClassCastException.
            return (String) wartosc;
        } else if (klasa == Integer.class) {
            return ((Integer) wartosc).toString();
        } else if (klasa == Long.class) {
            return ((Long) wartosc).toString();
        } else if (klasa == BigDecimal.class) {
            // setScale without a rounding mode only pads: 1.5 gives "1.50" and 7 gives "7.00",
            // while 1.234 throws ArithmeticException. toPlainString keeps exponents out, so 1E+3
            // gives "1000.00".
            return ((BigDecimal) wartosc).setScale(2).toPlainString();
        } else if (klasa == Date.class) {
            // The date is taken in the default time zone and its time of day is dropped.
            return LocalDate.fromDateFields((Date) wartosc).toString(FORMAT_DATY);
        } else {
            // Boolean has no branch here and throws, even though konwertuj reads it.
            throw new IllegalStateException("Nieobsługiwana klasa wartości");
        }
    }

    /** The zero of a numeric type, used for a value that is skipped; other types throw. */
    public static Object zero(Class<?> klasa) {
        if (klasa == Integer.class) {
            // Only numeric types have a zero; String, Boolean and Date throw.
            return 0;
        } else if (klasa == Long.class) {
            return 0L;
        } else if (klasa == BigDecimal.class) {
            return BigDecimal.ZERO;
        } else {
            throw new IllegalStateException("Nieobsługiwana klasa wartości");
        }
    }

    /**
     * Text to the given type; malformed numbers or dates throw from the parse call. For Boolean
     * only "true", "t" and "tak" (any case) give true.
     */
    public static Object konwertuj(String wartosc, Class<?> klasa) {
        if (klasa == String.class) {
            return wartosc;
        } else if (klasa == Integer.class) {
            // Whole numbers only: "1.0", "" and null throw NumberFormatException.
            return Integer.valueOf(wartosc);
        } else if (klasa == Long.class) {
            return Long.valueOf(wartosc);
        } else if (klasa == BigDecimal.class) {
            // The scale of the text is kept, so "1.5" stays at scale 1 until formatuj pads it.
            return new BigDecimal(wartosc);
        } else if (klasa == Date.class) {
            return DateTimes.parse(wartosc).toDate();
        } else if (klasa == Boolean.class) {
            // Any other text, e.g. "1" or "yes", gives false, and null throws
            // NullPointerException. Lower-casing uses the default locale.
            return ImmutableSet.of("true", "t", "tak").contains(wartosc.toLowerCase());
        } else {
            throw new IllegalStateException("Nieobsługiwana klasa wartości");
        }
    }
}
