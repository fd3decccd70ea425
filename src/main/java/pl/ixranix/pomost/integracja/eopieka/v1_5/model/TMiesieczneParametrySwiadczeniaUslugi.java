package pl.ixranix.pomost.integracja.eopieka.v1_5.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Parametry świadczenia usług opisane w skali miesiąca
 */
@ApiModel(description = "Parametry świadczenia usług opisane w skali miesiąca")
@JsonPropertyOrder({TMiesieczneParametrySwiadczeniaUslugi.JSON_PROPERTY_LICZBA_DNI_USLUGI_ROBOCZE, TMiesieczneParametrySwiadczeniaUslugi.JSON_PROPERTY_LICZBA_DNI_USLUGI_SOBOTY, TMiesieczneParametrySwiadczeniaUslugi.JSON_PROPERTY_LICZBA_DNI_USLUGI_NIEDZIELE_SWIETA, TMiesieczneParametrySwiadczeniaUslugi.JSON_PROPERTY_SREDNIA_LICZBA_GODZIN_USLUGI_ROBOCZE, TMiesieczneParametrySwiadczeniaUslugi.JSON_PROPERTY_SREDNIA_LICZBA_GODZIN_USLUGI_SOBOTY, TMiesieczneParametrySwiadczeniaUslugi.JSON_PROPERTY_SREDNIA_LICZBA_GODZIN_USLUGI_NIEDZIELE_SWIETA})
public class TMiesieczneParametrySwiadczeniaUslugi   {
  // Each property name constant is shared by the field annotations and the JsonPropertyOrder list,
  // so renaming the JSON key means changing only this string.
  public static final String JSON_PROPERTY_LICZBA_DNI_USLUGI_ROBOCZE = "liczbaDniUslugiRobocze";
  private Integer liczbaDniUslugiRobocze;

  public static final String JSON_PROPERTY_LICZBA_DNI_USLUGI_SOBOTY = "liczbaDniUslugiSoboty";
  private Integer liczbaDniUslugiSoboty;

  public static final String JSON_PROPERTY_LICZBA_DNI_USLUGI_NIEDZIELE_SWIETA = "liczbaDniUslugiNiedzieleSwieta";
  private Integer liczbaDniUslugiNiedzieleSwieta;

  // The average hour fields use BigDecimal so fractional hours, such as 1.5, keep their exact
  // decimal value instead of being rounded as a double would.
  public static final String JSON_PROPERTY_SREDNIA_LICZBA_GODZIN_USLUGI_ROBOCZE = "sredniaLiczbaGodzinUslugiRobocze";
  private BigDecimal sredniaLiczbaGodzinUslugiRobocze;

  public static final String JSON_PROPERTY_SREDNIA_LICZBA_GODZIN_USLUGI_SOBOTY = "sredniaLiczbaGodzinUslugiSoboty";
  private BigDecimal sredniaLiczbaGodzinUslugiSoboty;

  public static final String JSON_PROPERTY_SREDNIA_LICZBA_GODZIN_USLUGI_NIEDZIELE_SWIETA = "sredniaLiczbaGodzinUslugiNiedzieleSwieta";
  private BigDecimal sredniaLiczbaGodzinUslugiNiedzieleSwieta;

  // Fluent setter returning this so calls can be chained when building the object; it stores the
  // value as given, including null.
  public TMiesieczneParametrySwiadczeniaUslugi liczbaDniUslugiRobocze(Integer liczbaDniUslugiRobocze) {
    this.liczbaDniUslugiRobocze = liczbaDniUslugiRobocze;
    return this;
  }

  /**
   * liczba dni świadczenia usługi w dni robocze w skali miesiąca
   * @return liczbaDniUslugiRobocze
  */
  @Nullable 
  @ApiModelProperty(example = "10", value = "liczba dni świadczenia usługi w dni robocze w skali miesiąca")
  @JsonProperty(JSON_PROPERTY_LICZBA_DNI_USLUGI_ROBOCZE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Integer getLiczbaDniUslugiRobocze() {
    return liczbaDniUslugiRobocze;
  }

  // The JsonProperty on the setter binds the same JSON key on input as the getter uses on output;
  // removing it would break reading of this field.
  @JsonProperty(JSON_PROPERTY_LICZBA_DNI_USLUGI_ROBOCZE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setLiczbaDniUslugiRobocze(Integer liczbaDniUslugiRobocze) {
    this.liczbaDniUslugiRobocze = liczbaDniUslugiRobocze;
  }

  public TMiesieczneParametrySwiadczeniaUslugi liczbaDniUslugiSoboty(Integer liczbaDniUslugiSoboty) {
    this.liczbaDniUslugiSoboty = liczbaDniUslugiSoboty;
    return this;
  }

  /**
   * liczba dni świadczenia usługi w soboty w skali miesiąca
   * @return liczbaDniUslugiSoboty
  */
  @Nullable 
  @ApiModelProperty(example = "2", value = "liczba dni świadczenia usługi w soboty w skali miesiąca")
  @JsonProperty(JSON_PROPERTY_LICZBA_DNI_USLUGI_SOBOTY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Integer getLiczbaDniUslugiSoboty() {
    return liczbaDniUslugiSoboty;
  }

  @JsonProperty(JSON_PROPERTY_LICZBA_DNI_USLUGI_SOBOTY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setLiczbaDniUslugiSoboty(Integer liczbaDniUslugiSoboty) {
    this.liczbaDniUslugiSoboty = liczbaDniUslugiSoboty;
  }

  public TMiesieczneParametrySwiadczeniaUslugi liczbaDniUslugiNiedzieleSwieta(Integer liczbaDniUslugiNiedzieleSwieta) {
    this.liczbaDniUslugiNiedzieleSwieta = liczbaDniUslugiNiedzieleSwieta;
    return this;
  }

  /**
   * liczba dni świadczenia usługi w niedziele i święta w skali miesiąca
   * @return liczbaDniUslugiNiedzieleSwieta
  */
  @Nullable 
  @ApiModelProperty(example = "1", value = "liczba dni świadczenia usługi w niedziele i święta w skali miesiąca")
  @JsonProperty(JSON_PROPERTY_LICZBA_DNI_USLUGI_NIEDZIELE_SWIETA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Integer getLiczbaDniUslugiNiedzieleSwieta() {
    return liczbaDniUslugiNiedzieleSwieta;
  }

  @JsonProperty(JSON_PROPERTY_LICZBA_DNI_USLUGI_NIEDZIELE_SWIETA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setLiczbaDniUslugiNiedzieleSwieta(Integer liczbaDniUslugiNiedzieleSwieta) {
    this.liczbaDniUslugiNiedzieleSwieta = liczbaDniUslugiNiedzieleSwieta;
  }

  public TMiesieczneParametrySwiadczeniaUslugi sredniaLiczbaGodzinUslugiRobocze(BigDecimal sredniaLiczbaGodzinUslugiRobocze) {
    this.sredniaLiczbaGodzinUslugiRobocze = sredniaLiczbaGodzinUslugiRobocze;
    return this;
  }

  /**
   * Get sredniaLiczbaGodzinUslugiRobocze
   * @return sredniaLiczbaGodzinUslugiRobocze
  */
  @Nullable 
  @ApiModelProperty(example = "10", value = "")
  @JsonProperty(JSON_PROPERTY_SREDNIA_LICZBA_GODZIN_USLUGI_ROBOCZE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public BigDecimal getSredniaLiczbaGodzinUslugiRobocze() {
    return sredniaLiczbaGodzinUslugiRobocze;
  }

  @JsonProperty(JSON_PROPERTY_SREDNIA_LICZBA_GODZIN_USLUGI_ROBOCZE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setSredniaLiczbaGodzinUslugiRobocze(BigDecimal sredniaLiczbaGodzinUslugiRobocze) {
    this.sredniaLiczbaGodzinUslugiRobocze = sredniaLiczbaGodzinUslugiRobocze;
  }

  public TMiesieczneParametrySwiadczeniaUslugi sredniaLiczbaGodzinUslugiSoboty(BigDecimal sredniaLiczbaGodzinUslugiSoboty) {
    this.sredniaLiczbaGodzinUslugiSoboty = sredniaLiczbaGodzinUslugiSoboty;
    return this;
  }

  /**
   * średnia liczba godzin świadczenia usługi w soboty w skali miesiąca
   * @return sredniaLiczbaGodzinUslugiSoboty
  */
  @Nullable 
  @ApiModelProperty(example = "2", value = "średnia liczba godzin świadczenia usługi w soboty w skali miesiąca")
  @JsonProperty(JSON_PROPERTY_SREDNIA_LICZBA_GODZIN_USLUGI_SOBOTY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public BigDecimal getSredniaLiczbaGodzinUslugiSoboty() {
    return sredniaLiczbaGodzinUslugiSoboty;
  }

  @JsonProperty(JSON_PROPERTY_SREDNIA_LICZBA_GODZIN_USLUGI_SOBOTY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setSredniaLiczbaGodzinUslugiSoboty(BigDecimal sredniaLiczbaGodzinUslugiSoboty) {
    this.sredniaLiczbaGodzinUslugiSoboty = sredniaLiczbaGodzinUslugiSoboty;
  }

  public TMiesieczneParametrySwiadczeniaUslugi sredniaLiczbaGodzinUslugiNiedzieleSwieta(BigDecimal sredniaLiczbaGodzinUslugiNiedzieleSwieta) {
    this.sredniaLiczbaGodzinUslugiNiedzieleSwieta = sredniaLiczbaGodzinUslugiNiedzieleSwieta;
    return this;
  }

  /**
   * średnia liczba godzin świadczenia usługi w niedziele i święta w skali miesiąca
   * @return sredniaLiczbaGodzinUslugiNiedzieleSwieta
  */
  @Nullable 
  @ApiModelProperty(example = "1", value = "średnia liczba godzin świadczenia usługi w niedziele i święta w skali miesiąca")
  @JsonProperty(JSON_PROPERTY_SREDNIA_LICZBA_GODZIN_USLUGI_NIEDZIELE_SWIETA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public BigDecimal getSredniaLiczbaGodzinUslugiNiedzieleSwieta() {
    return sredniaLiczbaGodzinUslugiNiedzieleSwieta;
  }

  @JsonProperty(JSON_PROPERTY_SREDNIA_LICZBA_GODZIN_USLUGI_NIEDZIELE_SWIETA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setSredniaLiczbaGodzinUslugiNiedzieleSwieta(BigDecimal sredniaLiczbaGodzinUslugiNiedzieleSwieta) {
    this.sredniaLiczbaGodzinUslugiNiedzieleSwieta = sredniaLiczbaGodzinUslugiNiedzieleSwieta;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof means a subclass instance never equals a base instance,
    // even with identical field values, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TMiesieczneParametrySwiadczeniaUslugi tmiesieczneParametrySwiadczeniaUslugi = (TMiesieczneParametrySwiadczeniaUslugi) o;
    // All six fields take part and Objects.equals treats two nulls as equal, so two freshly built
    // objects with nothing set compare equal.
    return Objects.equals(this.liczbaDniUslugiRobocze, tmiesieczneParametrySwiadczeniaUslugi.liczbaDniUslugiRobocze) &&
        Objects.equals(this.liczbaDniUslugiSoboty, tmiesieczneParametrySwiadczeniaUslugi.liczbaDniUslugiSoboty) &&
        Objects.equals(this.liczbaDniUslugiNiedzieleSwieta, tmiesieczneParametrySwiadczeniaUslugi.liczbaDniUslugiNiedzieleSwieta) &&
        Objects.equals(this.sredniaLiczbaGodzinUslugiRobocze, tmiesieczneParametrySwiadczeniaUslugi.sredniaLiczbaGodzinUslugiRobocze) &&
        Objects.equals(this.sredniaLiczbaGodzinUslugiSoboty, tmiesieczneParametrySwiadczeniaUslugi.sredniaLiczbaGodzinUslugiSoboty) &&
        Objects.equals(this.sredniaLiczbaGodzinUslugiNiedzieleSwieta, tmiesieczneParametrySwiadczeniaUslugi.sredniaLiczbaGodzinUslugiNiedzieleSwieta);
  }

  @Override
  public int hashCode() {
    // Must hash exactly the fields compared in equals; adding a field to one without the other
    // breaks hash-based collections.
    return Objects.hash(liczbaDniUslugiRobocze, liczbaDniUslugiSoboty, liczbaDniUslugiNiedzieleSwieta, sredniaLiczbaGodzinUslugiRobocze, sredniaLiczbaGodzinUslugiSoboty, sredniaLiczbaGodzinUslugiNiedzieleSwieta);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TMiesieczneParametrySwiadczeniaUslugi {\n");
    // Every field is printed, with null values shown as the text null rather than omitted.
    sb.append("    liczbaDniUslugiRobocze: ").append(toIndentedString(liczbaDniUslugiRobocze)).append("\n");
    sb.append("    liczbaDniUslugiSoboty: ").append(toIndentedString(liczbaDniUslugiSoboty)).append("\n");
    sb.append("    liczbaDniUslugiNiedzieleSwieta: ").append(toIndentedString(liczbaDniUslugiNiedzieleSwieta)).append("\n");
    sb.append("    sredniaLiczbaGodzinUslugiRobocze: ").append(toIndentedString(sredniaLiczbaGodzinUslugiRobocze)).append("\n");
    sb.append("    sredniaLiczbaGodzinUslugiSoboty: ").append(toIndentedString(sredniaLiczbaGodzinUslugiSoboty)).append("\n");
    sb.append("    sredniaLiczbaGodzinUslugiNiedzieleSwieta: ").append(toIndentedString(sredniaLiczbaGodzinUslugiNiedzieleSwieta)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field yields the literal text null so toString never throws on unset fields.
    if (o == null) {
      return "null";
    }
    // Embedded newlines get four spaces after them so a nested multi-line value stays aligned
    // under its label, for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
