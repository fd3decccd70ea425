/*
 * Stand-in for the JAXB class TWierzyciel generated from the common types of the electronic
 * enforcement title (eTW/commons, 2021-04-14), which is not in the sources: the creditor with its address, phone,\n * beneficiary, authorised person and the request to start enforcement, with the members its\n * callers use.
 */
package pl.gov.crd.xml.schematy.dziedzinowe.mf._2021._04._14.etw.commons;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TWierzyciel", propOrder = {"adres", "nrTelefonu", "beneficjent", "osobaUpowazniona", "wniosekOWszczecie"})
public class TWierzyciel extends TWierzycielMinimalny {

    @XmlElement(name = "Adres", required = true)
    protected TAdresPolski adres;
    @XmlElement(name = "NrTelefonu")
    protected String nrTelefonu;
    @XmlElement(name = "Beneficjent", required = true)
    protected Beneficjent beneficjent;
    @XmlElement(name = "OsobaUpowazniona", required = true)
    protected TOsobaUpowazniona osobaUpowazniona;
    @XmlElement(name = "WniosekOWszczecie")
    protected Byte wniosekOWszczecie;

    public TAdresPolski getAdres() {
        return adres;
    }

    public void setAdres(TAdresPolski value) {
        this.adres = value;
    }

    public String getNrTelefonu() {
        return nrTelefonu;
    }

    public void setNrTelefonu(String value) {
        this.nrTelefonu = value;
    }

    public Beneficjent getBeneficjent() {
        return beneficjent;
    }

    public void setBeneficjent(Beneficjent value) {
        this.beneficjent = value;
    }

    public TOsobaUpowazniona getOsobaUpowazniona() {
        return osobaUpowazniona;
    }

    public void setOsobaUpowazniona(TOsobaUpowazniona value) {
        this.osobaUpowazniona = value;
    }

    public Byte getWniosekOWszczecie() {
        return wniosekOWszczecie;
    }

    public void setWniosekOWszczecie(Byte value) {
        this.wniosekOWszczecie = value;
    }

    /** Who receives the recovered amount: name, address, contact and the Polish account number. */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"nazwa", "adres", "email", "nrTelefonu", "nrRachunkuPL"})
    public static class Beneficjent {

        @XmlElement(name = "Nazwa", required = true)
        protected String nazwa;
        @XmlElement(name = "Adres", required = true)
        protected TAdresPolski adres;
        @XmlElement(name = "Email")
        protected String email;
        @XmlElement(name = "NrTelefonu")
        protected String nrTelefonu;
        @XmlElement(name = "NrRachunkuPL", required = true)
        protected String nrRachunkuPL;

        public String getNazwa() {
            return nazwa;
        }

        public void setNazwa(String value) {
            this.nazwa = value;
        }

        public TAdresPolski getAdres() {
            return adres;
        }

        public void setAdres(TAdresPolski value) {
            this.adres = value;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String value) {
            this.email = value;
        }

        public String getNrTelefonu() {
            return nrTelefonu;
        }

        public void setNrTelefonu(String value) {
            this.nrTelefonu = value;
        }

        public String getNrRachunkuPL() {
            return nrRachunkuPL;
        }

        public void setNrRachunkuPL(String value) {
            this.nrRachunkuPL = value;
        }
    }
}
