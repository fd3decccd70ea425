// Stand-in for the JAXB class generated from the CSiZS type AdresWeryfikacjaType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/base/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdresWeryfikacjaType", propOrder = {"adresEmail", "kodPocztowy", "miejscowosc", "ulica", "nrDomu", "nrLokalu", "nrTelefonu", "poczta"})
public class AdresWeryfikacjaType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "adresEmail")
    protected String adresEmail;

    @XmlElement(name = "kodPocztowy")
    protected String kodPocztowy;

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

    @XmlElement(name = "poczta")
    protected String poczta;

    public String getAdresEmail() {
        return adresEmail;
    }

    public void setAdresEmail(String value) {
        this.adresEmail = value;
    }

    public AdresWeryfikacjaType withAdresEmail(String value) {
        setAdresEmail(value);
        return this;
    }

    public String getKodPocztowy() {
        return kodPocztowy;
    }

    public void setKodPocztowy(String value) {
        this.kodPocztowy = value;
    }

    public AdresWeryfikacjaType withKodPocztowy(String value) {
        setKodPocztowy(value);
        return this;
    }

    public String getMiejscowosc() {
        return miejscowosc;
    }

    public void setMiejscowosc(String value) {
        this.miejscowosc = value;
    }

    public AdresWeryfikacjaType withMiejscowosc(String value) {
        setMiejscowosc(value);
        return this;
    }

    public String getUlica() {
        return ulica;
    }

    public void setUlica(String value) {
        this.ulica = value;
    }

    public AdresWeryfikacjaType withUlica(String value) {
        setUlica(value);
        return this;
    }

    public String getNrDomu() {
        return nrDomu;
    }

    public void setNrDomu(String value) {
        this.nrDomu = value;
    }

    public AdresWeryfikacjaType withNrDomu(String value) {
        setNrDomu(value);
        return this;
    }

    public String getNrLokalu() {
        return nrLokalu;
    }

    public void setNrLokalu(String value) {
        this.nrLokalu = value;
    }

    public AdresWeryfikacjaType withNrLokalu(String value) {
        setNrLokalu(value);
        return this;
    }

    public String getNrTelefonu() {
        return nrTelefonu;
    }

    public void setNrTelefonu(String value) {
        this.nrTelefonu = value;
    }

    public AdresWeryfikacjaType withNrTelefonu(String value) {
        setNrTelefonu(value);
        return this;
    }

    public String getPoczta() {
        return poczta;
    }

    public void setPoczta(String value) {
        this.poczta = value;
    }

    public AdresWeryfikacjaType withPoczta(String value) {
        setPoczta(value);
        return this;
    }
}
