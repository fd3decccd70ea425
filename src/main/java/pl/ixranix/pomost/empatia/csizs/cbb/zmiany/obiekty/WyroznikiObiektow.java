package pl.ixranix.pomost.empatia.csizs.cbb.zmiany.obiekty;

import com.google.common.base.Strings;

import javax.annotation.Nullable;

/**
 * The forms in which the domain system (SD) names its objects to the central register: official
 * numbers and identity document numbers, written the same way wherever they are sent, stored or
 * looked up.
 */
public final class WyroznikiObiektow {

    private WyroznikiObiektow() {
    }

    /**
     * An official number (of a decision, an application): trimmed and in upper case; null when
     * there is none.
     */
    @Nullable
    public static String numerUrzedowySD(@Nullable String numer) {
        // A number of only spaces also gives null, so an empty string is never stored or sent. For
        // example, " ab/12 " becomes "AB/12".
        return Strings.isNullOrEmpty(numer) || numer.trim().isEmpty() ? null : numer.trim().toUpperCase();
    }

    /**
     * A document's series and number: without any white space and in upper case; null when there
     * is none.
     */
    @Nullable
    public static String numerDokumentuSD(@Nullable String seriaNumer) {
        if (Strings.isNullOrEmpty(seriaNumer)) {
            return null;
        }
        // \s removes all white space inside the number, for example "ab 123 456" becomes
        // "AB123456". A string of only white space gives null.
        String numer = seriaNumer.replaceAll("\\s", "").toUpperCase();
        return numer.isEmpty() ? null : numer;
    }
}
