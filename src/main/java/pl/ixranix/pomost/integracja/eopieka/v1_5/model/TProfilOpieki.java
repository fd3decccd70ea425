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
 * definicja pozycji słownika Profile Opieki
 */
@ApiModel(description = "definicja pozycji słownika Profile Opieki")
@JsonPropertyOrder({ TProfilOpieki.JSON_PROPERTY_KOD, TProfilOpieki.JSON_PROPERTY_OPIS, TProfilOpieki.JSON_PROPERTY_DATA_OD, TProfilOpieki.JSON_PROPERTY_DATA_DO, TProfilOpieki.JSON_PROPERTY_MIN_GODZ_U_O, TProfilOpieki.JSON_PROPERTY_MAX_GODZ_U_O, TProfilOpieki.JSON_PROPERTY_MIN_GODZ_S_U_O, TProfilOpieki.JSON_PROPERTY_MAX_GODZ_S_U_O, TProfilOpieki.JSON_PROPERTY_MIN_GODZ_U_O_MIESIAC, TProfilOpieki.JSON_PROPERTY_MAX_GODZ_U_O_MIESIAC, TProfilOpieki.JSON_PROPERTY_MIN_GODZ_S_U_O_MIESIAC, TProfilOpieki.JSON_PROPERTY_MAX_GODZ_S_U_O_MIESIAC })
public class TProfilOpieki {
  // The order of the JSON_PROPERTY_* constants matches @JsonPropertyOrder on the class, so Jackson
  // writes fields in this sequence; a new field needs both a constant and an entry in that
  // annotation.
  public static final String JSON_PROPERTY_KOD = "kod";
  private String kod;

  public static final String JSON_PROPERTY_OPIS = "opis";
  private String opis;

  public static final String JSON_PROPERTY_DATA_OD = "dataOd";
  private Instant dataOd;

  public static final String JSON_PROPERTY_DATA_DO = "dataDo";
  private Instant dataDo;

  public static final String JSON_PROPERTY_MIN_GODZ_U_O = "minGodzUO";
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

  // The no-argument constructor lets Jackson create the object before it fills fields through the
  // annotated setters. Required fields stay null until they are set, so a fresh instance is not
  // yet valid against the schema.
  public TProfilOpieki() {
  }

  // The fluent setters return this so a profile can be built in one chain. They do not check their
  // input, so null or out-of-range values are stored unchanged.
  public TProfilOpieki kod(String kod) {
    this.kod = kod;
    return this;
  }

   /**
   * kod profiu opieki
   * @return kod
  **/
  @Nonnull
  @ApiModelProperty(example = "4", required = true, value = "kod profiu opieki")
  @JsonProperty(JSON_PROPERTY_KOD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public String getKod() {
    return kod;
  }

  // The setter carries the same @JsonProperty name as the getter, so reading and writing use one
  // key. A rename has to touch the constant only, never the string here.
  @JsonProperty(JSON_PROPERTY_KOD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setKod(String kod) {
    this.kod = kod;
  }

  public TProfilOpieki opis(String opis) {
    this.opis = opis;
    return this;
  }

   /**
   * opis profilu opieki
   * @return opis
  **/
  @Nonnull
  @ApiModelProperty(example = "Lorem ipsum", required = true, value = "opis profilu opieki")
  @JsonProperty(JSON_PROPERTY_OPIS)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public String getOpis() {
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
   * data początku obowiązywania pozycji słownika profile opieki
   * @return dataOd
  **/
  @Nonnull
  @ApiModelProperty(required = true, value = "data początku obowiązywania pozycji słownika profile opieki")
  @JsonProperty(JSON_PROPERTY_DATA_OD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public Instant getDataOd() {
    return dataOd;
  }

  // dataOd is marked @Nonnull and always written, even when null, because of Include.ALWAYS. A
  // null start date therefore appears as an explicit JSON null and is not left out.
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
   * data końca obowiązywania pozycji słownika profile opieki
   * @return dataDo
  **/
  @Nullable
  @ApiModelProperty(value = "data końca obowiązywania pozycji słownika profile opieki")
  @JsonProperty(JSON_PROPERTY_DATA_DO)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Instant getDataDo() {
    return dataDo;
  }

  // dataDo uses USE_DEFAULTS, so whether a null end date is written depends on the mapper's global
  // inclusion setting. A null value here is read as a dictionary entry with no end of validity.
  @JsonProperty(JSON_PROPERTY_DATA_DO)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDataDo(Instant dataDo) {
    this.dataDo = dataDo;
  }

  public TProfilOpieki minGodzUO(Integer minGodzUO) {
    this.minGodzUO = minGodzUO;
    return this;
  }

   /**
   * minimalna liczba godzin usług opiekuńczych w tygodniu
   * @return minGodzUO
  **/
  @Nonnull
  @ApiModelProperty(example = "7", required = true, value = "minimalna liczba godzin usług opiekuńczych w tygodniu")
  @JsonProperty(JSON_PROPERTY_MIN_GODZ_U_O)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public Integer getMinGodzUO() {
    return minGodzUO;
  }

  // The weekly hour limits are Integer, not int, so a missing value stays null and is not turned
  // into 0. Nothing here enforces min <= max; the schema examples are 7 and 50.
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
   * maksymalna liczba godzin usług opiekuńczych w tygodniu
   * @return maxGodzUO
  **/
  @Nonnull
  @ApiModelProperty(example = "50", required = true, value = "maksymalna liczba godzin usług opiekuńczych w tygodniu")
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
   * minimalna liczba godzin specjalistycznych usług opiekuńczych w tygodniu
   * @return minGodzSUO
  **/
  @Nonnull
  @ApiModelProperty(example = "12", required = true, value = "minimalna liczba godzin specjalistycznych usług opiekuńczych w tygodniu")
  @JsonProperty(JSON_PROPERTY_MIN_GODZ_S_U_O)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public Integer getMinGodzSUO() {
    return minGodzSUO;
  }

  // The SUO weekly limits are kept apart from the UO limits and follow the same rules. They are
  // required, written even when null, and not cross-checked against each other (examples 12 and
  // 24).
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
   * maksymalna liczba godzin specjalistycznych usług opiekuńczych w tygodniu
   * @return maxGodzSUO
  **/
  @Nonnull
  @ApiModelProperty(example = "24", required = true, value = "maksymalna liczba godzin specjalistycznych usług opiekuńczych w tygodniu")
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

  public TProfilOpieki minGodzUOMiesiac(Integer minGodzUOMiesiac) {
    this.minGodzUOMiesiac = minGodzUOMiesiac;
    return this;
  }

   /**
   * minimalna liczba godzin usług opiekuńczych w miesiącu
   * @return minGodzUOMiesiac
  **/
  @Nullable
  @ApiModelProperty(example = "7", value = "minimalna liczba godzin usług opiekuńczych w miesiącu")
  @JsonProperty(JSON_PROPERTY_MIN_GODZ_U_O_MIESIAC)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Integer getMinGodzUOMiesiac() {
    return minGodzUOMiesiac;
  }

  // Monthly limits are optional, unlike the weekly ones. They use USE_DEFAULTS, so a null may be
  // left out of the output, and the code derives no relation between them and the weekly values.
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
   * maksymalna liczba godzin usług opiekuńczych w miesiącu
   * @return maxGodzUOMiesiac
  **/
  @Nullable
  @ApiModelProperty(example = "50", value = "maksymalna liczba godzin usług opiekuńczych w miesiącu")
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
   * minimalna liczba godzin specjalistycznych usług opiekuńczych w miesiącu
   * @return minGodzSUOMiesiac
  **/
  @Nullable
  @ApiModelProperty(example = "12", value = "minimalna liczba godzin specjalistycznych usług opiekuńczych w miesiącu")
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
   * maksymalna liczba godzin specjalistycznych usług opiekuńczych w miesiącu
   * @return maxGodzSUOMiesiac
  **/
  @Nullable
  @ApiModelProperty(example = "24", value = "maksymalna liczba godzin specjalistycznych usług opiekuńczych w miesiącu")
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

  // equals compares all twelve fields, including the description and the dates. Two entries with
  // the same kod but a different validity range are therefore different objects.
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass() is compared instead of instanceof, so a subclass instance never equals a
    // TProfilOpieki even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TProfilOpieki tprofilOpieki = (TProfilOpieki) o;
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

  @Override
  public int hashCode() {
    // hashCode hashes the same fields as equals, which keeps the two consistent for hash-based
    // collections. A field added to one must be added to the other.
    return Objects.hash(kod, opis, dataOd, dataDo, minGodzUO, maxGodzUO, minGodzSUO, maxGodzSUO, minGodzUOMiesiac, maxGodzUOMiesiac, minGodzSUOMiesiac, maxGodzSUOMiesiac);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TProfilOpieki {\n");
    sb.append("    kod: ").append(toIndentedString(kod)).append("\n");
    sb.append("    opis: ").append(toIndentedString(opis)).append("\n");
    sb.append("    dataOd: ").append(toIndentedString(dataOd)).append("\n");
    sb.append("    dataDo: ").append(toIndentedString(dataDo)).append("\n");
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

  // Nested values are indented by replacing each newline with a newline plus four spaces. For
  // example, "a\nb" becomes "a\n    b", so a multi-line child lines up under its key. Null prints
  // as the text "null".
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
