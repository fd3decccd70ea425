// Stand-in for the JAXB class generated from the CSiZS type ParamPobraniaTozsamosciType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/v4; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.v4;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParamPobraniaTozsamosciType", propOrder = {"paramWyszukaniaTozsamosci", "nrStrony"})
public class ParamPobraniaTozsamosciType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "paramWyszukaniaTozsamosci")
    protected ParamWyszukaniaTozsamosciType paramWyszukaniaTozsamosci;

    public ParamWyszukaniaTozsamosciType getParamWyszukaniaTozsamosci() {
        return paramWyszukaniaTozsamosci;
    }

    public void setParamWyszukaniaTozsamosci(ParamWyszukaniaTozsamosciType value) {
        this.paramWyszukaniaTozsamosci = value;
    }

    public ParamPobraniaTozsamosciType withParamWyszukaniaTozsamosci(ParamWyszukaniaTozsamosciType value) {
        setParamWyszukaniaTozsamosci(value);
        return this;
    }

    @XmlElement(name = "nrStrony")
    protected short nrStrony;

    public short getNrStrony() {
        return nrStrony;
    }

    public void setNrStrony(short value) {
        this.nrStrony = value;
    }

    public ParamPobraniaTozsamosciType withNrStrony(short value) {
        setNrStrony(value);
        return this;
    }
}
