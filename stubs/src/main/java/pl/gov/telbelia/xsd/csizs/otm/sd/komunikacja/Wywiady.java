// Stand-in for the JAXB class generated from the CSiZS type Wywiady of the schema http://telbelia.gov.pl/xsd/csizs/otm/sd/komunikacja; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wywiady", propOrder = {"wywiad"})
public class Wywiady implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "wywiad")
    protected List<Wywiad> wywiad;

    public List<Wywiad> getWywiad() {
        if (wywiad == null) {
            wywiad = new ArrayList<>();
        }
        return this.wywiad;
    }

    public Wywiady withWywiad(Wywiad... values) {
        if (values != null) {
            for (Wywiad value : values) {
                getWywiad().add(value);
            }
        }
        return this;
    }

    public Wywiady withWywiad(java.util.Collection<Wywiad> values) {
        if (values != null) {
            getWywiad().addAll(values);
        }
        return this;
    }
}
