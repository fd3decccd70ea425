package pl.ixranix.pomost.integracja.eopieka.v1_5.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * obiekt pozycji wywiadu z możliwością wskazania czy pozycja występuje czy jest brakiem
 */
@ApiModel(description = "obiekt pozycji wywiadu z możliwością wskazania czy pozycja występuje czy jest brakiem")
@JsonPropertyOrder({TWarunkowaPozycjaWywiadu.JSON_PROPERTY_POZYCJA, TWarunkowaPozycjaWywiadu.JSON_PROPERTY_CZY_WYSTEPUJE})
public class TWarunkowaPozycjaWywiadu {
    
    public static final String JSON_PROPERTY_POZYCJA = "pozycja";
    private TPozycjaSLownika pozycja;
    
    public static final String JSON_PROPERTY_CZY_WYSTEPUJE = "czyWystepuje";
    // Defaults to true, so an item built without calling czyWystepuje is treated as present; only
    // an explicit false marks it as missing.
    private Boolean czyWystepuje = true;

    public TWarunkowaPozycjaWywiadu pozycja(TPozycjaSLownika pozycja) {
        this.pozycja = pozycja;
        return this;
    }

    /**
     * Get pozycja
     *
     * @return pozycja
     **/
    @Nonnull
    @ApiModelProperty(required = true, value = "")
    @JsonProperty(JSON_PROPERTY_POZYCJA)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public TPozycjaSLownika getPozycja() {
        return pozycja;
    }


    // Jackson uses this setter on deserialization, and it stores whatever value arrives, including
    // null.
    @JsonProperty(JSON_PROPERTY_POZYCJA)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setPozycja(TPozycjaSLownika pozycja) {
        this.pozycja = pozycja;
    }

    // Accepts null and does not restore the default, so getCzyWystepuje may return null despite
    // its @Nonnull marker.
    public TWarunkowaPozycjaWywiadu czyWystepuje(Boolean czyWystepuje) {
        this.czyWystepuje = czyWystepuje;
        return this;
    }

    /**
     * czy pozycja występuje
     *
     * @return czyWystepuje
     **/
    @Nonnull
    @ApiModelProperty(required = true, value = "czy pozycja występuje")
    @JsonProperty(JSON_PROPERTY_CZY_WYSTEPUJE)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public Boolean getCzyWystepuje() {
        return czyWystepuje;
    }


    @JsonProperty(JSON_PROPERTY_CZY_WYSTEPUJE)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setCzyWystepuje(Boolean czyWystepuje) {
        this.czyWystepuje = czyWystepuje;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TWarunkowaPozycjaWywiadu twarunkowaPozycjaWywiadu = (TWarunkowaPozycjaWywiadu) o;
        // Both fields take part, so the same pozycja with opposite czyWystepuje values gives two
        // unequal objects.
        return Objects.equals(this.pozycja, twarunkowaPozycjaWywiadu.pozycja) &&
                Objects.equals(this.czyWystepuje, twarunkowaPozycjaWywiadu.czyWystepuje);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pozycja, czyWystepuje);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TWarunkowaPozycjaWywiadu {\n");
        
        sb.append("    pozycja: ").append(toIndentedString(pozycja)).append("\n");
        sb.append("    czyWystepuje: ").append(toIndentedString(czyWystepuje)).append("\n");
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
        // Nested objects print over several lines; each inner line is shifted by four spaces so it
        // nests under its field name.
        return o.toString().replace("\n", "\n    ");
    }

}
