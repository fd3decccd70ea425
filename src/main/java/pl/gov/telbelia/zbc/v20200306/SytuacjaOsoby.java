package pl.gov.telbelia.zbc.v20200306;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import pl.ixranix.common.xml.LocalDateAdapter;
import pl.ixranix.pomost.integracja.zbc.v20090722.adaptery.LogicznyAdapter;

/**
 * JAXB binds this type by field, so element order on output follows propOrder, not field
 * declaration order; renaming a field means updating propOrder too or the context fails to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Syt_Osoby_typ", propOrder = {
        "idSytuacjiOsoby",
        "dataUrodzenia",
        "kodStanuCywilnego",
        "kodRoliWRodzinie",
        "kodPokrewienstwaZGlowaRodziny",
        "kodRodzajuWyksztalcenia",
        "kodPozycjiNaRynkuPracy",
        "dochody",
        "kodStanuZdrowia",
        "czyNiepelnosprawny",
        "czyUstalonaGrupaInwalidzka",
        "kodOrzeczeniaONiepelnosprawnosci"
})
public class SytuacjaOsoby implements Serializable {

    // Changing this breaks deserialization of instances serialized with the current value.
    private static final long serialVersionUID = 1L;

    // Required element; CollapsedStringAdapter trims and collapses inner whitespace runs to one
    // space on read, so "  a   b " arrives as "a b".
    @XmlElement(name = "Id_Syt_Osoby", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String idSytuacjiOsoby;
    // Declared as String to the schema and turned into LocalDate by LocalDateAdapter; optional, so
    // null means the element is absent.
    @XmlElement(name = "Data_Urodz", type = String.class)
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataUrodzenia;
    // No whitespace adapter here, unlike the token fields, so surrounding spaces reach the
    // validators and would make a code fail an exact match.
    @XmlElement(name = "Kod_St_Cyw")
    protected String kodStanuCywilnego;
    // Checked by W06, W07 and W08 with exact string equality, so collapsing whitespace matters: "
    // 1 " becomes "1".
    @XmlElement(name = "Kod_Rol_Rodz")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String kodRoliWRodzinie;
    // Not collapsed; W08 compares it to "98" exactly, so a padded value counts as a mismatch.
    @XmlElement(name = "Kod_Pok_Z_Gl")
    protected String kodPokrewienstwaZGlowaRodziny;
    // Collapsed like the other token codes, so padding is removed before any comparison. Optional,
    // and null when absent.
    @XmlElement(name = "Kod_Rodz_Wyk")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String kodRodzajuWyksztalcenia;
    // Same handling as kodRodzajuWyksztalcenia.
    @XmlElement(name = "Kod_Poz_Ryn_Pr")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String kodPozycjiNaRynkuPracy;
    // Nested element holding up to four income source and amount pairs; null when absent.
    @XmlElement(name = "Dochody")
    protected Dochody dochody;
    // Same token handling; optional.
    @XmlElement(name = "Kod_Stanu_Zdr")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String kodStanuZdrowia;
    // Written as a String through LogicznyAdapter and held as a nullable Boolean, so null means
    // the element was absent, not false.
    @XmlElement(name = "Czy_Niepelnosp", type = String.class)
    @XmlJavaTypeAdapter(LogicznyAdapter.class)
    protected Boolean czyNiepelnosprawny;
    // Same encoding as czyNiepelnosprawny.
    @XmlElement(name = "Czy_Ust_Gr_Inw", type = String.class)
    @XmlJavaTypeAdapter(LogicznyAdapter.class)
    protected Boolean czyUstalonaGrupaInwalidzka;
    // Same token handling and optional. Nothing here keeps it in step with the two Boolean flags
    // above.
    @XmlElement(name = "Kod_Orz_O_Niep")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String kodOrzeczeniaONiepelnosprawnosci;

    // JAXB needs this no-argument constructor to create the object while unmarshalling;
    // SytuacjaOsobyAdapter uses it too.
    public SytuacjaOsoby() {
    }

    public String getIdSytuacjiOsoby() {
        return idSytuacjiOsoby;
    }

    public void setIdSytuacjiOsoby(String value) {
        this.idSytuacjiOsoby = value;
    }

    public LocalDate getDataUrodzenia() {
        return dataUrodzenia;
    }

    public void setDataUrodzenia(LocalDate value) {
        this.dataUrodzenia = value;
    }

    // W09 matches this raw value against "01", "02", "03", "04", "09" and "10" with equals.
    public String getKodStanuCywilnego() {
        return kodStanuCywilnego;
    }

    public void setKodStanuCywilnego(String value) {
        this.kodStanuCywilnego = value;
    }

    // W06, W07 and W08 read this value after whitespace collapsing.
    public String getKodRoliWRodzinie() {
        return kodRoliWRodzinie;
    }

    public void setKodRoliWRodzinie(String value) {
        this.kodRoliWRodzinie = value;
    }

    // W08 and W09 read this as the kinship to the head, where "98" marks the head itself.
    public String getKodPokrewienstwaZGlowaRodziny() {
        return kodPokrewienstwaZGlowaRodziny;
    }

    public void setKodPokrewienstwaZGlowaRodziny(String value) {
        this.kodPokrewienstwaZGlowaRodziny = value;
    }

    public String getKodRodzajuWyksztalcenia() {
        return kodRodzajuWyksztalcenia;
    }

    public void setKodRodzajuWyksztalcenia(String value) {
        this.kodRodzajuWyksztalcenia = value;
    }

    public String getKodPozycjiNaRynkuPracy() {
        return kodPozycjiNaRynkuPracy;
    }

    public void setKodPozycjiNaRynkuPracy(String value) {
        this.kodPozycjiNaRynkuPracy = value;
    }

    // Returns the held object itself, so changes made through it change this instance.
    public Dochody getDochody() {
        return dochody;
    }

    public void setDochody(Dochody value) {
        this.dochody = value;
    }

    public String getKodStanuZdrowia() {
        return kodStanuZdrowia;
    }

    public void setKodStanuZdrowia(String value) {
        this.kodStanuZdrowia = value;
    }

    // Null means absent; unboxing it to boolean without a null check throws NullPointerException.
    public Boolean getCzyNiepelnosprawny() {
        return czyNiepelnosprawny;
    }

    public void setCzyNiepelnosprawny(Boolean value) {
        this.czyNiepelnosprawny = value;
    }

    public Boolean getCzyUstalonaGrupaInwalidzka() {
        return czyUstalonaGrupaInwalidzka;
    }

    public void setCzyUstalonaGrupaInwalidzka(Boolean value) {
        this.czyUstalonaGrupaInwalidzka = value;
    }

    public String getKodOrzeczeniaONiepelnosprawnosci() {
        return kodOrzeczeniaONiepelnosprawnosci;
    }

    public void setKodOrzeczeniaONiepelnosprawnosci(String value) {
        this.kodOrzeczeniaONiepelnosprawnosci = value;
    }

    // Anonymous nested type: it has no schema type name and appears only inline under Dochody.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "zrodlo1",
            "kwotaMiesiecznie1",
            "zrodlo2",
            "kwotaMiesiecznie2",
            "zrodlo3",
            "kwotaMiesiecznie3",
            "zrodlo4",
            "kwotaMiesiecznie4"
    })
    public static class Dochody implements Serializable {

        // Serialized together with its owner, so changing it has the same effect as changing the
        // outer serialVersionUID.
        private static final long serialVersionUID = 1L;

        // The first pair is required; pairs 2 to 4 are optional and each source and amount are
        // independent fields, so nothing here keeps a pair complete.
        @XmlElement(name = "Zrod_1", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String zrodlo1;
        // BigDecimal keeps the decimal amount exactly as written, with no binary rounding.
        @XmlElement(name = "Kw_Mies_1", required = true)
        protected BigDecimal kwotaMiesiecznie1;
        @XmlElement(name = "Zrod_2")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String zrodlo2;
        @XmlElement(name = "Kw_Mies_2")
        protected BigDecimal kwotaMiesiecznie2;
        @XmlElement(name = "Zrod_3")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String zrodlo3;
        @XmlElement(name = "Kw_Mies_3")
        protected BigDecimal kwotaMiesiecznie3;
        @XmlElement(name = "Zrod_4")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String zrodlo4;
        @XmlElement(name = "Kw_Mies_4")
        protected BigDecimal kwotaMiesiecznie4;

        // JAXB needs this constructor to build the nested element on read.
        public Dochody() {
        }

        public String getZrodlo1() {
            return zrodlo1;
        }

        public void setZrodlo1(String value) {
            this.zrodlo1 = value;
        }

        // Compare amounts with compareTo, not equals: BigDecimal.equals also compares scale, so
        // 100.0 and 100.00 differ.
        public BigDecimal getKwotaMiesiecznie1() {
            return kwotaMiesiecznie1;
        }

        public void setKwotaMiesiecznie1(BigDecimal value) {
            this.kwotaMiesiecznie1 = value;
        }

        public String getZrodlo2() {
            return zrodlo2;
        }

        public void setZrodlo2(String value) {
            this.zrodlo2 = value;
        }

        public BigDecimal getKwotaMiesiecznie2() {
            return kwotaMiesiecznie2;
        }

        public void setKwotaMiesiecznie2(BigDecimal value) {
            this.kwotaMiesiecznie2 = value;
        }

        public String getZrodlo3() {
            return zrodlo3;
        }

        public void setZrodlo3(String value) {
            this.zrodlo3 = value;
        }

        public BigDecimal getKwotaMiesiecznie3() {
            return kwotaMiesiecznie3;
        }

        public void setKwotaMiesiecznie3(BigDecimal value) {
            this.kwotaMiesiecznie3 = value;
        }

        public String getZrodlo4() {
            return zrodlo4;
        }

        public void setZrodlo4(String value) {
            this.zrodlo4 = value;
        }

        public BigDecimal getKwotaMiesiecznie4() {
            return kwotaMiesiecznie4;
        }

        public void setKwotaMiesiecznie4(BigDecimal value) {
            this.kwotaMiesiecznie4 = value;
        }

    }

}
