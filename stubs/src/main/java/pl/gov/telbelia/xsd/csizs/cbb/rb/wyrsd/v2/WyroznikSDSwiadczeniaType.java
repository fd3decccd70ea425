// Stand-in for the JAXB class generated from the CSiZS type WyroznikSDSwiadczeniaType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/wyrsd/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.RodzajObiektuType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WyroznikSDSwiadczeniaType", propOrder = {"rodzajObiektu", "nrSwiadczenia"})
public class WyroznikSDSwiadczeniaType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "rodzajObiektu")
    protected RodzajObiektuType rodzajObiektu;

    @XmlElement(name = "nrSwiadczenia")
    protected String nrSwiadczenia;

    public RodzajObiektuType getRodzajObiektu() {
        return rodzajObiektu;
    }

    public void setRodzajObiektu(RodzajObiektuType value) {
        this.rodzajObiektu = value;
    }

    public WyroznikSDSwiadczeniaType withRodzajObiektu(RodzajObiektuType value) {
        setRodzajObiektu(value);
        return this;
    }

    public String getNrSwiadczenia() {
        return nrSwiadczenia;
    }

    public void setNrSwiadczenia(String value) {
        this.nrSwiadczenia = value;
    }

    public WyroznikSDSwiadczeniaType withNrSwiadczenia(String value) {
        setNrSwiadczenia(value);
        return this;
    }
}
