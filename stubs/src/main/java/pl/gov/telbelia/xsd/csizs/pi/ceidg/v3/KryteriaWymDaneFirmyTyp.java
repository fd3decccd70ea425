// Stand-in for the JAXB class generated from the CSiZS type KryteriaWymDaneFirmyTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/ceidg/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.ceidg.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KryteriaWymDaneFirmyTyp", propOrder = {"nazwaFirmy"})
public class KryteriaWymDaneFirmyTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "nazwaFirmy")
    protected String nazwaFirmy;

    public String getNazwaFirmy() {
        return nazwaFirmy;
    }

    public void setNazwaFirmy(String value) {
        this.nazwaFirmy = value;
    }

    public KryteriaWymDaneFirmyTyp withNazwaFirmy(String value) {
        setNazwaFirmy(value);
        return this;
    }
}
