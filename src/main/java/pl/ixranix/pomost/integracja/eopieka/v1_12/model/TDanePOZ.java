package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * TDanePOZ
 */
@JsonPropertyOrder({
    // Fixes serialization key order: lekarz before inny.
    TDanePOZ.JSON_PROPERTY_LEKARZ,
    TDanePOZ.JSON_PROPERTY_INNY
})
public class TDanePOZ {
  public static final String JSON_PROPERTY_LEKARZ = "lekarz";
  private TOsobaAdres lekarz;

  public static final String JSON_PROPERTY_INNY = "inny";
  private TOsobaAdres inny;


  // Fluent setter; null clears the field and returns this for chaining.
  public TDanePOZ lekarz(TOsobaAdres lekarz) {
    
    this.lekarz = lekarz;
    return this;
  }

   /**
   * Get lekarz
   * @return lekarz
  **/
  @Nullable
  @JsonProperty(JSON_PROPERTY_LEKARZ)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public TOsobaAdres getLekarz() {
    return lekarz;
  }


  @JsonProperty(JSON_PROPERTY_LEKARZ)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setLekarz(TOsobaAdres lekarz) {
    this.lekarz = lekarz;
  }


  public TDanePOZ inny(TOsobaAdres inny) {
    
    this.inny = inny;
    return this;
  }

   /**
   * Get inny
   * @return inny
  **/
  @Nullable
  @JsonProperty(JSON_PROPERTY_INNY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public TOsobaAdres getInny() {
    return inny;
  }


  @JsonProperty(JSON_PROPERTY_INNY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setInny(TOsobaAdres inny) {
    this.inny = inny;
  }


  // Exact class match keeps equals symmetric between this class and subclasses; both fields may be
  // null and compare equal when both are.
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TDanePOZ tdanePOZ = (TDanePOZ) o;
    return Objects.equals(this.lekarz, tdanePOZ.lekarz) &&
        Objects.equals(this.inny, tdanePOZ.inny);
  }

  @Override
  public int hashCode() {
    // Kept consistent with equals by hashing the same two fields.
    return Objects.hash(lekarz, inny);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TDanePOZ {\n");
    sb.append("    lekarz: ").append(toIndentedString(lekarz)).append("\n");
    sb.append("    inny: ").append(toIndentedString(inny)).append("\n");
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
    // Indents continuation lines of nested output by four spaces so blocks nest visually; the
    // first line is left as is.
    return o.toString().replace("\n", "\n    ");
  }

}
