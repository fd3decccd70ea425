package pl.ixranix.pomost.integracja.eopieka.v1_5.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Zestaw tygodniowych parametrów świadczenia usług
 */
@ApiModel(description = "Parametry świadczenia usług opisane w skali tygodnia")
@JsonPropertyOrder({
        // This order fixes the key order in serialized JSON; it does not affect reading, and a new
        // property left out of it is written after the listed ones.
        TTygodnioweParametrySwiadczeniaUslugi.JSON_PROPERTY_LICZBA_DNI_USLUGI,
        TTygodnioweParametrySwiadczeniaUslugi.JSON_PROPERTY_LICZBA_GODZIN_USLUGI_PONIEDZIALEK,
        TTygodnioweParametrySwiadczeniaUslugi.JSON_PROPERTY_LICZBA_GODZIN_USLUGI_WTOREK,
        TTygodnioweParametrySwiadczeniaUslugi.JSON_PROPERTY_LICZBA_GODZIN_USLUGI_SRODA,
        TTygodnioweParametrySwiadczeniaUslugi.JSON_PROPERTY_LICZBA_GODZIN_USLUGI_CZWARTEK,
        TTygodnioweParametrySwiadczeniaUslugi.JSON_PROPERTY_LICZBA_GODZIN_USLUGI_PIATEK,
        TTygodnioweParametrySwiadczeniaUslugi.JSON_PROPERTY_LICZBA_GODZIN_USLUGI_SOBOTA,
        TTygodnioweParametrySwiadczeniaUslugi.JSON_PROPERTY_LICZBA_GODZIN_USLUGI_NIEDZIELA,
        TTygodnioweParametrySwiadczeniaUslugi.JSON_PROPERTY_SREDNIA_LICZBA_GODZIN_USLUGI
})
public class TTygodnioweParametrySwiadczeniaUslugi {

    // Each JSON_PROPERTY constant is the wire name used by both the getter and the setter
    // annotation, so renaming the constant renames the JSON key in both directions.
    public static final String JSON_PROPERTY_LICZBA_DNI_USLUGI = "liczbaDniUslugi";
    // Boxed Integer so that an absent value stays null instead of turning into 0.
    private Integer liczbaDniUslugi;

    public static final String JSON_PROPERTY_LICZBA_GODZIN_USLUGI_PONIEDZIALEK = "liczbaGodzinUslugiPoniedzialek";
    // BigDecimal keeps fractional hours such as 1.5 exact; the same holds for every daily field
    // below.
    private BigDecimal liczbaGodzinUslugiPoniedzialek;

    public static final String JSON_PROPERTY_LICZBA_GODZIN_USLUGI_WTOREK = "liczbaGodzinUslugiWtorek";
    private BigDecimal liczbaGodzinUslugiWtorek;

    public static final String JSON_PROPERTY_LICZBA_GODZIN_USLUGI_SRODA = "liczbaGodzinUslugiSroda";
    private BigDecimal liczbaGodzinUslugiSroda;

    public static final String JSON_PROPERTY_LICZBA_GODZIN_USLUGI_CZWARTEK = "liczbaGodzinUslugiCzwartek";
    private BigDecimal liczbaGodzinUslugiCzwartek;

    public static final String JSON_PROPERTY_LICZBA_GODZIN_USLUGI_PIATEK = "liczbaGodzinUslugiPiatek";
    private BigDecimal liczbaGodzinUslugiPiatek;

    public static final String JSON_PROPERTY_LICZBA_GODZIN_USLUGI_SOBOTA = "liczbaGodzinUslugiSobota";
    private BigDecimal liczbaGodzinUslugiSobota;

    public static final String JSON_PROPERTY_LICZBA_GODZIN_USLUGI_NIEDZIELA = "liczbaGodzinUslugiNiedziela";
    private BigDecimal liczbaGodzinUslugiNiedziela;

    public static final String JSON_PROPERTY_SREDNIA_LICZBA_GODZIN_USLUGI = "sredniaLiczbaGodzinUslugi";
    // Stored as given: the class never derives it from liczbaDniUslugi or the daily hours, so
    // callers must keep it consistent themselves.
    private BigDecimal sredniaLiczbaGodzinUslugi;


    // Fluent setter returning this, so calls can be chained, e.g. new
    // TTygodnioweParametrySwiadczeniaUslugi().liczbaDniUslugi(4).liczbaGodzinUslugiPoniedzialek(BigDecimal.ONE).
    public TTygodnioweParametrySwiadczeniaUslugi liczbaDniUslugi(Integer liczbaDniUslugi) {
        this.liczbaDniUslugi = liczbaDniUslugi;
        return this;
    }

    /**
     * Liczba dni świadczenia usługi w tygodniu
     * @return liczbaDniUslugi
     */
    @Nullable
    @ApiModelProperty(example = "4", value = "liczba dni świadczenia usługi w tygodniu")
    @JsonProperty(JSON_PROPERTY_LICZBA_DNI_USLUGI)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public Integer getLiczbaDniUslugi() {
        // May return null when the value was never set or arrived as null in JSON.
        return liczbaDniUslugi;
    }

    // USE_DEFAULTS defers null handling to the mapper or class defaults, so whether a null is
    // written out depends on the ObjectMapper configuration.
    @JsonProperty(JSON_PROPERTY_LICZBA_DNI_USLUGI)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setLiczbaDniUslugi(Integer liczbaDniUslugi) {
        // No range check: negative numbers or more than seven days are accepted as given.
        this.liczbaDniUslugi = liczbaDniUslugi;
    }

    public TTygodnioweParametrySwiadczeniaUslugi liczbaGodzinUslugiPoniedzialek(BigDecimal liczbaGodzinUslugiPoniedzialek) {
        this.liczbaGodzinUslugiPoniedzialek = liczbaGodzinUslugiPoniedzialek;
        return this;
    }

    /**
     * Liczba godzin w poniedziałek
     * @return liczbaGodzinUslugiPoniedzialek
     */
    @Nullable
    @ApiModelProperty(example = "1", value = "liczba godzin świadczenia usługi w poniedziałki")
    @JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_PONIEDZIALEK)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public BigDecimal getLiczbaGodzinUslugiPoniedzialek() {
        return liczbaGodzinUslugiPoniedzialek;
    }

    @JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_PONIEDZIALEK)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setLiczbaGodzinUslugiPoniedzialek(BigDecimal liczbaGodzinUslugiPoniedzialek) {
        // No validation of sign or scale; the value is kept exactly as passed.
        this.liczbaGodzinUslugiPoniedzialek = liczbaGodzinUslugiPoniedzialek;
    }

    public TTygodnioweParametrySwiadczeniaUslugi liczbaGodzinUslugiWtorek(BigDecimal liczbaGodzinUslugiWtorek) {
        this.liczbaGodzinUslugiWtorek = liczbaGodzinUslugiWtorek;
        return this;
    }

    /**
     * Liczba godzin we wtorki
     * @return liczbaGodzinUslugiWtorek
     */
    @Nullable
    @ApiModelProperty(example = "0", value = "liczba godzin świadczenia usługi we wtorki")
    @JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_WTOREK)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public BigDecimal getLiczbaGodzinUslugiWtorek() {
        return liczbaGodzinUslugiWtorek;
    }

    @JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_WTOREK)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setLiczbaGodzinUslugiWtorek(BigDecimal liczbaGodzinUslugiWtorek) {
        this.liczbaGodzinUslugiWtorek = liczbaGodzinUslugiWtorek;
    }

    public TTygodnioweParametrySwiadczeniaUslugi liczbaGodzinUslugiSroda(BigDecimal liczbaGodzinUslugiSroda) {
        this.liczbaGodzinUslugiSroda = liczbaGodzinUslugiSroda;
        return this;
    }

    /**
     * Liczba godzin w środy
     * @return liczbaGodzinUslugiSroda
     */
    @Nullable
    @ApiModelProperty(example = "1", value = "liczba godzin świadczenia usługi w środy")
    @JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_SRODA)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public BigDecimal getLiczbaGodzinUslugiSroda() {
        return liczbaGodzinUslugiSroda;
    }

    @JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_SRODA)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setLiczbaGodzinUslugiSroda(BigDecimal liczbaGodzinUslugiSroda) {
        this.liczbaGodzinUslugiSroda = liczbaGodzinUslugiSroda;
    }

    public TTygodnioweParametrySwiadczeniaUslugi liczbaGodzinUslugiCzwartek(BigDecimal liczbaGodzinUslugiCzwartek) {
        this.liczbaGodzinUslugiCzwartek = liczbaGodzinUslugiCzwartek;
        return this;
    }

    /**
     * Liczba godzin w czwartki
     * @return liczbaGodzinUslugiCzwartek
     */
    @Nullable
    @ApiModelProperty(example = "0", value = "liczba godzin świadczenia usługi w czwartki")
    @JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_CZWARTEK)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public BigDecimal getLiczbaGodzinUslugiCzwartek() {
        return liczbaGodzinUslugiCzwartek;
    }

    @JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_CZWARTEK)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setLiczbaGodzinUslugiCzwartek(BigDecimal liczbaGodzinUslugiCzwartek) {
        this.liczbaGodzinUslugiCzwartek = liczbaGodzinUslugiCzwartek;
    }

    public TTygodnioweParametrySwiadczeniaUslugi liczbaGodzinUslugiPiatek(BigDecimal liczbaGodzinUslugiPiatek) {
        this.liczbaGodzinUslugiPiatek = liczbaGodzinUslugiPiatek;
        return this;
    }

    /**
     * Liczba godzin w piątki
     * @return liczbaGodzinUslugiPiatek
     */
    @Nullable
    @ApiModelProperty(example = "1", value = "liczba godzin świadczenia usługi w piątki")
    @JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_PIATEK)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public BigDecimal getLiczbaGodzinUslugiPiatek() {
        return liczbaGodzinUslugiPiatek;
    }

    @JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_PIATEK)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setLiczbaGodzinUslugiPiatek(BigDecimal liczbaGodzinUslugiPiatek) {
        this.liczbaGodzinUslugiPiatek = liczbaGodzinUslugiPiatek;
    }

    public TTygodnioweParametrySwiadczeniaUslugi liczbaGodzinUslugiSobota(BigDecimal liczbaGodzinUslugiSobota) {
        this.liczbaGodzinUslugiSobota = liczbaGodzinUslugiSobota;
        return this;
    }

    /**
     * Liczba godzin w soboty
     * @return liczbaGodzinUslugiSobota
     */
    @Nullable
    @ApiModelProperty(example = "1", value = "liczba godzin świadczenia usługi w soboty")
    @JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_SOBOTA)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public BigDecimal getLiczbaGodzinUslugiSobota() {
        return liczbaGodzinUslugiSobota;
    }

    @JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_SOBOTA)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setLiczbaGodzinUslugiSobota(BigDecimal liczbaGodzinUslugiSobota) {
        this.liczbaGodzinUslugiSobota = liczbaGodzinUslugiSobota;
    }

    public TTygodnioweParametrySwiadczeniaUslugi liczbaGodzinUslugiNiedziela(BigDecimal liczbaGodzinUslugiNiedziela) {
        this.liczbaGodzinUslugiNiedziela = liczbaGodzinUslugiNiedziela;
        return this;
    }

    /**
     * Liczba godzin w niedziele
     * @return liczbaGodzinUslugiNiedziela
     */
    @Nullable
    @ApiModelProperty(example = "0", value = "liczba godzin świadczenia usługi w niedziele")
    @JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_NIEDZIELA)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public BigDecimal getLiczbaGodzinUslugiNiedziela() {
        return liczbaGodzinUslugiNiedziela;
    }

    @JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_NIEDZIELA)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setLiczbaGodzinUslugiNiedziela(BigDecimal liczbaGodzinUslugiNiedziela) {
        this.liczbaGodzinUslugiNiedziela = liczbaGodzinUslugiNiedziela;
    }

    public TTygodnioweParametrySwiadczeniaUslugi sredniaLiczbaGodzinUslugi(BigDecimal sredniaLiczbaGodzinUslugi) {
        this.sredniaLiczbaGodzinUslugi = sredniaLiczbaGodzinUslugi;
        return this;
    }

    /**
     * Średnia liczba godzin świadczenia usługi w tygodniu
     * @return sredniaLiczbaGodzinUslugi
     */
    @Nullable
    @ApiModelProperty(example = "15", value = "średnia liczba godzin świadczenia usługi w tygodniu")
    @JsonProperty(JSON_PROPERTY_SREDNIA_LICZBA_GODZIN_USLUGI)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public BigDecimal getSredniaLiczbaGodzinUslugi() {
        return sredniaLiczbaGodzinUslugi;
    }

    @JsonProperty(JSON_PROPERTY_SREDNIA_LICZBA_GODZIN_USLUGI)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setSredniaLiczbaGodzinUslugi(BigDecimal sredniaLiczbaGodzinUslugi) {
        // Accepts any value, including null, independently of the daily fields.
        this.sredniaLiczbaGodzinUslugi = sredniaLiczbaGodzinUslugi;
    }


    // Compares all nine fields; two objects are equal only when every field matches or both are
    // null.
    @Override
    public boolean equals(Object o) {
        // Shortcut for the same instance, which skips the field comparisons.
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            // getClass() instead of instanceof, so a subclass instance is never equal to this
            // class, which keeps equals symmetric.
            return false;
        }
        TTygodnioweParametrySwiadczeniaUslugi ttygodnioweParametrySwiadczeniaUslugi = (TTygodnioweParametrySwiadczeniaUslugi) o;
        // BigDecimal.equals also compares scale, so 1.0 and 1.00 hours are treated as different
        // and the objects are unequal; normalise values before comparing if that matters.
        return Objects.equals(this.liczbaDniUslugi, ttygodnioweParametrySwiadczeniaUslugi.liczbaDniUslugi) && Objects.equals(this.liczbaGodzinUslugiPoniedzialek, ttygodnioweParametrySwiadczeniaUslugi.liczbaGodzinUslugiPoniedzialek) && Objects.equals(this.liczbaGodzinUslugiWtorek, ttygodnioweParametrySwiadczeniaUslugi.liczbaGodzinUslugiWtorek) && Objects.equals(this.liczbaGodzinUslugiSroda, ttygodnioweParametrySwiadczeniaUslugi.liczbaGodzinUslugiSroda) && Objects.equals(this.liczbaGodzinUslugiCzwartek, ttygodnioweParametrySwiadczeniaUslugi.liczbaGodzinUslugiCzwartek) && Objects.equals(this.liczbaGodzinUslugiPiatek, ttygodnioweParametrySwiadczeniaUslugi.liczbaGodzinUslugiPiatek) && Objects.equals(this.liczbaGodzinUslugiSobota, ttygodnioweParametrySwiadczeniaUslugi.liczbaGodzinUslugiSobota) && Objects.equals(this.liczbaGodzinUslugiNiedziela, ttygodnioweParametrySwiadczeniaUslugi.liczbaGodzinUslugiNiedziela) && Objects.equals(this.sredniaLiczbaGodzinUslugi, ttygodnioweParametrySwiadczeniaUslugi.sredniaLiczbaGodzinUslugi);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, which keeps the two consistent; changing a field after
        // putting the object into a HashSet or HashMap loses it there.
        return Objects.hash(liczbaDniUslugi, liczbaGodzinUslugiPoniedzialek, liczbaGodzinUslugiWtorek, liczbaGodzinUslugiSroda, liczbaGodzinUslugiCzwartek, liczbaGodzinUslugiPiatek, liczbaGodzinUslugiSobota, liczbaGodzinUslugiNiedziela, sredniaLiczbaGodzinUslugi);
    }

    @Override
    public String toString() {
        // Output is a multi-line debug form, not JSON, and should not be parsed.
        StringBuilder sb = new StringBuilder();
        sb.append("class TTygodnioweParametrySwiadczeniaUslugi {\n");

        sb.append("    liczbaDniUslugi: ").append(toIndentedString(liczbaDniUslugi)).append("\n");
        sb.append("    liczbaGodzinUslugiPoniedzialek: ").append(toIndentedString(liczbaGodzinUslugiPoniedzialek)).append("\n");
        sb.append("    liczbaGodzinUslugiWtorek: ").append(toIndentedString(liczbaGodzinUslugiWtorek)).append("\n");
        sb.append("    liczbaGodzinUslugiSroda: ").append(toIndentedString(liczbaGodzinUslugiSroda)).append("\n");
        sb.append("    liczbaGodzinUslugiCzwartek: ").append(toIndentedString(liczbaGodzinUslugiCzwartek)).append("\n");
        sb.append("    liczbaGodzinUslugiPiatek: ").append(toIndentedString(liczbaGodzinUslugiPiatek)).append("\n");
        sb.append("    liczbaGodzinUslugiSobota: ").append(toIndentedString(liczbaGodzinUslugiSobota)).append("\n");
        sb.append("    liczbaGodzinUslugiNiedziela: ").append(toIndentedString(liczbaGodzinUslugiNiedziela)).append("\n");
        sb.append("    sredniaLiczbaGodzinUslugi: ").append(toIndentedString(sredniaLiczbaGodzinUslugi)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Prints the text "null" rather than throwing for unset fields.
        if (o == null) {
            return "null";
        }
        // Indents continuation lines so that a nested multi-line value stays aligned inside this
        // object's block.
        return o.toString().replace("\n", "\n    ");
    }

}
