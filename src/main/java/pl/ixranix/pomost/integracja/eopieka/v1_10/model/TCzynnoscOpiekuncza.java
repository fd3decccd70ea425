package pl.ixranix.pomost.integracja.eopieka.v1_10.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.time.LocalDate;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Serialized keys come out in this order: code, name, description, then the date range.
 */
@JsonPropertyOrder({TCzynnoscOpiekuncza.JSON_PROPERTY_KOD, TCzynnoscOpiekuncza.JSON_PROPERTY_NAZWA, TCzynnoscOpiekuncza.JSON_PROPERTY_OPIS, TCzynnoscOpiekuncza.JSON_PROPERTY_DATA_OD, TCzynnoscOpiekuncza.JSON_PROPERTY_DATA_DO})

public class TCzynnoscOpiekuncza {
  // These constants are the JSON keys. A field can be renamed freely, but changing a constant
  // changes the wire name.
  public static final String JSON_PROPERTY_KOD = "kod";
  private String kod;

  public static final String JSON_PROPERTY_NAZWA = "nazwa";
  private String nazwa;

  public static final String JSON_PROPERTY_OPIS = "opis";
  private String opis;

  public static final String JSON_PROPERTY_DATA_OD = "dataOd";
  // The dates here are LocalDate, a calendar day with no time or zone, unlike the Instant used by
  // TProfilDiety and TPozycjaSlownika.
  private LocalDate dataOd;

  public static final String JSON_PROPERTY_DATA_DO = "dataDo";
  private LocalDate dataDo;

  // Jackson needs this no-argument constructor to create the object before it calls the annotated
  // setters.
  public TCzynnoscOpiekuncza() {
  }

  // Fluent setter; the code is stored unchanged, with no trimming or format check.
  public TCzynnoscOpiekuncza kod(String kod) {
    this.kod = kod;
    return this;
  }

   /**
   * Kod czynności
   * @return kod
  **/
  @Nonnull
  @JsonProperty(JSON_PROPERTY_KOD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public String getKod() {
    // Nonnull only documents intent. An unset kod is returned as null and, with ALWAYS, written as
    // JSON null.
    return kod;
  }


  // The setter and getter share one key, so reading and writing JSON use the same name.
  @JsonProperty(JSON_PROPERTY_KOD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setKod(String kod) {
    this.kod = kod;
  }

  public TCzynnoscOpiekuncza nazwa(String nazwa) {
    this.nazwa = nazwa;
    return this;
  }

   /**
   * Nazwa
   * @return nazwa
  **/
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

  public TCzynnoscOpiekuncza opis(String opis) {
    this.opis = opis;
    return this;
  }

   /**
   * Opis.
   * @return opis
  **/
  @Nullable

  @JsonProperty(JSON_PROPERTY_OPIS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getOpis() {
    // Optional text. With USE_DEFAULTS, a null opis is written or left out according to the
    // mapper's inclusion setting.
    return opis;
  }


  @JsonProperty(JSON_PROPERTY_OPIS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setOpis(String opis) {
    this.opis = opis;
  }

  public TCzynnoscOpiekuncza dataOd(LocalDate dataOd) {
    this.dataOd = dataOd;
    return this;
  }

  // Start date is required and always written; its JSON date form depends on how the mapper
  // handles java.time types.
  @Nonnull
  @JsonProperty(JSON_PROPERTY_DATA_OD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public LocalDate getDataOd() {
    return dataOd;
  }


  @JsonProperty(JSON_PROPERTY_DATA_OD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setDataOd(LocalDate dataOd) {
    this.dataOd = dataOd;
  }

  public TCzynnoscOpiekuncza dataDo(LocalDate dataDo) {
    this.dataDo = dataDo;
    return this;
  }

  // Optional end date; nothing here checks that dataDo is not before dataOd.
  @Nullable

  @JsonProperty(JSON_PROPERTY_DATA_DO)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public LocalDate getDataDo() {
    return dataDo;
  }


  @JsonProperty(JSON_PROPERTY_DATA_DO)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDataDo(LocalDate dataDo) {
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
    TCzynnoscOpiekuncza tczynnoscOpiekuncza = (TCzynnoscOpiekuncza) o;
    // Every field takes part, including the optional opis and dataDo, so the same code with
    // different dates gives unequal objects.
    return Objects.equals(this.kod, tczynnoscOpiekuncza.kod) &&
        Objects.equals(this.nazwa, tczynnoscOpiekuncza.nazwa) &&
        Objects.equals(this.opis, tczynnoscOpiekuncza.opis) &&
        Objects.equals(this.dataOd, tczynnoscOpiekuncza.dataOd) &&
        Objects.equals(this.dataDo, tczynnoscOpiekuncza.dataDo);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields as equals. Since setters change them, an instance edited after
    // going into a HashSet is lost under its old hash.
    return Objects.hash(kod, nazwa, opis, dataOd, dataDo);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TCzynnoscOpiekuncza {\n");
    sb.append("    kod: ").append(toIndentedString(kod)).append("\n");
    sb.append("    nazwa: ").append(toIndentedString(nazwa)).append("\n");
    sb.append("    opis: ").append(toIndentedString(opis)).append("\n");
    // LocalDate prints in ISO form, so 1 March 2024 appears as 2024-03-01.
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
    // Returns the literal text null for unset fields such as opis or dataDo, so toString never
    // throws on a partly built object.
    if (o == null) {
      return "null";
    }
    // Indents the continuation lines of multi-line values so they stay under their key.
    return o.toString().replace("\n", "\n    ");
  }

}
