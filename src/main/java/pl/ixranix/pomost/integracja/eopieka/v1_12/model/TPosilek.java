package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@JsonPropertyOrder({
        TPosilek.JSON_PROPERTY_CZY_POSILEK_DO_ODBIORCY,
        TPosilek.JSON_PROPERTY_MIEJSCE_ODBIORU
})
public class TPosilek {
    public static final String JSON_PROPERTY_CZY_POSILEK_DO_ODBIORCY = "czyPosilekDoOdbiorcy";
    // Defaults to false rather than null, so a freshly built object serializes
    // "czyPosilekDoOdbiorcy": false; it can still be set to null through the setters.
    private Boolean czyPosilekDoOdbiorcy = false;

    public static final String JSON_PROPERTY_MIEJSCE_ODBIORU = "miejsceOdbioru";
    private String miejsceOdbioru;

    public TPosilek czyPosilekDoOdbiorcy(Boolean czyPosilekDoOdbiorcy) {
        this.czyPosilekDoOdbiorcy = czyPosilekDoOdbiorcy;
        return this;
    }

    // Boolean wrapper, so callers unboxing this getter get a NullPointerException if null was set
    // explicitly.
    @Nonnull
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

    public TPosilek miejsceOdbioru(String miejsceOdbioru) {
        this.miejsceOdbioru = miejsceOdbioru;
        return this;
    }

    // Omission of a null miejsceOdbioru follows the mapper's default inclusion setting.
    @Nullable
    @JsonProperty(JSON_PROPERTY_MIEJSCE_ODBIORU)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public String getMiejsceOdbioru() {
        return miejsceOdbioru;
    }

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
        // A null flag and a false flag compare unequal.
        return Objects.equals(this.czyPosilekDoOdbiorcy, tposilek.czyPosilekDoOdbiorcy) &&
                Objects.equals(this.miejsceOdbioru, tposilek.miejsceOdbioru);
    }

    @Override
    public int hashCode() {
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
        return o.toString().replace("\n", "\n    ");
    }
}
