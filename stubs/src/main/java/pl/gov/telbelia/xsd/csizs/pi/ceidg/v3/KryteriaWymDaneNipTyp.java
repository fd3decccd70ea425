// Stand-in for the JAXB class generated from the CSiZS type KryteriaWymDaneNipTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/ceidg/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.ceidg.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KryteriaWymDaneNipTyp", propOrder = {"nip"})
public class KryteriaWymDaneNipTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "nip")
    protected String nip;

    public String getNip() {
        return nip;
    }

    public void setNip(String value) {
        this.nip = value;
    }

    public KryteriaWymDaneNipTyp withNip(String value) {
        setNip(value);
        return this;
    }
}
