// Stand-in for the JAXB class generated from the CSiZS type WynikPobraniaTozsamosciSzczegType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/v4; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.v4;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obcbb.v4.TozsamoscType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WynikPobraniaTozsamosciSzczegType", propOrder = {"tozsamosc"})
public class WynikPobraniaTozsamosciSzczegType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "tozsamosc")
    protected TozsamoscType tozsamosc;

    public TozsamoscType getTozsamosc() {
        return tozsamosc;
    }

    public void setTozsamosc(TozsamoscType value) {
        this.tozsamosc = value;
    }

    public WynikPobraniaTozsamosciSzczegType withTozsamosc(TozsamoscType value) {
        setTozsamosc(value);
        return this;
    }
}
