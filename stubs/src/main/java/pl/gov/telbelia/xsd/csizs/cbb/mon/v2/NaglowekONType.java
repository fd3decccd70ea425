// Stand-in for the JAXB class generated from the CSiZS type NaglowekONType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/mon/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.mon.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NaglowekONType", propOrder = {"idUzytkownika", "imieUzytkownika", "nazwiskoUzytkownika"})
public class NaglowekONType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "idUzytkownika")
    protected String idUzytkownika;

    @XmlElement(name = "imieUzytkownika")
    protected String imieUzytkownika;

    @XmlElement(name = "nazwiskoUzytkownika")
    protected String nazwiskoUzytkownika;

    public String getIdUzytkownika() {
        return idUzytkownika;
    }

    public void setIdUzytkownika(String value) {
        this.idUzytkownika = value;
    }

    public NaglowekONType withIdUzytkownika(String value) {
        setIdUzytkownika(value);
        return this;
    }

    public String getImieUzytkownika() {
        return imieUzytkownika;
    }

    public void setImieUzytkownika(String value) {
        this.imieUzytkownika = value;
    }

    public NaglowekONType withImieUzytkownika(String value) {
        setImieUzytkownika(value);
        return this;
    }

    public String getNazwiskoUzytkownika() {
        return nazwiskoUzytkownika;
    }

    public void setNazwiskoUzytkownika(String value) {
        this.nazwiskoUzytkownika = value;
    }

    public NaglowekONType withNazwiskoUzytkownika(String value) {
        setNazwiskoUzytkownika(value);
        return this;
    }
}
