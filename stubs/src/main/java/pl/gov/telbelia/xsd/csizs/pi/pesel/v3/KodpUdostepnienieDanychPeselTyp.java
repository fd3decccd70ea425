// Stand-in for the JAXB class generated from the CSiZS type KodpUdostepnienieDanychPeselTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/pesel/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.pesel.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KodpUdostepnienieDanychPeselTyp", propOrder = {"odpowiedzUdostepnianieDanychPesel"})
public class KodpUdostepnienieDanychPeselTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "odpowiedzUdostepnianieDanychPesel")
    protected OdpowiedzUdostepnianieDanychPeselTyp odpowiedzUdostepnianieDanychPesel;

    public OdpowiedzUdostepnianieDanychPeselTyp getOdpowiedzUdostepnianieDanychPesel() {
        return odpowiedzUdostepnianieDanychPesel;
    }

    public void setOdpowiedzUdostepnianieDanychPesel(OdpowiedzUdostepnianieDanychPeselTyp value) {
        this.odpowiedzUdostepnianieDanychPesel = value;
    }

    public KodpUdostepnienieDanychPeselTyp withOdpowiedzUdostepnianieDanychPesel(OdpowiedzUdostepnianieDanychPeselTyp value) {
        setOdpowiedzUdostepnianieDanychPesel(value);
        return this;
    }
}
