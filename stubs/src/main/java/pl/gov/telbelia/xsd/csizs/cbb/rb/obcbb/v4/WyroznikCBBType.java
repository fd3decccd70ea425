// Stand-in for the JAXB class generated from the CSiZS type WyroznikCBBType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/obcbb/v4; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.obcbb.v4;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v4.WyroznikSDType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WyroznikCBBType", propOrder = {"wyroznikSD"})
public class WyroznikCBBType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "wyroznikSD")
    protected WyroznikSDType wyroznikSD;

    public WyroznikSDType getWyroznikSD() {
        return wyroznikSD;
    }

    public void setWyroznikSD(WyroznikSDType value) {
        this.wyroznikSD = value;
    }

    public WyroznikCBBType withWyroznikSD(WyroznikSDType value) {
        setWyroznikSD(value);
        return this;
    }
}
