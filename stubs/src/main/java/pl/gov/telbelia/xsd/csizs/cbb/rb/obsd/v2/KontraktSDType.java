// Stand-in for the JAXB class generated from the CSiZS type KontraktSDType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/obsd/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.obsd.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3.KontraktTType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.WyroznikSDKontraktuType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.WyroznikSDOsobyType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.WyroznikSDRodzinyType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.ZnacznikOperacjiType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KontraktSDType", propOrder = {"dane", "operacja", "osoba", "rodzina", "wyroznik"})
public class KontraktSDType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "dane")
    protected KontraktTType dane;

    @XmlElement(name = "operacja")
    protected ZnacznikOperacjiType operacja;

    @XmlElement(name = "osoba")
    protected WyroznikSDOsobyType osoba;

    @XmlElement(name = "rodzina")
    protected WyroznikSDRodzinyType rodzina;

    @XmlElement(name = "wyroznik")
    protected WyroznikSDKontraktuType wyroznik;

    public KontraktTType getDane() {
        return dane;
    }

    public void setDane(KontraktTType value) {
        this.dane = value;
    }

    public KontraktSDType withDane(KontraktTType value) {
        setDane(value);
        return this;
    }

    public ZnacznikOperacjiType getOperacja() {
        return operacja;
    }

    public void setOperacja(ZnacznikOperacjiType value) {
        this.operacja = value;
    }

    public KontraktSDType withOperacja(ZnacznikOperacjiType value) {
        setOperacja(value);
        return this;
    }

    public WyroznikSDOsobyType getOsoba() {
        return osoba;
    }

    public void setOsoba(WyroznikSDOsobyType value) {
        this.osoba = value;
    }

    public KontraktSDType withOsoba(WyroznikSDOsobyType value) {
        setOsoba(value);
        return this;
    }

    public WyroznikSDRodzinyType getRodzina() {
        return rodzina;
    }

    public void setRodzina(WyroznikSDRodzinyType value) {
        this.rodzina = value;
    }

    public KontraktSDType withRodzina(WyroznikSDRodzinyType value) {
        setRodzina(value);
        return this;
    }

    public WyroznikSDKontraktuType getWyroznik() {
        return wyroznik;
    }

    public void setWyroznik(WyroznikSDKontraktuType value) {
        this.wyroznik = value;
    }

    public KontraktSDType withWyroznik(WyroznikSDKontraktuType value) {
        setWyroznik(value);
        return this;
    }
}
