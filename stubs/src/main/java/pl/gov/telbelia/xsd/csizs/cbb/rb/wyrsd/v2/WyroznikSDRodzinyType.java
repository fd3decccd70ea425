// Stand-in for the JAXB class generated from the CSiZS type WyroznikSDRodzinyType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/wyrsd/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.RodzajObiektuType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WyroznikSDRodzinyType", propOrder = {"rodzajObiektu", "idRodziny"})
public class WyroznikSDRodzinyType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "rodzajObiektu")
    protected RodzajObiektuType rodzajObiektu;

    @XmlElement(name = "idRodziny")
    protected String idRodziny;

    public RodzajObiektuType getRodzajObiektu() {
        return rodzajObiektu;
    }

    public void setRodzajObiektu(RodzajObiektuType value) {
        this.rodzajObiektu = value;
    }

    public WyroznikSDRodzinyType withRodzajObiektu(RodzajObiektuType value) {
        setRodzajObiektu(value);
        return this;
    }

    public String getIdRodziny() {
        return idRodziny;
    }

    public void setIdRodziny(String value) {
        this.idRodziny = value;
    }

    public WyroznikSDRodzinyType withIdRodziny(String value) {
        setIdRodziny(value);
        return this;
    }
}
