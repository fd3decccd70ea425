// Stand-in for the JAXB class generated from the CSiZS type PrzekazZestawWAW of the schema http://telbelia.gov.pl/wsdl/waw; only the members the project uses.
package pl.gov.telbelia.wsdl.waw;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.waw.ZestawWAW;

@XmlRootElement(name = "przekazZestawWAW")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrzekazZestawWAW", propOrder = {"zestawWAW"})
public class PrzekazZestawWAW implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "zestawWAW")
    protected ZestawWAW zestawWAW;

    public ZestawWAW getZestawWAW() {
        return zestawWAW;
    }

    public void setZestawWAW(ZestawWAW value) {
        this.zestawWAW = value;
    }

    public PrzekazZestawWAW withZestawWAW(ZestawWAW value) {
        setZestawWAW(value);
        return this;
    }
}
