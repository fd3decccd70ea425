// Stand-in for the class of the same name generated (JAXB) from ZUS's KEDU 5.4 schema (http://www.zus.pl/2021/KEDU_5_4);
// holds only the members this project calls.
package pl.zus._2021.kedu_5_4;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SkladkiNaUbezpieczenieSpoleczneRCA")
public class SkladkiNaUbezpieczenieSpoleczneRCA {

    @XmlElement(name = "kodUbezpieczenia")
    protected KodUbezpieczenia kodUbezpieczenia;

    public KodUbezpieczenia getKodUbezpieczenia() {
        return kodUbezpieczenia;
    }

    public void setKodUbezpieczenia(KodUbezpieczenia value) {
        this.kodUbezpieczenia = value;
    }

    public SkladkiNaUbezpieczenieSpoleczneRCA withKodUbezpieczenia(KodUbezpieczenia value) {
        setKodUbezpieczenia(value);
        return this;
    }
}
