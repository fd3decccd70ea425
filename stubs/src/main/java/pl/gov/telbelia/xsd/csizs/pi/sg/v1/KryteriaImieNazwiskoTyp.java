// Stand-in for the JAXB class generated from the CSiZS type KryteriaImieNazwiskoTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/sg/v1; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.sg.v1;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KryteriaImieNazwiskoTyp", propOrder = {"imie", "nazwisko"})
public class KryteriaImieNazwiskoTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "imie")
    protected String imie;

    @XmlElement(name = "nazwisko")
    protected String nazwisko;

    public String getImie() {
        return imie;
    }

    public void setImie(String value) {
        this.imie = value;
    }

    public KryteriaImieNazwiskoTyp withImie(String value) {
        setImie(value);
        return this;
    }

    public String getNazwisko() {
        return nazwisko;
    }

    public void setNazwisko(String value) {
        this.nazwisko = value;
    }

    public KryteriaImieNazwiskoTyp withNazwisko(String value) {
        setNazwisko(value);
        return this;
    }
}
