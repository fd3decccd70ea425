package pl.ixranix.pomost.empatia.otm.wspolne;

import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;

/**
 * Postal codes read from the interview documents, brought to the "00-000" form kept in the
 * database.
 */
public final class KodyPocztowe {

    private KodyPocztowe() {
    }

    /**
     * Five digits written without the dash get it after the second digit; blank gives null, and
     * any other text is kept as it is, only trimmed.
     */
    public static String formatuj(@Nullable String kodPocztowy) {
        String kod = StringUtils.trimToNull(kodPocztowy);
        if (kod == null) {
            return null;
        }
        // " 00950 " becomes "00-950", while "0095" and "00-950" are returned as they are.
        // isNumeric accepts any Unicode digits, not only ASCII.
        if (kod.length() == 5 && StringUtils.isNumeric(kod)) {
            return kod.substring(0, 2) + "-" + kod.substring(2);
        }
        return kod;
    }
}
