package pl.ixranix.pomost.slowniki.rozszerzenia.poziom0;

import com.google.common.collect.ImmutableList;
import com.google.common.io.Resources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import pl.ixranix.pomost.slowniki.rozszerzenia.poziom0.model.Slownik;

public final class Systemowe {

    private Systemowe() {
    }

    public static List<Slownik> wczytaj() {
        try {
            // Each line of the PSs resource names one system dictionary, loaded in that order.
            return Resources.readLines(Resources.getResource("PSs"), StandardCharsets.US_ASCII).stream()
                .map(Systemowe::loadSystemDictionary)
                .collect(ImmutableList.toImmutableList());
        } catch (IOException wyjatek) {
            throw new UncheckedIOException(wyjatek);
        }
    }

    private static Slownik loadSystemDictionary(String identyfikator) {
        try {
            final URL id = Resources.getResource(identyfikator + ".id");
            final URL csv = Resources.getResource(identyfikator + ".csv");
            // The display name is only the first line of the .id resource.
            final String nazwa = Resources.asCharSource(id, StandardCharsets.UTF_8).readFirstLine();
            // Words come from the matching .csv resource; missing resources make getResource
            // throw.
            return new Slownik(identyfikator, nazwa, Slowa.wczytaj(csv));
        } catch (IOException wyjatek) {
            throw new UncheckedIOException(wyjatek);
        }
    }

}
