package pl.gov.telbelia.zbc.v20200306;

import java.io.Serializable;
import java.math.BigInteger;
import java.time.LocalDate;
import java.time.Year;
import java.util.List;

import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.threeten.extra.Quarter;
import org.threeten.extra.YearQuarter;

import pl.ixranix.common.model.KESO;
import pl.ixranix.common.xml.KESOAdapter;
import pl.ixranix.common.xml.LocalDateAdapter;
import pl.ixranix.pomost.integracja.KwartalAdapter;
import pl.ixranix.pomost.integracja.RokAdapter;
import pl.ixranix.pomost.integracja.zbc.v20200306.adaptery.ZaOkresAdapter;

/**
 * This type is one central set within P_ZBRCEN. Its propOrder is the required element sequence of
 * Zbior_Centralny_typ, so new fields must be inserted at the position the schema expects.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Zbior_Centralny_typ", propOrder = {
        "keso",
        "okres",
        "numerWykonania",
        "kodAplikacji",
        "wersjaAplikacji",
        "numerZestawuSlownikow",
        "liczbaRodzinWSystemie",
        "liczbaUtworzonychWywiadow",
        "wartoscSwiadczen",
        "procentZgodnosci",
        "dataUtworzenia",
        "liczbaPracownikowSocjalnych",
        "swiadczenia",
        "wydatkiSrodkow",
        "decyzjeOdmowne",
        "wnioski",
        "sytuacjeRodzin",
        "sytuacjeOsob"
})
public class ZbiorCentralny implements Serializable {

    private static final long serialVersionUID = 1L;

    // KESO is held as a domain type and converted to and from a token string by KESOAdapter. The
    // declared type String is what JAXB sees in the XML.
    @XmlElement(name = "Kod_KESO", required = true, type = String.class)
    @XmlJavaTypeAdapter(KESOAdapter.class)
    @XmlSchemaType(name = "token")
    protected KESO keso;

    // The period is a YearQuarter in Java but appears in XML as the nested ZaOkres element with
    // Rok and Kwartal. ZaOkresAdapter converts between the two forms, and type = ZaOkres.class
    // tells JAXB which XML shape to use.
    @XmlElement(name = "Za_Okres", required = true, type = ZaOkres.class)
    @XmlJavaTypeAdapter(ZaOkresAdapter.class)
    protected YearQuarter okres;

    // Integer is declared explicitly because the field is a wrapper type. A null value omits an
    // element that is marked required.
    @XmlElement(name = "Nr_Wykonania_Zbc", required = true, type = Integer.class)
    protected Integer numerWykonania;

    // This element shares its name with the root attribute, but each set has its own copy, and the
    // two values are held independently.
    @XmlElement(name = "Kod_Aplikacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodAplikacji;

    // Leading, trailing and repeated inner whitespace is collapsed on reading, so the value
    // compares as an XML token.
    @XmlElement(name = "Wersja_Aplikacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String wersjaAplikacji;

    // The schema restricts this value to positiveInteger, so 0 and negative values do not match
    // the declared type. The Java Integer itself does not enforce this.
    @XmlElement(name = "Nr_Zestawu_Slownikow", required = true, type = Integer.class)
    @XmlSchemaType(name = "positiveInteger")
    protected Integer numerZestawuSlownikow;

    // The counts use BigInteger to match the unbounded XML integer type, so large values are not
    // truncated.
    @XmlElement(name = "Liczba_Rodzin_W_Systemie", required = true)
    protected BigInteger liczbaRodzinWSystemie;

    @XmlElement(name = "Liczba_Utworzonych_Wywiadow", required = true)
    protected BigInteger liczbaUtworzonychWywiadow;

    // This nested element is required, so a null value omits a mandatory element, just as with the
    // scalar fields above.
    @XmlElement(name = "Wartosc_Swiadczen", required = true)
    protected WartosciSwiadczen wartoscSwiadczen;

    @XmlElement(name = "Procent_Zgodnosci", required = true)
    protected ProcentZgodnosci procentZgodnosci;

    // The creation date is a LocalDate converted by LocalDateAdapter to an xs:date string. For
    // example, 2009-07-22 is written without a time or zone.
    @XmlElement(name = "Data_Utworzenia", required = true, type = String.class)
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataUtworzenia;

    // This is the only scalar element here that is not marked required, so it may be absent. The
    // getter then returns null.
    @XmlElement(name = "Liczba_Prac_Socjalnych")
    protected LiczbaPracownikowSocjalnych liczbaPracownikowSocjalnych;

    // Each list below sits inside its own optional wrapper element. A null list and an empty list
    // may be written differently, depending on the JAXB implementation.
    @XmlElementWrapper(name = "Swiadczenia")
    @XmlElement(name = "Swiadczenie")
    protected List<SwiadczenieSprawozdawcze> swiadczenia;

    @XmlElementWrapper(name = "Wydatki_Srodkow")
    @XmlElement(name = "Wyd_Srodkow")
    protected List<SprawozdawczyWydatekSrodkow> wydatkiSrodkow;

    @XmlElementWrapper(name = "Decyzje_Odmowne")
    @XmlElement(name = "Dec_Odmowna")
    protected List<SprawozdawczaDecyzjaOdmowna> decyzjeOdmowne;

    @XmlElementWrapper(name = "Wnioski")
    @XmlElement(name = "Wniosek")
    protected List<WniosekSprawozdawczy> wnioski;

    // These two lists hold the full situations that benefits, decisions and applications refer to
    // by id. ZbiorCentralnyListener rebuilds them before marshalling and reads them after
    // unmarshalling.
    @XmlElementWrapper(name = "Sytuacje_Rodzin")
    @XmlElement(name = "Syt_Rodz")
    protected List<SytuacjaRodziny> sytuacjeRodzin;

    @XmlElementWrapper(name = "Sytuacje_Osob")
    @XmlElement(name = "Syt_Osoby")
    protected List<SytuacjaOsoby> sytuacjeOsob;

    public KESO getKeso() {
        return keso;
    }

    public void setKeso(KESO value) {
        this.keso = value;
    }

    public YearQuarter getOkres() {
        // Null when Za_Okres was absent or not set. ZaOkresAdapter decides how the Rok and Kwartal
        // pair becomes a YearQuarter.
        return okres;
    }

    public void setOkres(YearQuarter value) {
        this.okres = value;
    }

    public Integer getNumerWykonania() {
        return numerWykonania;
    }

    public void setNumerWykonania(Integer value) {
        this.numerWykonania = value;
    }

    public String getKodAplikacji() {
        return kodAplikacji;
    }

    public void setKodAplikacji(String value) {
        this.kodAplikacji = value;
    }

    public String getWersjaAplikacji() {
        return wersjaAplikacji;
    }

    public void setWersjaAplikacji(String value) {
        this.wersjaAplikacji = value;
    }

    public Integer getNumerZestawuSlownikow() {
        return numerZestawuSlownikow;
    }

    public void setNumerZestawuSlownikow(Integer value) {
        this.numerZestawuSlownikow = value;
    }

    public BigInteger getLiczbaRodzinWSystemie() {
        return liczbaRodzinWSystemie;
    }

    public void setLiczbaRodzinWSystemie(BigInteger value) {
        this.liczbaRodzinWSystemie = value;
    }

    public BigInteger getLiczbaUtworzonychWywiadow() {
        return liczbaUtworzonychWywiadow;
    }

    public void setLiczbaUtworzonychWywiadow(BigInteger value) {
        this.liczbaUtworzonychWywiadow = value;
    }

    public WartosciSwiadczen getWartoscSwiadczen() {
        return wartoscSwiadczen;
    }

    public void setWartoscSwiadczen(WartosciSwiadczen value) {
        this.wartoscSwiadczen = value;
    }

    public ProcentZgodnosci getProcentZgodnosci() {
        return procentZgodnosci;
    }

    public void setProcentZgodnosci(ProcentZgodnosci value) {
        this.procentZgodnosci = value;
    }

    public LocalDate getDataUtworzenia() {
        return dataUtworzenia;
    }

    public void setDataUtworzenia(LocalDate value) {
        this.dataUtworzenia = value;
    }

    public LiczbaPracownikowSocjalnych getLiczbaPracownikowSocjalnych() {
        return liczbaPracownikowSocjalnych;
    }

    public void setLiczbaPracownikowSocjalnych(LiczbaPracownikowSocjalnych value) {
        this.liczbaPracownikowSocjalnych = value;
    }

    // Lazily created listener that receives the JAXB marshalling callbacks.
    private transient ZbiorCentralnyListener __delegateZbiorCentralnyListener = null;

    // JAXB finds these four methods by their exact signatures and calls them during marshalling
    // and unmarshalling. Renaming them or changing their parameters silently disables the
    // listener.
    public void beforeMarshal(Marshaller marshaller) {
        // The listener field is transient, so it is null again after Java deserialization. Each
        // callback therefore checks for it and rebuilds it. The listener keeps no state besides
        // this object, so rebuilding loses nothing.
        if (__delegateZbiorCentralnyListener == null) {
            __delegateZbiorCentralnyListener = new ZbiorCentralnyListener(this);
        }
        // Marshalling changes this object: the situation lists may be replaced with new lists that
        // also contain every referenced situation.
        __delegateZbiorCentralnyListener.beforeMarshal(marshaller);
    }

    public void afterMarshal(Marshaller marshaller) {
        if (__delegateZbiorCentralnyListener == null) {
            __delegateZbiorCentralnyListener = new ZbiorCentralnyListener(this);
        }
        __delegateZbiorCentralnyListener.afterMarshal(marshaller);
    }

    // This can be the first callback on a freshly created instance, so the listener may not exist
    // yet. It is built here, bound to this object.
    public void beforeUnmarshal(Unmarshaller unmarshaller, Object parent) {
        if (__delegateZbiorCentralnyListener == null) {
            __delegateZbiorCentralnyListener = new ZbiorCentralnyListener(this);
        }
        __delegateZbiorCentralnyListener.beforeUnmarshal(unmarshaller, parent);
    }

    public void afterUnmarshal(Unmarshaller unmarshaller, Object parent) {
        if (__delegateZbiorCentralnyListener == null) {
            __delegateZbiorCentralnyListener = new ZbiorCentralnyListener(this);
        }
        // After this call the situation references in benefits, decisions and applications point
        // to the objects held in Sytuacje_Rodzin and Sytuacje_Osob.
        __delegateZbiorCentralnyListener.afterUnmarshal(unmarshaller, parent);
    }

    // Null when the Swiadczenia wrapper was absent. The other list getters behave the same way.
    public List<SwiadczenieSprawozdawcze> getSwiadczenia() {
        return swiadczenia;
    }

    public void setSwiadczenia(List<SwiadczenieSprawozdawcze> swiadczenia) {
        // The list is stored without copying. The listener may later replace it, but it does not
        // modify it.
        this.swiadczenia = swiadczenia;
    }

    public List<SprawozdawczyWydatekSrodkow> getWydatkiSrodkow() {
        return wydatkiSrodkow;
    }

    public void setWydatkiSrodkow(List<SprawozdawczyWydatekSrodkow> wydatkiSrodkow) {
        this.wydatkiSrodkow = wydatkiSrodkow;
    }

    public List<SprawozdawczaDecyzjaOdmowna> getDecyzjeOdmowne() {
        return decyzjeOdmowne;
    }

    public void setDecyzjeOdmowne(List<SprawozdawczaDecyzjaOdmowna> decyzjeOdmowne) {
        this.decyzjeOdmowne = decyzjeOdmowne;
    }

    public List<WniosekSprawozdawczy> getWnioski() {
        return wnioski;
    }

    public void setWnioski(List<WniosekSprawozdawczy> wnioski) {
        this.wnioski = wnioski;
    }

    public List<SytuacjaRodziny> getSytuacjeRodzin() {
        // After marshalling this may be a different list object, so a reference taken earlier does
        // not see the added situations.
        return sytuacjeRodzin;
    }

    public void setSytuacjeRodzin(List<SytuacjaRodziny> sytuacjeRodzin) {
        this.sytuacjeRodzin = sytuacjeRodzin;
    }

    public List<SytuacjaOsoby> getSytuacjeOsob() {
        return sytuacjeOsob;
    }

    public void setSytuacjeOsob(List<SytuacjaOsoby> sytuacjeOsob) {
        this.sytuacjeOsob = sytuacjeOsob;
    }

    // There is one value per quarter, and propOrder fixes Kw1 to Kw4 in that order. The empty type
    // name makes this an anonymous type local to Procent_Zgodnosci.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "kwartal1",
            "kwartal2",
            "kwartal3",
            "kwartal4"
    })

    public static class ProcentZgodnosci implements Serializable {

        private static final long serialVersionUID = 1L;

        // The schema type is nonNegativeInteger, so 0 is allowed and negative numbers are not.
        // BigInteger does not enforce that range.
        @XmlElement(name = "Kw1", required = true)
        @XmlSchemaType(name = "nonNegativeInteger")
        protected BigInteger kwartal1;

        // Kw2 to Kw4 follow the same nonNegativeInteger rule as Kw1.
        @XmlElement(name = "Kw2", required = true)
        @XmlSchemaType(name = "nonNegativeInteger")
        protected BigInteger kwartal2;

        @XmlElement(name = "Kw3", required = true)
        @XmlSchemaType(name = "nonNegativeInteger")
        protected BigInteger kwartal3;

        @XmlElement(name = "Kw4", required = true)
        @XmlSchemaType(name = "nonNegativeInteger")
        protected BigInteger kwartal4;

        public BigInteger getKwartal1() {
            return kwartal1;
        }

        public void setKwartal1(BigInteger value) {
            this.kwartal1 = value;
        }

        public BigInteger getKwartal2() {
            return kwartal2;
        }

        public void setKwartal2(BigInteger value) {
            this.kwartal2 = value;
        }

        public BigInteger getKwartal3() {
            return kwartal3;
        }

        public void setKwartal3(BigInteger value) {
            this.kwartal3 = value;
        }

        public BigInteger getKwartal4() {
            return kwartal4;
        }

        public void setKwartal4(BigInteger value) {
            this.kwartal4 = value;
        }
    }

    // This is only the XML shape of Za_Okres. Code outside the XML layer uses the YearQuarter that
    // ZaOkresAdapter builds from it.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "rok",
            "kwartal"
    })

    public static class ZaOkres implements Serializable {

        private static final long serialVersionUID = 1L;

        // The year is stored as java.time.Year and written as a token string by RokAdapter.
        @XmlElement(name = "Rok", required = true, type = String.class)
        @XmlJavaTypeAdapter(RokAdapter.class)
        @XmlSchemaType(name = "token")
        protected Year rok;

        // The quarter is stored as a ThreeTen-Extra Quarter and written as a token string by
        // KwartalAdapter.
        @XmlElement(name = "Kwartal", required = true, type = String.class)
        @XmlJavaTypeAdapter(KwartalAdapter.class)
        @XmlSchemaType(name = "token")
        protected Quarter kwartal;

        public Year getRok() {
            return rok;
        }

        public void setRok(Year value) {
            this.rok = value;
        }

        public Quarter getKwartal() {
            return kwartal;
        }

        public void setKwartal(Quarter value) {
            this.kwartal = value;
        }
    }
}
