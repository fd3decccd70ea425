// Stand-in for the JAXB class generated from the CSiZS type KzadUdostepnianieDanychOsobyTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/sg/v1; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.sg.v1;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.pi.v2.KontekstWywolaniaTyp;

@XmlRootElement(name = "kzadUdostepnianieDanychOsobyTyp")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadUdostepnianieDanychOsobyTyp", propOrder = {"kryteriaWyszukania", "kontekst"})
public class KzadUdostepnianieDanychOsobyTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "kryteriaWyszukania")
    protected KryteriaWyszukaniaTyp kryteriaWyszukania;

    @XmlElement(name = "kontekst")
    protected KontekstWywolaniaTyp kontekst;

    public KryteriaWyszukaniaTyp getKryteriaWyszukania() {
        return kryteriaWyszukania;
    }

    public void setKryteriaWyszukania(KryteriaWyszukaniaTyp value) {
        this.kryteriaWyszukania = value;
    }

    public KzadUdostepnianieDanychOsobyTyp withKryteriaWyszukania(KryteriaWyszukaniaTyp value) {
        setKryteriaWyszukania(value);
        return this;
    }

    public KontekstWywolaniaTyp getKontekst() {
        return kontekst;
    }

    public void setKontekst(KontekstWywolaniaTyp value) {
        this.kontekst = value;
    }

    public KzadUdostepnianieDanychOsobyTyp withKontekst(KontekstWywolaniaTyp value) {
        setKontekst(value);
        return this;
    }
}
