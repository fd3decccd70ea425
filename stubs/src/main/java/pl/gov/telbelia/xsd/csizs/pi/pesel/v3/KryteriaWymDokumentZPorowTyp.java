// Stand-in for the JAXB class generated from the CSiZS type KryteriaWymDokumentZPorowTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/pesel/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.pesel.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KryteriaWymDokumentZPorowTyp", propOrder = {"pesel", "imie1", "imie2", "nazwisko1", "dataUrodzenia", "daneUrodzenia", "daneAdresowe", "seriaNrDokumentu"})
public class KryteriaWymDokumentZPorowTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "pesel")
    protected PeselOperacjaTyp pesel;

    @XmlElement(name = "imie1")
    protected ImieOperacjaTyp imie1;

    @XmlElement(name = "imie2")
    protected ImieOperacjaTyp imie2;

    @XmlElement(name = "nazwisko1")
    protected NazwiskoOperacjaTyp nazwisko1;

    @XmlElement(name = "dataUrodzenia")
    protected DataOperacjaTyp dataUrodzenia;

    @XmlElement(name = "daneUrodzenia")
    protected KryteriaDaneUrodzeniaZPorowTyp daneUrodzenia;

    @XmlElement(name = "daneAdresowe")
    protected KryteriaDaneAdresoweZPorowTyp daneAdresowe;

    @XmlElement(name = "seriaNrDokumentu")
    protected String seriaNrDokumentu;

    public PeselOperacjaTyp getPesel() {
        return pesel;
    }

    public void setPesel(PeselOperacjaTyp value) {
        this.pesel = value;
    }

    public KryteriaWymDokumentZPorowTyp withPesel(PeselOperacjaTyp value) {
        setPesel(value);
        return this;
    }

    public ImieOperacjaTyp getImie1() {
        return imie1;
    }

    public void setImie1(ImieOperacjaTyp value) {
        this.imie1 = value;
    }

    public KryteriaWymDokumentZPorowTyp withImie1(ImieOperacjaTyp value) {
        setImie1(value);
        return this;
    }

    public ImieOperacjaTyp getImie2() {
        return imie2;
    }

    public void setImie2(ImieOperacjaTyp value) {
        this.imie2 = value;
    }

    public KryteriaWymDokumentZPorowTyp withImie2(ImieOperacjaTyp value) {
        setImie2(value);
        return this;
    }

    public NazwiskoOperacjaTyp getNazwisko1() {
        return nazwisko1;
    }

    public void setNazwisko1(NazwiskoOperacjaTyp value) {
        this.nazwisko1 = value;
    }

    public KryteriaWymDokumentZPorowTyp withNazwisko1(NazwiskoOperacjaTyp value) {
        setNazwisko1(value);
        return this;
    }

    public DataOperacjaTyp getDataUrodzenia() {
        return dataUrodzenia;
    }

    public void setDataUrodzenia(DataOperacjaTyp value) {
        this.dataUrodzenia = value;
    }

    public KryteriaWymDokumentZPorowTyp withDataUrodzenia(DataOperacjaTyp value) {
        setDataUrodzenia(value);
        return this;
    }

    public KryteriaDaneUrodzeniaZPorowTyp getDaneUrodzenia() {
        return daneUrodzenia;
    }

    public void setDaneUrodzenia(KryteriaDaneUrodzeniaZPorowTyp value) {
        this.daneUrodzenia = value;
    }

    public KryteriaWymDokumentZPorowTyp withDaneUrodzenia(KryteriaDaneUrodzeniaZPorowTyp value) {
        setDaneUrodzenia(value);
        return this;
    }

    public KryteriaDaneAdresoweZPorowTyp getDaneAdresowe() {
        return daneAdresowe;
    }

    public void setDaneAdresowe(KryteriaDaneAdresoweZPorowTyp value) {
        this.daneAdresowe = value;
    }

    public KryteriaWymDokumentZPorowTyp withDaneAdresowe(KryteriaDaneAdresoweZPorowTyp value) {
        setDaneAdresowe(value);
        return this;
    }

    public String getSeriaNrDokumentu() {
        return seriaNrDokumentu;
    }

    public void setSeriaNrDokumentu(String value) {
        this.seriaNrDokumentu = value;
    }

    public KryteriaWymDokumentZPorowTyp withSeriaNrDokumentu(String value) {
        setSeriaNrDokumentu(value);
        return this;
    }
}
