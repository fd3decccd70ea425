/*
 * Stand-in for the JAXB class generated from the address schema of the electronic documents
 * (namespace http://crd.gov.pl/xml/schematy/adres/2009/11/09/, type MiejscowoscTyp: the name of the town or village as the
 * element's text), which is not in the sources. Written from its callers, which read only the text.
 */
package pl.gov.crd.xml.schematy.adres._2009._11._09;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MiejscowoscTyp", namespace = "http://crd.gov.pl/xml/schematy/adres/2009/11/09/", propOrder = {"value"})
public class MiejscowoscTyp {

    @XmlValue
    protected String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
