package pl.ixranix.pomost.integracja.eopieka.v1_5.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * opis dostarczania posiłku
 */
@ApiModel(description = "opis dostarczania posiłku")

@JsonPropertyOrder({
        // The delivery flag comes before the pickup place in the output.
        TPosilek.JSON_PROPERTY_CZY_POSILEK_DO_ODBIORCY,
        TPosilek.JSON_PROPERTY_MIEJSCE_ODBIORU
})
public class TPosilek {
    public static final String JSON_PROPERTY_CZY_POSILEK_DO_ODBIORCY = "czyPosilekDoOdbiorcy";
    // Defaults to false, so a new object means the meal is not delivered to the recipient; the
    // setter still allows null.
    private Boolean czyPosilekDoOdbiorcy = false;

    public static final String JSON_PROPERTY_MIEJSCE_ODBIORU = "miejsceOdbioru";
    private String miejsceOdbioru;


    // Accepts a Boolean object, so null can replace the false default despite the Nonnull mark on
    // the getter.
    public TPosilek czyPosilekDoOdbiorcy(Boolean czyPosilekDoOdbiorcy) {

        this.czyPosilekDoOdbiorcy = czyPosilekDoOdbiorcy;
        return this;
    }

    /**
     * oznaczenie czy posiłek jest dostarczany do miejsca zamieszkania odbiorcy
     *
     * @return czyPosilekDoOdbiorcy
     **/
    @Nonnull
    @ApiModelProperty(required = true, value = "oznaczenie czy posiłek jest dostarczany do miejsca zamieszkania odbiorcy")
    @JsonProperty(JSON_PROPERTY_CZY_POSILEK_DO_ODBIORCY)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)

    public Boolean getCzyPosilekDoOdbiorcy() {
        return czyPosilekDoOdbiorcy;
    }


    @JsonProperty(JSON_PROPERTY_CZY_POSILEK_DO_ODBIORCY)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setCzyPosilekDoOdbiorcy(Boolean czyPosilekDoOdbiorcy) {
        this.czyPosilekDoOdbiorcy = czyPosilekDoOdbiorcy;
    }


    // Meant to describe the pickup place when the flag is false; the class does not enforce any
    // link between the two fields.
    public TPosilek miejsceOdbioru(String miejsceOdbioru) {

        this.miejsceOdbioru = miejsceOdbioru;
        return this;
    }

    /**
     * jeżeli posiłek nie jest dostarczany do miejsca zamieszkania odbiorcy, w polu tym znajduje się opis miejsca odbioru posiłku
     *
     * @return miejsceOdbioru
     **/
    @Nullable
    @ApiModelProperty(example = "Warszawa ul. Wiejska 4/6/8", value = "jeżeli posiłek nie jest dostarczany do miejsca zamieszkania odbiorcy, w polu tym znajduje się opis miejsca odbioru posiłku")
    @JsonProperty(JSON_PROPERTY_MIEJSCE_ODBIORU)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

    public String getMiejsceOdbioru() {
        return miejsceOdbioru;
    }


    // USE_DEFAULTS lets the mapper's global inclusion setting decide whether a null place is
    // written.
    @JsonProperty(JSON_PROPERTY_MIEJSCE_ODBIORU)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setMiejsceOdbioru(String miejsceOdbioru) {
        this.miejsceOdbioru = miejsceOdbioru;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TPosilek tposilek = (TPosilek) o;
        // Boolean.FALSE and null differ here, so an object whose flag was set to null does not
        // equal a fresh one.
        return Objects.equals(this.czyPosilekDoOdbiorcy, tposilek.czyPosilekDoOdbiorcy) &&
                Objects.equals(this.miejsceOdbioru, tposilek.miejsceOdbioru);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return Objects.hash(czyPosilekDoOdbiorcy, miejsceOdbioru);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class TPosilek {\n");
        sb.append("    czyPosilekDoOdbiorcy: ").append(toIndentedString(czyPosilekDoOdbiorcy)).append("\n");
        sb.append("    miejsceOdbioru: ").append(toIndentedString(miejsceOdbioru)).append("\n");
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
        // Re-indents continuation lines by four spaces.
        return o.toString().replace("\n", "\n    ");
    }
}
