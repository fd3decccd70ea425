// Stand-in for the JAXB class generated from the CSiZS type ElementSlownikaTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/slowniki/v2; only the members the project uses.
// An element is identified by idElementu (the id the linked-positions request names) and carries a
// code and a value, as the CSiZS dictionary positions (PozSlownikowaType) do.
package pl.gov.telbelia.xsd.csizs.pi.slowniki.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ElementSlownikaTyp", propOrder = {"idElementu", "kod", "wartosc"})
public class ElementSlownikaTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "idElementu")
    protected long idElementu;

    @XmlElement(name = "kod")
    protected String kod;

    @XmlElement(name = "wartosc")
    protected String wartosc;

    public long getIdElementu() {
        return idElementu;
    }

    public void setIdElementu(long value) {
        this.idElementu = value;
    }

    public ElementSlownikaTyp withIdElementu(long value) {
        setIdElementu(value);
        return this;
    }

    public String getKod() {
        return kod;
    }

    public void setKod(String value) {
        this.kod = value;
    }

    public ElementSlownikaTyp withKod(String value) {
        setKod(value);
        return this;
    }

    public String getWartosc() {
        return wartosc;
    }

    public void setWartosc(String value) {
        this.wartosc = value;
    }

    public ElementSlownikaTyp withWartosc(String value) {
        setWartosc(value);
        return this;
    }
}
