// Stand-in for the JAXB class generated from the CSiZS type WyroznikSDDecyzjiType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/wyrsd/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.RodzajObiektuType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WyroznikSDDecyzjiType", propOrder = {"rodzajObiektu", "nrUrzedowy"})
public class WyroznikSDDecyzjiType extends WyroznikSDBaseType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "rodzajObiektu")
    protected RodzajObiektuType rodzajObiektu;

    @XmlElement(name = "nrUrzedowy")
    protected String nrUrzedowy;

    public RodzajObiektuType getRodzajObiektu() {
        return rodzajObiektu;
    }

    public void setRodzajObiektu(RodzajObiektuType value) {
        this.rodzajObiektu = value;
    }

    public WyroznikSDDecyzjiType withRodzajObiektu(RodzajObiektuType value) {
        setRodzajObiektu(value);
        return this;
    }

    public String getNrUrzedowy() {
        return nrUrzedowy;
    }

    public void setNrUrzedowy(String value) {
        this.nrUrzedowy = value;
    }

    public WyroznikSDDecyzjiType withNrUrzedowy(String value) {
        setNrUrzedowy(value);
        return this;
    }
}
