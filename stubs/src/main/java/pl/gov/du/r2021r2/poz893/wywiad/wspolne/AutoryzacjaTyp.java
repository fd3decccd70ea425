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
    protected String pieczec;

    public String getSumaKontrolna() {
        return sumaKontrolna;
    }

    public AutoryzacjaTyp withSumaKontrolna(String value) {
        this.sumaKontrolna = value;
        return this;
    }

    public AutoryzacjaTyp withPieczec(String value) {
        this.pieczec = value;
        return this;
    }

}
