package pl.ixranix.pomost.integracja.eopieka.v1_5.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * dane opisujące orzeczenie odbiorcy usług
 */
@ApiModel(description = "dane opisujące orzeczenie odbiorcy usług")
@JsonPropertyOrder({
    TOrzeczenie.JSON_PROPERTY_CZY_USTALONA_GRUPA_INWALIDZKA,
    TOrzeczenie.JSON_PROPERTY_OGRANICZENIA_FUNKCJONALNE,
    TOrzeczenie.JSON_PROPERTY_ORGAN_WYDAJACY_ORZECZENIE,
    TOrzeczenie.JSON_PROPERTY_STOPIEN_NIEPELNOSPRAWNOSCI,
    TOrzeczenie.JSON_PROPERTY_ZALECENIE_ZAKRESU_PRACY,
    TOrzeczenie.JSON_PROPERTY_DYSFUNKCJE
})

public class TOrzeczenie {
  public static final String JSON_PROPERTY_CZY_USTALONA_GRUPA_INWALIDZKA = "czyUstalonaGrupaInwalidzka";
  // Starts as false rather than null, so a new instance reports false until a caller or the JSON
  // sets it; an explicit null set later replaces the default.
  private Boolean czyUstalonaGrupaInwalidzka = false;

  public static final String JSON_PROPERTY_OGRANICZENIA_FUNKCJONALNE = "ograniczeniaFunkcjonalne";
  private String ograniczeniaFunkcjonalne;

  public static final String JSON_PROPERTY_ORGAN_WYDAJACY_ORZECZENIE = "organWydajacyOrzeczenie";
  private TPozycjaWywiadu organWydajacyOrzeczenie;

  public static final String JSON_PROPERTY_STOPIEN_NIEPELNOSPRAWNOSCI = "stopienNiepelnosprawnosci";
  private TPozycjaWywiadu stopienNiepelnosprawnosci;

  public static final String JSON_PROPERTY_ZALECENIE_ZAKRESU_PRACY = "zalecenieZakresuPracy";
  private TPozycjaWywiadu zalecenieZakresuPracy;

  public static final String JSON_PROPERTY_DYSFUNKCJE = "dysfunkcje";
  // Left null rather than an empty list, so an instance that never had items is distinguishable
  // from one given an empty list, and equals treats the two as different.
  private List<TPozycjaWywiadu> dysfunkcje = null;

  public TOrzeczenie() {
  }

  public TOrzeczenie czyUstalonaGrupaInwalidzka(Boolean czyUstalonaGrupaInwalidzka) {
    
    
    this.czyUstalonaGrupaInwalidzka = czyUstalonaGrupaInwalidzka;
    return this;
  }

   /**
   * czy została ustalona grupa inwalidzka
   * @return czyUstalonaGrupaInwalidzka
  **/
  @Nullable
  @ApiModelProperty(value = "czy została ustalona grupa inwalidzka")
  @JsonProperty(JSON_PROPERTY_CZY_USTALONA_GRUPA_INWALIDZKA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Boolean getCzyUstalonaGrupaInwalidzka() {
    return czyUstalonaGrupaInwalidzka;
  }


  @JsonProperty(JSON_PROPERTY_CZY_USTALONA_GRUPA_INWALIDZKA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCzyUstalonaGrupaInwalidzka(Boolean czyUstalonaGrupaInwalidzka) {
    this.czyUstalonaGrupaInwalidzka = czyUstalonaGrupaInwalidzka;
  }


  public TOrzeczenie ograniczeniaFunkcjonalne(String ograniczeniaFunkcjonalne) {
    
    
    this.ograniczeniaFunkcjonalne = ograniczeniaFunkcjonalne;
    return this;
  }

   /**
   * pis ograniczeń funkcjonalnych
   * @return ograniczeniaFunkcjonalne
  **/
  @Nullable
  @ApiModelProperty(example = "niedowład prawej ręki", value = "pis ograniczeń funkcjonalnych")
  @JsonProperty(JSON_PROPERTY_OGRANICZENIA_FUNKCJONALNE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getOgraniczeniaFunkcjonalne() {
    return ograniczeniaFunkcjonalne;
  }


  @JsonProperty(JSON_PROPERTY_OGRANICZENIA_FUNKCJONALNE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setOgraniczeniaFunkcjonalne(String ograniczeniaFunkcjonalne) {
    this.ograniczeniaFunkcjonalne = ograniczeniaFunkcjonalne;
  }


  public TOrzeczenie organWydajacyOrzeczenie(TPozycjaWywiadu organWydajacyOrzeczenie) {
    
    
    this.organWydajacyOrzeczenie = organWydajacyOrzeczenie;
    return this;
  }

   /**
   * Get organWydajacyOrzeczenie
   * @return organWydajacyOrzeczenie
  **/
  @Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_ORGAN_WYDAJACY_ORZECZENIE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public TPozycjaWywiadu getOrganWydajacyOrzeczenie() {
    return organWydajacyOrzeczenie;
  }


  @JsonProperty(JSON_PROPERTY_ORGAN_WYDAJACY_ORZECZENIE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setOrganWydajacyOrzeczenie(TPozycjaWywiadu organWydajacyOrzeczenie) {
    this.organWydajacyOrzeczenie = organWydajacyOrzeczenie;
  }


  public TOrzeczenie stopienNiepelnosprawnosci(TPozycjaWywiadu stopienNiepelnosprawnosci) {
    
    
    this.stopienNiepelnosprawnosci = stopienNiepelnosprawnosci;
    return this;
  }

   /**
   * Get stopienNiepelnosprawnosci
   * @return stopienNiepelnosprawnosci
  **/
  @Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_STOPIEN_NIEPELNOSPRAWNOSCI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public TPozycjaWywiadu getStopienNiepelnosprawnosci() {
    return stopienNiepelnosprawnosci;
  }


  @JsonProperty(JSON_PROPERTY_STOPIEN_NIEPELNOSPRAWNOSCI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setStopienNiepelnosprawnosci(TPozycjaWywiadu stopienNiepelnosprawnosci) {
    this.stopienNiepelnosprawnosci = stopienNiepelnosprawnosci;
  }


  public TOrzeczenie zalecenieZakresuPracy(TPozycjaWywiadu zalecenieZakresuPracy) {
    
    
    this.zalecenieZakresuPracy = zalecenieZakresuPracy;
    return this;
  }

   /**
   * Get zalecenieZakresuPracy
   * @return zalecenieZakresuPracy
  **/
  @Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_ZALECENIE_ZAKRESU_PRACY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public TPozycjaWywiadu getZalecenieZakresuPracy() {
    return zalecenieZakresuPracy;
  }


  @JsonProperty(JSON_PROPERTY_ZALECENIE_ZAKRESU_PRACY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setZalecenieZakresuPracy(TPozycjaWywiadu zalecenieZakresuPracy) {
    this.zalecenieZakresuPracy = zalecenieZakresuPracy;
  }


  // Stores the caller's list by reference without copying; later changes to that list show through
  // this object.
  public TOrzeczenie dysfunkcje(List<TPozycjaWywiadu> dysfunkcje) {
    
    
    this.dysfunkcje = dysfunkcje;
    return this;
  }

  // Creates the list lazily on first add, so callers need not initialise it; a null item is stored
  // as given.
  public TOrzeczenie addDysfunkcjeItem(TPozycjaWywiadu dysfunkcjeItem) {
    if (this.dysfunkcje == null) {
      // Replaces the null only; a list passed in through dysfunkcje or setDysfunkcje is appended
      // to in place, so that caller's list changes too and an unmodifiable list would throw here.
      this.dysfunkcje = new ArrayList<>();
    }
    this.dysfunkcje.add(dysfunkcjeItem);
    return this;
  }

   /**
   * dane opisujące dysfunkcje odbiorcy usług zarejestrowaną w orzeczeniu, pozycje dla słownika  **ZALWZA**
   * @return dysfunkcje
  **/
  @Nullable
  @ApiModelProperty(value = "dane opisujące dysfunkcje odbiorcy usług zarejestrowaną w orzeczeniu, pozycje dla słownika  **ZALWZA**")
  @JsonProperty(JSON_PROPERTY_DYSFUNKCJE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<TPozycjaWywiadu> getDysfunkcje() {
    // Returns the live list, or null if none was ever set or added; callers must handle both.
    return dysfunkcje;
  }


  @JsonProperty(JSON_PROPERTY_DYSFUNKCJE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDysfunkcje(List<TPozycjaWywiadu> dysfunkcje) {
    this.dysfunkcje = dysfunkcje;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses exact class match instead of instanceof, so a subclass instance never equals a
    // TOrzeczenie even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TOrzeczenie torzeczenie = (TOrzeczenie) o;
    // Compares all six fields, including the dysfunkcje list element by element in order, so two
    // objects with the same items in a different order are not equal.
    return Objects.equals(this.czyUstalonaGrupaInwalidzka, torzeczenie.czyUstalonaGrupaInwalidzka) &&
        Objects.equals(this.ograniczeniaFunkcjonalne, torzeczenie.ograniczeniaFunkcjonalne) &&
        Objects.equals(this.organWydajacyOrzeczenie, torzeczenie.organWydajacyOrzeczenie) &&
        Objects.equals(this.stopienNiepelnosprawnosci, torzeczenie.stopienNiepelnosprawnosci) &&
        Objects.equals(this.zalecenieZakresuPracy, torzeczenie.zalecenieZakresuPracy) &&
        Objects.equals(this.dysfunkcje, torzeczenie.dysfunkcje);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, keeping the two consistent; changing a field after
    // putting the object in a hash set or map key loses it there.
    return Objects.hash(czyUstalonaGrupaInwalidzka, ograniczeniaFunkcjonalne, organWydajacyOrzeczenie, stopienNiepelnosprawnosci, zalecenieZakresuPracy, dysfunkcje);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class TOrzeczenie {\n");
    sb.append("    czyUstalonaGrupaInwalidzka: ").append(toIndentedString(czyUstalonaGrupaInwalidzka)).append("\n");
    sb.append("    ograniczeniaFunkcjonalne: ").append(toIndentedString(ograniczeniaFunkcjonalne)).append("\n");
    sb.append("    organWydajacyOrzeczenie: ").append(toIndentedString(organWydajacyOrzeczenie)).append("\n");
    sb.append("    stopienNiepelnosprawnosci: ").append(toIndentedString(stopienNiepelnosprawnosci)).append("\n");
    sb.append("    zalecenieZakresuPracy: ").append(toIndentedString(zalecenieZakresuPracy)).append("\n");
    sb.append("    dysfunkcje: ").append(toIndentedString(dysfunkcje)).append("\n");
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
    // Indents nested objects' continuation lines by four spaces so a child's multi-line toString
    // lines up under its parent field, e.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
