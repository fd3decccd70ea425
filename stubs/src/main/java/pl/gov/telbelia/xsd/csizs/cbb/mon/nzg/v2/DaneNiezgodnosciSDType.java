// Stand-in for the JAXB class generated from the CSiZS type DaneNiezgodnosciSDType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/mon/nzg/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.mon.nzg.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DaneNiezgodnosciSDType", propOrder = {"idNiezgodnosci"})
public class DaneNiezgodnosciSDType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "idNiezgodnosci")
    protected Long idNiezgodnosci;

    public Long getIdNiezgodnosci() {
        return idNiezgodnosci;
    }

    public void setIdNiezgodnosci(Long value) {
        this.idNiezgodnosci = value;
    }

    public DaneNiezgodnosciSDType withIdNiezgodnosci(Long value) {
        setIdNiezgodnosci(value);
        return this;
    }
}
