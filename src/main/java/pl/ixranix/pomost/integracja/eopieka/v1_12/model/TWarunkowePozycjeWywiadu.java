package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * rodzaj pozycji słownika warunkowe
 */
@JsonPropertyOrder({
  TWarunkowePozycjeWywiadu.JSON_PROPERTY_KOD,
  TWarunkowePozycjeWywiadu.JSON_PROPERTY_POZYCJE,
  TWarunkowePozycjeWywiadu.JSON_PROPERTY_INNE
})
public class TWarunkowePozycjeWywiadu {
  public static final String JSON_PROPERTY_KOD = "kod";
  private TRodzajSlownika kod;

  public static final String JSON_PROPERTY_POZYCJE = "pozycje";
  // Stays null until pozycje or addPozycjeItem is called; a null list and an empty list are
  // different here, both for equals and for what is written to JSON.
  private List<TWarunkowaPozycjaWywiadu> pozycje;

  public static final String JSON_PROPERTY_INNE = "inne";
  private String inne;

  public TWarunkowePozycjeWywiadu() { 
  }

  public TWarunkowePozycjeWywiadu kod(TRodzajSlownika kod) {
    this.kod = kod;
    return this;
  }

  @JsonProperty(JSON_PROPERTY_KOD)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  @Nullable
  public TRodzajSlownika getKod() {
    return kod;
  }


  @JsonProperty(JSON_PROPERTY_KOD)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setKod(TRodzajSlownika kod) {
    this.kod = kod;
  }


  // Keeps the caller's list instead of a copy, so later changes to that list show up in this
  // object, and addPozycjeItem will add to it.
  public TWarunkowePozycjeWywiadu pozycje(List<TWarunkowaPozycjaWywiadu> pozycje) {
    this.pozycje = pozycje;
    return this;
  }

  // Creates the list on the first add, so this works on a new object; it fails if the list given
  // to pozycje cannot be modified. Duplicates and nulls are added as given.
  public TWarunkowePozycjeWywiadu addPozycjeItem(TWarunkowaPozycjaWywiadu pozycjeItem) {
    if (this.pozycje == null) {
      this.pozycje = new ArrayList<>();
    }
    this.pozycje.add(pozycjeItem);
    return this;
  }

  // With USE_DEFAULTS the mapper's global setting decides whether a null pozycje is left out or
  // written as null.
  @JsonProperty(JSON_PROPERTY_POZYCJE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  @Nullable
  public List<TWarunkowaPozycjaWywiadu> getPozycje() {
    return pozycje;
  }


  @JsonProperty(JSON_PROPERTY_POZYCJE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setPozycje(List<TWarunkowaPozycjaWywiadu> pozycje) {
    this.pozycje = pozycje;
  }


  public TWarunkowePozycjeWywiadu inne(String inne) {
    this.inne = inne;
    return this;
  }

  @JsonProperty(JSON_PROPERTY_INNE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  @Nullable
  public String getInne() {
    return inne;
  }


  @JsonProperty(JSON_PROPERTY_INNE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setInne(String inne) {
    this.inne = inne;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TWarunkowePozycjeWywiadu twarunkowePozycjeWywiadu = (TWarunkowePozycjeWywiadu) o;
    // List equality depends on order, so the same items in another order make the objects unequal.
    return Objects.equals(this.kod, twarunkowePozycjeWywiadu.kod) &&
        Objects.equals(this.pozycje, twarunkowePozycjeWywiadu.pozycje) &&
        Objects.equals(this.inne, twarunkowePozycjeWywiadu.inne);
  }

  @Override
  public int hashCode() {
    return Objects.hash(kod, pozycje, inne);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TWarunkowePozycjeWywiadu {\n");
    sb.append("    kod: ").append(toIndentedString(kod)).append("\n");
    sb.append("    pozycje: ").append(toIndentedString(pozycje)).append("\n");
    sb.append("    inne: ").append(toIndentedString(inne)).append("\n");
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
