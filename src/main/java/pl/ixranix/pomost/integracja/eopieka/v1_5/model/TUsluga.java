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
 * Struktura określająca usługę w katalogu usług
 */
@ApiModel(description = "usługa katalogu usług")
@JsonPropertyOrder({
        // Sets the key order of serialized JSON, with kod first and the dates last.
        TUsluga.JSON_PROPERTY_KOD,
        TUsluga.JSON_PROPERTY_NAZWA,
        TUsluga.JSON_PROPERTY_OPIS,
        TUsluga.JSON_PROPERTY_DATA_OD,
        TUsluga.JSON_PROPERTY_DATA_DO
})
public class TUsluga {

    public static final String JSON_PROPERTY_KOD = "kod";
    // Required by the API model, but nothing here enforces it: the field stays null until it is
    // set.
    private String kod;

    public static final String JSON_PROPERTY_NAZWA = "nazwa";
    private String nazwa;

    public static final String JSON_PROPERTY_OPIS = "opis";
    private String opis;

    public static final String JSON_PROPERTY_DATA_OD = "dataOd";
    private LocalDate dataOd;

    public static final String JSON_PROPERTY_DATA_DO = "dataDo";
    // May be null; when it is null, no end date is set.
    private LocalDate dataDo;

    // Fluent setter returning this, so calls can be chained; it does no validation.
    public TUsluga kod(String kod) {
        this.kod = kod;
        return this;
    }

    /**
     * Kod usługi
     * @return kod
     */
    @Nonnull
    @ApiModelProperty(example = "204050", required = true, value = "kod usługi")
    @JsonProperty(JSON_PROPERTY_KOD)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public String getKod() {
        // Annotated @Nonnull, but it returns null if kod was never set, because the annotation is
        // not checked at runtime.
        return kod;
    }

    // ALWAYS makes the key appear in the output even when its value is null, unlike the
    // USE_DEFAULTS fields.
    @JsonProperty(JSON_PROPERTY_KOD)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setKod(String kod) {
        this.kod = kod;
    }

    public TUsluga nazwa(String nazwa) {
        this.nazwa = nazwa;
        return this;
    }

    /**
     * Nazwa usługi
     * @return nazwa
     */
    @Nonnull
    @ApiModelProperty(example = "Usługi opiekuńcze inne", required = true, value = "nazwa usługi")
    @JsonProperty(JSON_PROPERTY_NAZWA)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public String getNazwa() {
        return nazwa;
    }

    @JsonProperty(JSON_PROPERTY_NAZWA)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setNazwa(String nazwa) {
        this.nazwa = nazwa;
    }

    public TUsluga opis(String opis) {
        this.opis = opis;
        return this;
    }

    /**
     * Opcjonalny opis usługi
     * @return opis
     */
    @Nullable
    @ApiModelProperty(example = "Lorem ipsum", value = "opcjonalny opis usługi")
    @JsonProperty(JSON_PROPERTY_OPIS)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public String getOpis() {
        return opis;
    }

    @JsonProperty(JSON_PROPERTY_OPIS)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setOpis(String opis) {
        this.opis = opis;
    }

    public TUsluga dataOd(LocalDate dataOd) {
        this.dataOd = dataOd;
        return this;
    }

    /**
     * Data początku dostępności usługi
     * @return dataOd
     */
    @Nonnull
    @ApiModelProperty(required = true, value = "data początku dostępności usługi")
    @JsonProperty(JSON_PROPERTY_DATA_OD)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public LocalDate getDataOd() {
        return dataOd;
    }

    @JsonProperty(JSON_PROPERTY_DATA_OD)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setDataOd(LocalDate dataOd) {
        // Nothing checks that dataOd comes before dataDo.
        this.dataOd = dataOd;
    }

    public TUsluga dataDo(LocalDate dataDo) {
        this.dataDo = dataDo;
        return this;
    }

    /**
     * Data końca dostępności usługi
     * @return dataDo
     */
    @Nullable
    @ApiModelProperty(value = "data końca dostępności usługi")
    @JsonProperty(JSON_PROPERTY_DATA_DO)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public LocalDate getDataDo() {
        return dataDo;
    }

    @JsonProperty(JSON_PROPERTY_DATA_DO)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setDataDo(LocalDate dataDo) {
        // Nothing checks that dataDo is not earlier than dataOd.
        this.dataDo = dataDo;
    }


    // Equality covers every field, opis and both dates included, so two entries with the same kod
    // but different names are not equal.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // This cast cannot fail, because the getClass check above has already passed.
        TUsluga tusluga = (TUsluga) o;
        return Objects.equals(this.kod, tusluga.kod) && Objects.equals(this.nazwa, tusluga.nazwa) && Objects.equals(this.opis, tusluga.opis) && Objects.equals(this.dataOd, tusluga.dataOd) && Objects.equals(this.dataDo, tusluga.dataDo);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals; mutating any of them changes the hash.
        return Objects.hash(kod, nazwa, opis, dataOd, dataDo);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TUsluga {\n");

        sb.append("    kod: ").append(toIndentedString(kod)).append("\n");
        sb.append("    nazwa: ").append(toIndentedString(nazwa)).append("\n");
        sb.append("    opis: ").append(toIndentedString(opis)).append("\n");
        sb.append("    dataOd: ").append(toIndentedString(dataOd)).append("\n");
        sb.append("    dataDo: ").append(toIndentedString(dataDo)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Prints the text "null" for unset fields instead of throwing.
        if (o == null) {
            return "null";
        }
        // LocalDate and the strings are printed through their own toString; any line breaks in a
        // value are indented by four spaces.
        return o.toString().replace("\n", "\n    ");
    }

}
