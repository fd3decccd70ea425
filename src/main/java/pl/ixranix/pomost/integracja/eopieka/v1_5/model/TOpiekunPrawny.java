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
 * opiekun prawny / kurator
 **/

@ApiModel(description = "opiekun prawny / kurator")
@JsonPropertyOrder({
  // Key order in serialized output; it mirrors the first five fields of TOdbiorcaUslugi.
  TOpiekunPrawny.JSON_PROPERTY_IMIE,
  TOpiekunPrawny.JSON_PROPERTY_NAZWISKO,
  TOpiekunPrawny.JSON_PROPERTY_TELEFON,
  TOpiekunPrawny.JSON_PROPERTY_DATA_URODZENIA,
  TOpiekunPrawny.JSON_PROPERTY_PESEL
})
public class TOpiekunPrawny {
  // Same wire keys as the matching fields of TOdbiorcaUslugi, so the two person shapes read alike.
  public static final String JSON_PROPERTY_IMIE = "imie";
  private String imie;

  public static final String JSON_PROPERTY_NAZWISKO = "nazwisko";
  private String nazwisko;

  public static final String JSON_PROPERTY_TELEFON = "telefon";
  private String telefon;

  public static final String JSON_PROPERTY_DATA_URODZENIA = "dataUrodzenia";
  private LocalDate dataUrodzenia;

  public static final String JSON_PROPERTY_PESEL = "pesel";
  private String pesel;


  // Fluent setters store the given value unchecked and return this for chaining.
  public TOpiekunPrawny imie(String imie) {

    this.imie = imie;
    return this;
  }

   /**
   * imię pierwsze
   * @return imie
  **/
  @ApiModelProperty(example = "Jan", required = true, value = "imię pierwsze")
  @JsonProperty(JSON_PROPERTY_IMIE)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  @Nonnull

  public String getImie() {
    return imie;
  }


  @JsonProperty(JSON_PROPERTY_IMIE)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setImie(String imie) {
    this.imie = imie;
  }


  public TOpiekunPrawny nazwisko(String nazwisko) {

    this.nazwisko = nazwisko;
    return this;
  }

   /**
   * nazwisko
   * @return nazwisko
  **/
  @ApiModelProperty(example = "Kowalski", required = true, value = "nazwisko")
  @JsonProperty(JSON_PROPERTY_NAZWISKO)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  @Nonnull

  public String getNazwisko() {
    return nazwisko;
  }


  @JsonProperty(JSON_PROPERTY_NAZWISKO)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setNazwisko(String nazwisko) {
    this.nazwisko = nazwisko;
  }


  public TOpiekunPrawny telefon(String telefon) {

    this.telefon = telefon;
    return this;
  }

   /**
   * telefon kontaktowy
   * @return telefon
  **/
  @ApiModelProperty(example = "48500100200", value = "telefon kontaktowy")
  @JsonProperty(JSON_PROPERTY_TELEFON)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  @Nullable

  public String getTelefon() {
    return telefon;
  }


  @JsonProperty(JSON_PROPERTY_TELEFON)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setTelefon(String telefon) {
    this.telefon = telefon;
  }


  public TOpiekunPrawny dataUrodzenia(LocalDate dataUrodzenia) {

    this.dataUrodzenia = dataUrodzenia;
    return this;
  }

   /**
   * data urodzenia osoby
   * @return dataUrodzenia
  **/
  @ApiModelProperty(value = "data urodzenia osoby")
  @JsonProperty(JSON_PROPERTY_DATA_URODZENIA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  @Nullable

  public LocalDate getDataUrodzenia() {
    return dataUrodzenia;
  }


  @JsonProperty(JSON_PROPERTY_DATA_URODZENIA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDataUrodzenia(LocalDate dataUrodzenia) {
    this.dataUrodzenia = dataUrodzenia;
  }


  public TOpiekunPrawny pesel(String pesel) {

    this.pesel = pesel;
    return this;
  }

   /**
   * numer pesel
   * @return pesel
  **/
  @ApiModelProperty(example = "11111111111", required = true, value = "numer pesel")
  @JsonProperty(JSON_PROPERTY_PESEL)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  @Nonnull

  public String getPesel() {
    return pesel;
  }


  @JsonProperty(JSON_PROPERTY_PESEL)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setPesel(String pesel) {
    this.pesel = pesel;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class must match, so subclasses never compare equal to this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TOpiekunPrawny topiekunPrawny = (TOpiekunPrawny) o;
    return Objects.equals(this.imie, topiekunPrawny.imie) &&
        Objects.equals(this.nazwisko, topiekunPrawny.nazwisko) &&
        Objects.equals(this.telefon, topiekunPrawny.telefon) &&
        Objects.equals(this.dataUrodzenia, topiekunPrawny.dataUrodzenia) &&
        Objects.equals(this.pesel, topiekunPrawny.pesel);
  }

  @Override
  public int hashCode() {
    // Must hash exactly the fields equals compares.
    return Objects.hash(imie, nazwisko, telefon, dataUrodzenia, pesel);
  }


  @Override
  public String toString() {
    // The text includes pesel and telefon as they are, so it carries personal data wherever it is
    // logged.
    StringBuilder sb = new StringBuilder();
    sb.append("class TOpiekunPrawny {\n");
    sb.append("    imie: ").append(toIndentedString(imie)).append("\n");
    sb.append("    nazwisko: ").append(toIndentedString(nazwisko)).append("\n");
    sb.append("    telefon: ").append(toIndentedString(telefon)).append("\n");
    sb.append("    dataUrodzenia: ").append(toIndentedString(dataUrodzenia)).append("\n");
    sb.append("    pesel: ").append(toIndentedString(pesel)).append("\n");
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
