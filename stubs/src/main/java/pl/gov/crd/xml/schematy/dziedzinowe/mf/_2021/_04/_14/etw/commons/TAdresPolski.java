/*
 * Stand-in for the JAXB class TAdresPolski generated from the common types of the electronic
 * enforcement title (eTW/commons, 2021-04-14), which is not in the sources: a Polish address with
 * the members its callers use.
 */
package pl.gov.crd.xml.schematy.dziedzinowe.mf._2021._04._14.etw.commons;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import pl.gov.crd.xml.schematy.dziedzinowe.mf._2020._07._06.ed.definicjetypy.TKodKraju;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TAdresPolski", propOrder = {"kodKraju", "podzialAdm", "nrDomu", "nrLokalu", "kodPocztowy"})
public class TAdresPolski {

    @XmlElement(name = "KodKraju", required = true)
    protected TKodKraju kodKraju;
    @XmlElement(name = "PodzialAdm", required = true)
    protected PodzialAdm podzialAdm;
    @XmlElement(name = "NrDomu", required = true)
    protected String nrDomu;
    @XmlElement(name = "NrLokalu")
    protected String nrLokalu;
    @XmlElement(name = "KodPocztowy", required = true)
    protected String kodPocztowy;

    public TKodKraju getKodKraju() {
        return kodKraju;
    }

    public void setKodKraju(TKodKraju value) {
        this.kodKraju = value;
    }

    public PodzialAdm getPodzialAdm() {
        return podzialAdm;
    }

    public void setPodzialAdm(PodzialAdm value) {
        this.podzialAdm = value;
    }

    public String getNrDomu() {
        return nrDomu;
    }

    public void setNrDomu(String value) {
        this.nrDomu = value;
    }

    public String getNrLokalu() {
        return nrLokalu;
    }

    public void setNrLokalu(String value) {
        this.nrLokalu = value;
    }

    public String getKodPocztowy() {
        return kodPocztowy;
    }

    public void setKodPocztowy(String value) {
        this.kodPocztowy = value;
    }

    /** The administrative division: descriptive names and/or the simplified TERYT codes. */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"opisowy", "uproszczonyTERYT"})
    public static class PodzialAdm {

        @XmlElement(name = "Opisowy")
        protected Opisowy opisowy;
        // This stub declares no elements in UproszczonyTERYT, unlike the generated class, so a set
        // instance marshals as an empty UproszczonyTERYT element.
        @XmlElement(name = "UproszczonyTERYT")
        protected UproszczonyTERYT uproszczonyTERYT;

        public Opisowy getOpisowy() {
            return opisowy;
        }

        public void setOpisowy(Opisowy value) {
            this.opisowy = value;
        }

        public UproszczonyTERYT getUproszczonyTERYT() {
            return uproszczonyTERYT;
        }

        public void setUproszczonyTERYT(UproszczonyTERYT value) {
            this.uproszczonyTERYT = value;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"wojewodztwo", "powiat", "gmina", "miejscowosc", "nazwaUlicy"})
        public static class Opisowy {

            @XmlElement(name = "Wojewodztwo", required = true)
            protected String wojewodztwo;
            @XmlElement(name = "Powiat", required = true)
            protected String powiat;
            @XmlElement(name = "Gmina", required = true)
            protected String gmina;
            @XmlElement(name = "Miejscowosc", required = true)
            protected String miejscowosc;
            @XmlElement(name = "NazwaUlicy")
            protected String nazwaUlicy;

            public String getWojewodztwo() {
                return wojewodztwo;
            }

            public void setWojewodztwo(String value) {
                this.wojewodztwo = value;
            }

            public String getPowiat() {
                return powiat;
            }

            public void setPowiat(String value) {
                this.powiat = value;
            }

            public String getGmina() {
                return gmina;
            }

            public void setGmina(String value) {
                this.gmina = value;
            }

            public String getMiejscowosc() {
                return miejscowosc;
            }

            public void setMiejscowosc(String value) {
                this.miejscowosc = value;
            }

            public String getNazwaUlicy() {
                return nazwaUlicy;
            }

            public void setNazwaUlicy(String value) {
                this.nazwaUlicy = value;
            }
        }

        /** Created empty by its callers; none of its codes is read or set. */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class UproszczonyTERYT {
        }
    }
}
