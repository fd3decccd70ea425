package pl.ixranix.pomost.integracja.eopieka.v1_5.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * obiekt opisujący osobę z opcjonalnym numerem pesel
 */
@ApiModel(description = "obiekt opisuj\u0105cy osob\u0119 z opcjonalnym numerem pesel")
@JsonPropertyOrder({
        // Serialization order of the JSON fields; it is the same order as in TOsobaPesel, so both
        // person shapes come out alike.
        TOsobaOpcjaPesel.JSON_PROPERTY_IMIE,
        TOsobaOpcjaPesel.JSON_PROPERTY_NAZWISKO,
        TOsobaOpcjaPesel.JSON_PROPERTY_TELEFON,
        TOsobaOpcjaPesel.JSON_PROPERTY_DATA_URODZENIA,
        TOsobaOpcjaPesel.JSON_PROPERTY_PESEL
})
public class TOsobaOpcjaPesel {
    // The JSON_PROPERTY constants are the wire names used by the annotations on the getters and
    // setters; renaming one changes the JSON key on both read and write.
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


    // Fluent setter returning this, so calls can be chained; it does no validation, and null is
    // stored as given.
    public TOsobaOpcjaPesel imie(String imie) {

        this.imie = imie;
        return this;
    }

    /**
     * imię pierwsze
     *
     * @return imie
     **/
    @Nonnull
    @ApiModelProperty(example = "Jan", required = true, value = "imi\u0119 pierwsze")
    @JsonProperty(JSON_PROPERTY_IMIE)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)

    public String getImie() {
        return imie;
    }


    // The setter carries the same property name as the getter, so Jackson reads and writes one
    // key; if the two names diverged, the field would split into two keys.
    @JsonProperty(JSON_PROPERTY_IMIE)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setImie(String imie) {
        this.imie = imie;
    }


    public TOsobaOpcjaPesel nazwisko(String nazwisko) {

        this.nazwisko = nazwisko;
        return this;
    }

    /**
     * nazwisko
     *
     * @return nazwisko
     **/
    @Nonnull
    @ApiModelProperty(example = "Kowalski", required = true, value = "nazwisko")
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


    // Telefon, dataUrodzenia and pesel are all optional in this type; their getters are marked
    // Nullable and use USE_DEFAULTS inclusion, so the mapper's global setting decides whether
    // nulls are written.
    public TOsobaOpcjaPesel telefon(String telefon) {

        this.telefon = telefon;
        return this;
    }

    /**
     * telefon kontaktowy
     *
     * @return telefon
     **/
    @Nullable
    @ApiModelProperty(example = "48500100200", value = "telefon kontaktowy")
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

    /**
     * data urodzenia osoby
     *
     * @return dataUrodzenia
     **/
    @Nullable
    @ApiModelProperty(value = "data urodzenia osoby")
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


    // Unlike TOsobaPesel, pesel here is not required and its inclusion follows the mapper
    // defaults, which lets a person without a pesel be sent.
    public TOsobaOpcjaPesel pesel(String pesel) {

        this.pesel = pesel;
        return this;
    }

    /**
     * numer pesel
     *
     * @return pesel
     **/
    @Nullable
    @ApiModelProperty(example = "0", value = "numer pesel")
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


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass comparison keeps a TOsobaOpcjaPesel from ever equalling a TOsobaPesel, even
        // when all five fields match.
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
        // Hashes the same five fields that equals compares, keeping the two consistent; a field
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
        // toString prints pesel and telefon in plain text, so any log of this object carries them.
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
        // Nested objects' multi-line output is re-indented by four spaces so it stays inside this
        // block; null prints as the word null.
        return o.toString().replace("\n", "\n    ");
    }
}
