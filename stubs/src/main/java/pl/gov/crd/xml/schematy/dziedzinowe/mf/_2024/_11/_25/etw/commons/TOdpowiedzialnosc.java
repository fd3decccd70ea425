/*
 * Stand-in for the JAXB class TOdpowiedzialnosc generated from the common types of the electronic
 * enforcement title (eTW/commons, 2024-11-25), which is not in the sources: the kind of the obligor's
 * liability (1: the obligor itself).
 */
package pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TOdpowiedzialnosc", propOrder = {"podmiot"})
public class TOdpowiedzialnosc {

    @XmlElement(name = "Podmiot")
    protected Byte podmiot;

    public Byte getPodmiot() {
        return podmiot;
    }

    public void setPodmiot(Byte value) {
        this.podmiot = value;
    }
}
