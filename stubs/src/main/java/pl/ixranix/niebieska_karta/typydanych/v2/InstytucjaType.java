// Stand-in for the class of the same name generated (JAXB) from the Niebieska Karta data types v2 schema;
// holds only the members this project calls.
package pl.ixranix.niebieska_karta.typydanych.v2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InstytucjaType")
public class InstytucjaType {

    @XmlElement(name = "nazwa")
    protected String nazwa;
    @XmlElement(name = "adres")
    protected AdresType adres;

    public String getNazwa() {
        return nazwa;
    }

    public void setNazwa(String value) {
        this.nazwa = value;
    }

    public InstytucjaType withNazwa(String value) {
        setNazwa(value);
        return this;
    }

    public AdresType getAdres() {
        return adres;
    }

    public void setAdres(AdresType value) {
        this.adres = value;
    }

    public InstytucjaType withAdres(AdresType value) {
        setAdres(value);
        return this;
    }
}
