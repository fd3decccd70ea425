package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

/**
 * Klasa rodzaju usługi, e.g. "UO", "SUO", "DIETA" or "TELEOPIEKA".
 */
@JsonPropertyOrder({ TKlasaRodzajuUslugi.JSON_PROPERTY_KOD })

public class TKlasaRodzajuUslugi {
  // This key is shared by the property order and both accessors, so editing it renames the JSON
  // key in both directions.
  public static final String JSON_PROPERTY_KOD = "kod";
  private String kod;

  public TKlasaRodzajuUslugi() {}

  // Any string is stored as given. The code is not checked against the listed codes, trimmed or
  // upper-cased.
  public TKlasaRodzajuUslugi kod(String kod) {
    this.kod = kod;
    return this;
  }

  /**
   * Get kod
   * 
   * @return kod
   */
  @javax.annotation.Nonnull
  @JsonProperty(JSON_PROPERTY_KOD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public String getKod() {
    return kod;
  }

  @JsonProperty(JSON_PROPERTY_KOD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setKod(String kod) {
    this.kod = kod;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass() rather than instanceof, so subclass instances never compare equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TKlasaRodzajuUslugi tklasaRodzajuUslugi = (TKlasaRodzajuUslugi) o;
    return Objects.equals(this.kod, tklasaRodzajuUslugi.kod);
  }

  @Override
  public int hashCode() {
    return Objects.hash(kod);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TKlasaRodzajuUslugi {\n");
    sb.append("    kod: ").append(toIndentedString(kod)).append("\n");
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
