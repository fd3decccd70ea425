package pl.ixranix.pomost.integracja.eopieka.v1_5.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * podstawowe dane osoby
 */
@ApiModel(description = "podstawowe dane osoby")
@JsonPropertyOrder({
    TOsoba.JSON_PROPERTY_IMIE,
    TOsoba.JSON_PROPERTY_NAZWISKO,
    TOsoba.JSON_PROPERTY_TELEFON,
    TOsoba.JSON_PROPERTY_DATA_URODZENIA
})

public class TOsoba {
  public static final String JSON_PROPERTY_IMIE = "imie";
  private String imie;

  public static final String JSON_PROPERTY_NAZWISKO = "nazwisko";
  private String nazwisko;

  public static final String JSON_PROPERTY_TELEFON = "telefon";
  private String telefon;

  public static final String JSON_PROPERTY_DATA_URODZENIA = "dataUrodzenia";
  // LocalDate needs a Java time module registered on the Jackson mapper to be read or written as a
  // date.
  private LocalDate dataUrodzenia;

  public TOsoba() {
  }

  public TOsoba imie(String imie) {
    
    
    this.imie = imie;
    return this;
  }

   /**
   * imię pierwsze
   * @return imie
  **/
  @Nonnull
  @ApiModelProperty(example = "Jan", required = true, value = "imię pierwsze")
  @JsonProperty(JSON_PROPERTY_IMIE)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public String getImie() {
    // Nothing here enforces @Nonnull; a freshly constructed instance returns null until imie is
    // set.
    return imie;
  }


  @JsonProperty(JSON_PROPERTY_IMIE)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setImie(String imie) {
    // Accepts null despite the required contract; validation, if any, must happen before sending.
    this.imie = imie;
  }


  public TOsoba nazwisko(String nazwisko) {
    
    
    this.nazwisko = nazwisko;
    return this;
  }

   /**
   * nazwisko
   * @return nazwisko
  **/
  @Nonnull
  @ApiModelProperty(example = "Kowalski", required = true, value = "nazwisko")
  @JsonProperty(JSON_PROPERTY_NAZWISKO)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public String getNazwisko() {
    return nazwisko;
  }


  @JsonProperty(JSON_PROPERTY_NAZWISKO)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setNazwisko(String nazwisko) {
    this.nazwisko = nazwisko;
  }


  public TOsoba telefon(String telefon) {
    
    
    this.telefon = telefon;
    return this;
  }

   /**
   * telefon kontaktowy
   * @return telefon
  **/
  @Nullable
  @ApiModelProperty(example = "48000000000", value = "telefon kontaktowy")
  @JsonProperty(JSON_PROPERTY_TELEFON)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getTelefon() {
    return telefon;
  }


  @JsonProperty(JSON_PROPERTY_TELEFON)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setTelefon(String telefon) {
    this.telefon = telefon;
  }


  public TOsoba dataUrodzenia(LocalDate dataUrodzenia) {
    
    
    this.dataUrodzenia = dataUrodzenia;
    return this;
  }

   /**
   * data urodzenia osoby
   * @return dataUrodzenia
  **/
  @Nullable
  @ApiModelProperty(value = "data urodzenia osoby")
  @JsonProperty(JSON_PROPERTY_DATA_URODZENIA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public LocalDate getDataUrodzenia() {
    return dataUrodzenia;
  }


  @JsonProperty(JSON_PROPERTY_DATA_URODZENIA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDataUrodzenia(LocalDate dataUrodzenia) {
    this.dataUrodzenia = dataUrodzenia;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TOsoba tosoba = (TOsoba) o;
    // Equality covers all four fields, so the same person with a different telephone compares
    // unequal.
    return Objects.equals(this.imie, tosoba.imie) &&
        Objects.equals(this.nazwisko, tosoba.nazwisko) &&
        Objects.equals(this.telefon, tosoba.telefon) &&
        Objects.equals(this.dataUrodzenia, tosoba.dataUrodzenia);
  }

  @Override
  public int hashCode() {
    return Objects.hash(imie, nazwisko, telefon, dataUrodzenia);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class TOsoba {\n");
    sb.append("    imie: ").append(toIndentedString(imie)).append("\n");
    sb.append("    nazwisko: ").append(toIndentedString(nazwisko)).append("\n");
    sb.append("    telefon: ").append(toIndentedString(telefon)).append("\n");
    sb.append("    dataUrodzenia: ").append(toIndentedString(dataUrodzenia)).append("\n");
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
