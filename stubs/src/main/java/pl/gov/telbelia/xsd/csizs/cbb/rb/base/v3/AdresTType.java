// Stand-in for the JAXB class generated from the CSiZS type AdresTType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/base/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.typy.v2.PozSlownikowaType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdresTType", propOrder = {"kodPocztowy", "kraj", "miejscowosc", "ulica", "nrDomu", "nrLokalu", "nrTelefonu"})
public class AdresTType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "kodPocztowy")
    protected String kodPocztowy;

    @XmlElement(name = "kraj")
    protected PozSlownikowaType kraj;

    @XmlElement(name = "miejscowosc")
    protected String miejscowosc;

    @XmlElement(name = "ulica")
    protected String ulica;

    @XmlElement(name = "nrDomu")
    protected String nrDomu;

    @XmlElement(name = "nrLokalu")
    protected String nrLokalu;

    @XmlElement(name = "nrTelefonu")
    protected String nrTelefonu;

    public String getKodPocztowy() {
        return kodPocztowy;
    }

    public void setKodPocztowy(String value) {
        this.kodPocztowy = value;
    }

    public AdresTType withKodPocztowy(String value) {
        setKodPocztowy(value);
        return this;
    }

    public PozSlownikowaType getKraj() {
        return kraj;
    }

    public void setKraj(PozSlownikowaType value) {
        this.kraj = value;
    }

    public AdresTType withKraj(PozSlownikowaType value) {
        setKraj(value);
        return this;
    }

    public String getMiejscowosc() {
        return miejscowosc;
    }

    public void setMiejscowosc(String value) {
        this.miejscowosc = value;
    }

    public AdresTType withMiejscowosc(String value) {
        setMiejscowosc(value);
        return this;
    }

    public String getUlica() {
        return ulica;
    }

    public void setUlica(String value) {
        this.ulica = value;
    }

    public AdresTType withUlica(String value) {
        setUlica(value);
        return this;
    }

    public String getNrDomu() {
        return nrDomu;
    }

    public void setNrDomu(String value) {
        this.nrDomu = value;
    }

    public AdresTType withNrDomu(String value) {
        setNrDomu(value);
        return this;
    }

    public String getNrLokalu() {
        return nrLokalu;
    }

    public void setNrLokalu(String value) {
        this.nrLokalu = value;
    }

    public AdresTType withNrLokalu(String value) {
        setNrLokalu(value);
        return this;
    }

    public String getNrTelefonu() {
        return nrTelefonu;
    }

    public void setNrTelefonu(String value) {
        this.nrTelefonu = value;
    }

    public AdresTType withNrTelefonu(String value) {
        setNrTelefonu(value);
        return this;
    }
}
