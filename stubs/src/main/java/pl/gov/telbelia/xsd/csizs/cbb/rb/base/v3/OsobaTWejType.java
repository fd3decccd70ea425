// Stand-in for the JAXB class generated from the CSiZS type OsobaTWejType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/base/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3;

import java.io.Serializable;
import java.time.LocalDate;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.AlimentyInfoType;
import pl.gov.telbelia.xsd.csizs.typy.v2.PozSlownikowaType;
import pl.ixranix.common.xml.LocalDateAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OsobaTWejType", propOrder = {"niebieskaKarta", "nazwisko", "nazwiskoDrugie", "beneficjent", "plec", "alimenty", "dataDecyzjiDlaCudzoziemca", "dataZgonu", "obywatelstwo", "rodzajSzkoly", "imie", "imieDrugie", "imieMatki", "imieOjca", "nazwiskoRodoweMatki", "pesel", "dataUrodzenia", "rodzajBeneficjenta", "stanCywilny"})
public class OsobaTWejType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "niebieskaKarta")
    protected String niebieskaKarta;

    @XmlElement(name = "nazwisko")
    protected String nazwisko;

    @XmlElement(name = "nazwiskoDrugie")
    protected String nazwiskoDrugie;

    @XmlElement(name = "beneficjent")
    protected boolean beneficjent;

    @XmlElement(name = "plec")
    protected PozSlownikowaType plec;

    @XmlElement(name = "alimenty")
    protected AlimentyInfoType alimenty;

    @XmlElement(name = "dataDecyzjiDlaCudzoziemca")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataDecyzjiDlaCudzoziemca;

    @XmlElement(name = "dataZgonu")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataZgonu;

    @XmlElement(name = "obywatelstwo")
    protected PozSlownikowaType obywatelstwo;

    @XmlElement(name = "rodzajSzkoly")
    protected PozSlownikowaType rodzajSzkoly;

    @XmlElement(name = "imie")
    protected String imie;

    @XmlElement(name = "imieDrugie")
    protected String imieDrugie;

    @XmlElement(name = "imieMatki")
    protected String imieMatki;

    @XmlElement(name = "imieOjca")
    protected String imieOjca;

    @XmlElement(name = "nazwiskoRodoweMatki")
    protected String nazwiskoRodoweMatki;

    @XmlElement(name = "pesel")
    protected String pesel;

    @XmlElement(name = "dataUrodzenia")
    protected String dataUrodzenia;

    @XmlElement(name = "rodzajBeneficjenta")
    protected PozSlownikowaType rodzajBeneficjenta;

    @XmlElement(name = "stanCywilny")
    protected PozSlownikowaType stanCywilny;

    public String getNiebieskaKarta() {
        return niebieskaKarta;
    }

    public void setNiebieskaKarta(String value) {
        this.niebieskaKarta = value;
    }

    public OsobaTWejType withNiebieskaKarta(String value) {
        setNiebieskaKarta(value);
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

    public String getNazwiskoDrugie() {
        return nazwiskoDrugie;
    }

    public void setNazwiskoDrugie(String value) {
        this.nazwiskoDrugie = value;
    }

    public OsobaTWejType withNazwiskoDrugie(String value) {
        setNazwiskoDrugie(value);
        return this;
    }

    public boolean isBeneficjent() {
        return beneficjent;
    }

    public void setBeneficjent(boolean value) {
        this.beneficjent = value;
    }

    public OsobaTWejType withBeneficjent(boolean value) {
        setBeneficjent(value);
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

    public AlimentyInfoType getAlimenty() {
        return alimenty;
    }

    public void setAlimenty(AlimentyInfoType value) {
        this.alimenty = value;
    }

    public OsobaTWejType withAlimenty(AlimentyInfoType value) {
        setAlimenty(value);
        return this;
    }

    public LocalDate getDataDecyzjiDlaCudzoziemca() {
        return dataDecyzjiDlaCudzoziemca;
    }

    public void setDataDecyzjiDlaCudzoziemca(LocalDate value) {
        this.dataDecyzjiDlaCudzoziemca = value;
    }

    public OsobaTWejType withDataDecyzjiDlaCudzoziemca(LocalDate value) {
        setDataDecyzjiDlaCudzoziemca(value);
        return this;
    }

    public LocalDate getDataZgonu() {
        return dataZgonu;
    }

    public void setDataZgonu(LocalDate value) {
        this.dataZgonu = value;
    }

    public OsobaTWejType withDataZgonu(LocalDate value) {
        setDataZgonu(value);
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

    public PozSlownikowaType getRodzajSzkoly() {
        return rodzajSzkoly;
    }

    public void setRodzajSzkoly(PozSlownikowaType value) {
        this.rodzajSzkoly = value;
    }

    public OsobaTWejType withRodzajSzkoly(PozSlownikowaType value) {
        setRodzajSzkoly(value);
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

    public String getImieDrugie() {
        return imieDrugie;
    }

    public void setImieDrugie(String value) {
        this.imieDrugie = value;
    }

    public OsobaTWejType withImieDrugie(String value) {
        setImieDrugie(value);
        return this;
    }

    public String getImieMatki() {
        return imieMatki;
    }

    public void setImieMatki(String value) {
        this.imieMatki = value;
    }

    public OsobaTWejType withImieMatki(String value) {
        setImieMatki(value);
        return this;
    }

    public String getImieOjca() {
        return imieOjca;
    }

    public void setImieOjca(String value) {
        this.imieOjca = value;
    }

    public OsobaTWejType withImieOjca(String value) {
        setImieOjca(value);
        return this;
    }

    public String getNazwiskoRodoweMatki() {
        return nazwiskoRodoweMatki;
    }

    public void setNazwiskoRodoweMatki(String value) {
        this.nazwiskoRodoweMatki = value;
    }

    public OsobaTWejType withNazwiskoRodoweMatki(String value) {
        setNazwiskoRodoweMatki(value);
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

    public String getDataUrodzenia() {
        return dataUrodzenia;
    }

    public void setDataUrodzenia(String value) {
        this.dataUrodzenia = value;
    }

    public OsobaTWejType withDataUrodzenia(String value) {
        setDataUrodzenia(value);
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
