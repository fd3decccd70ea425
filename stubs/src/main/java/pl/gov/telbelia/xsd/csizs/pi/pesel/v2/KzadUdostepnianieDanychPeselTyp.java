// Stand-in for the JAXB class generated from the CSiZS type KzadUdostepnianieDanychPeselTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/pesel/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.pesel.v2;

import java.io.Serializable;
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
    @XmlType(name = "", propOrder = {})
    public static class KryteriaWymListaPesel implements Serializable {

        private static final long serialVersionUID = 1L;
    }
}
