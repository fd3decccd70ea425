package pl.ixranix.pomost.integracja.eopieka.v1_5.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * dane osób świadczących podstawową opiekę zdrowotną (lekarz/pielęgniarka)
 */
@ApiModel(description = "dane osób świadczących podstawową opiekę zdrowotną (lekarz/pielęgniarka)")
@JsonPropertyOrder({
  // Wire names and their write order. Renaming a constant's value changes the JSON format.
  TDanePOZ.JSON_PROPERTY_LEKARZ,
  TDanePOZ.JSON_PROPERTY_INNY
})
public class TDanePOZ {
  public static final String JSON_PROPERTY_LEKARZ = "lekarz";
  private TOsobaAdres lekarz;

  public static final String JSON_PROPERTY_INNY = "inny";
  private TOsobaAdres inny;


  // Fluent setter that returns this for chaining. Null clears the doctor entry.
  public TDanePOZ lekarz(TOsobaAdres lekarz) {
    this.lekarz = lekarz;
    return this;
  }

  /**
   * Get lekarz
   * @return lekarz
  **/
  @Nullable
  @ApiModelProperty(value = "")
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
  @ApiModelProperty(value = "")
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



  // Two instances are equal only when both are exactly this class and both doctor and other-person
  // entries are equal, with null equal only to null.
  @Override
  public boolean equals(java.lang.Object o) {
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
    // Hashes the same two fields that equals() compares, so equal objects hash alike.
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
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
