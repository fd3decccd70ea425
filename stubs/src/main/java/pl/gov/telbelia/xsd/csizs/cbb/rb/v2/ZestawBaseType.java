// Stand-in for the JAXB class generated from the CSiZS type ZestawBaseType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ZestawBaseType", propOrder = {"imie", "imieDrugie", "adresMiejscowosc", "adresNrDomu", "adresUlica", "dataUrodzenia", "seriaNumerDokumentu"})
public abstract class ZestawBaseType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "imie")
    protected String imie;

    @XmlElement(name = "imieDrugie")
    protected String imieDrugie;

    @XmlElement(name = "adresMiejscowosc")
    protected String adresMiejscowosc;

    @XmlElement(name = "adresNrDomu")
    protected String adresNrDomu;

    @XmlElement(name = "adresUlica")
    protected String adresUlica;

    @XmlElement(name = "dataUrodzenia")
    protected String dataUrodzenia;

    @XmlElement(name = "seriaNumerDokumentu")
    protected String seriaNumerDokumentu;

    public String getImie() {
        return imie;
    }

    public void setImie(String value) {
        this.imie = value;
    }

    public ZestawBaseType withImie(String value) {
        setImie(value);
        return this;
    }

    public String getImieDrugie() {
        return imieDrugie;
    }

    public void setImieDrugie(String value) {
        this.imieDrugie = value;
    }

    public ZestawBaseType withImieDrugie(String value) {
        setImieDrugie(value);
        return this;
    }

    public String getAdresMiejscowosc() {
        return adresMiejscowosc;
    }

    public void setAdresMiejscowosc(String value) {
        this.adresMiejscowosc = value;
    }

    public ZestawBaseType withAdresMiejscowosc(String value) {
        setAdresMiejscowosc(value);
        return this;
    }

    public String getAdresNrDomu() {
        return adresNrDomu;
    }

    public void setAdresNrDomu(String value) {
        this.adresNrDomu = value;
    }

    public ZestawBaseType withAdresNrDomu(String value) {
        setAdresNrDomu(value);
        return this;
    }

    public String getAdresUlica() {
        return adresUlica;
    }

    public void setAdresUlica(String value) {
        this.adresUlica = value;
    }

    public ZestawBaseType withAdresUlica(String value) {
        setAdresUlica(value);
        return this;
    }

    public String getDataUrodzenia() {
        return dataUrodzenia;
    }

    public void setDataUrodzenia(String value) {
        this.dataUrodzenia = value;
    }

    public ZestawBaseType withDataUrodzenia(String value) {
        setDataUrodzenia(value);
        return this;
    }

    public String getSeriaNumerDokumentu() {
        return seriaNumerDokumentu;
    }

    public void setSeriaNumerDokumentu(String value) {
        this.seriaNumerDokumentu = value;
    }

    public ZestawBaseType withSeriaNumerDokumentu(String value) {
        setSeriaNumerDokumentu(value);
        return this;
    }
}
