// Stand-in for the JAXB class generated from the CSiZS type DaneAdresoweSDType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/obsd/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.obsd.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3.AdresTType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.WyroznikSDDaneAdresoweType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.WyroznikSDOsobyType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.ZnacznikOperacjiType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DaneAdresoweSDType", propOrder = {"operacja", "dane", "osoba", "wyroznik"})
public class DaneAdresoweSDType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "operacja")
    protected ZnacznikOperacjiType operacja;

    @XmlElement(name = "dane")
    protected AdresTType dane;

    @XmlElement(name = "osoba")
    protected WyroznikSDOsobyType osoba;

    @XmlElement(name = "wyroznik")
    protected WyroznikSDDaneAdresoweType wyroznik;

    public ZnacznikOperacjiType getOperacja() {
        return operacja;
    }

    public void setOperacja(ZnacznikOperacjiType value) {
        this.operacja = value;
    }

    public DaneAdresoweSDType withOperacja(ZnacznikOperacjiType value) {
        setOperacja(value);
        return this;
    }

    public AdresTType getDane() {
        return dane;
    }

    public void setDane(AdresTType value) {
        this.dane = value;
    }

    public DaneAdresoweSDType withDane(AdresTType value) {
        setDane(value);
        return this;
    }

    public WyroznikSDOsobyType getOsoba() {
        return osoba;
    }

    public void setOsoba(WyroznikSDOsobyType value) {
        this.osoba = value;
    }

    public DaneAdresoweSDType withOsoba(WyroznikSDOsobyType value) {
        setOsoba(value);
        return this;
    }

    public WyroznikSDDaneAdresoweType getWyroznik() {
        return wyroznik;
    }

    public void setWyroznik(WyroznikSDDaneAdresoweType value) {
        this.wyroznik = value;
    }

    public DaneAdresoweSDType withWyroznik(WyroznikSDDaneAdresoweType value) {
        setWyroznik(value);
        return this;
    }
}
