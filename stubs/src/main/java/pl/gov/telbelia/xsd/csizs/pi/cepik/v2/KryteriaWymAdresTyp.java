// Stand-in for the JAXB class generated from the CSiZS type KryteriaWymAdresTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/cepik/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.cepik.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KryteriaWymAdresTyp", propOrder = {"kodPocztowy", "miejscowosc", "nrDomu", "nrLokalu", "ulica"})
public class KryteriaWymAdresTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "kodPocztowy")
    protected String kodPocztowy;

    @XmlElement(name = "miejscowosc")
    protected String miejscowosc;

    @XmlElement(name = "nrDomu")
    protected String nrDomu;

    @XmlElement(name = "nrLokalu")
    protected String nrLokalu;

    @XmlElement(name = "ulica")
    protected String ulica;

    public String getKodPocztowy() {
        return kodPocztowy;
    }

    public void setKodPocztowy(String value) {
        this.kodPocztowy = value;
    }

    public KryteriaWymAdresTyp withKodPocztowy(String value) {
        setKodPocztowy(value);
        return this;
    }

    public String getMiejscowosc() {
        return miejscowosc;
    }

    public void setMiejscowosc(String value) {
        this.miejscowosc = value;
    }

    public KryteriaWymAdresTyp withMiejscowosc(String value) {
        setMiejscowosc(value);
        return this;
    }

    public String getNrDomu() {
        return nrDomu;
    }

    public void setNrDomu(String value) {
        this.nrDomu = value;
    }

    public KryteriaWymAdresTyp withNrDomu(String value) {
        setNrDomu(value);
        return this;
    }

    public String getNrLokalu() {
        return nrLokalu;
    }

    public void setNrLokalu(String value) {
        this.nrLokalu = value;
    }

    public KryteriaWymAdresTyp withNrLokalu(String value) {
        setNrLokalu(value);
        return this;
    }

    public String getUlica() {
        return ulica;
    }

    public void setUlica(String value) {
        this.ulica = value;
    }

    public KryteriaWymAdresTyp withUlica(String value) {
        setUlica(value);
        return this;
    }
}
