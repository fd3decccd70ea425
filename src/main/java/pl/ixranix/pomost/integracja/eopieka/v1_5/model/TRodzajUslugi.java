package pl.ixranix.pomost.integracja.eopieka.v1_5.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Typ opisujący rodzaj usługi. Rodzaj usługi to usługi opiekuńcze, specjalistyczne usługi opiekuńcze, usługi teleopieki, usługi diety, telemedycyny lub inne
 */
@ApiModel(description = "Typ opisujący rodzaj usługi. Rodzaj usługi to usługi opiekuńcze, specjalistyczne usługi opiekuńcze, usługi teleopieki, usługi diety, telemedycyny lub inne")
@JsonPropertyOrder({
    TRodzajUslugi.JSON_PROPERTY_KOD,
    TRodzajUslugi.JSON_PROPERTY_NAZWA,
    TRodzajUslugi.JSON_PROPERTY_KLASA,
    TRodzajUslugi.JSON_PROPERTY_USLUGI,
    TRodzajUslugi.JSON_PROPERTY_CZYNNOSCI
})

public class TRodzajUslugi {
  public static final String JSON_PROPERTY_KOD = "kod";
  private String kod;

  public static final String JSON_PROPERTY_NAZWA = "nazwa";
  private String nazwa;

  public static final String JSON_PROPERTY_KLASA = "klasa";
  private TKlasaRodzajuUslugi klasa;

  public static final String JSON_PROPERTY_USLUGI = "uslugi";
  private List<TUsluga> uslugi = null;

  public static final String JSON_PROPERTY_CZYNNOSCI = "czynnosci";
  private List<TCzynnoscOpiekuncza> czynnosci = null;

  public TRodzajUslugi() { 
  }

  public TRodzajUslugi kod(String kod) {
    this.kod = kod;
    return this;
  }

   /**
   * kod rodzaju usługi
   * @return kod
  **/
  @Nonnull
  @ApiModelProperty(example = "204", required = true, value = "kod rodzaju usługi")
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

  public TRodzajUslugi nazwa(String nazwa) {
    this.nazwa = nazwa;
    return this;
  }

   /**
   * nazwa rodzaju usługi
   * @return nazwa
  **/
  @Nonnull
  @ApiModelProperty(example = "Usługi opiekuńcze", required = true, value = "nazwa rodzaju usługi")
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

  public TRodzajUslugi klasa(TKlasaRodzajuUslugi klasa) {
    this.klasa = klasa;
    return this;
  }

   /**
   * Get klasa
   * @return klasa
  **/
  @Nonnull
  @ApiModelProperty(required = true, value = "")
  @JsonProperty(JSON_PROPERTY_KLASA)
  @JsonInclude(JsonInclude.Include.ALWAYS)

  public TKlasaRodzajuUslugi getKlasa() {
    return klasa;
  }


  @JsonProperty(JSON_PROPERTY_KLASA)
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public void setKlasa(TKlasaRodzajuUslugi klasa) {
    this.klasa = klasa;
  }

  public TRodzajUslugi uslugi(List<TUsluga> uslugi) {
    this.uslugi = uslugi;
    return this;
  }

  // The first add replaces null with a new ArrayList; a list given to uslugi(...) earlier is added
  // to directly, so the caller sees the new item.
  public TRodzajUslugi addUslugiItem(TUsluga uslugiItem) {
    if (this.uslugi == null) {
      this.uslugi = new ArrayList<>();
    }
    this.uslugi.add(uslugiItem);
    return this;
  }

   /**
   * lista usług opiekuńczych, diety, teleopieki, telemedycyny i innych
   * @return uslugi
  **/
  @Nullable
  @ApiModelProperty(value = "lista usług opiekuńczych, diety, teleopieki, telemedycyny i innych")
  @JsonProperty(JSON_PROPERTY_USLUGI)
  @JsonInclude(JsonInclude.Include.USE_DEFAULTS)

  public List<TUsluga> getUslugi() {
    return uslugi;
  }


  @JsonProperty(JSON_PROPERTY_USLUGI)
  @JsonInclude(JsonInclude.Include.USE_DEFAULTS)
  public void setUslugi(List<TUsluga> uslugi) {
    this.uslugi = uslugi;
  }

  // Stores the caller's list, not a copy; changes on either side are shared, and equals and
  // hashCode change with them.
  public TRodzajUslugi czynnosci(List<TCzynnoscOpiekuncza> czynnosci) {
    this.czynnosci = czynnosci;
    return this;
  }

  public TRodzajUslugi addCzynnosciItem(TCzynnoscOpiekuncza czynnosciItem) {
    if (this.czynnosci == null) {
      this.czynnosci = new ArrayList<>();
    }
    this.czynnosci.add(czynnosciItem);
    return this;
  }

   /**
   * słownik zakresu czynności opiekuńczych
   * @return czynnosci
  **/
  @Nullable
  @ApiModelProperty(value = "słownik zakresu czynności opiekuńczych")
  @JsonProperty(JSON_PROPERTY_CZYNNOSCI)
  @JsonInclude(JsonInclude.Include.USE_DEFAULTS)

  public List<TCzynnoscOpiekuncza> getCzynnosci() {
    return czynnosci;
  }


  @JsonProperty(JSON_PROPERTY_CZYNNOSCI)
  @JsonInclude(JsonInclude.Include.USE_DEFAULTS)
  public void setCzynnosci(List<TCzynnoscOpiekuncza> czynnosci) {
    this.czynnosci = czynnosci;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TRodzajUslugi trodzajUslugi = (TRodzajUslugi) o;
    // All five fields take part, including both lists in order, so two kinds with the same kod but
    // different lists are unequal.
    return Objects.equals(this.kod, trodzajUslugi.kod) &&
        Objects.equals(this.nazwa, trodzajUslugi.nazwa) &&
        Objects.equals(this.klasa, trodzajUslugi.klasa) &&
        Objects.equals(this.uslugi, trodzajUslugi.uslugi) &&
        Objects.equals(this.czynnosci, trodzajUslugi.czynnosci);
  }

  @Override
  public int hashCode() {
    // Computed from the lists' current contents, so changing a list after the object is put in a
    // HashSet or HashMap key leaves it unreachable there.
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

}
