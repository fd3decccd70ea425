package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.time.LocalDate;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Serialized order is fixed here: imie, nazwisko, telefon, dataUrodzenia, pesel.
 */
@JsonPropertyOrder({TPracownikSocjalny.JSON_PROPERTY_IMIE, TPracownikSocjalny.JSON_PROPERTY_NAZWISKO, TPracownikSocjalny.JSON_PROPERTY_TELEFON, TPracownikSocjalny.JSON_PROPERTY_DATA_URODZENIA, TPracownikSocjalny.JSON_PROPERTY_PESEL})
public class TPracownikSocjalny {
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

    public TPracownikSocjalny imie(String imie) {

        this.imie = imie;
        return this;
    }

     /**
     * Imię
     * @return imie
    **/
    @Nonnull
    @JsonProperty(JSON_PROPERTY_IMIE)
    @JsonInclude(value =  JsonInclude.Include.ALWAYS)

    public String getImie() {
        return imie;
    }


    @JsonProperty(JSON_PROPERTY_IMIE)
    @JsonInclude(value =  JsonInclude.Include.ALWAYS)


    public void setImie(String imie) {
        this.imie = imie;
    }


    public TPracownikSocjalny nazwisko(String nazwisko) {

        this.nazwisko = nazwisko;
        return this;
    }

     /**
     * Nazwisko
     * @return nazwisko
    **/
    @Nonnull
    @JsonProperty(JSON_PROPERTY_NAZWISKO)
    @JsonInclude(value =  JsonInclude.Include.ALWAYS)

    public String getNazwisko() {
        return nazwisko;
    }


    @JsonProperty(JSON_PROPERTY_NAZWISKO)
    @JsonInclude(value =  JsonInclude.Include.ALWAYS)


    public void setNazwisko(String nazwisko) {
        this.nazwisko = nazwisko;
    }


    public TPracownikSocjalny telefon(String telefon) {

        this.telefon = telefon;
        return this;
    }

     /**
     * Telefon
     * @return telefon
    **/
    @Nullable
    @JsonProperty(JSON_PROPERTY_TELEFON)
    @JsonInclude(value =  JsonInclude.Include.USE_DEFAULTS)

    public String getTelefon() {
        return telefon;
    }


    @JsonProperty(JSON_PROPERTY_TELEFON)
    @JsonInclude(value =  JsonInclude.Include.USE_DEFAULTS)


    public void setTelefon(String telefon) {
        this.telefon = telefon;
    }


    public TPracownikSocjalny dataUrodzenia(LocalDate dataUrodzenia) {

        this.dataUrodzenia = dataUrodzenia;
        return this;
    }

     /**
     * Get dataUrodzenia
     * @return dataUrodzenia
    **/
    @Nullable
    @JsonProperty(JSON_PROPERTY_DATA_URODZENIA)
    @JsonInclude(value =  JsonInclude.Include.USE_DEFAULTS)

    public LocalDate getDataUrodzenia() {
        return dataUrodzenia;
    }


    @JsonProperty(JSON_PROPERTY_DATA_URODZENIA)
    @JsonInclude(value =  JsonInclude.Include.USE_DEFAULTS)


    public void setDataUrodzenia(LocalDate dataUrodzenia) {
        this.dataUrodzenia = dataUrodzenia;
    }


    public TPracownikSocjalny pesel(String pesel) {

        this.pesel = pesel;
        return this;
    }

     /**
     * Pesel
     * @return pesel
    **/
    @Nullable
    @JsonProperty(JSON_PROPERTY_PESEL)
    @JsonInclude(value =  JsonInclude.Include.USE_DEFAULTS)

    public String getPesel() {
        return pesel;
    }


    @JsonProperty(JSON_PROPERTY_PESEL)
    @JsonInclude(value =  JsonInclude.Include.USE_DEFAULTS)


    public void setPesel(String pesel) {
        this.pesel = pesel;
    }



    @Override
     public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so subclasses never compare equal to this type.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TPracownikSocjalny tpracownikSocjalny = (TPracownikSocjalny) o;
        return Objects.equals(this.imie, tpracownikSocjalny.imie) &&
            Objects.equals(this.nazwisko, tpracownikSocjalny.nazwisko) &&
            Objects.equals(this.telefon, tpracownikSocjalny.telefon) &&
            Objects.equals(this.dataUrodzenia, tpracownikSocjalny.dataUrodzenia) &&
            Objects.equals(this.pesel, tpracownikSocjalny.pesel);
     }

    @Override
     public int hashCode() {
        // Combines all five fields, matching equals; keep both in step when a field is added.
        return Objects.hash(imie, nazwisko, telefon, dataUrodzenia, pesel);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TPracownikSocjalny {\n");
                sb.append("    imie: ").append(toIndentedString(imie)).append("\n");
                sb.append("    nazwisko: ").append(toIndentedString(nazwisko)).append("\n");
                sb.append("    telefon: ").append(toIndentedString(telefon)).append("\n");
                sb.append("    dataUrodzenia: ").append(toIndentedString(dataUrodzenia)).append("\n");
                // toString prints pesel and the other personal fields in full, so this text ends
                // up wherever the object is logged.
                sb.append("    pesel: ").append(toIndentedString(pesel)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
