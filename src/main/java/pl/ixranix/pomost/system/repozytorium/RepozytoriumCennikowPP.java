package pl.ixranix.pomost.system.repozytorium;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.stream.Stream;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.cennik.poczta_polska.PrzekazPocztowy.SposobNadania;
import pl.ixranix.cennik.poczta_polska.PrzekazPocztowy.UslugaDodatkowa;
import pl.ixranix.pomost.przekazyPocztowe.oplata.PrzekazPocztowy;
import pl.ixranix.pomost.przekazyPocztowe.oplata.PrzekazPocztowy.Cennik;

/**
 * The money-order fee tables of Poczta Polska: folder "cenniki_pp" of the generated files, one
 * subfolder per table named by the date it takes effect (yyyy-MM-dd), holding the CSV files that
 * PrzekazPocztowy.zapisz writes.
 */
@Repository
public class RepozytoriumCennikowPP {

    @Autowired
    private Repozytorium repozytorium;

    /** The dates the saved tables take effect, in order; none when nothing was saved. */
    public NavigableSet<LocalDate> daty() throws IOException {
        NavigableSet<LocalDate> daty = new TreeSet<>();
        Path cenniki = repozytorium.katalogPlikowGenerowanych().resolve("cenniki_pp");
        // A missing folder gives an empty set rather than an error.
        if (!Files.isDirectory(cenniki)) {
            return daty;
        }
        try (Stream<Path> katalogi = Files.list(cenniki)) {
            for (Path katalog : (Iterable<Path>) katalogi::iterator) {
                if (Files.isDirectory(katalog)) {
                    try {
                        // LocalDate.parse accepts only ISO yyyy-MM-dd, e.g. "2024-01-15". Any
                        // other folder name is skipped.
                        daty.add(LocalDate.parse(katalog.getFileName().toString()));
                    } catch (DateTimeParseException e) {
                        // not a table's folder
                    }
                }
            }
        }
        return daty;
    }

    public Cennik wczytaj(LocalDate obowiazujeOd) throws IOException {
        return PrzekazPocztowy.wczytaj(katalog(obowiazujeOd));
    }

    /** Writes the table under its date, replacing a table saved under the same date. */
    public void zapisz(LocalDate obowiazujeOd, Map<SposobNadania, NavigableMap<BigDecimal, BigDecimal>> oplatyPodstawowe,
            Map<UslugaDodatkowa, BigDecimal> oplatyDodatkowe) throws IOException {
        Cennik cennik = PrzekazPocztowy.cennik(oplatyPodstawowe, oplatyDodatkowe);
        PrzekazPocztowy.zapisz(Files.createDirectories(katalog(obowiazujeOd)), cennik);
    }

    /** Removes the table saved under the date; nothing happens when there is none. */
    public void usun(LocalDate obowiazujeOd) throws IOException {
        Path katalog = katalog(obowiazujeOd);
        if (!Files.isDirectory(katalog)) {
            return;
        }
        // Files are removed first because Files.delete fails on a folder that is not empty. Only
        // plain files are expected inside.
        try (Stream<Path> pliki = Files.list(katalog)) {
            for (Path plik : (Iterable<Path>) pliki::iterator) {
                Files.delete(plik);
            }
        }
        Files.delete(katalog);
    }

    private Path katalog(LocalDate obowiazujeOd) {
        // LocalDate.toString gives yyyy-MM-dd for four-digit years, the same form that daty parses
        // back.
        return repozytorium.katalogPlikowGenerowanych().resolve("cenniki_pp").resolve(obowiazujeOd.toString());
    }
}
