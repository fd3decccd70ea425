package pl.ixranix.pomost.util;

import com.google.common.base.Optional;

import java.math.BigDecimal;

/**
 * Turns string parsing into Optional results; null or unparseable text yields absent instead of an
 * exception.
 */
public final class OptionalBigDecimals {

    private OptionalBigDecimals() {
        // do zabezpieczenia przed instancjacjÄ…
    }

    public static Optional<BigDecimal> tryParse(String string) {
        if (string == null) {
            return Optional.absent();
        }
        try {
            BigDecimal decimal = new BigDecimal(string);
            return Optional.of(decimal);
        } catch (IllegalArgumentException e) {
            return Optional.absent();
        }
    }
}
