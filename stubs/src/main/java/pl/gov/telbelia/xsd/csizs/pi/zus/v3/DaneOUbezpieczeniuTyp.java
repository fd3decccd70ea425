// Stand-in for the JAXB class generated from the CSiZS type DaneOUbezpieczeniuTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/zus/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.zus.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DaneOUbezpieczeniuTyp", propOrder = {"czyObowiązkowe"})
public class DaneOUbezpieczeniuTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Whether the insurance is compulsory; null when the answer does not say. */
    @XmlElement(name = "czyObowiązkowe")
    protected Boolean czyObowiązkowe;

    public Boolean isCzyObowiązkowe() {
        return czyObowiązkowe;
    }

    public void setCzyObowiązkowe(Boolean value) {
        this.czyObowiązkowe = value;
    }
}
