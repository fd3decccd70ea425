// Stand-in for the JAXB class generated from the CSiZS type KodpAktualizacjaStanuWiadPotwTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/mkm/pub/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.pi.mkm.v2.StatusWiadomosciEnumTyp;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KodpAktualizacjaStanuWiadPotwTyp", propOrder = {"ustawionyStatus"})
public class KodpAktualizacjaStanuWiadPotwTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "ustawionyStatus")
    protected StatusWiadomosciEnumTyp ustawionyStatus;

    public StatusWiadomosciEnumTyp getUstawionyStatus() {
        return ustawionyStatus;
    }

    public void setUstawionyStatus(StatusWiadomosciEnumTyp value) {
        this.ustawionyStatus = value;
    }

    public KodpAktualizacjaStanuWiadPotwTyp withUstawionyStatus(StatusWiadomosciEnumTyp value) {
        setUstawionyStatus(value);
        return this;
    }
}
