package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.time.LocalDate;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Same shape as TOsobaOpcjaPesel except that pesel is required and always serialized.
 */
@JsonPropertyOrder({
        TOsobaPesel.JSON_PROPERTY_IMIE,
        TOsobaPesel.JSON_PROPERTY_NAZWISKO,
        TOsobaPesel.JSON_PROPERTY_TELEFON,
        TOsobaPesel.JSON_PROPERTY_DATA_URODZENIA,
        TOsobaPesel.JSON_PROPERTY_PESEL
})
public class TOsobaPesel {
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

    public TOsobaPesel imie(String imie) {
        this.imie = imie;
        return this;
    }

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

    public TOsobaPesel nazwisko(String nazwisko) {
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

    public TOsobaPesel telefon(String telefon) {
        this.telefon = telefon;
        return this;
    }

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

    public TOsobaPesel dataUrodzenia(LocalDate dataUrodzenia) {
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

    public TOsobaPesel pesel(String pesel) {
        this.pesel = pesel;
        return this;
    }

    // ALWAYS means a null pesel is still written as "pesel": null; the Nonnull mark is not checked
    // at runtime.
    @Nonnull
    @JsonProperty(JSON_PROPERTY_PESEL)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public String getPesel() {
        return pesel;
    }

    @JsonProperty(JSON_PROPERTY_PESEL)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setPesel(String pesel) {
        this.pesel = pesel;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass comparison keeps this class unequal to TOsobaOpcjaPesel even when every field
        // matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TOsobaPesel tosobaPesel = (TOsobaPesel) o;
        return Objects.equals(this.imie, tosobaPesel.imie) &&
                Objects.equals(this.nazwisko, tosobaPesel.nazwisko) &&
                Objects.equals(this.telefon, tosobaPesel.telefon) &&
                Objects.equals(this.dataUrodzenia, tosobaPesel.dataUrodzenia) &&
                Objects.equals(this.pesel, tosobaPesel.pesel);
    }

    @Override
    public int hashCode() {
        // Hash covers exactly the fields compared in equals.
        return Objects.hash(imie, nazwisko, telefon, dataUrodzenia, pesel);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TOsobaPesel {\n");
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
        // Only "\n" is replaced, so a "\r\n" line break keeps its "\r" and the next line is still
        // indented after it.
        return o.toString().replace("\n", "\n    ");
    }
}
