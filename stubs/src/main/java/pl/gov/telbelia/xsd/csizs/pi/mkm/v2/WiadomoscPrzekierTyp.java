// Stand-in for the JAXB class generated from the CSiZS type WiadomoscPrzekierTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/mkm/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.mkm.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WiadomoscPrzekierTyp", propOrder = {"zalaczniki", "wiadomosc"})
public class WiadomoscPrzekierTyp extends NaglowekWiadomosciTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "zalaczniki")
    protected List<ZalacznikWiadomosciTyp> zalaczniki;

    @XmlElement(name = "wiadomosc")
    protected byte[] wiadomosc;

    public List<ZalacznikWiadomosciTyp> getZalaczniki() {
        if (zalaczniki == null) {
            zalaczniki = new ArrayList<>();
        }
        return this.zalaczniki;
    }

    public WiadomoscPrzekierTyp withZalaczniki(ZalacznikWiadomosciTyp... values) {
        if (values != null) {
            for (ZalacznikWiadomosciTyp value : values) {
                getZalaczniki().add(value);
            }
        }
        return this;
    }

    public WiadomoscPrzekierTyp withZalaczniki(java.util.Collection<ZalacznikWiadomosciTyp> values) {
        if (values != null) {
            getZalaczniki().addAll(values);
        }
        return this;
    }

    public byte[] getWiadomosc() {
        return wiadomosc;
    }

    public void setWiadomosc(byte[] value) {
        this.wiadomosc = value;
    }

    public WiadomoscPrzekierTyp withWiadomosc(byte[] value) {
        setWiadomosc(value);
        return this;
    }
}
