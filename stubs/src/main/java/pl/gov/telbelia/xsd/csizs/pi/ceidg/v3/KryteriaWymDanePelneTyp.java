// Stand-in for the JAXB class generated from the CSiZS type KryteriaWymDanePelneTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/ceidg/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.ceidg.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KryteriaWymDanePelneTyp", propOrder = {"numerWpisu"})
public class KryteriaWymDanePelneTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "numerWpisu")
    protected String numerWpisu;

    public String getNumerWpisu() {
        return numerWpisu;
    }

    public void setNumerWpisu(String value) {
        this.numerWpisu = value;
    }

    public KryteriaWymDanePelneTyp withNumerWpisu(String value) {
        setNumerWpisu(value);
        return this;
    }
}
