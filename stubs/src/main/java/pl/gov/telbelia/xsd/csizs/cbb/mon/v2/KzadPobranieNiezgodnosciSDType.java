// Stand-in for the JAXB class generated from the CSiZS type KzadPobranieNiezgodnosciSDType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/mon/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.mon.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.WyroznikSDType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadPobranieNiezgodnosciSDType", propOrder = {"idKomunikatu", "naglowek", "wyroznikSD"})
public class KzadPobranieNiezgodnosciSDType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "idKomunikatu")
    protected String idKomunikatu;

    @XmlElement(name = "naglowek")
    protected NaglowekONType naglowek;

    @XmlElement(name = "wyroznikSD")
    protected WyroznikSDType wyroznikSD;

    public String getIdKomunikatu() {
        return idKomunikatu;
    }

    public void setIdKomunikatu(String value) {
        this.idKomunikatu = value;
    }

    public KzadPobranieNiezgodnosciSDType withIdKomunikatu(String value) {
        setIdKomunikatu(value);
        return this;
    }

    public NaglowekONType getNaglowek() {
        return naglowek;
    }

    public void setNaglowek(NaglowekONType value) {
        this.naglowek = value;
    }

    public KzadPobranieNiezgodnosciSDType withNaglowek(NaglowekONType value) {
        setNaglowek(value);
        return this;
    }

    public WyroznikSDType getWyroznikSD() {
        return wyroznikSD;
    }

    public void setWyroznikSD(WyroznikSDType value) {
        this.wyroznikSD = value;
    }

    public KzadPobranieNiezgodnosciSDType withWyroznikSD(WyroznikSDType value) {
        setWyroznikSD(value);
        return this;
    }
}
