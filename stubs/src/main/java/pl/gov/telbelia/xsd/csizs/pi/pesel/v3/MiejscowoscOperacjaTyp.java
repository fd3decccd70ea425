// Stand-in for the JAXB class generated from the CSiZS type MiejscowoscOperacjaTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/pesel/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.pesel.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MiejscowoscOperacjaTyp", propOrder = {"operacja", "miejscowosc"})
public class MiejscowoscOperacjaTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "operacja")
    protected RodzajOperacjiEnumTyp operacja;

    @XmlElement(name = "miejscowosc")
    protected String miejscowosc;

    public RodzajOperacjiEnumTyp getOperacja() {
        return operacja;
    }

    public void setOperacja(RodzajOperacjiEnumTyp value) {
        this.operacja = value;
    }

    public MiejscowoscOperacjaTyp withOperacja(RodzajOperacjiEnumTyp value) {
        setOperacja(value);
        return this;
    }

    public String getMiejscowosc() {
        return miejscowosc;
    }

    public void setMiejscowosc(String value) {
        this.miejscowosc = value;
    }

    public MiejscowoscOperacjaTyp withMiejscowosc(String value) {
        setMiejscowosc(value);
        return this;
    }
}
