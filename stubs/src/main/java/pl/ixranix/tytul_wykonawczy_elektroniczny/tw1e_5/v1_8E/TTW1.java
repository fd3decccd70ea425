/*
 * Stand-in for the JAXB class TTW1 generated from the schema of the electronic enforcement title
 * TW-1(5) v1-8E (package bound to pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_5.v1_8E), which
 * is not in the sources: the title itself (reference data, obligor, creditor, claim, the
 * instruction flag), with the members its callers use.
 */
package pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_5.v1_8E;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import pl.gov.crd.xml.schematy.dziedzinowe.mf._2021._04._14.etw.commons.TNaleznosc;
import pl.gov.crd.xml.schematy.dziedzinowe.mf._2021._04._14.etw.commons.TOsobaFizyczna;
import pl.gov.crd.xml.schematy.dziedzinowe.mf._2021._04._14.etw.commons.TWierzyciel;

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

    /** The obligor; callers use the natural-person form. */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"osobaFizyczna"})
    public static class Zobowiazany {

        @XmlElement(name = "OsobaFizyczna")
        protected OsobaFizyczna osobaFizyczna;

        public OsobaFizyczna getOsobaFizyczna() {
            return osobaFizyczna;
        }

        public void setOsobaFizyczna(OsobaFizyczna value) {
            this.osobaFizyczna = value;
        }

        /** The obligor as a natural person, with the kind of liability. */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"odpowiedzialnosc"})
        public static class OsobaFizyczna extends TOsobaFizyczna {

            @XmlElement(name = "Odpowiedzialnosc")
            protected Byte odpowiedzialnosc;

            public Byte getOdpowiedzialnosc() {
                return odpowiedzialnosc;
            }

            public void setOdpowiedzialnosc(Byte value) {
                this.odpowiedzialnosc = value;
            }
        }
    }
}
