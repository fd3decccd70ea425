// Stand-in for the JAXB class generated from the CSiZS type PeselOperacjaTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/pesel/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.pesel.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PeselOperacjaTyp", propOrder = {"zakresWyszukiwania", "operacja", "pesel"})
public class PeselOperacjaTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "zakresWyszukiwania")
    protected ZakresWyszukiwaniaEnumTyp zakresWyszukiwania;

    @XmlElement(name = "operacja")
    protected RodzajOperacjiEnumTyp operacja;

    @XmlElement(name = "pesel")
    protected String pesel;

    public ZakresWyszukiwaniaEnumTyp getZakresWyszukiwania() {
        return zakresWyszukiwania;
    }

    public void setZakresWyszukiwania(ZakresWyszukiwaniaEnumTyp value) {
        this.zakresWyszukiwania = value;
    }

    public PeselOperacjaTyp withZakresWyszukiwania(ZakresWyszukiwaniaEnumTyp value) {
        setZakresWyszukiwania(value);
        return this;
    }

    public RodzajOperacjiEnumTyp getOperacja() {
        return operacja;
    }

    public void setOperacja(RodzajOperacjiEnumTyp value) {
        this.operacja = value;
    }

    public PeselOperacjaTyp withOperacja(RodzajOperacjiEnumTyp value) {
        setOperacja(value);
        return this;
    }

    public String getPesel() {
        return pesel;
    }

    public void setPesel(String value) {
        this.pesel = value;
    }

    public PeselOperacjaTyp withPesel(String value) {
        setPesel(value);
        return this;
    }
}
