// Stand-in for the JAXB class generated from the CSiZS type KzadPobranieWynikowTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/zus/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.zus.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadPobranieWynikowTyp", propOrder = {"identyfikatorZlecenia"})
public class KzadPobranieWynikowTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "identyfikatorZlecenia")
    protected String identyfikatorZlecenia;

    public String getIdentyfikatorZlecenia() {
        return identyfikatorZlecenia;
    }

    public void setIdentyfikatorZlecenia(String value) {
        this.identyfikatorZlecenia = value;
    }

    public KzadPobranieWynikowTyp withIdentyfikatorZlecenia(String value) {
        setIdentyfikatorZlecenia(value);
        return this;
    }
}
