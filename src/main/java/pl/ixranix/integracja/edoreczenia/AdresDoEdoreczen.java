package pl.ixranix.integracja.edoreczenia;

import java.io.Serializable;
import java.util.regex.Pattern;

/**
 * Address for electronic delivery (adres do e-Doręczeń), e.g. {@code AE:PL-12345-67890-ABCDE-12}:
 * the prefix AE, the country code and four groups of letters and digits. The value is kept as
 * written; JSON reads and writes it as a plain string through the e-Doręczenia Jackson module.
 */
public final class AdresDoEdoreczen implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * matches() needs the whole text to fit and the pattern allows only upper case. So "ae:pl-..."
     * or a value with surrounding spaces is rejected rather than normalised.
     */
    private static final Pattern WZORZEC = Pattern.compile("AE:[A-Z]{2}-[0-9A-Z]{5}-[0-9A-Z]{5}-[0-9A-Z]{5}-[0-9A-Z]{2}");

    private final String value;

    /**
     * Private, so code creates instances only through valueOf.
     */
    private AdresDoEdoreczen(String value) {
        this.value = value;
    }

    /**
     * @throws IllegalArgumentException when the text is null or not an address for electronic
     *         delivery.
     */
    public static AdresDoEdoreczen valueOf(String value) {
        if (value == null || !WZORZEC.matcher(value).matches()) {
            throw new IllegalArgumentException("Niepoprawny adres do e-Doręczeń: '" + value + "'");
        }
        return new AdresDoEdoreczen(value);
    }

    public String value() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        // The comparison is exact and case-sensitive, on the text as written.
        return obj instanceof AdresDoEdoreczen && value.equals(((AdresDoEdoreczen) obj).value);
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
