// Stand-in for the JAXB class generated from the CSiZS type ZestawBaseType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/v4; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.v4;

import java.io.Serializable;
import java.time.LocalDate;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import pl.ixranix.common.xml.LocalDateAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ZestawBaseType", propOrder = {"imie", "adresMiejscowosc", "adresNrDomu", "adresUlica", "dataUrodzenia"})
public abstract class ZestawBaseType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "imie")
    protected String imie;

    @XmlElement(name = "adresMiejscowosc")
    protected String adresMiejscowosc;

    @XmlElement(name = "adresNrDomu")
    protected String adresNrDomu;

    @XmlElement(name = "adresUlica")
    protected String adresUlica;

    @XmlElement(name = "dataUrodzenia")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataUrodzenia;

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

    public LocalDate getDataUrodzenia() {
        return dataUrodzenia;
    }

    public void setDataUrodzenia(LocalDate value) {
        this.dataUrodzenia = value;
    }

    public ZestawBaseType withDataUrodzenia(LocalDate value) {
        setDataUrodzenia(value);
        return this;
    }
}
