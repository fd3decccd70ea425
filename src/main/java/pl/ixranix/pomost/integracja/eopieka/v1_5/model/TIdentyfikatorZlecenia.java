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
 * JSON model that identifies an order; guid is required and always written, while odbiorcaGuid is
 * optional and its output follows the mapper defaults.
 */
@ApiModel(description = "globalnie unikalny identyfikator (GUID) zlecenia nadany w systemie eOpieka")
@JsonPropertyOrder({TIdentyfikatorZlecenia.JSON_PROPERTY_GUID, TIdentyfikatorZlecenia.JSON_PROPERTY_ODBIORCA_GUID})
public class TIdentyfikatorZlecenia {
    public static final String JSON_PROPERTY_GUID = "guid";
    private String guid;

    public static final String JSON_PROPERTY_ODBIORCA_GUID = "odbiorcaGuid";
    private String odbiorcaGuid;

    // The value is stored as a plain String with no format check, so any text is accepted here.
    public TIdentyfikatorZlecenia guid(String guid) {
        this.guid = guid;
        return this;
    }

    /**
     * globalnie unikalny identyfikator (GUID) zlecenia nadany w systemie eOpieka
     * @return guid
     */
    @Nonnull
    @ApiModelProperty(example = "123e4567-e89b-12d3-a456-9ac7cbdCee52", required = true, value = "globalnie unikalny identyfikator (GUID) zlecenia nadany w systemie eOpieka")
    @JsonProperty(JSON_PROPERTY_GUID)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)

    public String getGuid() {
        return guid;
    }


    @JsonProperty(JSON_PROPERTY_GUID)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setGuid(String guid) {
        this.guid = guid;
    }

    public TIdentyfikatorZlecenia odbiorcaGuid(String odbiorcaGuid) {
        this.odbiorcaGuid = odbiorcaGuid;
        return this;
    }

    /**
     * globalnie unikalny identyfikator (GUID) odbiorcy usług nadany w systemie eOpieka
     * @return odbiorcaGuid
     */
    @Nullable
    @ApiModelProperty(example = "123e4567-e89b-12d3-a456-9ac7cbdCee53", value = "globalnie unikalny identyfikator (GUID) odbiorcy usług nadany w systemie eOpieka")
    @JsonProperty(JSON_PROPERTY_ODBIORCA_GUID)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

    public String getOdbiorcaGuid() {
        return odbiorcaGuid;
    }


    @JsonProperty(JSON_PROPERTY_ODBIORCA_GUID)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setOdbiorcaGuid(String odbiorcaGuid) {
        this.odbiorcaGuid = odbiorcaGuid;
    }


    // Two identifiers are equal only when both guid and odbiorcaGuid match, so the same guid with
    // a different recipient gives two separate objects.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class check uses getClass, so a subclass instance is never equal to this one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TIdentyfikatorZlecenia tidentyfikatorZlecenia = (TIdentyfikatorZlecenia) o;
        return Objects.equals(this.guid, tidentyfikatorZlecenia.guid) &&
                Objects.equals(this.odbiorcaGuid, tidentyfikatorZlecenia.odbiorcaGuid);
    }

    // Hashes the same two fields that equals compares; changing either field after the object has
    // been put in a hash collection would make it impossible to find there.
    @Override
    public int hashCode() {
        return Objects.hash(guid, odbiorcaGuid);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TIdentyfikatorZlecenia {\n");

        sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
        sb.append("    odbiorcaGuid: ").append(toIndentedString(odbiorcaGuid)).append("\n");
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
        // Indents every line after the first by four spaces, so multi-line values stay aligned
        // under their field name.
        return o.toString().replace("\n", "\n    ");
    }

}
