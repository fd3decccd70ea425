package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Jackson writes the four properties in this order whatever the field or getter order, so
 * reordering fields alone does not change the JSON.
 */
@JsonPropertyOrder({TPozycjaWywiadu.JSON_PROPERTY_KOD, TPozycjaWywiadu.JSON_PROPERTY_POZYCJA, TPozycjaWywiadu.JSON_PROPERTY_UWAGI, TPozycjaWywiadu.JSON_PROPERTY_INNE})
public class TPozycjaWywiadu {
    public static final String JSON_PROPERTY_KOD = "kod";
    private TRodzajSlownika kod;

    public static final String JSON_PROPERTY_POZYCJA = "pozycja";
    private TPozycjaSlownika pozycja;

    public static final String JSON_PROPERTY_UWAGI = "uwagi";
    private String uwagi;

    public static final String JSON_PROPERTY_INNE = "inne";
    private String inne;

    // Fluent setter returning this so calls can be chained; unlike the constructor path, it
    // enforces nothing and accepts null.
    public TPozycjaWywiadu kod(TRodzajSlownika kod) {

        this.kod = kod;
        return this;
    }

     /**
     * Rodzaj pozycji ze słownika
     * @return kod
    **/
    @Nullable
    @JsonProperty(JSON_PROPERTY_KOD)
    @JsonInclude(value =  JsonInclude.Include.USE_DEFAULTS)

    public TRodzajSlownika getKod() {
        return kod;
    }


    @JsonProperty(JSON_PROPERTY_KOD)
    @JsonInclude(value =  JsonInclude.Include.USE_DEFAULTS)


    public void setKod(TRodzajSlownika kod) {
        this.kod = kod;
    }


    public TPozycjaWywiadu pozycja(TPozycjaSlownika pozycja) {

        this.pozycja = pozycja;
        return this;
    }

     /**
     * Pozycja ze słownika
     * @return pozycja
    **/
    @Nullable
    @JsonProperty(JSON_PROPERTY_POZYCJA)
    @JsonInclude(value =  JsonInclude.Include.USE_DEFAULTS)

    public TPozycjaSlownika getPozycja() {
        return pozycja;
    }


    @JsonProperty(JSON_PROPERTY_POZYCJA)
    @JsonInclude(value =  JsonInclude.Include.USE_DEFAULTS)


    public void setPozycja(TPozycjaSlownika pozycja) {
        this.pozycja = pozycja;
    }


    public TPozycjaWywiadu uwagi(String uwagi) {

        this.uwagi = uwagi;
        return this;
    }

     /**
     * Uwagi
     * @return uwagi
    **/
    @Nullable
    @JsonProperty(JSON_PROPERTY_UWAGI)
    @JsonInclude(value =  JsonInclude.Include.USE_DEFAULTS)

    public String getUwagi() {
        return uwagi;
    }


    @JsonProperty(JSON_PROPERTY_UWAGI)
    @JsonInclude(value =  JsonInclude.Include.USE_DEFAULTS)


    public void setUwagi(String uwagi) {
        this.uwagi = uwagi;
    }


    public TPozycjaWywiadu inne(String inne) {

        this.inne = inne;
        return this;
    }

     /**
     * Nazwa inna
     * @return inne
    **/
    @Nullable
    @JsonProperty(JSON_PROPERTY_INNE)
    @JsonInclude(value =  JsonInclude.Include.USE_DEFAULTS)

    public String getInne() {
        return inne;
    }


    @JsonProperty(JSON_PROPERTY_INNE)
    @JsonInclude(value =  JsonInclude.Include.USE_DEFAULTS)


    public void setInne(String inne) {
        this.inne = inne;
    }



    // Exact class match rather than instanceof, so a subclass instance never equals a
    // TPozycjaWywiadu even with the same four values.
    @Override
     public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TPozycjaWywiadu tpozycjaWywiadu = (TPozycjaWywiadu) o;
        return Objects.equals(this.kod, tpozycjaWywiadu.kod) &&
            Objects.equals(this.pozycja, tpozycjaWywiadu.pozycja) &&
            Objects.equals(this.uwagi, tpozycjaWywiadu.uwagi) &&
            Objects.equals(this.inne, tpozycjaWywiadu.inne);
     }

    @Override
     public int hashCode() {
        // Uses the same four fields as equals, keeping equal objects at equal hash codes; all-null
        // fields still hash without error.
        return Objects.hash(kod, pozycja, uwagi, inne);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TPozycjaWywiadu {\n");
                sb.append("    kod: ").append(toIndentedString(kod)).append("\n");
                sb.append("    pozycja: ").append(toIndentedString(pozycja)).append("\n");
                sb.append("    uwagi: ").append(toIndentedString(uwagi)).append("\n");
                sb.append("    inne: ").append(toIndentedString(inne)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    // Indents nested multi-line toString output by four spaces so a nested TPozycjaSlownika lines
    // up under its label; null prints as the text "null".
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
