// Stand-in for the JAXB class generated from the CSiZS type WyroznikCBBOsobyType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/wyrcbb/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.wyrcbb.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.WyroznikSDType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WyroznikCBBOsobyType", propOrder = {"idOsobySD", "rodzajObiektu", "wyroznikSD"})
public class WyroznikCBBOsobyType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "idOsobySD")
    protected Long idOsobySD;

    @XmlElement(name = "rodzajObiektu")
    protected String rodzajObiektu;

    @XmlElement(name = "wyroznikSD")
    protected WyroznikSDType wyroznikSD;

    public Long getIdOsobySD() {
        return idOsobySD;
    }

    public void setIdOsobySD(Long value) {
        this.idOsobySD = value;
    }

    public WyroznikCBBOsobyType withIdOsobySD(Long value) {
        setIdOsobySD(value);
        return this;
    }

    public String getRodzajObiektu() {
        return rodzajObiektu;
    }

    public void setRodzajObiektu(String value) {
        this.rodzajObiektu = value;
    }

    public WyroznikCBBOsobyType withRodzajObiektu(String value) {
        setRodzajObiektu(value);
        return this;
    }

    public WyroznikSDType getWyroznikSD() {
        return wyroznikSD;
    }

    public void setWyroznikSD(WyroznikSDType value) {
        this.wyroznikSD = value;
    }

    public WyroznikCBBOsobyType withWyroznikSD(WyroznikSDType value) {
        setWyroznikSD(value);
        return this;
    }
}
