package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.time.LocalDate;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Fixes the order of keys in the serialised JSON independently of field declaration order.
 */
@JsonPropertyOrder({"imie", "nazwisko", "telefon", "dataUrodzenia"})
public class TOsoba {
    public static final String JSON_PROPERTY_IMIE = "imie";
    private String imie;

    public static final String JSON_PROPERTY_NAZWISKO = "nazwisko";
    private String nazwisko;

    public static final String JSON_PROPERTY_TELEFON = "telefon";
    private String telefon;

    public static final String JSON_PROPERTY_DATA_URODZENIA = "dataUrodzenia";
    // Serialising LocalDate needs the Jackson Java time module registered on the mapper; without
    // it writing this field fails or gives a non-date form.
    private LocalDate dataUrodzenia;


    public TOsoba imie(String imie) {
        this.imie = imie;
        return this;
    }

    // Inclusion of a null first name follows the mapper-wide default rather than being forced.
    @Nullable
    @JsonProperty(JSON_PROPERTY_IMIE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public String getImie() {
        return imie;
    }

    @JsonProperty(JSON_PROPERTY_IMIE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setImie(String imie) {
        this.imie = imie;
    }


    public TOsoba nazwisko(String nazwisko) {
        this.nazwisko = nazwisko;
        return this;
    }

    // The only field marked @Nonnull and always included; a null surname is still written as an
    // explicit JSON null.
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


    public TOsoba telefon(String telefon) {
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


    public TOsoba dataUrodzenia(LocalDate dataUrodzenia) {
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


    // Equality covers all four fields, so two records for the same person that differ only in
    // phone number are unequal.
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TOsoba tosoba = (TOsoba) o;
        return Objects.equals(this.imie, tosoba.imie) &&
                Objects.equals(this.nazwisko, tosoba.nazwisko) &&
                Objects.equals(this.telefon, tosoba.telefon) &&
                Objects.equals(this.dataUrodzenia, tosoba.dataUrodzenia);
    }

    @Override
    public int hashCode() {
        return Objects.hash(imie, nazwisko, telefon, dataUrodzenia);
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class TOsoba {\n");
        
        sb.append("    imie: ").append(toIndentedString(imie)).append("\n");
        sb.append("    nazwisko: ").append(toIndentedString(nazwisko)).append("\n");
        sb.append("    telefon: ").append(toIndentedString(telefon)).append("\n");
        sb.append("    dataUrodzenia: ").append(toIndentedString(dataUrodzenia)).append("\n");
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
