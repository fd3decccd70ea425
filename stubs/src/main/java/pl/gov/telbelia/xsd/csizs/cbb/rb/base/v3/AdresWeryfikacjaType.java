// Stand-in for the JAXB class generated from the CSiZS type AdresWeryfikacjaType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/base/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdresWeryfikacjaType", propOrder = {"adresEmail"})
public class AdresWeryfikacjaType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "adresEmail")
    protected String adresEmail;

    public String getAdresEmail() {
        return adresEmail;
    }

    public void setAdresEmail(String value) {
        this.adresEmail = value;
    }

    public AdresWeryfikacjaType withAdresEmail(String value) {
        setAdresEmail(value);
        return this;
    }
}
