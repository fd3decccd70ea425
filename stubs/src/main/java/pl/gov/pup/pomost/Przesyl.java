// Stand-in for the root element of a data file of the labour office (PUP) exchange schema
// "pomost" (classes generated with JAXB): one transfer (przesył) of a kind given by
// RodzajPrzesyluEnumTyp, numbered, covering the data positions from poczatekDanych (inclusive)
// to koniecDanych (exclusive), with the people read. Holds only the members this project calls.
package pl.gov.pup.pomost;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlRootElement(name = "Przesyl")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Przesyl")
public class Przesyl {

    @XmlElement(name = "kodSystemu")
    protected String kodSystemu;
    @XmlElement(name = "rodzajPrzesylu")
    protected RodzajPrzesyluEnumTyp rodzajPrzesylu;
    @XmlElement(name = "numerPliku")
    protected Integer numerPliku;
    @XmlJavaTypeAdapter(LocalDateTimeAdapter.class)
    @XmlElement(name = "czasOdczytuObiektow")
    protected LocalDateTime czasOdczytuObiektow;
    @XmlElement(name = "poczatekDanych")
    protected Integer poczatekDanych;
    @XmlElement(name = "koniecDanych")
    protected Integer koniecDanych;
    @XmlElement(name = "osoba")
    protected List<TOsoba> osoba;

    public String getKodSystemu() {
        return kodSystemu;
    }

    public Przesyl withKodSystemu(String value) {
        this.kodSystemu = value;
        return this;
    }

    public RodzajPrzesyluEnumTyp getRodzajPrzesylu() {
        return rodzajPrzesylu;
    }

    public Przesyl withRodzajPrzesylu(RodzajPrzesyluEnumTyp value) {
        this.rodzajPrzesylu = value;
        return this;
    }

    public Integer getNumerPliku() {
        return numerPliku;
    }

    public Przesyl withNumerPliku(Integer value) {
        this.numerPliku = value;
        return this;
    }

    public LocalDateTime getCzasOdczytuObiektow() {
        return czasOdczytuObiektow;
    }

    public Przesyl withCzasOdczytuObiektow(LocalDateTime value) {
        this.czasOdczytuObiektow = value;
        return this;
    }

    public Integer getPoczatekDanych() {
        return poczatekDanych;
    }

    public Przesyl withPoczatekDanych(Integer value) {
        this.poczatekDanych = value;
        return this;
    }

    public Integer getKoniecDanych() {
        return koniecDanych;
    }

    public Przesyl withKoniecDanych(Integer value) {
        this.koniecDanych = value;
        return this;
    }

    public List<TOsoba> getOsoba() {
        if (osoba == null) {
            osoba = new ArrayList<>();
        }
        return osoba;
    }
}
