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
 * obiekt opisujący osobę wraz z numerem pesel
 */
@ApiModel(description = "obiekt opisuj\u0105cy osob\u0119 wraz z numerem pesel")
@JsonPropertyOrder({
        // Same key order as TOsobaOpcjaPesel; the two classes differ only in how pesel is treated.
        TOsobaPesel.JSON_PROPERTY_IMIE,
        TOsobaPesel.JSON_PROPERTY_NAZWISKO,
        TOsobaPesel.JSON_PROPERTY_TELEFON,
        TOsobaPesel.JSON_PROPERTY_DATA_URODZENIA,
        TOsobaPesel.JSON_PROPERTY_PESEL
})
public class TOsobaPesel {
    // Wire names shared by the annotations below; changing a value changes the JSON key.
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


    // Chaining setter with no checks; a null passes through even for fields the getter marks
    // Nonnull.
    public TOsobaPesel imie(String imie) {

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


    // Imie, nazwisko and pesel use ALWAYS inclusion, so the key is written even when the value is
    // null.
    @JsonProperty(JSON_PROPERTY_IMIE)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setImie(String imie) {
        this.imie = imie;
    }


    public TOsobaPesel nazwisko(String nazwisko) {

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


    public TOsobaPesel telefon(String telefon) {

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


    public TOsobaPesel dataUrodzenia(LocalDate dataUrodzenia) {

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


    // Pesel is required in this type; the Nonnull mark is only an annotation, and nothing in the
    // class rejects a null.
    public TOsobaPesel pesel(String pesel) {

        this.pesel = pesel;
        return this;
    }

    /**
     * numer pesel
     *
     * @return pesel
     **/
    @Nonnull
    @ApiModelProperty(example = "11111111111", required = true, value = "numer pesel")
    @JsonProperty(JSON_PROPERTY_PESEL)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)

    public String getPesel() {
        return pesel;
    }


    // Keep ALWAYS on both getter and setter of pesel so the required key is never dropped from the
    // output.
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
        // Exact class match, so instances of subclasses or of TOsobaOpcjaPesel are never equal to
        // this one.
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
        // Must hash the same fields that equals compares.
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
        // The pesel value is printed unmasked.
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
        // Indents continuation lines of nested values by four spaces.
        return o.toString().replace("\n", "\n    ");
    }
}
