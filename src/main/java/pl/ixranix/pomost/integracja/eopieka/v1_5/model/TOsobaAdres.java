package pl.ixranix.pomost.integracja.eopieka.v1_5.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * dane osoby z prostym adresem bez formatowania
 */
@ApiModel(description = "dane osoby z prostym adresem bez formatowania")
@JsonPropertyOrder({
    TOsobaAdres.JSON_PROPERTY_DANE,
    TOsobaAdres.JSON_PROPERTY_ADRES
})

public class TOsobaAdres {
  public static final String JSON_PROPERTY_DANE = "dane";
  private TOsoba dane;

  public static final String JSON_PROPERTY_ADRES = "adres";
  private TAdresTekst adres;

  public TOsobaAdres() {
  }

  public TOsobaAdres dane(TOsoba dane) {
    
    
    this.dane = dane;
    return this;
  }

   /**
   * Get dane
   * @return dane
  **/
  @Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_DANE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public TOsoba getDane() {
    // Returns the nested TOsoba itself, not a copy, so changes through it alter this object.
    return dane;
  }


  @JsonProperty(JSON_PROPERTY_DANE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDane(TOsoba dane) {
    this.dane = dane;
  }


  public TOsobaAdres adres(TAdresTekst adres) {
    
    
    this.adres = adres;
    return this;
  }

   /**
   * Get adres
   * @return adres
  **/
  @Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_ADRES)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public TAdresTekst getAdres() {
    return adres;
  }


  @JsonProperty(JSON_PROPERTY_ADRES)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setAdres(TAdresTekst adres) {
    this.adres = adres;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TOsobaAdres tosobaAdres = (TOsobaAdres) o;
    // Delegates to TOsoba and TAdresTekst equals, so equality is only as deep as those classes
    // define it.
    return Objects.equals(this.dane, tosobaAdres.dane) &&
        Objects.equals(this.adres, tosobaAdres.adres);
  }

  @Override
  public int hashCode() {
    return Objects.hash(dane, adres);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class TOsobaAdres {\n");
    // The nested objects' multi-line output is re-indented so it nests under the field name.
    sb.append("    dane: ").append(toIndentedString(dane)).append("\n");
    sb.append("    adres: ").append(toIndentedString(adres)).append("\n");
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
