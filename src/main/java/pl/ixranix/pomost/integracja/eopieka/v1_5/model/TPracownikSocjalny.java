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

/** pracownik socjalny przeprowadzający wywiad */
@ApiModel(description = "pracownik socjalny przeprowadzający wywiad")
@JsonPropertyOrder({TPracownikSocjalny.JSON_PROPERTY_IMIE, TPracownikSocjalny.JSON_PROPERTY_NAZWISKO, TPracownikSocjalny.JSON_PROPERTY_TELEFON, TPracownikSocjalny.JSON_PROPERTY_DATA_URODZENIA, TPracownikSocjalny.JSON_PROPERTY_PESEL})
public class TPracownikSocjalny  {
  
  // imie and nazwisko are sent even when null (ALWAYS). telefon, dataUrodzenia and pesel follow
  // the mapper default (USE_DEFAULTS).
  public static final String JSON_PROPERTY_IMIE = "imie";
  private String imie;

  public static final String JSON_PROPERTY_NAZWISKO = "nazwisko";
  private String nazwisko;

  public static final String JSON_PROPERTY_TELEFON = "telefon";
  private String telefon;

  // dataUrodzenia is a LocalDate with no time or zone, unlike the Instant dates in the dictionary
  // models.
  public static final String JSON_PROPERTY_DATA_URODZENIA = "dataUrodzenia";
  private LocalDate dataUrodzenia;

  public static final String JSON_PROPERTY_PESEL = "pesel";
  private String pesel;


  public TPracownikSocjalny imie(String imie) {
    this.imie = imie;
    return this;
  }

   /**
   * imię pierwsze
   * @return imie
  **/
  @Nonnull
  @JsonProperty(JSON_PROPERTY_IMIE)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  @ApiModelProperty(example = "Jan", required = true, value = "imię pierwsze")
  public String getImie() {
    return imie;
  }

  @JsonProperty(JSON_PROPERTY_IMIE)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setImie(String imie) {
    this.imie = imie;
  }


  public TPracownikSocjalny nazwisko(String nazwisko) {
    this.nazwisko = nazwisko;
    return this;
  }

   /**
   * nazwisko
   * @return nazwisko
  **/
  @Nonnull
  @JsonProperty(JSON_PROPERTY_NAZWISKO)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  @ApiModelProperty(example = "Kowalski", required = true, value = "nazwisko")
  public String getNazwisko() {
    return nazwisko;
  }

  @JsonProperty(JSON_PROPERTY_NAZWISKO)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setNazwisko(String nazwisko) {
    this.nazwisko = nazwisko;
  }


  // telefon is a String, so leading digits and any formatting are kept as given. No check is done
  // here.
  public TPracownikSocjalny telefon(String telefon) {
    this.telefon = telefon;
    return this;
  }

   /**
   * telefon kontaktowy
   * @return telefon
  **/
  @Nullable
  @JsonProperty(JSON_PROPERTY_TELEFON)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @ApiModelProperty(example = "48500000000", value = "telefon kontaktowy")
  public String getTelefon() {
    return telefon;
  }

  @JsonProperty(JSON_PROPERTY_TELEFON)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setTelefon(String telefon) {
    this.telefon = telefon;
  }


  public TPracownikSocjalny dataUrodzenia(LocalDate dataUrodzenia) {
    this.dataUrodzenia = dataUrodzenia;
    return this;
  }

   /**
   * data urodzenia osoby
   * @return dataUrodzenia
  **/
  @Nullable
  @JsonProperty(JSON_PROPERTY_DATA_URODZENIA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @ApiModelProperty(value = "data urodzenia osoby")
  public LocalDate getDataUrodzenia() {
    return dataUrodzenia;
  }

  @JsonProperty(JSON_PROPERTY_DATA_URODZENIA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDataUrodzenia(LocalDate dataUrodzenia) {
    this.dataUrodzenia = dataUrodzenia;
  }


  // pesel is kept as a String with no format or length check in this class.
  public TPracownikSocjalny pesel(String pesel) {
    this.pesel = pesel;
    return this;
  }

   /**
   * numer pesel
   * @return pesel
  **/
  @Nullable
  @JsonProperty(JSON_PROPERTY_PESEL)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @ApiModelProperty(example = "0", value = "numer pesel")
  public String getPesel() {
    return pesel;
  }

  @JsonProperty(JSON_PROPERTY_PESEL)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setPesel(String pesel) {
    this.pesel = pesel;
  }


  // The exact class is checked, so subclasses never compare equal to this type. All five fields,
  // including nullable ones, must match.
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TPracownikSocjalny tpracownikSocjalny = (TPracownikSocjalny) o;
    return Objects.equals(this.imie, tpracownikSocjalny.imie) &&
        Objects.equals(this.nazwisko, tpracownikSocjalny.nazwisko) &&
        Objects.equals(this.telefon, tpracownikSocjalny.telefon) &&
        Objects.equals(this.dataUrodzenia, tpracownikSocjalny.dataUrodzenia) &&
        Objects.equals(this.pesel, tpracownikSocjalny.pesel);
  }

  // Uses the same five fields as equals. Keep the two lists in step when fields change.
  @Override
  public int hashCode() {
    return Objects.hash(imie, nazwisko, telefon, dataUrodzenia, pesel);
  }


  // toString prints every field, including pesel and dataUrodzenia, so logging this object writes
  // them out in full.
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TPracownikSocjalny {\n");
    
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
    // Null fields render as "null" rather than being skipped, so every label always appears.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
