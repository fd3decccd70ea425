package pl.ixranix.pomost.util;

import com.google.common.base.Optional;

import javax.annotation.Nullable;

public final class OptionalInts {

    private OptionalInts() {
        // do zabezpieczenia przed instancjacjÄ…
    }

    public static Optional<Integer> tryParse(@Nullable String string) {
        return tryParse(string, 10);
    }

    /**
     * Radix must lie within Character.MIN_RADIX..MAX_RADIX, else parseInt throws, which also
     * yields absent.
     */
    public static Optional<Integer> tryParse(@Nullable String string, int radix) {
        if (string == null) {
            return Optional.absent();
        }
        try {
            // Overflow, e.g. "2147483648", throws NumberFormatException and gives absent rather
            // than wrapping.
            int value = Integer.parseInt(string, radix);
            return Optional.of(value);
        } catch (NumberFormatException e) {
            return Optional.absent();
        }
    }

}
