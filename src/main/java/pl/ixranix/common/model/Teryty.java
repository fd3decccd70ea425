package pl.ixranix.common.model;

import java.util.Optional;

/**
 * Parts of a full TERYT code: TERC (positions 0-7), SIMC locality (7-14) and ULIC street (14-19).
 */
public final class Teryty {

    /**
     * End offsets for substring, exclusive: TERC ends at 7, SIMC at 7 + 7 = 14, ULIC at 14 + 5 =
     * 19.
     */
    private static final int KONIEC_TERC = 7;
    private static final int KONIEC_SIMC = 14;
    private static final int KONIEC_ULIC = 19;

    private Teryty() {
    }

    /**
     * The SIMC locality code, or empty when the code is too short to carry one.
     */
    public static Optional<String> simc(TERYT teryt) {
        String kod = teryt.value();
        // A value of 14 to 18 digits gives a SIMC and no ULIC. A 10-digit value gives neither.
        return kod.length() >= KONIEC_SIMC ? Optional.of(kod.substring(KONIEC_TERC, KONIEC_SIMC)) : Optional.empty();
    }

    /**
     * The ULIC street code, or empty when the code ends at the locality.
     */
    public static Optional<String> ulic(TERYT teryt) {
        String kod = teryt.value();
        return kod.length() >= KONIEC_ULIC ? Optional.of(kod.substring(KONIEC_SIMC, KONIEC_ULIC)) : Optional.empty();
    }
}
