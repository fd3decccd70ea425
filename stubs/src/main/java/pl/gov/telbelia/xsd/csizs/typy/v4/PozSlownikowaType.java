// Stand-in for the JAXB class generated from the CSiZS type PozSlownikowaType of the schema http://telbelia.gov.pl/xsd/csizs/typy/v4; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.typy.v4;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PozSlownikowaType", propOrder = {"wartosc", "kod", "wersja"})
public class PozSlownikowaType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "wartosc")
    protected String wartosc;

    @XmlElement(name = "kod")
    protected String kod;

    @XmlElement(name = "wersja")
    protected String wersja;

    public String getWartosc() {
        return wartosc;
    }

    public void setWartosc(String value) {
        this.wartosc = value;
    }

    public PozSlownikowaType withWartosc(String value) {
        setWartosc(value);
        return this;
    }

    public String getKod() {
        return kod;
    }

    public void setKod(String value) {
        this.kod = value;
    }

    public PozSlownikowaType withKod(String value) {
        setKod(value);
        return this;
    }

    public String getWersja() {
        return wersja;
    }

    public void setWersja(String value) {
        this.wersja = value;
    }

    public PozSlownikowaType withWersja(String value) {
        setWersja(value);
        return this;
    }
}
