package pl.ixranix.pomost.integracja.eopieka.v1_5.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

/** obiekt pozycji wywiadu */
@ApiModel(description = "obiekt pozycji wywiadu")
@JsonPropertyOrder({TPozycjaWywiadu.JSON_PROPERTY_KOD, TPozycjaWywiadu.JSON_PROPERTY_POZYCJA, TPozycjaWywiadu.JSON_PROPERTY_UWAGI, TPozycjaWywiadu.JSON_PROPERTY_INNE})
public class TPozycjaWywiadu  {
  
  public static final String JSON_PROPERTY_KOD = "kod";
  private TRodzajSlownika kod;

  public static final String JSON_PROPERTY_POZYCJA = "pozycja";
  private TPozycjaSLownika pozycja;

  public static final String JSON_PROPERTY_UWAGI = "uwagi";
  private String uwagi;

  public static final String JSON_PROPERTY_INNE = "inne";
  private String inne;


  // kod is a TRodzajSlownika, not a String, so it serializes as whatever that type produces.
  public TPozycjaWywiadu kod(TRodzajSlownika kod) {
    this.kod = kod;
    return this;
  }

   /**
   * Get kod
   * @return kod
  **/
  @Nullable
  @JsonProperty(JSON_PROPERTY_KOD)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @ApiModelProperty(value = "")
  public TRodzajSlownika getKod() {
    return kod;
  }

  // kod, pozycja, uwagi and inne all use USE_DEFAULTS, so none is forced into output when null.
  // Every getter here is @Nullable.
  @JsonProperty(JSON_PROPERTY_KOD)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setKod(TRodzajSlownika kod) {
    this.kod = kod;
  }


  // The nested TPozycjaSLownika is held by reference and not copied. Later changes to that object
  // show through this one and alter equals and hashCode.
  public TPozycjaWywiadu pozycja(TPozycjaSLownika pozycja) {
    this.pozycja = pozycja;
    return this;
  }

   /**
   * Get pozycja
   * @return pozycja
  **/
  @Nullable
  @JsonProperty(JSON_PROPERTY_POZYCJA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @ApiModelProperty(value = "")
  public TPozycjaSLownika getPozycja() {
    return pozycja;
  }

  @JsonProperty(JSON_PROPERTY_POZYCJA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setPozycja(TPozycjaSLownika pozycja) {
    this.pozycja = pozycja;
  }


  public TPozycjaWywiadu uwagi(String uwagi) {
    this.uwagi = uwagi;
    return this;
  }

   /**
   * uwagi do pozycji
   * @return uwagi
  **/
  @Nullable
  @JsonProperty(JSON_PROPERTY_UWAGI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @ApiModelProperty(example = "Lorem ipsum", value = "uwagi do pozycji")
  public String getUwagi() {
    return uwagi;
  }

  @JsonProperty(JSON_PROPERTY_UWAGI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setUwagi(String uwagi) {
    this.uwagi = uwagi;
  }


  public TPozycjaWywiadu inne(String inne) {
    this.inne = inne;
    return this;
  }

   /**
   * jeżeli słownik dopuszcza przekazanie wartości innych (pozasłownikowych) należy umieścić je w tym elemencie
   * @return inne
  **/
  @Nullable
  @JsonProperty(JSON_PROPERTY_INNE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @ApiModelProperty(example = "Lorem ipsum", value = "jeżeli słownik dopuszcza przekazanie wartości innych (pozasłownikowych) należy umieścić je w tym elemencie")
  public String getInne() {
    return inne;
  }

  @JsonProperty(JSON_PROPERTY_INNE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setInne(String inne) {
    this.inne = inne;
  }


  // Equality compares the nested pozycja with its own equals, so two entries match only if all six
  // dictionary fields match as well.
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TPozycjaWywiadu tpozycjaWywiadu = (TPozycjaWywiadu) o;
    return Objects.equals(this.kod, tpozycjaWywiadu.kod) &&
        Objects.equals(this.pozycja, tpozycjaWywiadu.pozycja) &&
        Objects.equals(this.uwagi, tpozycjaWywiadu.uwagi) &&
        Objects.equals(this.inne, tpozycjaWywiadu.inne);
  }

  // The hash includes pozycja's hash. Mutating a nested entry after putting this object in a
  // hashed collection makes it unreachable there.
  @Override
  public int hashCode() {
    return Objects.hash(kod, pozycja, uwagi, inne);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TPozycjaWywiadu {\n");
    
    sb.append("    kod: ").append(toIndentedString(kod)).append("\n");
    sb.append("    pozycja: ").append(toIndentedString(pozycja)).append("\n");
    sb.append("    uwagi: ").append(toIndentedString(uwagi)).append("\n");
    sb.append("    inne: ").append(toIndentedString(inne)).append("\n");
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
    // A nested object's multi-line toString gets four more spaces per line at each level. For
    // example, pozycja's fields print eight spaces in.
    return o.toString().replace("\n", "\n    ");
  }
}
