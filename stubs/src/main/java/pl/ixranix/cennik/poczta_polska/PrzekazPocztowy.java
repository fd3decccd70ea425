// Stand-in for the Poczta Polska money-order tariff library (pl.ixranix.cennik): its sending
// methods, additional services and the fee table of a tariff. The official tariffs themselves
// ship only with the library, so this stand-in knows none and cennik(...) refuses.
package pl.ixranix.cennik.poczta_polska;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public final class PrzekazPocztowy {

    private PrzekazPocztowy() {
    }

    /** How the money order is sent. */
    public enum SposobNadania {
        W_PLACOWCE_POCZTOWEJ,
        PRZEZ_INTERNET
    }

    /** Services charged on top of the base fee; the stand-in knows none. */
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
     * The official tariff in force on the given day. The stand-in carries no tariffs and always
     * refuses.
     */
    public static Cennik cennik(LocalDate naDzien) {
        throw new IllegalStateException("Brak oficjalnego cennika Poczty Polskiej na dzień " + naDzien
                + ": biblioteka cenników nie jest dostępna");
    }

}
