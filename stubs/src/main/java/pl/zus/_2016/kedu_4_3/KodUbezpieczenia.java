// Stand-in for the class of the same name generated (JAXB) from ZUS's KEDU 4.3 schema (http://www.zus.pl/2016/KEDU_4_3);
// holds only the members this project calls.
package pl.zus._2016.kedu_4_3;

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

    public String getPrawoDoEmeryturyLubRenty() {
        return prawoDoEmeryturyLubRenty;
    }

    public void setPrawoDoEmeryturyLubRenty(String value) {
        this.prawoDoEmeryturyLubRenty = value;
    }

    public String getStopienNiepelnosprawnosci() {
        return stopienNiepelnosprawnosci;
    }

    public void setStopienNiepelnosprawnosci(String value) {
        this.stopienNiepelnosprawnosci = value;
    }
}
