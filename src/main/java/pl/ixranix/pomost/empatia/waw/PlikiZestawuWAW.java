package pl.ixranix.pomost.empatia.waw;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;

import pl.ixranix.pomost.empatia.orm.waw.ZestawWAW;

/**
 * Maps a set either by its code or by the path stored on the entity; both give the same three file
 * names.
 */
public final class PlikiZestawuWAW {

    public static Path input(String kodZestawu) {
        return sciezkaDlaKodu(kodZestawu).resolve("input.xml");
    }

    public static Path input(ZestawWAW zestaw) {
        return sciezkaDlaZestawu(zestaw).resolve("input.xml");
    }

    public static Path output(String kodZestawu) {
        return sciezkaDlaKodu(kodZestawu).resolve("output.xml");
    }

    public static Path output(ZestawWAW zestaw) {
        return sciezkaDlaZestawu(zestaw).resolve("output.xml");
    }

    public static Path status(String kodZestawu) {
        return sciezkaDlaKodu(kodZestawu).resolve("status.xml");
    }

    public static Path status(ZestawWAW zestaw) {
        return sciezkaDlaZestawu(zestaw).resolve("status.xml");
    }

    private static Path sciezkaDlaZestawu(ZestawWAW zestaw) {
        // Uses the stored path as is, without hashing the code.
        return Paths.get(zestaw.getSciezka());
    }

    // Directory derived from the SHA-1 of the code: first two hex chars, then the rest
    private static Path sciezkaDlaKodu(String kodZestawu) {
        // SHA-1 gives 40 hex chars, so a code always maps to a two-char directory plus a 38-char
        // subdirectory, relative to the working directory.
        String skrot = Hashing.sha1().hashString(kodZestawu, StandardCharsets.UTF_8).toString();
        return Paths.get(skrot.substring(0, 2), skrot.substring(2));
    }
}
