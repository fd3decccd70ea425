// Stand-in for the JAXB class generated from the CSiZS type KryteriaWymPeselTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/eksmoon/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KryteriaWymPeselTyp", propOrder = {"pesel", "imie1", "nazwisko"})
public class KryteriaWymPeselTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "pesel")
    protected String pesel;

    @XmlElement(name = "imie1")
    protected String imie1;

    @XmlElement(name = "nazwisko")
    protected String nazwisko;

    public String getPesel() {
        return pesel;
    }

    public void setPesel(String value) {
        this.pesel = value;
    }

    public KryteriaWymPeselTyp withPesel(String value) {
        setPesel(value);
        return this;
    }

    public String getImie1() {
        return imie1;
    }

    public void setImie1(String value) {
        this.imie1 = value;
    }

    public KryteriaWymPeselTyp withImie1(String value) {
        setImie1(value);
        return this;
    }

    public String getNazwisko() {
        return nazwisko;
    }

    public void setNazwisko(String value) {
        this.nazwisko = value;
    }

    public KryteriaWymPeselTyp withNazwisko(String value) {
        setNazwisko(value);
        return this;
    }
}
