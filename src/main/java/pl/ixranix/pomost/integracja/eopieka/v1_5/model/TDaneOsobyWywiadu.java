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
 * opis osoby której dotyczy wywiad środowiskowy
 */
@ApiModel(description = "opis osoby której dotyczy wywiad środowiskowy")
@JsonPropertyOrder({
  // Fixes the order in which fields are written. A new property must be added here as well as
  // given its constant.
  TDaneOsobyWywiadu.JSON_PROPERTY_RODZAJ_DOKUMENTU_TOZSAMOSCI,
  TDaneOsobyWywiadu.JSON_PROPERTY_SERIA_NUMER_DOKUMENTU_TOZSAMOSCI,
  TDaneOsobyWywiadu.JSON_PROPERTY_OBYWATELSTWO,
  TDaneOsobyWywiadu.JSON_PROPERTY_PLEC,
  TDaneOsobyWywiadu.JSON_PROPERTY_DANE_P_O_Z,
  TDaneOsobyWywiadu.JSON_PROPERTY_PROBLEMY_ZDROWOTNE,
  TDaneOsobyWywiadu.JSON_PROPERTY_RODZAJE_SCHORZEN,
  TDaneOsobyWywiadu.JSON_PROPERTY_OSOBY_BLISKIE,
  TDaneOsobyWywiadu.JSON_PROPERTY_ORZECZENIA
})
public class TDaneOsobyWywiadu {
  // These constants are the JSON wire names and are also used in @JsonPropertyOrder and on the
  // accessors. Renaming a value changes the serialized format.
  public static final String JSON_PROPERTY_RODZAJ_DOKUMENTU_TOZSAMOSCI = "rodzajDokumentuTozsamosci";
  private TPozycjaWywiadu rodzajDokumentuTozsamosci;

  public static final String JSON_PROPERTY_SERIA_NUMER_DOKUMENTU_TOZSAMOSCI = "seriaNumerDokumentuTozsamosci";
  private String seriaNumerDokumentuTozsamosci;

  public static final String JSON_PROPERTY_OBYWATELSTWO = "obywatelstwo";
  private TPozycjaWywiadu obywatelstwo;

  public static final String JSON_PROPERTY_PLEC = "plec";
  private TPozycjaWywiadu plec;

  public static final String JSON_PROPERTY_DANE_P_O_Z = "danePOZ";
  // Stays null until a list is set or an item is added. Null and empty are distinct states, both
  // for equals() and for what the mapper writes.
  private List<TDanePOZ> danePOZ = null;

  public static final String JSON_PROPERTY_PROBLEMY_ZDROWOTNE = "problemyZdrowotne";
  private List<TPozycjaWywiadu> problemyZdrowotne = null;

  public static final String JSON_PROPERTY_RODZAJE_SCHORZEN = "rodzajeSchorzen";
  private List<TPozycjaWywiadu> rodzajeSchorzen = null;

  public static final String JSON_PROPERTY_OSOBY_BLISKIE = "osobyBliskie";
  private List<TOsobaBliska> osobyBliskie = null;

  public static final String JSON_PROPERTY_ORZECZENIA = "orzeczenia";
  private List<TOrzeczenie> orzeczenia = null;

  // Fluent variant of the setter that returns this so calls can be chained. It accepts null.
  public TDaneOsobyWywiadu rodzajDokumentuTozsamosci(TPozycjaWywiadu rodzajDokumentuTozsamosci) {
    this.rodzajDokumentuTozsamosci = rodzajDokumentuTozsamosci;
    return this;
  }

  /**
   * Get rodzajDokumentuTozsamosci
   * @return rodzajDokumentuTozsamosci
  **/
  @Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_RODZAJ_DOKUMENTU_TOZSAMOSCI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public TPozycjaWywiadu getRodzajDokumentuTozsamosci() {
    return rodzajDokumentuTozsamosci;
  }

  @JsonProperty(JSON_PROPERTY_RODZAJ_DOKUMENTU_TOZSAMOSCI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setRodzajDokumentuTozsamosci(TPozycjaWywiadu rodzajDokumentuTozsamosci) {
    this.rodzajDokumentuTozsamosci = rodzajDokumentuTozsamosci;
  }

  public TDaneOsobyWywiadu seriaNumerDokumentuTozsamosci(String seriaNumerDokumentuTozsamosci) {
    this.seriaNumerDokumentuTozsamosci = seriaNumerDokumentuTozsamosci;
    return this;
  }

  /**
   * numer i seria dokumentu tożsamości
   * @return seriaNumerDokumentuTozsamosci
  **/
  @Nullable
  @ApiModelProperty(example = "AWS 123456", value = "numer i seria dokumentu tożsamości")
  @JsonProperty(JSON_PROPERTY_SERIA_NUMER_DOKUMENTU_TOZSAMOSCI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getSeriaNumerDokumentuTozsamosci() {
    return seriaNumerDokumentuTozsamosci;
  }

  @JsonProperty(JSON_PROPERTY_SERIA_NUMER_DOKUMENTU_TOZSAMOSCI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setSeriaNumerDokumentuTozsamosci(String seriaNumerDokumentuTozsamosci) {
    this.seriaNumerDokumentuTozsamosci = seriaNumerDokumentuTozsamosci;
  }

  public TDaneOsobyWywiadu obywatelstwo(TPozycjaWywiadu obywatelstwo) {
    this.obywatelstwo = obywatelstwo;
    return this;
  }

  /**
   * Get obywatelstwo
   * @return obywatelstwo
  **/
  @Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_OBYWATELSTWO)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public TPozycjaWywiadu getObywatelstwo() {
    return obywatelstwo;
  }

  @JsonProperty(JSON_PROPERTY_OBYWATELSTWO)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setObywatelstwo(TPozycjaWywiadu obywatelstwo) {
    this.obywatelstwo = obywatelstwo;
  }

  public TDaneOsobyWywiadu plec(TPozycjaWywiadu plec) {
    this.plec = plec;
    return this;
  }

  /**
   * Get plec
   * @return plec
  **/
  @Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_PLEC)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public TPozycjaWywiadu getPlec() {
    return plec;
  }

  @JsonProperty(JSON_PROPERTY_PLEC)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setPlec(TPozycjaWywiadu plec) {
    this.plec = plec;
  }

  // Stores the given reference without copying, so later changes the caller makes to that list are
  // seen here. Passing null clears the list.
  public TDaneOsobyWywiadu danePOZ(List<TDanePOZ> danePOZ) {
    this.danePOZ = danePOZ;
    return this;
  }

  // The list is created only on the first add, so a null list means nothing was ever set or added,
  // which equals() treats as different from an empty list. If a list was handed in through
  // danePOZ() or setDanePOZ(), the item goes into that same caller-owned list, because the field
  // holds the caller's reference.
  public TDaneOsobyWywiadu addDanePOZItem(TDanePOZ danePOZItem) {
    if (this.danePOZ == null) {
      this.danePOZ = new ArrayList<>();
    }
    this.danePOZ.add(danePOZItem);
    return this;
  }

  /**
   * dane osób świadczących podstawową opiekę zdrowotną
   * @return danePOZ
  **/
  @Nullable
  @ApiModelProperty(value = "dane osób świadczących podstawową opiekę zdrowotną")
  @JsonProperty(JSON_PROPERTY_DANE_P_O_Z)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public List<TDanePOZ> getDanePOZ() {
    return danePOZ;
  }

  @JsonProperty(JSON_PROPERTY_DANE_P_O_Z)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDanePOZ(List<TDanePOZ> danePOZ) {
    this.danePOZ = danePOZ;
  }

  public TDaneOsobyWywiadu problemyZdrowotne(List<TPozycjaWywiadu> problemyZdrowotne) {
    this.problemyZdrowotne = problemyZdrowotne;
    return this;
  }

  // Same lazy creation as addDanePOZItem. The problems list is a plain list, so duplicates and
  // null items are kept as given.
  public TDaneOsobyWywiadu addProblemyZdrowotneItem(TPozycjaWywiadu problemyZdrowotneItem) {
    if (this.problemyZdrowotne == null) {
      this.problemyZdrowotne = new ArrayList<>();
    }
    this.problemyZdrowotne.add(problemyZdrowotneItem);
    return this;
  }

  /**
   * lista problemów zdrowotnych, pozycja dla słownika słownik **PROZDR**
   * @return problemyZdrowotne
  **/
  @Nullable
  @ApiModelProperty(value = "lista problemów zdrowotnych, pozycja dla słownika słownik **PROZDR**")
  @JsonProperty(JSON_PROPERTY_PROBLEMY_ZDROWOTNE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public List<TPozycjaWywiadu> getProblemyZdrowotne() {
    return problemyZdrowotne;
  }

  @JsonProperty(JSON_PROPERTY_PROBLEMY_ZDROWOTNE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setProblemyZdrowotne(List<TPozycjaWywiadu> problemyZdrowotne) {
    this.problemyZdrowotne = problemyZdrowotne;
  }

  public TDaneOsobyWywiadu rodzajeSchorzen(List<TPozycjaWywiadu> rodzajeSchorzen) {
    this.rodzajeSchorzen = rodzajeSchorzen;
    return this;
  }

  // Creates the list on first use and appends in call order. Nothing is filtered out.
  public TDaneOsobyWywiadu addRodzajeSchorzenItem(TPozycjaWywiadu rodzajeSchorzenItem) {
    if (this.rodzajeSchorzen == null) {
      this.rodzajeSchorzen = new ArrayList<>();
    }
    this.rodzajeSchorzen.add(rodzajeSchorzenItem);
    return this;
  }

  /**
   * lista rodzajów schorzeń, pozycja dla słownika słownik **RODSCH**
   * @return rodzajeSchorzen
  **/
  @Nullable
  @ApiModelProperty(value = "lista rodzajów schorzeń, pozycja dla słownika słownik **RODSCH**")
  @JsonProperty(JSON_PROPERTY_RODZAJE_SCHORZEN)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public List<TPozycjaWywiadu> getRodzajeSchorzen() {
    return rodzajeSchorzen;
  }

  @JsonProperty(JSON_PROPERTY_RODZAJE_SCHORZEN)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setRodzajeSchorzen(List<TPozycjaWywiadu> rodzajeSchorzen) {
    this.rodzajeSchorzen = rodzajeSchorzen;
  }

  public TDaneOsobyWywiadu osobyBliskie(List<TOsobaBliska> osobyBliskie) {
    this.osobyBliskie = osobyBliskie;
    return this;
  }

  // Creates the list on first use. Any list stored earlier is appended to in place.
  public TDaneOsobyWywiadu addOsobyBliskieItem(TOsobaBliska osobyBliskieItem) {
    if (this.osobyBliskie == null) {
      this.osobyBliskie = new ArrayList<>();
    }
    this.osobyBliskie.add(osobyBliskieItem);
    return this;
  }

  /**
   * lista osób bliskich
   * @return osobyBliskie
  **/
  @Nullable
  @ApiModelProperty(value = "lista osób bliskich")
  @JsonProperty(JSON_PROPERTY_OSOBY_BLISKIE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public List<TOsobaBliska> getOsobyBliskie() {
    return osobyBliskie;
  }

  @JsonProperty(JSON_PROPERTY_OSOBY_BLISKIE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setOsobyBliskie(List<TOsobaBliska> osobyBliskie) {
    this.osobyBliskie = osobyBliskie;
  }

  public TDaneOsobyWywiadu orzeczenia(List<TOrzeczenie> orzeczenia) {
    this.orzeczenia = orzeczenia;
    return this;
  }

  // Creates the list on first use. A null item is stored like any other.
  public TDaneOsobyWywiadu addOrzeczeniaItem(TOrzeczenie orzeczeniaItem) {
    if (this.orzeczenia == null) {
      this.orzeczenia = new ArrayList<>();
    }
    this.orzeczenia.add(orzeczeniaItem);
    return this;
  }

  /**
   * lista orzeczeń
   * @return orzeczenia
  **/
  @Nullable
  @ApiModelProperty(value = "lista orzeczeń")
  @JsonProperty(JSON_PROPERTY_ORZECZENIA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public List<TOrzeczenie> getOrzeczenia() {
    return orzeczenia;
  }

  @JsonProperty(JSON_PROPERTY_ORZECZENIA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setOrzeczenia(List<TOrzeczenie> orzeczenia) {
    this.orzeczenia = orzeczenia;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass() rather than instanceof, so an instance of a subclass is never equal to an
    // instance of this class. That keeps equals() symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TDaneOsobyWywiadu tdaneOsobyWywiadu = (TDaneOsobyWywiadu) o;
    // Lists compare element by element in order, so the same items in another order make two
    // objects unequal. A null list never equals an empty one.
    return Objects.equals(this.rodzajDokumentuTozsamosci, tdaneOsobyWywiadu.rodzajDokumentuTozsamosci) &&
        Objects.equals(this.seriaNumerDokumentuTozsamosci, tdaneOsobyWywiadu.seriaNumerDokumentuTozsamosci) &&
        Objects.equals(this.obywatelstwo, tdaneOsobyWywiadu.obywatelstwo) &&
        Objects.equals(this.plec, tdaneOsobyWywiadu.plec) &&
        Objects.equals(this.danePOZ, tdaneOsobyWywiadu.danePOZ) &&
        Objects.equals(this.problemyZdrowotne, tdaneOsobyWywiadu.problemyZdrowotne) &&
        Objects.equals(this.rodzajeSchorzen, tdaneOsobyWywiadu.rodzajeSchorzen) &&
        Objects.equals(this.osobyBliskie, tdaneOsobyWywiadu.osobyBliskie) &&
        Objects.equals(this.orzeczenia, tdaneOsobyWywiadu.orzeczenia);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the nine fields that equals() compares. Adding a field to one of the two
    // methods without the other breaks hash-based collections.
    return Objects.hash(rodzajDokumentuTozsamosci, seriaNumerDokumentuTozsamosci, obywatelstwo, plec, danePOZ, problemyZdrowotne, rodzajeSchorzen, osobyBliskie, orzeczenia);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Multi-line debug form. The output is not JSON and does not follow the wire names' order
    // rules.
    sb.append("class TDaneOsobyWywiadu {\n");

    sb.append("    rodzajDokumentuTozsamosci: ").append(toIndentedString(rodzajDokumentuTozsamosci)).append("\n");
    sb.append("    seriaNumerDokumentuTozsamosci: ").append(toIndentedString(seriaNumerDokumentuTozsamosci)).append("\n");
    sb.append("    obywatelstwo: ").append(toIndentedString(obywatelstwo)).append("\n");
    sb.append("    plec: ").append(toIndentedString(plec)).append("\n");
    sb.append("    danePOZ: ").append(toIndentedString(danePOZ)).append("\n");
    sb.append("    problemyZdrowotne: ").append(toIndentedString(problemyZdrowotne)).append("\n");
    sb.append("    rodzajeSchorzen: ").append(toIndentedString(rodzajeSchorzen)).append("\n");
    sb.append("    osobyBliskie: ").append(toIndentedString(osobyBliskie)).append("\n");
    sb.append("    orzeczenia: ").append(toIndentedString(orzeczenia)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints a missing value as the literal text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first of a nested value's text by four spaces. A nested object
    // printing "a\nb" appears as "a\n    b" under its parent's label.
    return o.toString().replace("\n", "\n    ");
  }

}
