package pl.ixranix.common.model;

import java.io.Serializable;
import java.util.regex.Pattern;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Statistical number of a unit: 9 digits, or 14 digits for a local unit.
 * The value is held as text, so leading zeros are kept. JSON carries it as a plain string.
 */
public final class REGON implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Exactly 9 or exactly 14 digits; matches() needs the whole text to fit one branch, so 12
     * digits or a trailing space is rejected.
     */
    private static final Pattern WZORZEC = Pattern.compile("\\d{9}|\\d{14}");

    private final String value;

    private REGON(String value) {
        this.value = value;
    }

    /**
     * @throws IllegalArgumentException when the text is null or is not a valid numer REGON.
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static REGON valueOf(String value) {
        // The only way to build an instance, so every REGON holds a matching, non-null value that
        // equals and hashCode rely on.
        if (value == null || !WZORZEC.matcher(value).matches()) {
            throw new IllegalArgumentException("Niepoprawny numer REGON: '" + value + "'");
        }
        return new REGON(value);
    }

    @JsonValue
    public String value() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        // Compared as text, so leading zeros count.
        return obj instanceof REGON && value.equals(((REGON) obj).value);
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
