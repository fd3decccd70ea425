// Stand-in for the JAXB class generated from the CSiZS type OsobaTWejType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/base/v4; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.base.v4;

import java.io.Serializable;
import java.time.LocalDate;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import pl.gov.telbelia.xsd.csizs.typy.v4.PozSlownikowaType;
import pl.ixranix.common.xml.LocalDateAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OsobaTWejType", propOrder = {"dataUrodzenia", "imie", "nazwisko", "obywatelstwo", "nrCudzoziemca", "pesel", "plec", "rodzajBeneficjenta", "stanCywilny"})
public class OsobaTWejType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "dataUrodzenia")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataUrodzenia;

    @XmlElement(name = "imie")
    protected String imie;

    @XmlElement(name = "nazwisko")
    protected String nazwisko;

    @XmlElement(name = "obywatelstwo")
    protected PozSlownikowaType obywatelstwo;

    @XmlElement(name = "nrCudzoziemca")
    protected String nrCudzoziemca;

    @XmlElement(name = "pesel")
    protected String pesel;

    @XmlElement(name = "plec")
    protected PozSlownikowaType plec;

    @XmlElement(name = "rodzajBeneficjenta")
    protected PozSlownikowaType rodzajBeneficjenta;

    @XmlElement(name = "stanCywilny")
    protected PozSlownikowaType stanCywilny;

    public LocalDate getDataUrodzenia() {
        return dataUrodzenia;
    }

    public void setDataUrodzenia(LocalDate value) {
        this.dataUrodzenia = value;
    }

    public OsobaTWejType withDataUrodzenia(LocalDate value) {
        setDataUrodzenia(value);
        return this;
    }

    public String getImie() {
        return imie;
    }

    public void setImie(String value) {
        this.imie = value;
    }

    public OsobaTWejType withImie(String value) {
        setImie(value);
        return this;
    }

    public String getNazwisko() {
        return nazwisko;
    }

    public void setNazwisko(String value) {
        this.nazwisko = value;
    }

    public OsobaTWejType withNazwisko(String value) {
        setNazwisko(value);
        return this;
    }

    public PozSlownikowaType getObywatelstwo() {
        return obywatelstwo;
    }

    public void setObywatelstwo(PozSlownikowaType value) {
        this.obywatelstwo = value;
    }

    public OsobaTWejType withObywatelstwo(PozSlownikowaType value) {
        setObywatelstwo(value);
        return this;
    }

    public String getNrCudzoziemca() {
        return nrCudzoziemca;
    }

    public void setNrCudzoziemca(String value) {
        this.nrCudzoziemca = value;
    }

    public OsobaTWejType withNrCudzoziemca(String value) {
        setNrCudzoziemca(value);
        return this;
    }

    public String getPesel() {
        return pesel;
    }

    public void setPesel(String value) {
        this.pesel = value;
    }

    public OsobaTWejType withPesel(String value) {
        setPesel(value);
        return this;
    }

    public PozSlownikowaType getPlec() {
        return plec;
    }

    public void setPlec(PozSlownikowaType value) {
        this.plec = value;
    }

    public OsobaTWejType withPlec(PozSlownikowaType value) {
        setPlec(value);
        return this;
    }

    public PozSlownikowaType getRodzajBeneficjenta() {
        return rodzajBeneficjenta;
    }

    public void setRodzajBeneficjenta(PozSlownikowaType value) {
        this.rodzajBeneficjenta = value;
    }

    public OsobaTWejType withRodzajBeneficjenta(PozSlownikowaType value) {
        setRodzajBeneficjenta(value);
        return this;
    }

    public PozSlownikowaType getStanCywilny() {
        return stanCywilny;
    }

    public void setStanCywilny(PozSlownikowaType value) {
        this.stanCywilny = value;
    }

    public OsobaTWejType withStanCywilny(PozSlownikowaType value) {
        setStanCywilny(value);
        return this;
    }
}
