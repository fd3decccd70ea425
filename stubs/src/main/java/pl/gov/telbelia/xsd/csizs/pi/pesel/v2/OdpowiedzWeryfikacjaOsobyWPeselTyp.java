// Stand-in for the JAXB class generated from the CSiZS type OdpowiedzWeryfikacjaOsobyWPeselTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/pesel/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.pesel.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OdpowiedzWeryfikacjaOsobyWPeselTyp", propOrder = {"niezgodnosci"})
public class OdpowiedzWeryfikacjaOsobyWPeselTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "niezgodnosci")
    protected List<NiezgodnosciTyp> niezgodnosci;

    public List<NiezgodnosciTyp> getNiezgodnosci() {
        if (niezgodnosci == null) {
            niezgodnosci = new ArrayList<>();
        }
        return this.niezgodnosci;
    }

    public OdpowiedzWeryfikacjaOsobyWPeselTyp withNiezgodnosci(NiezgodnosciTyp... values) {
        if (values != null) {
            for (NiezgodnosciTyp value : values) {
                getNiezgodnosci().add(value);
            }
        }
        return this;
    }

    public OdpowiedzWeryfikacjaOsobyWPeselTyp withNiezgodnosci(java.util.Collection<NiezgodnosciTyp> values) {
        if (values != null) {
            getNiezgodnosci().addAll(values);
        }
        return this;
    }
}
