// Stand-in for the JAXB class generated from the CSiZS type DokumentTozsamosciCBBType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/obcbb/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.obcbb.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3.DokumentTozsamosciTType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DokumentTozsamosciCBBType", propOrder = {"dane"})
public class DokumentTozsamosciCBBType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "dane")
    protected DokumentTozsamosciTType dane;

    public DokumentTozsamosciTType getDane() {
        return dane;
    }

    public void setDane(DokumentTozsamosciTType value) {
        this.dane = value;
    }

    public DokumentTozsamosciCBBType withDane(DokumentTozsamosciTType value) {
        setDane(value);
        return this;
    }
}
