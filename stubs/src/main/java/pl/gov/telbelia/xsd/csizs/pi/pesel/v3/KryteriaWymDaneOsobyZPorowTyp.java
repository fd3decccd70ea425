// Stand-in for the JAXB class generated from the CSiZS type KryteriaWymDaneOsobyZPorowTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/pesel/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.pesel.v3;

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
@XmlType(name = "KryteriaWymDaneOsobyZPorowTyp", propOrder = {"nazwisko1", "imie2", "daneUrodzenia", "daneAdresowe", "dataUrodzenia", "imie1"})
public class KryteriaWymDaneOsobyZPorowTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "nazwisko1")
    protected KryteriumNazwiskoTyp nazwisko1;

    @XmlElement(name = "imie2")
    protected ImieOperacjaTyp imie2;

    @XmlElement(name = "daneUrodzenia")
    protected KryteriaDaneUrodzeniaZPorowTyp daneUrodzenia;

    @XmlElement(name = "daneAdresowe")
    protected KryteriaDaneAdresoweZPorowTyp daneAdresowe;

    @XmlElement(name = "dataUrodzenia")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataUrodzenia;

    @XmlElement(name = "imie1")
    protected String imie1;

    public KryteriumNazwiskoTyp getNazwisko1() {
        return nazwisko1;
    }

    public void setNazwisko1(KryteriumNazwiskoTyp value) {
        this.nazwisko1 = value;
    }

    public KryteriaWymDaneOsobyZPorowTyp withNazwisko1(KryteriumNazwiskoTyp value) {
        setNazwisko1(value);
        return this;
    }

    public ImieOperacjaTyp getImie2() {
        return imie2;
    }

    public void setImie2(ImieOperacjaTyp value) {
        this.imie2 = value;
    }

    public KryteriaWymDaneOsobyZPorowTyp withImie2(ImieOperacjaTyp value) {
        setImie2(value);
        return this;
    }

    public KryteriaDaneUrodzeniaZPorowTyp getDaneUrodzenia() {
        return daneUrodzenia;
    }

    public void setDaneUrodzenia(KryteriaDaneUrodzeniaZPorowTyp value) {
        this.daneUrodzenia = value;
    }

    public KryteriaWymDaneOsobyZPorowTyp withDaneUrodzenia(KryteriaDaneUrodzeniaZPorowTyp value) {
        setDaneUrodzenia(value);
        return this;
    }

    public KryteriaDaneAdresoweZPorowTyp getDaneAdresowe() {
        return daneAdresowe;
    }

    public void setDaneAdresowe(KryteriaDaneAdresoweZPorowTyp value) {
        this.daneAdresowe = value;
    }

    public KryteriaWymDaneOsobyZPorowTyp withDaneAdresowe(KryteriaDaneAdresoweZPorowTyp value) {
        setDaneAdresowe(value);
        return this;
    }

    public LocalDate getDataUrodzenia() {
        return dataUrodzenia;
    }

    public void setDataUrodzenia(LocalDate value) {
        this.dataUrodzenia = value;
    }

    public KryteriaWymDaneOsobyZPorowTyp withDataUrodzenia(LocalDate value) {
        setDataUrodzenia(value);
        return this;
    }

    public String getImie1() {
        return imie1;
    }

    public void setImie1(String value) {
        this.imie1 = value;
    }

    public KryteriaWymDaneOsobyZPorowTyp withImie1(String value) {
        setImie1(value);
        return this;
    }
}
