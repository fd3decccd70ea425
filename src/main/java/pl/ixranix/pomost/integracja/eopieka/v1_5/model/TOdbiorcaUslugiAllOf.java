package pl.ixranix.pomost.integracja.eopieka.v1_5.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * TOdbiorcaUslugiAllOf
 */

@JsonPropertyOrder({
  // Only the four properties not shared with the base person fields appear here, in the same
  // relative order as in TOdbiorcaUslugi.
  TOdbiorcaUslugiAllOf.JSON_PROPERTY_DATA_URODZENIA,
  TOdbiorcaUslugiAllOf.JSON_PROPERTY_TELEFON_NAJBLIZSZEJ_RODZINY,
  TOdbiorcaUslugiAllOf.JSON_PROPERTY_ADRES,
  TOdbiorcaUslugiAllOf.JSON_PROPERTY_OPIEKUN_PRAWNY
})
@JsonTypeName("TOdbiorcaUslugi_allOf")
public class TOdbiorcaUslugiAllOf {
  // These keys must match the ones in TOdbiorcaUslugi, since both classes describe the same JSON
  // fields.
  public static final String JSON_PROPERTY_DATA_URODZENIA = "dataUrodzenia";
  private LocalDate dataUrodzenia;

  public static final String JSON_PROPERTY_TELEFON_NAJBLIZSZEJ_RODZINY = "telefonNajblizszejRodziny";
  private String telefonNajblizszejRodziny;

  public static final String JSON_PROPERTY_ADRES = "adres";
  private TAdres adres;

  public static final String JSON_PROPERTY_OPIEKUN_PRAWNY = "opiekunPrawny";
  private TOpiekunPrawny opiekunPrawny;


  // Every field here is optional; setters accept null and store values as passed, without copying.
  public TOdbiorcaUslugiAllOf dataUrodzenia(LocalDate dataUrodzenia) {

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


  public TOdbiorcaUslugiAllOf telefonNajblizszejRodziny(String telefonNajblizszejRodziny) {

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


  public TOdbiorcaUslugiAllOf adres(TAdres adres) {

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


  public TOdbiorcaUslugiAllOf opiekunPrawny(TOpiekunPrawny opiekunPrawny) {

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
    // The exact-class check keeps this from ever equalling a TOdbiorcaUslugi even though they
    // share field names.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TOdbiorcaUslugiAllOf todbiorcaUslugiAllOf = (TOdbiorcaUslugiAllOf) o;
    return Objects.equals(this.dataUrodzenia, todbiorcaUslugiAllOf.dataUrodzenia) &&
        Objects.equals(this.telefonNajblizszejRodziny, todbiorcaUslugiAllOf.telefonNajblizszejRodziny) &&
        Objects.equals(this.adres, todbiorcaUslugiAllOf.adres) &&
        Objects.equals(this.opiekunPrawny, todbiorcaUslugiAllOf.opiekunPrawny);
  }

  @Override
  public int hashCode() {
    // Keep this field list identical to the one in equals so equal objects hash alike.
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
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
