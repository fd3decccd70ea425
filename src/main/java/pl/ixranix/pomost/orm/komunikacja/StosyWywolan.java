package pl.ixranix.pomost.orm.komunikacja;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;

public final class StosyWywolan {

    private StosyWywolan() {
    }

    /**
     * Encodes the text from wczytaj as UTF-8, so it decodes back to the same trace.
     */
    public static byte[] serializuj(@Nonnull Throwable t) {
        return wczytaj(t).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Returns the full printStackTrace output, including causes and suppressed exceptions.
     */
    public static String wczytaj(@Nonnull Throwable t) {
        StringWriter stringWriter = new StringWriter();
        t.printStackTrace(new PrintWriter(stringWriter));
        return stringWriter.toString();
    }
}
