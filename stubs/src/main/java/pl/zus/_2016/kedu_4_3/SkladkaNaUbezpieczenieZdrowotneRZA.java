// Stand-in for the class of the same name generated (JAXB) from ZUS's KEDU 4.3 schema (http://www.zus.pl/2016/KEDU_4_3);
// holds only the members this project calls.
package pl.zus._2016.kedu_4_3;

import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SkladkaNaUbezpieczenieZdrowotneRZA")
public class SkladkaNaUbezpieczenieZdrowotneRZA {

    @XmlElement(name = "kodUbezpieczenia")
    protected KodUbezpieczenia kodUbezpieczenia;

    @XmlElement(name = "podstawaWymiaruSkladki")
    protected BigDecimal podstawaWymiaruSkladki;

    @XmlElement(name = "kwotaSkladkiFinansowanaPrzezPlatnika")
    protected BigDecimal kwotaSkladkiFinansowanaPrzezPlatnika;

    public KodUbezpieczenia getKodUbezpieczenia() {
        return kodUbezpieczenia;
    }

    public void setKodUbezpieczenia(KodUbezpieczenia value) {
        this.kodUbezpieczenia = value;
    }

    public BigDecimal getPodstawaWymiaruSkladki() {
        return podstawaWymiaruSkladki;
    }

    public void setPodstawaWymiaruSkladki(BigDecimal value) {
        this.podstawaWymiaruSkladki = value;
    }

    public BigDecimal getKwotaSkladkiFinansowanaPrzezPlatnika() {
        return kwotaSkladkiFinansowanaPrzezPlatnika;
    }

    public void setKwotaSkladkiFinansowanaPrzezPlatnika(BigDecimal value) {
        this.kwotaSkladkiFinansowanaPrzezPlatnika = value;
    }
}
