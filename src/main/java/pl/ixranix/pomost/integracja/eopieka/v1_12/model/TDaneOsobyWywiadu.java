package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * TDaneOsobyWywiadu
 */
@JsonPropertyOrder({
    // The order listed here fixes the key order Jackson writes when serializing; it does not
    // affect which keys are accepted on read.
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
  // Each JSON_PROPERTY constant is the wire name used by both getter and setter annotations, so
  // renaming a Java field alone leaves the JSON key unchanged.
  public static final String JSON_PROPERTY_RODZAJ_DOKUMENTU_TOZSAMOSCI = "rodzajDokumentuTozsamosci";
  private TPozycjaWywiadu rodzajDokumentuTozsamosci;

  public static final String JSON_PROPERTY_SERIA_NUMER_DOKUMENTU_TOZSAMOSCI = "seriaNumerDokumentuTozsamosci";
  private String seriaNumerDokumentuTozsamosci;

  public static final String JSON_PROPERTY_OBYWATELSTWO = "obywatelstwo";
  private TPozycjaWywiadu obywatelstwo;

  public static final String JSON_PROPERTY_PLEC = "plec";
  private TPozycjaWywiadu plec;

  public static final String JSON_PROPERTY_DANE_P_O_Z = "danePOZ";
  private List<TDanePOZ> danePOZ;

  public static final String JSON_PROPERTY_PROBLEMY_ZDROWOTNE = "problemyZdrowotne";
  private List<TPozycjaWywiadu> problemyZdrowotne;

  public static final String JSON_PROPERTY_RODZAJE_SCHORZEN = "rodzajeSchorzen";
  private List<TPozycjaWywiadu> rodzajeSchorzen;

  public static final String JSON_PROPERTY_OSOBY_BLISKIE = "osobyBliskie";
  private List<TOsobaBliska> osobyBliskie;

  public static final String JSON_PROPERTY_ORZECZENIA = "orzeczenia";
  private List<TOrzeczenie> orzeczenia;


  // Fluent setters return this so calls chain; a null argument is stored as is and clears the
  // field.
  public TDaneOsobyWywiadu rodzajDokumentuTozsamosci(TPozycjaWywiadu rodzajDokumentuTozsamosci) {
    
    this.rodzajDokumentuTozsamosci = rodzajDokumentuTozsamosci;
    return this;
  }

   /**
   * Get rodzajDokumentuTozsamosci
   * @return rodzajDokumentuTozsamosci
  **/
  @Nullable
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


  // Stored without trimming or format checks; any string, including empty, is kept verbatim.
  public TDaneOsobyWywiadu seriaNumerDokumentuTozsamosci(String seriaNumerDokumentuTozsamosci) {
    
    this.seriaNumerDokumentuTozsamosci = seriaNumerDokumentuTozsamosci;
    return this;
  }

   /**
   * Get seriaNumerDokumentuTozsamosci
   * @return seriaNumerDokumentuTozsamosci
  **/
  @Nullable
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


  // Stores the given list itself, not a copy, so later changes by the caller show through this
  // object and through equals and hashCode.
  public TDaneOsobyWywiadu danePOZ(List<TDanePOZ> danePOZ) {
    
    this.danePOZ = danePOZ;
    return this;
  }

  // Creates the list lazily on first add, so a field left null stays absent or null in JSON until
  // an item is added. Null items are appended like any other and duplicates are kept.
  public TDaneOsobyWywiadu addDanePOZItem(TDanePOZ danePOZItem) {
    if (this.danePOZ == null) {
      this.danePOZ = new ArrayList<>();
    }
    this.danePOZ.add(danePOZItem);
    return this;
  }

   /**
   * Get danePOZ
   * @return danePOZ
  **/
  @Nullable
  @JsonProperty(JSON_PROPERTY_DANE_P_O_Z)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<TDanePOZ> getDanePOZ() {
    // Returns the live list or null; callers must check for null before iterating or adding.
    return danePOZ;
  }


  @JsonProperty(JSON_PROPERTY_DANE_P_O_Z)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDanePOZ(List<TDanePOZ> danePOZ) {
    this.danePOZ = danePOZ;
  }


  // As with danePOZ, the caller's list is kept by reference.
  public TDaneOsobyWywiadu problemyZdrowotne(List<TPozycjaWywiadu> problemyZdrowotne) {
    
    this.problemyZdrowotne = problemyZdrowotne;
    return this;
  }

  // Lazily starts an ArrayList; if a list was set earlier through the setter and is unmodifiable,
  // add will throw.
  public TDaneOsobyWywiadu addProblemyZdrowotneItem(TPozycjaWywiadu problemyZdrowotneItem) {
    if (this.problemyZdrowotne == null) {
      this.problemyZdrowotne = new ArrayList<>();
    }
    this.problemyZdrowotne.add(problemyZdrowotneItem);
    return this;
  }

   /**
   * Get problemyZdrowotne
   * @return problemyZdrowotne
  **/
  @Nullable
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


  // Replaces the whole list; passing null discards items added before.
  public TDaneOsobyWywiadu rodzajeSchorzen(List<TPozycjaWywiadu> rodzajeSchorzen) {
    
    this.rodzajeSchorzen = rodzajeSchorzen;
    return this;
  }

  // Same lazy creation as the other add methods; insertion order is preserved and serialized in
  // that order.
  public TDaneOsobyWywiadu addRodzajeSchorzenItem(TPozycjaWywiadu rodzajeSchorzenItem) {
    if (this.rodzajeSchorzen == null) {
      this.rodzajeSchorzen = new ArrayList<>();
    }
    this.rodzajeSchorzen.add(rodzajeSchorzenItem);
    return this;
  }

   /**
   * Get rodzajeSchorzen
   * @return rodzajeSchorzen
  **/
  @Nullable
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


  // Stores the caller's list by reference, so the caller and this object share it.
  public TDaneOsobyWywiadu osobyBliskie(List<TOsobaBliska> osobyBliskie) {
    
    this.osobyBliskie = osobyBliskie;
    return this;
  }

  // Appends to the existing list, creating it on first use; duplicates are not filtered.
  public TDaneOsobyWywiadu addOsobyBliskieItem(TOsobaBliska osobyBliskieItem) {
    if (this.osobyBliskie == null) {
      this.osobyBliskie = new ArrayList<>();
    }
    this.osobyBliskie.add(osobyBliskieItem);
    return this;
  }

   /**
   * Get osobyBliskie
   * @return osobyBliskie
  **/
  @Nullable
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


  // Stores the caller's list by reference; passing null discards any items added before.
  public TDaneOsobyWywiadu orzeczenia(List<TOrzeczenie> orzeczenia) {
    
    this.orzeczenia = orzeczenia;
    return this;
  }

  // Appends to the list, creating it on first use; null items and duplicates are kept as given.
  public TDaneOsobyWywiadu addOrzeczeniaItem(TOrzeczenie orzeczeniaItem) {
    if (this.orzeczenia == null) {
      this.orzeczenia = new ArrayList<>();
    }
    this.orzeczenia.add(orzeczeniaItem);
    return this;
  }

   /**
   * Get orzeczenia
   * @return orzeczenia
  **/
  @Nullable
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
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass comparison, not instanceof, so a subclass instance never equals a base instance,
    // keeping equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TDaneOsobyWywiadu tdaneOsobyWywiadu = (TDaneOsobyWywiadu) o;
    // A null list and an empty list are not equal here; List equality is order-sensitive, so the
    // same items in another order differ.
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
    // Must use exactly the fields compared in equals; a field added to one but not the other
    // breaks hash-based collections. Mutating a list after insertion into a HashSet changes this
    // hash.
    return Objects.hash(rodzajDokumentuTozsamosci, seriaNumerDokumentuTozsamosci, obywatelstwo, plec, danePOZ, problemyZdrowotne, rodzajeSchorzen, osobyBliskie, orzeczenia);
  }


  // Multi-line debug output; nested objects are indented by toIndentedString so their own blocks
  // nest one level deeper.
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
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
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Only newline characters are replaced, so a nested block like "class X {\n  a: 1\n}" has its
    // second and third lines pushed right by four spaces while the first stays on the label's
    // line.
    return o.toString().replace("\n", "\n    ");
  }

}
