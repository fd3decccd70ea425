// Stand-in for the JAXB class generated from the CSiZS type KodpPobierzDaneTeleAdrJednostkiTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/mzt/us/usl/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KodpPobierzDaneTeleAdrJednostkiTyp", propOrder = {"daneAdresoweJO", "daneKontaktoweJO", "kodJO", "kodKESO", "kodLokalizacji", "kodTeryt", "nazwaJO", "pelnaNazwaJO"})
public class KodpPobierzDaneTeleAdrJednostkiTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "daneAdresoweJO")
    protected DaneAdresoweJOTyp daneAdresoweJO;

    @XmlElement(name = "daneKontaktoweJO")
    protected DaneKontaktoweJOTyp daneKontaktoweJO;

    @XmlElement(name = "kodJO")
    protected String kodJO;

    @XmlElement(name = "kodKESO")
    protected String kodKESO;

    @XmlElement(name = "kodLokalizacji")
    protected String kodLokalizacji;

    @XmlElement(name = "kodTeryt")
    protected String kodTeryt;

    @XmlElement(name = "nazwaJO")
    protected String nazwaJO;

    @XmlElement(name = "pelnaNazwaJO")
    protected String pelnaNazwaJO;

    public DaneAdresoweJOTyp getDaneAdresoweJO() {
        return daneAdresoweJO;
    }

    public void setDaneAdresoweJO(DaneAdresoweJOTyp value) {
        this.daneAdresoweJO = value;
    }

    public KodpPobierzDaneTeleAdrJednostkiTyp withDaneAdresoweJO(DaneAdresoweJOTyp value) {
        setDaneAdresoweJO(value);
        return this;
    }

    public DaneKontaktoweJOTyp getDaneKontaktoweJO() {
        return daneKontaktoweJO;
    }

    public void setDaneKontaktoweJO(DaneKontaktoweJOTyp value) {
        this.daneKontaktoweJO = value;
    }

    public KodpPobierzDaneTeleAdrJednostkiTyp withDaneKontaktoweJO(DaneKontaktoweJOTyp value) {
        setDaneKontaktoweJO(value);
        return this;
    }

    public String getKodJO() {
        return kodJO;
    }

    public void setKodJO(String value) {
        this.kodJO = value;
    }

    public KodpPobierzDaneTeleAdrJednostkiTyp withKodJO(String value) {
        setKodJO(value);
        return this;
    }

    public String getKodKESO() {
        return kodKESO;
    }

    public void setKodKESO(String value) {
        this.kodKESO = value;
    }

    public KodpPobierzDaneTeleAdrJednostkiTyp withKodKESO(String value) {
        setKodKESO(value);
        return this;
    }

    public String getKodLokalizacji() {
        return kodLokalizacji;
    }

    public void setKodLokalizacji(String value) {
        this.kodLokalizacji = value;
    }

    public KodpPobierzDaneTeleAdrJednostkiTyp withKodLokalizacji(String value) {
        setKodLokalizacji(value);
        return this;
    }

    public String getKodTeryt() {
        return kodTeryt;
    }

    public void setKodTeryt(String value) {
        this.kodTeryt = value;
    }

    public KodpPobierzDaneTeleAdrJednostkiTyp withKodTeryt(String value) {
        setKodTeryt(value);
        return this;
    }

    public String getNazwaJO() {
        return nazwaJO;
    }

    public void setNazwaJO(String value) {
        this.nazwaJO = value;
    }

    public KodpPobierzDaneTeleAdrJednostkiTyp withNazwaJO(String value) {
        setNazwaJO(value);
        return this;
    }

    public String getPelnaNazwaJO() {
        return pelnaNazwaJO;
    }

    public void setPelnaNazwaJO(String value) {
        this.pelnaNazwaJO = value;
    }

    public KodpPobierzDaneTeleAdrJednostkiTyp withPelnaNazwaJO(String value) {
        setPelnaNazwaJO(value);
        return this;
    }
}
