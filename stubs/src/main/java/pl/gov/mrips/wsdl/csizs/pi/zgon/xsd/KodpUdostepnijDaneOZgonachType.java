// Stand-in for the JAXB class generated from the CSiZS type KodpUdostepnijDaneOZgonachType of the schema http://mrips.gov.pl/wsdl/csizs/pi/zgon/xsd; only the members the project uses.
package pl.gov.mrips.wsdl.csizs.pi.zgon.xsd;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KodpUdostepnijDaneOZgonachType", propOrder = {"osoba"})
public class KodpUdostepnijDaneOZgonachType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "osoba")
    protected List<Osoba> osoba;

    public List<Osoba> getOsoba() {
        if (osoba == null) {
            osoba = new ArrayList<>();
        }
        return this.osoba;
    }

    public KodpUdostepnijDaneOZgonachType withOsoba(Osoba... values) {
        if (values != null) {
            for (Osoba value : values) {
                getOsoba().add(value);
            }
        }
        return this;
    }

    public KodpUdostepnijDaneOZgonachType withOsoba(java.util.Collection<Osoba> values) {
        if (values != null) {
            getOsoba().addAll(values);
        }
        return this;
    }
}
