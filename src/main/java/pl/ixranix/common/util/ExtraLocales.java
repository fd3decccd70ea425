package pl.ixranix.common.util;

import java.util.Locale;

/**
 * The JDK's Locale has no constant for Polish, so this class holds one.
 */
public final class ExtraLocales {

    /** Polish, "pl_PL". */
    public static final Locale PL = new Locale("pl", "PL");

    private ExtraLocales() {
    }
}
