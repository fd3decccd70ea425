// Stand-in for the JAXB class generated from the CSiZS type PrzekazZestawWAWResponse of the schema http://telbelia.gov.pl/wsdl/waw; only the members the project uses.
package pl.gov.telbelia.wsdl.waw;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "przekazZestawWAWResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrzekazZestawWAWResponse", propOrder = {"_return"})
public class PrzekazZestawWAWResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "return")
    protected StatusOperacji _return;

    public StatusOperacji getReturn() {
        return _return;
    }

    public void setReturn(StatusOperacji value) {
        this._return = value;
    }

    public PrzekazZestawWAWResponse withReturn(StatusOperacji value) {
        setReturn(value);
        return this;
    }
}
