// Stand-in for the class of the same name generated (JAXB) from ZUS's KEDU 5.4 schema (http://www.zus.pl/2021/KEDU_5_4);
// holds only the members this project calls.
package pl.zus._2021.kedu_5_4;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlSeeAlso(ObjectFactory.class)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KEDU")
public class KEDU {

    @XmlElement(name = "naglowekKEDU")
    protected NaglowekKEDU naglowekKEDU;

    @XmlElementRef(name = "ZestawZUSRCA", namespace = "http://www.zus.pl/2021/KEDU_5_4", type = JAXBElement.class)
    protected List<JAXBElement<? extends Serializable>> zusdraOrZUSRCAOrZUSRSA;

    @XmlElement(name = "wersjaSchematu")
    protected String wersjaSchematu;

    public NaglowekKEDU getNaglowekKEDU() {
        return naglowekKEDU;
    }

    public void setNaglowekKEDU(NaglowekKEDU value) {
        this.naglowekKEDU = value;
    }

    public KEDU withNaglowekKEDU(NaglowekKEDU value) {
        setNaglowekKEDU(value);
        return this;
    }

    public List<JAXBElement<? extends Serializable>> getZUSDRAOrZUSRCAOrZUSRSA() {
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

    public KEDU withWersjaSchematu(String value) {
        setWersjaSchematu(value);
        return this;
    }
}
