// Stand-in for the JAXB class generated from the CSiZS type KodpUdostepnianieDanychCEPTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/cepik/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.cepik.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KodpUdostepnianieDanychCEPTyp", propOrder = {"odpowiedzUdostepnianieDanychCEP"})
public class KodpUdostepnianieDanychCEPTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "odpowiedzUdostepnianieDanychCEP")
    protected OdpowiedzUdostepnianieDanychCEPTyp odpowiedzUdostepnianieDanychCEP;

    public OdpowiedzUdostepnianieDanychCEPTyp getOdpowiedzUdostepnianieDanychCEP() {
        return odpowiedzUdostepnianieDanychCEP;
    }

    public void setOdpowiedzUdostepnianieDanychCEP(OdpowiedzUdostepnianieDanychCEPTyp value) {
        this.odpowiedzUdostepnianieDanychCEP = value;
    }

    public KodpUdostepnianieDanychCEPTyp withOdpowiedzUdostepnianieDanychCEP(OdpowiedzUdostepnianieDanychCEPTyp value) {
        setOdpowiedzUdostepnianieDanychCEP(value);
        return this;
    }
}
