// Stand-in for the JAXB class generated from the CSiZS type KzadWeryfikacjaOsobyWPeselTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/pesel/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.pesel.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadWeryfikacjaOsobyWPeselTyp", propOrder = {"kryteriaWeryfikacjaOsobyWPesel"})
public class KzadWeryfikacjaOsobyWPeselTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "kryteriaWeryfikacjaOsobyWPesel")
    protected KryteriaWeryfikacjaOsobyWPeselTyp kryteriaWeryfikacjaOsobyWPesel;

    public KryteriaWeryfikacjaOsobyWPeselTyp getKryteriaWeryfikacjaOsobyWPesel() {
        return kryteriaWeryfikacjaOsobyWPesel;
    }

    public void setKryteriaWeryfikacjaOsobyWPesel(KryteriaWeryfikacjaOsobyWPeselTyp value) {
        this.kryteriaWeryfikacjaOsobyWPesel = value;
    }

    public KzadWeryfikacjaOsobyWPeselTyp withKryteriaWeryfikacjaOsobyWPesel(KryteriaWeryfikacjaOsobyWPeselTyp value) {
        setKryteriaWeryfikacjaOsobyWPesel(value);
        return this;
    }
}
