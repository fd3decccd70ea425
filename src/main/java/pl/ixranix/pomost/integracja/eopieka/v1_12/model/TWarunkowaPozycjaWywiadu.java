package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * warunkowe pozycji wywiadu - np: czytanie i pisanie
 */
@JsonPropertyOrder({
  TWarunkowaPozycjaWywiadu.JSON_PROPERTY_POZYCJA,
  TWarunkowaPozycjaWywiadu.JSON_PROPERTY_CZY_WYSTEPUJE
})
public class TWarunkowaPozycjaWywiadu {
  public static final String JSON_PROPERTY_POZYCJA = "pozycja";
  private TPozycjaSlownika pozycja;

  public static final String JSON_PROPERTY_CZY_WYSTEPUJE = "czyWystepuje";
  // Defaults to true, so an entry built without calling czyWystepuje, or read from JSON without
  // the key, counts as present; only an explicit false or null changes it.
  private Boolean czyWystepuje = true;

  public TWarunkowaPozycjaWywiadu() { 
  }

  public TWarunkowaPozycjaWywiadu pozycja(TPozycjaSlownika pozycja) {
    this.pozycja = pozycja;
    return this;
  }

   /**
   * dana pozycja ze słownika
   * @return pozycja
  **/
  @JsonProperty(JSON_PROPERTY_POZYCJA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  @Nonnull
  public TPozycjaSlownika getPozycja() {
    return pozycja;
  }


  // Include.ALWAYS means a null pozycja is still written as JSON null, despite the Nonnull on the
  // getter.
  @JsonProperty(JSON_PROPERTY_POZYCJA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setPozycja(TPozycjaSlownika pozycja) {
    this.pozycja = pozycja;
  }


  // Takes a boxed Boolean, so null can be stored here and then sent as JSON null.
  public TWarunkowaPozycjaWywiadu czyWystepuje(Boolean czyWystepuje) {
    this.czyWystepuje = czyWystepuje;
    return this;
  }

   /**
   * Warunkowa, czy wystepuje dana pozycja na wywiadzie
   * @return czyWystepuje
  **/
  @JsonProperty(JSON_PROPERTY_CZY_WYSTEPUJE)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  @Nonnull
  public Boolean getCzyWystepuje() {
    return czyWystepuje;
  }


  @JsonProperty(JSON_PROPERTY_CZY_WYSTEPUJE)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setCzyWystepuje(Boolean czyWystepuje) {
    this.czyWystepuje = czyWystepuje;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TWarunkowaPozycjaWywiadu twarunkowaPozycjaWywiadu = (TWarunkowaPozycjaWywiadu) o;
    // Both pozycja and czyWystepuje must match, so the same dictionary entry with opposite flags
    // gives unequal objects.
    return Objects.equals(this.pozycja, twarunkowaPozycjaWywiadu.pozycja) &&
        Objects.equals(this.czyWystepuje, twarunkowaPozycjaWywiadu.czyWystepuje);
  }

  @Override
  public int hashCode() {
    return Objects.hash(pozycja, czyWystepuje);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TWarunkowaPozycjaWywiadu {\n");
    sb.append("    pozycja: ").append(toIndentedString(pozycja)).append("\n");
    sb.append("    czyWystepuje: ").append(toIndentedString(czyWystepuje)).append("\n");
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
