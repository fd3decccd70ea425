// Stand-in for the JAXB class generated from the CSiZS type ImieOperacjaTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/pesel/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.pesel.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImieOperacjaTyp", propOrder = {"operacja", "imie"})
public class ImieOperacjaTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "operacja")
    protected RodzajOperacjiEnumTyp operacja;

    @XmlElement(name = "imie")
    protected String imie;

    public RodzajOperacjiEnumTyp getOperacja() {
        return operacja;
    }

    public void setOperacja(RodzajOperacjiEnumTyp value) {
        this.operacja = value;
    }

    public ImieOperacjaTyp withOperacja(RodzajOperacjiEnumTyp value) {
        setOperacja(value);
        return this;
    }

    public String getImie() {
        return imie;
    }

    public void setImie(String value) {
        this.imie = value;
    }

    public ImieOperacjaTyp withImie(String value) {
        setImie(value);
        return this;
    }
}
