// Stand-in for the JAXB class generated from the CSiZS type OsobaCBBType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/obcbb/v4; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.obcbb.v4;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OsobaCBBType", propOrder = {"wniosek", "decyzja", "wyroznik"})
public class OsobaCBBType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "wniosek")
    protected List<WniosekCBBType> wniosek;

    @XmlElement(name = "decyzja")
    protected List<DecyzjaCBBType> decyzja;

    @XmlElement(name = "wyroznik")
    protected WyroznikCBBType wyroznik;

    public List<WniosekCBBType> getWniosek() {
        if (wniosek == null) {
            wniosek = new ArrayList<>();
        }
        return this.wniosek;
    }

    public OsobaCBBType withWniosek(WniosekCBBType... values) {
        if (values != null) {
            for (WniosekCBBType value : values) {
                getWniosek().add(value);
            }
        }
        return this;
    }

    public OsobaCBBType withWniosek(java.util.Collection<WniosekCBBType> values) {
        if (values != null) {
            getWniosek().addAll(values);
        }
        return this;
    }

    public List<DecyzjaCBBType> getDecyzja() {
        if (decyzja == null) {
            decyzja = new ArrayList<>();
        }
        return this.decyzja;
    }

    public OsobaCBBType withDecyzja(DecyzjaCBBType... values) {
        if (values != null) {
            for (DecyzjaCBBType value : values) {
                getDecyzja().add(value);
            }
        }
        return this;
    }

    public OsobaCBBType withDecyzja(java.util.Collection<DecyzjaCBBType> values) {
        if (values != null) {
            getDecyzja().addAll(values);
        }
        return this;
    }

    public WyroznikCBBType getWyroznik() {
        return wyroznik;
    }

    public void setWyroznik(WyroznikCBBType value) {
        this.wyroznik = value;
    }

    public OsobaCBBType withWyroznik(WyroznikCBBType value) {
        setWyroznik(value);
        return this;
    }
}
