package pl.ixranix.pomost.integracja.eopieka.v1_5.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Definicja słownika
 */
@ApiModel(description = "Definicja słownika")
@JsonPropertyOrder({
  // Fixes the JSON field order on output to kod, nazwa, dataOd, dataDo, pozycje, whatever the
  // field order in the source.
  TSlownik.JSON_PROPERTY_KOD,
  TSlownik.JSON_PROPERTY_NAZWA,
  TSlownik.JSON_PROPERTY_DATA_OD,
  TSlownik.JSON_PROPERTY_DATA_DO,
  TSlownik.JSON_PROPERTY_POZYCJE
})
public class TSlownik {
  public static final String JSON_PROPERTY_KOD = "kod";
  private TRodzajSlownika kod;

  public static final String JSON_PROPERTY_NAZWA = "nazwa";
  private String nazwa;

  public static final String JSON_PROPERTY_DATA_OD = "dataOd";
  private Instant dataOd;

  public static final String JSON_PROPERTY_DATA_DO = "dataDo";
  private Instant dataDo;

  public static final String JSON_PROPERTY_POZYCJE = "pozycje";
  // Starts null, not empty, so an unset list and an empty list stay distinct in JSON and in
  // equals.
  private List<TPozycjaSLownika> pozycje = null;

  public TSlownik() { 
  }

  public TSlownik kod(TRodzajSlownika kod) {
    this.kod = kod;
    return this;
  }

   /**
   * Get kod
   * @return kod
  **/
  @ApiModelProperty(required = true, value = "")

  @Nonnull

  @JsonProperty(JSON_PROPERTY_KOD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public TRodzajSlownika getKod() {
    return kod;
  }


  @JsonProperty(JSON_PROPERTY_KOD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setKod(TRodzajSlownika kod) {
    this.kod = kod;
  }


  public TSlownik nazwa(String nazwa) {
    this.nazwa = nazwa;
    return this;
  }

   /**
   * nazwa słownika
   * @return nazwa
  **/
  @ApiModelProperty(example = "KOD Rodzaju Dokumentu Tożsamości", required = true, value = "nazwa słownika")

  @Nonnull

  @JsonProperty(JSON_PROPERTY_NAZWA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getNazwa() {
    return nazwa;
  }


  @JsonProperty(JSON_PROPERTY_NAZWA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setNazwa(String nazwa) {
    this.nazwa = nazwa;
  }


  public TSlownik dataOd(Instant dataOd) {
    this.dataOd = dataOd;
    return this;
  }

   /**
   * data początku słownika
   * @return dataOd
  **/
  @ApiModelProperty(required = true, value = "data początku słownika")

  @Nonnull

  @JsonProperty(JSON_PROPERTY_DATA_OD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public Instant getDataOd() {
    return dataOd;
  }


  @JsonProperty(JSON_PROPERTY_DATA_OD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setDataOd(Instant dataOd) {
    this.dataOd = dataOd;
  }


  public TSlownik dataDo(Instant dataDo) {
    this.dataDo = dataDo;
    return this;
  }

   /**
   * data końca dostępności słownika
   * @return dataDo
  **/
  @ApiModelProperty(value = "data końca dostępności słownika")

  @Nullable

  @JsonProperty(JSON_PROPERTY_DATA_DO)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Instant getDataDo() {
    return dataDo;
  }


  @JsonProperty(JSON_PROPERTY_DATA_DO)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDataDo(Instant dataDo) {
    this.dataDo = dataDo;
  }


  public TSlownik pozycje(List<TPozycjaSLownika> pozycje) {
    this.pozycje = pozycje;
    return this;
  }

  // Creates the list on first add, so adding to an instance whose list was never set does not
  // throw. The list passed to pozycje or setPozycje is stored as given, not copied, so if it
  // cannot be modified this add fails.
  public TSlownik addPozycjeItem(TPozycjaSLownika pozycjeItem) {
    if (this.pozycje == null) {
      this.pozycje = new ArrayList<>();
    }
    this.pozycje.add(pozycjeItem);
    return this;
  }

   /**
   * lista pozycji/wartości słownika
   * @return pozycje
  **/
  @ApiModelProperty(value = "lista pozycji/wartości słownika")

  @Nullable

  @JsonProperty(JSON_PROPERTY_POZYCJE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public List<TPozycjaSLownika> getPozycje() {
    return pozycje;
  }


  @JsonProperty(JSON_PROPERTY_POZYCJE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setPozycje(List<TPozycjaSLownika> pozycje) {
    this.pozycje = pozycje;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TSlownik tslownik = (TSlownik) o;
    // Compares all five fields, with the list compared element by element; keep this in step with
    // hashCode so equal objects hash alike.
    return Objects.equals(this.kod, tslownik.kod) &&
        Objects.equals(this.nazwa, tslownik.nazwa) &&
        Objects.equals(this.dataOd, tslownik.dataOd) &&
        Objects.equals(this.dataDo, tslownik.dataDo) &&
        Objects.equals(this.pozycje, tslownik.pozycje);
  }

  @Override
  public int hashCode() {
    return Objects.hash(kod, nazwa, dataOd, dataDo, pozycje);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class TSlownik {\n");
    
    sb.append("    kod: ").append(toIndentedString(kod)).append("\n");
    sb.append("    nazwa: ").append(toIndentedString(nazwa)).append("\n");
    sb.append("    dataOd: ").append(toIndentedString(dataOd)).append("\n");
    sb.append("    dataDo: ").append(toIndentedString(dataDo)).append("\n");
    sb.append("    pozycje: ").append(toIndentedString(pozycje)).append("\n");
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
