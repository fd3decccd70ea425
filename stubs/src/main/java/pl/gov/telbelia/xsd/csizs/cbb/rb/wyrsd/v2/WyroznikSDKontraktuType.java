// Stand-in for the JAXB class generated from the CSiZS type WyroznikSDKontraktuType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/wyrsd/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.RodzajObiektuType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WyroznikSDKontraktuType", propOrder = {"rodzajObiektu", "nrUrzedowyKontraktu"})
public class WyroznikSDKontraktuType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "rodzajObiektu")
    protected RodzajObiektuType rodzajObiektu;

    @XmlElement(name = "nrUrzedowyKontraktu")
    protected String nrUrzedowyKontraktu;

    public RodzajObiektuType getRodzajObiektu() {
        return rodzajObiektu;
    }

    public void setRodzajObiektu(RodzajObiektuType value) {
        this.rodzajObiektu = value;
    }

    public WyroznikSDKontraktuType withRodzajObiektu(RodzajObiektuType value) {
        setRodzajObiektu(value);
        return this;
    }

    public String getNrUrzedowyKontraktu() {
        return nrUrzedowyKontraktu;
    }

    public void setNrUrzedowyKontraktu(String value) {
        this.nrUrzedowyKontraktu = value;
    }

    public WyroznikSDKontraktuType withNrUrzedowyKontraktu(String value) {
        setNrUrzedowyKontraktu(value);
        return this;
    }
}
