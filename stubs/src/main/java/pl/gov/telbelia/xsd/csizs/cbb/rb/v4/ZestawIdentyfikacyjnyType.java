// Stand-in for the JAXB class generated from the CSiZS type ZestawIdentyfikacyjnyType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/v4; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.v4;

import java.io.Serializable;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ZestawIdentyfikacyjnyType", propOrder = {"zestawBase"})
public class ZestawIdentyfikacyjnyType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElementRef(name = "ZestawBase", namespace = "http://telbelia.gov.pl/xsd/csizs/cbb/rb/v4", type = JAXBElement.class, required = false)
    protected JAXBElement<? extends ZestawBaseType> zestawBase;

    public JAXBElement<? extends ZestawBaseType> getZestawBase() {
        return zestawBase;
    }

    public void setZestawBase(JAXBElement<? extends ZestawBaseType> value) {
        this.zestawBase = value;
    }

    public ZestawIdentyfikacyjnyType withZestawBase(JAXBElement<? extends ZestawBaseType> value) {
        setZestawBase(value);
        return this;
    }
}
