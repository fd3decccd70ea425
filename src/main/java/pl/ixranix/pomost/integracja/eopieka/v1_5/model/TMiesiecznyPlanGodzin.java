package pl.ixranix.pomost.integracja.eopieka.v1_5.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * miesięczny plan godzin
 */
@ApiModel(description = "miesięczny plan godzin")
@JsonPropertyOrder({TMiesiecznyPlanGodzin.JSON_PROPERTY_ROK, TMiesiecznyPlanGodzin.JSON_PROPERTY_MIESIAC, TMiesiecznyPlanGodzin.JSON_PROPERTY_LICZBA_GODZIN_USLUGI_ROBOCZE, TMiesiecznyPlanGodzin.JSON_PROPERTY_LICZBA_GODZIN_USLUGI_SOBOTY, TMiesiecznyPlanGodzin.JSON_PROPERTY_LICZBA_GODZIN_USLUGI_NIEDZIELE_SWIETA, TMiesiecznyPlanGodzin.JSON_PROPERTY_LICZBA_GODZIN_OGOLEM})
public class TMiesiecznyPlanGodzin   {
  // The year and month are plain Integers without range checks here, so an out-of-range month such
  // as 13 is stored and serialized as given.
  public static final String JSON_PROPERTY_ROK = "rok";
  private Integer rok;

  public static final String JSON_PROPERTY_MIESIAC = "miesiac";
  private Integer miesiac;

  public static final String JSON_PROPERTY_LICZBA_GODZIN_USLUGI_ROBOCZE = "liczbaGodzinUslugiRobocze";
  // Hour totals are BigDecimal so fractional hours such as 7.5 are carried exactly.
  private BigDecimal liczbaGodzinUslugiRobocze;

  public static final String JSON_PROPERTY_LICZBA_GODZIN_USLUGI_SOBOTY = "liczbaGodzinUslugiSoboty";
  private BigDecimal liczbaGodzinUslugiSoboty;

  public static final String JSON_PROPERTY_LICZBA_GODZIN_USLUGI_NIEDZIELE_SWIETA = "liczbaGodzinUslugiNiedzieleSwieta";
  private BigDecimal liczbaGodzinUslugiNiedzieleSwieta;

  public static final String JSON_PROPERTY_LICZBA_GODZIN_OGOLEM = "liczbaGodzinOgolem";
  // liczbaGodzinOgolem is a separate stored field, not computed from the three day-type totals, so
  // nothing here keeps it equal to their sum.
  private BigDecimal liczbaGodzinOgolem;

  // Fluent setter returning this for chaining; it performs no validation, so null can be set
  // despite the Nonnull getter annotation.
  public TMiesiecznyPlanGodzin rok(Integer rok) {
    this.rok = rok;
    return this;
  }

  /**
   * rok planu godzin
   * @return rok
  */
  @Nonnull 
  @ApiModelProperty(example = "2022", required = true, value = "rok planu godzin")
  @JsonProperty(JSON_PROPERTY_ROK)
  @JsonInclude(value = JsonInclude.Include.ALWAYS, content = JsonInclude.Include.ALWAYS)
  public Integer getRok() {
    return rok;
  }

  // Setter carries the same key and inclusion settings as the getter so reading and writing use
  // one JSON name.
  @JsonProperty(JSON_PROPERTY_ROK)
  @JsonInclude(value = JsonInclude.Include.ALWAYS, content = JsonInclude.Include.ALWAYS)
  public void setRok(Integer rok) {
    this.rok = rok;
  }

  public TMiesiecznyPlanGodzin miesiac(Integer miesiac) {
    this.miesiac = miesiac;
    return this;
  }

  /**
   * miesiąc planu godzin
   * @return miesiac
  */
  @Nonnull 
  @ApiModelProperty(example = "3", required = true, value = "miesiąc planu godzin")
  @JsonProperty(JSON_PROPERTY_MIESIAC)
  @JsonInclude(value = JsonInclude.Include.ALWAYS, content = JsonInclude.Include.ALWAYS)
  public Integer getMiesiac() {
    return miesiac;
  }

  @JsonProperty(JSON_PROPERTY_MIESIAC)
  @JsonInclude(value = JsonInclude.Include.ALWAYS, content = JsonInclude.Include.ALWAYS)
  public void setMiesiac(Integer miesiac) {
    this.miesiac = miesiac;
  }

  public TMiesiecznyPlanGodzin liczbaGodzinUslugiRobocze(BigDecimal liczbaGodzinUslugiRobocze) {
    this.liczbaGodzinUslugiRobocze = liczbaGodzinUslugiRobocze;
    return this;
  }

  /**
   * liczba wszystkich godzin planowanych usług w dniach roboczych
   * @return liczbaGodzinUslugiRobocze
  */
  @Nonnull 
  @ApiModelProperty(example = "10", required = true, value = "liczba wszystkich godzin planowanych usług w dniach roboczych")
  @JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_ROBOCZE)
  @JsonInclude(value = JsonInclude.Include.ALWAYS, content = JsonInclude.Include.ALWAYS)
  public BigDecimal getLiczbaGodzinUslugiRobocze() {
    return liczbaGodzinUslugiRobocze;
  }

  @JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_ROBOCZE)
  @JsonInclude(value = JsonInclude.Include.ALWAYS, content = JsonInclude.Include.ALWAYS)
  public void setLiczbaGodzinUslugiRobocze(BigDecimal liczbaGodzinUslugiRobocze) {
    this.liczbaGodzinUslugiRobocze = liczbaGodzinUslugiRobocze;
  }

  public TMiesiecznyPlanGodzin liczbaGodzinUslugiSoboty(BigDecimal liczbaGodzinUslugiSoboty) {
    this.liczbaGodzinUslugiSoboty = liczbaGodzinUslugiSoboty;
    return this;
  }

  /**
   * liczba wszystkich godzin planowanych usług w soboty
   * @return liczbaGodzinUslugiSoboty
  */
  @Nonnull 
  @ApiModelProperty(example = "10", required = true, value = "liczba wszystkich godzin planowanych usług w soboty")
  @JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_SOBOTY)
  @JsonInclude(value = JsonInclude.Include.ALWAYS, content = JsonInclude.Include.ALWAYS)
  public BigDecimal getLiczbaGodzinUslugiSoboty() {
    return liczbaGodzinUslugiSoboty;
  }

  @JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_SOBOTY)
  @JsonInclude(value = JsonInclude.Include.ALWAYS, content = JsonInclude.Include.ALWAYS)
  public void setLiczbaGodzinUslugiSoboty(BigDecimal liczbaGodzinUslugiSoboty) {
    this.liczbaGodzinUslugiSoboty = liczbaGodzinUslugiSoboty;
  }

  public TMiesiecznyPlanGodzin liczbaGodzinUslugiNiedzieleSwieta(BigDecimal liczbaGodzinUslugiNiedzieleSwieta) {
    this.liczbaGodzinUslugiNiedzieleSwieta = liczbaGodzinUslugiNiedzieleSwieta;
    return this;
  }

  /**
   * liczba wszystkich godzin planowanych usług w niedziele i święta
   * @return liczbaGodzinUslugiNiedzieleSwieta
  */
  @Nonnull 
  @ApiModelProperty(example = "10", required = true, value = "liczba wszystkich godzin planowanych usług w niedziele i święta")
  @JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_NIEDZIELE_SWIETA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS, content = JsonInclude.Include.ALWAYS)
  public BigDecimal getLiczbaGodzinUslugiNiedzieleSwieta() {
    return liczbaGodzinUslugiNiedzieleSwieta;
  }

  @JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_NIEDZIELE_SWIETA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS, content = JsonInclude.Include.ALWAYS)
  public void setLiczbaGodzinUslugiNiedzieleSwieta(BigDecimal liczbaGodzinUslugiNiedzieleSwieta) {
    this.liczbaGodzinUslugiNiedzieleSwieta = liczbaGodzinUslugiNiedzieleSwieta;
  }

  public TMiesiecznyPlanGodzin liczbaGodzinOgolem(BigDecimal liczbaGodzinOgolem) {
    this.liczbaGodzinOgolem = liczbaGodzinOgolem;
    return this;
  }

  /**
   * liczba wszystkich godzin ogółem
   * @return liczbaGodzinOgolem
  */
  @Nonnull 
  @ApiModelProperty(example = "10", required = true, value = "liczba wszystkich godzin ogółem")
  @JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_OGOLEM)
  @JsonInclude(value = JsonInclude.Include.ALWAYS, content = JsonInclude.Include.ALWAYS)
  public BigDecimal getLiczbaGodzinOgolem() {
    return liczbaGodzinOgolem;
  }

  @JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_OGOLEM)
  @JsonInclude(value = JsonInclude.Include.ALWAYS, content = JsonInclude.Include.ALWAYS)
  public void setLiczbaGodzinOgolem(BigDecimal liczbaGodzinOgolem) {
    this.liczbaGodzinOgolem = liczbaGodzinOgolem;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass() comparison rejects subclasses, keeping equals symmetric between this class
    // and any subclass.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TMiesiecznyPlanGodzin tmiesiecznyPlanGodzin = (TMiesiecznyPlanGodzin) o;
    // All six fields are compared with Objects.equals, so nulls compare equal to nulls; BigDecimal
    // comparison includes scale, so 10 and 10.0 hours are unequal.
    return Objects.equals(this.rok, tmiesiecznyPlanGodzin.rok) &&
        Objects.equals(this.miesiac, tmiesiecznyPlanGodzin.miesiac) &&
        Objects.equals(this.liczbaGodzinUslugiRobocze, tmiesiecznyPlanGodzin.liczbaGodzinUslugiRobocze) &&
        Objects.equals(this.liczbaGodzinUslugiSoboty, tmiesiecznyPlanGodzin.liczbaGodzinUslugiSoboty) &&
        Objects.equals(this.liczbaGodzinUslugiNiedzieleSwieta, tmiesiecznyPlanGodzin.liczbaGodzinUslugiNiedzieleSwieta) &&
        Objects.equals(this.liczbaGodzinOgolem, tmiesiecznyPlanGodzin.liczbaGodzinOgolem);
  }

  @Override
  public int hashCode() {
    // The hashed fields must match those in equals to keep equal objects in the same hash bucket.
    return Objects.hash(rok, miesiac, liczbaGodzinUslugiRobocze, liczbaGodzinUslugiSoboty, liczbaGodzinUslugiNiedzieleSwieta, liczbaGodzinOgolem);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TMiesiecznyPlanGodzin {\n");
    sb.append("    rok: ").append(toIndentedString(rok)).append("\n");
    sb.append("    miesiac: ").append(toIndentedString(miesiac)).append("\n");
    sb.append("    liczbaGodzinUslugiRobocze: ").append(toIndentedString(liczbaGodzinUslugiRobocze)).append("\n");
    sb.append("    liczbaGodzinUslugiSoboty: ").append(toIndentedString(liczbaGodzinUslugiSoboty)).append("\n");
    sb.append("    liczbaGodzinUslugiNiedzieleSwieta: ").append(toIndentedString(liczbaGodzinUslugiNiedzieleSwieta)).append("\n");
    sb.append("    liczbaGodzinOgolem: ").append(toIndentedString(liczbaGodzinOgolem)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as null, so toString works on a partly filled plan.
    if (o == null) {
      return "null";
    }
    // Newlines inside a value are followed by four spaces, keeping nested output indented under
    // its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
