package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * Both the monthly and the weekly parameter objects are always serialized, in this order.
 */
@JsonPropertyOrder({
        TParametrySwiadczeniaUslugi.JSON_PROPERTY_PARAMETRY_MIESIECZNE,
        TParametrySwiadczeniaUslugi.JSON_PROPERTY_PARAMETRY_TYGODNIOWE
})
public class TParametrySwiadczeniaUslugi {
    public static final String JSON_PROPERTY_PARAMETRY_MIESIECZNE = "parametryMiesieczne";
    private TMiesieczneParametrySwiadczeniaUslugi parametryMiesieczne;

    public static final String JSON_PROPERTY_PARAMETRY_TYGODNIOWE = "parametryTygodniowe";
    private TTygodnioweParametrySwiadczeniaUslugi parametryTygodniowe;

    public TParametrySwiadczeniaUslugi parametryMiesieczne(TMiesieczneParametrySwiadczeniaUslugi parametryMiesieczne) {
        this.parametryMiesieczne = parametryMiesieczne;
        return this;
    }

    // With ALWAYS, an unset parametryMiesieczne is emitted as null instead of being dropped; the
    // Nonnull annotation does not prevent that.
    @Nonnull
    @JsonProperty(JSON_PROPERTY_PARAMETRY_MIESIECZNE)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public TMiesieczneParametrySwiadczeniaUslugi getParametryMiesieczne() {
        return parametryMiesieczne;
    }

    @JsonProperty(JSON_PROPERTY_PARAMETRY_MIESIECZNE)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setParametryMiesieczne(TMiesieczneParametrySwiadczeniaUslugi parametryMiesieczne) {
        this.parametryMiesieczne = parametryMiesieczne;
    }

    public TParametrySwiadczeniaUslugi parametryTygodniowe(TTygodnioweParametrySwiadczeniaUslugi parametryTygodniowe) {
        this.parametryTygodniowe = parametryTygodniowe;
        return this;
    }

    // Holds the same inclusion rule as the monthly parameters; the two are independent and may
    // both be set.
    @Nonnull
    @JsonProperty(JSON_PROPERTY_PARAMETRY_TYGODNIOWE)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public TTygodnioweParametrySwiadczeniaUslugi getParametryTygodniowe() {
        return parametryTygodniowe;
    }

    @JsonProperty(JSON_PROPERTY_PARAMETRY_TYGODNIOWE)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setParametryTygodniowe(TTygodnioweParametrySwiadczeniaUslugi parametryTygodniowe) {
        this.parametryTygodniowe = parametryTygodniowe;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TParametrySwiadczeniaUslugi tparametrySwiadczeniaUslugi = (TParametrySwiadczeniaUslugi) o;
        // Delegates to the nested types' equals, so equality is only as deep as those classes
        // implement it.
        return Objects.equals(this.parametryMiesieczne, tparametrySwiadczeniaUslugi.parametryMiesieczne) &&
                Objects.equals(this.parametryTygodniowe, tparametrySwiadczeniaUslugi.parametryTygodniowe);
    }

    @Override
    public int hashCode() {
        return Objects.hash(parametryMiesieczne, parametryTygodniowe);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TParametrySwiadczeniaUslugi {\n");
        sb.append("    parametryMiesieczne: ").append(toIndentedString(parametryMiesieczne)).append("\n");
        sb.append("    parametryTygodniowe: ").append(toIndentedString(parametryTygodniowe)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Nested objects print multi-line blocks; this shifts their inner lines by four spaces
        // under the field label.
        return o.toString().replace("\n", "\n    ");
    }
}
