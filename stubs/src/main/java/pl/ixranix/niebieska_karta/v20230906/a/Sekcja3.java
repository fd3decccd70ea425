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
@XmlType(name = "Sekcja3")
public class Sekcja3 {

    @XmlElement(name = "osobyStosujacePrzemoc")
    protected List<OsobaDaneSzczegoloweType> osobyStosujacePrzemoc;

    public List<OsobaDaneSzczegoloweType> getOsobyStosujacePrzemoc() {
        if (osobyStosujacePrzemoc == null) {
            osobyStosujacePrzemoc = new ArrayList<>();
        }
        return osobyStosujacePrzemoc;
    }

    public Sekcja3 withOsobyStosujacePrzemoc(Collection<? extends OsobaDaneSzczegoloweType> values) {
        if (values != null) {
            getOsobyStosujacePrzemoc().addAll(values);
        }
        return this;
    }
}
