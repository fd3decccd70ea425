/*
 * Stand-in for the JAXB class generated from the person schema of the electronic documents
 * (namespace http://crd.gov.pl/xml/schematy/osoba/2009/11/16/, type NazwiskoTyp: the surname as
 * the element's text), which is not in the sources. Written from its callers.
 */
package pl.gov.crd.xml.schematy.osoba._2009._11._16;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NazwiskoTyp", namespace = "http://crd.gov.pl/xml/schematy/osoba/2009/11/16/", propOrder = {"value"})
public class NazwiskoTyp {

    @XmlValue
    protected String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
