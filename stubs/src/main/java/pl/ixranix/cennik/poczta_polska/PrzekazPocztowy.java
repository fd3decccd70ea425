// Stand-in for the Poczta Polska money-order tariff library (pl.ixranix.cennik): its sending
// methods, additional services and the fee table of a tariff. The tariffs it carries are its own
// data file (cenniki.csv beside this class): for each day a tariff comes into force, the fee of
// each sending method by amount band; cennik(...) gives the tariff in force on a day.
package pl.ixranix.cennik.poczta_polska;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public final class PrzekazPocztowy {

    private static final String CENNIKI = "cenniki.csv";

    /** The tariffs of the data file by the day each comes into force; read at first use. */
    private static volatile NavigableMap<LocalDate, Cennik> cenniki;

    private PrzekazPocztowy() {
    }

    /** How the money order is sent. */
    public enum SposobNadania {
        W_PLACOWCE_POCZTOWEJ,
        PRZEZ_INTERNET
    }

    /** Services charged on top of the base fee; the callers name none, so none is declared. */
    public enum UslugaDodatkowa {
    }

    /**
     * One tariff: base fees per sending method in amount bands (the band starts at its threshold)
     * plus a fee for each additional service.
     */
    public static final class Cennik {

        private final Map<SposobNadania, NavigableMap<BigDecimal, BigDecimal>> oplatyPodstawowe = new EnumMap<>(SposobNadania.class);
        private final Map<UslugaDodatkowa, BigDecimal> oplatyDodatkowe = new EnumMap<>(UslugaDodatkowa.class);

        private Cennik() {
            for (SposobNadania sposobNadania : SposobNadania.values()) {
                oplatyPodstawowe.put(sposobNadania, new TreeMap<>());
            }
        }

        /**
         * The base fee of the band the amount falls in, plus the fee of every service given.
         * An amount below the lowest band has no fee in the tariff.
         */
        public BigDecimal oplata(BigDecimal kwota, SposobNadania sposobNadania, UslugaDodatkowa... uslugiDodatkowe) {
            Map.Entry<BigDecimal, BigDecimal> pasmo = oplatyPodstawowe.get(sposobNadania).floorEntry(kwota);
            if (pasmo == null) {
                throw new IllegalArgumentException("Cennik nie obejmuje kwoty " + kwota.toPlainString());
            }
            return Arrays.stream(uslugiDodatkowe).map(oplatyDodatkowe::get).reduce(pasmo.getValue(), BigDecimal::add);
        }
    }

    /**
     * The official tariff in force on the given day: the latest one of the data file that came
     * into force on or before it. A day before the first tariff has none and is refused.
     */
    public static Cennik cennik(LocalDate naDzien) {
        Map.Entry<LocalDate, Cennik> cennik = cenniki().floorEntry(naDzien);
        if (cennik == null) {
            throw new IllegalStateException("Brak oficjalnego cennika Poczty Polskiej na dzień " + naDzien
                    + ": pierwszy znany cennik obowiązuje od " + cenniki().firstKey());
        }
        return cennik.getValue();
    }

    private static NavigableMap<LocalDate, Cennik> cenniki() {
        if (cenniki == null) {
            synchronized (PrzekazPocztowy.class) {
                if (cenniki == null) {
                    cenniki = wczytaj();
                }
            }
        }
        return cenniki;
    }

    /** Lines "obowiazuje_od;sposob_nadania;prog_kwoty;oplata"; "#" starts a comment. */
    private static NavigableMap<LocalDate, Cennik> wczytaj() {
        NavigableMap<LocalDate, Cennik> wynik = new TreeMap<>();
        try (InputStream dane = PrzekazPocztowy.class.getResourceAsStream(CENNIKI)) {
            if (dane == null) {
                throw new IllegalStateException("Brak pliku cenników " + CENNIKI);
            }
            BufferedReader linie = new BufferedReader(new InputStreamReader(dane, StandardCharsets.UTF_8));
            String linia;
            while ((linia = linie.readLine()) != null) {
                linia = linia.trim();
                if (linia.isEmpty() || linia.startsWith("#")) {
                    continue;
                }
                String[] pola = linia.split(";");
                Cennik cennik = wynik.computeIfAbsent(LocalDate.parse(pola[0]), dzien -> new Cennik());
                cennik.oplatyPodstawowe.get(SposobNadania.valueOf(pola[1])).put(new BigDecimal(pola[2]), new BigDecimal(pola[3]));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Collections.unmodifiableNavigableMap(wynik);
    }

}
