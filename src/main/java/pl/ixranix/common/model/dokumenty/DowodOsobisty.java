package pl.ixranix.common.model.dokumenty;

import java.io.Serializable;
import java.util.regex.Pattern;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Polish identity card number: series of 3 letters, then 6 digits of which the first is the check digit.
 */
public final class DowodOsobisty implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Upper-case Latin letters only. A lower-case series is rejected, not normalised.
     */
    private static final Pattern WZORZEC = Pattern.compile("[A-Z]{3}\\d{6}");

    /**
     * Weights per position, the one of the check digit included, so a valid number sums to a
     * multiple of 10 (letters count as A=10 ... Z=35).
     */
    private static final int[] WAGI = {7, 3, 1, 9, 7, 3, 1, 7, 3};

    private final String value;

    private DowodOsobisty(String value) {
        this.value = value;
    }

    /**
     * @throws IllegalArgumentException when the number has the wrong form or check digit.
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static DowodOsobisty valueOf(String value) {
        if (value == null || !WZORZEC.matcher(value).matches()) {
            throw new IllegalArgumentException("Niepoprawny format numeru dowodu osobistego: '" + value + "'");
        }
        int suma = 0;
        for (int i = 0; i < WAGI.length; i++) {
            // Radix 36 gives the digits 0-9 their own value and the letters A-Z 10-35, so one call
            // serves both. The pattern has already limited each character to these, so digit never
            // returns -1 here.
            suma += WAGI[i] * Character.digit(value.charAt(i), 36);
        }
        // The check digit at index 3 has weight 9, which is coprime to 10, so exactly one digit
        // value makes the sum a multiple of 10.
        if (suma % 10 != 0) {
            throw new IllegalArgumentException("Niepoprawna cyfra kontrolna numeru dowodu osobistego: '" + value + "'");
        }
        return new DowodOsobisty(value);
    }

    @JsonValue
    public String value() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DowodOsobisty && value.equals(((DowodOsobisty) obj).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
