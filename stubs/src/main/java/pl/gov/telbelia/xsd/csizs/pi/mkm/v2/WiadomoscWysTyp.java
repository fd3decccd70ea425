// Stand-in for the JAXB class generated from the CSiZS type WiadomoscWysTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/mkm/v2 (a message being sent: its header, body and attachments); only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.mkm.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WiadomoscWysTyp", propOrder = {"zalaczniki", "wiadomosc"})
public class WiadomoscWysTyp extends NaglowekWiadomosciTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "zalaczniki")
    protected List<ZalacznikWiadomosciTyp> zalaczniki;

    @XmlElement(name = "wiadomosc")
    protected byte[] wiadomosc;

    public List<ZalacznikWiadomosciTyp> getZalaczniki() {
        if (zalaczniki == null) {
            zalaczniki = new ArrayList<ZalacznikWiadomosciTyp>();
        }
        return this.zalaczniki;
    }

    public byte[] getWiadomosc() {
        return wiadomosc;
    }

    public void setWiadomosc(byte[] value) {
        this.wiadomosc = value;
    }
}
