package pl.ixranix.common.model;

import java.io.Serializable;
import java.util.regex.Pattern;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Polish bank account number (NRB): 26 digits without spaces.
 * The value is held as text, so leading zeros are kept. JSON carries it as a plain string.
 */
public final class NRB implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Exactly 26 ASCII digits. Spaces and a country prefix make the number invalid; they are not
     * stripped.
     */
    private static final Pattern WZORZEC = Pattern.compile("\\d{26}");

    private final String value;

    private NRB(String value) {
        this.value = value;
    }

    /**
     * @throws IllegalArgumentException when the text is null or is not a valid numer rachunku bankowego (NRB).
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static NRB valueOf(String value) {
        // matches() needs the whole text to fit, so grouped forms such as "12 3456 ..." are
        // refused.
        if (value == null || !WZORZEC.matcher(value).matches()) {
            throw new IllegalArgumentException("Niepoprawny numer rachunku bankowego (NRB): '" + value + "'");
        }
        return new NRB(value);
    }

    @JsonValue
    public String value() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is on the exact 26-digit text.
        return obj instanceof NRB && value.equals(((NRB) obj).value);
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
