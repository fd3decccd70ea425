package pl.ixranix.pomost.integracja.eopieka.v1_10.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.time.Instant;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Serialized key order; dataOd and dataDo follow the text fields.
 */
@JsonPropertyOrder({
        TPozycjaSlownika.JSON_PROPERTY_KOD,
        TPozycjaSlownika.JSON_PROPERTY_KOD_SPRAWOZDAWCZY,
        TPozycjaSlownika.JSON_PROPERTY_OPIS,
        TPozycjaSlownika.JSON_PROPERTY_UWAGI,
        TPozycjaSlownika.JSON_PROPERTY_DATA_OD,
        TPozycjaSlownika.JSON_PROPERTY_DATA_DO
})
public class TPozycjaSlownika {
    // No constructor is declared, so Jackson uses the implicit no-argument one. The constants are
    // the JSON keys, independent of the field names.
    public static final String JSON_PROPERTY_KOD = "kod";
    private String kod;

    // A second required code stored beside kod. Both are always written and both take part in
    // equals.
    public static final String JSON_PROPERTY_KOD_SPRAWOZDAWCZY = "kodSprawozdawczy";
    private String kodSprawozdawczy;

    public static final String JSON_PROPERTY_OPIS = "opis";
    private String opis;

    public static final String JSON_PROPERTY_UWAGI = "uwagi";
    private String uwagi;

    public static final String JSON_PROPERTY_DATA_OD = "dataOd";
    // Instant is a point on the UTC timeline, so the value carries no zone and serializes
    // according to the mapper's Java time configuration.
    private Instant dataOd;

    public static final String JSON_PROPERTY_DATA_DO = "dataDo";
    private Instant dataDo;

    // Fluent setter; the value is stored unchanged, with no trimming or format check.
    public TPozycjaSlownika kod(String kod) {
        this.kod = kod;
        return this;
    }

    // Nonnull only documents intent. With ALWAYS, an unset kod is still written, as JSON null.
    @Nonnull
    @JsonProperty(JSON_PROPERTY_KOD)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public String getKod() {
        return kod;
    }

    @JsonProperty(JSON_PROPERTY_KOD)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setKod(String kod) {
        this.kod = kod;
    }

    public TPozycjaSlownika kodSprawozdawczy(String kodSprawozdawczy) {
        this.kodSprawozdawczy = kodSprawozdawczy;
        return this;
    }

    @Nonnull
    @JsonProperty(JSON_PROPERTY_KOD_SPRAWOZDAWCZY)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public String getKodSprawozdawczy() {
        return kodSprawozdawczy;
    }

    @JsonProperty(JSON_PROPERTY_KOD_SPRAWOZDAWCZY)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setKodSprawozdawczy(String kodSprawozdawczy) {
        this.kodSprawozdawczy = kodSprawozdawczy;
    }

    public TPozycjaSlownika opis(String opis) {
        this.opis = opis;
        return this;
    }

    // Here opis is required and always written, unlike in TCzynnoscOpiekuncza, where it is
    // optional.
    @Nonnull
    @JsonProperty(JSON_PROPERTY_OPIS)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public String getOpis() {
        return opis;
    }

    @JsonProperty(JSON_PROPERTY_OPIS)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setOpis(String opis) {
        this.opis = opis;
    }

    public TPozycjaSlownika uwagi(String uwagi) {
        this.uwagi = uwagi;
        return this;
    }

    // uwagi is the only optional text field. With USE_DEFAULTS, a null is written or dropped
    // according to the mapper's setting.
    @Nullable
    @JsonProperty(JSON_PROPERTY_UWAGI)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public String getUwagi() {
        return uwagi;
    }

    @JsonProperty(JSON_PROPERTY_UWAGI)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setUwagi(String uwagi) {
        this.uwagi = uwagi;
    }

    public TPozycjaSlownika dataOd(Instant dataOd) {
        this.dataOd = dataOd;
        return this;
    }

    // dataOd is required and always written; dataDo below is optional, so an entry with no end has
    // dataDo null.
    @Nonnull
    @JsonProperty(JSON_PROPERTY_DATA_OD)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public Instant getDataOd() {
        return dataOd;
    }

    @JsonProperty(JSON_PROPERTY_DATA_OD)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setDataOd(Instant dataOd) {
        this.dataOd = dataOd;
    }

    // Nothing ties dataDo to dataOd, so an end before the start is stored as given.
    public TPozycjaSlownika dataDo(Instant dataDo) {
        this.dataDo = dataDo;
        return this;
    }

    // Null dataDo is included or dropped per the mapper's default inclusion.
    @Nullable
    @JsonProperty(JSON_PROPERTY_DATA_DO)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public Instant getDataDo() {
        return dataDo;
    }

    @JsonProperty(JSON_PROPERTY_DATA_DO)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setDataDo(Instant dataDo) {
        this.dataDo = dataDo;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TPozycjaSlownika tpozycjaSlownika = (TPozycjaSlownika) o;
        // Two entries with the same kod but different dates or texts are not equal; all six fields
        // take part.
        return Objects.equals(this.kod, tpozycjaSlownika.kod) &&
                Objects.equals(this.kodSprawozdawczy, tpozycjaSlownika.kodSprawozdawczy) &&
                Objects.equals(this.opis, tpozycjaSlownika.opis) &&
                Objects.equals(this.uwagi, tpozycjaSlownika.uwagi) &&
                Objects.equals(this.dataOd, tpozycjaSlownika.dataOd) &&
                Objects.equals(this.dataDo, tpozycjaSlownika.dataDo);
    }

    // All fields are mutable. Changing an entry after adding it to a HashSet, or using it as a
    // HashMap key, strands it under its old hash.
    @Override
    public int hashCode() {
        // Hash covers the same six fields as equals, keeping hashed collections consistent.
        return Objects.hash(kod, kodSprawozdawczy, opis, uwagi, dataOd, dataDo);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TPozycjaSlownika {\n");
        sb.append("    kod: ").append(toIndentedString(kod)).append("\n");
        sb.append("    kodSprawozdawczy: ").append(toIndentedString(kodSprawozdawczy)).append("\n");
        sb.append("    opis: ").append(toIndentedString(opis)).append("\n");
        sb.append("    uwagi: ").append(toIndentedString(uwagi)).append("\n");
        // Instant prints in ISO form in UTC, e.g. 2024-03-01T00:00:00Z.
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
        if (o == null) {
            return "null";
        }
        // A null field prints as the text null rather than throwing.
        return o.toString().replace("\n", "\n    ");
    }
}
