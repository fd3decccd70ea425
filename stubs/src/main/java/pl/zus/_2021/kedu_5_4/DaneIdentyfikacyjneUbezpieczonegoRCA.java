// Stand-in for the class of the same name generated (JAXB) from ZUS's KEDU 5.4 schema (http://www.zus.pl/2021/KEDU_5_4);
// holds only the members this project calls.
package pl.zus._2021.kedu_5_4;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DaneIdentyfikacyjneUbezpieczonegoRCA")
public class DaneIdentyfikacyjneUbezpieczonegoRCA {

    @XmlElement(name = "nazwisko")
    protected String nazwisko;

    @XmlElement(name = "imie")
    protected String imie;

    @XmlElement(name = "typIdentyfikatora")
    protected String typIdentyfikatora;

    @XmlElement(name = "identyfikator")
    protected String identyfikator;

    public String getNazwisko() {
        return nazwisko;
    }

    public void setNazwisko(String value) {
        this.nazwisko = value;
    }

    public DaneIdentyfikacyjneUbezpieczonegoRCA withNazwisko(String value) {
        setNazwisko(value);
        return this;
    }

    public String getImie() {
        return imie;
    }

    public void setImie(String value) {
        this.imie = value;
    }

    public DaneIdentyfikacyjneUbezpieczonegoRCA withImie(String value) {
        setImie(value);
        return this;
    }

    public String getTypIdentyfikatora() {
        return typIdentyfikatora;
    }

    public void setTypIdentyfikatora(String value) {
        this.typIdentyfikatora = value;
    }

    public DaneIdentyfikacyjneUbezpieczonegoRCA withTypIdentyfikatora(String value) {
        setTypIdentyfikatora(value);
        return this;
    }

    public String getIdentyfikator() {
        return identyfikator;
    }

    public void setIdentyfikator(String value) {
        this.identyfikator = value;
    }

    public DaneIdentyfikacyjneUbezpieczonegoRCA withIdentyfikator(String value) {
        setIdentyfikator(value);
        return this;
    }
}
