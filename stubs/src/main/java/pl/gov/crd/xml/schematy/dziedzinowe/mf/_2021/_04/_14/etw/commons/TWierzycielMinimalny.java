/*
 * Stand-in for the JAXB class TWierzycielMinimalny generated from the common types of the electronic
 * enforcement title (eTW/commons, 2021-04-14), which is not in the sources: the creditor's code, name and administrative identifiers\n * (NIP, REGON), with the members its callers use.
 */
package pl.gov.crd.xml.schematy.dziedzinowe.mf._2021._04._14.etw.commons;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import pl.ixranix.common.model.NIP;
import pl.ixranix.common.model.REGON;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TWierzycielMinimalny", propOrder = {"kodWierzyciela", "nazwa", "admId"})
@XmlSeeAlso({TWierzyciel.class})
public class TWierzycielMinimalny {

    @XmlElement(name = "KodWierzyciela", required = true)
    protected String kodWierzyciela;
    @XmlElement(name = "Nazwa", required = true)
    protected String nazwa;
    @XmlElement(name = "AdmId", required = true)
    protected AdmId admId;

    public String getKodWierzyciela() {
        return kodWierzyciela;
    }

    public void setKodWierzyciela(String value) {
        this.kodWierzyciela = value;
    }

    public String getNazwa() {
        return nazwa;
    }

    public void setNazwa(String value) {
        this.nazwa = value;
    }

    public AdmId getAdmId() {
        return admId;
    }

    public void setAdmId(AdmId value) {
        this.admId = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"nip", "regon"})
    public static class AdmId {

        @XmlElement(name = "NIP", required = true)
        protected NIP nip;
        @XmlElement(name = "REGON")
        protected REGON regon;

        public NIP getNIP() {
            return nip;
        }

        public void setNIP(NIP value) {
            this.nip = value;
        }

        public REGON getREGON() {
            return regon;
        }

        public void setREGON(REGON value) {
            this.regon = value;
        }
    }
}
