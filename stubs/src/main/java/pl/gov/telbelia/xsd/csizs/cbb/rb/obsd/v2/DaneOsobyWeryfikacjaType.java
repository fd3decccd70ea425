// Stand-in for the JAXB class generated from the CSiZS type DaneOsobyWeryfikacjaType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/obsd/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.obsd.v2;

import java.io.Serializable;
import java.time.LocalDate;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import pl.gov.telbelia.xsd.csizs.typy.v2.PozSlownikowaType;
import pl.ixranix.common.xml.LocalDateAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DaneOsobyWeryfikacjaType", propOrder = {"nazwisko", "nazwiskoDrugie", "plec", "niebieskaKarta", "dataDecyzjiDlaCudzoziemca", "obywatelstwo", "rodzajSzkoly"})
public class DaneOsobyWeryfikacjaType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "nazwisko")
    protected String nazwisko;

    @XmlElement(name = "nazwiskoDrugie")
    protected String nazwiskoDrugie;

    @XmlElement(name = "plec")
    protected PozSlownikowaType plec;

    @XmlElement(name = "niebieskaKarta")
    protected String niebieskaKarta;

    @XmlElement(name = "dataDecyzjiDlaCudzoziemca")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataDecyzjiDlaCudzoziemca;

    @XmlElement(name = "obywatelstwo")
    protected PozSlownikowaType obywatelstwo;

    @XmlElement(name = "rodzajSzkoly")
    protected PozSlownikowaType rodzajSzkoly;

    public String getNazwisko() {
        return nazwisko;
    }

    public void setNazwisko(String value) {
        this.nazwisko = value;
    }

    public DaneOsobyWeryfikacjaType withNazwisko(String value) {
        setNazwisko(value);
        return this;
    }

    public String getNazwiskoDrugie() {
        return nazwiskoDrugie;
    }

    public void setNazwiskoDrugie(String value) {
        this.nazwiskoDrugie = value;
    }

    public DaneOsobyWeryfikacjaType withNazwiskoDrugie(String value) {
        setNazwiskoDrugie(value);
        return this;
    }

    public PozSlownikowaType getPlec() {
        return plec;
    }

    public void setPlec(PozSlownikowaType value) {
        this.plec = value;
    }

    public DaneOsobyWeryfikacjaType withPlec(PozSlownikowaType value) {
        setPlec(value);
        return this;
    }

    public String getNiebieskaKarta() {
        return niebieskaKarta;
    }

    public void setNiebieskaKarta(String value) {
        this.niebieskaKarta = value;
    }

    public DaneOsobyWeryfikacjaType withNiebieskaKarta(String value) {
        setNiebieskaKarta(value);
        return this;
    }

    public LocalDate getDataDecyzjiDlaCudzoziemca() {
        return dataDecyzjiDlaCudzoziemca;
    }

    public void setDataDecyzjiDlaCudzoziemca(LocalDate value) {
        this.dataDecyzjiDlaCudzoziemca = value;
    }

    public DaneOsobyWeryfikacjaType withDataDecyzjiDlaCudzoziemca(LocalDate value) {
        setDataDecyzjiDlaCudzoziemca(value);
        return this;
    }

    public PozSlownikowaType getObywatelstwo() {
        return obywatelstwo;
    }

    public void setObywatelstwo(PozSlownikowaType value) {
        this.obywatelstwo = value;
    }

    public DaneOsobyWeryfikacjaType withObywatelstwo(PozSlownikowaType value) {
        setObywatelstwo(value);
        return this;
    }

    public PozSlownikowaType getRodzajSzkoly() {
        return rodzajSzkoly;
    }

    public void setRodzajSzkoly(PozSlownikowaType value) {
        this.rodzajSzkoly = value;
    }

    public DaneOsobyWeryfikacjaType withRodzajSzkoly(PozSlownikowaType value) {
        setRodzajSzkoly(value);
        return this;
    }
}
