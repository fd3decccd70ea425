package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Typ rodzaju usługi.
 */

@JsonPropertyOrder({ TRodzajUslugi.JSON_PROPERTY_KOD, TRodzajUslugi.JSON_PROPERTY_NAZWA,
    TRodzajUslugi.JSON_PROPERTY_KLASA, TRodzajUslugi.JSON_PROPERTY_USLUGI,
    TRodzajUslugi.JSON_PROPERTY_CZYNNOSCI })

public class TRodzajUslugi {
  /**
   * Kod, unikalny symbol rodzaju usługi pozwalający na jednoznaczne zidentyfikowanie usługi w systemach PłatnikPomost oraz eOpieka.
   */
  public static final String JSON_PROPERTY_KOD = "kod";
  // Restricted to the constants of KodEnum; an unknown code in incoming JSON fails deserialization
  // instead of landing here.
  private KodEnum kod;

  /**
   * Nazwa rodzaju usługi.
   */
  public static final String JSON_PROPERTY_NAZWA = "nazwa";
  private String nazwa;

  public static final String JSON_PROPERTY_KLASA = "klasa";
  private TKlasaRodzajuUslugi klasa;

  /**
   * Dozwolone usługi lub czynności dla rodzaju usługi; parametr nieobecny - brak ograniczeń.
   */
  public static final String JSON_PROPERTY_USLUGI = "uslugi";
  // Per the schema, an absent list means no restriction, so null and an empty list carry different
  // meanings and must not be interchanged.
  private List<TUsluga> uslugi;

  /**
   * Dozwolone usługi lub czynności dla rodzaju usługi; parametr nieobecny - brak ograniczeń.
   */
  public static final String JSON_PROPERTY_CZYNNOSCI = "czynnosci";
  private List<TCzynnoscOpiekuncza> czynnosci;

  public TRodzajUslugi() {}

  public TRodzajUslugi kod(KodEnum kod) {

    this.kod = kod;
    return this;
  }

  /**
   * Kod, unikalny symbol rodzaju usługi pozwalający na jednoznaczne zidentyfikowanie usługi w systemach PłatnikPomost oraz eOpieka.
   * 
   * @return kod
   */
  @Nonnull
  @JsonProperty(JSON_PROPERTY_KOD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public KodEnum getKod() {
    return kod;
  }

  @JsonProperty(JSON_PROPERTY_KOD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setKod(KodEnum kod) {
    this.kod = kod;
  }

  public TRodzajUslugi nazwa(String nazwa) {

    this.nazwa = nazwa;
    return this;
  }

  /**
   * Nazwa rodzaju usługi.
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

  public TRodzajUslugi klasa(TKlasaRodzajuUslugi klasa) {

    this.klasa = klasa;
    return this;
  }

  /**
   * Gets or Sets klasa
   * 
   * @return klasa
   */
  @Nonnull
  @JsonProperty(JSON_PROPERTY_KLASA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public TKlasaRodzajuUslugi getKlasa() {
    return klasa;
  }

  @JsonProperty(JSON_PROPERTY_KLASA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setKlasa(TKlasaRodzajuUslugi klasa) {
    this.klasa = klasa;
  }

  public TRodzajUslugi uslugi(List<TUsluga> uslugi) {

    this.uslugi = uslugi;
    return this;
  }

  // Calling this turns "no restriction" into a restricted list holding only the added item.
  public TRodzajUslugi addUslugiItem(TUsluga uslugiItem) {
    if (this.uslugi == null) {
      this.uslugi = new ArrayList<>();
    }
    this.uslugi.add(uslugiItem);
    return this;
  }

  /**
   * Dozwolone usługi lub czynności dla rodzaju usługi; parametr nieobecny - brak ograniczeń.
   * 
   * @return uslugi
   */
  @Nullable
  @JsonProperty(JSON_PROPERTY_USLUGI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<TUsluga> getUslugi() {
    return uslugi;
  }

  // A JSON null or missing property leaves this null, which keeps the unrestricted meaning on
  // round trip.
  @JsonProperty(JSON_PROPERTY_USLUGI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setUslugi(List<TUsluga> uslugi) {
    this.uslugi = uslugi;
  }

  public TRodzajUslugi czynnosci(List<TCzynnoscOpiekuncza> czynnosci) {

    this.czynnosci = czynnosci;
    return this;
  }

  // Same lazy creation as addUslugiItem: the first call replaces null with a new list and so
  // introduces a restriction.
  public TRodzajUslugi addCzynnosciItem(TCzynnoscOpiekuncza czynnosciItem) {
    if (this.czynnosci == null) {
      this.czynnosci = new ArrayList<>();
    }
    this.czynnosci.add(czynnosciItem);
    return this;
  }

  /**
   * Dozwolone usługi lub czynności dla rodzaju usługi; parametr nieobecny - brak ograniczeń.
   * 
   * @return czynnosci
   */
  @Nullable
  @JsonProperty(JSON_PROPERTY_CZYNNOSCI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<TCzynnoscOpiekuncza> getCzynnosci() {
    return czynnosci;
  }

  // Replaces the whole list; passing null removes the restriction on activities.
  @JsonProperty(JSON_PROPERTY_CZYNNOSCI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCzynnosci(List<TCzynnoscOpiekuncza> czynnosci) {
    this.czynnosci = czynnosci;
  }

  /**
   * Return true if this TRodzajUslugi object is equal to o.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TRodzajUslugi trodzajUslugi = (TRodzajUslugi) o;
    // Compares the list fields by content, so a null list and an empty list are unequal here,
    // matching their different meanings.
    return Objects.equals(this.kod, trodzajUslugi.kod) &&
        Objects.equals(this.nazwa, trodzajUslugi.nazwa) &&
        Objects.equals(this.klasa, trodzajUslugi.klasa) &&
        Objects.equals(this.uslugi, trodzajUslugi.uslugi) &&
        Objects.equals(this.czynnosci, trodzajUslugi.czynnosci);
  }

  @Override
  public int hashCode() {
    return Objects.hash(kod, nazwa, klasa, uslugi, czynnosci);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TRodzajUslugi {\n");
    sb.append("    kod: ").append(toIndentedString(kod)).append("\n");
    sb.append("    nazwa: ").append(toIndentedString(nazwa)).append("\n");
    sb.append("    klasa: ").append(toIndentedString(klasa)).append("\n");
    sb.append("    uslugi: ").append(toIndentedString(uslugi)).append("\n");
    sb.append("    czynnosci: ").append(toIndentedString(czynnosci)).append("\n");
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


  /**
   * Kod, unikalny symbol rodzaju usługi pozwalający na jednoznaczne zidentyfikowanie usługi w systemach PłatnikPomost oraz eOpieka.
   */
  public enum KodEnum {
    /**
     * Each constant's JSON text equals its name; renaming a constant without keeping the string
     * would change the wire format.
     */
    UO("UO"),

    SUO("SUO"),

    DIETA("DIETA"),

    TELEOPIEKA("TELEOPIEKA"),

    TELEMEDYCYNA("TELEMEDYCYNA");

    private String value;

    KodEnum(String value) {
      this.value = value;
    }

    /**
     * Serializes the enum as its string value, not its ordinal or name.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Used by Jackson to read the code; matching is exact and case-sensitive, so "uo" is rejected.
     */
    @JsonCreator
    public static KodEnum fromValue(String value) {
      for (KodEnum b : KodEnum.values()) {
        // Calling equals on the constant's value keeps a null argument from throwing here; null
        // then falls through to the exception below.
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Any string outside the five listed codes, null included, ends deserialization with this
      // error.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

}
