/*
 * Stand-in for the JAXB class TOsobaUpowazniona generated from the common types of the electronic
 * enforcement title (eTW/commons, 2024-11-25), which is not in the sources: the person authorised to sign for the creditor (name and\n * position).
 */
package pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TOsobaUpowazniona", propOrder = {"imie", "nazwisko", "stanowisko"})
public class TOsobaUpowazniona {

    @XmlElement(name = "Imie", required = true)
    protected String imie;
    @XmlElement(name = "Nazwisko", required = true)
    protected String nazwisko;
    @XmlElement(name = "Stanowisko", required = true)
    protected String stanowisko;

    public String getImie() {
        return imie;
    }

    public void setImie(String value) {
        this.imie = value;
    }

    public String getNazwisko() {
        return nazwisko;
    }

    public void setNazwisko(String value) {
        this.nazwisko = value;
    }

    public String getStanowisko() {
        return stanowisko;
    }

    public void setStanowisko(String value) {
        this.stanowisko = value;
    }
}
