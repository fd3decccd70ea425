// Stand-in for the JAXB class generated from the CSiZS type KryteriaWyszukaniaTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/sg/v1; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.sg.v1;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KryteriaWyszukaniaTyp", propOrder = {"pesel", "seriaNrDokumentu", "numerRejestru", "identyfikatorUA", "kryteriaImieNazwisko", "kryteriaNazwiskoDataUrodzenia"})
public class KryteriaWyszukaniaTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "pesel")
    protected String pesel;

    @XmlElement(name = "seriaNrDokumentu")
    protected String seriaNrDokumentu;

    @XmlElement(name = "numerRejestru")
    protected String numerRejestru;

    @XmlElement(name = "identyfikatorUA")
    protected String identyfikatorUA;

    @XmlElement(name = "kryteriaImieNazwisko")
    protected KryteriaImieNazwiskoTyp kryteriaImieNazwisko;

    @XmlElement(name = "kryteriaNazwiskoDataUrodzenia")
    protected KryteriaNazwiskoDataUrodzeniaTyp kryteriaNazwiskoDataUrodzenia;

    public String getPesel() {
        return pesel;
    }

    public void setPesel(String value) {
        this.pesel = value;
    }

    public KryteriaWyszukaniaTyp withPesel(String value) {
        setPesel(value);
        return this;
    }

    public String getSeriaNrDokumentu() {
        return seriaNrDokumentu;
    }

    public void setSeriaNrDokumentu(String value) {
        this.seriaNrDokumentu = value;
    }

    public KryteriaWyszukaniaTyp withSeriaNrDokumentu(String value) {
        setSeriaNrDokumentu(value);
        return this;
    }

    public String getNumerRejestru() {
        return numerRejestru;
    }

    public void setNumerRejestru(String value) {
        this.numerRejestru = value;
    }

    public KryteriaWyszukaniaTyp withNumerRejestru(String value) {
        setNumerRejestru(value);
        return this;
    }

    public String getIdentyfikatorUA() {
        return identyfikatorUA;
    }

    public void setIdentyfikatorUA(String value) {
        this.identyfikatorUA = value;
    }

    public KryteriaWyszukaniaTyp withIdentyfikatorUA(String value) {
        setIdentyfikatorUA(value);
        return this;
    }

    public KryteriaImieNazwiskoTyp getKryteriaImieNazwisko() {
        return kryteriaImieNazwisko;
    }

    public void setKryteriaImieNazwisko(KryteriaImieNazwiskoTyp value) {
        this.kryteriaImieNazwisko = value;
    }

    public KryteriaWyszukaniaTyp withKryteriaImieNazwisko(KryteriaImieNazwiskoTyp value) {
        setKryteriaImieNazwisko(value);
        return this;
    }

    public KryteriaNazwiskoDataUrodzeniaTyp getKryteriaNazwiskoDataUrodzenia() {
        return kryteriaNazwiskoDataUrodzenia;
    }

    public void setKryteriaNazwiskoDataUrodzenia(KryteriaNazwiskoDataUrodzeniaTyp value) {
        this.kryteriaNazwiskoDataUrodzenia = value;
    }

    public KryteriaWyszukaniaTyp withKryteriaNazwiskoDataUrodzenia(KryteriaNazwiskoDataUrodzeniaTyp value) {
        setKryteriaNazwiskoDataUrodzenia(value);
        return this;
    }
}
