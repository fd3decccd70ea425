package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.time.LocalDate;
import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * Fixes the JSON field order on output; keep this list in step with the constants when adding or
 * renaming a field.
 */
@JsonPropertyOrder({
    Uchylenie.JSON_PROPERTY_KESO,
    Uchylenie.JSON_PROPERTY_DECYZJA_UCHYLANA,
    Uchylenie.JSON_PROPERTY_DECYZJA_UCHYLAJACA,
    Uchylenie.JSON_PROPERTY_DATA_UCHYLENIA
})
public class Uchylenie {
  public static final String JSON_PROPERTY_KESO = "keso";
  private String keso;

  public static final String JSON_PROPERTY_DECYZJA_UCHYLANA = "decyzjaUchylana";
  private TDecyzja decyzjaUchylana;

  public static final String JSON_PROPERTY_DECYZJA_UCHYLAJACA = "decyzjaUchylajaca";
  private TDecyzja decyzjaUchylajaca;

  public static final String JSON_PROPERTY_DATA_UCHYLENIA = "dataUchylenia";
  private LocalDate dataUchylenia;

  // Fluent setter returning this, so calls can be chained; it stores the value as given, null
  // included.
  public Uchylenie keso(String keso) {
    
    this.keso = keso;
    return this;
  }

   /**
   * Get keso
   * @return keso
  **/
  @Nonnull
  @JsonProperty(JSON_PROPERTY_KESO)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getKeso() {
    return keso;
  }

  // @Nonnull on the getter is only a marker: nothing here rejects null, and ALWAYS writes a null
  // field as an explicit JSON null instead of dropping it.
  @JsonProperty(JSON_PROPERTY_KESO)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setKeso(String keso) {
    this.keso = keso;
  }


  public Uchylenie decyzjaUchylana(TDecyzja decyzjaUchylana) {
    
    this.decyzjaUchylana = decyzjaUchylana;
    return this;
  }

   /**
   * Get decyzjaUchylana
   * @return decyzjaUchylana
  **/
  @Nonnull
  @JsonProperty(JSON_PROPERTY_DECYZJA_UCHYLANA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public TDecyzja getDecyzjaUchylana() {
    return decyzjaUchylana;
  }

  @JsonProperty(JSON_PROPERTY_DECYZJA_UCHYLANA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setDecyzjaUchylana(TDecyzja decyzjaUchylana) {
    this.decyzjaUchylana = decyzjaUchylana;
  }


  public Uchylenie decyzjaUchylajaca(TDecyzja decyzjaUchylajaca) {
    
    this.decyzjaUchylajaca = decyzjaUchylajaca;
    return this;
  }

   /**
   * Get decyzjaUchylajaca
   * @return decyzjaUchylajaca
  **/
  @Nonnull
  @JsonProperty(JSON_PROPERTY_DECYZJA_UCHYLAJACA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public TDecyzja getDecyzjaUchylajaca() {
    return decyzjaUchylajaca;
  }

  @JsonProperty(JSON_PROPERTY_DECYZJA_UCHYLAJACA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setDecyzjaUchylajaca(TDecyzja decyzjaUchylajaca) {
    this.decyzjaUchylajaca = decyzjaUchylajaca;
  }


  public Uchylenie dataUchylenia(LocalDate dataUchylenia) {
    
    this.dataUchylenia = dataUchylenia;
    return this;
  }

   /**
   * Get dataUchylenia
   * @return dataUchylenia
  **/
  @Nonnull
  @JsonProperty(JSON_PROPERTY_DATA_UCHYLENIA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public LocalDate getDataUchylenia() {
    return dataUchylenia;
  }

  @JsonProperty(JSON_PROPERTY_DATA_UCHYLENIA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setDataUchylenia(LocalDate dataUchylenia) {
    this.dataUchylenia = dataUchylenia;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than instanceof means a subclass instance is never equal to a
    // plain Uchylenie, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Uchylenie uchylenie = (Uchylenie) o;
    return Objects.equals(this.keso, uchylenie.keso) &&
        Objects.equals(this.decyzjaUchylana, uchylenie.decyzjaUchylana) &&
        Objects.equals(this.decyzjaUchylajaca, uchylenie.decyzjaUchylajaca) &&
        Objects.equals(this.dataUchylenia, uchylenie.dataUchylenia);
  }

  @Override
  public int hashCode() {
    // Must hash exactly the fields compared in equals. The fields are mutable, so changing one
    // after the object is placed in a HashSet or used as a HashMap key leaves it unreachable
    // there.
    return Objects.hash(keso, decyzjaUchylana, decyzjaUchylajaca, dataUchylenia);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Uchylenie {\n");
    
    sb.append("    keso: ").append(toIndentedString(keso)).append("\n");
    sb.append("    decyzjaUchylana: ").append(toIndentedString(decyzjaUchylana)).append("\n");
    sb.append("    decyzjaUchylajaca: ").append(toIndentedString(decyzjaUchylajaca)).append("\n");
    sb.append("    dataUchylenia: ").append(toIndentedString(dataUchylenia)).append("\n");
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
    // Nested objects print over several lines; each inner newline gains four spaces, so "a\nb"
    // becomes "a\n    b" and nested blocks stay indented under their field name.
    return o.toString().replace("\n", "\n    ");
  }

}
