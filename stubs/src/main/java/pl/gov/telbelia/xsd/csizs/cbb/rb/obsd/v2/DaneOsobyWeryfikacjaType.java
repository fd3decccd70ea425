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
import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3.AdresWeryfikacjaType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3.DokumentTozsamosciWeryfikacjaType;
import pl.gov.telbelia.xsd.csizs.typy.v2.PozSlownikowaType;
import pl.ixranix.common.xml.LocalDateAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DaneOsobyWeryfikacjaType", propOrder = {"nazwisko", "nazwiskoDrugie", "plec", "niebieskaKarta", "dataDecyzjiDlaCudzoziemca", "obywatelstwo", "rodzajSzkoly", "imie", "imieDrugie", "imieMatki", "imieOjca", "nazwiskoRodoweMatki", "pesel", "dataUrodzenia", "beneficjent", "dataZgonu", "daneAdresowe", "dokumentTozsamosci"})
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

    @XmlElement(name = "beneficjent")
    protected boolean beneficjent;

    @XmlElement(name = "dataZgonu")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataZgonu;

    @XmlElement(name = "daneAdresowe")
    protected AdresWeryfikacjaType daneAdresowe;

    @XmlElement(name = "dokumentTozsamosci")
    protected DokumentTozsamosciWeryfikacjaType dokumentTozsamosci;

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

    public String getImie() {
        return imie;
    }

    public void setImie(String value) {
        this.imie = value;
    }

    public DaneOsobyWeryfikacjaType withImie(String value) {
        setImie(value);
        return this;
    }

    public String getImieDrugie() {
        return imieDrugie;
    }

    public void setImieDrugie(String value) {
        this.imieDrugie = value;
    }

    public DaneOsobyWeryfikacjaType withImieDrugie(String value) {
        setImieDrugie(value);
        return this;
    }

    public String getImieMatki() {
        return imieMatki;
    }

    public void setImieMatki(String value) {
        this.imieMatki = value;
    }

    public DaneOsobyWeryfikacjaType withImieMatki(String value) {
        setImieMatki(value);
        return this;
    }

    public String getImieOjca() {
        return imieOjca;
    }

    public void setImieOjca(String value) {
        this.imieOjca = value;
    }

    public DaneOsobyWeryfikacjaType withImieOjca(String value) {
        setImieOjca(value);
        return this;
    }

    public String getNazwiskoRodoweMatki() {
        return nazwiskoRodoweMatki;
    }

    public void setNazwiskoRodoweMatki(String value) {
        this.nazwiskoRodoweMatki = value;
    }

    public DaneOsobyWeryfikacjaType withNazwiskoRodoweMatki(String value) {
        setNazwiskoRodoweMatki(value);
        return this;
    }

    public String getPesel() {
        return pesel;
    }

    public void setPesel(String value) {
        this.pesel = value;
    }

    public DaneOsobyWeryfikacjaType withPesel(String value) {
        setPesel(value);
        return this;
    }

    public String getDataUrodzenia() {
        return dataUrodzenia;
    }

    public void setDataUrodzenia(String value) {
        this.dataUrodzenia = value;
    }

    public DaneOsobyWeryfikacjaType withDataUrodzenia(String value) {
        setDataUrodzenia(value);
        return this;
    }

    public boolean isBeneficjent() {
        return beneficjent;
    }

    public void setBeneficjent(boolean value) {
        this.beneficjent = value;
    }

    public DaneOsobyWeryfikacjaType withBeneficjent(boolean value) {
        setBeneficjent(value);
        return this;
    }

    public LocalDate getDataZgonu() {
        return dataZgonu;
    }

    public void setDataZgonu(LocalDate value) {
        this.dataZgonu = value;
    }

    public DaneOsobyWeryfikacjaType withDataZgonu(LocalDate value) {
        setDataZgonu(value);
        return this;
    }

    public AdresWeryfikacjaType getDaneAdresowe() {
        return daneAdresowe;
    }

    public void setDaneAdresowe(AdresWeryfikacjaType value) {
        this.daneAdresowe = value;
    }

    public DaneOsobyWeryfikacjaType withDaneAdresowe(AdresWeryfikacjaType value) {
        setDaneAdresowe(value);
        return this;
    }

    public DokumentTozsamosciWeryfikacjaType getDokumentTozsamosci() {
        return dokumentTozsamosci;
    }

    public void setDokumentTozsamosci(DokumentTozsamosciWeryfikacjaType value) {
        this.dokumentTozsamosci = value;
    }

    public DaneOsobyWeryfikacjaType withDokumentTozsamosci(DokumentTozsamosciWeryfikacjaType value) {
        setDokumentTozsamosci(value);
        return this;
    }
}
