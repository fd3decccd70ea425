/*
 * Stand-in for the JAXB class generated from the address schema of the electronic documents
 * (namespace http://crd.gov.pl/xml/schematy/adres/2009/11/09/, type UlicaTyp: the street name with
 * the kind of street as an attribute), which is not in the sources. Written from its callers.
 */
package pl.gov.crd.xml.schematy.adres._2009._11._09;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UlicaTyp", namespace = "http://crd.gov.pl/xml/schematy/adres/2009/11/09/", propOrder = {"value"})
public class UlicaTyp {

    @XmlValue
    protected String value;

    @XmlAttribute(name = "rodzajUlicy", namespace = "http://crd.gov.pl/xml/schematy/adres/2009/11/09/")
    protected RodzajUlicyTyp rodzajUlicy;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public RodzajUlicyTyp getRodzajUlicy() {
        return rodzajUlicy;
    }

    public void setRodzajUlicy(RodzajUlicyTyp value) {
        this.rodzajUlicy = value;
    }
}
