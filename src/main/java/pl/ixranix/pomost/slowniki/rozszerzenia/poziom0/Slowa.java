package pl.ixranix.pomost.slowniki.rozszerzenia.poziom0;

import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableList;
import com.google.common.io.Resources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;

import pl.ixranix.pomost.slowniki.rozszerzenia.poziom0.model.Slowo;

public final class Slowa {

    private Slowa() {
    }

    /**
     * Each line of the UTF-8 file is one record; the list is immutable and in file order.
     */
    public static List<Slowo> wczytaj(URL csv) {
        try {
            return Resources.readLines(csv, StandardCharsets.UTF_8).stream()
                .map(Slowa::slowo)
                .collect(ImmutableList.toImmutableList());
        } catch (IOException wyjatek) {
            throw new UncheckedIOException(wyjatek);
        }
    }

    private static Slowo slowo(String rekord) {
        // The limit of 5 keeps any further ';' inside the description; fewer than five fields
        // throw IndexOutOfBoundsException.
        final List<String> pola = Splitter.on(";").limit(5).splitToList(rekord);
        return new Slowo(
            pola.get(0),
            pola.get(1),
            data(pola.get(2)),
            data(pola.get(3)),
            pola.get(4)
        );
    }

    private static LocalDate data(String tekst) {
        // An empty field means no date; any other text must be ISO yyyy-MM-dd or parsing throws.
        return !tekst.isEmpty() ? LocalDate.parse(tekst) : null;
    }

}
