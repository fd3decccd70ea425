package pl.ixranix.pomost.integracja.eopieka.v1_5.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * JSON model of the interview data; only formaPrzeprowadzeniaWywiadu and
 * dataPrzeprowadzeniaWywiadu are marked required, and no setter or constructor checks that, so a
 * fresh instance holds nulls in both.
 */
@ApiModel(description = "dane wywiadu środowiskowego")
@JsonPropertyOrder({TDaneWywiadu.JSON_PROPERTY_APLIKACJA_WYWIADU, TDaneWywiadu.JSON_PROPERTY_FORMA_PRZEPROWADZENIA_WYWIADU, TDaneWywiadu.JSON_PROPERTY_DATA_PRZEPROWADZENIA_WYWIADU, TDaneWywiadu.JSON_PROPERTY_DATA_ZGLOSZENIA, TDaneWywiadu.JSON_PROPERTY_PRACOWNIK_SOCJALNY, TDaneWywiadu.JSON_PROPERTY_DANE_OSOBY_WYWIADU, TDaneWywiadu.JSON_PROPERTY_SYTUACJA_MIESZKANIOWA, TDaneWywiadu.JSON_PROPERTY_LICZBA_OSOB_DLUGOTRWALE_CHORYCH, TDaneWywiadu.JSON_PROPERTY_PRZYCZYNY_UDZIELENIA_POMOCY, TDaneWywiadu.JSON_PROPERTY_UWAGI})
public class TDaneWywiadu {
    // The JSON_PROPERTY_ constants are used in the @JsonPropertyOrder list and on every getter and
    // setter, so renaming a wire key means changing only the constant.
    public static final String JSON_PROPERTY_APLIKACJA_WYWIADU = "aplikacjaWywiadu";
    private String aplikacjaWywiadu;

    public static final String JSON_PROPERTY_FORMA_PRZEPROWADZENIA_WYWIADU = "formaPrzeprowadzeniaWywiadu";
    private TPozycjaWywiadu formaPrzeprowadzeniaWywiadu;

    public static final String JSON_PROPERTY_DATA_PRZEPROWADZENIA_WYWIADU = "dataPrzeprowadzeniaWywiadu";
    private LocalDate dataPrzeprowadzeniaWywiadu;

    public static final String JSON_PROPERTY_DATA_ZGLOSZENIA = "dataZgloszenia";
    private Instant dataZgloszenia;

    public static final String JSON_PROPERTY_PRACOWNIK_SOCJALNY = "pracownikSocjalny";
    private TPracownikSocjalny pracownikSocjalny;

    public static final String JSON_PROPERTY_DANE_OSOBY_WYWIADU = "daneOsobyWywiadu";
    private TDaneOsobyWywiadu daneOsobyWywiadu;

    public static final String JSON_PROPERTY_SYTUACJA_MIESZKANIOWA = "sytuacjaMieszkaniowa";
    private TSytuacjaMieszkaniowa sytuacjaMieszkaniowa;

    public static final String JSON_PROPERTY_LICZBA_OSOB_DLUGOTRWALE_CHORYCH = "liczbaOsobDlugotrwaleChorych";
    private Integer liczbaOsobDlugotrwaleChorych;

    public static final String JSON_PROPERTY_PRZYCZYNY_UDZIELENIA_POMOCY = "przyczynyUdzieleniaPomocy";
    // Starts as null rather than an empty list, so an unset list and an empty list stay different
    // and compare unequal in equals.
    private List<TPozycjaWywiadu> przyczynyUdzieleniaPomocy = null;

    public static final String JSON_PROPERTY_UWAGI = "uwagi";
    private String uwagi;

    public TDaneWywiadu aplikacjaWywiadu(String aplikacjaWywiadu) {
        this.aplikacjaWywiadu = aplikacjaWywiadu;
        return this;
    }


    // USE_DEFAULTS leaves null handling to the mapper's global inclusion setting, so whether a
    // null value appears in the output depends on how the ObjectMapper is configured.
    @Nullable
    @ApiModelProperty(example = "iWywiadSrodowiskowy", value = "")
    @JsonProperty(JSON_PROPERTY_APLIKACJA_WYWIADU)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

    public String getAplikacjaWywiadu() {
        return aplikacjaWywiadu;
    }


    @JsonProperty(JSON_PROPERTY_APLIKACJA_WYWIADU)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setAplikacjaWywiadu(String aplikacjaWywiadu) {
        this.aplikacjaWywiadu = aplikacjaWywiadu;
    }

    public TDaneWywiadu formaPrzeprowadzeniaWywiadu(TPozycjaWywiadu formaPrzeprowadzeniaWywiadu) {
        this.formaPrzeprowadzeniaWywiadu = formaPrzeprowadzeniaWywiadu;
        return this;
    }


    // ALWAYS writes this key even when the value is null, so a missing required value shows up as
    // an explicit null instead of a dropped key.
    @Nonnull
    @ApiModelProperty(required = true, value = "")
    @JsonProperty(JSON_PROPERTY_FORMA_PRZEPROWADZENIA_WYWIADU)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)

    public TPozycjaWywiadu getFormaPrzeprowadzeniaWywiadu() {
        return formaPrzeprowadzeniaWywiadu;
    }


    @JsonProperty(JSON_PROPERTY_FORMA_PRZEPROWADZENIA_WYWIADU)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setFormaPrzeprowadzeniaWywiadu(TPozycjaWywiadu formaPrzeprowadzeniaWywiadu) {
        this.formaPrzeprowadzeniaWywiadu = formaPrzeprowadzeniaWywiadu;
    }

    public TDaneWywiadu dataPrzeprowadzeniaWywiadu(LocalDate dataPrzeprowadzeniaWywiadu) {
        this.dataPrzeprowadzeniaWywiadu = dataPrzeprowadzeniaWywiadu;
        return this;
    }

    /**
     * data przeprowadzenia wywiadu
     * @return dataPrzeprowadzeniaWywiadu
     */
    @Nonnull
    @ApiModelProperty(required = true, value = "data przeprowadzenia wywiadu")
    @JsonProperty(JSON_PROPERTY_DATA_PRZEPROWADZENIA_WYWIADU)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)

    public LocalDate getDataPrzeprowadzeniaWywiadu() {
        return dataPrzeprowadzeniaWywiadu;
    }


    // The setter carries the same @JsonProperty name as the getter so that reading and writing use
    // one key.
    @JsonProperty(JSON_PROPERTY_DATA_PRZEPROWADZENIA_WYWIADU)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setDataPrzeprowadzeniaWywiadu(LocalDate dataPrzeprowadzeniaWywiadu) {
        this.dataPrzeprowadzeniaWywiadu = dataPrzeprowadzeniaWywiadu;
    }

    public TDaneWywiadu dataZgloszenia(Instant dataZgloszenia) {
        this.dataZgloszenia = dataZgloszenia;
        return this;
    }

    /**
     * data zgłoszenia osoby do wywiadu
     * @return dataZgloszenia
     */
    @Nullable
    @ApiModelProperty(value = "data zgłoszenia osoby do wywiadu")
    @JsonProperty(JSON_PROPERTY_DATA_ZGLOSZENIA)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

    public Instant getDataZgloszenia() {
        return dataZgloszenia;
    }


    @JsonProperty(JSON_PROPERTY_DATA_ZGLOSZENIA)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setDataZgloszenia(Instant dataZgloszenia) {
        this.dataZgloszenia = dataZgloszenia;
    }

    public TDaneWywiadu pracownikSocjalny(TPracownikSocjalny pracownikSocjalny) {
        this.pracownikSocjalny = pracownikSocjalny;
        return this;
    }


    @Nullable
    @ApiModelProperty(value = "")
    @JsonProperty(JSON_PROPERTY_PRACOWNIK_SOCJALNY)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

    public TPracownikSocjalny getPracownikSocjalny() {
        return pracownikSocjalny;
    }


    @JsonProperty(JSON_PROPERTY_PRACOWNIK_SOCJALNY)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setPracownikSocjalny(TPracownikSocjalny pracownikSocjalny) {
        this.pracownikSocjalny = pracownikSocjalny;
    }

    public TDaneWywiadu daneOsobyWywiadu(TDaneOsobyWywiadu daneOsobyWywiadu) {
        this.daneOsobyWywiadu = daneOsobyWywiadu;
        return this;
    }


    @Nullable
    @ApiModelProperty(value = "")
    @JsonProperty(JSON_PROPERTY_DANE_OSOBY_WYWIADU)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

    public TDaneOsobyWywiadu getDaneOsobyWywiadu() {
        return daneOsobyWywiadu;
    }


    @JsonProperty(JSON_PROPERTY_DANE_OSOBY_WYWIADU)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setDaneOsobyWywiadu(TDaneOsobyWywiadu daneOsobyWywiadu) {
        this.daneOsobyWywiadu = daneOsobyWywiadu;
    }

    public TDaneWywiadu sytuacjaMieszkaniowa(TSytuacjaMieszkaniowa sytuacjaMieszkaniowa) {
        this.sytuacjaMieszkaniowa = sytuacjaMieszkaniowa;
        return this;
    }


    @Nullable
    @ApiModelProperty(value = "")
    @JsonProperty(JSON_PROPERTY_SYTUACJA_MIESZKANIOWA)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

    public TSytuacjaMieszkaniowa getSytuacjaMieszkaniowa() {
        return sytuacjaMieszkaniowa;
    }


    @JsonProperty(JSON_PROPERTY_SYTUACJA_MIESZKANIOWA)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setSytuacjaMieszkaniowa(TSytuacjaMieszkaniowa sytuacjaMieszkaniowa) {
        this.sytuacjaMieszkaniowa = sytuacjaMieszkaniowa;
    }

    public TDaneWywiadu liczbaOsobDlugotrwaleChorych(Integer liczbaOsobDlugotrwaleChorych) {
        this.liczbaOsobDlugotrwaleChorych = liczbaOsobDlugotrwaleChorych;
        return this;
    }

    /**
     * liczba osób długotrwale chorych
     * @return liczbaOsobDlugotrwaleChorych
     */
    @Nullable
    @ApiModelProperty(example = "1", value = "liczba osób długotrwale chorych")
    @JsonProperty(JSON_PROPERTY_LICZBA_OSOB_DLUGOTRWALE_CHORYCH)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

    public Integer getLiczbaOsobDlugotrwaleChorych() {
        return liczbaOsobDlugotrwaleChorych;
    }


    @JsonProperty(JSON_PROPERTY_LICZBA_OSOB_DLUGOTRWALE_CHORYCH)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setLiczbaOsobDlugotrwaleChorych(Integer liczbaOsobDlugotrwaleChorych) {
        this.liczbaOsobDlugotrwaleChorych = liczbaOsobDlugotrwaleChorych;
    }

    // Stores the caller's list itself, so later changes made by the caller through that reference
    // show up in this object.
    public TDaneWywiadu przyczynyUdzieleniaPomocy(List<TPozycjaWywiadu> przyczynyUdzieleniaPomocy) {
        this.przyczynyUdzieleniaPomocy = przyczynyUdzieleniaPomocy;
        return this;
    }

    // Creates the list on the first add, so callers can add items without calling the list setter
    // first; each call appends, so duplicates are kept.
    public TDaneWywiadu addPrzyczynyUdzieleniaPomocyItem(TPozycjaWywiadu przyczynyUdzieleniaPomocyItem) {
        // Without this check the first add would throw NullPointerException, because the field
        // starts as null.
        if (this.przyczynyUdzieleniaPomocy == null) {
            this.przyczynyUdzieleniaPomocy = new ArrayList<>();
        }
        this.przyczynyUdzieleniaPomocy.add(przyczynyUdzieleniaPomocyItem);
        return this;
    }

    /**
     * lista przyczyn udzielenia pomocu, pozycja dla słownika słownik **PRUDOP**
     * @return przyczynyUdzieleniaPomocy
     */
    @Nullable
    @ApiModelProperty(value = "lista przyczyn udzielenia pomocu, pozycja dla słownika słownik **PRUDOP**")
    @JsonProperty(JSON_PROPERTY_PRZYCZYNY_UDZIELENIA_POMOCY)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

    public List<TPozycjaWywiadu> getPrzyczynyUdzieleniaPomocy() {
        return przyczynyUdzieleniaPomocy;
    }


    @JsonProperty(JSON_PROPERTY_PRZYCZYNY_UDZIELENIA_POMOCY)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setPrzyczynyUdzieleniaPomocy(List<TPozycjaWywiadu> przyczynyUdzieleniaPomocy) {
        this.przyczynyUdzieleniaPomocy = przyczynyUdzieleniaPomocy;
    }

    public TDaneWywiadu uwagi(String uwagi) {
        this.uwagi = uwagi;
        return this;
    }


    @Nullable
    @ApiModelProperty(example = "uwagi do wywiadu środowiskowego", value = "")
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


    // Compares every field, including the nested objects and the list by content, so two objects
    // built from the same JSON are equal.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance is never equal to a
        // TDaneWywiadu.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TDaneWywiadu tdaneWywiadu = (TDaneWywiadu) o;
        return Objects.equals(this.aplikacjaWywiadu, tdaneWywiadu.aplikacjaWywiadu) &&
                Objects.equals(this.formaPrzeprowadzeniaWywiadu, tdaneWywiadu.formaPrzeprowadzeniaWywiadu) &&
                Objects.equals(this.dataPrzeprowadzeniaWywiadu, tdaneWywiadu.dataPrzeprowadzeniaWywiadu) &&
                Objects.equals(this.dataZgloszenia, tdaneWywiadu.dataZgloszenia) &&
                Objects.equals(this.pracownikSocjalny, tdaneWywiadu.pracownikSocjalny) &&
                Objects.equals(this.daneOsobyWywiadu, tdaneWywiadu.daneOsobyWywiadu) &&
                Objects.equals(this.sytuacjaMieszkaniowa, tdaneWywiadu.sytuacjaMieszkaniowa) &&
                Objects.equals(this.liczbaOsobDlugotrwaleChorych, tdaneWywiadu.liczbaOsobDlugotrwaleChorych) &&
                Objects.equals(this.przyczynyUdzieleniaPomocy, tdaneWywiadu.przyczynyUdzieleniaPomocy) &&
                Objects.equals(this.uwagi, tdaneWywiadu.uwagi);
    }

    // Hashes the same fields that equals compares, which keeps the two consistent; because every
    // field can be changed, an instance used as a map key must not be modified afterwards.
    @Override
    public int hashCode() {
        return Objects.hash(aplikacjaWywiadu, formaPrzeprowadzeniaWywiadu, dataPrzeprowadzeniaWywiadu, dataZgloszenia, pracownikSocjalny, daneOsobyWywiadu, sytuacjaMieszkaniowa, liczbaOsobDlugotrwaleChorych, przyczynyUdzieleniaPomocy, uwagi);
    }


    // Nested values are indented by toIndentedString, so a nested model's lines sit one level
    // deeper than this class's fields.
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TDaneWywiadu {\n");

        sb.append("    aplikacjaWywiadu: ").append(toIndentedString(aplikacjaWywiadu)).append("\n");
        sb.append("    formaPrzeprowadzeniaWywiadu: ").append(toIndentedString(formaPrzeprowadzeniaWywiadu)).append("\n");
        sb.append("    dataPrzeprowadzeniaWywiadu: ").append(toIndentedString(dataPrzeprowadzeniaWywiadu)).append("\n");
        sb.append("    dataZgloszenia: ").append(toIndentedString(dataZgloszenia)).append("\n");
        sb.append("    pracownikSocjalny: ").append(toIndentedString(pracownikSocjalny)).append("\n");
        sb.append("    daneOsobyWywiadu: ").append(toIndentedString(daneOsobyWywiadu)).append("\n");
        sb.append("    sytuacjaMieszkaniowa: ").append(toIndentedString(sytuacjaMieszkaniowa)).append("\n");
        sb.append("    liczbaOsobDlugotrwaleChorych: ").append(toIndentedString(liczbaOsobDlugotrwaleChorych)).append("\n");
        sb.append("    przyczynyUdzieleniaPomocy: ").append(toIndentedString(przyczynyUdzieleniaPomocy)).append("\n");
        sb.append("    uwagi: ").append(toIndentedString(uwagi)).append("\n");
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
        // For example "a\nb" becomes "a\n    b": every line after the first is moved right by four
        // spaces.
        return o.toString().replace("\n", "\n    ");
    }

}
