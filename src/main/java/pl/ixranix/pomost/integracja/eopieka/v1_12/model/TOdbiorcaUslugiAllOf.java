package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.time.LocalDate;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Model dla dodatkowych pól TOdbiorcaUslugiAllOf
 **/

@JsonPropertyOrder({
  // Holds only the four optional recipient fields; each key matches the same constant in
  // TOdbiorcaUslugi, so the JSON shapes of the two classes agree.
  TOdbiorcaUslugiAllOf.JSON_PROPERTY_DATA_URODZENIA,
  TOdbiorcaUslugiAllOf.JSON_PROPERTY_TELEFON_NAJBLIZSZEJ_RODZINY,
  TOdbiorcaUslugiAllOf.JSON_PROPERTY_ADRES,
  TOdbiorcaUslugiAllOf.JSON_PROPERTY_OPIEKUN_PRAWNY
})
@JsonTypeName("TOdbiorcaUslugi_allOf")

public class TOdbiorcaUslugiAllOf {
  // Every field here is nullable and uses USE_DEFAULTS, so none of them is forced into the output
  // when null.
  public static final String JSON_PROPERTY_DATA_URODZENIA = "dataUrodzenia";
  private LocalDate dataUrodzenia;

  public static final String JSON_PROPERTY_TELEFON_NAJBLIZSZEJ_RODZINY = "telefonNajblizszejRodziny";
  private String telefonNajblizszejRodziny;

  public static final String JSON_PROPERTY_ADRES = "adres";
  private TAdres adres;

  public static final String JSON_PROPERTY_OPIEKUN_PRAWNY = "opiekunPrawny";
  private TOpiekunPrawny opiekunPrawny;


  // Fluent setter that stores the value as given, null included, and returns this for chaining.
  public TOdbiorcaUslugiAllOf dataUrodzenia(LocalDate dataUrodzenia) {
    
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


  public TOdbiorcaUslugiAllOf telefonNajblizszejRodziny(String telefonNajblizszejRodziny) {
    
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


  // Keeps the reference itself and does not copy the address.
  public TOdbiorcaUslugiAllOf adres(TAdres adres) {
    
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


  public TOdbiorcaUslugiAllOf opiekunPrawny(TOpiekunPrawny opiekunPrawny) {
    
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
    // Comparing is limited to these four fields, and because getClass is used, an instance never
    // equals a TOdbiorcaUslugi even with matching values.
    TOdbiorcaUslugiAllOf todbiorcaUslugiAllOf = (TOdbiorcaUslugiAllOf) o;
    return Objects.equals(this.dataUrodzenia, todbiorcaUslugiAllOf.dataUrodzenia) &&
        Objects.equals(this.telefonNajblizszejRodziny, todbiorcaUslugiAllOf.telefonNajblizszejRodziny) &&
        Objects.equals(this.adres, todbiorcaUslugiAllOf.adres) &&
        Objects.equals(this.opiekunPrawny, todbiorcaUslugiAllOf.opiekunPrawny);
  }

  // Must cover the same fields as equals so that equal objects hash alike.
  @Override
  public int hashCode() {
    return Objects.hash(dataUrodzenia, telefonNajblizszejRodziny, adres, opiekunPrawny);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TOdbiorcaUslugiAllOf {\n");
    
    sb.append("    dataUrodzenia: ").append(toIndentedString(dataUrodzenia)).append("\n");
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
    // A null field prints as the literal text null.
    if (o == null) {
      return "null";
    }
    // Pads each line after the first by four spaces so nested output stays indented.
    return o.toString().replace("\n", "\n    ");
  }

}
