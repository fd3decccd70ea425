// Stand-in for the class of the same name generated (JAXB) from ZUS's KEDU 4.3 schema (http://www.zus.pl/2016/KEDU_4_3);
// holds only the members this project calls.
package pl.zus._2016.kedu_4_3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DaneOrganizacyjneRZA")
public class DaneOrganizacyjneRZA {

    @XmlElement(name = "identyfikator")
    protected Identyfikator identyfikator;

    public Identyfikator getIdentyfikator() {
        return identyfikator;
    }

    public void setIdentyfikator(Identyfikator value) {
        this.identyfikator = value;
    }
}
