package pl.ixranix.pomost.integracja.eopieka.v1_10.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

@JsonPropertyOrder({
  KatalogUslug.JSON_PROPERTY_RODZAJE_USLUG
})
public class KatalogUslug {
  public static final String JSON_PROPERTY_RODZAJE_USLUG = "rodzajeUslug";
  private List<TRodzajUslugi> rodzajeUslug;

  public KatalogUslug() { 
  }

  // Stores the given list without copying it, so later changes to that list are seen here.
  public KatalogUslug rodzajeUslug(List<TRodzajUslugi> rodzajeUslug) {
    
    this.rodzajeUslug = rodzajeUslug;
    return this;
  }

  // Lazily creates the list, so a null list becomes a single-item list.
  public KatalogUslug addRodzajeUslugItem(TRodzajUslugi rodzajeUslugItem) {
    if (this.rodzajeUslug == null) {
      this.rodzajeUslug = new ArrayList<>();
    }
    this.rodzajeUslug.add(rodzajeUslugItem);
    return this;
  }

  /**
   * Get rodzajeUslug
   * @return rodzajeUslug
   */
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
    // Equality depends on the list alone; a null list and an empty list are not equal.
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
    return o.toString().replace("\n", "\n    ");
  }

}
