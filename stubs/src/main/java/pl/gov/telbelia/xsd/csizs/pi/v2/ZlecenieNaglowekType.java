// Stand-in for the JAXB class generated from the CSiZS type ZlecenieNaglowekType of the schema http://telbelia.gov.pl/xsd/csizs/pi/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "zlecenieNaglowekType")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ZlecenieNaglowekType", propOrder = {"identyfikator", "kontekst"})
public class ZlecenieNaglowekType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "identyfikator")
    protected String identyfikator;

    @XmlElement(name = "kontekst")
    protected ZlecenieKontekstType kontekst;

    public String getIdentyfikator() {
        return identyfikator;
    }

    public void setIdentyfikator(String value) {
        this.identyfikator = value;
    }

    public ZlecenieNaglowekType withIdentyfikator(String value) {
        setIdentyfikator(value);
        return this;
    }

    public ZlecenieKontekstType getKontekst() {
        return kontekst;
    }

    public void setKontekst(ZlecenieKontekstType value) {
        this.kontekst = value;
    }

    public ZlecenieNaglowekType withKontekst(ZlecenieKontekstType value) {
        setKontekst(value);
        return this;
    }
}
