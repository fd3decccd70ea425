// Stand-in for the class of the same name generated (JAXB) from ZUS's KEDU 5.4 schema (http://www.zus.pl/2021/KEDU_5_4);
// holds only the members this project calls.
package pl.zus._2021.kedu_5_4;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DaneOsobyUbezpieczonejRCA")
public class DaneOsobyUbezpieczonejRCA {

    @XmlAttribute(name = "idBloku")
    protected Long idBloku;

    @XmlElement(name = "daneIdentyfikacyjne")
    protected DaneIdentyfikacyjneUbezpieczonegoRCA daneIdentyfikacyjne;

    @XmlElement(name = "skladkiNaUbezpieczenieSpoleczne")
    protected SkladkiNaUbezpieczenieSpoleczneRCA skladkiNaUbezpieczenieSpoleczne;

    @XmlElement(name = "skladkiNaUbezpieczenieZdrowotne")
    protected SkladkiNaUbezpieczenieZdrowotneRCA skladkiNaUbezpieczenieZdrowotne;

    public Long getIdBloku() {
        return idBloku;
    }

    public void setIdBloku(Long value) {
        this.idBloku = value;
    }

    public DaneOsobyUbezpieczonejRCA withIdBloku(Long value) {
        setIdBloku(value);
        return this;
    }

    public DaneIdentyfikacyjneUbezpieczonegoRCA getDaneIdentyfikacyjne() {
        return daneIdentyfikacyjne;
    }

    public void setDaneIdentyfikacyjne(DaneIdentyfikacyjneUbezpieczonegoRCA value) {
        this.daneIdentyfikacyjne = value;
    }

    public DaneOsobyUbezpieczonejRCA withDaneIdentyfikacyjne(DaneIdentyfikacyjneUbezpieczonegoRCA value) {
        setDaneIdentyfikacyjne(value);
        return this;
    }

    public SkladkiNaUbezpieczenieSpoleczneRCA getSkladkiNaUbezpieczenieSpoleczne() {
        return skladkiNaUbezpieczenieSpoleczne;
    }

    public void setSkladkiNaUbezpieczenieSpoleczne(SkladkiNaUbezpieczenieSpoleczneRCA value) {
        this.skladkiNaUbezpieczenieSpoleczne = value;
    }

    public DaneOsobyUbezpieczonejRCA withSkladkiNaUbezpieczenieSpoleczne(SkladkiNaUbezpieczenieSpoleczneRCA value) {
        setSkladkiNaUbezpieczenieSpoleczne(value);
        return this;
    }

    public SkladkiNaUbezpieczenieZdrowotneRCA getSkladkiNaUbezpieczenieZdrowotne() {
        return skladkiNaUbezpieczenieZdrowotne;
    }

    public void setSkladkiNaUbezpieczenieZdrowotne(SkladkiNaUbezpieczenieZdrowotneRCA value) {
        this.skladkiNaUbezpieczenieZdrowotne = value;
    }

    public DaneOsobyUbezpieczonejRCA withSkladkiNaUbezpieczenieZdrowotne(SkladkiNaUbezpieczenieZdrowotneRCA value) {
        setSkladkiNaUbezpieczenieZdrowotne(value);
        return this;
    }
}
