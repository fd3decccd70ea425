// Stand-in for the JAXB class generated from the CSiZS type KryteriaWeryfikacjaOsobyWPeselTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/pesel/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.pesel.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KryteriaWeryfikacjaOsobyWPeselTyp", propOrder = {"zPorownaniem", "kryteriaWymDaneOsobyZPorow", "kryteriaWymDokumentZPorow", "kryteriaWymPeselZPorow", "kryteriaWymListaPeselZPorow"})
public class KryteriaWeryfikacjaOsobyWPeselTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "zPorownaniem")
    protected boolean zPorownaniem;

    @XmlElement(name = "kryteriaWymDaneOsobyZPorow")
    protected KryteriaWymDaneOsobyZPorowTyp kryteriaWymDaneOsobyZPorow;

    @XmlElement(name = "kryteriaWymDokumentZPorow")
    protected KryteriaWymDokumentZPorowTyp kryteriaWymDokumentZPorow;

    @XmlElement(name = "kryteriaWymPeselZPorow")
    protected KryteriaWymPeselZPorowTyp kryteriaWymPeselZPorow;

    @XmlElement(name = "kryteriaWymListaPeselZPorow")
    protected KryteriaWeryfikacjaOsobyWPeselTyp.KryteriaWymListaPeselZPorow kryteriaWymListaPeselZPorow;

    public boolean isZPorownaniem() {
        return zPorownaniem;
    }

    public void setZPorownaniem(boolean value) {
        this.zPorownaniem = value;
    }

    public KryteriaWeryfikacjaOsobyWPeselTyp withZPorownaniem(boolean value) {
        setZPorownaniem(value);
        return this;
    }

    public KryteriaWymDaneOsobyZPorowTyp getKryteriaWymDaneOsobyZPorow() {
        return kryteriaWymDaneOsobyZPorow;
    }

    public void setKryteriaWymDaneOsobyZPorow(KryteriaWymDaneOsobyZPorowTyp value) {
        this.kryteriaWymDaneOsobyZPorow = value;
    }

    public KryteriaWeryfikacjaOsobyWPeselTyp withKryteriaWymDaneOsobyZPorow(KryteriaWymDaneOsobyZPorowTyp value) {
        setKryteriaWymDaneOsobyZPorow(value);
        return this;
    }

    public KryteriaWymDokumentZPorowTyp getKryteriaWymDokumentZPorow() {
        return kryteriaWymDokumentZPorow;
    }

    public void setKryteriaWymDokumentZPorow(KryteriaWymDokumentZPorowTyp value) {
        this.kryteriaWymDokumentZPorow = value;
    }

    public KryteriaWeryfikacjaOsobyWPeselTyp withKryteriaWymDokumentZPorow(KryteriaWymDokumentZPorowTyp value) {
        setKryteriaWymDokumentZPorow(value);
        return this;
    }

    public KryteriaWymPeselZPorowTyp getKryteriaWymPeselZPorow() {
        return kryteriaWymPeselZPorow;
    }

    public void setKryteriaWymPeselZPorow(KryteriaWymPeselZPorowTyp value) {
        this.kryteriaWymPeselZPorow = value;
    }

    public KryteriaWeryfikacjaOsobyWPeselTyp withKryteriaWymPeselZPorow(KryteriaWymPeselZPorowTyp value) {
        setKryteriaWymPeselZPorow(value);
        return this;
    }

    public KryteriaWeryfikacjaOsobyWPeselTyp.KryteriaWymListaPeselZPorow getKryteriaWymListaPeselZPorow() {
        return kryteriaWymListaPeselZPorow;
    }

    public void setKryteriaWymListaPeselZPorow(KryteriaWeryfikacjaOsobyWPeselTyp.KryteriaWymListaPeselZPorow value) {
        this.kryteriaWymListaPeselZPorow = value;
    }

    public KryteriaWeryfikacjaOsobyWPeselTyp withKryteriaWymListaPeselZPorow(KryteriaWeryfikacjaOsobyWPeselTyp.KryteriaWymListaPeselZPorow value) {
        setKryteriaWymListaPeselZPorow(value);
        return this;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"osoba"})
    public static class KryteriaWymListaPeselZPorow implements Serializable {

        private static final long serialVersionUID = 1L;

        @XmlElement(name = "osoba")
        protected List<KryteriaWymPeselZPorowTyp> osoba;

        public List<KryteriaWymPeselZPorowTyp> getOsoba() {
            if (osoba == null) {
                osoba = new ArrayList<>();
            }
            return this.osoba;
        }

        public KryteriaWymListaPeselZPorow withOsoba(KryteriaWymPeselZPorowTyp... values) {
            if (values != null) {
                for (KryteriaWymPeselZPorowTyp value : values) {
                    getOsoba().add(value);
                }
            }
            return this;
        }

        public KryteriaWymListaPeselZPorow withOsoba(java.util.Collection<KryteriaWymPeselZPorowTyp> values) {
            if (values != null) {
                getOsoba().addAll(values);
            }
            return this;
        }
    }
}
