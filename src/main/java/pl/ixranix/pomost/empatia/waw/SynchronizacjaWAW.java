package pl.ixranix.pomost.empatia.waw;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.concurrent.atomic.AtomicBoolean;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.empatia.orm.waw.ZestawWAW;
import pl.ixranix.pomost.empatia.service.waw.ZestawWAWService;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;

/**
 * Brings the records of WAW sets in line with the repository of sets: a set folder with an
 * input.xml but no record gets one, dated by the files it holds (input.xml downloaded, output.xml
 * completed, status.xml sent).
 */
@Component
public class SynchronizacjaWAW {

    /**
     * Set while a run is under way, so a second caller returns at once and others can ask through
     * trwaSynchronizacjaWAW.
     */
    private final AtomicBoolean synchronizacja = new AtomicBoolean();

    @Autowired
    private Repozytorium repozytorium;
    @Autowired
    private ZestawWAWService zestawWawService;

    public boolean trwaSynchronizacjaWAW() {
        return synchronizacja.get();
    }

    public void uzupelnijBrakujaceZestawyNaPodstawiePlikow() {
        // A call during a running synchronisation returns at once, without waiting or walking the
        // tree again.
        if (!synchronizacja.compareAndSet(false, true)) {
            return;
        }
        try {
            // With no repository folder there is nothing to synchronise and no error.
            if (Files.isDirectory(repozytorium.zestawyWawPath())) {
                Files.walkFileTree(repozytorium.zestawyWawPath(), new SimpleFileVisitor<Path>() {
                    @Override
                    public FileVisitResult visitFile(Path wejscie, BasicFileAttributes atrybuty) throws IOException {
                        // Path.endsWith compares whole name elements, so only a file named exactly
                        // input.xml matches.
                        if (wejscie.endsWith("input.xml")) {
                            uzupelnij(wejscie);
                        }
                        return FileVisitResult.CONTINUE;
                    }
                });
            }
        } catch (IOException e) {
            // An I/O error ends the walk; sets already recorded stay, and the flag is still
            // cleared below.
            throw new UncheckedIOException(e);
        } finally {
            synchronizacja.set(false);
        }
    }

    private void uzupelnij(Path wejscie) throws IOException {
        String kod = EnkoderWAW.kodPliku(wejscie);
        // This is the same lock ZestawyWAWTask holds while writing output.xml and its record, so a
        // record is not created twice and a completion in progress is not half-seen.
        synchronized (ZestawyWAWTask.class) {
            if (zestawWawService.znajdzPoId(kod) == null) {
                ZestawWAW zestaw = new ZestawWAW();
                zestaw.setKod(kod);
                zestaw.setDataPobrania(dataPliku(wejscie));
                zestaw.setDataUzupelnienia(dataPliku(wejscie.resolveSibling("output.xml")));
                zestaw.setDataWysylki(dataPliku(wejscie.resolveSibling("status.xml")));
                // An existing record is left as it is, even when its dates differ from the files.
                zestawWawService.zapisz(zestaw);
            }
        }
    }

    /** When the file was last written, or null when there is no such file. */
    private static LocalDateTime dataPliku(Path plik) throws IOException {
        if (Files.notExists(plik)) {
            return null;
        }
        // The file time is read in the system time zone.
        return LocalDateTime.ofInstant(Files.getLastModifiedTime(plik).toInstant(), ZoneId.systemDefault());
    }
}
