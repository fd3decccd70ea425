// Stand-in for the JAXB class generated from the CSiZS type NrBudynkuOperacjaTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/pesel/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.pesel.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NrBudynkuOperacjaTyp", propOrder = {"operacja", "nrBudynku"})
public class NrBudynkuOperacjaTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "operacja")
    protected RodzajOperacjiEnumTyp operacja;

    @XmlElement(name = "nrBudynku")
    protected String nrBudynku;

    public RodzajOperacjiEnumTyp getOperacja() {
        return operacja;
    }

    public void setOperacja(RodzajOperacjiEnumTyp value) {
        this.operacja = value;
    }

    public NrBudynkuOperacjaTyp withOperacja(RodzajOperacjiEnumTyp value) {
        setOperacja(value);
        return this;
    }

    public String getNrBudynku() {
        return nrBudynku;
    }

    public void setNrBudynku(String value) {
        this.nrBudynku = value;
    }

    public NrBudynkuOperacjaTyp withNrBudynku(String value) {
        setNrBudynku(value);
        return this;
    }
}
