// Stand-in for the JAXB class generated from the CSiZS type NiezgodnoscCBBType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/mon/nzg/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.mon.nzg.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NiezgodnoscCBBType", propOrder = {"osoba"})
public class NiezgodnoscCBBType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "osoba")
    protected TozsamoscNiezgodnoscType osoba;

    public TozsamoscNiezgodnoscType getOsoba() {
        return osoba;
    }

    public void setOsoba(TozsamoscNiezgodnoscType value) {
        this.osoba = value;
    }

    public NiezgodnoscCBBType withOsoba(TozsamoscNiezgodnoscType value) {
        setOsoba(value);
        return this;
    }
}
