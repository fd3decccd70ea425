// Stand-in for the JAXB class generated from the CSiZS type ZnacznikPobraniaStronyDanychType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/typy/v4; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.typy.v4;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ZnacznikPobraniaStronyDanychType", propOrder = {"nrStrony", "pobranoWszystkieDane"})
public class ZnacznikPobraniaStronyDanychType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "nrStrony")
    protected short nrStrony;

    @XmlElement(name = "pobranoWszystkieDane")
    protected boolean pobranoWszystkieDane;

    public short getNrStrony() {
        return nrStrony;
    }

    public void setNrStrony(short value) {
        this.nrStrony = value;
    }

    public ZnacznikPobraniaStronyDanychType withNrStrony(short value) {
        setNrStrony(value);
        return this;
    }

    public boolean isPobranoWszystkieDane() {
        return pobranoWszystkieDane;
    }

    public void setPobranoWszystkieDane(boolean value) {
        this.pobranoWszystkieDane = value;
    }

    public ZnacznikPobraniaStronyDanychType withPobranoWszystkieDane(boolean value) {
        setPobranoWszystkieDane(value);
        return this;
    }
}
