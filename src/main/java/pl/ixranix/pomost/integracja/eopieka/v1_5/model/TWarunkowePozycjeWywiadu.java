package pl.ixranix.pomost.integracja.eopieka.v1_5.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * lista pozycji wywiadu z możliwością określenia czy pozycja występuje czy jest brakiem
 */
@ApiModel(description = "lista pozycji wywiadu z możliwością określenia czy pozycja występuje czy jest brakiem")
@JsonPropertyOrder({TWarunkowePozycjeWywiadu.JSON_PROPERTY_KOD, TWarunkowePozycjeWywiadu.JSON_PROPERTY_POZYCJE, TWarunkowePozycjeWywiadu.JSON_PROPERTY_INNE})
public class TWarunkowePozycjeWywiadu {
    
    public static final String JSON_PROPERTY_KOD = "kod";
    private TRodzajSlownika kod;
    
    public static final String JSON_PROPERTY_POZYCJE = "pozycje";
    // Starts as null rather than an empty list, so an absent list and an empty list stay distinct
    // when serialized and compared.
    private List<TWarunkowaPozycjaWywiadu> pozycje = null;
    
    public static final String JSON_PROPERTY_INNE = "inne";
    private String inne;

    public TWarunkowePozycjeWywiadu kod(TRodzajSlownika kod) {
        this.kod = kod;
        return this;
    }

    /**
     * Get kod
     *
     * @return kod
     **/
    @Nullable
    @ApiModelProperty(value = "")
    @JsonProperty(JSON_PROPERTY_KOD)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public TRodzajSlownika getKod() {
        return kod;
    }


    @JsonProperty(JSON_PROPERTY_KOD)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setKod(TRodzajSlownika kod) {
        this.kod = kod;
    }

    // Keeps the caller's list itself, so later changes to that list show through this object and
    // through hashCode.
    public TWarunkowePozycjeWywiadu pozycje(List<TWarunkowaPozycjaWywiadu> pozycje) {
        this.pozycje = pozycje;
        return this;
    }

    public TWarunkowePozycjeWywiadu addPozycjeItem(TWarunkowaPozycjaWywiadu pozycjeItem) {
        // Creates the list lazily on the first item, so a fresh object or one given a null list
        // can still accept items.
        if (this.pozycje == null) {
            this.pozycje = new ArrayList<TWarunkowaPozycjaWywiadu>();
        }
        // Duplicates and null items are appended as given; nothing checks them.
        this.pozycje.add(pozycjeItem);
        return this;
    }

    /**
     * lista pozycji/wartości słownika
     *
     * @return pozycje
     **/
    @Nullable
    @ApiModelProperty(value = "lista pozycji/wartości słownika")
    @JsonProperty(JSON_PROPERTY_POZYCJE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public List<TWarunkowaPozycjaWywiadu> getPozycje() {
        return pozycje;
    }


    @JsonProperty(JSON_PROPERTY_POZYCJE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setPozycje(List<TWarunkowaPozycjaWywiadu> pozycje) {
        this.pozycje = pozycje;
    }

    public TWarunkowePozycjeWywiadu inne(String inne) {
        this.inne = inne;
        return this;
    }

    /**
     * jeżeli słownik dopuszcza przekazanie wartości innych (pozasłownikowych) należy umieścić je w tym elemencie
     *
     * @return inne
     **/
    @Nullable
    @ApiModelProperty(example = "Lorem ipsum", value = "jeżeli słownik dopuszcza przekazanie wartości innych (pozasłownikowych) należy umieścić je w tym elemencie")
    @JsonProperty(JSON_PROPERTY_INNE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public String getInne() {
        return inne;
    }


    // USE_DEFAULTS defers to the mapper's inclusion setting, so whether a null inne is written
    // depends on how the mapper is configured.
    @JsonProperty(JSON_PROPERTY_INNE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setInne(String inne) {
        this.inne = inne;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TWarunkowePozycjeWywiadu twarunkowePozycjeWywiadu = (TWarunkowePozycjeWywiadu) o;
        // List equality depends on order, so the same items in a different order give unequal
        // objects.
        return Objects.equals(this.kod, twarunkowePozycjeWywiadu.kod) &&
                Objects.equals(this.pozycje, twarunkowePozycjeWywiadu.pozycje) &&
                Objects.equals(this.inne, twarunkowePozycjeWywiadu.inne);
    }

    @Override
    public int hashCode() {
        // The hash covers the mutable list, so changing pozycje after storing this object in a
        // hash set or map makes it unfindable there.
        return Objects.hash(kod, pozycje, inne);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TWarunkowePozycjeWywiadu {\n");
        
        sb.append("    kod: ").append(toIndentedString(kod)).append("\n");
        sb.append("    pozycje: ").append(toIndentedString(pozycje)).append("\n");
        sb.append("    inne: ").append(toIndentedString(inne)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }

}
