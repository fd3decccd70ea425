package pl.ixranix.pomost.empatia.csizs.log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;

/**
 * Static helpers only; the private constructor keeps it from being instantiated.
 */
public final class StosyWywolan {

    private StosyWywolan() {
    }

    public static byte[] serializuj(@Nonnull Throwable t) {
        StringWriter stringWriter = new StringWriter();
        t.printStackTrace(new PrintWriter(stringWriter));
        // Encoded as UTF-8 bytes, so readers must decode with UTF-8 to get the printed trace back.
        return stringWriter.toString().getBytes(StandardCharsets.UTF_8);
    }

}
