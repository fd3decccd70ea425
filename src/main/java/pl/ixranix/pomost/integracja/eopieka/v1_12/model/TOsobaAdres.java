package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Both parts are optional here; either may be null and inclusion of nulls follows the mapper
 * default.
 */
@JsonPropertyOrder({"dane", "adres"})
public class TOsobaAdres {
    public static final String JSON_PROPERTY_DANE = "dane";
    private TOsoba dane;

    public static final String JSON_PROPERTY_ADRES = "adres";
    private TAdresTekst adres;


    // Keeps the given TOsoba reference rather than a copy, so later edits to that object are
    // visible through this one.
    public TOsobaAdres dane(TOsoba dane) {
        this.dane = dane;
        return this;
    }

    @Nullable
    @JsonProperty(JSON_PROPERTY_DANE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public TOsoba getDane() {
        return dane;
    }

    @JsonProperty(JSON_PROPERTY_DANE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setDane(TOsoba dane) {
        this.dane = dane;
    }


    public TOsobaAdres adres(TAdresTekst adres) {
        this.adres = adres;
        return this;
    }

    @Nullable
    @JsonProperty(JSON_PROPERTY_ADRES)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public TAdresTekst getAdres() {
        return adres;
    }

    @JsonProperty(JSON_PROPERTY_ADRES)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setAdres(TAdresTekst adres) {
        this.adres = adres;
    }


    // Equality delegates to TOsoba.equals and TAdresTekst.equals, so it is only as deep as those
    // classes define.
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TOsobaAdres tosobaAdres = (TOsobaAdres) o;
        return Objects.equals(this.dane, tosobaAdres.dane) &&
                Objects.equals(this.adres, tosobaAdres.adres);
    }

    @Override
    public int hashCode() {
        return Objects.hash(dane, adres);
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class TOsobaAdres {\n");
        
        sb.append("    dane: ").append(toIndentedString(dane)).append("\n");
        sb.append("    adres: ").append(toIndentedString(adres)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
