// Stand-in for the class of the same name generated (JAXB) from the Niebieska Karta data types v2 schema;
// holds only the members this project calls.
package pl.ixranix.niebieska_karta.typydanych.v2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OsobaDanePodstawoweType")
public class OsobaDanePodstawoweType {

    @XmlElement(name = "osobaId")
    protected Long osobaId;
    @XmlElement(name = "imie")
    protected String imie;
    @XmlElement(name = "nazwisko")
    protected String nazwisko;

    public Long getOsobaId() {
        return osobaId;
    }

    public void setOsobaId(Long value) {
        this.osobaId = value;
    }

    public OsobaDanePodstawoweType withOsobaId(Long value) {
        setOsobaId(value);
        return this;
    }

    public String getImie() {
        return imie;
    }

    public void setImie(String value) {
        this.imie = value;
    }

    public OsobaDanePodstawoweType withImie(String value) {
        setImie(value);
        return this;
    }

    public String getNazwisko() {
        return nazwisko;
    }

    public void setNazwisko(String value) {
        this.nazwisko = value;
    }

    public OsobaDanePodstawoweType withNazwisko(String value) {
        setNazwisko(value);
        return this;
    }
}
