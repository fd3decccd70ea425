// Stand-in for the JAXB class generated from the CSiZS type KryteriaWymPeselCEPTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/cepik/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.cepik.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KryteriaWymPeselCEPTyp", propOrder = {"imie1", "imie2", "nazwisko1", "pesel"})
public class KryteriaWymPeselCEPTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "imie1")
    protected String imie1;

    @XmlElement(name = "imie2")
    protected String imie2;

    @XmlElement(name = "nazwisko1")
    protected String nazwisko1;

    @XmlElement(name = "pesel")
    protected String pesel;

    public String getImie1() {
        return imie1;
    }

    public void setImie1(String value) {
        this.imie1 = value;
    }

    public KryteriaWymPeselCEPTyp withImie1(String value) {
        setImie1(value);
        return this;
    }

    public String getImie2() {
        return imie2;
    }

    public void setImie2(String value) {
        this.imie2 = value;
    }

    public KryteriaWymPeselCEPTyp withImie2(String value) {
        setImie2(value);
        return this;
    }

    public String getNazwisko1() {
        return nazwisko1;
    }

    public void setNazwisko1(String value) {
        this.nazwisko1 = value;
    }

    public KryteriaWymPeselCEPTyp withNazwisko1(String value) {
        setNazwisko1(value);
        return this;
    }

    public String getPesel() {
        return pesel;
    }

    public void setPesel(String value) {
        this.pesel = value;
    }

    public KryteriaWymPeselCEPTyp withPesel(String value) {
        setPesel(value);
        return this;
    }
}
