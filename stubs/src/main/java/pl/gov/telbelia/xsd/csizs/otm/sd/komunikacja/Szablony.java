// Stand-in for the JAXB class generated from the CSiZS type Szablony of the schema http://telbelia.gov.pl/xsd/csizs/otm/sd/komunikacja; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Szablony", propOrder = {"szablon"})
public class Szablony implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "szablon")
    protected List<Wywiad> szablon;

    public List<Wywiad> getSzablon() {
        if (szablon == null) {
            szablon = new ArrayList<>();
        }
        return this.szablon;
    }

    public Szablony withSzablon(Wywiad... values) {
        if (values != null) {
            for (Wywiad value : values) {
                getSzablon().add(value);
            }
        }
        return this;
    }

    public Szablony withSzablon(java.util.Collection<Wywiad> values) {
        if (values != null) {
            getSzablon().addAll(values);
        }
        return this;
    }
}
