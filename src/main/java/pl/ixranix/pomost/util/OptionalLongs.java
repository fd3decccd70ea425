package pl.ixranix.pomost.util;

import com.google.common.base.Optional;

import javax.annotation.Nullable;

public final class OptionalLongs {

    private OptionalLongs() {
        // do zabezpieczenia przed instancjacjÄ…
    }

    public static Optional<Long> tryParse(@Nullable String string) {
        return tryParse(string, 10);
    }

    /**
     * A radix outside 2..36 makes parseLong throw, which is caught and gives absent.
     */
    public static Optional<Long> tryParse(@Nullable String string, int radix) {
        if (string == null) {
            return Optional.absent();
        }
        try {
            // Values beyond the long range, e.g. "9223372036854775808", give absent.
            long value = Long.parseLong(string, radix);
            return Optional.of(value);
        } catch (NumberFormatException e) {
            return Optional.absent();
        }
    }

}
