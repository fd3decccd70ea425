package pl.ixranix.pomost.integracja.eopieka.v1_10.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.time.LocalDate;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * słownik usług
 */
@JsonPropertyOrder({
  // Jackson writes the properties in this order rather than in field or getter order, so keep new
  // fields listed here.
  TUsluga.JSON_PROPERTY_KOD,
  TUsluga.JSON_PROPERTY_NAZWA,
  TUsluga.JSON_PROPERTY_OPIS,
  TUsluga.JSON_PROPERTY_DATA_OD,
  TUsluga.JSON_PROPERTY_DATA_DO
})
public class TUsluga {
  // The JSON_PROPERTY constants are the wire names used by both the getter and the setter
  // annotations, so renaming one changes the JSON key in both directions.
  public static final String JSON_PROPERTY_KOD = "kod";
  private String kod;

  public static final String JSON_PROPERTY_NAZWA = "nazwa";
  private String nazwa;

  public static final String JSON_PROPERTY_OPIS = "opis";
  private String opis;

  public static final String JSON_PROPERTY_DATA_OD = "dataOd";
  // LocalDate is a calendar day with no time or zone, unlike the Instant dates in TSlownik, so the
  // two date kinds are not interchangeable.
  private LocalDate dataOd;

  public static final String JSON_PROPERTY_DATA_DO = "dataDo";
  // Null means no end date; nothing here checks that dataDo is not before dataOd.
  private LocalDate dataDo;

  // Jackson needs this no-argument constructor to build the object before calling the setters.
  public TUsluga() { 
  }

  // The fluent setters return this so calls can be chained; they store the value as given, with no
  // null or format check.
  public TUsluga kod(String kod) {
    this.kod = kod;
    return this;
  }

   /**
   * Kod usługi
   * @return kod
  **/
  @JsonProperty(JSON_PROPERTY_KOD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  @Nonnull
  public String getKod() {
    // Returns null until kod is set despite Nonnull, and ALWAYS then writes "kod": null. The same
    // applies to nazwa and dataOd.
    return kod;
  }


  @JsonProperty(JSON_PROPERTY_KOD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setKod(String kod) {
    this.kod = kod;
  }


  public TUsluga nazwa(String nazwa) {
    this.nazwa = nazwa;
    return this;
  }

   /**
   * Nazwa usługi
   * @return nazwa
  **/
  @JsonProperty(JSON_PROPERTY_NAZWA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  @Nonnull
  public String getNazwa() {
    return nazwa;
  }


  @JsonProperty(JSON_PROPERTY_NAZWA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setNazwa(String nazwa) {
    this.nazwa = nazwa;
  }


  public TUsluga opis(String opis) {
    this.opis = opis;
    return this;
  }

   /**
   * Opis usługi
   * @return opis
  **/
  @JsonProperty(JSON_PROPERTY_OPIS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  @Nullable
  public String getOpis() {
    // opis and dataDo use USE_DEFAULTS, so whether a null value is dropped from the output depends
    // on the mapper's settings.
    return opis;
  }


  @JsonProperty(JSON_PROPERTY_OPIS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setOpis(String opis) {
    this.opis = opis;
  }


  public TUsluga dataOd(LocalDate dataOd) {
    this.dataOd = dataOd;
    return this;
  }

   /**
   * data od obowiązywania specyfikacji
   * @return dataOd
  **/
  @JsonProperty(JSON_PROPERTY_DATA_OD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  @Nonnull
  public LocalDate getDataOd() {
    return dataOd;
  }


  @JsonProperty(JSON_PROPERTY_DATA_OD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setDataOd(LocalDate dataOd) {
    this.dataOd = dataOd;
  }


  public TUsluga dataDo(LocalDate dataDo) {
    this.dataDo = dataDo;
    return this;
  }

   /**
   * data do obowiązywania specyfikacji
   * @return dataDo
  **/
  @JsonProperty(JSON_PROPERTY_DATA_DO)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  @Nullable
  public LocalDate getDataDo() {
    return dataDo;
  }


  @JsonProperty(JSON_PROPERTY_DATA_DO)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDataDo(LocalDate dataDo) {
    this.dataDo = dataDo;
  }


  // All five fields take part, so two entries with the same kod but different dates are not equal.
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TUsluga tusluga = (TUsluga) o;
    return Objects.equals(this.kod, tusluga.kod) &&
        Objects.equals(this.nazwa, tusluga.nazwa) &&
        Objects.equals(this.opis, tusluga.opis) &&
        Objects.equals(this.dataOd, tusluga.dataOd) &&
        Objects.equals(this.dataDo, tusluga.dataDo);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares. Changing any of them after storing the
    // object in a hash-based collection makes it unreachable there.
    return Objects.hash(kod, nazwa, opis, dataOd, dataDo);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TUsluga {\n");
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
    // Indents every line after the first by four spaces so nested objects line up inside this
    // toString output.
    return o.toString().replace("\n", "\n    ");
  }

}
