// Stand-in for the JAXB class generated from the CSiZS type KryteriaNazwiskoDataUrodzeniaTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/sg/v1; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.sg.v1;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KryteriaNazwiskoDataUrodzeniaTyp", propOrder = {"dataUrodzenia", "nazwisko"})
public class KryteriaNazwiskoDataUrodzeniaTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "dataUrodzenia")
    protected String dataUrodzenia;

    @XmlElement(name = "nazwisko")
    protected String nazwisko;

    public String getDataUrodzenia() {
        return dataUrodzenia;
    }

    public void setDataUrodzenia(String value) {
        this.dataUrodzenia = value;
    }

    public KryteriaNazwiskoDataUrodzeniaTyp withDataUrodzenia(String value) {
        setDataUrodzenia(value);
        return this;
    }

    public String getNazwisko() {
        return nazwisko;
    }

    public void setNazwisko(String value) {
        this.nazwisko = value;
    }

    public KryteriaNazwiskoDataUrodzeniaTyp withNazwisko(String value) {
        setNazwisko(value);
        return this;
    }
}
