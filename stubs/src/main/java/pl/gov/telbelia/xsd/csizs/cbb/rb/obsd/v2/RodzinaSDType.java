// Stand-in for the JAXB class generated from the CSiZS type RodzinaSDType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/obsd/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.obsd.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3.DaneOWywiadzieSrodowiskowymType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3.RodzinaTType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.WyroznikSDOsobyType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.WyroznikSDRodzinyType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.ZnacznikOperacjiType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RodzinaSDType", propOrder = {"dane", "operacja", "wywiadSrodowiskowy", "czlonekRodziny", "osoba", "wyroznik"})
public class RodzinaSDType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "dane")
    protected RodzinaTType dane;

    @XmlElement(name = "operacja")
    protected ZnacznikOperacjiType operacja;

    @XmlElement(name = "wywiadSrodowiskowy")
    protected DaneOWywiadzieSrodowiskowymType wywiadSrodowiskowy;

    @XmlElement(name = "czlonekRodziny")
    protected List<CzlonekRodzinySDType> czlonekRodziny;

    @XmlElement(name = "osoba")
    protected WyroznikSDOsobyType osoba;

    @XmlElement(name = "wyroznik")
    protected WyroznikSDRodzinyType wyroznik;

    public RodzinaTType getDane() {
        return dane;
    }

    public void setDane(RodzinaTType value) {
        this.dane = value;
    }

    public RodzinaSDType withDane(RodzinaTType value) {
        setDane(value);
        return this;
    }

    public ZnacznikOperacjiType getOperacja() {
        return operacja;
    }

    public void setOperacja(ZnacznikOperacjiType value) {
        this.operacja = value;
    }

    public RodzinaSDType withOperacja(ZnacznikOperacjiType value) {
        setOperacja(value);
        return this;
    }

    public DaneOWywiadzieSrodowiskowymType getWywiadSrodowiskowy() {
        return wywiadSrodowiskowy;
    }

    public void setWywiadSrodowiskowy(DaneOWywiadzieSrodowiskowymType value) {
        this.wywiadSrodowiskowy = value;
    }

    public RodzinaSDType withWywiadSrodowiskowy(DaneOWywiadzieSrodowiskowymType value) {
        setWywiadSrodowiskowy(value);
        return this;
    }

    public List<CzlonekRodzinySDType> getCzlonekRodziny() {
        if (czlonekRodziny == null) {
            czlonekRodziny = new ArrayList<>();
        }
        return this.czlonekRodziny;
    }

    public RodzinaSDType withCzlonekRodziny(CzlonekRodzinySDType... values) {
        if (values != null) {
            for (CzlonekRodzinySDType value : values) {
                getCzlonekRodziny().add(value);
            }
        }
        return this;
    }

    public RodzinaSDType withCzlonekRodziny(java.util.Collection<CzlonekRodzinySDType> values) {
        if (values != null) {
            getCzlonekRodziny().addAll(values);
        }
        return this;
    }

    public WyroznikSDOsobyType getOsoba() {
        return osoba;
    }

    public void setOsoba(WyroznikSDOsobyType value) {
        this.osoba = value;
    }

    public RodzinaSDType withOsoba(WyroznikSDOsobyType value) {
        setOsoba(value);
        return this;
    }

    public WyroznikSDRodzinyType getWyroznik() {
        return wyroznik;
    }

    public void setWyroznik(WyroznikSDRodzinyType value) {
        this.wyroznik = value;
    }

    public RodzinaSDType withWyroznik(WyroznikSDRodzinyType value) {
        setWyroznik(value);
        return this;
    }
}
