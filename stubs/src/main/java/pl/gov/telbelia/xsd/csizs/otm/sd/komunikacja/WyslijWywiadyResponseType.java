// Stand-in for the JAXB class generated from the CSiZS type WyslijWywiadyResponseType of the schema http://telbelia.gov.pl/xsd/csizs/otm/sd/komunikacja; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WyslijWywiadyResponseType", propOrder = {"status"})
public class WyslijWywiadyResponseType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "status")
    protected int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int value) {
        this.status = value;
    }

    public WyslijWywiadyResponseType withStatus(int value) {
        setStatus(value);
        return this;
    }
}
