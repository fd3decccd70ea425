// Stand-in for the class of the same name generated (JAXB) from ZUS's KEDU 5.5 schema (http://www.zus.pl/2022/KEDU_5_5);
// holds only the members this project calls.
package pl.zus._2022.kedu_5_5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DaneOrganizacyjneRCA")
public class DaneOrganizacyjneRCA {

    @XmlElement(name = "identyfikator")
    protected Identyfikator identyfikator;

    public Identyfikator getIdentyfikator() {
        return identyfikator;
    }

    public void setIdentyfikator(Identyfikator value) {
        this.identyfikator = value;
    }

    public DaneOrganizacyjneRCA withIdentyfikator(Identyfikator value) {
        setIdentyfikator(value);
        return this;
    }
}
