package pl.ixranix.pomost.integracja.eopieka.v1_5.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Obiekt zawierający dane przyznanej usługi, czynności tej usługi oraz parametry świadczenia usług
 */
@ApiModel(description = "Obiekt zawierający dane przyznanej usługi, czynności tej usługi oraz parametry świadczenia usług")

@JsonPropertyOrder({TDaneUslugi.JSON_PROPERTY_USLUGA, TDaneUslugi.JSON_PROPERTY_CZYNNOSCI, TDaneUslugi.JSON_PROPERTY_PARAMETRY_SWIADCZENIA_USLUGI, TDaneUslugi.JSON_PROPERTY_MIESIECZNY_PLAN_GODZIN, TDaneUslugi.JSON_PROPERTY_POSILEK, TDaneUslugi.JSON_PROPERTY_PROCENT_NALEZNOSCI, TDaneUslugi.JSON_PROPERTY_WARTOSC_ZA_GODZINE_DNI_ROBOCZE, TDaneUslugi.JSON_PROPERTY_WARTOSC_ZA_GODZINE_NIEDZIELE_SWIETA, TDaneUslugi.JSON_PROPERTY_WARTOSC_ZA_GODZINE_SOBOTY})
public class TDaneUslugi {
  public static final String JSON_PROPERTY_USLUGA = "usluga";
  private TUsluga usluga;

  public static final String JSON_PROPERTY_CZYNNOSCI = "czynnosci";
  // Null by default rather than an empty list. A list that was never set stays distinct from an
  // explicitly empty one, and equals, hashCode and serialization all see that difference.
  private List<TCzynnoscOpiekuncza> czynnosci = null;

  public static final String JSON_PROPERTY_PARAMETRY_SWIADCZENIA_USLUGI = "parametrySwiadczeniaUslugi";
  private TParametrySwiadczeniaUslugi parametrySwiadczeniaUslugi;

  public static final String JSON_PROPERTY_MIESIECZNY_PLAN_GODZIN = "miesiecznyPlanGodzin";
  private List<TMiesiecznyPlanGodzin> miesiecznyPlanGodzin = null;

  public static final String JSON_PROPERTY_POSILEK = "posilek";
  private TPosilek posilek;

  public static final String JSON_PROPERTY_PROCENT_NALEZNOSCI = "procentNaleznosci";
  private BigDecimal procentNaleznosci;

  public static final String JSON_PROPERTY_WARTOSC_ZA_GODZINE_DNI_ROBOCZE = "wartoscZaGodzineDniRobocze";
  private Double wartoscZaGodzineDniRobocze;

  public static final String JSON_PROPERTY_WARTOSC_ZA_GODZINE_NIEDZIELE_SWIETA = "wartoscZaGodzineNiedzieleSwieta";
  private Double wartoscZaGodzineNiedzieleSwieta;

  public static final String JSON_PROPERTY_WARTOSC_ZA_GODZINE_SOBOTY = "wartoscZaGodzineSoboty";
  private Double wartoscZaGodzineSoboty;


  public TDaneUslugi usluga(TUsluga usluga) {
    
    this.usluga = usluga;
    return this;
  }

   /**
   * Get usluga
   * @return usluga
  **/
  @Nonnull
  @ApiModelProperty(required = true, value = "")
  @JsonProperty(JSON_PROPERTY_USLUGA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public TUsluga getUsluga() {
    return usluga;
  }


  // usluga is always written to JSON, even when it is null, unlike the other fields. Their
  // inclusion follows the mapper's default setting. @Nonnull on the getter is not checked by the
  // setter or by the fluent usluga(...) method, so a null can still be stored and sent.
  @JsonProperty(JSON_PROPERTY_USLUGA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setUsluga(TUsluga usluga) {
    this.usluga = usluga;
  }


  // The fluent setters store the argument as given and return this so calls can be chained.
  // Passing null clears the field.
  public TDaneUslugi czynnosci(List<TCzynnoscOpiekuncza> czynnosci) {
    
    this.czynnosci = czynnosci;
    return this;
  }

  // The list is created only on the first added item. Calling this after czynnosci(...) or
  // setCzynnosci(...) adds to the list the caller passed in, because that list is kept by
  // reference and not copied.
  public TDaneUslugi addCzynnosciItem(TCzynnoscOpiekuncza czynnosciItem) {
    // Without this check, adding to a fresh object would throw NullPointerException, since the
    // field starts as null.
    if (this.czynnosci == null) {
      this.czynnosci = new ArrayList<>();
    }

    this.czynnosci.add(czynnosciItem);
    return this;
  }

   /**
   * lista czynności opiekuńczych przypisana do usługi
   * @return czynnosci
  **/
  @Nullable
  @ApiModelProperty(value = "lista czynności opiekuńczych przypisana do usługi")
  @JsonProperty(JSON_PROPERTY_CZYNNOSCI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public List<TCzynnoscOpiekuncza> getCzynnosci() {
    return czynnosci;
  }


  @JsonProperty(JSON_PROPERTY_CZYNNOSCI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCzynnosci(List<TCzynnoscOpiekuncza> czynnosci) {
    this.czynnosci = czynnosci;
  }


  public TDaneUslugi parametrySwiadczeniaUslugi(TParametrySwiadczeniaUslugi parametrySwiadczeniaUslugi) {
    
    this.parametrySwiadczeniaUslugi = parametrySwiadczeniaUslugi;
    return this;
  }

   /**
   * Get parametrySwiadczeniaUslugi
   * @return parametrySwiadczeniaUslugi
  **/
  @Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_PARAMETRY_SWIADCZENIA_USLUGI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public TParametrySwiadczeniaUslugi getParametrySwiadczeniaUslugi() {
    return parametrySwiadczeniaUslugi;
  }


  @JsonProperty(JSON_PROPERTY_PARAMETRY_SWIADCZENIA_USLUGI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setParametrySwiadczeniaUslugi(TParametrySwiadczeniaUslugi parametrySwiadczeniaUslugi) {
    this.parametrySwiadczeniaUslugi = parametrySwiadczeniaUslugi;
  }


  public TDaneUslugi miesiecznyPlanGodzin(List<TMiesiecznyPlanGodzin> miesiecznyPlanGodzin) {
    
    this.miesiecznyPlanGodzin = miesiecznyPlanGodzin;
    return this;
  }

  // This works like addCzynnosciItem. It creates the list lazily and otherwise appends to the
  // caller's list, which was kept by reference.
  public TDaneUslugi addMiesiecznyPlanGodzinItem(TMiesiecznyPlanGodzin miesiecznyPlanGodzinItem) {
    if (this.miesiecznyPlanGodzin == null) {
      this.miesiecznyPlanGodzin = new ArrayList<>();
    }

    this.miesiecznyPlanGodzin.add(miesiecznyPlanGodzinItem);
    return this;
  }

   /**
   * liczba godzin na świadczenia (usługi) w ujęciu miesięcznym
   * @return miesiecznyPlanGodzin
  **/
  @Nullable
  @ApiModelProperty(value = "liczba godzin na świadczenia (usługi) w ujęciu miesięcznym")
  @JsonProperty(JSON_PROPERTY_MIESIECZNY_PLAN_GODZIN)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public List<TMiesiecznyPlanGodzin> getMiesiecznyPlanGodzin() {
    return miesiecznyPlanGodzin;
  }


  @JsonProperty(JSON_PROPERTY_MIESIECZNY_PLAN_GODZIN)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setMiesiecznyPlanGodzin(List<TMiesiecznyPlanGodzin> miesiecznyPlanGodzin) {
    this.miesiecznyPlanGodzin = miesiecznyPlanGodzin;
  }


  public TDaneUslugi posilek(TPosilek posilek) {
    
    this.posilek = posilek;
    return this;
  }

   /**
   * Get posilek
   * @return posilek
  **/
  @Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_POSILEK)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public TPosilek getPosilek() {
    return posilek;
  }


  @JsonProperty(JSON_PROPERTY_POSILEK)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setPosilek(TPosilek posilek) {
    this.posilek = posilek;
  }


  // The value is kept as BigDecimal to avoid binary rounding. The model's example value is 50.
  public TDaneUslugi procentNaleznosci(BigDecimal procentNaleznosci) {
    
    this.procentNaleznosci = procentNaleznosci;
    return this;
  }

   /**
   * procent należności za usługę
   * @return procentNaleznosci
  **/
  @Nullable
  @ApiModelProperty(example = "50", value = "procent należności za usługę")
  @JsonProperty(JSON_PROPERTY_PROCENT_NALEZNOSCI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public BigDecimal getProcentNaleznosci() {
    return procentNaleznosci;
  }


  @JsonProperty(JSON_PROPERTY_PROCENT_NALEZNOSCI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setProcentNaleznosci(BigDecimal procentNaleznosci) {
    this.procentNaleznosci = procentNaleznosci;
  }


  // The hourly rates are Double, so decimal values such as 123.11 may not be represented exactly.
  // Compare them with a tolerance rather than with equals when they come from arithmetic.
  public TDaneUslugi wartoscZaGodzineDniRobocze(Double wartoscZaGodzineDniRobocze) {
    
    this.wartoscZaGodzineDniRobocze = wartoscZaGodzineDniRobocze;
    return this;
  }

   /**
   * średnia wartość stawki za godzinę w dni robocze
   * @return wartoscZaGodzineDniRobocze
  **/
  @Nullable
  @ApiModelProperty(example = "123.0", value = "średnia wartość stawki za godzinę w dni robocze")
  @JsonProperty(JSON_PROPERTY_WARTOSC_ZA_GODZINE_DNI_ROBOCZE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Double getWartoscZaGodzineDniRobocze() {
    return wartoscZaGodzineDniRobocze;
  }


  @JsonProperty(JSON_PROPERTY_WARTOSC_ZA_GODZINE_DNI_ROBOCZE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setWartoscZaGodzineDniRobocze(Double wartoscZaGodzineDniRobocze) {
    this.wartoscZaGodzineDniRobocze = wartoscZaGodzineDniRobocze;
  }


  public TDaneUslugi wartoscZaGodzineNiedzieleSwieta(Double wartoscZaGodzineNiedzieleSwieta) {
    
    this.wartoscZaGodzineNiedzieleSwieta = wartoscZaGodzineNiedzieleSwieta;
    return this;
  }

   /**
   * średnia wartość stawki za godzinę w niedziele i święta
   * @return wartoscZaGodzineNiedzieleSwieta
  **/
  @Nullable
  @ApiModelProperty(example = "123.11", value = "średnia wartość stawki za godzinę w niedziele i święta")
  @JsonProperty(JSON_PROPERTY_WARTOSC_ZA_GODZINE_NIEDZIELE_SWIETA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Double getWartoscZaGodzineNiedzieleSwieta() {
    return wartoscZaGodzineNiedzieleSwieta;
  }


  @JsonProperty(JSON_PROPERTY_WARTOSC_ZA_GODZINE_NIEDZIELE_SWIETA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setWartoscZaGodzineNiedzieleSwieta(Double wartoscZaGodzineNiedzieleSwieta) {
    this.wartoscZaGodzineNiedzieleSwieta = wartoscZaGodzineNiedzieleSwieta;
  }


  public TDaneUslugi wartoscZaGodzineSoboty(Double wartoscZaGodzineSoboty) {
    
    this.wartoscZaGodzineSoboty = wartoscZaGodzineSoboty;
    return this;
  }

   /**
   * średnia wartość stawki za godzinę w soboty
   * @return wartoscZaGodzineSoboty
  **/
  @Nullable
  @ApiModelProperty(example = "123.22", value = "średnia wartość stawki za godzinę w soboty")
  @JsonProperty(JSON_PROPERTY_WARTOSC_ZA_GODZINE_SOBOTY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Double getWartoscZaGodzineSoboty() {
    return wartoscZaGodzineSoboty;
  }


  @JsonProperty(JSON_PROPERTY_WARTOSC_ZA_GODZINE_SOBOTY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setWartoscZaGodzineSoboty(Double wartoscZaGodzineSoboty) {
    this.wartoscZaGodzineSoboty = wartoscZaGodzineSoboty;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof means a subclass instance is never equal to a TDaneUslugi,
    // even when all fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TDaneUslugi tdaneUslugi = (TDaneUslugi) o;
    // Equality depends on every field. BigDecimal.equals also compares scale, so a
    // procentNaleznosci of 50 and one of 50.00 make two objects unequal. Double.equals treats NaN
    // as equal to NaN and 0.0 as different from -0.0. The lists are compared element by element in
    // order.
    return Objects.equals(this.usluga, tdaneUslugi.usluga) &&
        Objects.equals(this.czynnosci, tdaneUslugi.czynnosci) &&
        Objects.equals(this.parametrySwiadczeniaUslugi, tdaneUslugi.parametrySwiadczeniaUslugi) &&
        Objects.equals(this.miesiecznyPlanGodzin, tdaneUslugi.miesiecznyPlanGodzin) &&
        Objects.equals(this.posilek, tdaneUslugi.posilek) &&
        Objects.equals(this.procentNaleznosci, tdaneUslugi.procentNaleznosci) &&
        Objects.equals(this.wartoscZaGodzineDniRobocze, tdaneUslugi.wartoscZaGodzineDniRobocze) &&
        Objects.equals(this.wartoscZaGodzineNiedzieleSwieta, tdaneUslugi.wartoscZaGodzineNiedzieleSwieta) &&
        Objects.equals(this.wartoscZaGodzineSoboty, tdaneUslugi.wartoscZaGodzineSoboty);
  }

  @Override
  public int hashCode() {
    // This uses the same fields as equals, so equal objects hash alike. All fields are mutable, so
    // changing one after the object is put in a hash-based collection means it can no longer be
    // found there.
    return Objects.hash(usluga, czynnosci, parametrySwiadczeniaUslugi, miesiecznyPlanGodzin, posilek, procentNaleznosci, wartoscZaGodzineDniRobocze, wartoscZaGodzineNiedzieleSwieta, wartoscZaGodzineSoboty);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TDaneUslugi {\n");
    
    // Each nested value goes through toIndentedString, so multi-line nested output stays aligned
    // under its field name.
    sb.append("    usluga: ").append(toIndentedString(usluga)).append("\n");
    sb.append("    czynnosci: ").append(toIndentedString(czynnosci)).append("\n");
    sb.append("    parametrySwiadczeniaUslugi: ").append(toIndentedString(parametrySwiadczeniaUslugi)).append("\n");
    sb.append("    miesiecznyPlanGodzin: ").append(toIndentedString(miesiecznyPlanGodzin)).append("\n");
    sb.append("    posilek: ").append(toIndentedString(posilek)).append("\n");
    sb.append("    procentNaleznosci: ").append(toIndentedString(procentNaleznosci)).append("\n");
    sb.append("    wartoscZaGodzineDniRobocze: ").append(toIndentedString(wartoscZaGodzineDniRobocze)).append("\n");
    sb.append("    wartoscZaGodzineNiedzieleSwieta: ").append(toIndentedString(wartoscZaGodzineNiedzieleSwieta)).append("\n");
    sb.append("    wartoscZaGodzineSoboty: ").append(toIndentedString(wartoscZaGodzineSoboty)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text "null" instead of throwing NullPointerException.
    if (o == null) {
      return "null";
    }
    // Every line after the first is indented by four more spaces. For example, "a\nb" becomes "a\n
    // b".
    return o.toString().replace("\n", "\n    ");
  }
}
