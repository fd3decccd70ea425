// Stand-in for the JAXB class generated from the CSiZS type KryteriaWymPeselZPorowTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/pesel/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.pesel.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KryteriaWymPeselZPorowTyp", propOrder = {"pesel", "nazwisko1", "imie1"})
public class KryteriaWymPeselZPorowTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "pesel")
    protected KryteriumPeselTyp pesel;

    @XmlElement(name = "nazwisko1")
    protected NazwiskoOperacjaTyp nazwisko1;

    @XmlElement(name = "imie1")
    protected ImieOperacjaTyp imie1;

    public KryteriumPeselTyp getPesel() {
        return pesel;
    }

    public void setPesel(KryteriumPeselTyp value) {
        this.pesel = value;
    }

    public KryteriaWymPeselZPorowTyp withPesel(KryteriumPeselTyp value) {
        setPesel(value);
        return this;
    }

    public NazwiskoOperacjaTyp getNazwisko1() {
        return nazwisko1;
    }

    public void setNazwisko1(NazwiskoOperacjaTyp value) {
        this.nazwisko1 = value;
    }

    public KryteriaWymPeselZPorowTyp withNazwisko1(NazwiskoOperacjaTyp value) {
        setNazwisko1(value);
        return this;
    }

    public ImieOperacjaTyp getImie1() {
        return imie1;
    }

    public void setImie1(ImieOperacjaTyp value) {
        this.imie1 = value;
    }

    public KryteriaWymPeselZPorowTyp withImie1(ImieOperacjaTyp value) {
        setImie1(value);
        return this;
    }
}
