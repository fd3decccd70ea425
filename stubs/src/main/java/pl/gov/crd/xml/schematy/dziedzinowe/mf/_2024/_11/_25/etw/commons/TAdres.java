/*
 * Stand-in for the JAXB class TAdres generated from the common types of the electronic
 * enforcement title (eTW/commons, 2024-11-25), which is not in the sources: an address; callers use the
 * Polish address form.
 */
package pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TAdres", propOrder = {"adresPolski"})
public class TAdres {

    @XmlElement(name = "AdresPolski")
    protected TAdresPolski adresPolski;

    public TAdresPolski getAdresPolski() {
        return adresPolski;
    }

    public void setAdresPolski(TAdresPolski value) {
        this.adresPolski = value;
    }
}
