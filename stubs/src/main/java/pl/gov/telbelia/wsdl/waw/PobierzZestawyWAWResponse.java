// Stand-in for the JAXB class generated from the CSiZS type PobierzZestawyWAWResponse of the schema http://telbelia.gov.pl/wsdl/waw; only the members the project uses.
package pl.gov.telbelia.wsdl.waw;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.waw.ZestawWAW;

@XmlRootElement(name = "pobierzZestawyWAWResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PobierzZestawyWAWResponse", propOrder = {"zestawWAW"})
public class PobierzZestawyWAWResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "zestawWAW")
    protected List<ZestawWAW> zestawWAW;

    public List<ZestawWAW> getZestawWAW() {
        if (zestawWAW == null) {
            zestawWAW = new ArrayList<>();
        }
        return this.zestawWAW;
    }

    public PobierzZestawyWAWResponse withZestawWAW(ZestawWAW... values) {
        if (values != null) {
            for (ZestawWAW value : values) {
                getZestawWAW().add(value);
            }
        }
        return this;
    }

    public PobierzZestawyWAWResponse withZestawWAW(java.util.Collection<ZestawWAW> values) {
        if (values != null) {
            getZestawWAW().addAll(values);
        }
        return this;
    }
}
