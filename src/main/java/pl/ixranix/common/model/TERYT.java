package pl.ixranix.common.model;

import java.io.Serializable;
import java.util.regex.Pattern;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * TERYT code: TERC (7 digits, voivodeship 2, county 2, commune 2, commune kind 1), then optionally SIMC (7) and ULIC (5).
 * The value is held as text, so leading zeros are kept. JSON carries it as a plain string.
 */
public final class TERYT implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Between 1 and 19 digits, 19 being a full code of TERC, SIMC and ULIC (7 + 7 + 5).
     */
    private static final Pattern WZORZEC = Pattern.compile("\\d{1,19}");

    private final String value;

    private TERYT(String value) {
        this.value = value;
    }

    /**
     * @throws IllegalArgumentException when the text is null or is not a valid kod TERYT.
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static TERYT valueOf(String value) {
        // The sole factory, so every instance holds a non-null run of digits that equals, hashCode
        // and the Teryty substrings rely on.
        if (value == null || !WZORZEC.matcher(value).matches()) {
            throw new IllegalArgumentException("Niepoprawny kod TERYT: '" + value + "'");
        }
        return new TERYT(value);
    }

    @JsonValue
    public String value() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        // Compared as text, so leading zeros count.
        return obj instanceof TERYT && value.equals(((TERYT) obj).value);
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
