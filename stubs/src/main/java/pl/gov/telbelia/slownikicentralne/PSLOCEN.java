// Stand-in for the JAXB root class of the CSiZS central dictionaries document (P_SLOCEN): the system parameters and the central dictionaries; only the members the project uses.
package pl.gov.telbelia.slownikicentralne;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"parametry", "słowniki"})
@XmlRootElement(name = "P_SLOCEN")
public class PSLOCEN {

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"parametr"})
    public static class Parametry {

        @XmlElement(name = "Parametr")
        protected List<ParametrSystemowyTyp> parametr;

        public List<ParametrSystemowyTyp> getParametr() {
            if (parametr == null) {
                parametr = new ArrayList<>();
            }
            return parametr;
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"słownik"})
    public static class Słowniki {

        @XmlElement(name = "Słownik")
        protected List<SłownikCentralnyTyp> słownik;

        public List<SłownikCentralnyTyp> getSłownik() {
            if (słownik == null) {
                słownik = new ArrayList<>();
            }
            return słownik;
        }
    }

    @XmlElement(name = "Parametry")
    protected Parametry parametry;

    @XmlElement(name = "Słowniki")
    protected Słowniki słowniki;

    public Parametry getParametry() {
        return parametry;
    }

    public Słowniki getSłowniki() {
        return słowniki;
    }
}
