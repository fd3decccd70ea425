// Stand-in for the JAXB class generated from the CSiZS type KontekstEKSMOONTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/eksmoon/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KontekstEKSMOONTyp", propOrder = {"swiadczenie"})
public class KontekstEKSMOONTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "swiadczenie")
    protected long swiadczenie;

    public long getSwiadczenie() {
        return swiadczenie;
    }

    public void setSwiadczenie(long value) {
        this.swiadczenie = value;
    }

    public KontekstEKSMOONTyp withSwiadczenie(long value) {
        setSwiadczenie(value);
        return this;
    }
}
