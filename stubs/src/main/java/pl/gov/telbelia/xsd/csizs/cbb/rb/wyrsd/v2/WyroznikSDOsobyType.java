// Stand-in for the JAXB class generated from the CSiZS type WyroznikSDOsobyType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/wyrsd/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.RodzajObiektuType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WyroznikSDOsobyType", propOrder = {"value", "rodzajObiektu", "idOsobySD"})
public class WyroznikSDOsobyType extends WyroznikSDBaseType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "value")
    protected WyroznikSDOsobyType value;

    @XmlElement(name = "rodzajObiektu")
    protected RodzajObiektuType rodzajObiektu;

    @XmlElement(name = "idOsobySD")
    protected long idOsobySD;

    public WyroznikSDOsobyType getValue() {
        return value;
    }

    public void setValue(WyroznikSDOsobyType value) {
        this.value = value;
    }

    public WyroznikSDOsobyType withValue(WyroznikSDOsobyType value) {
        setValue(value);
        return this;
    }

    public RodzajObiektuType getRodzajObiektu() {
        return rodzajObiektu;
    }

    public void setRodzajObiektu(RodzajObiektuType value) {
        this.rodzajObiektu = value;
    }

    public WyroznikSDOsobyType withRodzajObiektu(RodzajObiektuType value) {
        setRodzajObiektu(value);
        return this;
    }

    public long getIdOsobySD() {
        return idOsobySD;
    }

    public void setIdOsobySD(long value) {
        this.idOsobySD = value;
    }

    public WyroznikSDOsobyType withIdOsobySD(long value) {
        setIdOsobySD(value);
        return this;
    }
}
