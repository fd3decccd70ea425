package pl.ixranix.common.model;

import java.io.Serializable;
import java.util.regex.Pattern;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Tax identification number: 10 digits, the last one a check digit (sum of weights 6,5,7,2,3,4,5,6,7 modulo 11).
 * The value is held as text, so leading zeros are kept. JSON carries it as a plain string.
 */
public final class NIP implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Without the UNICODE_CHARACTER_CLASS flag, \d matches only ASCII 0-9, so charAt - '0' in
     * sumaKontrolna is always 0..9.
     */
    private static final Pattern WZORZEC = Pattern.compile("\\d{10}");

    private final String value;

    private NIP(String value) {
        this.value = value;
    }

    /**
     * @throws IllegalArgumentException when the text is null or is not a valid numer NIP.
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static NIP valueOf(String value) {
        // The pattern is checked before sumaKontrolna, so the checksum only ever sees exactly 10
        // digits.
        if (value == null || !WZORZEC.matcher(value).matches() || !sumaKontrolna(value)) {
            throw new IllegalArgumentException("Niepoprawny numer NIP: '" + value + "'");
        }
        return new NIP(value);
    }

    @JsonValue
    public String value() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof NIP && value.equals(((NIP) obj).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }

    private static boolean sumaKontrolna(String nip) {
        int[] wagi = {6, 5, 7, 2, 3, 4, 5, 6, 7};
        int suma = 0;
        for (int i = 0; i < wagi.length; i++) {
            suma += wagi[i] * (nip.charAt(i) - '0');
        }
        // For 123456321x: 6+10+21+8+15+24+15+12+7 = 118, and 118 mod 11 = 8, so 1234563218 passes.
        // When the sum mod 11 is 10, no digit can match, so such a number is always rejected.
        return suma % 11 == nip.charAt(9) - '0';
    }
}
