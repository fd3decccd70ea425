/*
 * Stand-in for the gzip helper of the e-TW interface library
 * (pl.ixranix.tytul_wykonawczy_elektroniczny.utils), which is not in the sources: compresses a
 * document before it is encrypted and sent.
 */
package pl.ixranix.tytul_wykonawczy_elektroniczny.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public final class GzipUtils {

    private GzipUtils() {
    }

    /** The bytes in gzip format. */
    public static byte[] kompresujGzip(byte[] bajty) throws IOException {
        ByteArrayOutputStream wynik = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(wynik)) {
            gzip.write(bajty);
        }
        return wynik.toByteArray();
    }
}
