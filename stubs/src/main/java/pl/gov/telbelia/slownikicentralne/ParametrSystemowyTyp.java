// Stand-in for the JAXB class generated from the type ParametrSystemowyTyp of the CSiZS central dictionaries schema; only the members the project uses.
package pl.gov.telbelia.slownikicentralne;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParametrSystemowyTyp", propOrder = {"kod", "nazwa", "obszar", "opis", "wartości"})
public class ParametrSystemowyTyp {

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"wartość"})
    public static class Wartości {

        @XmlElement(name = "Wartość")
        protected List<WartośćParametruTyp> wartość;

        public List<WartośćParametruTyp> getWartość() {
            if (wartość == null) {
                wartość = new ArrayList<>();
            }
            return wartość;
        }
    }

    @XmlElement(name = "Kod")
    protected String kod;

    @XmlElement(name = "Nazwa")
    protected String nazwa;

    @XmlElement(name = "Obszar")
    protected ObszarTyp obszar;

    @XmlElement(name = "Opis")
    protected String opis;

    @XmlElement(name = "Wartości")
    protected Wartości wartości;

    public String getKod() {
        return kod;
    }

    public String getNazwa() {
        return nazwa;
    }

    public ObszarTyp getObszar() {
        return obszar;
    }

    public String getOpis() {
        return opis;
    }

    public Wartości getWartości() {
        return wartości;
    }
}
