// Stand-in for the JAXB class generated from the CSiZS type KryteriumPeselTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/pesel/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.pesel.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KryteriumPeselTyp", propOrder = {"zakresWyszukiwania", "pesel"})
public class KryteriumPeselTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "zakresWyszukiwania")
    protected ZakresWyszukiwaniaEnumTyp zakresWyszukiwania;

    @XmlElement(name = "pesel")
    protected String pesel;

    public ZakresWyszukiwaniaEnumTyp getZakresWyszukiwania() {
        return zakresWyszukiwania;
    }

    public void setZakresWyszukiwania(ZakresWyszukiwaniaEnumTyp value) {
        this.zakresWyszukiwania = value;
    }

    public KryteriumPeselTyp withZakresWyszukiwania(ZakresWyszukiwaniaEnumTyp value) {
        setZakresWyszukiwania(value);
        return this;
    }

    public String getPesel() {
        return pesel;
    }

    public void setPesel(String value) {
        this.pesel = value;
    }

    public KryteriumPeselTyp withPesel(String value) {
        setPesel(value);
        return this;
    }
}
