// Stand-in for the JAXB class generated from the CSiZS type DaneOWywiadzieSrodowiskowymType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/base/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.TrybPrzeprowadzaniaWywiaduType;
import pl.gov.telbelia.xsd.csizs.typy.v2.PozSlownikowaType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DaneOWywiadzieSrodowiskowymType", propOrder = {"czesc", "tryb"})
public class DaneOWywiadzieSrodowiskowymType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "czesc")
    protected PozSlownikowaType czesc;

    @XmlElement(name = "tryb")
    protected TrybPrzeprowadzaniaWywiaduType tryb;

    public PozSlownikowaType getCzesc() {
        return czesc;
    }

    public void setCzesc(PozSlownikowaType value) {
        this.czesc = value;
    }

    public DaneOWywiadzieSrodowiskowymType withCzesc(PozSlownikowaType value) {
        setCzesc(value);
        return this;
    }

    public TrybPrzeprowadzaniaWywiaduType getTryb() {
        return tryb;
    }

    public void setTryb(TrybPrzeprowadzaniaWywiaduType value) {
        this.tryb = value;
    }

    public DaneOWywiadzieSrodowiskowymType withTryb(TrybPrzeprowadzaniaWywiaduType value) {
        setTryb(value);
        return this;
    }
}
