// Stand-in for the JAXB class generated from the CSiZS type DaneKontaktoweJOTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/mzt/us/usl/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DaneKontaktoweJOTyp", propOrder = {"adresPocztyElektronicznej", "nrTelefonu"})
public class DaneKontaktoweJOTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "adresPocztyElektronicznej")
    protected String adresPocztyElektronicznej;

    @XmlElement(name = "nrTelefonu")
    protected String nrTelefonu;

    public String getAdresPocztyElektronicznej() {
        return adresPocztyElektronicznej;
    }

    public void setAdresPocztyElektronicznej(String value) {
        this.adresPocztyElektronicznej = value;
    }

    public DaneKontaktoweJOTyp withAdresPocztyElektronicznej(String value) {
        setAdresPocztyElektronicznej(value);
        return this;
    }

    public String getNrTelefonu() {
        return nrTelefonu;
    }

    public void setNrTelefonu(String value) {
        this.nrTelefonu = value;
    }

    public DaneKontaktoweJOTyp withNrTelefonu(String value) {
        setNrTelefonu(value);
        return this;
    }
}
