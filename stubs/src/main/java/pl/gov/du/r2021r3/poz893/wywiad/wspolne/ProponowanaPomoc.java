/*
 * Stand-in for the JAXB class generated from the schema of the form published in Dz.U. 2021 poz.
 * 893, 3rd revision, part "wywiad.wspolne" (package pl.gov.du.r2021r3.poz893.wywiad.wspolne),
 * which is not in the sources. Written from its callers: only the members they use, in the
 * generated style. The devices of teleopieka are given by the e-care device kinds
 * (RodzajUrzadzenia), the caller matching them by constant name.
 */
package pl.gov.du.r2021r3.poz893.wywiad.wspolne;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import pl.gov.du.LocalDateAdapter;
import pl.gov.du.r2021r3.poz893.wywiad.slowniki.RodzajSwiadczenia;
import pl.gov.du.r2021r3.poz893.wywiad.slowniki.RodzajSwiadczeniaPozaustawowego;
import pl.ixranix.otm.slowo.r1.Slowo;
import pl.ixranix.otm.wis.v20221101.enumeracje.RodzajUrzadzenia;

/**
 * Getters only, here and in the nested classes. The generated classes also have a setter for each
 * single-valued element, so this stub can read these values but cannot fill them outside
 * unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProponowanaPomoc", propOrder = {"teleopieka", "rodzaj", "plan", "okres", "procentNaleznosci", "zrodloFinansowania", "czynnosc"})
public class ProponowanaPomoc {

    @XmlElement(name = "Teleopieka")
    protected List<RodzajUrzadzenia> teleopieka;
    @XmlElement(name = "Rodzaj")
    protected ProponowanaPomoc.Rodzaj rodzaj;
    @XmlElement(name = "Plan")
    protected ProponowanaPomoc.Plan plan;
    @XmlElement(name = "Okres")
    protected ProponowanaPomoc.Okres okres;
    @XmlElement(name = "ProcentNaleznosci")
    protected BigDecimal procentNaleznosci;
    @XmlElement(name = "ZrodloFinansowania")
    protected ZrodloFinansowania zrodloFinansowania;
    @XmlElement(name = "Czynnosc")
    protected List<Slowo> czynnosc;

    public List<RodzajUrzadzenia> getTeleopieka() {
        if (teleopieka == null) {
            teleopieka = new ArrayList<RodzajUrzadzenia>();
        }
        return this.teleopieka;
    }

    public ProponowanaPomoc.Rodzaj getRodzaj() {
        return rodzaj;
    }

    public ProponowanaPomoc.Plan getPlan() {
        return plan;
    }

    public ProponowanaPomoc.Okres getOkres() {
        return okres;
    }

    public BigDecimal getProcentNaleznosci() {
        return procentNaleznosci;
    }

    public ZrodloFinansowania getZrodloFinansowania() {
        return zrodloFinansowania;
    }

    public List<Slowo> getCzynnosc() {
        if (czynnosc == null) {
            czynnosc = new ArrayList<Slowo>();
        }
        return this.czynnosc;
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"rodzajSwiadczeniaPozaustawowego", "rodzajSwiadczenia"})
    public static class Rodzaj {

        @XmlElement(name = "RodzajSwiadczeniaPozaustawowego")
        protected RodzajSwiadczeniaPozaustawowego rodzajSwiadczeniaPozaustawowego;
        @XmlElement(name = "RodzajSwiadczenia")
        protected RodzajSwiadczenia rodzajSwiadczenia;

        public RodzajSwiadczeniaPozaustawowego getRodzajSwiadczeniaPozaustawowego() {
            return rodzajSwiadczeniaPozaustawowego;
        }

        public RodzajSwiadczenia getRodzajSwiadczenia() {
            return rodzajSwiadczenia;
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"dataOd", "dataDo"})
    public static class Okres {

        @XmlElement(name = "DataOd")
        @XmlJavaTypeAdapter(LocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate dataOd;
        @XmlElement(name = "DataDo")
        @XmlJavaTypeAdapter(LocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate dataDo;

        public LocalDate getDataOd() {
            return dataOd;
        }

        public LocalDate getDataDo() {
            return dataDo;
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"licznik", "mianownik", "dniSwiateczne", "dniTygodnia"})
    public static class Plan {

        @XmlElement(name = "Licznik")
        protected BigDecimal licznik;
        @XmlElement(name = "Mianownik")
        protected ProponowanaPomoc.Plan.JednostkaCzasu mianownik;
        @XmlElement(name = "DniSwiateczne")
        protected Boolean dniSwiateczne;
        @XmlElement(name = "DniTygodnia")
        protected ProponowanaPomoc.Plan.DniTygodnia dniTygodnia;

        public BigDecimal getLicznik() {
            return licznik;
        }

        public ProponowanaPomoc.Plan.JednostkaCzasu getMianownik() {
            return mianownik;
        }

        public Boolean getDniSwiateczne() {
            return dniSwiateczne;
        }

        public ProponowanaPomoc.Plan.DniTygodnia getDniTygodnia() {
            return dniTygodnia;
        }


        @XmlType(name = "")
        @XmlEnum
        public enum JednostkaCzasu {

            DZIEŃ,
            TYDZIEŃ,
            MIESIĄC;

            public String value() {
                return name();
            }

            public static JednostkaCzasu fromValue(String v) {
                return valueOf(v);
            }

        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"poniedzialek", "wtorek", "sroda", "czwartek", "piatek", "sobota", "niedziela"})
        public static class DniTygodnia {

            @XmlElement(name = "Poniedzialek")
            protected Boolean poniedzialek;
            @XmlElement(name = "Wtorek")
            protected Boolean wtorek;
            @XmlElement(name = "Sroda")
            protected Boolean sroda;
            @XmlElement(name = "Czwartek")
            protected Boolean czwartek;
            @XmlElement(name = "Piatek")
            protected Boolean piatek;
            @XmlElement(name = "Sobota")
            protected Boolean sobota;
            @XmlElement(name = "Niedziela")
            protected Boolean niedziela;

            public Boolean isPoniedzialek() {
                return poniedzialek;
            }

            public Boolean isWtorek() {
                return wtorek;
            }

            public Boolean isSroda() {
                return sroda;
            }

            public Boolean isCzwartek() {
                return czwartek;
            }

            public Boolean isPiatek() {
                return piatek;
            }

            public Boolean isSobota() {
                return sobota;
            }

            public Boolean isNiedziela() {
                return niedziela;
            }

        }
    }
}
