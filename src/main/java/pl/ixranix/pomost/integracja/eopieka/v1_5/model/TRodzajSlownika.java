package pl.ixranix.pomost.integracja.eopieka.v1_5.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Kody rodzaju słownika do obsługi w systemie E-Opieka. Jeżeli słownika nie ma na liście obiektów TZdefiniowanyRodzajSlownika należy zdefiniować nowy unikalny słownik. Dopuszczalne jest podanie tylko jednej wartości - kod lub dodatkowyKod
 */
@ApiModel(description = "Kody rodzaju słownika do obsługi w systemie E-Opieka. Jeżeli słownika nie ma na liście obiektów TZdefiniowanyRodzajSlownika należy zdefiniować nowy unikalny słownik. Dopuszczalne jest podanie tylko jednej wartości - kod lub dodatkowyKod")
@JsonPropertyOrder({
    // The order here fixes the order of keys when Jackson writes JSON; it does not depend on field
    // order.
    TRodzajSlownika.JSON_PROPERTY_DODATKOWY_KOD,
    TRodzajSlownika.JSON_PROPERTY_KOD
})

public class TRodzajSlownika {
  public static final String JSON_PROPERTY_DODATKOWY_KOD = "dodatkowyKod";
  private String dodatkowyKod;

  public static final String JSON_PROPERTY_KOD = "kod";
  private TZdefiniowanyRodzajSlownika kod;

  public TRodzajSlownika() { 
  }

  // Setting dodatkowyKod leaves kod as it was, so a caller switching between the two must null the
  // other one itself.
  public TRodzajSlownika dodatkowyKod(String dodatkowyKod) {
    this.dodatkowyKod = dodatkowyKod;
    return this;
  }

   /**
   * Get dodatkowyKod
   * @return dodatkowyKod
  **/
  @Nullable
  @ApiModelProperty(example = "XYZ123", value = "kod")
  @JsonProperty(JSON_PROPERTY_DODATKOWY_KOD)
  @JsonInclude(JsonInclude.Include.USE_DEFAULTS)

  public String getDodatkowyKod() {
    return dodatkowyKod;
  }


  @JsonProperty(JSON_PROPERTY_DODATKOWY_KOD)
  @JsonInclude(JsonInclude.Include.USE_DEFAULTS)
  public void setDodatkowyKod(String dodatkowyKod) {
    this.dodatkowyKod = dodatkowyKod;
  }

  public TRodzajSlownika kod(TZdefiniowanyRodzajSlownika kod) {
    this.kod = kod;
    return this;
  }

   /**
   * Get kod
   * @return kod
  **/
  @Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_KOD)
  @JsonInclude(JsonInclude.Include.USE_DEFAULTS)

  public TZdefiniowanyRodzajSlownika getKod() {
    return kod;
  }


  @JsonProperty(JSON_PROPERTY_KOD)
  @JsonInclude(JsonInclude.Include.USE_DEFAULTS)
  public void setKod(TZdefiniowanyRodzajSlownika kod) {
    this.kod = kod;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TRodzajSlownika trodzajSlownika = (TRodzajSlownika) o;
    // Both fields take part, so an object carrying only kod never equals one carrying only
    // dodatkowyKod, even when they name the same dictionary.
    return Objects.equals(this.dodatkowyKod, trodzajSlownika.dodatkowyKod) &&
        Objects.equals(this.kod, trodzajSlownika.kod);
  }

  @Override
  public int hashCode() {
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
