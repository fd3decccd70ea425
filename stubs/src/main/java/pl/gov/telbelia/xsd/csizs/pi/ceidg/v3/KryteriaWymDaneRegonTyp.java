// Stand-in for the JAXB class generated from the CSiZS type KryteriaWymDaneRegonTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/ceidg/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.ceidg.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KryteriaWymDaneRegonTyp", propOrder = {"regon"})
public class KryteriaWymDaneRegonTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "regon")
    protected String regon;

    public String getRegon() {
        return regon;
    }

    public void setRegon(String value) {
        this.regon = value;
    }

    public KryteriaWymDaneRegonTyp withRegon(String value) {
        setRegon(value);
        return this;
    }
}
