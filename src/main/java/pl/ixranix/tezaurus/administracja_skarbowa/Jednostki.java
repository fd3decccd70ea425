package pl.ixranix.tezaurus.administracja_skarbowa;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Set;

import com.google.common.collect.ImmutableSet;

/**
 * The tax offices, read from the resource jednostki.txt beside this class: one office code a line
 * (UTF-8); blank lines and lines starting with '#' are skipped.
 */
public final class Jednostki {

    static final String ZASOB = "jednostki.txt";

    private Jednostki() {
    }

    /**
     * @return the offices in the order of the file, each code once
     * @throws IOException when the resource is missing or cannot be read
     */
    public static Set<Jednostka> wczytaj() throws IOException {
        // Looked up beside the class. A missing resource gives null, which is turned into
        // FileNotFoundException.
        try (InputStream strumien = Jednostki.class.getResourceAsStream(ZASOB)) {
            if (strumien == null) {
                throw new FileNotFoundException(ZASOB);
            }
            return wczytaj(strumien);
        }
    }

    static Set<Jednostka> wczytaj(InputStream strumien) throws IOException {
        // Keeps the first-seen order and keeps a repeated code once, by Jednostka's equality.
        ImmutableSet.Builder<Jednostka> jednostki = ImmutableSet.builder();
        // The caller closes the stream; the reader is left open with it.
        BufferedReader czytnik = new BufferedReader(new InputStreamReader(strumien, StandardCharsets.UTF_8));
        String linia;
        while ((linia = czytnik.readLine()) != null) {
            // Trimmed first, so whitespace-only lines and indented '#' lines are skipped too.
            // Codes are kept trimmed.
            String kod = linia.trim();
            if (!kod.isEmpty() && !kod.startsWith("#")) {
                jednostki.add(new Jednostka(kod));
            }
        }
        return jednostki.build();
    }
}
