// Stand-in for the JAXB class generated from the CSiZS type DecyzjaPSType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/obsd/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.obsd.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3.DecyzjaTType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.WyroznikSDDecyzjiType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.ZnacznikOperacjiType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DecyzjaPSType", propOrder = {"dane", "operacja", "wyroznik", "wnioskodawca"})
public class DecyzjaPSType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "dane")
    protected DecyzjaTType dane;

    @XmlElement(name = "operacja")
    protected ZnacznikOperacjiType operacja;

    @XmlElement(name = "wyroznik")
    protected WyroznikSDDecyzjiType wyroznik;

    @XmlElement(name = "wnioskodawca")
    protected WnioskodawcaType wnioskodawca;

    public DecyzjaTType getDane() {
        return dane;
    }

    public void setDane(DecyzjaTType value) {
        this.dane = value;
    }

    public DecyzjaPSType withDane(DecyzjaTType value) {
        setDane(value);
        return this;
    }

    public ZnacznikOperacjiType getOperacja() {
        return operacja;
    }

    public void setOperacja(ZnacznikOperacjiType value) {
        this.operacja = value;
    }

    public DecyzjaPSType withOperacja(ZnacznikOperacjiType value) {
        setOperacja(value);
        return this;
    }

    public WyroznikSDDecyzjiType getWyroznik() {
        return wyroznik;
    }

    public void setWyroznik(WyroznikSDDecyzjiType value) {
        this.wyroznik = value;
    }

    public DecyzjaPSType withWyroznik(WyroznikSDDecyzjiType value) {
        setWyroznik(value);
        return this;
    }

    public WnioskodawcaType getWnioskodawca() {
        return wnioskodawca;
    }

    public void setWnioskodawca(WnioskodawcaType value) {
        this.wnioskodawca = value;
    }

    public DecyzjaPSType withWnioskodawca(WnioskodawcaType value) {
        setWnioskodawca(value);
        return this;
    }
}
