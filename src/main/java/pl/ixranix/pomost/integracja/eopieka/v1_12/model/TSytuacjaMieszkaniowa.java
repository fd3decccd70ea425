package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Key order for Jackson output: the properties are written in this listed order, not in
 * declaration or alphabetical order, so a new property must be added here as well as getting its
 * own constant.
 */
@JsonPropertyOrder(value = { TSytuacjaMieszkaniowa.JSON_PROPERTY_DOSTEPNOSC_W_C, TSytuacjaMieszkaniowa.JSON_PROPERTY_RODZAJ_MIESZKANIA, TSytuacjaMieszkaniowa.JSON_PROPERTY_DOSTEPNOSC_LAZIENKI, TSytuacjaMieszkaniowa.JSON_PROPERTY_RODZAJ_OGRZEWANIA, TSytuacjaMieszkaniowa.JSON_PROPERTY_DOSTEPNOSC_PRADU, TSytuacjaMieszkaniowa.JSON_PROPERTY_DOSTEPNOSC_WODY, TSytuacjaMieszkaniowa.JSON_PROPERTY_STAN_MIESZKANIA, TSytuacjaMieszkaniowa.JSON_PROPERTY_UWAGI_DO_STANU_MIESZKANIA, TSytuacjaMieszkaniowa.JSON_PROPERTY_OPIS_STANU_DOSTOSOWANIA_DO_NIEPELNOSPRAWNOSCI, TSytuacjaMieszkaniowa.JSON_PROPERTY_STAN_DOSTOSOWANIA_DO_NIEPELNOSPRAWNOSCI, TSytuacjaMieszkaniowa.JSON_PROPERTY_CZY_WYSTARCZAJACE_ZAOPATRZENIE_WYROBY_MEDYCZNE, TSytuacjaMieszkaniowa.JSON_PROPERTY_ZAOPATRZENIE_WYROBY_MEDYCZNE, TSytuacjaMieszkaniowa.JSON_PROPERTY_SPRZET_DOMOWY, TSytuacjaMieszkaniowa.JSON_PROPERTY_WYPOSAZENIE_MIESZKANIA, TSytuacjaMieszkaniowa.JSON_PROPERTY_RODZAJ_GAZU, TSytuacjaMieszkaniowa.JSON_PROPERTY_ZWIERZETA_MIESZKANIE })
public class TSytuacjaMieszkaniowa {
    // Each JSON_PROPERTY_ constant is the single source for its key name in the property order
    // list and in the getter and setter annotations; changing the string renames the key on both
    // read and write.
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
    // Starts as true, so a new instance or a JSON document that omits this key reads as true. A
    // null set explicitly through the setter or fluent method, or an explicit JSON null, replaces
    // the default and the getter then returns null.
    private Boolean czyWystarczajaceZaopatrzenieWyrobyMedyczne = true;

    public static final String JSON_PROPERTY_ZAOPATRZENIE_WYROBY_MEDYCZNE = "zaopatrzenieWyrobyMedyczne";
    private String zaopatrzenieWyrobyMedyczne;

    public static final String JSON_PROPERTY_SPRZET_DOMOWY = "sprzetDomowy";
    private TWarunkowePozycjeWywiadu sprzetDomowy;

    public static final String JSON_PROPERTY_WYPOSAZENIE_MIESZKANIA = "wyposazenieMieszkania";
    private List<TPozycjaWywiadu> wyposazenieMieszkania;

    public static final String JSON_PROPERTY_RODZAJ_GAZU = "rodzajGazu";
    private List<TPozycjaWywiadu> rodzajGazu;

    public static final String JSON_PROPERTY_ZWIERZETA_MIESZKANIE = "zwierzetaMieszkanie";
    private List<TPozycjaWywiadu> zwierzetaMieszkanie;

    public TSytuacjaMieszkaniowa() {
    }

    public TSytuacjaMieszkaniowa dostepnoscWC(TPozycjaWywiadu dostepnoscWC) {
        this.dostepnoscWC = dostepnoscWC;
        return this;
    }

    /**
     * Get dostepnoscWC
     * @return dostepnoscWC
     */
    @Nullable
    @JsonProperty(JSON_PROPERTY_DOSTEPNOSC_W_C)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public TPozycjaWywiadu getDostepnoscWC() {
        return dostepnoscWC;
    }


    // The setter carries the same key as the getter, so Jackson reads and writes this field under
    // one name.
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
     */
    @Nullable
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
     */
    @Nullable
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
     */
    @Nullable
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
     */
    @Nullable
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
     */
    @Nullable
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
     */
    @Nullable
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
     * Get uwagiDoStanuMieszkania
     * @return uwagiDoStanuMieszkania
     */
    @Nullable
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
     * Get opisStanuDostosowaniaDoNiepelnosprawnosci
     * @return opisStanuDostosowaniaDoNiepelnosprawnosci
     */
    @Nullable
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
     */
    @Nullable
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

    public TSytuacjaMieszkaniowa czyWystarczajaceZaopatrzenieWyrobyMedyczne(Boolean czyWystarczajaceZaopatrzenieWyrobyMedyczne) {
        this.czyWystarczajaceZaopatrzenieWyrobyMedyczne = czyWystarczajaceZaopatrzenieWyrobyMedyczne;
        return this;
    }

    /**
     * Get czyWystarczajaceZaopatrzenieWyrobyMedyczne
     * @return czyWystarczajaceZaopatrzenieWyrobyMedyczne
     */
    @Nullable
    @JsonProperty(JSON_PROPERTY_CZY_WYSTARCZAJACE_ZAOPATRZENIE_WYROBY_MEDYCZNE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public Boolean getCzyWystarczajaceZaopatrzenieWyrobyMedyczne() {
        return czyWystarczajaceZaopatrzenieWyrobyMedyczne;
    }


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
     * Get zaopatrzenieWyrobyMedyczne
     * @return zaopatrzenieWyrobyMedyczne
     */
    @Nullable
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

    public TSytuacjaMieszkaniowa sprzetDomowy(TWarunkowePozycjeWywiadu sprzetDomowy) {
        this.sprzetDomowy = sprzetDomowy;
        return this;
    }

    /**
     * Get sprzetDomowy
     * @return sprzetDomowy
     */
    @Nullable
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

    // Stores the caller's list reference as is, so later changes made by the caller to that list
    // show up in this object and in equals, hashCode and the JSON output.
    public TSytuacjaMieszkaniowa wyposazenieMieszkania(List<TPozycjaWywiadu> wyposazenieMieszkania) {
        this.wyposazenieMieszkania = wyposazenieMieszkania;
        return this;
    }

    // Creates the list on the first add, so adding works after the no-argument constructor or
    // after a null was set. A duplicate or null item is appended like any other, with no check.
    public TSytuacjaMieszkaniowa addWyposazenieMieszkaniaItem(TPozycjaWywiadu wyposazenieMieszkaniaItem) {
        if (this.wyposazenieMieszkania == null) {
            // A mutable ArrayList is created here only when the field is null. A list passed in
            // through the setter or fluent method is kept as given, so adding to an unmodifiable
            // list passed that way would throw.
            this.wyposazenieMieszkania = new ArrayList<>();
        }
        this.wyposazenieMieszkania.add(wyposazenieMieszkaniaItem);
        return this;
    }

    /**
     * Get wyposazenieMieszkania
     * @return wyposazenieMieszkania
     */
    @Nullable
    @JsonProperty(JSON_PROPERTY_WYPOSAZENIE_MIESZKANIA)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public List<TPozycjaWywiadu> getWyposazenieMieszkania() {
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

    // Same lazy creation as addWyposazenieMieszkaniaItem: the list is made on first use, and
    // nothing is checked for duplicates or null.
    public TSytuacjaMieszkaniowa addRodzajGazuItem(TPozycjaWywiadu rodzajGazuItem) {
        if (this.rodzajGazu == null) {
            this.rodzajGazu = new ArrayList<>();
        }
        this.rodzajGazu.add(rodzajGazuItem);
        return this;
    }

    /**
     * Get rodzajGazu
     * @return rodzajGazu
     */
    @Nullable
    @JsonProperty(JSON_PROPERTY_RODZAJ_GAZU)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public List<TPozycjaWywiadu> getRodzajGazu() {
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

    // Same lazy creation as the other add methods: the list is made only when the field is null,
    // and items are appended without checks.
    public TSytuacjaMieszkaniowa addZwierzetaMieszkanieItem(TPozycjaWywiadu zwierzetaMieszkanieItem) {
        if (this.zwierzetaMieszkanie == null) {
            this.zwierzetaMieszkanie = new ArrayList<>();
        }
        this.zwierzetaMieszkanie.add(zwierzetaMieszkanieItem);
        return this;
    }

    /**
     * Get zwierzetaMieszkanie
     * @return zwierzetaMieszkanie
     */
    @Nullable
    @JsonProperty(JSON_PROPERTY_ZWIERZETA_MIESZKANIE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public List<TPozycjaWywiadu> getZwierzetaMieszkanie() {
        return zwierzetaMieszkanie;
    }


    @JsonProperty(JSON_PROPERTY_ZWIERZETA_MIESZKANIE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setZwierzetaMieszkanie(List<TPozycjaWywiadu> zwierzetaMieszkanie) {
        this.zwierzetaMieszkanie = zwierzetaMieszkanie;
    }

    // Compares all sixteen fields by value with Objects.equals, so two nulls count as equal. Lists
    // are compared element by element in order, and exact class equality keeps subclasses from
    // equaling this type.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass instead of instanceof, so equality stays symmetric if a subclass is ever
        // compared.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TSytuacjaMieszkaniowa tsytuacjaMieszkaniowa = (TSytuacjaMieszkaniowa) o;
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

    // Hashes exactly the fields that equals compares, in one call. If a field is added to or
    // removed from equals, it must be added to or removed from this call too.
    @Override
    public int hashCode() {
        return Objects.hash(dostepnoscWC, rodzajMieszkania, dostepnoscLazienki, rodzajOgrzewania, dostepnoscPradu, dostepnoscWody, stanMieszkania, uwagiDoStanuMieszkania, opisStanuDostosowaniaDoNiepelnosprawnosci, stanDostosowaniaDoNiepelnosprawnosci, czyWystarczajaceZaopatrzenieWyrobyMedyczne, zaopatrzenieWyrobyMedyczne, sprzetDomowy, wyposazenieMieszkania, rodzajGazu, zwierzetaMieszkanie);
    }

    // A multi-line debug dump: each nested value's own line breaks are indented so the nested
    // object lines up under its field name.
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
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
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Every line break in the nested text gets four spaces after it, so all lines except the
        // first are indented. For example, "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
