// Stand-in for the JAXB class generated from the CSiZS type NrLokaluOperacjaTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/pesel/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.pesel.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NrLokaluOperacjaTyp", propOrder = {"operacja", "nrLokalu"})
public class NrLokaluOperacjaTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "operacja")
    protected RodzajOperacjiEnumTyp operacja;

    @XmlElement(name = "nrLokalu")
    protected String nrLokalu;

    public RodzajOperacjiEnumTyp getOperacja() {
        return operacja;
    }

    public void setOperacja(RodzajOperacjiEnumTyp value) {
        this.operacja = value;
    }

    public NrLokaluOperacjaTyp withOperacja(RodzajOperacjiEnumTyp value) {
        setOperacja(value);
        return this;
    }

    public String getNrLokalu() {
        return nrLokalu;
    }

    public void setNrLokalu(String value) {
        this.nrLokalu = value;
    }

    public NrLokaluOperacjaTyp withNrLokalu(String value) {
        setNrLokalu(value);
        return this;
    }
}
