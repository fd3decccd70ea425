// Stand-in for the JAXB class generated from the CSiZS type NaglowekRBType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/typy/v4; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.typy.v4;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NaglowekRBType", propOrder = {"idUzytkownika", "imieUzytkownika", "nazwiskoUzytkownika", "idKomunikatu", "wyroznikSD"})
public class NaglowekRBType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "idUzytkownika")
    protected String idUzytkownika;

    @XmlElement(name = "imieUzytkownika")
    protected String imieUzytkownika;

    @XmlElement(name = "nazwiskoUzytkownika")
    protected String nazwiskoUzytkownika;

    @XmlElement(name = "idKomunikatu")
    protected String idKomunikatu;

    @XmlElement(name = "wyroznikSD")
    protected WyroznikSDType wyroznikSD;

    public String getIdUzytkownika() {
        return idUzytkownika;
    }

    public void setIdUzytkownika(String value) {
        this.idUzytkownika = value;
    }

    public NaglowekRBType withIdUzytkownika(String value) {
        setIdUzytkownika(value);
        return this;
    }

    public String getImieUzytkownika() {
        return imieUzytkownika;
    }

    public void setImieUzytkownika(String value) {
        this.imieUzytkownika = value;
    }

    public NaglowekRBType withImieUzytkownika(String value) {
        setImieUzytkownika(value);
        return this;
    }

    public String getNazwiskoUzytkownika() {
        return nazwiskoUzytkownika;
    }

    public void setNazwiskoUzytkownika(String value) {
        this.nazwiskoUzytkownika = value;
    }

    public NaglowekRBType withNazwiskoUzytkownika(String value) {
        setNazwiskoUzytkownika(value);
        return this;
    }

    public String getIdKomunikatu() {
        return idKomunikatu;
    }

    public void setIdKomunikatu(String value) {
        this.idKomunikatu = value;
    }

    public NaglowekRBType withIdKomunikatu(String value) {
        setIdKomunikatu(value);
        return this;
    }

    public WyroznikSDType getWyroznikSD() {
        return wyroznikSD;
    }

    public void setWyroznikSD(WyroznikSDType value) {
        this.wyroznikSD = value;
    }

    public NaglowekRBType withWyroznikSD(WyroznikSDType value) {
        setWyroznikSD(value);
        return this;
    }
}
