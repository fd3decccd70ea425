/*
 * Stand-in for the JAXB class TTW1 generated from the schema of the electronic enforcement title
 * TW-1(7) v1-10E (package bound to pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_7.v1_10E), which
 * is not in the sources: the title itself (reference data, obligor as a natural person or jointly
 * liable debtors, creditor, claim, the instruction flag), with the members its callers use.
 */
package pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_7.v1_10E;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons.TNaleznosc;
import pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons.TOdpowiedzialnosc;
import pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons.TOsobaFizycznaTW;
import pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons.TWierzyciel;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TTW1", propOrder = {"daneReferencyjne", "zobowiazany", "wierzyciel", "naleznosc", "pouczenie"})
public class TTW1 {

    @XmlElement(name = "DaneReferencyjne", required = true)
    protected TDaneReferencyjneTW1 daneReferencyjne;
    @XmlElement(name = "Zobowiazany", required = true)
    protected Zobowiazany zobowiazany;
    @XmlElement(name = "Wierzyciel", required = true)
    protected TWierzyciel wierzyciel;
    @XmlElement(name = "Naleznosc", required = true)
    protected TNaleznosc naleznosc;
    @XmlElement(name = "Pouczenie")
    protected Byte pouczenie;

    public TDaneReferencyjneTW1 getDaneReferencyjne() {
        return daneReferencyjne;
    }

    public void setDaneReferencyjne(TDaneReferencyjneTW1 value) {
        this.daneReferencyjne = value;
    }

    public Zobowiazany getZobowiazany() {
        return zobowiazany;
    }

    public void setZobowiazany(Zobowiazany value) {
        this.zobowiazany = value;
    }

    public TWierzyciel getWierzyciel() {
        return wierzyciel;
    }

    public void setWierzyciel(TWierzyciel value) {
        this.wierzyciel = value;
    }

    public TNaleznosc getNaleznosc() {
        return naleznosc;
    }

    public void setNaleznosc(TNaleznosc value) {
        this.naleznosc = value;
    }

    public Byte getPouczenie() {
        return pouczenie;
    }

    public void setPouczenie(Byte value) {
        this.pouczenie = value;
    }

    /** The obligor: a natural person, or jointly liable debtors; and the kind of liability. */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"osobaFizyczna", "solidarni", "odpowiedzialnosc"})
    public static class Zobowiazany {

        @XmlElement(name = "OsobaFizyczna")
        protected OsobaFizyczna osobaFizyczna;
        @XmlElement(name = "Solidarni")
        protected Solidarni solidarni;
        @XmlElement(name = "Odpowiedzialnosc")
        protected TOdpowiedzialnosc odpowiedzialnosc;

        public OsobaFizyczna getOsobaFizyczna() {
            return osobaFizyczna;
        }

        public void setOsobaFizyczna(OsobaFizyczna value) {
            this.osobaFizyczna = value;
        }

        public Solidarni getSolidarni() {
            return solidarni;
        }

        public void setSolidarni(Solidarni value) {
            this.solidarni = value;
        }

        public TOdpowiedzialnosc getOdpowiedzialnosc() {
            return odpowiedzialnosc;
        }

        public void setOdpowiedzialnosc(TOdpowiedzialnosc value) {
            this.odpowiedzialnosc = value;
        }

        /** The obligor as a natural person. */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class OsobaFizyczna extends TOsobaFizycznaTW {
        }

        /** Jointly liable debtors: the obligor and the obligor's spouse. */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"zobowiazany", "malzonekZobowiazanego"})
        public static class Solidarni {

            @XmlElement(name = "Zobowiazany", required = true)
            protected TOsobaFizycznaTW zobowiazany;
            @XmlElement(name = "MalzonekZobowiazanego")
            protected TOsobaFizycznaTW malzonekZobowiazanego;

            public TOsobaFizycznaTW getZobowiazany() {
                return zobowiazany;
            }

            public void setZobowiazany(TOsobaFizycznaTW value) {
                this.zobowiazany = value;
            }

            public TOsobaFizycznaTW getMalzonekZobowiazanego() {
                return malzonekZobowiazanego;
            }

            public void setMalzonekZobowiazanego(TOsobaFizycznaTW value) {
                this.malzonekZobowiazanego = value;
            }
        }
    }
}
