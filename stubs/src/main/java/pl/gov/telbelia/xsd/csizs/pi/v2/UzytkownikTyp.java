// Stand-in for the JAXB class generated from the CSiZS type UzytkownikTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UzytkownikTyp", propOrder = {"id", "imie", "nazwisko"})
public class UzytkownikTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "id")
    protected String id;

    @XmlElement(name = "imie")
    protected String imie;

    @XmlElement(name = "nazwisko")
    protected String nazwisko;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public UzytkownikTyp withId(String value) {
        setId(value);
        return this;
    }

    public String getImie() {
        return imie;
    }

    public void setImie(String value) {
        this.imie = value;
    }

    public UzytkownikTyp withImie(String value) {
        setImie(value);
        return this;
    }

    public String getNazwisko() {
        return nazwisko;
    }

    public void setNazwisko(String value) {
        this.nazwisko = value;
    }

    public UzytkownikTyp withNazwisko(String value) {
        setNazwisko(value);
        return this;
    }
}
