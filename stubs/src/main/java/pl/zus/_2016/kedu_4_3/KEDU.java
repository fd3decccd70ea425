// Stand-in for the class of the same name generated (JAXB) from ZUS's KEDU 4.3 schema (http://www.zus.pl/2016/KEDU_4_3);
// holds only the members this project calls.
package pl.zus._2016.kedu_4_3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlSeeAlso(ObjectFactory.class)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KEDU")
public class KEDU {

    @XmlElement(name = "naglowekKEDU")
    protected NaglowekKEDU naglowekKEDU;

    /**
     * Only ZUSRZA binds in this stub; the generated class also maps ZUSDRA, ZUSRCA and others.
     */
    @XmlElement(name = "ZUSRZA", type = RZA.class)
    protected List<Serializable> zusdraOrZUSRCAOrZUSRSA;

    @XmlElement(name = "wersjaSchematu")
    protected String wersjaSchematu;

    public NaglowekKEDU getNaglowekKEDU() {
        return naglowekKEDU;
    }

    public void setNaglowekKEDU(NaglowekKEDU value) {
        this.naglowekKEDU = value;
    }

    public List<Serializable> getZUSDRAOrZUSRCAOrZUSRSA() {
        if (zusdraOrZUSRCAOrZUSRSA == null) {
            zusdraOrZUSRCAOrZUSRSA = new ArrayList<>();
        }
        return zusdraOrZUSRCAOrZUSRSA;
    }

    public String getWersjaSchematu() {
        return wersjaSchematu;
    }

    public void setWersjaSchematu(String value) {
        this.wersjaSchematu = value;
    }
}
