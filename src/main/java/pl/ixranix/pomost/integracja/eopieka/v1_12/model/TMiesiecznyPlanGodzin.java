package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.math.BigDecimal;
import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * Planowana liczba godzin usług w danym miesiącu, w podziale na rodzaje dni.
 */
@JsonPropertyOrder({
        // Serialization writes rok and miesiac first, then the three per-day-type hour counts,
        // then the total.
        TMiesiecznyPlanGodzin.JSON_PROPERTY_ROK,
        TMiesiecznyPlanGodzin.JSON_PROPERTY_MIESIAC,
        TMiesiecznyPlanGodzin.JSON_PROPERTY_LICZBA_GODZIN_USLUGI_ROBOCZE,
        TMiesiecznyPlanGodzin.JSON_PROPERTY_LICZBA_GODZIN_USLUGI_SOBOTY,
        TMiesiecznyPlanGodzin.JSON_PROPERTY_LICZBA_GODZIN_USLUGI_NIEDZIELE_SWIETA,
        TMiesiecznyPlanGodzin.JSON_PROPERTY_LICZBA_GODZIN_OGOLEM
})
public class TMiesiecznyPlanGodzin {
    /**
     * Rok na który podawane są informacje
     */
    public static final String JSON_PROPERTY_ROK = "rok";
    // Marked Nonnull on the getter, yet the field starts as null and the setters accept null;
    // nothing here enforces the annotation.
    private Integer rok;

    /**
     * Miesiąc na który podawane są informacje
     */
    public static final String JSON_PROPERTY_MIESIAC = "miesiac";
    private Integer miesiac;

    /**
     * Liczba godzin wykonywanych usług w dni robocze (od poniedziałku do piątku, ale niebędące Niedzielami i Świętami) w projektowanym miesiącu realizacji projektu
     */
    public static final String JSON_PROPERTY_LICZBA_GODZIN_USLUGI_ROBOCZE = "liczbaGodzinUslugiRobocze";
    private BigDecimal liczbaGodzinUslugiRobocze;

    /**
     * Liczba godzin usług wykonywanych w dni soboty w projektowanym miesiącu realizacji projektu
     */
    public static final String JSON_PROPERTY_LICZBA_GODZIN_USLUGI_SOBOTY = "liczbaGodzinUslugiSoboty";
    private BigDecimal liczbaGodzinUslugiSoboty;

    /**
     * Liczba godzin usług wykonywanych w dni niedzieli i świąt w projektowanym miesiącu realizacji projektu
     */
    public static final String JSON_PROPERTY_LICZBA_GODZIN_USLUGI_NIEDZIELE_SWIETA = "liczbaGodzinUslugiNiedzieleSwieta";
    private BigDecimal liczbaGodzinUslugiNiedzieleSwieta;

    /**
     * Liczba godzin usług, które zostaną wykonane w projektowanym miesiącu realizacji projektu
     */
    public static final String JSON_PROPERTY_LICZBA_GODZIN_OGOLEM = "liczbaGodzinOgolem";
    // The total is stored on its own and never computed from the three parts, so a caller who
    // changes one part must also update this value.
    private BigDecimal liczbaGodzinOgolem;

    // Fluent setter returning this for chaining; no check is made that the month falls within 1 to
    // 12 or that the year is positive.
    public TMiesiecznyPlanGodzin rok(Integer rok) {
        this.rok = rok;
        return this;
    }

    /**
     * Rok na który podawane są informacje
     *
     * @return rok
     */
    @Nonnull
    @JsonProperty(JSON_PROPERTY_ROK)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)

    public Integer getRok() {
        return rok;
    }


    @JsonProperty(JSON_PROPERTY_ROK)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setRok(Integer rok) {
        this.rok = rok;
    }


    public TMiesiecznyPlanGodzin miesiac(Integer miesiac) {
        this.miesiac = miesiac;
        return this;
    }

    /**
     * Miesiąc na który podawane są informacje
     *
     * @return miesiac
     */
    @Nonnull
    @JsonProperty(JSON_PROPERTY_MIESIAC)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)

    public Integer getMiesiac() {
        return miesiac;
    }


    @JsonProperty(JSON_PROPERTY_MIESIAC)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setMiesiac(Integer miesiac) {
        this.miesiac = miesiac;
    }


    public TMiesiecznyPlanGodzin liczbaGodzinUslugiRobocze(BigDecimal liczbaGodzinUslugiRobocze) {
        this.liczbaGodzinUslugiRobocze = liczbaGodzinUslugiRobocze;
        return this;
    }

    /**
     * Liczba godzin wykonywanych usług w dni robocze (od poniedziałku do piątku, ale niebędące Niedzielami i Świętami) w projektowanym miesiącu realizacji projektu
     *
     * @return liczbaGodzinUslugiRobocze
     */
    @Nonnull
    @JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_ROBOCZE)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)

    public BigDecimal getLiczbaGodzinUslugiRobocze() {
        return liczbaGodzinUslugiRobocze;
    }


    @JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_ROBOCZE)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setLiczbaGodzinUslugiRobocze(BigDecimal liczbaGodzinUslugiRobocze) {
        this.liczbaGodzinUslugiRobocze = liczbaGodzinUslugiRobocze;
    }


    public TMiesiecznyPlanGodzin liczbaGodzinUslugiSoboty(BigDecimal liczbaGodzinUslugiSoboty) {
        this.liczbaGodzinUslugiSoboty = liczbaGodzinUslugiSoboty;
        return this;
    }

    /**
     * Liczba godzin usług wykonywanych w dni soboty w projektowanym miesiącu realizacji projektu
     *
     * @return liczbaGodzinUslugiSoboty
     */
    @Nonnull
    @JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_SOBOTY)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)

    public BigDecimal getLiczbaGodzinUslugiSoboty() {
        return liczbaGodzinUslugiSoboty;
    }


    @JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_SOBOTY)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setLiczbaGodzinUslugiSoboty(BigDecimal liczbaGodzinUslugiSoboty) {
        this.liczbaGodzinUslugiSoboty = liczbaGodzinUslugiSoboty;
    }


    public TMiesiecznyPlanGodzin liczbaGodzinUslugiNiedzieleSwieta(BigDecimal liczbaGodzinUslugiNiedzieleSwieta) {
        this.liczbaGodzinUslugiNiedzieleSwieta = liczbaGodzinUslugiNiedzieleSwieta;
        return this;
    }

    /**
     * Liczba godzin usług wykonywanych w dni niedzieli i świąt w projektowanym miesiącu realizacji projektu
     *
     * @return liczbaGodzinUslugiNiedzieleSwieta
     */
    @Nonnull
    @JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_NIEDZIELE_SWIETA)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)

    public BigDecimal getLiczbaGodzinUslugiNiedzieleSwieta() {
        return liczbaGodzinUslugiNiedzieleSwieta;
    }


    @JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_NIEDZIELE_SWIETA)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setLiczbaGodzinUslugiNiedzieleSwieta(BigDecimal liczbaGodzinUslugiNiedzieleSwieta) {
        this.liczbaGodzinUslugiNiedzieleSwieta = liczbaGodzinUslugiNiedzieleSwieta;
    }


    public TMiesiecznyPlanGodzin liczbaGodzinOgolem(BigDecimal liczbaGodzinOgolem) {
        this.liczbaGodzinOgolem = liczbaGodzinOgolem;
        return this;
    }

    /**
     * Liczba godzin usług, które zostaną wykonane w projektowanym miesiącu realizacji projektu
     *
     * @return liczbaGodzinOgolem
     */
    @Nonnull
    @JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_OGOLEM)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)

    public BigDecimal getLiczbaGodzinOgolem() {
        return liczbaGodzinOgolem;
    }


    @JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_OGOLEM)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setLiczbaGodzinOgolem(BigDecimal liczbaGodzinOgolem) {
        this.liczbaGodzinOgolem = liczbaGodzinOgolem;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TMiesiecznyPlanGodzin tmiesiecznyPlanGodzin = (TMiesiecznyPlanGodzin) o;
        // Uses BigDecimal.equals, so 10 and 10.0 hours differ here even though compareTo would
        // call them the same.
        return Objects.equals(this.rok, tmiesiecznyPlanGodzin.rok) &&
                Objects.equals(this.miesiac, tmiesiecznyPlanGodzin.miesiac) &&
                Objects.equals(this.liczbaGodzinUslugiRobocze, tmiesiecznyPlanGodzin.liczbaGodzinUslugiRobocze) &&
                Objects.equals(this.liczbaGodzinUslugiSoboty, tmiesiecznyPlanGodzin.liczbaGodzinUslugiSoboty) &&
                Objects.equals(this.liczbaGodzinUslugiNiedzieleSwieta, tmiesiecznyPlanGodzin.liczbaGodzinUslugiNiedzieleSwieta) &&
                Objects.equals(this.liczbaGodzinOgolem, tmiesiecznyPlanGodzin.liczbaGodzinOgolem);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields equals compares, keeping equal plans equal in hash-based
        // collections.
        return Objects.hash(rok, miesiac, liczbaGodzinUslugiRobocze, liczbaGodzinUslugiSoboty, liczbaGodzinUslugiNiedzieleSwieta, liczbaGodzinOgolem);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Readable dump for logs; nested values are indented through toIndentedString.
        sb.append("class TMiesiecznyPlanGodzin {\n");
        sb.append("    rok: ").append(toIndentedString(rok)).append("\n");
        sb.append("    miesiac: ").append(toIndentedString(miesiac)).append("\n");
        sb.append("    liczbaGodzinUslugiRobocze: ").append(toIndentedString(liczbaGodzinUslugiRobocze)).append("\n");
        sb.append("    liczbaGodzinUslugiSoboty: ").append(toIndentedString(liczbaGodzinUslugiSoboty)).append("\n");
        sb.append("    liczbaGodzinUslugiNiedzieleSwieta: ").append(toIndentedString(liczbaGodzinUslugiNiedzieleSwieta)).append("\n");
        sb.append("    liczbaGodzinOgolem: ").append(toIndentedString(liczbaGodzinOgolem)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Prints null as text instead of throwing, because any field may still be unset.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
