// Stand-in for the JAXB class generated from the CSiZS type KryteriaWymOsobaMiejscTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/cepik/v2; only the members the project uses.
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
@XmlType(name = "KryteriaWymOsobaMiejscTyp", propOrder = {"dataUrodzenia", "imie1", "imie2", "kodPocztowy", "miejscowosc", "nazwisko1", "nrDomu"})
public class KryteriaWymOsobaMiejscTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "dataUrodzenia")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataUrodzenia;

    @XmlElement(name = "imie1")
    protected String imie1;

    @XmlElement(name = "imie2")
    protected String imie2;

    @XmlElement(name = "kodPocztowy")
    protected String kodPocztowy;

    @XmlElement(name = "miejscowosc")
    protected String miejscowosc;

    @XmlElement(name = "nazwisko1")
    protected String nazwisko1;

    @XmlElement(name = "nrDomu")
    protected String nrDomu;

    public LocalDate getDataUrodzenia() {
        return dataUrodzenia;
    }

    public void setDataUrodzenia(LocalDate value) {
        this.dataUrodzenia = value;
    }

    public KryteriaWymOsobaMiejscTyp withDataUrodzenia(LocalDate value) {
        setDataUrodzenia(value);
        return this;
    }

    public String getImie1() {
        return imie1;
    }

    public void setImie1(String value) {
        this.imie1 = value;
    }

    public KryteriaWymOsobaMiejscTyp withImie1(String value) {
        setImie1(value);
        return this;
    }

    public String getImie2() {
        return imie2;
    }

    public void setImie2(String value) {
        this.imie2 = value;
    }

    public KryteriaWymOsobaMiejscTyp withImie2(String value) {
        setImie2(value);
        return this;
    }

    public String getKodPocztowy() {
        return kodPocztowy;
    }

    public void setKodPocztowy(String value) {
        this.kodPocztowy = value;
    }

    public KryteriaWymOsobaMiejscTyp withKodPocztowy(String value) {
        setKodPocztowy(value);
        return this;
    }

    public String getMiejscowosc() {
        return miejscowosc;
    }

    public void setMiejscowosc(String value) {
        this.miejscowosc = value;
    }

    public KryteriaWymOsobaMiejscTyp withMiejscowosc(String value) {
        setMiejscowosc(value);
        return this;
    }

    public String getNazwisko1() {
        return nazwisko1;
    }

    public void setNazwisko1(String value) {
        this.nazwisko1 = value;
    }

    public KryteriaWymOsobaMiejscTyp withNazwisko1(String value) {
        setNazwisko1(value);
        return this;
    }

    public String getNrDomu() {
        return nrDomu;
    }

    public void setNrDomu(String value) {
        this.nrDomu = value;
    }

    public KryteriaWymOsobaMiejscTyp withNrDomu(String value) {
        setNrDomu(value);
        return this;
    }
}
