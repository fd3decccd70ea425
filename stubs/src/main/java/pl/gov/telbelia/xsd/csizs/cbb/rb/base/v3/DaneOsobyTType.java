// Stand-in for the JAXB class generated from the CSiZS type DaneOsobyTType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/base/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.typy.v2.PozSlownikowaType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DaneOsobyTType", propOrder = {"obywatelstwo"})
public class DaneOsobyTType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "obywatelstwo")
    protected PozSlownikowaType obywatelstwo;

    public PozSlownikowaType getObywatelstwo() {
        return obywatelstwo;
    }

    public void setObywatelstwo(PozSlownikowaType value) {
        this.obywatelstwo = value;
    }

    public DaneOsobyTType withObywatelstwo(PozSlownikowaType value) {
        setObywatelstwo(value);
        return this;
    }
}
