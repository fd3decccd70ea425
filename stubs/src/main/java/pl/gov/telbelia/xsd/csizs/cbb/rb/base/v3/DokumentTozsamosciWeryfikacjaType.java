// Stand-in for the JAXB class generated from the CSiZS type DokumentTozsamosciWeryfikacjaType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/base/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DokumentTozsamosciWeryfikacjaType", propOrder = {"seriaNumer"})
public class DokumentTozsamosciWeryfikacjaType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "seriaNumer")
    protected String seriaNumer;

    public String getSeriaNumer() {
        return seriaNumer;
    }

    public void setSeriaNumer(String value) {
        this.seriaNumer = value;
    }

    public DokumentTozsamosciWeryfikacjaType withSeriaNumer(String value) {
        setSeriaNumer(value);
        return this;
    }
}
