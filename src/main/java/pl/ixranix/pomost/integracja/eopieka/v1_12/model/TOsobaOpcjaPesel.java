package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.time.LocalDate;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Jackson writes the properties in this order; the names come from the constants below, so
 * renaming a constant changes the JSON key as well.
 */
@JsonPropertyOrder({
        TOsobaOpcjaPesel.JSON_PROPERTY_IMIE,
        TOsobaOpcjaPesel.JSON_PROPERTY_NAZWISKO,
        TOsobaOpcjaPesel.JSON_PROPERTY_TELEFON,
        TOsobaOpcjaPesel.JSON_PROPERTY_DATA_URODZENIA,
        TOsobaOpcjaPesel.JSON_PROPERTY_PESEL
})
public class TOsobaOpcjaPesel {
    public static final String JSON_PROPERTY_IMIE = "imie";
    private String imie;

    public static final String JSON_PROPERTY_NAZWISKO = "nazwisko";
    private String nazwisko;

    public static final String JSON_PROPERTY_TELEFON = "telefon";
    private String telefon;

    public static final String JSON_PROPERTY_DATA_URODZENIA = "dataUrodzenia";
    private LocalDate dataUrodzenia;

    public static final String JSON_PROPERTY_PESEL = "pesel";
    private String pesel;

    public TOsobaOpcjaPesel imie(String imie) {
        this.imie = imie;
        return this;
    }

    // Nonnull is only an annotation and nothing here enforces it; with ALWAYS the key is written
    // even when the field is null, so it serializes as "imie": null.
    @Nonnull
    @JsonProperty(JSON_PROPERTY_IMIE)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public String getImie() {
        return imie;
    }

    @JsonProperty(JSON_PROPERTY_IMIE)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setImie(String imie) {
        this.imie = imie;
    }

    public TOsobaOpcjaPesel nazwisko(String nazwisko) {
        this.nazwisko = nazwisko;
        return this;
    }

    @Nonnull
    @JsonProperty(JSON_PROPERTY_NAZWISKO)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public String getNazwisko() {
        return nazwisko;
    }

    @JsonProperty(JSON_PROPERTY_NAZWISKO)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setNazwisko(String nazwisko) {
        this.nazwisko = nazwisko;
    }

    public TOsobaOpcjaPesel telefon(String telefon) {
        this.telefon = telefon;
        return this;
    }

    // USE_DEFAULTS defers to the mapper's inclusion setting, so whether a null telefon is omitted
    // or written depends on how the ObjectMapper is configured.
    @Nullable
    @JsonProperty(JSON_PROPERTY_TELEFON)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public String getTelefon() {
        return telefon;
    }

    @JsonProperty(JSON_PROPERTY_TELEFON)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setTelefon(String telefon) {
        this.telefon = telefon;
    }

    public TOsobaOpcjaPesel dataUrodzenia(LocalDate dataUrodzenia) {
        this.dataUrodzenia = dataUrodzenia;
        return this;
    }

    @Nullable
    @JsonProperty(JSON_PROPERTY_DATA_URODZENIA)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public LocalDate getDataUrodzenia() {
        return dataUrodzenia;
    }

    @JsonProperty(JSON_PROPERTY_DATA_URODZENIA)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setDataUrodzenia(LocalDate dataUrodzenia) {
        this.dataUrodzenia = dataUrodzenia;
    }

    public TOsobaOpcjaPesel pesel(String pesel) {
        this.pesel = pesel;
        return this;
    }

    // In this class pesel is optional; TOsobaPesel is the variant where it is Nonnull and always
    // written.
    @Nullable
    @JsonProperty(JSON_PROPERTY_PESEL)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public String getPesel() {
        return pesel;
    }

    @JsonProperty(JSON_PROPERTY_PESEL)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setPesel(String pesel) {
        this.pesel = pesel;
    }


    // Exact class match rather than instanceof, so a subclass instance never equals a
    // TOsobaOpcjaPesel even with the same field values.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TOsobaOpcjaPesel tosobaOpcjaPesel = (TOsobaOpcjaPesel) o;
        return Objects.equals(this.imie, tosobaOpcjaPesel.imie) &&
                Objects.equals(this.nazwisko, tosobaOpcjaPesel.nazwisko) &&
                Objects.equals(this.telefon, tosobaOpcjaPesel.telefon) &&
                Objects.equals(this.dataUrodzenia, tosobaOpcjaPesel.dataUrodzenia) &&
                Objects.equals(this.pesel, tosobaOpcjaPesel.pesel);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal objects produce equal hashes; any field
        // added to one must be added to the other.
        return Objects.hash(imie, nazwisko, telefon, dataUrodzenia, pesel);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TOsobaOpcjaPesel {\n");
        sb.append("    imie: ").append(toIndentedString(imie)).append("\n");
        sb.append("    nazwisko: ").append(toIndentedString(nazwisko)).append("\n");
        sb.append("    telefon: ").append(toIndentedString(telefon)).append("\n");
        sb.append("    dataUrodzenia: ").append(toIndentedString(dataUrodzenia)).append("\n");
        sb.append("    pesel: ").append(toIndentedString(pesel)).append("\n");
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
        // Indents continuation lines of nested multi-line toString output so it nests under this
        // object's block, e.g. "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }
}
