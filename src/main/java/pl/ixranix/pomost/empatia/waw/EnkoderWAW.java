package pl.ixranix.pomost.empatia.waw;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import pl.gov.telbelia.xsd.waw.ZestawWAW;

/**
 * Names a WAW set in the repository of sets: the SHA-1 of the set's code, in hex. Its first two
 * characters name the set's folder and the rest its subfolder, the layout PlikiZestawuWAW gives
 * for a code.
 */
public final class EnkoderWAW {

    private EnkoderWAW() {
    }

    public static String kod(ZestawWAW zestaw) {
        // Lowercase hex of 20 bytes, always 40 characters: a 2-character folder and a 38-character
        // subfolder.
        return Hashing.sha1().hashString(zestaw.getKod(), StandardCharsets.UTF_8).toString();
    }

    /**
     * The code of the set a file of the repository belongs to: the names of its folder and of the
     * folder above joined back together.
     */
    public static String kodPliku(Path plik) {
        // The file must lie at least two folders deep, or a null parent or name throws
        // NullPointerException.
        Path katalog = plik.getParent();
        return katalog.getParent().getFileName().toString() + katalog.getFileName().toString();
    }
}
