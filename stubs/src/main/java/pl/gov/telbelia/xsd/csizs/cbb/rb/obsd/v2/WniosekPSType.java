// Stand-in for the JAXB class generated from the CSiZS type WniosekPSType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/obsd/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.obsd.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3.WniosekTType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.WyroznikSDWnioskuType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.ZnacznikOperacjiType;
import pl.gov.telbelia.xsd.csizs.typy.v2.PozSlownikowaType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WniosekPSType", propOrder = {"dane", "rodzajWnioskowanejPomocy", "operacja", "wnioskodawca", "wyroznik"})
public class WniosekPSType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "dane")
    protected WniosekTType dane;

    @XmlElement(name = "rodzajWnioskowanejPomocy")
    protected PozSlownikowaType rodzajWnioskowanejPomocy;

    @XmlElement(name = "operacja")
    protected ZnacznikOperacjiType operacja;

    @XmlElement(name = "wnioskodawca")
    protected WnioskodawcaType wnioskodawca;

    @XmlElement(name = "wyroznik")
    protected WyroznikSDWnioskuType wyroznik;

    public WniosekTType getDane() {
        return dane;
    }

    public void setDane(WniosekTType value) {
        this.dane = value;
    }

    public WniosekPSType withDane(WniosekTType value) {
        setDane(value);
        return this;
    }

    public PozSlownikowaType getRodzajWnioskowanejPomocy() {
        return rodzajWnioskowanejPomocy;
    }

    public void setRodzajWnioskowanejPomocy(PozSlownikowaType value) {
        this.rodzajWnioskowanejPomocy = value;
    }

    public WniosekPSType withRodzajWnioskowanejPomocy(PozSlownikowaType value) {
        setRodzajWnioskowanejPomocy(value);
        return this;
    }

    public ZnacznikOperacjiType getOperacja() {
        return operacja;
    }

    public void setOperacja(ZnacznikOperacjiType value) {
        this.operacja = value;
    }

    public WniosekPSType withOperacja(ZnacznikOperacjiType value) {
        setOperacja(value);
        return this;
    }

    public WnioskodawcaType getWnioskodawca() {
        return wnioskodawca;
    }

    public void setWnioskodawca(WnioskodawcaType value) {
        this.wnioskodawca = value;
    }

    public WniosekPSType withWnioskodawca(WnioskodawcaType value) {
        setWnioskodawca(value);
        return this;
    }

    public WyroznikSDWnioskuType getWyroznik() {
        return wyroznik;
    }

    public void setWyroznik(WyroznikSDWnioskuType value) {
        this.wyroznik = value;
    }

    public WniosekPSType withWyroznik(WyroznikSDWnioskuType value) {
        setWyroznik(value);
        return this;
    }
}
