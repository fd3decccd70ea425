// Stand-in for the JAXB class generated from the CSiZS type WyroznikSDType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/typy/v4; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.typy.v4;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.typy.v4.ObszarZSType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WyroznikSDType", propOrder = {"jednostkaTerenowaKod", "obszarZabezpieczeniaSpolecznegoKod"})
public class WyroznikSDType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "jednostkaTerenowaKod")
    protected String jednostkaTerenowaKod;

    public String getJednostkaTerenowaKod() {
        return jednostkaTerenowaKod;
    }

    public void setJednostkaTerenowaKod(String value) {
        this.jednostkaTerenowaKod = value;
    }

    public WyroznikSDType withJednostkaTerenowaKod(String value) {
        setJednostkaTerenowaKod(value);
        return this;
    }

    @XmlElement(name = "obszarZabezpieczeniaSpolecznegoKod")
    protected ObszarZSType obszarZabezpieczeniaSpolecznegoKod;

    public ObszarZSType getObszarZabezpieczeniaSpolecznegoKod() {
        return obszarZabezpieczeniaSpolecznegoKod;
    }

    public void setObszarZabezpieczeniaSpolecznegoKod(ObszarZSType value) {
        this.obszarZabezpieczeniaSpolecznegoKod = value;
    }

    public WyroznikSDType withObszarZabezpieczeniaSpolecznegoKod(ObszarZSType value) {
        setObszarZabezpieczeniaSpolecznegoKod(value);
        return this;
    }
}
