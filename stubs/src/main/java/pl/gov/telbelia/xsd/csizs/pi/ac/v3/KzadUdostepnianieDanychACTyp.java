// Stand-in for the JAXB class generated from the CSiZS type KzadUdostepnianieDanychACTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/ac/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.ac.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.pi.v2.KontekstWywolaniaTyp;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadUdostepnianieDanychACTyp", propOrder = {"kryteriaWymPesel", "kryteriaWymDaneUrodzenia", "kryteriaWymDokument", "zakresDanych", "kontekst"})
public class KzadUdostepnianieDanychACTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "kryteriaWymPesel")
    protected KryteriaWymPeselTyp kryteriaWymPesel;

    @XmlElement(name = "kryteriaWymDaneUrodzenia")
    protected KryteriaWymDaneUrodzeniaTyp kryteriaWymDaneUrodzenia;

    @XmlElement(name = "kryteriaWymDokument")
    protected KryteriaWymDokumentTyp kryteriaWymDokument;

    @XmlElement(name = "zakresDanych")
    protected ZakresDanychTyp zakresDanych;

    @XmlElement(name = "kontekst")
    protected KontekstWywolaniaTyp kontekst;

    public KryteriaWymPeselTyp getKryteriaWymPesel() {
        return kryteriaWymPesel;
    }

    public void setKryteriaWymPesel(KryteriaWymPeselTyp value) {
        this.kryteriaWymPesel = value;
    }

    public KzadUdostepnianieDanychACTyp withKryteriaWymPesel(KryteriaWymPeselTyp value) {
        setKryteriaWymPesel(value);
        return this;
    }

    public KryteriaWymDaneUrodzeniaTyp getKryteriaWymDaneUrodzenia() {
        return kryteriaWymDaneUrodzenia;
    }

    public void setKryteriaWymDaneUrodzenia(KryteriaWymDaneUrodzeniaTyp value) {
        this.kryteriaWymDaneUrodzenia = value;
    }

    public KzadUdostepnianieDanychACTyp withKryteriaWymDaneUrodzenia(KryteriaWymDaneUrodzeniaTyp value) {
        setKryteriaWymDaneUrodzenia(value);
        return this;
    }

    public KryteriaWymDokumentTyp getKryteriaWymDokument() {
        return kryteriaWymDokument;
    }

    public void setKryteriaWymDokument(KryteriaWymDokumentTyp value) {
        this.kryteriaWymDokument = value;
    }

    public KzadUdostepnianieDanychACTyp withKryteriaWymDokument(KryteriaWymDokumentTyp value) {
        setKryteriaWymDokument(value);
        return this;
    }

    public ZakresDanychTyp getZakresDanych() {
        return zakresDanych;
    }

    public void setZakresDanych(ZakresDanychTyp value) {
        this.zakresDanych = value;
    }

    public KzadUdostepnianieDanychACTyp withZakresDanych(ZakresDanychTyp value) {
        setZakresDanych(value);
        return this;
    }

    public KontekstWywolaniaTyp getKontekst() {
        return kontekst;
    }

    public void setKontekst(KontekstWywolaniaTyp value) {
        this.kontekst = value;
    }

    public KzadUdostepnianieDanychACTyp withKontekst(KontekstWywolaniaTyp value) {
        setKontekst(value);
        return this;
    }
}
