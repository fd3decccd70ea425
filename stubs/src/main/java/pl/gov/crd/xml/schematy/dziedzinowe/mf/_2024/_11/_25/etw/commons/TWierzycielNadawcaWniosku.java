/*
 * Stand-in for the JAXB class TWierzycielNadawcaWniosku generated from the common types of the electronic
 * enforcement title (eTW/commons, 2024-11-25), which is not in the sources: the creditor when it sends
 * the request itself: name, address, identifiers and where the amount goes.
 */
package pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TWierzycielNadawcaWniosku", propOrder = {"nazwa", "adres", "admId", "kwotePrzekazacDo"})
public class TWierzycielNadawcaWniosku {

    @XmlElement(name = "Nazwa", required = true)
    protected String nazwa;
    @XmlElement(name = "Adres")
    protected TAdresPolski adres;
    @XmlElement(name = "AdmId")
    protected AdmId admId;
    @XmlElement(name = "KwotePrzekazacDo", required = true)
    protected TKwotePrzekazacDo kwotePrzekazacDo;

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

    public AdmId getAdmId() {
        return admId;
    }

    public void setAdmId(AdmId value) {
        this.admId = value;
    }

    public TKwotePrzekazacDo getKwotePrzekazacDo() {
        return kwotePrzekazacDo;
    }

    public void setKwotePrzekazacDo(TKwotePrzekazacDo value) {
        this.kwotePrzekazacDo = value;
    }

    /** The creditor's NIP and REGON. */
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
