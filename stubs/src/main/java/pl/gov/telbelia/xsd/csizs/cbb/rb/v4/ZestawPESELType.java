// Stand-in for the JAXB class generated from the CSiZS type ZestawPESELType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/v4; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.v4;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ZestawPESELType", propOrder = {"nazwisko", "seriaNumerDokumentu", "pesel"})
public class ZestawPESELType extends ZestawBaseType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "nazwisko")
    protected String nazwisko;

    @XmlElement(name = "seriaNumerDokumentu")
    protected String seriaNumerDokumentu;

    @XmlElement(name = "pesel")
    protected String pesel;

    public String getNazwisko() {
        return nazwisko;
    }

    public void setNazwisko(String value) {
        this.nazwisko = value;
    }

    public ZestawPESELType withNazwisko(String value) {
        setNazwisko(value);
        return this;
    }

    public String getSeriaNumerDokumentu() {
        return seriaNumerDokumentu;
    }

    public void setSeriaNumerDokumentu(String value) {
        this.seriaNumerDokumentu = value;
    }

    public ZestawPESELType withSeriaNumerDokumentu(String value) {
        setSeriaNumerDokumentu(value);
        return this;
    }

    public String getPesel() {
        return pesel;
    }

    public void setPesel(String value) {
        this.pesel = value;
    }

    public ZestawPESELType withPesel(String value) {
        setPesel(value);
        return this;
    }
}
