package pl.ixranix.common.utils;

import com.google.common.collect.Range;

public final class Ranges {

    private Ranges() {
    }

    /**
     * [lower, upper] with both ends included; a null end leaves that side unbounded, so
     * (null, null) is all values.
     *
     * @throws IllegalArgumentException when lower is after upper
     */
    public static <C extends Comparable<?>> Range<C> closed(C lower, C upper) {
        // Guava's Range takes no null ends, so a missing end becomes an unbounded side.
        if (lower == null && upper == null) {
            return Range.all();
        }
        if (lower == null) {
            return Range.atMost(upper);
        }
        if (upper == null) {
            return Range.atLeast(lower);
        }
        // Equal ends give a single-value range.
        return Range.closed(lower, upper);
    }
}
