package pl.ixranix.common.primitives;

import javax.annotation.Nullable;

import com.google.common.primitives.Ints;

public final class ExtraInts {

    private ExtraInts() {
    }

    /**
     * The decimal number in the text, or null when the text is null or not an int
     * (Ints.tryParse rules: optional leading '-', no spaces).
     */
    @Nullable
    public static Integer tryParseNullable(@Nullable String string) {
        // The guard is needed because Ints.tryParse does not take null. An empty string, or a
        // value beyond the int range, also gives null.
        return string != null ? Ints.tryParse(string) : null;
    }
}
