package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Identyfikator zlecenia
 */
@JsonPropertyOrder({
  // Fixes the JSON key order as guid first, then odbiorcaGuid.
  TIdentyfikatorZlecenia.JSON_PROPERTY_GUID,
  TIdentyfikatorZlecenia.JSON_PROPERTY_ODBIORCA_GUID
})
public class TIdentyfikatorZlecenia {
  // The guid is written even when null, while odbiorcaGuid, under USE_DEFAULTS, follows the
  // mapper's global inclusion setting.
  public static final String JSON_PROPERTY_GUID = "guid";
  // Kept as a plain String; its format is not checked, so any text, including an empty one, is
  // accepted.
  private String guid;

  public static final String JSON_PROPERTY_ODBIORCA_GUID = "odbiorcaGuid";
  private String odbiorcaGuid;

  public TIdentyfikatorZlecenia() { 
  }

  public TIdentyfikatorZlecenia guid(String guid) {
    
    this.guid = guid;
    return this;
  }

   /**
   * Identyfikator zlecenia (guid)
   * @return guid
  **/
  @Nonnull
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
   * Identyfikator odbiorcy (guid)
   * @return odbiorcaGuid
  **/
  @Nullable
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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TIdentyfikatorZlecenia tidentyfikatorZlecenia = (TIdentyfikatorZlecenia) o;
    // Identifiers with the same guid but different odbiorcaGuid are not equal, so both fields
    // together form the key in hashed collections.
    return Objects.equals(this.guid, tidentyfikatorZlecenia.guid) &&
        Objects.equals(this.odbiorcaGuid, tidentyfikatorZlecenia.odbiorcaGuid);
  }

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
    return o.toString().replace("\n", "\n    ");
  }
}
