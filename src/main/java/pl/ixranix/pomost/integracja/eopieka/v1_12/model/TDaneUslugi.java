package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Dane usługi
 */
@JsonPropertyOrder({ TDaneUslugi.JSON_PROPERTY_USLUGA, TDaneUslugi.JSON_PROPERTY_CZYNNOSCI,
        TDaneUslugi.JSON_PROPERTY_PARAMETRY_SWIADCZENIA_USLUGI, TDaneUslugi.JSON_PROPERTY_MIESIECZNY_PLAN_GODZIN,
        TDaneUslugi.JSON_PROPERTY_POSILEK, TDaneUslugi.JSON_PROPERTY_PROCENT_NALEZNOSCI,
        TDaneUslugi.JSON_PROPERTY_WARTOSC_ZA_GODZINE_DNI_ROBOCZE,
        TDaneUslugi.JSON_PROPERTY_WARTOSC_ZA_GODZINE_NIEDZIELE_SWIETA,
        TDaneUslugi.JSON_PROPERTY_WARTOSC_ZA_GODZINE_SOBOTY })
public class TDaneUslugi {
    // Each JSON_PROPERTY constant is used both in @JsonPropertyOrder and in the accessor
    // annotations. Renaming one changes the wire key in both places at once.
    public static final String JSON_PROPERTY_USLUGA = "usluga";
    private TUsluga usluga;

    public static final String JSON_PROPERTY_CZYNNOSCI = "czynnosci";
    private List<TCzynnoscOpiekuncza> czynnosci;

    public static final String JSON_PROPERTY_PARAMETRY_SWIADCZENIA_USLUGI = "parametrySwiadczeniaUslugi";
    private TParametrySwiadczeniaUslugi parametrySwiadczeniaUslugi;

    public static final String JSON_PROPERTY_MIESIECZNY_PLAN_GODZIN = "miesiecznyPlanGodzin";
    private List<TMiesiecznyPlanGodzin> miesiecznyPlanGodzin;

    public static final String JSON_PROPERTY_POSILEK = "posilek";
    private TPosilek posilek;

    public static final String JSON_PROPERTY_PROCENT_NALEZNOSCI = "procentNaleznosci";
    private BigDecimal procentNaleznosci;

    public static final String JSON_PROPERTY_WARTOSC_ZA_GODZINE_DNI_ROBOCZE = "wartoscZaGodzineDniRobocze";
    private BigDecimal wartoscZaGodzineDniRobocze;

    public static final String JSON_PROPERTY_WARTOSC_ZA_GODZINE_NIEDZIELE_SWIETA = "wartoscZaGodzineNiedzieleSwieta";
    private BigDecimal wartoscZaGodzineNiedzieleSwieta;

    public static final String JSON_PROPERTY_WARTOSC_ZA_GODZINE_SOBOTY = "wartoscZaGodzineSoboty";
    private BigDecimal wartoscZaGodzineSoboty;

    // A public no-argument constructor lets Jackson create the object before filling it through
    // the setters.
    public TDaneUslugi() {
    }

    // The fluent methods return this so calls can be chained. They store the argument as given,
    // null included.
    public TDaneUslugi usluga(TUsluga usluga) {
        this.usluga = usluga;
        return this;
    }

    // ALWAYS makes usluga appear in the JSON even when it is null. The other properties use
    // USE_DEFAULTS and follow the mapper's own inclusion setting, so they may be left out.
    @JsonProperty(JSON_PROPERTY_USLUGA)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public @Nonnull TUsluga getUsluga() {
        return usluga;
    }

    // The setter carries the same name and inclusion as the getter, so reading and writing use one
    // JSON key.
    @JsonProperty(JSON_PROPERTY_USLUGA)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setUsluga(TUsluga usluga) {
        this.usluga = usluga;
    }

    // The given list reference is kept, not copied. Later changes to it by the caller show up in
    // this object.
    public TDaneUslugi czynnosci(List<TCzynnoscOpiekuncza> czynnosci) {
        this.czynnosci = czynnosci;
        return this;
    }

    // The list is created only on the first add, so a getter can still return null when nothing
    // was added. If a list was passed in through czynnosci or setCzynnosci, the item is added to
    // that same list object, and the caller's list changes too.
    public TDaneUslugi addCzynnosciItem(TCzynnoscOpiekuncza czynnosciItem) {
        if (this.czynnosci == null) {
            this.czynnosci = new ArrayList<TCzynnoscOpiekuncza>();
        }
        this.czynnosci.add(czynnosciItem);
        return this;
    }

    /**
     * Czynności realizowane w ramach usługi
     * @return czynnosci
     */
    @JsonProperty(JSON_PROPERTY_CZYNNOSCI)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public @Nullable List<TCzynnoscOpiekuncza> getCzynnosci() {
        return czynnosci;
    }

    @JsonProperty(JSON_PROPERTY_CZYNNOSCI)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setCzynnosci(List<TCzynnoscOpiekuncza> czynnosci) {
        this.czynnosci = czynnosci;
    }

    public TDaneUslugi parametrySwiadczeniaUslugi(TParametrySwiadczeniaUslugi parametrySwiadczeniaUslugi) {
        this.parametrySwiadczeniaUslugi = parametrySwiadczeniaUslugi;
        return this;
    }

    @JsonProperty(JSON_PROPERTY_PARAMETRY_SWIADCZENIA_USLUGI)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public @Nullable TParametrySwiadczeniaUslugi getParametrySwiadczeniaUslugi() {
        return parametrySwiadczeniaUslugi;
    }

    @JsonProperty(JSON_PROPERTY_PARAMETRY_SWIADCZENIA_USLUGI)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setParametrySwiadczeniaUslugi(TParametrySwiadczeniaUslugi parametrySwiadczeniaUslugi) {
        this.parametrySwiadczeniaUslugi = parametrySwiadczeniaUslugi;
    }

    public TDaneUslugi miesiecznyPlanGodzin(List<TMiesiecznyPlanGodzin> miesiecznyPlanGodzin) {
        this.miesiecznyPlanGodzin = miesiecznyPlanGodzin;
        return this;
    }

    // Same lazy creation as addCzynnosciItem. Items go into whatever list object was passed in
    // earlier, if any.
    public TDaneUslugi addMiesiecznyPlanGodzinItem(TMiesiecznyPlanGodzin miesiecznyPlanGodzinItem) {
        if (this.miesiecznyPlanGodzin == null) {
            this.miesiecznyPlanGodzin = new ArrayList<TMiesiecznyPlanGodzin>();
        }
        this.miesiecznyPlanGodzin.add(miesiecznyPlanGodzinItem);
        return this;
    }

    /**
     * Miesięczny plan godzin realizacji usługi
     * @return miesiecznyPlanGodzin
     */
    @JsonProperty(JSON_PROPERTY_MIESIECZNY_PLAN_GODZIN)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public @Nullable List<TMiesiecznyPlanGodzin> getMiesiecznyPlanGodzin() {
        return miesiecznyPlanGodzin;
    }

    @JsonProperty(JSON_PROPERTY_MIESIECZNY_PLAN_GODZIN)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setMiesiecznyPlanGodzin(List<TMiesiecznyPlanGodzin> miesiecznyPlanGodzin) {
        this.miesiecznyPlanGodzin = miesiecznyPlanGodzin;
    }

    public TDaneUslugi posilek(TPosilek posilek) {
        this.posilek = posilek;
        return this;
    }

    @JsonProperty(JSON_PROPERTY_POSILEK)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public @Nullable TPosilek getPosilek() {
        return posilek;
    }

    @JsonProperty(JSON_PROPERTY_POSILEK)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setPosilek(TPosilek posilek) {
        this.posilek = posilek;
    }

    // The value is stored exactly as passed. No scale or range is enforced here.
    public TDaneUslugi procentNaleznosci(BigDecimal procentNaleznosci) {
        this.procentNaleznosci = procentNaleznosci;
        return this;
    }

    /**
     * Procent należności
     * @return procentNaleznosci
     */
    @JsonProperty(JSON_PROPERTY_PROCENT_NALEZNOSCI)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public @Nullable BigDecimal getProcentNaleznosci() {
        return procentNaleznosci;
    }

    @JsonProperty(JSON_PROPERTY_PROCENT_NALEZNOSCI)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setProcentNaleznosci(BigDecimal procentNaleznosci) {
        this.procentNaleznosci = procentNaleznosci;
    }

    // The three hourly values for workdays, Saturdays and Sundays with holidays are independent
    // fields. Nothing here derives one from another or requires them to be set together.
    public TDaneUslugi wartoscZaGodzineDniRobocze(BigDecimal wartoscZaGodzineDniRobocze) {
        this.wartoscZaGodzineDniRobocze = wartoscZaGodzineDniRobocze;
        return this;
    }

    /**
     * Wartość za godzinę (dni robocze)
     * @return wartoscZaGodzineDniRobocze
     */
    @JsonProperty(JSON_PROPERTY_WARTOSC_ZA_GODZINE_DNI_ROBOCZE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public @Nullable BigDecimal getWartoscZaGodzineDniRobocze() {
        return wartoscZaGodzineDniRobocze;
    }

    @JsonProperty(JSON_PROPERTY_WARTOSC_ZA_GODZINE_DNI_ROBOCZE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setWartoscZaGodzineDniRobocze(BigDecimal wartoscZaGodzineDniRobocze) {
        this.wartoscZaGodzineDniRobocze = wartoscZaGodzineDniRobocze;
    }

    public TDaneUslugi wartoscZaGodzineNiedzieleSwieta(BigDecimal wartoscZaGodzineNiedzieleSwieta) {
        this.wartoscZaGodzineNiedzieleSwieta = wartoscZaGodzineNiedzieleSwieta;
        return this;
    }

    /**
     * Wartość za godzinę (niedziele, święta)
     * @return wartoscZaGodzineNiedzieleSwieta
     */
    @JsonProperty(JSON_PROPERTY_WARTOSC_ZA_GODZINE_NIEDZIELE_SWIETA)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public @Nullable BigDecimal getWartoscZaGodzineNiedzieleSwieta() {
        return wartoscZaGodzineNiedzieleSwieta;
    }

    @JsonProperty(JSON_PROPERTY_WARTOSC_ZA_GODZINE_NIEDZIELE_SWIETA)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setWartoscZaGodzineNiedzieleSwieta(BigDecimal wartoscZaGodzineNiedzieleSwieta) {
        this.wartoscZaGodzineNiedzieleSwieta = wartoscZaGodzineNiedzieleSwieta;
    }

    public TDaneUslugi wartoscZaGodzineSoboty(BigDecimal wartoscZaGodzineSoboty) {
        this.wartoscZaGodzineSoboty = wartoscZaGodzineSoboty;
        return this;
    }

    /**
     * Wartość za godzinę (soboty)
     * @return wartoscZaGodzineSoboty
     */
    @JsonProperty(JSON_PROPERTY_WARTOSC_ZA_GODZINE_SOBOTY)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public @Nullable BigDecimal getWartoscZaGodzineSoboty() {
        return wartoscZaGodzineSoboty;
    }

    @JsonProperty(JSON_PROPERTY_WARTOSC_ZA_GODZINE_SOBOTY)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setWartoscZaGodzineSoboty(BigDecimal wartoscZaGodzineSoboty) {
        this.wartoscZaGodzineSoboty = wartoscZaGodzineSoboty;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is used rather than instanceof, so a subclass instance never equals a
        // TDaneUslugi even with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TDaneUslugi tdaneUslugi = (TDaneUslugi) o;
        // BigDecimal fields are compared with BigDecimal.equals, which counts scale, so 12.5 and
        // 12.50 are unequal here. Lists compare element by element in order. A null list is not
        // equal to an empty one.
        return Objects.equals(this.usluga, tdaneUslugi.usluga) && Objects.equals(this.czynnosci, tdaneUslugi.czynnosci)
                && Objects.equals(this.parametrySwiadczeniaUslugi, tdaneUslugi.parametrySwiadczeniaUslugi)
                && Objects.equals(this.miesiecznyPlanGodzin, tdaneUslugi.miesiecznyPlanGodzin)
                && Objects.equals(this.posilek, tdaneUslugi.posilek)
                && Objects.equals(this.procentNaleznosci, tdaneUslugi.procentNaleznosci)
                && Objects.equals(this.wartoscZaGodzineDniRobocze, tdaneUslugi.wartoscZaGodzineDniRobocze)
                && Objects.equals(this.wartoscZaGodzineNiedzieleSwieta, tdaneUslugi.wartoscZaGodzineNiedzieleSwieta)
                && Objects.equals(this.wartoscZaGodzineSoboty, tdaneUslugi.wartoscZaGodzineSoboty);
    }

    @Override
    public int hashCode() {
        // This must hash the same nine fields that equals compares. All fields are mutable, so
        // changing one after the object is placed in a HashSet or used as a HashMap key makes it
        // unfindable there.
        return Objects.hash(usluga, czynnosci, parametrySwiadczeniaUslugi, miesiecznyPlanGodzin, posilek,
                procentNaleznosci, wartoscZaGodzineDniRobocze, wartoscZaGodzineNiedzieleSwieta, wartoscZaGodzineSoboty);
    }

    @Override
    public String toString() {
        // The field order in this output matches the JSON property order. A field added to the
        // class must also be added here, in equals and in hashCode.
        StringBuilder sb = new StringBuilder();
        sb.append("class TDaneUslugi {\n");
        sb.append("    usluga: ").append(toIndentedString(usluga)).append("\n");
        sb.append("    czynnosci: ").append(toIndentedString(czynnosci)).append("\n");
        sb.append("    parametrySwiadczeniaUslugi: ").append(toIndentedString(parametrySwiadczeniaUslugi)).append("\n");
        sb.append("    miesiecznyPlanGodzin: ").append(toIndentedString(miesiecznyPlanGodzin)).append("\n");
        sb.append("    posilek: ").append(toIndentedString(posilek)).append("\n");
        sb.append("    procentNaleznosci: ").append(toIndentedString(procentNaleznosci)).append("\n");
        sb.append("    wartoscZaGodzineDniRobocze: ").append(toIndentedString(wartoscZaGodzineDniRobocze)).append("\n");
        sb.append("    wartoscZaGodzineNiedzieleSwieta: ").append(toIndentedString(wartoscZaGodzineNiedzieleSwieta))
                .append("\n");
        sb.append("    wartoscZaGodzineSoboty: ").append(toIndentedString(wartoscZaGodzineSoboty)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the literal null rather than throwing.
        if (o == null) {
            return "null";
        }
        // Every newline in a nested value's text gets four spaces after it, so a multi-line nested
        // object lines up under its field label. The first line is not indented because it follows
        // the label on the same line.
        return o.toString().replace("\n", "\n    ");
    }
}
