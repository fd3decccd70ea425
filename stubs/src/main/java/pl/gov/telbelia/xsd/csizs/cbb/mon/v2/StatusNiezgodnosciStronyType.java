// Stand-in for the JAXB class generated from the CSiZS type StatusNiezgodnosciStronyType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/mon/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.mon.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.StatusObslugiNiezgodnosciSDType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusNiezgodnosciStronyType", propOrder = {"idNiezgodnosci", "statusPobrania"})
public class StatusNiezgodnosciStronyType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "idNiezgodnosci")
    protected Long idNiezgodnosci;

    @XmlElement(name = "statusPobrania")
    protected StatusObslugiNiezgodnosciSDType statusPobrania;

    public Long getIdNiezgodnosci() {
        return idNiezgodnosci;
    }

    public void setIdNiezgodnosci(Long value) {
        this.idNiezgodnosci = value;
    }

    public StatusNiezgodnosciStronyType withIdNiezgodnosci(Long value) {
        setIdNiezgodnosci(value);
        return this;
    }

    public StatusObslugiNiezgodnosciSDType getStatusPobrania() {
        return statusPobrania;
    }

    public void setStatusPobrania(StatusObslugiNiezgodnosciSDType value) {
        this.statusPobrania = value;
    }

    public StatusNiezgodnosciStronyType withStatusPobrania(StatusObslugiNiezgodnosciSDType value) {
        setStatusPobrania(value);
        return this;
    }
}
