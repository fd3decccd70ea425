// Stand-in for the JAXB class generated from the CSiZS type KryteriaWymDaneOsobyTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/ceidg/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.ceidg.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KryteriaWymDaneOsobyTyp", propOrder = {"pesel"})
public class KryteriaWymDaneOsobyTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "pesel")
    protected String pesel;

    public String getPesel() {
        return pesel;
    }

    public void setPesel(String value) {
        this.pesel = value;
    }

    public KryteriaWymDaneOsobyTyp withPesel(String value) {
        setPesel(value);
        return this;
    }
}
