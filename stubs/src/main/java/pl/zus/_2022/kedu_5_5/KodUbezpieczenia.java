// Stand-in for the class of the same name generated (JAXB) from ZUS's KEDU 5.5 schema (http://www.zus.pl/2022/KEDU_5_5);
// holds only the members this project calls.
package pl.zus._2022.kedu_5_5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KodUbezpieczenia")
public class KodUbezpieczenia {

    @XmlElement(name = "podmiotPodstawowy")
    protected String podmiotPodstawowy;

    @XmlElement(name = "prawoDoEmeryturyLubRenty")
    protected String prawoDoEmeryturyLubRenty;

    @XmlElement(name = "stopienNiepelnosprawnosci")
    protected String stopienNiepelnosprawnosci;

    public String getPodmiotPodstawowy() {
        return podmiotPodstawowy;
    }

    public void setPodmiotPodstawowy(String value) {
        this.podmiotPodstawowy = value;
    }

    public KodUbezpieczenia withPodmiotPodstawowy(String value) {
        setPodmiotPodstawowy(value);
        return this;
    }

    public String getPrawoDoEmeryturyLubRenty() {
        return prawoDoEmeryturyLubRenty;
    }

    public void setPrawoDoEmeryturyLubRenty(String value) {
        this.prawoDoEmeryturyLubRenty = value;
    }

    public KodUbezpieczenia withPrawoDoEmeryturyLubRenty(String value) {
        setPrawoDoEmeryturyLubRenty(value);
        return this;
    }

    public String getStopienNiepelnosprawnosci() {
        return stopienNiepelnosprawnosci;
    }

    public void setStopienNiepelnosprawnosci(String value) {
        this.stopienNiepelnosprawnosci = value;
    }

    public KodUbezpieczenia withStopienNiepelnosprawnosci(String value) {
        setStopienNiepelnosprawnosci(value);
        return this;
    }
}
