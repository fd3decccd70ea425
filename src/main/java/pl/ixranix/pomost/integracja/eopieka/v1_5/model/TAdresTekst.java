package pl.ixranix.pomost.integracja.eopieka.v1_5.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

/**
 * Adres zapisany jako jeden tekst.
 */
@JsonPropertyOrder({ TAdresTekst.JSON_PROPERTY_ADRES })

public class TAdresTekst {
  public static final String JSON_PROPERTY_ADRES = "adres";
  private String adres;

  public TAdresTekst() {}

  public TAdresTekst adres(String adres) {
    this.adres = adres;
    return this;
  }

  /**
   * Get adres
   * 
   * @return adres
   */
  @javax.annotation.Nonnull
  @JsonProperty(JSON_PROPERTY_ADRES)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public String getAdres() {
    return adres;
  }

  @JsonProperty(JSON_PROPERTY_ADRES)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setAdres(String adres) {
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
    TAdresTekst tadresTekst = (TAdresTekst) o;
    return Objects.equals(this.adres, tadresTekst.adres);
  }

  @Override
  public int hashCode() {
    return Objects.hash(adres);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TAdresTekst {\n");
    sb.append("    adres: ").append(toIndentedString(adres)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
