// Stand-in for the JAXB class generated from the CSiZS type KzadZapiszDaneTeleAdrJednostkiTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/mzt/us/usl/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.pi.v2.UzytkownikTyp;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadZapiszDaneTeleAdrJednostkiTyp", propOrder = {"daneUzytkownika", "kodJO", "kodKESO", "kodLokalizacji", "kodTeryt", "liczbaTM", "nazwaJO", "pelnaNazwaJO", "daneAdresoweJO", "daneSystemuDz", "daneKontaktoweJO"})
public class KzadZapiszDaneTeleAdrJednostkiTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "daneUzytkownika")
    protected UzytkownikTyp daneUzytkownika;

    @XmlElement(name = "kodJO")
    protected String kodJO;

    @XmlElement(name = "kodKESO")
    protected String kodKESO;

    @XmlElement(name = "kodLokalizacji")
    protected String kodLokalizacji;

    @XmlElement(name = "kodTeryt")
    protected String kodTeryt;

    @XmlElement(name = "liczbaTM")
    protected long liczbaTM;

    @XmlElement(name = "nazwaJO")
    protected String nazwaJO;

    @XmlElement(name = "pelnaNazwaJO")
    protected String pelnaNazwaJO;

    @XmlElement(name = "daneAdresoweJO")
    protected DaneAdresoweJOTyp daneAdresoweJO;

    @XmlElement(name = "daneSystemuDz")
    protected DaneSystemuDzType daneSystemuDz;

    @XmlElement(name = "daneKontaktoweJO")
    protected DaneKontaktoweJOTyp daneKontaktoweJO;

    public UzytkownikTyp getDaneUzytkownika() {
        return daneUzytkownika;
    }

    public void setDaneUzytkownika(UzytkownikTyp value) {
        this.daneUzytkownika = value;
    }

    public KzadZapiszDaneTeleAdrJednostkiTyp withDaneUzytkownika(UzytkownikTyp value) {
        setDaneUzytkownika(value);
        return this;
    }

    public String getKodJO() {
        return kodJO;
    }

    public void setKodJO(String value) {
        this.kodJO = value;
    }

    public KzadZapiszDaneTeleAdrJednostkiTyp withKodJO(String value) {
        setKodJO(value);
        return this;
    }

    public String getKodKESO() {
        return kodKESO;
    }

    public void setKodKESO(String value) {
        this.kodKESO = value;
    }

    public KzadZapiszDaneTeleAdrJednostkiTyp withKodKESO(String value) {
        setKodKESO(value);
        return this;
    }

    public String getKodLokalizacji() {
        return kodLokalizacji;
    }

    public void setKodLokalizacji(String value) {
        this.kodLokalizacji = value;
    }

    public KzadZapiszDaneTeleAdrJednostkiTyp withKodLokalizacji(String value) {
        setKodLokalizacji(value);
        return this;
    }

    public String getKodTeryt() {
        return kodTeryt;
    }

    public void setKodTeryt(String value) {
        this.kodTeryt = value;
    }

    public KzadZapiszDaneTeleAdrJednostkiTyp withKodTeryt(String value) {
        setKodTeryt(value);
        return this;
    }

    public long getLiczbaTM() {
        return liczbaTM;
    }

    public void setLiczbaTM(long value) {
        this.liczbaTM = value;
    }

    public KzadZapiszDaneTeleAdrJednostkiTyp withLiczbaTM(long value) {
        setLiczbaTM(value);
        return this;
    }

    public String getNazwaJO() {
        return nazwaJO;
    }

    public void setNazwaJO(String value) {
        this.nazwaJO = value;
    }

    public KzadZapiszDaneTeleAdrJednostkiTyp withNazwaJO(String value) {
        setNazwaJO(value);
        return this;
    }

    public String getPelnaNazwaJO() {
        return pelnaNazwaJO;
    }

    public void setPelnaNazwaJO(String value) {
        this.pelnaNazwaJO = value;
    }

    public KzadZapiszDaneTeleAdrJednostkiTyp withPelnaNazwaJO(String value) {
        setPelnaNazwaJO(value);
        return this;
    }

    public DaneAdresoweJOTyp getDaneAdresoweJO() {
        return daneAdresoweJO;
    }

    public void setDaneAdresoweJO(DaneAdresoweJOTyp value) {
        this.daneAdresoweJO = value;
    }

    public KzadZapiszDaneTeleAdrJednostkiTyp withDaneAdresoweJO(DaneAdresoweJOTyp value) {
        setDaneAdresoweJO(value);
        return this;
    }

    public DaneSystemuDzType getDaneSystemuDz() {
        return daneSystemuDz;
    }

    public void setDaneSystemuDz(DaneSystemuDzType value) {
        this.daneSystemuDz = value;
    }

    public KzadZapiszDaneTeleAdrJednostkiTyp withDaneSystemuDz(DaneSystemuDzType value) {
        setDaneSystemuDz(value);
        return this;
    }

    public DaneKontaktoweJOTyp getDaneKontaktoweJO() {
        return daneKontaktoweJO;
    }

    public void setDaneKontaktoweJO(DaneKontaktoweJOTyp value) {
        this.daneKontaktoweJO = value;
    }

    public KzadZapiszDaneTeleAdrJednostkiTyp withDaneKontaktoweJO(DaneKontaktoweJOTyp value) {
        setDaneKontaktoweJO(value);
        return this;
    }
}
