// Stand-in for the JAXB class generated from the CSiZS type WarunekTyp of the schema http://telbelia.gov.pl/xsd/waw; only the members the project uses.
package pl.gov.telbelia.xsd.waw;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WarunekTyp", propOrder = {"kodInformacji", "operator", "wartosc", "kodInformacjiDodatkowej"})
public class WarunekTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "kodInformacji")
    protected String kodInformacji;

    @XmlElement(name = "operator")
    protected OperatorTyp operator;

    @XmlElement(name = "wartosc")
    protected String wartosc;

    @XmlElement(name = "kodInformacjiDodatkowej")
    protected String kodInformacjiDodatkowej;

    public String getKodInformacji() {
        return kodInformacji;
    }

    public void setKodInformacji(String value) {
        this.kodInformacji = value;
    }

    public WarunekTyp withKodInformacji(String value) {
        setKodInformacji(value);
        return this;
    }

    public OperatorTyp getOperator() {
        return operator;
    }

    public void setOperator(OperatorTyp value) {
        this.operator = value;
    }

    public WarunekTyp withOperator(OperatorTyp value) {
        setOperator(value);
        return this;
    }

    public String getWartosc() {
        return wartosc;
    }

    public void setWartosc(String value) {
        this.wartosc = value;
    }

    public WarunekTyp withWartosc(String value) {
        setWartosc(value);
        return this;
    }

    public String getKodInformacjiDodatkowej() {
        return kodInformacjiDodatkowej;
    }

    public void setKodInformacjiDodatkowej(String value) {
        this.kodInformacjiDodatkowej = value;
    }

    public WarunekTyp withKodInformacjiDodatkowej(String value) {
        setKodInformacjiDodatkowej(value);
        return this;
    }
}
