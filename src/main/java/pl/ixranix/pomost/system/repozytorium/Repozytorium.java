package pl.ixranix.pomost.system.repozytorium;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Repository;

/**
 * The folders of generated files (reports, transfer files, enforcement titles, ...) under the
 * configured files folder. Each folder is created when asked for, so callers can write into it
 * at once.
 */
@Repository
public class Repozytorium {

    private final Path katalog;

    @Autowired
    public Repozytorium(@Value("${katalog.plikow}") Path katalogPlikow) {
        // The folder is not created here; it is created on the first call to any getter.
        this.katalog = katalogPlikow;
    }

    /**
     * A name usable as a file name: the characters no file system allows in a name
     * (\ / : * ? " < > | and control characters) become '_', e.g. "A/1.xml" gives "A_1.xml".
     */
    public static String bezpiecznaNazwa(String nazwa) {
        // In the Java string, the four backslashes match one backslash in the regex. Each
        // character becomes one '_', so the length stays the same.
        return nazwa.replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_");
    }

    public Path katalogPlikowGenerowanych() {
        return folder(katalog);
    }

    public String getKatalogPlikowGenerowanych() {
        return katalogPlikowGenerowanych().toString();
    }

    public Path sprawozdaniaPath() {
        return folder(katalog.resolve("sprawozdania"));
    }

    public Path sprawozdaniaPieczaPath() {
        return folder(katalog.resolve("piecza_sprawozdania"));
    }

    public Path sprawozdanieDWiDZKPath() {
        // Resolving under sprawozdaniaPath creates the parent folder as well.
        return folder(sprawozdaniaPieczaPath().resolve("dwidzk"));
    }

    public Path zasilenieCrpzPath() {
        return folder(sprawozdaniaPieczaPath().resolve("crpz"));
    }

    public Path sprawozdanieWRiSPZGPath() {
        return folder(sprawozdaniaPieczaPath().resolve("wrispz-g"));
    }

    public Path decyzjeDoWydrukuPath() {
        return folder(katalog.resolve("decyzjedowydruku"));
    }

    public String getPlatnikPath() {
        return folder(katalog.resolve("platnik")).toString();
    }

    public Path tytulWykonawczyPath() {
        return folder(katalog.resolve("tytuly_wykonawcze"));
    }

    public String getTytulWykonawczyPath() {
        return tytulWykonawczyPath().toString();
    }

    public Path zestawyWawPath() {
        return folder(katalog.resolve("zestawy_waw"));
    }

    public String getZestawyWAWPath() {
        return zestawyWawPath().toString();
    }

    public Path csizsWysylka() {
        return folder(katalog.resolve("csizs_wysylka"));
    }

    public Path katalogZipowZPowiadomienEmail() {
        return folder(katalog.resolve("powiadomienia_email"));
    }

    public Path szablonyPath() {
        return folder(katalog.resolve("szablony"));
    }

    /**
     * Every getter goes through this, so folders are created on each call. A folder that already
     * exists is no error; a failure is rethrown unchecked so the getters need no throws clause.
     */
    private static Path folder(Path sciezka) {
        try {
            return Files.createDirectories(sciezka);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
