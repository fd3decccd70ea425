// Stand-in for the JAXB class generated from the CSiZS type DajSzablonyResponseType of the schema http://telbelia.gov.pl/xsd/csizs/otm/sd/komunikacja; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DajSzablonyResponseType", propOrder = {"szablony"})
public class DajSzablonyResponseType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "szablony")
    protected Szablony szablony;

    public Szablony getSzablony() {
        return szablony;
    }

    public void setSzablony(Szablony value) {
        this.szablony = value;
    }

    public DajSzablonyResponseType withSzablony(Szablony value) {
        setSzablony(value);
        return this;
    }
}
