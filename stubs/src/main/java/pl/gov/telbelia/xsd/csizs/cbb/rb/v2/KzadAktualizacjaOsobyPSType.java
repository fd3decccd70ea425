// Stand-in for the JAXB class generated from the CSiZS type KzadAktualizacjaOsobyPSType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obsd.v2.DaneAdresoweSDType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obsd.v2.DecyzjaPSType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obsd.v2.KontraktSDType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obsd.v2.OsobaPSType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obsd.v2.RodzinaSDType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obsd.v2.SwiadczeniePSType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obsd.v2.WniosekPSType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.NaglowekRBType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadAktualizacjaOsobyPSType", propOrder = {"naglowek", "daneAdresowe", "daneDecyzji", "daneOsoby", "daneSwiadczenia", "kontekst", "daneKontraktu", "daneRodziny", "daneWniosku"})
public class KzadAktualizacjaOsobyPSType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "naglowek")
    protected NaglowekRBType naglowek;

    @XmlElement(name = "daneAdresowe")
    protected List<DaneAdresoweSDType> daneAdresowe;

    @XmlElement(name = "daneDecyzji")
    protected List<DecyzjaPSType> daneDecyzji;

    @XmlElement(name = "daneOsoby")
    protected List<OsobaPSType> daneOsoby;

    @XmlElement(name = "daneSwiadczenia")
    protected List<SwiadczeniePSType> daneSwiadczenia;

    @XmlElement(name = "kontekst")
    protected String kontekst;

    @XmlElement(name = "daneKontraktu")
    protected KontraktSDType daneKontraktu;

    @XmlElement(name = "daneRodziny")
    protected RodzinaSDType daneRodziny;

    @XmlElement(name = "daneWniosku")
    protected WniosekPSType daneWniosku;

    public NaglowekRBType getNaglowek() {
        return naglowek;
    }

    public void setNaglowek(NaglowekRBType value) {
        this.naglowek = value;
    }

    public KzadAktualizacjaOsobyPSType withNaglowek(NaglowekRBType value) {
        setNaglowek(value);
        return this;
    }

    public List<DaneAdresoweSDType> getDaneAdresowe() {
        if (daneAdresowe == null) {
            daneAdresowe = new ArrayList<>();
        }
        return this.daneAdresowe;
    }

    public KzadAktualizacjaOsobyPSType withDaneAdresowe(DaneAdresoweSDType... values) {
        if (values != null) {
            for (DaneAdresoweSDType value : values) {
                getDaneAdresowe().add(value);
            }
        }
        return this;
    }

    public KzadAktualizacjaOsobyPSType withDaneAdresowe(java.util.Collection<DaneAdresoweSDType> values) {
        if (values != null) {
            getDaneAdresowe().addAll(values);
        }
        return this;
    }

    public List<DecyzjaPSType> getDaneDecyzji() {
        if (daneDecyzji == null) {
            daneDecyzji = new ArrayList<>();
        }
        return this.daneDecyzji;
    }

    public KzadAktualizacjaOsobyPSType withDaneDecyzji(DecyzjaPSType... values) {
        if (values != null) {
            for (DecyzjaPSType value : values) {
                getDaneDecyzji().add(value);
            }
        }
        return this;
    }

    public KzadAktualizacjaOsobyPSType withDaneDecyzji(java.util.Collection<DecyzjaPSType> values) {
        if (values != null) {
            getDaneDecyzji().addAll(values);
        }
        return this;
    }

    public List<OsobaPSType> getDaneOsoby() {
        if (daneOsoby == null) {
            daneOsoby = new ArrayList<>();
        }
        return this.daneOsoby;
    }

    public KzadAktualizacjaOsobyPSType withDaneOsoby(OsobaPSType... values) {
        if (values != null) {
            for (OsobaPSType value : values) {
                getDaneOsoby().add(value);
            }
        }
        return this;
    }

    public KzadAktualizacjaOsobyPSType withDaneOsoby(java.util.Collection<OsobaPSType> values) {
        if (values != null) {
            getDaneOsoby().addAll(values);
        }
        return this;
    }

    public List<SwiadczeniePSType> getDaneSwiadczenia() {
        if (daneSwiadczenia == null) {
            daneSwiadczenia = new ArrayList<>();
        }
        return this.daneSwiadczenia;
    }

    public KzadAktualizacjaOsobyPSType withDaneSwiadczenia(SwiadczeniePSType... values) {
        if (values != null) {
            for (SwiadczeniePSType value : values) {
                getDaneSwiadczenia().add(value);
            }
        }
        return this;
    }

    public KzadAktualizacjaOsobyPSType withDaneSwiadczenia(java.util.Collection<SwiadczeniePSType> values) {
        if (values != null) {
            getDaneSwiadczenia().addAll(values);
        }
        return this;
    }

    public String getKontekst() {
        return kontekst;
    }

    public void setKontekst(String value) {
        this.kontekst = value;
    }

    public KzadAktualizacjaOsobyPSType withKontekst(String value) {
        setKontekst(value);
        return this;
    }

    public KontraktSDType getDaneKontraktu() {
        return daneKontraktu;
    }

    public void setDaneKontraktu(KontraktSDType value) {
        this.daneKontraktu = value;
    }

    public KzadAktualizacjaOsobyPSType withDaneKontraktu(KontraktSDType value) {
        setDaneKontraktu(value);
        return this;
    }

    public RodzinaSDType getDaneRodziny() {
        return daneRodziny;
    }

    public void setDaneRodziny(RodzinaSDType value) {
        this.daneRodziny = value;
    }

    public KzadAktualizacjaOsobyPSType withDaneRodziny(RodzinaSDType value) {
        setDaneRodziny(value);
        return this;
    }

    public WniosekPSType getDaneWniosku() {
        return daneWniosku;
    }

    public void setDaneWniosku(WniosekPSType value) {
        this.daneWniosku = value;
    }

    public KzadAktualizacjaOsobyPSType withDaneWniosku(WniosekPSType value) {
        setDaneWniosku(value);
        return this;
    }
}
