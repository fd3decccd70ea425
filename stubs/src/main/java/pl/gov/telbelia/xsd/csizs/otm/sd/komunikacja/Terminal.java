// Stand-in for the JAXB class generated from the CSiZS type Terminal of the schema http://telbelia.gov.pl/xsd/csizs/otm/sd/komunikacja; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Terminal", propOrder = {"idTerminala", "uzytkownik"})
public class Terminal implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "idTerminala")
    protected String idTerminala;

    @XmlElement(name = "uzytkownik")
    protected String uzytkownik;

    public String getIdTerminala() {
        return idTerminala;
    }

    public void setIdTerminala(String value) {
        this.idTerminala = value;
    }

    public Terminal withIdTerminala(String value) {
        setIdTerminala(value);
        return this;
    }

    public String getUzytkownik() {
        return uzytkownik;
    }

    public void setUzytkownik(String value) {
        this.uzytkownik = value;
    }

    public Terminal withUzytkownik(String value) {
        setUzytkownik(value);
        return this;
    }
}
