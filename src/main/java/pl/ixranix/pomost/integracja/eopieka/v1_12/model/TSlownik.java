package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Słownik definiowany przez administratora gminnego.
 */

@JsonPropertyOrder({ TSlownik.JSON_PROPERTY_KOD, TSlownik.JSON_PROPERTY_NAZWA,
    TSlownik.JSON_PROPERTY_DATA_OD, TSlownik.JSON_PROPERTY_DATA_DO, TSlownik.JSON_PROPERTY_POZYCJE })

public class TSlownik {
  public static final String JSON_PROPERTY_KOD = "kod";
  // Identifies the dictionary kind through a nested object, a predefined code or an additional
  // one, not through a plain string.
  private TRodzajSlownika kod;

  /**
   * Nazwa słownika
   */
  public static final String JSON_PROPERTY_NAZWA = "nazwa";
  private String nazwa;

  /**
   * Data początkowa obowiązywania słownika.
   */
  public static final String JSON_PROPERTY_DATA_OD = "dataOd";
  private Instant dataOd;

  /**
   * Opcjonalna data końcowa obowiązywania słownika.
   */
  public static final String JSON_PROPERTY_DATA_DO = "dataDo";
  // Null means the dictionary stays valid without end; no ordering against dataOd is enforced
  // here.
  private Instant dataDo;

  /**
   * Lista pozycji słownika.
   */
  public static final String JSON_PROPERTY_POZYCJE = "pozycje";
  // Null and an empty list both stay as given; nothing converts one into the other.
  private List<TPozycjaSlownika> pozycje;

  // Leaves kod, nazwa and dataOd null even though they are marked Nonnull; they must be filled
  // before sending.
  public TSlownik() {}

  public TSlownik kod(TRodzajSlownika kod) {

    this.kod = kod;
    return this;
  }

  /**
   * Get kod
   * 
   * @return kod
   */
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
   * Nazwa słownika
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

  public TSlownik dataOd(Instant dataOd) {

    this.dataOd = dataOd;
    return this;
  }

  /**
   * Data początkowa obowiązywania słownika.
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

  public TSlownik dataDo(Instant dataDo) {

    this.dataDo = dataDo;
    return this;
  }

  /**
   * Opcjonalna data końcowa obowiązywania słownika.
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

  public TSlownik pozycje(List<TPozycjaSlownika> pozycje) {

    this.pozycje = pozycje;
    return this;
  }

  // Creates the list on first use; a list passed earlier through pozycje or setPozycje is appended
  // to directly and must accept add.
  public TSlownik addPozycjeItem(TPozycjaSlownika pozycjeItem) {
    if (this.pozycje == null) {
      this.pozycje = new ArrayList<>();
    }
    this.pozycje.add(pozycjeItem);
    return this;
  }

  /**
   * Lista pozycji słownika.
   * 
   * @return pozycje
   */
  @Nullable
  @JsonProperty(JSON_PROPERTY_POZYCJE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<TPozycjaSlownika> getPozycje() {
    return pozycje;
  }

  @JsonProperty(JSON_PROPERTY_POZYCJE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setPozycje(List<TPozycjaSlownika> pozycje) {
    this.pozycje = pozycje;
  }

  /**
   * Return true if this TSlownik object is equal to o.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TSlownik tslownik = (TSlownik) o;
    // Compares the nested kod by its own equals, so two dictionaries match only when both the
    // predefined and the additional codes agree.
    return Objects.equals(this.kod, tslownik.kod) && Objects.equals(this.nazwa, tslownik.nazwa) &&
        Objects.equals(this.dataOd, tslownik.dataOd) &&
        Objects.equals(this.dataDo, tslownik.dataDo) &&
        Objects.equals(this.pozycje, tslownik.pozycje);
  }

  @Override
  public int hashCode() {
    // Includes the whole pozycje list, so adding an item changes the hash; instances kept in hash
    // sets or as map keys must not be altered.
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
