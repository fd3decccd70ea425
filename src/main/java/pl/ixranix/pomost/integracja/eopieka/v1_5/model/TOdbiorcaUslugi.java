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
 * dane odbiorcy uslugi
 **/

@ApiModel(description = "dane odbiorcy uslugi")
@JsonPropertyOrder({
    // This order fixes the key order of serialized JSON; changing it changes the wire output even
    // though equals and hashCode ignore order.
    TOdbiorcaUslugi.JSON_PROPERTY_IMIE,
    TOdbiorcaUslugi.JSON_PROPERTY_NAZWISKO,
    TOdbiorcaUslugi.JSON_PROPERTY_TELEFON,
    TOdbiorcaUslugi.JSON_PROPERTY_DATA_URODZENIA,
    TOdbiorcaUslugi.JSON_PROPERTY_PESEL,
    TOdbiorcaUslugi.JSON_PROPERTY_TELEFON_NAJBLIZSZEJ_RODZINY,
    TOdbiorcaUslugi.JSON_PROPERTY_ADRES,
    TOdbiorcaUslugi.JSON_PROPERTY_OPIEKUN_PRAWNY
})
public class TOdbiorcaUslugi {
  // Each JSON_PROPERTY constant is the wire key used by both the getter and setter annotations, so
  // renaming one renames the field in the payload and in parsing together.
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

  public static final String JSON_PROPERTY_TELEFON_NAJBLIZSZEJ_RODZINY = "telefonNajblizszejRodziny";
  private String telefonNajblizszejRodziny;

  public static final String JSON_PROPERTY_ADRES = "adres";
  private TAdres adres;

  public static final String JSON_PROPERTY_OPIEKUN_PRAWNY = "opiekunPrawny";
  private TOpiekunPrawny opiekunPrawny;


  // Fluent setters return this so calls can be chained; they store the value as given, with no
  // null check or validation, so required fields can still end up null.
  public TOdbiorcaUslugi imie(String imie) {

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


  // The setter repeats the same property name so deserialization reads the same key the getter
  // writes.
  @JsonProperty(JSON_PROPERTY_IMIE)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setImie(String imie) {
    this.imie = imie;
  }


  public TOdbiorcaUslugi nazwisko(String nazwisko) {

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


  public TOdbiorcaUslugi telefon(String telefon) {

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


  public TOdbiorcaUslugi dataUrodzenia(LocalDate dataUrodzenia) {

    this.dataUrodzenia = dataUrodzenia;
    return this;
  }

   /**
   * data urodzenia odbiorcy usługi
   * @return dataUrodzenia
  **/
  @ApiModelProperty(value = "data urodzenia odbiorcy usługi")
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


  public TOdbiorcaUslugi pesel(String pesel) {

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


  public TOdbiorcaUslugi telefonNajblizszejRodziny(String telefonNajblizszejRodziny) {

    this.telefonNajblizszejRodziny = telefonNajblizszejRodziny;
    return this;
  }

   /**
   * telefon kontaktowy do najbliższej rodziny/osoby
   * @return telefonNajblizszejRodziny
  **/
  @ApiModelProperty(example = "600100200", value = "telefon kontaktowy do najbliższej rodziny/osoby")
  @JsonProperty(JSON_PROPERTY_TELEFON_NAJBLIZSZEJ_RODZINY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  @Nullable

  public String getTelefonNajblizszejRodziny() {
    return telefonNajblizszejRodziny;
  }


  @JsonProperty(JSON_PROPERTY_TELEFON_NAJBLIZSZEJ_RODZINY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setTelefonNajblizszejRodziny(String telefonNajblizszejRodziny) {
    this.telefonNajblizszejRodziny = telefonNajblizszejRodziny;
  }


  public TOdbiorcaUslugi adres(TAdres adres) {

    this.adres = adres;
    return this;
  }

   /**
   * Get adres
   * @return adres
  **/
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_ADRES)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  @Nullable

  public TAdres getAdres() {
    return adres;
  }


  @JsonProperty(JSON_PROPERTY_ADRES)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setAdres(TAdres adres) {
    this.adres = adres;
  }


  public TOdbiorcaUslugi opiekunPrawny(TOpiekunPrawny opiekunPrawny) {

    this.opiekunPrawny = opiekunPrawny;
    return this;
  }

   /**
   * Get opiekunPrawny
   * @return opiekunPrawny
  **/
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_OPIEKUN_PRAWNY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  @Nullable

  public TOpiekunPrawny getOpiekunPrawny() {
    return opiekunPrawny;
  }


  @JsonProperty(JSON_PROPERTY_OPIEKUN_PRAWNY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setOpiekunPrawny(TOpiekunPrawny opiekunPrawny) {
    this.opiekunPrawny = opiekunPrawny;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof keeps a subclass instance from ever equalling a base
    // instance, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TOdbiorcaUslugi todbiorcaUslugi = (TOdbiorcaUslugi) o;
    return Objects.equals(this.imie, todbiorcaUslugi.imie) &&
        Objects.equals(this.nazwisko, todbiorcaUslugi.nazwisko) &&
        Objects.equals(this.telefon, todbiorcaUslugi.telefon) &&
        Objects.equals(this.dataUrodzenia, todbiorcaUslugi.dataUrodzenia) &&
        Objects.equals(this.pesel, todbiorcaUslugi.pesel) &&
        Objects.equals(this.telefonNajblizszejRodziny, todbiorcaUslugi.telefonNajblizszejRodziny) &&
        Objects.equals(this.adres, todbiorcaUslugi.adres) &&
        Objects.equals(this.opiekunPrawny, todbiorcaUslugi.opiekunPrawny);
  }

  @Override
  public int hashCode() {
    // hashCode covers exactly the fields equals compares; adding a field to one without the other
    // breaks use in hash sets and maps.
    return Objects.hash(imie, nazwisko, telefon, dataUrodzenia, pesel, telefonNajblizszejRodziny, adres, opiekunPrawny);
  }


  @Override
  public String toString() {
    // The output includes pesel and phone numbers in plain form, so logging this object writes
    // them too.
    StringBuilder sb = new StringBuilder();
    sb.append("class TOdbiorcaUslugi {\n");
    sb.append("    imie: ").append(toIndentedString(imie)).append("\n");
    sb.append("    nazwisko: ").append(toIndentedString(nazwisko)).append("\n");
    sb.append("    telefon: ").append(toIndentedString(telefon)).append("\n");
    sb.append("    dataUrodzenia: ").append(toIndentedString(dataUrodzenia)).append("\n");
    sb.append("    pesel: ").append(toIndentedString(pesel)).append("\n");
    sb.append("    telefonNajblizszejRodziny: ").append(toIndentedString(telefonNajblizszejRodziny)).append("\n");
    sb.append("    adres: ").append(toIndentedString(adres)).append("\n");
    sb.append("    opiekunPrawny: ").append(toIndentedString(opiekunPrawny)).append("\n");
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
