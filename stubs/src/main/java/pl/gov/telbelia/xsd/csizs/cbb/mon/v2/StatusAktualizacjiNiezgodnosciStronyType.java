// Stand-in for the JAXB class generated from the CSiZS type StatusAktualizacjiNiezgodnosciStronyType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/mon/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.mon.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.StatusAktualizacjiNiezgodnosciSDType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusAktualizacjiNiezgodnosciStronyType", propOrder = {"idNiezgodnosci", "statusAktualizacji"})
public class StatusAktualizacjiNiezgodnosciStronyType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "idNiezgodnosci")
    protected Long idNiezgodnosci;

    @XmlElement(name = "statusAktualizacji")
    protected StatusAktualizacjiNiezgodnosciSDType statusAktualizacji;

    public Long getIdNiezgodnosci() {
        return idNiezgodnosci;
    }

    public void setIdNiezgodnosci(Long value) {
        this.idNiezgodnosci = value;
    }

    public StatusAktualizacjiNiezgodnosciStronyType withIdNiezgodnosci(Long value) {
        setIdNiezgodnosci(value);
        return this;
    }

    public StatusAktualizacjiNiezgodnosciSDType getStatusAktualizacji() {
        return statusAktualizacji;
    }

    public void setStatusAktualizacji(StatusAktualizacjiNiezgodnosciSDType value) {
        this.statusAktualizacji = value;
    }

    public StatusAktualizacjiNiezgodnosciStronyType withStatusAktualizacji(StatusAktualizacjiNiezgodnosciSDType value) {
        setStatusAktualizacji(value);
        return this;
    }
}
