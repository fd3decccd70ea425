package pl.ixranix.pomost.integracja.eopieka.v1_5.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.Instant;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** definicja pozycji (wartości) słownika, jeżeli kod sprawozdawczy nie jest ustalony należy mu przypisać wartość atrybutu kod */
@ApiModel(description = "definicja pozycji (wartości) słownika, jeżeli kod sprawozdawczy nie jest ustalony należy mu przypisać wartość atrybutu kod")
@JsonPropertyOrder({TPozycjaSLownika.JSON_PROPERTY_KOD, TPozycjaSLownika.JSON_PROPERTY_KOD_SPRAWOZDAWCZY, TPozycjaSLownika.JSON_PROPERTY_OPIS, TPozycjaSLownika.JSON_PROPERTY_UWAGI, TPozycjaSLownika.JSON_PROPERTY_DATA_OD, TPozycjaSLownika.JSON_PROPERTY_DATA_DO})
public class TPozycjaSLownika  {
  
  // The constants are used both in @JsonPropertyOrder and in @JsonProperty, so renaming a wire
  // field here changes the key written and the order used.
  public static final String JSON_PROPERTY_KOD = "kod";
  private String kod;

  public static final String JSON_PROPERTY_KOD_SPRAWOZDAWCZY = "kodSprawozdawczy";
  private String kodSprawozdawczy;

  public static final String JSON_PROPERTY_OPIS = "opis";
  private String opis;

  public static final String JSON_PROPERTY_UWAGI = "uwagi";
  private String uwagi;

  public static final String JSON_PROPERTY_DATA_OD = "dataOd";
  private Instant dataOd;

  public static final String JSON_PROPERTY_DATA_DO = "dataDo";
  private Instant dataDo;


  // Fluent setter: it assigns and returns this, so calls chain. It does no validation, and null is
  // accepted even for fields whose getter is marked @Nonnull.
  public TPozycjaSLownika kod(String kod) {
    this.kod = kod;
    return this;
  }

   /**
   * kod pozycji słownka
   * @return kod
  **/
  @Nonnull
  @JsonProperty(JSON_PROPERTY_KOD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  @ApiModelProperty(example = "4", required = true, value = "kod pozycji słownka")
  public String getKod() {
    return kod;
  }

  // Include.ALWAYS writes kod even when it is null, so a missing value still reaches JSON as
  // "kod": null. The field is never silently dropped.
  @JsonProperty(JSON_PROPERTY_KOD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setKod(String kod) {
    this.kod = kod;
  }


  public TPozycjaSLownika kodSprawozdawczy(String kodSprawozdawczy) {
    this.kodSprawozdawczy = kodSprawozdawczy;
    return this;
  }

   /**
   * kod sprawozdawczy pozycji słownka
   * @return kodSprawozdawczy
  **/
  @Nonnull
  @JsonProperty(JSON_PROPERTY_KOD_SPRAWOZDAWCZY)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  @ApiModelProperty(example = "4", required = true, value = "kod sprawozdawczy pozycji słownka")
  public String getKodSprawozdawczy() {
    return kodSprawozdawczy;
  }

  @JsonProperty(JSON_PROPERTY_KOD_SPRAWOZDAWCZY)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setKodSprawozdawczy(String kodSprawozdawczy) {
    this.kodSprawozdawczy = kodSprawozdawczy;
  }


  public TPozycjaSLownika opis(String opis) {
    this.opis = opis;
    return this;
  }

   /**
   * opis/nazwa/wartość pozycji słownika
   * @return opis
  **/
  @Nonnull
  @JsonProperty(JSON_PROPERTY_OPIS)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  @ApiModelProperty(example = "tymczasowy dowód osobisty", required = true, value = "opis/nazwa/wartość pozycji słownika")
  public String getOpis() {
    return opis;
  }

  @JsonProperty(JSON_PROPERTY_OPIS)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setOpis(String opis) {
    this.opis = opis;
  }


  // Unlike the required fields, uwagi uses USE_DEFAULTS. Whether a null is omitted therefore
  // depends on the ObjectMapper's global inclusion setting.
  public TPozycjaSLownika uwagi(String uwagi) {
    this.uwagi = uwagi;
    return this;
  }

   /**
   * Uwagi - informacje dodatkowe dla specyficznych słowników
   * @return uwagi
  **/
  @Nullable
  @JsonProperty(JSON_PROPERTY_UWAGI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @ApiModelProperty(example = "Lorem ipsum", value = "Uwagi - informacje dodatkowe dla specyficznych słowników")
  public String getUwagi() {
    return uwagi;
  }

  @JsonProperty(JSON_PROPERTY_UWAGI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setUwagi(String uwagi) {
    this.uwagi = uwagi;
  }


  // dataOd is an Instant. It serializes as a point in time rather than a calendar date, so the
  // output format follows the mapper's java.time configuration.
  public TPozycjaSLownika dataOd(Instant dataOd) {
    this.dataOd = dataOd;
    return this;
  }

   /**
   * data początku obowiązywania pozycji słownika
   * @return dataOd
  **/
  @Nonnull
  @JsonProperty(JSON_PROPERTY_DATA_OD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  @ApiModelProperty(required = true, value = "data początku obowiązywania pozycji słownika")
  public Instant getDataOd() {
    return dataOd;
  }

  @JsonProperty(JSON_PROPERTY_DATA_OD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setDataOd(Instant dataOd) {
    this.dataOd = dataOd;
  }


  // A null dataDo is allowed by the getter annotation, and the class sets no default for it.
  public TPozycjaSLownika dataDo(Instant dataDo) {
    this.dataDo = dataDo;
    return this;
  }

   /**
   * data końca obowiązywania pozycji słownika
   * @return dataDo
  **/
  @Nullable
  @JsonProperty(JSON_PROPERTY_DATA_DO)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @ApiModelProperty(value = "data końca obowiązywania pozycji słownika")
  public Instant getDataDo() {
    return dataDo;
  }

  @JsonProperty(JSON_PROPERTY_DATA_DO)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDataDo(Instant dataDo) {
    this.dataDo = dataDo;
  }


  // getClass() is compared rather than instanceof. A subclass instance is therefore never equal to
  // a plain TPozycjaSLownika, which keeps equals symmetric.
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TPozycjaSLownika tpozycjaSLownika = (TPozycjaSLownika) o;
    return Objects.equals(this.kod, tpozycjaSLownika.kod) &&
        Objects.equals(this.kodSprawozdawczy, tpozycjaSLownika.kodSprawozdawczy) &&
        Objects.equals(this.opis, tpozycjaSLownika.opis) &&
        Objects.equals(this.uwagi, tpozycjaSLownika.uwagi) &&
        Objects.equals(this.dataOd, tpozycjaSLownika.dataOd) &&
        Objects.equals(this.dataDo, tpozycjaSLownika.dataDo);
  }

  // Hashes the same six fields that equals compares. Adding a field to one without the other
  // breaks HashMap and HashSet lookups.
  @Override
  public int hashCode() {
    return Objects.hash(kod, kodSprawozdawczy, opis, uwagi, dataOd, dataDo);
  }


  // Nested values pass through toIndentedString, so a multi-line value stays indented under its
  // label.
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TPozycjaSLownika {\n");
    
    sb.append("    kod: ").append(toIndentedString(kod)).append("\n");
    sb.append("    kodSprawozdawczy: ").append(toIndentedString(kodSprawozdawczy)).append("\n");
    sb.append("    opis: ").append(toIndentedString(opis)).append("\n");
    sb.append("    uwagi: ").append(toIndentedString(uwagi)).append("\n");
    sb.append("    dataOd: ").append(toIndentedString(dataOd)).append("\n");
    sb.append("    dataDo: ").append(toIndentedString(dataDo)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text "null" instead of throwing.
    if (o == null) {
      return "null";
    }
    // Each newline gets four extra spaces. For example, "a\nb" becomes "a\n    b", so the first
    // line is not indented and later lines line up under it.
    return o.toString().replace("\n", "\n    ");
  }
}
