// Stand-in for the JAXB class generated from the CSiZS type ZlecenieWynikType of the schema http://telbelia.gov.pl/xsd/csizs/pi/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "zlecenieWynikType")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ZlecenieWynikType", propOrder = {"raport", "status"})
public class ZlecenieWynikType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "raport")
    protected RaportType raport;

    @XmlElement(name = "status")
    protected StatusZleceniaType status;

    public RaportType getRaport() {
        return raport;
    }

    public void setRaport(RaportType value) {
        this.raport = value;
    }

    public ZlecenieWynikType withRaport(RaportType value) {
        setRaport(value);
        return this;
    }

    public StatusZleceniaType getStatus() {
        return status;
    }

    public void setStatus(StatusZleceniaType value) {
        this.status = value;
    }

    public ZlecenieWynikType withStatus(StatusZleceniaType value) {
        setStatus(value);
        return this;
    }
}
