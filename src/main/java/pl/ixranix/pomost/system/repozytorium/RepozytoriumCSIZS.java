package pl.ixranix.pomost.system.repozytorium;

import com.google.common.collect.Sets;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.ResultSet;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.io.FileUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

/**
 * Keeps the CSIZS dispatch folder in line with the CSIZS_WYSYLKA table.
 */
@Repository
public class RepozytoriumCSIZS {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Autowired
    private Repozytorium repozytorium;

    /**
     * The folder of the CSIZS dispatches: the request and response files of each dispatch lie in
     * it under their relative paths.
     */
    public Path katalogWysylka() {
        return repozytorium.csizsWysylka();
    }

    /**
     * Kasuje podfoldery o schemacie <wysylka>/ID_WYSYLKI/ID_USLUGI, które nie są obecne w bazie danych
     * (jako foldery nadrzędne ścieżek z pola TRESC_SCIEZKA w tabeli CSIZS_WYSYLKA).
     * <p>
     * Dodatkowo usuwa puste foldery.
     */

    public void wyczysc() throws IOException {
        // Database entries are parent folders of TRESC_SCIEZKA, i.e. ID_WYSYLKI/ID_USLUGI relative
        // to this root.
        Path wysylkaRoot = repozytorium.csizsWysylka();
        Set<Path> naDysku = indeksyZDysku();
        Set<Path> zBazy = indeksyZBazy();
        // Only folders on disk with no matching parent path in the database are deleted; deletion
        // failures are ignored.
        Set<Path> brakiWBazie = Sets.difference(naDysku, zBazy);
        brakiWBazie.forEach(p -> FileUtils.deleteQuietly(wysylkaRoot.resolve(p).toFile()));
        // Scanned after the first deletion so folders emptied by it are found; only one level of
        // emptiness is removed per run.
        Set<Path> pustePozostalosci = indeksyPuste();
        pustePozostalosci.forEach(p -> FileUtils.deleteQuietly(wysylkaRoot.resolve(p).toFile()));
    }

    private Set<Path> indeksyZDysku() throws IOException {
        Path wysylkaRoot = repozytorium.csizsWysylka();
        try (Stream<Path> sciezki = Files.walk(wysylkaRoot)) {
            // Only folders exactly two levels below the root count, e.g. root/12/7 becomes "12/7".
            // The root, single-level folders, deeper folders and files are all ignored.
            return sciezki
                    .filter(sciezka -> Files.isDirectory(sciezka))
                    .filter(p -> wysylkaRoot.relativize(p).getNameCount() == 2)
                    .map(p -> wysylkaRoot.relativize(p))
                    .collect(Collectors.toSet());
        }
    }

    /**
     * DISTINCT and the set both collapse several files of one service folder into one entry;
     * "12/7/zapytanie.xml" gives "12/7".
     */
    private Set<Path> indeksyZBazy() {
        // The stored paths must be relative to the root in the same form, or every folder counts
        // as missing and is deleted.
        return new HashSet<>(jdbcTemplate.query("SELECT DISTINCT TRESC_SCIEZKA FROM CSIZS_WYSYLKA",
                (ResultSet rs, int rowNum) -> Paths.get(rs.getString("TRESC_SCIEZKA")).getParent()
        ));
    }

    private Set<Path> indeksyPuste() throws IOException {
        Path wysylkaRoot = repozytorium.csizsWysylka();
        try (Stream<Path> sciezki = Files.walk(wysylkaRoot)) {
            return sciezki
                    .filter(sciezka -> Files.isDirectory(sciezka))
                    .filter(p -> !p.equals(wysylkaRoot) && pusty(p))
                    .map(p -> wysylkaRoot.relativize(p))
                    .collect(Collectors.toSet());
        }
    }

    private boolean pusty(Path folder) {
        try (DirectoryStream<Path> dirStream = Files.newDirectoryStream(folder)) {
            // A folder is empty when it has no entry at all, whether file or folder.
            return !dirStream.iterator().hasNext();
        } catch (IOException io) {
            // An unreadable folder is treated as non-empty, so it is kept.
            return false;
        }
    }
}
