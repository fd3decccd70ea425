// Stand-in for the JAXB class generated from the CSiZS type KzadWeryfikacjaOsobyWPeselTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/pesel/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.pesel.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.pi.v2.KontekstWywolaniaTyp;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadWeryfikacjaOsobyWPeselTyp", propOrder = {"kryteriaWeryfikacjaOsobyWPesel", "kontekst"})
public class KzadWeryfikacjaOsobyWPeselTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "kryteriaWeryfikacjaOsobyWPesel")
    protected KryteriaWeryfikacjaOsobyWPeselTyp kryteriaWeryfikacjaOsobyWPesel;

    @XmlElement(name = "kontekst")
    protected KontekstWywolaniaTyp kontekst;

    public KryteriaWeryfikacjaOsobyWPeselTyp getKryteriaWeryfikacjaOsobyWPesel() {
        return kryteriaWeryfikacjaOsobyWPesel;
    }

    public void setKryteriaWeryfikacjaOsobyWPesel(KryteriaWeryfikacjaOsobyWPeselTyp value) {
        this.kryteriaWeryfikacjaOsobyWPesel = value;
    }

    public KzadWeryfikacjaOsobyWPeselTyp withKryteriaWeryfikacjaOsobyWPesel(KryteriaWeryfikacjaOsobyWPeselTyp value) {
        setKryteriaWeryfikacjaOsobyWPesel(value);
        return this;
    }

    public KontekstWywolaniaTyp getKontekst() {
        return kontekst;
    }

    public void setKontekst(KontekstWywolaniaTyp value) {
        this.kontekst = value;
    }

    public KzadWeryfikacjaOsobyWPeselTyp withKontekst(KontekstWywolaniaTyp value) {
        setKontekst(value);
        return this;
    }
}
