// Stand-in for the JAXB class generated from the CSiZS type ProblemAktualizacjiDanychType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.v2;

import java.io.Serializable;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.WyroznikSDBaseType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProblemAktualizacjiDanychType", propOrder = {"wyroznikSDBase", "status"})
public class ProblemAktualizacjiDanychType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElementRef(name = "WyroznikSDBase", namespace = "http://telbelia.gov.pl/xsd/csizs/cbb/rb/wyrsd/v2", type = JAXBElement.class, required = false)
    protected JAXBElement<? extends WyroznikSDBaseType> wyroznikSDBase;

    @XmlElement(name = "status")
    protected StatusBleduAktualizacjiType status;

    public JAXBElement<? extends WyroznikSDBaseType> getWyroznikSDBase() {
        return wyroznikSDBase;
    }

    public void setWyroznikSDBase(JAXBElement<? extends WyroznikSDBaseType> value) {
        this.wyroznikSDBase = value;
    }

    public ProblemAktualizacjiDanychType withWyroznikSDBase(JAXBElement<? extends WyroznikSDBaseType> value) {
        setWyroznikSDBase(value);
        return this;
    }

    public StatusBleduAktualizacjiType getStatus() {
        return status;
    }

    public void setStatus(StatusBleduAktualizacjiType value) {
        this.status = value;
    }

    public ProblemAktualizacjiDanychType withStatus(StatusBleduAktualizacjiType value) {
        setStatus(value);
        return this;
    }
}
