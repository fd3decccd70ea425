// Stand-in for the JAXB class generated from the CSiZS type OsobaTType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/base/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OsobaTType", propOrder = {"imie", "imieDrugie", "nazwisko"})
public class OsobaTType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "imie")
    protected String imie;

    @XmlElement(name = "imieDrugie")
    protected String imieDrugie;

    @XmlElement(name = "nazwisko")
    protected String nazwisko;

    public String getImie() {
        return imie;
    }

    public void setImie(String value) {
        this.imie = value;
    }

    public OsobaTType withImie(String value) {
        setImie(value);
        return this;
    }

    public String getImieDrugie() {
        return imieDrugie;
    }

    public void setImieDrugie(String value) {
        this.imieDrugie = value;
    }

    public OsobaTType withImieDrugie(String value) {
        setImieDrugie(value);
        return this;
    }

    public String getNazwisko() {
        return nazwisko;
    }

    public void setNazwisko(String value) {
        this.nazwisko = value;
    }

    public OsobaTType withNazwisko(String value) {
        setNazwisko(value);
        return this;
    }
}
