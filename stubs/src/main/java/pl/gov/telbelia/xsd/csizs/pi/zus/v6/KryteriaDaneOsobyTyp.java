// Stand-in for the JAXB class generated from the CSiZS type KryteriaDaneOsobyTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/zus/v6; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.zus.v6;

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
@XmlType(name = "KryteriaDaneOsobyTyp", propOrder = {"pesel", "imie", "nazwisko", "dataUrodzenia"})
public class KryteriaDaneOsobyTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "pesel")
    protected String pesel;

    @XmlElement(name = "imie")
    protected String imie;

    @XmlElement(name = "nazwisko")
    protected String nazwisko;

    @XmlElement(name = "dataUrodzenia")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataUrodzenia;

    public String getPesel() {
        return pesel;
    }

    public void setPesel(String value) {
        this.pesel = value;
    }

    public String getImie() {
        return imie;
    }

    public void setImie(String value) {
        this.imie = value;
    }

    public String getNazwisko() {
        return nazwisko;
    }

    public void setNazwisko(String value) {
        this.nazwisko = value;
    }

    public LocalDate getDataUrodzenia() {
        return dataUrodzenia;
    }

    public void setDataUrodzenia(LocalDate value) {
        this.dataUrodzenia = value;
    }
}
