// Stand-in for the class of the same name generated (JAXB) from the labour office (PUP) exchange
// schema "pomost"; holds only the members this project calls.
package pl.gov.pup.pomost;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "ParamProcOR")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParamProcOR")
public class ParamProcOR {

    @XmlElement(name = "kodSystemuDziedzinowego")
    protected String kodSystemuDziedzinowego;
    @XmlElement(name = "kartotekaObiekty")
    protected String kartotekaObiekty;
    @XmlElement(name = "poczatekDanych")
    protected PoczatekDanych poczatekDanych;

    public String getKodSystemuDziedzinowego() {
        return kodSystemuDziedzinowego;
    }

    public void setKodSystemuDziedzinowego(String value) {
        this.kodSystemuDziedzinowego = value;
    }

    public ParamProcOR withKodSystemuDziedzinowego(String value) {
        setKodSystemuDziedzinowego(value);
        return this;
    }

    public String getKartotekaObiekty() {
        return kartotekaObiekty;
    }

    public void setKartotekaObiekty(String value) {
        this.kartotekaObiekty = value;
    }

    public ParamProcOR withKartotekaObiekty(String value) {
        setKartotekaObiekty(value);
        return this;
    }

    public PoczatekDanych getPoczatekDanych() {
        return poczatekDanych;
    }

    public void setPoczatekDanych(PoczatekDanych value) {
        this.poczatekDanych = value;
    }

    public ParamProcOR withPoczatekDanych(PoczatekDanych value) {
        setPoczatekDanych(value);
        return this;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class PoczatekDanych {

        @XmlElement(name = "numer")
        protected Integer numer;

        public Integer getNumer() {
            return numer;
        }

        public void setNumer(Integer value) {
            this.numer = value;
        }

        public PoczatekDanych withNumer(Integer value) {
            setNumer(value);
            return this;
        }
    }
}
