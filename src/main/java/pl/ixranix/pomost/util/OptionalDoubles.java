package pl.ixranix.pomost.util;

import com.google.common.base.Optional;

import javax.annotation.Nullable;

public final class OptionalDoubles {

    private OptionalDoubles() {
        // do zabezpieczenia przed instancjacjÄ…
    }

    public static Optional<Double> tryParse(@Nullable String string) {
        if (string == null) {
            return Optional.absent();
        }
        try {
            // Double.parseDouble trims surrounding whitespace, so " 1.5 " parses to 1.5.
            double value = Double.parseDouble(string);
            return Optional.of(value);
        } catch (NumberFormatException e) {
            return Optional.absent();
        }
    }

    /**
     * Like tryParse, but "NaN" and "Infinity", which Double.parseDouble accepts, also yield
     * absent.
     */
    public static Optional<Double> tryParseFinite(@Nullable String string) {
        Optional<Double> optional = tryParse(string);
        if (!optional.isPresent()) {
            return optional;
        }
        double value = optional.get();
        // Returns the same Optional when finite, so no new wrapper is built.
        return isFinite(value) ? optional : Optional.<Double>absent();
    }

    private static boolean isFinite(double value) {
        return !Double.isNaN(value) && !Double.isInfinite(value);
    }

}
