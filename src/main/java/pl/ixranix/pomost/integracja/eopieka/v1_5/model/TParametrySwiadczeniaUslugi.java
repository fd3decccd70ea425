package pl.ixranix.pomost.integracja.eopieka.v1_5.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * TParametrySwiadczeniaUslugi
 */

@JsonPropertyOrder({
        // The monthly parameters are written before the weekly ones.
        TParametrySwiadczeniaUslugi.JSON_PROPERTY_PARAMETRY_MIESIECZNE,
        TParametrySwiadczeniaUslugi.JSON_PROPERTY_PARAMETRY_TYGODNIOWE
})
public class TParametrySwiadczeniaUslugi {
    public static final String JSON_PROPERTY_PARAMETRY_MIESIECZNE = "parametryMiesieczne";
    // Both parameter sets are declared required; the types of these fields are defined elsewhere.
    private TMiesieczneParametrySwiadczeniaUslugi parametryMiesieczne;

    public static final String JSON_PROPERTY_PARAMETRY_TYGODNIOWE = "parametryTygodniowe";
    private TTygodnioweParametrySwiadczeniaUslugi parametryTygodniowe;


    // Stores the reference as given, with no copy, so later changes to the passed object are seen
    // here.
    public TParametrySwiadczeniaUslugi parametryMiesieczne(TMiesieczneParametrySwiadczeniaUslugi parametryMiesieczne) {

        this.parametryMiesieczne = parametryMiesieczne;
        return this;
    }

    /**
     * Get parametryMiesieczne
     *
     * @return parametryMiesieczne
     **/
    @Nonnull
    @ApiModelProperty(required = true, value = "")
    @JsonProperty(JSON_PROPERTY_PARAMETRY_MIESIECZNE)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)

    public TMiesieczneParametrySwiadczeniaUslugi getParametryMiesieczne() {
        return parametryMiesieczne;
    }


    // ALWAYS inclusion means a missing set is written as an explicit null rather than left out.
    @JsonProperty(JSON_PROPERTY_PARAMETRY_MIESIECZNE)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setParametryMiesieczne(TMiesieczneParametrySwiadczeniaUslugi parametryMiesieczne) {
        this.parametryMiesieczne = parametryMiesieczne;
    }


    public TParametrySwiadczeniaUslugi parametryTygodniowe(TTygodnioweParametrySwiadczeniaUslugi parametryTygodniowe) {

        this.parametryTygodniowe = parametryTygodniowe;
        return this;
    }

    /**
     * Get parametryTygodniowe
     *
     * @return parametryTygodniowe
     **/
    @Nonnull
    @ApiModelProperty(required = true, value = "")
    @JsonProperty(JSON_PROPERTY_PARAMETRY_TYGODNIOWE)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)

    public TTygodnioweParametrySwiadczeniaUslugi getParametryTygodniowe() {
        return parametryTygodniowe;
    }


    // Setter annotated like the getter so deserialization reads the same key.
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
        // Equality relies on the equals of the nested parameter types; if they do not override it,
        // only identical instances compare equal.
        return Objects.equals(this.parametryMiesieczne, tparametrySwiadczeniaUslugi.parametryMiesieczne) &&
                Objects.equals(this.parametryTygodniowe, tparametrySwiadczeniaUslugi.parametryTygodniowe);
    }

    @Override
    public int hashCode() {
        // Uses the nested objects' hashCode, so it must stay in step with equals.
        return Objects.hash(parametryMiesieczne, parametryTygodniowe);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class TParametrySwiadczeniaUslugi {\n");
        // Nested toString output is re-indented so multi-line children stay aligned.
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
        // Adds four spaces after each newline, so indentation grows one level for each nesting
        // depth.
        return o.toString().replace("\n", "\n    ");
    }
}
