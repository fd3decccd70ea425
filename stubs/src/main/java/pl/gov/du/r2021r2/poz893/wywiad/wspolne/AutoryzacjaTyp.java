/*
 * Stand-in for the JAXB class generated (fluent API) from the schema of the form published in
 * Dz.U. 2021 poz. 893, 2nd revision, part "wywiad.wspolne" (package
 * pl.gov.du.r2021r2.poz893.wywiad.wspolne), which is not in the sources. Written from its callers:
 * only the members they use, in the generated style.
 */
package pl.gov.du.r2021r2.poz893.wywiad.wspolne;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AutoryzacjaTyp", propOrder = {"sumaKontrolna", "pieczec"})
public class AutoryzacjaTyp {

    @XmlElement(name = "SumaKontrolna")
    protected String sumaKontrolna;
    @XmlElement(name = "Pieczec")
    protected AutoryzacjaTyp.Pieczec pieczec;

    public String getSumaKontrolna() {
        return sumaKontrolna;
    }

    public AutoryzacjaTyp withSumaKontrolna(String value) {
        this.sumaKontrolna = value;
        return this;
    }

    public AutoryzacjaTyp withPieczec(AutoryzacjaTyp.Pieczec value) {
        this.pieczec = value;
        return this;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"linia1", "linia2", "linia3", "linia4"})
    public static class Pieczec {

        @XmlElement(name = "Linia1")
        protected String linia1;
        @XmlElement(name = "Linia2")
        protected String linia2;
        @XmlElement(name = "Linia3")
        protected String linia3;
        @XmlElement(name = "Linia4")
        protected String linia4;

        public Pieczec withLinia1(String value) {
            this.linia1 = value;
            return this;
        }

        public Pieczec withLinia2(String value) {
            this.linia2 = value;
            return this;
        }

        public Pieczec withLinia3(String value) {
            this.linia3 = value;
            return this;
        }

        public Pieczec withLinia4(String value) {
            this.linia4 = value;
            return this;
        }

    }
}
