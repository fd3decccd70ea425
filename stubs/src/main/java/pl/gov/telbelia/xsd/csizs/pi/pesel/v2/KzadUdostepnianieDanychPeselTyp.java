// Stand-in for the JAXB class generated from the CSiZS type KzadUdostepnianieDanychPeselTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/pesel/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.pesel.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadUdostepnianieDanychPeselTyp", propOrder = {"kryteriaWymListaPesel"})
public class KzadUdostepnianieDanychPeselTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "kryteriaWymListaPesel")
    protected KzadUdostepnianieDanychPeselTyp.KryteriaWymListaPesel kryteriaWymListaPesel;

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
