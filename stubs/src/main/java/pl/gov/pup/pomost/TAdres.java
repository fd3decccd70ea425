// Stand-in for the class of the same name generated (JAXB) from the labour office (PUP) exchange
// schema "pomost"; holds only the members this project calls.
package pl.gov.pup.pomost;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TAdres")
public class TAdres {

    @XmlElement(name = "miejscowosc")
    protected String miejscowosc;
    @XmlElement(name = "ulica")
    protected String ulica;
    @XmlElement(name = "nrDomu")
    protected String nrDomu;
    @XmlElement(name = "nrLokalu")
    protected String nrLokalu;
    @XmlElement(name = "kodPocztowy")
    protected String kodPocztowy;
    @XmlElement(name = "poczta")
    protected String poczta;

    public String getMiejscowosc() {
        return miejscowosc;
    }

    public void setMiejscowosc(String value) {
        this.miejscowosc = value;
    }

    public TAdres withMiejscowosc(String value) {
        setMiejscowosc(value);
        return this;
    }

    public String getUlica() {
        return ulica;
    }

    public void setUlica(String value) {
        this.ulica = value;
    }

    public TAdres withUlica(String value) {
        setUlica(value);
        return this;
    }

    public String getNrDomu() {
        return nrDomu;
    }

    public void setNrDomu(String value) {
        this.nrDomu = value;
    }

    public TAdres withNrDomu(String value) {
        setNrDomu(value);
        return this;
    }

    public String getNrLokalu() {
        return nrLokalu;
    }

    public void setNrLokalu(String value) {
        this.nrLokalu = value;
    }

    public TAdres withNrLokalu(String value) {
        setNrLokalu(value);
        return this;
    }

    public String getKodPocztowy() {
        return kodPocztowy;
    }

    public void setKodPocztowy(String value) {
        this.kodPocztowy = value;
    }

    public TAdres withKodPocztowy(String value) {
        setKodPocztowy(value);
        return this;
    }

    public String getPoczta() {
        return poczta;
    }

    public void setPoczta(String value) {
        this.poczta = value;
    }

    public TAdres withPoczta(String value) {
        setPoczta(value);
        return this;
    }
}
