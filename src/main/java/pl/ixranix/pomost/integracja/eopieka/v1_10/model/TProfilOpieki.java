package pl.ixranix.pomost.integracja.eopieka.v1_10.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.time.Instant;
import java.util.Objects;

/**
 * TProfilOpieki
 */
@JsonPropertyOrder({
  // The listed order fixes the order of keys when Jackson writes this object as JSON. The wire
  // name of each key comes from the matching constant, not from the field name, so renaming a
  // field leaves the JSON unchanged.
  TProfilOpieki.JSON_PROPERTY_KOD,
  TProfilOpieki.JSON_PROPERTY_OPIS,
  TProfilOpieki.JSON_PROPERTY_DATA_OD,
  TProfilOpieki.JSON_PROPERTY_DATA_DO,
  TProfilOpieki.JSON_PROPERTY_MIN_GODZ_U_O,
  TProfilOpieki.JSON_PROPERTY_MAX_GODZ_U_O,
  TProfilOpieki.JSON_PROPERTY_MIN_GODZ_S_U_O,
  TProfilOpieki.JSON_PROPERTY_MAX_GODZ_S_U_O,
  TProfilOpieki.JSON_PROPERTY_MIN_GODZ_U_O_MIESIAC,
  TProfilOpieki.JSON_PROPERTY_MAX_GODZ_U_O_MIESIAC,
  TProfilOpieki.JSON_PROPERTY_MIN_GODZ_S_U_O_MIESIAC,
  TProfilOpieki.JSON_PROPERTY_MAX_GODZ_S_U_O_MIESIAC
})

public class TProfilOpieki {
  // No constructor is declared, so Jackson creates instances through the implicit no-argument one
  // before calling the setters.
  public static final String JSON_PROPERTY_KOD = "kod";
  private String kod;

  public static final String JSON_PROPERTY_OPIS = "opis";
  private String opis;

  public static final String JSON_PROPERTY_DATA_OD = "dataOd";
  // Instant is a UTC point with no zone. A calendar day must be turned into one using a zone the
  // caller picks.
  private Instant dataOd;

  public static final String JSON_PROPERTY_DATA_DO = "dataDo";
  private Instant dataDo;

  public static final String JSON_PROPERTY_MIN_GODZ_U_O = "minGodzUO";
  // There are twelve properties: kod, opis, a date range and eight hour limits. The first four
  // limits are required and the four Miesiac ones optional.
  private Integer minGodzUO;

  public static final String JSON_PROPERTY_MAX_GODZ_U_O = "maxGodzUO";
  private Integer maxGodzUO;

  public static final String JSON_PROPERTY_MIN_GODZ_S_U_O = "minGodzSUO";
  private Integer minGodzSUO;

  public static final String JSON_PROPERTY_MAX_GODZ_S_U_O = "maxGodzSUO";
  private Integer maxGodzSUO;

  public static final String JSON_PROPERTY_MIN_GODZ_U_O_MIESIAC = "minGodzUOMiesiac";
  private Integer minGodzUOMiesiac;

  public static final String JSON_PROPERTY_MAX_GODZ_U_O_MIESIAC = "maxGodzUOMiesiac";
  private Integer maxGodzUOMiesiac;

  public static final String JSON_PROPERTY_MIN_GODZ_S_U_O_MIESIAC = "minGodzSUOMiesiac";
  private Integer minGodzSUOMiesiac;

  public static final String JSON_PROPERTY_MAX_GODZ_S_U_O_MIESIAC = "maxGodzSUOMiesiac";
  private Integer maxGodzSUOMiesiac;

  // Fluent setters return this so calls can be chained. Each one replaces the previous value with
  // no check.
  public TProfilOpieki kod(String kod) {
    this.kod = kod;
    return this;
  }

  /**
   * Get kod
   * @return kod
   */
  @javax.annotation.Nonnull 
  @JsonProperty(JSON_PROPERTY_KOD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public String getKod() {
    // Nonnull only documents intent; an unset kod is returned as null.
    return kod;
  }


  // The setter carries the same property name as the getter, so JSON reading and writing share one
  // key.
  @JsonProperty(JSON_PROPERTY_KOD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setKod(String kod) {
    this.kod = kod;
  }


  // Fluent setters for the text fields store the value unchanged, with no trimming or length
  // check.
  public TProfilOpieki opis(String opis) {
    this.opis = opis;
    return this;
  }

  /**
   * Get opis
   * @return opis
   */
  @javax.annotation.Nonnull 
  @JsonProperty(JSON_PROPERTY_OPIS)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public String getOpis() {
    // opis is required here, unlike in TCzynnoscOpiekuncza, where it may be null.
    return opis;
  }


  @JsonProperty(JSON_PROPERTY_OPIS)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setOpis(String opis) {
    this.opis = opis;
  }


  public TProfilOpieki dataOd(Instant dataOd) {
    this.dataOd = dataOd;
    return this;
  }

  /**
   * Get dataOd
   * @return dataOd
   */
  @javax.annotation.Nonnull 
  @JsonProperty(JSON_PROPERTY_DATA_OD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public Instant getDataOd() {
    return dataOd;
  }


  // Nothing here checks that dataOd comes before dataDo, or that a min value is at most its max.
  // Any such rule must be enforced by the caller.
  @JsonProperty(JSON_PROPERTY_DATA_OD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setDataOd(Instant dataOd) {
    this.dataOd = dataOd;
  }


  public TProfilOpieki dataDo(Instant dataDo) {
    this.dataDo = dataDo;
    return this;
  }

  /**
   * Get dataDo
   * @return dataDo
   */
  @javax.annotation.Nullable 
  @JsonProperty(JSON_PROPERTY_DATA_DO)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Instant getDataDo() {
    return dataDo;
  }


  // USE_DEFAULTS defers to the mapper's own inclusion setting. A null dataDo may therefore be
  // written as null or left out, depending on how the ObjectMapper is configured.
  @JsonProperty(JSON_PROPERTY_DATA_DO)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDataDo(Instant dataDo) {
    this.dataDo = dataDo;
  }


  // The hour limits are boxed Integer rather than int, so an unset value stays null instead of
  // turning into 0.
  public TProfilOpieki minGodzUO(Integer minGodzUO) {
    this.minGodzUO = minGodzUO;
    return this;
  }

  /**
   * Get minGodzUO
   * @return minGodzUO
   */
  @javax.annotation.Nonnull 
  @JsonProperty(JSON_PROPERTY_MIN_GODZ_U_O)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public Integer getMinGodzUO() {
    // Despite Nonnull, this returns null when unset, and unboxing that into an int throws
    // NullPointerException.
    return minGodzUO;
  }


  // The Nonnull annotation and ALWAYS only document and shape output. A null passed here is stored
  // as it is and written out as JSON null.
  @JsonProperty(JSON_PROPERTY_MIN_GODZ_U_O)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setMinGodzUO(Integer minGodzUO) {
    this.minGodzUO = minGodzUO;
  }


  public TProfilOpieki maxGodzUO(Integer maxGodzUO) {
    this.maxGodzUO = maxGodzUO;
    return this;
  }

  /**
   * Get maxGodzUO
   * @return maxGodzUO
   */
  @javax.annotation.Nonnull 
  @JsonProperty(JSON_PROPERTY_MAX_GODZ_U_O)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public Integer getMaxGodzUO() {
    return maxGodzUO;
  }


  @JsonProperty(JSON_PROPERTY_MAX_GODZ_U_O)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setMaxGodzUO(Integer maxGodzUO) {
    this.maxGodzUO = maxGodzUO;
  }


  public TProfilOpieki minGodzSUO(Integer minGodzSUO) {
    this.minGodzSUO = minGodzSUO;
    return this;
  }

  /**
   * Get minGodzSUO
   * @return minGodzSUO
   */
  @javax.annotation.Nonnull 
  @JsonProperty(JSON_PROPERTY_MIN_GODZ_S_U_O)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public Integer getMinGodzSUO() {
    return minGodzSUO;
  }


  @JsonProperty(JSON_PROPERTY_MIN_GODZ_S_U_O)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setMinGodzSUO(Integer minGodzSUO) {
    this.minGodzSUO = minGodzSUO;
  }


  public TProfilOpieki maxGodzSUO(Integer maxGodzSUO) {
    this.maxGodzSUO = maxGodzSUO;
    return this;
  }

  /**
   * Get maxGodzSUO
   * @return maxGodzSUO
   */
  @javax.annotation.Nonnull 
  @JsonProperty(JSON_PROPERTY_MAX_GODZ_S_U_O)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public Integer getMaxGodzSUO() {
    return maxGodzSUO;
  }


  @JsonProperty(JSON_PROPERTY_MAX_GODZ_S_U_O)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setMaxGodzSUO(Integer maxGodzSUO) {
    this.maxGodzSUO = maxGodzSUO;
  }


  // Setting a monthly limit to null clears it. Nothing compares it with minGodzUO or the other
  // limits.
  public TProfilOpieki minGodzUOMiesiac(Integer minGodzUOMiesiac) {
    this.minGodzUOMiesiac = minGodzUOMiesiac;
    return this;
  }

  /**
   * Get minGodzUOMiesiac
   * @return minGodzUOMiesiac
   */
  @javax.annotation.Nullable 
  @JsonProperty(JSON_PROPERTY_MIN_GODZ_U_O_MIESIAC)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Integer getMinGodzUOMiesiac() {
    // Optional limit where null means unset. Code that unboxes it into an int throws
    // NullPointerException.
    return minGodzUOMiesiac;
  }


  // The monthly limits are nullable, unlike the four limits above them, which are always written.
  @JsonProperty(JSON_PROPERTY_MIN_GODZ_U_O_MIESIAC)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setMinGodzUOMiesiac(Integer minGodzUOMiesiac) {
    this.minGodzUOMiesiac = minGodzUOMiesiac;
  }


  public TProfilOpieki maxGodzUOMiesiac(Integer maxGodzUOMiesiac) {
    this.maxGodzUOMiesiac = maxGodzUOMiesiac;
    return this;
  }

  /**
   * Get maxGodzUOMiesiac
   * @return maxGodzUOMiesiac
   */
  @javax.annotation.Nullable 
  @JsonProperty(JSON_PROPERTY_MAX_GODZ_U_O_MIESIAC)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Integer getMaxGodzUOMiesiac() {
    return maxGodzUOMiesiac;
  }


  @JsonProperty(JSON_PROPERTY_MAX_GODZ_U_O_MIESIAC)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setMaxGodzUOMiesiac(Integer maxGodzUOMiesiac) {
    this.maxGodzUOMiesiac = maxGodzUOMiesiac;
  }


  public TProfilOpieki minGodzSUOMiesiac(Integer minGodzSUOMiesiac) {
    this.minGodzSUOMiesiac = minGodzSUOMiesiac;
    return this;
  }

  /**
   * Get minGodzSUOMiesiac
   * @return minGodzSUOMiesiac
   */
  @javax.annotation.Nullable 
  @JsonProperty(JSON_PROPERTY_MIN_GODZ_S_U_O_MIESIAC)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Integer getMinGodzSUOMiesiac() {
    return minGodzSUOMiesiac;
  }


  @JsonProperty(JSON_PROPERTY_MIN_GODZ_S_U_O_MIESIAC)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setMinGodzSUOMiesiac(Integer minGodzSUOMiesiac) {
    this.minGodzSUOMiesiac = minGodzSUOMiesiac;
  }


  public TProfilOpieki maxGodzSUOMiesiac(Integer maxGodzSUOMiesiac) {
    this.maxGodzSUOMiesiac = maxGodzSUOMiesiac;
    return this;
  }

  /**
   * Get maxGodzSUOMiesiac
   * @return maxGodzSUOMiesiac
   */
  @javax.annotation.Nullable 
  @JsonProperty(JSON_PROPERTY_MAX_GODZ_S_U_O_MIESIAC)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Integer getMaxGodzSUOMiesiac() {
    return maxGodzSUOMiesiac;
  }


  @JsonProperty(JSON_PROPERTY_MAX_GODZ_S_U_O_MIESIAC)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setMaxGodzSUOMiesiac(Integer maxGodzSUOMiesiac) {
    this.maxGodzSUOMiesiac = maxGodzSUOMiesiac;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof means a subclass instance never equals a TProfilOpieki, even
    // when every field matches. This keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail after the getClass check above.
    TProfilOpieki tprofilOpieki = (TProfilOpieki) o;
    // Every field takes part, and Objects.equals treats two nulls as equal. So two profiles that
    // both leave the optional monthly limits unset compare equal.
    return Objects.equals(this.kod, tprofilOpieki.kod) &&
        Objects.equals(this.opis, tprofilOpieki.opis) &&
        Objects.equals(this.dataOd, tprofilOpieki.dataOd) &&
        Objects.equals(this.dataDo, tprofilOpieki.dataDo) &&
        Objects.equals(this.minGodzUO, tprofilOpieki.minGodzUO) &&
        Objects.equals(this.maxGodzUO, tprofilOpieki.maxGodzUO) &&
        Objects.equals(this.minGodzSUO, tprofilOpieki.minGodzSUO) &&
        Objects.equals(this.maxGodzSUO, tprofilOpieki.maxGodzSUO) &&
        Objects.equals(this.minGodzUOMiesiac, tprofilOpieki.minGodzUOMiesiac) &&
        Objects.equals(this.maxGodzUOMiesiac, tprofilOpieki.maxGodzUOMiesiac) &&
        Objects.equals(this.minGodzSUOMiesiac, tprofilOpieki.minGodzSUOMiesiac) &&
        Objects.equals(this.maxGodzSUOMiesiac, tprofilOpieki.maxGodzSUOMiesiac);
  }

  // Fields are mutable, so a profile changed after being added to a HashSet, or used as a HashMap
  // key, stays under its old hash.
  @Override
  public int hashCode() {
    // This must hash exactly the fields compared in equals. Add or drop a field in both places, or
    // equal objects may land in different hash buckets.
    return Objects.hash(kod, opis, dataOd, dataDo, minGodzUO, maxGodzUO, minGodzSUO, maxGodzSUO, minGodzUOMiesiac, maxGodzUOMiesiac, minGodzSUOMiesiac, maxGodzSUOMiesiac);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header names the class as fixed text, so it does not follow getClass().
    sb.append("class TProfilOpieki {\n");
    // Each value passes through toIndentedString, so a nested object that prints several lines
    // stays indented under its key.
    sb.append("    kod: ").append(toIndentedString(kod)).append("\n");
    sb.append("    opis: ").append(toIndentedString(opis)).append("\n");
    // Instant prints in ISO form in UTC, e.g. 2024-03-01T00:00:00Z; a null prints as the text
    // null.
    sb.append("    dataOd: ").append(toIndentedString(dataOd)).append("\n");
    sb.append("    dataDo: ").append(toIndentedString(dataDo)).append("\n");
    // Integer limits print as plain numbers, e.g. 40, and unset ones as null.
    sb.append("    minGodzUO: ").append(toIndentedString(minGodzUO)).append("\n");
    sb.append("    maxGodzUO: ").append(toIndentedString(maxGodzUO)).append("\n");
    sb.append("    minGodzSUO: ").append(toIndentedString(minGodzSUO)).append("\n");
    sb.append("    maxGodzSUO: ").append(toIndentedString(maxGodzSUO)).append("\n");
    sb.append("    minGodzUOMiesiac: ").append(toIndentedString(minGodzUOMiesiac)).append("\n");
    sb.append("    maxGodzUOMiesiac: ").append(toIndentedString(maxGodzUOMiesiac)).append("\n");
    sb.append("    minGodzSUOMiesiac: ").append(toIndentedString(minGodzSUOMiesiac)).append("\n");
    sb.append("    maxGodzSUOMiesiac: ").append(toIndentedString(maxGodzSUOMiesiac)).append("\n");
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
    // Only "\n" is replaced, so a "\r" in a value passes through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
