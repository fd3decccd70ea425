package pl.ixranix.pomost.integracja.eopieka.v1_5.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * JSON model of an administrative decision; both fields are marked required, yet neither is
 * checked on assignment.
 */
@ApiModel(description = "decyzja administracyjna")
@JsonPropertyOrder({TDecyzja.JSON_PROPERTY_NUMER, TDecyzja.JSON_PROPERTY_DATA_WYDANIA})
public class TDecyzja {
    // The key name is shared by the property order list, the getter and the setter.
    public static final String JSON_PROPERTY_NUMER = "numer";
    private String numer;

    public static final String JSON_PROPERTY_DATA_WYDANIA = "dataWydania";
    private LocalDate dataWydania;

    // Fluent setter: it returns this so calls can be chained, for example new
    // TDecyzja().numer(n).dataWydania(d).
    public TDecyzja numer(String numer) {
        this.numer = numer;
        return this;
    }

    /**
     * numer decyzji
     * @return numer
     */
    @Nonnull
    @ApiModelProperty(example = "123/2021", required = true, value = "numer decyzji")
    @JsonProperty(JSON_PROPERTY_NUMER)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)

    public String getNumer() {
        return numer;
    }


    @JsonProperty(JSON_PROPERTY_NUMER)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setNumer(String numer) {
        this.numer = numer;
    }

    public TDecyzja dataWydania(LocalDate dataWydania) {
        this.dataWydania = dataWydania;
        return this;
    }

    /**
     * data wydania decyzji
     * @return dataWydania
     */
    @Nonnull
    @ApiModelProperty(required = true, value = "data wydania decyzji")
    @JsonProperty(JSON_PROPERTY_DATA_WYDANIA)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)

    public LocalDate getDataWydania() {
        return dataWydania;
    }


    @JsonProperty(JSON_PROPERTY_DATA_WYDANIA)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setDataWydania(LocalDate dataWydania) {
        this.dataWydania = dataWydania;
    }


    // Two decisions are equal only when both the number and the issue date match, and a null field
    // matches only a null field.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class must match, so subclasses never compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TDecyzja tdecyzja = (TDecyzja) o;
        return Objects.equals(this.numer, tdecyzja.numer) &&
                Objects.equals(this.dataWydania, tdecyzja.dataWydania);
    }

    @Override
    public int hashCode() {
        return Objects.hash(numer, dataWydania);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TDecyzja {\n");

        sb.append("    numer: ").append(toIndentedString(numer)).append("\n");
        sb.append("    dataWydania: ").append(toIndentedString(dataWydania)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Prints null as the text "null" instead of throwing, so toString works on an instance
        // that has not been filled in.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
