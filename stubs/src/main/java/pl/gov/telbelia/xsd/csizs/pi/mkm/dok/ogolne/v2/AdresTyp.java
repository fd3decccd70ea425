// Stand-in for the JAXB class generated from the CSiZS type AdresTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/mkm/dok/ogolne/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.mkm.dok.ogolne.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import pl.gov.crd.xml.schematy.adres._2009._11._09.UlicaTyp;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdresTyp", propOrder = {"kodPocztowy", "miejscowosc", "gminaDzielnica", "ulica", "numerDomu"})
public class AdresTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "kodPocztowy")
    protected String kodPocztowy;

    @XmlElement(name = "miejscowosc")
    protected String miejscowosc;

    @XmlElement(name = "gminaDzielnica")
    protected String gminaDzielnica;

    @XmlElement(name = "ulica")
    protected UlicaTyp ulica;

    @XmlElement(name = "numerDomu")
    protected String numerDomu;

    public String getKodPocztowy() {
        return kodPocztowy;
    }

    public void setKodPocztowy(String value) {
        this.kodPocztowy = value;
    }

    public AdresTyp withKodPocztowy(String value) {
        setKodPocztowy(value);
        return this;
    }

    public String getMiejscowosc() {
        return miejscowosc;
    }

    public void setMiejscowosc(String value) {
        this.miejscowosc = value;
    }

    public AdresTyp withMiejscowosc(String value) {
        setMiejscowosc(value);
        return this;
    }

    public String getNumerDomu() {
        return numerDomu;
    }

    public void setNumerDomu(String value) {
        this.numerDomu = value;
    }

    public AdresTyp withNumerDomu(String value) {
        setNumerDomu(value);
        return this;
    }

    public String getGminaDzielnica() {
        return gminaDzielnica;
    }

    public void setGminaDzielnica(String value) {
        this.gminaDzielnica = value;
    }

    public UlicaTyp getUlica() {
        return ulica;
    }

    public void setUlica(UlicaTyp value) {
        this.ulica = value;
    }
}
