// Stand-in for the JAXB class generated from the CSiZS type KryteriaWymDaneOsobyCEPTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/cepik/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.cepik.v2;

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
@XmlType(name = "KryteriaWymDaneOsobyCEPTyp", propOrder = {"daneAdresowe", "dataUrodzenia", "imie1", "imie2", "nazwisko1"})
public class KryteriaWymDaneOsobyCEPTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "daneAdresowe")
    protected KryteriaAdresCEPTyp daneAdresowe;

    @XmlElement(name = "dataUrodzenia")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataUrodzenia;

    @XmlElement(name = "imie1")
    protected String imie1;

    @XmlElement(name = "imie2")
    protected String imie2;

    @XmlElement(name = "nazwisko1")
    protected String nazwisko1;

    public KryteriaAdresCEPTyp getDaneAdresowe() {
        return daneAdresowe;
    }

    public void setDaneAdresowe(KryteriaAdresCEPTyp value) {
        this.daneAdresowe = value;
    }

    public KryteriaWymDaneOsobyCEPTyp withDaneAdresowe(KryteriaAdresCEPTyp value) {
        setDaneAdresowe(value);
        return this;
    }

    public LocalDate getDataUrodzenia() {
        return dataUrodzenia;
    }

    public void setDataUrodzenia(LocalDate value) {
        this.dataUrodzenia = value;
    }

    public KryteriaWymDaneOsobyCEPTyp withDataUrodzenia(LocalDate value) {
        setDataUrodzenia(value);
        return this;
    }

    public String getImie1() {
        return imie1;
    }

    public void setImie1(String value) {
        this.imie1 = value;
    }

    public KryteriaWymDaneOsobyCEPTyp withImie1(String value) {
        setImie1(value);
        return this;
    }

    public String getImie2() {
        return imie2;
    }

    public void setImie2(String value) {
        this.imie2 = value;
    }

    public KryteriaWymDaneOsobyCEPTyp withImie2(String value) {
        setImie2(value);
        return this;
    }

    public String getNazwisko1() {
        return nazwisko1;
    }

    public void setNazwisko1(String value) {
        this.nazwisko1 = value;
    }

    public KryteriaWymDaneOsobyCEPTyp withNazwisko1(String value) {
        setNazwisko1(value);
        return this;
    }
}
