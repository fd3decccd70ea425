// Stand-in for the JAXB class generated from the CSiZS type KodpUdostepnijPozycjePowiazaneTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/slowniki/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.slowniki.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KodpUdostepnijPozycjePowiazaneTyp", propOrder = {"elementySlownika"})
public class KodpUdostepnijPozycjePowiazaneTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "elementySlownika")
    protected List<ElementSlownikaTyp> elementySlownika;

    public List<ElementSlownikaTyp> getElementySlownika() {
        if (elementySlownika == null) {
            elementySlownika = new ArrayList<>();
        }
        return this.elementySlownika;
    }

    public KodpUdostepnijPozycjePowiazaneTyp withElementySlownika(ElementSlownikaTyp... values) {
        if (values != null) {
            for (ElementSlownikaTyp value : values) {
                getElementySlownika().add(value);
            }
        }
        return this;
    }

    public KodpUdostepnijPozycjePowiazaneTyp withElementySlownika(java.util.Collection<ElementSlownikaTyp> values) {
        if (values != null) {
            getElementySlownika().addAll(values);
        }
        return this;
    }
}
