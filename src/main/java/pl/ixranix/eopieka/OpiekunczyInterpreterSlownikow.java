package pl.ixranix.eopieka;

import com.google.common.base.Splitter;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableMap;
import com.google.common.io.Resources;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import pl.ixranix.otm.utils.InterpreterSlownikow;

/**
 * Kody pozycji słowników przekazywane do e-Opieki. Słownik, dla którego e-Opieka ma własne kody,
 * leży w zasobie csv/eopieka/&lt;nazwa wyliczenia&gt;.csv, wiersz na stałą: kod z metody value()
 * stałej;kod e-Opieki;kod sprawozdawczy e-Opieki. Słownik bez takiego zasobu ma kody z
 * {@link InterpreterSlownikow}. Opis i daty biorą wywołujący zawsze z InterpreterSlownikow.
 */
@SuppressWarnings({"rawtypes"})
public final class OpiekunczyInterpreterSlownikow {

    /** Własne kody e-Opieki wg kodu stałej; pusty, gdy słownik ich nie ma. Wczytywane raz na klasę. */
    private static final LoadingCache<Class<? extends Enum>, Optional<Map<String, List<String>>>> KODY = CacheBuilder
            .newBuilder()
            .build(CacheLoader.from(OpiekunczyInterpreterSlownikow::wczytaj));

    private OpiekunczyInterpreterSlownikow() {
    }

    // Returns the second column of the enum's resource row for this constant. Without a resource
    // it falls back to InterpreterSlownikow. A constant with no row in an existing resource gives
    // IllegalArgumentException instead of falling back.
    public static <E extends Enum<E>> String kod(E stala) {
        Optional<Map<String, List<String>>> kody = KODY.getUnchecked(stala.getDeclaringClass());
        return kody.isPresent() ? wiersz(kody.get(), stala).get(0) : InterpreterSlownikow.kod(stala);
    }

    // Works like kod but takes the third column, the reporting code.
    public static <E extends Enum<E>> String kodSpr(E stala) {
        Optional<Map<String, List<String>>> kody = KODY.getUnchecked(stala.getDeclaringClass());
        return kody.isPresent() ? wiersz(kody.get(), stala).get(1) : InterpreterSlownikow.kodSpr(stala);
    }

    private static <E extends Enum<E>> List<String> wiersz(Map<String, List<String>> kody, E stala) {
        String kod = value(stala);
        List<String> wiersz = kody.get(kod);
        if (wiersz == null) {
            throw new IllegalArgumentException("Brak kodu e-Opieki dla " + stala.getDeclaringClass().getSimpleName() + "." + kod);
        }
        return wiersz;
    }

    // The resource is looked up by the enum's simple name, so two enums with the same simple name
    // share one file. Blank lines are skipped. A row splits into at most three columns, so the
    // last column may itself contain ';'. A row with fewer than three columns, or a code listed
    // twice, makes the whole load throw RuntimeException.
    private static Optional<Map<String, List<String>>> wczytaj(Class<? extends Enum> klasa) {
        URL url = OpiekunczyInterpreterSlownikow.class.getClassLoader()
                .getResource("csv/eopieka/" + klasa.getSimpleName() + ".csv");
        if (url == null) {
            return Optional.empty();
        }
        try {
            return Optional.of(Resources.readLines(url, StandardCharsets.UTF_8).stream()
                    .filter(wiersz -> !wiersz.trim().isEmpty())
                    .map(wiersz -> Splitter.on(";").limit(3).splitToList(wiersz))
                    .collect(ImmutableMap.toImmutableMap(kolumny -> kolumny.get(0), kolumny -> kolumny.subList(1, 3))));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // Calls the constant's public no-argument value() method. An enum without one, or whose
    // value() does not return a String, gives IllegalArgumentException.
    private static String value(Enum stala) {
        try {
            return (String) stala.getDeclaringClass().getMethod("value").invoke(stala);
        } catch (Exception ex) {
            throw new IllegalArgumentException(ex);
        }
    }
}
