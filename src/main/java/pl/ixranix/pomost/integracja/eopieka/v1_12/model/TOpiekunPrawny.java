package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.time.LocalDate;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Dane kontaktowe i identyfikacyjne dotyczące opiekuna prawnego
 **/

@JsonPropertyOrder({
  // Key order of the serialized guardian; names, surname and PESEL come from constants that also
  // fix the JSON keys.
  TOpiekunPrawny.JSON_PROPERTY_IMIE,
  TOpiekunPrawny.JSON_PROPERTY_NAZWISKO,
  TOpiekunPrawny.JSON_PROPERTY_TELEFON,
  TOpiekunPrawny.JSON_PROPERTY_DATA_URODZENIA,
  TOpiekunPrawny.JSON_PROPERTY_PESEL
})

public class TOpiekunPrawny {
  // The keys deliberately match those of TOdbiorcaUslugi, so a guardian has the same personal-data
  // field names as the recipient.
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


  // Fluent setters store the value as given, null included, and return this for chaining.
  public TOpiekunPrawny imie(String imie) {
    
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



  // ALWAYS writes the key even when the value is null; the @Nonnull on the getter is never
  // enforced in this class.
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


  public TOpiekunPrawny telefon(String telefon) {
    
    this.telefon = telefon;
    return this;
  }

   /**
   * Telefon kontaktowy do opiekuna prawnego
   * @return telefon
  **/
  @Nullable

  @JsonProperty(JSON_PROPERTY_TELEFON)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getTelefon() {
    return telefon;
  }



  // USE_DEFAULTS leaves inclusion of a null telefon to the mapper's configuration.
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


  public TOpiekunPrawny pesel(String pesel) {
    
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



  // Like imie and nazwisko, pesel is written on every serialization, as an explicit null if unset.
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Different classes never compare equal, because getClass is checked rather than instanceof.
    TOpiekunPrawny topiekunPrawny = (TOpiekunPrawny) o;
    return Objects.equals(this.imie, topiekunPrawny.imie) &&
        Objects.equals(this.nazwisko, topiekunPrawny.nazwisko) &&
        Objects.equals(this.telefon, topiekunPrawny.telefon) &&
        Objects.equals(this.dataUrodzenia, topiekunPrawny.dataUrodzenia) &&
        Objects.equals(this.pesel, topiekunPrawny.pesel);
  }

  // Hashes exactly the fields compared in equals; keep the two lists in step.
  @Override
  public int hashCode() {
    return Objects.hash(imie, nazwisko, telefon, dataUrodzenia, pesel);
  }

  @Override
  public String toString() {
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
    // Returns the literal text null so printing an unset field never fails.
    if (o == null) {
      return "null";
    }
    // Indents each line after the first by four spaces to nest output under its field name.
    return o.toString().replace("\n", "\n    ");
  }

}
