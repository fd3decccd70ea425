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

/** definicja pozycji słownika Profile Diety */
@ApiModel(description = "definicja pozycji słownika Profile Diety")
@JsonPropertyOrder({TProfilDiety.JSON_PROPERTY_KOD, TProfilDiety.JSON_PROPERTY_NAZWA, TProfilDiety.JSON_PROPERTY_OPIS, TProfilDiety.JSON_PROPERTY_DATA_OD, TProfilDiety.JSON_PROPERTY_DATA_DO})
public class TProfilDiety  {
  
  // Same field shape as TPozycjaSLownika but with nazwa in place of kodSprawozdawczy and no uwagi.
  // The two types are not interchangeable in equals.
  public static final String JSON_PROPERTY_KOD = "kod";
  private String kod;

  public static final String JSON_PROPERTY_NAZWA = "nazwa";
  private String nazwa;

  public static final String JSON_PROPERTY_OPIS = "opis";
  private String opis;

  public static final String JSON_PROPERTY_DATA_OD = "dataOd";
  private Instant dataOd;

  public static final String JSON_PROPERTY_DATA_DO = "dataDo";
  private Instant dataDo;


  public TProfilDiety kod(String kod) {
    this.kod = kod;
    return this;
  }

   /**
   * kod profiu diety
   * @return kod
  **/
  @Nonnull
  @JsonProperty(JSON_PROPERTY_KOD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  @ApiModelProperty(example = "4", required = true, value = "kod profiu diety")
  public String getKod() {
    return kod;
  }

  // kod, nazwa, opis and dataOd all use Include.ALWAYS and appear in JSON even when null. Only
  // dataDo may be left out.
  @JsonProperty(JSON_PROPERTY_KOD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setKod(String kod) {
    this.kod = kod;
  }


  public TProfilDiety nazwa(String nazwa) {
    this.nazwa = nazwa;
    return this;
  }

   /**
   * nazwa profiu diety
   * @return nazwa
  **/
  @Nonnull
  @JsonProperty(JSON_PROPERTY_NAZWA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  @ApiModelProperty(example = "Nazwa diety", required = true, value = "nazwa profiu diety")
  public String getNazwa() {
    return nazwa;
  }

  @JsonProperty(JSON_PROPERTY_NAZWA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setNazwa(String nazwa) {
    this.nazwa = nazwa;
  }


  public TProfilDiety opis(String opis) {
    this.opis = opis;
    return this;
  }

   /**
   * opis profilu diety
   * @return opis
  **/
  @Nonnull
  @JsonProperty(JSON_PROPERTY_OPIS)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  @ApiModelProperty(example = "Lorem ipsum", required = true, value = "opis profilu diety")
  public String getOpis() {
    return opis;
  }

  @JsonProperty(JSON_PROPERTY_OPIS)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setOpis(String opis) {
    this.opis = opis;
  }


  // No check ties dataOd to dataDo. An end before the start is stored as given.
  public TProfilDiety dataOd(Instant dataOd) {
    this.dataOd = dataOd;
    return this;
  }

   /**
   * data początku obowiązywania pozycji słownika profile diety
   * @return dataOd
  **/
  @Nonnull
  @JsonProperty(JSON_PROPERTY_DATA_OD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  @ApiModelProperty(required = true, value = "data początku obowiązywania pozycji słownika profile diety")
  public Instant getDataOd() {
    return dataOd;
  }

  @JsonProperty(JSON_PROPERTY_DATA_OD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setDataOd(Instant dataOd) {
    this.dataOd = dataOd;
  }


  public TProfilDiety dataDo(Instant dataDo) {
    this.dataDo = dataDo;
    return this;
  }

   /**
   * data końca obowiązywania pozycji słownika profile diety
   * @return dataDo
  **/
  @Nullable
  @JsonProperty(JSON_PROPERTY_DATA_DO)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @ApiModelProperty(value = "data końca obowiązywania pozycji słownika profile diety")
  public Instant getDataDo() {
    return dataDo;
  }

  @JsonProperty(JSON_PROPERTY_DATA_DO)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDataDo(Instant dataDo) {
    this.dataDo = dataDo;
  }


  // getClass() equality means a TProfilDiety never equals a TPozycjaSLownika, even if the shared
  // fields match.
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TProfilDiety tprofilDiety = (TProfilDiety) o;
    return Objects.equals(this.kod, tprofilDiety.kod) &&
        Objects.equals(this.nazwa, tprofilDiety.nazwa) &&
        Objects.equals(this.opis, tprofilDiety.opis) &&
        Objects.equals(this.dataOd, tprofilDiety.dataOd) &&
        Objects.equals(this.dataDo, tprofilDiety.dataDo);
  }

  // Hash covers exactly the five fields compared in equals.
  @Override
  public int hashCode() {
    return Objects.hash(kod, nazwa, opis, dataOd, dataDo);
  }


  // Output lists fields in declaration order, which matches @JsonPropertyOrder.
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TProfilDiety {\n");
    
    sb.append("    kod: ").append(toIndentedString(kod)).append("\n");
    sb.append("    nazwa: ").append(toIndentedString(nazwa)).append("\n");
    sb.append("    opis: ").append(toIndentedString(opis)).append("\n");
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
    // Returns the literal "null" so a missing field is visible in the output rather than causing
    // an exception.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
