package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * JSON field order is fixed by this list, not by field declaration order; a property missing from
 * the list would be written after those listed.
 */
@JsonPropertyOrder({"czyUstalonaGrupaInwalidzka", "ograniczeniaFunkcjonalne", "organWydajacyOrzeczenie", "stopienNiepelnosprawnosci", "zalecenieZakresuPracy", "dysfunkcje"})
public class TOrzeczenie {
    public static final String JSON_PROPERTY_CZY_USTALONA_GRUPA_INWALIDZKA = "czyUstalonaGrupaInwalidzka";
    // Defaults to false, so a freshly built instance serialises an explicit false rather than
    // null; passing null to the setter or fluent method overrides this default.
    private Boolean czyUstalonaGrupaInwalidzka = false;

    public static final String JSON_PROPERTY_OGRANICZENIA_FUNKCJONALNE = "ograniczeniaFunkcjonalne";
    private String ograniczeniaFunkcjonalne;

    public static final String JSON_PROPERTY_ORGAN_WYDAJACY_ORZECZENIE = "organWydajacyOrzeczenie";
    private TPozycjaWywiadu organWydajacyOrzeczenie;

    public static final String JSON_PROPERTY_STOPIEN_NIEPELNOSPRAWNOSCI = "stopienNiepelnosprawnosci";
    private TPozycjaWywiadu stopienNiepelnosprawnosci;

    public static final String JSON_PROPERTY_ZALECENIE_ZAKRESU_PRACY = "zalecenieZakresuPracy";
    private TPozycjaWywiadu zalecenieZakresuPracy;

    public static final String JSON_PROPERTY_DYSFUNKCJE = "dysfunkcje";
    // Starts as null rather than an empty list, so an object with no dysfunctions added reports
    // null from getDysfunkcje, and the mapper's inclusion setting decides whether the key appears
    // at all.
    private List<TPozycjaWywiadu> dysfunkcje = null;


    public TOrzeczenie czyUstalonaGrupaInwalidzka(Boolean czyUstalonaGrupaInwalidzka) {
        this.czyUstalonaGrupaInwalidzka = czyUstalonaGrupaInwalidzka;
        return this;
    }

    // @Nonnull only documents the contract; nothing here rejects null, and Include.ALWAYS means a
    // null is still written as an explicit JSON null.
    @Nonnull
    @JsonProperty(JSON_PROPERTY_CZY_USTALONA_GRUPA_INWALIDZKA)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public Boolean getCzyUstalonaGrupaInwalidzka() {
        return czyUstalonaGrupaInwalidzka;
    }

    @JsonProperty(JSON_PROPERTY_CZY_USTALONA_GRUPA_INWALIDZKA)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setCzyUstalonaGrupaInwalidzka(Boolean czyUstalonaGrupaInwalidzka) {
        this.czyUstalonaGrupaInwalidzka = czyUstalonaGrupaInwalidzka;
    }


    public TOrzeczenie ograniczeniaFunkcjonalne(String ograniczeniaFunkcjonalne) {
        this.ograniczeniaFunkcjonalne = ograniczeniaFunkcjonalne;
        return this;
    }

    // USE_DEFAULTS defers to the mapper's inclusion setting, so whether a null here is omitted or
    // written depends on how the ObjectMapper is configured.
    @Nullable
    @JsonProperty(JSON_PROPERTY_OGRANICZENIA_FUNKCJONALNE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public String getOgraniczeniaFunkcjonalne() {
        return ograniczeniaFunkcjonalne;
    }

    @JsonProperty(JSON_PROPERTY_OGRANICZENIA_FUNKCJONALNE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setOgraniczeniaFunkcjonalne(String ograniczeniaFunkcjonalne) {
        this.ograniczeniaFunkcjonalne = ograniczeniaFunkcjonalne;
    }


    public TOrzeczenie organWydajacyOrzeczenie(TPozycjaWywiadu organWydajacyOrzeczenie) {
        this.organWydajacyOrzeczenie = organWydajacyOrzeczenie;
        return this;
    }

    // Marked @Nonnull and always serialised, so callers must set this before sending; otherwise
    // the output carries "organWydajacyOrzeczenie": null.
    @Nonnull
    @JsonProperty(JSON_PROPERTY_ORGAN_WYDAJACY_ORZECZENIE)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public TPozycjaWywiadu getOrganWydajacyOrzeczenie() {
        return organWydajacyOrzeczenie;
    }

    @JsonProperty(JSON_PROPERTY_ORGAN_WYDAJACY_ORZECZENIE)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setOrganWydajacyOrzeczenie(TPozycjaWywiadu organWydajacyOrzeczenie) {
        this.organWydajacyOrzeczenie = organWydajacyOrzeczenie;
    }


    public TOrzeczenie stopienNiepelnosprawnosci(TPozycjaWywiadu stopienNiepelnosprawnosci) {
        this.stopienNiepelnosprawnosci = stopienNiepelnosprawnosci;
        return this;
    }

    @Nonnull
    @JsonProperty(JSON_PROPERTY_STOPIEN_NIEPELNOSPRAWNOSCI)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public TPozycjaWywiadu getStopienNiepelnosprawnosci() {
        return stopienNiepelnosprawnosci;
    }

    @JsonProperty(JSON_PROPERTY_STOPIEN_NIEPELNOSPRAWNOSCI)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setStopienNiepelnosprawnosci(TPozycjaWywiadu stopienNiepelnosprawnosci) {
        this.stopienNiepelnosprawnosci = stopienNiepelnosprawnosci;
    }


    public TOrzeczenie zalecenieZakresuPracy(TPozycjaWywiadu zalecenieZakresuPracy) {
        this.zalecenieZakresuPracy = zalecenieZakresuPracy;
        return this;
    }

    @Nullable
    @JsonProperty(JSON_PROPERTY_ZALECENIE_ZAKRESU_PRACY)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public TPozycjaWywiadu getZalecenieZakresuPracy() {
        return zalecenieZakresuPracy;
    }

    @JsonProperty(JSON_PROPERTY_ZALECENIE_ZAKRESU_PRACY)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setZalecenieZakresuPracy(TPozycjaWywiadu zalecenieZakresuPracy) {
        this.zalecenieZakresuPracy = zalecenieZakresuPracy;
    }


    // Stores the caller's list reference as is; later changes to that list show up here, and
    // addDysfunkcjeItem appends into it.
    public TOrzeczenie dysfunkcje(List<TPozycjaWywiadu> dysfunkcje) {
        this.dysfunkcje = dysfunkcje;
        return this;
    }

    // Creates the list lazily on first add, so calling this on a fresh instance works; if the list
    // was set to an unmodifiable one, add will throw.
    public TOrzeczenie addDysfunkcjeItem(TPozycjaWywiadu dysfunkcjeItem) {
        if (this.dysfunkcje == null) {
            this.dysfunkcje = new ArrayList<TPozycjaWywiadu>();
        }
        this.dysfunkcje.add(dysfunkcjeItem);
        return this;
    }

    @Nullable
    @JsonProperty(JSON_PROPERTY_DYSFUNKCJE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public List<TPozycjaWywiadu> getDysfunkcje() {
        return dysfunkcje;
    }

    @JsonProperty(JSON_PROPERTY_DYSFUNKCJE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setDysfunkcje(List<TPozycjaWywiadu> dysfunkcje) {
        this.dysfunkcje = dysfunkcje;
    }


    // Compares every field including the list by content; instances are mutable, so changing a
    // field after use as a map key or set element breaks lookup.
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TOrzeczenie torzeczenie = (TOrzeczenie) o;
        return Objects.equals(this.czyUstalonaGrupaInwalidzka, torzeczenie.czyUstalonaGrupaInwalidzka) &&
                Objects.equals(this.ograniczeniaFunkcjonalne, torzeczenie.ograniczeniaFunkcjonalne) &&
                Objects.equals(this.organWydajacyOrzeczenie, torzeczenie.organWydajacyOrzeczenie) &&
                Objects.equals(this.stopienNiepelnosprawnosci, torzeczenie.stopienNiepelnosprawnosci) &&
                Objects.equals(this.zalecenieZakresuPracy, torzeczenie.zalecenieZakresuPracy) &&
                Objects.equals(this.dysfunkcje, torzeczenie.dysfunkcje);
    }

    // Must use the same fields as equals; adding a property means updating equals, hashCode and
    // toString together.
    @Override
    public int hashCode() {
        return Objects.hash(czyUstalonaGrupaInwalidzka, ograniczeniaFunkcjonalne, organWydajacyOrzeczenie, stopienNiepelnosprawnosci, zalecenieZakresuPracy, dysfunkcje);
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class TOrzeczenie {\n");
        
        sb.append("    czyUstalonaGrupaInwalidzka: ").append(toIndentedString(czyUstalonaGrupaInwalidzka)).append("\n");
        sb.append("    ograniczeniaFunkcjonalne: ").append(toIndentedString(ograniczeniaFunkcjonalne)).append("\n");
        sb.append("    organWydajacyOrzeczenie: ").append(toIndentedString(organWydajacyOrzeczenie)).append("\n");
        sb.append("    stopienNiepelnosprawnosci: ").append(toIndentedString(stopienNiepelnosprawnosci)).append("\n");
        sb.append("    zalecenieZakresuPracy: ").append(toIndentedString(zalecenieZakresuPracy)).append("\n");
        sb.append("    dysfunkcje: ").append(toIndentedString(dysfunkcje)).append("\n");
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
