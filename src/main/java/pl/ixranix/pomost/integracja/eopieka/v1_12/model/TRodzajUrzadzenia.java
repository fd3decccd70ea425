package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.time.Instant;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Rodzaj urządzenia.
 */

@JsonPropertyOrder({ TRodzajUrzadzenia.JSON_PROPERTY_KOD, TRodzajUrzadzenia.JSON_PROPERTY_NAZWA,
    TRodzajUrzadzenia.JSON_PROPERTY_OPIS, TRodzajUrzadzenia.JSON_PROPERTY_DATA_OD,
    TRodzajUrzadzenia.JSON_PROPERTY_DATA_DO })

public class TRodzajUrzadzenia {
  /**
   * Kod, unikalny symbol rodzaju urządzenia pozwalający na jednoznaczne zidentyfikowanie usługi w systemach PłatnikPomost oraz eOpieka.
   */
  public static final String JSON_PROPERTY_KOD = "kod";
  // Required by the schema (marked Nonnull and always serialized), but the constructor and setters
  // accept null, so a missing value surfaces only on the receiving side.
  private String kod;

  /**
   * Nazwa rodzaju urządzenia.
   */
  public static final String JSON_PROPERTY_NAZWA = "nazwa";
  private String nazwa;

  /**
   * Opcjonalny opis rodzaju urządzenia.
   */
  public static final String JSON_PROPERTY_OPIS = "opis";
  private String opis;

  /**
   * Data początkowa obowiązywania rodzaju urządzenia.
   */
  public static final String JSON_PROPERTY_DATA_OD = "dataOd";
  private Instant dataOd;

  /**
   * Opcjonalna data końcowa obowiązywania rodzaju urządzenia.
   */
  public static final String JSON_PROPERTY_DATA_DO = "dataDo";
  private Instant dataDo;

  // All fields begin null, including kod, nazwa and dataOd, which are marked Nonnull; callers must
  // set them before serializing.
  public TRodzajUrzadzenia() {}

  public TRodzajUrzadzenia kod(String kod) {

    this.kod = kod;
    return this;
  }

  /**
   * Kod, unikalny symbol rodzaju urządzenia pozwalający na jednoznaczne zidentyfikowanie usługi w systemach PłatnikPomost oraz eOpieka.
   * 
   * @return kod
   */
  @Nonnull
  @JsonProperty(JSON_PROPERTY_KOD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public String getKod() {
    return kod;
  }

  // ALWAYS means a null kod is still written as an explicit JSON null rather than omitted.
  @JsonProperty(JSON_PROPERTY_KOD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setKod(String kod) {
    this.kod = kod;
  }

  public TRodzajUrzadzenia nazwa(String nazwa) {

    this.nazwa = nazwa;
    return this;
  }

  /**
   * Nazwa rodzaju urządzenia.
   * 
   * @return nazwa
   */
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

  public TRodzajUrzadzenia opis(String opis) {

    this.opis = opis;
    return this;
  }

  /**
   * Opcjonalny opis rodzaju urządzenia.
   * 
   * @return opis
   */
  @Nullable
  @JsonProperty(JSON_PROPERTY_OPIS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getOpis() {
    return opis;
  }

  // USE_DEFAULTS defers to the ObjectMapper's inclusion setting, so whether a null opis is written
  // or dropped depends on mapper configuration.
  @JsonProperty(JSON_PROPERTY_OPIS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setOpis(String opis) {
    this.opis = opis;
  }

  // Instant is a point on the UTC timeline; its JSON form depends on the Java time module and date
  // settings of the mapper.
  public TRodzajUrzadzenia dataOd(Instant dataOd) {

    this.dataOd = dataOd;
    return this;
  }

  /**
   * Data początkowa obowiązywania rodzaju urządzenia.
   * 
   * @return dataOd
   */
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

  // Null means the device kind has no end of validity; nothing checks that dataDo lies after
  // dataOd.
  public TRodzajUrzadzenia dataDo(Instant dataDo) {

    this.dataDo = dataDo;
    return this;
  }

  /**
   * Opcjonalna data końcowa obowiązywania rodzaju urządzenia.
   * 
   * @return dataDo
   */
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

  /**
   * Return true if this TRodzajUrzadzenia object is equal to o.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Instants compare by exact moment, so two dates differing only in nanoseconds make objects
    // unequal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TRodzajUrzadzenia trodzajUrzadzenia = (TRodzajUrzadzenia) o;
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
