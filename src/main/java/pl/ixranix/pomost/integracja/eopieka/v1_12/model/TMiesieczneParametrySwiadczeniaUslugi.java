package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.math.BigDecimal;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Miesięczne parametry świadczenia usługi: liczba dni i średnia liczba godzin usług w podziale na rodzaje dni.
 */
@JsonPropertyOrder({
        // The order listed here fixes the order of keys when Jackson serializes; reordering it
        // changes the emitted JSON but not what can be read.
        TMiesieczneParametrySwiadczeniaUslugi.JSON_PROPERTY_LICZBA_DNI_USLUGI_ROBOCZE,
        TMiesieczneParametrySwiadczeniaUslugi.JSON_PROPERTY_LICZBA_DNI_USLUGI_SOBOTY,
        TMiesieczneParametrySwiadczeniaUslugi.JSON_PROPERTY_LICZBA_DNI_USLUGI_NIEDZIELE_SWIETA,
        TMiesieczneParametrySwiadczeniaUslugi.JSON_PROPERTY_SREDNIA_LICZBA_GODZIN_USLUGI_ROBOCZE,
        TMiesieczneParametrySwiadczeniaUslugi.JSON_PROPERTY_SREDNIA_LICZBA_GODZIN_USLUGI_SOBOTY,
        TMiesieczneParametrySwiadczeniaUslugi.JSON_PROPERTY_SREDNIA_LICZBA_GODZIN_USLUGI_NIEDZIELE_SWIETA
})
public class TMiesieczneParametrySwiadczeniaUslugi {
    /**
     * Liczba dni roboczych w których świadczono usługi (od poniedziałku do piątku, ale niebędących Niedzielami i Świętami) w miesiącu, za który prowadzone jest rozliczenie
     */
    public static final String JSON_PROPERTY_LICZBA_DNI_USLUGI_ROBOCZE = "liczbaDniUslugiRobocze";
    // Every field is a boxed Integer or BigDecimal left null until set, so an absent JSON key
    // stays distinguishable from zero.
    private Integer liczbaDniUslugiRobocze;

    /**
     * Liczba dni soboty w których świadczono usługi w miesiącu, za który prowadzone jest rozliczenie
     */
    public static final String JSON_PROPERTY_LICZBA_DNI_USLUGI_SOBOTY = "liczbaDniUslugiSoboty";
    private Integer liczbaDniUslugiSoboty;

    /**
     * Liczba dni Niedziel i Świąt w których świadczono usługi w miesiącu, za który prowadzone jest rozliczenie
     */
    public static final String JSON_PROPERTY_LICZBA_DNI_USLUGI_NIEDZIELE_SWIETA = "liczbaDniUslugiNiedzieleSwieta";
    private Integer liczbaDniUslugiNiedzieleSwieta;

    /**
     * Średnia liczba godzin zegarowych świadczenia usług w dniach roboczych w miesiącu, za który prowadzone jest rozliczenie
     */
    public static final String JSON_PROPERTY_SREDNIA_LICZBA_GODZIN_USLUGI_ROBOCZE = "sredniaLiczbaGodzinUslugiRobocze";
    // BigDecimal keeps fractional averages exact, so a value such as 7.5 hours is written back
    // without binary rounding.
    private BigDecimal sredniaLiczbaGodzinUslugiRobocze;

    /**
     * Średnia liczba godzin zegarowych świadczenia usług w dniach soboty w miesiącu, za który prowadzone jest rozliczenie
     */
    public static final String JSON_PROPERTY_SREDNIA_LICZBA_GODZIN_USLUGI_SOBOTY = "sredniaLiczbaGodzinUslugiSoboty";
    private BigDecimal sredniaLiczbaGodzinUslugiSoboty;

    /**
     * Średnia liczba godzin zegarowych świadczenia usług w dniach Niedzieli i Świąt w miesiącu, za który prowadzone jest rozliczenie
     */
    public static final String JSON_PROPERTY_SREDNIA_LICZBA_GODZIN_USLUGI_NIEDZIELE_SWIETA = "sredniaLiczbaGodzinUslugiNiedzieleSwieta";
    private BigDecimal sredniaLiczbaGodzinUslugiNiedzieleSwieta;

    // Fluent setter that returns this so calls can be chained; it stores the argument as given,
    // null included, with no range check.
    public TMiesieczneParametrySwiadczeniaUslugi liczbaDniUslugiRobocze(Integer liczbaDniUslugiRobocze) {
        this.liczbaDniUslugiRobocze = liczbaDniUslugiRobocze;
        return this;
    }

    /**
     * Liczba dni roboczych w których świadczono usługi (od poniedziałku do piątku, ale niebędących Niedzielami i Świętami) w miesiącu, za który prowadzone jest rozliczenie
     *
     * @return liczbaDniUslugiRobocze
     */
    @Nullable
    @JsonProperty(JSON_PROPERTY_LICZBA_DNI_USLUGI_ROBOCZE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

    public Integer getLiczbaDniUslugiRobocze() {
        return liczbaDniUslugiRobocze;
    }


    // The setter repeats the property name so Jackson binds incoming JSON to this field under the
    // same key the getter writes.
    @JsonProperty(JSON_PROPERTY_LICZBA_DNI_USLUGI_ROBOCZE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setLiczbaDniUslugiRobocze(Integer liczbaDniUslugiRobocze) {
        this.liczbaDniUslugiRobocze = liczbaDniUslugiRobocze;
    }


    public TMiesieczneParametrySwiadczeniaUslugi liczbaDniUslugiSoboty(Integer liczbaDniUslugiSoboty) {
        this.liczbaDniUslugiSoboty = liczbaDniUslugiSoboty;
        return this;
    }

    /**
     * Liczba dni soboty w których świadczono usługi w miesiącu, za który prowadzone jest rozliczenie
     *
     * @return liczbaDniUslugiSoboty
     */
    @Nullable
    @JsonProperty(JSON_PROPERTY_LICZBA_DNI_USLUGI_SOBOTY)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

    public Integer getLiczbaDniUslugiSoboty() {
        return liczbaDniUslugiSoboty;
    }


    @JsonProperty(JSON_PROPERTY_LICZBA_DNI_USLUGI_SOBOTY)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setLiczbaDniUslugiSoboty(Integer liczbaDniUslugiSoboty) {
        this.liczbaDniUslugiSoboty = liczbaDniUslugiSoboty;
    }


    public TMiesieczneParametrySwiadczeniaUslugi liczbaDniUslugiNiedzieleSwieta(Integer liczbaDniUslugiNiedzieleSwieta) {
        this.liczbaDniUslugiNiedzieleSwieta = liczbaDniUslugiNiedzieleSwieta;
        return this;
    }

    /**
     * Liczba dni Niedziel i Świąt w których świadczono usługi w miesiącu, za który prowadzone jest rozliczenie
     *
     * @return liczbaDniUslugiNiedzieleSwieta
     */
    @Nullable
    @JsonProperty(JSON_PROPERTY_LICZBA_DNI_USLUGI_NIEDZIELE_SWIETA)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

    public Integer getLiczbaDniUslugiNiedzieleSwieta() {
        return liczbaDniUslugiNiedzieleSwieta;
    }


    @JsonProperty(JSON_PROPERTY_LICZBA_DNI_USLUGI_NIEDZIELE_SWIETA)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setLiczbaDniUslugiNiedzieleSwieta(Integer liczbaDniUslugiNiedzieleSwieta) {
        this.liczbaDniUslugiNiedzieleSwieta = liczbaDniUslugiNiedzieleSwieta;
    }


    public TMiesieczneParametrySwiadczeniaUslugi sredniaLiczbaGodzinUslugiRobocze(BigDecimal sredniaLiczbaGodzinUslugiRobocze) {
        this.sredniaLiczbaGodzinUslugiRobocze = sredniaLiczbaGodzinUslugiRobocze;
        return this;
    }

    /**
     * Średnia liczba godzin zegarowych świadczenia usług w dniach roboczych w miesiącu, za który prowadzone jest rozliczenie
     *
     * @return sredniaLiczbaGodzinUslugiRobocze
     */
    @Nullable
    @JsonProperty(JSON_PROPERTY_SREDNIA_LICZBA_GODZIN_USLUGI_ROBOCZE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

    public BigDecimal getSredniaLiczbaGodzinUslugiRobocze() {
        return sredniaLiczbaGodzinUslugiRobocze;
    }


    @JsonProperty(JSON_PROPERTY_SREDNIA_LICZBA_GODZIN_USLUGI_ROBOCZE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setSredniaLiczbaGodzinUslugiRobocze(BigDecimal sredniaLiczbaGodzinUslugiRobocze) {
        this.sredniaLiczbaGodzinUslugiRobocze = sredniaLiczbaGodzinUslugiRobocze;
    }


    public TMiesieczneParametrySwiadczeniaUslugi sredniaLiczbaGodzinUslugiSoboty(BigDecimal sredniaLiczbaGodzinUslugiSoboty) {
        this.sredniaLiczbaGodzinUslugiSoboty = sredniaLiczbaGodzinUslugiSoboty;
        return this;
    }

    /**
     * Średnia liczba godzin zegarowych świadczenia usług w dniach soboty w miesiącu, za który prowadzone jest rozliczenie
     *
     * @return sredniaLiczbaGodzinUslugiSoboty
     */
    @Nullable
    @JsonProperty(JSON_PROPERTY_SREDNIA_LICZBA_GODZIN_USLUGI_SOBOTY)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

    public BigDecimal getSredniaLiczbaGodzinUslugiSoboty() {
        return sredniaLiczbaGodzinUslugiSoboty;
    }


    @JsonProperty(JSON_PROPERTY_SREDNIA_LICZBA_GODZIN_USLUGI_SOBOTY)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setSredniaLiczbaGodzinUslugiSoboty(BigDecimal sredniaLiczbaGodzinUslugiSoboty) {
        this.sredniaLiczbaGodzinUslugiSoboty = sredniaLiczbaGodzinUslugiSoboty;
    }


    public TMiesieczneParametrySwiadczeniaUslugi sredniaLiczbaGodzinUslugiNiedzieleSwieta(BigDecimal sredniaLiczbaGodzinUslugiNiedzieleSwieta) {
        this.sredniaLiczbaGodzinUslugiNiedzieleSwieta = sredniaLiczbaGodzinUslugiNiedzieleSwieta;
        return this;
    }

    /**
     * Średnia liczba godzin zegarowych świadczenia usług w dniach Niedzieli i Świąt w miesiącu, za który prowadzone jest rozliczenie
     *
     * @return sredniaLiczbaGodzinUslugiNiedzieleSwieta
     */
    @Nullable
    @JsonProperty(JSON_PROPERTY_SREDNIA_LICZBA_GODZIN_USLUGI_NIEDZIELE_SWIETA)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

    public BigDecimal getSredniaLiczbaGodzinUslugiNiedzieleSwieta() {
        return sredniaLiczbaGodzinUslugiNiedzieleSwieta;
    }


    @JsonProperty(JSON_PROPERTY_SREDNIA_LICZBA_GODZIN_USLUGI_NIEDZIELE_SWIETA)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setSredniaLiczbaGodzinUslugiNiedzieleSwieta(BigDecimal sredniaLiczbaGodzinUslugiNiedzieleSwieta) {
        this.sredniaLiczbaGodzinUslugiNiedzieleSwieta = sredniaLiczbaGodzinUslugiNiedzieleSwieta;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes rather than using instanceof keeps equals symmetric if a
        // subclass ever adds fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TMiesieczneParametrySwiadczeniaUslugi tmiesieczneParametrySwiadczeniaUslugi = (TMiesieczneParametrySwiadczeniaUslugi) o;
        // Equality compares BigDecimal fields with BigDecimal.equals, which counts scale, so an
        // average of 2.5 and one of 2.50 make two objects unequal.
        return Objects.equals(this.liczbaDniUslugiRobocze, tmiesieczneParametrySwiadczeniaUslugi.liczbaDniUslugiRobocze) &&
                Objects.equals(this.liczbaDniUslugiSoboty, tmiesieczneParametrySwiadczeniaUslugi.liczbaDniUslugiSoboty) &&
                Objects.equals(this.liczbaDniUslugiNiedzieleSwieta, tmiesieczneParametrySwiadczeniaUslugi.liczbaDniUslugiNiedzieleSwieta) &&
                Objects.equals(this.sredniaLiczbaGodzinUslugiRobocze, tmiesieczneParametrySwiadczeniaUslugi.sredniaLiczbaGodzinUslugiRobocze) &&
                Objects.equals(this.sredniaLiczbaGodzinUslugiSoboty, tmiesieczneParametrySwiadczeniaUslugi.sredniaLiczbaGodzinUslugiSoboty) &&
                Objects.equals(this.sredniaLiczbaGodzinUslugiNiedzieleSwieta, tmiesieczneParametrySwiadczeniaUslugi.sredniaLiczbaGodzinUslugiNiedzieleSwieta);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields equals compares, so equal objects hash alike; a field added
        // to one method must be added to the other.
        return Objects.hash(liczbaDniUslugiRobocze, liczbaDniUslugiSoboty, liczbaDniUslugiNiedzieleSwieta, sredniaLiczbaGodzinUslugiRobocze, sredniaLiczbaGodzinUslugiSoboty, sredniaLiczbaGodzinUslugiNiedzieleSwieta);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Debug text only; it prints every field, with null shown as the word null, and is not the
        // JSON form.
        sb.append("class TMiesieczneParametrySwiadczeniaUslugi {\n");
        sb.append("    liczbaDniUslugiRobocze: ").append(toIndentedString(liczbaDniUslugiRobocze)).append("\n");
        sb.append("    liczbaDniUslugiSoboty: ").append(toIndentedString(liczbaDniUslugiSoboty)).append("\n");
        sb.append("    liczbaDniUslugiNiedzieleSwieta: ").append(toIndentedString(liczbaDniUslugiNiedzieleSwieta)).append("\n");
        sb.append("    sredniaLiczbaGodzinUslugiRobocze: ").append(toIndentedString(sredniaLiczbaGodzinUslugiRobocze)).append("\n");
        sb.append("    sredniaLiczbaGodzinUslugiSoboty: ").append(toIndentedString(sredniaLiczbaGodzinUslugiSoboty)).append("\n");
        sb.append("    sredniaLiczbaGodzinUslugiNiedzieleSwieta: ").append(toIndentedString(sredniaLiczbaGodzinUslugiNiedzieleSwieta)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null is turned into the literal text here because calling toString on null would throw.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, so a multi-line nested value stays
        // aligned under its field name.
        return o.toString().replace("\n", "\n    ");
    }

}
