// Stand-in for the JAXB class generated from the type SłownikCentralnyTyp of the CSiZS central dictionaries schema; only the members the project uses.
package pl.gov.telbelia.slownikicentralne;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SłownikCentralnyTyp", propOrder = {"kod", "nazwa", "opis", "pozycje"})
public class SłownikCentralnyTyp {

    @XmlElement(name = "Kod")
    protected String kod;

    @XmlElement(name = "Nazwa")
    protected String nazwa;

    @XmlElement(name = "Opis")
    protected String opis;

    @XmlElement(name = "Pozycje")
    protected Pozycje pozycje;

    public String getKod() {
        return kod;
    }

    public String getNazwa() {
        return nazwa;
    }

    public String getOpis() {
        return opis;
    }

    public Pozycje getPozycje() {
        return pozycje;
    }
}
