// Stand-in for the JAXB class generated from the CSiZS type KodpWeryfikacjaOsobyWPeselTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/pesel/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.pesel.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KodpWeryfikacjaOsobyWPeselTyp", propOrder = {"odpowiedzWeryfikacjaOsobyWPesel"})
public class KodpWeryfikacjaOsobyWPeselTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "odpowiedzWeryfikacjaOsobyWPesel")
    protected OdpowiedzWeryfikacjaOsobyWPeselTyp odpowiedzWeryfikacjaOsobyWPesel;

    public OdpowiedzWeryfikacjaOsobyWPeselTyp getOdpowiedzWeryfikacjaOsobyWPesel() {
        return odpowiedzWeryfikacjaOsobyWPesel;
    }

    public void setOdpowiedzWeryfikacjaOsobyWPesel(OdpowiedzWeryfikacjaOsobyWPeselTyp value) {
        this.odpowiedzWeryfikacjaOsobyWPesel = value;
    }

    public KodpWeryfikacjaOsobyWPeselTyp withOdpowiedzWeryfikacjaOsobyWPesel(OdpowiedzWeryfikacjaOsobyWPeselTyp value) {
        setOdpowiedzWeryfikacjaOsobyWPesel(value);
        return this;
    }
}
