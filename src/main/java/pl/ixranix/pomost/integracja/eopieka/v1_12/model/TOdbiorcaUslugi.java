package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.time.LocalDate;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Dane osobowe na temat odbiorcy usług
 **/

@JsonPropertyOrder({
  // Serialization writes the eight properties in this order; the names come from the constants
  // below, so renaming a constant changes the JSON key as well as the order entry.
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
  // Each JSON key lives in one constant shared by the property order, the getter and the setter,
  // so all three stay in step.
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


  // Fluent setters return this so a whole recipient can be built in one chain; they store the
  // value as given, null included.
  public TOdbiorcaUslugi imie(String imie) {
    
    this.imie = imie;
    return this;
  }

   /**
   * Imię
   * @return imie
  **/
  @Nonnull

  @JsonProperty(JSON_PROPERTY_IMIE)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getImie() {
    return imie;
  }



  // Serialized with ALWAYS, so a null imie is still written as an explicit null rather than
  // dropped; @Nonnull on the getter is only a marker and nothing here checks it.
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
   * Nazwisko
   * @return nazwisko
  **/
  @Nonnull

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


  public TOdbiorcaUslugi telefon(String telefon) {
    
    this.telefon = telefon;
    return this;
  }

   /**
   * Telefon kontaktowy do odbiorcy usług
   * @return telefon
  **/
  @Nullable

  @JsonProperty(JSON_PROPERTY_TELEFON)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getTelefon() {
    return telefon;
  }



  // USE_DEFAULTS defers to the mapper's inclusion setting, so whether a null telefon appears in
  // the output depends on that configuration, unlike the ALWAYS fields.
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
   * Data urodzenia
   * @return dataUrodzenia
  **/
  @Nullable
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


  public TOdbiorcaUslugi pesel(String pesel) {
    
    this.pesel = pesel;
    return this;
  }

   /**
   * Numer PESEL
   * @return pesel
  **/
  @Nonnull

  @JsonProperty(JSON_PROPERTY_PESEL)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getPesel() {
    return pesel;
  }



  // Like imie and nazwisko, pesel uses ALWAYS, so the key is present in every serialized recipient
  // even when unset.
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
   * Numer telefonu do najbliższej rodziny
   * @return telefonNajblizszejRodziny
  **/
  @Nullable

  @JsonProperty(JSON_PROPERTY_TELEFON_NAJBLIZSZEJ_RODZINY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getTelefonNajblizszejRodziny() {
    return telefonNajblizszejRodziny;
  }



  @JsonProperty(JSON_PROPERTY_TELEFON_NAJBLIZSZEJ_RODZINY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setTelefonNajblizszejRodziny(String telefonNajblizszejRodziny) {
    
    this.telefonNajblizszejRodziny = telefonNajblizszejRodziny;
  }


  // Stores the reference itself, so later changes to the passed address are visible through this
  // object.
  public TOdbiorcaUslugi adres(TAdres adres) {
    
    this.adres = adres;
    return this;
  }

   /**
   * Get adres
   * @return adres
  **/
  @Nullable
  @JsonProperty(JSON_PROPERTY_ADRES)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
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
  @Nullable
  @JsonProperty(JSON_PROPERTY_OPIEKUN_PRAWNY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Every field takes part in equality, nested address and guardian included, so two recipients
    // differing only in an optional phone are unequal.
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

  // Hashes the same eight fields that equals compares; adding a field to one without the other
  // breaks hash-based collections.
  @Override
  public int hashCode() {
    return Objects.hash(imie, nazwisko, telefon, dataUrodzenia, pesel, telefonNajblizszejRodziny, adres, opiekunPrawny);
  }

  // Nested objects are indented through toIndentedString so their multi-line output lines up under
  // the field name.
  @Override
  public String toString() {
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
    // A null field prints as the literal text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Only newline characters are followed by four spaces; the first line stays flush, e.g. "a\nb"
    // becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
