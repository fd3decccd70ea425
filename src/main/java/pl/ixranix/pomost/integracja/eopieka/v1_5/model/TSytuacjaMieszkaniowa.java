package pl.ixranix.pomost.integracja.eopieka.v1_5.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Fixes the JSON key order on output. A new property needs its constant added here too, or it will
 * be written after the listed ones in the mapper's default order.
 */
@JsonPropertyOrder({
  TSytuacjaMieszkaniowa.JSON_PROPERTY_DOSTEPNOSC_W_C,
  TSytuacjaMieszkaniowa.JSON_PROPERTY_RODZAJ_MIESZKANIA,
  TSytuacjaMieszkaniowa.JSON_PROPERTY_DOSTEPNOSC_LAZIENKI,
  TSytuacjaMieszkaniowa.JSON_PROPERTY_RODZAJ_OGRZEWANIA,
  TSytuacjaMieszkaniowa.JSON_PROPERTY_DOSTEPNOSC_PRADU,
  TSytuacjaMieszkaniowa.JSON_PROPERTY_DOSTEPNOSC_WODY,
  TSytuacjaMieszkaniowa.JSON_PROPERTY_STAN_MIESZKANIA,
  TSytuacjaMieszkaniowa.JSON_PROPERTY_UWAGI_DO_STANU_MIESZKANIA,
  TSytuacjaMieszkaniowa.JSON_PROPERTY_OPIS_STANU_DOSTOSOWANIA_DO_NIEPELNOSPRAWNOSCI,
  TSytuacjaMieszkaniowa.JSON_PROPERTY_STAN_DOSTOSOWANIA_DO_NIEPELNOSPRAWNOSCI,
  TSytuacjaMieszkaniowa.JSON_PROPERTY_CZY_WYSTARCZAJACE_ZAOPATRZENIE_WYROBY_MEDYCZNE,
  TSytuacjaMieszkaniowa.JSON_PROPERTY_ZAOPATRZENIE_WYROBY_MEDYCZNE,
  TSytuacjaMieszkaniowa.JSON_PROPERTY_SPRZET_DOMOWY,
  TSytuacjaMieszkaniowa.JSON_PROPERTY_WYPOSAZENIE_MIESZKANIA,
  TSytuacjaMieszkaniowa.JSON_PROPERTY_RODZAJ_GAZU,
  TSytuacjaMieszkaniowa.JSON_PROPERTY_ZWIERZETA_MIESZKANIE
})
public class TSytuacjaMieszkaniowa {
  // The JSON key is "dostepnoscWC". The constant name splits W and C, but the wire name does not,
  // so the key string must not be rebuilt from the constant name.
  public static final String JSON_PROPERTY_DOSTEPNOSC_W_C = "dostepnoscWC";
  private TPozycjaWywiadu dostepnoscWC;

  public static final String JSON_PROPERTY_RODZAJ_MIESZKANIA = "rodzajMieszkania";
  private TPozycjaWywiadu rodzajMieszkania;

  public static final String JSON_PROPERTY_DOSTEPNOSC_LAZIENKI = "dostepnoscLazienki";
  private TPozycjaWywiadu dostepnoscLazienki;

  public static final String JSON_PROPERTY_RODZAJ_OGRZEWANIA = "rodzajOgrzewania";
  private TPozycjaWywiadu rodzajOgrzewania;

  public static final String JSON_PROPERTY_DOSTEPNOSC_PRADU = "dostepnoscPradu";
  private TPozycjaWywiadu dostepnoscPradu;

  public static final String JSON_PROPERTY_DOSTEPNOSC_WODY = "dostepnoscWody";
  private TPozycjaWywiadu dostepnoscWody;

  public static final String JSON_PROPERTY_STAN_MIESZKANIA = "stanMieszkania";
  private TPozycjaWywiadu stanMieszkania;

  public static final String JSON_PROPERTY_UWAGI_DO_STANU_MIESZKANIA = "uwagiDoStanuMieszkania";
  private String uwagiDoStanuMieszkania;

  public static final String JSON_PROPERTY_OPIS_STANU_DOSTOSOWANIA_DO_NIEPELNOSPRAWNOSCI = "opisStanuDostosowaniaDoNiepelnosprawnosci";
  private String opisStanuDostosowaniaDoNiepelnosprawnosci;

  public static final String JSON_PROPERTY_STAN_DOSTOSOWANIA_DO_NIEPELNOSPRAWNOSCI = "stanDostosowaniaDoNiepelnosprawnosci";
  private TPozycjaWywiadu stanDostosowaniaDoNiepelnosprawnosci;

  public static final String JSON_PROPERTY_CZY_WYSTARCZAJACE_ZAOPATRZENIE_WYROBY_MEDYCZNE = "czyWystarczajaceZaopatrzenieWyrobyMedyczne";
  // Defaults to true, so a new instance, or a JSON payload that omits this key, reports sufficient
  // supply unless it is set explicitly. An explicit JSON null replaces the default with null, and
  // the getter is @Nullable.
  private Boolean czyWystarczajaceZaopatrzenieWyrobyMedyczne = true;

  public static final String JSON_PROPERTY_ZAOPATRZENIE_WYROBY_MEDYCZNE = "zaopatrzenieWyrobyMedyczne";
  private String zaopatrzenieWyrobyMedyczne;

  public static final String JSON_PROPERTY_SPRZET_DOMOWY = "sprzetDomowy";
  private TWarunkowePozycjeWywiadu sprzetDomowy;

  public static final String JSON_PROPERTY_WYPOSAZENIE_MIESZKANIA = "wyposazenieMieszkania";
  // The list fields start as null, not empty, so "never set" and "set to an empty list" stay
  // distinct. With USE_DEFAULTS on the accessors, the mapper's own inclusion setting decides
  // whether a null list is written.
  private List<TPozycjaWywiadu> wyposazenieMieszkania = null;

  public static final String JSON_PROPERTY_RODZAJ_GAZU = "rodzajGazu";
  private List<TPozycjaWywiadu> rodzajGazu = null;

  public static final String JSON_PROPERTY_ZWIERZETA_MIESZKANIE = "zwierzetaMieszkanie";
  private List<TPozycjaWywiadu> zwierzetaMieszkanie = null;

  // Fluent setter that returns this so calls can be chained, and it accepts null. The matching
  // setX method is the one Jackson binds to through @JsonProperty.
  public TSytuacjaMieszkaniowa dostepnoscWC(TPozycjaWywiadu dostepnoscWC) {
    this.dostepnoscWC = dostepnoscWC;
    return this;
  }

   /**
   * Get dostepnoscWC
   * @return dostepnoscWC
  **/
  @Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_DOSTEPNOSC_W_C)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public TPozycjaWywiadu getDostepnoscWC() {
    return dostepnoscWC;
  }


  // Jackson uses this setter when reading the "dostepnoscWC" key. A JSON null stores null here.
  @JsonProperty(JSON_PROPERTY_DOSTEPNOSC_W_C)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDostepnoscWC(TPozycjaWywiadu dostepnoscWC) {
    this.dostepnoscWC = dostepnoscWC;
  }

  public TSytuacjaMieszkaniowa rodzajMieszkania(TPozycjaWywiadu rodzajMieszkania) {
    this.rodzajMieszkania = rodzajMieszkania;
    return this;
  }

   /**
   * Get rodzajMieszkania
   * @return rodzajMieszkania
  **/
  @Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_RODZAJ_MIESZKANIA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public TPozycjaWywiadu getRodzajMieszkania() {
    return rodzajMieszkania;
  }


  @JsonProperty(JSON_PROPERTY_RODZAJ_MIESZKANIA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setRodzajMieszkania(TPozycjaWywiadu rodzajMieszkania) {
    this.rodzajMieszkania = rodzajMieszkania;
  }

  public TSytuacjaMieszkaniowa dostepnoscLazienki(TPozycjaWywiadu dostepnoscLazienki) {
    this.dostepnoscLazienki = dostepnoscLazienki;
    return this;
  }

   /**
   * Get dostepnoscLazienki
   * @return dostepnoscLazienki
  **/
  @Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_DOSTEPNOSC_LAZIENKI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public TPozycjaWywiadu getDostepnoscLazienki() {
    return dostepnoscLazienki;
  }


  @JsonProperty(JSON_PROPERTY_DOSTEPNOSC_LAZIENKI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDostepnoscLazienki(TPozycjaWywiadu dostepnoscLazienki) {
    this.dostepnoscLazienki = dostepnoscLazienki;
  }

  public TSytuacjaMieszkaniowa rodzajOgrzewania(TPozycjaWywiadu rodzajOgrzewania) {
    this.rodzajOgrzewania = rodzajOgrzewania;
    return this;
  }

   /**
   * Get rodzajOgrzewania
   * @return rodzajOgrzewania
  **/
  @Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_RODZAJ_OGRZEWANIA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public TPozycjaWywiadu getRodzajOgrzewania() {
    return rodzajOgrzewania;
  }


  @JsonProperty(JSON_PROPERTY_RODZAJ_OGRZEWANIA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setRodzajOgrzewania(TPozycjaWywiadu rodzajOgrzewania) {
    this.rodzajOgrzewania = rodzajOgrzewania;
  }

  public TSytuacjaMieszkaniowa dostepnoscPradu(TPozycjaWywiadu dostepnoscPradu) {
    this.dostepnoscPradu = dostepnoscPradu;
    return this;
  }

   /**
   * Get dostepnoscPradu
   * @return dostepnoscPradu
  **/
  @Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_DOSTEPNOSC_PRADU)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public TPozycjaWywiadu getDostepnoscPradu() {
    return dostepnoscPradu;
  }


  @JsonProperty(JSON_PROPERTY_DOSTEPNOSC_PRADU)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDostepnoscPradu(TPozycjaWywiadu dostepnoscPradu) {
    this.dostepnoscPradu = dostepnoscPradu;
  }

  public TSytuacjaMieszkaniowa dostepnoscWody(TPozycjaWywiadu dostepnoscWody) {
    this.dostepnoscWody = dostepnoscWody;
    return this;
  }

   /**
   * Get dostepnoscWody
   * @return dostepnoscWody
  **/
  @Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_DOSTEPNOSC_WODY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public TPozycjaWywiadu getDostepnoscWody() {
    return dostepnoscWody;
  }


  @JsonProperty(JSON_PROPERTY_DOSTEPNOSC_WODY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDostepnoscWody(TPozycjaWywiadu dostepnoscWody) {
    this.dostepnoscWody = dostepnoscWody;
  }

  public TSytuacjaMieszkaniowa stanMieszkania(TPozycjaWywiadu stanMieszkania) {
    this.stanMieszkania = stanMieszkania;
    return this;
  }

   /**
   * Get stanMieszkania
   * @return stanMieszkania
  **/
  @Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_STAN_MIESZKANIA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public TPozycjaWywiadu getStanMieszkania() {
    return stanMieszkania;
  }


  @JsonProperty(JSON_PROPERTY_STAN_MIESZKANIA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setStanMieszkania(TPozycjaWywiadu stanMieszkania) {
    this.stanMieszkania = stanMieszkania;
  }

  public TSytuacjaMieszkaniowa uwagiDoStanuMieszkania(String uwagiDoStanuMieszkania) {
    this.uwagiDoStanuMieszkania = uwagiDoStanuMieszkania;
    return this;
  }

   /**
   * uwagi do stanu mieszkania
   * @return uwagiDoStanuMieszkania
  **/
  @Nullable
  @ApiModelProperty(example = "wysokie progi", value = "uwagi do stanu mieszkania")
  @JsonProperty(JSON_PROPERTY_UWAGI_DO_STANU_MIESZKANIA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getUwagiDoStanuMieszkania() {
    return uwagiDoStanuMieszkania;
  }


  @JsonProperty(JSON_PROPERTY_UWAGI_DO_STANU_MIESZKANIA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setUwagiDoStanuMieszkania(String uwagiDoStanuMieszkania) {
    this.uwagiDoStanuMieszkania = uwagiDoStanuMieszkania;
  }

  public TSytuacjaMieszkaniowa opisStanuDostosowaniaDoNiepelnosprawnosci(String opisStanuDostosowaniaDoNiepelnosprawnosci) {
    this.opisStanuDostosowaniaDoNiepelnosprawnosci = opisStanuDostosowaniaDoNiepelnosprawnosci;
    return this;
  }

   /**
   * opis stanu dostosowania mieszkania/domu do potrzeb osób niepełnosprawnych
   * @return opisStanuDostosowaniaDoNiepelnosprawnosci
  **/
  @Nullable
  @ApiModelProperty(example = "mieszkanie wyposażone w dźwig dla wózków inwalidzkich", value = "opis stanu dostosowania mieszkania/domu do potrzeb osób niepełnosprawnych")
  @JsonProperty(JSON_PROPERTY_OPIS_STANU_DOSTOSOWANIA_DO_NIEPELNOSPRAWNOSCI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getOpisStanuDostosowaniaDoNiepelnosprawnosci() {
    return opisStanuDostosowaniaDoNiepelnosprawnosci;
  }


  @JsonProperty(JSON_PROPERTY_OPIS_STANU_DOSTOSOWANIA_DO_NIEPELNOSPRAWNOSCI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setOpisStanuDostosowaniaDoNiepelnosprawnosci(String opisStanuDostosowaniaDoNiepelnosprawnosci) {
    this.opisStanuDostosowaniaDoNiepelnosprawnosci = opisStanuDostosowaniaDoNiepelnosprawnosci;
  }

  public TSytuacjaMieszkaniowa stanDostosowaniaDoNiepelnosprawnosci(TPozycjaWywiadu stanDostosowaniaDoNiepelnosprawnosci) {
    this.stanDostosowaniaDoNiepelnosprawnosci = stanDostosowaniaDoNiepelnosprawnosci;
    return this;
  }

   /**
   * Get stanDostosowaniaDoNiepelnosprawnosci
   * @return stanDostosowaniaDoNiepelnosprawnosci
  **/
  @Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_STAN_DOSTOSOWANIA_DO_NIEPELNOSPRAWNOSCI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public TPozycjaWywiadu getStanDostosowaniaDoNiepelnosprawnosci() {
    return stanDostosowaniaDoNiepelnosprawnosci;
  }


  @JsonProperty(JSON_PROPERTY_STAN_DOSTOSOWANIA_DO_NIEPELNOSPRAWNOSCI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setStanDostosowaniaDoNiepelnosprawnosci(TPozycjaWywiadu stanDostosowaniaDoNiepelnosprawnosci) {
    this.stanDostosowaniaDoNiepelnosprawnosci = stanDostosowaniaDoNiepelnosprawnosci;
  }

  // Passing null clears the true default; nothing restores it.
  public TSytuacjaMieszkaniowa czyWystarczajaceZaopatrzenieWyrobyMedyczne(Boolean czyWystarczajaceZaopatrzenieWyrobyMedyczne) {
    this.czyWystarczajaceZaopatrzenieWyrobyMedyczne = czyWystarczajaceZaopatrzenieWyrobyMedyczne;
    return this;
  }

   /**
   * czy zaopatrzenie w wyroby medyczne jest wystarczające
   * @return czyWystarczajaceZaopatrzenieWyrobyMedyczne
  **/
  @Nullable
  @ApiModelProperty(value = "czy zaopatrzenie w wyroby medyczne jest wystarczające")
  @JsonProperty(JSON_PROPERTY_CZY_WYSTARCZAJACE_ZAOPATRZENIE_WYROBY_MEDYCZNE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Boolean getCzyWystarczajaceZaopatrzenieWyrobyMedyczne() {
    return czyWystarczajaceZaopatrzenieWyrobyMedyczne;
  }


  // Deserialization goes through here, so an explicit JSON null overrides the default of true.
  @JsonProperty(JSON_PROPERTY_CZY_WYSTARCZAJACE_ZAOPATRZENIE_WYROBY_MEDYCZNE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCzyWystarczajaceZaopatrzenieWyrobyMedyczne(Boolean czyWystarczajaceZaopatrzenieWyrobyMedyczne) {
    this.czyWystarczajaceZaopatrzenieWyrobyMedyczne = czyWystarczajaceZaopatrzenieWyrobyMedyczne;
  }

  public TSytuacjaMieszkaniowa zaopatrzenieWyrobyMedyczne(String zaopatrzenieWyrobyMedyczne) {
    this.zaopatrzenieWyrobyMedyczne = zaopatrzenieWyrobyMedyczne;
    return this;
  }

   /**
   * stan zaopatrzenia w wyroby medyczne lub potrzeby dotyczące wyrobów medycznych
   * @return zaopatrzenieWyrobyMedyczne
  **/
  @Nullable
  @ApiModelProperty(example = "bandaże i strzykawki", value = "stan zaopatrzenia w wyroby medyczne lub potrzeby dotyczące wyrobów medycznych")
  @JsonProperty(JSON_PROPERTY_ZAOPATRZENIE_WYROBY_MEDYCZNE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getZaopatrzenieWyrobyMedyczne() {
    return zaopatrzenieWyrobyMedyczne;
  }


  @JsonProperty(JSON_PROPERTY_ZAOPATRZENIE_WYROBY_MEDYCZNE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setZaopatrzenieWyrobyMedyczne(String zaopatrzenieWyrobyMedyczne) {
    this.zaopatrzenieWyrobyMedyczne = zaopatrzenieWyrobyMedyczne;
  }

  // sprzetDomowy has type TWarunkowePozycjeWywiadu, unlike the TPozycjaWywiadu fields around it.
  // Keep the types matched if the fields are changed.
  public TSytuacjaMieszkaniowa sprzetDomowy(TWarunkowePozycjeWywiadu sprzetDomowy) {
    this.sprzetDomowy = sprzetDomowy;
    return this;
  }

   /**
   * Get sprzetDomowy
   * @return sprzetDomowy
  **/
  @Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_SPRZET_DOMOWY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public TWarunkowePozycjeWywiadu getSprzetDomowy() {
    return sprzetDomowy;
  }


  @JsonProperty(JSON_PROPERTY_SPRZET_DOMOWY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setSprzetDomowy(TWarunkowePozycjeWywiadu sprzetDomowy) {
    this.sprzetDomowy = sprzetDomowy;
  }

  // Stores the caller's list reference as is. Later changes the caller makes to that list show up
  // in this object, and in equals and hashCode.
  public TSytuacjaMieszkaniowa wyposazenieMieszkania(List<TPozycjaWywiadu> wyposazenieMieszkania) {
    this.wyposazenieMieszkania = wyposazenieMieszkania;
    return this;
  }

  // Creates the backing list lazily on the first add, so adding to a fresh instance never throws.
  // If a caller passed in an immutable list through the fluent method or the setter, add will fail
  // on that list instead.
  public TSytuacjaMieszkaniowa addWyposazenieMieszkaniaItem(TPozycjaWywiadu wyposazenieMieszkaniaItem) {
    if (this.wyposazenieMieszkania == null) {
      this.wyposazenieMieszkania = new ArrayList<>();
    }
    this.wyposazenieMieszkania.add(wyposazenieMieszkaniaItem);
    return this;
  }

   /**
   * lista wyposażenia domowego, pozycja dla słownika  **WYPMIE**
   * @return wyposazenieMieszkania
  **/
  @Nullable
  @ApiModelProperty(value = "lista wyposażenia domowego, pozycja dla słownika  **WYPMIE**")
  @JsonProperty(JSON_PROPERTY_WYPOSAZENIE_MIESZKANIA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<TPozycjaWywiadu> getWyposazenieMieszkania() {
    // Returns the live internal list, or null if it was never set. Changes made through the
    // returned list change this object.
    return wyposazenieMieszkania;
  }


  @JsonProperty(JSON_PROPERTY_WYPOSAZENIE_MIESZKANIA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setWyposazenieMieszkania(List<TPozycjaWywiadu> wyposazenieMieszkania) {
    this.wyposazenieMieszkania = wyposazenieMieszkania;
  }

  public TSytuacjaMieszkaniowa rodzajGazu(List<TPozycjaWywiadu> rodzajGazu) {
    this.rodzajGazu = rodzajGazu;
    return this;
  }

  // Same lazy-create rule as addWyposazenieMieszkaniaItem: the list is built on the first add, and
  // null items are appended as given.
  public TSytuacjaMieszkaniowa addRodzajGazuItem(TPozycjaWywiadu rodzajGazuItem) {
    if (this.rodzajGazu == null) {
      this.rodzajGazu = new ArrayList<>();
    }
    this.rodzajGazu.add(rodzajGazuItem);
    return this;
  }

   /**
   * rodzaj dostępnej instalacji gazowej, pozycje dla słownika  **DOSGAZ**
   * @return rodzajGazu
  **/
  @Nullable
  @ApiModelProperty(value = "rodzaj dostępnej instalacji gazowej, pozycje dla słownika  **DOSGAZ**")
  @JsonProperty(JSON_PROPERTY_RODZAJ_GAZU)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<TPozycjaWywiadu> getRodzajGazu() {
    // Returns the live list or null, and callers must handle both.
    return rodzajGazu;
  }


  @JsonProperty(JSON_PROPERTY_RODZAJ_GAZU)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setRodzajGazu(List<TPozycjaWywiadu> rodzajGazu) {
    this.rodzajGazu = rodzajGazu;
  }

  public TSytuacjaMieszkaniowa zwierzetaMieszkanie(List<TPozycjaWywiadu> zwierzetaMieszkanie) {
    this.zwierzetaMieszkanie = zwierzetaMieszkanie;
    return this;
  }

  // Same lazy-create rule as the other add methods. Duplicates are kept, because the backing list
  // is a plain ArrayList.
  public TSytuacjaMieszkaniowa addZwierzetaMieszkanieItem(TPozycjaWywiadu zwierzetaMieszkanieItem) {
    if (this.zwierzetaMieszkanie == null) {
      this.zwierzetaMieszkanie = new ArrayList<>();
    }
    this.zwierzetaMieszkanie.add(zwierzetaMieszkanieItem);
    return this;
  }

   /**
   * lista zwierząt znajdujących się w mieszkaniu, pozycje dla słownika  **ZWIERZ**
   * @return zwierzetaMieszkanie
  **/
  @Nullable
  @ApiModelProperty(value = "lista zwierząt znajdujących się w mieszkaniu, pozycje dla słownika  **ZWIERZ**")
  @JsonProperty(JSON_PROPERTY_ZWIERZETA_MIESZKANIE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<TPozycjaWywiadu> getZwierzetaMieszkanie() {
    // Returns the live list or null. Adding through the returned list bypasses the lazy creation
    // in addZwierzetaMieszkanieItem.
    return zwierzetaMieszkanie;
  }


  @JsonProperty(JSON_PROPERTY_ZWIERZETA_MIESZKANIE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setZwierzetaMieszkanie(List<TPozycjaWywiadu> zwierzetaMieszkanie) {
    this.zwierzetaMieszkanie = zwierzetaMieszkanie;
  }


  // Value equality over all sixteen fields. A null list and an empty list compare as different,
  // and lists compare by order and element.
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check means a subclass instance is never equal to a base instance, which keeps
    // equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TSytuacjaMieszkaniowa tsytuacjaMieszkaniowa = (TSytuacjaMieszkaniowa) o;
    // Field order here does not matter for the result, but every field listed in JsonPropertyOrder
    // is compared, so a new field must be added here as well.
    return Objects.equals(this.dostepnoscWC, tsytuacjaMieszkaniowa.dostepnoscWC) &&
        Objects.equals(this.rodzajMieszkania, tsytuacjaMieszkaniowa.rodzajMieszkania) &&
        Objects.equals(this.dostepnoscLazienki, tsytuacjaMieszkaniowa.dostepnoscLazienki) &&
        Objects.equals(this.rodzajOgrzewania, tsytuacjaMieszkaniowa.rodzajOgrzewania) &&
        Objects.equals(this.dostepnoscPradu, tsytuacjaMieszkaniowa.dostepnoscPradu) &&
        Objects.equals(this.dostepnoscWody, tsytuacjaMieszkaniowa.dostepnoscWody) &&
        Objects.equals(this.stanMieszkania, tsytuacjaMieszkaniowa.stanMieszkania) &&
        Objects.equals(this.uwagiDoStanuMieszkania, tsytuacjaMieszkaniowa.uwagiDoStanuMieszkania) &&
        Objects.equals(this.opisStanuDostosowaniaDoNiepelnosprawnosci, tsytuacjaMieszkaniowa.opisStanuDostosowaniaDoNiepelnosprawnosci) &&
        Objects.equals(this.stanDostosowaniaDoNiepelnosprawnosci, tsytuacjaMieszkaniowa.stanDostosowaniaDoNiepelnosprawnosci) &&
        Objects.equals(this.czyWystarczajaceZaopatrzenieWyrobyMedyczne, tsytuacjaMieszkaniowa.czyWystarczajaceZaopatrzenieWyrobyMedyczne) &&
        Objects.equals(this.zaopatrzenieWyrobyMedyczne, tsytuacjaMieszkaniowa.zaopatrzenieWyrobyMedyczne) &&
        Objects.equals(this.sprzetDomowy, tsytuacjaMieszkaniowa.sprzetDomowy) &&
        Objects.equals(this.wyposazenieMieszkania, tsytuacjaMieszkaniowa.wyposazenieMieszkania) &&
        Objects.equals(this.rodzajGazu, tsytuacjaMieszkaniowa.rodzajGazu) &&
        Objects.equals(this.zwierzetaMieszkanie, tsytuacjaMieszkaniowa.zwierzetaMieszkanie);
  }

  // Must cover the same fields as equals. Instances used as hash keys must not be changed
  // afterwards, since every field is mutable.
  @Override
  public int hashCode() {
    // Objects.hash accepts null fields, which hash as 0 within the combined value.
    return Objects.hash(dostepnoscWC, rodzajMieszkania, dostepnoscLazienki, rodzajOgrzewania, dostepnoscPradu, dostepnoscWody, stanMieszkania, uwagiDoStanuMieszkania, opisStanuDostosowaniaDoNiepelnosprawnosci, stanDostosowaniaDoNiepelnosprawnosci, czyWystarczajaceZaopatrzenieWyrobyMedyczne, zaopatrzenieWyrobyMedyczne, sprzetDomowy, wyposazenieMieszkania, rodzajGazu, zwierzetaMieszkanie);
  }

  // Multi-line debug dump. Nested values are indented by toIndentedString so their own multi-line
  // output stays aligned under the field name.
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header names the class literally, so renaming the class does not update this text.
    sb.append("class TSytuacjaMieszkaniowa {\n");
    
    sb.append("    dostepnoscWC: ").append(toIndentedString(dostepnoscWC)).append("\n");
    sb.append("    rodzajMieszkania: ").append(toIndentedString(rodzajMieszkania)).append("\n");
    sb.append("    dostepnoscLazienki: ").append(toIndentedString(dostepnoscLazienki)).append("\n");
    sb.append("    rodzajOgrzewania: ").append(toIndentedString(rodzajOgrzewania)).append("\n");
    sb.append("    dostepnoscPradu: ").append(toIndentedString(dostepnoscPradu)).append("\n");
    sb.append("    dostepnoscWody: ").append(toIndentedString(dostepnoscWody)).append("\n");
    sb.append("    stanMieszkania: ").append(toIndentedString(stanMieszkania)).append("\n");
    sb.append("    uwagiDoStanuMieszkania: ").append(toIndentedString(uwagiDoStanuMieszkania)).append("\n");
    sb.append("    opisStanuDostosowaniaDoNiepelnosprawnosci: ").append(toIndentedString(opisStanuDostosowaniaDoNiepelnosprawnosci)).append("\n");
    sb.append("    stanDostosowaniaDoNiepelnosprawnosci: ").append(toIndentedString(stanDostosowaniaDoNiepelnosprawnosci)).append("\n");
    sb.append("    czyWystarczajaceZaopatrzenieWyrobyMedyczne: ").append(toIndentedString(czyWystarczajaceZaopatrzenieWyrobyMedyczne)).append("\n");
    sb.append("    zaopatrzenieWyrobyMedyczne: ").append(toIndentedString(zaopatrzenieWyrobyMedyczne)).append("\n");
    sb.append("    sprzetDomowy: ").append(toIndentedString(sprzetDomowy)).append("\n");
    sb.append("    wyposazenieMieszkania: ").append(toIndentedString(wyposazenieMieszkania)).append("\n");
    sb.append("    rodzajGazu: ").append(toIndentedString(rodzajGazu)).append("\n");
    sb.append("    zwierzetaMieszkanie: ").append(toIndentedString(zwierzetaMieszkanie)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the literal text null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Indents only the lines after the first by four spaces. For example, "a\nb" becomes "a\n
    // b", because the first line already follows the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
