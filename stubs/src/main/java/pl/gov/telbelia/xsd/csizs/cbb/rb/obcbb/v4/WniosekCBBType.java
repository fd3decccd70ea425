// Stand-in for the JAXB class generated from the CSiZS type WniosekCBBType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/obcbb/v4; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.obcbb.v4;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WniosekCBBType", propOrder = {"wyroznik"})
public class WniosekCBBType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "wyroznik")
    protected WyroznikCBBType wyroznik;

    public WyroznikCBBType getWyroznik() {
        return wyroznik;
    }

    public void setWyroznik(WyroznikCBBType value) {
        this.wyroznik = value;
    }

    public WniosekCBBType withWyroznik(WyroznikCBBType value) {
        setWyroznik(value);
        return this;
    }
}
