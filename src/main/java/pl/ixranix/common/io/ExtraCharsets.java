package pl.ixranix.common.io;

import java.nio.charset.Charset;

/**
 * Charset constants beyond StandardCharsets; the class is not instantiable.
 */
public final class ExtraCharsets {

    /** Latin-2, the Central European character set used by Polish banking and ZUS files. */
    public static final Charset ISO_8859_2 = Charset.forName("ISO-8859-2");

    private ExtraCharsets() {
    }
}
