package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Typ rodzaju słownika.
 */

@JsonPropertyOrder({ TRodzajSlownika.JSON_PROPERTY_DODATKOWY_KOD, TRodzajSlownika.JSON_PROPERTY_KOD })

public class TRodzajSlownika {
  /**
   * Dodatkowy kod rodzaju słownika, niezdefiniowany w systemie eOpieka. Pole stosowane przy rejestrowaniu nowego słownika.
   */
  public static final String JSON_PROPERTY_DODATKOWY_KOD = "dodatkowyKod";
  // Meant for a dictionary kind that has no predefined code; may be set together with kod or
  // instead of it, since nothing here enforces either choice.
  private String dodatkowyKod;

  public static final String JSON_PROPERTY_KOD = "kod";
  private TZdefiniowanyRodzajSlownika kod;

  // Both fields start null; nothing here requires that at least one of them is set before sending.
  public TRodzajSlownika() {}

  public TRodzajSlownika dodatkowyKod(String dodatkowyKod) {

    this.dodatkowyKod = dodatkowyKod;
    return this;
  }

  /**
   * Dodatkowy kod rodzaju słownika, niezdefiniowany w systemie eOpieka. Pole stosowane przy rejestrowaniu nowego słownika.
   * 
   * @return dodatkowyKod
   */
  @Nullable
  @JsonProperty(JSON_PROPERTY_DODATKOWY_KOD)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getDodatkowyKod() {
    return dodatkowyKod;
  }

  @JsonProperty(JSON_PROPERTY_DODATKOWY_KOD)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDodatkowyKod(String dodatkowyKod) {
    this.dodatkowyKod = dodatkowyKod;
  }

  // Takes a value of the predefined kinds; a kind outside that set goes into dodatkowyKod instead.
  public TRodzajSlownika kod(TZdefiniowanyRodzajSlownika kod) {

    this.kod = kod;
    return this;
  }

  /**
   * Get kod
   * 
   * @return kod
   */
  @Nullable
  @JsonProperty(JSON_PROPERTY_KOD)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public TZdefiniowanyRodzajSlownika getKod() {
    return kod;
  }

  @JsonProperty(JSON_PROPERTY_KOD)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setKod(TZdefiniowanyRodzajSlownika kod) {
    this.kod = kod;
  }

  /**
   * Return true if this TRodzajSlownika object is equal to o.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so a subclass instance never equals a plain TRodzajSlownika
    // even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TRodzajSlownika trodzajSlownika = (TRodzajSlownika) o;
    return Objects.equals(this.dodatkowyKod, trodzajSlownika.dodatkowyKod) &&
        Objects.equals(this.kod, trodzajSlownika.kod);
  }

  @Override
  public int hashCode() {
    // Consistent with equals: built from the same two fields, and null fields are accepted.
    return Objects.hash(dodatkowyKod, kod);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TRodzajSlownika {\n");
    sb.append("    dodatkowyKod: ").append(toIndentedString(dodatkowyKod)).append("\n");
    sb.append("    kod: ").append(toIndentedString(kod)).append("\n");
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
