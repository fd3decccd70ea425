package pl.ixranix.pomost.slowniki.rozszerzenia.poziom0;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.google.common.io.Resources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import pl.gov.telbelia.slownikicentralne.PSLOCEN;
import pl.gov.telbelia.slownikicentralne.PozycjaSłownikaTyp;
import pl.gov.telbelia.slownikicentralne.SłownikCentralnyTyp;
import pl.ixranix.pomost.slowniki.rozszerzenia.poziom0.model.Slownik;
import pl.ixranix.pomost.slowniki.rozszerzenia.poziom0.model.Slowo;

public final class Dystrybuowane {

    private Dystrybuowane() {
    }

    public static List<Slownik> wczytaj(PSLOCEN pslocen) {
        // Index of the central dictionaries by identifier; Maps.uniqueIndex throws if two of them
        // share one.
        Map<String, Slownik> slocen = Maps.uniqueIndex(slowniki(pslocen), Slownik::identyfikator);
        try {
            // Each line of the PSd resource names one distributed dictionary; the result keeps
            // that order and is immutable.
            return Resources.readLines(Resources.getResource("PSd"), StandardCharsets.US_ASCII).stream()
                .map(klucz -> loadDistributedDictionary(klucz, slocen))
                .collect(ImmutableList.toImmutableList());
        } catch (IOException wyjatek) {
            throw new UncheckedIOException(wyjatek);
        }
    }

    private static Slownik loadDistributedDictionary(String identyfikator, Map<String, Slownik> slocen) {
        try {
            // Both resources must exist; getResource throws IllegalArgumentException for a missing
            // one.
            final URL ref = Resources.getResource(identyfikator + ".ref");
            final URL id = Resources.getResource(identyfikator + ".id");
            final String nazwa = Resources.asCharSource(id, StandardCharsets.UTF_8).readFirstLine();
                    // The first line of the .ref file is the identifier of the central dictionary
                    // whose words are reused.
                    final String klucz = Resources.asCharSource(ref, StandardCharsets.UTF_8).readFirstLine();
                    // A key absent from the central dictionaries gives null here and a
                    // NullPointerException.
                    final List<Slowo> slowa = slocen.get(klucz).slowa();
                    return new Slownik(identyfikator, nazwa, slowa);
        } catch (IOException wyjatek) {
            throw new UncheckedIOException(wyjatek);
        }
    }

    private static List<Slownik> slowniki(PSLOCEN slocen) {
        return slocen.getSłowniki().getSłownik().stream()
            .map(Dystrybuowane::slownik)
            .collect(Collectors.toCollection(ArrayList::new));
    }

    /**
     * The central dictionary's name becomes the identifier and its description the display name.
     */
    private static Slownik slownik(SłownikCentralnyTyp slocen) {
        return new Slownik(
            slocen.getNazwa(),
            slocen.getOpis(),
            slocen.getPozycje().getPozycja().stream()
                .map(Dystrybuowane::slowo)
                .collect(Collectors.toCollection(ArrayList::new))
        );
    }

    private static Slowo slowo(PozycjaSłownikaTyp pozycja) {
        return new Slowo(
            pozycja.getKod(),
            pozycja.getKodSpr(),
            pozycja.getDataOd(),
            pozycja.getDataDo(),
            pozycja.getOpis()
        );
    }

}
