/*
 * Stand-in for the JAXB enum generated from the structure schema of the electronic documents
 * (namespace http://crd.gov.pl/xml/schematy/struktura/2009/11/16/, type RodzajTyp: the kind of
 * document), which is not in the sources. Written from its callers: the constant they name and
 * fromValue for the kind chosen on the form.
 */
package pl.gov.crd.xml.schematy.struktura._2009._11._16;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "RodzajTyp", namespace = "http://crd.gov.pl/xml/schematy/struktura/2009/11/16/")
@XmlEnum
public enum RodzajTyp {

    @XmlEnumValue("pismo")
    PISMO("pismo");

    private final String value;

    RodzajTyp(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The constant of the given schema value; an unknown value throws IllegalArgumentException.
     */
    public static RodzajTyp fromValue(String v) {
        for (RodzajTyp c : RodzajTyp.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
