// Stand-in for the JAXB class generated from the CSiZS type WyroznikSDDaneAdresoweType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/wyrsd/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.RodzajObiektuType;
import pl.gov.telbelia.xsd.csizs.typy.v2.PozSlownikowaType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WyroznikSDDaneAdresoweType", propOrder = {"typAdresu", "rodzajObiektu", "idOsobySD"})
public class WyroznikSDDaneAdresoweType extends WyroznikSDBaseType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "typAdresu")
    protected PozSlownikowaType typAdresu;

    @XmlElement(name = "rodzajObiektu")
    protected RodzajObiektuType rodzajObiektu;

    @XmlElement(name = "idOsobySD")
    protected long idOsobySD;

    public PozSlownikowaType getTypAdresu() {
        return typAdresu;
    }

    public void setTypAdresu(PozSlownikowaType value) {
        this.typAdresu = value;
    }

    public WyroznikSDDaneAdresoweType withTypAdresu(PozSlownikowaType value) {
        setTypAdresu(value);
        return this;
    }

    public RodzajObiektuType getRodzajObiektu() {
        return rodzajObiektu;
    }

    public void setRodzajObiektu(RodzajObiektuType value) {
        this.rodzajObiektu = value;
    }

    public WyroznikSDDaneAdresoweType withRodzajObiektu(RodzajObiektuType value) {
        setRodzajObiektu(value);
        return this;
    }

    public long getIdOsobySD() {
        return idOsobySD;
    }

    public void setIdOsobySD(long value) {
        this.idOsobySD = value;
    }

    public WyroznikSDDaneAdresoweType withIdOsobySD(long value) {
        setIdOsobySD(value);
        return this;
    }
}
