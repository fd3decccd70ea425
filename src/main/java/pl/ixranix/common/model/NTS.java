package pl.ixranix.common.model;

import java.io.Serializable;
import java.util.regex.Pattern;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Territorial statistics code of a unit (xs:nonNegativeInteger in the registers).
 * The value is held as text, so leading zeros are kept. JSON carries it as a plain string.
 */
public final class NTS implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * One or more ASCII digits, of any length. Leading zeros count, so "01" and "1" are different
     * codes.
     */
    private static final Pattern WZORZEC = Pattern.compile("\\d+");

    private final String value;

    private NTS(String value) {
        this.value = value;
    }

    /**
     * @throws IllegalArgumentException when the text is null or is not a valid kod NTS.
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static NTS valueOf(String value) {
        // An empty string fails the pattern, as does any sign or spacing.
        if (value == null || !WZORZEC.matcher(value).matches()) {
            throw new IllegalArgumentException("Niepoprawny kod NTS: '" + value + "'");
        }
        return new NTS(value);
    }

    @JsonValue
    public String value() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is on the text, not on the numeric value.
        return obj instanceof NTS && value.equals(((NTS) obj).value);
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
