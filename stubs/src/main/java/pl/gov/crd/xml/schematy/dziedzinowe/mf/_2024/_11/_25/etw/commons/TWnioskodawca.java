/*
 * Stand-in for the JAXB class TWnioskodawca generated from the common types of the electronic
 * enforcement title (eTW/commons, 2024-11-25), which is not in the sources: who sends the request: the
 * creditor itself or the authority serving it (one of the two).
 */
package pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TWnioskodawca", propOrder = {"wierzyciel", "organObslugujacy"})
public class TWnioskodawca {

    @XmlElement(name = "Wierzyciel")
    protected TWierzycielNadawcaWniosku wierzyciel;
    @XmlElement(name = "OrganObslugujacy")
    protected TOrganObslugujacyNRB organObslugujacy;

    public TWierzycielNadawcaWniosku getWierzyciel() {
        return wierzyciel;
    }

    public void setWierzyciel(TWierzycielNadawcaWniosku value) {
        this.wierzyciel = value;
    }

    public TOrganObslugujacyNRB getOrganObslugujacy() {
        return organObslugujacy;
    }

    public void setOrganObslugujacy(TOrganObslugujacyNRB value) {
        this.organObslugujacy = value;
    }
}
