// Stand-in for the class of the same name generated (JAXB) from ZUS's KEDU 5.5 schema (http://www.zus.pl/2022/KEDU_5_5);
// holds only the members this project calls.
package pl.zus._2022.kedu_5_5;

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
