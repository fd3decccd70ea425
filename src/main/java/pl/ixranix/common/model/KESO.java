package pl.ixranix.common.model;

import java.io.Serializable;
import java.util.regex.Pattern;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Code of a social-welfare unit in the central registers (KESO): letters and digits, e.g. 12 characters.
 * The value is held as text, so leading zeros are kept. JSON carries it as a plain string.
 */
public final class KESO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * One or more ASCII letters and digits, of any length. Case is kept, so "ab1" and "AB1" are
     * different codes.
     */
    private static final Pattern WZORZEC = Pattern.compile("[0-9A-Za-z]+");

    private final String value;

    private KESO(String value) {
        this.value = value;
    }

    /**
     * @throws IllegalArgumentException when the text is null or is not a valid kod KESO.
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static KESO valueOf(String value) {
        // matches() needs the whole text to fit, so surrounding spaces make the code invalid; they
        // are not trimmed.
        if (value == null || !WZORZEC.matcher(value).matches()) {
            throw new IllegalArgumentException("Niepoprawny kod KESO: '" + value + "'");
        }
        return new KESO(value);
    }

    @JsonValue
    public String value() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is on the exact text, letter case included.
        return obj instanceof KESO && value.equals(((KESO) obj).value);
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
