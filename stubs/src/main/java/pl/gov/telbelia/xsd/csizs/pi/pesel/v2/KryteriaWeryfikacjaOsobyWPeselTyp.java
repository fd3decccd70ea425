// Stand-in for the JAXB class generated from the CSiZS type KryteriaWeryfikacjaOsobyWPeselTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/pesel/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.pesel.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KryteriaWeryfikacjaOsobyWPeselTyp", propOrder = {"kryteriaWymListaPeselZPorow"})
public class KryteriaWeryfikacjaOsobyWPeselTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "kryteriaWymListaPeselZPorow")
    protected KryteriaWeryfikacjaOsobyWPeselTyp.KryteriaWymListaPeselZPorow kryteriaWymListaPeselZPorow;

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
