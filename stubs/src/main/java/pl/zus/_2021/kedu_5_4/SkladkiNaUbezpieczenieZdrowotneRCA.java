// Stand-in for the class of the same name generated (JAXB) from ZUS's KEDU 5.4 schema (http://www.zus.pl/2021/KEDU_5_4);
// holds only the members this project calls.
package pl.zus._2021.kedu_5_4;

import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SkladkiNaUbezpieczenieZdrowotneRCA")
public class SkladkiNaUbezpieczenieZdrowotneRCA {

    @XmlElement(name = "podstawa")
    protected BigDecimal podstawa;

    @XmlElement(name = "kwotaFinansowanaPrzezPlatnika")
    protected BigDecimal kwotaFinansowanaPrzezPlatnika;

    public BigDecimal getPodstawa() {
        return podstawa;
    }

    public void setPodstawa(BigDecimal value) {
        this.podstawa = value;
    }

    public SkladkiNaUbezpieczenieZdrowotneRCA withPodstawa(BigDecimal value) {
        setPodstawa(value);
        return this;
    }

    public BigDecimal getKwotaFinansowanaPrzezPlatnika() {
        return kwotaFinansowanaPrzezPlatnika;
    }

    public void setKwotaFinansowanaPrzezPlatnika(BigDecimal value) {
        this.kwotaFinansowanaPrzezPlatnika = value;
    }

    public SkladkiNaUbezpieczenieZdrowotneRCA withKwotaFinansowanaPrzezPlatnika(BigDecimal value) {
        setKwotaFinansowanaPrzezPlatnika(value);
        return this;
    }
}
