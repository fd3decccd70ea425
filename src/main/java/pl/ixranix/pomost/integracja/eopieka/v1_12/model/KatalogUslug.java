package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * KatalogUslug
 */
@JsonPropertyOrder({KatalogUslug.JSON_PROPERTY_RODZAJE_USLUG})

public class KatalogUslug {
  // The JSON key for the list; @JsonPropertyOrder and both accessor annotations refer to this
  // constant, so renaming it changes the wire name everywhere at once.
  public static final String JSON_PROPERTY_RODZAJE_USLUG = "rodzajeUslug";
  private List<TRodzajUslugi> rodzajeUslug;

  public KatalogUslug() {
  }

  // Stores the caller's list itself rather than a copy, so later changes to that list show up
  // here, and passing null clears the field.
  public KatalogUslug rodzajeUslug(List<TRodzajUslugi> rodzajeUslug) {
    this.rodzajeUslug = rodzajeUslug;
    return this;
  }

  // Creates the list lazily on the first add, so a catalogue built only through this method never
  // holds null after one call.
  public KatalogUslug addRodzajeUslugItem(TRodzajUslugi rodzajeUslugItem) {
    if (this.rodzajeUslug == null) {
      this.rodzajeUslug = new ArrayList<>();
    }
    // Whether duplicates or null items are kept depends on the list in the field; an ArrayList
    // created above accepts both.
    this.rodzajeUslug.add(rodzajeUslugItem);
    return this;
  }

   /**
   * Get rodzajeUslug
   * @return rodzajeUslug
  **/
  @Nullable

  @JsonProperty(JSON_PROPERTY_RODZAJE_USLUG)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<TRodzajUslugi> getRodzajeUslug() {
    return rodzajeUslug;
  }


  @JsonProperty(JSON_PROPERTY_RODZAJE_USLUG)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setRodzajeUslug(List<TRodzajUslugi> rodzajeUslug) {
    this.rodzajeUslug = rodzajeUslug;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KatalogUslug katalogUslug = (KatalogUslug) o;
    return Objects.equals(this.rodzajeUslug, katalogUslug.rodzajeUslug);
  }

  @Override
  public int hashCode() {
    return Objects.hash(rodzajeUslug);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class KatalogUslug {\n");
    sb.append("    rodzajeUslug: ").append(toIndentedString(rodzajeUslug)).append("\n");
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
    // Indents every line after the first by four spaces so nested model output lines up inside the
    // enclosing braces.
    return o.toString().replace("\n", "\n    ");
  }

}
