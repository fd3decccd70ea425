package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Key order for output: locality first, TERYT last; deserialization does not depend on this order.
 */
@JsonPropertyOrder({TAdres.JSON_PROPERTY_MIEJSCOWOSC, TAdres.JSON_PROPERTY_ULICA, TAdres.JSON_PROPERTY_NR_BUDYNKU, TAdres.JSON_PROPERTY_NR_LOKALU, TAdres.JSON_PROPERTY_KOD_POCZTOWY, TAdres.JSON_PROPERTY_DZIELNICA, TAdres.JSON_PROPERTY_TERYT})

public class TAdres {
  public static final String JSON_PROPERTY_MIEJSCOWOSC = "miejscowosc";
  private String miejscowosc;

  public static final String JSON_PROPERTY_ULICA = "ulica";
  private String ulica;

  public static final String JSON_PROPERTY_NR_BUDYNKU = "nrBudynku";
  private String nrBudynku;

  public static final String JSON_PROPERTY_NR_LOKALU = "nrLokalu";
  private String nrLokalu;

  public static final String JSON_PROPERTY_KOD_POCZTOWY = "kodPocztowy";
  private String kodPocztowy;

  public static final String JSON_PROPERTY_DZIELNICA = "dzielnica";
  private String dzielnica;

  public static final String JSON_PROPERTY_TERYT = "teryt";
  private TTeryt teryt;

  public TAdres() {
  }

  // Fluent setter; nothing here enforces the @Nonnull contract, so null can still be stored.
  public TAdres miejscowosc(String miejscowosc) {
    this.miejscowosc = miejscowosc;
    return this;
  }

  // ALWAYS makes Jackson write this key even when the value is null, so a missing locality shows
  // up as an explicit null rather than an absent key.
  @Nonnull
  @JsonProperty(JSON_PROPERTY_MIEJSCOWOSC)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public String getMiejscowosc() {
    return miejscowosc;
  }


  @JsonProperty(JSON_PROPERTY_MIEJSCOWOSC)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setMiejscowosc(String miejscowosc) {
    this.miejscowosc = miejscowosc;
  }

  public TAdres ulica(String ulica) {
    this.ulica = ulica;
    return this;
  }

  // USE_DEFAULTS leaves null handling to the mapper's global inclusion setting, so this optional
  // key may be left out when null.
  @Nullable

  @JsonProperty(JSON_PROPERTY_ULICA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getUlica() {
    return ulica;
  }


  @JsonProperty(JSON_PROPERTY_ULICA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setUlica(String ulica) {
    this.ulica = ulica;
  }

  public TAdres nrBudynku(String nrBudynku) {
    this.nrBudynku = nrBudynku;
    return this;
  }

  // Required like the locality: always serialized, and marked @Nonnull only as a contract for
  // callers.
  @Nonnull
  @JsonProperty(JSON_PROPERTY_NR_BUDYNKU)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public String getNrBudynku() {
    return nrBudynku;
  }


  @JsonProperty(JSON_PROPERTY_NR_BUDYNKU)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setNrBudynku(String nrBudynku) {
    this.nrBudynku = nrBudynku;
  }

  public TAdres nrLokalu(String nrLokalu) {
    this.nrLokalu = nrLokalu;
    return this;
  }

  // Optional field; whether a null unit number is written depends on the mapper configuration.
  @Nullable

  @JsonProperty(JSON_PROPERTY_NR_LOKALU)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getNrLokalu() {
    return nrLokalu;
  }


  @JsonProperty(JSON_PROPERTY_NR_LOKALU)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setNrLokalu(String nrLokalu) {
    this.nrLokalu = nrLokalu;
  }

  public TAdres kodPocztowy(String kodPocztowy) {
    this.kodPocztowy = kodPocztowy;
    return this;
  }

   /**
   * Kod pocztowy.
   * @return kodPocztowy
  **/
  @Nonnull
  @JsonProperty(JSON_PROPERTY_KOD_POCZTOWY)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public String getKodPocztowy() {
    // No format check is made here; any string, including an empty one, is accepted and written
    // unchanged.
    return kodPocztowy;
  }


  @JsonProperty(JSON_PROPERTY_KOD_POCZTOWY)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setKodPocztowy(String kodPocztowy) {
    this.kodPocztowy = kodPocztowy;
  }

  public TAdres dzielnica(String dzielnica) {
    this.dzielnica = dzielnica;
    return this;
  }

  @Nullable

  @JsonProperty(JSON_PROPERTY_DZIELNICA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getDzielnica() {
    return dzielnica;
  }


  @JsonProperty(JSON_PROPERTY_DZIELNICA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDzielnica(String dzielnica) {
    this.dzielnica = dzielnica;
  }

  public TAdres teryt(TTeryt teryt) {
    this.teryt = teryt;
    return this;
  }

  // The nested TTeryt object is always written, as JSON null when unset.
  @Nonnull
  @JsonProperty(JSON_PROPERTY_TERYT)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public TTeryt getTeryt() {
    return teryt;
  }


  @JsonProperty(JSON_PROPERTY_TERYT)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setTeryt(TTeryt teryt) {
    this.teryt = teryt;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TAdres tadres = (TAdres) o;
    // Compares all seven fields, including the nested TTeryt through its own equals; one
    // difference in an optional field makes two addresses unequal.
    return Objects.equals(this.miejscowosc, tadres.miejscowosc) &&
        Objects.equals(this.ulica, tadres.ulica) &&
        Objects.equals(this.nrBudynku, tadres.nrBudynku) &&
        Objects.equals(this.nrLokalu, tadres.nrLokalu) &&
        Objects.equals(this.kodPocztowy, tadres.kodPocztowy) &&
        Objects.equals(this.dzielnica, tadres.dzielnica) &&
        Objects.equals(this.teryt, tadres.teryt);
  }

  @Override
  public int hashCode() {
    // Uses the same seven fields as equals, keeping hash codes consistent for use in hash-based
    // collections.
    return Objects.hash(miejscowosc, ulica, nrBudynku, nrLokalu, kodPocztowy, dzielnica, teryt);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TAdres {\n");
    sb.append("    miejscowosc: ").append(toIndentedString(miejscowosc)).append("\n");
    sb.append("    ulica: ").append(toIndentedString(ulica)).append("\n");
    sb.append("    nrBudynku: ").append(toIndentedString(nrBudynku)).append("\n");
    sb.append("    nrLokalu: ").append(toIndentedString(nrLokalu)).append("\n");
    sb.append("    kodPocztowy: ").append(toIndentedString(kodPocztowy)).append("\n");
    sb.append("    dzielnica: ").append(toIndentedString(dzielnica)).append("\n");
    sb.append("    teryt: ").append(toIndentedString(teryt)).append("\n");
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
    // A nested TTeryt prints across several lines; this keeps its lines indented under the teryt
    // label.
    return o.toString().replace("\n", "\n    ");
  }

}
