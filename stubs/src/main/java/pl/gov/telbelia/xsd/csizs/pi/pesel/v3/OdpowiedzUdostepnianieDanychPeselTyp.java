// Stand-in for the JAXB class generated from the CSiZS type OdpowiedzUdostepnianieDanychPeselTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/pesel/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.pesel.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OdpowiedzUdostepnianieDanychPeselTyp", propOrder = {"daneOsoby"})
public class OdpowiedzUdostepnianieDanychPeselTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "daneOsoby")
    protected List<DaneOsobyTyp> daneOsoby;

    public List<DaneOsobyTyp> getDaneOsoby() {
        if (daneOsoby == null) {
            daneOsoby = new ArrayList<>();
        }
        return this.daneOsoby;
    }

    public OdpowiedzUdostepnianieDanychPeselTyp withDaneOsoby(DaneOsobyTyp... values) {
        if (values != null) {
            for (DaneOsobyTyp value : values) {
                getDaneOsoby().add(value);
            }
        }
        return this;
    }

    public OdpowiedzUdostepnianieDanychPeselTyp withDaneOsoby(java.util.Collection<DaneOsobyTyp> values) {
        if (values != null) {
            getDaneOsoby().addAll(values);
        }
        return this;
    }
}
