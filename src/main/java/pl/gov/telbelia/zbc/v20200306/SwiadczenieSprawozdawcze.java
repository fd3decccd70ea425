package pl.gov.telbelia.zbc.v20200306;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import pl.ixranix.common.xml.LocalDateAdapter;
import pl.ixranix.pomost.integracja.zbc.v20090722.adaptery.LogicznyAdapter;
import pl.ixranix.pomost.integracja.zbc.v20200306.adaptery.PrzyslugujeZaAdapter;

/**
 * The propOrder list fixes the order of child elements when writing and must name every mapped
 * field exactly. A field added to the class must also be added here, or JAXB rejects the class
 * when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Swiadczenie_Sprawozdawcze_typ", propOrder = {
    "numer",
    "kodSwiadczenia",
    "kodRodzajuOsrodkaWsparcia",
    "kodRodzajuOpiekiUsamodzielnienie",
    "kodRodzajuRodzinyZastepczej",
    "dataPierwszegoSwiadczenia",
    "okresSwiadczenia",
    "czyDlaRodziny",
    "liczba",
    "wartosc",
    "przyslugujeZa",
    "stopaOdplatnosci",
    "kosztUtrzymania",
    "kodPowoduUstaniaPomocy",
    "kodPowoduUstaniaPomocyUsamodzielnienie",
    "kodPowoduUstaniaPomocyCudzoziemcy",
    "problemy",
    "idRodziny",
    "sytuacjaRodziny",
    "zrodla",
    "czlonkowieRodziny"
})
public class SwiadczenieSprawozdawcze implements Serializable {

    // Changing this value stops previously serialized instances from being deserialized. Keep it
    // in line with the nested classes when the fields change.
    private static final long serialVersionUID = 1L;

    /** Numer świadczenia */
    @XmlElement(name = "Nr_Spr", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String numer;

    /** Kod świadczenia zgodnie ze słownikiem */
    @XmlElement(name = "Kod_Swiad", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String kodSwiadczenia;

    /**
     * Kod rodzaju ośrodka wsparcia zgodnie ze słownikiem.
     */
    @XmlElement(name = "Kod_Rodz_Osr_Wsp")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String kodRodzajuOsrodkaWsparcia;

    /**
     * Kod rodzaju opieki i usamodzielnienia zgodnie ze słownikiem.
     */
    @XmlElement(name = "Kod_Rodz_Opiek_Usam")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String kodRodzajuOpiekiUsamodzielnienie;

    /**
     * Kod rodzaju rodziny zastępczej zgodnie ze słownikiem.
     */
    @XmlElement(name = "Kod_Rodz_Rodz_Zast")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String kodRodzajuRodzinyZastepczej;

    /**
     * Data pierwszego świadczenia
     */
    @XmlElement(name = "Data_Pier_Sw", required = true, type = String.class)
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataPierwszegoSwiadczenia;

    // JAXB does not check required when writing. If this boxed value is null, Okr_Swiad is left
    // out instead of causing an error.
    @XmlElement(name = "Okr_Swiad", required = true, type = Integer.class)
    protected Integer okresSwiadczenia;

    /**
     * Wskazuje, czy świadczenie dotyczy całej rodziny.
     */
    @XmlElement(name = "Czy_Dla_Rodz", type = String.class, required = true)
    @XmlJavaTypeAdapter(LogicznyAdapter.class)
    protected Boolean czyDlaRodziny;

    /** Liczba świadczeń */
    @XmlElement(name = "Liczba", required = true)
    protected LiczbaSwiadczen liczba;

    /** Wartosc przyznanego świadczenia */
    @XmlElement(name = "Wartosc", required = true)
    protected WartoscSwiadczen wartosc;

    /** Miesiąc i rok za jaki przysługuje świadczenie */
    @XmlElement(name = "Przysluguje_Za", type = PrzyslugujeZa.class)
    @XmlJavaTypeAdapter(PrzyslugujeZaAdapter.class)
    protected List<YearMonth> przyslugujeZa;

    /**
     * Stopa odpłatności
     */
    @XmlElement(name = "St_Odpl", required = true, type = Integer.class)
    protected Integer stopaOdplatnosci;

    /**
     * Koszt utrzymania
     */
    @XmlElement(name = "Koszt_Utrzymania")
    protected BigDecimal kosztUtrzymania;

    /** Kod powodu ustania wsparcia dla beneficjenta zgodnie ze słownikiem */
    @XmlElement(name = "Kod_Pow_Ust_Pom")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String kodPowoduUstaniaPomocy;

    // The CollapsedStringAdapter trims the value and turns runs of whitespace into single spaces
    // when reading. For example, " A  1 " becomes "A 1".
    @XmlElement(name = "Kod_Pow_Ust_Pom_Usam")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String kodPowoduUstaniaPomocyUsamodzielnienie;

    // The value is collapsed the same way as the other token codes. A null value leaves out the
    // optional Kod_Pow_Ust_Pom_Cudz element.
    @XmlElement(name = "Kod_Pow_Ust_Pom_Cudz")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String kodPowoduUstaniaPomocyCudzoziemcy;

    // The optional group of up to five problem codes. A null value writes no Problemy element.
    @XmlElement(name = "Problemy")
    protected Problemy problemy;

    /**
     * Identyfikator rodziny
     */
    @XmlElement(name = "Id_Rodz", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String idRodziny;

    /**
     * Sytuacja rodziny zgodnie ze słownikiem
     */
    @XmlElement(name = "Id_Syt_Rodz", type = String.class)
    @XmlJavaTypeAdapter(SytuacjaRodzinyAdapter.class)
    @XmlSchemaType(name = "token")
    protected SytuacjaRodziny sytuacjaRodziny;

    // The wrapper holds the repeated Zrodlo elements. A null list leaves out the whole Zrodla
    // wrapper, while an empty list writes an empty wrapper.
    @XmlElementWrapper(name = "Zrodla")
    @XmlElement(name = "Zrodlo")
    protected List<Zrodlo> zrodla;

    // The wrapper is marked required, but JAXB does not check that when writing. A null list
    // therefore still leaves Czlonkowie_Rodz out, and the output will not match the schema.
    @XmlElementWrapper(name = "Czlonkowie_Rodz", required = true)
    @XmlElement(name = "Czlonek_Rodz")
    protected List<CzlonekRodziny> czlonkowieRodziny;

    public String getNumer() {
        return numer;
    }

    public void setNumer(String numer) {
        this.numer = numer;
    }

    public String getKodSwiadczenia() {
        return kodSwiadczenia;
    }

    public void setKodSwiadczenia(String kodSwiadczenia) {
        this.kodSwiadczenia = kodSwiadczenia;
    }

    public String getKodRodzajuOsrodkaWsparcia() {
        return kodRodzajuOsrodkaWsparcia;
    }

    public void setKodRodzajuOsrodkaWsparcia(String kodRodzajuOsrodkaWsparcia) {
        this.kodRodzajuOsrodkaWsparcia = kodRodzajuOsrodkaWsparcia;
    }

    public String getKodRodzajuOpiekiUsamodzielnienie() {
        return kodRodzajuOpiekiUsamodzielnienie;
    }

    public void setKodRodzajuOpiekiUsamodzielnienie(String kodRodzajuOpiekiUsamodzielnienie) {
        this.kodRodzajuOpiekiUsamodzielnienie = kodRodzajuOpiekiUsamodzielnienie;
    }

    public String getKodRodzajuRodzinyZastepczej() {
        return kodRodzajuRodzinyZastepczej;
    }

    public void setKodRodzajuRodzinyZastepczej(String kodRodzajuRodzinyZastepczej) {
        this.kodRodzajuRodzinyZastepczej = kodRodzajuRodzinyZastepczej;
    }

    public LocalDate getDataPierwszegoSwiadczenia() {
        return dataPierwszegoSwiadczenia;
    }

    public void setDataPierwszegoSwiadczenia(LocalDate dataPierwszegoSwiadczenia) {
        this.dataPierwszegoSwiadczenia = dataPierwszegoSwiadczenia;
    }

    public Integer getOkresSwiadczenia() {
        return okresSwiadczenia;
    }

    public void setOkresSwiadczenia(Integer okresSwiadczenia) {
        this.okresSwiadczenia = okresSwiadczenia;
    }

    public Boolean getCzyDlaRodziny() {
        return czyDlaRodziny;
    }

    public void setCzyDlaRodziny(Boolean czyDlaRodziny) {
        this.czyDlaRodziny = czyDlaRodziny;
    }

    public LiczbaSwiadczen getLiczba() {
        return liczba;
    }

    public void setLiczba(LiczbaSwiadczen liczba) {
        this.liczba = liczba;
    }

    public WartoscSwiadczen getWartosc() {
        return wartosc;
    }

    public void setWartosc(WartoscSwiadczen wartosc) {
        this.wartosc = wartosc;
    }

    // This returns the stored list itself, or null if none was set; unlike PrzyslugujeZa, there is
    // no lazy creation here. Changes to the returned list change this object.
    public List<YearMonth> getPrzyslugujeZa() {
        return przyslugujeZa;
    }

    // The list reference is stored as given, not copied, so later changes by the caller show up
    // here.
    public void setPrzyslugujeZa(List<YearMonth> przyslugujeZa) {
        this.przyslugujeZa = przyslugujeZa;
    }

    public Integer getStopaOdplatnosci() {
        return stopaOdplatnosci;
    }

    public void setStopaOdplatnosci(Integer stopaOdplatnosci) {
        this.stopaOdplatnosci = stopaOdplatnosci;
    }

    public BigDecimal getKosztUtrzymania() {
        return kosztUtrzymania;
    }

    public void setKosztUtrzymania(BigDecimal kosztUtrzymania) {
        this.kosztUtrzymania = kosztUtrzymania;
    }

    public String getKodPowoduUstaniaPomocy() {
        return kodPowoduUstaniaPomocy;
    }

    public void setKodPowoduUstaniaPomocy(String kodPowoduUstaniaPomocy) {
        this.kodPowoduUstaniaPomocy = kodPowoduUstaniaPomocy;
    }

    public String getKodPowoduUstaniaPomocyUsamodzielnienie() {
        return kodPowoduUstaniaPomocyUsamodzielnienie;
    }

    public void setKodPowoduUstaniaPomocyUsamodzielnienie(String kodPowoduUstaniaPomocyUsamodzielnienie) {
        this.kodPowoduUstaniaPomocyUsamodzielnienie = kodPowoduUstaniaPomocyUsamodzielnienie;
    }

    public String getKodPowoduUstaniaPomocyCudzoziemcy() {
        return kodPowoduUstaniaPomocyCudzoziemcy;
    }

    public void setKodPowoduUstaniaPomocyCudzoziemcy(String kodPowoduUstaniaPomocyCudzoziemcy) {
        this.kodPowoduUstaniaPomocyCudzoziemcy = kodPowoduUstaniaPomocyCudzoziemcy;
    }

    public Problemy getProblemy() {
        return problemy;
    }

    public void setProblemy(Problemy problemy) {
        this.problemy = problemy;
    }

    public String getIdRodziny() {
        return idRodziny;
    }

    public void setIdRodziny(String idRodziny) {
        this.idRodziny = idRodziny;
    }

    public SytuacjaRodziny getSytuacjaRodziny() {
        return sytuacjaRodziny;
    }

    public void setSytuacjaRodziny(SytuacjaRodziny sytuacjaRodziny) {
        this.sytuacjaRodziny = sytuacjaRodziny;
    }

    // This may return null, which is the state that leaves out the Zrodla wrapper. The list
    // returned is the stored instance.
    public List<Zrodlo> getZrodla() {
        return zrodla;
    }

    public void setZrodla(List<Zrodlo> zrodla) {
        this.zrodla = zrodla;
    }

    // This may return null. Callers should set a list before adding members, because the getter
    // does not create one.
    public List<CzlonekRodziny> getCzlonkowieRodziny() {
        return czlonkowieRodziny;
    }

    public void setCzlonkowieRodziny(List<CzlonekRodziny> czlonkowieRodziny) {
        this.czlonkowieRodziny = czlonkowieRodziny;
    }

    /**
     * Kody problemów (do pięciu)
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "kod1",
        "kod2",
        "kod3",
        "kod4",
        "kod5"
    })
    public static class Problemy implements Serializable {

        // Changing this value stops previously serialized Problemy instances from being
        // deserialized.
        private static final long serialVersionUID = 1L;

        // Kod_1 must be present whenever a Problemy element is written. Kod_2 to Kod_5 may be
        // null, and each null one is left out.
        @XmlElement(name = "Kod_1", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String kod1;

        @XmlElement(name = "Kod_2")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String kod2;

        @XmlElement(name = "Kod_3")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String kod3;

        @XmlElement(name = "Kod_4")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String kod4;

        @XmlElement(name = "Kod_5")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String kod5;

        public String getKod1() {
            return kod1;
        }

        public void setKod1(String kod1) {
            this.kod1 = kod1;
        }

        public String getKod2() {
            return kod2;
        }

        public void setKod2(String kod2) {
            this.kod2 = kod2;
        }

        public String getKod3() {
            return kod3;
        }

        public void setKod3(String kod3) {
            this.kod3 = kod3;
        }

        public String getKod4() {
            return kod4;
        }

        public void setKod4(String kod4) {
            this.kod4 = kod4;
        }

        public String getKod5() {
            return kod5;
        }

        public void setKod5(String kod5) {
            this.kod5 = kod5;
        }

    }

    /**
     * Miesiąc i rok za jaki przysługuje świadczenie
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "rokAndMiesiac"
    })
    public static class PrzyslugujeZa implements Serializable {

        // Changing this value stops previously serialized PrzyslugujeZa instances from being
        // deserialized.
        private static final long serialVersionUID = 1L;

        // Rok and Miesiac elements are kept in one mixed list in document order, so a year and its
        // month are paired only by position. Each name used in @XmlElementRef must have a matching
        // @XmlElementDecl factory method, or the JAXB context cannot be created.
        @XmlElementRefs(value = {
            @XmlElementRef(name = "Rok", type = JAXBElement.class),
            @XmlElementRef(name = "Miesiac", type = JAXBElement.class)
        })
        protected List<JAXBElement<? extends Serializable>> rokAndMiesiac;

        // The list is created on first access, so this getter never returns null. There is no
        // setter: callers add elements to the returned list, and those changes are stored in this
        // object.
        public List<JAXBElement<? extends Serializable>> getRokAndMiesiac() {
            if (rokAndMiesiac == null) {
                rokAndMiesiac = new ArrayList<>();
            }

            return rokAndMiesiac;
        }

    }

    /**
     * Źródło: kod i wartość
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "kod",
        "wartosc"
    })
    public static class Zrodlo implements Serializable {

        // Changing this value stops previously serialized Zrodlo instances from being
        // deserialized.
        private static final long serialVersionUID = 1L;

        // The value is collapsed like the other codes but has no token schema type. It is required
        // whenever a Zrodlo is written.
        @XmlElement(name = "Kod", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        protected String kod;

        // The same WartoscSwiadczen type as the benefit value is reused for each source amount.
        @XmlElement(name = "Wartosc", required = true)
        protected WartoscSwiadczen wartosc;

        public String getKod() {
            return kod;
        }

        public void setKod(String kod) {
            this.kod = kod;
        }

        public WartoscSwiadczen getWartosc() {
            return wartosc;
        }

        public void setWartosc(WartoscSwiadczen wartosc) {
            this.wartosc = wartosc;
        }

    }

    /**
     * Członek rodziny objętej świadczeniem
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "idOsoby",
        "kodPlci",
        "sytuacjaOsoby",
        "czySwiadczeniobiorca",
        "kodRodzajuBeneficjenta",
        "czyPobytDPS"})
    public static class CzlonekRodziny implements Serializable {

        // Changing this value stops previously serialized CzlonekRodziny instances from being
        // deserialized.
        private static final long serialVersionUID = 1L;

        // Id_Osoby is required and collapsed. A null value leaves the element out without an
        // error, so the caller must supply it.
        @XmlElement(name = "Id_Osoby", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String idOsoby;

        // Unlike the other code fields, this one has no CollapsedStringAdapter, so surrounding and
        // inner whitespace in Kod_Plci is kept as read.
        @XmlElement(name = "Kod_Plci", required = true)
        protected String kodPlci;

        // The XML carries a string, and SytuacjaOsobyAdapter maps it to SytuacjaOsoby. A null
        // value leaves out the optional Id_Syt_Osoby element.
        @XmlElement(name = "Id_Syt_Osoby", type = String.class)
        @XmlJavaTypeAdapter(SytuacjaOsobyAdapter.class)
        protected SytuacjaOsoby sytuacjaOsoby;

        /**
         * Czy osoba jest świadczeniobiorcą.
         */
        @XmlElement(name = "Czy_Swiadczeniobiorca", type = String.class, required = true)
        @XmlJavaTypeAdapter(LogicznyAdapter.class)
        protected Boolean czySwiadczeniobiorca;

        /**
         * Kod rodzaju beneficjenta zgodnie ze słownikiem.
         */
        @XmlElement(name = "Kod_Rodz_Benef", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String kodRodzajuBeneficjenta;

        /**
         * Czy osoba przebywa w domu pomocy społecznej (DPS); element added in this version of the
         * set, after Kod_Rodz_Benef.
         */
        @XmlElement(name = "Czy_Pobyt_DPS", type = String.class, required = true)
        @XmlJavaTypeAdapter(LogicznyAdapter.class)
        protected Boolean czyPobytDPS;

        public String getIdOsoby() {
            return idOsoby;
        }

        public void setIdOsoby(String idOsoby) {
            this.idOsoby = idOsoby;
        }

        public String getKodPlci() {
            return kodPlci;
        }

        public void setKodPlci(String kodPlci) {
            this.kodPlci = kodPlci;
        }

        public SytuacjaOsoby getSytuacjaOsoby() {
            return sytuacjaOsoby;
        }

        public void setSytuacjaOsoby(SytuacjaOsoby sytuacjaOsoby) {
            this.sytuacjaOsoby = sytuacjaOsoby;
        }

        public Boolean getCzySwiadczeniobiorca() {
            return czySwiadczeniobiorca;
        }

        public void setCzySwiadczeniobiorca(Boolean czySwiadczeniobiorca) {
            this.czySwiadczeniobiorca = czySwiadczeniobiorca;
        }

        public String getKodRodzajuBeneficjenta() {
            return kodRodzajuBeneficjenta;
        }

        public void setKodRodzajuBeneficjenta(String kodRodzajuBeneficjenta) {
            this.kodRodzajuBeneficjenta = kodRodzajuBeneficjenta;
        }

        public Boolean getCzyPobytDPS() {
            return czyPobytDPS;
        }

        public void setCzyPobytDPS(Boolean czyPobytDPS) {
            this.czyPobytDPS = czyPobytDPS;
        }

    }

}
