/*
 * Stand-in for the JAXB class TOrganObslugujacy generated from the common types of the electronic
 * enforcement title (eTW/commons, 2024-11-25), which is not in the sources: the authority serving the
 * creditor: name, address, contact, identifiers, its authorised person and the request to start
 * enforcement.
 */
package pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TOrganObslugujacy", propOrder = {"nazwa", "adres", "email", "nrTelefonu", "admId", "osobaUpowazniona", "wniosekOWszczecie"})
public class TOrganObslugujacy {

    @XmlElement(name = "Nazwa", required = true)
    protected String nazwa;
    @XmlElement(name = "Adres", required = true)
    protected TAdresPolski adres;
    @XmlElement(name = "Email")
    protected String email;
    @XmlElement(name = "NrTelefonu")
    protected TNumerTelefonu nrTelefonu;
    @XmlElement(name = "AdmId")
    protected AdmId admId;
    @XmlElement(name = "OsobaUpowazniona")
    protected TOsobaUpowazniona osobaUpowazniona;
    @XmlElement(name = "WniosekOWszczecie")
    protected Byte wniosekOWszczecie;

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

    public TNumerTelefonu getNrTelefonu() {
        return nrTelefonu;
    }

    public void setNrTelefonu(TNumerTelefonu value) {
        this.nrTelefonu = value;
    }

    public AdmId getAdmId() {
        return admId;
    }

    public void setAdmId(AdmId value) {
        this.admId = value;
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

    /** The serving authority's NIP and REGON. */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"nip", "regon"})
    public static class AdmId {

        @XmlElement(name = "NIP")
        protected pl.ixranix.common.model.NIP nip;
        @XmlElement(name = "REGON")
        protected pl.ixranix.common.model.REGON regon;

        public pl.ixranix.common.model.NIP getNIP() {
            return nip;
        }

        public void setNIP(pl.ixranix.common.model.NIP value) {
            this.nip = value;
        }

        public pl.ixranix.common.model.REGON getREGON() {
            return regon;
        }

        public void setREGON(pl.ixranix.common.model.REGON value) {
            this.regon = value;
        }
    }
}
