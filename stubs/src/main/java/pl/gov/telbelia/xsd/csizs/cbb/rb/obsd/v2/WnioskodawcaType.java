// Stand-in for the JAXB class generated from the CSiZS type WnioskodawcaType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/obsd/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.obsd.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.WyroznikSDOsobyType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WnioskodawcaType", propOrder = {"osoba"})
public class WnioskodawcaType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "osoba")
    protected WyroznikSDOsobyType osoba;

    public WyroznikSDOsobyType getOsoba() {
        return osoba;
    }

    public void setOsoba(WyroznikSDOsobyType value) {
        this.osoba = value;
    }

    public WnioskodawcaType withOsoba(WyroznikSDOsobyType value) {
        setOsoba(value);
        return this;
    }
}
