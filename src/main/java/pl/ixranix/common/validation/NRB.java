package pl.ixranix.common.validation;

import pl.ixranix.pomost.util.IbanUtils;

/**
 * Check of a Polish account number (NRB): 26 digits (spaces between them allowed) that make a
 * valid IBAN with the "PL" prefix, i.e. mod 97 of the number with "PL" and the two check digits
 * moved to the end gives 1. The checksum is IbanUtils's.
 */
public final class NRB {

    private NRB() {
    }

    public static boolean isValid(String nrb) {
        if (nrb == null) {
            return false;
        }
        // Only whitespace is removed, so an account number written with dashes fails. The "PL"
        // prefix puts the 26 digits into IBAN form for the checksum.
        String cyfry = nrb.replaceAll("\\s", "");
        return cyfry.matches("\\d{26}") && IbanUtils.isIbanValid("PL" + cyfry);
    }
}
