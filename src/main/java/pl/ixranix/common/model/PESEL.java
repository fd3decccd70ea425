package pl.ixranix.common.model;

import java.io.Serializable;
import java.util.regex.Pattern;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Personal identification number: 11 digits, the last one a check digit over the first ten (weights 1,3,7,9).
 * The value is held as text, so leading zeros are kept. JSON carries it as a plain string.
 */
public final class PESEL implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final Pattern WZORZEC = Pattern.compile("\\d{11}");

    private final String value;

    private PESEL(String value) {
        this.value = value;
    }

    /**
     * @throws IllegalArgumentException when the text is null or is not a valid numer PESEL.
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static PESEL valueOf(String value) {
        // The pattern is checked before sumaKontrolna, so the checksum only ever sees exactly 11
        // digits.
        if (value == null || !WZORZEC.matcher(value).matches() || !sumaKontrolna(value)) {
            throw new IllegalArgumentException("Niepoprawny numer PESEL: '" + value + "'");
        }
        return new PESEL(value);
    }

    @JsonValue
    public String value() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PESEL && value.equals(((PESEL) obj).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }

    private static boolean sumaKontrolna(String pesel) {
        int[] wagi = {1, 3, 7, 9, 1, 3, 7, 9, 1, 3};
        int suma = 0;
        for (int i = 0; i < wagi.length; i++) {
            suma += wagi[i] * (pesel.charAt(i) - '0');
        }
        // For 4405140135x: 4+12+0+45+1+12+0+9+3+15 = 101, and (10 - 1) mod 10 = 9, so 44051401359
        // passes. The outer mod 10 turns a sum ending in 0 into check digit 0, not 10.
        return (10 - suma % 10) % 10 == pesel.charAt(10) - '0';
    }
}
