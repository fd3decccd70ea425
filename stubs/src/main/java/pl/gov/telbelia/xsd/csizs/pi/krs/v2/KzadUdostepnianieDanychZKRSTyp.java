// Stand-in for the JAXB class generated from the CSiZS type KzadUdostepnianieDanychZKRSTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/krs/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.krs.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.pi.v2.KontekstWywolaniaTyp;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadUdostepnianieDanychZKRSTyp", propOrder = {"numerKRS", "kryteriaWymDanePodmiotu", "kontekst"})
public class KzadUdostepnianieDanychZKRSTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "numerKRS")
    protected String numerKRS;

    @XmlElement(name = "kryteriaWymDanePodmiotu")
    protected KryteriaWymDanePodmiotuTyp kryteriaWymDanePodmiotu;

    @XmlElement(name = "kontekst")
    protected KontekstWywolaniaTyp kontekst;

    public String getNumerKRS() {
        return numerKRS;
    }

    public void setNumerKRS(String value) {
        this.numerKRS = value;
    }

    public KzadUdostepnianieDanychZKRSTyp withNumerKRS(String value) {
        setNumerKRS(value);
        return this;
    }

    public KryteriaWymDanePodmiotuTyp getKryteriaWymDanePodmiotu() {
        return kryteriaWymDanePodmiotu;
    }

    public void setKryteriaWymDanePodmiotu(KryteriaWymDanePodmiotuTyp value) {
        this.kryteriaWymDanePodmiotu = value;
    }

    public KzadUdostepnianieDanychZKRSTyp withKryteriaWymDanePodmiotu(KryteriaWymDanePodmiotuTyp value) {
        setKryteriaWymDanePodmiotu(value);
        return this;
    }

    public KontekstWywolaniaTyp getKontekst() {
        return kontekst;
    }

    public void setKontekst(KontekstWywolaniaTyp value) {
        this.kontekst = value;
    }

    public KzadUdostepnianieDanychZKRSTyp withKontekst(KontekstWywolaniaTyp value) {
        setKontekst(value);
        return this;
    }
}
