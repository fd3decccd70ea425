// Stand-in for the JAXB class generated from the CSiZS type KzadUdostepnianieDanychCeidgTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/ceidg/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.ceidg.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.pi.v2.KontekstWywolaniaTyp;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadUdostepnianieDanychCeidgTyp", propOrder = {"kryteriaWymDaneNip", "kryteriaWymDaneOsoby", "kryteriaWymDaneRegon", "kryteriaWymDaneFirmy", "kryteriaWymDanePelne", "kontekst"})
public class KzadUdostepnianieDanychCeidgTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "kryteriaWymDaneNip")
    protected KryteriaWymDaneNipTyp kryteriaWymDaneNip;

    @XmlElement(name = "kryteriaWymDaneOsoby")
    protected KryteriaWymDaneOsobyTyp kryteriaWymDaneOsoby;

    @XmlElement(name = "kryteriaWymDaneRegon")
    protected KryteriaWymDaneRegonTyp kryteriaWymDaneRegon;

    @XmlElement(name = "kryteriaWymDaneFirmy")
    protected KryteriaWymDaneFirmyTyp kryteriaWymDaneFirmy;

    @XmlElement(name = "kryteriaWymDanePelne")
    protected KryteriaWymDanePelneTyp kryteriaWymDanePelne;

    @XmlElement(name = "kontekst")
    protected KontekstWywolaniaTyp kontekst;

    public KryteriaWymDaneNipTyp getKryteriaWymDaneNip() {
        return kryteriaWymDaneNip;
    }

    public void setKryteriaWymDaneNip(KryteriaWymDaneNipTyp value) {
        this.kryteriaWymDaneNip = value;
    }

    public KzadUdostepnianieDanychCeidgTyp withKryteriaWymDaneNip(KryteriaWymDaneNipTyp value) {
        setKryteriaWymDaneNip(value);
        return this;
    }

    public KryteriaWymDaneOsobyTyp getKryteriaWymDaneOsoby() {
        return kryteriaWymDaneOsoby;
    }

    public void setKryteriaWymDaneOsoby(KryteriaWymDaneOsobyTyp value) {
        this.kryteriaWymDaneOsoby = value;
    }

    public KzadUdostepnianieDanychCeidgTyp withKryteriaWymDaneOsoby(KryteriaWymDaneOsobyTyp value) {
        setKryteriaWymDaneOsoby(value);
        return this;
    }

    public KryteriaWymDaneRegonTyp getKryteriaWymDaneRegon() {
        return kryteriaWymDaneRegon;
    }

    public void setKryteriaWymDaneRegon(KryteriaWymDaneRegonTyp value) {
        this.kryteriaWymDaneRegon = value;
    }

    public KzadUdostepnianieDanychCeidgTyp withKryteriaWymDaneRegon(KryteriaWymDaneRegonTyp value) {
        setKryteriaWymDaneRegon(value);
        return this;
    }

    public KryteriaWymDaneFirmyTyp getKryteriaWymDaneFirmy() {
        return kryteriaWymDaneFirmy;
    }

    public void setKryteriaWymDaneFirmy(KryteriaWymDaneFirmyTyp value) {
        this.kryteriaWymDaneFirmy = value;
    }

    public KzadUdostepnianieDanychCeidgTyp withKryteriaWymDaneFirmy(KryteriaWymDaneFirmyTyp value) {
        setKryteriaWymDaneFirmy(value);
        return this;
    }

    public KryteriaWymDanePelneTyp getKryteriaWymDanePelne() {
        return kryteriaWymDanePelne;
    }

    public void setKryteriaWymDanePelne(KryteriaWymDanePelneTyp value) {
        this.kryteriaWymDanePelne = value;
    }

    public KzadUdostepnianieDanychCeidgTyp withKryteriaWymDanePelne(KryteriaWymDanePelneTyp value) {
        setKryteriaWymDanePelne(value);
        return this;
    }

    public KontekstWywolaniaTyp getKontekst() {
        return kontekst;
    }

    public void setKontekst(KontekstWywolaniaTyp value) {
        this.kontekst = value;
    }

    public KzadUdostepnianieDanychCeidgTyp withKontekst(KontekstWywolaniaTyp value) {
        setKontekst(value);
        return this;
    }
}
