// Stand-in for the JAXB class generated from the CSiZS type KzadZlecenieUdostepnieniaSwiadczenTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/zus/v6; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.zus.v6;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.pi.v2.KontekstWywolaniaTyp;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadZlecenieUdostepnieniaSwiadczenTyp", propOrder = {"okresOdDo", "kontekst", "kryteriaDaneOsoby"})
public class KzadZlecenieUdostepnieniaSwiadczenTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "okresOdDo")
    protected OkresOdDoTyp okresOdDo;

    @XmlElement(name = "kontekst")
    protected KontekstWywolaniaTyp kontekst;

    @XmlElement(name = "kryteriaDaneOsoby")
    protected KryteriaDaneOsobyTyp kryteriaDaneOsoby;

    public OkresOdDoTyp getOkresOdDo() {
        return okresOdDo;
    }

    public void setOkresOdDo(OkresOdDoTyp value) {
        this.okresOdDo = value;
    }

    public KzadZlecenieUdostepnieniaSwiadczenTyp withOkresOdDo(OkresOdDoTyp value) {
        setOkresOdDo(value);
        return this;
    }

    public KontekstWywolaniaTyp getKontekst() {
        return kontekst;
    }

    public void setKontekst(KontekstWywolaniaTyp value) {
        this.kontekst = value;
    }

    public KzadZlecenieUdostepnieniaSwiadczenTyp withKontekst(KontekstWywolaniaTyp value) {
        setKontekst(value);
        return this;
    }

    public KryteriaDaneOsobyTyp getKryteriaDaneOsoby() {
        return kryteriaDaneOsoby;
    }

    public void setKryteriaDaneOsoby(KryteriaDaneOsobyTyp value) {
        this.kryteriaDaneOsoby = value;
    }

    public KzadZlecenieUdostepnieniaSwiadczenTyp withKryteriaDaneOsoby(KryteriaDaneOsobyTyp value) {
        setKryteriaDaneOsoby(value);
        return this;
    }
}
