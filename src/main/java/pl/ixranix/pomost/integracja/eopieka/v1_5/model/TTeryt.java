package pl.ixranix.pomost.integracja.eopieka.v1_5.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * dane opisujące adres wg kodów GUS
 */
@ApiModel(description = "dane opisujące adres wg kodów GUS")
@JsonPropertyOrder({
  // Fixes the JSON field order from the largest unit to the smallest: województwo, powiat, gmina
  // and its kind, then miejscowość and its kind, then ulica.
  TTeryt.JSON_PROPERTY_WOJEWODZTWO,
  TTeryt.JSON_PROPERTY_POWIAT,
  TTeryt.JSON_PROPERTY_GMINA,
  TTeryt.JSON_PROPERTY_RODZAJ_GMINY,
  TTeryt.JSON_PROPERTY_MIEJSCOWOSC,
  TTeryt.JSON_PROPERTY_RODZAJ_MIEJSCOWOSCI,
  TTeryt.JSON_PROPERTY_ULICA
})
public class TTeryt {
  public static final String JSON_PROPERTY_WOJEWODZTWO = "wojewodztwo";
  private String wojewodztwo;

  public static final String JSON_PROPERTY_POWIAT = "powiat";
  private String powiat;

  public static final String JSON_PROPERTY_GMINA = "gmina";
  private String gmina;

  public static final String JSON_PROPERTY_RODZAJ_GMINY = "rodzajGminy";
  private String rodzajGminy;

  public static final String JSON_PROPERTY_MIEJSCOWOSC = "miejscowosc";
  private String miejscowosc;

  public static final String JSON_PROPERTY_RODZAJ_MIEJSCOWOSCI = "rodzajMiejscowosci";
  private String rodzajMiejscowosci;

  public static final String JSON_PROPERTY_ULICA = "ulica";
  private String ulica;

  public TTeryt() { 
  }

  public TTeryt wojewodztwo(String wojewodztwo) {
    this.wojewodztwo = wojewodztwo;
    return this;
  }

   /**
   * kod teryt województwa  [teryt.terc.woj]
   * @return wojewodztwo
  **/
  @ApiModelProperty(example = "14", required = true, value = "kod teryt województwa  [teryt.terc.woj]")

  @Nonnull

  @JsonProperty(JSON_PROPERTY_WOJEWODZTWO)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getWojewodztwo() {
    return wojewodztwo;
  }


  @JsonProperty(JSON_PROPERTY_WOJEWODZTWO)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setWojewodztwo(String wojewodztwo) {
    this.wojewodztwo = wojewodztwo;
  }


  public TTeryt powiat(String powiat) {
    this.powiat = powiat;
    return this;
  }

   /**
   * kod teryt powiatu [teryt.terc.pow]
   * @return powiat
  **/
  @ApiModelProperty(example = "65", required = true, value = "kod teryt powiatu [teryt.terc.pow]")

  @Nonnull

  @JsonProperty(JSON_PROPERTY_POWIAT)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getPowiat() {
    return powiat;
  }


  @JsonProperty(JSON_PROPERTY_POWIAT)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setPowiat(String powiat) {
    this.powiat = powiat;
  }


  public TTeryt gmina(String gmina) {
    this.gmina = gmina;
    return this;
  }

   /**
   * kod teryt gminy [teryt.terc.gmi]
   * @return gmina
  **/
  @ApiModelProperty(example = "1", required = true, value = "kod teryt gminy [teryt.terc.gmi]")

  @Nonnull

  @JsonProperty(JSON_PROPERTY_GMINA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getGmina() {
    return gmina;
  }


  @JsonProperty(JSON_PROPERTY_GMINA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setGmina(String gmina) {
    this.gmina = gmina;
  }


  public TTeryt rodzajGminy(String rodzajGminy) {
    this.rodzajGminy = rodzajGminy;
    return this;
  }

   /**
   * kod teryt rodzaju gminy [teryt.terc.rodz]
   * @return rodzajGminy
  **/
  @ApiModelProperty(example = "1", required = true, value = "kod teryt rodzaju gminy [teryt.terc.rodz]")

  @Nonnull

  @JsonProperty(JSON_PROPERTY_RODZAJ_GMINY)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getRodzajGminy() {
    return rodzajGminy;
  }


  @JsonProperty(JSON_PROPERTY_RODZAJ_GMINY)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setRodzajGminy(String rodzajGminy) {
    this.rodzajGminy = rodzajGminy;
  }


  public TTeryt miejscowosc(String miejscowosc) {
    this.miejscowosc = miejscowosc;
    return this;
  }

   /**
   * kod teryt miejscowości [teryt.simc.sym]
   * @return miejscowosc
  **/
  @ApiModelProperty(example = "0918123", value = "kod teryt miejscowości [teryt.simc.sym]")

  @Nullable

  @JsonProperty(JSON_PROPERTY_MIEJSCOWOSC)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getMiejscowosc() {
    return miejscowosc;
  }


  @JsonProperty(JSON_PROPERTY_MIEJSCOWOSC)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setMiejscowosc(String miejscowosc) {
    this.miejscowosc = miejscowosc;
  }


  public TTeryt rodzajMiejscowosci(String rodzajMiejscowosci) {
    this.rodzajMiejscowosci = rodzajMiejscowosci;
    return this;
  }

   /**
   * kod teryt rodzaju miejscowości [teryt.simc.rodz]
   * @return rodzajMiejscowosci
  **/
  @ApiModelProperty(example = "96", value = "kod teryt rodzaju miejscowości [teryt.simc.rodz]")

  @Nullable

  @JsonProperty(JSON_PROPERTY_RODZAJ_MIEJSCOWOSCI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getRodzajMiejscowosci() {
    return rodzajMiejscowosci;
  }


  @JsonProperty(JSON_PROPERTY_RODZAJ_MIEJSCOWOSCI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setRodzajMiejscowosci(String rodzajMiejscowosci) {
    this.rodzajMiejscowosci = rodzajMiejscowosci;
  }


  public TTeryt ulica(String ulica) {
    this.ulica = ulica;
    return this;
  }

   /**
   * kod teryt ulicy  [teryt.ulic.sym_ul]
   * @return ulica
  **/
  @ApiModelProperty(example = "253", value = "kod teryt ulicy  [teryt.ulic.sym_ul]")

  @Nullable

  @JsonProperty(JSON_PROPERTY_ULICA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getUlica() {
    return ulica;
  }


  @JsonProperty(JSON_PROPERTY_ULICA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setUlica(String ulica) {
    this.ulica = ulica;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TTeryt tteryt = (TTeryt) o;
    // Compares all seven codes as exact strings, so "01" and "1" are different; keep this in step
    // with hashCode.
    return Objects.equals(this.wojewodztwo, tteryt.wojewodztwo) &&
        Objects.equals(this.powiat, tteryt.powiat) &&
        Objects.equals(this.gmina, tteryt.gmina) &&
        Objects.equals(this.rodzajGminy, tteryt.rodzajGminy) &&
        Objects.equals(this.miejscowosc, tteryt.miejscowosc) &&
        Objects.equals(this.rodzajMiejscowosci, tteryt.rodzajMiejscowosci) &&
        Objects.equals(this.ulica, tteryt.ulica);
  }

  @Override
  public int hashCode() {
    // Uses the same seven fields, in the same order, as equals.
    return Objects.hash(wojewodztwo, powiat, gmina, rodzajGminy, miejscowosc, rodzajMiejscowosci, ulica);
  }


  // Multi-line text for logging; nulls print as "null" and no field is skipped.
  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class TTeryt {\n");
    
    sb.append("    wojewodztwo: ").append(toIndentedString(wojewodztwo)).append("\n");
    sb.append("    powiat: ").append(toIndentedString(powiat)).append("\n");
    sb.append("    gmina: ").append(toIndentedString(gmina)).append("\n");
    sb.append("    rodzajGminy: ").append(toIndentedString(rodzajGminy)).append("\n");
    sb.append("    miejscowosc: ").append(toIndentedString(miejscowosc)).append("\n");
    sb.append("    rodzajMiejscowosci: ").append(toIndentedString(rodzajMiejscowosci)).append("\n");
    sb.append("    ulica: ").append(toIndentedString(ulica)).append("\n");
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
