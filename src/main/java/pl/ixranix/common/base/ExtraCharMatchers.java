package pl.ixranix.common.base;

import com.google.common.base.CharMatcher;

/**
 * Matchers limited to ASCII, unlike CharMatcher.digit() or javaLowerCase() which also take other
 * Unicode digits and letters.
 */
public final class ExtraCharMatchers {

    /**
     * Both matchers are built once and kept, so every call returns the same instance.
     */
    private static final CharMatcher ASCII_DIGIT = CharMatcher.inRange('0', '9');

    private static final CharMatcher ASCII_LOWER_CASE = CharMatcher.inRange('a', 'z');

    private ExtraCharMatchers() {
    }

    /** '0' to '9'. */
    public static CharMatcher asciiDigit() {
        return ASCII_DIGIT;
    }

    /** 'a' to 'z'. */
    public static CharMatcher asciiLowerCase() {
        return ASCII_LOWER_CASE;
    }
}
