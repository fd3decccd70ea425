// Stand-in for the JAXB class generated from the CSiZS type KzadUdostepnianieDanychPeselTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/pesel/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.pesel.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.pi.v2.KontekstWywolaniaTyp;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadUdostepnianieDanychPeselTyp", propOrder = {"kryteriaWymDaneOsoby", "kryteriaWymDokument", "kryteriaWymPesel", "kryteriaWymListaPesel", "kontekst"})
public class KzadUdostepnianieDanychPeselTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "kryteriaWymDaneOsoby")
    protected KryteriaWymDaneOsobyTyp kryteriaWymDaneOsoby;

    @XmlElement(name = "kryteriaWymDokument")
    protected KryteriaWymDokumentTyp kryteriaWymDokument;

    @XmlElement(name = "kryteriaWymPesel")
    protected KryteriaWymPeselTyp kryteriaWymPesel;

    @XmlElement(name = "kryteriaWymListaPesel")
    protected KzadUdostepnianieDanychPeselTyp.KryteriaWymListaPesel kryteriaWymListaPesel;

    @XmlElement(name = "kontekst")
    protected KontekstWywolaniaTyp kontekst;

    public KryteriaWymDaneOsobyTyp getKryteriaWymDaneOsoby() {
        return kryteriaWymDaneOsoby;
    }

    public void setKryteriaWymDaneOsoby(KryteriaWymDaneOsobyTyp value) {
        this.kryteriaWymDaneOsoby = value;
    }

    public KzadUdostepnianieDanychPeselTyp withKryteriaWymDaneOsoby(KryteriaWymDaneOsobyTyp value) {
        setKryteriaWymDaneOsoby(value);
        return this;
    }

    public KryteriaWymDokumentTyp getKryteriaWymDokument() {
        return kryteriaWymDokument;
    }

    public void setKryteriaWymDokument(KryteriaWymDokumentTyp value) {
        this.kryteriaWymDokument = value;
    }

    public KzadUdostepnianieDanychPeselTyp withKryteriaWymDokument(KryteriaWymDokumentTyp value) {
        setKryteriaWymDokument(value);
        return this;
    }

    public KryteriaWymPeselTyp getKryteriaWymPesel() {
        return kryteriaWymPesel;
    }

    public void setKryteriaWymPesel(KryteriaWymPeselTyp value) {
        this.kryteriaWymPesel = value;
    }

    public KzadUdostepnianieDanychPeselTyp withKryteriaWymPesel(KryteriaWymPeselTyp value) {
        setKryteriaWymPesel(value);
        return this;
    }

    public KzadUdostepnianieDanychPeselTyp.KryteriaWymListaPesel getKryteriaWymListaPesel() {
        return kryteriaWymListaPesel;
    }

    public void setKryteriaWymListaPesel(KzadUdostepnianieDanychPeselTyp.KryteriaWymListaPesel value) {
        this.kryteriaWymListaPesel = value;
    }

    public KzadUdostepnianieDanychPeselTyp withKryteriaWymListaPesel(KzadUdostepnianieDanychPeselTyp.KryteriaWymListaPesel value) {
        setKryteriaWymListaPesel(value);
        return this;
    }

    public KontekstWywolaniaTyp getKontekst() {
        return kontekst;
    }

    public void setKontekst(KontekstWywolaniaTyp value) {
        this.kontekst = value;
    }

    public KzadUdostepnianieDanychPeselTyp withKontekst(KontekstWywolaniaTyp value) {
        setKontekst(value);
        return this;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"osoba"})
    public static class KryteriaWymListaPesel implements Serializable {

        private static final long serialVersionUID = 1L;

        @XmlElement(name = "osoba")
        protected List<KryteriaWymPeselTyp> osoba;

        public List<KryteriaWymPeselTyp> getOsoba() {
            if (osoba == null) {
                osoba = new ArrayList<>();
            }
            return this.osoba;
        }

        public KryteriaWymListaPesel withOsoba(KryteriaWymPeselTyp... values) {
            if (values != null) {
                for (KryteriaWymPeselTyp value : values) {
                    getOsoba().add(value);
                }
            }
            return this;
        }

        public KryteriaWymListaPesel withOsoba(java.util.Collection<KryteriaWymPeselTyp> values) {
            if (values != null) {
                getOsoba().addAll(values);
            }
            return this;
        }
    }
}
