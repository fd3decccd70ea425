// Stand-in for the JAXB class generated from the CSiZS type KzadUdostepnianieDanychCEPTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/cepik/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.cepik.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.pi.v2.KontekstWywolaniaTyp;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadUdostepnianieDanychCEPTyp", propOrder = {"kryteriaWymAdres", "kryteriaWymDaneOsoby", "kryteriaWymOsobaMiejsc", "kryteriaWymPesel", "kontekst"})
public class KzadUdostepnianieDanychCEPTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "kryteriaWymAdres")
    protected KryteriaWymAdresTyp kryteriaWymAdres;

    @XmlElement(name = "kryteriaWymDaneOsoby")
    protected KryteriaWymDaneOsobyCEPTyp kryteriaWymDaneOsoby;

    @XmlElement(name = "kryteriaWymOsobaMiejsc")
    protected KryteriaWymOsobaMiejscTyp kryteriaWymOsobaMiejsc;

    @XmlElement(name = "kryteriaWymPesel")
    protected KryteriaWymPeselCEPTyp kryteriaWymPesel;

    @XmlElement(name = "kontekst")
    protected KontekstWywolaniaTyp kontekst;

    public KryteriaWymAdresTyp getKryteriaWymAdres() {
        return kryteriaWymAdres;
    }

    public void setKryteriaWymAdres(KryteriaWymAdresTyp value) {
        this.kryteriaWymAdres = value;
    }

    public KzadUdostepnianieDanychCEPTyp withKryteriaWymAdres(KryteriaWymAdresTyp value) {
        setKryteriaWymAdres(value);
        return this;
    }

    public KryteriaWymDaneOsobyCEPTyp getKryteriaWymDaneOsoby() {
        return kryteriaWymDaneOsoby;
    }

    public void setKryteriaWymDaneOsoby(KryteriaWymDaneOsobyCEPTyp value) {
        this.kryteriaWymDaneOsoby = value;
    }

    public KzadUdostepnianieDanychCEPTyp withKryteriaWymDaneOsoby(KryteriaWymDaneOsobyCEPTyp value) {
        setKryteriaWymDaneOsoby(value);
        return this;
    }

    public KryteriaWymOsobaMiejscTyp getKryteriaWymOsobaMiejsc() {
        return kryteriaWymOsobaMiejsc;
    }

    public void setKryteriaWymOsobaMiejsc(KryteriaWymOsobaMiejscTyp value) {
        this.kryteriaWymOsobaMiejsc = value;
    }

    public KzadUdostepnianieDanychCEPTyp withKryteriaWymOsobaMiejsc(KryteriaWymOsobaMiejscTyp value) {
        setKryteriaWymOsobaMiejsc(value);
        return this;
    }

    public KryteriaWymPeselCEPTyp getKryteriaWymPesel() {
        return kryteriaWymPesel;
    }

    public void setKryteriaWymPesel(KryteriaWymPeselCEPTyp value) {
        this.kryteriaWymPesel = value;
    }

    public KzadUdostepnianieDanychCEPTyp withKryteriaWymPesel(KryteriaWymPeselCEPTyp value) {
        setKryteriaWymPesel(value);
        return this;
    }

    public KontekstWywolaniaTyp getKontekst() {
        return kontekst;
    }

    public void setKontekst(KontekstWywolaniaTyp value) {
        this.kontekst = value;
    }

    public KzadUdostepnianieDanychCEPTyp withKontekst(KontekstWywolaniaTyp value) {
        setKontekst(value);
        return this;
    }
}
