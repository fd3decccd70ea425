// Stand-in for the JAXB class generated from the CSiZS type KryteriaNiepelnosprawnoscType of the schema http://telbelia.gov.pl/xsd/csizs/pi/eksmoon/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KryteriaNiepelnosprawnoscType", propOrder = {"nrOrzeczenia", "stopienNiepelnosprawnosci"})
public class KryteriaNiepelnosprawnoscType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "nrOrzeczenia")
    protected String nrOrzeczenia;

    @XmlElement(name = "stopienNiepelnosprawnosci")
    protected StopienNiepelnosprawnosciEnumTyp stopienNiepelnosprawnosci;

    public String getNrOrzeczenia() {
        return nrOrzeczenia;
    }

    public void setNrOrzeczenia(String value) {
        this.nrOrzeczenia = value;
    }

    public KryteriaNiepelnosprawnoscType withNrOrzeczenia(String value) {
        setNrOrzeczenia(value);
        return this;
    }

    public StopienNiepelnosprawnosciEnumTyp getStopienNiepelnosprawnosci() {
        return stopienNiepelnosprawnosci;
    }

    public void setStopienNiepelnosprawnosci(StopienNiepelnosprawnosciEnumTyp value) {
        this.stopienNiepelnosprawnosci = value;
    }

    public KryteriaNiepelnosprawnoscType withStopienNiepelnosprawnosci(StopienNiepelnosprawnosciEnumTyp value) {
        setStopienNiepelnosprawnosci(value);
        return this;
    }
}
