package pl.ixranix.pomost.empatia.csizs.cbb;

import javax.annotation.Nullable;

/**
 * The form of the texts sent to the central register (CBB).
 */
public final class TekstyCBB {

    private TekstyCBB() {
    }

    /**
     * The text without surrounding white space and in upper case; null stays null.
     */
    @Nullable
    public static String przycietyWielkimiLiterami(@Nullable String tekst) {
        // trim() strips only characters at or below U+0020. Upper case follows the JVM's default
        // locale.
        return tekst != null ? tekst.trim().toUpperCase() : null;
    }
}
