// Stand-in for the JAXB class generated from the CSiZS type KryteriaWymDaneUrodzeniaTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/ac/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.ac.v3;

import java.io.Serializable;
import java.time.LocalDate;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import pl.ixranix.common.xml.LocalDateAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KryteriaWymDaneUrodzeniaTyp", propOrder = {"imie1", "nazwisko1", "dataUrodzenia"})
public class KryteriaWymDaneUrodzeniaTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "imie1")
    protected String imie1;

    @XmlElement(name = "nazwisko1")
    protected String nazwisko1;

    @XmlElement(name = "dataUrodzenia")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataUrodzenia;

    public String getImie1() {
        return imie1;
    }

    public void setImie1(String value) {
        this.imie1 = value;
    }

    public KryteriaWymDaneUrodzeniaTyp withImie1(String value) {
        setImie1(value);
        return this;
    }

    public String getNazwisko1() {
        return nazwisko1;
    }

    public void setNazwisko1(String value) {
        this.nazwisko1 = value;
    }

    public KryteriaWymDaneUrodzeniaTyp withNazwisko1(String value) {
        setNazwisko1(value);
        return this;
    }

    public LocalDate getDataUrodzenia() {
        return dataUrodzenia;
    }

    public void setDataUrodzenia(LocalDate value) {
        this.dataUrodzenia = value;
    }

    public KryteriaWymDaneUrodzeniaTyp withDataUrodzenia(LocalDate value) {
        setDataUrodzenia(value);
        return this;
    }
}
