package pl.ixranix.common.validation;

/**
 * Check of a TERYT code after trimming: digits only, in one of the register's lengths - 2
 * (województwo), 4 (powiat), 7 (gmina with its kind), 14 (+ SIMC locality) or 19 (+ ULIC
 * street). The województwo is an even number 02-32, the powiat and gmina are not 00 and the
 * kind of gmina is 1-5, 8 or 9.
 */
public final class TERYT {

    private TERYT() {
    }

    public static boolean isValid(String teryt) {
        if (teryt == null) {
            return false;
        }
        // Whitespace around the code is ignored, but every character inside must be a digit.
        String kod = teryt.trim();
        int dlugosc = kod.length();
        if (!kod.matches("\\d+") || (dlugosc != 2 && dlugosc != 4 && dlugosc != 7 && dlugosc != 14 && dlugosc != 19)) {
            return false;
        }
        int wojewodztwo = Integer.parseInt(kod.substring(0, 2));
        // 02 to 32 in steps of 2, i.e. 16 values.
        if (wojewodztwo < 2 || wojewodztwo > 32 || wojewodztwo % 2 != 0) {
            return false;
        }
        // Each level is checked only when the code is long enough to hold it. The SIMC and ULIC
        // parts of 14- and 19-digit codes are checked only for being digits.
        if (dlugosc >= 4 && "00".equals(kod.substring(2, 4))) {
            return false;
        }
        if (dlugosc >= 7) {
            char rodzaj = kod.charAt(6);
            // Index 6 is the kind of gmina. E.g. "1465011" passes, with gmina 01 and kind 1.
            if ("00".equals(kod.substring(4, 6)) || "1234589".indexOf(rodzaj) < 0) {
                return false;
            }
        }
        return true;
    }
}
