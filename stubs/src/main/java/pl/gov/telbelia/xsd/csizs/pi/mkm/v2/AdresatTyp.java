// Stand-in for the JAXB class generated from the CSiZS type AdresatTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/mkm/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.mkm.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdresatTyp", propOrder = {"idSystemuDz"})
public class AdresatTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "idSystemuDz")
    protected String idSystemuDz;

    public String getIdSystemuDz() {
        return idSystemuDz;
    }

    public void setIdSystemuDz(String value) {
        this.idSystemuDz = value;
    }

    public AdresatTyp withIdSystemuDz(String value) {
        setIdSystemuDz(value);
        return this;
    }
}
