/*
 * Stand-in for the JAXB enum generated from the address schema of the electronic documents
 * (namespace http://crd.gov.pl/xml/schematy/adres/2009/11/09/, type RodzajUlicyTyp), which is not
 * in the sources. Written from its callers: only the constant they use.
 */
package pl.gov.crd.xml.schematy.adres._2009._11._09;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "RodzajUlicyTyp", namespace = "http://crd.gov.pl/xml/schematy/adres/2009/11/09/")
@XmlEnum
public enum RodzajUlicyTyp {

    /**
     * Unlike xjc output, this enum has no fromValue(String).
     */
    @XmlEnumValue("ulica")
    ULICA("ulica");

    private final String value;

    RodzajUlicyTyp(String v) {
        value = v;
    }

    public String value() {
        return value;
    }
}
