// Stand-in for the JAXB class generated from the CSiZS type KzadPrzekierujWiadomoscTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/mkm/pub/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.pi.mkm.v2.WiadomoscWysTyp;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadPrzekierujWiadomoscTyp", propOrder = {"wiadomosc"})
public class KzadPrzekierujWiadomoscTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "wiadomosc")
    protected WiadomoscWysTyp wiadomosc;

    public WiadomoscWysTyp getWiadomosc() {
        return wiadomosc;
    }

    public void setWiadomosc(WiadomoscWysTyp value) {
        this.wiadomosc = value;
    }
}
