// Stand-in for the JAXB class generated from the CSiZS type KryteriaWymPeselTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/pesel/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.pesel.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KryteriaWymPeselTyp", propOrder = {"pesel", "nazwisko1", "imie1"})
public class KryteriaWymPeselTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "pesel")
    protected KryteriumPeselTyp pesel;

    @XmlElement(name = "nazwisko1")
    protected NazwiskoOperacjaTyp nazwisko1;

    @XmlElement(name = "imie1")
    protected String imie1;

    public KryteriumPeselTyp getPesel() {
        return pesel;
    }

    public void setPesel(KryteriumPeselTyp value) {
        this.pesel = value;
    }

    public KryteriaWymPeselTyp withPesel(KryteriumPeselTyp value) {
        setPesel(value);
        return this;
    }

    public NazwiskoOperacjaTyp getNazwisko1() {
        return nazwisko1;
    }

    public void setNazwisko1(NazwiskoOperacjaTyp value) {
        this.nazwisko1 = value;
    }

    public KryteriaWymPeselTyp withNazwisko1(NazwiskoOperacjaTyp value) {
        setNazwisko1(value);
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
}
