// Stand-in for the ZONE universal API schema binding (pomoc społeczna v1.5), which no registry
// serves: one benefit sent to ZONE, with the address, the data, the unit and the operation. Only the
// members the callers use, in the fluent "with" style of the generated binding.
package pl.gov.gunb.zone.u_api.pomoc_spoleczna.v1_5;

import java.math.BigDecimal;
import java.time.LocalDate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import pl.gov.gunb.zone.u_api.zone.v1_2.FormaŚwiadczenia;
import pl.gov.gunb.zone.u_api.zone.v1_2.Operacja;
import pl.gov.gunb.zone.u_api.zone.v1_2.RodzajŚwiadczenia;
import pl.ixranix.common.model.PESEL;
import pl.ixranix.common.model.REGON;
import pl.ixranix.common.xml.LocalDateAdapter;
import pl.ixranix.common.xml.PESELAdapter;
import pl.ixranix.common.xml.REGONAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Świadczenie", propOrder = {"identyfikator", "adres", "dane", "jednostka", "operacja"})
public class Świadczenie {

    @XmlElement(required = true)
    private Integer identyfikator;
    @XmlElement(required = true)
    private Adres adres;
    @XmlElement(required = true)
    private Dane dane;
    @XmlElement(required = true)
    private Jednostka jednostka;
    @XmlElement(required = true)
    private Operacja operacja;

    public Integer getIdentyfikator() {
        return identyfikator;
    }

    public Operacja getOperacja() {
        return operacja;
    }

    public Świadczenie withIdentyfikator(Integer value) {
        this.identyfikator = value;
        return this;
    }

    public Świadczenie withAdres(Adres value) {
        this.adres = value;
        return this;
    }

    public Świadczenie withDane(Dane value) {
        this.dane = value;
        return this;
    }

    public Świadczenie withJednostka(Jednostka value) {
        this.jednostka = value;
        return this;
    }

    public Świadczenie withOperacja(Operacja value) {
        this.operacja = value;
        return this;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"wojewodztwo", "powiat", "gmina", "terc", "simc", "ulic", "kodPocztowy", "miejscowosc",
            "prefiks", "ulica", "nrDomu", "nrLokalu"})
    public static class Adres {

        private String wojewodztwo;
        private String powiat;
        private String gmina;
        private String terc;
        private String simc;
        private String ulic;
        private String kodPocztowy;
        private String miejscowosc;
        private String prefiks;
        private String ulica;
        private String nrDomu;
        private String nrLokalu;

        public Adres withWojewodztwo(String value) {
            this.wojewodztwo = value;
            return this;
        }

        public Adres withPowiat(String value) {
            this.powiat = value;
            return this;
        }

        public Adres withGmina(String value) {
            this.gmina = value;
            return this;
        }

        public Adres withTerc(String value) {
            this.terc = value;
            return this;
        }

        public Adres withSimc(String value) {
            this.simc = value;
            return this;
        }

        public Adres withUlic(String value) {
            this.ulic = value;
            return this;
        }

        public Adres withKodPocztowy(String value) {
            this.kodPocztowy = value;
            return this;
        }

        public Adres withMiejscowosc(String value) {
            this.miejscowosc = value;
            return this;
        }

        public Adres withPrefiks(String value) {
            this.prefiks = value;
            return this;
        }

        public Adres withUlica(String value) {
            this.ulica = value;
            return this;
        }

        public Adres withNrDomu(String value) {
            this.nrDomu = value;
            return this;
        }

        public Adres withNrLokalu(String value) {
            this.nrLokalu = value;
            return this;
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"osoba", "typ", "forma", "dataPrzyznania", "wartosc", "szczegolnyCel"})
    public static class Dane {

        @XmlJavaTypeAdapter(PESELAdapter.class)
        private PESEL osoba;
        private RodzajŚwiadczenia typ;
        private FormaŚwiadczenia forma;
        @XmlJavaTypeAdapter(LocalDateAdapter.class)
        private LocalDate dataPrzyznania;
        private BigDecimal wartosc;
        private String szczegolnyCel;

        public Dane withOsoba(PESEL value) {
            this.osoba = value;
            return this;
        }

        public Dane withTyp(RodzajŚwiadczenia value) {
            this.typ = value;
            return this;
        }

        public Dane withForma(FormaŚwiadczenia value) {
            this.forma = value;
            return this;
        }

        public Dane withDataPrzyznania(LocalDate value) {
            this.dataPrzyznania = value;
            return this;
        }

        public Dane withWartosc(BigDecimal value) {
            this.wartosc = value;
            return this;
        }

        public Dane withSzczegolnyCel(String value) {
            this.szczegolnyCel = value;
            return this;
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Jednostka {

        @XmlJavaTypeAdapter(REGONAdapter.class)
        private REGON regon;

        public Jednostka withRegon(REGON value) {
            this.regon = value;
            return this;
        }
    }
}
