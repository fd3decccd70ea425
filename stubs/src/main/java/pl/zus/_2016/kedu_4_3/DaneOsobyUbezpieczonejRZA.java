// Stand-in for the class of the same name generated (JAXB) from ZUS's KEDU 4.3 schema (http://www.zus.pl/2016/KEDU_4_3);
// holds only the members this project calls.
package pl.zus._2016.kedu_4_3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DaneOsobyUbezpieczonejRZA")
public class DaneOsobyUbezpieczonejRZA {

    @XmlAttribute(name = "idBloku")
    protected Long idBloku;

    @XmlElement(name = "daneIdentyfikacyjne")
    protected DaneIdentyfikacyjneUbezpieczonegoRZA daneIdentyfikacyjne;

    @XmlElement(name = "skladkaNaUbezpieczenieZdrowotne")
    protected SkladkaNaUbezpieczenieZdrowotneRZA skladkaNaUbezpieczenieZdrowotne;

    public Long getIdBloku() {
        return idBloku;
    }

    public void setIdBloku(Long value) {
        this.idBloku = value;
    }

    public DaneIdentyfikacyjneUbezpieczonegoRZA getDaneIdentyfikacyjne() {
        return daneIdentyfikacyjne;
    }

    public void setDaneIdentyfikacyjne(DaneIdentyfikacyjneUbezpieczonegoRZA value) {
        this.daneIdentyfikacyjne = value;
    }

    public SkladkaNaUbezpieczenieZdrowotneRZA getSkladkaNaUbezpieczenieZdrowotne() {
        return skladkaNaUbezpieczenieZdrowotne;
    }

    public void setSkladkaNaUbezpieczenieZdrowotne(SkladkaNaUbezpieczenieZdrowotneRZA value) {
        this.skladkaNaUbezpieczenieZdrowotne = value;
    }
}
