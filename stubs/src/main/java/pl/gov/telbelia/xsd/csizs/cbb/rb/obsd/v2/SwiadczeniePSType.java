// Stand-in for the JAXB class generated from the CSiZS type SwiadczeniePSType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/obsd/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.obsd.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3.SwiadczenieTType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.WyroznikSDDecyzjiType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.WyroznikSDSwiadczeniaType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.ZnacznikOperacjiType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SwiadczeniePSType", propOrder = {"operacja", "dane", "decyzja", "wnioskodawca", "wyroznik"})
public class SwiadczeniePSType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "operacja")
    protected ZnacznikOperacjiType operacja;

    @XmlElement(name = "dane")
    protected SwiadczenieTType dane;

    @XmlElement(name = "decyzja")
    protected WyroznikSDDecyzjiType decyzja;

    @XmlElement(name = "wnioskodawca")
    protected WnioskodawcaType wnioskodawca;

    @XmlElement(name = "wyroznik")
    protected WyroznikSDSwiadczeniaType wyroznik;

    public ZnacznikOperacjiType getOperacja() {
        return operacja;
    }

    public void setOperacja(ZnacznikOperacjiType value) {
        this.operacja = value;
    }

    public SwiadczeniePSType withOperacja(ZnacznikOperacjiType value) {
        setOperacja(value);
        return this;
    }

    public SwiadczenieTType getDane() {
        return dane;
    }

    public void setDane(SwiadczenieTType value) {
        this.dane = value;
    }

    public SwiadczeniePSType withDane(SwiadczenieTType value) {
        setDane(value);
        return this;
    }

    public WyroznikSDDecyzjiType getDecyzja() {
        return decyzja;
    }

    public void setDecyzja(WyroznikSDDecyzjiType value) {
        this.decyzja = value;
    }

    public SwiadczeniePSType withDecyzja(WyroznikSDDecyzjiType value) {
        setDecyzja(value);
        return this;
    }

    public WnioskodawcaType getWnioskodawca() {
        return wnioskodawca;
    }

    public void setWnioskodawca(WnioskodawcaType value) {
        this.wnioskodawca = value;
    }

    public SwiadczeniePSType withWnioskodawca(WnioskodawcaType value) {
        setWnioskodawca(value);
        return this;
    }

    public WyroznikSDSwiadczeniaType getWyroznik() {
        return wyroznik;
    }

    public void setWyroznik(WyroznikSDSwiadczeniaType value) {
        this.wyroznik = value;
    }

    public SwiadczeniePSType withWyroznik(WyroznikSDSwiadczeniaType value) {
        setWyroznik(value);
        return this;
    }
}
