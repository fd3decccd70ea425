package pl.ixranix.pomost.integracja.eopieka.v1_10.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.time.Instant;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Fixes JSON key order: kod, nazwa, opis, dataOd, dataDo.
 */
@JsonPropertyOrder({TProfilDiety.JSON_PROPERTY_KOD, TProfilDiety.JSON_PROPERTY_NAZWA, TProfilDiety.JSON_PROPERTY_OPIS, TProfilDiety.JSON_PROPERTY_DATA_OD, TProfilDiety.JSON_PROPERTY_DATA_DO})
public class TProfilDiety {
    // No constructor is declared, so Jackson uses the implicit no-argument one. These constants,
    // not the field names, are the JSON keys.
    public static final String JSON_PROPERTY_KOD = "kod";
    private String kod;

    public static final String JSON_PROPERTY_NAZWA = "nazwa";
    private String nazwa;

    public static final String JSON_PROPERTY_OPIS = "opis";
    private String opis;

    public static final String JSON_PROPERTY_DATA_OD = "dataOd";
    // Instant is a UTC point with no zone. A calendar date has to be converted with a zone chosen
    // by the caller.
    private Instant dataOd;

    public static final String JSON_PROPERTY_DATA_DO = "dataDo";
    private Instant dataDo;

    // Fluent setters store the value unchanged and return this for chaining.
    public TProfilDiety kod(String kod) {

        this.kod = kod;
        return this;
    }

     /**
     * Kod profilu diety
     * @return kod
    **/
    @Nonnull
    @JsonProperty(JSON_PROPERTY_KOD)
    @JsonInclude(value =  JsonInclude.Include.ALWAYS)

    public String getKod() {
        // Nonnull only documents intent. An unset kod is returned as null and written as JSON
        // null.
        return kod;
    }


    @JsonProperty(JSON_PROPERTY_KOD)
    @JsonInclude(value =  JsonInclude.Include.ALWAYS)


    public void setKod(String kod) {
        this.kod = kod;
    }


    public TProfilDiety nazwa(String nazwa) {

        this.nazwa = nazwa;
        return this;
    }

     /**
     * Nazwa profilu diety
     * @return nazwa
    **/
    @Nonnull
    @JsonProperty(JSON_PROPERTY_NAZWA)
    @JsonInclude(value =  JsonInclude.Include.ALWAYS)

    public String getNazwa() {
        return nazwa;
    }


    @JsonProperty(JSON_PROPERTY_NAZWA)
    @JsonInclude(value =  JsonInclude.Include.ALWAYS)


    public void setNazwa(String nazwa) {
        this.nazwa = nazwa;
    }


    public TProfilDiety opis(String opis) {

        this.opis = opis;
        return this;
    }

     /**
     * Opis profilu diety
     * @return opis
    **/
    @Nonnull
    @JsonProperty(JSON_PROPERTY_OPIS)
    @JsonInclude(value =  JsonInclude.Include.ALWAYS)

    public String getOpis() {
        // opis is required here and always written, as in TPozycjaSlownika.
        return opis;
    }


    @JsonProperty(JSON_PROPERTY_OPIS)
    @JsonInclude(value =  JsonInclude.Include.ALWAYS)


    public void setOpis(String opis) {
        this.opis = opis;
    }


    public TProfilDiety dataOd(Instant dataOd) {

        this.dataOd = dataOd;
        return this;
    }

     /**
     * Początek okresu obowiązywania profilu
     * @return dataOd
    **/
    @Nonnull
    @JsonProperty(JSON_PROPERTY_DATA_OD)
    @JsonInclude(value =  JsonInclude.Include.ALWAYS)

    public Instant getDataOd() {
        return dataOd;
    }


    @JsonProperty(JSON_PROPERTY_DATA_OD)
    @JsonInclude(value =  JsonInclude.Include.ALWAYS)


    public void setDataOd(Instant dataOd) {
        this.dataOd = dataOd;
    }


    // Nothing ties dataDo to dataOd, so an end before the start is stored as given.
    public TProfilDiety dataDo(Instant dataDo) {

        this.dataDo = dataDo;
        return this;
    }

     /**
     * Koniec okresu obowiązywania profilu
     * @return dataDo
    **/
    @Nullable
    @JsonProperty(JSON_PROPERTY_DATA_DO)
    @JsonInclude(value =  JsonInclude.Include.USE_DEFAULTS)

    public Instant getDataDo() {
        // With USE_DEFAULTS, a null dataDo is written or left out according to the mapper's
        // inclusion setting.
        return dataDo;
    }


    @JsonProperty(JSON_PROPERTY_DATA_DO)
    @JsonInclude(value =  JsonInclude.Include.USE_DEFAULTS)


    public void setDataDo(Instant dataDo) {
        this.dataDo = dataDo;
    }



    @Override
     public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses a getClass comparison, so equality is symmetric and never holds across subclasses.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TProfilDiety tprofilDiety = (TProfilDiety) o;
        // All five fields take part and two nulls compare equal, so two profiles that both lack
        // dataDo can still be equal.
        return Objects.equals(this.kod, tprofilDiety.kod) &&
            Objects.equals(this.nazwa, tprofilDiety.nazwa) &&
            Objects.equals(this.opis, tprofilDiety.opis) &&
            Objects.equals(this.dataOd, tprofilDiety.dataOd) &&
            Objects.equals(this.dataDo, tprofilDiety.dataDo);
     }

    @Override
     public int hashCode() {
        // Hash covers the same five fields as equals, including both Instants.
        return Objects.hash(kod, nazwa, opis, dataOd, dataDo);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TProfilDiety {\n");
                sb.append("    kod: ").append(toIndentedString(kod)).append("\n");
                sb.append("    nazwa: ").append(toIndentedString(nazwa)).append("\n");
                sb.append("    opis: ").append(toIndentedString(opis)).append("\n");
                // Instant prints in ISO form in UTC, e.g. 2024-03-01T00:00:00Z.
                sb.append("    dataOd: ").append(toIndentedString(dataOd)).append("\n");
                sb.append("    dataDo: ").append(toIndentedString(dataDo)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    // Adds four spaces after each newline in nested values; a null value becomes the literal
    // "null".
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
