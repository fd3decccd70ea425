package pl.ixranix.pomost.integracja.eopieka.v1_5.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * lista osób bliskich dla odbiorcy usług
 */
@ApiModel(description = "lista osób bliskich dla odbiorcy usług")
@JsonPropertyOrder({
    TOsobaBliska.JSON_PROPERTY_DEKLAROWANA_POMOC,
    TOsobaBliska.JSON_PROPERTY_CZY_KLUCZ_DO_MIESZKANIA,
    TOsobaBliska.JSON_PROPERTY_RELACJA,
    TOsobaBliska.JSON_PROPERTY_DANE_OSOBY
})

public class TOsobaBliska {
  public static final String JSON_PROPERTY_DEKLAROWANA_POMOC = "deklarowanaPomoc";
  private String deklarowanaPomoc;

  public static final String JSON_PROPERTY_CZY_KLUCZ_DO_MIESZKANIA = "czyKluczDoMieszkania";
  // Defaults to false, not null, so an unset key flag serialises as false rather than being absent
  // or null under default inclusion.
  private Boolean czyKluczDoMieszkania = false;

  public static final String JSON_PROPERTY_RELACJA = "relacja";
  private TPozycjaWywiadu relacja;

  public static final String JSON_PROPERTY_DANE_OSOBY = "daneOsoby";
  // Reuses TOsoba, so imie and nazwisko inside it are always written even when this object's own
  // fields are omitted.
  private TOsoba daneOsoby;

  public TOsobaBliska() {
  }

  public TOsobaBliska deklarowanaPomoc(String deklarowanaPomoc) {
    
    
    this.deklarowanaPomoc = deklarowanaPomoc;
    return this;
  }

   /**
   * opis zakresu deklarowanej pomocy
   * @return deklarowanaPomoc
  **/
  @Nullable
  @ApiModelProperty(example = "Lorem ipsum", value = "opis zakresu deklarowanej pomocy")
  @JsonProperty(JSON_PROPERTY_DEKLAROWANA_POMOC)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getDeklarowanaPomoc() {
    return deklarowanaPomoc;
  }


  @JsonProperty(JSON_PROPERTY_DEKLAROWANA_POMOC)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDeklarowanaPomoc(String deklarowanaPomoc) {
    this.deklarowanaPomoc = deklarowanaPomoc;
  }


  public TOsobaBliska czyKluczDoMieszkania(Boolean czyKluczDoMieszkania) {
    
    
    // Null is accepted and overwrites the false default, which then reads as unknown rather than
    // no.
    this.czyKluczDoMieszkania = czyKluczDoMieszkania;
    return this;
  }

   /**
   * wskazanie czy dana osoba posiada klucz do mieszkania odbiorcy usług
   * @return czyKluczDoMieszkania
  **/
  @Nullable
  @ApiModelProperty(value = "wskazanie czy dana osoba posiada klucz do mieszkania odbiorcy usług")
  @JsonProperty(JSON_PROPERTY_CZY_KLUCZ_DO_MIESZKANIA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Boolean getCzyKluczDoMieszkania() {
    return czyKluczDoMieszkania;
  }


  @JsonProperty(JSON_PROPERTY_CZY_KLUCZ_DO_MIESZKANIA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCzyKluczDoMieszkania(Boolean czyKluczDoMieszkania) {
    this.czyKluczDoMieszkania = czyKluczDoMieszkania;
  }


  public TOsobaBliska relacja(TPozycjaWywiadu relacja) {
    
    
    this.relacja = relacja;
    return this;
  }

   /**
   * Get relacja
   * @return relacja
  **/
  @Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_RELACJA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public TPozycjaWywiadu getRelacja() {
    return relacja;
  }


  @JsonProperty(JSON_PROPERTY_RELACJA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setRelacja(TPozycjaWywiadu relacja) {
    this.relacja = relacja;
  }


  public TOsobaBliska daneOsoby(TOsoba daneOsoby) {
    
    
    this.daneOsoby = daneOsoby;
    return this;
  }

   /**
   * Get daneOsoby
   * @return daneOsoby
  **/
  @Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_DANE_OSOBY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public TOsoba getDaneOsoby() {
    return daneOsoby;
  }


  @JsonProperty(JSON_PROPERTY_DANE_OSOBY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDaneOsoby(TOsoba daneOsoby) {
    this.daneOsoby = daneOsoby;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TOsobaBliska tosobaBliska = (TOsobaBliska) o;
    // Compares all four fields; two instances differing only in the key flag (false versus null)
    // are not equal.
    return Objects.equals(this.deklarowanaPomoc, tosobaBliska.deklarowanaPomoc) &&
        Objects.equals(this.czyKluczDoMieszkania, tosobaBliska.czyKluczDoMieszkania) &&
        Objects.equals(this.relacja, tosobaBliska.relacja) &&
        Objects.equals(this.daneOsoby, tosobaBliska.daneOsoby);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so a null flag and a false flag also hash differently.
    return Objects.hash(deklarowanaPomoc, czyKluczDoMieszkania, relacja, daneOsoby);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class TOsobaBliska {\n");
    sb.append("    deklarowanaPomoc: ").append(toIndentedString(deklarowanaPomoc)).append("\n");
    sb.append("    czyKluczDoMieszkania: ").append(toIndentedString(czyKluczDoMieszkania)).append("\n");
    sb.append("    relacja: ").append(toIndentedString(relacja)).append("\n");
    sb.append("    daneOsoby: ").append(toIndentedString(daneOsoby)).append("\n");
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
