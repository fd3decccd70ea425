package pl.ixranix.pomost.system.repozytorium;

import java.io.IOException;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * The transfer files: folder "przelew" of the generated files, one subfolder per day (yyyy-MM-dd).
 */
@Repository
public class RepozytoriumPrzelewow {

    private static final String NUMER = "{000}";

    @Autowired
    private Repozytorium repozytorium;

    /**
     * Creates the next file of the day named by the pattern, where "{000}" stands for the first
     * free number of three digits: "przelewy_{000}.txt" gives przelewy_001.txt, then
     * przelewy_002.txt. A pattern without "{000}" names the file itself.
     */
    public Path utworzKolejnyPlik(LocalDate dzien, String wzorzecNazwy) throws IOException {
        Path katalog = Files.createDirectories(repozytorium.katalogPlikowGenerowanych().resolve("przelew").resolve(dzien.toString()));
        if (!wzorzecNazwy.contains(NUMER)) {
            Path plik = katalog.resolve(wzorzecNazwy);
            // An existing file is returned as it is, without being truncated or replaced.
            return Files.exists(plik) ? plik : Files.createFile(plik);
        }
        // Files.createFile checks and creates in one step, so two callers never get the same
        // number. Numbers above 999 take four digits, e.g. przelewy_1000.txt.
        for (int numer = 1; ; numer++) {
            Path plik = katalog.resolve(wzorzecNazwy.replace(NUMER, String.format("%03d", numer)));
            try {
                return Files.createFile(plik);
            } catch (FileAlreadyExistsException zajety) {
                // the number is taken, the next one is tried
            }
        }
    }
}
