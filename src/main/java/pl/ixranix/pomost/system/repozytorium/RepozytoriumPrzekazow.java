package pl.ixranix.pomost.system.repozytorium;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * The postal order files (text, XML and PDF): folder "przekazy" of the generated files; callers
 * put each day's files in a subfolder named by the date (yyyy-MM-dd).
 */
@Repository
public class RepozytoriumPrzekazow {

    @Autowired
    private Repozytorium repozytorium;

    /** The folder, created when missing. */
    public Path katalog() {
        // Runs on every call; an existing folder is fine, and a failure is rethrown unchecked.
        try {
            return Files.createDirectories(repozytorium.katalogPlikowGenerowanych().resolve("przekazy"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
