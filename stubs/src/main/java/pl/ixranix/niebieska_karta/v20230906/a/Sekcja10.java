// Stand-in for the class of the same name generated (JAXB) from the Niebieska Karta 2023-09-06 (form A) schema;
// holds only the members this project calls.
package pl.ixranix.niebieska_karta.v20230906.a;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.ixranix.niebieska_karta.typydanych.v2.OsobaDaneSzczegoloweType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Sekcja10")
public class Sekcja10 {

    @XmlElement(name = "swiadkowieStosowaniaPrzemocy")
    protected List<OsobaDaneSzczegoloweType> swiadkowieStosowaniaPrzemocy;

    public List<OsobaDaneSzczegoloweType> getSwiadkowieStosowaniaPrzemocy() {
        if (swiadkowieStosowaniaPrzemocy == null) {
            swiadkowieStosowaniaPrzemocy = new ArrayList<>();
        }
        return swiadkowieStosowaniaPrzemocy;
    }

    public Sekcja10 withSwiadkowieStosowaniaPrzemocy(Collection<? extends OsobaDaneSzczegoloweType> values) {
        if (values != null) {
            getSwiadkowieStosowaniaPrzemocy().addAll(values);
        }
        return this;
    }
}
