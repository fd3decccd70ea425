/*
 * Stand-in for the JAXB class generated from the r1 "slownik" (dictionary) schema, which is not in
 * the sources. Written from its callers: a dictionary with its identifier (area, type, number),
 * its name and its positions.
 */
package pl.ixranix.otm.slownik.r1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "Slownik")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Slownik", propOrder = {"identyfikator", "nazwa", "pozycje"})
public class Slownik {

    @XmlElement(name = "Identyfikator")
    protected Identyfikator identyfikator;
    @XmlElement(name = "Nazwa")
    protected String nazwa;
    @XmlElement(name = "Pozycja")
    protected List<Pozycja> pozycje;

    public Identyfikator getIdentyfikator() {
        return identyfikator;
    }

    public void setIdentyfikator(Identyfikator value) {
        this.identyfikator = value;
    }

    public String getNazwa() {
        return nazwa;
    }

    public void setNazwa(String value) {
        this.nazwa = value;
    }

    public List<Pozycja> getPozycje() {
        if (pozycje == null) {
            pozycje = new ArrayList<>();
        }
        return pozycje;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"obszar", "typ", "numer"})
    public static class Identyfikator {

        /** The area a dictionary belongs to. */
        public enum Obszar {
            PS
        }

        /** The kind of dictionary. */
        public enum Typ {
            s,
            d,
            l
        }

        @XmlElement(name = "Obszar")
        protected Obszar obszar;
        @XmlElement(name = "Typ")
        protected Typ typ;
        @XmlElement(name = "Numer")
        protected String numer;

        public Obszar getObszar() {
            return obszar;
        }

        public void setObszar(Obszar value) {
            this.obszar = value;
        }

        public Typ getTyp() {
            return typ;
        }

        public void setTyp(Typ value) {
            this.typ = value;
        }

        public String getNumer() {
            return numer;
        }

        public void setNumer(String value) {
            this.numer = value;
        }
    }
}
