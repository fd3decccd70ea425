package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Output key order is fixed by this list; the order in which fields are declared has no effect on
 * it.
 */
@JsonPropertyOrder({"deklarowanaPomoc", "czyKluczDoMieszkania", "relacja", "daneOsoby"})
public class TOsobaBliska {
    public static final String JSON_PROPERTY_DEKLAROWANA_POMOC = "deklarowanaPomoc";
    private String deklarowanaPomoc;

    public static final String JSON_PROPERTY_CZY_KLUCZ_DO_MIESZKANIA = "czyKluczDoMieszkania";
    // Defaults to false so the key flag is sent explicitly even when never set; a null passed in
    // replaces that default and is sent as JSON null.
    private Boolean czyKluczDoMieszkania = false;

    public static final String JSON_PROPERTY_RELACJA = "relacja";
    private TPozycjaWywiadu relacja;

    public static final String JSON_PROPERTY_DANE_OSOBY = "daneOsoby";
    private TOsoba daneOsoby;


    public TOsobaBliska deklarowanaPomoc(String deklarowanaPomoc) {
        this.deklarowanaPomoc = deklarowanaPomoc;
        return this;
    }

    @Nullable
    @JsonProperty(JSON_PROPERTY_DEKLAROWANA_POMOC)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public String getDeklarowanaPomoc() {
        return deklarowanaPomoc;
    }

    @JsonProperty(JSON_PROPERTY_DEKLAROWANA_POMOC)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setDeklarowanaPomoc(String deklarowanaPomoc) {
        this.deklarowanaPomoc = deklarowanaPomoc;
    }


    public TOsobaBliska czyKluczDoMieszkania(Boolean czyKluczDoMieszkania) {
        this.czyKluczDoMieszkania = czyKluczDoMieszkania;
        return this;
    }

    // Include.ALWAYS writes this key even when null, unlike the optional text field above.
    @Nonnull
    @JsonProperty(JSON_PROPERTY_CZY_KLUCZ_DO_MIESZKANIA)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public Boolean getCzyKluczDoMieszkania() {
        return czyKluczDoMieszkania;
    }

    @JsonProperty(JSON_PROPERTY_CZY_KLUCZ_DO_MIESZKANIA)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setCzyKluczDoMieszkania(Boolean czyKluczDoMieszkania) {
        this.czyKluczDoMieszkania = czyKluczDoMieszkania;
    }


    public TOsobaBliska relacja(TPozycjaWywiadu relacja) {
        this.relacja = relacja;
        return this;
    }

    // Required relation entry; nothing here enforces it, so callers must set it before
    // serialisation.
    @Nonnull
    @JsonProperty(JSON_PROPERTY_RELACJA)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public TPozycjaWywiadu getRelacja() {
        return relacja;
    }

    @JsonProperty(JSON_PROPERTY_RELACJA)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setRelacja(TPozycjaWywiadu relacja) {
        this.relacja = relacja;
    }


    // Holds the given reference directly, so the same TOsoba may be shared between several
    // objects.
    public TOsobaBliska daneOsoby(TOsoba daneOsoby) {
        this.daneOsoby = daneOsoby;
        return this;
    }

    // Required person data; the nested TOsoba itself also needs its surname set.
    @Nonnull
    @JsonProperty(JSON_PROPERTY_DANE_OSOBY)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public TOsoba getDaneOsoby() {
        return daneOsoby;
    }

    @JsonProperty(JSON_PROPERTY_DANE_OSOBY)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setDaneOsoby(TOsoba daneOsoby) {
        this.daneOsoby = daneOsoby;
    }


    // Field-by-field equality including the nested person and relation objects; keep in step with
    // hashCode when adding fields.
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TOsobaBliska tosobaBliska = (TOsobaBliska) o;
        return Objects.equals(this.deklarowanaPomoc, tosobaBliska.deklarowanaPomoc) &&
                Objects.equals(this.czyKluczDoMieszkania, tosobaBliska.czyKluczDoMieszkania) &&
                Objects.equals(this.relacja, tosobaBliska.relacja) &&
                Objects.equals(this.daneOsoby, tosobaBliska.daneOsoby);
    }

    @Override
    public int hashCode() {
        return Objects.hash(deklarowanaPomoc, czyKluczDoMieszkania, relacja, daneOsoby);
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class TOsobaBliska {\n");
        
        sb.append("    deklarowanaPomoc: ").append(toIndentedString(deklarowanaPomoc)).append("\n");
        sb.append("    czyKluczDoMieszkania: ").append(toIndentedString(czyKluczDoMieszkania)).append("\n");
        sb.append("    relacja: ").append(toIndentedString(relacja)).append("\n");
        sb.append("    daneOsoby: ").append(toIndentedString(daneOsoby)).append("\n");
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
