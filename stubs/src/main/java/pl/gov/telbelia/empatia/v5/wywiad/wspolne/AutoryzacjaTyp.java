/*
 * Stand-in for the JAXB class generated (fluent API) from the community interview form schema v5,
 * part "wywiad.wspolne" (package pl.gov.telbelia.empatia.v5.wywiad.wspolne), which is not in the
 * sources. Written from its callers: only the members they use, in the generated style.
 */
package pl.gov.telbelia.empatia.v5.wywiad.wspolne;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AutoryzacjaTyp", propOrder = {"sumaKontrolna"})
public class AutoryzacjaTyp {

    @XmlElement(name = "SumaKontrolna")
    protected String sumaKontrolna;

    public String getSumaKontrolna() {
        return sumaKontrolna;
    }

    public void setSumaKontrolna(String value) {
        this.sumaKontrolna = value;
    }

    public AutoryzacjaTyp withSumaKontrolna(String value) {
        setSumaKontrolna(value);
        return this;
    }

}
