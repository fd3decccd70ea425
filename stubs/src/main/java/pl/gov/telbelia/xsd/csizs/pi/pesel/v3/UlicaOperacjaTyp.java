// Stand-in for the JAXB class generated from the CSiZS type UlicaOperacjaTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/pesel/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.pesel.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UlicaOperacjaTyp", propOrder = {"operacja", "ulica"})
public class UlicaOperacjaTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "operacja")
    protected RodzajOperacjiEnumTyp operacja;

    @XmlElement(name = "ulica")
    protected String ulica;

    public RodzajOperacjiEnumTyp getOperacja() {
        return operacja;
    }

    public void setOperacja(RodzajOperacjiEnumTyp value) {
        this.operacja = value;
    }

    public UlicaOperacjaTyp withOperacja(RodzajOperacjiEnumTyp value) {
        setOperacja(value);
        return this;
    }

    public String getUlica() {
        return ulica;
    }

    public void setUlica(String value) {
        this.ulica = value;
    }

    public UlicaOperacjaTyp withUlica(String value) {
        setUlica(value);
        return this;
    }
}
