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

/**
 * pozycja słownika rodzajów urządzeń profilu teleopieki
 */
@ApiModel(description = "pozycja słownika rodzajów urządzeń profilu teleopieki")
@JsonPropertyOrder({
    // Keys are written in this order: kod, nazwa, opis, dataOd, dataDo.
    TRodzajUrzadzenia.JSON_PROPERTY_KOD,
    TRodzajUrzadzenia.JSON_PROPERTY_NAZWA,
    TRodzajUrzadzenia.JSON_PROPERTY_OPIS,
    TRodzajUrzadzenia.JSON_PROPERTY_DATA_OD,
    TRodzajUrzadzenia.JSON_PROPERTY_DATA_DO
})

public class TRodzajUrzadzenia {
  public static final String JSON_PROPERTY_KOD = "kod";
  private String kod;

  public static final String JSON_PROPERTY_NAZWA = "nazwa";
  private String nazwa;

  public static final String JSON_PROPERTY_OPIS = "opis";
  private String opis;

  public static final String JSON_PROPERTY_DATA_OD = "dataOd";
  // Instant holds a point on the UTC timeline with no zone, so the JSON value must be readable as
  // an instant by the configured mapper.
  private Instant dataOd;

  public static final String JSON_PROPERTY_DATA_DO = "dataDo";
  private Instant dataDo;

  public TRodzajUrzadzenia() { 
  }

  public TRodzajUrzadzenia kod(String kod) {
    this.kod = kod;
    return this;
  }

   /**
   * kod rodzaju urządzenia
   * @return kod
  **/
  @Nonnull
  @ApiModelProperty(example = "P126", required = true, value = "kod rodzaju urządzenia")
  @JsonProperty(JSON_PROPERTY_KOD)
  @JsonInclude(JsonInclude.Include.ALWAYS)

  public String getKod() {
    return kod;
  }


  @JsonProperty(JSON_PROPERTY_KOD)
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public void setKod(String kod) {
    this.kod = kod;
  }

  public TRodzajUrzadzenia nazwa(String nazwa) {
    this.nazwa = nazwa;
    return this;
  }

   /**
   * nazwa rodzaju urządzenia
   * @return nazwa
  **/
  @Nonnull
  @ApiModelProperty(example = "Pulsoksymatr 126", required = true, value = "nazwa rodzaju urządzenia")
  @JsonProperty(JSON_PROPERTY_NAZWA)
  @JsonInclude(JsonInclude.Include.ALWAYS)

  public String getNazwa() {
    return nazwa;
  }


  @JsonProperty(JSON_PROPERTY_NAZWA)
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public void setNazwa(String nazwa) {
    this.nazwa = nazwa;
  }

  public TRodzajUrzadzenia opis(String opis) {
    this.opis = opis;
    return this;
  }

   /**
   * opcjonalny opis rodzaju urządzenia
   * @return opis
  **/
  @Nullable
  @ApiModelProperty(example = "Lorem ipsum", value = "opcjonalny opis rodzaju urządzenia")
  @JsonProperty(JSON_PROPERTY_OPIS)
  @JsonInclude(JsonInclude.Include.USE_DEFAULTS)

  public String getOpis() {
    return opis;
  }


  @JsonProperty(JSON_PROPERTY_OPIS)
  @JsonInclude(JsonInclude.Include.USE_DEFAULTS)
  public void setOpis(String opis) {
    this.opis = opis;
  }

  public TRodzajUrzadzenia dataOd(Instant dataOd) {
    this.dataOd = dataOd;
    return this;
  }

   /**
   * data początku dostępności rodzaju urządzenia
   * @return dataOd
  **/
  @Nonnull
  @ApiModelProperty(required = true, value = "data początku dostępności rodzaju urządzenia")
  @JsonProperty(JSON_PROPERTY_DATA_OD)
  @JsonInclude(JsonInclude.Include.ALWAYS)

  public Instant getDataOd() {
    return dataOd;
  }


  @JsonProperty(JSON_PROPERTY_DATA_OD)
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public void setDataOd(Instant dataOd) {
    this.dataOd = dataOd;
  }

  public TRodzajUrzadzenia dataDo(Instant dataDo) {
    this.dataDo = dataDo;
    return this;
  }

   /**
   * data końca dostępności rodzaju urządzenia
   * @return dataDo
  **/
  @Nullable
  @ApiModelProperty(value = "data końca dostępności rodzaju urządzenia")
  @JsonProperty(JSON_PROPERTY_DATA_DO)
  @JsonInclude(JsonInclude.Include.USE_DEFAULTS)

  public Instant getDataDo() {
    return dataDo;
  }


  @JsonProperty(JSON_PROPERTY_DATA_DO)
  @JsonInclude(JsonInclude.Include.USE_DEFAULTS)
  public void setDataDo(Instant dataDo) {
    this.dataDo = dataDo;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TRodzajUrzadzenia trodzajUrzadzenia = (TRodzajUrzadzenia) o;
    // Dates compare as exact Instants, so two entries that differ by a nanosecond are unequal.
    return Objects.equals(this.kod, trodzajUrzadzenia.kod) &&
        Objects.equals(this.nazwa, trodzajUrzadzenia.nazwa) &&
        Objects.equals(this.opis, trodzajUrzadzenia.opis) &&
        Objects.equals(this.dataOd, trodzajUrzadzenia.dataOd) &&
        Objects.equals(this.dataDo, trodzajUrzadzenia.dataDo);
  }

  @Override
  public int hashCode() {
    return Objects.hash(kod, nazwa, opis, dataOd, dataDo);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TRodzajUrzadzenia {\n");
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
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
