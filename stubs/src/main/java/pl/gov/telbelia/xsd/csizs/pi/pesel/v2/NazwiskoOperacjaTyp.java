// Stand-in for the JAXB class generated from the CSiZS type NazwiskoOperacjaTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/pesel/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.pesel.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NazwiskoOperacjaTyp", propOrder = {"nazwisko"})
public class NazwiskoOperacjaTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "nazwisko")
    protected String nazwisko;

    public String getNazwisko() {
        return nazwisko;
    }

    public void setNazwisko(String value) {
        this.nazwisko = value;
    }

    public NazwiskoOperacjaTyp withNazwisko(String value) {
        setNazwisko(value);
        return this;
    }
}
