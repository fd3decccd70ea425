// Stand-in for the JAXB class generated from the CSiZS type KodpUdostepnianieDanychCeidgTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/ceidg/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.ceidg.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KodpUdostepnianieDanychCeidgTyp", propOrder = {"statusOdpowiedzi"})
public class KodpUdostepnianieDanychCeidgTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "statusOdpowiedzi")
    protected int statusOdpowiedzi;

    public int getStatusOdpowiedzi() {
        return statusOdpowiedzi;
    }

    public void setStatusOdpowiedzi(int value) {
        this.statusOdpowiedzi = value;
    }

    public KodpUdostepnianieDanychCeidgTyp withStatusOdpowiedzi(int value) {
        setStatusOdpowiedzi(value);
        return this;
    }
}
