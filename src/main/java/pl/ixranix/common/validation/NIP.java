package pl.ixranix.common.validation;

/**
 * Check of a NIP: 10 digits (dashes and spaces between them allowed, e.g. "123-456-32-18"),
 * check digit = sum of the first nine weighted 6,5,7,2,3,4,5,6,7 mod 11, which may not be 10.
 */
public final class NIP {

    private static final int[] WAGI = {6, 5, 7, 2, 3, 4, 5, 6, 7};

    private NIP() {
    }

    public static boolean isValid(String nip) {
        if (nip == null) {
            return false;
        }
        // Dashes and whitespace are dropped anywhere, not only between digit groups. The tenth
        // remaining digit is the check digit.
        String cyfry = nip.replaceAll("[\\s-]", "");
        if (!cyfry.matches("\\d{10}")) {
            return false;
        }
        int suma = 0;
        for (int i = 0; i < WAGI.length; i++) {
            suma += WAGI[i] * (cyfry.charAt(i) - '0');
        }
        // E.g. a weighted sum of 121 gives 121 mod 11 = 0, so the tenth digit must be 0.
        int kontrolna = suma % 11;
        return kontrolna != 10 && kontrolna == cyfry.charAt(9) - '0';
    }
}
