// Stand-in for the JAXB class generated from the CSiZS type WiadomoscOdebrTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/mkm/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.mkm.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WiadomoscOdebrTyp", propOrder = {"wiadPrzekierowana", "zalaczniki", "wiadomosc"})
public class WiadomoscOdebrTyp extends NaglowekWiadomosciTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "wiadPrzekierowana")
    protected WiadomoscPrzekierTyp wiadPrzekierowana;

    @XmlElement(name = "zalaczniki")
    protected List<ZalacznikWiadomosciTyp> zalaczniki;

    @XmlElement(name = "wiadomosc")
    protected byte[] wiadomosc;

    public WiadomoscPrzekierTyp getWiadPrzekierowana() {
        return wiadPrzekierowana;
    }

    public void setWiadPrzekierowana(WiadomoscPrzekierTyp value) {
        this.wiadPrzekierowana = value;
    }

    public WiadomoscOdebrTyp withWiadPrzekierowana(WiadomoscPrzekierTyp value) {
        setWiadPrzekierowana(value);
        return this;
    }

    public List<ZalacznikWiadomosciTyp> getZalaczniki() {
        if (zalaczniki == null) {
            zalaczniki = new ArrayList<>();
        }
        return this.zalaczniki;
    }

    public WiadomoscOdebrTyp withZalaczniki(ZalacznikWiadomosciTyp... values) {
        if (values != null) {
            for (ZalacznikWiadomosciTyp value : values) {
                getZalaczniki().add(value);
            }
        }
        return this;
    }

    public WiadomoscOdebrTyp withZalaczniki(java.util.Collection<ZalacznikWiadomosciTyp> values) {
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

    public WiadomoscOdebrTyp withWiadomosc(byte[] value) {
        setWiadomosc(value);
        return this;
    }
}
