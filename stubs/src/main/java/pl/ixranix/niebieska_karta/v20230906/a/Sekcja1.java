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
@XmlType(name = "Sekcja1")
public class Sekcja1 {

    @XmlElement(name = "osobyDoznajacePrzemocy")
    protected List<OsobaDaneSzczegoloweType> osobyDoznajacePrzemocy;

    public List<OsobaDaneSzczegoloweType> getOsobyDoznajacePrzemocy() {
        if (osobyDoznajacePrzemocy == null) {
            osobyDoznajacePrzemocy = new ArrayList<>();
        }
        return osobyDoznajacePrzemocy;
    }

    public Sekcja1 withOsobyDoznajacePrzemocy(Collection<? extends OsobaDaneSzczegoloweType> values) {
        if (values != null) {
            getOsobyDoznajacePrzemocy().addAll(values);
        }
        return this;
    }
}
