// Stand-in for the JAXB class generated from the list of positions of a central dictionary (CSiZS central dictionaries schema); only the members the project uses.
package pl.gov.telbelia.slownikicentralne;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"pozycja"})
public class Pozycje {

    @XmlElement(name = "Pozycja")
    protected List<PozycjaSłownikaTyp> pozycja;

    public List<PozycjaSłownikaTyp> getPozycja() {
        if (pozycja == null) {
            pozycja = new ArrayList<>();
        }
        return pozycja;
    }
}
