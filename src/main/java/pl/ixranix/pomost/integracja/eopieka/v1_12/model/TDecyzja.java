package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.time.LocalDate;
import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * Dane decyzji
 */
@JsonPropertyOrder({
  // Fixes the JSON key order as number first, then issue date.
  TDecyzja.JSON_PROPERTY_NUMER,
  TDecyzja.JSON_PROPERTY_DATA_WYDANIA
})
public class TDecyzja {
  // Number and issue date are both @Nonnull and Include.ALWAYS, so they appear in output even when
  // null; no check here prevents a null value.
  public static final String JSON_PROPERTY_NUMER = "numer";
  private String numer;

  public static final String JSON_PROPERTY_DATA_WYDANIA = "dataWydania";
  // A LocalDate, so only a calendar day is kept, with no time or zone.
  private LocalDate dataWydania;

  public TDecyzja() { 
  }

  public TDecyzja numer(String numer) {
    
    this.numer = numer;
    return this;
  }

   /**
   * Numer decyzji
   * @return numer
  **/
  @Nonnull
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
   * Data wydania decyzji
   * @return dataWydania
  **/
  @Nonnull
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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TDecyzja tdecyzja = (TDecyzja) o;
    // Two decisions are equal only when both number and date match; null equals null.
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
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
