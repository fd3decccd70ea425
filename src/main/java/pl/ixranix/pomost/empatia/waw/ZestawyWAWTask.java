package pl.ixranix.pomost.empatia.waw;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.xsd.waw.ZestawWAW;
import pl.ixranix.pomost.empatia.csizs.waw.UslugiWAW;
import pl.ixranix.pomost.empatia.konfiguracja.StatusEmpatii;
import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;
import pl.ixranix.pomost.empatia.service.waw.ZestawWAWService;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.pomost.xml.Serializacja;

/**
 * Runs the three stages of WAW sets over the repository of sets: download (input.xml), completion
 * from the data (output.xml) and sending (status.xml). Each stage runs at most once at a time; a
 * stage already running is reported by its trwa... method.
 */
@Component
public class ZestawyWAWTask {

    private static final Logger log = LoggerFactory.getLogger(ZestawyWAWTask.class);

    /**
     * There is one flag per stage, so different stages may overlap but a stage never runs twice at
     * once. Both kinds of completion share the uzupelnianie flag.
     */
    private final AtomicBoolean pobieranie = new AtomicBoolean();
    private final AtomicBoolean uzupelnianie = new AtomicBoolean();
    private final AtomicBoolean wysylka = new AtomicBoolean();

    @Autowired
    private Repozytorium repozytorium;
    @Autowired
    private StatusEmpatii statusEmpatii;
    @Autowired
    private UslugiWAW uslugiWAW;
    @Autowired
    private ZestawyWAW zestawyWAW;
    @Autowired
    private ZestawWAWService zestawWawService;

    public boolean trwaPobieranieZestawowWAW() {
        return pobieranie.get();
    }

    public boolean trwaUzupelnianieZestawowWAW() {
        return uzupelnianie.get();
    }

    public boolean trwaWysylkaZestawowWAW() {
        return wysylka.get();
    }

    /**
     * Downloads the sets handed over up to now; returns the error messages of the service, or a
     * message when another download is running.
     */
    public List<String> pobierzZestawyWAW(Pracownik pracownik) {
        if (!pobieranie.compareAndSet(false, true)) {
            // A second download returns this message at once instead of waiting.
            return Collections.singletonList("Pobieranie zestawów realizuje już inny proces!");
        }
        try {
            return uslugiWAW.pobierzWAW(new UslugiWAW.ParametryPobierania()
                    .withTerminPrzekazaniaPo(LocalDateTime.now())
                    .withKontekst(new Kontekst().withPracownik(pracownik)));
        } finally {
            // Cleared in finally, so a failing service call does not leave downloads blocked.
            pobieranie.set(false);
        }
    }

    /**
     * Fills in every downloaded set that has no output.xml yet from the data and stamps the
     * completion date of its record.
     */
    public void uzupelnijZestawyWAW(Pracownik pracownik) throws IOException {
        uzupelnij(zestawyWAW::uzupelnij);
    }

    /**
     * Like uzupelnijZestawyWAW, but every value becomes zero and no data is read.
     */
    public void pominAutomatyczneUzupelnianeZestawowWAW() throws IOException {
        // Shares the flag with uzupelnijZestawyWAW, so skipping and completing cannot overlap.
        uzupelnij(zestawyWAW::pomin);
    }

    /**
     * Sends every completed set that has no status.xml yet; the sending itself writes status.xml
     * and the dates of the record.
     */
    public void wyslijZestawyWAW(Pracownik pracownik) throws IOException {
        if (!wysylka.compareAndSet(false, true)) {
            // A sending already under way makes this call return at once, silently.
            return;
        }
        try {
            // A missing repository folder makes the walk throw NoSuchFileException; the scheduled
            // caller checks for the folder first.
            Files.walkFileTree(repozytorium.zestawyWawPath(), new SimpleFileVisitor<Path>() {
                @Override
                public FileVisitResult visitFile(Path wyjscie, BasicFileAttributes atrybuty) throws IOException {
                    // A set that already holds status.xml counts as sent and is skipped.
                    if (wyjscie.endsWith("output.xml") && Files.notExists(wyjscie.resolveSibling("status.xml"))) {
                        pl.ixranix.pomost.empatia.orm.waw.ZestawWAW zestaw = zestawWaw(wyjscie);
                        List<String> bledy = uslugiWAW.wyslijWAW(new UslugiWAW.ParametryWysylki()
                                .withKontekst(new Kontekst().withPracownik(pracownik))
                                .withZestaw(zestaw));
                        // Errors of one set are only logged, and the walk goes on with the next
                        // set.
                        if (!bledy.isEmpty()) {
                            log.warn("Zestaw WAW {}: {}", zestaw.getKod(), bledy);
                        }
                    }
                    return FileVisitResult.CONTINUE;
                }
            });
        } finally {
            wysylka.set(false);
        }
    }

    /**
     * The scheduled sending: every 12 hours from the start of the application, while Empatia is
     * active and the repository of sets exists; no employee is named in the context.
     */
    @Scheduled(fixedRate = 43200000L /* 12h */)
    public void wyslijZestawyWAWZgodnieZHarmonogramem() throws IOException {
        if (statusEmpatii.jestAktywna() && Files.isDirectory(repozytorium.zestawyWawPath())) {
            // null means no employee is put in the context.
            wyslijZestawyWAW(null);
        }
    }

    private void uzupelnij(Consumer<ZestawWAW> uzupelnienie) throws IOException {
        if (!uzupelnianie.compareAndSet(false, true)) {
            return;
        }
        try {
            Files.walkFileTree(repozytorium.zestawyWawPath(), new SimpleFileVisitor<Path>() {
                @Override
                public FileVisitResult visitFile(Path wejscie, BasicFileAttributes atrybuty) throws IOException {
                    Path wyjscie = wejscie.resolveSibling("output.xml");
                    // Only sets without output.xml are taken, so a set is completed once; a
                    // failure before the write leaves it for the next run.
                    if (wejscie.endsWith("input.xml") && Files.notExists(wyjscie)) {
                        ZestawWAW zestawWAW = Serializacja.unmarshal(wejscie, ZestawWAW.class);
                        // The completion runs outside the lock; only writing the file and the
                        // record is serialised.
                        uzupelnienie.accept(zestawWAW);
                        // This is the same lock as in SynchronizacjaWAW, so neither creates a
                        // second record for the code. output.xml is written first, so if the
                        // record update fails the file stays and the set is not completed again.
                        synchronized (ZestawyWAWTask.class) {
                            Serializacja.marshal(zestawWAW, wyjscie);
                            pl.ixranix.pomost.empatia.orm.waw.ZestawWAW zestaw = zestawWaw(wejscie);
                            // The completion date is the current time, not the file's.
                            zestaw.setDataUzupelnienia(LocalDateTime.now());
                            zestawWawService.uaktualnij(zestaw);
                        }
                    }
                    return FileVisitResult.CONTINUE;
                }
            });
        } finally {
            uzupelnianie.set(false);
        }
    }

    /**
     * The record of the set whose file this is, its code being the two folder names joined
     * (see EnkoderWAW); a set with no record yet gets one.
     */
    private pl.ixranix.pomost.empatia.orm.waw.ZestawWAW zestawWaw(Path plik) {
        String kod = EnkoderWAW.kodPliku(plik);
        pl.ixranix.pomost.empatia.orm.waw.ZestawWAW zestaw = zestawWawService.znajdzPoId(kod);
        // A set with no record, e.g. one whose files came before any record, gets one dated now;
        // SynchronizacjaWAW dates such sets by their files instead.
        if (zestaw == null) {
            zestaw = new pl.ixranix.pomost.empatia.orm.waw.ZestawWAW();
            zestaw.setKod(kod);
            zestaw.setDataPobrania(LocalDateTime.now());
            zestawWawService.zapisz(zestaw);
        }
        return zestaw;
    }
}
